/*
 * Checks two things for each wrapper class. First, construction hands TypeManager.Activate the
 * right managed type name, constructor signature and arguments. Second, each callback reaches the
 * managed side with the handler name from its table and its arguments in order. JUnit builds a new
 * test instance for every test method, so the two recording lists start empty each time and
 * assertions can compare them whole. The last tests check the references each peer keeps for the
 * garbage collector, and that a subclass skips activation.
 */
package mono.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View.MeasureSpec;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;
import com.sina.weibo.sdk.exception.WeiboException;
import com.tencent.open.utils.HttpUtils;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import evtavex.AudioPlayerBroadcastReceiver;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import mono.com.tencent.tauth.IRequestListenerImplementor;
import mono.com.tencent.tauth.IUiListenerImplementor;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import plugin.mediamanager.VideoSurface;
import zalbevel.ShareUIListener;
import zalbevel.UserInfoUIListener;
import zalbevel.WeiboSocialService_RefreshTokenRequestListener;
import zalbevel.WeiboSocialService_SelfWbAuthListener;

/**
 * Plays the managed side: records each activation and call, and measures VideoSurface as the managed OnMeasure would.
 * The application is made lazily, so that its receivers are activated after the managed side is set.
 */
@RunWith (RobolectricTestRunner.class)
@LazyApplication (LazyApplication.LazyLoad.ON)
public class WrappersTest
{
	// Each row is [type, signature, instance, args as a list]. Lists compare element by element,
	// so expected rows can be built with Arrays.asList.
	private final List<List<Object>> activations = new ArrayList<> ();
	// Each row is [instance, handler, args as a list], kept in call order.
	private final List<List<Object>> calls = new ArrayList<> ();

	@Before
	public void playManagedSide ()
	{
		// Runs before each test body, so wrappers made inside the test find a Managed. The static
		// field is simply replaced by the next test.
		Runtime.managed = new Runtime.Managed () {
			public void activate (String type, String signature, Object instance, Object[] args)
			{
				// args becomes a list so that assertEquals compares elements rather than array
				// identity.
				activations.add (Arrays.asList (type, signature, instance, Arrays.asList (args)));
			}

			public void invoke (Object instance, String handler, Object[] args)
			{
				calls.add (Arrays.asList (instance, handler, Arrays.asList (args)));
				// View.measure fails unless a size is set, so this one handler answers, reusing
				// Example.onMeasure.
				if (handler.equals ("GetOnMeasure_IIHandler"))
					try {
						example.Example.onMeasure (instance, args);
					} catch (ReflectiveOperationException e) {
						// Managed.invoke declares no checked exceptions, so the failure is
						// rethrown unchecked and fails the test.
						throw new AssertionError (e);
					}
			}
		};
	}

	// Builds the same row shape the Managed records. For example, call(x, "GetCancelHandler")
	// gives [x, "GetCancelHandler", []].
	private static List<Object> call (Object instance, String handler, Object... args)
	{
		return Arrays.asList (instance, handler, Arrays.asList (args));
	}

	// Passes only when exactly one activation was recorded, with an empty signature and no
	// arguments, which is what the no-argument constructors report.
	private void assertActivated (String type, Object instance)
	{
		assertEquals (Arrays.asList (Arrays.asList (type, "", instance, Arrays.asList ())), activations);
	}

