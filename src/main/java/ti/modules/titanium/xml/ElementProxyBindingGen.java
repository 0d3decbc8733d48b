/*
 * Exposes the element operations of ElementProxy to JavaScript as two read-only properties and a
 * set of named methods, and builds each binding object only when it is first asked for. The
 * constructor puts every supported name into the inherited bindings map with a null value.
 * getBinding turns a null entry into a KrollDynamicProperty or KrollMethod, stores it back under
 * the same key so later lookups reuse it, and passes names it does not handle to
 * NodeProxyBindingGen. Each method binding checks the argument count, converts each JavaScript
 * argument with KrollConverter, records it on the invocation, calls the matching ElementProxy
 * method and converts the result back for the script.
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

public class ElementProxyBindingGen extends NodeProxyBindingGen
{
	/**
	 * Log tag for the warnings written when a script assigns to one of the read-only properties.
	 */
	private static final String TAG = "ElementProxyBindingGen";

	/**
	 * Returned by getId; it is the fully qualified name of the proxy class that getProxyClass
	 * returns.
	 */
	private static final String ID = "ti.modules.titanium.xml.ElementProxy";
	/**
	 * The full and short API names are both "Element", so getAPIName and getShortAPIName give the
	 * same string.
	 */
	private static final String FULL_API_NAME = "Element";
	private static final String SHORT_API_NAME = "Element";
	
	/**
	 * Each DYNPROP_ constant is both the property name scripts use and the key of its entry in
	 * bindings.
	 */
	private static final String DYNPROP_text = "text";
	private static final String DYNPROP_tagName = "tagName";
	
	/**
	 * Each METHOD_ constant is the name scripts call and the bindings key; getBinding compares the
	 * requested key against these with equals, so spelling must match exactly.
	 */
	private static final String METHOD_hasAttribute = "hasAttribute";
	private static final String METHOD_getAttributeNS = "getAttributeNS";
	private static final String METHOD_setAttributeNodeNS = "setAttributeNodeNS";
	private static final String METHOD_getElementsByTagNameNS = "getElementsByTagNameNS";
	private static final String METHOD_removeAttributeNS = "removeAttributeNS";
	private static final String METHOD_setAttributeNS = "setAttributeNS";
	private static final String METHOD_setAttribute = "setAttribute";
	private static final String METHOD_getAttribute = "getAttribute";
	private static final String METHOD_getText = "getText";
	private static final String METHOD_removeAttributeNode = "removeAttributeNode";
	private static final String METHOD_getElementsByTagName = "getElementsByTagName";
	private static final String METHOD_getAttributeNode = "getAttributeNode";
	private static final String METHOD_setAttributeNode = "setAttributeNode";
	private static final String METHOD_removeAttribute = "removeAttribute";
	private static final String METHOD_hasAttributeNS = "hasAttributeNS";
	private static final String METHOD_getTagName = "getTagName";
	private static final String METHOD_getAttributeNodeNS = "getAttributeNodeNS";
	

	/**
	 * A null value marks a name as belonging to this class but not yet built. getBinding treats
	 * null as "create now", so a name added here also needs a branch in getBinding or the lookup
	 * falls through to the parent class.
	 */
	public ElementProxyBindingGen()
	{

		bindings.put(DYNPROP_text, null);
		bindings.put(DYNPROP_tagName, null);
		bindings.put(METHOD_hasAttribute, null);
		bindings.put(METHOD_getAttributeNS, null);
		bindings.put(METHOD_setAttributeNodeNS, null);
		bindings.put(METHOD_getElementsByTagNameNS, null);
		bindings.put(METHOD_removeAttributeNS, null);
		bindings.put(METHOD_setAttributeNS, null);
		bindings.put(METHOD_setAttribute, null);
		bindings.put(METHOD_getAttribute, null);
		bindings.put(METHOD_getText, null);
		bindings.put(METHOD_removeAttributeNode, null);
		bindings.put(METHOD_getElementsByTagName, null);
		bindings.put(METHOD_getAttributeNode, null);
		bindings.put(METHOD_setAttributeNode, null);
		bindings.put(METHOD_removeAttribute, null);
		bindings.put(METHOD_hasAttributeNS, null);
		bindings.put(METHOD_getTagName, null);
		bindings.put(METHOD_getAttributeNodeNS, null);
		

	}

	/**
	 * Left empty, so these bindings need no per-bridge setup; every binding is made in getBinding
	 * instead.
	 */
	@Override
	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy) {

	}

	@Override
	public Object getBinding(String key) {

		// A non-null entry is a binding built on an earlier call and is returned as is. Null means
		// the name was registered but not built, or was never registered here.
		Object binding = bindings.get(key);
		if (binding == null) {

			if (key.equals(DYNPROP_text)) {
				// The getter reads the element's text through ElementProxy.getText and converts it
				// for JavaScript. The setter only logs, so assigning element.text from a script
				// leaves the element unchanged.
				binding = new KrollDynamicProperty(DYNPROP_text, true, false, false) {
					@Override
					public Object dynamicGet(KrollInvocation invocation) {
						KrollConverter getTextConverter = KrollConverter.getInstance();
						// The cast assumes this property is only reached through an ElementProxy;
						// another proxy type here would throw ClassCastException.
						String retVal = ((ElementProxy)invocation.getProxy()).getText();
						return getTextConverter.convertNative(invocation, retVal);
					}
					@Override
					public void dynamicSet(KrollInvocation invocation, Object value) {
						// The assigned value is dropped; only a warning reaches the log.
						Log.w(TAG, "Property Element.text isn't writable");
					}
				};
				((KrollDynamicProperty) binding).setJavascriptConverter(KrollConverter.getInstance());
				((KrollDynamicProperty) binding).setNativeConverter(KrollConverter.getInstance());
				// Caching replaces the null placeholder, so this anonymous class is created at
				// most once for each bindings map.
				bindings.put(DYNPROP_text, binding);
			} else if (key.equals(DYNPROP_tagName)) {
				// Same pattern as text: the getter returns ElementProxy.getTagName converted for
				// JavaScript, and any assignment only logs a warning.
				binding = new KrollDynamicProperty(DYNPROP_tagName, true, false, false) {
					@Override
					public Object dynamicGet(KrollInvocation invocation) {
						KrollConverter getTagNameConverter = KrollConverter.getInstance();
						String retVal = ((ElementProxy)invocation.getProxy()).getTagName();
						return getTagNameConverter.convertNative(invocation, retVal);
					}
					@Override
					public void dynamicSet(KrollInvocation invocation, Object value) {
						Log.w(TAG, "Property Element.tagName isn't writable");
					}
				};
				((KrollDynamicProperty) binding).setJavascriptConverter(KrollConverter.getInstance());
				((KrollDynamicProperty) binding).setNativeConverter(KrollConverter.getInstance());
				bindings.put(DYNPROP_tagName, binding);
			} else if (key.equals(METHOD_hasAttribute)) {
				// hasAttribute(name) takes one argument, converts it to a String and returns the
				// proxy's boolean answer converted back for JavaScript.
				binding = new KrollMethod(METHOD_hasAttribute) {
					@Override
					public Object invoke(KrollInvocation invocation, Object[] args) throws Exception {
						// Runs before args[0] is read, so a call with too few arguments is handled
						// by KrollBindingUtils rather than failing on the array index.
						KrollBindingUtils.assertRequiredArgs(args,1,METHOD_hasAttribute);

						KrollConverter hasAttributeConverter = KrollConverter.getInstance();
						
						// The KrollArgument only records the argument's name, required flag and
						// converted value on the invocation. The proxy call below receives nameArg
						// directly.
						KrollArgument name = new KrollArgument("name");
						name.setOptional(false);
						
						// KrollConverter turns the raw JavaScript value into the requested class;
						// the cast relies on it returning a String for String.class.
						String nameArg = (String) KrollConverter.getInstance().convertJavascript(invocation, args[0], String.class);
						name.setValue(nameArg);
						invocation.addArgument(name);

						// The primitive boolean is autoboxed to Boolean before convertNative turns
						// it into a JavaScript value.
						boolean retVal = ((ElementProxy)invocation.getProxy()).hasAttribute(nameArg);

						return hasAttributeConverter.convertNative(invocation, retVal);
					}
				};
				bindings.put(METHOD_hasAttribute, binding);
			} else if (key.equals(METHOD_getAttributeNS)) {
				// getAttributeNS reads the arguments by position: args[0] is the namespace URI and
				// args[1] the local name. For example, getAttributeNS(ns, "href") passes ns and
				// "href" to ElementProxy in that order.
				binding = new KrollMethod(METHOD_getAttributeNS) {
					@Override
					public Object invoke(KrollInvocation invocation, Object[] args) throws Exception {
						KrollBindingUtils.assertRequiredArgs(args,2,METHOD_getAttributeNS);

						KrollConverter getAttributeNSConverter = KrollConverter.getInstance();
						
						KrollArgument namespaceURI = new KrollArgument("namespaceURI");
						namespaceURI.setOptional(false);
						
						String namespaceURIArg = (String) KrollConverter.getInstance().convertJavascript(invocation, args[0], String.class);
						namespaceURI.setValue(namespaceURIArg);
						invocation.addArgument(namespaceURI);

						KrollArgument localName = new KrollArgument("localName");
						localName.setOptional(false);
						
						String localNameArg = (String) KrollConverter.getInstance().convertJavascript(invocation, args[1], String.class);
						localName.setValue(localNameArg);
						invocation.addArgument(localName);

						String retVal = ((ElementProxy)invocation.getProxy()).getAttributeNS(namespaceURIArg, localNameArg);

						return getAttributeNSConverter.convertNative(invocation, retVal);
					}
				};
				bindings.put(METHOD_getAttributeNS, binding);
			} else if (key.equals(METHOD_setAttributeNodeNS)) {
				// setAttributeNodeNS converts its single argument to an AttrProxy and returns
				// whatever AttrProxy the element method hands back, converted for JavaScript.
				binding = new KrollMethod(METHOD_setAttributeNodeNS) {
					@Override
					public Object invoke(KrollInvocation invocation, Object[] args) throws Exception {
						KrollBindingUtils.assertRequiredArgs(args,1,METHOD_setAttributeNodeNS);

						KrollConverter setAttributeNodeNSConverter = KrollConverter.getInstance();
						
						KrollArgument newAttr = new KrollArgument("newAttr");
						newAttr.setOptional(false);
						
						AttrProxy newAttrArg = (AttrProxy) KrollConverter.getInstance().convertJavascript(invocation, args[0], AttrProxy.class);
						newAttr.setValue(newAttrArg);
						invocation.addArgument(newAttr);

						AttrProxy retVal = ((ElementProxy)invocation.getProxy()).setAttributeNodeNS(newAttrArg);

						return setAttributeNodeNSConverter.convertNative(invocation, retVal);
					}
				};
				bindings.put(METHOD_setAttributeNodeNS, binding);
			} else if (key.equals(METHOD_getElementsByTagNameNS)) {
				// Two required String arguments, namespace URI first and local name second. The
				// result is a NodeListProxy, which convertNative passes back to the script.
				binding = new KrollMethod(METHOD_getElementsByTagNameNS) {
					@Override
					public Object invoke(KrollInvocation invocation, Object[] args) throws Exception {
						KrollBindingUtils.assertRequiredArgs(args,2,METHOD_getElementsByTagNameNS);

						KrollConverter getElementsByTagNameNSConverter = KrollConverter.getInstance();
						
						KrollArgument namespaceURI = new KrollArgument("namespaceURI");
						namespaceURI.setOptional(false);
						
						String namespaceURIArg = (String) KrollConverter.getInstance().convertJavascript(invocation, args[0], String.class);
						namespaceURI.setValue(namespaceURIArg);
						invocation.addArgument(namespaceURI);

						KrollArgument localName = new KrollArgument("localName");
						localName.setOptional(false);
						
						String localNameArg = (String) KrollConverter.getInstance().convertJavascript(invocation, args[1], String.class);
						localName.setValue(localNameArg);
						invocation.addArgument(localName);

						NodeListProxy retVal = ((ElementProxy)invocation.getProxy()).getElementsByTagNameNS(namespaceURIArg, localNameArg);

						return getElementsByTagNameNSConverter.convertNative(invocation, retVal);
					}
				};
				bindings.put(METHOD_getElementsByTagNameNS, binding);
			} else if (key.equals(METHOD_removeAttributeNS)) {
				// No converter is fetched here because the element method returns nothing; the
				// call is made only for its effect.
				binding = new KrollMethod(METHOD_removeAttributeNS) {
					@Override
					public Object invoke(KrollInvocation invocation, Object[] args) throws Exception {
						KrollBindingUtils.assertRequiredArgs(args,2,METHOD_removeAttributeNS);


						KrollArgument namespaceURI = new KrollArgument("namespaceURI");
						namespaceURI.setOptional(false);
						
						String namespaceURIArg = (String) KrollConverter.getInstance().convertJavascript(invocation, args[0], String.class);
						namespaceURI.setValue(namespaceURIArg);
						invocation.addArgument(namespaceURI);

						KrollArgument localName = new KrollArgument("localName");
						localName.setOptional(false);
						
						String localNameArg = (String) KrollConverter.getInstance().convertJavascript(invocation, args[1], String.class);
						localName.setValue(localNameArg);
						invocation.addArgument(localName);

						((ElementProxy)invocation.getProxy()).removeAttributeNS(namespaceURIArg, localNameArg);

						// Scripts get undefined back, as they do from every binding in this class
						// that wraps a void method.
						return KrollProxy.UNDEFINED;
					}
				};
				bindings.put(METHOD_removeAttributeNS, binding);
			} else if (key.equals(METHOD_setAttributeNS)) {
				binding = new KrollMethod(METHOD_setAttributeNS) {
					@Override
					public Object invoke(KrollInvocation invocation, Object[] args) throws Exception {
						// Needs three arguments, read in order as namespace URI, qualified name
						// and value, each converted to String before the proxy call.
						KrollBindingUtils.assertRequiredArgs(args,3,METHOD_setAttributeNS);


						KrollArgument namespaceURI = new KrollArgument("namespaceURI");
						namespaceURI.setOptional(false);
						
						String namespaceURIArg = (String) KrollConverter.getInstance().convertJavascript(invocation, args[0], String.class);
						namespaceURI.setValue(namespaceURIArg);
						invocation.addArgument(namespaceURI);

						KrollArgument qualifiedName = new KrollArgument("qualifiedName");
						qualifiedName.setOptional(false);
						
						String qualifiedNameArg = (String) KrollConverter.getInstance().convertJavascript(invocation, args[1], String.class);
						qualifiedName.setValue(qualifiedNameArg);
						invocation.addArgument(qualifiedName);

						KrollArgument value = new KrollArgument("value");
						value.setOptional(false);
						
						String valueArg = (String) KrollConverter.getInstance().convertJavascript(invocation, args[2], String.class);
						value.setValue(valueArg);
						invocation.addArgument(value);

						((ElementProxy)invocation.getProxy()).setAttributeNS(namespaceURIArg, qualifiedNameArg, valueArg);

						return KrollProxy.UNDEFINED;
					}
				};
				bindings.put(METHOD_setAttributeNS, binding);
			} else if (key.equals(METHOD_setAttribute)) {
				// setAttribute(name, value) requires two arguments, converts both to String and
				// returns undefined after the element is updated.
				binding = new KrollMethod(METHOD_setAttribute) {
					@Override
					public Object invoke(KrollInvocation invocation, Object[] args) throws Exception {
						KrollBindingUtils.assertRequiredArgs(args,2,METHOD_setAttribute);


						KrollArgument name = new KrollArgument("name");
						name.setOptional(false);
						
						String nameArg = (String) KrollConverter.getInstance().convertJavascript(invocation, args[0], String.class);
						name.setValue(nameArg);
						invocation.addArgument(name);

						KrollArgument value = new KrollArgument("value");
						value.setOptional(false);
						
						String valueArg = (String) KrollConverter.getInstance().convertJavascript(invocation, args[1], String.class);
						value.setValue(valueArg);
						invocation.addArgument(value);

						((ElementProxy)invocation.getProxy()).setAttribute(nameArg, valueArg);

						return KrollProxy.UNDEFINED;
					}
				};
				bindings.put(METHOD_setAttribute, binding);
			} else if (key.equals(METHOD_getAttribute)) {
				// getAttribute(name) returns the element's String for that attribute name,
				// converted back for JavaScript.
				binding = new KrollMethod(METHOD_getAttribute) {
					@Override
					public Object invoke(KrollInvocation invocation, Object[] args) throws Exception {
						KrollBindingUtils.assertRequiredArgs(args,1,METHOD_getAttribute);

						KrollConverter getAttributeConverter = KrollConverter.getInstance();
						
						KrollArgument name = new KrollArgument("name");
						name.setOptional(false);
						
						String nameArg = (String) KrollConverter.getInstance().convertJavascript(invocation, args[0], String.class);
						name.setValue(nameArg);
						invocation.addArgument(name);

						String retVal = ((ElementProxy)invocation.getProxy()).getAttribute(nameArg);

						return getAttributeConverter.convertNative(invocation, retVal);
					}
				};
				bindings.put(METHOD_getAttribute, binding);
			} else if (key.equals(METHOD_getText)) {
				// Unlike the other methods this one reads no arguments and runs no count check, so
				// extra arguments are ignored. It returns the same value as reading the text
				// property.
				binding = new KrollMethod(METHOD_getText) {
					@Override
					public Object invoke(KrollInvocation invocation, Object[] args) throws Exception {
						KrollConverter getTextConverter = KrollConverter.getInstance();
						String retVal = ((ElementProxy)invocation.getProxy()).getText();
						return getTextConverter.convertNative(invocation, retVal);
					}
				};
				bindings.put(METHOD_getText, binding);
			} else if (key.equals(METHOD_removeAttributeNode)) {
				// removeAttributeNode converts its argument to an AttrProxy and returns the
				// AttrProxy given back by ElementProxy.removeAttributeNode.
				binding = new KrollMethod(METHOD_removeAttributeNode) {
					@Override
					public Object invoke(KrollInvocation invocation, Object[] args) throws Exception {
						KrollBindingUtils.assertRequiredArgs(args,1,METHOD_removeAttributeNode);

						KrollConverter removeAttributeNodeConverter = KrollConverter.getInstance();
						
						KrollArgument oldAttr = new KrollArgument("oldAttr");
						oldAttr.setOptional(false);
						
						AttrProxy oldAttrArg = (AttrProxy) KrollConverter.getInstance().convertJavascript(invocation, args[0], AttrProxy.class);
						oldAttr.setValue(oldAttrArg);
						invocation.addArgument(oldAttr);

						AttrProxy retVal = ((ElementProxy)invocation.getProxy()).removeAttributeNode(oldAttrArg);

						return removeAttributeNodeConverter.convertNative(invocation, retVal);
					}
				};
				bindings.put(METHOD_removeAttributeNode, binding);
			} else if (key.equals(METHOD_getElementsByTagName)) {
				// getElementsByTagName(name) returns a NodeListProxy built by ElementProxy from
				// one String argument.
				binding = new KrollMethod(METHOD_getElementsByTagName) {
					@Override
					public Object invoke(KrollInvocation invocation, Object[] args) throws Exception {
						KrollBindingUtils.assertRequiredArgs(args,1,METHOD_getElementsByTagName);

						KrollConverter getElementsByTagNameConverter = KrollConverter.getInstance();
						
						KrollArgument name = new KrollArgument("name");
						name.setOptional(false);
						
						String nameArg = (String) KrollConverter.getInstance().convertJavascript(invocation, args[0], String.class);
						name.setValue(nameArg);
						invocation.addArgument(name);

						NodeListProxy retVal = ((ElementProxy)invocation.getProxy()).getElementsByTagName(nameArg);

						return getElementsByTagNameConverter.convertNative(invocation, retVal);
					}
				};
				bindings.put(METHOD_getElementsByTagName, binding);
			} else if (key.equals(METHOD_getAttributeNode)) {
				// getAttributeNode(name) returns the matching AttrProxy from the element,
				// converted by convertNative.
				binding = new KrollMethod(METHOD_getAttributeNode) {
					@Override
					public Object invoke(KrollInvocation invocation, Object[] args) throws Exception {
						KrollBindingUtils.assertRequiredArgs(args,1,METHOD_getAttributeNode);

						KrollConverter getAttributeNodeConverter = KrollConverter.getInstance();
						
						KrollArgument name = new KrollArgument("name");
						name.setOptional(false);
						
						String nameArg = (String) KrollConverter.getInstance().convertJavascript(invocation, args[0], String.class);
						name.setValue(nameArg);
						invocation.addArgument(name);

						AttrProxy retVal = ((ElementProxy)invocation.getProxy()).getAttributeNode(nameArg);

						return getAttributeNodeConverter.convertNative(invocation, retVal);
					}
				};
				bindings.put(METHOD_getAttributeNode, binding);
			} else if (key.equals(METHOD_setAttributeNode)) {
				// setAttributeNode has the same shape as setAttributeNodeNS but calls the
				// element's setAttributeNode.
				binding = new KrollMethod(METHOD_setAttributeNode) {
					@Override
					public Object invoke(KrollInvocation invocation, Object[] args) throws Exception {
						KrollBindingUtils.assertRequiredArgs(args,1,METHOD_setAttributeNode);

						KrollConverter setAttributeNodeConverter = KrollConverter.getInstance();
						
						KrollArgument newAttr = new KrollArgument("newAttr");
						newAttr.setOptional(false);
						
						AttrProxy newAttrArg = (AttrProxy) KrollConverter.getInstance().convertJavascript(invocation, args[0], AttrProxy.class);
						newAttr.setValue(newAttrArg);
						invocation.addArgument(newAttr);

						AttrProxy retVal = ((ElementProxy)invocation.getProxy()).setAttributeNode(newAttrArg);

						return setAttributeNodeConverter.convertNative(invocation, retVal);
					}
				};
				bindings.put(METHOD_setAttributeNode, binding);
			} else if (key.equals(METHOD_removeAttribute)) {
				// removeAttribute(name) needs one String argument and returns undefined.
				binding = new KrollMethod(METHOD_removeAttribute) {
					@Override
					public Object invoke(KrollInvocation invocation, Object[] args) throws Exception {
						KrollBindingUtils.assertRequiredArgs(args,1,METHOD_removeAttribute);


						KrollArgument name = new KrollArgument("name");
						name.setOptional(false);
						
						String nameArg = (String) KrollConverter.getInstance().convertJavascript(invocation, args[0], String.class);
						name.setValue(nameArg);
						invocation.addArgument(name);

						((ElementProxy)invocation.getProxy()).removeAttribute(nameArg);

						return KrollProxy.UNDEFINED;
					}
				};
				bindings.put(METHOD_removeAttribute, binding);
			} else if (key.equals(METHOD_hasAttributeNS)) {
				// hasAttributeNS takes the namespace URI and local name in that order and returns
				// a boolean converted for JavaScript.
				binding = new KrollMethod(METHOD_hasAttributeNS) {
					@Override
					public Object invoke(KrollInvocation invocation, Object[] args) throws Exception {
						KrollBindingUtils.assertRequiredArgs(args,2,METHOD_hasAttributeNS);

						KrollConverter hasAttributeNSConverter = KrollConverter.getInstance();
						
						KrollArgument namespaceURI = new KrollArgument("namespaceURI");
						namespaceURI.setOptional(false);
						
						String namespaceURIArg = (String) KrollConverter.getInstance().convertJavascript(invocation, args[0], String.class);
						namespaceURI.setValue(namespaceURIArg);
						invocation.addArgument(namespaceURI);

						KrollArgument localName = new KrollArgument("localName");
						localName.setOptional(false);
						
						String localNameArg = (String) KrollConverter.getInstance().convertJavascript(invocation, args[1], String.class);
						localName.setValue(localNameArg);
						invocation.addArgument(localName);

						boolean retVal = ((ElementProxy)invocation.getProxy()).hasAttributeNS(namespaceURIArg, localNameArg);

						return hasAttributeNSConverter.convertNative(invocation, retVal);
					}
				};
				bindings.put(METHOD_hasAttributeNS, binding);
			} else if (key.equals(METHOD_getTagName)) {
				// Method form of the tagName property: it ignores any arguments and returns
				// ElementProxy.getTagName converted for JavaScript.
				binding = new KrollMethod(METHOD_getTagName) {
					@Override
					public Object invoke(KrollInvocation invocation, Object[] args) throws Exception {
						KrollConverter getTagNameConverter = KrollConverter.getInstance();
						String retVal = ((ElementProxy)invocation.getProxy()).getTagName();
						return getTagNameConverter.convertNative(invocation, retVal);
					}
				};
				bindings.put(METHOD_getTagName, binding);
			} else if (key.equals(METHOD_getAttributeNodeNS)) {
				// getAttributeNodeNS takes two String arguments, namespace URI then local name,
				// and returns an AttrProxy.
				binding = new KrollMethod(METHOD_getAttributeNodeNS) {
					@Override
					public Object invoke(KrollInvocation invocation, Object[] args) throws Exception {
						KrollBindingUtils.assertRequiredArgs(args,2,METHOD_getAttributeNodeNS);

						KrollConverter getAttributeNodeNSConverter = KrollConverter.getInstance();
						
						KrollArgument namespaceURI = new KrollArgument("namespaceURI");
						namespaceURI.setOptional(false);
						
						String namespaceURIArg = (String) KrollConverter.getInstance().convertJavascript(invocation, args[0], String.class);
						namespaceURI.setValue(namespaceURIArg);
						invocation.addArgument(namespaceURI);

						KrollArgument localName = new KrollArgument("localName");
						localName.setOptional(false);
						
						String localNameArg = (String) KrollConverter.getInstance().convertJavascript(invocation, args[1], String.class);
						localName.setValue(localNameArg);
						invocation.addArgument(localName);

						AttrProxy retVal = ((ElementProxy)invocation.getProxy()).getAttributeNodeNS(namespaceURIArg, localNameArg);

						return getAttributeNodeNSConverter.convertNative(invocation, retVal);
					}
				};
				bindings.put(METHOD_getAttributeNodeNS, binding);
			} else {
				// Names not handled above go to NodeProxyBindingGen. This branch does not write to
				// bindings, so any caching of the parent's result is left to the parent class.
				binding = super.getBinding(key);
			}
		}
		// Either the binding from the map, a newly built and cached one, or the parent's result.
		return binding;
	}

	@Override
	public String getAPIName() {
		// Script-facing API name used for this binding.
		return FULL_API_NAME;
	}

	@Override
	public String getShortAPIName() {
		// Same string as the full name.
		return SHORT_API_NAME;
	}

	@Override
	public String getId() {
		// Identifier of this binding, the qualified name of ElementProxy.
		return ID;
	}

	@Override
	public KrollModule newInstance(TiContext context) {
		// Returns null: this binding creates no instances itself, which fits isModule returning
		// false.
		return null;
	}
	
	@Override
	public Class<? extends KrollProxy> getProxyClass() {
		// The class that the casts in getBinding expect invocation.getProxy() to return.
		return ElementProxy.class;
	}
	
	@Override
	public boolean isModule() {
		// Marks Element as a proxy type rather than a module.
		return false;
	}
}
