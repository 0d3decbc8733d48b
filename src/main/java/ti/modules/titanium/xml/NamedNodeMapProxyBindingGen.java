/*
 * Exposes NamedNodeMapProxy to JavaScript as NamedNodeMap, with a read-only length property and
 * eight methods that find items by name, namespace or index and that set and remove them. The
 * constructor registers every name with a null value. getBinding builds the matching
 * KrollDynamicProperty or KrollMethod on first request, stores it back in the bindings map and
 * returns that same object on later requests. Each built binding converts JavaScript arguments to
 * Java types, records them on the invocation, calls the proxy taken from the invocation and
 * converts the result back. Names not handled here go to KrollProxyBindingGen.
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

public class NamedNodeMapProxyBindingGen extends KrollProxyBindingGen {

	private static final String ID = "ti.modules.titanium.xml.NamedNodeMapProxy";
	private static final String SHORT_API_NAME = "NamedNodeMap";
	private static final String FULL_API_NAME = "NamedNodeMap";

	/**
	 * Log tag used when a script tries to assign the read-only length property.
	 */
	private static final String TAG = "NamedNodeMapProxyBindingGen";

	/**
	 * Keys into the bindings map; each must match a branch in getBinding, or the name stays
	 * registered but is resolved by the superclass instead.
	 */
	private static final String DYNPROP_length = "length";
	private static final String METHOD_getNamedItem = "getNamedItem";
	private static final String METHOD_setNamedItemNS = "setNamedItemNS";
	private static final String METHOD_removeNamedItemNS = "removeNamedItemNS";
	private static final String METHOD_getNamedItemNS = "getNamedItemNS";
	private static final String METHOD_item = "item";
	private static final String METHOD_setNamedItem = "setNamedItem";
	private static final String METHOD_getLength = "getLength";
	private static final String METHOD_removeNamedItem = "removeNamedItem";

	/**
	 * Seeds the map with null placeholders so every exposed name is present before anything is
	 * built; getBinding treats a null value the same as an absent one and builds the binding at
	 * that point.
	 */
	public NamedNodeMapProxyBindingGen() {
		bindings.put(DYNPROP_length, null);
		bindings.put(METHOD_getNamedItem, null);
		bindings.put(METHOD_setNamedItemNS, null);
		bindings.put(METHOD_removeNamedItemNS, null);
		bindings.put(METHOD_getNamedItemNS, null);
		bindings.put(METHOD_item, null);
		bindings.put(METHOD_setNamedItem, null);
		bindings.put(METHOD_getLength, null);
		bindings.put(METHOD_removeNamedItem, null);
	}

	/**
	 * Left empty because every binding here reads its proxy from the invocation at call time
	 * rather than capturing one.
	 */
	@Override
	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy) {
	}

	/**
	 * Resolves a name lazily: a non-null cached value is returned as is, a known name is built
	 * once and cached, and any other name is passed to the superclass.
	 */
	@Override
	public Object getBinding(String name) {
		Object binding = bindings.get(name);
		if (binding == null) {
			// Each branch returns directly after caching, so only unmatched names reach the
			// superclass call below.
			if (name.equals(DYNPROP_length)) {
				KrollDynamicProperty length_property = new KrollDynamicProperty(
						DYNPROP_length, true, false, false) {
					@Override
					public Object dynamicGet(KrollInvocation __invocation) {
						KrollConverter __getLength_converter = KrollConverter
								.getInstance();
						// The proxy is cast from the invocation, so the same cached property
						// serves every NamedNodeMapProxy instance.
						int __retVal = ((NamedNodeMapProxy) __invocation
								.getProxy()).getLength();
						return __getLength_converter.convertNative(
								__invocation, __retVal);
					}

					@Override
					public void dynamicSet(KrollInvocation __invocation,
							Object __value) {
						// Assignment does not throw; it only logs a warning, and the length stays
						// unchanged.
						Log.w(TAG, "Property " + FULL_API_NAME
								+ ".length isn't writable");
					}
				};

				// Both conversion directions use the shared KrollConverter instance, the same one
				// the getter uses.
				length_property.setJavascriptConverter(KrollConverter
						.getInstance());
				length_property.setNativeConverter(KrollConverter.getInstance());

				// Caching replaces the null placeholder, so later lookups of length skip this
				// branch.
				bindings.put(DYNPROP_length, length_property);
				return length_property;
			} else if (name.equals(METHOD_getNamedItem)) {
				KrollMethod getNamedItem_method = new KrollMethod(
						METHOD_getNamedItem) {
					@Override
					public Object invoke(KrollInvocation __invocation,
							Object[] __args) throws Exception {
						// Checks the argument count against one before __args[0] is read below;
						// any further arguments are never read.
						KrollBindingUtils.assertRequiredArgs(__args, 1,
								METHOD_getNamedItem);

						KrollConverter __getNamedItem_converter = KrollConverter
								.getInstance();

						// The KrollArgument records the converted name on the invocation; the call
						// below uses the local variable, not this record.
						KrollArgument __name_argument = new KrollArgument(
								"name");
						__name_argument.setOptional(false);

						String name = (String) KrollConverter.getInstance()
								.convertJavascript(__invocation, __args[0],
										String.class);
						__name_argument.setValue(name);

						__invocation.addArgument(__name_argument);

						// For map.getNamedItem('id'), name is 'id' here, and the returned
						// NodeProxy is converted back into a JavaScript value.
						NodeProxy __retVal = ((NamedNodeMapProxy) __invocation
								.getProxy()).getNamedItem(name);
						return __getNamedItem_converter.convertNative(
								__invocation, __retVal);
					}
				};

				bindings.put(METHOD_getNamedItem, getNamedItem_method);

				return getNamedItem_method;
			} else if (name.equals(METHOD_setNamedItemNS)) {
				KrollMethod setNamedItemNS_method = new KrollMethod(
						METHOD_setNamedItemNS) {
					@Override
					public Object invoke(KrollInvocation __invocation,
							Object[] __args) throws Exception {
						// Requires one argument, a node converted to NodeProxy and handed to the
						// proxy's setNamedItemNS; the NodeProxy that call returns is passed back
						// through the converter.
						KrollBindingUtils.assertRequiredArgs(__args, 1,
								METHOD_setNamedItemNS);

						KrollConverter __setNamedItemNS_converter = KrollConverter
								.getInstance();

						KrollArgument __arg_argument = new KrollArgument("arg");
						__arg_argument.setOptional(false);

						NodeProxy arg = (NodeProxy) KrollConverter
								.getInstance().convertJavascript(__invocation,
										__args[0], NodeProxy.class);
						__arg_argument.setValue(arg);

						__invocation.addArgument(__arg_argument);

						NodeProxy __retVal = ((NamedNodeMapProxy) __invocation
								.getProxy()).setNamedItemNS(arg);
						return __setNamedItemNS_converter.convertNative(
								__invocation, __retVal);
					}
				};

				bindings.put(METHOD_setNamedItemNS, setNamedItemNS_method);

				return setNamedItemNS_method;
			} else if (name.equals(METHOD_removeNamedItemNS)) {
				KrollMethod removeNamedItemNS_method = new KrollMethod(
						METHOD_removeNamedItemNS) {
					@Override
					public Object invoke(KrollInvocation __invocation,
							Object[] __args) throws Exception {
						// Requires two arguments read by position: __args[0] becomes namespaceURI
						// and __args[1] becomes localName.
						KrollBindingUtils.assertRequiredArgs(__args, 2,
								METHOD_removeNamedItemNS);

						KrollConverter __removeNamedItemNS_converter = KrollConverter
								.getInstance();

						KrollArgument __namespaceURI_argument = new KrollArgument(
								"namespaceURI");
						__namespaceURI_argument.setOptional(false);

						String namespaceURI = (String) KrollConverter
								.getInstance().convertJavascript(__invocation,
										__args[0], String.class);
						__namespaceURI_argument.setValue(namespaceURI);

						__invocation.addArgument(__namespaceURI_argument);

						KrollArgument __localName_argument = new KrollArgument(
								"localName");
						__localName_argument.setOptional(false);

						String localName = (String) KrollConverter
								.getInstance().convertJavascript(__invocation,
										__args[1], String.class);
						__localName_argument.setValue(localName);

						__invocation.addArgument(__localName_argument);

						// For map.removeNamedItemNS(uri, 'lang'), the proxy receives uri and
						// 'lang' in that order, and its NodeProxy result is converted back.
						NodeProxy __retVal = ((NamedNodeMapProxy) __invocation
								.getProxy()).removeNamedItemNS(namespaceURI,
								localName);
						return __removeNamedItemNS_converter.convertNative(
								__invocation, __retVal);
					}
				};

				bindings.put(METHOD_removeNamedItemNS, removeNamedItemNS_method);

				return removeNamedItemNS_method;
			} else if (name.equals(METHOD_getNamedItemNS)) {
				KrollMethod getNamedItemNS_method = new KrollMethod(
						METHOD_getNamedItemNS) {
					@Override
					public Object invoke(KrollInvocation __invocation,
							Object[] __args) throws Exception {
						// Uses the same two-argument positional conversion as removeNamedItemNS
						// and forwards to getNamedItemNS on the proxy.
						KrollBindingUtils.assertRequiredArgs(__args, 2,
								METHOD_getNamedItemNS);

						KrollConverter __getNamedItemNS_converter = KrollConverter
								.getInstance();

						KrollArgument __namespaceURI_argument = new KrollArgument(
								"namespaceURI");
						__namespaceURI_argument.setOptional(false);

						String namespaceURI = (String) KrollConverter
								.getInstance().convertJavascript(__invocation,
										__args[0], String.class);
						__namespaceURI_argument.setValue(namespaceURI);

						__invocation.addArgument(__namespaceURI_argument);

						KrollArgument __localName_argument = new KrollArgument(
								"localName");
						__localName_argument.setOptional(false);

						String localName = (String) KrollConverter
								.getInstance().convertJavascript(__invocation,
										__args[1], String.class);
						__localName_argument.setValue(localName);

						__invocation.addArgument(__localName_argument);

						NodeProxy __retVal = ((NamedNodeMapProxy) __invocation
								.getProxy()).getNamedItemNS(namespaceURI,
								localName);
						return __getNamedItemNS_converter.convertNative(
								__invocation, __retVal);
					}
				};

				bindings.put(METHOD_getNamedItemNS, getNamedItemNS_method);

				return getNamedItemNS_method;
			} else if (name.equals(METHOD_item)) {
				// Like every method here, this KrollMethod is built once, cached in the map and
				// reused for each later call.
				KrollMethod item_method = new KrollMethod(METHOD_item) {
					@Override
					public Object invoke(KrollInvocation __invocation,
							Object[] __args) throws Exception {
						KrollBindingUtils.assertRequiredArgs(__args, 1,
								METHOD_item);

						KrollConverter __item_converter = KrollConverter
								.getInstance();

						KrollArgument __index_argument = new KrollArgument(
								"index");
						__index_argument.setOptional(false);

						// The converter's Integer result is unboxed to int; for map.item(0), index
						// is 0 and item(0) is called on the proxy.
						int index = (Integer) KrollConverter.getInstance()
								.convertJavascript(__invocation, __args[0],
										Integer.class);
						__index_argument.setValue(index);

						__invocation.addArgument(__index_argument);

						NodeProxy __retVal = ((NamedNodeMapProxy) __invocation
								.getProxy()).item(index);
						return __item_converter.convertNative(__invocation,
								__retVal);
					}
				};

				bindings.put(METHOD_item, item_method);

				return item_method;
			} else if (name.equals(METHOD_setNamedItem)) {
				KrollMethod setNamedItem_method = new KrollMethod(
						METHOD_setNamedItem) {
					@Override
					public Object invoke(KrollInvocation __invocation,
							Object[] __args) throws Exception {
						// Mirrors setNamedItemNS: one argument is converted to NodeProxy and
						// passed to setNamedItem, and the result is converted back.
						KrollBindingUtils.assertRequiredArgs(__args, 1,
								METHOD_setNamedItem);

						KrollConverter __setNamedItem_converter = KrollConverter
								.getInstance();

						KrollArgument __arg_argument = new KrollArgument("arg");
						__arg_argument.setOptional(false);

						NodeProxy arg = (NodeProxy) KrollConverter
								.getInstance().convertJavascript(__invocation,
										__args[0], NodeProxy.class);
						__arg_argument.setValue(arg);

						__invocation.addArgument(__arg_argument);

						NodeProxy __retVal = ((NamedNodeMapProxy) __invocation
								.getProxy()).setNamedItem(arg);
						return __setNamedItem_converter.convertNative(
								__invocation, __retVal);
					}
				};

				bindings.put(METHOD_setNamedItem, setNamedItem_method);

				return setNamedItem_method;
			} else if (name.equals(METHOD_getLength)) {
				// Method form of the length property: it takes no arguments, checks none and
				// returns the same getLength value through the converter.
				KrollMethod getLength_method = new KrollMethod(METHOD_getLength) {
					@Override
					public Object invoke(KrollInvocation __invocation,
							Object[] __args) throws Exception {
						KrollConverter __getLength_converter = KrollConverter
								.getInstance();

						int __retVal = ((NamedNodeMapProxy) __invocation
								.getProxy()).getLength();
						return __getLength_converter.convertNative(
								__invocation, __retVal);
					}
				};

				bindings.put(METHOD_getLength, getLength_method);

				return getLength_method;
			} else if (name.equals(METHOD_removeNamedItem)) {
				KrollMethod removeNamedItem_method = new KrollMethod(
						METHOD_removeNamedItem) {
					@Override
					public Object invoke(KrollInvocation __invocation,
							Object[] __args) throws Exception {
						// Mirrors getNamedItem, but the single name argument, converted to String,
						// is passed to removeNamedItem.
						KrollBindingUtils.assertRequiredArgs(__args, 1,
								METHOD_removeNamedItem);

						KrollConverter __removeNamedItem_converter = KrollConverter
								.getInstance();

						KrollArgument __name_argument = new KrollArgument(
								"name");
						__name_argument.setOptional(false);

						String name = (String) KrollConverter.getInstance()
								.convertJavascript(__invocation, __args[0],
										String.class);
						__name_argument.setValue(name);

						__invocation.addArgument(__name_argument);

						NodeProxy __retVal = ((NamedNodeMapProxy) __invocation
								.getProxy()).removeNamedItem(name);
						return __removeNamedItem_converter.convertNative(
								__invocation, __retVal);
					}
				};

				bindings.put(METHOD_removeNamedItem, removeNamedItem_method);

				return removeNamedItem_method;
			}

			// Unknown names, and registered names not matched above, are resolved by
			// KrollProxyBindingGen; that result is returned without being cached here.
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

	/**
	 * Ties these bindings to NamedNodeMapProxy, the type every cast in getBinding expects.
	 */
	@Override
	public Class<? extends KrollProxy> getProxyClass() {
		return NamedNodeMapProxy.class;
	}

	@Override
	public boolean isModule() {
		return false;
	}
}
