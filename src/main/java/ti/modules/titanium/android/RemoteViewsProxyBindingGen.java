/*
 * Exposes twelve RemoteViewsProxy methods to script code, building a KrollMethod wrapper for each
 * only when its name is first looked up. The constructor seeds the inherited bindings map with
 * each name mapped to null. getBinding treats null as not yet built: it creates the wrapper,
 * stores it under the same key and returns it. Each wrapper checks the argument count, then
 * converts the script values to Java types in positional order and records each on the invocation
 * as a required named argument. It then calls the matching method on the invocation's proxy and
 * returns undefined. Any other name goes to the parent generator.
 */
package ti.modules.titanium.android;

import org.appcelerator.kroll.KrollArgument;
import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollProxyBindingGen;
import org.appcelerator.kroll.util.KrollBindingUtils;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;

/**
 * The binding generator for ti.modules.titanium.android.RemoteViewsProxy
 */
public class RemoteViewsProxyBindingGen
	extends KrollProxyBindingGen
{
	private static final String TAG = "RemoteViewsProxyBindingGen";

	private static final String ID = "ti.modules.titanium.android.RemoteViewsProxy";
	private static final String FULL_API_NAME = "Android.RemoteViews";
	private static final String SHORT_API_NAME = "RemoteViews";

	/**
	 * Each constant is the map key, the name given to its KrollMethod and the name passed to the
	 * argument-count check. The getBinding branches compare against equal string literals, so a
	 * rename must change both.
	 */
	private static final String METHOD_setDouble = "setDouble";
	private static final String METHOD_setChronometer = "setChronometer";
	private static final String METHOD_setOnClickPendingIntent = "setOnClickPendingIntent";
	private static final String METHOD_setTextViewText = "setTextViewText";
	private static final String METHOD_setImageViewResource = "setImageViewResource";
	private static final String METHOD_setString = "setString";
	private static final String METHOD_setViewVisibility = "setViewVisibility";
	private static final String METHOD_setInt = "setInt";
	private static final String METHOD_setTextColor = "setTextColor";
	private static final String METHOD_setBoolean = "setBoolean";
	private static final String METHOD_setImageViewUri = "setImageViewUri";
	private static final String METHOD_setProgressBar = "setProgressBar";

	/**
	 * Every method name is put with a null value, so all twelve keys exist before any wrapper
	 * does. The real KrollMethod for a name is built later, in getBinding, on its first lookup.
	 */
	public RemoteViewsProxyBindingGen() {
		super();

		bindings.put(METHOD_setDouble, null);
		bindings.put(METHOD_setChronometer, null);
		bindings.put(METHOD_setOnClickPendingIntent, null);
		bindings.put(METHOD_setTextViewText, null);
		bindings.put(METHOD_setImageViewResource, null);
		bindings.put(METHOD_setString, null);
		bindings.put(METHOD_setViewVisibility, null);
		bindings.put(METHOD_setInt, null);
		bindings.put(METHOD_setTextColor, null);
		bindings.put(METHOD_setBoolean, null);
		bindings.put(METHOD_setImageViewUri, null);
		bindings.put(METHOD_setProgressBar, null);
	}

	/**
	 * Left empty because no wrapper here holds per-bridge or per-proxy state; each one reads its
	 * proxy from the invocation at call time.
	 */
	@Override
	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy) {
	}

	@Override
	public Object getBinding(String name) {
		// A non-null entry is a wrapper built by an earlier call. The constructor's null
		// placeholders, and names not in the map, fall through to the branches below.
		Object binding = bindings.get(name);
		if (binding != null) {
			return binding;
		}
		// The literal must equal the METHOD_ constant used as the key. If it did not, the cached
		// wrapper would land under a different key than the one being looked up.
		if (name.equals("setDouble")) {
				KrollMethod setDouble_method = new KrollMethod(METHOD_setDouble) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args)
						throws Exception
					{
						// Runs before any __args index is read; setDouble requires all three of
						// viewId, methodName and value.
						KrollBindingUtils.assertRequiredArgs(__args, 3, METHOD_setDouble);

						KrollArgument __viewId_argument = new KrollArgument("viewId");
						// Every argument in these wrappers is marked non-optional, matching the
						// count check that already requires all of them.
						__viewId_argument.setOptional(false);
						// The shared KrollConverter converts to the requested class, and the cast
						// then unboxes. A null result from the converter therefore throws
						// NullPointerException here instead of becoming a default.
						int viewId = (Integer) KrollConverter.getInstance().convertJavascript(__invocation, __args[0], Integer.class);
						__viewId_argument.setValue(viewId);
						// Arguments are added in positional order, so the invocation lists viewId,
						// methodName and value in the order the script passed them.
						__invocation.addArgument(__viewId_argument);

						KrollArgument __methodName_argument = new KrollArgument("methodName");
						__methodName_argument.setOptional(false);
						String methodName = (String) KrollConverter.getInstance().convertJavascript(__invocation, __args[1], String.class);
						__methodName_argument.setValue(methodName);
						__invocation.addArgument(__methodName_argument);

						KrollArgument __value_argument = new KrollArgument("value");
						__value_argument.setOptional(false);
						// Example: setDouble(7, 'setAlpha', 0.5) converts 7 to Integer, 'setAlpha'
						// to String and 0.5 to Double, then passes 7, 'setAlpha', 0.5 to the
						// proxy.
						double value = (Double) KrollConverter.getInstance().convertJavascript(__invocation, __args[2], Double.class);
						__value_argument.setValue(value);
						__invocation.addArgument(__value_argument);

						((RemoteViewsProxy)__invocation.getProxy()).setDouble(viewId, methodName, value);
						// The proxy method returns nothing, so the script receives
						// KrollProxy.UNDEFINED.
						return KrollProxy.UNDEFINED;
					}

				};
				// Replaces the null placeholder, so a second lookup of setDouble returns this same
				// object through the map check above instead of building another.
				bindings.put(METHOD_setDouble, setDouble_method);
				return setDouble_method;
		} else if (name.equals("setChronometer")) {
				KrollMethod setChronometer_method = new KrollMethod(METHOD_setChronometer) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args)
						throws Exception
					{
						// Four values are required: viewId, base, format and started.
						KrollBindingUtils.assertRequiredArgs(__args, 4, METHOD_setChronometer);

						KrollArgument __viewId_argument = new KrollArgument("viewId");
						__viewId_argument.setOptional(false);
						int viewId = (Integer) KrollConverter.getInstance().convertJavascript(__invocation, __args[0], Integer.class);
						__viewId_argument.setValue(viewId);
						__invocation.addArgument(__viewId_argument);

						KrollArgument __base_argument = new KrollArgument("base");
						__base_argument.setOptional(false);
						// base is requested as Long, so a value beyond the int range reaches the
						// proxy intact, unlike the Integer conversions used for ids.
						long base = (Long) KrollConverter.getInstance().convertJavascript(__invocation, __args[1], Long.class);
						__base_argument.setValue(base);
						__invocation.addArgument(__base_argument);

						KrollArgument __format_argument = new KrollArgument("format");
						__format_argument.setOptional(false);
						String format = (String) KrollConverter.getInstance().convertJavascript(__invocation, __args[2], String.class);
						__format_argument.setValue(format);
						__invocation.addArgument(__format_argument);

						KrollArgument __started_argument = new KrollArgument("started");
						__started_argument.setOptional(false);
						// Unboxed by the cast alone. setBoolean and setProgressBar call
						// booleanValue() explicitly, which has the same effect.
						boolean started = (Boolean) KrollConverter.getInstance().convertJavascript(__invocation, __args[3], Boolean.class);
						__started_argument.setValue(started);
						__invocation.addArgument(__started_argument);

						((RemoteViewsProxy)__invocation.getProxy()).setChronometer(viewId, base, format, started);
						return KrollProxy.UNDEFINED;
					}

				};
				bindings.put(METHOD_setChronometer, setChronometer_method);
				return setChronometer_method;
		} else if (name.equals("setOnClickPendingIntent")) {
				KrollMethod setOnClickPendingIntent_method = new KrollMethod(METHOD_setOnClickPendingIntent) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args)
						throws Exception
					{
						// Two values are required: the view id and the pending intent.
						KrollBindingUtils.assertRequiredArgs(__args, 2, METHOD_setOnClickPendingIntent);

						KrollArgument __viewId_argument = new KrollArgument("viewId");
						__viewId_argument.setOptional(false);
						int viewId = (Integer) KrollConverter.getInstance().convertJavascript(__invocation, __args[0], Integer.class);
						__viewId_argument.setValue(viewId);
						__invocation.addArgument(__viewId_argument);

						KrollArgument __pendingIntent_argument = new KrollArgument("pendingIntent");
						__pendingIntent_argument.setOptional(false);
						// The converter is asked for PendingIntentProxy, so the second script
						// argument is turned into that proxy type before it reaches
						// RemoteViewsProxy.
						PendingIntentProxy pendingIntent = (PendingIntentProxy) KrollConverter.getInstance().convertJavascript(__invocation, __args[1], PendingIntentProxy.class);
						__pendingIntent_argument.setValue(pendingIntent);
						__invocation.addArgument(__pendingIntent_argument);

						((RemoteViewsProxy)__invocation.getProxy()).setOnClickPendingIntent(viewId, pendingIntent);
						return KrollProxy.UNDEFINED;
					}

				};
				bindings.put(METHOD_setOnClickPendingIntent, setOnClickPendingIntent_method);
				return setOnClickPendingIntent_method;
		} else if (name.equals("setTextViewText")) {
				KrollMethod setTextViewText_method = new KrollMethod(METHOD_setTextViewText) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args)
						throws Exception
					{
						// Two values are required: viewId and text, converted as Integer and
						// String.
						KrollBindingUtils.assertRequiredArgs(__args, 2, METHOD_setTextViewText);

						KrollArgument __viewId_argument = new KrollArgument("viewId");
						__viewId_argument.setOptional(false);
						int viewId = (Integer) KrollConverter.getInstance().convertJavascript(__invocation, __args[0], Integer.class);
						__viewId_argument.setValue(viewId);
						__invocation.addArgument(__viewId_argument);

						KrollArgument __text_argument = new KrollArgument("text");
						__text_argument.setOptional(false);
						String text = (String) KrollConverter.getInstance().convertJavascript(__invocation, __args[1], String.class);
						__text_argument.setValue(text);
						__invocation.addArgument(__text_argument);

						((RemoteViewsProxy)__invocation.getProxy()).setTextViewText(viewId, text);
						return KrollProxy.UNDEFINED;
					}

				};
				bindings.put(METHOD_setTextViewText, setTextViewText_method);
				return setTextViewText_method;
		} else if (name.equals("setImageViewResource")) {
				KrollMethod setImageViewResource_method = new KrollMethod(METHOD_setImageViewResource) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args)
						throws Exception
					{
						// Two values are required: viewId and srcId, both converted as Integer and
						// passed to the proxy as plain ints.
						KrollBindingUtils.assertRequiredArgs(__args, 2, METHOD_setImageViewResource);

						KrollArgument __viewId_argument = new KrollArgument("viewId");
						__viewId_argument.setOptional(false);
						int viewId = (Integer) KrollConverter.getInstance().convertJavascript(__invocation, __args[0], Integer.class);
						__viewId_argument.setValue(viewId);
						__invocation.addArgument(__viewId_argument);

						KrollArgument __srcId_argument = new KrollArgument("srcId");
						__srcId_argument.setOptional(false);
						int srcId = (Integer) KrollConverter.getInstance().convertJavascript(__invocation, __args[1], Integer.class);
						__srcId_argument.setValue(srcId);
						__invocation.addArgument(__srcId_argument);

						((RemoteViewsProxy)__invocation.getProxy()).setImageViewResource(viewId, srcId);
						return KrollProxy.UNDEFINED;
					}

				};
				bindings.put(METHOD_setImageViewResource, setImageViewResource_method);
				return setImageViewResource_method;
		} else if (name.equals("setString")) {
				KrollMethod setString_method = new KrollMethod(METHOD_setString) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args)
						throws Exception
					{
						// setString has the same three-value shape as setDouble, setInt and
						// setBoolean; only the type requested for value differs.
						KrollBindingUtils.assertRequiredArgs(__args, 3, METHOD_setString);

						KrollArgument __viewId_argument = new KrollArgument("viewId");
						__viewId_argument.setOptional(false);
						int viewId = (Integer) KrollConverter.getInstance().convertJavascript(__invocation, __args[0], Integer.class);
						__viewId_argument.setValue(viewId);
						__invocation.addArgument(__viewId_argument);

						KrollArgument __methodName_argument = new KrollArgument("methodName");
						__methodName_argument.setOptional(false);
						String methodName = (String) KrollConverter.getInstance().convertJavascript(__invocation, __args[1], String.class);
						__methodName_argument.setValue(methodName);
						__invocation.addArgument(__methodName_argument);

						KrollArgument __value_argument = new KrollArgument("value");
						__value_argument.setOptional(false);
						// Here value is requested as String, so the proxy receives text and not a
						// number.
						String value = (String) KrollConverter.getInstance().convertJavascript(__invocation, __args[2], String.class);
						__value_argument.setValue(value);
						__invocation.addArgument(__value_argument);

						((RemoteViewsProxy)__invocation.getProxy()).setString(viewId, methodName, value);
						return KrollProxy.UNDEFINED;
					}

				};
				bindings.put(METHOD_setString, setString_method);
				return setString_method;
		} else if (name.equals("setViewVisibility")) {
				KrollMethod setViewVisibility_method = new KrollMethod(METHOD_setViewVisibility) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args)
						throws Exception
					{
						// Two values are required: viewId and visibility, both converted as
						// Integer.
						KrollBindingUtils.assertRequiredArgs(__args, 2, METHOD_setViewVisibility);

						KrollArgument __viewId_argument = new KrollArgument("viewId");
						__viewId_argument.setOptional(false);
						int viewId = (Integer) KrollConverter.getInstance().convertJavascript(__invocation, __args[0], Integer.class);
						__viewId_argument.setValue(viewId);
						__invocation.addArgument(__viewId_argument);

						KrollArgument __visibility_argument = new KrollArgument("visibility");
						__visibility_argument.setOptional(false);
						int visibility = (Integer) KrollConverter.getInstance().convertJavascript(__invocation, __args[1], Integer.class);
						__visibility_argument.setValue(visibility);
						__invocation.addArgument(__visibility_argument);

						((RemoteViewsProxy)__invocation.getProxy()).setViewVisibility(viewId, visibility);
						return KrollProxy.UNDEFINED;
					}

				};
				bindings.put(METHOD_setViewVisibility, setViewVisibility_method);
				return setViewVisibility_method;
		} else if (name.equals("setInt")) {
				KrollMethod setInt_method = new KrollMethod(METHOD_setInt) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args)
						throws Exception
					{
						// Three values are required; value is converted as Integer, so the proxy
						// call receives an int.
						KrollBindingUtils.assertRequiredArgs(__args, 3, METHOD_setInt);

						KrollArgument __viewId_argument = new KrollArgument("viewId");
						__viewId_argument.setOptional(false);
						int viewId = (Integer) KrollConverter.getInstance().convertJavascript(__invocation, __args[0], Integer.class);
						__viewId_argument.setValue(viewId);
						__invocation.addArgument(__viewId_argument);

						KrollArgument __methodName_argument = new KrollArgument("methodName");
						__methodName_argument.setOptional(false);
						String methodName = (String) KrollConverter.getInstance().convertJavascript(__invocation, __args[1], String.class);
						__methodName_argument.setValue(methodName);
						__invocation.addArgument(__methodName_argument);

						KrollArgument __value_argument = new KrollArgument("value");
						__value_argument.setOptional(false);
						int value = (Integer) KrollConverter.getInstance().convertJavascript(__invocation, __args[2], Integer.class);
						__value_argument.setValue(value);
						__invocation.addArgument(__value_argument);

						((RemoteViewsProxy)__invocation.getProxy()).setInt(viewId, methodName, value);
						return KrollProxy.UNDEFINED;
					}

				};
				bindings.put(METHOD_setInt, setInt_method);
				return setInt_method;
		} else if (name.equals("setTextColor")) {
				KrollMethod setTextColor_method = new KrollMethod(METHOD_setTextColor) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args)
						throws Exception
					{
						// Two values are required: viewId and color, both converted as Integer.
						KrollBindingUtils.assertRequiredArgs(__args, 2, METHOD_setTextColor);

						KrollArgument __viewId_argument = new KrollArgument("viewId");
						__viewId_argument.setOptional(false);
						int viewId = (Integer) KrollConverter.getInstance().convertJavascript(__invocation, __args[0], Integer.class);
						__viewId_argument.setValue(viewId);
						__invocation.addArgument(__viewId_argument);

						KrollArgument __color_argument = new KrollArgument("color");
						__color_argument.setOptional(false);
						int color = (Integer) KrollConverter.getInstance().convertJavascript(__invocation, __args[1], Integer.class);
						__color_argument.setValue(color);
						__invocation.addArgument(__color_argument);

						((RemoteViewsProxy)__invocation.getProxy()).setTextColor(viewId, color);
						return KrollProxy.UNDEFINED;
					}

				};
				bindings.put(METHOD_setTextColor, setTextColor_method);
				return setTextColor_method;
		} else if (name.equals("setBoolean")) {
				KrollMethod setBoolean_method = new KrollMethod(METHOD_setBoolean) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args)
						throws Exception
					{
						// Three values are required; value is converted as Boolean and unboxed to
						// a primitive.
						KrollBindingUtils.assertRequiredArgs(__args, 3, METHOD_setBoolean);

						KrollArgument __viewId_argument = new KrollArgument("viewId");
						__viewId_argument.setOptional(false);
						int viewId = (Integer) KrollConverter.getInstance().convertJavascript(__invocation, __args[0], Integer.class);
						__viewId_argument.setValue(viewId);
						__invocation.addArgument(__viewId_argument);

						KrollArgument __methodName_argument = new KrollArgument("methodName");
						__methodName_argument.setOptional(false);
						String methodName = (String) KrollConverter.getInstance().convertJavascript(__invocation, __args[1], String.class);
						__methodName_argument.setValue(methodName);
						__invocation.addArgument(__methodName_argument);

						KrollArgument __value_argument = new KrollArgument("value");
						__value_argument.setOptional(false);
						boolean value = ((Boolean) KrollConverter.getInstance().convertJavascript(__invocation, __args[2], Boolean.class)).booleanValue();
						__value_argument.setValue(value);
						__invocation.addArgument(__value_argument);

						((RemoteViewsProxy)__invocation.getProxy()).setBoolean(viewId, methodName, value);
						return KrollProxy.UNDEFINED;
					}

				};
				bindings.put(METHOD_setBoolean, setBoolean_method);
				return setBoolean_method;
		} else if (name.equals("setImageViewUri")) {
				KrollMethod setImageViewUri_method = new KrollMethod(METHOD_setImageViewUri) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args)
						throws Exception
					{
						// Two values are required: viewId and uriString.
						KrollBindingUtils.assertRequiredArgs(__args, 2, METHOD_setImageViewUri);

						KrollArgument __viewId_argument = new KrollArgument("viewId");
						__viewId_argument.setOptional(false);
						int viewId = (Integer) KrollConverter.getInstance().convertJavascript(__invocation, __args[0], Integer.class);
						__viewId_argument.setValue(viewId);
						__invocation.addArgument(__viewId_argument);

						KrollArgument __uriString_argument = new KrollArgument("uriString");
						__uriString_argument.setOptional(false);
						String uriString = (String) KrollConverter.getInstance().convertJavascript(__invocation, __args[1], String.class);
						__uriString_argument.setValue(uriString);
						// After this step the invocation holds both named arguments and is itself
						// passed to setImageViewUri as the first parameter, which no other wrapper
						// here does.
						__invocation.addArgument(__uriString_argument);

						((RemoteViewsProxy)__invocation.getProxy()).setImageViewUri(__invocation, viewId, uriString);
						return KrollProxy.UNDEFINED;
					}

				};
				bindings.put(METHOD_setImageViewUri, setImageViewUri_method);
				return setImageViewUri_method;
		} else if (name.equals("setProgressBar")) {
				KrollMethod setProgressBar_method = new KrollMethod(METHOD_setProgressBar) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args)
						throws Exception
					{
						// Four values are required: viewId, max, progress and indeterminate.
						KrollBindingUtils.assertRequiredArgs(__args, 4, METHOD_setProgressBar);

						KrollArgument __viewId_argument = new KrollArgument("viewId");
						__viewId_argument.setOptional(false);
						int viewId = (Integer) KrollConverter.getInstance().convertJavascript(__invocation, __args[0], Integer.class);
						__viewId_argument.setValue(viewId);
						__invocation.addArgument(__viewId_argument);

						KrollArgument __max_argument = new KrollArgument("max");
						__max_argument.setOptional(false);
						int max = (Integer) KrollConverter.getInstance().convertJavascript(__invocation, __args[1], Integer.class);
						__max_argument.setValue(max);
						__invocation.addArgument(__max_argument);

						KrollArgument __progress_argument = new KrollArgument("progress");
						__progress_argument.setOptional(false);
						// Example: setProgressBar(5, 100, 40, false) yields ints 5, 100 and 40 and
						// boolean false, which pass to the proxy unchanged; this wrapper compares
						// no value against another.
						int progress = (Integer) KrollConverter.getInstance().convertJavascript(__invocation, __args[2], Integer.class);
						__progress_argument.setValue(progress);
						__invocation.addArgument(__progress_argument);

						KrollArgument __indeterminate_argument = new KrollArgument("indeterminate");
						__indeterminate_argument.setOptional(false);
						boolean indeterminate = ((Boolean) KrollConverter.getInstance().convertJavascript(__invocation, __args[3], Boolean.class)).booleanValue();
						__indeterminate_argument.setValue(indeterminate);
						__invocation.addArgument(__indeterminate_argument);

						((RemoteViewsProxy)__invocation.getProxy()).setProgressBar(viewId, max, progress, indeterminate);
						return KrollProxy.UNDEFINED;
					}

				};
				bindings.put(METHOD_setProgressBar, setProgressBar_method);
				return setProgressBar_method;
		}
		// Only names other than the twelve above reach this line; they are resolved by the parent
		// generator.
		return super.getBinding(name);
	}

	/**
	 * The full name carries the Android namespace prefix, and getShortAPIName returns the same
	 * name without it.
	 */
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

	/**
	 * No module instance is created for this binding, in line with isModule reporting false.
	 */
	@Override
	public KrollModule newInstance(TiContext tiContext) {
		return null;
	}

	@Override
	public boolean isModule() {
		return false;
	}

	@Override
	public Class<? extends KrollProxy> getProxyClass() {
		// Ties these bindings to RemoteViewsProxy, the type every wrapper casts
		// __invocation.getProxy() to before calling it.
		return RemoteViewsProxy.class;
	}
}
