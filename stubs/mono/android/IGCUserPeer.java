// Stand-in for the Mono for Android runtime (the host that runs the managed half, served by no registry).
package mono.android;

public interface IGCUserPeer
{
	void monodroidAddReference (java.lang.Object obj);

	void monodroidClearReferences ();
}
