/*
 * Bridges a Java request-listener interface to managed code in the Mono runtime. Each public
 * callback hands its argument unchanged to a matching private native method. The static block
 * registers those native methods with the runtime when the class loads, and that must happen
 * before any callback can run. The constructor attaches a managed peer, and the reference list
 * keeps Java objects reachable for as long as that peer needs them.
 */
package mono.com.tencent.tauth;

public class IRequestListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.tencent.tauth.IRequestListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each newline-terminated entry gives a native method name, its JNI signature, the managed
		// handler getter that supplies the body, and the managed type that holds that getter. The
		// entries must match the native declarations below exactly, or registration cannot bind
		// them.
		__md_methods = 
			"n_onComplete:(Lorg/json/JSONObject;)V:GetOnComplete_Lorg_json_JSONObject_Handler:Com.Tencent.Tauth.IRequestListenerInvoker, QQ.Binding.Droid\n" +
			"n_onConnectTimeoutException:(Lorg/apache/http/conn/ConnectTimeoutException;)V:GetOnConnectTimeoutException_Lorg_apache_http_conn_ConnectTimeoutException_Handler:Com.Tencent.Tauth.IRequestListenerInvoker, QQ.Binding.Droid\n" +
			"n_onHttpStatusException:(Lcom/tencent/open/utils/HttpUtils$HttpStatusException;)V:GetOnHttpStatusException_Lcom_tencent_open_utils_HttpUtils_HttpStatusException_Handler:Com.Tencent.Tauth.IRequestListenerInvoker, QQ.Binding.Droid\n" +
			"n_onIOException:(Ljava/io/IOException;)V:GetOnIOException_Ljava_io_IOException_Handler:Com.Tencent.Tauth.IRequestListenerInvoker, QQ.Binding.Droid\n" +
			"n_onJSONException:(Lorg/json/JSONException;)V:GetOnJSONException_Lorg_json_JSONException_Handler:Com.Tencent.Tauth.IRequestListenerInvoker, QQ.Binding.Droid\n" +
			"n_onMalformedURLException:(Ljava/net/MalformedURLException;)V:GetOnMalformedURLException_Ljava_net_MalformedURLException_Handler:Com.Tencent.Tauth.IRequestListenerInvoker, QQ.Binding.Droid\n" +
			"n_onNetworkUnavailableException:(Lcom/tencent/open/utils/HttpUtils$NetworkUnavailableException;)V:GetOnNetworkUnavailableException_Lcom_tencent_open_utils_HttpUtils_NetworkUnavailableException_Handler:Com.Tencent.Tauth.IRequestListenerInvoker, QQ.Binding.Droid\n" +
			"n_onSocketTimeoutException:(Ljava/net/SocketTimeoutException;)V:GetOnSocketTimeoutException_Ljava_net_SocketTimeoutException_Handler:Com.Tencent.Tauth.IRequestListenerInvoker, QQ.Binding.Droid\n" +
			"n_onUnknowException:(Ljava/lang/Exception;)V:GetOnUnknowException_Ljava_lang_Exception_Handler:Com.Tencent.Tauth.IRequestListenerInvoker, QQ.Binding.Droid\n" +
			"";
		// Binds the listed native methods to the managed type named here, once per class load.
		mono.android.Runtime.register ("Com.Tencent.Tauth.IRequestListenerImplementor, QQ.Binding.Droid", IRequestListenerImplementor.class, __md_methods);
	}


	public IRequestListenerImplementor ()
	{
		super ();
		// Activation runs only for an exact instance of this class. For a Java subclass the check
		// skips it, which leaves activation to that subclass's own constructor, so no object is
		// activated twice.
		if (getClass () == IRequestListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Tencent.Tauth.IRequestListenerImplementor, QQ.Binding.Droid", "", this, new java.lang.Object[] {  });
	}


	public void onComplete (org.json.JSONObject response)
	{
		// There is no null check, so a null response reaches the managed handler as null.
		n_onComplete (response);
	}

	private native void n_onComplete (org.json.JSONObject response);


	public void onConnectTimeoutException (org.apache.http.conn.ConnectTimeoutException e)
	{
		n_onConnectTimeoutException (e);
	}

	private native void n_onConnectTimeoutException (org.apache.http.conn.ConnectTimeoutException e);


	public void onHttpStatusException (com.tencent.open.utils.HttpUtils.HttpStatusException e)
	{
		n_onHttpStatusException (e);
	}

	private native void n_onHttpStatusException (com.tencent.open.utils.HttpUtils.HttpStatusException e);


	public void onIOException (java.io.IOException e)
	{
		n_onIOException (e);
	}

	private native void n_onIOException (java.io.IOException e);


	public void onJSONException (org.json.JSONException e)
	{
		n_onJSONException (e);
	}

	private native void n_onJSONException (org.json.JSONException e);


	public void onMalformedURLException (java.net.MalformedURLException e)
	{
		n_onMalformedURLException (e);
	}

	private native void n_onMalformedURLException (java.net.MalformedURLException e);


	public void onNetworkUnavailableException (com.tencent.open.utils.HttpUtils.NetworkUnavailableException e)
	{
		n_onNetworkUnavailableException (e);
	}

	private native void n_onNetworkUnavailableException (com.tencent.open.utils.HttpUtils.NetworkUnavailableException e);


	public void onSocketTimeoutException (java.net.SocketTimeoutException e)
	{
		n_onSocketTimeoutException (e);
	}

	private native void n_onSocketTimeoutException (java.net.SocketTimeoutException e);


	public void onUnknowException (java.lang.Exception e)
	{
		n_onUnknowException (e);
	}

	private native void n_onUnknowException (java.lang.Exception e);


	private java.util.ArrayList refList;
	/**
	 * Objects held here stay reachable from the Java side, so the Java garbage collector keeps
	 * them while the managed peer still uses them. The list is created on the first add and keeps
	 * duplicates.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		// Empties the list but keeps it allocated, and does nothing if nothing was ever added.
		if (refList != null)
			refList.clear ();
	}
}
