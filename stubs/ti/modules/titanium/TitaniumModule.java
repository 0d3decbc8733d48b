// Stand-in for the missing framework module ti.modules.titanium.TitaniumModule: the root module that
// scripts see as Ti and Titanium, with its top-level functions.
package ti.modules.titanium;

import java.io.InputStream;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.TiScriptRunner;
import org.appcelerator.titanium.kroll.KrollCallback;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;

import ti.modules.titanium.locale.LocaleModule;

import android.app.AlertDialog;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

/**
 * Provides the Ti root module's values and top-level functions: version, timestamp and hash come
 * from build.properties next to the class, and the class fails to load without it. require runs a
 * script in a scope that inherits the global scope and has its own exports object, then copies
 * what exports holds into a plain KrollProxy. Timers get rising ids and run on the main looper; a
 * timer fires only while its id is in the map, and a repeating timer posts itself again before
 * calling back. stringFormat casts script numbers to a long for integer specifiers, a double for
 * float specifiers, and script-style text for %s.
 */
public class TitaniumModule extends KrollModule
{
	private static final Properties BUILD = new Properties();
	static {
		try {
			InputStream in = TitaniumModule.class.getResourceAsStream("build.properties");
			BUILD.load(in);
			in.close();
		} catch (Exception e) {
			throw new IllegalStateException("build.properties missing", e);
		}
	}
	private static final Pattern FORMAT_SPECIFIER = Pattern.compile("%(\\d+\\$)?[-#+ 0,(<]*\\d*(\\.\\d+)?([a-zA-Z%])");

	private final Map<Integer, Runnable> timers = new HashMap<Integer, Runnable>();
	private int lastTimerId;
	private Handler handler;

	public TitaniumModule(TiContext context)
	{
		super(context);
	}

	public String getVersion()
	{
		return BUILD.getProperty("version");
	}

	public String getBuildTimestamp()
	{
		return BUILD.getProperty("timestamp");
	}

	public String getBuildDate()
	{
		try {
			Date built = new SimpleDateFormat("yyyyMMddHHmm", Locale.US).parse(getBuildTimestamp());
			return new SimpleDateFormat("MM/dd/yy HH:mm", Locale.US).format(built);
		} catch (java.text.ParseException e) {
			throw new IllegalStateException(e);
		}
	}

	public String getBuildHash()
	{
		return BUILD.getProperty("hash");
	}

	public String getUserAgent()
	{
		Locale locale = Locale.getDefault();
		return "Mozilla/5.0 (Linux; U; Android " + Build.VERSION.RELEASE + "; " + locale.toString().replace('_', '-').toLowerCase(Locale.US)
			+ "; " + Build.MODEL + ") Ti/" + getVersion();
	}

	public void include(KrollInvocation invocation, Object[] files)
	{
		for (Object file : files) {
			TiScriptRunner.runScript(context, (String) file, invocation.getScope());
		}
	}

	/** Loads the compiled script at path as a module: what it puts on exports is what require returns. */
	public KrollProxy require(KrollInvocation invocation, String path)
	{
		Context cx = Context.getCurrentContext();
		Scriptable global = invocation.getScope();
		Scriptable moduleScope = cx.newObject(global);
		moduleScope.setPrototype(global);
		moduleScope.setParentScope(null);
		Scriptable exports = cx.newObject(global);
		moduleScope.put("exports", moduleScope, exports);
		TiScriptRunner.runScript(context, path.endsWith(".js") ? path : path + ".js", moduleScope);
		KrollProxy module = new KrollProxy(context);
		for (Object id : exports.getIds()) {
			module.setProperty(id.toString(), KrollConverter.getInstance().convertJavascript(invocation, exports.get(id.toString(), exports), Object.class));
		}
		return module;
	}

	public String localize(KrollInvocation invocation, Object[] args)
	{
		String key = (String) args[0];
		return LocaleModule.localizedString(context, key, args.length > 1 && args[1] != null ? args[1].toString() : key);
	}

	public void alert(KrollInvocation invocation, Object message)
	{
		new AlertDialog.Builder(context.getActivity()).setMessage(String.valueOf(message))
			.setPositiveButton(android.R.string.ok, null).show();
	}

