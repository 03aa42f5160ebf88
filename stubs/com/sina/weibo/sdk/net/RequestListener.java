// Stand-in for the Weibo SDK (sign-in service, served by no registry): only what the wrappers use.
package com.sina.weibo.sdk.net;

public interface RequestListener
{
	void onComplete (java.lang.String response);

	void onWeiboException (com.sina.weibo.sdk.exception.WeiboException e);
}
