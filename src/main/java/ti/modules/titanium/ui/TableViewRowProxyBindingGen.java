/*
 * Binds TableViewRowProxy to the Kroll bridge, supplying its proxy class and API names but no
 * properties or methods of its own. getBinding returns a cached entry from bindings when one
 * exists and otherwise defers every name to TiViewProxyBindingGen.
 */
package ti.modules.titanium.ui;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;
import org.appcelerator.titanium.proxy.TiViewProxyBindingGen;

/** GENERATED BINDING GEN FOR: ti.modules.titanium.ui.TableViewRowProxy. DO NOT MODIFY. */
public class TableViewRowProxyBindingGen extends TiViewProxyBindingGen {
	private static final String TAG = "TableViewRowProxyBindingGen";
	private static final String ID = "ti.modules.titanium.ui.TableViewRowProxy";
	private static final String SHORT_API_NAME = "TableViewRow";
	private static final String FULL_API_NAME = "UI.TableViewRow";



	public Class<? extends KrollProxy> getProxyClass() {
		return TableViewRowProxy.class;
	}
	public String getId(){
		return ID;
	}
	public String getShortAPIName(){
		return SHORT_API_NAME;
	}
	public String getAPIName(){
		return FULL_API_NAME;
	}
	public boolean isModule(){
		return false;
	}
	public KrollModule newInstance(TiContext context){
		return null;
	}

	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy){
	}


	/**
	 * Nothing is built here, so an absent or null entry always falls through to the superclass.
	 */
	public Object getBinding(String name) {
		Object value = bindings.get(name);
		if (value != null) {
			return value;
		}
		return super.getBinding(name);
	}

	
}
