// Stand-in for the missing framework class org.appcelerator.titanium.TiApplication: the Android
// application that holds the app's info, stylesheet, system properties and booted modules.
package org.appcelerator.titanium;

import java.util.ArrayList;
import java.util.List;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.util.Log;

import android.app.Application;

/**
 * Keeps the app's info, stylesheet, booted modules and system properties, the last in the
 * SharedPreferences named "titanium"; the deploy type reads "development" when unset.
 */
public abstract class TiApplication extends Application
{
	private static final String TAG = "TiApplication";

	protected ITiAppInfo appInfo;
	protected TiStylesheet stylesheet;
	protected List<KrollModule> modules = new ArrayList<KrollModule>();
	private TiProperties systemProperties;

	@Override
	public void onCreate()
	{
		super.onCreate();
		systemProperties = new TiProperties(this, "titanium");
	}

	protected void postAppInfo()
	{
		Log.i(TAG, "App id: " + appInfo.getId() + ", name: " + appInfo.getName() + ", version: " + appInfo.getVersion()
			+ ", deploy type: " + getDeployType());
	}

	protected void postOnCreate()
	{
		Log.i(TAG, "Stylesheet: " + stylesheet.getClass().getName());
	}

	protected abstract void bootModules(TiContext callingContext);

	/** Boots the modules anew for one context. */
	List<KrollModule> bootModulesFor(TiContext context)
	{
		modules.clear();
		bootModules(context);
		return modules;
	}

	public TiProperties getSystemProperties()
	{
		return systemProperties;
	}

	public ITiAppInfo getAppInfo()
	{
		return appInfo;
	}

	public String getDeployType()
	{
		return systemProperties.getString("ti.deploytype", "development");
	}
}
