package com.cylerel.test3.js;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

/** A compiled script for the tests: copies fromCaller to seen, and exports answer = 42 when required. */
public class js_fixture implements Script
{
	public Object exec(Context cx, Scriptable scope)
	{
		// seen holds whatever fromCaller is in the scope this script runs in.
		ScriptableObject.putProperty(scope, "seen", ScriptableObject.getProperty(scope, "fromCaller"));
		Object exports = ScriptableObject.getProperty(scope, "exports");
		// Skipped when the scope has no exports object. Only then is answer set.
		if (exports instanceof Scriptable) {
			ScriptableObject.putProperty((Scriptable) exports, "answer", 42);
		}
		return null;
	}
}
