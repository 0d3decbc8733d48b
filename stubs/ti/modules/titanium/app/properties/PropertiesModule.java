// Stand-in for the missing framework module ti.modules.titanium.app.properties.PropertiesModule:
// typed app properties kept in Android's SharedPreferences, so they persist across launches.
package ti.modules.titanium.app.properties;

import java.util.Map;

import org.appcelerator.kroll.KrollDefaultValueProvider;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;
import org.json.JSONArray;
import org.json.JSONException;

import android.content.Context;
import android.content.SharedPreferences;

public class PropertiesModule extends KrollModule
{
	/** What a getter gives for a missing key when the script gave no default. */
	public static class DefaultValues implements KrollDefaultValueProvider
	{
		private static final DefaultValues INSTANCE = new DefaultValues();

		public static DefaultValues getInstance()
		{
			return INSTANCE;
		}

		public Object getDefaultValue(Class<?> type)
		{
			if (type == Integer.class) {
				return 0;
			} else if (type == Double.class) {
				return 0.0;
			} else if (type == Boolean.class) {
				return Boolean.FALSE;
			}
			return null;
		}
	}

	private final SharedPreferences preferences;

	public PropertiesModule(TiContext context)
	{
		super(context);
		preferences = context.getActivity().getSharedPreferences("titanium", Context.MODE_PRIVATE);
	}

	private Object get(String key)
	{
		return preferences.getAll().get(key);
	}

	public boolean hasProperty(String key)
	{
		return preferences.contains(key);
	}

	public String[] listProperties()
	{
		Map<String, ?> all = preferences.getAll();
		return all.keySet().toArray(new String[all.size()]);
	}

	public void removeProperty(String key)
	{
		preferences.edit().remove(key).commit();
	}

	public void setString(String key, String value)
	{
		preferences.edit().putString(key, value).commit();
	}

	public Object getString(String key, String defaultValue)
	{
		Object value = get(key);
		return value == null ? defaultValue : value.toString();
	}

	public void setInt(String key, int value)
	{
		preferences.edit().putInt(key, value).commit();
	}

	public Object getInt(String key, Integer defaultValue)
	{
		Object value = get(key);
		return value == null ? defaultValue : value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(value.toString());
	}

	public void setDouble(String key, double value)
	{
		preferences.edit().putString(key, Double.toString(value)).commit();
	}

	public Object getDouble(String key, Double defaultValue)
	{
		Object value = get(key);
		return value == null ? defaultValue : value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
	}

	public void setBool(String key, boolean value)
	{
		preferences.edit().putBoolean(key, value).commit();
	}

	public Object getBool(String key, Boolean defaultValue)
	{
		Object value = get(key);
		return value == null ? defaultValue : value instanceof Boolean ? value : Boolean.valueOf(value.toString());
	}

	/** setList('k', [a, b]) and setList('k', a, b) both store the list [a, b]. */
	public void setList(String key, Object[] value)
	{
		preferences.edit().putString(key, new JSONArray(java.util.Arrays.asList(list(value))).toString()).commit();
	}

	public Object getList(KrollInvocation invocation, String key, Object[] defaultValue)
	{
		Object value = get(key);
		if (value == null) {
			return defaultValue == null ? null : list(defaultValue);
		}
		try {
			JSONArray array = new JSONArray(value.toString());
			Object[] items = new Object[array.length()];
			for (int i = 0; i < items.length; i++) {
				items[i] = array.get(i);
			}
			return items;
		} catch (JSONException e) {
			throw new IllegalArgumentException("Property " + key + " is not a list", e);
		}
	}

	private static Object[] list(Object[] args)
	{
		return args.length == 1 && args[0] instanceof Object[] ? (Object[]) args[0] : args;
	}
}
