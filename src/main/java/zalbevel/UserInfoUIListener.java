/*
 * The same tauth listener shape, bound to a different managed type. The static block registers the
 * onCancel, onComplete and onError natives, and the constructor activates the managed peer for
 * this exact class. Each interface method forwards to its native counterpart without checking its
 * argument, so a null response or error reaches managed code as it is.
 */
package zalbevel;

public class UserInfoUIListener
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.tencent.tauth.IUiListener
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onCancel:()V:GetOnCancelHandler:Com.Tencent.Tauth.IUiListenerInvoker, QQ.Binding.Droid\n" +
			"n_onComplete:(Ljava/lang/Object;)V:GetOnComplete_Ljava_lang_Object_Handler:Com.Tencent.Tauth.IUiListenerInvoker, QQ.Binding.Droid\n" +
			"n_onError:(Lcom/tencent/tauth/UiError;)V:GetOnError_Lcom_tencent_tauth_UiError_Handler:Com.Tencent.Tauth.IUiListenerInvoker, QQ.Binding.Droid\n" +
			"";
		mono.android.Runtime.register ("com.CRIOnline.CRIMongolNews.Types.UserInfoUIListener, com.CRIOnline.CRIMongolNews", UserInfoUIListener.class, __md_methods);
	}


	public UserInfoUIListener ()
	{
		super ();
		// A subclass skips this activation, so the managed type named here is not created for it.
		if (getClass () == UserInfoUIListener.class)
			mono.android.TypeManager.Activate ("com.CRIOnline.CRIMongolNews.Types.UserInfoUIListener, com.CRIOnline.CRIMongolNews", "", this, new java.lang.Object[] {  });
	}


	public void onCancel ()
	{
		n_onCancel ();
	}

	private native void n_onCancel ();


	public void onComplete (java.lang.Object response)
	{
		n_onComplete (response);
	}

	private native void n_onComplete (java.lang.Object response);


	public void onError (com.tencent.tauth.UiError error)
	{
		n_onError (error);
	}

	private native void n_onError (com.tencent.tauth.UiError error);

	private java.util.ArrayList refList;
	/**
	 * Repeated calls append duplicates. The list only grows until monodroidClearReferences empties
	 * it.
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