	@Test
	public void broadcastReachesManagedOnReceive ()
	{
		// This first call creates the lazy application. The receiver is built only when the
		// broadcast is delivered, so its single activation comes later.
		Context context = RuntimeEnvironment.getApplication ();
		Intent intent = new Intent (context, AudioPlayerBroadcastReceiver.class).putExtra ("action", "play");
		context.sendBroadcast (intent);
		// Runs the main looper so the queued broadcast reaches onReceive before the assertions.
		shadowOf (Looper.getMainLooper ()).idle ();

		assertEquals (1, calls.size ());
		// Robolectric, not the test, constructs the receiver, so it is taken from the recorded
		// call. The activation must then name that same object.
		Object receiver = calls.get (0).get (0);
		assertActivated ("Plugin.MediaManager.Audio.AudioPlayerBroadcastReceiver, MediaManager.Droid", receiver);
		assertEquals ("GetOnReceive_Landroid_content_Context_Landroid_content_Intent_Handler", calls.get (0).get (1));
		List<?> args = (List<?>) calls.get (0).get (2);
		assertEquals (2, args.size ());
		// onReceive may be handed a different Context object from the one that sent the broadcast,
		// so only their application contexts are compared.
		assertEquals (context, ((Context) args.get (0)).getApplicationContext ());
		assertEquals ("play", ((Intent) args.get (1)).getStringExtra ("action"));
	}

	@Test
	public void videoSurfaceActivatesPerConstructorAndIsMeasuredByManagedSide ()
	{
		Context context = RuntimeEnvironment.getApplication ();
		// Drops anything recorded while getting the application, so the list holds only the four
		// constructors.
		activations.clear ();
		String type = "Plugin.MediaManager.VideoSurface, MediaManager.Droid";
		// A signature joins managed type names with ':', and each Java int parameter appears as
		// System.Int32. The three-argument constructor, for example, gives ctx:attrsType:int32.
		String ctx = "Android.Content.Context, Mono.Android", attrsType = "Android.Util.IAttributeSet, Mono.Android", int32 = "System.Int32, mscorlib";
		AttributeSet attrs = Robolectric.buildAttributeSet ().build ();
		VideoSurface inCode = new VideoSurface (context);
		VideoSurface two = new VideoSurface (context, attrs);
		VideoSurface three = new VideoSurface (context, attrs, 0);
		VideoSurface four = new VideoSurface (context, attrs, 0, android.R.style.Widget);
		// Each constructor reports its own signature, so the four rows differ only in signature,
		// instance and arguments.
		assertEquals (Arrays.asList (
			Arrays.asList (type, ctx, inCode, Arrays.asList (context)),
			Arrays.asList (type, ctx + ":" + attrsType, two, Arrays.asList (context, attrs)),
			Arrays.asList (type, ctx + ":" + attrsType + ":" + int32, three, Arrays.asList (context, attrs, 0)),
			Arrays.asList (type, ctx + ":" + attrsType + ":" + int32 + ":" + int32, four, Arrays.asList (context, attrs, 0, android.R.style.Widget))), activations);

		// The recorded arguments are these raw spec ints, not the sizes. The halving Managed turns
		// 640 and 480 into 320 by 240.
		int width = MeasureSpec.makeMeasureSpec (640, MeasureSpec.EXACTLY), height = MeasureSpec.makeMeasureSpec (480, MeasureSpec.AT_MOST);
		inCode.measure (width, height);
		// Exactly one call, carrying both spec ints unchanged.
		assertEquals (Arrays.asList (call (inCode, "GetOnMeasure_IIHandler", width, height)), calls);
		assertEquals (320, inCode.getMeasuredWidth ());
		assertEquals (240, inCode.getMeasuredHeight ());
	}

