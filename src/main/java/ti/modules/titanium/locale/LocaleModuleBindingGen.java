/*
 * Exposes a locale module's Java methods to JavaScript as named bindings: four dynamic properties
 * and nine callable methods that delegate to LocaleModule. The constructor seeds the shared
 * bindings map with each name mapped to null, and getBinding builds the matching property or
 * method object on first lookup and stores it back in that map, so later lookups return the same
 * object. Each binding converts incoming JavaScript values to String, records them as arguments on
 * the invocation, casts the invocation's proxy to LocaleModule, and converts the String result
 * back. Names it does not know are passed to the superclass.
 */
package ti.modules.titanium.locale;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleBindingGen;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;

/**
 * Binding descriptor for LocaleModule; besides lazily built bindings it reports the API names, the
 * id and the proxy class, and creates module instances for a context.
 */
public class LocaleModuleBindingGen extends KrollModuleBindingGen {
    /**
     * Returned by getAPIName; it has the same value as SHORT_API_NAME, so both accessors report
     * the same name.
     */
    private static final String FULL_API_NAME = "Locale";
    private static final String SHORT_API_NAME = "Locale";
    /**
     * Log tag used by the warnings that the read-only and write-only properties emit on a
     * disallowed access.
     */
    private static final String TAG = "LocaleModuleBindingGen";
    /**
     * Returned by getId; it matches the fully qualified name of the LocaleModule class that
     * newInstance creates.
     */
    private static final String ID = "ti.modules.titanium.locale.LocaleModule";
    /**
     * Property-name constants serve three roles: keys in the bindings map, the name given to each
     * property's constructor, and the string compared in getBinding.
     */
    private static final String DYNPROP_currentLocale = "currentLocale";
    private static final String DYNPROP_currentLanguage = "currentLanguage";
    private static final String DYNPROP_language = "language";
    private static final String DYNPROP_currentCountry = "currentCountry";
    /**
     * Method-name constants are map keys and names for each KrollMethod, and are passed to
     * assertRequiredArgs for the methods that take arguments.
     */
    private static final String METHOD_getCurrencyCode = "getCurrencyCode";
    private static final String METHOD_getCurrentLanguage = "getCurrentLanguage";
    private static final String METHOD_getCurrencySymbol = "getCurrencySymbol";
    private static final String METHOD_getCurrentCountry = "getCurrentCountry";
    private static final String METHOD_getCurrentLocale = "getCurrentLocale";
    private static final String METHOD_getLocaleCurrencySymbol = "getLocaleCurrencySymbol";
    private static final String METHOD_setLanguage = "setLanguage";
    private static final String METHOD_getString = "getString";
    private static final String METHOD_formatTelephoneNumber = "formatTelephoneNumber";
    /**
     * Puts all thirteen names into bindings with a null value and builds none of the binding
     * objects yet; getBinding treats a null value as "not built", so it builds the object on first
     * lookup.
     */
    public LocaleModuleBindingGen() {
        super();
        bindings.put(DYNPROP_currentLocale, null);
        bindings.put(DYNPROP_currentLanguage, null);
        bindings.put(DYNPROP_language, null);
        bindings.put(DYNPROP_currentCountry, null);
        bindings.put(METHOD_getCurrencyCode, null);
        bindings.put(METHOD_getCurrentLanguage, null);
        bindings.put(METHOD_getCurrencySymbol, null);
        bindings.put(METHOD_getCurrentCountry, null);
        bindings.put(METHOD_getCurrentLocale, null);
        bindings.put(METHOD_getLocaleCurrencySymbol, null);
        bindings.put(METHOD_setLanguage, null);
        bindings.put(METHOD_getString, null);
        bindings.put(METHOD_formatTelephoneNumber, null);
    }
    /**
     * Left empty, so nothing extra is bound per bridge and proxy; every binding comes from
     * getBinding.
     */
    public void bindContextSpecific(org.appcelerator.titanium.kroll.KrollBridge bridge, org.appcelerator.kroll.KrollProxy proxy) { 
    }
    /**
     * Checks the cache first, then compares name against each known constant in turn; a matching
     * branch defines a local class, creates one instance, stores it under the same key and returns
     * it, so one object per name is built for the life of this binding.
     */
    public Object getBinding(final String name) {
        Object value = bindings.get(name);
        // A non-null value means an earlier call already built this binding. The null entries from
        // the constructor fail this test and go on to the branches below.
        if (value != null) {
            return value;
        }
        // currentLocale is a read-only property whose value is fetched from
        // LocaleModule.getCurrentLocale each time it is read; nothing is stored.
        if (name.equals(DYNPROP_currentLocale)) {
            class currentLocale_property extends org.appcelerator.kroll.KrollDynamicProperty {
                currentLocale_property(final String name, final boolean isReadable, final boolean isWritable, final boolean isConfigurable) {
                    super(name, isReadable, isWritable, isConfigurable);
                }
                /**
                 * The proxy of the invocation is cast to LocaleModule, so this property only works
                 * on invocations whose proxy is that module; the String result goes through
                 * convertNative before reaching JavaScript.
                 */
                public Object dynamicGet(final org.appcelerator.kroll.KrollInvocation __invocation) {
                    org.appcelerator.kroll.KrollConverter __getCurrentLocale_converter = org.appcelerator.kroll.KrollConverter.getInstance();
                    String __retVal = ((ti.modules.titanium.locale.LocaleModule)__invocation.getProxy()).getCurrentLocale();
                    return __getCurrentLocale_converter.convertNative(__invocation, __retVal);
                }
                /**
                 * Writes are not applied: the value is dropped and only a warning is logged,
                 * matching the writable flag of false passed below.
                 */
                public void dynamicSet(final org.appcelerator.kroll.KrollInvocation __invocation, final Object __value) {
                    org.appcelerator.titanium.util.Log.w(TAG, "Property Locale.currentLocale isn't writable");
                }
            };
            // Flags are readable true, writable false, configurable false.
            currentLocale_property property = new currentLocale_property(DYNPROP_currentLocale, true, false, false);
            // Both converters are the shared KrollConverter instance, the same one the getter uses
            // for convertNative.
            property.setJavascriptConverter(org.appcelerator.kroll.KrollConverter.getInstance());
            property.setNativeConverter(org.appcelerator.kroll.KrollConverter.getInstance());
            // Cached under its name so the next getBinding call takes the early return instead of
            // building a second property.
            bindings.put(DYNPROP_currentLocale, property);
            return property;
        }
        // Reads the same LocaleModule.getCurrentLanguage as the getCurrentLanguage method further
        // down, so the property and the method always give the same value.
        if (name.equals(DYNPROP_currentLanguage)) {
            class currentLanguage_property extends org.appcelerator.kroll.KrollDynamicProperty {
                currentLanguage_property(final String name, final boolean isReadable, final boolean isWritable, final boolean isConfigurable) {
                    super(name, isReadable, isWritable, isConfigurable);
                }
                public Object dynamicGet(final org.appcelerator.kroll.KrollInvocation __invocation) {
                    org.appcelerator.kroll.KrollConverter __getCurrentLanguage_converter = org.appcelerator.kroll.KrollConverter.getInstance();
                    String __retVal = ((ti.modules.titanium.locale.LocaleModule)__invocation.getProxy()).getCurrentLanguage();
                    return __getCurrentLanguage_converter.convertNative(__invocation, __retVal);
                }
                public void dynamicSet(final org.appcelerator.kroll.KrollInvocation __invocation, final Object __value) {
                    org.appcelerator.titanium.util.Log.w(TAG, "Property Locale.currentLanguage isn't writable");
                }
            };
            currentLanguage_property property = new currentLanguage_property(DYNPROP_currentLanguage, true, false, false);
            property.setJavascriptConverter(org.appcelerator.kroll.KrollConverter.getInstance());
            property.setNativeConverter(org.appcelerator.kroll.KrollConverter.getInstance());
            bindings.put(DYNPROP_currentLanguage, property);
            return property;
        }
        // language is the reverse case: write-only and configurable. Assigning it has the same
        // effect as calling setLanguage with the value.
        if (name.equals(DYNPROP_language)) {
            class language_property extends org.appcelerator.kroll.KrollDynamicProperty {
                language_property(final String name, final boolean isReadable, final boolean isWritable, final boolean isConfigurable) {
                    super(name, isReadable, isWritable, isConfigurable);
                }
                /**
                 * Reading logs a warning and yields KrollProxy.UNDEFINED instead of a language;
                 * the current language is read through currentLanguage.
                 */
                public Object dynamicGet(final org.appcelerator.kroll.KrollInvocation __invocation) {
                    org.appcelerator.titanium.util.Log.w(TAG, "Property Locale.language isn't readable");
                    return org.appcelerator.kroll.KrollProxy.UNDEFINED;
                }
                /**
                 * The assigned value is converted to String and recorded on the invocation as the
                 * required argument "language" before setLanguage runs, the same sequence that the
                 * setLanguage method binding follows.
                 */
                public void dynamicSet(final org.appcelerator.kroll.KrollInvocation __invocation, final Object __value) {
                    org.appcelerator.kroll.KrollArgument __language_argument = new org.appcelerator.kroll.KrollArgument("language");
                    __language_argument.setOptional(false);
                    String language = (String)org.appcelerator.kroll.KrollConverter.getInstance().convertJavascript(__invocation, __value, String.class);
                    __language_argument.setValue(language);
                    __invocation.addArgument(__language_argument);
                    ((ti.modules.titanium.locale.LocaleModule)__invocation.getProxy()).setLanguage(language);
                }
            };
            // Flags are readable false, writable true, configurable true.
            language_property property = new language_property(DYNPROP_language, false, true, true);
            property.setJavascriptConverter(org.appcelerator.kroll.KrollConverter.getInstance());
            property.setNativeConverter(org.appcelerator.kroll.KrollConverter.getInstance());
            bindings.put(DYNPROP_language, property);
            return property;
        }
        // Read-only like currentLocale; the value comes from LocaleModule.getCurrentCountry, the
        // same source as the getCurrentCountry method.
        if (name.equals(DYNPROP_currentCountry)) {
            class currentCountry_property extends org.appcelerator.kroll.KrollDynamicProperty {
                currentCountry_property(final String name, final boolean isReadable, final boolean isWritable, final boolean isConfigurable) {
                    super(name, isReadable, isWritable, isConfigurable);
                }
                public Object dynamicGet(final org.appcelerator.kroll.KrollInvocation __invocation) {
                    org.appcelerator.kroll.KrollConverter __getCurrentCountry_converter = org.appcelerator.kroll.KrollConverter.getInstance();
                    String __retVal = ((ti.modules.titanium.locale.LocaleModule)__invocation.getProxy()).getCurrentCountry();
                    return __getCurrentCountry_converter.convertNative(__invocation, __retVal);
                }
                public void dynamicSet(final org.appcelerator.kroll.KrollInvocation __invocation, final Object __value) {
                    org.appcelerator.titanium.util.Log.w(TAG, "Property Locale.currentCountry isn't writable");
                }
            };
            currentCountry_property property = new currentCountry_property(DYNPROP_currentCountry, true, false, false);
            property.setJavascriptConverter(org.appcelerator.kroll.KrollConverter.getInstance());
            property.setNativeConverter(org.appcelerator.kroll.KrollConverter.getInstance());
            bindings.put(DYNPROP_currentCountry, property);
            return property;
        }
        // Method taking one locale string and returning the module's currency code for it as a
        // converted String.
        if (name.equals(METHOD_getCurrencyCode)) {
            class getCurrencyCode_method extends org.appcelerator.kroll.KrollMethod {
                getCurrencyCode_method(final String name) { super(name); }
                public Object invoke(final org.appcelerator.kroll.KrollInvocation __invocation, final Object[] __args) throws Exception {
                    // Called with a count of 1 before __args[0] is read below. Any arguments after
                    // the first are never read.
                    org.appcelerator.kroll.util.KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_getCurrencyCode);
                    org.appcelerator.kroll.KrollConverter __getCurrencyCode_converter = org.appcelerator.kroll.KrollConverter.getInstance();
                    // Each argument is wrapped in a named KrollArgument, marked required and
                    // attached to the invocation before the module is called, so the invocation
                    // carries the converted value under its declared name.
                    org.appcelerator.kroll.KrollArgument __localeString_argument = new org.appcelerator.kroll.KrollArgument("localeString");
                    __localeString_argument.setOptional(false);
                    String localeString = (String)org.appcelerator.kroll.KrollConverter.getInstance().convertJavascript(__invocation, __args[0], String.class);
                    __localeString_argument.setValue(localeString);
                    __invocation.addArgument(__localeString_argument);
                    // The converted local String, not the raw JavaScript value, is what
                    // LocaleModule receives.
                    String __retVal = ((ti.modules.titanium.locale.LocaleModule)__invocation.getProxy()).getCurrencyCode(localeString);
                    return __getCurrencyCode_converter.convertNative(__invocation, __retVal);
                }
            };
            getCurrencyCode_method method = new getCurrencyCode_method(METHOD_getCurrencyCode);
            bindings.put(METHOD_getCurrencyCode, method);
            return method;
        }
        // No argument check and no argument records; __args is ignored, so extra arguments are
        // harmless. The result comes from the same module method as the currentLanguage property.
        if (name.equals(METHOD_getCurrentLanguage)) {
            class getCurrentLanguage_method extends org.appcelerator.kroll.KrollMethod {
                getCurrentLanguage_method(final String name) { super(name); }
                public Object invoke(final org.appcelerator.kroll.KrollInvocation __invocation, final Object[] __args) throws Exception {
                    org.appcelerator.kroll.KrollConverter __getCurrentLanguage_converter = org.appcelerator.kroll.KrollConverter.getInstance();
                    String __retVal = ((ti.modules.titanium.locale.LocaleModule)__invocation.getProxy()).getCurrentLanguage();
                    return __getCurrentLanguage_converter.convertNative(__invocation, __retVal);
                }
            };
            getCurrentLanguage_method method = new getCurrentLanguage_method(METHOD_getCurrentLanguage);
            bindings.put(METHOD_getCurrentLanguage, method);
            return method;
        }
        // Same one-argument pattern as getCurrencyCode, but the argument is named "currencyCode"
        // and goes to getCurrencySymbol.
        if (name.equals(METHOD_getCurrencySymbol)) {
            class getCurrencySymbol_method extends org.appcelerator.kroll.KrollMethod {
                getCurrencySymbol_method(final String name) { super(name); }
                public Object invoke(final org.appcelerator.kroll.KrollInvocation __invocation, final Object[] __args) throws Exception {
                    org.appcelerator.kroll.util.KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_getCurrencySymbol);
                    org.appcelerator.kroll.KrollConverter __getCurrencySymbol_converter = org.appcelerator.kroll.KrollConverter.getInstance();
                    org.appcelerator.kroll.KrollArgument __currencyCode_argument = new org.appcelerator.kroll.KrollArgument("currencyCode");
                    __currencyCode_argument.setOptional(false);
                    String currencyCode = (String)org.appcelerator.kroll.KrollConverter.getInstance().convertJavascript(__invocation, __args[0], String.class);
                    __currencyCode_argument.setValue(currencyCode);
                    __invocation.addArgument(__currencyCode_argument);
                    String __retVal = ((ti.modules.titanium.locale.LocaleModule)__invocation.getProxy()).getCurrencySymbol(currencyCode);
                    return __getCurrencySymbol_converter.convertNative(__invocation, __retVal);
                }
            };
            getCurrencySymbol_method method = new getCurrencySymbol_method(METHOD_getCurrencySymbol);
            bindings.put(METHOD_getCurrencySymbol, method);
            return method;
        }
        // Argument-free method; __args is never read, and the result comes from the same module
        // method as the currentCountry property.
        if (name.equals(METHOD_getCurrentCountry)) {
            class getCurrentCountry_method extends org.appcelerator.kroll.KrollMethod {
                getCurrentCountry_method(final String name) { super(name); }
                public Object invoke(final org.appcelerator.kroll.KrollInvocation __invocation, final Object[] __args) throws Exception {
                    org.appcelerator.kroll.KrollConverter __getCurrentCountry_converter = org.appcelerator.kroll.KrollConverter.getInstance();
                    String __retVal = ((ti.modules.titanium.locale.LocaleModule)__invocation.getProxy()).getCurrentCountry();
                    return __getCurrentCountry_converter.convertNative(__invocation, __retVal);
                }
            };
            getCurrentCountry_method method = new getCurrentCountry_method(METHOD_getCurrentCountry);
            bindings.put(METHOD_getCurrentCountry, method);
            return method;
        }
        // Argument-free method backed by the same getCurrentLocale call as the currentLocale
        // property.
        if (name.equals(METHOD_getCurrentLocale)) {
            class getCurrentLocale_method extends org.appcelerator.kroll.KrollMethod {
                getCurrentLocale_method(final String name) { super(name); }
                public Object invoke(final org.appcelerator.kroll.KrollInvocation __invocation, final Object[] __args) throws Exception {
                    org.appcelerator.kroll.KrollConverter __getCurrentLocale_converter = org.appcelerator.kroll.KrollConverter.getInstance();
                    String __retVal = ((ti.modules.titanium.locale.LocaleModule)__invocation.getProxy()).getCurrentLocale();
                    return __getCurrentLocale_converter.convertNative(__invocation, __retVal);
                }
            };
            getCurrentLocale_method method = new getCurrentLocale_method(METHOD_getCurrentLocale);
            bindings.put(METHOD_getCurrentLocale, method);
            return method;
        }
        // Takes a locale string like getCurrencyCode, but calls getLocaleCurrencySymbol instead.
        if (name.equals(METHOD_getLocaleCurrencySymbol)) {
            class getLocaleCurrencySymbol_method extends org.appcelerator.kroll.KrollMethod {
                getLocaleCurrencySymbol_method(final String name) { super(name); }
                public Object invoke(final org.appcelerator.kroll.KrollInvocation __invocation, final Object[] __args) throws Exception {
                    org.appcelerator.kroll.util.KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_getLocaleCurrencySymbol);
                    org.appcelerator.kroll.KrollConverter __getLocaleCurrencySymbol_converter = org.appcelerator.kroll.KrollConverter.getInstance();
                    org.appcelerator.kroll.KrollArgument __localeString_argument = new org.appcelerator.kroll.KrollArgument("localeString");
                    __localeString_argument.setOptional(false);
                    String localeString = (String)org.appcelerator.kroll.KrollConverter.getInstance().convertJavascript(__invocation, __args[0], String.class);
                    __localeString_argument.setValue(localeString);
                    __invocation.addArgument(__localeString_argument);
                    String __retVal = ((ti.modules.titanium.locale.LocaleModule)__invocation.getProxy()).getLocaleCurrencySymbol(localeString);
                    return __getLocaleCurrencySymbol_converter.convertNative(__invocation, __retVal);
                }
            };
            getLocaleCurrencySymbol_method method = new getLocaleCurrencySymbol_method(METHOD_getLocaleCurrencySymbol);
            bindings.put(METHOD_getLocaleCurrencySymbol, method);
            return method;
        }
        // Callable form of setting the language property; it requires one argument, unlike the
        // property, where the value always comes with the assignment.
        if (name.equals(METHOD_setLanguage)) {
            class setLanguage_method extends org.appcelerator.kroll.KrollMethod {
                setLanguage_method(final String name) { super(name); }
                public Object invoke(final org.appcelerator.kroll.KrollInvocation __invocation, final Object[] __args) throws Exception {
                    org.appcelerator.kroll.util.KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_setLanguage);
                    org.appcelerator.kroll.KrollArgument __language_argument = new org.appcelerator.kroll.KrollArgument("language");
                    __language_argument.setOptional(false);
                    String language = (String)org.appcelerator.kroll.KrollConverter.getInstance().convertJavascript(__invocation, __args[0], String.class);
                    __language_argument.setValue(language);
                    __invocation.addArgument(__language_argument);
                    ((ti.modules.titanium.locale.LocaleModule)__invocation.getProxy()).setLanguage(language);
                    // The module's setLanguage result is not used; JavaScript always receives
                    // UNDEFINED from this call.
                    return org.appcelerator.kroll.KrollProxy.UNDEFINED;
                }
            };
            setLanguage_method method = new setLanguage_method(METHOD_setLanguage);
            bindings.put(METHOD_setLanguage, method);
            return method;
        }
        // The only binding with an optional parameter; key is required, defaultValue may be
        // omitted.
        if (name.equals(METHOD_getString)) {
            class getString_method extends org.appcelerator.kroll.KrollMethod {
                getString_method(final String name) { super(name); }
                public Object invoke(final org.appcelerator.kroll.KrollInvocation __invocation, final Object[] __args) throws Exception {
                    org.appcelerator.kroll.util.KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_getString);
                    org.appcelerator.kroll.KrollConverter __getString_converter = org.appcelerator.kroll.KrollConverter.getInstance();
                    org.appcelerator.kroll.KrollArgument __key_argument = new org.appcelerator.kroll.KrollArgument("key");
                    __key_argument.setOptional(false);
                    String key = (String)org.appcelerator.kroll.KrollConverter.getInstance().convertJavascript(__invocation, __args[0], String.class);
                    __key_argument.setValue(key);
                    __invocation.addArgument(__key_argument);
                    // Marked optional so the invocation records that this argument need not be
                    // supplied.
                    org.appcelerator.kroll.KrollArgument __defaultValue_argument = new org.appcelerator.kroll.KrollArgument("defaultValue");
                    __defaultValue_argument.setOptional(true);
                    String defaultValue;
                    // Example: getString("title") gives __args.length 1, so the else branch runs
                    // and defaultValue comes from the converter's String default;
                    // getString("title", "Untitled") gives length 2 and converts "Untitled". A
                    // third argument is never read.
                    if (__args.length >= 2) {
                        defaultValue = (String)org.appcelerator.kroll.KrollConverter.getInstance().convertJavascript(__invocation, __args[1], String.class);
                    } else {
                        // Flags the record as a filled-in default before its value is set, so the
                        // invocation can tell an omitted value from a supplied one.
                        __defaultValue_argument.setValueDefault(true);
                        defaultValue = (String)org.appcelerator.kroll.KrollConverter.getInstance().getDefaultValue(String.class);
                    }
                    __defaultValue_argument.setValue(defaultValue);
                    __invocation.addArgument(__defaultValue_argument);
                    // Unlike the other bindings, the invocation itself is passed through to the
                    // module along with both strings.
                    String __retVal = ((ti.modules.titanium.locale.LocaleModule)__invocation.getProxy()).getString(__invocation, key, defaultValue);
                    return __getString_converter.convertNative(__invocation, __retVal);
                }
            };
            getString_method method = new getString_method(METHOD_getString);
            bindings.put(METHOD_getString, method);
            return method;
        }
        // One-argument method that hands the converted telephone number string to the module's
        // formatter and converts the formatted String back.
        if (name.equals(METHOD_formatTelephoneNumber)) {
            class formatTelephoneNumber_method extends org.appcelerator.kroll.KrollMethod {
                formatTelephoneNumber_method(final String name) { super(name); }
                public Object invoke(final org.appcelerator.kroll.KrollInvocation __invocation, final Object[] __args) throws Exception {
                    org.appcelerator.kroll.util.KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_formatTelephoneNumber);
                    org.appcelerator.kroll.KrollConverter __formatTelephoneNumber_converter = org.appcelerator.kroll.KrollConverter.getInstance();
                    org.appcelerator.kroll.KrollArgument __telephoneNumber_argument = new org.appcelerator.kroll.KrollArgument("telephoneNumber");
                    __telephoneNumber_argument.setOptional(false);
                    String telephoneNumber = (String)org.appcelerator.kroll.KrollConverter.getInstance().convertJavascript(__invocation, __args[0], String.class);
                    __telephoneNumber_argument.setValue(telephoneNumber);
                    __invocation.addArgument(__telephoneNumber_argument);
                    String __retVal = ((ti.modules.titanium.locale.LocaleModule)__invocation.getProxy()).formatTelephoneNumber(telephoneNumber);
                    return __formatTelephoneNumber_converter.convertNative(__invocation, __retVal);
                }
            };
            formatTelephoneNumber_method method = new formatTelephoneNumber_method(METHOD_formatTelephoneNumber);
            bindings.put(METHOD_formatTelephoneNumber, method);
            return method;
        }
        // No local name matched, so lookup continues with the bindings the superclass defines;
        // nothing is cached here for such names.
        return super.getBinding(name);
    }
    /**
     * Full API name, equal to the short name here.
     */
    public String getAPIName() {
        return FULL_API_NAME;
    }
    public String getShortAPIName() {
        return SHORT_API_NAME;
    }
    /**
     * Module id, given as the fully qualified LocaleModule class name.
     */
    public String getId() {
        return ID;
    }
    /**
     * Each call creates a new LocaleModule bound to the given context; the casts in every binding
     * above expect the proxy to be of this type.
     */
    public KrollModule newInstance(TiContext context) {
        return new LocaleModule(context);
    }
    /**
     * Must agree with newInstance and with the casts to LocaleModule in the bindings.
     */
    public Class<? extends KrollProxy> getProxyClass() {
        return LocaleModule.class;
    }
    /**
     * Marks this binding as describing a module.
     */
    public boolean isModule() {
        return true;
    }
}
