/*
 * Exposes a scroll view proxy to JavaScript as UI.ScrollView by mapping the names scrollTo and
 * scrollToBottom to method objects that convert script arguments and call the matching
 * ScrollViewProxy methods. The constructor reserves both names in the inherited bindings map with
 * null values. getBinding builds a method object the first time its name is asked for, stores it
 * back in the map and returns that stored object on later lookups. It hands any name it does not
 * know to the parent binding.
 */
package ti.modules.titanium.ui;

import org.appcelerator.kroll.KrollArgument;
import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.util.KrollBindingUtils;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;
import org.appcelerator.titanium.proxy.TiViewProxyBindingGen;

/**
 * ScrollViewProxy
 * 
 * 
 *         This is a generated class and is not intended for modification.
 */
public class ScrollViewProxyBindingGen extends TiViewProxyBindingGen {

    private static final String ID = "ti.modules.titanium.ui.ScrollViewProxy";
    private static final String TAG = "ScrollViewProxyBindingGen";

    private static final String FULL_API_NAME = "UI.ScrollView";
    private static final String SHORT_API_NAME = "ScrollView";

    private static final String METHOD_scrollTo = "scrollTo";
    private static final String METHOD_scrollToBottom = "scrollToBottom";


    public ScrollViewProxyBindingGen() {

        super();

        // The null values only reserve the names; getBinding treats a null entry like a missing
        // one and fills it in when first requested.
        bindings.put(METHOD_scrollTo, null);
        bindings.put(METHOD_scrollToBottom, null);

    }

    @Override
    public Object getBinding(String name) {

        Object o = bindings.get(name);

        // A null here means either a reserved name not yet built or a name this class never
        // registered; only the second case reaches super.getBinding.
        if (o == null) {

            // METHOD: scrollTo
            if (name.equals(METHOD_scrollTo)) {

                KrollMethod proxyMethodScrollTo = new KrollMethod(METHOD_scrollTo) {
                    @Override
                    public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {

                        // Runs before __args[0] and __args[1] are read, so the argument count is
                        // checked ahead of any array access.
                        KrollBindingUtils.assertRequiredArgs(__args, 2, METHOD_scrollTo);

                        // x invocation arg
                        // x argument
                        KrollArgument __x_argument = new KrollArgument("x");
                        __x_argument.setOptional(false);

                        // x js-to-java-conversion
                        int x = (Integer) KrollConverter.getInstance().convertJavascript(__invocation, __args[0],
                                Integer.class);
                        // The converter's Integer result is unboxed into int x, so a null result
                        // would throw NullPointerException before the proxy is reached.
                        __x_argument.setValue(x);

                        __invocation.addArgument(__x_argument);
                        // y invocation arg
                        // y argument
                        KrollArgument __y_argument = new KrollArgument("y");
                        __y_argument.setOptional(false);

                        // y js-to-java-conversion
                        int y = (Integer) KrollConverter.getInstance().convertJavascript(__invocation, __args[1],
                                Integer.class);
                        __y_argument.setValue(y);

                        __invocation.addArgument(__y_argument);
                        // The cast expects the invocation's proxy to be a ScrollViewProxy, the
                        // class getProxyClass reports; any other proxy type throws
                        // ClassCastException.
                        ScrollViewProxy proxy = (ScrollViewProxy) __invocation.getProxy();
                        proxy.scrollTo(x, y);
                        return KrollProxy.UNDEFINED;
                    }
                };

                // Later lookups of scrollTo find this object in the map and return it instead of
                // building another.
                bindings.put(METHOD_scrollTo, proxyMethodScrollTo);

                return proxyMethodScrollTo;
            }

            // METHOD: scrollToBottom
            else if (name.equals(METHOD_scrollToBottom)) {

                KrollMethod proxyMethodScrollToBottom = new KrollMethod(METHOD_scrollToBottom) {
                    @Override
                    public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
                        // Takes no arguments, so nothing is checked or converted and any values
                        // passed from script are ignored.
                        ScrollViewProxy proxy = (ScrollViewProxy) __invocation.getProxy();
                        proxy.scrollToBottom();
                        return KrollProxy.UNDEFINED;
                    }
                };

                bindings.put(METHOD_scrollToBottom, proxyMethodScrollToBottom);

                return proxyMethodScrollToBottom;
            }

            else {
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
        return ScrollViewProxy.class;
    }

}
