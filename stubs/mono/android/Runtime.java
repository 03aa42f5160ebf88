// Stand-in for the Mono for Android runtime (the host that runs the managed half, served by no registry).
// register binds each wrapper's n_* methods through runtime.c; every bound call comes back to dispatch,
// which hands it, with the handler named in the wrapper's table, to the managed side.
package mono.android;

public class Runtime
{
	/** The managed half of the app: whoever plays it (the example, a test) sets Runtime.managed. */
	public interface Managed
	{
		void activate (java.lang.String type, java.lang.String signature, java.lang.Object instance, java.lang.Object[] args);

		void invoke (java.lang.Object instance, java.lang.String handler, java.lang.Object[] args);
	}

	public static Managed managed;

	private static final java.util.Map<java.lang.Class, java.util.Map<java.lang.String, java.lang.String>> handlers = new java.util.concurrent.ConcurrentHashMap<> ();
	private static final java.lang.StackWalker walker = java.lang.StackWalker.getInstance (java.lang.StackWalker.Option.RETAIN_CLASS_REFERENCE);

	static {
		System.load (System.getProperty ("mono.android.runtime"));
	}

	/** Each line of methods reads n_name:signature:handler[:invoker]. */
	public static void register (java.lang.String managedType, java.lang.Class cls, java.lang.String methods)
	{
		// managedType is never read in this stub. Mono for Android's native register uses it to
		// find the managed type whose handlers back these methods.
		java.util.Map<java.lang.String, java.lang.String> table = new java.util.HashMap<> ();
		for (java.lang.String line : methods.split ("\n")) {
			java.lang.String[] part = line.split (":", 4);
			java.lang.String args = part [1].substring (0, part [1].indexOf (')'));
			bind (cls, part [0], part [1], args.startsWith ("(I") ? 3 : (int) args.chars ().filter (c -> c == ';').count ());
			table.put (part [0] + part [1], part [2]);
		}
		handlers.put (cls, table);
	}

	/** Binds cls's native method name + signature to the trampoline of that shape: 0, 1 or 2 objects, 3 for two ints. */
	private static native void bind (java.lang.Class cls, java.lang.String name, java.lang.String signature, int shape);

	/** Called by every trampoline; the frame below this one is the running n_* method. */
	private static void dispatch (java.lang.Object instance, java.lang.Object[] args)
	{
		java.lang.StackWalker.StackFrame frame = walker.walk (s -> s.skip (1).findFirst ()).get ();
		java.lang.String handler = handlers.get (frame.getDeclaringClass ()).get (frame.getMethodName () + frame.getDescriptor ());
		managed.invoke (instance, handler, args);
	}
}
