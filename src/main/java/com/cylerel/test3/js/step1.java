/*
 * Runs a Titanium UI script through Rhino, where a single class acts as both the top-level script
 * and three nested click handlers, chosen by the id field. call checks that a top-level call is
 * active and then dispatches on id. runScript (id 0) builds the window, its buttons, a prompt
 * label and a table, then registers handlers by constructing new instances with ids 1 to 3. Each
 * handler resolves names through the parent scope that initScriptFunction gives it, so handlers
 * share script variables such as maxReached, nextBtn and currWindow with the top-level script.
 */
package com.cylerel.test3.js;

import org.appcelerator.titanium.TiScriptRunner;
import org.mozilla.javascript.Callable;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeFunction;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.optimizer.OptRuntime;

/**
 * Compiled form of the step1 script; the instance's id selects the top-level
 * script (0) or one of its nested event handler functions (1 to 3).
 */
public class step1 extends NativeFunction implements Script
{
	/**
	 * Used as the table's top offset (30) in the object literal built by runScript.
	 */
	private static Integer TOP = new Integer(30);
	/**
	 * Used as the table's height (387) in the same literal.
	 */
	private static Integer HEIGHT = new Integer(387);
	/**
	 * Index of the row child whose backgroundImage toggleRow swaps between the checked and
	 * unchecked images, i.e. the third child (index 2).
	 */
	private static Integer CHILD_INDEX = new Integer(2);
	
	/**
	 * Used by main: id stays 0, so call runs the top-level script body.
	 */
	public step1() {}

	/**
	 * Set by runScript on every handler instance to the top-level script instance that created it.
	 */
	private step1 enclosing;
	private Object[] reserved;
	/**
	 * Selects the body that call runs: 0 is the top-level script, 1 pageCurlTip, 2 toggleRow, 3
	 * openNext.
	 */
	private int id;

	@Override
	public String getEncodedSource() {
		switch (id) {
			case 1 : return "".substring(505, 539);
			case 2 : return "".substring(813, 1249);
			case 3 : return "".substring(1464, 1778);
		}
		return "".substring(0, 1782);
	}

	/**
	 * Counts parameters plus variables per body: 7 top-level names (indices 0 to 6 in
	 * getParamOrVarName), 3 for toggleRow (event, rowNum, currentRow), 1 for openNext's event,
	 * none for pageCurlTip.
	 */
	@Override
	public int getParamAndVarCount() {
		switch (id) {
			case 1 : return 0;
			case 2 : return 3;
			case 3 : return 1;
		}
		return 7;
	}

	/**
	 * Only toggleRow and openNext take a parameter, their event; ids outside 0 to 3 also report 0.
	 */
	@Override
	public int getParamCount() {
		switch (id) {
			case 0 : return 0;
			case 1 : return 0;
			case 2 : return 1;
			case 3 : return 1;
		}
		return 0;
	}

	/**
	 * Every case returns false, and unmatched indices fall through the later cases to the final
	 * return, so no variable is ever reported as const for any id or index.
	 */
	@Override
	public boolean getParamOrVarConst(int index) {
		switch (id) {
			case 0 : {
				switch (index) {
					case 0:
					case 1:
					case 2:
					case 3:
					case 4:
					case 5:
					case 6:
					{ return false; }
				}
			}
			case 1 : {
				switch (index) {
				}
			}
			case 2 : {
				switch (index) {
					case 0:
					{ return false; }
					case 1:
					case 2:
					{ return false; }
				}
			}
			case 3 : {
				switch (index) {
					case 0:
					{ return false; }
				}
			}
		}
		return false;
	}

	/**
	 * For id 0, index 0 and any unlisted index fall to the default currWindow; for id 2, indices 1
	 * and 2 name toggleRow's locals.
	 */
	@Override
	public String getParamOrVarName(int index) {
		switch (id) {
			case 1 : return null;
			case 2 : {
				switch (index) {
					case 1: return "rowNum";
					case 2: return "currentRow";
				}
				return "";
			}
			case 3 : return "";
		}
		switch (index) {
			case 1: return "maxReached";
			case 2: return "nextBtn";
			case 3: return "emptyView";
			case 4: return "promptLabel";
			case 5: return "";
			case 6: return "";
		}
		return "currWindow";
	}

	@Override
	public String getFunctionName() {
		return "";
	}

