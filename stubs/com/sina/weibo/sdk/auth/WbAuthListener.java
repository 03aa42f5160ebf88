// Stand-in for the Weibo SDK (sign-in service, served by no registry): only what the wrappers use.
package com.sina.weibo.sdk.auth;

public interface WbAuthListener
{
	void cancel ();

	void onFailure (com.sina.weibo.sdk.auth.WbConnectErrorMessage message);

	void onSuccess (com.sina.weibo.sdk.auth.Oauth2AccessToken token);
}
