// Stand-in for the missing framework class org.appcelerator.titanium.util.Log: the framework's log,
// written to Android's log.
package org.appcelerator.titanium.util;

public class Log
{
	public static void i(String tag, String msg)
	{
		android.util.Log.i(tag, msg);
	}

	public static void w(String tag, String msg)
	{
		android.util.Log.w(tag, msg);
	}

	public static void e(String tag, String msg)
	{
		android.util.Log.e(tag, msg);
	}
}
