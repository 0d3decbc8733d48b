/*
 * Exposes an XML attribute node to JavaScript by mapping the names specified, ownerElement, name
 * and value, plus the methods getValue, getName, getOwnerElement, getSpecified and setValue, onto
 * calls on the AttrProxy behind each invocation. The constructor registers every name with a null
 * placeholder. getBinding then builds the matching property or method object the first time that
 * name is looked up, caches it in the same map and returns the cached object after that. Java
 * results go back to JavaScript through KrollConverter.convertNative, and incoming JavaScript
 * values go through convertJavascript. Names this class does not handle are passed to
 * NodeProxyBindingGen.
 */
package ti.modules.titanium.xml;

import org.appcelerator.kroll.KrollArgument;
import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollDynamicProperty;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.util.KrollBindingUtils;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;
import org.appcelerator.titanium.util.Log;

public class AttrProxyBindingGen extends NodeProxyBindingGen
{

	// id
	private static final String ID = "ti.modules.titanium.xml.AttrProxy";

	// api names
	private static final String SHORT_API_NAME = "Attr";
	/**
	 * Returned by getAPIName and used as the prefix of the read-only warnings, for example
	 * "Property Attr.name isn't writable".
	 */
	private static final String FULL_API_NAME = "Attr";



	// specified
	private static final String METHOD_getSpecified = "getSpecified";
	private static final String DYNPROP_specified = "specified";

	// ownerElement
	private static final String METHOD_getOwnerElement = "getOwnerElement";
	private static final String DYNPROP_ownerElement = "ownerElement";

	// name
	private static final String METHOD_getName = "getName";
	private static final String DYNPROP_name = "name";

	// value
	private static final String METHOD_setValue = "setValue";
	private static final String METHOD_getValue = "getValue";
	private static final String DYNPROP_value = "value";

	/**
	 * Log tag for the warnings written when a read-only property is assigned.
	 */
	private static final String TAG = "AttrProxyBindingGen";

	public AttrProxyBindingGen()
	{
		// The puts below add each Attr name to the inherited bindings map with a null value. The
		// key is then present in the map, but its object is only created when getBinding first
		// asks for it.
		super();
		// specified
		bindings.put(DYNPROP_specified, null);

		// ownerElement
		bindings.put(DYNPROP_ownerElement, null);

		// name
		bindings.put(DYNPROP_name, null);

		// value
		bindings.put(DYNPROP_value, null);
		bindings.put(METHOD_getValue, null);

		bindings.put(METHOD_getName, null);

		bindings.put(METHOD_getOwnerElement, null);

		bindings.put(METHOD_getSpecified, null);

		bindings.put(METHOD_setValue, null);

	}

	/**
	 * Attr adds nothing per bridge or proxy, because all of its members come from getBinding.
	 */
	@Override
	public void bindContextSpecific(KrollBridge krollBridge, KrollProxy proxy)
	{

	}

