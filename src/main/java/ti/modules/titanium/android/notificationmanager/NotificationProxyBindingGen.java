/*
 * Exposes the native notification proxy to JavaScript under the name Android.Notification by
 * mapping sixteen write-only properties and seventeen setter methods onto calls on
 * NotificationProxy. The constructor seeds the inherited bindings map with every exposed name
 * pointing at null. getBinding replaces each null on first lookup with a KrollDynamicProperty or
 * KrollMethod built for that name, then caches it, so later lookups return the same object. Each
 * property setter and each method converts its input through the shared KrollConverter (the vararg
 * method through KrollBindingUtils.getVarArgs), records the converted value on the invocation as a
 * KrollArgument, and only then calls the matching NotificationProxy setter. Names this class does
 * not handle fall through to the superclass.
 */
package ti.modules.titanium.android.notificationmanager;

import org.appcelerator.kroll.KrollArgument;
import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollDynamicProperty;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollProxyBindingGen;
import org.appcelerator.kroll.util.KrollBindingUtils;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;
import org.appcelerator.titanium.util.Log;

import ti.modules.titanium.android.PendingIntentProxy;
import ti.modules.titanium.android.RemoteViewsProxy;

/**
 * Binding table for NotificationProxy. The string constants below are the JavaScript-facing names.
 * The same constants are used as keys in the constructor and compared with equals in getBinding,
 * so renaming one changes both the seeded key and the name a script must use.
 */
public class NotificationProxyBindingGen extends KrollProxyBindingGen
{
	/**
	 * getAPIName, getShortAPIName and getId return these three constants unchanged. ID equals the
	 * fully qualified name of NotificationProxy, the class getProxyClass reports.
	 */
	private static final String FULL_API_NAME = "Android.Notification";
	private static final String SHORT_API_NAME = "Notification";
	private static final String ID = "ti.modules.titanium.android.notificationmanager.NotificationProxy";

	/**
	 * Log tag for the warnings written when a script reads any of the write-only properties.
	 */
	private static final String TAG = "NotificationProxyBindingGen";

	// Property String Constants
	private static final String DYNPROP_icon = "icon";
	/**
	 * Each value is a JavaScript property name. getBinding matches names with String.equals, so
	 * lookups are case-sensitive: "Icon" would not match "icon" and would go to the superclass
	 * instead.
	 */
	private static final String DYNPROP_flags = "flags";
	private static final String DYNPROP_iconLevel = "iconLevel";
	private static final String DYNPROP_number = "number";
	private static final String DYNPROP_audioStreamType = "audioStreamType";
	private static final String DYNPROP_deleteIntent = "deleteIntent";
	private static final String DYNPROP_defaults = "defaults";
	private static final String DYNPROP_tickerText = "tickerText";
	private static final String DYNPROP_vibratePattern = "vibratePattern";
	private static final String DYNPROP_ledARGB = "ledARGB";
	private static final String DYNPROP_when = "when";
	private static final String DYNPROP_sound = "sound";
	private static final String DYNPROP_ledOnMS = "ledOnMS";
	private static final String DYNPROP_contentIntent = "contentIntent";
	private static final String DYNPROP_ledOffMS = "ledOffMS";
	private static final String DYNPROP_contentView = "contentView";

	// Method String Constants
	private static final String METHOD_setDeleteIntent = "setDeleteIntent";
	/**
	 * Each value is also the name given to its KrollMethod and to the argument-count check in
	 * getBinding. setLatestEventInfo is the only one checked for three arguments, and
	 * setVibratePattern the only one with no count check at all.
	 */
	private static final String METHOD_setContentView = "setContentView";
	private static final String METHOD_setIconLevel = "setIconLevel";
	private static final String METHOD_setFlags = "setFlags";
	private static final String METHOD_setLedOnMS = "setLedOnMS";
	private static final String METHOD_setDefaults = "setDefaults";
	private static final String METHOD_setTickerText = "setTickerText";
	private static final String METHOD_setLatestEventInfo = "setLatestEventInfo";
	private static final String METHOD_setLedARGB = "setLedARGB";
	private static final String METHOD_setSound = "setSound";
	private static final String METHOD_setAudioStreamType = "setAudioStreamType";
	private static final String METHOD_setVibratePattern = "setVibratePattern";
	private static final String METHOD_setLedOffMS = "setLedOffMS";
	private static final String METHOD_setWhen = "setWhen";
	private static final String METHOD_setNumber = "setNumber";
	private static final String METHOD_setIcon = "setIcon";
	private static final String METHOD_setContentIntent = "setContentIntent";

	/**
	 * Seeds every property and method name with a null placeholder. getBinding treats a null entry
	 * as not yet built and fills it on the first request, so no KrollDynamicProperty or
	 * KrollMethod is allocated for a name that is never looked up.
	 */
	public NotificationProxyBindingGen() {
		super();

		// Property names are registered first. Each null means known but unbuilt, and getBinding
		// would also build the binding for a handled name that was never seeded, because a missing
		// key reads back as null too.
		bindings.put(DYNPROP_vibratePattern, null);
		bindings.put(DYNPROP_icon, null);
		bindings.put(DYNPROP_flags, null);
		bindings.put(DYNPROP_iconLevel, null);
		bindings.put(DYNPROP_contentView, null);
		bindings.put(DYNPROP_number, null);
		bindings.put(DYNPROP_audioStreamType, null);
		bindings.put(DYNPROP_deleteIntent, null);
		bindings.put(DYNPROP_defaults, null);
		bindings.put(DYNPROP_tickerText, null);
		bindings.put(DYNPROP_ledARGB, null);
		bindings.put(DYNPROP_sound, null);
		bindings.put(DYNPROP_when, null);
		bindings.put(DYNPROP_ledOnMS, null);
		bindings.put(DYNPROP_contentIntent, null);
		bindings.put(DYNPROP_ledOffMS, null);
		// Method names get the same null placeholder. Property and method names are distinct
		// strings (icon versus setIcon), so the two groups never share a key.
		bindings.put(METHOD_setDeleteIntent, null);
		bindings.put(METHOD_setContentView, null);
		bindings.put(METHOD_setIconLevel, null);
		bindings.put(METHOD_setFlags, null);
		bindings.put(METHOD_setLedOnMS, null);
		bindings.put(METHOD_setDefaults, null);
		bindings.put(METHOD_setTickerText, null);
		bindings.put(METHOD_setLatestEventInfo, null);
		bindings.put(METHOD_setLedARGB, null);
		bindings.put(METHOD_setSound, null);
		bindings.put(METHOD_setAudioStreamType, null);
		bindings.put(METHOD_setVibratePattern, null);
		bindings.put(METHOD_setLedOffMS, null);
		bindings.put(METHOD_setWhen, null);
		bindings.put(METHOD_setNumber, null);
		bindings.put(METHOD_setIcon, null);
		bindings.put(METHOD_setContentIntent, null);

	}

