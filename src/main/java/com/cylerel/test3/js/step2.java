/*
 * Builds one step of a Titanium selection screen on the Rhino runtime: a single class serves as
 * both the top-level script and its three click handlers, and the int id chooses which body call()
 * runs and what the metadata getters report. The top-level body sets up the current window,
 * includes two helper scripts, creates a disabled Next button and a table built from data2, and
 * registers the handlers. Each handler resolves names such as maxReached, nextBtn and currWindow
 * in the parent scope given at construction, so it shares state with the top-level script. Row
 * clicks toggle a row's isChosen flag, and the Next click collects the chosen rows and opens the
 * following window through the navigation group.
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
 * Each instance is either the runnable script (id 0) or one nested handler function; every
 * instance-dependent method below switches on id.
 */
public class step2 extends NativeFunction implements Script
{

    // id 0 is the top-level script, ids 1 to 3 are its nested click handlers
    public step2(Scriptable scope, Context cx, int id)
    {
        // id is stored before anything else, because call and every metadata getter read it.
        this.id = id;
        // All three init methods make the same initScriptFunction call, which sets the function's
        // parent scope that the handlers later read back with getParentScope. Any id other than 2
        // or 3, including 1, takes the default branch.
        switch(id)
        {
        case 2:
            initRowHandler(cx, scope);
            break;

        case 3:
            initNextHandler(cx, scope);
            break;

        default:
            initInfoHandler(cx, scope);
            break;
        }
    }

    /**
     * Top-level instance used by main and exec; it skips initScriptFunction, so it receives its
     * scope only when it is run.
     */
    public step2()
    {
        id = 0;
    }

    private final void initInfoHandler(Context cx, Scriptable scope)
    {
        initScriptFunction(cx, scope);
    }

