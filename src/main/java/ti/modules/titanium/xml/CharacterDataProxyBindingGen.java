/*
 * Exposes XML character data to JavaScript. The read/write property data, the read-only property
 * length and eight methods are mapped onto calls on the CharacterDataProxy behind each invocation.
 * As in the other generated bindings, the constructor seeds the bindings map with null
 * placeholders. getBinding builds each property or method object on its first lookup, caches it
 * and returns it again on later calls. Method wrappers check the argument count, convert each
 * JavaScript argument to int or String and record it on the invocation before calling the proxy.
 * Unknown names go to NodeProxyBindingGen, and CommentProxyBindingGen extends this class and falls
 * through to it.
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

public class CharacterDataProxyBindingGen extends NodeProxyBindingGen
{

	// id
	private static final String ID = "ti.modules.titanium.xml.CharacterDataProxy";

	// api names
	private static final String SHORT_API_NAME = "CharacterData";
	/**
	 * Used by getAPIName and as the prefix of the read-only warning, for example "Property
	 * CharacterData.length isn't writable".
	 */
	private static final String FULL_API_NAME = "CharacterData";



	// data
	private static final String METHOD_setData = "setData";
	private static final String METHOD_getData = "getData";
	private static final String DYNPROP_data = "data";

	// length
	private static final String METHOD_getLength = "getLength";
	/**
	 * length is reachable both as a read-only property and through getLength(). Both paths call
	 * CharacterDataProxy.getLength.
	 */
	private static final String DYNPROP_length = "length";

	// appendData
	private static final String METHOD_appendData = "appendData";

	// deleteData
	private static final String METHOD_deleteData = "deleteData";

	// insertData
	private static final String METHOD_insertData = "insertData";

	// replaceData
	private static final String METHOD_replaceData = "replaceData";

	// substringData
	private static final String METHOD_substringData = "substringData";

	/**
	 * Log tag for the warning written when length is assigned.
	 */
	private static final String TAG = "CharacterDataProxyBindingGen";

	public CharacterDataProxyBindingGen()
	{
		super();
		// There are ten placeholders: the two property names and the eight method names. Each one
		// stays null until getBinding builds and caches its object.
		bindings.put(DYNPROP_data, null);
		bindings.put(DYNPROP_length, null);
		bindings.put(METHOD_replaceData, null);
		bindings.put(METHOD_getData, null);
		bindings.put(METHOD_deleteData, null);
		bindings.put(METHOD_getLength, null);
		bindings.put(METHOD_appendData, null);
		bindings.put(METHOD_setData, null);
		bindings.put(METHOD_insertData, null);
		bindings.put(METHOD_substringData, null);

	}

	/**
	 * Nothing is bound per bridge or proxy. All members come from getBinding.
	 */
	@Override
	public void bindContextSpecific(KrollBridge krollBridge, KrollProxy proxy)
	{

	}

	@Override
	public Object getBinding(java.lang.String key)
	{
		// A cached object is returned directly. A null placeholder means the name has not been
		// built yet and falls through to the branches below.
		Object ret = bindings.get(key);
		if (ret != null) {
			return ret;
		}

		// data
		if (key.equals(DYNPROP_data)) {
			// data is the read/write property here and passes true for all three flags. length is
			// read-only and passes true, false, false.
			KrollDynamicProperty data_property = new KrollDynamicProperty(DYNPROP_data, true, true, true) {

				public Object dynamicGet(KrollInvocation invocation) {
					KrollConverter converter = KrollConverter.getInstance();
					String result = ((CharacterDataProxy) invocation.getProxy()).getData();
					return converter.convertNative(invocation, result);
				}

				// The assigned JavaScript value is converted to String and recorded as the
				// required argument "data". It is then passed to setData, the same proxy call the
				// setData method makes.
				public void dynamicSet(KrollInvocation invocation, Object value) {
					KrollArgument data_argument = new KrollArgument("data");
					data_argument.setOptional(false);
					String converted_data = (String) KrollConverter.getInstance().convertJavascript(invocation, value, java.lang.String.class);
					data_argument.setValue(converted_data);
					invocation.addArgument(data_argument);

					((CharacterDataProxy) invocation.getProxy()).setData(converted_data);
				}

			};
			data_property.setJavascriptConverter(KrollConverter.getInstance());
			data_property.setNativeConverter(KrollConverter.getInstance());
			bindings.put(DYNPROP_data, data_property);
			return data_property;
		}

		// length
		if (key.equals(DYNPROP_length)) {
			// The int from getLength is boxed and converted into a JavaScript number.
			KrollDynamicProperty length_property = new KrollDynamicProperty(DYNPROP_length, true, false, false) {

				public Object dynamicGet(KrollInvocation invocation) {
					KrollConverter converter = KrollConverter.getInstance();
					int result = ((CharacterDataProxy) invocation.getProxy()).getLength();
					return converter.convertNative(invocation, result);
				}

				public void dynamicSet(KrollInvocation invocation, Object value) {
					// A write attempt only logs this warning. The proxy is not called, so the data
					// keeps its current length.
					Log.w(TAG, "Property " + FULL_API_NAME + ".length isn't writable");
				}

			};
			length_property.setJavascriptConverter(KrollConverter.getInstance());
			length_property.setNativeConverter(KrollConverter.getInstance());
			bindings.put(DYNPROP_length, length_property);
			return length_property;
		}

		// replaceData takes offset, count and replacement text in that order. For example,
		// replaceData(2, 3, "xy") converts the arguments to 2, 3 and "xy" and calls
		// proxy.replaceData(2, 3, "xy").
		if (key.equals(METHOD_replaceData)) {
			KrollMethod replaceData_method = new KrollMethod(METHOD_replaceData) {
				@Override
				public Object invoke(final KrollInvocation invocation, Object[] args) throws Exception {
					KrollBindingUtils.assertRequiredArgs(args, 3, "replaceData");
					

					KrollArgument offset_argument = new KrollArgument("offset");
					offset_argument.setOptional(false);
					// The converted value is cast to Integer and unboxed to int, so a null
					// conversion result would throw NullPointerException at this line.
					int converted_offset = (Integer) KrollConverter.getInstance().convertJavascript(invocation, args[0], java.lang.Integer.class);
					offset_argument.setValue(converted_offset);
					invocation.addArgument(offset_argument);
					KrollArgument count_argument = new KrollArgument("count");
					count_argument.setOptional(false);
					int converted_count = (Integer) KrollConverter.getInstance().convertJavascript(invocation, args[1], java.lang.Integer.class);
					count_argument.setValue(converted_count);
					invocation.addArgument(count_argument);
					KrollArgument arg_argument = new KrollArgument("arg");
					arg_argument.setOptional(false);
					String converted_arg = (String) KrollConverter.getInstance().convertJavascript(invocation, args[2], java.lang.String.class);
					arg_argument.setValue(converted_arg);
					// All three arguments are recorded on the invocation, in call order, before
					// the proxy method runs.
					invocation.addArgument(arg_argument);
					((CharacterDataProxy) invocation.getProxy()).replaceData(converted_offset, converted_count, converted_arg);

					// Mutating methods return KrollProxy.UNDEFINED because the proxy call has no
					// result. substringData is the exception.
					return KrollProxy.UNDEFINED;

				}

			};

			bindings.put(METHOD_replaceData, replaceData_method);
			return replaceData_method;
		}

		// This returns the same converted String as the data property getter and ignores any
		// arguments.
		if (key.equals(METHOD_getData)) {
			KrollMethod getData_method = new KrollMethod(METHOD_getData) {
				@Override
				public Object invoke(final KrollInvocation invocation, Object[] args) throws Exception {

					KrollConverter converter = KrollConverter.getInstance();
					String result = ((CharacterDataProxy) invocation.getProxy()).getData();
					return converter.convertNative(invocation, result);

				}

			};

			bindings.put(METHOD_getData, getData_method);
			return getData_method;
		}

		if (key.equals(METHOD_deleteData)) {
			KrollMethod deleteData_method = new KrollMethod(METHOD_deleteData) {
				@Override
				public Object invoke(final KrollInvocation invocation, Object[] args) throws Exception {
					// deleteData needs an offset and a count. Both are converted to int the same
					// way as in replaceData.
					KrollBindingUtils.assertRequiredArgs(args, 2, "deleteData");
					

					KrollArgument offset_argument = new KrollArgument("offset");
					offset_argument.setOptional(false);
					int converted_offset = (Integer) KrollConverter.getInstance().convertJavascript(invocation, args[0], java.lang.Integer.class);
					offset_argument.setValue(converted_offset);
					invocation.addArgument(offset_argument);
					KrollArgument count_argument = new KrollArgument("count");
					count_argument.setOptional(false);
					int converted_count = (Integer) KrollConverter.getInstance().convertJavascript(invocation, args[1], java.lang.Integer.class);
					count_argument.setValue(converted_count);
					invocation.addArgument(count_argument);
					((CharacterDataProxy) invocation.getProxy()).deleteData(converted_offset, converted_count);

					return KrollProxy.UNDEFINED;

				}

			};

			bindings.put(METHOD_deleteData, deleteData_method);
			return deleteData_method;
		}

		// This returns the same value as the length property.
		if (key.equals(METHOD_getLength)) {
			KrollMethod getLength_method = new KrollMethod(METHOD_getLength) {
				@Override
				public Object invoke(final KrollInvocation invocation, Object[] args) throws Exception {

					KrollConverter converter = KrollConverter.getInstance();
					int result = ((CharacterDataProxy) invocation.getProxy()).getLength();
					return converter.convertNative(invocation, result);

				}

			};

			bindings.put(METHOD_getLength, getLength_method);
			return getLength_method;
		}

		if (key.equals(METHOD_appendData)) {
			KrollMethod appendData_method = new KrollMethod(METHOD_appendData) {
				@Override
				public Object invoke(final KrollInvocation invocation, Object[] args) throws Exception {
					// The single argument is converted to String. Arguments after the first are
					// ignored.
					KrollBindingUtils.assertRequiredArgs(args, 1, "appendData");
					
					KrollArgument arg_argument = new KrollArgument("arg");
					arg_argument.setOptional(false);
					String converted_arg = (String) KrollConverter.getInstance().convertJavascript(invocation, args[0], java.lang.String.class);
					arg_argument.setValue(converted_arg);
					invocation.addArgument(arg_argument);
					((CharacterDataProxy) invocation.getProxy()).appendData(converted_arg);

					return KrollProxy.UNDEFINED;

				}

			};

			bindings.put(METHOD_appendData, appendData_method);
			return appendData_method;
		}

		if (key.equals(METHOD_setData)) {
			KrollMethod setData_method = new KrollMethod(METHOD_setData) {
				@Override
				public Object invoke(final KrollInvocation invocation, Object[] args) throws Exception {
					// setData converts its argument the same way as the data property setter does.
					KrollBindingUtils.assertRequiredArgs(args, 1, "setData");
					
					KrollArgument data_argument = new KrollArgument("data");
					data_argument.setOptional(false);
					String converted_data = (String) KrollConverter.getInstance().convertJavascript(invocation, args[0], java.lang.String.class);
					data_argument.setValue(converted_data);
					invocation.addArgument(data_argument);
					((CharacterDataProxy) invocation.getProxy()).setData(converted_data);

					return KrollProxy.UNDEFINED;

				}

			};

			bindings.put(METHOD_setData, setData_method);
			return setData_method;
		}

		if (key.equals(METHOD_insertData)) {
			KrollMethod insertData_method = new KrollMethod(METHOD_insertData) {
				@Override
				public Object invoke(final KrollInvocation invocation, Object[] args) throws Exception {
					// insertData takes an offset followed by text and has no count. For example,
					// insertData(0, "ab") calls proxy.insertData(0, "ab").
					KrollBindingUtils.assertRequiredArgs(args, 2, "insertData");
					

					KrollArgument offset_argument = new KrollArgument("offset");
					offset_argument.setOptional(false);
					int converted_offset = (Integer) KrollConverter.getInstance().convertJavascript(invocation, args[0], java.lang.Integer.class);
					offset_argument.setValue(converted_offset);
					invocation.addArgument(offset_argument);
					KrollArgument arg_argument = new KrollArgument("arg");
					arg_argument.setOptional(false);
					String converted_arg = (String) KrollConverter.getInstance().convertJavascript(invocation, args[1], java.lang.String.class);
					arg_argument.setValue(converted_arg);
					invocation.addArgument(arg_argument);
					((CharacterDataProxy) invocation.getProxy()).insertData(converted_offset, converted_arg);

					return KrollProxy.UNDEFINED;

				}

			};

			bindings.put(METHOD_insertData, insertData_method);
			return insertData_method;
		}

		if (key.equals(METHOD_substringData)) {
			KrollMethod substringData_method = new KrollMethod(METHOD_substringData) {
				@Override
				public Object invoke(final KrollInvocation invocation, Object[] args) throws Exception {
					// substringData is the only method here that both takes arguments and returns
					// a value. The String from the proxy is converted back for the caller.
					KrollBindingUtils.assertRequiredArgs(args, 2, "substringData");
					
					// This converter instance is used only for the return value. The arguments
					// below fetch the instance again.
					KrollConverter converter = KrollConverter.getInstance();
					KrollArgument offset_argument = new KrollArgument("offset");
					offset_argument.setOptional(false);
					int converted_offset = (Integer) KrollConverter.getInstance().convertJavascript(invocation, args[0], java.lang.Integer.class);
					offset_argument.setValue(converted_offset);
					invocation.addArgument(offset_argument);
					KrollArgument count_argument = new KrollArgument("count");
					count_argument.setOptional(false);
					int converted_count = (Integer) KrollConverter.getInstance().convertJavascript(invocation, args[1], java.lang.Integer.class);
					count_argument.setValue(converted_count);
					invocation.addArgument(count_argument);
					String result = ((CharacterDataProxy) invocation.getProxy()).substringData(converted_offset, converted_count);
					return converter.convertNative(invocation, result);

				}

			};

			bindings.put(METHOD_substringData, substringData_method);
			return substringData_method;
		}


		// Any key not matched above, including keys asked for through CommentProxyBindingGen, is
		// resolved by NodeProxyBindingGen.getBinding.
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
	 * CharacterData is not a module, so no instance is created.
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
		// This class must match the CharacterDataProxy casts made in every wrapper above.
		return CharacterDataProxy.class;
	}

	@Override
	public boolean isModule()
	{
		// Together with newInstance returning null, this marks CharacterData as a proxy type and
		// not a module.
		return false;
	}

}
