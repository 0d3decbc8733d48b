/*
 * Exposes a notification manager module to scripts by mapping script-visible names to Java values
 * in the inherited bindings map. Numeric constants from android.app.Notification are stored when
 * an instance is built. The three methods cancelAll, notify and cancel are built on first lookup
 * and then cached. Each method converts its script arguments to Java types, records them on the
 * invocation, and forwards to the matching call on the NotificationManagerModule that is the
 * invocation's proxy.
 */
package ti.modules.titanium.android.notificationmanager;

import org.appcelerator.kroll.KrollArgument;
import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleBindingGen;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.util.KrollBindingUtils;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;

public class NotificationManagerModuleBindingGen extends KrollModuleBindingGen
{
	private static final String TAG = "NotificationManagerModuleBindingGen";

	@Override
	public Object getBinding(String key) {
		Object rv = null;

		// A key that already holds a non-null value, such as a constant or a method built on an
		// earlier call, is returned here, so each method object is created at most once per
		// binding instance.
		rv = bindings.get(key);
		if (rv != null) {
			return rv;
		}

		if (key.equals("cancelAll")) {
			// The proxy is cast to NotificationManagerModule, so this method only works on that
			// module; the script caller always receives undefined.
			KrollMethod method = new KrollMethod("cancelAll") {
				@Override
				public Object invoke(KrollInvocation invocation, Object[] args) throws Exception {
					((NotificationManagerModule) invocation.getProxy()).cancelAll(invocation);
					return KrollProxy.UNDEFINED;
				}
			};
			bindings.put("cancelAll", method);
			return method;
		}
		if (key.equals("notify")) {
			KrollMethod method = new KrollMethod("notify") {
				@Override
				public Object invoke(KrollInvocation invocation, Object[] args) throws Exception {
					// Checks that two arguments were supplied before args[0] and args[1] are read,
					// passing the method name for the failure message.
					KrollBindingUtils.assertRequiredArgs(args, 2, METHOD_notify);
					KrollArgument __id_argument = new KrollArgument("id");
					__id_argument.setOptional(false);
					// The JavaScript value is converted to Integer and unboxed into an int id; a
					// notification posted with id 5 is the one that cancel with id 5 targets.
					int id = (Integer) KrollConverter.getInstance().convertJavascript(invocation, args[0], Integer.class);
					// Each converted value is also recorded on the invocation as a required, named
					// argument, in parameter order, before the module method runs.
					__id_argument.setValue(id);
					invocation.addArgument(__id_argument);
					KrollArgument __notificationProxy_argument = new KrollArgument("notificationProxy");
					__notificationProxy_argument.setOptional(false);
					// The second argument must convert to a NotificationProxy.
					NotificationProxy notificationProxy = (NotificationProxy) KrollConverter.getInstance().convertJavascript(invocation, args[1], NotificationProxy.class);
					__notificationProxy_argument.setValue(notificationProxy);
					invocation.addArgument(__notificationProxy_argument);
					((NotificationManagerModule) invocation.getProxy()).notify(invocation, id, notificationProxy);
					return KrollProxy.UNDEFINED;
				}
			};
			bindings.put("notify", method);
			return method;
		}
		if (key.equals("cancel")) {
			KrollMethod method = new KrollMethod("cancel") {
				@Override
				public Object invoke(KrollInvocation invocation, Object[] args) throws Exception {
					// cancel reads only the id, so one argument is required.
					KrollBindingUtils.assertRequiredArgs(args, 1, METHOD_cancel);
					KrollArgument __id_argument = new KrollArgument("id");
					__id_argument.setOptional(false);
					int id = (Integer) KrollConverter.getInstance().convertJavascript(invocation, args[0], Integer.class);
					__id_argument.setValue(id);
					invocation.addArgument(__id_argument);
					((NotificationManagerModule) invocation.getProxy()).cancel(invocation, id);
					return KrollProxy.UNDEFINED;
				}
			};
			bindings.put("cancel", method);
			return method;
		}

		// Keys not matched above fall back to the superclass lookup.
		return super.getBinding(key);
	}
	
