/*
 * Exposes NodeProxy to scripts by mapping names to integer constants, dynamic properties and
 * callable methods, all held in the inherited bindings map. The constructor registers every name
 * up front: each node-type constant with its integer value, and each property and method name with
 * a null placeholder. getBinding treats a null entry as not yet built. It creates the matching
 * KrollDynamicProperty or KrollMethod, stores it back under the same key and returns it, so later
 * lookups reuse that object. Each built object casts the invocation's proxy to NodeProxy, converts
 * script arguments with KrollConverter, calls the NodeProxy method and converts the result back.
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

/**
 * Describes a proxy type, not a module: isModule reports false, newInstance yields nothing, and
 * getProxyClass ties every binding below to NodeProxy.
 */
public class NodeProxyBindingGen
	extends KrollProxyBindingGen
{
	/**
	 * Fully qualified name of the proxy class, returned by getId; it must stay in step with the
	 * class returned by getProxyClass.
	 */
	private static final String ID = "ti.modules.titanium.xml.NodeProxy";
	/**
	 * Log tag for the warnings written when a script assigns to one of the read-only properties.
	 */
	private static final String TAG = "NodeProxyBindingGen";
	/**
	 * The short and full API names are the same text, and the same name appears in each read-only
	 * warning message, for example "Property Node.nodeName isn't writable".
	 */
	private static final String SHORT_API_NAME = "Node";
	private static final String FULL_API_NAME = "Node";

	/**
	 * Script-visible method names; each string is both the key in bindings and the name handed to
	 * the KrollMethod built for it, so the two cannot drift apart.
	 */
	private static final String METHOD_getParentNode = "getParentNode";
	private static final String METHOD_evaluate = "evaluate";
	private static final String METHOD_hasAttributes = "hasAttributes";
	private static final String METHOD_replaceChild = "replaceChild";
	private static final String METHOD_normalize = "normalize";
	private static final String METHOD_getNodeType = "getNodeType";
	private static final String METHOD_setPrefix = "setPrefix";
	private static final String METHOD_getNamespaceURI = "getNamespaceURI";
	private static final String METHOD_hasChildNodes = "hasChildNodes";
	private static final String METHOD_cloneNode = "cloneNode";
	private static final String METHOD_isSupported = "isSupported";
	private static final String METHOD_insertBefore = "insertBefore";
	private static final String METHOD_getLastChild = "getLastChild";
	private static final String METHOD_setNodeValue = "setNodeValue";
	private static final String METHOD_appendChild = "appendChild";
	private static final String METHOD_getLocalName = "getLocalName";
	private static final String METHOD_getChildNodes = "getChildNodes";
	private static final String METHOD_getPreviousSibling = "getPreviousSibling";
	private static final String METHOD_getOwnerDocument = "getOwnerDocument";
	private static final String METHOD_removeChild = "removeChild";
	private static final String METHOD_getFirstChild = "getFirstChild";
	private static final String METHOD_getNextSibling = "getNextSibling";
	private static final String METHOD_getNodeName = "getNodeName";
	private static final String METHOD_getPrefix = "getPrefix";
	private static final String METHOD_getNodeValue = "getNodeValue";
	private static final String METHOD_getAttributes = "getAttributes";
	/**
	 * Script-visible property names; most mirror a getter method, so a script can read nodeName or
	 * call getNodeName() and reach the same NodeProxy getter through two separately cached
	 * objects.
	 */
	private static final String DYNPROP_localName = "localName";
	private static final String DYNPROP_nodeName = "nodeName";
	private static final String DYNPROP_firstChild = "firstChild";
	private static final String DYNPROP_childNodes = "childNodes";
	private static final String DYNPROP_ownerDocument = "ownerDocument";
	private static final String DYNPROP_lastChild = "lastChild";
	private static final String DYNPROP_namespaceURI = "namespaceURI";
	private static final String DYNPROP_previousSibling = "previousSibling";
	private static final String DYNPROP_parentNode = "parentNode";
	private static final String DYNPROP_prefix = "prefix";
	private static final String DYNPROP_nodeValue = "nodeValue";
	private static final String DYNPROP_attributes = "attributes";
	private static final String DYNPROP_nodeType = "nodeType";
	private static final String DYNPROP_nextSibling = "nextSibling";
	/**
	 * Constant names; the constructor binds these to plain integers, so getBinding returns them as
	 * soon as it finds them and never reaches the building chain.
	 */
	private static final String CONST_TEXT_NODE = "TEXT_NODE";
	private static final String CONST_ENTITY_REFERENCE_NODE = "ENTITY_REFERENCE_NODE";
	private static final String CONST_ENTITY_NODE = "ENTITY_NODE";
	private static final String CONST_DOCUMENT_TYPE_NODE = "DOCUMENT_TYPE_NODE";
	private static final String CONST_ATTRIBUTE_NODE = "ATTRIBUTE_NODE";
	private static final String CONST_NOTATION_NODE = "NOTATION_NODE";
	private static final String CONST_CDATA_SECTION_NODE = "CDATA_SECTION_NODE";
	private static final String CONST_DOCUMENT_FRAGMENT_NODE = "DOCUMENT_FRAGMENT_NODE";
	private static final String CONST_COMMENT_NODE = "COMMENT_NODE";
	private static final String CONST_PROCESSING_INSTRUCTION_NODE = "PROCESSING_INSTRUCTION_NODE";
	private static final String CONST_DOCUMENT_NODE = "DOCUMENT_NODE";
	private static final String CONST_ELEMENT_NODE = "ELEMENT_NODE";

	/**
	 * Fills bindings in a fixed order of puts; nothing is built here, which keeps construction
	 * cheap and defers each property and method object to its first lookup.
	 */
	public NodeProxyBindingGen() {
		// The integer is exactly what a script reads for the name, for example ELEMENT_NODE reads
		// as 1 and TEXT_NODE as 3; a non-null value here also means getBinding returns it
		// directly.
		bindings.put(CONST_TEXT_NODE, 3);
		bindings.put(CONST_ENTITY_REFERENCE_NODE, 5);
		bindings.put(CONST_ENTITY_NODE, 6);
		bindings.put(CONST_DOCUMENT_TYPE_NODE, 10);
		bindings.put(CONST_ATTRIBUTE_NODE, 2);
		bindings.put(CONST_NOTATION_NODE, 12);
		bindings.put(CONST_CDATA_SECTION_NODE, 4);
		bindings.put(CONST_DOCUMENT_FRAGMENT_NODE, 11);
		bindings.put(CONST_COMMENT_NODE, 8);
		bindings.put(CONST_PROCESSING_INSTRUCTION_NODE, 7);
		bindings.put(CONST_DOCUMENT_NODE, 9);
		bindings.put(CONST_ELEMENT_NODE, 1);
		// Null marks a property that exists but has not been built; getBinding sees the null,
		// builds the KrollDynamicProperty and overwrites this entry with it.
		bindings.put(DYNPROP_localName, null);
		bindings.put(DYNPROP_nodeName, null);
		bindings.put(DYNPROP_firstChild, null);
		bindings.put(DYNPROP_childNodes, null);
		bindings.put(DYNPROP_ownerDocument, null);
		bindings.put(DYNPROP_lastChild, null);
		bindings.put(DYNPROP_namespaceURI, null);
		bindings.put(DYNPROP_previousSibling, null);
		bindings.put(DYNPROP_parentNode, null);
		bindings.put(DYNPROP_prefix, null);
		bindings.put(DYNPROP_nodeValue, null);
		bindings.put(DYNPROP_attributes, null);
		bindings.put(DYNPROP_nodeType, null);
		bindings.put(DYNPROP_nextSibling, null);
		// Method names get the same null placeholder; the first lookup of, say, appendChild
		// replaces this null with a KrollMethod.
		bindings.put(METHOD_getParentNode, null);
		bindings.put(METHOD_evaluate, null);
		bindings.put(METHOD_hasAttributes, null);
		bindings.put(METHOD_replaceChild, null);
		bindings.put(METHOD_normalize, null);
		bindings.put(METHOD_getNodeType, null);
		bindings.put(METHOD_setPrefix, null);
		bindings.put(METHOD_getNamespaceURI, null);
		bindings.put(METHOD_hasChildNodes, null);
		bindings.put(METHOD_cloneNode, null);
		bindings.put(METHOD_isSupported, null);
		bindings.put(METHOD_insertBefore, null);
		bindings.put(METHOD_getLastChild, null);
		bindings.put(METHOD_setNodeValue, null);
		bindings.put(METHOD_appendChild, null);
		bindings.put(METHOD_getLocalName, null);
		bindings.put(METHOD_getChildNodes, null);
		bindings.put(METHOD_getPreviousSibling, null);
		bindings.put(METHOD_getOwnerDocument, null);
		bindings.put(METHOD_removeChild, null);
		bindings.put(METHOD_getFirstChild, null);
		bindings.put(METHOD_getNextSibling, null);
		bindings.put(METHOD_getNodeName, null);
		bindings.put(METHOD_getPrefix, null);
		bindings.put(METHOD_getNodeValue, null);
		bindings.put(METHOD_getAttributes, null);
	}

	/**
	 * Both API-name accessors return the same "Node" text through their separate constants.
	 */
	@Override
	public String getAPIName() {
		return FULL_API_NAME;
	}

	@Override
	public String getShortAPIName() {
		return SHORT_API_NAME;
	}

	/**
	 * Identifies this binding by the NodeProxy class name held in ID.
	 */
	@Override
	public String getId() {
		return ID;
	}

	/**
	 * Returns null because this binding describes a proxy type rather than a module, matching
	 * isModule returning false.
	 */
	@Override
	public KrollModule newInstance(TiContext tiContext) {
		return null;
	}

	/**
	 * Every property and method built in getBinding casts __invocation.getProxy() to this class
	 * before calling into it.
	 */
	@Override
	public Class<? extends KrollProxy> getProxyClass() {
		return ti.modules.titanium.xml.NodeProxy.class;
	}

	/**
	 * Reports that these bindings belong to a proxy, which is why newInstance has no module to
	 * create.
	 */
	@Override
	public boolean isModule(){
		return false;
	}

	// Properties and methods are created on first lookup and cached in the bindings map.
	@Override
	public Object getBinding(String binding) {
		// A constant (non-null integer) or an object built on an earlier call comes back here and
		// is returned unchanged at the end.
		Object o = bindings.get(binding);
		// Only a null result enters the chain; the name is compared against each property and
		// method name, and one that matches none goes to the base class.
		if (o == null) {
			// binding must not be null, since equals is called on it; the branch order has no
			// effect on results because every name in the chain is distinct.
			if (binding.equals(DYNPROP_localName)) {
				// Read-only properties pass true, false, false to the constructor; only prefix and
				// nodeValue pass true, true, true and carry a working setter.
				KrollDynamicProperty prop = new KrollDynamicProperty(DYNPROP_localName, true, false, false) {
					// Reads run through the proxy: cast the invocation's proxy to NodeProxy, call
					// its getter, then convert the Java value into a script value.
					@Override
					public Object dynamicGet(KrollInvocation __invocation) {
						// The converter is fetched on each read rather than stored, so every call
						// uses whatever KrollConverter.getInstance() returns at that moment.
						KrollConverter __getLocalName_converter = KrollConverter.getInstance();
						// The cast requires the invocation's proxy to be a NodeProxy, the class
						// named by getProxyClass; any other proxy would raise ClassCastException
						// here.
						java.lang.String __retVal = ((ti.modules.titanium.xml.NodeProxy) __invocation.getProxy()).getLocalName();
						return __getLocalName_converter.convertNative(__invocation, __retVal);
					}
					// A write is absorbed: only a warning is logged, the node is unchanged and no
					// exception reaches the script.
					@Override
					public void dynamicSet(KrollInvocation __invocation, Object __value) {
						Log.w(TAG, "Property Node.localName isn't writable");
					}
				};
				// Both directions use the shared converter instance, the same one the getter and
				// setter bodies fetch.
				prop.setJavascriptConverter(KrollConverter.getInstance());
				prop.setNativeConverter(KrollConverter.getInstance());

				// Storing the object replaces the null placeholder; without this put each lookup
				// would build a fresh property object.
				bindings.put(DYNPROP_localName, prop);
				// o is what the method returns at its end, so the first lookup hands back the
				// object it has just cached.
				o = prop;
			} else if (binding.equals(DYNPROP_nodeName)) {
				// Same read-only shape as localName, reading the node's name through
				// NodeProxy.getNodeName.
				KrollDynamicProperty prop = new KrollDynamicProperty(DYNPROP_nodeName, true, false, false) {
					@Override
					public Object dynamicGet(KrollInvocation __invocation) {
						KrollConverter __getNodeName_converter = KrollConverter.getInstance();
						java.lang.String __retVal = ((ti.modules.titanium.xml.NodeProxy) __invocation.getProxy()).getNodeName();
						return __getNodeName_converter.convertNative(__invocation, __retVal);
					}
					@Override
					public void dynamicSet(KrollInvocation __invocation, Object __value) {
						Log.w(TAG, "Property Node.nodeName isn't writable");
					}
				};
				prop.setJavascriptConverter(KrollConverter.getInstance());
				prop.setNativeConverter(KrollConverter.getInstance());

				bindings.put(DYNPROP_nodeName, prop);
				o = prop;
			} else if (binding.equals(DYNPROP_firstChild)) {
				// The getter returns a NodeProxy, so convertNative hands the script a proxy object
				// for the first child rather than a string.
				KrollDynamicProperty prop = new KrollDynamicProperty(DYNPROP_firstChild, true, false, false) {
					@Override
					public Object dynamicGet(KrollInvocation __invocation) {
						KrollConverter __getFirstChild_converter = KrollConverter.getInstance();
						ti.modules.titanium.xml.NodeProxy __retVal = ((ti.modules.titanium.xml.NodeProxy) __invocation.getProxy()).getFirstChild();
						return __getFirstChild_converter.convertNative(__invocation, __retVal);
					}
					@Override
					public void dynamicSet(KrollInvocation __invocation, Object __value) {
						Log.w(TAG, "Property Node.firstChild isn't writable");
					}
				};
				prop.setJavascriptConverter(KrollConverter.getInstance());
				prop.setNativeConverter(KrollConverter.getInstance());

				bindings.put(DYNPROP_firstChild, prop);
				o = prop;
			} else if (binding.equals(DYNPROP_childNodes)) {
				// The value is a NodeListProxy, passed through convertNative like any other proxy
				// result.
				KrollDynamicProperty prop = new KrollDynamicProperty(DYNPROP_childNodes, true, false, false) {
					@Override
					public Object dynamicGet(KrollInvocation __invocation) {
						KrollConverter __getChildNodes_converter = KrollConverter.getInstance();
						ti.modules.titanium.xml.NodeListProxy __retVal = ((ti.modules.titanium.xml.NodeProxy) __invocation.getProxy()).getChildNodes();
						return __getChildNodes_converter.convertNative(__invocation, __retVal);
					}
					@Override
					public void dynamicSet(KrollInvocation __invocation, Object __value) {
						Log.w(TAG, "Property Node.childNodes isn't writable");
					}
				};
				prop.setJavascriptConverter(KrollConverter.getInstance());
				prop.setNativeConverter(KrollConverter.getInstance());

				bindings.put(DYNPROP_childNodes, prop);
				o = prop;
			} else if (binding.equals(DYNPROP_ownerDocument)) {
				// Reads the owning document as a DocumentProxy; assignment only logs a warning.
				KrollDynamicProperty prop = new KrollDynamicProperty(DYNPROP_ownerDocument, true, false, false) {
					@Override
					public Object dynamicGet(KrollInvocation __invocation) {
						KrollConverter __getOwnerDocument_converter = KrollConverter.getInstance();
						ti.modules.titanium.xml.DocumentProxy __retVal = ((ti.modules.titanium.xml.NodeProxy) __invocation.getProxy()).getOwnerDocument();
						return __getOwnerDocument_converter.convertNative(__invocation, __retVal);
					}
					@Override
					public void dynamicSet(KrollInvocation __invocation, Object __value) {
						Log.w(TAG, "Property Node.ownerDocument isn't writable");
					}
				};
				prop.setJavascriptConverter(KrollConverter.getInstance());
				prop.setNativeConverter(KrollConverter.getInstance());

				bindings.put(DYNPROP_ownerDocument, prop);
				o = prop;
			} else if (binding.equals(DYNPROP_lastChild)) {
				// Mirrors firstChild but calls getLastChild; the result is a NodeProxy converted
				// for the script.
				KrollDynamicProperty prop = new KrollDynamicProperty(DYNPROP_lastChild, true, false, false) {
					@Override
					public Object dynamicGet(KrollInvocation __invocation) {
						KrollConverter __getLastChild_converter = KrollConverter.getInstance();
						ti.modules.titanium.xml.NodeProxy __retVal = ((ti.modules.titanium.xml.NodeProxy) __invocation.getProxy()).getLastChild();
						return __getLastChild_converter.convertNative(__invocation, __retVal);
					}
					@Override
					public void dynamicSet(KrollInvocation __invocation, Object __value) {
						Log.w(TAG, "Property Node.lastChild isn't writable");
					}
				};
				prop.setJavascriptConverter(KrollConverter.getInstance());
				prop.setNativeConverter(KrollConverter.getInstance());

				bindings.put(DYNPROP_lastChild, prop);
				o = prop;
			} else if (binding.equals(DYNPROP_namespaceURI)) {
				// Returns the namespace string from NodeProxy.getNamespaceURI; writes are ignored
				// with a warning.
				KrollDynamicProperty prop = new KrollDynamicProperty(DYNPROP_namespaceURI, true, false, false) {
					@Override
					public Object dynamicGet(KrollInvocation __invocation) {
						KrollConverter __getNamespaceURI_converter = KrollConverter.getInstance();
						java.lang.String __retVal = ((ti.modules.titanium.xml.NodeProxy) __invocation.getProxy()).getNamespaceURI();
						return __getNamespaceURI_converter.convertNative(__invocation, __retVal);
					}
					@Override
					public void dynamicSet(KrollInvocation __invocation, Object __value) {
						Log.w(TAG, "Property Node.namespaceURI isn't writable");
					}
				};
				prop.setJavascriptConverter(KrollConverter.getInstance());
				prop.setNativeConverter(KrollConverter.getInstance());

				bindings.put(DYNPROP_namespaceURI, prop);
				o = prop;
			} else if (binding.equals(DYNPROP_previousSibling)) {
				// Reads the preceding sibling through getPreviousSibling, returned as a converted
				// NodeProxy.
				KrollDynamicProperty prop = new KrollDynamicProperty(DYNPROP_previousSibling, true, false, false) {
					@Override
					public Object dynamicGet(KrollInvocation __invocation) {
						KrollConverter __getPreviousSibling_converter = KrollConverter.getInstance();
						ti.modules.titanium.xml.NodeProxy __retVal = ((ti.modules.titanium.xml.NodeProxy) __invocation.getProxy()).getPreviousSibling();
						return __getPreviousSibling_converter.convertNative(__invocation, __retVal);
					}
					@Override
					public void dynamicSet(KrollInvocation __invocation, Object __value) {
						Log.w(TAG, "Property Node.previousSibling isn't writable");
					}
				};
				prop.setJavascriptConverter(KrollConverter.getInstance());
				prop.setNativeConverter(KrollConverter.getInstance());

				bindings.put(DYNPROP_previousSibling, prop);
				o = prop;
			} else if (binding.equals(DYNPROP_parentNode)) {
				// The parentNode property and the getParentNode method further down call the same
				// NodeProxy getter but are cached as two distinct objects.
				KrollDynamicProperty prop = new KrollDynamicProperty(DYNPROP_parentNode, true, false, false) {
					@Override
					public Object dynamicGet(KrollInvocation __invocation) {
						KrollConverter __getParentNode_converter = KrollConverter.getInstance();
						ti.modules.titanium.xml.NodeProxy __retVal = ((ti.modules.titanium.xml.NodeProxy) __invocation.getProxy()).getParentNode();
						return __getParentNode_converter.convertNative(__invocation, __retVal);
					}
					@Override
					public void dynamicSet(KrollInvocation __invocation, Object __value) {
						Log.w(TAG, "Property Node.parentNode isn't writable");
					}
				};
				prop.setJavascriptConverter(KrollConverter.getInstance());
				prop.setNativeConverter(KrollConverter.getInstance());

				bindings.put(DYNPROP_parentNode, prop);
				o = prop;
			} else if (binding.equals(DYNPROP_prefix)) {
				// Writable property: the flags are true, true, true and dynamicSet forwards the
				// value to NodeProxy.setPrefix instead of logging.
				KrollDynamicProperty prop = new KrollDynamicProperty(DYNPROP_prefix, true, true, true) {
					@Override
					public Object dynamicGet(KrollInvocation __invocation) {
						KrollConverter __getPrefix_converter = KrollConverter.getInstance();
						java.lang.String __retVal = ((ti.modules.titanium.xml.NodeProxy) __invocation.getProxy()).getPrefix();
						return __getPrefix_converter.convertNative(__invocation, __retVal);
					}
					// A write converts the script value to String, records it on the invocation as
					// the required argument "prefix", then calls setPrefix; the record is added
					// before the call, so it is on the invocation even if setPrefix throws.
					@Override
					public void dynamicSet(KrollInvocation __invocation, Object __value) {
						KrollArgument __prefix_argument = new KrollArgument("prefix");
						__prefix_argument.setOptional(false);
						// The converter is asked for String.class and the result is cast to String
						// before it is recorded and passed on.
						java.lang.String prefix = (java.lang.String) KrollConverter.getInstance().convertJavascript(__invocation, __value, java.lang.String.class);
						__prefix_argument.setValue(prefix);
						__invocation.addArgument(__prefix_argument);

						((ti.modules.titanium.xml.NodeProxy) __invocation.getProxy()).setPrefix(prefix);
					}
				};
				prop.setJavascriptConverter(KrollConverter.getInstance());
				prop.setNativeConverter(KrollConverter.getInstance());

				bindings.put(DYNPROP_prefix, prop);
				o = prop;
			} else if (binding.equals(DYNPROP_nodeValue)) {
				// Second writable property, built the same way as prefix but routed to
				// getNodeValue and setNodeValue.
				KrollDynamicProperty prop = new KrollDynamicProperty(DYNPROP_nodeValue, true, true, true) {
					@Override
					public Object dynamicGet(KrollInvocation __invocation) {
						KrollConverter __getNodeValue_converter = KrollConverter.getInstance();
						java.lang.String __retVal = ((ti.modules.titanium.xml.NodeProxy) __invocation.getProxy()).getNodeValue();
						return __getNodeValue_converter.convertNative(__invocation, __retVal);
					}
					// A write follows the prefix sequence: convert to String, record a required
					// "nodeValue" argument on the invocation, then call setNodeValue with that
					// same String.
					@Override
					public void dynamicSet(KrollInvocation __invocation, Object __value) {
						KrollArgument __nodeValue_argument = new KrollArgument("nodeValue");
						__nodeValue_argument.setOptional(false);
						java.lang.String nodeValue = (java.lang.String) KrollConverter.getInstance().convertJavascript(__invocation, __value, java.lang.String.class);
						__nodeValue_argument.setValue(nodeValue);
						__invocation.addArgument(__nodeValue_argument);

						((ti.modules.titanium.xml.NodeProxy) __invocation.getProxy()).setNodeValue(nodeValue);
					}
				};
				prop.setJavascriptConverter(KrollConverter.getInstance());
				prop.setNativeConverter(KrollConverter.getInstance());

				bindings.put(DYNPROP_nodeValue, prop);
				o = prop;
			} else if (binding.equals(DYNPROP_attributes)) {
				// Read-only; the NamedNodeMapProxy from getAttributes is converted into the script
				// value.
				KrollDynamicProperty prop = new KrollDynamicProperty(DYNPROP_attributes, true, false, false) {
					@Override
					public Object dynamicGet(KrollInvocation __invocation) {
						KrollConverter __getAttributes_converter = KrollConverter.getInstance();
						ti.modules.titanium.xml.NamedNodeMapProxy __retVal = ((ti.modules.titanium.xml.NodeProxy) __invocation.getProxy()).getAttributes();
						return __getAttributes_converter.convertNative(__invocation, __retVal);
					}
					@Override
					public void dynamicSet(KrollInvocation __invocation, Object __value) {
						Log.w(TAG, "Property Node.attributes isn't writable");
					}
				};
				prop.setJavascriptConverter(KrollConverter.getInstance());
				prop.setNativeConverter(KrollConverter.getInstance());

				bindings.put(DYNPROP_attributes, prop);
				o = prop;
			} else if (binding.equals(DYNPROP_nodeType)) {
				// The getter yields a primitive short, which convertNative receives for the
				// script; writes only log.
				KrollDynamicProperty prop = new KrollDynamicProperty(DYNPROP_nodeType, true, false, false) {
					@Override
					public Object dynamicGet(KrollInvocation __invocation) {
						KrollConverter __getNodeType_converter = KrollConverter.getInstance();
						short __retVal = ((ti.modules.titanium.xml.NodeProxy) __invocation.getProxy()).getNodeType();
						return __getNodeType_converter.convertNative(__invocation, __retVal);
					}
					@Override
					public void dynamicSet(KrollInvocation __invocation, Object __value) {
						Log.w(TAG, "Property Node.nodeType isn't writable");
					}
				};
				prop.setJavascriptConverter(KrollConverter.getInstance());
				prop.setNativeConverter(KrollConverter.getInstance());

				bindings.put(DYNPROP_nodeType, prop);
				o = prop;
			} else if (binding.equals(DYNPROP_nextSibling)) {
				// Reads the following sibling through getNextSibling; a write logs a warning and
				// changes nothing.
				KrollDynamicProperty prop = new KrollDynamicProperty(DYNPROP_nextSibling, true, false, false) {
					@Override
					public Object dynamicGet(KrollInvocation __invocation) {
						KrollConverter __getNextSibling_converter = KrollConverter.getInstance();
						ti.modules.titanium.xml.NodeProxy __retVal = ((ti.modules.titanium.xml.NodeProxy) __invocation.getProxy()).getNextSibling();
						return __getNextSibling_converter.convertNative(__invocation, __retVal);
					}
					@Override
					public void dynamicSet(KrollInvocation __invocation, Object __value) {
						Log.w(TAG, "Property Node.nextSibling isn't writable");
					}
				};
				prop.setJavascriptConverter(KrollConverter.getInstance());
				prop.setNativeConverter(KrollConverter.getInstance());

				bindings.put(DYNPROP_nextSibling, prop);
				o = prop;
			} else if (binding.equals(METHOD_getParentNode)) {
				// Takes no arguments, so __args is never read and any extra script arguments are
				// ignored.
				KrollMethod method = new KrollMethod(METHOD_getParentNode) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						KrollConverter __getParentNode_converter = KrollConverter.getInstance();
						ti.modules.titanium.xml.NodeProxy __retVal = ((ti.modules.titanium.xml.NodeProxy) __invocation.getProxy()).getParentNode();
						return __getParentNode_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_getParentNode, method);
				o = method;
			} else if (binding.equals(METHOD_evaluate)) {
				KrollMethod method = new KrollMethod(METHOD_evaluate) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						// The count check runs before __args[0] is indexed, so the conversion
						// below only sees an array holding the required xpath value.
						KrollBindingUtils.assertRequiredArgs(__args, 1, "evaluate");
						KrollConverter __evaluate_converter = KrollConverter.getInstance();
						KrollArgument __xpath_argument = new KrollArgument("xpath");
						__xpath_argument.setOptional(false);
						// The expression is converted to String and recorded on the invocation as
						// the required argument "xpath" before evaluate runs.
						java.lang.String xpath = (java.lang.String) KrollConverter.getInstance().convertJavascript(__invocation, __args[0], java.lang.String.class);
						__xpath_argument.setValue(xpath);
						__invocation.addArgument(__xpath_argument);

						// The result is an XPathNodeListProxy, a different list type from the
						// NodeListProxy returned for childNodes.
						ti.modules.titanium.xml.XPathNodeListProxy __retVal = ((ti.modules.titanium.xml.NodeProxy) __invocation.getProxy()).evaluate(xpath);
						return __evaluate_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_evaluate, method);
				o = method;
			} else if (binding.equals(METHOD_hasAttributes)) {
				KrollMethod method = new KrollMethod(METHOD_hasAttributes) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						KrollConverter __hasAttributes_converter = KrollConverter.getInstance();
						// The boolean result passes through convertNative like any other return
						// value.
						boolean __retVal = ((ti.modules.titanium.xml.NodeProxy) __invocation.getProxy()).hasAttributes();
						return __hasAttributes_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_hasAttributes, method);
				o = method;
			} else if (binding.equals(METHOD_replaceChild)) {
				KrollMethod method = new KrollMethod(METHOD_replaceChild) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						// Two arguments are required, read by position: __args[0] is the new child
						// and __args[1] the child it replaces.
						KrollBindingUtils.assertRequiredArgs(__args, 2, "replaceChild");
						KrollConverter __replaceChild_converter = KrollConverter.getInstance();
						KrollArgument __newChild_argument = new KrollArgument("newChild");
						__newChild_argument.setOptional(false);
						// Each argument is converted to NodeProxy, so both must be values the
						// converter can turn into a node proxy.
						ti.modules.titanium.xml.NodeProxy newChild = (ti.modules.titanium.xml.NodeProxy) KrollConverter.getInstance().convertJavascript(__invocation, __args[0], ti.modules.titanium.xml.NodeProxy.class);
						__newChild_argument.setValue(newChild);
						__invocation.addArgument(__newChild_argument);
						KrollArgument __oldChild_argument = new KrollArgument("oldChild");
						__oldChild_argument.setOptional(false);
						ti.modules.titanium.xml.NodeProxy oldChild = (ti.modules.titanium.xml.NodeProxy) KrollConverter.getInstance().convertJavascript(__invocation, __args[1], ti.modules.titanium.xml.NodeProxy.class);
						__oldChild_argument.setValue(oldChild);
						__invocation.addArgument(__oldChild_argument);

						// The nodes go to replaceChild in the same order they were read, new child
						// first; swapping them here would swap their roles.
						ti.modules.titanium.xml.NodeProxy __retVal = ((ti.modules.titanium.xml.NodeProxy) __invocation.getProxy()).replaceChild(newChild, oldChild);
						return __replaceChild_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_replaceChild, method);
				o = method;
			} else if (binding.equals(METHOD_normalize)) {
				KrollMethod method = new KrollMethod(METHOD_normalize) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						((ti.modules.titanium.xml.NodeProxy) __invocation.getProxy()).normalize();
						// normalize produces no value, so the script receives
						// KrollProxy.UNDEFINED.
						return KrollProxy.UNDEFINED;
					}
				};
				bindings.put(METHOD_normalize, method);
				o = method;
			} else if (binding.equals(METHOD_getNodeType)) {
				KrollMethod method = new KrollMethod(METHOD_getNodeType) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						KrollConverter __getNodeType_converter = KrollConverter.getInstance();
						// The same getter backs the nodeType property; the method form exists so a
						// script can also call getNodeType().
						short __retVal = ((ti.modules.titanium.xml.NodeProxy) __invocation.getProxy()).getNodeType();
						return __getNodeType_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_getNodeType, method);
				o = method;
			} else if (binding.equals(METHOD_setPrefix)) {
				KrollMethod method = new KrollMethod(METHOD_setPrefix) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						// Same conversion and recording as the prefix property setter, plus a
						// count check because a method call may arrive with no arguments.
						KrollBindingUtils.assertRequiredArgs(__args, 1, "setPrefix");
						KrollArgument __prefix_argument = new KrollArgument("prefix");
						__prefix_argument.setOptional(false);
						java.lang.String prefix = (java.lang.String) KrollConverter.getInstance().convertJavascript(__invocation, __args[0], java.lang.String.class);
						__prefix_argument.setValue(prefix);
						__invocation.addArgument(__prefix_argument);

						((ti.modules.titanium.xml.NodeProxy) __invocation.getProxy()).setPrefix(prefix);
						// The setter returns nothing, so the script receives KrollProxy.UNDEFINED.
						return KrollProxy.UNDEFINED;
					}
				};
				bindings.put(METHOD_setPrefix, method);
				o = method;
			} else if (binding.equals(METHOD_getNamespaceURI)) {
				KrollMethod method = new KrollMethod(METHOD_getNamespaceURI) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						KrollConverter __getNamespaceURI_converter = KrollConverter.getInstance();
						java.lang.String __retVal = ((ti.modules.titanium.xml.NodeProxy) __invocation.getProxy()).getNamespaceURI();
						return __getNamespaceURI_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_getNamespaceURI, method);
				o = method;
			} else if (binding.equals(METHOD_hasChildNodes)) {
				KrollMethod method = new KrollMethod(METHOD_hasChildNodes) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						KrollConverter __hasChildNodes_converter = KrollConverter.getInstance();
						// The boolean from hasChildNodes passes through convertNative to the
						// script.
						boolean __retVal = ((ti.modules.titanium.xml.NodeProxy) __invocation.getProxy()).hasChildNodes();
						return __hasChildNodes_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_hasChildNodes, method);
				o = method;
			} else if (binding.equals(METHOD_cloneNode)) {
				KrollMethod method = new KrollMethod(METHOD_cloneNode) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						// Exactly one argument is required; the flag is not optional and has no
						// default.
						KrollBindingUtils.assertRequiredArgs(__args, 1, "cloneNode");
						KrollConverter __cloneNode_converter = KrollConverter.getInstance();
						KrollArgument __deep_argument = new KrollArgument("deep");
						__deep_argument.setOptional(false);
						// The converter is asked for a Boolean and the result is unboxed into a
						// primitive, so it must yield a non-null Boolean.
						boolean deep = (java.lang.Boolean) KrollConverter.getInstance().convertJavascript(__invocation, __args[0], java.lang.Boolean.class);
						__deep_argument.setValue(deep);
						__invocation.addArgument(__deep_argument);

						// The copy comes back as a NodeProxy and is converted for the script like
						// any other node result.
						ti.modules.titanium.xml.NodeProxy __retVal = ((ti.modules.titanium.xml.NodeProxy) __invocation.getProxy()).cloneNode(deep);
						return __cloneNode_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_cloneNode, method);
				o = method;
			} else if (binding.equals(METHOD_isSupported)) {
				KrollMethod method = new KrollMethod(METHOD_isSupported) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						// Two string arguments are required, feature from __args[0] and version
						// from __args[1], and both are recorded on the invocation in that order.
						KrollBindingUtils.assertRequiredArgs(__args, 2, "isSupported");
						KrollConverter __isSupported_converter = KrollConverter.getInstance();
						KrollArgument __feature_argument = new KrollArgument("feature");
						__feature_argument.setOptional(false);
						java.lang.String feature = (java.lang.String) KrollConverter.getInstance().convertJavascript(__invocation, __args[0], java.lang.String.class);
						__feature_argument.setValue(feature);
						__invocation.addArgument(__feature_argument);
						KrollArgument __version_argument = new KrollArgument("version");
						__version_argument.setOptional(false);
						java.lang.String version = (java.lang.String) KrollConverter.getInstance().convertJavascript(__invocation, __args[1], java.lang.String.class);
						__version_argument.setValue(version);
						__invocation.addArgument(__version_argument);

						// Feature and version reach isSupported in the order they were read, and
						// the boolean answer is converted back.
						boolean __retVal = ((ti.modules.titanium.xml.NodeProxy) __invocation.getProxy()).isSupported(feature, version);
						return __isSupported_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_isSupported, method);
				o = method;
			} else if (binding.equals(METHOD_insertBefore)) {
				KrollMethod method = new KrollMethod(METHOD_insertBefore) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						// __args[0] becomes the node to insert and __args[1] the reference child;
						// both are required and converted to NodeProxy.
						KrollBindingUtils.assertRequiredArgs(__args, 2, "insertBefore");
						KrollConverter __insertBefore_converter = KrollConverter.getInstance();
						KrollArgument __newChild_argument = new KrollArgument("newChild");
						__newChild_argument.setOptional(false);
						ti.modules.titanium.xml.NodeProxy newChild = (ti.modules.titanium.xml.NodeProxy) KrollConverter.getInstance().convertJavascript(__invocation, __args[0], ti.modules.titanium.xml.NodeProxy.class);
						__newChild_argument.setValue(newChild);
						__invocation.addArgument(__newChild_argument);
						KrollArgument __refChild_argument = new KrollArgument("refChild");
						__refChild_argument.setOptional(false);
						ti.modules.titanium.xml.NodeProxy refChild = (ti.modules.titanium.xml.NodeProxy) KrollConverter.getInstance().convertJavascript(__invocation, __args[1], ti.modules.titanium.xml.NodeProxy.class);
						__refChild_argument.setValue(refChild);
						__invocation.addArgument(__refChild_argument);

						// Arguments are passed in read order, new child first; the NodeProxy that
						// comes back is converted for the script.
						ti.modules.titanium.xml.NodeProxy __retVal = ((ti.modules.titanium.xml.NodeProxy) __invocation.getProxy()).insertBefore(newChild, refChild);
						return __insertBefore_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_insertBefore, method);
				o = method;
			} else if (binding.equals(METHOD_getLastChild)) {
				KrollMethod method = new KrollMethod(METHOD_getLastChild) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						KrollConverter __getLastChild_converter = KrollConverter.getInstance();
						ti.modules.titanium.xml.NodeProxy __retVal = ((ti.modules.titanium.xml.NodeProxy) __invocation.getProxy()).getLastChild();
						return __getLastChild_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_getLastChild, method);
				o = method;
			} else if (binding.equals(METHOD_setNodeValue)) {
				KrollMethod method = new KrollMethod(METHOD_setNodeValue) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						// Mirrors the nodeValue property setter, with a count check first and
						// KrollProxy.UNDEFINED returned afterwards.
						KrollBindingUtils.assertRequiredArgs(__args, 1, "setNodeValue");
						KrollArgument __nodeValue_argument = new KrollArgument("nodeValue");
						__nodeValue_argument.setOptional(false);
						java.lang.String nodeValue = (java.lang.String) KrollConverter.getInstance().convertJavascript(__invocation, __args[0], java.lang.String.class);
						__nodeValue_argument.setValue(nodeValue);
						__invocation.addArgument(__nodeValue_argument);

						((ti.modules.titanium.xml.NodeProxy) __invocation.getProxy()).setNodeValue(nodeValue);
						return KrollProxy.UNDEFINED;
					}
				};
				bindings.put(METHOD_setNodeValue, method);
				o = method;
			} else if (binding.equals(METHOD_appendChild)) {
				KrollMethod method = new KrollMethod(METHOD_appendChild) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						// One required argument, converted to NodeProxy and recorded as "newChild"
						// before appendChild runs.
						KrollBindingUtils.assertRequiredArgs(__args, 1, "appendChild");
						KrollConverter __appendChild_converter = KrollConverter.getInstance();
						KrollArgument __newChild_argument = new KrollArgument("newChild");
						__newChild_argument.setOptional(false);
						ti.modules.titanium.xml.NodeProxy newChild = (ti.modules.titanium.xml.NodeProxy) KrollConverter.getInstance().convertJavascript(__invocation, __args[0], ti.modules.titanium.xml.NodeProxy.class);
						__newChild_argument.setValue(newChild);
						__invocation.addArgument(__newChild_argument);

						// appendChild returns a NodeProxy, which is converted and handed back to
						// the script.
						ti.modules.titanium.xml.NodeProxy __retVal = ((ti.modules.titanium.xml.NodeProxy) __invocation.getProxy()).appendChild(newChild);
						return __appendChild_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_appendChild, method);
				o = method;
			} else if (binding.equals(METHOD_getLocalName)) {
				KrollMethod method = new KrollMethod(METHOD_getLocalName) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						KrollConverter __getLocalName_converter = KrollConverter.getInstance();
						// Backs the same getter as the localName property through a separately
						// cached KrollMethod.
						java.lang.String __retVal = ((ti.modules.titanium.xml.NodeProxy) __invocation.getProxy()).getLocalName();
						return __getLocalName_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_getLocalName, method);
				o = method;
			} else if (binding.equals(METHOD_getChildNodes)) {
				KrollMethod method = new KrollMethod(METHOD_getChildNodes) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						KrollConverter __getChildNodes_converter = KrollConverter.getInstance();
						// Method form of the childNodes property; both return the NodeListProxy
						// from getChildNodes.
						ti.modules.titanium.xml.NodeListProxy __retVal = ((ti.modules.titanium.xml.NodeProxy) __invocation.getProxy()).getChildNodes();
						return __getChildNodes_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_getChildNodes, method);
				o = method;
			} else if (binding.equals(METHOD_getPreviousSibling)) {
				KrollMethod method = new KrollMethod(METHOD_getPreviousSibling) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						KrollConverter __getPreviousSibling_converter = KrollConverter.getInstance();
						ti.modules.titanium.xml.NodeProxy __retVal = ((ti.modules.titanium.xml.NodeProxy) __invocation.getProxy()).getPreviousSibling();
						return __getPreviousSibling_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_getPreviousSibling, method);
				o = method;
			} else if (binding.equals(METHOD_getOwnerDocument)) {
				KrollMethod method = new KrollMethod(METHOD_getOwnerDocument) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						KrollConverter __getOwnerDocument_converter = KrollConverter.getInstance();
						// Method form of ownerDocument, converting the DocumentProxy for the
						// script.
						ti.modules.titanium.xml.DocumentProxy __retVal = ((ti.modules.titanium.xml.NodeProxy) __invocation.getProxy()).getOwnerDocument();
						return __getOwnerDocument_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_getOwnerDocument, method);
				o = method;
			} else if (binding.equals(METHOD_removeChild)) {
				KrollMethod method = new KrollMethod(METHOD_removeChild) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						// One required argument, the child to remove, converted to NodeProxy and
						// recorded as "oldChild".
						KrollBindingUtils.assertRequiredArgs(__args, 1, "removeChild");
						KrollConverter __removeChild_converter = KrollConverter.getInstance();
						KrollArgument __oldChild_argument = new KrollArgument("oldChild");
						__oldChild_argument.setOptional(false);
						ti.modules.titanium.xml.NodeProxy oldChild = (ti.modules.titanium.xml.NodeProxy) KrollConverter.getInstance().convertJavascript(__invocation, __args[0], ti.modules.titanium.xml.NodeProxy.class);
						__oldChild_argument.setValue(oldChild);
						__invocation.addArgument(__oldChild_argument);

						// The NodeProxy returned by removeChild is converted and returned to the
						// script.
						ti.modules.titanium.xml.NodeProxy __retVal = ((ti.modules.titanium.xml.NodeProxy) __invocation.getProxy()).removeChild(oldChild);
						return __removeChild_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_removeChild, method);
				o = method;
			} else if (binding.equals(METHOD_getFirstChild)) {
				KrollMethod method = new KrollMethod(METHOD_getFirstChild) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						KrollConverter __getFirstChild_converter = KrollConverter.getInstance();
						// Method form of the firstChild property, calling the same NodeProxy
						// getter.
						ti.modules.titanium.xml.NodeProxy __retVal = ((ti.modules.titanium.xml.NodeProxy) __invocation.getProxy()).getFirstChild();
						return __getFirstChild_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_getFirstChild, method);
				o = method;
			} else if (binding.equals(METHOD_getNextSibling)) {
				KrollMethod method = new KrollMethod(METHOD_getNextSibling) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						KrollConverter __getNextSibling_converter = KrollConverter.getInstance();
						// Method form of nextSibling; both forms reach getNextSibling.
						ti.modules.titanium.xml.NodeProxy __retVal = ((ti.modules.titanium.xml.NodeProxy) __invocation.getProxy()).getNextSibling();
						return __getNextSibling_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_getNextSibling, method);
				o = method;
			} else if (binding.equals(METHOD_getNodeName)) {
				KrollMethod method = new KrollMethod(METHOD_getNodeName) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						KrollConverter __getNodeName_converter = KrollConverter.getInstance();
						// Method form of nodeName; the string from getNodeName is converted for
						// the script.
						java.lang.String __retVal = ((ti.modules.titanium.xml.NodeProxy) __invocation.getProxy()).getNodeName();
						return __getNodeName_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_getNodeName, method);
				o = method;
			} else if (binding.equals(METHOD_getPrefix)) {
				KrollMethod method = new KrollMethod(METHOD_getPrefix) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						KrollConverter __getPrefix_converter = KrollConverter.getInstance();
						// Read side of the prefix pair; setPrefix and the writable prefix property
						// handle changes.
						java.lang.String __retVal = ((ti.modules.titanium.xml.NodeProxy) __invocation.getProxy()).getPrefix();
						return __getPrefix_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_getPrefix, method);
				o = method;
			} else if (binding.equals(METHOD_getNodeValue)) {
				KrollMethod method = new KrollMethod(METHOD_getNodeValue) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						KrollConverter __getNodeValue_converter = KrollConverter.getInstance();
						// Read side of the nodeValue pair; setNodeValue and the writable nodeValue
						// property handle changes.
						java.lang.String __retVal = ((ti.modules.titanium.xml.NodeProxy) __invocation.getProxy()).getNodeValue();
						return __getNodeValue_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_getNodeValue, method);
				o = method;
			} else if (binding.equals(METHOD_getAttributes)) {
				KrollMethod method = new KrollMethod(METHOD_getAttributes) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						KrollConverter __getAttributes_converter = KrollConverter.getInstance();
						// Method form of the attributes property, converting the NamedNodeMapProxy
						// for the script.
						ti.modules.titanium.xml.NamedNodeMapProxy __retVal = ((ti.modules.titanium.xml.NodeProxy) __invocation.getProxy()).getAttributes();
						return __getAttributes_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_getAttributes, method);
				o = method;
			} else {
				// Names matched by no branch above, including names this class never registered,
				// are resolved by the base class, and its answer is returned unchanged.
				o = super.getBinding(binding);
			}
		}
		// Holds the constant, the cached object, the newly built object or the base-class answer,
		// depending on which path ran.
		return o;
	}

	/**
	 * Node needs no per-context setup, so this override does nothing with the bridge or the proxy.
	 */
	@Override
	public void bindContextSpecific(KrollBridge bridge, KrollProxy binding) {
	}

}
