// Stand-in for the missing framework class org.appcelerator.kroll.KrollInvocation: one call from a
// script into a proxy, with the scope it came from and the arguments the binding converted.
package org.appcelerator.kroll;

import java.util.ArrayList;
import java.util.List;

import org.appcelerator.titanium.TiContext;
import org.mozilla.javascript.Scriptable;

public class KrollInvocation
{
	protected KrollProxy proxy;
	protected Scriptable scope;
	protected List<KrollArgument> arguments = new ArrayList<KrollArgument>();

	public KrollInvocation(KrollProxy proxy, Scriptable scope)
	{
		this.proxy = proxy;
		this.scope = scope;
	}

	public KrollProxy getProxy()
	{
		return proxy;
	}

	public Scriptable getScope()
	{
		return scope;
	}

	public TiContext getTiContext()
	{
		return proxy.getTiContext();
	}

	public void addArgument(KrollArgument argument)
	{
		arguments.add(argument);
	}
}
