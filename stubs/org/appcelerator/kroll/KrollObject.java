// Stand-in for the framework's script object of a proxy: a name resolves through the proxy's
// binding (methods, dynamic properties, constants); any other name is the proxy's own property.
package org.appcelerator.kroll;

import java.util.HashMap;
import java.util.Map;

import org.mozilla.javascript.BaseFunction;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.RhinoException;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

public class KrollObject extends ScriptableObject
{
	private static final long serialVersionUID = 1L;

	private final KrollProxy proxy;
	private final Map<String, BoundMethod> methods = new HashMap<String, BoundMethod>();

	public KrollObject(KrollProxy proxy, Scriptable scope)
	{
		this.proxy = proxy;
		setParentScope(ScriptableObject.getTopLevelScope(scope));
		setPrototype(ScriptableObject.getObjectPrototype(scope));
	}

	public KrollProxy getProxy()
	{
		return proxy;
	}

	@Override
	public String getClassName()
	{
		return proxy.getClass().getSimpleName();
	}

	private KrollInvocation invocation()
	{
		return new KrollInvocation(proxy, getParentScope());
	}

	@Override
	public boolean has(String name, Scriptable start)
	{
		return proxy.getBinding(name) != null || proxy.getProperties().containsKey(name) || super.has(name, start);
	}

	@Override
	public Object get(String name, Scriptable start)
	{
		Object binding = proxy.getBinding(name);
		if (binding instanceof KrollMethod) {
			BoundMethod method = methods.get(name);
			if (method == null) {
				method = new BoundMethod(proxy, (KrollMethod) binding);
				ScriptRuntime.setFunctionProtoAndParent(method, getParentScope());
				methods.put(name, method);
			}
			return method;
		} else if (binding instanceof KrollDynamicProperty) {
			try {
				return ((KrollDynamicProperty) binding).dynamicGet(invocation());
			} catch (RuntimeException e) {
				throw scriptError(e);
			}
		} else if (binding != null) {
			return KrollConverter.getInstance().convertNative(invocation(), binding);
		} else if (proxy.getProperties().containsKey(name)) {
			return KrollConverter.getInstance().convertNative(invocation(), proxy.getProperty(name));
		}
		return super.get(name, start);
	}

	@Override
	public void put(String name, Scriptable start, Object value)
	{
		Object binding = proxy.getBinding(name);
		if (binding instanceof KrollDynamicProperty) {
			try {
				((KrollDynamicProperty) binding).dynamicSet(invocation(), value);
			} catch (RuntimeException e) {
				throw scriptError(e);
			}
		} else {
			proxy.setProperty(name, KrollConverter.getInstance().convertJavascript(invocation(), value, Object.class));
		}
	}

	/** A Java error as an Error the script can catch; script errors pass as they are. */
	static RuntimeException scriptError(Exception e)
	{
		return e instanceof RhinoException ? (RhinoException) e : ScriptRuntime.constructError("Error", String.valueOf(e.getMessage()));
	}

	@Override
	public Object[] getIds()
	{
		return proxy.getProperties().keySet().toArray();
	}

	/** A binding's method called on one proxy; errors of the Java side reach the script as Error. */
	public static class BoundMethod extends BaseFunction
	{
		private static final long serialVersionUID = 1L;

		private final KrollProxy proxy;
		private final KrollMethod method;

		public BoundMethod(KrollProxy proxy, KrollMethod method)
		{
			this.proxy = proxy;
			this.method = method;
		}

		@Override
		public String getFunctionName()
		{
			return method.getName();
		}

		@Override
		public Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
		{
			try {
				return method.invoke(new KrollInvocation(proxy, ScriptableObject.getTopLevelScope(scope)), args);
			} catch (Exception e) {
				throw scriptError(e);
			}
		}
	}
}
