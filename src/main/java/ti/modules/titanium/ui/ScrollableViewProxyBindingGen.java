/*
 * Exposes a scrollable view proxy to JavaScript as UI.ScrollableView through three dynamic
 * properties (showPagingControl, views, currentPage) and ten methods, each forwarding to a
 * ScrollableViewProxy method after converting script values. The constructor reserves every name
 * in the inherited bindings map with a null value. getBinding builds the property or method object
 * on first request, caches it in the map, returns the cached object on later lookups and hands
 * unknown names to the parent binding. Properties and methods share targets: the views property
 * and setViews/getViews reach proxy.setViews and proxy.getViews, and currentPage and its accessor
 * methods reach setCurrentPage and getCurrentPage.
 */
package ti.modules.titanium.ui;

import org.appcelerator.kroll.KrollArgument;
import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollDynamicProperty;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.util.KrollBindingUtils;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;
import org.appcelerator.titanium.proxy.TiViewProxyBindingGen;
import org.appcelerator.titanium.util.Log;

/**
 * ScrollableViewProxy
 * 
 * 
 *         This is a generated class and is not intended for modification.
 */
public class ScrollableViewProxyBindingGen extends TiViewProxyBindingGen {

    /**
     * Matches the fully qualified name of ScrollableViewProxy, the class getProxyClass returns.
     */
    private static final String ID = "ti.modules.titanium.ui.ScrollableViewProxy";
    /**
     * Log tag for the warning written when showPagingControl is read.
     */
    private static final String TAG = "ScrollableViewProxyBindingGen";

    private static final String FULL_API_NAME = "UI.ScrollableView";
    private static final String SHORT_API_NAME = "ScrollableView";

    /**
     * Property names, each also reserved as a key in the bindings map by the constructor.
     */
    private static final String DYNPROP_showPagingControl = "showPagingControl";
    private static final String DYNPROP_views = "views";
    private static final String DYNPROP_currentPage = "currentPage";

    /**
     * Method names, reserved in the bindings map alongside the property names.
     */
    private static final String METHOD_setViews = "setViews";
    private static final String METHOD_removeView = "removeView";
    private static final String METHOD_setShowPagingControl = "setShowPagingControl";
    private static final String METHOD_addView = "addView";
    private static final String METHOD_getViews = "getViews";
    private static final String METHOD_movePrevious = "movePrevious";
    private static final String METHOD_moveNext = "moveNext";
    private static final String METHOD_getCurrentPage = "getCurrentPage";
    private static final String METHOD_scrollToView = "scrollToView";
    private static final String METHOD_setCurrentPage = "setCurrentPage";


    public ScrollableViewProxyBindingGen() {

        super();

        // Every entry starts as null so getBinding can tell a reserved but unbuilt name from a
        // built one; a null entry and a missing key look the same to the lookup.
        bindings.put(DYNPROP_showPagingControl, null);
        bindings.put(DYNPROP_views, null);
        bindings.put(DYNPROP_currentPage, null);
        bindings.put(METHOD_setViews, null);
        bindings.put(METHOD_removeView, null);
        bindings.put(METHOD_setShowPagingControl, null);
        bindings.put(METHOD_addView, null);
        bindings.put(METHOD_getViews, null);
        bindings.put(METHOD_movePrevious, null);
        bindings.put(METHOD_moveNext, null);
        bindings.put(METHOD_getCurrentPage, null);
        bindings.put(METHOD_scrollToView, null);
        bindings.put(METHOD_setCurrentPage, null);

    }