	public NotificationManagerModuleBindingGen() {
		super();
	}

	/**
	 * Nothing here depends on the bridge, so no per-bridge setup is done.
	 */
	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy) {
		
	}

	@Override
	public String getAPIName() {
		return FULL_API_NAME;
	}

	@Override
	public String getShortAPIName() {
		return SHORT_API_NAME;
	}

	@Override
	public String getId() {
		return ID;
	}

	@Override
	public KrollModule newInstance(TiContext context) {
		return new NotificationManagerModule(context);
	}

	@Override
	public Class<? extends KrollProxy> getProxyClass() {
		return NotificationManagerModule.class;
	}

	@Override
	public boolean isModule() {
		return true;
	}

	private static final String FULL_API_NAME = "Android.NotificationManager";
	private static final String SHORT_API_NAME = "NotificationManager";
	/**
	 * Fully qualified class name of the module, returned as its id.
	 */
	private static final String ID = "ti.modules.titanium.android.notificationmanager.NotificationManagerModule";

	private static final String METHOD_cancelAll = "cancelAll";
	private static final String METHOD_notify = "notify";
	private static final String METHOD_cancel = "cancel";

	private static final String CONST_FLAG_AUTO_CANCEL = "FLAG_AUTO_CANCEL";
	private static final String CONST_STREAM_DEFAULT = "STREAM_DEFAULT";
	private static final String CONST_FLAG_INSISTENT = "FLAG_INSISTENT";
	private static final String CONST_FLAG_NO_CLEAR = "FLAG_NO_CLEAR";
	private static final String CONST_FLAG_ONLY_ALERT_ONCE = "FLAG_ONLY_ALERT_ONCE";
	private static final String CONST_DEFAULT_SOUND = "DEFAULT_SOUND";
	private static final String CONST_FLAG_ONGOING_EVENT = "FLAG_ONGOING_EVENT";
	private static final String CONST_DEFAULT_ALL = "DEFAULT_ALL";
	private static final String CONST_FLAG_SHOW_LIGHTS = "FLAG_SHOW_LIGHTS";
	private static final String CONST_DEFAULT_LIGHTS = "DEFAULT_LIGHTS";
	private static final String CONST_DEFAULT_VIBRATE = "DEFAULT_VIBRATE";

	{
		// Runs for every instance after the superclass constructor, so the constants are in the
		// map before any lookup; their values come from Android's Notification class.
		bindings.put(CONST_FLAG_ONGOING_EVENT,  android.app.Notification.FLAG_ONGOING_EVENT);
		bindings.put(CONST_FLAG_AUTO_CANCEL, android.app.Notification.FLAG_AUTO_CANCEL);
		bindings.put(CONST_STREAM_DEFAULT, android.app.Notification.STREAM_DEFAULT);
		bindings.put(CONST_FLAG_INSISTENT, android.app.Notification.FLAG_INSISTENT);
		bindings.put(CONST_FLAG_NO_CLEAR, android.app.Notification.FLAG_NO_CLEAR);
		bindings.put(CONST_FLAG_ONLY_ALERT_ONCE, android.app.Notification.FLAG_ONLY_ALERT_ONCE);
		bindings.put(CONST_FLAG_SHOW_LIGHTS, android.app.Notification.FLAG_SHOW_LIGHTS);
		bindings.put(CONST_DEFAULT_ALL, android.app.Notification.DEFAULT_ALL);
		bindings.put(CONST_DEFAULT_LIGHTS, android.app.Notification.DEFAULT_LIGHTS);
		bindings.put(CONST_DEFAULT_SOUND, android.app.Notification.DEFAULT_SOUND);
		bindings.put(CONST_DEFAULT_VIBRATE, android.app.Notification.DEFAULT_VIBRATE);

		// The method names are registered with null values, and a null makes getBinding skip the
		// cache and build the method on first request.
		bindings.put(METHOD_cancelAll, null);
		bindings.put(METHOD_notify, null);
		bindings.put(METHOD_cancel, null);
	}
}
