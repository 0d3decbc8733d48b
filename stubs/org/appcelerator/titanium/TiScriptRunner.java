// Stand-in for the missing framework class org.appcelerator.titanium.TiScriptRunner: runs the app's
// compiled scripts ("name.js" is the class <app id>.js.name).
package org.appcelerator.titanium;

import java.util.Collections;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.kroll.KrollBridge;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.RhinoException;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;

public class TiScriptRunner
{
	/** Runs the compiled script named name in scope; an error it raises carries the script's name. */
	public static Object runScript(TiContext context, String name, Scriptable scope)
	{
		Script script;
		try {
			String className = context.getAppId() + ".js." + name.replaceFirst("\\.js$", "").replace('/', '.');
			script = (Script) Class.forName(className).newInstance();
		} catch (Exception e) {
			throw ScriptRuntime.constructError("Error", "Script not found: " + name);
		}
		return runScript(script, name, scope);
	}

	private static Object runScript(Script script, String name, Scriptable scope)
	{
		Context cx = KrollBridge.enter();
		try {
			return script.exec(cx, scope);
		} catch (RhinoException e) {
			if (e.sourceName() == null) {
				e.initSourceName(name);
			}
			throw e;
		} finally {
			Context.exit();
		}
	}

	/** Runs one compiled script on its own, with Ti bound, as its main does. */
	public static void main(Script script, String[] args)
	{
		String appId = script.getClass().getPackage().getName().replaceFirst("\\.js$", "");
		KrollBridge bridge = new TiContext(null, appId).getKrollBridge();
		bridge.bindModules(Collections.<KrollModule> emptyList());
		String name = script.getClass().getSimpleName() + ".js";
		try {
			runScript(script, name, bridge.getScope());
		} catch (RhinoException e) {
			System.err.println(e.sourceName() + ": " + e.details());
		}
	}
}
