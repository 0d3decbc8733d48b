/*
 * Resolves the Android module's script names lazily and caches each binding once built. The
 * constructor registers four names with null values, and getBinding fills a name on its first
 * lookup. createNotification, createPendingIntent and createRemoteViews become factory methods
 * that wrap a creator building a new proxy for the context it is given. NotificationManager
 * becomes a dynamic property that fetches its module on every read and only logs a warning on
 * write. Any other name goes to the superclass, and newInstance and getProxyClass tie the binding
 * to AndroidModule.
 */
package ti.modules.titanium.android;

import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollDynamicProperty;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleBindingGen;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.util.KrollBindingUtils;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;
import org.appcelerator.titanium.util.Log;

import ti.modules.titanium.android.notificationmanager.NotificationManagerModuleBindingGen;
import ti.modules.titanium.android.notificationmanager.NotificationProxy;

/**
 * Binds the script API Android to AndroidModule: the factories createNotification,
 * createPendingIntent and createRemoteViews, and the child module NotificationManager, the one
 * NotificationManagerModule of the invocation's context.
 */
public class AndroidModuleBindingGen extends KrollModuleBindingGen
{
	private static final String TAG = "AndroidModuleBindingGen";
	private static final String SHORT_API_NAME = "Android";
	private static final String FULL_API_NAME = "Android";
	private static final String ID = "ti.modules.titanium.android.AndroidModule";

	private static final String CREATE_Notification = "createNotification";
	private static final String CREATE_PendingIntent = "createPendingIntent";
	private static final String CREATE_RemoteViews = "createRemoteViews";
	private static final String DYNPROP_NotificationManager = "NotificationManager";

	/**
	 * A null value marks a name as known but not yet built; getBinding treats null as a cache
	 * miss, so nothing is created until a script asks for it.
	 */
	public AndroidModuleBindingGen() {
		bindings.put(CREATE_Notification, null);
		bindings.put(CREATE_PendingIntent, null);
		bindings.put(CREATE_RemoteViews, null);
		bindings.put(DYNPROP_NotificationManager, null);
	}

	public void bindContextSpecific(KrollBridge krollBridge, KrollProxy proxy) {
	}

	/**
	 * Returns the cached binding when there is one; otherwise it builds one for the matching path,
	 * stores it under that path and returns it. For example, the first lookup of createRemoteViews
	 * builds the method, and later lookups return that same object. A path matching no branch is
	 * not stored here, so every lookup of it reaches the superclass again.
	 */
	public Object getBinding(String path) {
		Object binding = bindings.get(path);
		if (binding == null) {
			if (path.equals(CREATE_Notification)) {
				// The creator keeps no state and returns a new NotificationProxy for whatever
				// context it is given; createCreateMethod exposes it under the script name.
				KrollBindingUtils.KrollProxyCreator creator = new KrollBindingUtils.KrollProxyCreator() {
					public KrollProxy create(TiContext context)
					{
						return new NotificationProxy(context);
					}
				};
				KrollMethod method = KrollBindingUtils.createCreateMethod(CREATE_Notification, creator);
				binding = method;
				bindings.put(path, binding);
			} else if (path.equals(CREATE_PendingIntent)) {
				KrollBindingUtils.KrollProxyCreator creator = new KrollBindingUtils.KrollProxyCreator() {
					public KrollProxy create(TiContext context)
					{
						return new PendingIntentProxy(context);
					}
				};
				KrollMethod method = KrollBindingUtils.createCreateMethod(CREATE_PendingIntent, creator);
				binding = method;
				bindings.put(path, binding);
			} else if (path.equals(CREATE_RemoteViews)) {
				KrollBindingUtils.KrollProxyCreator creator = new KrollBindingUtils.KrollProxyCreator() {
					public KrollProxy create(TiContext context)
					{
						return new RemoteViewsProxy(context);
					}
				};
				KrollMethod method = KrollBindingUtils.createCreateMethod(CREATE_RemoteViews, creator);
				binding = method;
				bindings.put(path, binding);
			} else if (path.equals(DYNPROP_NotificationManager)) {
				KrollDynamicProperty prop = new KrollDynamicProperty(DYNPROP_NotificationManager, true, false, false)
				{
					@Override
					public Object dynamicGet(KrollInvocation __invocation) {
						// The module is looked up on every read through the invocation's own
						// context and is never held by this binding; the result is converted to a
						// script value before it is returned.
						KrollModule __retVal = __invocation.getTiContext().getModule(new NotificationManagerModuleBindingGen());
						return KrollConverter.getInstance().convertNative(__invocation, __retVal);
					}
					@Override
					public void dynamicSet(KrollInvocation __invocation, Object __value) {
						// The assignment is dropped: the property keeps its value and only a
						// warning naming Android.NotificationManager is logged.
						Log.w(TAG, "Property " + FULL_API_NAME + ".NotificationManager isn't writable");
					}
				};
				prop.setJavascriptConverter(KrollConverter.getInstance());
				prop.setNativeConverter(KrollConverter.getInstance());
				binding = prop;
				bindings.put(path, binding);
			} else {
				binding = super.getBinding(path);
			}
		}
		return binding;
	}

	public String getAPIName()
	{
		return FULL_API_NAME;
	}

	public String getShortAPIName()
	{
		return SHORT_API_NAME;
	}

	public String getId()
	{
		return ID;
	}

	/**
	 * Builds a new AndroidModule for the given context on each call; getProxyClass reports the
	 * same class.
	 */
	public KrollModule newInstance(TiContext context)
	{
		return new AndroidModule(context);
	}

	public Class<? extends KrollProxy> getProxyClass()
	{
		return AndroidModule.class;
	}

	public boolean isModule()
	{
		return true;
	}
}
