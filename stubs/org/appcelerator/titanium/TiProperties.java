// Stand-in for the missing framework class that TiApplication.getSystemProperties returns: named
// properties kept in Android's SharedPreferences.
package org.appcelerator.titanium;

import android.content.Context;
import android.content.SharedPreferences;

public class TiProperties
{
	protected SharedPreferences preferences;

	public TiProperties(Context context, String name)
	{
		preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	public void setString(String key, String value)
	{
		preferences.edit().putString(key, value).commit();
	}

	public String getString(String key, String defaultValue)
	{
		return preferences.getString(key, defaultValue);
	}
}
