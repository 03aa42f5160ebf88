/*
 * Lets Android deliver broadcasts to a managed Mono receiver. The static block registers the
 * native method with the runtime, the constructor activates the managed peer, and onReceive
 * forwards each context and intent to it.
 */
package evtavex;

public class AudioPlayerBroadcastReceiver
	extends android.content.BroadcastReceiver
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onReceive:(Landroid/content/Context;Landroid/content/Intent;)V:GetOnReceive_Landroid_content_Context_Landroid_content_Intent_Handler\n" +
			"";
		mono.android.Runtime.register ("Plugin.MediaManager.Audio.AudioPlayerBroadcastReceiver, MediaManager.Droid", AudioPlayerBroadcastReceiver.class, __md_methods);
	}


	public AudioPlayerBroadcastReceiver ()
	{
		super ();
		// Only the exact class activates its managed peer here. A subclass skips this step and
		// leaves activation of its own managed type to its own constructor.
		if (getClass () == AudioPlayerBroadcastReceiver.class)
			mono.android.TypeManager.Activate ("Plugin.MediaManager.Audio.AudioPlayerBroadcastReceiver, MediaManager.Droid", "", this, new java.lang.Object[] {  });
	}


	public void onReceive (android.content.Context context, android.content.Intent intent)
	{
		n_onReceive (context, intent);
	}

	private native void n_onReceive (android.content.Context context, android.content.Intent intent);

	/**
	 * Holds objects the managed side wants kept reachable from this peer. The list is created
	 * lazily on the first add.
	 */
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
