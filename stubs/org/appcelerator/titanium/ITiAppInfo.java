// Stand-in for the missing framework interface org.appcelerator.titanium.ITiAppInfo: the
// application's identity, as the framework reads it.
package org.appcelerator.titanium;

public interface ITiAppInfo
{
	String getId();

	String getName();

	String getVersion();

	boolean isAnalyticsEnabled();

	String getGUID();
}