	/**
	 * Nothing is attached per bridge or per proxy; every member of Android.Notification comes from
	 * getBinding.
	 */
	@Override
	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy) {}

	/**
	 * Full name including the Android namespace, as opposed to the short name returned below.
	 */
	@Override
	public String getAPIName() {
		return FULL_API_NAME;
	}

	/**
	 * Short name without the namespace; used in the warning text of the write-only properties as
	 * Notification.<name>.
	 */
	@Override
	public String getShortAPIName() {
		return SHORT_API_NAME;
	}

	/**
	 * Identifies this binding by the fully qualified name of the proxy class it serves, matching
	 * getProxyClass.
	 */
	@Override
	public String getId() {
		return ID;
	}

	/**
	 * Marks this as a proxy binding, not a module binding.
	 */
	@Override
	public boolean isModule() {
		return false;
	}

	/**
	 * Returns null rather than a module instance, consistent with isModule returning false.
	 */
	@Override
	public KrollModule newInstance(TiContext tiContext) {
		return null;
	}

	/**
	 * Every property and method built in getBinding casts __invocation.getProxy() to this class.
	 * Invoked on a proxy of another type, those casts would throw ClassCastException before any
	 * setter runs.
	 */
	@Override
	public Class<? extends KrollProxy>  getProxyClass() {
		return NotificationProxy.class;
	}

	/**
	 * Resolves a JavaScript member name to its binding object, building it lazily. A cached
	 * non-null entry is returned directly. A null entry drops into the name dispatch below, which
	 * constructs the property or method, stores it under the same key and returns it. Example: the
	 * first lookup of "number" builds a KrollDynamicProperty and caches it; a second lookup
	 * returns that same instance without reaching the dispatch.
	 */
	@Override
	public Object getBinding(String name) {
		// bindings.get yields null both for a seeded placeholder and for a key that was never put,
		// so both cases take the branch below.
		Object binding = bindings.get(name);

		// For a handled name this branch runs once, because the branch that builds the binding
		// also stores it. Names outside the handled set are handed to super.getBinding and are not
		// cached by this method.
		if (binding == null) {
			// Write-only array property. The assigned value is converted to Object[] as a whole,
			// whereas the setVibratePattern method gathers separate call arguments. This is the
			// only property whose KrollArgument is not marked with setOptional(false).
			if (name.equals(DYNPROP_vibratePattern)) {
					// Every property in this method is built with the same three flags (false,
					// true, true). Its getter is replaced by a warning, so reading the property
					// never returns what was set.
					KrollDynamicProperty dynProp = new KrollDynamicProperty("vibratePattern", false, true, true) {

						@Override
						public Object dynamicGet(KrollInvocation __invocation) {
							// Reading logs a warning and yields undefined. Nothing assigned
							// through dynamicSet is kept by this binding, so the only copy of the
							// value is whatever NotificationProxy stores.
							Log.w(TAG, "Property Notification.vibratePattern isn't readable");
							return KrollProxy.UNDEFINED;
						}

						@Override
						public void dynamicSet(KrollInvocation __invocation, Object __value) {
							// The argument is added to the invocation before the proxy setter is
							// called, so the setter runs with the converted value already attached
							// to __invocation.
							KrollArgument __pattern_argument = new KrollArgument("pattern");
							// The cast expects the converter to return an Object[] for this target
							// class. Any other result throws ClassCastException before the proxy
							// is touched.
							Object[] pattern = (Object[]) KrollConverter.getInstance().convertJavascript(__invocation, __value, Object[].class);
							__pattern_argument.setValue(pattern);
							__invocation.addArgument(__pattern_argument);
							((NotificationProxy) __invocation.getProxy()).setVibratePattern(pattern);
						}
					};
					// Both converters are the shared KrollConverter singleton, as for every
					// property built in this method.
					dynProp.setJavascriptConverter(KrollConverter.getInstance());
					dynProp.setNativeConverter(KrollConverter.getInstance());
					// Storing dynProp replaces the null placeholder, so later lookups of
					// vibratePattern return this instance and skip the dispatch.
					bindings.put(DYNPROP_vibratePattern, dynProp);
					binding = dynProp;
			}
			else if (name.equals(DYNPROP_icon)) {
					// The icon value stays an untyped Object after conversion, and setIcon also
					// receives the invocation. How the value is read is therefore decided by
					// NotificationProxy.setIcon, not here.
					KrollDynamicProperty dynProp = new KrollDynamicProperty("icon", false, true, true) {

						@Override
						public Object dynamicGet(KrollInvocation __invocation) {
							Log.w(TAG, "Property Notification.icon isn't readable");
							return KrollProxy.UNDEFINED;
						}

						@Override
						public void dynamicSet(KrollInvocation __invocation, Object __value) {
							KrollArgument __icon_argument = new KrollArgument("icon");
							__icon_argument.setOptional(false);
							Object icon = KrollConverter.getInstance().convertJavascript(__invocation, __value, Object.class);
							__icon_argument.setValue(icon);
							__invocation.addArgument(__icon_argument);
							((NotificationProxy) __invocation.getProxy()).setIcon(__invocation, icon);
						}
					};
					dynProp.setJavascriptConverter(KrollConverter.getInstance());
					dynProp.setNativeConverter(KrollConverter.getInstance());
					bindings.put(DYNPROP_icon, dynProp);
					binding = dynProp;
			}
			else if (name.equals(DYNPROP_flags)) {
					// Integer properties convert to Integer and unbox into int. A null result
					// would throw NullPointerException at the unboxing, and a non-Integer result
					// ClassCastException, both before setFlags is called. Example: if the
					// converter yields Integer 16, argument "flags" is recorded with 16 and
					// setFlags(16) runs.
					KrollDynamicProperty dynProp = new KrollDynamicProperty("flags", false, true, true) {

						@Override
						public Object dynamicGet(KrollInvocation __invocation) {
							Log.w(TAG, "Property Notification.flags isn't readable");
							return KrollProxy.UNDEFINED;
						}

						@Override
						public void dynamicSet(KrollInvocation __invocation, Object __value) {
							KrollArgument __flags_argument = new KrollArgument("flags");
							__flags_argument.setOptional(false);
							int flags = (Integer) KrollConverter.getInstance().convertJavascript(__invocation, __value, Integer.class);
							__flags_argument.setValue(flags);
							__invocation.addArgument(__flags_argument);
							((NotificationProxy) __invocation.getProxy()).setFlags(flags);
						}
					};
					dynProp.setJavascriptConverter(KrollConverter.getInstance());
					dynProp.setNativeConverter(KrollConverter.getInstance());
					bindings.put(DYNPROP_flags, dynProp);
					binding = dynProp;
			}
			else if (name.equals(DYNPROP_iconLevel)) {
					// Same Integer path as flags. Assigning iconLevel = 2 and calling
					// setIconLevel(2) end in the same proxy call; only the method form checks the
					// argument count.
					KrollDynamicProperty dynProp = new KrollDynamicProperty("iconLevel", false, true, true) {

						@Override
						public Object dynamicGet(KrollInvocation __invocation) {
							Log.w(TAG, "Property Notification.iconLevel isn't readable");
							return KrollProxy.UNDEFINED;
						}

						@Override
						public void dynamicSet(KrollInvocation __invocation, Object __value) {
							KrollArgument __iconLevel_argument = new KrollArgument("iconLevel");
							__iconLevel_argument.setOptional(false);
							int iconLevel = (Integer) KrollConverter.getInstance().convertJavascript(__invocation, __value, Integer.class);
							__iconLevel_argument.setValue(iconLevel);
							__invocation.addArgument(__iconLevel_argument);
							((NotificationProxy) __invocation.getProxy()).setIconLevel(iconLevel);
						}
					};
					dynProp.setJavascriptConverter(KrollConverter.getInstance());
					dynProp.setNativeConverter(KrollConverter.getInstance());
					bindings.put(DYNPROP_iconLevel, dynProp);
					binding = dynProp;
			}
			else if (name.equals(DYNPROP_contentView)) {
					// Converts to RemoteViewsProxy. A value the converter maps to some other type
					// fails the cast with ClassCastException before setContentView is reached.
					KrollDynamicProperty dynProp = new KrollDynamicProperty("contentView", false, true, true) {

						@Override
						public Object dynamicGet(KrollInvocation __invocation) {
							Log.w(TAG, "Property Notification.contentView isn't readable");
							return KrollProxy.UNDEFINED;
						}

						@Override
						public void dynamicSet(KrollInvocation __invocation, Object __value) {
							KrollArgument __contentView_argument = new KrollArgument("contentView");
							__contentView_argument.setOptional(false);
							RemoteViewsProxy contentView = (RemoteViewsProxy) KrollConverter.getInstance().convertJavascript(__invocation, __value, RemoteViewsProxy.class);
							__contentView_argument.setValue(contentView);
							__invocation.addArgument(__contentView_argument);
							((NotificationProxy) __invocation.getProxy()).setContentView(contentView);
						}
					};
					dynProp.setJavascriptConverter(KrollConverter.getInstance());
					dynProp.setNativeConverter(KrollConverter.getInstance());
					bindings.put(DYNPROP_contentView, dynProp);
					binding = dynProp;
			}
			else if (name.equals(DYNPROP_number)) {
					// Same Integer path as flags. Any int, including zero or a negative value, is
					// passed to setNumber unchecked.
					KrollDynamicProperty dynProp = new KrollDynamicProperty("number", false, true, true) {

						@Override
						public Object dynamicGet(KrollInvocation __invocation) {
							Log.w(TAG, "Property Notification.number isn't readable");
							return KrollProxy.UNDEFINED;
						}

						@Override
						public void dynamicSet(KrollInvocation __invocation, Object __value) {
							KrollArgument __number_argument = new KrollArgument("number");
							__number_argument.setOptional(false);
							int number = (Integer) KrollConverter.getInstance().convertJavascript(__invocation, __value, Integer.class);
							__number_argument.setValue(number);
							__invocation.addArgument(__number_argument);
							((NotificationProxy) __invocation.getProxy()).setNumber(number);
						}
					};
					dynProp.setJavascriptConverter(KrollConverter.getInstance());
					dynProp.setNativeConverter(KrollConverter.getInstance());
					bindings.put(DYNPROP_number, dynProp);
					binding = dynProp;
			}
			else if (name.equals(DYNPROP_audioStreamType)) {
					// The property is named audioStreamType, but the recorded KrollArgument is
					// named "type". The method form below uses the same argument name.
					KrollDynamicProperty dynProp = new KrollDynamicProperty("audioStreamType", false, true, true) {

						@Override
						public Object dynamicGet(KrollInvocation __invocation) {
							Log.w(TAG, "Property Notification.audioStreamType isn't readable");
							return KrollProxy.UNDEFINED;
						}

						@Override
						public void dynamicSet(KrollInvocation __invocation, Object __value) {
							KrollArgument __type_argument = new KrollArgument("type");
							__type_argument.setOptional(false);
							int type = (Integer) KrollConverter.getInstance().convertJavascript(__invocation, __value, Integer.class);
							__type_argument.setValue(type);
							__invocation.addArgument(__type_argument);
							((NotificationProxy) __invocation.getProxy()).setAudioStreamType(type);
						}
					};
					dynProp.setJavascriptConverter(KrollConverter.getInstance());
					dynProp.setNativeConverter(KrollConverter.getInstance());
					bindings.put(DYNPROP_audioStreamType, dynProp);
					binding = dynProp;
			}
			else if (name.equals(DYNPROP_deleteIntent)) {
					// Expects a PendingIntentProxy, the same type as contentIntent. The two
					// properties still go to separate proxy setters, so setting one does not
					// affect the other here.
					KrollDynamicProperty dynProp = new KrollDynamicProperty("deleteIntent", false, true, true) {

						@Override
						public Object dynamicGet(KrollInvocation __invocation) {
							Log.w(TAG, "Property Notification.deleteIntent isn't readable");
							return KrollProxy.UNDEFINED;
						}

						@Override
						public void dynamicSet(KrollInvocation __invocation, Object __value) {
							KrollArgument __deleteIntent_argument = new KrollArgument("deleteIntent");
							__deleteIntent_argument.setOptional(false);
							PendingIntentProxy deleteIntent = (PendingIntentProxy) KrollConverter.getInstance().convertJavascript(__invocation, __value, PendingIntentProxy.class);
							__deleteIntent_argument.setValue(deleteIntent);
							__invocation.addArgument(__deleteIntent_argument);
							((NotificationProxy) __invocation.getProxy()).setDeleteIntent(deleteIntent);
						}
					};
					dynProp.setJavascriptConverter(KrollConverter.getInstance());
					dynProp.setNativeConverter(KrollConverter.getInstance());
					bindings.put(DYNPROP_deleteIntent, dynProp);
					binding = dynProp;
			}
			else if (name.equals(DYNPROP_defaults)) {
					// Same Integer path as flags. The int goes to setDefaults as given, with no
					// masking or range check in this binding.
					KrollDynamicProperty dynProp = new KrollDynamicProperty("defaults", false, true, true) {

						@Override
						public Object dynamicGet(KrollInvocation __invocation) {
							Log.w(TAG, "Property Notification.defaults isn't readable");
							return KrollProxy.UNDEFINED;
						}

						@Override
						public void dynamicSet(KrollInvocation __invocation, Object __value) {
							KrollArgument __defaults_argument = new KrollArgument("defaults");
							__defaults_argument.setOptional(false);
							int defaults = (Integer) KrollConverter.getInstance().convertJavascript(__invocation, __value, Integer.class);
							__defaults_argument.setValue(defaults);
							__invocation.addArgument(__defaults_argument);
							((NotificationProxy) __invocation.getProxy()).setDefaults(defaults);
						}
					};
					dynProp.setJavascriptConverter(KrollConverter.getInstance());
					dynProp.setNativeConverter(KrollConverter.getInstance());
					bindings.put(DYNPROP_defaults, dynProp);
					binding = dynProp;
			}
			else if (name.equals(DYNPROP_tickerText)) {
					// String conversion. Unlike the int properties, a null result casts to String
					// without error and reaches setTickerText as null.
					KrollDynamicProperty dynProp = new KrollDynamicProperty("tickerText", false, true, true) {

						@Override
						public Object dynamicGet(KrollInvocation __invocation) {
							Log.w(TAG, "Property Notification.tickerText isn't readable");
							return KrollProxy.UNDEFINED;
						}

						@Override
						public void dynamicSet(KrollInvocation __invocation, Object __value) {
							KrollArgument __tickerText_argument = new KrollArgument("tickerText");
							__tickerText_argument.setOptional(false);
							String tickerText = (String) KrollConverter.getInstance().convertJavascript(__invocation, __value, String.class);
							__tickerText_argument.setValue(tickerText);
							__invocation.addArgument(__tickerText_argument);
							((NotificationProxy) __invocation.getProxy()).setTickerText(tickerText);
						}
					};
					dynProp.setJavascriptConverter(KrollConverter.getInstance());
					dynProp.setNativeConverter(KrollConverter.getInstance());
					bindings.put(DYNPROP_tickerText, dynProp);
					binding = dynProp;
			}
			else if (name.equals(DYNPROP_ledARGB)) {
					// Same Integer path as flags. The full 32-bit value, including negative ints,
					// passes to setLedARGB unchanged, since nothing here splits or validates it.
					KrollDynamicProperty dynProp = new KrollDynamicProperty("ledARGB", false, true, true) {

						@Override
						public Object dynamicGet(KrollInvocation __invocation) {
							Log.w(TAG, "Property Notification.ledARGB isn't readable");
							return KrollProxy.UNDEFINED;
						}

						@Override
						public void dynamicSet(KrollInvocation __invocation, Object __value) {
							KrollArgument __ledARGB_argument = new KrollArgument("ledARGB");
							__ledARGB_argument.setOptional(false);
							int ledARGB = (Integer) KrollConverter.getInstance().convertJavascript(__invocation, __value, Integer.class);
							__ledARGB_argument.setValue(ledARGB);
							__invocation.addArgument(__ledARGB_argument);
							((NotificationProxy) __invocation.getProxy()).setLedARGB(ledARGB);
						}
					};
					dynProp.setJavascriptConverter(KrollConverter.getInstance());
					dynProp.setNativeConverter(KrollConverter.getInstance());
					bindings.put(DYNPROP_ledARGB, dynProp);
					binding = dynProp;
			}
			else if (name.equals(DYNPROP_sound)) {
					// The recorded argument is named "url". The String is passed together with the
					// invocation to setSound, and is not checked or resolved in this binding.
					KrollDynamicProperty dynProp = new KrollDynamicProperty("sound", false, true, true) {

						@Override
						public Object dynamicGet(KrollInvocation __invocation) {
							Log.w(TAG, "Property Notification.sound isn't readable");
							return KrollProxy.UNDEFINED;
						}

						@Override
						public void dynamicSet(KrollInvocation __invocation, Object __value) {
							KrollArgument __url_argument = new KrollArgument("url");
							__url_argument.setOptional(false);
							String url = (String) KrollConverter.getInstance().convertJavascript(__invocation, __value, String.class);
							__url_argument.setValue(url);
							__invocation.addArgument(__url_argument);
							((NotificationProxy) __invocation.getProxy()).setSound(__invocation, url);
						}
					};
					dynProp.setJavascriptConverter(KrollConverter.getInstance());
					dynProp.setNativeConverter(KrollConverter.getInstance());
					bindings.put(DYNPROP_sound, dynProp);
					binding = dynProp;
			}
			else if (name.equals(DYNPROP_when)) {
					// Left as an untyped Object, like icon. No date or number conversion happens
					// here, so setWhen decides how to read the value.
					KrollDynamicProperty dynProp = new KrollDynamicProperty("when", false, true, true) {

						@Override
						public Object dynamicGet(KrollInvocation __invocation) {
							Log.w(TAG, "Property Notification.when isn't readable");
							return KrollProxy.UNDEFINED;
						}

						@Override
						public void dynamicSet(KrollInvocation __invocation, Object __value) {
							KrollArgument __when_argument = new KrollArgument("when");
							__when_argument.setOptional(false);
							Object when = KrollConverter.getInstance().convertJavascript(__invocation, __value, Object.class);
							__when_argument.setValue(when);
							__invocation.addArgument(__when_argument);
							((NotificationProxy) __invocation.getProxy()).setWhen(when);
						}
					};
					dynProp.setJavascriptConverter(KrollConverter.getInstance());
					dynProp.setNativeConverter(KrollConverter.getInstance());
					bindings.put(DYNPROP_when, dynProp);
					binding = dynProp;
			}
			else if (name.equals(DYNPROP_ledOnMS)) {
					// Same Integer path as flags. ledOnMS and ledOffMS are set independently;
					// nothing here relates the two or rejects negative values.
					KrollDynamicProperty dynProp = new KrollDynamicProperty("ledOnMS", false, true, true) {

						@Override
						public Object dynamicGet(KrollInvocation __invocation) {
							Log.w(TAG, "Property Notification.ledOnMS isn't readable");
							return KrollProxy.UNDEFINED;
						}

						@Override
						public void dynamicSet(KrollInvocation __invocation, Object __value) {
							KrollArgument __ledOnMS_argument = new KrollArgument("ledOnMS");
							__ledOnMS_argument.setOptional(false);
							int ledOnMS = (Integer) KrollConverter.getInstance().convertJavascript(__invocation, __value, Integer.class);
							__ledOnMS_argument.setValue(ledOnMS);
							__invocation.addArgument(__ledOnMS_argument);
							((NotificationProxy) __invocation.getProxy()).setLedOnMS(ledOnMS);
						}
					};
					dynProp.setJavascriptConverter(KrollConverter.getInstance());
					dynProp.setNativeConverter(KrollConverter.getInstance());
					bindings.put(DYNPROP_ledOnMS, dynProp);
					binding = dynProp;
			}
			else if (name.equals(DYNPROP_contentIntent)) {
					// Expects a PendingIntentProxy. The same kind of value can also reach
					// NotificationProxy as the third argument of setLatestEventInfo, which calls a
					// different proxy method.
					KrollDynamicProperty dynProp = new KrollDynamicProperty("contentIntent", false, true, true) {

						@Override
						public Object dynamicGet(KrollInvocation __invocation) {
							Log.w(TAG, "Property Notification.contentIntent isn't readable");
							return KrollProxy.UNDEFINED;
						}

						@Override
						public void dynamicSet(KrollInvocation __invocation, Object __value) {
							KrollArgument __contentIntent_argument = new KrollArgument("contentIntent");
							__contentIntent_argument.setOptional(false);
							PendingIntentProxy contentIntent = (PendingIntentProxy) KrollConverter.getInstance().convertJavascript(__invocation, __value, PendingIntentProxy.class);
							__contentIntent_argument.setValue(contentIntent);
							__invocation.addArgument(__contentIntent_argument);
							((NotificationProxy) __invocation.getProxy()).setContentIntent(contentIntent);
						}
					};
					dynProp.setJavascriptConverter(KrollConverter.getInstance());
					dynProp.setNativeConverter(KrollConverter.getInstance());
					bindings.put(DYNPROP_contentIntent, dynProp);
					binding = dynProp;
			}
			else if (name.equals(DYNPROP_ledOffMS)) {
					// Same Integer path as ledOnMS, ending in setLedOffMS.
					KrollDynamicProperty dynProp = new KrollDynamicProperty("ledOffMS", false, true, true) {

						@Override
						public Object dynamicGet(KrollInvocation __invocation) {
							Log.w(TAG, "Property Notification.ledOffMS isn't readable");
							return KrollProxy.UNDEFINED;
						}

						@Override
						public void dynamicSet(KrollInvocation __invocation, Object __value) {
							KrollArgument __ledOffMS_argument = new KrollArgument("ledOffMS");
							__ledOffMS_argument.setOptional(false);
							int ledOffMS = (Integer) KrollConverter.getInstance().convertJavascript(__invocation, __value, Integer.class);
							__ledOffMS_argument.setValue(ledOffMS);
							__invocation.addArgument(__ledOffMS_argument);
							((NotificationProxy) __invocation.getProxy()).setLedOffMS(ledOffMS);
						}
					};
					dynProp.setJavascriptConverter(KrollConverter.getInstance());
					dynProp.setNativeConverter(KrollConverter.getInstance());
					bindings.put(DYNPROP_ledOffMS, dynProp);
					binding = dynProp;
			}
			else if (name.equals(METHOD_setDeleteIntent)) {
					// Unlike properties, methods are stored without setting converters on the
					// KrollMethod; each conversion is done explicitly inside invoke.
					KrollMethod method = new KrollMethod("setDeleteIntent") {
						@Override
						public Object invoke(KrollInvocation __invocation, Object[] __args)
							throws Exception
						{
							KrollBindingUtils.assertRequiredArgs(__args, 1, "setDeleteIntent");
							KrollArgument __deleteIntent_argument = new KrollArgument("deleteIntent");
							__deleteIntent_argument.setOptional(false);
							PendingIntentProxy deleteIntent = (PendingIntentProxy) KrollConverter.getInstance().convertJavascript(__invocation, __args[0], PendingIntentProxy.class);
							__deleteIntent_argument.setValue(deleteIntent);
							__invocation.addArgument(__deleteIntent_argument);
							 ((NotificationProxy) __invocation.getProxy()).setDeleteIntent(deleteIntent);
							// Every setter method returns undefined rather than the proxy, so
							// calls cannot be chained on the result.
							return KrollProxy.UNDEFINED;
						}
					};
					bindings.put(METHOD_setDeleteIntent, method);
					binding = method;
			}
			else if (name.equals(METHOD_setContentView)) {
					// Method form of contentView, with the same RemoteViewsProxy cast and the same
					// ClassCastException on a mismatched type.
					KrollMethod method = new KrollMethod("setContentView") {
						@Override
						public Object invoke(KrollInvocation __invocation, Object[] __args)
							throws Exception
						{
							KrollBindingUtils.assertRequiredArgs(__args, 1, "setContentView");
							KrollArgument __contentView_argument = new KrollArgument("contentView");
							__contentView_argument.setOptional(false);
							RemoteViewsProxy contentView = (RemoteViewsProxy) KrollConverter.getInstance().convertJavascript(__invocation, __args[0], RemoteViewsProxy.class);
							__contentView_argument.setValue(contentView);
							__invocation.addArgument(__contentView_argument);
							 ((NotificationProxy) __invocation.getProxy()).setContentView(contentView);
							return KrollProxy.UNDEFINED;
						}
					};
					bindings.put(METHOD_setContentView, method);
					binding = method;
			}
			else if (name.equals(METHOD_setIconLevel)) {
					// Method form of iconLevel. Conversion and unboxing match the property, so a
					// null converter result throws NullPointerException here too.
					KrollMethod method = new KrollMethod("setIconLevel") {
						@Override
						public Object invoke(KrollInvocation __invocation, Object[] __args)
							throws Exception
						{
							KrollBindingUtils.assertRequiredArgs(__args, 1, "setIconLevel");
							KrollArgument __iconLevel_argument = new KrollArgument("iconLevel");
							__iconLevel_argument.setOptional(false);
							int iconLevel = (Integer) KrollConverter.getInstance().convertJavascript(__invocation, __args[0], Integer.class);
							__iconLevel_argument.setValue(iconLevel);
							__invocation.addArgument(__iconLevel_argument);
							 ((NotificationProxy) __invocation.getProxy()).setIconLevel(iconLevel);
							return KrollProxy.UNDEFINED;
						}
					};
					bindings.put(METHOD_setIconLevel, method);
					binding = method;
			}
			else if (name.equals(METHOD_setFlags)) {
					// Method form of flags. Example: setFlags(16) with the converter yielding
					// Integer 16 records argument "flags" and then calls
					// NotificationProxy.setFlags(16).
					KrollMethod method = new KrollMethod("setFlags") {
						@Override
						public Object invoke(KrollInvocation __invocation, Object[] __args)
							throws Exception
						{
							KrollBindingUtils.assertRequiredArgs(__args, 1, "setFlags");
							KrollArgument __flags_argument = new KrollArgument("flags");
							__flags_argument.setOptional(false);
							int flags = (Integer) KrollConverter.getInstance().convertJavascript(__invocation, __args[0], Integer.class);
							__flags_argument.setValue(flags);
							__invocation.addArgument(__flags_argument);
							 ((NotificationProxy) __invocation.getProxy()).setFlags(flags);
							return KrollProxy.UNDEFINED;
						}
					};
					bindings.put(METHOD_setFlags, method);
					binding = method;
			}
			else if (name.equals(METHOD_setLedOnMS)) {
					// Method form of ledOnMS, ending in the same proxy call as the property
					// setter.
					KrollMethod method = new KrollMethod("setLedOnMS") {
						@Override
						public Object invoke(KrollInvocation __invocation, Object[] __args)
							throws Exception
						{
							KrollBindingUtils.assertRequiredArgs(__args, 1, "setLedOnMS");
							KrollArgument __ledOnMS_argument = new KrollArgument("ledOnMS");
							__ledOnMS_argument.setOptional(false);
							int ledOnMS = (Integer) KrollConverter.getInstance().convertJavascript(__invocation, __args[0], Integer.class);
							__ledOnMS_argument.setValue(ledOnMS);
							__invocation.addArgument(__ledOnMS_argument);
							 ((NotificationProxy) __invocation.getProxy()).setLedOnMS(ledOnMS);
							return KrollProxy.UNDEFINED;
						}
					};
					bindings.put(METHOD_setLedOnMS, method);
					binding = method;
			}
			else if (name.equals(METHOD_setDefaults)) {
					// Method form of defaults; the int is passed through unchanged.
					KrollMethod method = new KrollMethod("setDefaults") {
						@Override
						public Object invoke(KrollInvocation __invocation, Object[] __args)
							throws Exception
						{
							KrollBindingUtils.assertRequiredArgs(__args, 1, "setDefaults");
							KrollArgument __defaults_argument = new KrollArgument("defaults");
							__defaults_argument.setOptional(false);
							int defaults = (Integer) KrollConverter.getInstance().convertJavascript(__invocation, __args[0], Integer.class);
							__defaults_argument.setValue(defaults);
							__invocation.addArgument(__defaults_argument);
							 ((NotificationProxy) __invocation.getProxy()).setDefaults(defaults);
							return KrollProxy.UNDEFINED;
						}
					};
					bindings.put(METHOD_setDefaults, method);
					binding = method;
			}
			else if (name.equals(METHOD_setTickerText)) {
					// Method form of tickerText. A null String result passes the cast and reaches
					// the proxy as null.
					KrollMethod method = new KrollMethod("setTickerText") {
						@Override
						public Object invoke(KrollInvocation __invocation, Object[] __args)
							throws Exception
						{
							KrollBindingUtils.assertRequiredArgs(__args, 1, "setTickerText");
							KrollArgument __tickerText_argument = new KrollArgument("tickerText");
							__tickerText_argument.setOptional(false);
							String tickerText = (String) KrollConverter.getInstance().convertJavascript(__invocation, __args[0], String.class);
							__tickerText_argument.setValue(tickerText);
							__invocation.addArgument(__tickerText_argument);
							 ((NotificationProxy) __invocation.getProxy()).setTickerText(tickerText);
							return KrollProxy.UNDEFINED;
						}
					};
					bindings.put(METHOD_setTickerText, method);
					binding = method;
			}
			else if (name.equals(METHOD_setLatestEventInfo)) {
					// The only setter taking three arguments: a title, a text and a
					// PendingIntentProxy, converted in that order from __args[0] to __args[2].
					// Each is recorded before the single proxy call, which also receives the
					// invocation. Example: setLatestEventInfo("A", "B", pi) records contentTitle,
					// contentText and contentIntent, then calls the proxy once.
					KrollMethod method = new KrollMethod("setLatestEventInfo") {
						@Override
						public Object invoke(KrollInvocation __invocation, Object[] __args)
							throws Exception
						{
							// The count is checked against three before any of __args[0] to
							// __args[2] is indexed.
							KrollBindingUtils.assertRequiredArgs(__args, 3, "setLatestEventInfo");
							KrollArgument __contentTitle_argument = new KrollArgument("contentTitle");
							__contentTitle_argument.setOptional(false);
							String contentTitle = (String) KrollConverter.getInstance().convertJavascript(__invocation, __args[0], String.class);
							__contentTitle_argument.setValue(contentTitle);
							__invocation.addArgument(__contentTitle_argument);
							KrollArgument __contentText_argument = new KrollArgument("contentText");
							__contentText_argument.setOptional(false);
							String contentText = (String) KrollConverter.getInstance().convertJavascript(__invocation, __args[1], String.class);
							__contentText_argument.setValue(contentText);
							__invocation.addArgument(__contentText_argument);
							KrollArgument __contentIntent_argument = new KrollArgument("contentIntent");
							__contentIntent_argument.setOptional(false);
							// If this cast fails, the two string arguments have already been added
							// to the invocation, but the proxy method is never called.
							PendingIntentProxy contentIntent = (PendingIntentProxy) KrollConverter.getInstance().convertJavascript(__invocation, __args[2], PendingIntentProxy.class);
							__contentIntent_argument.setValue(contentIntent);
							__invocation.addArgument(__contentIntent_argument);
							 ((NotificationProxy) __invocation.getProxy()).setLatestEventInfo(__invocation, contentTitle, contentText, contentIntent);
							return KrollProxy.UNDEFINED;
						}
					};
					bindings.put(METHOD_setLatestEventInfo, method);
					binding = method;
			}
			else if (name.equals(METHOD_setLedARGB)) {
					// Method form of ledARGB, carrying the full int value to the proxy.
					KrollMethod method = new KrollMethod("setLedARGB") {
						@Override
						public Object invoke(KrollInvocation __invocation, Object[] __args)
							throws Exception
						{
							KrollBindingUtils.assertRequiredArgs(__args, 1, "setLedARGB");
							KrollArgument __ledARGB_argument = new KrollArgument("ledARGB");
							__ledARGB_argument.setOptional(false);
							int ledARGB = (Integer) KrollConverter.getInstance().convertJavascript(__invocation, __args[0], Integer.class);
							__ledARGB_argument.setValue(ledARGB);
							__invocation.addArgument(__ledARGB_argument);
							 ((NotificationProxy) __invocation.getProxy()).setLedARGB(ledARGB);
							return KrollProxy.UNDEFINED;
						}
					};
					bindings.put(METHOD_setLedARGB, method);
					binding = method;
			}
			else if (name.equals(METHOD_setSound)) {
					// Method form of sound. The argument is recorded as "url" and passed with the
					// invocation to setSound.
					KrollMethod method = new KrollMethod("setSound") {
						@Override
						public Object invoke(KrollInvocation __invocation, Object[] __args)
							throws Exception
						{
							KrollBindingUtils.assertRequiredArgs(__args, 1, "setSound");
							KrollArgument __url_argument = new KrollArgument("url");
							__url_argument.setOptional(false);
							String url = (String) KrollConverter.getInstance().convertJavascript(__invocation, __args[0], String.class);
							__url_argument.setValue(url);
							__invocation.addArgument(__url_argument);
							 ((NotificationProxy) __invocation.getProxy()).setSound(__invocation, url);
							return KrollProxy.UNDEFINED;
						}
					};
					bindings.put(METHOD_setSound, method);
					binding = method;
			}
			else if (name.equals(METHOD_setAudioStreamType)) {
					// Method form of audioStreamType. As with the property, the recorded argument
					// is named "type".
					KrollMethod method = new KrollMethod("setAudioStreamType") {
						@Override
						public Object invoke(KrollInvocation __invocation, Object[] __args)
							throws Exception
						{
							KrollBindingUtils.assertRequiredArgs(__args, 1, "setAudioStreamType");
							KrollArgument __type_argument = new KrollArgument("type");
							__type_argument.setOptional(false);
							int type = (Integer) KrollConverter.getInstance().convertJavascript(__invocation, __args[0], Integer.class);
							__type_argument.setValue(type);
							__invocation.addArgument(__type_argument);
							 ((NotificationProxy) __invocation.getProxy()).setAudioStreamType(type);
							return KrollProxy.UNDEFINED;
						}
					};
					bindings.put(METHOD_setAudioStreamType, method);
					binding = method;
			}
			else if (name.equals(METHOD_setVibratePattern)) {
					// The only method without assertRequiredArgs. getVarArgs gathers the arguments
					// from index 0 onward into one array, so setVibratePattern(0, 100, 50) reaches
					// the proxy with all three values. Its KrollArgument is also not marked with
					// setOptional(false).
					KrollMethod method = new KrollMethod("setVibratePattern") {
						@Override
						public Object invoke(KrollInvocation __invocation, Object[] __args)
							throws Exception
						{
							KrollArgument __pattern_argument = new KrollArgument("pattern");
							// With zero arguments nothing is rejected here; whatever getVarArgs
							// returns for an empty tail is what setVibratePattern receives.
							Object[] pattern = KrollBindingUtils.getVarArgs(__invocation, __args, 0, KrollConverter.getInstance(), KrollConverter.getInstance());
							__pattern_argument.setValue(pattern);
							__invocation.addArgument(__pattern_argument);
							 ((NotificationProxy) __invocation.getProxy()).setVibratePattern(pattern);
							return KrollProxy.UNDEFINED;
						}
					};
					bindings.put(METHOD_setVibratePattern, method);
					binding = method;
			}
			else if (name.equals(METHOD_setLedOffMS)) {
					// Method form of ledOffMS; it is set independently of ledOnMS.
					KrollMethod method = new KrollMethod("setLedOffMS") {
						@Override
						public Object invoke(KrollInvocation __invocation, Object[] __args)
							throws Exception
						{
							KrollBindingUtils.assertRequiredArgs(__args, 1, "setLedOffMS");
							KrollArgument __ledOffMS_argument = new KrollArgument("ledOffMS");
							__ledOffMS_argument.setOptional(false);
							int ledOffMS = (Integer) KrollConverter.getInstance().convertJavascript(__invocation, __args[0], Integer.class);
							__ledOffMS_argument.setValue(ledOffMS);
							__invocation.addArgument(__ledOffMS_argument);
							 ((NotificationProxy) __invocation.getProxy()).setLedOffMS(ledOffMS);
							return KrollProxy.UNDEFINED;
						}
					};
					bindings.put(METHOD_setLedOffMS, method);
					binding = method;
			}
			else if (name.equals(METHOD_setWhen)) {
					// Method form of when. The value stays an untyped Object, so setWhen receives
					// it without date or number conversion.
					KrollMethod method = new KrollMethod("setWhen") {
						@Override
						public Object invoke(KrollInvocation __invocation, Object[] __args)
							throws Exception
						{
							KrollBindingUtils.assertRequiredArgs(__args, 1, "setWhen");
							KrollArgument __when_argument = new KrollArgument("when");
							__when_argument.setOptional(false);
							Object when = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], Object.class);
							__when_argument.setValue(when);
							__invocation.addArgument(__when_argument);
							 ((NotificationProxy) __invocation.getProxy()).setWhen(when);
							return KrollProxy.UNDEFINED;
						}
					};
					bindings.put(METHOD_setWhen, method);
					binding = method;
			}
			else if (name.equals(METHOD_setNumber)) {
					// Method form of number, with the same unboxing rules as the property.
					KrollMethod method = new KrollMethod("setNumber") {
						@Override
						public Object invoke(KrollInvocation __invocation, Object[] __args)
							throws Exception
						{
							KrollBindingUtils.assertRequiredArgs(__args, 1, "setNumber");
							KrollArgument __number_argument = new KrollArgument("number");
							__number_argument.setOptional(false);
							int number = (Integer) KrollConverter.getInstance().convertJavascript(__invocation, __args[0], Integer.class);
							__number_argument.setValue(number);
							__invocation.addArgument(__number_argument);
							 ((NotificationProxy) __invocation.getProxy()).setNumber(number);
							return KrollProxy.UNDEFINED;
						}
					};
					bindings.put(METHOD_setNumber, method);
					binding = method;
			}
			else if (name.equals(METHOD_setIcon)) {
					// Method form of icon. The untyped value and the invocation are both passed to
					// setIcon.
					KrollMethod method = new KrollMethod("setIcon") {
						@Override
						public Object invoke(KrollInvocation __invocation, Object[] __args)
							throws Exception
						{
							KrollBindingUtils.assertRequiredArgs(__args, 1, "setIcon");
							KrollArgument __icon_argument = new KrollArgument("icon");
							__icon_argument.setOptional(false);
							Object icon = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], Object.class);
							__icon_argument.setValue(icon);
							__invocation.addArgument(__icon_argument);
							 ((NotificationProxy) __invocation.getProxy()).setIcon(__invocation, icon);
							return KrollProxy.UNDEFINED;
						}
					};
					bindings.put(METHOD_setIcon, method);
					binding = method;
			}
			else if (name.equals(METHOD_setContentIntent)) {
					// Method form of contentIntent. This is a separate path from the third
					// argument of setLatestEventInfo, which calls a different proxy method.
					KrollMethod method = new KrollMethod("setContentIntent") {
						@Override
						public Object invoke(KrollInvocation __invocation, Object[] __args)
							throws Exception
						{
							KrollBindingUtils.assertRequiredArgs(__args, 1, "setContentIntent");
							KrollArgument __contentIntent_argument = new KrollArgument("contentIntent");
							__contentIntent_argument.setOptional(false);
							PendingIntentProxy contentIntent = (PendingIntentProxy) KrollConverter.getInstance().convertJavascript(__invocation, __args[0], PendingIntentProxy.class);
							__contentIntent_argument.setValue(contentIntent);
							__invocation.addArgument(__contentIntent_argument);
							 ((NotificationProxy) __invocation.getProxy()).setContentIntent(contentIntent);
							return KrollProxy.UNDEFINED;
						}
					};
					bindings.put(METHOD_setContentIntent, method);
					binding = method;
			}

			else {
				// Names outside the 33 handled above are delegated. The result is returned without
				// this method storing it in bindings.
				binding = super.getBinding(name);
			}
		}

		// Either the cached binding, the one just built and cached, or the superclass result for
		// an unhandled name.
		return binding;
	}
}