	@Test
	public void requestListenerHandsOnResultAndEachFailure () throws Exception
	{
		IRequestListenerImplementor listener = new IRequestListenerImplementor ();
		// Construction alone activates the listener, with the no-argument shape.
		assertActivated ("Com.Tencent.Tauth.IRequestListenerImplementor, QQ.Binding.Droid", listener);
		JSONObject json = new JSONObject ("{\"ret\":0}");
		// The failures are kept in an array so each expected row can name the same object.
		// Exception does not override equals, so the match is by identity.
		Exception[] failures = {
			new org.apache.http.conn.ConnectTimeoutException (), new HttpUtils.HttpStatusException (), new java.io.IOException (),
			new JSONException ("bad"), new java.net.MalformedURLException (), new HttpUtils.NetworkUnavailableException (),
			new java.net.SocketTimeoutException (), new Exception () };
		listener.onComplete (json);
		listener.onConnectTimeoutException ((org.apache.http.conn.ConnectTimeoutException) failures [0]);
		listener.onHttpStatusException ((HttpUtils.HttpStatusException) failures [1]);
		listener.onIOException ((java.io.IOException) failures [2]);
		listener.onJSONException ((JSONException) failures [3]);
		listener.onMalformedURLException ((java.net.MalformedURLException) failures [4]);
		listener.onNetworkUnavailableException ((HttpUtils.NetworkUnavailableException) failures [5]);
		listener.onSocketTimeoutException ((java.net.SocketTimeoutException) failures [6]);
		listener.onUnknowException (failures [7]);
		// Each handler name joins the method name and its parameter types, with separators turned
		// into '_'. The list order must match the call order.
		assertEquals (Arrays.asList (
			call (listener, "GetOnComplete_Lorg_json_JSONObject_Handler", json),
			call (listener, "GetOnConnectTimeoutException_Lorg_apache_http_conn_ConnectTimeoutException_Handler", failures [0]),
			call (listener, "GetOnHttpStatusException_Lcom_tencent_open_utils_HttpUtils_HttpStatusException_Handler", failures [1]),
			call (listener, "GetOnIOException_Ljava_io_IOException_Handler", failures [2]),
			call (listener, "GetOnJSONException_Lorg_json_JSONException_Handler", failures [3]),
			call (listener, "GetOnMalformedURLException_Ljava_net_MalformedURLException_Handler", failures [4]),
			call (listener, "GetOnNetworkUnavailableException_Lcom_tencent_open_utils_HttpUtils_NetworkUnavailableException_Handler", failures [5]),
			call (listener, "GetOnSocketTimeoutException_Ljava_net_SocketTimeoutException_Handler", failures [6]),
			call (listener, "GetOnUnknowException_Ljava_lang_Exception_Handler", failures [7])), calls);
	}

	@Test
	public void uiListenersHandOnCompleteErrorAndCancel ()
	{
		// Activations come in construction order, so activations.get(i) belongs to listeners[i].
		// Each listener then makes exactly three calls.
		IUiListener[] listeners = { new IUiListenerImplementor (), new ShareUIListener (), new UserInfoUIListener () };
		String[] types = {
			"Com.Tencent.Tauth.IUiListenerImplementor, QQ.Binding.Droid",
			"com.CRIOnline.CRIMongolNews.Types.ShareUIListener, com.CRIOnline.CRIMongolNews",
			"com.CRIOnline.CRIMongolNews.Types.UserInfoUIListener, com.CRIOnline.CRIMongolNews" };
		UiError error = new UiError ();
		// The response is typed as Object because IUiListener.onComplete takes Object, which is
		// why its handler name carries java.lang.Object.
		Object response = new JSONObject ();
		for (int i = 0; i < listeners.length; i++) {
			assertEquals (Arrays.asList (types [i], "", listeners [i], Arrays.asList ()), activations.get (i));
			listeners [i].onComplete (response);
			listeners [i].onError (error);
			listeners [i].onCancel ();
			// subList(3 * i, 3 * i + 3) picks this listener's three calls. For i = 2 that is
			// entries 6 to 8.
			assertEquals (Arrays.asList (
				call (listeners [i], "GetOnComplete_Ljava_lang_Object_Handler", response),
				call (listeners [i], "GetOnError_Lcom_tencent_tauth_UiError_Handler", error),
				call (listeners [i], "GetOnCancelHandler")), calls.subList (3 * i, 3 * i + 3));
		}
	}

