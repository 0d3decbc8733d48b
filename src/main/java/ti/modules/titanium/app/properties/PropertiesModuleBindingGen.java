/*
 * Exposes the property store operations of PropertiesModule to JavaScript through the Kroll
 * binding table. The constructor enters every method name with a null placeholder. getBinding
 * builds the KrollMethod wrapper for a name on its first lookup, stores it back in the table, and
 * hands out that cached wrapper on later lookups. Most wrappers check the argument count, convert
 * the JavaScript arguments to Java types with KrollConverter, record them on the invocation as
 * KrollArgument entries, call the PropertiesModule that is the invocation's proxy, and convert any
 * result back. Names not handled here are passed to the superclass.
 */
package ti.modules.titanium.app.properties;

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

public class PropertiesModuleBindingGen extends KrollModuleBindingGen
{
	private static final String TAG = "PropertiesModuleBindingGen";
	/**
	 * Fully qualified id of the module class, returned by getId.
	 */
	private static final String ID = "ti.modules.titanium.app.properties.PropertiesModule";
	/**
	 * Dotted name returned by getAPIName; SHORT_API_NAME below is the last segment of it, returned
	 * by getShortAPIName.
	 */
	private static final String FULL_API_NAME = "App.Properties";
	private static final String SHORT_API_NAME = "Properties";
	/**
	 * Each METHOD_ constant is used three ways: as the key in bindings, as the name given to its
	 * KrollMethod, and as the name passed to assertRequiredArgs.
	 */
	private static final String METHOD_hasProperty = "hasProperty";
	private static final String METHOD_getDouble = "getDouble";
	private static final String METHOD_setBool = "setBool";
	private static final String METHOD_getInt = "getInt";
	private static final String METHOD_setString = "setString";
	private static final String METHOD_listProperties = "listProperties";
	private static final String METHOD_getBool = "getBool";
	private static final String METHOD_setDouble = "setDouble";
	private static final String METHOD_setList = "setList";
	private static final String METHOD_getList = "getList";
	private static final String METHOD_setInt = "setInt";
	private static final String METHOD_removeProperty = "removeProperty";
	private static final String METHOD_getString = "getString";

