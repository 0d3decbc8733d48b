/*
 * Describes PendingIntentProxy to the script bridge by its id, full and short API names and proxy
 * class, and adds no methods of its own. Name lookups read the inherited bindings map and
 * otherwise go to the parent generator.
 */
package ti.modules.titanium.android;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollProxyBindingGen;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;

/**
 * The binding generator for ti.modules.titanium.android.PendingIntentProxy
 */
public class PendingIntentProxyBindingGen
	extends KrollProxyBindingGen
{
	private static final String TAG = "PendingIntentProxyBindingGen";

	private static final String ID = "ti.modules.titanium.android.PendingIntentProxy";
	private static final String FULL_API_NAME = "Android.PendingIntent";
	private static final String SHORT_API_NAME = "PendingIntent";

	@Override
	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy) {
	}

	@Override
	public Object getBinding(String name) {
		// A non-null entry in the inherited bindings map wins. On null the parent class resolves
		// the name, since this class registers nothing itself.
		Object binding = bindings.get(name);
		if (binding != null) {
			return binding;
		}
		return super.getBinding(name);
	}

	@Override
	public String getAPIName() {
		return FULL_API_NAME;
	}

	@Override
	public String getShortAPIName() {
		return SHORT_API_NAME;
	}

	@Override
	public String getId() {
		return ID;
	}

	@Override
	public boolean isModule() {
		return false;
	}

	/**
	 * Reports a proxy rather than a module, which is why newInstance produces no module instance.
	 */
	@Override
	public KrollModule newInstance(TiContext tiContext) {
		return null;
	}

	@Override
	public Class<? extends KrollProxy> getProxyClass() {
		return PendingIntentProxy.class;
	}
}
