/*
 * Exposes the analytics module's six event-reporting methods to JavaScript through the Kroll
 * binding layer. The constructor registers each method name with an empty slot. getBinding builds
 * a KrollMethod the first time a name is requested and stores it back, so later lookups reuse one
 * instance. Each generated invoke converts the JavaScript arguments by position, records them on
 * the invocation, casts the invocation's proxy to AnalyticsModule and calls the matching Java
 * method. The remaining getters report the API names, the module id and the proxy class, and
 * create a module for a context.
 */
package ti.modules.titanium.analytics;

import org.appcelerator.kroll.KrollArgument;
import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleBindingGen;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.util.KrollBindingUtils;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;

public class AnalyticsModuleBindingGen extends KrollModuleBindingGen
{
	private static final String TAG = "AnalyticsModuleBindingGen";
	private static final String FULL_API_NAME = "Analytics";
	private static final String SHORT_API_NAME = "Analytics";
	private static final String ID = "ti.modules.titanium.analytics.AnalyticsModule";
	/**
	 * Each name serves both as the key in bindings and as the name given to its KrollMethod, so
	 * changing one constant renames both.
	 */
	private static final String METHOD_addEvent = "addEvent";
	private static final String METHOD_timedEvent = "timedEvent";
	private static final String METHOD_featureEvent = "featureEvent";
	private static final String METHOD_settingsEvent = "settingsEvent";
	private static final String METHOD_userEvent = "userEvent";
	private static final String METHOD_navEvent = "navEvent";