	public void testThrow() throws Exception
	{
		throw new Exception("testThrow");
	}

	public int setTimeout(KrollInvocation invocation, Object fn, long timeout, Object[] args)
	{
		return schedule(fn, timeout, args, false);
	}

	public int setInterval(KrollInvocation invocation, Object fn, long timeout, Object[] args)
	{
		return schedule(fn, timeout, args, true);
	}

	public void clearTimeout(int timerId)
	{
		cancel(timerId);
	}

	public void clearInterval(int timerId)
	{
		cancel(timerId);
	}

	/** Calls fn on the main thread after timeout ms, and again each timeout ms when repeating. */
	private synchronized int schedule(Object fn, final long timeout, final Object[] args, final boolean repeat)
	{
		if (handler == null) {
			handler = new Handler(Looper.getMainLooper());
		}
		final KrollCallback callback = (KrollCallback) fn;
		final int id = ++lastTimerId;
		Runnable timer = new Runnable() {
			public void run() {
				synchronized (TitaniumModule.this) {
					if (!timers.containsKey(id)) {
						return;
					}
					if (repeat) {
						handler.postDelayed(this, timeout);
					} else {
						timers.remove(id);
					}
				}
				callback.call(args);
			}
		};
		timers.put(id, timer);
		handler.postDelayed(timer, timeout);
		return id;
	}

	private synchronized void cancel(int timerId)
	{
		Runnable timer = timers.remove(timerId);
		if (timer != null) {
			handler.removeCallbacks(timer);
		}
	}

	/** Formats as Java does, with script numbers given as the integer or decimal each specifier takes. */
	public String stringFormat(String format, Object[] args)
	{
		List<Object> values = new ArrayList<Object>();
		Matcher m = FORMAT_SPECIFIER.matcher(format);
		int next = 0;
		while (m.find()) {
			char conversion = m.group(3).charAt(0);
			if (conversion == '%' || conversion == 'n') {
				continue;
			}
			int index = m.group(1) != null ? Integer.parseInt(m.group(1).replace("$", "")) - 1 : next++;
			Object value = index < args.length ? args[index] : null;
			if (value instanceof Number) {
				if ("dxXo".indexOf(conversion) >= 0) {
					value = ((Number) value).longValue();
				} else if ("eEfgGaA".indexOf(conversion) >= 0) {
					value = ((Number) value).doubleValue();
				} else if (conversion == 's' || conversion == 'S') {
					value = ScriptRuntime.numberToString(((Number) value).doubleValue(), 10);
				}
			}
			while (values.size() <= index) {
				values.add(null);
			}
			values.set(index, value);
		}
		return String.format(Locale.getDefault(), format, values.toArray());
	}

	/** format is short (the default), medium, long or full. */
	public String stringFormatDate(Date date, String format)
	{
		int style = DateFormat.SHORT;
		if ("medium".equals(format)) {
			style = DateFormat.MEDIUM;
		} else if ("long".equals(format)) {
			style = DateFormat.LONG;
		} else if ("full".equals(format)) {
			style = DateFormat.FULL;
		}
		return DateFormat.getDateInstance(style, Locale.getDefault()).format(date);
	}

	public String stringFormatTime(Date time)
	{
		return DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault()).format(time);
	}

	/** (number), (number, pattern), (number, locale) or (number, locale, pattern). */
	public String stringFormatDecimal(Object[] args)
	{
		double number = ScriptRuntime.toNumber(args[0]);
		Locale locale = Locale.getDefault();
		String pattern = null;
		if (args.length > 2) {
			locale = LocaleModule.parseLocale((String) args[1]);
			pattern = (String) args[2];
		} else if (args.length > 1 && ((String) args[1]).matches(".*[#0].*")) {
			pattern = (String) args[1];
		} else if (args.length > 1) {
			locale = LocaleModule.parseLocale((String) args[1]);
		}
		NumberFormat format = NumberFormat.getNumberInstance(locale);
		if (pattern != null) {
			((DecimalFormat) format).applyPattern(pattern);
		}
		return format.format(number);
	}

	public String stringFormatCurrency(double currency)
	{
		return NumberFormat.getCurrencyInstance(Locale.getDefault()).format(currency);
	}
}
