// Stand-in for the QQ SDK (sign-in and share service, served by no registry): only what the wrappers use.
package com.tencent.tauth;

public interface IRequestListener
{
	void onComplete (org.json.JSONObject response);

	void onConnectTimeoutException (org.apache.http.conn.ConnectTimeoutException e);

	void onHttpStatusException (com.tencent.open.utils.HttpUtils.HttpStatusException e);

	void onIOException (java.io.IOException e);

	void onJSONException (org.json.JSONException e);

	void onMalformedURLException (java.net.MalformedURLException e);

	void onNetworkUnavailableException (com.tencent.open.utils.HttpUtils.NetworkUnavailableException e);

	void onSocketTimeoutException (java.net.SocketTimeoutException e);

	void onUnknowException (java.lang.Exception e);
}