	@Override
	public int getLanguageVersion() {
		return 0;
	}

	/**
	 * Hands a fresh id-0 instance and the command-line arguments to TiScriptRunner.
	 */
	public static void main(String[] args) {
		TiScriptRunner.main(new step1(), args);
	}

	/**
	 * id must be stored before initialisation; every branch makes the same initScriptFunction
	 * call, which makes scope this function's parent, and ids 0 and 1 take the default branch.
	 */
	public step1(Scriptable scope, Context cx, int id) {
		this.id = id;
		switch (id) {
			case 2 : inittoggleRow(cx, scope); break; 
			case 3 : initopenNext(cx, scope); break; 
			default : initpageCurlTip(cx, scope); break; 
		}
	}

	private final void initpageCurlTip(Context cx, Scriptable scope) {
		initScriptFunction(cx, scope);
	}

	private final void inittoggleRow(Context cx, Scriptable scope) {
		initScriptFunction(cx, scope);
	}

	private final void initopenNext(Context cx, Scriptable scope) {
		initScriptFunction(cx, scope);
	}

	/**
	 * Runs the script with scope serving as both scope and this, and with no arguments.
	 */
	@Override
	public final Object exec(Context cx, Scriptable scope) {
		return call(cx, scope, scope, null);
	}

	@Override
	public final Object call(Context cx, Scriptable scope, Scriptable thisObj,
			Object[] args) {
		// With no top call active in the Context, doTopCall sets one up and re-enters call, so the
		// dispatch below always runs inside a top call.
		if (!ScriptRuntime.hasTopCall(cx))
			return ScriptRuntime.doTopCall(this, cx, scope, thisObj, args);
		switch (id) {
			case 1 : return pageCurlTip(this, cx, scope, thisObj, args);
			case 2 : return toggleRow(this, cx, scope, thisObj, args);
			case 3 : return openNext(this, cx, scope, thisObj, args);
		}
		return runScript(this, cx, scope, thisObj, args);
	}

