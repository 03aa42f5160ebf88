// Stand-in for the Mono for Android runtime (the host that runs the managed half, served by no registry).
package mono.android;

public class TypeManager
{
	/**
	 * Forwards to Runtime.managed instead of natively creating the managed peer.
	 */
	public static void Activate (java.lang.String type, java.lang.String signature, java.lang.Object instance, java.lang.Object[] args)
	{
		Runtime.managed.activate (type, signature, instance, args);
	}
}