	public AnalyticsModuleBindingGen()
	{
		super();
		// A null value marks the name as known but not yet built; getBinding replaces it on first
		// request.
		bindings.put(METHOD_featureEvent, null);
		bindings.put(METHOD_settingsEvent, null);
		bindings.put(METHOD_userEvent, null);
		bindings.put(METHOD_navEvent, null);
		bindings.put(METHOD_addEvent, null);
		bindings.put(METHOD_timedEvent, null);
	}

	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy)
	{
	}

	public Object getBinding(String key)
	{
		// A stored null and an absent key both enter the branch below, so registered names are
		// built here and unknown names go to the superclass.
		Object value = bindings.get(key);
		if (value == null) {
			if (key.equals(METHOD_featureEvent)) {
				// featureEvent takes a required event string and an optional data dictionary; when
				// only one argument is given, the dictionary comes from the converter's KrollDict
				// default.
				KrollMethod featureEvent_method = new KrollMethod(METHOD_featureEvent)
				{
					public Object invoke(KrollInvocation __invocation, Object[] __args)
						throws java.lang.Exception
					{
						// Passes the required count, 1, so the check runs before __args[0] is
						// indexed below.
						KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_featureEvent);
						KrollArgument __event_arg = new KrollArgument("event");
						__event_arg.setOptional(false);
						// Converts the raw JavaScript value at position 0 to String through the
						// shared converter; the cast matches the class requested.
						String event = (String) KrollConverter.getInstance()
							.convertJavascript(__invocation, __args[0], String.class);
						__event_arg.setValue(event);
						// Each argument is recorded on the invocation in parameter order before
						// the module method runs.
						__invocation.addArgument(__event_arg);
						KrollArgument __data_arg = new KrollArgument("data");
						__data_arg.setOptional(true);
						KrollDict data;
						// Only the array length decides: featureEvent("x") has length 1, so data
						// takes the default and is flagged with setValueDefault, while
						// featureEvent("x", {}) converts __args[1].
						if (__args.length >= 2) {
							data = (KrollDict) KrollConverter.getInstance()
								.convertJavascript(__invocation, __args[1], KrollDict.class);
						} else {
							__data_arg.setValueDefault(true);
							data = (KrollDict) KrollConverter.getInstance()
								.getDefaultValue(org.appcelerator.kroll.KrollDict.class);
						}
						__data_arg.setValue(data);
						__invocation.addArgument(__data_arg);

						((AnalyticsModule)__invocation.getProxy()).featureEvent(event, data);
						// The module call above requires the invocation's proxy to be an
						// AnalyticsModule; the JavaScript caller always receives undefined.
						return KrollProxy.UNDEFINED;
					}
				};
				// Caches the method so the next getBinding for this key skips construction.
				bindings.put(METHOD_featureEvent, featureEvent_method);
				value = featureEvent_method;
			}
			else if (key.equals(METHOD_settingsEvent)) {
				// settingsEvent has the same shape as featureEvent: a required event string at
				// index 0 and an optional data dictionary at index 1.
				KrollMethod settingsEvent_method = new KrollMethod(METHOD_settingsEvent)
				{
					public Object invoke(KrollInvocation __invocation, Object[] __args)
						throws java.lang.Exception
					{
						KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_settingsEvent);
						KrollArgument __event_arg = new KrollArgument("event");
						__event_arg.setOptional(false);
						String event = (String) KrollConverter.getInstance()
							.convertJavascript(__invocation, __args[0], String.class);
						__event_arg.setValue(event);
						__invocation.addArgument(__event_arg);
						KrollArgument __data_arg = new KrollArgument("data");
						__data_arg.setOptional(true);
						KrollDict data;
						if (__args.length >= 2) {
							data = (KrollDict) KrollConverter.getInstance()
								.convertJavascript(__invocation, __args[1], KrollDict.class);
						} else {
							__data_arg.setValueDefault(true);
							data = (KrollDict) KrollConverter.getInstance()
								.getDefaultValue(org.appcelerator.kroll.KrollDict.class);
						}
						__data_arg.setValue(data);
						__invocation.addArgument(__data_arg);

						((AnalyticsModule)__invocation.getProxy()).settingsEvent(event, data);
						return KrollProxy.UNDEFINED;
					}
				};
				bindings.put(METHOD_settingsEvent, settingsEvent_method);
				value = settingsEvent_method;
			}
			else if (key.equals(METHOD_userEvent)) {
				// userEvent also takes a required event string and an optional data dictionary,
				// and forwards both to AnalyticsModule.userEvent.
				KrollMethod userEvent_method = new KrollMethod(METHOD_userEvent)
				{
					public Object invoke(KrollInvocation __invocation, Object[] __args)
						throws java.lang.Exception
					{
						KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_userEvent);
						KrollArgument __event_arg = new KrollArgument("event");
						__event_arg.setOptional(false);
						String event = (String) KrollConverter.getInstance()
							.convertJavascript(__invocation, __args[0], String.class);
						__event_arg.setValue(event);
						__invocation.addArgument(__event_arg);
						KrollArgument __data_arg = new KrollArgument("data");
						__data_arg.setOptional(true);
						KrollDict data;
						if (__args.length >= 2) {
							data = (KrollDict) KrollConverter.getInstance()
								.convertJavascript(__invocation, __args[1], KrollDict.class);
						} else {
							__data_arg.setValueDefault(true);
							data = (KrollDict) KrollConverter.getInstance()
								.getDefaultValue(org.appcelerator.kroll.KrollDict.class);
						}
						__data_arg.setValue(data);
						__invocation.addArgument(__data_arg);

						((AnalyticsModule)__invocation.getProxy()).userEvent(event, data);
						return KrollProxy.UNDEFINED;
					}
				};
				bindings.put(METHOD_userEvent, userEvent_method);
				value = userEvent_method;
			}
			else if (key.equals(METHOD_navEvent)) {
				// navEvent has two required strings, from and to, followed by two optional
				// trailing values, event and data, each defaulted on its own by array length.
				KrollMethod navEvent_method = new KrollMethod(METHOD_navEvent)
				{
					public Object invoke(KrollInvocation __invocation, Object[] __args)
						throws java.lang.Exception
					{
						// Two arguments are required because indexes 0 and 1 are read
						// unconditionally.
						KrollBindingUtils.assertRequiredArgs(__args, 2, METHOD_navEvent);
						KrollArgument __from_arg = new KrollArgument("from");
						__from_arg.setOptional(false);
						String from = (String) KrollConverter.getInstance()
							.convertJavascript(__invocation, __args[0], String.class);
						__from_arg.setValue(from);
						__invocation.addArgument(__from_arg);
						KrollArgument __to_arg = new KrollArgument("to");
						__to_arg.setOptional(false);
						String to = (String) KrollConverter.getInstance()
							.convertJavascript(__invocation, __args[1], String.class);
						__to_arg.setValue(to);
						__invocation.addArgument(__to_arg);
						KrollArgument __event_arg = new KrollArgument("event");
						__event_arg.setOptional(true);
						String event;
						// Worked case: navEvent("a", "b", "tap") has length 3, so event is
						// converted from __args[2], but the length-4 test below fails and data is
						// defaulted; with length 2, both are defaulted.
						if (__args.length >= 3) {
							event = (String) KrollConverter.getInstance()
								.convertJavascript(__invocation, __args[2], String.class);
						} else {
							__event_arg.setValueDefault(true);
							event = (String) KrollConverter.getInstance()
								.getDefaultValue(java.lang.String.class);
						}
						__event_arg.setValue(event);
						__invocation.addArgument(__event_arg);
						KrollArgument __data_arg = new KrollArgument("data");
						__data_arg.setOptional(true);
						KrollDict data;
						if (__args.length >= 4) {
							data = (KrollDict) KrollConverter.getInstance()
								.convertJavascript(__invocation, __args[3], KrollDict.class);
						} else {
							__data_arg.setValueDefault(true);
							data = (KrollDict) KrollConverter.getInstance()
								.getDefaultValue(org.appcelerator.kroll.KrollDict.class);
						}
						__data_arg.setValue(data);
						__invocation.addArgument(__data_arg);

						((AnalyticsModule)__invocation.getProxy()).navEvent(from, to, event, data);
						return KrollProxy.UNDEFINED;
					}
				};
				bindings.put(METHOD_navEvent, navEvent_method);
				value = navEvent_method;
			}
			else if (key.equals(METHOD_addEvent)) {
				// addEvent takes required type and event strings, followed by an optional data
				// dictionary at index 2.
				KrollMethod addEvent_method = new KrollMethod(METHOD_addEvent)
				{
					public Object invoke(KrollInvocation __invocation, Object[] __args)
						throws java.lang.Exception
					{
						KrollBindingUtils.assertRequiredArgs(__args, 2, METHOD_addEvent);
						KrollArgument __type_arg = new KrollArgument("type");
						__type_arg.setOptional(false);
						String type = (String) KrollConverter.getInstance()
							.convertJavascript(__invocation, __args[0], String.class);
						__type_arg.setValue(type);
						__invocation.addArgument(__type_arg);
						KrollArgument __event_arg = new KrollArgument("event");
						__event_arg.setOptional(false);
						String event = (String) KrollConverter.getInstance()
							.convertJavascript(__invocation, __args[1], String.class);
						__event_arg.setValue(event);
						__invocation.addArgument(__event_arg);
						KrollArgument __data_arg = new KrollArgument("data");
						__data_arg.setOptional(true);
						KrollDict data;
						// data is read from index 2 only when at least three arguments arrive;
						// otherwise the KrollDict default is used.
						if (__args.length >= 3) {
							data = (KrollDict) KrollConverter.getInstance()
								.convertJavascript(__invocation, __args[2], KrollDict.class);
						} else {
							__data_arg.setValueDefault(true);
							data = (KrollDict) KrollConverter.getInstance()
								.getDefaultValue(org.appcelerator.kroll.KrollDict.class);
						}
						__data_arg.setValue(data);
						__invocation.addArgument(__data_arg);

						((AnalyticsModule)__invocation.getProxy()).addEvent(type, event, data);
						return KrollProxy.UNDEFINED;
					}
				};
				bindings.put(METHOD_addEvent, addEvent_method);
				value = addEvent_method;
			}
			else if (key.equals(METHOD_timedEvent)) {
				// timedEvent needs four required values, event, start, stop and duration, with the
				// optional data dictionary fifth.
				KrollMethod timedEvent_method = new KrollMethod(METHOD_timedEvent)
				{
					public Object invoke(KrollInvocation __invocation, Object[] __args)
						throws java.lang.Exception
					{
						// The required count is 4 because indexes 0 through 3 are all read
						// unconditionally.
						KrollBindingUtils.assertRequiredArgs(__args, 4, METHOD_timedEvent);
						KrollArgument __event_arg = new KrollArgument("event");
						__event_arg.setOptional(false);
						String event = (String) KrollConverter.getInstance()
							.convertJavascript(__invocation, __args[0], String.class);
						__event_arg.setValue(event);
						__invocation.addArgument(__event_arg);
						KrollArgument __start_arg = new KrollArgument("start");
						__start_arg.setOptional(false);
						// The converter result is cast to Long and unboxed to long, so a null
						// result would throw NullPointerException at this assignment.
						long start = (Long) KrollConverter.getInstance()
							.convertJavascript(__invocation, __args[1], Long.class);
						__start_arg.setValue(start);
						__invocation.addArgument(__start_arg);
						KrollArgument __stop_arg = new KrollArgument("stop");
						__stop_arg.setOptional(false);
						long stop = (Long) KrollConverter.getInstance()
							.convertJavascript(__invocation, __args[2], Long.class);
						__stop_arg.setValue(stop);
						__invocation.addArgument(__stop_arg);
						KrollArgument __duration_arg = new KrollArgument("duration");
						__duration_arg.setOptional(false);
						// duration is converted as Integer and unboxed to int, so it is held as a
						// 32-bit value while start and stop are 64-bit.
						int duration = (Integer) KrollConverter.getInstance()
							.convertJavascript(__invocation, __args[3], Integer.class);
						__duration_arg.setValue(duration);
						__invocation.addArgument(__duration_arg);
						KrollArgument __data_arg = new KrollArgument("data");
						__data_arg.setOptional(true);
						KrollDict data;
						// Example: five arguments give length 5, so data converts __args[4];
						// exactly four arguments leave data defaulted.
						if (__args.length >= 5) {
							data = (KrollDict) KrollConverter.getInstance()
								.convertJavascript(__invocation, __args[4], KrollDict.class);
						} else {
							__data_arg.setValueDefault(true);
							data = (KrollDict) KrollConverter.getInstance()
								.getDefaultValue(org.appcelerator.kroll.KrollDict.class);
						}
						__data_arg.setValue(data);
						__invocation.addArgument(__data_arg);

						((AnalyticsModule)__invocation.getProxy()).timedEvent(event, start, stop, duration, data);
						return KrollProxy.UNDEFINED;
					}
				};
				bindings.put(METHOD_timedEvent, timedEvent_method);
				value = timedEvent_method;
			}
			else {
				// Names not handled here, including ones never registered, are resolved by the
				// superclass, and this method does not cache that result.
				value = super.getBinding(key);
			}
		}

		return value;
	}

	public boolean isModule()
	{
		return true;
	}

	/**
	 * FULL_API_NAME and SHORT_API_NAME hold the same text, so getAPIName and getShortAPIName
	 * agree.
	 */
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
	 * Creates a new AnalyticsModule bound to the given context on every call; nothing is reused.
	 */
	public KrollModule newInstance(TiContext context)
	{
		return new AnalyticsModule(context);
	}

	/**
	 * Must stay consistent with the cast in each invoke, which treats the invocation's proxy as an
	 * AnalyticsModule.
	 */
	public Class<? extends KrollProxy> getProxyClass()
	{
		return AnalyticsModule.class;
	}

}
