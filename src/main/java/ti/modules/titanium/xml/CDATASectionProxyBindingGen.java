package ti.modules.titanium.xml;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;

/**
 * CDATASection adds no members of its own, so every key is resolved by the Text bindings it
 * inherits.
 */
public class CDATASectionProxyBindingGen extends TextProxyBindingGen
{

	// id
	private static final String ID = "ti.modules.titanium.xml.CDATASectionProxy";

	// api names
	private static final String SHORT_API_NAME = "CDATASection";
	private static final String FULL_API_NAME = "CDATASection";



	private static final String TAG = "CDATASectionProxyBindingGen";

	public CDATASectionProxyBindingGen()
	{
		super();
	}

	@Override
	public void bindContextSpecific(KrollBridge krollBridge, KrollProxy proxy)
	{

	}

	@Override
	public Object getBinding(java.lang.String key)
	{
		// The lookup only goes through the shared map and then the superclass, which builds and
		// caches any inherited member.
		Object ret = bindings.get(key);
		if (ret != null) {
			return ret;
		}


		return super.getBinding(key);
	}

	@Override
	public String getAPIName()
	{
		return FULL_API_NAME;
	}

	/**
	 * Returns the short name for generated class
	 */
	@Override
	public String getShortAPIName()
	{
		return SHORT_API_NAME;
	}

	/**
	 * @return unique id from binding gen class
	 */
	@Override
	public String getId()
	{
		return ID;
	}

	/**
	 * CDATASection is not a module, so no instance is created.
	 * @return always null
	 */
	@Override
	public KrollModule newInstance(TiContext tiContext)
	{
		return null;
	}

	@Override
	public Class<? extends KrollProxy> getProxyClass()
	{
		// The proxy class is reported as CDATASectionProxy, while the properties and methods come
		// from the inherited Text bindings.
		return CDATASectionProxy.class;
	}

	@Override
	public boolean isModule()
	{
		return false;
	}

}
