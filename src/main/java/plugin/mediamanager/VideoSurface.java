/*
 * Exposes an Android VideoView whose measuring is done in managed code, while it inherits all
 * other behaviour unchanged. onMeasure passes both measure specs to a native method that is
 * registered with the Mono runtime when the class loads. Each of the four constructors first calls
 * the matching VideoView constructor, then activates the managed peer with the same values.
 */
package plugin.mediamanager;

public class VideoSurface
	extends android.widget.VideoView
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onMeasure:(II)V:GetOnMeasure_IIHandler\n" +
			"";
		mono.android.Runtime.register ("Plugin.MediaManager.VideoSurface, MediaManager.Droid", VideoSurface.class, __md_methods);
	}


	public VideoSurface (android.content.Context context)
	{
		super (context);
		if (getClass () == VideoSurface.class)
			mono.android.TypeManager.Activate ("Plugin.MediaManager.VideoSurface, MediaManager.Droid", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
	}


	public VideoSurface (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
		if (getClass () == VideoSurface.class)
			mono.android.TypeManager.Activate ("Plugin.MediaManager.VideoSurface, MediaManager.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
	}


	public VideoSurface (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
		// The int is boxed into the array and described as System.Int32, which selects the managed
		// constructor taking Context, IAttributeSet and int.
		if (getClass () == VideoSurface.class)
			mono.android.TypeManager.Activate ("Plugin.MediaManager.VideoSurface, MediaManager.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { context, attrs, defStyleAttr });
	}


	public VideoSurface (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr, int defStyleRes)
	{
		super (context, attrs, defStyleAttr, defStyleRes);
		if (getClass () == VideoSurface.class)
			mono.android.TypeManager.Activate ("Plugin.MediaManager.VideoSurface, MediaManager.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib:System.Int32, mscorlib", this, new java.lang.Object[] { context, attrs, defStyleAttr, defStyleRes });
	}


	public void onMeasure (int widthMeasureSpec, int heightMeasureSpec)
	{
		// Android requires onMeasure to call setMeasuredDimension, and this method does nothing
		// else. That call must therefore come from the managed handler.
		n_onMeasure (widthMeasureSpec, heightMeasureSpec);
	}

	private native void n_onMeasure (int widthMeasureSpec, int heightMeasureSpec);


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
