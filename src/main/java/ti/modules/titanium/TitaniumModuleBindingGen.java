/*
 * Exposes the native TitaniumModule to JavaScript as the Titanium (or Ti) object plus a set of
 * global functions. The constructor registers every property and method name in the inherited
 * bindings table with a null value. getBinding then builds the matching KrollDynamicProperty or
 * KrollMethod wrapper the first time a name is requested, caches it, and passes any other name to
 * the superclass. Each wrapper converts the script arguments with KrollConverter, records them on
 * the invocation, calls the TitaniumModule held by the invocation's proxy, and converts the result
 * back. bindContextSpecific publishes the proxy and its bound methods under top-level names.
 */
package ti.modules.titanium;

import org.appcelerator.kroll.KrollArgument;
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

/**
 * Binding table for TitaniumModule: every wrapper it creates casts the invocation's proxy to
 * TitaniumModule, so it only works with proxies of the class returned by getProxyClass.
 */
public class TitaniumModuleBindingGen extends KrollModuleBindingGen
{
	/**
	 * Log tag used by the read-only property setters when a script tries to assign a value.
	 */
	private final static String TAG = "TitaniumModuleBindingGen";
	
	/**
	 * Identifier returned by getId; it equals the fully qualified name of the module class that
	 * newInstance creates.
	 */
	private static final String ID = "ti.modules.titanium.TitaniumModule";
	
	/**
	 * The short and full API names are the same string, so getAPIName and getShortAPIName both
	 * return Titanium, and the setter warnings read as Titanium.<property>.
	 */
	private static final String SHORT_API_NAME = "Titanium";
	private static final String FULL_API_NAME = "Titanium";
	
	/**
	 * Global names that bindContextSpecific passes to the bridge as they stand, including the
	 * dotted String.format* names; Ti and Titanium both map to the proxy itself.
	 */
	private static final String TOP_LEVEL_Ti = "Ti";
	private static final String TOP_LEVEL_Titanium = "Titanium";
	private static final String TOP_LEVEL_String_formatTime = "String.formatTime";
	private static final String TOP_LEVEL_L = "L";
	private static final String TOP_LEVEL_String_formatDecimal = "String.formatDecimal";
	private static final String TOP_LEVEL_setTimeout = "setTimeout";
	private static final String TOP_LEVEL_alert = "alert";
	private static final String TOP_LEVEL_clearInterval = "clearInterval";
	private static final String TOP_LEVEL_clearTimeout = "clearTimeout";
	private static final String TOP_LEVEL_String_format = "String.format";
	private static final String TOP_LEVEL_require = "require";
	private static final String TOP_LEVEL_String_formatDate = "String.formatDate";
	private static final String TOP_LEVEL_String_formatCurrency = "String.formatCurrency";
	private static final String TOP_LEVEL_setInterval = "setInterval";

	/**
	 * Names of the proxy methods behind each global function; each one must equal a METHOD_ key
	 * handled in getBinding, so renaming one side without the other breaks the global. For
	 * example, the global L resolves through localize.
	 */
	private static final String TOP_LEVEL_METHOD_stringFormatTime = "stringFormatTime";
	private static final String TOP_LEVEL_METHOD_localize = "localize";
	private static final String TOP_LEVEL_METHOD_stringFormatDecimal = "stringFormatDecimal";
	private static final String TOP_LEVEL_METHOD_setTimeout = "setTimeout";
	private static final String TOP_LEVEL_METHOD_alert = "alert";
	private static final String TOP_LEVEL_METHOD_clearInterval = "clearInterval";
	private static final String TOP_LEVEL_METHOD_clearTimeout = "clearTimeout";
	private static final String TOP_LEVEL_METHOD_stringFormat = "stringFormat";
	private static final String TOP_LEVEL_METHOD_require = "require";
	private static final String TOP_LEVEL_METHOD_stringFormatDate = "stringFormatDate";
	private static final String TOP_LEVEL_METHOD_stringFormatCurrency = "stringFormatCurrency";
	private static final String TOP_LEVEL_METHOD_setInterval = "setInterval";
	
