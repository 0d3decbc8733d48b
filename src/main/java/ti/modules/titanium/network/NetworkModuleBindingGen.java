/*
 * Resolves the Network module's one script name of its own, createHTTPClient, to a factory method
 * that builds a new HTTPClientProxy for the context it is given. The method is built on first
 * lookup and cached; other names go to the superclass. newInstance creates a NetworkModule for
 * each context it is given.
 */
package ti.modules.titanium.network;

import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleBindingGen;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.util.KrollBindingUtils;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;

/**
 * Binds the script API Network to NetworkModule: its one name is the factory createHTTPClient.
 */
public class NetworkModuleBindingGen extends KrollModuleBindingGen
{
	private static final String TAG = "NetworkModuleBindingGen";
	private static final String SHORT_API_NAME = "Network";
	private static final String FULL_API_NAME = "Network";
	private static final String ID = "ti.modules.titanium.network.NetworkModule";

	private static final String CREATE_HTTPClient = "createHTTPClient";

	public NetworkModuleBindingGen() {
		// Null marks the name as known but not yet built, so the first getBinding call is what
		// creates the method.
		bindings.put(CREATE_HTTPClient, null);
	}

	public void bindContextSpecific(KrollBridge krollBridge, KrollProxy proxy) {
	}

	/**
	 * For example, two lookups of createHTTPClient return the same method object. A lookup of any
	 * other name is not stored here, so it is delegated to the superclass every time.
	 */
	public Object getBinding(String path) {
		Object binding = bindings.get(path);
		if (binding == null) {
			if (path.equals(CREATE_HTTPClient)) {
				KrollBindingUtils.KrollProxyCreator creator = new KrollBindingUtils.KrollProxyCreator() {
					public KrollProxy create(TiContext context)
					{
						return new HTTPClientProxy(context);
					}
				};
				KrollMethod method = KrollBindingUtils.createCreateMethod(CREATE_HTTPClient, creator);
				binding = method;
				bindings.put(path, binding);
			} else {
				binding = super.getBinding(path);
			}
		}
		return binding;
	}

	public String getAPIName()
	{
		return FULL_API_NAME;
	}

	public String getShortAPIName()
	{
		return SHORT_API_NAME;
	}

	public String getId()
	{
		return ID;
	}

	public KrollModule newInstance(TiContext context)
	{
		return new NetworkModule(context);
	}

	public Class<? extends KrollProxy> getProxyClass()
	{
		return NetworkModule.class;
	}

	public boolean isModule()
	{
		return true;
	}
}
