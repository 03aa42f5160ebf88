/*
 * Routes Weibo authorization outcomes to a managed listener. The static block registers natives
 * for cancel, failure and success, and the constructor activates the managed nested type. Each
 * callback forwards its argument, either the error message or the OAuth2 access token, to managed
 * code. Objects added through monodroidAddReference stay referenced by this peer until
 * monodroidClearReferences runs.
 */
package zalbevel;

public class WeiboSocialService_SelfWbAuthListener
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.sina.weibo.sdk.auth.WbAuthListener
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_cancel:()V:GetCancelHandler:Com.Sina.Weibo.Sdk.Auth.IWbAuthListenerInvoker, Weibo.Binding.Droid\n" +
			"n_onFailure:(Lcom/sina/weibo/sdk/auth/WbConnectErrorMessage;)V:GetOnFailure_Lcom_sina_weibo_sdk_auth_WbConnectErrorMessage_Handler:Com.Sina.Weibo.Sdk.Auth.IWbAuthListenerInvoker, Weibo.Binding.Droid\n" +
			"n_onSuccess:(Lcom/sina/weibo/sdk/auth/Oauth2AccessToken;)V:GetOnSuccess_Lcom_sina_weibo_sdk_auth_Oauth2AccessToken_Handler:Com.Sina.Weibo.Sdk.Auth.IWbAuthListenerInvoker, Weibo.Binding.Droid\n" +
			"";
		// Registration ties the managed type name to this Java class, so the natives listed above
		// resolve to that type's handlers.
		mono.android.Runtime.register ("com.CRIOnline.CRIMongolNews.Types.WeiboSocialService+SelfWbAuthListener, com.CRIOnline.CRIMongolNews", WeiboSocialService_SelfWbAuthListener.class, __md_methods);
	}


	public WeiboSocialService_SelfWbAuthListener ()
	{
		super ();
		if (getClass () == WeiboSocialService_SelfWbAuthListener.class)
			mono.android.TypeManager.Activate ("com.CRIOnline.CRIMongolNews.Types.WeiboSocialService+SelfWbAuthListener, com.CRIOnline.CRIMongolNews", "", this, new java.lang.Object[] {  });
	}


	public void cancel ()
	{
		n_cancel ();
	}

	private native void n_cancel ();


	public void onFailure (com.sina.weibo.sdk.auth.WbConnectErrorMessage message)
	{
		n_onFailure (message);
	}

	private native void n_onFailure (com.sina.weibo.sdk.auth.WbConnectErrorMessage message);


	/**
	 * The token is forwarded without inspection, and this method adds no null check.
	 */
	public void onSuccess (com.sina.weibo.sdk.auth.Oauth2AccessToken token)
	{
		n_onSuccess (token);
	}

	private native void n_onSuccess (com.sina.weibo.sdk.auth.Oauth2AccessToken token);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * Clearing keeps the list object itself, so later adds reuse it.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
