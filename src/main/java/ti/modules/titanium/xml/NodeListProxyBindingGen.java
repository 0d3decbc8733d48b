/*
 * Exposes NodeListProxy to JavaScript as NodeList, with a read-only length property and the
 * methods item and getLength. The constructor seeds the names as null; getBinding builds each one
 * on first lookup, caches it in the bindings map and reuses it, while any other name falls through
 * to KrollProxyBindingGen. Each binding casts the proxy carried by the invocation, so one cached
 * binding serves every list.
 */
package ti.modules.titanium.xml;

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

public class NodeListProxyBindingGen extends KrollProxyBindingGen {

	private static final String ID = "ti.modules.titanium.xml.NodeListProxy";
	private static final String SHORT_API_NAME = "NodeList";
	private static final String FULL_API_NAME = "NodeList";

	private static final String TAG = "NodeListProxyBindingGen";

	private static final String DYNPROP_length = "length";
	private static final String METHOD_item = "item";
	private static final String METHOD_getLength = "getLength";

	/**
	 * Null values mark names as exposed but not yet built; getBinding fills them in.
	 */
	public NodeListProxyBindingGen() {
		bindings.put(DYNPROP_length, null);
		bindings.put(METHOD_item, null);
		bindings.put(METHOD_getLength, null);
	}

	@Override
	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy) {
	}

	@Override
	public Object getBinding(String name) {
		Object binding = bindings.get(name);
		if (binding == null) {
			// The length property and the getLength method both read the proxy's getLength; the
			// property's setter only logs a warning and leaves the value unchanged.
			if (name.equals(DYNPROP_length)) {
				KrollDynamicProperty length_property = new KrollDynamicProperty(
						DYNPROP_length, true, false, false) {
					@Override
					public Object dynamicGet(KrollInvocation __invocation) {
						KrollConverter __getLength_converter = KrollConverter
								.getInstance();
						int __retVal = ((NodeListProxy) __invocation.getProxy())
								.getLength();
						return __getLength_converter.convertNative(
								__invocation, __retVal);
					}

					@Override
					public void dynamicSet(KrollInvocation __invocation,
							Object __value) {
						Log.w(TAG, "Property " + FULL_API_NAME
								+ ".length isn't writable");
					}
				};

				// Converters are set on the property itself as well as used inside the getter.
				length_property.setJavascriptConverter(KrollConverter
						.getInstance());
				length_property.setNativeConverter(KrollConverter.getInstance());

				// Replacing the placeholder makes later lookups return this same object.
				bindings.put(DYNPROP_length, length_property);
				return length_property;
			} else if (name.equals(METHOD_item)) {
				KrollMethod item_method = new KrollMethod(METHOD_item) {
					@Override
					public Object invoke(KrollInvocation __invocation,
							Object[] __args) throws Exception {
						// Checks the argument count against one before __args[0] is read; further
						// arguments are never read.
						KrollBindingUtils.assertRequiredArgs(__args, 1,
								METHOD_item);

						KrollConverter __item_converter = KrollConverter
								.getInstance();

						KrollArgument __index_argument = new KrollArgument(
								"index");
						__index_argument.setOptional(false);

						// For list.item(2), the converter yields Integer 2, which is unboxed to
						// int and passed to item on the proxy; the NodeProxy result is converted
						// back.
						int index = (Integer) KrollConverter.getInstance()
								.convertJavascript(__invocation, __args[0],
										Integer.class);
						__index_argument.setValue(index);

						__invocation.addArgument(__index_argument);

						NodeProxy __retVal = ((NodeListProxy) __invocation
								.getProxy()).item(index);
						return __item_converter.convertNative(__invocation,
								__retVal);
					}
				};

				bindings.put(METHOD_item, item_method);

				return item_method;
			} else if (name.equals(METHOD_getLength)) {
				// Takes no arguments and performs no argument check.
				KrollMethod getLength_method = new KrollMethod(METHOD_getLength) {
					@Override
					public Object invoke(KrollInvocation __invocation,
							Object[] __args) throws Exception {
						KrollConverter __getLength_converter = KrollConverter
								.getInstance();

						int __retVal = ((NodeListProxy) __invocation.getProxy())
								.getLength();
						return __getLength_converter.convertNative(
								__invocation, __retVal);
					}
				};

				bindings.put(METHOD_getLength, getLength_method);

				return getLength_method;
			}

			// Names not matched above are resolved by the superclass, and that result is not
			// cached here.
			binding = super.getBinding(name);
		}

		return binding;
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
		// Returns null, consistent with isModule returning false below.
		return null;
	}

	@Override
	public Class<? extends KrollProxy> getProxyClass() {
		return NodeListProxy.class;
	}

	@Override
	public boolean isModule() {
		return false;
	}
}
