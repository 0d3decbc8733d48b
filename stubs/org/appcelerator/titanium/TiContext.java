// Stand-in for the missing framework class org.appcelerator.titanium.TiContext: one running
// context of scripts, with its activity (none when a script runs on its own) and its bridge.
package org.appcelerator.titanium;

import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxyBindingGen;
import org.appcelerator.titanium.kroll.KrollBridge;

import android.app.Activity;

public class TiContext
{
	private final Activity activity;
	private final String appId;
	private final KrollBridge krollBridge;
	private final Map<String, KrollModule> modules = new HashMap<String, KrollModule>();

	public TiContext(Activity activity, String appId)
	{
		this.activity = activity;
		this.appId = appId;
		this.krollBridge = new KrollBridge(this);
	}

	public Activity getActivity()
	{
		return activity;
	}

	public TiApplication getTiApp()
	{
		return activity == null ? null : (TiApplication) activity.getApplication();
	}

	public String getAppId()
	{
		return appId;
	}

	public KrollBridge getKrollBridge()
	{
		return krollBridge;
	}

	/** The one module of this context that binding makes, made on first use. */
	public synchronized KrollModule getModule(KrollProxyBindingGen binding)
	{
		KrollModule module = modules.get(binding.getId());
		if (module == null) {
			module = binding.newInstance(this);
			modules.put(binding.getId(), module);
		}
		return module;
	}
}
