/*
 * Exposes EntityReferenceProxy to JavaScript under the name EntityReference and adds no members of
 * its own, so every lookup is answered from the bindings map or by NodeProxyBindingGen.
 */
package ti.modules.titanium.xml;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;

public class EntityReferenceProxyBindingGen extends NodeProxyBindingGen {

	private static final String ID = "ti.modules.titanium.xml.EntityReferenceProxy";
	private static final String SHORT_API_NAME = "EntityReference";
	private static final String FULL_API_NAME = "EntityReference";

	private static final String TAG = "EntityReferenceProxyBindingGen";

	@Override
	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy) {
	}

	@Override
	public Object getBinding(String name) {
		// No names are registered here, so a hit can only be a binding already cached in the
		// shared map; otherwise the inherited node bindings decide.
		Object binding = bindings.get(name);
		if (binding != null) {
			return binding;
		}

		binding = super.getBinding(name);

		return binding;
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
	public KrollModule newInstance(TiContext context) {
		// Returns null, consistent with isModule returning false below.
		return null;
	}

	@Override
	public Class<? extends KrollProxy> getProxyClass() {
		return EntityReferenceProxy.class;
	}

	@Override
	public boolean isModule() {
		 return false;
	}
}