	/**
	 * The false argument marks this as a normal script rather than eval code; initScript declares
	 * the script's variables in scope before any statement runs.
	 */
	private static Object runScript(step1 jsScript, Context cx, Scriptable scope, Scriptable jsThis, Object[] args) {
		ScriptRuntime.initScript(jsScript, jsThis, cx, scope, false);
		// currWindow is bound to the currentWindow property and used as the target for the window
		// setup that follows.
		ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "currWindow"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "", cx, scope), "currentWindow", cx, scope), cx, scope, "currWindow");
		// Both includes run before functions such as make_prompt, buildRows and checkAmounts are
		// looked up; those names are resolved only at call time.
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "Titanium"), "include", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "stepData.js", cx, scope);
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "Titanium"), "include", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "functions.js", cx, scope);
		// Starts false; toggleRow reads it to refuse selecting further rows.
		ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "maxReached"), Boolean.FALSE, cx, scope, "maxReached");
		ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "currWindow"), "backgroundColor", "", cx);
		ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "currWindow"), "title", ScriptRuntime.name(cx, scope, ""), cx);
		ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "currWindow"), "barColor", "", cx);
		// The Next button starts disabled, becomes the right nav button, is passed to checkAmounts
		// by toggleRow, and receives the openNext listener at the end.
		ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "nextBtn"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "", cx, scope), "createButton", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"title", "enabled"}, new Object[]{"Next", Boolean.FALSE}, new int[]{0, 0}, cx, scope), cx, scope), cx, scope, "nextBtn");
		ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "currWindow"), "rightNavButton", ScriptRuntime.name(cx, scope, "nextBtn"), cx);
		ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "emptyView"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "", cx, scope), "createView", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(ScriptRuntime.emptyArgs, ScriptRuntime.emptyArgs, new int[0], cx, scope), cx, scope), cx, scope, "emptyView");
		ScriptRuntime.setObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "", cx, scope), "currentWindow", cx, scope), "leftNavButton", ScriptRuntime.name(cx, scope, "emptyView"), cx);
		{
			// getPropFunctionAndThis stores the receiver in the Context, so lastStoredScriptable
			// must be read right after it, before any other lookup overwrites it.
			Callable infoAddListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "info"), "addEventListener", cx, scope);
			Scriptable infoThis = ScriptRuntime.lastStoredScriptable(cx);
			// The handler instance gets id 1, so a click dispatches to pageCurlTip.
			step1 pageCurlTipFun = new step1(scope, cx, 1);
			pageCurlTipFun.enclosing = jsScript;
			OptRuntime.call2(infoAddListener, infoThis, "click", pageCurlTipFun, cx, scope);
		}
		// promptLabel is built with new make_prompt(...) and then added to the window.
		ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "promptLabel"), ScriptRuntime.newObject(ScriptRuntime.name(cx, scope, "make_prompt"), cx, scope, new Object[]{ScriptRuntime.name(cx, scope, "")}), cx, scope, "promptLabel");
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "currWindow"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "promptLabel"), cx, scope);
		// buildRows receives data1 before the table is created from that same data1.
		OptRuntime.callName(new Object[]{ScriptRuntime.name(cx, scope, "data1")}, "buildRows", cx, scope);
		ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, ""), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, ""), "", cx, scope), "createTableView", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"data", "top", "height"}, new Object[]{ScriptRuntime.name(cx, scope, "data1"), TOP, HEIGHT}, new int[]{0, 0, 0}, cx, scope), cx, scope), cx, scope, "");
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "currWindow"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, ""), cx, scope);
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "currWindow"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "appBar"), cx, scope);
		{
			// Registers the id-2 instance so that each table click runs toggleRow.
			Callable tableAddListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, ""), "addEventListener", cx, scope);
			Scriptable tableThis = ScriptRuntime.lastStoredScriptable(cx);
			step1 toggleRowFun = new step1(scope, cx, 2);
			toggleRowFun.enclosing = jsScript;
			OptRuntime.call2(tableAddListener, tableThis, "click", toggleRowFun, cx, scope);
		}
		// Prepares the next window (url step2.js), passing the current window as _parent and
		// copying navGroup and rootWindow from currWindow; openNext later opens the window bound
		// here.
		ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, ""), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, ""), "", cx, scope), "createWindow", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"url", "_parent", "navGroup", "rootWindow"}, new Object[]{"step2.js", ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "", cx, scope), "currentWindow", cx, scope), ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "currWindow"), "navGroup", cx, scope), ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "currWindow"), "rootWindow", cx, scope)}, new int[]{0, 0, 0, 0}, cx, scope), cx, scope), cx, scope, "");
		Callable nextAddListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "nextBtn"), "addEventListener", cx, scope);
		Scriptable nextThis = ScriptRuntime.lastStoredScriptable(cx);
		step1 openNextFun = new step1(scope, cx, 3);
		openNextFun.enclosing = jsScript;
		// Whatever the last addEventListener call returns becomes the script's return value.
		return OptRuntime.call2(nextAddListener, nextThis, "click", openNextFun, cx, scope);
	}

	/**
	 * Ignores the click event and calls pageCurlTip with one named value, resolving names through
	 * the parent scope rather than the scope argument.
	 */
	private static Object pageCurlTip(step1 jsScript, Context cx, Scriptable scope, Scriptable jsThis, Object[] args) {
		Scriptable jsScope0 = jsScript.getParentScope();
		OptRuntime.callName(new Object[]{ScriptRuntime.name(cx, jsScope0, "")}, "pageCurlTip", cx, jsScope0);
		return Undefined.instance;
	}

	private static Object toggleRow(step1 jsScript, Context cx, Scriptable scope, Scriptable jsThis, Object[] args) {
		Scriptable jsScope2 = jsScript.getParentScope();
		// A missing event argument is padded to undefined instead of failing on the array index.
		Object event = (args.length < 1 ? ScriptRuntime.padArguments(args, 1) : args)[0];
		Object rowNum = ScriptRuntime.getObjectProp(event, "index", cx, jsScope2);
		// currentRow is X.data[0].rows[event.index], where X is the named table object.
		Object currentRow = ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, jsScope2, ""), "data", cx, jsScope2), OptRuntime.zeroObj, cx, jsScope2), "rows", cx, jsScope2), rowNum, cx, jsScope2);
		// Uses loose equality: a row whose isChosen == false, with maxReached falsy, is selected
		// below. Otherwise an isChosen == true row is deselected, and any other row gets
		// showMaxAlert. For example, isChosen false with maxReached true, or isChosen undefined
		// (undefined == false is false), both reach showMaxAlert.
		if (!ScriptRuntime.eq(ScriptRuntime.getObjectProp(currentRow, "isChosen", cx, jsScope2), Boolean.FALSE) || ScriptRuntime.toBoolean(ScriptRuntime.name(cx, jsScope2, "maxReached"))) {
			if (!ScriptRuntime.eq(ScriptRuntime.getObjectProp(currentRow, "isChosen", cx, jsScope2), Boolean.TRUE)) {
				OptRuntime.callName0("showMaxAlert", cx, jsScope2);
			}
			else {
				ScriptRuntime.setObjectProp(currentRow, "isChosen", Boolean.FALSE, cx);
				ScriptRuntime.setObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(currentRow, "children", cx, jsScope2), CHILD_INDEX, cx, jsScope2), "backgroundImage", "images/unchecked.png", cx);
			}
		}
		else {
			ScriptRuntime.setObjectProp(currentRow, "isChosen", Boolean.TRUE, cx);
			ScriptRuntime.setObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(currentRow, "children", cx, jsScope2), CHILD_INDEX, cx, jsScope2), "backgroundImage", "images/checked.png", cx);
		}
		// Runs after every click, whichever branch was taken, passing nextBtn last.
		OptRuntime.callName(new Object[]{ScriptRuntime.name(cx, jsScope2, ""), ScriptRuntime.name(cx, jsScope2, ""), ScriptRuntime.name(cx, jsScope2, ""), ScriptRuntime.name(cx, jsScope2, "nextBtn")}, "checkAmounts", cx, jsScope2);
		return Undefined.instance;
	}

	/**
	 * Rebuilds chosenItems from the rows each time Next is clicked, hands the list to setArr,
	 * opens the prepared window in the nav group and records that window in windowArray.
	 */
	private static Object openNext(step1 jsScript, Context cx, Scriptable scope, Scriptable jsThis, Object[] args) {
		Scriptable jsScope2 = jsScript.getParentScope();
		ScriptRuntime.setName(ScriptRuntime.bind(cx, jsScope2, "chosenItems"), OptRuntime.newArrayLiteral(ScriptRuntime.emptyArgs, null, 0, cx, jsScope2), cx, jsScope2, "chosenItems");
		// The loop counter is reset to 0 on each click, so chosenItems never keeps entries from an
		// earlier click.
		ScriptRuntime.setName(ScriptRuntime.bind(cx, jsScope2, ""), OptRuntime.zeroObj, cx, jsScope2, "");
		// The row count is read again on every pass, so rows added or removed between clicks are
		// covered.
		while (ScriptRuntime.cmp_LT(ScriptRuntime.name(cx, jsScope2, ""), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, jsScope2, ""), "data", cx, jsScope2), OptRuntime.zeroObj, cx, jsScope2), "rows", cx, jsScope2), "length", cx, jsScope2))) {
			// Any truthy isChosen counts as chosen; the row's clickName is what gets pushed.
			if (ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, jsScope2, ""), "data", cx, jsScope2), OptRuntime.zeroObj, cx, jsScope2), "rows", cx, jsScope2), ScriptRuntime.name(cx, jsScope2, ""), cx, jsScope2), "isChosen", cx))) {
				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, jsScope2, "chosenItems"), "push", cx, jsScope2), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, jsScope2, ""), "data", cx, jsScope2), OptRuntime.zeroObj, cx, jsScope2), "rows", cx, jsScope2), ScriptRuntime.name(cx, jsScope2, ""), cx, jsScope2), "clickName", cx, jsScope2), cx, jsScope2);
			}
			// Flag 2 is Rhino's postfix-increment form, which advances the loop counter by one.
			ScriptRuntime.nameIncrDecr(jsScope2, "", cx, 2);
		}
		OptRuntime.callName(new Object[]{"", ScriptRuntime.name(cx, jsScope2, "chosenItems")}, "setArr", cx, jsScope2);
		// Opens the window created at the end of runScript through currWindow.navGroup.
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, jsScope2, "currWindow"), "navGroup", cx, jsScope2), "open", cx, jsScope2), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, jsScope2, ""), cx, jsScope2);
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, jsScope2, "windowArray"), "push", cx, jsScope2), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, jsScope2, ""), cx, jsScope2);
		return Undefined.instance;
	}

}