	/**
	 * Keys for callable members; several pair with a DYNPROP_ key below (getVersion with version,
	 * and so on), so a script can read either the property or call the getter and reach the same
	 * TitaniumModule method.
	 */
	private static final String METHOD_getVersion = "getVersion";
	private static final String METHOD_getBuildTimestamp = "getBuildTimestamp";
	private static final String METHOD_stringFormatDecimal = "stringFormatDecimal";
	private static final String METHOD_include = "include";
	private static final String METHOD_setTimeout = "setTimeout";
	private static final String METHOD_getBuildDate = "getBuildDate";
	private static final String METHOD_clearInterval = "clearInterval";
	private static final String METHOD_stringFormat = "stringFormat";
	private static final String METHOD_stringFormatCurrency = "stringFormatCurrency";
	private static final String METHOD_localize = "localize";
	private static final String METHOD_alert = "alert";
	private static final String METHOD_clearTimeout = "clearTimeout";
	private static final String METHOD_require = "require";
	private static final String METHOD_stringFormatDate = "stringFormatDate";
	private static final String METHOD_testThrow = "testThrow";
	private static final String METHOD_getUserAgent = "getUserAgent";
	private static final String METHOD_setInterval = "setInterval";
	private static final String METHOD_stringFormatTime = "stringFormatTime";
	private static final String METHOD_getBuildHash = "getBuildHash";
	/**
	 * Keys for read-only properties whose getters call the TitaniumModule method with the matching
	 * get name.
	 */
	private static final String DYNPROP_userAgent = "userAgent";
	private static final String DYNPROP_buildHash = "buildHash";
	private static final String DYNPROP_buildDate = "buildDate";
	private static final String DYNPROP_buildTimestamp = "buildTimestamp";
	private static final String DYNPROP_version = "version";

	
	/**
	 * The constructor allocates no wrappers; it only registers names, so building a wrapper costs
	 * nothing until a script first touches that name.
	 */
	public TitaniumModuleBindingGen() {
		super();
		// Each name is stored with a null value, which getBinding's null check treats as not yet
		// built; the real wrapper replaces the null on first lookup.
		bindings.put(DYNPROP_userAgent, null);
		bindings.put(DYNPROP_buildHash, null);
		bindings.put(DYNPROP_buildDate, null);
		bindings.put(DYNPROP_buildTimestamp, null);
		bindings.put(DYNPROP_version, null);
		// Method names are registered in no particular order, and the order has no effect because
		// lookups go by key.
		bindings.put(METHOD_getBuildHash, null);
		bindings.put(METHOD_localize, null);
		bindings.put(METHOD_stringFormatDecimal, null);
		bindings.put(METHOD_alert, null);
		bindings.put(METHOD_testThrow, null);
		bindings.put(METHOD_getBuildTimestamp, null);
		bindings.put(METHOD_stringFormatDate, null);
		bindings.put(METHOD_include, null);
		bindings.put(METHOD_stringFormatTime, null);
		bindings.put(METHOD_getVersion, null);
		bindings.put(METHOD_getBuildDate, null);
		bindings.put(METHOD_setTimeout, null);
		bindings.put(METHOD_clearInterval, null);
		bindings.put(METHOD_getUserAgent, null);
		bindings.put(METHOD_stringFormat, null);
		bindings.put(METHOD_clearTimeout, null);
		bindings.put(METHOD_require, null);
		bindings.put(METHOD_stringFormatCurrency, null);
		bindings.put(METHOD_setInterval, null);
	}