    /**
     * Looks the name up in the map first; for a null result it tests the property names, then the
     * method names, builds and caches the first match, and otherwise defers to super.getBinding.
     */
    @Override
    public Object getBinding(String name) {

        Object o = bindings.get(name);

        // Only reached on the first request for a reserved name, or for a name this class never
        // registered.
        if (o == null) {

            // DYNPROP: showPagingControl
            if (name.equals(DYNPROP_showPagingControl)) {

                // Reading this property logs a warning and yields undefined, so it works only as a
                // setter; writing it converts the value to boolean and calls setShowPagingControl.
                KrollDynamicProperty proxyPropertyShowPagingControl = new KrollDynamicProperty(DYNPROP_showPagingControl,
                        false, true, true) {

                    @Override
                    public Object dynamicGet(KrollInvocation __invocation) {
                        Log.w(TAG, "Property ScrollableView.showPagingControl isn't readable");
                        return KrollProxy.UNDEFINED;
                    }

                    @Override
                    public void dynamicSet(KrollInvocation __invocation, Object __value) {

                        // showPagingControl invocation arg
                        // showPagingControl argument
                        KrollArgument __showPagingControl_argument = new KrollArgument("showPagingControl");
                        __showPagingControl_argument.setOptional(false);

                        // showPagingControl js-to-java-conversion
                        boolean showPagingControl = (Boolean) KrollConverter.getInstance().convertJavascript(__invocation,
                                __value, Boolean.class);
                        // Unboxing the Boolean into boolean throws NullPointerException if
                        // conversion returns null, before setShowPagingControl is reached.
                        __showPagingControl_argument.setValue(showPagingControl);

                        // Records the converted value on the invocation under its argument name
                        // before the proxy call runs.
                        __invocation.addArgument(__showPagingControl_argument);

                        ScrollableViewProxy proxy = (ScrollableViewProxy) __invocation.getProxy();

                        // java method call
                        proxy.setShowPagingControl(showPagingControl);
                    }

                };
                // Both converters are the shared KrollConverter instance, the same one the getter
                // and setter bodies fetch directly.
                proxyPropertyShowPagingControl.setJavascriptConverter(KrollConverter.getInstance());
                proxyPropertyShowPagingControl.setNativeConverter(KrollConverter.getInstance());

                // Stores the built property so the next lookup of showPagingControl returns this
                // object from the map.
                bindings.put(DYNPROP_showPagingControl, proxyPropertyShowPagingControl);

                // Each property branch ends in return, so even though the three property checks
                // are separate if statements, a matched property never reaches the method checks
                // or super.getBinding.
                return proxyPropertyShowPagingControl;
            }

            // DYNPROP: views
            if (name.equals(DYNPROP_views)) {

                // Readable and writable: the getter returns converted getViews output, and the
                // setter passes the converted value to setViews.
                KrollDynamicProperty proxyPropertyViews = new KrollDynamicProperty(DYNPROP_views, true, true, true) {

                    @Override
                    public Object dynamicGet(KrollInvocation __invocation) {

                        // prepare result
                        KrollConverter __getViews_converter = KrollConverter.getInstance();

                        ScrollableViewProxy proxy = (ScrollableViewProxy) __invocation.getProxy();

                        // java method call
                        Object __retVal = proxy.getViews();
                        // convertNative turns the Java result into a script value; the getViews
                        // method binding does the same conversion.
                        return __getViews_converter.convertNative(__invocation, __retVal);
                    }

                    @Override
                    public void dynamicSet(KrollInvocation __invocation, Object __value) {

                        // viewsObject invocation arg
                        // viewsObject argument
                        KrollArgument __viewsObject_argument = new KrollArgument("viewsObject");
                        __viewsObject_argument.setOptional(false);

                        // viewsObject js-to-java-conversion
                        Object viewsObject = KrollConverter.getInstance().convertJavascript(__invocation, __value,
                                Object.class);
                        // The value is converted as a plain Object, so no type is enforced here
                        // and setViews receives whatever conversion yields.
                        __viewsObject_argument.setValue(viewsObject);

                        __invocation.addArgument(__viewsObject_argument);

                        ScrollableViewProxy proxy = (ScrollableViewProxy) __invocation.getProxy();

                        // java method call
                        proxy.setViews(viewsObject);
                    }

                };
                proxyPropertyViews.setJavascriptConverter(KrollConverter.getInstance());
                proxyPropertyViews.setNativeConverter(KrollConverter.getInstance());

                bindings.put(DYNPROP_views, proxyPropertyViews);

                return proxyPropertyViews;
            }

            // DYNPROP: currentPage
            if (name.equals(DYNPROP_currentPage)) {

                // The getter returns an int page while the setter passes an Object, so the two
                // sides do not narrow to the same type.
                KrollDynamicProperty proxyPropertyCurrentPage = new KrollDynamicProperty(DYNPROP_currentPage, true,
                        true, true) {

                    @Override
                    public Object dynamicGet(KrollInvocation __invocation) {

                        // prepare result
                        KrollConverter __getCurrentPage_converter = KrollConverter.getInstance();

                        ScrollableViewProxy proxy = (ScrollableViewProxy) __invocation.getProxy();

                        // java method call
                        int __retVal = proxy.getCurrentPage();
                        // The int from getCurrentPage is boxed and passed through convertNative to
                        // become a script value.
                        return __getCurrentPage_converter.convertNative(__invocation, __retVal);
                    }

                    @Override
                    public void dynamicSet(KrollInvocation __invocation, Object __value) {

                        // page invocation arg
                        // page argument
                        KrollArgument __page_argument = new KrollArgument("page");
                        __page_argument.setOptional(false);

                        // page js-to-java-conversion
                        Object page = KrollConverter.getInstance().convertJavascript(__invocation, __value, Object.class);
                        // page is left as an Object, not narrowed to int, and handed unchanged to
                        // setCurrentPage.
                        __page_argument.setValue(page);

                        __invocation.addArgument(__page_argument);

                        ScrollableViewProxy proxy = (ScrollableViewProxy) __invocation.getProxy();

                        // java method call
                        proxy.setCurrentPage(page);
                    }

                };
                // Same converter setup as the other two properties, so all three convert through
                // the one shared instance.
                proxyPropertyCurrentPage.setJavascriptConverter(KrollConverter.getInstance());
                proxyPropertyCurrentPage.setNativeConverter(KrollConverter.getInstance());

                bindings.put(DYNPROP_currentPage, proxyPropertyCurrentPage);

                return proxyPropertyCurrentPage;
            }

            // METHOD: setViews
            else if (name.equals(METHOD_setViews)) {

                KrollMethod proxyMethodSetViews = new KrollMethod(METHOD_setViews) {
                    @Override
                    public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {

                        // Checks the argument count before __args[0] is read.
                        KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_setViews);

                        // viewsObject invocation arg
                        // viewsObject argument
                        KrollArgument __viewsObject_argument = new KrollArgument("viewsObject");
                        __viewsObject_argument.setOptional(false);

                        // viewsObject js-to-java-conversion
                        Object viewsObject = KrollConverter.getInstance().convertJavascript(__invocation, __args[0],
                                Object.class);
                        __viewsObject_argument.setValue(viewsObject);

                        __invocation.addArgument(__viewsObject_argument);
                        ScrollableViewProxy proxy = (ScrollableViewProxy) __invocation.getProxy();
                        // Same conversion and call as the views property setter, so setViews(x)
                        // and assigning views give the same proxy call.
                        proxy.setViews(viewsObject);
                        return KrollProxy.UNDEFINED;
                    }
                };

                bindings.put(METHOD_setViews, proxyMethodSetViews);

                return proxyMethodSetViews;
            }

            // METHOD: removeView
            else if (name.equals(METHOD_removeView)) {

                KrollMethod proxyMethodRemoveView = new KrollMethod(METHOD_removeView) {
                    @Override
                    public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {

                        // Checks the argument count before __args[0] is read; the view is passed
                        // on as an unconverted Object type.
                        KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_removeView);

                        // viewObject invocation arg
                        // viewObject argument
                        KrollArgument __viewObject_argument = new KrollArgument("viewObject");
                        __viewObject_argument.setOptional(false);

                        // viewObject js-to-java-conversion
                        Object viewObject = KrollConverter.getInstance().convertJavascript(__invocation, __args[0],
                                Object.class);
                        __viewObject_argument.setValue(viewObject);

                        __invocation.addArgument(__viewObject_argument);
                        ScrollableViewProxy proxy = (ScrollableViewProxy) __invocation.getProxy();
                        proxy.removeView(viewObject);
                        return KrollProxy.UNDEFINED;
                    }
                };

                bindings.put(METHOD_removeView, proxyMethodRemoveView);

                return proxyMethodRemoveView;
            }

