/*
 * Registers a search bar proxy with the binding system as UI.SearchBar without adding any
 * properties or methods of its own. The constructor reserves no names, so every lookup that misses
 * the inherited bindings map goes to the parent binding.
 */
package ti.modules.titanium.ui;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;
import org.appcelerator.titanium.proxy.TiViewProxyBindingGen;

/**
 * SearchBarProxy
 * 
 * 
 *         This is a generated class and is not intended for modification.
 */
public class SearchBarProxyBindingGen extends TiViewProxyBindingGen {

    private static final String ID = "ti.modules.titanium.ui.SearchBarProxy";
    private static final String TAG = "SearchBarProxyBindingGen";

    private static final String FULL_API_NAME = "UI.SearchBar";
    private static final String SHORT_API_NAME = "SearchBar";



    /**
     * No names are added to the bindings map here, unlike bindings that reserve method names.
     */
    public SearchBarProxyBindingGen() {

        super();


    }

    /**
     * Returns a map entry when one exists and otherwise defers to super.getBinding; nothing is
     * built or cached at this level.
     */
    @Override
    public Object getBinding(String name) {

        Object o = bindings.get(name);

        if (o == null) {
            o = super.getBinding(name);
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
        // Yields no module instance; isModule below also reports false.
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
        // The proxy class this binding describes; getId returns its fully qualified name.
        return SearchBarProxy.class;
    }

}
