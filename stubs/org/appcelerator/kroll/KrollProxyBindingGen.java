// Stand-in for the missing framework class org.appcelerator.kroll.KrollProxyBindingGen: the base of
// the generated bindings. Each name maps to null (not built yet), a KrollMethod, a
// KrollDynamicProperty or a constant.
package org.appcelerator.kroll;

import java.util.HashMap;
import java.util.Map;

import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;

public abstract class KrollProxyBindingGen
{
	protected Map<String, Object> bindings = new HashMap<String, Object>();

	public Object getBinding(String name)
	{
		return bindings.get(name);
	}

	public abstract void bindContextSpecific(KrollBridge bridge, KrollProxy proxy);

	public abstract String getAPIName();

	public abstract String getShortAPIName();

	public abstract String getId();

	public abstract boolean isModule();

	public abstract KrollModule newInstance(TiContext context);

	public abstract Class<? extends KrollProxy> getProxyClass();
}
