package ti.modules.titanium.ui;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;
import org.appcelerator.titanium.proxy.TiViewProxyBindingGen;

/**
 * This file has been @generated
 */
public class ProgressBarProxyBindingGen
	extends TiViewProxyBindingGen
{
	// User Object define property, functions, etc.
	private static final String TAG = "ProgressBarProxyBindingGen";

	private static final String ID = "ti.modules.titanium.ui.ProgressBarProxy";
	private static final String FULL_API_NAME = "UI.ProgressBar";
	private static final String SHORT_API_NAME = "ProgressBar";

	public ProgressBarProxyBindingGen()
	{
		super();
	}

	public void bindContextSpecific(KrollBridge krollBridge, KrollProxy krollProxy)
	{
	}

	public Object getBinding(String name)
	{
		Object binding = null;

		binding = bindings.get(name);
		if (binding != null) {
			return binding;
		}

		return super.getBinding(name);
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

	public KrollModule newInstance(TiContext tiContext)
	{
		return null;
	}

	public boolean isModule()
	{
		return false;
	}

	public Class<? extends KrollProxy> getProxyClass()
	{
		return ProgressBarProxy.class;
	}

}
