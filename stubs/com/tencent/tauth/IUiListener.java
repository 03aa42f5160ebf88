// Stand-in for the QQ SDK (sign-in and share service, served by no registry): only what the wrappers use.
package com.tencent.tauth;

public interface IUiListener
{
	void onCancel ();

	void onComplete (java.lang.Object response);

	void onError (com.tencent.tauth.UiError error);
}
