/*
 * Runs the entry script as a compiled Rhino function whose whole body is one call,
 * Titanium.include("step1.js"), with Titanium looked up by name in the given scope. exec passes
 * its scope to call as both scope and this, and call returns whatever the include returns.
 */
package com.cylerel.test3.js;

import org.appcelerator.titanium.TiScriptRunner;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeFunction;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.optimizer.OptRuntime;

/**
 * Compiled form of the app script, the entry script that the framework runs first; it includes
 * step1.js.
 */
public class app extends NativeFunction implements Script
{
	public app() {}

	@Override
	public int getParamAndVarCount() {
		return 0;
	}

	@Override
	public int getParamCount() {
		return 0;
	}

	@Override
	public String getParamOrVarName(int index) {
		return null;
	}

	@Override
	public int getLanguageVersion() {
		return 0;
	}

	public static void main(String[] args) {
		TiScriptRunner.main(new app(), args);
	}

	@Override
	public final Object exec(Context cx, Scriptable scope) {
		return call(cx, scope, scope, null);
	}

	@Override
	public final Object call(Context cx, Scriptable scope, Scriptable thisObj,
			Object[] args) {
		// Without an active top-level call, doTopCall calls this method again inside one, so the
		// rest of the body always runs under a top call.
		if (!ScriptRuntime.hasTopCall(cx))
			return ScriptRuntime.doTopCall(this, cx, scope, thisObj, args);
		ScriptRuntime.initScript(this, thisObj, cx, scope, false);
		// getPropFunctionAndThis leaves the Titanium object in the context, and
		// lastStoredScriptable reads it back so include runs with Titanium as this.
		return OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "Titanium"), "include", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "step1.js", cx, scope);
	}

}
