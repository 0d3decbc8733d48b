// Stand-in for the missing framework class org.appcelerator.titanium.TiContext: one running
// context of scripts, with its activity (none when a script runs on its own) and its bridge.
package org.appcelerator.titanium;

import org.appcelerator.titanium.kroll.KrollBridge;

import android.app.Activity;

public class TiContext
{
	private final Activity activity;
	private final String appId;
	private final KrollBridge krollBridge;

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
}