	@Test
	public void weiboRefreshTokenListenerHandsResponseAndException ()
	{
		WeiboSocialService_RefreshTokenRequestListener listener = new WeiboSocialService_RefreshTokenRequestListener ();
		assertActivated ("com.CRIOnline.CRIMongolNews.Types.WeiboSocialService+RefreshTokenRequestListener, com.CRIOnline.CRIMongolNews", listener);
		WeiboException e = new WeiboException ();
		// The raw string is passed unchanged, and String.equals lets an equal literal match it in
		// the expected row.
		listener.onComplete ("{\"access_token\":\"t\"}");
		listener.onWeiboException (e);
		assertEquals (Arrays.asList (
			call (listener, "GetOnComplete_Ljava_lang_String_Handler", "{\"access_token\":\"t\"}"),
			call (listener, "GetOnWeiboException_Lcom_sina_weibo_sdk_exception_WeiboException_Handler", e)), calls);
	}

	@Test
	public void weiboAuthListenerHandsSuccessFailureAndCancel ()
	{
		WeiboSocialService_SelfWbAuthListener listener = new WeiboSocialService_SelfWbAuthListener ();
		assertActivated ("com.CRIOnline.CRIMongolNews.Types.WeiboSocialService+SelfWbAuthListener, com.CRIOnline.CRIMongolNews", listener);
		Oauth2AccessToken token = new Oauth2AccessToken ();
		WbConnectErrorMessage message = new WbConnectErrorMessage ();
		listener.onSuccess (token);
		listener.onFailure (message);
		// cancel takes no arguments, so its handler name has no type part and its args list is
		// empty.
		listener.cancel ();
		assertEquals (Arrays.asList (
			call (listener, "GetOnSuccess_Lcom_sina_weibo_sdk_auth_Oauth2AccessToken_Handler", token),
			call (listener, "GetOnFailure_Lcom_sina_weibo_sdk_auth_WbConnectErrorMessage_Handler", message),
			call (listener, "GetCancelHandler")), calls);
	}

	@Test
	public void addedReferencesStayReachableUntilCleared () throws InterruptedException
	{
		Context context = RuntimeEnvironment.getApplication ();
		// One instance of every wrapper class, each checked on its own reference list.
		IGCUserPeer[] peers = {
			new AudioPlayerBroadcastReceiver (), new VideoSurface (context), new IRequestListenerImplementor (), new IUiListenerImplementor (),
			new ShareUIListener (), new UserInfoUIListener (), new WeiboSocialService_RefreshTokenRequestListener (), new WeiboSocialService_SelfWbAuthListener () };
		for (IGCUserPeer peer : peers) {
			peer.monodroidClearReferences ();
			WeakReference<Object> ref = add (peer);
			// The peer's list is now the only strong holder of the object, so a collection must
			// leave it alive.
			collect (ref);
			assertNotNull (peer.getClass ().getName (), ref.get ());
			// After clearing, nothing holds the object, so a collection must clear the weak
			// reference.
			peer.monodroidClearReferences ();
			collect (ref);
			assertNull (peer.getClass ().getName (), ref.get ());
		}
	}

	// The object is created and dropped inside this method, so no local in the test's frame keeps
	// it reachable; only the peer can.
	private static WeakReference<Object> add (IGCUserPeer peer)
	{
		Object obj = new Object ();
		peer.monodroidAddReference (obj);
		return new WeakReference<> (obj);
	}

	private static void collect (WeakReference<Object> ref) throws InterruptedException
	{
		// System.gc is only a request, so it is repeated up to five times with short sleeps,
		// stopping as soon as the object is gone.
		for (int i = 0; i < 5 && ref.get () != null; i++) {
			System.gc ();
			Thread.sleep (10);
		}
	}

	@Test
	public void subclassDoesNotActivateTheWrappersManagedType ()
	{
		// The anonymous subclass records no activation, yet its callback is still handled.
		// dispatch looks up the table of the class that declares the running method, not of the
		// subclass.
		ShareUIListener sub = new ShareUIListener () {};
		sub.onCancel ();
		assertEquals (Arrays.asList (), activations);
		assertEquals (Arrays.asList (call (sub, "GetOnCancelHandler")), calls);
	}
}
