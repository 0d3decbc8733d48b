// Stand-in for the missing framework class org.appcelerator.kroll.util.KrollBindingUtils: argument
// checks and shared method builders for the generated bindings.
package org.appcelerator.kroll.util;

import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollDefaultValueProvider;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollObject;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

public class KrollBindingUtils
{
	public interface KrollProxyCreator
	{
		KrollProxy create(TiContext context);
	}

	public static void assertRequiredArgs(Object[] args, int count, String methodName)
	{
		if (args.length < count) {
			throw new IllegalArgumentException(methodName + ": expected " + count + " argument(s), got " + args.length);
		}
	}

	/** The arguments from startIndex on, converted; with none there, what defaults gives for Object[]. */
	public static Object[] getVarArgs(KrollInvocation invocation, Object[] args, int startIndex, KrollConverter converter, KrollDefaultValueProvider defaults)
	{
		if (args.length <= startIndex) {
			return (Object[]) defaults.getDefaultValue(Object[].class);
		}
		Object[] varArgs = new Object[args.length - startIndex];
		for (int i = 0; i < varArgs.length; i++) {
			varArgs[i] = converter.convertJavascript(invocation, args[startIndex + i], Object.class);
		}
		return varArgs;
	}

	/** A createX method: makes the proxy and sets on it each property of the creation dictionary, if any. */
	public static KrollMethod createCreateMethod(String name, final KrollProxyCreator creator)
	{
		return new KrollMethod(name) {
			@Override
			public Object invoke(KrollInvocation invocation, Object[] args) throws Exception {
				KrollProxy proxy = creator.create(invocation.getTiContext());
				KrollObject object = proxy.getKrollObject(invocation.getScope());
				if (args.length > 0 && args[0] instanceof Scriptable) {
					Scriptable dict = (Scriptable) args[0];
					for (Object id : dict.getIds()) {
						object.put(id.toString(), object, ScriptableObject.getProperty(dict, id.toString()));
					}
				}
				return object;
			}
		};
	}

	/** A getX or setX method for the script property propertyName. */
	public static KrollMethod createAccessorMethod(final String propertyName, final boolean isSetter)
	{
		return new KrollMethod((isSetter ? "set" : "get") + Character.toUpperCase(propertyName.charAt(0)) + propertyName.substring(1)) {
			@Override
			public Object invoke(KrollInvocation invocation, Object[] args) throws Exception {
				KrollObject object = invocation.getProxy().getKrollObject(invocation.getScope());
				if (isSetter) {
					assertRequiredArgs(args, 1, name);
					object.put(propertyName, object, args[0]);
					return KrollProxy.UNDEFINED;
				}
				Object value = object.get(propertyName, object);
				return value == Scriptable.NOT_FOUND ? KrollProxy.UNDEFINED : value;
			}
		};
	}
}
