/*
 * Binds the DocumentFragment API name and id to JavaScript and adds no methods of its own.
 * getBinding returns any cached entry and otherwise defers to NodeProxyBindingGen, so every
 * callable member comes from the node bindings it inherits.
 */
package ti.modules.titanium.xml;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;

public class DocumentFragmentProxyBindingGen extends NodeProxyBindingGen {

	private static final String TAG = "DocumentFragmentProxyBindingGen";
	private static final String ID = "ti.modules.titanium.xml.DocumentFragmentProxy";
	private static final String FULL_API_NAME = "DocumentFragment";
	private static final String SHORT_API_NAME = "DocumentFragment";


	@Override
	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy)
	{
	}

	@Override
	public Object getBinding(String name)
	{
		Object retVal = bindings.get(name);

		if (retVal != null) {
			return retVal;
		} else {
			// Every lookup not already cached goes to the node bindings.
			return super.getBinding(name);
		}

	}
	@Override
	public String getAPIName()
	{
	    return FULL_API_NAME;
	}
	@Override
	public String getShortAPIName()
	{
	    return SHORT_API_NAME;
	}
	@Override
	public String getId()
	{
	    return ID;
	}
	@Override
	public boolean isModule()
	{
	    return false;
	}
    @Override
    public KrollModule newInstance(TiContext context)
    {
        return null;
    }

    @Override
    public Class<? extends KrollProxy> getProxyClass()
    {
    	// Ties this binding to DocumentFragmentProxy while reusing the parent's method bindings.
    	return DocumentFragmentProxy.class;
    }

}