	@Override
	public Object getBinding(java.lang.String key)
	{
		// A non-null entry is an object built by an earlier call. A null placeholder or an absent
		// key falls through to the construction branches below.
		Object ret = bindings.get(key);
		if (ret != null) {
			return ret;
		}

		// specified
		if (key.equals(DYNPROP_specified)) {
			// Read-only property. The getter casts the invocation's proxy to AttrProxy, the class
			// getProxyClass reports, and converts the boolean result into a JavaScript value.
			KrollDynamicProperty specified_property = new KrollDynamicProperty(DYNPROP_specified, true, false, false) {

				public Object dynamicGet(KrollInvocation invocation) {
					KrollConverter converter = KrollConverter.getInstance();
					boolean result = ((AttrProxy) invocation.getProxy()).getSpecified();
					return converter.convertNative(invocation, result);
				}

				public void dynamicSet(KrollInvocation invocation, Object value) {
					// An assignment only logs a warning. Nothing is passed to the proxy, so the
					// attribute is left unchanged.
					Log.w(TAG, "Property " + FULL_API_NAME + ".specified isn't writable");
				}

			};
			specified_property.setJavascriptConverter(KrollConverter.getInstance());
			specified_property.setNativeConverter(KrollConverter.getInstance());
			// Replacing the null placeholder with the built object makes the next lookup of this
			// name return early from the cache check.
			bindings.put(DYNPROP_specified, specified_property);
			return specified_property;
		}

		// ownerElement
		if (key.equals(DYNPROP_ownerElement)) {
			KrollDynamicProperty ownerElement_property = new KrollDynamicProperty(DYNPROP_ownerElement, true, false, false) {

				public Object dynamicGet(KrollInvocation invocation) {
					KrollConverter converter = KrollConverter.getInstance();
					// The owner element is passed back as an ElementProxy and converted like any
					// other native value.
					ElementProxy result = ((AttrProxy) invocation.getProxy()).getOwnerElement();
					return converter.convertNative(invocation, result);
				}

				public void dynamicSet(KrollInvocation invocation, Object value) {
					Log.w(TAG, "Property " + FULL_API_NAME + ".ownerElement isn't writable");
				}

			};
			ownerElement_property.setJavascriptConverter(KrollConverter.getInstance());
			ownerElement_property.setNativeConverter(KrollConverter.getInstance());
			bindings.put(DYNPROP_ownerElement, ownerElement_property);
			return ownerElement_property;
		}

		// name
		if (key.equals(DYNPROP_name)) {
			KrollDynamicProperty name_property = new KrollDynamicProperty(DYNPROP_name, true, false, false) {

				public Object dynamicGet(KrollInvocation invocation) {
					KrollConverter converter = KrollConverter.getInstance();
					String result = ((AttrProxy) invocation.getProxy()).getName();
					return converter.convertNative(invocation, result);
				}

				public void dynamicSet(KrollInvocation invocation, Object value) {
					Log.w(TAG, "Property " + FULL_API_NAME + ".name isn't writable");
				}

			};
			name_property.setJavascriptConverter(KrollConverter.getInstance());
			name_property.setNativeConverter(KrollConverter.getInstance());
			bindings.put(DYNPROP_name, name_property);
			return name_property;
		}

		// value
		if (key.equals(DYNPROP_value)) {
			// value is the only property in this class with a working setter. It passes true for
			// all three flags, while the read-only properties pass true, false, false.
			KrollDynamicProperty value_property = new KrollDynamicProperty(DYNPROP_value, true, true, true) {

				public Object dynamicGet(KrollInvocation invocation) {
					KrollConverter converter = KrollConverter.getInstance();
					String result = ((AttrProxy) invocation.getProxy()).getValue();
					return converter.convertNative(invocation, result);
				}

				public void dynamicSet(KrollInvocation invocation, Object value) {
					// The JavaScript value is converted to a String and recorded on the invocation
					// as the required argument "value". It is then handed to AttrProxy.setValue,
					// so a property assignment reaches the same proxy method as calling
					// setValue(...).
					KrollArgument value_argument = new KrollArgument("value");
					value_argument.setOptional(false);
					String converted_value = (String) KrollConverter.getInstance().convertJavascript(invocation, value, java.lang.String.class);
					value_argument.setValue(converted_value);
					invocation.addArgument(value_argument);

					((AttrProxy) invocation.getProxy()).setValue(converted_value);
				}

			};
			value_property.setJavascriptConverter(KrollConverter.getInstance());
			value_property.setNativeConverter(KrollConverter.getInstance());
			bindings.put(DYNPROP_value, value_property);
			return value_property;
		}

		// The four getter methods ignore their args array and return the same converted results as
		// the matching property getters.
		if (key.equals(METHOD_getValue)) {
			KrollMethod getValue_method = new KrollMethod(METHOD_getValue) {
				@Override
				public Object invoke(final KrollInvocation invocation, Object[] args) throws Exception {

					KrollConverter converter = KrollConverter.getInstance();
					String result = ((AttrProxy) invocation.getProxy()).getValue();
					return converter.convertNative(invocation, result);

				}

			};

			bindings.put(METHOD_getValue, getValue_method);
			return getValue_method;
		}

		if (key.equals(METHOD_getName)) {
			KrollMethod getName_method = new KrollMethod(METHOD_getName) {
				@Override
				public Object invoke(final KrollInvocation invocation, Object[] args) throws Exception {

					KrollConverter converter = KrollConverter.getInstance();
					String result = ((AttrProxy) invocation.getProxy()).getName();
					return converter.convertNative(invocation, result);

				}

			};

			bindings.put(METHOD_getName, getName_method);
			return getName_method;
		}

		if (key.equals(METHOD_getOwnerElement)) {
			KrollMethod getOwnerElement_method = new KrollMethod(METHOD_getOwnerElement) {
				@Override
				public Object invoke(final KrollInvocation invocation, Object[] args) throws Exception {

					KrollConverter converter = KrollConverter.getInstance();
					ElementProxy result = ((AttrProxy) invocation.getProxy()).getOwnerElement();
					return converter.convertNative(invocation, result);

				}

			};

			bindings.put(METHOD_getOwnerElement, getOwnerElement_method);
			return getOwnerElement_method;
		}

		if (key.equals(METHOD_getSpecified)) {
			KrollMethod getSpecified_method = new KrollMethod(METHOD_getSpecified) {
				@Override
				public Object invoke(final KrollInvocation invocation, Object[] args) throws Exception {

					KrollConverter converter = KrollConverter.getInstance();
					boolean result = ((AttrProxy) invocation.getProxy()).getSpecified();
					return converter.convertNative(invocation, result);

				}

			};

			bindings.put(METHOD_getSpecified, getSpecified_method);
			return getSpecified_method;
		}

		if (key.equals(METHOD_setValue)) {
			KrollMethod setValue_method = new KrollMethod(METHOD_setValue) {
				@Override
				public Object invoke(final KrollInvocation invocation, Object[] args) throws Exception {
					// This check runs before args[0] is read. Only the first argument is used, and
					// any further ones are ignored.
					KrollBindingUtils.assertRequiredArgs(args, 1, "setValue");
					
					KrollArgument value_argument = new KrollArgument("value");
					value_argument.setOptional(false);
					String converted_value = (String) KrollConverter.getInstance().convertJavascript(invocation, args[0], java.lang.String.class);
					value_argument.setValue(converted_value);
					invocation.addArgument(value_argument);
					((AttrProxy) invocation.getProxy()).setValue(converted_value);

					// setValue has no result, so KrollProxy.UNDEFINED is what the JavaScript
					// caller receives.
					return KrollProxy.UNDEFINED;

				}

			};

			bindings.put(METHOD_setValue, setValue_method);
			return setValue_method;
		}


		// Any key not matched above is resolved by NodeProxyBindingGen.getBinding.
		return super.getBinding(key);
	}

	@Override
	public String getAPIName()
	{
		return FULL_API_NAME;
	}

	/**
	 * Returns the short name for generated class
	 */
	@Override
	public String getShortAPIName()
	{
		return SHORT_API_NAME;
	}

	/**
	 * @return unique id from binding gen class
	 */
	@Override
	public String getId()
	{
		return ID;
	}

	/**
	 * Attr is not a module, so no instance is created.
	 * @return always null
	 */
	@Override
	public KrollModule newInstance(TiContext tiContext)
	{
		return null;
	}

	@Override
	public Class<? extends KrollProxy> getProxyClass()
	{
		// This class must match the AttrProxy casts made in every getter and setter above.
		return AttrProxy.class;
	}

	@Override
	public boolean isModule()
	{
		return false;
	}

}
