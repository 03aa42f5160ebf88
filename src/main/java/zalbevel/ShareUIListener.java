/*
 * Receives Tencent tauth UI callbacks and hands each one to a managed listener. The static block
 * registers three native methods, each tied to the invoker type named in its entry, and the
 * constructor activates the managed peer. onCancel, onComplete and onError then pass their
 * arguments straight through to those natives. A reference list lets the managed side keep objects
 * alive through this peer.
 */
package zalbevel;

public class ShareUIListener
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.tencent.tauth.IUiListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each entry gives the native name, the JNI signature, the handler getter and the managed
		// invoker type that supplies it, separated by colons.
		__md_methods = 
			"n_onCancel:()V:GetOnCancelHandler:Com.Tencent.Tauth.IUiListenerInvoker, QQ.Binding.Droid\n" +
			"n_onComplete:(Ljava/lang/Object;)V:GetOnComplete_Ljava_lang_Object_Handler:Com.Tencent.Tauth.IUiListenerInvoker, QQ.Binding.Droid\n" +
			"n_onError:(Lcom/tencent/tauth/UiError;)V:GetOnError_Lcom_tencent_tauth_UiError_Handler:Com.Tencent.Tauth.IUiListenerInvoker, QQ.Binding.Droid\n" +
			"";
		mono.android.Runtime.register ("com.CRIOnline.CRIMongolNews.Types.ShareUIListener, com.CRIOnline.CRIMongolNews", ShareUIListener.class, __md_methods);
	}


	public ShareUIListener ()
	{
		super ();
		if (getClass () == ShareUIListener.class)
			mono.android.TypeManager.Activate ("com.CRIOnline.CRIMongolNews.Types.ShareUIListener, com.CRIOnline.CRIMongolNews", "", this, new java.lang.Object[] {  });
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