    /**
     * Runs the top-level statements in order. Every later name lookup (make_prompt, buildRows,
     * data2, info, appBar, windowArray and others) must resolve in scope when it is reached, or
     * ScriptRuntime.name throws a reference error.
     */
    private static Object runScript(step2 script, Context cx, Scriptable scope, Scriptable thisObj, Object args[])
    {
        // Declares the script's top-level variables in scope before any statement runs, using the
        // names reported by getParamOrVarName.
        ScriptRuntime.initScript(script, thisObj, cx, scope, false);
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "currWindow"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "", cx, scope), "currentWindow", cx, scope), cx, scope, "currWindow");
        // Both helper scripts are included before any of the names used later are looked up.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "Titanium"), "include", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "stepData.js", cx, scope);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "Titanium"), "include", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "functions.js", cx, scope);
        // Reset to false on each run; onRowClick refuses to select a new row while this is truthy.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "maxReached"), Boolean.FALSE, cx, scope, "maxReached");
        ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "currWindow"), "backgroundColor", "", cx);
        ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "currWindow"), "title", ScriptRuntime.name(cx, scope, ""), cx);
        ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "currWindow"), "barColor", "", cx);
        // The button starts disabled. The zero-filled int array marks both literal properties as
        // plain values rather than getters or setters.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "nextBtn"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "", cx, scope), "createButton", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {
            "title", "enabled"
        }, new Object[] {
            "Next", Boolean.FALSE
        }, new int[2], cx, scope), cx, scope), cx, scope, "nextBtn");
        ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "currWindow"), "rightNavButton", ScriptRuntime.name(cx, scope, "nextBtn"), cx);
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "emptyView"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "", cx, scope), "createView", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(ScriptRuntime.emptyArgs, ScriptRuntime.emptyArgs, new int[0], cx, scope), cx, scope), cx, scope, "emptyView");
        ScriptRuntime.setObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "", cx, scope), "currentWindow", cx, scope), "leftNavButton", ScriptRuntime.name(cx, scope, "emptyView"), cx);
        // getPropFunctionAndThis stores the call's target object, and lastStoredScriptable must
        // read it immediately, before another lookup overwrites it. The row and Next registrations
        // below follow the same pattern.
        Callable infoAddListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "info"), "addEventListener", cx, scope);
        Scriptable infoTarget = ScriptRuntime.lastStoredScriptable(cx);
        // Handler id 1 is constructed against the same scope, so it can see the variables this
        // body defines.
        step2 infoHandler = new step2(scope, cx, 1);
        infoHandler.enclosing = script;
        OptRuntime.call2(infoAddListener, infoTarget, "click", infoHandler, cx, scope);
        // promptLabel is built with a JavaScript `new make_prompt(...)` and added to the window on
        // the next line.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "promptLabel"), ScriptRuntime.newObject(ScriptRuntime.name(cx, scope, "make_prompt"), cx, scope, new Object[] {
            ScriptRuntime.name(cx, scope, "")
        }), cx, scope, "promptLabel");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "currWindow"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "promptLabel"), cx, scope);
        // buildRows is called with data2 before the table is created, and the table then takes
        // data2 as its data.
        OptRuntime.callName(new Object[] {
            ScriptRuntime.name(cx, scope, "data2")
        }, "buildRows", cx, scope);
        // The table is placed at top 30 with height 387, taken from the static fields.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, ""), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, ""), "", cx, scope), "createTableView", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {
            "data", "top", "height"
        }, new Object[] {
            ScriptRuntime.name(cx, scope, "data2"), top, height
        }, new int[3], cx, scope), cx, scope), cx, scope, "");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "currWindow"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, ""), cx, scope);
        // appBar is added after the table, so it comes later in the window's child order.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "currWindow"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "appBar"), cx, scope);
        Callable rowAddListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, ""), "addEventListener", cx, scope);
        Scriptable rowTarget = ScriptRuntime.lastStoredScriptable(cx);
        // Registers the row handler (id 2) for click events.
        step2 rowHandler = new step2(scope, cx, 2);
        rowHandler.enclosing = script;
        OptRuntime.call2(rowAddListener, rowTarget, "click", rowHandler, cx, scope);
        // navGroup and rootWindow are copied from currWindow, so the step3.js window shares the
        // same navigation setup, and _parent points at the current window.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, ""), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, ""), "", cx, scope), "createWindow", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {
            "url", "_parent", "navGroup", "rootWindow"
        }, new Object[] {
            "step3.js", ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "", cx, scope), "currentWindow", cx, scope), ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "currWindow"), "navGroup", cx, scope), ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "currWindow"), "rootWindow", cx, scope)
        }, new int[4], cx, scope), cx, scope), cx, scope, "");
        // The Next handler is registered last, and the result of that addEventListener call
        // becomes the script's return value.
        Callable nextAddListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "nextBtn"), "addEventListener", cx, scope);
        Scriptable nextTarget = ScriptRuntime.lastStoredScriptable(cx);
        step2 nextHandler = new step2(scope, cx, 3);
        nextHandler.enclosing = script;
        return OptRuntime.call2(nextAddListener, nextTarget, "click", nextHandler, cx, scope);
    }

    private final void initRowHandler(Context cx, Scriptable scope)
    {
        initScriptFunction(cx, scope);
    }

    /**
     * Handles a row click. scope is replaced with the handler's parent scope so that names resolve
     * where the script defined them, not in the caller's scope.
     */
    private static Object onRowClick(step2 script, Context cx, Scriptable scope, Scriptable thisObj, Object args[])
    {
        scope = script.getParentScope();
        // Padding guarantees args[0] exists; with no arguments the event is undefined and reading
        // index from it throws.
        if(args.length < 1)
            args = ScriptRuntime.padArguments(args, 1);
        Object event = args[0];
        Object rowIndex = ScriptRuntime.getObjectProp(event, "index", cx, scope);
        // Picks the clicked row as data[0].rows[event.index], which means the first section only.
        Object row = ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, ""), "data", cx, scope), OptRuntime.zeroObj, cx, scope), "rows", cx, scope), rowIndex, cx, scope);
        // Uses loose equality. Example: isChosen false with maxReached false selects the row;
        // isChosen true deselects it whatever maxReached is; isChosen undefined matches neither
        // false nor true and falls to the alert branch.
        if(ScriptRuntime.eq(ScriptRuntime.getObjectProp(row, "isChosen", cx, scope), Boolean.FALSE) && !ScriptRuntime.toBoolean(ScriptRuntime.name(cx, scope, "maxReached")))
        {
            ScriptRuntime.setObjectProp(row, "isChosen", Boolean.TRUE, cx);
            // The child at childIndex (2, the third child) shows the checkbox image.
            ScriptRuntime.setObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(row, "children", cx, scope), childIndex, cx, scope), "backgroundImage", "images/checked.png", cx);
        } else
        if(ScriptRuntime.eq(ScriptRuntime.getObjectProp(row, "isChosen", cx, scope), Boolean.TRUE))
        {
            ScriptRuntime.setObjectProp(row, "isChosen", Boolean.FALSE, cx);
            ScriptRuntime.setObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(row, "children", cx, scope), childIndex, cx, scope), "backgroundImage", "images/unchecked.png", cx);
        } else
        {
            // Reached when the row is unchosen but maxReached is truthy, or when isChosen loosely
            // equals neither boolean.
            OptRuntime.callName0("showMaxAlert", cx, scope);
        }
        // checkAmounts runs after every click, including the alert case, and receives nextBtn as
        // its fourth argument.
        OptRuntime.callName(new Object[] {
            ScriptRuntime.name(cx, scope, ""), ScriptRuntime.name(cx, scope, ""), ScriptRuntime.name(cx, scope, ""), ScriptRuntime.name(cx, scope, "nextBtn")
        }, "checkAmounts", cx, scope);
        // Logs the row's resulting state, for example "Row is true" after a selection.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, ""), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.add("Row is ", ScriptRuntime.getObjectProp(row, "isChosen", cx, scope)), cx, scope);
        return Undefined.instance;
    }

    public static void main(String args[])
    {
        // Hands a top-level instance (id 0) to the Titanium runner.
        TiScriptRunner.main(new step2(), args);
    }

    /**
     * Single entry point for all ids. The top-call check makes doTopCall re-enter this method
     * inside a top-level call when none is active on cx.
     */
    public final Object call(Context cx, Scriptable scope, Scriptable thisObj, Object args[])
    {
        if(!ScriptRuntime.hasTopCall(cx))
            return ScriptRuntime.doTopCall(this, cx, scope, thisObj, args);
        switch(id)
        {
        case 1:
            return onInfoClick(this, cx, scope, thisObj, args);

        case 2:
            return onRowClick(this, cx, scope, thisObj, args);

        case 3:
            return onNextClick(this, cx, scope, thisObj, args);

        default:
            // Any id outside 1 to 3 runs the script body.
            return runScript(this, cx, scope, thisObj, args);
        }
    }

    /**
     * Runs the top-level script with scope serving as both scope and this. The null args are never
     * read by runScript.
     */
    public final Object exec(Context cx, Scriptable scope)
    {
        return call(cx, scope, scope, null);
    }

    public String getEncodedSource()
    {
        switch(id)
        {
        case 1:
            return "".substring(505, 539);

        case 2:
            return "".substring(813, 1303);

        case 3:
            return "".substring(1518, 1832);
        }
        return "".substring(0, 1836);
    }

    /**
     * Every id reports the same name.
     */
    public String getFunctionName()
    {
        switch(id)
        {
        default:
            return "";
        }
    }

    /**
     * 0 equals Context.VERSION_DEFAULT.
     */
    public int getLanguageVersion()
    {
        return 0;
    }

    /**
     * Counts the parameters and variables per body: the script has seven top-level variables,
     * handler 2 has one parameter plus two variables, handler 3 has one parameter, and handler 1
     * has none.
     */
    public int getParamAndVarCount()
    {
        switch(id)
        {
        case 1:
            return 0;

        case 2:
            return 3;

        case 3:
            return 1;
        }
        return 7;
    }

    /**
     * Only handlers 2 and 3 declare a parameter, the click event.
     */
    public int getParamCount()
    {
        switch(id)
        {
        case 1:
            return 0;

        case 2:
            return 1;

        case 3:
            return 1;
        }
        return 0;
    }

    /**
     * No parameter or variable is const for any id or index.
     */
    public boolean getParamOrVarConst(int i)
    {
        switch(id)
        {
        case 1:
        case 3:
        default:
            switch(i)
            {
            default:
                return false;
            }

        case 2:
            switch(i)
            {
            default:
                return false;
            }
        }
    }

    /**
     * For the script, indices 1 to 6 map to its declared variables, and index 0 or any index past
     * 6 gives currWindow. For handler 2, indices 1 and 2 are rowNum and currentRow.
     */
    public String getParamOrVarName(int index)
    {
        switch(id)
        {
        default:
            switch(index)
            {
            case 1:
                return "maxReached";

            case 2:
                return "nextBtn";

            case 3:
                return "emptyView";

            case 4:
                return "promptLabel";

            case 5:
                return "";

            case 6:
                return "";

            default:
                return "currWindow";
            }

        case 1:
            return null;

        case 2:
            switch(index)
            {
            case 1:
                return "rowNum";

            case 2:
                return "currentRow";
            }
            return "";

        case 3:
            return "";
        }
    }

    private final void initNextHandler(Context cx, Scriptable scope)
    {
        initScriptFunction(cx, scope);
    }

    /**
     * Handles the Next click by gathering the clickName of every row in data[0].rows whose
     * isChosen is truthy. Example: isChosen values true, false, true push the clickName of rows 0
     * and 2, in row order.
     */
    private static Object onNextClick(step2 script, Context cx, Scriptable scope, Scriptable thisObj, Object args[])
    {
        scope = script.getParentScope();
        if(args.length < 1)
            args = ScriptRuntime.padArguments(args, 1);
        Object event = args[0];
        // chosenItems is reassigned to a fresh empty array on each click, so earlier selections
        // never accumulate.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "chosenItems"), OptRuntime.newArrayLiteral(ScriptRuntime.emptyArgs, null, 0, cx, scope), cx, scope, "chosenItems");
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, ""), OptRuntime.zeroObj, cx, scope, "");
        // The loop counter is a named scope variable, not a Java local; it is reset to 0 above and
        // incremented through nameIncrDecr after each pass.
        for(; ScriptRuntime.cmp_LT(ScriptRuntime.name(cx, scope, ""), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, ""), "data", cx, scope), OptRuntime.zeroObj, cx, scope), "rows", cx, scope), "length", cx, scope)); ScriptRuntime.nameIncrDecr(scope, "", cx, 2))
            if(ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, ""), "data", cx, scope), OptRuntime.zeroObj, cx, scope), "rows", cx, scope), ScriptRuntime.name(cx, scope, ""), cx, scope), "isChosen", cx)))
            {
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "chosenItems"), "push", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, ""), "data", cx, scope), OptRuntime.zeroObj, cx, scope), "rows", cx, scope), ScriptRuntime.name(cx, scope, ""), cx, scope), "clickName", cx, scope), cx, scope);
            }

        // setArr receives the collected list before the next window opens.
        OptRuntime.callName(new Object[] {
            "", ScriptRuntime.name(cx, scope, "chosenItems")
        }, "setArr", cx, scope);
        // The window is opened through currWindow's navGroup and then pushed onto windowArray, in
        // that order.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "currWindow"), "navGroup", cx, scope), "open", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, ""), cx, scope);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "windowArray"), "push", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, ""), cx, scope);
        return Undefined.instance;
    }

    /**
     * Shows the page-curl tip and ignores the click event.
     */
    private static Object onInfoClick(step2 script, Context cx, Scriptable scope, Scriptable thisObj, Object args[])
    {
        scope = script.getParentScope();
        OptRuntime.callName(new Object[] {
            ScriptRuntime.name(cx, scope, "")
        }, "pageCurlTip", cx, scope);
        return Undefined.instance;
    }

    /**
     * Selects which body and which metadata this instance represents; it is fixed at construction.
     */
    private int id;
    /**
     * Set on each handler to the script instance that created it.
     */
    private step2 enclosing;
    private Object retained[];
    /**
     * Top offset of the table view.
     */
    private static Integer top = new Integer(30);
    /**
     * Height of the table view.
     */
    private static Integer height = new Integer(387);
    /**
     * Position in a row's children of the element whose backgroundImage toggles between checked
     * and unchecked.
     */
    private static Integer childIndex = new Integer(2);

}