	/**
	 * No per-bridge setup is needed, because every binding here is resolved lazily through
	 * getBinding instead.
	 */
	@Override
	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy)
	{
		// Nothing to do in default case
	}

	/**
	 * The null values make every method name present in bindings before any wrapper exists, and
	 * getBinding reads a null as "not built yet".
	 */
	public PropertiesModuleBindingGen()
	{
		bindings.put(METHOD_hasProperty, null);
		bindings.put(METHOD_getDouble, null);
		bindings.put(METHOD_setBool, null);
		bindings.put(METHOD_getInt, null);
		bindings.put(METHOD_setString, null);
		bindings.put(METHOD_listProperties, null);
		bindings.put(METHOD_getBool, null);
		bindings.put(METHOD_setDouble, null);
		bindings.put(METHOD_setList, null);
		bindings.put(METHOD_getList, null);
		bindings.put(METHOD_setInt, null);
		bindings.put(METHOD_removeProperty, null);
		bindings.put(METHOD_getString, null);
	}

	/**
	 * Lazily builds and caches the wrapper for a method name; for example, the first
	 * getBinding("getInt") creates the wrapper and stores it, and a second call returns that same
	 * object straight from the map.
	 */
	@Override
	public Object getBinding(String name)
	{
		Object value = bindings.get(name);
		// A null here means either a registered name whose wrapper is not built yet, or a name
		// this class does not register, which drops to the final else.
		if (value == null) {
			if (name.equals(METHOD_hasProperty)) {
				KrollMethod hasProperty_method = new KrollMethod (METHOD_hasProperty) {

					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
					{
						// Checks that at least one argument was passed before __args[0] is read
						// below.
						KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_hasProperty);
						KrollConverter __hasProperty_converter = KrollConverter.getInstance();

						// The KrollArgument records the converted key on the invocation, in
						// parameter order, before the module method runs.
						KrollArgument __key_argument = new KrollArgument("key");
						__key_argument.setOptional(false);
						String key = (String)KrollConverter.getInstance().convertJavascript(__invocation, __args[0], String.class);
						__key_argument.setValue(key);
						__invocation.addArgument(__key_argument);

						// The invocation's proxy must be a PropertiesModule, matching
						// getProxyClass; the primitive boolean result is boxed and then converted
						// for JavaScript.
						boolean __retVal = ((PropertiesModule)__invocation.getProxy()).hasProperty(key);
						return __hasProperty_converter.convertNative(__invocation, __retVal);
					}
				};
				// Storing the wrapper replaces the null placeholder, so this branch runs only once
				// per binding instance for this name.
				bindings.put(METHOD_hasProperty, hasProperty_method);
				value = hasProperty_method;
			}
			else if (name.equals(METHOD_getDouble)) {
				KrollMethod getDouble_method = new KrollMethod (METHOD_getDouble) {

					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
					{
						// Only the key is required; the default value is optional, so one argument
						// is enough.
						KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_getDouble);
						KrollConverter __getDouble_converter = KrollConverter.getInstance();

						KrollArgument __key_argument = new KrollArgument("key");
						__key_argument.setOptional(false);
						String key = (String)KrollConverter.getInstance().convertJavascript(__invocation, __args[0], String.class);
						__key_argument.setValue(key);
						__invocation.addArgument(__key_argument);

						KrollArgument __defaultValue_argument = new KrollArgument("defaultValue");
						__defaultValue_argument.setOptional(true);
						Double defaultValue;
						// With two or more arguments the second one is converted as the default;
						// any further arguments are ignored.
						if (__args.length >= 2) {
							defaultValue = (Double)KrollConverter.getInstance().convertJavascript(__invocation, __args[1], Double.class);
						}
						else {
							// With only a key, the argument is flagged as using a default, and the
							// value comes from PropertiesModule.DefaultValues for Double;
							// getDouble("x") takes this path.
							__defaultValue_argument.setValueDefault(true);
							defaultValue = (Double)PropertiesModule.DefaultValues.getInstance().getDefaultValue(Double.class);
						}
						__defaultValue_argument.setValue(defaultValue);
						__invocation.addArgument(__defaultValue_argument);

						// The module decides whether to return the stored value or defaultValue;
						// the result is held as Object and converted back for JavaScript.
						Object __retVal = ((PropertiesModule)__invocation.getProxy()).getDouble(key, defaultValue);
						return __getDouble_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_getDouble, getDouble_method);
				value = getDouble_method;
			}
			else if (name.equals(METHOD_setBool)) {
				KrollMethod setBool_method = new KrollMethod (METHOD_setBool) {

					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
					{
						// Setters require both the key and the value, so at least two arguments
						// are needed.
						KrollBindingUtils.assertRequiredArgs(__args, 2, METHOD_setBool);

						KrollArgument __key_argument = new KrollArgument("key");
						__key_argument.setOptional(false);
						String key = (String)KrollConverter.getInstance().convertJavascript(__invocation, __args[0], String.class);
						__key_argument.setValue(key);
						__invocation.addArgument(__key_argument);

						KrollArgument __value_argument = new KrollArgument("value");
						__value_argument.setOptional(false);
						// The converted Boolean is unboxed into a primitive, so the conversion
						// must yield a non-null value.
						boolean value = (Boolean)KrollConverter.getInstance().convertJavascript(__invocation, __args[1], Boolean.class);
						__value_argument.setValue(value);
						__invocation.addArgument(__value_argument);

						((PropertiesModule)__invocation.getProxy()).setBool(key, value);

						// Setters produce no result; UNDEFINED is returned so the JavaScript
						// caller sees undefined.
						return KrollProxy.UNDEFINED;
					}
				};
				bindings.put(METHOD_setBool, setBool_method);
				value = setBool_method;
			}
			else if (name.equals(METHOD_getInt)) {
				KrollMethod getInt_method = new KrollMethod (METHOD_getInt) {

					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
					{
						// Same optional-default pattern as getDouble, here using Integer for both
						// the conversion and the default lookup.
						KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_getInt);
						KrollConverter __getInt_converter = KrollConverter.getInstance();

						KrollArgument __key_argument = new KrollArgument("key");
						__key_argument.setOptional(false);
						String key = (String)KrollConverter.getInstance().convertJavascript(__invocation, __args[0], String.class);
						__key_argument.setValue(key);
						__invocation.addArgument(__key_argument);

						KrollArgument __defaultValue_argument = new KrollArgument("defaultValue");
						__defaultValue_argument.setOptional(true);
						Integer defaultValue;
						if (__args.length >= 2) {
							defaultValue = (Integer)KrollConverter.getInstance().convertJavascript(__invocation, __args[1], Integer.class);
						}
						else {
							__defaultValue_argument.setValueDefault(true);
							defaultValue = (Integer)PropertiesModule.DefaultValues.getInstance().getDefaultValue(Integer.class);
						}
						__defaultValue_argument.setValue(defaultValue);
						__invocation.addArgument(__defaultValue_argument);

						Object __retVal = ((PropertiesModule)__invocation.getProxy()).getInt(key, defaultValue);
						return __getInt_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_getInt, getInt_method);
				value = getInt_method;
			}
			else if (name.equals(METHOD_setString)) {
				KrollMethod setString_method = new KrollMethod (METHOD_setString) {

					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
					{
						// Unlike the other setters, the value stays a String reference and is not
						// unboxed.
						KrollBindingUtils.assertRequiredArgs(__args, 2, METHOD_setString);

						KrollArgument __key_argument = new KrollArgument("key");
						__key_argument.setOptional(false);
						String key = (String)KrollConverter.getInstance().convertJavascript(__invocation, __args[0], String.class);
						__key_argument.setValue(key);
						__invocation.addArgument(__key_argument);

						KrollArgument __value_argument = new KrollArgument("value");
						__value_argument.setOptional(false);
						String value = (String)KrollConverter.getInstance().convertJavascript(__invocation, __args[1], String.class);
						__value_argument.setValue(value);
						__invocation.addArgument(__value_argument);

						((PropertiesModule)__invocation.getProxy()).setString(key, value);

						return KrollProxy.UNDEFINED;
					}
				};
				bindings.put(METHOD_setString, setString_method);
				value = setString_method;
			}
			else if (name.equals(METHOD_listProperties)) {
				KrollMethod listProperties_method = new KrollMethod (METHOD_listProperties) {

					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
					{
						// listProperties takes no arguments, so no count check runs and any
						// arguments passed are ignored.
						KrollConverter __listProperties_converter = KrollConverter.getInstance();

						// The String array of property names is converted through the same
						// converter into a JavaScript value.
						String[] __retVal = ((PropertiesModule)__invocation.getProxy()).listProperties();
						return __listProperties_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_listProperties, listProperties_method);
				value = listProperties_method;
			}
			else if (name.equals(METHOD_getBool)) {
				KrollMethod getBool_method = new KrollMethod (METHOD_getBool) {

					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
					{
						// Same optional-default pattern as getDouble, with Boolean as the target
						// type.
						KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_getBool);
						KrollConverter __getBool_converter = KrollConverter.getInstance();

						KrollArgument __key_argument = new KrollArgument("key");
						__key_argument.setOptional(false);
						String key = (String)KrollConverter.getInstance().convertJavascript(__invocation, __args[0], String.class);
						__key_argument.setValue(key);
						__invocation.addArgument(__key_argument);

						KrollArgument __defaultValue_argument = new KrollArgument("defaultValue");
						__defaultValue_argument.setOptional(true);
						Boolean defaultValue;
						if (__args.length >= 2) {
							defaultValue = (Boolean)KrollConverter.getInstance().convertJavascript(__invocation, __args[1], Boolean.class);
						}
						else {
							__defaultValue_argument.setValueDefault(true);
							defaultValue = (Boolean)PropertiesModule.DefaultValues.getInstance().getDefaultValue(Boolean.class);
						}
						__defaultValue_argument.setValue(defaultValue);
						__invocation.addArgument(__defaultValue_argument);

						Object __retVal = ((PropertiesModule)__invocation.getProxy()).getBool(key, defaultValue);
						return __getBool_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_getBool, getBool_method);
				value = getBool_method;
			}
			else if (name.equals(METHOD_setDouble)) {
				KrollMethod setDouble_method = new KrollMethod (METHOD_setDouble) {

					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
					{
						// Both arguments are required; the Double result is unboxed into a
						// primitive double, so the conversion must not yield null.
						KrollBindingUtils.assertRequiredArgs(__args, 2, METHOD_setDouble);

						KrollArgument __key_argument = new KrollArgument("key");
						__key_argument.setOptional(false);
						String key = (String)KrollConverter.getInstance().convertJavascript(__invocation, __args[0], String.class);
						__key_argument.setValue(key);
						__invocation.addArgument(__key_argument);

						KrollArgument __value_argument = new KrollArgument("value");
						__value_argument.setOptional(false);
						double value = (Double)KrollConverter.getInstance().convertJavascript(__invocation, __args[1], Double.class);
						__value_argument.setValue(value);
						__invocation.addArgument(__value_argument);

						((PropertiesModule)__invocation.getProxy()).setDouble(key, value);

						return KrollProxy.UNDEFINED;
					}
				};
				bindings.put(METHOD_setDouble, setDouble_method);
				value = setDouble_method;
			}
			else if (name.equals(METHOD_setList)) {
				KrollMethod setList_method = new KrollMethod (METHOD_setList) {

					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
					{
						// Only the key is required here, because the list is gathered from
						// whatever arguments follow it.
						KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_setList);

						KrollArgument __key_argument = new KrollArgument("key");
						__key_argument.setOptional(false);
						String key = (String)KrollConverter.getInstance().convertJavascript(__invocation, __args[0], String.class);
						__key_argument.setValue(key);
						__invocation.addArgument(__key_argument);

						// The value argument is not marked optional or required, unlike the scalar
						// setters.
						KrollArgument __value_argument = new KrollArgument("value");
						// Collects the arguments from index 1 onward into an array; for
						// setList("k", a, b) the array holds the converted a and b. The converter
						// is passed in both trailing positions, while getList passes DefaultValues
						// in the second one.
						Object[] value = KrollBindingUtils.getVarArgs(__invocation, __args, 1, KrollConverter.getInstance(), KrollConverter.getInstance());
						__value_argument.setValue(value);
						__invocation.addArgument(__value_argument);

						((PropertiesModule)__invocation.getProxy()).setList(key, value);

						return KrollProxy.UNDEFINED;
					}
				};
				bindings.put(METHOD_setList, setList_method);
				value = setList_method;
			}
			else if (name.equals(METHOD_getList)) {
				KrollMethod getList_method = new KrollMethod (METHOD_getList) {

					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
					{
						// Only the key is required; any arguments after it form the default list.
						KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_getList);
						KrollConverter __getList_converter = KrollConverter.getInstance();

						KrollArgument __key_argument = new KrollArgument("key");
						__key_argument.setOptional(false);
						String key = (String)KrollConverter.getInstance().convertJavascript(__invocation, __args[0], String.class);
						__key_argument.setValue(key);
						__invocation.addArgument(__key_argument);

						KrollArgument __defaultValue_argument = new KrollArgument("defaultValue");
						// Trailing arguments from index 1 are gathered as the default array, with
						// PropertiesModule.DefaultValues supplied where setList passes the
						// converter.
						Object[] __defaultValue_arr = KrollBindingUtils.getVarArgs(__invocation, __args, 1, KrollConverter.getInstance(), PropertiesModule.DefaultValues.getInstance());
						__defaultValue_argument.setValue(__defaultValue_arr);
						__invocation.addArgument(__defaultValue_argument);

						// Unlike the other getters, getList also receives the invocation itself,
						// along with the key and the default array.
						Object __retVal = ((PropertiesModule)__invocation.getProxy()).getList(__invocation, key, __defaultValue_arr);
						return __getList_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_getList, getList_method);
				value = getList_method;
			}
			else if (name.equals(METHOD_setInt)) {
				KrollMethod setInt_method = new KrollMethod (METHOD_setInt) {

					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
					{
						// Both key and value are required before the two conversions below run.
						KrollBindingUtils.assertRequiredArgs(__args, 2, METHOD_setInt);

						KrollArgument __key_argument = new KrollArgument("key");
						__key_argument.setOptional(false);
						String key = (String)KrollConverter.getInstance().convertJavascript(__invocation, __args[0], String.class);
						__key_argument.setValue(key);
						__invocation.addArgument(__key_argument);

						KrollArgument __value_argument = new KrollArgument("value");
						__value_argument.setOptional(false);
						// The converted Integer is unboxed into a primitive int, so the conversion
						// must not yield null.
						int value = (Integer)KrollConverter.getInstance().convertJavascript(__invocation, __args[1], Integer.class);
						__value_argument.setValue(value);
						__invocation.addArgument(__value_argument);

						((PropertiesModule)__invocation.getProxy()).setInt(key, value);

						return KrollProxy.UNDEFINED;
					}
				};
				bindings.put(METHOD_setInt, setInt_method);
				value = setInt_method;
			}
			else if (name.equals(METHOD_removeProperty)) {
				KrollMethod removeProperty_method = new KrollMethod (METHOD_removeProperty) {

					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
					{
						// Only the key is needed; the removal has no result, so undefined is
						// returned.
						KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_removeProperty);

						KrollArgument __key_argument = new KrollArgument("key");
						__key_argument.setOptional(false);
						String key = (String)KrollConverter.getInstance().convertJavascript(__invocation, __args[0], String.class);
						__key_argument.setValue(key);
						__invocation.addArgument(__key_argument);

						((PropertiesModule)__invocation.getProxy()).removeProperty(key);

						return KrollProxy.UNDEFINED;
					}
				};
				bindings.put(METHOD_removeProperty, removeProperty_method);
				value = removeProperty_method;
			}
			else if (name.equals(METHOD_getString)) {
				KrollMethod getString_method = new KrollMethod (METHOD_getString) {

					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
					{
						// Same optional-default pattern as getDouble, with String as the target
						// type.
						KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_getString);
						KrollConverter __getString_converter = KrollConverter.getInstance();

						KrollArgument __key_argument = new KrollArgument("key");
						__key_argument.setOptional(false);
						String key = (String)KrollConverter.getInstance().convertJavascript(__invocation, __args[0], String.class);
						__key_argument.setValue(key);
						__invocation.addArgument(__key_argument);

						KrollArgument __defaultValue_argument = new KrollArgument("defaultValue");
						__defaultValue_argument.setOptional(true);
						String defaultValue;
						if (__args.length >= 2) {
							defaultValue = (String)KrollConverter.getInstance().convertJavascript(__invocation, __args[1], String.class);
						}
						else {
							__defaultValue_argument.setValueDefault(true);
							// When no default is passed, the String default comes from
							// PropertiesModule.DefaultValues.
							defaultValue = (String)PropertiesModule.DefaultValues.getInstance().getDefaultValue(String.class);
						}
						__defaultValue_argument.setValue(defaultValue);
						__invocation.addArgument(__defaultValue_argument);

						Object __retVal = ((PropertiesModule)__invocation.getProxy()).getString(key, defaultValue);
						return __getString_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_getString, getString_method);
				value = getString_method;
			}
			else {
				// Names this class does not build are delegated to the superclass, and that result
				// is not stored in bindings here.
				value = super.getBinding(name);
			}
		}
		// Returns either the cached wrapper, the newly built one, or whatever the superclass
		// produced.
		return value;
	}

	@Override
	public boolean isModule()
	{
		// Marks this binding as describing a module.
		return true;
	}

	@Override
	public String getAPIName()
	{
		// Returns the dotted API name held in FULL_API_NAME.
		return FULL_API_NAME;
	}

	@Override
	public String getShortAPIName()
	{
		// Returns the last segment of the API name.
		return SHORT_API_NAME;
	}

	@Override
	public String getId()
	{
		// Returns the module class's fully qualified name held in ID.
		return ID;
	}

	@Override
	public KrollModule newInstance(TiContext context)
	{
		// Each call creates a new PropertiesModule bound to the given context; nothing is cached
		// here.
		return new PropertiesModule(context);
	}

	@Override
	public Class<? extends KrollProxy> getProxyClass()
	{
		// Must stay PropertiesModule, because every wrapper above casts the invocation's proxy to
		// that class.
		return PropertiesModule.class;
	}

}
