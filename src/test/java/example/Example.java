/*
 * Builds every wrapper class once under Robolectric and drives each of its callbacks, with a
 * Managed that prints whatever reaches it. Runtime.managed must be set before any wrapper is
 * constructed or the application is created, because construction reports to the Managed at once.
 * The broadcast, the two views and the listeners then run in turn, and each activation and handler
 * call is printed. onMeasure is public and static so that WrappersTest can reuse the same
 * measuring rule.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.View.MeasureSpec;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;
import com.sina.weibo.sdk.exception.WeiboException;
import com.tencent.open.utils.HttpUtils;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import evtavex.AudioPlayerBroadcastReceiver;
import java.util.Arrays;
import mono.com.tencent.tauth.IRequestListenerImplementor;
import mono.com.tencent.tauth.IUiListenerImplementor;
import org.json.JSONObject;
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
 * The start, not a test: plays the host's part under Robolectric. Its managed side prints each activation and call,
 * and sets the measured size for OnMeasure; then each job runs once. Run it with: mvn -q test -Dtest=Example
 */
@RunWith (RobolectricTestRunner.class)
@LazyApplication (LazyApplication.LazyLoad.ON)
public class Example
{
	/** What the managed OnMeasure does: half the size each spec offers. */
	public static void onMeasure (Object view, Object[] specs) throws ReflectiveOperationException
	{
		// setMeasuredDimension is protected on View, so it is reached by reflection and made
		// accessible. View.measure throws IllegalStateException if onMeasure returns without
		// setting a measured size.
		java.lang.reflect.Method set = View.class.getDeclaredMethod ("setMeasuredDimension", int.class, int.class);
		set.setAccessible (true);
		// specs[0] and specs[1] are the boxed width and height spec ints the call passed, and
		// MeasureSpec.getSize strips the mode. A 640 EXACTLY width and a 480 AT_MOST height give
		// 320 by 240. Division truncates, so 641 would also give 320.
		set.invoke (view, MeasureSpec.getSize ((Integer) specs [0]) / 2, MeasureSpec.getSize ((Integer) specs [1]) / 2);
	}

	@Test
	public void run () throws Exception
	{
		// TypeManager.Activate and Runtime.dispatch both read this static field and would throw
		// NullPointerException while it is still null.
		mono.android.Runtime.managed = new mono.android.Runtime.Managed () {
			public void activate (String type, String signature, Object instance, Object[] args)
			{
				System.out.println ("activate " + type + " (" + signature + ") " + Arrays.toString (args));
			}

			public void invoke (Object instance, String handler, Object[] args)
			{
				System.out.println ("call " + instance.getClass ().getName () + " " + handler + " " + Arrays.toString (args));
				// Only the measure handler has to act: if it set no size, measure would fail.
				// Every other call is only printed.
				if (handler.equals ("GetOnMeasure_IIHandler"))
					try {
						onMeasure (instance, args);
					} catch (ReflectiveOperationException e) {
						// Managed.invoke declares no checked exceptions, so the reflection failure
						// is rethrown unchecked.
						throw new RuntimeException (e);
					}
			}
		};
		// With LazyApplication on, this first call creates the application, after the printing
		// Managed is already in place.
		Context context = RuntimeEnvironment.getApplication ();
		// The intent names the receiver class explicitly, and its extra reappears in the printed
		// onReceive arguments.
		context.sendBroadcast (new Intent (context, AudioPlayerBroadcastReceiver.class).putExtra ("action", "play"));
		shadowOf (Looper.getMainLooper ()).idle ();

		// Both constructors are run because each reports its own signature to activate. The second
		// gets an attribute set with no attributes.
		for (VideoSurface view : new VideoSurface[] { new VideoSurface (context), new VideoSurface (context, Robolectric.buildAttributeSet ().build ()) }) {
			// measure reaches the managed OnMeasure handler, which halves each size, so this
			// prints measured 320x240.
			view.measure (MeasureSpec.makeMeasureSpec (640, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec (480, MeasureSpec.AT_MOST));
			System.out.println ("measured " + view.getMeasuredWidth () + "x" + view.getMeasuredHeight ());
		}

		// Each callback is one bound call, printed with its handler name. The exceptions are only
		// passed as arguments and are never thrown.
		IRequestListenerImplementor request = new IRequestListenerImplementor ();
		request.onComplete (new JSONObject ("{\"ret\":0}"));
		request.onConnectTimeoutException (new org.apache.http.conn.ConnectTimeoutException ("connect timed out"));
		request.onHttpStatusException (new HttpUtils.HttpStatusException ());
		request.onIOException (new java.io.IOException ("stream closed"));
		request.onJSONException (new org.json.JSONException ("bad JSON"));
		request.onMalformedURLException (new java.net.MalformedURLException ("no protocol"));
		request.onNetworkUnavailableException (new HttpUtils.NetworkUnavailableException ());
		request.onSocketTimeoutException (new java.net.SocketTimeoutException ("read timed out"));
		request.onUnknowException (new Exception ("unknown"));

		// The same three callbacks run on three classes that activate different managed types.
		for (IUiListener ui : new IUiListener[] { new IUiListenerImplementor (), new ShareUIListener (), new UserInfoUIListener () }) {
			ui.onComplete (new JSONObject ("{\"nickname\":\"user\"}"));
			ui.onError (new UiError ());
			ui.onCancel ();
		}

		// onComplete receives the raw response string, not a parsed JSONObject.
		WeiboSocialService_RefreshTokenRequestListener refresh = new WeiboSocialService_RefreshTokenRequestListener ();
		refresh.onComplete ("{\"access_token\":\"token\"}");
		refresh.onWeiboException (new WeiboException ());

		WeiboSocialService_SelfWbAuthListener auth = new WeiboSocialService_SelfWbAuthListener ();
		auth.onSuccess (new Oauth2AccessToken ());
		auth.onFailure (new WbConnectErrorMessage ());
		auth.cancel ();

		// Adds the context as a reference and drops it again. WrappersTest checks that an added
		// object stays reachable only until it is cleared.
		auth.monodroidAddReference (context);
		auth.monodroidClearReferences ();
		System.out.println ("references added and cleared on " + auth.getClass ().getName ());
	}
}
