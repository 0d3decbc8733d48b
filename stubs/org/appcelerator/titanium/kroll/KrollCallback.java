// Stand-in for the missing framework class org.appcelerator.titanium.kroll.KrollCallback: a script
// function held by Java and called back later; an error it raises is logged.
package org.appcelerator.titanium.kroll;

import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.util.Log;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.RhinoException;
import org.mozilla.javascript.Scriptable;

public class KrollCallback
{
	private static final String TAG = "KrollCallback";

	private final Scriptable scope;
	private final Function function;

	public KrollCallback(Scriptable scope, Function function)
	{
		this.scope = scope;
		this.function = function;
	}

	public Function getFunction()
	{
		return function;
	}

	/** Calls the function with the Java values given, converted for the script. */
	public Object call(Object... args)
	{
		return callWithThis(null, args);
	}

	/** Calls the function as a method of self (the global scope when null). */
	public Object callWithThis(KrollProxy self, Object... args)
	{
		Context cx = KrollBridge.enter();
		try {
			Object[] jsArgs = new Object[args.length];
			for (int i = 0; i < args.length; i++) {
				jsArgs[i] = KrollConverter.getInstance().convertNative(new KrollInvocation(null, scope), args[i]);
			}
			return function.call(cx, scope, self == null ? scope : self.getKrollObject(scope), jsArgs);
		} catch (RhinoException e) {
			Log.e(TAG, e.details());
			return null;
		} finally {
			Context.exit();
		}
	}
}
