/*
 * Lets managed code in the Mono runtime implement a Java UI-listener interface. The cancel,
 * complete and error callbacks each pass straight to a private native method, which the static
 * block registers with the runtime when the class loads. The constructor attaches the managed
 * peer, and the reference list holds Java objects that the peer must keep alive.
 */
package mono.com.tencent.tauth;

public class IUiListenerImplementor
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
		mono.android.Runtime.register ("Com.Tencent.Tauth.IUiListenerImplementor, QQ.Binding.Droid", IUiListenerImplementor.class, __md_methods);
	}


	public IUiListenerImplementor ()
	{
		super ();
		if (getClass () == IUiListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Tencent.Tauth.IUiListenerImplementor, QQ.Binding.Droid", "", this, new java.lang.Object[] {  });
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