	/**
	 * Called with a bridge and this module's proxy to place the module and its helper functions in
	 * the script's global scope; it only binds names and creates no state of its own.
	 */
	@Override
	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy) {
		// The same proxy object is bound under both names, so Ti.version and Titanium.version
		// reach one instance.
		bridge.bindToTopLevel(TOP_LEVEL_Ti, proxy);
		bridge.bindToTopLevel(TOP_LEVEL_Titanium, proxy);
		
		// Each global is the proxy's method bound to the proxy as receiver, so a bare call such as
		// String.formatTime(d) still runs against this module rather than whatever object it is
		// called on.
		bridge.bindToTopLevel(TOP_LEVEL_String_formatTime, proxy.getBoundMethodForThis(TOP_LEVEL_METHOD_stringFormatTime));
		// L is an alias for localize; the name on the left is what scripts call, and the name on
		// the right is the key getBinding uses.
		bridge.bindToTopLevel(TOP_LEVEL_L, proxy.getBoundMethodForThis(TOP_LEVEL_METHOD_localize));
		bridge.bindToTopLevel(TOP_LEVEL_String_formatDecimal, proxy.getBoundMethodForThis(TOP_LEVEL_METHOD_stringFormatDecimal));
		bridge.bindToTopLevel(TOP_LEVEL_setTimeout, proxy.getBoundMethodForThis(TOP_LEVEL_METHOD_setTimeout));
		bridge.bindToTopLevel(TOP_LEVEL_alert, proxy.getBoundMethodForThis(TOP_LEVEL_METHOD_alert));
		bridge.bindToTopLevel(TOP_LEVEL_clearInterval, proxy.getBoundMethodForThis(TOP_LEVEL_METHOD_clearInterval));
		bridge.bindToTopLevel(TOP_LEVEL_clearTimeout, proxy.getBoundMethodForThis(TOP_LEVEL_METHOD_clearTimeout));
		bridge.bindToTopLevel(TOP_LEVEL_String_format, proxy.getBoundMethodForThis(TOP_LEVEL_METHOD_stringFormat));
		bridge.bindToTopLevel(TOP_LEVEL_require, proxy.getBoundMethodForThis(TOP_LEVEL_METHOD_require));
		bridge.bindToTopLevel(TOP_LEVEL_String_formatDate, proxy.getBoundMethodForThis(TOP_LEVEL_METHOD_stringFormatDate));
		bridge.bindToTopLevel(TOP_LEVEL_String_formatCurrency, proxy.getBoundMethodForThis(TOP_LEVEL_METHOD_stringFormatCurrency));
		bridge.bindToTopLevel(TOP_LEVEL_setInterval, proxy.getBoundMethodForThis(TOP_LEVEL_METHOD_setInterval));

	}

	/**
	 * Resolves a property or method name to its wrapper, creating it lazily. Cached entries return
	 * straight away; for a null entry, the chain of name comparisons builds one wrapper, stores it
	 * in bindings and returns it, and names matching no branch fall through to the superclass.
	 */
	@Override
	public Object getBinding(String name) {
		// A name registered in the constructor but never requested still holds null here, so it
		// falls into the building branch below.
		Object value = bindings.get(name);
		// After the first successful lookup the map holds a non-null wrapper, so later calls skip
		// this whole block and return the cached object.
		if (value == null) {
			if (name.equals(DYNPROP_userAgent)) {
				// Read-only property: reading calls getUserAgent on the module, and writing only
				// logs a warning.
				KrollDynamicProperty prop = new KrollDynamicProperty("userAgent",true,false,false) 
				{
					@Override
					public Object dynamicGet(KrollInvocation __invocation) {
						// The converter turns the Java String result into a script value through
						// convertNative, with the invocation as context.
						KrollConverter converter = KrollConverter.getInstance();
						
						// The cast assumes the invocation's proxy is a TitaniumModule; any other
						// proxy type would throw ClassCastException here.
						String __retVal = ((TitaniumModule) __invocation.getProxy()).getUserAgent();
						return converter.convertNative(__invocation, __retVal);
					}
					// Assignment is ignored: the value is dropped and only a warning is logged, so
					// userAgent = 'x' leaves the next read unchanged and raises no script error.
					@Override
					public void dynamicSet(KrollInvocation __invocation,Object __value) {
						Log.w(TAG, "Property " + FULL_API_NAME + ".userAgent isn't writable");
					}
				};
				
				// Both converter directions use the shared KrollConverter instance, the same one
				// the getter uses.
				prop.setJavascriptConverter(KrollConverter.getInstance());
				prop.setNativeConverter(KrollConverter.getInstance());
				
				// Caching the wrapper means the anonymous object is built once per binding table,
				// not once per access.
				bindings.put(DYNPROP_userAgent, prop);
				value = prop;
			} else if (name.equals(DYNPROP_buildHash)) {
				// Same read-only pattern as userAgent, backed by getBuildHash.
				KrollDynamicProperty prop = new KrollDynamicProperty("buildHash",true,false,false) 
				{
					@Override
					public Object dynamicGet(KrollInvocation __invocation) {
						KrollConverter converter = KrollConverter.getInstance();
						
						String __retVal = ((TitaniumModule) __invocation.getProxy()).getBuildHash();
						return converter.convertNative(__invocation, __retVal);
					}
					@Override
					public void dynamicSet(KrollInvocation __invocation,Object __value) {
						Log.w(TAG, "Property " + FULL_API_NAME + ".buildHash isn't writable");
					}
				};
				
				prop.setJavascriptConverter(KrollConverter.getInstance());
				prop.setNativeConverter(KrollConverter.getInstance());
				
				bindings.put(DYNPROP_buildHash, prop);
				value = prop;
			} else if (name.equals(DYNPROP_buildDate)) {
				// Same read-only pattern, backed by getBuildDate; a write logs Property
				// Titanium.buildDate isn't writable.
				KrollDynamicProperty prop = new KrollDynamicProperty("buildDate",true,false,false) 
				{
					@Override
					public Object dynamicGet(KrollInvocation __invocation) {
						KrollConverter converter = KrollConverter.getInstance();
						
						String __retVal = ((TitaniumModule) __invocation.getProxy()).getBuildDate();
						return converter.convertNative(__invocation, __retVal);
					}
					@Override
					public void dynamicSet(KrollInvocation __invocation,Object __value) {
						Log.w(TAG, "Property " + FULL_API_NAME + ".buildDate isn't writable");
					}
				};
				
				prop.setJavascriptConverter(KrollConverter.getInstance());
				prop.setNativeConverter(KrollConverter.getInstance());
				
				bindings.put(DYNPROP_buildDate, prop);
				value = prop;
			} else if (name.equals(DYNPROP_buildTimestamp)) {
				// Same read-only pattern, backed by getBuildTimestamp.
				KrollDynamicProperty prop = new KrollDynamicProperty("buildTimestamp",true,false,false) 
				{
					@Override
					public Object dynamicGet(KrollInvocation __invocation) {
						KrollConverter converter = KrollConverter.getInstance();
						
						String __retVal = ((TitaniumModule) __invocation.getProxy()).getBuildTimestamp();
						return converter.convertNative(__invocation, __retVal);
					}
					@Override
					public void dynamicSet(KrollInvocation __invocation,Object __value) {
						Log.w(TAG, "Property " + FULL_API_NAME + ".buildTimestamp isn't writable");
					}
				};
				
				prop.setJavascriptConverter(KrollConverter.getInstance());
				prop.setNativeConverter(KrollConverter.getInstance());
				
				bindings.put(DYNPROP_buildTimestamp, prop);
				value = prop;
			} else if (name.equals(DYNPROP_version)) {
				// Same read-only pattern, backed by getVersion.
				KrollDynamicProperty prop = new KrollDynamicProperty("version",true,false,false) 
				{
					@Override
					public Object dynamicGet(KrollInvocation __invocation) {
						KrollConverter converter = KrollConverter.getInstance();
						
						String __retVal = ((TitaniumModule) __invocation.getProxy()).getVersion();
						return converter.convertNative(__invocation, __retVal);
					}
					@Override
					public void dynamicSet(KrollInvocation __invocation,Object __value) {
						Log.w(TAG, "Property " + FULL_API_NAME + ".version isn't writable");
					}
				};
				
				prop.setJavascriptConverter(KrollConverter.getInstance());
				prop.setNativeConverter(KrollConverter.getInstance());
				
				bindings.put(DYNPROP_version, prop);
				value = prop;
			} else if (name.equals(METHOD_getBuildHash)) {
				// Method form of the buildHash property: it ignores any script arguments and
				// returns the same value the property read would.
				KrollMethod method = new KrollMethod(METHOD_getBuildHash) 
				{
					@Override
					public Object invoke(KrollInvocation __invocation, Object [] __args) throws Exception {
						KrollConverter converter = KrollConverter.getInstance();
						
						String __retVal = ((TitaniumModule) __invocation.getProxy()).getBuildHash();
						return converter.convertNative(__invocation, __retVal);
					}
				};
				
				bindings.put(METHOD_getBuildHash, method);
				value = method;
			} else if (name.equals(METHOD_localize)) {
				// localize takes no fixed parameters; every script argument goes into one varargs
				// array, which is passed with the invocation to TitaniumModule.localize.
				KrollMethod method = new KrollMethod(METHOD_localize) 
				{
					@Override
					public Object invoke(KrollInvocation __invocation, Object [] __args) throws Exception {
						KrollConverter converter = KrollConverter.getInstance();
						KrollArgument arg = null;
						
						// Each argument is wrapped in a KrollArgument and added to the invocation
						// before the native call, so the invocation carries a record of what was
						// passed.
						arg = new KrollArgument("args");
						// Start index 0 means all script arguments are collected, so L('key')
						// yields a one-element array and a call with no arguments yields whatever
						// getVarArgs returns for an empty range.
						Object[] args = KrollBindingUtils.getVarArgs(__invocation, __args, 0, KrollConverter.getInstance(), KrollConverter.getInstance());
						arg.setValue(args);
						__invocation.addArgument(arg);
						
						String __retVal = ((TitaniumModule) __invocation.getProxy()).localize(__invocation, args);
						return converter.convertNative(__invocation, __retVal);
					}
				};
				
				bindings.put(METHOD_localize, method);
				value = method;
			} else if (name.equals(METHOD_stringFormatDecimal)) {
				// Same varargs handling as localize, but stringFormatDecimal receives only the
				// array and not the invocation.
				KrollMethod method = new KrollMethod(METHOD_stringFormatDecimal) 
				{
					@Override
					public Object invoke(KrollInvocation __invocation, Object [] __args) throws Exception {
						KrollConverter converter = KrollConverter.getInstance();
						KrollArgument arg = null;
						
						arg = new KrollArgument("args");
						Object[] args = KrollBindingUtils.getVarArgs(__invocation, __args, 0, KrollConverter.getInstance(), KrollConverter.getInstance());
						arg.setValue(args);
						__invocation.addArgument(arg);
						
						String __retVal = ((TitaniumModule) __invocation.getProxy()).stringFormatDecimal(args);
						return converter.convertNative(__invocation, __retVal);
					}
				};
				
				bindings.put(METHOD_stringFormatDecimal, method);
				value = method;
			} else if (name.equals(METHOD_alert)) {
				// alert requires exactly one leading argument, the message, converted as a plain
				// Object so that any script type is accepted.
				KrollMethod method = new KrollMethod(METHOD_alert) 
				{
					@Override
					public Object invoke(KrollInvocation __invocation, Object [] __args) throws Exception {
						KrollConverter converter = KrollConverter.getInstance();
						KrollArgument arg = null;
						
						// This count check runs before __args[0] is read; without it, an empty
						// call would index past the array.
						KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_alert);
						
						arg = new KrollArgument("message");
						arg.setOptional(false);
						// Converting to Object.class leaves the value's type open, and
						// TitaniumModule.alert decides how to present it.
						Object message = converter.convertJavascript(__invocation, __args[0], Object.class);
						arg.setValue(message);
						__invocation.addArgument(arg);
						
						((TitaniumModule) __invocation.getProxy()).alert(__invocation, message);
						// alert has no native result, so the script receives undefined.
						return KrollProxy.UNDEFINED;
					}
				};
				
				bindings.put(METHOD_alert, method);
				value = method;
			} else if (name.equals(METHOD_testThrow)) {
				// Takes no arguments and returns undefined; any exception thrown by testThrow
				// propagates out of invoke, which declares throws Exception.
				KrollMethod method = new KrollMethod(METHOD_testThrow) 
				{
					@Override
					public Object invoke(KrollInvocation __invocation, Object [] __args) throws Exception {
						((TitaniumModule) __invocation.getProxy()).testThrow();
						return KrollProxy.UNDEFINED;
					}
				};
				
				bindings.put(METHOD_testThrow, method);
				value = method;
			} else if (name.equals(METHOD_getBuildTimestamp)) {
				// Method form of buildTimestamp, returning the same string as the property read.
				KrollMethod method = new KrollMethod(METHOD_getBuildTimestamp) 
				{
					@Override
					public Object invoke(KrollInvocation __invocation, Object [] __args) throws Exception {
						KrollConverter converter = KrollConverter.getInstance();
						
						String __retVal = ((TitaniumModule) __invocation.getProxy()).getBuildTimestamp();
						return converter.convertNative(__invocation, __retVal);
					}
				};
				
				bindings.put(METHOD_getBuildTimestamp, method);
				value = method;
			} else if (name.equals(METHOD_stringFormatDate)) {
				// stringFormatDate has one required date and one optional format string.
				KrollMethod method = new KrollMethod(METHOD_stringFormatDate) 
				{
					@Override
					public Object invoke(KrollInvocation __invocation, Object [] __args) throws Exception {
						KrollConverter converter = KrollConverter.getInstance();
						KrollArgument arg = null;
						
						// Only one argument is required, so a call like String.formatDate(d)
						// passes this check and reaches the optional branch below.
						KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_stringFormatDate);
						
						arg = new KrollArgument("date");
						arg.setOptional(false);
						java.util.Date date = (java.util.Date) converter.convertJavascript(__invocation, __args[0], java.util.Date.class);
						arg.setValue(date);
						__invocation.addArgument(arg);
						
						// The format argument is marked optional, so it is recorded on the
						// invocation even when the script leaves it out.
						arg = new KrollArgument("format");
						arg.setOptional(true);
						String format = null;
						// A second argument is used only when present; any arguments beyond the
						// second are ignored.
						if (__args.length >= 2) {
							format = (String) converter.convertJavascript(__invocation, __args[1], String.class);
						} else {
							// Without a second argument, the format is the converter's default for
							// String and the argument is flagged as defaulted, so stringFormatDate
							// receives that default rather than a script value.
							format = (String) converter.getDefaultValue(String.class);
							arg.setValueDefault(true);
						}
						arg.setValue(format);
						__invocation.addArgument(arg);
						
						// Both values are passed in the order date, format and the String result
						// is converted back for the script.
						String __retVal = ((TitaniumModule) __invocation.getProxy()).stringFormatDate(date,format);
						return converter.convertNative(__invocation, __retVal);
					}
				};
				
				bindings.put(METHOD_stringFormatDate, method);
				value = method;
			} else if (name.equals(METHOD_include)) {
				// include accepts any number of file arguments and, like alert, returns undefined.
				KrollMethod method = new KrollMethod(METHOD_include) 
				{
					@Override
					public Object invoke(KrollInvocation __invocation, Object [] __args) throws Exception {
						// No converter variable is declared because nothing is converted back;
						// getVarArgs receives the converter instances directly.
						KrollArgument arg = null;
						
						arg = new KrollArgument("files");
						// All arguments from index 0 are collected, so include('a.js', 'b.js')
						// passes a two-element files array.
						Object[] files = KrollBindingUtils.getVarArgs(__invocation, __args, 0, KrollConverter.getInstance(), KrollConverter.getInstance());
						arg.setValue(files);
						__invocation.addArgument(arg);
						
						((TitaniumModule) __invocation.getProxy()).include(__invocation, files);
						// The script sees undefined regardless of what include did.
						return KrollProxy.UNDEFINED;
					}
				};
				
				bindings.put(METHOD_include, method);
				value = method;
			} else if (name.equals(METHOD_stringFormatTime)) {
				// stringFormatTime takes one required Date and ignores any further arguments.
				KrollMethod method = new KrollMethod(METHOD_stringFormatTime) 
				{
					@Override
					public Object invoke(KrollInvocation __invocation, Object [] __args) throws Exception {
						KrollConverter converter = KrollConverter.getInstance();
						KrollArgument arg = null;
						
						KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_stringFormatTime);
						
						arg = new KrollArgument("time");
						arg.setOptional(false);
						// The first argument is converted to java.util.Date and cast; the
						// converter decides how script values map to a Date.
						java.util.Date time = (java.util.Date) converter.convertJavascript(__invocation, __args[0], java.util.Date.class);
						arg.setValue(time);
						__invocation.addArgument(arg);
						
						String __retVal = ((TitaniumModule) __invocation.getProxy()).stringFormatTime(time);
						return converter.convertNative(__invocation, __retVal);
					}
				};
				
				bindings.put(METHOD_stringFormatTime, method);
				value = method;
			} else if (name.equals(METHOD_getVersion)) {
				// Method form of version, calling the same getVersion as the property.
				KrollMethod method = new KrollMethod(METHOD_getVersion) 
				{
					@Override
					public Object invoke(KrollInvocation __invocation, Object [] __args) throws Exception {
						KrollConverter converter = KrollConverter.getInstance();
						
						String __retVal = ((TitaniumModule) __invocation.getProxy()).getVersion();
						return converter.convertNative(__invocation, __retVal);
					}
				};
				
				bindings.put(METHOD_getVersion, method);
				value = method;
			} else if (name.equals(METHOD_getBuildDate)) {
				// Method form of buildDate.
				KrollMethod method = new KrollMethod(METHOD_getBuildDate) 
				{
					@Override
					public Object invoke(KrollInvocation __invocation, Object [] __args) throws Exception {
						KrollConverter converter = KrollConverter.getInstance();
						
						String __retVal = ((TitaniumModule) __invocation.getProxy()).getBuildDate();
						return converter.convertNative(__invocation, __retVal);
					}
				};
				
				bindings.put(METHOD_getBuildDate, method);
				value = method;
			} else if (name.equals(METHOD_setTimeout)) {
				// setTimeout requires a callback and a delay; anything after those two is
				// collected as extra arguments for the callback call.
				KrollMethod method = new KrollMethod(METHOD_setTimeout) 
				{
					@Override
					public Object invoke(KrollInvocation __invocation, Object [] __args) throws Exception {
						KrollConverter converter = KrollConverter.getInstance();
						KrollArgument arg = null;
						
						// Two arguments are required, so setTimeout(f) stops here before __args[1]
						// is read.
						KrollBindingUtils.assertRequiredArgs(__args, 2, METHOD_setTimeout);
						
						arg = new KrollArgument("fn");
						arg.setOptional(false);
						Object fn = converter.convertJavascript(__invocation, __args[0], Object.class);
						arg.setValue(fn);
						__invocation.addArgument(arg);
						
						arg = new KrollArgument("timeout");
						arg.setOptional(false);
						// The delay is converted to Long and unboxed to long, matching the long
						// parameter of TitaniumModule.setTimeout.
						long timeout = (Long) converter.convertJavascript(__invocation, __args[1], Long.class);
						arg.setValue(timeout);
						__invocation.addArgument(arg);
						
						arg = new KrollArgument("args");
						// Start index 2 skips fn and timeout: setTimeout(f, 100, 'a', 'b') gives
						// fn = f, timeout = 100, args = ['a', 'b'].
						Object[] args = KrollBindingUtils.getVarArgs(__invocation, __args, 2, KrollConverter.getInstance(), KrollConverter.getInstance());
						arg.setValue(args);
						__invocation.addArgument(arg);
						
						// The int result from TitaniumModule.setTimeout is boxed and converted for
						// the script, giving the caller the value it later passes to clearTimeout.
						int __retVal = ((TitaniumModule) __invocation.getProxy()).setTimeout(__invocation, fn, timeout, args);
						return converter.convertNative(__invocation, __retVal);
					}
				};
				
				bindings.put(METHOD_setTimeout, method);
				value = method;
			} else if (name.equals(METHOD_clearInterval)) {
				// clearInterval takes the int returned by setInterval and returns undefined.
				KrollMethod method = new KrollMethod(METHOD_clearInterval) 
				{
					@Override
					public Object invoke(KrollInvocation __invocation, Object [] __args) throws Exception {
						KrollConverter converter = KrollConverter.getInstance();
						KrollArgument arg = null;
						
						KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_clearInterval);
						
						arg = new KrollArgument("timerId");
						arg.setOptional(false);
						// The script value is converted to Integer and unboxed into the int
						// parameter of TitaniumModule.clearInterval.
						int timerId = (Integer) converter.convertJavascript(__invocation, __args[0], Integer.class);
						arg.setValue(timerId);
						__invocation.addArgument(arg);
						
						((TitaniumModule) __invocation.getProxy()).clearInterval(timerId);
						return KrollProxy.UNDEFINED;
					}
				};
				
				bindings.put(METHOD_clearInterval, method);
				value = method;
			} else if (name.equals(METHOD_getUserAgent)) {
				// Method form of userAgent.
				KrollMethod method = new KrollMethod(METHOD_getUserAgent) 
				{
					@Override
					public Object invoke(KrollInvocation __invocation, Object [] __args) throws Exception {
						KrollConverter converter = KrollConverter.getInstance();
						
						String __retVal = ((TitaniumModule) __invocation.getProxy()).getUserAgent();
						return converter.convertNative(__invocation, __retVal);
					}
				};
				
				bindings.put(METHOD_getUserAgent, method);
				value = method;
			} else if (name.equals(METHOD_stringFormat)) {
				// stringFormat takes one required format string followed by any number of values
				// to substitute.
				KrollMethod method = new KrollMethod(METHOD_stringFormat) 
				{
					@Override
					public Object invoke(KrollInvocation __invocation, Object [] __args) throws Exception {
						KrollConverter converter = KrollConverter.getInstance();
						KrollArgument arg = null;
						
						// Only the format is required, so String.format('x') reaches
						// TitaniumModule.stringFormat with whatever getVarArgs returns for start
						// index 1.
						KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_stringFormat);
						
						arg = new KrollArgument("format");
						arg.setOptional(false);
						String format = (String) converter.convertJavascript(__invocation, __args[0], String.class);
						arg.setValue(format);
						__invocation.addArgument(arg);
						
						arg = new KrollArgument("args");
						// Start index 1 skips the format: String.format('%s-%s', 1, 2) gives
						// format '%s-%s' and args [1, 2].
						Object[] args = KrollBindingUtils.getVarArgs(__invocation, __args, 1, KrollConverter.getInstance(), KrollConverter.getInstance());
						arg.setValue(args);
						__invocation.addArgument(arg);
						
						// The format and the values stay separate in this call; how they are
						// combined depends on TitaniumModule.stringFormat.
						String __retVal = ((TitaniumModule) __invocation.getProxy()).stringFormat(format,args);
						return converter.convertNative(__invocation, __retVal);
					}
				};
				
				bindings.put(METHOD_stringFormat, method);
				value = method;
			} else if (name.equals(METHOD_clearTimeout)) {
				// Same shape as clearInterval, but calls clearTimeout with the int returned by
				// setTimeout.
				KrollMethod method = new KrollMethod(METHOD_clearTimeout) 
				{
					@Override
					public Object invoke(KrollInvocation __invocation, Object [] __args) throws Exception {
						KrollConverter converter = KrollConverter.getInstance();
						KrollArgument arg = null;
						
						KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_clearTimeout);
						
						arg = new KrollArgument("timerId");
						arg.setOptional(false);
						int timerId = (Integer) converter.convertJavascript(__invocation, __args[0], Integer.class);
						arg.setValue(timerId);
						__invocation.addArgument(arg);
						
						((TitaniumModule) __invocation.getProxy()).clearTimeout(timerId);
						// Clearing a timer produces no value, so undefined is returned.
						return KrollProxy.UNDEFINED;
					}
				};
				
				bindings.put(METHOD_clearTimeout, method);
				value = method;
			} else if (name.equals(METHOD_require)) {
				// require takes one path string and returns a proxy produced by
				// TitaniumModule.require.
				KrollMethod method = new KrollMethod(METHOD_require) 
				{
					@Override
					public Object invoke(KrollInvocation __invocation, Object [] __args) throws Exception {
						KrollConverter converter = KrollConverter.getInstance();
						KrollArgument arg = null;
						
						KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_require);
						
						arg = new KrollArgument("path");
						arg.setOptional(false);
						String path = (String) converter.convertJavascript(__invocation, __args[0], String.class);
						arg.setValue(path);
						__invocation.addArgument(arg);
						
						// The invocation is passed along with the path, so TitaniumModule.require
						// has the calling context.
						KrollProxy __retVal = ((TitaniumModule) __invocation.getProxy()).require(__invocation, path);
						// The KrollProxy result goes through convertNative like the string
						// results, so the script receives the converted value.
						return converter.convertNative(__invocation, __retVal);
					}
				};
				
				bindings.put(METHOD_require, method);
				value = method;
			} else if (name.equals(METHOD_stringFormatCurrency)) {
				// stringFormatCurrency takes one required numeric value.
				KrollMethod method = new KrollMethod(METHOD_stringFormatCurrency) 
				{
					@Override
					public Object invoke(KrollInvocation __invocation, Object [] __args) throws Exception {
						KrollConverter converter = KrollConverter.getInstance();
						KrollArgument arg = null;
						
						KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_stringFormatCurrency);
						
						arg = new KrollArgument("currency");
						arg.setOptional(false);
						// The value is converted to Double and unboxed; a script integer such as 5
						// reaches stringFormatCurrency as 5.0.
						double currency = (Double) converter.convertJavascript(__invocation, __args[0], Double.class);
						arg.setValue(currency);
						__invocation.addArgument(arg);
						
						String __retVal = ((TitaniumModule) __invocation.getProxy()).stringFormatCurrency(currency);
						return converter.convertNative(__invocation, __retVal);
					}
				};
				
				bindings.put(METHOD_stringFormatCurrency, method);
				value = method;
			} else if (name.equals(METHOD_setInterval)) {
				// Same argument layout as setTimeout: fn and timeout are required, and later
				// arguments are collected from index 2.
				KrollMethod method = new KrollMethod(METHOD_setInterval) 
				{
					@Override
					public Object invoke(KrollInvocation __invocation, Object [] __args) throws Exception {
						KrollConverter converter = KrollConverter.getInstance();
						KrollArgument arg = null;
						
						// Two arguments are required, so setInterval(f) fails at this check before
						// the delay is read.
						KrollBindingUtils.assertRequiredArgs(__args, 2, METHOD_setInterval);
						
						arg = new KrollArgument("fn");
						arg.setOptional(false);
						Object fn = converter.convertJavascript(__invocation, __args[0], Object.class);
						arg.setValue(fn);
						__invocation.addArgument(arg);
						
						arg = new KrollArgument("timeout");
						arg.setOptional(false);
						long timeout = (Long) converter.convertJavascript(__invocation, __args[1], Long.class);
						arg.setValue(timeout);
						__invocation.addArgument(arg);
						
						arg = new KrollArgument("args");
						// setInterval(f, 500, x) collects args = [x] as extra callback arguments.
						Object[] args = KrollBindingUtils.getVarArgs(__invocation, __args, 2, KrollConverter.getInstance(), KrollConverter.getInstance());
						arg.setValue(args);
						__invocation.addArgument(arg);
						
						// TitaniumModule.setInterval returns an int, which is boxed and converted
						// for the script so it can later be passed to clearInterval.
						int __retVal = ((TitaniumModule) __invocation.getProxy()).setInterval(__invocation, fn, timeout, args);
						return converter.convertNative(__invocation, __retVal);
					}
				};
				
				bindings.put(METHOD_setInterval, method);
				value = method;
			}
			else {
				// Names not handled by any branch above go to the superclass lookup, and its
				// result is returned without being stored here.
				value = super.getBinding(name);
			}
		}
		
		
		// Returns a cached wrapper, a newly built one, or the superclass result for names this
		// class does not handle.
		return value;
	}
	
	
	/**
	 * Returns the full API name, which is the same as the short name.
	 */
	@Override
	public String getAPIName()
	{
		return FULL_API_NAME;
	}
	

	/**
	 * Returns Titanium, matching the full API name.
	 */
	@Override
	public String getShortAPIName() 
	{
		return SHORT_API_NAME;
	}

	/**
	 * Returns the fully qualified TitaniumModule class name stored in ID.
	 */
	@Override
	public String getId() 
	{
		return ID;
	}

	/**
	 * Creates a fresh module bound to the given context; the wrappers above cast each invocation's
	 * proxy to this class.
	 */
	@Override
	public KrollModule newInstance(TiContext context) 
	{
		return new TitaniumModule(context);
	}
	
	/**
	 * Reports TitaniumModule as the proxy type, which is consistent with the casts made inside
	 * every wrapper.
	 */
	@Override
	public Class<? extends KrollProxy> getProxyClass()
	{
		return TitaniumModule.class;
	}
	
	/**
	 * Marks this binding as a module binding.
	 */
	@Override
	public boolean isModule()
	{
		return true;
	}
}
