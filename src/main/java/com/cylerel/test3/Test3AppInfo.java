/*
 * Supplies fixed application metadata to the Titanium runtime through ITiAppInfo. Every getter
 * returns a constant, and the only side effect is in the constructor, which writes the deploy type
 * into the application's system properties.
 */
package com.cylerel.test3;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

/**
 * This class contains various information about your application, its
 * publisher, URL's and other application metadata used internally.
 */
public final class Test3AppInfo implements ITiAppInfo
{
	private static final String LCAT = "AppInfo";
	
	public Test3AppInfo(TiApplication app)
	{
		// Runs when the info object is built, so any later read of ti.deploytype from these system
		// properties sees production.
		app.getSystemProperties().setString("ti.deploytype", "production");
	}
	
	public String getId() {
		return "com.cylerel.test3";
	}
	
	public String getName() {
		return "Test3";
	}
	
	public String getVersion() {
		return "1.0";
	}

	public String getPublisher() {
		return "sample_publisher";
	}

	public String getUrl() {
		return "http://";
	}

	public String getCopyright() {
		return "2011 by sample_publisher";
	}

	public String getDescription() {
		return "not specified";
	}

	public String getIcon() {
		return "appicon.png";
	}

	public boolean isAnalyticsEnabled() {
		return true;
	}

    public String getGUID()
    {
        return "00000000-0000-0000-0000-000000000000";
    }

    public boolean isFullscreen() {
        return false;
    }

    public boolean isNavBarHidden() {
        return false;
    }
}
