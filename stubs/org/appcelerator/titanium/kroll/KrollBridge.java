// Stand-in for the missing framework class org.appcelerator.titanium.kroll.KrollBridge: the script
// scope of one TiContext and the bindings of Ti and the modules into it.
package org.appcelerator.titanium.kroll;

import java.util.List;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollProxyBindingGen;
import org.appcelerator.titanium.TiContext;
import org.mozilla.javascript.BaseFunction;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

import ti.modules.titanium.TitaniumModuleBindingGen;

public class KrollBridge
{
	private final TiContext context;
	private final ScriptableObject scope;

	public KrollBridge(TiContext context)
	{
		this.context = context;
		enter();
		try {
			scope = Context.getCurrentContext().initStandardObjects();
		} finally {
			Context.exit();
		}
	}

	/** Enters a script context on this thread; every enter is paired with Context.exit(). */
	public static Context enter()
	{
		Context cx = Context.enter();
		cx.setOptimizationLevel(-1);
		return cx;
	}

	public Scriptable getScope()
	{
		return scope;
	}

	/** Binds value under a global name; a dotted name such as String.format is set on its owner. */
	public void bindToTopLevel(String name, Object value)
	{
		enter();
		try {
			int dot = name.lastIndexOf('.');
			Scriptable owner = dot < 0 ? scope : (Scriptable) ScriptableObject.getProperty(scope, name.substring(0, dot));
			if (value instanceof KrollProxy) {
				value = ((KrollProxy) value).getKrollObject(scope);
			} else if (value instanceof BaseFunction) {
				ScriptRuntime.setFunctionProtoAndParent((BaseFunction) value, scope);
			}
			ScriptableObject.putProperty(owner, name.substring(dot + 1), value);
		} finally {
			Context.exit();
		}
	}

	/** Binds Ti, Titanium and the top-level functions, and each module that has a binding as Ti.<its name>. */
	public void bindModules(List<KrollModule> modules)
	{
		TitaniumModuleBindingGen rootBinding = new TitaniumModuleBindingGen();
		KrollModule root = rootBinding.newInstance(context);
		rootBinding.bindContextSpecific(this, root);
		for (KrollModule module : modules) {
			KrollProxyBindingGen binding = KrollProxy.getBindingFor(module.getClass());
			if (binding != null) {
				root.setProperty(binding.getShortAPIName(), module);
				binding.bindContextSpecific(this, module);
			}
		}
	}

	public Object evalString(String source)
	{
		Context cx = enter();
		try {
			return cx.evaluateString(scope, source, "eval", 1, null);
		} finally {
			Context.exit();
		}
	}
}
