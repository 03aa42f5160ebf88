/*
 * Carries Weibo SDK network request results to a managed handler. The static block binds the two
 * natives, and the constructor activates the managed peer. onComplete passes the response string
 * across, and onWeiboException passes the exception across. The registered managed name uses '+'
 * to mark a type nested inside another managed type.
 */
package zalbevel;

public class WeiboSocialService_RefreshTokenRequestListener
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.sina.weibo.sdk.net.RequestListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// There are two entries, one per RequestListener callback, each carrying the JNI signature
		// of the matching native declaration below.
		__md_methods = 
			"n_onComplete:(Ljava/lang/String;)V:GetOnComplete_Ljava_lang_String_Handler:Com.Sina.Weibo.Sdk.Net.IRequestListenerInvoker, Weibo.Binding.Droid\n" +
			"n_onWeiboException:(Lcom/sina/weibo/sdk/exception/WeiboException;)V:GetOnWeiboException_Lcom_sina_weibo_sdk_exception_WeiboException_Handler:Com.Sina.Weibo.Sdk.Net.IRequestListenerInvoker, Weibo.Binding.Droid\n" +
			"";
		mono.android.Runtime.register ("com.CRIOnline.CRIMongolNews.Types.WeiboSocialService+RefreshTokenRequestListener, com.CRIOnline.CRIMongolNews", WeiboSocialService_RefreshTokenRequestListener.class, __md_methods);
	}


	public WeiboSocialService_RefreshTokenRequestListener ()
	{
		super ();
		if (getClass () == WeiboSocialService_RefreshTokenRequestListener.class)
			mono.android.TypeManager.Activate ("com.CRIOnline.CRIMongolNews.Types.WeiboSocialService+RefreshTokenRequestListener, com.CRIOnline.CRIMongolNews", "", this, new java.lang.Object[] {  });
	}


	public void onComplete (java.lang.String response)
	{
		n_onComplete (response);
	}

	private native void n_onComplete (java.lang.String response);


	public void onWeiboException (com.sina.weibo.sdk.exception.WeiboException e)
	{
		n_onWeiboException (e);
	}

	private native void n_onWeiboException (com.sina.weibo.sdk.exception.WeiboException e);

	private java.util.ArrayList refList;
	/**
	 * The list is created only when something is first added, so a peer that never holds
	 * references allocates none.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
