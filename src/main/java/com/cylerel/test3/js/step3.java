/*
 * Builds one step screen of a Titanium app as a Rhino function object whose functionId picks the
 * code to run: 0 is the top-level script, and 1 to 3 are click handlers that the script creates
 * and registers. The script sets up the window, nav buttons, prompt label and table, and keeps
 * currWindow, maxReached and nextBtn as names in its scope. The handlers read those names later
 * through their parent scope. Row clicks toggle each row's isChosen flag and checkbox image. The
 * Next click collects the chosen rows' clickName values, passes them on and opens the next window.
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

public class step3
    extends NativeFunction
    implements Script
{

    /**
     * Top-level body (functionId 0). Statements run in order, so each name must already be bound
     * when it is read: ScriptRuntime.name throws a ReferenceError for an unbound name. The two
     * includes run first, and buildRows runs before the table reads data3. The return value is the
     * result of the last addEventListener call.
     */
    private static Object runScript(step3 script, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        // Declares the script's variables in scope before any assignment below.
        ScriptRuntime.initScript(script, thisObj, cx, scope, false);
        // bind finds the scope that holds currWindow, and setName assigns the current window
        // there.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "currWindow"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "", cx, scope), "currentWindow", cx, scope), cx, scope, "currWindow");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "Titanium"), "include", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "stepData.js", cx, scope);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "Titanium"), "include", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "functions.js", cx, scope);
        // maxReached starts false, so the first row click can mark a row as chosen.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "maxReached"), Boolean.FALSE, cx, scope, "maxReached");
        ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "currWindow"), "backgroundColor", "", cx);
        ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "currWindow"), "title", ScriptRuntime.name(cx, scope, ""), cx);
        ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "currWindow"), "barColor", "", cx);
        // Creates a button titled "Next". It is used as the right nav button and gets the click
        // handler registered at the end.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "nextBtn"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "", cx, scope), "createButton", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {
            "title"
        }, new Object[] {
            "Next"
        }, new int[] {
            0
        }, cx, scope), cx, scope), cx, scope, "nextBtn");
        ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "currWindow"), "rightNavButton", ScriptRuntime.name(cx, scope, "nextBtn"), cx);
        // An empty view is placed as the left nav button.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "emptyView"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "", cx, scope), "createView", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(ScriptRuntime.emptyArgs, ScriptRuntime.emptyArgs, new int[0], cx, scope), cx, scope), cx, scope, "emptyView");
        ScriptRuntime.setObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "", cx, scope), "currentWindow", cx, scope), "leftNavButton", ScriptRuntime.name(cx, scope, "emptyView"), cx);
        // getPropFunctionAndThis leaves the receiver in the context. It must be read by
        // lastStoredScriptable before any other such lookup overwrites it, which is why the
        // function and receiver are held in locals.
        Callable tipAddListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "info"), "addEventListener", cx, scope);
        Scriptable tipListenerThis = ScriptRuntime.lastStoredScriptable(cx);
        // Handler 1 keeps this call's scope as its parent scope, so it later resolves names where
        // the script bound them.
        step3 tipHandler = new step3(scope, cx, 1);
        tipHandler.outerFunction = script;
        OptRuntime.call2(tipAddListener, tipListenerThis, "click", tipHandler, cx, scope);
        // Constructs the prompt label with new make_prompt(...) and adds it to the window.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "promptLabel"), ScriptRuntime.newObject(ScriptRuntime.name(cx, scope, "make_prompt"), cx, scope, new Object[] {
            ScriptRuntime.name(cx, scope, "")
        }), cx, scope, "promptLabel");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "currWindow"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "promptLabel"), cx, scope);
        OptRuntime.callName(new Object[] {
            ScriptRuntime.name(cx, scope, "data3")
        }, "buildRows", cx, scope);
        // Creates a table backed by data3, placed at top 30 with height 387 from the static
        // fields.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, ""), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, ""), "", cx, scope), "createTableView", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {
            "data", "top", "height"
        }, new Object[] {
            ScriptRuntime.name(cx, scope, "data3"), topOffset, tableHeight
        }, new int[] {
            0, 0, 0
        }, cx, scope), cx, scope), cx, scope, "");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "currWindow"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, ""), cx, scope);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "currWindow"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "appBar"), cx, scope);
        Callable rowAddListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, ""), "addEventListener", cx, scope);
        Scriptable rowListenerThis = ScriptRuntime.lastStoredScriptable(cx);
        // Handler 2 handles clicks on the table rows.
        step3 rowHandler = new step3(scope, cx, 2);
        rowHandler.outerFunction = script;
        OptRuntime.call2(rowAddListener, rowListenerThis, "click", rowHandler, cx, scope);
        // Creates the next step's window from step4.js, passing on the current window as _parent
        // and copying its navGroup and rootWindow.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, ""), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, ""), "", cx, scope), "createWindow", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {
            "url", "_parent", "navGroup", "rootWindow"
        }, new Object[] {
            "step4.js", ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "", cx, scope), "currentWindow", cx, scope), ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "currWindow"), "navGroup", cx, scope), ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "currWindow"), "rootWindow", cx, scope)
        }, new int[] {
            0, 0, 0, 0
        }, cx, scope), cx, scope), cx, scope, "");
        Callable nextAddListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "nextBtn"), "addEventListener", cx, scope);
        Scriptable nextListenerThis = ScriptRuntime.lastStoredScriptable(cx);
        // Handler 3 is attached to nextBtn. The call registering it supplies this method's return
        // value.
        step3 nextHandler = new step3(scope, cx, 3);
        nextHandler.outerFunction = script;
        return OptRuntime.call2(nextAddListener, nextListenerThis, "click", nextHandler, cx, scope);
    }

    /**
     * Tip handler (functionId 1). It ignores the event and calls pageCurlTip with one argument
     * looked up in the parent scope.
     */
    private static Object handleTipClick(step3 script, Context cx, Scriptable scope, Scriptable thisObj, Object args[])
    {
        // Replaces the scope given by the caller with the scope captured at creation, so global
        // names from the script resolve.
        scope = script.getParentScope();
        OptRuntime.callName(new Object[] {
            ScriptRuntime.name(cx, scope, "")
        }, "pageCurlTip", cx, scope);
        return Undefined.instance;
    }

    /**
     * Row click handler (functionId 2). It finds the clicked row at event.index inside rows of
     * element 0 of the table's data. The branch follows loose equality: isChosen false with
     * maxReached falsy marks the row. isChosen true unmarks it. Any other case shows the max
     * alert: false with maxReached truthy, or undefined.
     */
    private static Object handleRowClick(step3 script, Context cx, Scriptable scope, Scriptable thisObj, Object args[])
    {
        scope = script.getParentScope();
        // A missing event argument is padded to undefined so index 0 exists.
        Object event = ((args.length < 1) ? ScriptRuntime.padArguments(args, 1) : args)[0];
        Object rowNum = ScriptRuntime.getObjectProp(event, "index", cx, scope);
        Object currentRow = ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, ""), "data", cx, scope), OptRuntime.zeroObj, cx, scope), "rows", cx, scope), rowNum, cx, scope);
        // Example: isChosen true passes this test and then matches TRUE below, so the row is
        // unchecked. isChosen false with maxReached false fails it and goes to the else branch.
        if(!ScriptRuntime.eq(ScriptRuntime.getObjectProp(currentRow, "isChosen", cx, scope), Boolean.FALSE) || ScriptRuntime.toBoolean(ScriptRuntime.name(cx, scope, "maxReached")))
        {
            if(!ScriptRuntime.eq(ScriptRuntime.getObjectProp(currentRow, "isChosen", cx, scope), Boolean.TRUE))
            {
                OptRuntime.callName0("showMaxAlert", cx, scope);
            } else
            {
                ScriptRuntime.setObjectProp(currentRow, "isChosen", Boolean.FALSE, cx);
                // Child 2 of the row, per childIndex, holds the checkbox image.
                ScriptRuntime.setObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(currentRow, "children", cx, scope), childIndex, cx, scope), "backgroundImage", "images/unchecked.png", cx);
            }
        } else
        {
            ScriptRuntime.setObjectProp(currentRow, "isChosen", Boolean.TRUE, cx);
            ScriptRuntime.setObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(currentRow, "children", cx, scope), childIndex, cx, scope), "backgroundImage", "images/checked.png", cx);
        }
        // checkAmounts runs after every click, whichever branch was taken, and receives nextBtn as
        // its fourth argument.
        OptRuntime.callName(new Object[] {
            ScriptRuntime.name(cx, scope, ""), ScriptRuntime.name(cx, scope, ""), ScriptRuntime.name(cx, scope, ""), ScriptRuntime.name(cx, scope, "nextBtn")
        }, "checkAmounts", cx, scope);
        // Logs the row's resulting isChosen value, e.g. "Row is true".
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, ""), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.add("Row is ", ScriptRuntime.getObjectProp(currentRow, "isChosen", cx, scope)), cx, scope);
        return Undefined.instance;
    }

    /**
     * Next click handler (functionId 3). It rebuilds chosenItems from scratch on every click, so
     * earlier clicks leave nothing behind. It then calls setArr with the list and opens a window
     * through currWindow.navGroup.
     */
    private static Object handleNextClick(step3 script, Context cx, Scriptable scope, Scriptable thisObj, Object args[])
    {
        scope = script.getParentScope();
        Object event = ((args.length < 1) ? ScriptRuntime.padArguments(args, 1) : args)[0];
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "chosenItems"), OptRuntime.newArrayLiteral(ScriptRuntime.emptyArgs, null, 0, cx, scope), cx, scope, "chosenItems");
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, ""), OptRuntime.zeroObj, cx, scope, "");
        // Walks rows of the table's first data element, using a counter held in scope that starts
        // at 0 and stops at rows.length.
        for(; ScriptRuntime.cmp_LT(ScriptRuntime.name(cx, scope, ""), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, ""), "data", cx, scope), OptRuntime.zeroObj, cx, scope), "rows", cx, scope), "length", cx, scope)); ScriptRuntime.nameIncrDecr(scope, "", cx, 2))
        {
            // Reads isChosen without the missing-property warning. Rows with undefined or false
            // isChosen are skipped.
            if(ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, ""), "data", cx, scope), OptRuntime.zeroObj, cx, scope), "rows", cx, scope), ScriptRuntime.name(cx, scope, ""), cx, scope), "isChosen", cx)))
            {
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "chosenItems"), "push", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, ""), "data", cx, scope), OptRuntime.zeroObj, cx, scope), "rows", cx, scope), ScriptRuntime.name(cx, scope, ""), cx, scope), "clickName", cx, scope), cx, scope);
            }
        }

        OptRuntime.callName(new Object[] {
            "", ScriptRuntime.name(cx, scope, "chosenItems")
        }, "setArr", cx, scope);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "currWindow"), "navGroup", cx, scope), "open", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, ""), cx, scope);
        return Undefined.instance;
    }

    /**
     * Instance for the top-level script, as created by main.
     */
    public step3()
    {
        functionId = 0;
    }

    /**
     * Handler constructor. Any id other than 2 or 3, including 1, takes the default branch. All
     * three init methods do the same setup, so the result does not depend on the branch.
     */
    public step3(Scriptable scope, Context cx, int functionId)
    {
        this.functionId = functionId;
        switch(functionId)
        {
        default:
            initTipHandler(cx, scope);
            break;

        case 2:
            initRowHandler(cx, scope);
            break;

        case 3:
            initNextHandler(cx, scope);
            break;
        }
    }

    private final void initTipHandler(Context cx, Scriptable scope)
    {
        initScriptFunction(cx, scope);
    }

    private final void initRowHandler(Context cx, Scriptable scope)
    {
        initScriptFunction(cx, scope);
    }

    private final void initNextHandler(Context cx, Scriptable scope)
    {
        initScriptFunction(cx, scope);
    }

    /**
     * Runs the top-level script through TiScriptRunner with a fresh functionId 0 instance.
     */
    public static void main(String args[])
    {
        TiScriptRunner.main(new step3(), args);
    }

    /**
     * Entry point for every functionId. Without an active top call, doTopCall sets one up and
     * calls back in here. Ids other than 1 to 3 run the top-level script.
     */
    public final Object call(Context cx, Scriptable scope, Scriptable thisObj, Object args[])
    {
        if(!ScriptRuntime.hasTopCall(cx))
            return ScriptRuntime.doTopCall(this, cx, scope, thisObj, args);
        switch(functionId)
        {
        default:
            return runScript(this, cx, scope, thisObj, args);

        case 1:
            return handleTipClick(this, cx, scope, thisObj, args);

        case 2:
            return handleRowClick(this, cx, scope, thisObj, args);

        case 3:
            return handleNextClick(this, cx, scope, thisObj, args);
        }
    }

    /**
     * Running as a Script uses the scope as both scope and this, with no arguments. runScript does
     * not read the arguments.
     */
    public final Object exec(Context cx, Scriptable scope)
    {
        return call(cx, scope, scope, null);
    }

    /**
     * Picks a character range of the source text per functionId. Ids other than 1 to 3 use the
     * range from index 0.
     */
    public String getEncodedSource()
    {
        switch(functionId)
        {
        case 1:
            return "".substring(493, 527);

        case 2:
            return "".substring(801, 1291);

        case 3:
            return "".substring(1506, 1786);
        }
        return "".substring(0, 1790);
    }

    /**
     * The row and Next handlers each take one parameter, the event. The tip handler and top-level
     * script take none.
     */
    public int getParamCount()
    {
        switch(functionId)
        {
        default:
            return 0;

        case 1:
            return 0;

        case 2:
            return 1;

        case 3:
            return 1;
        }
    }

    /**
     * Top-level 7 covers indices 0 to 6 of getParamOrVarName. The row handler's 3 is the event
     * plus rowNum and currentRow. The Next handler has only its event.
     */
    public int getParamAndVarCount()
    {
        switch(functionId)
        {
        default:
            return 7;

        case 1:
            return 0;

        case 2:
            return 3;

        case 3:
            return 1;
        }
    }

    /**
     * Names are found by index within the current functionId. For the row handler, index 1 is
     * rowNum and index 2 is currentRow. The tip handler returns null, since its count is 0.
     */
    public String getParamOrVarName(int index)
    {
        switch(functionId)
        {
        default:
            switch(index)
            {
            default:
                return "currWindow";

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
            }

        case 1:
            return null;

        case 2:
            switch(index)
            {
            default:
                return "";

            case 1:
                return "rowNum";

            case 2:
                return "currentRow";
            }

        case 3:
            return "";
        }
    }

    /**
     * Returns false for every functionId and index, so no parameter or variable is treated as
     * const.
     */
    public boolean getParamOrVarConst(int index)
    {
        switch(functionId)
        {
        default:
            switch(index)
            {
            default:
                return false;
            }

        case 1:
        case 3:
            return false;

        case 2:
            switch(index)
            {
            default:
                return false;
            }
        }
    }

    /**
     * 0 is Rhino's default language version.
     */
    public int getLanguageVersion()
    {
        return 0;
    }

    /**
     * Returns the same name for every functionId.
     */
    public String getFunctionName()
    {
        switch(functionId)
        {
        default:
            return "";
        }
    }

    /**
     * Top offset of the table created in runScript.
     */
    private static Integer topOffset = new Integer(30);
    /**
     * Height of that table.
     */
    private static Integer tableHeight = new Integer(387);
    /**
     * Index in a row's children of the checkbox element whose backgroundImage is toggled.
     */
    private static Integer childIndex = new Integer(2);
    /**
     * Set to the top-level script instance on each handler created in runScript.
     */
    private step3 outerFunction;
    private Object extraArgs[];
    /**
     * Selects the body for call and the metadata returned by the getters. It is 0 for the
     * top-level script and 1 to 3 for the handlers.
     */
    private int functionId;

}