            // METHOD: setShowPagingControl
            else if (name.equals(METHOD_setShowPagingControl)) {

                KrollMethod proxyMethodSetShowPagingControl = new KrollMethod(METHOD_setShowPagingControl) {
                    @Override
                    public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {

                        // Mirrors the showPagingControl property setter, including the boolean
                        // unboxing and its NullPointerException on a null conversion.
                        KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_setShowPagingControl);

                        // showPagingControl invocation arg
                        // showPagingControl argument
                        KrollArgument __showPagingControl_argument = new KrollArgument("showPagingControl");
                        __showPagingControl_argument.setOptional(false);

                        // showPagingControl js-to-java-conversion
                        boolean showPagingControl = (Boolean) KrollConverter.getInstance().convertJavascript(__invocation,
                                __args[0], Boolean.class);
                        __showPagingControl_argument.setValue(showPagingControl);

                        __invocation.addArgument(__showPagingControl_argument);
                        ScrollableViewProxy proxy = (ScrollableViewProxy) __invocation.getProxy();
                        proxy.setShowPagingControl(showPagingControl);
                        return KrollProxy.UNDEFINED;
                    }
                };

                bindings.put(METHOD_setShowPagingControl, proxyMethodSetShowPagingControl);

                return proxyMethodSetShowPagingControl;
            }

            // METHOD: addView
            else if (name.equals(METHOD_addView)) {

                KrollMethod proxyMethodAddView = new KrollMethod(METHOD_addView) {
                    @Override
                    public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {

                        // Same checks and Object conversion as removeView, but the value goes to
                        // proxy.addView.
                        KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_addView);

                        // viewObject invocation arg
                        // viewObject argument
                        KrollArgument __viewObject_argument = new KrollArgument("viewObject");
                        __viewObject_argument.setOptional(false);

                        // viewObject js-to-java-conversion
                        Object viewObject = KrollConverter.getInstance().convertJavascript(__invocation, __args[0],
                                Object.class);
                        __viewObject_argument.setValue(viewObject);

                        __invocation.addArgument(__viewObject_argument);
                        ScrollableViewProxy proxy = (ScrollableViewProxy) __invocation.getProxy();
                        proxy.addView(viewObject);
                        return KrollProxy.UNDEFINED;
                    }
                };

                bindings.put(METHOD_addView, proxyMethodAddView);

                return proxyMethodAddView;
            }

            // METHOD: getViews
            else if (name.equals(METHOD_getViews)) {

                // Takes no arguments and does no count check; its result goes through the same
                // convertNative step as the views getter.
                KrollMethod proxyMethodGetViews = new KrollMethod(METHOD_getViews) {
                    @Override
                    public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {

                        // prepare result
                        KrollConverter __getViews_converter = KrollConverter.getInstance();

                        ScrollableViewProxy proxy = (ScrollableViewProxy) __invocation.getProxy();

                        // java method call
                        Object __retVal = proxy.getViews();
                        return __getViews_converter.convertNative(__invocation, __retVal);
                    }
                };

                bindings.put(METHOD_getViews, proxyMethodGetViews);

                return proxyMethodGetViews;
            }

            // METHOD: movePrevious
            else if (name.equals(METHOD_movePrevious)) {

                KrollMethod proxyMethodMovePrevious = new KrollMethod(METHOD_movePrevious) {
                    @Override
                    public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
                        // No arguments are read, so values passed from script are ignored.
                        ScrollableViewProxy proxy = (ScrollableViewProxy) __invocation.getProxy();
                        proxy.movePrevious();
                        return KrollProxy.UNDEFINED;
                    }
                };

                bindings.put(METHOD_movePrevious, proxyMethodMovePrevious);

                return proxyMethodMovePrevious;
            }

            // METHOD: moveNext
            else if (name.equals(METHOD_moveNext)) {

                KrollMethod proxyMethodMoveNext = new KrollMethod(METHOD_moveNext) {
                    @Override
                    public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
                        // Like movePrevious, it reads no arguments and returns undefined.
                        ScrollableViewProxy proxy = (ScrollableViewProxy) __invocation.getProxy();
                        proxy.moveNext();
                        return KrollProxy.UNDEFINED;
                    }
                };

                bindings.put(METHOD_moveNext, proxyMethodMoveNext);

                return proxyMethodMoveNext;
            }

            // METHOD: getCurrentPage
            else if (name.equals(METHOD_getCurrentPage)) {

                // Matches the currentPage getter: the int result is converted to a script value,
                // and no arguments are read.
                KrollMethod proxyMethodGetCurrentPage = new KrollMethod(METHOD_getCurrentPage) {
                    @Override
                    public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {

                        // prepare result
                        KrollConverter __getCurrentPage_converter = KrollConverter.getInstance();

                        ScrollableViewProxy proxy = (ScrollableViewProxy) __invocation.getProxy();

                        // java method call
                        int __retVal = proxy.getCurrentPage();
                        return __getCurrentPage_converter.convertNative(__invocation, __retVal);
                    }
                };

                bindings.put(METHOD_getCurrentPage, proxyMethodGetCurrentPage);

                return proxyMethodGetCurrentPage;
            }

            // METHOD: scrollToView
            else if (name.equals(METHOD_scrollToView)) {

                KrollMethod proxyMethodScrollToView = new KrollMethod(METHOD_scrollToView) {
                    @Override
                    public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {

                        // Checks the argument count before __args[0] is read; the target is passed
                        // as an Object and interpreting it is left to scrollToView.
                        KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_scrollToView);

                        // view invocation arg
                        // view argument
                        KrollArgument __view_argument = new KrollArgument("view");
                        __view_argument.setOptional(false);

                        // view js-to-java-conversion
                        Object view = KrollConverter.getInstance().convertJavascript(__invocation, __args[0],
                                Object.class);
                        __view_argument.setValue(view);

                        __invocation.addArgument(__view_argument);
                        ScrollableViewProxy proxy = (ScrollableViewProxy) __invocation.getProxy();
                        proxy.scrollToView(view);
                        return KrollProxy.UNDEFINED;
                    }
                };

                bindings.put(METHOD_scrollToView, proxyMethodScrollToView);

                return proxyMethodScrollToView;
            }

            // METHOD: setCurrentPage
            else if (name.equals(METHOD_setCurrentPage)) {

                KrollMethod proxyMethodSetCurrentPage = new KrollMethod(METHOD_setCurrentPage) {
                    @Override
                    public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {

                        // Checks the argument count before __args[0] is read; like the currentPage
                        // setter, page stays an Object.
                        KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_setCurrentPage);

                        // page invocation arg
                        // page argument
                        KrollArgument __page_argument = new KrollArgument("page");
                        __page_argument.setOptional(false);

                        // page js-to-java-conversion
                        Object page = KrollConverter.getInstance().convertJavascript(__invocation, __args[0],
                                Object.class);
                        __page_argument.setValue(page);

                        __invocation.addArgument(__page_argument);
                        ScrollableViewProxy proxy = (ScrollableViewProxy) __invocation.getProxy();
                        proxy.setCurrentPage(page);
                        return KrollProxy.UNDEFINED;
                    }
                };

                bindings.put(METHOD_setCurrentPage, proxyMethodSetCurrentPage);

                return proxyMethodSetCurrentPage;
            }

            else {
                // Reached only when the name matched none of the thirteen reserved names.
                o = super.getBinding(name);
            }
        }

        return o;

    }

    @Override
    public String getAPIName() {
        return FULL_API_NAME;
    }

    @Override
    public void bindContextSpecific(KrollBridge krollBridge, KrollProxy krollProxy) {
        // nothing to bind
    }

    @Override
    public String getShortAPIName() {
        return SHORT_API_NAME;
    }

    @Override
    public KrollModule newInstance(TiContext tiContext) {
        // Yields no module instance; isModule below also reports false for this binding.
        return null;
    }

    @Override
    public boolean isModule() {
        return false;
    }

    @Override
    public String getId() {
        return ID;
    }

    @Override
    public Class<? extends KrollProxy> getProxyClass() {
        // The casts inside every getter, setter and method body assume the invocation's proxy is
        // this class; any other type throws ClassCastException.
        return ScrollableViewProxy.class;
    }

}
