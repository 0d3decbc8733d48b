// Stand-in for the missing framework class org.appcelerator.kroll.KrollProxy: a Java object that
// scripts see through its binding (the class named like it plus BindingGen) and its own properties.
package org.appcelerator.kroll;

import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

import org.appcelerator.titanium.TiContext;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;

public class KrollProxy
{
	public static final Object UNDEFINED = Undefined.instance;

	private static final Map<Class<?>, KrollProxyBindingGen> BINDINGS = new HashMap<Class<?>, KrollProxyBindingGen>();

	protected TiContext context;
	protected KrollDict properties = new KrollDict();
	private KrollObject krollObject;

	public KrollProxy(TiContext context)
	{
		this.context = context;
	}

	/** The binding of this proxy's class, or of the nearest superclass that has one. */
	public static synchronized KrollProxyBindingGen getBindingFor(Class<?> type)
	{
		if (!BINDINGS.containsKey(type)) {
			KrollProxyBindingGen binding = null;
			for (Class<?> c = type; binding == null && c != null; c = c.getSuperclass()) {
				try {
					Class<?> bindingClass = Class.forName(c.getName() + "BindingGen", true, type.getClassLoader());
					if (!Modifier.isAbstract(bindingClass.getModifiers())) {
						binding = (KrollProxyBindingGen) bindingClass.newInstance();
					}
				} catch (ClassNotFoundException e) {
					// no binding at this level: look at the superclass
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException(e);
				}
			}
			BINDINGS.put(type, binding);
		}
		return BINDINGS.get(type);
	}

	public Object getBinding(String name)
	{
		KrollProxyBindingGen binding = getBindingFor(getClass());
		return binding == null ? null : binding.getBinding(name);
	}

	public Object getBoundMethodForThis(String methodName)
	{
		return new KrollObject.BoundMethod(this, (KrollMethod) getBinding(methodName));
	}

	public TiContext getTiContext()
	{
		return context;
	}

	public KrollDict getProperties()
	{
		return properties;
	}

	public Object getProperty(String name)
	{
		return properties.get(name);
	}

	public void setProperty(String name, Object value)
	{
		properties.put(name, value);
	}

	/** The one script object through which scripts see this proxy. */
	public synchronized KrollObject getKrollObject(Scriptable scope)
	{
		if (krollObject == null) {
			krollObject = new KrollObject(this, scope);
		}
		return krollObject;
	}
}
