/*
 * Exposes a DocumentProxy to JavaScript by mapping each script-visible name to an object that
 * forwards calls to the proxy. The constructor puts every property and method name into the
 * inherited bindings map with a null value. The first time getBinding is asked for one of these
 * names, it builds the matching KrollDynamicProperty or KrollMethod and stores it over the null.
 * Later lookups of that name return the stored object. Each built binding converts its JavaScript
 * arguments with KrollConverter, records them on the invocation, calls the DocumentProxy method,
 * and converts the returned proxy back into a script value. Any name this class does not handle is
 * passed on to NodeProxyBindingGen.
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

/**
 * Lazily creates the JavaScript bindings (properties and methods) of DocumentProxy.
 */
public class DocumentProxyBindingGen extends NodeProxyBindingGen {

	// Generator properties
	private static final String SHORT_API_NAME = "Document";
	/**
	 * Returned by getAPIName. It holds the same "Document" text as SHORT_API_NAME, and it is also
	 * the prefix of the read-only warnings, e.g. "Property Document.doctype isn't writable".
	 */
	private static final String FULL_API_NAME = "Document";
	/**
	 * Returned by getId. It equals the fully qualified name of DocumentProxy, which is the class
	 * getProxyClass returns.
	 */
	private static final String ID = "ti.modules.titanium.xml.DocumentProxy";
	/**
	 * Log tag for the warnings written by the dynamicSet overrides below.
	 */
	private static final String TAG = "DocumentProxyBindingGen";

	/**
	 * Properties
	 */
	private static final String DYNPROP_doctype = "doctype";
	/**
	 * Each DYNPROP_ value serves two roles: it is the key under which its binding is stored in
	 * bindings, and it is the property name given to the KrollDynamicProperty constructor.
	 */
	private static final String DYNPROP_implementation = "implementation";
	private static final String DYNPROP_documentElement = "documentElement";

	/**
	 * Methods
	 */
	private static final String METHOD_getElementById = "getElementById";
	/**
	 * Each METHOD_ value is the bindings key, the name given to the KrollMethod, and the label
	 * passed to the argument-count check. getImplementation, getDocumentElement and getDoctype
	 * repeat the three properties as callable methods that use the same getters.
	 */
	private static final String METHOD_createEntityReference = "createEntityReference";
	private static final String METHOD_importNode = "importNode";
	private static final String METHOD_getImplementation = "getImplementation";
	private static final String METHOD_getElementsByTagNameNS = "getElementsByTagNameNS";
	private static final String METHOD_getDocumentElement = "getDocumentElement";
	private static final String METHOD_createDocumentFragment = "createDocumentFragment";
	private static final String METHOD_createComment = "createComment";
	private static final String METHOD_getDoctype = "getDoctype";
	private static final String METHOD_createProcessingInstruction = "createProcessingInstruction";
	private static final String METHOD_createElementNS = "createElementNS";
	private static final String METHOD_createTextNode = "createTextNode";
	private static final String METHOD_createAttributeNS = "createAttributeNS";
	private static final String METHOD_createCDATASection = "createCDATASection";
	private static final String METHOD_createAttribute = "createAttribute";
	private static final String METHOD_createElement = "createElement";
	private static final String METHOD_getElementsByTagName = "getElementsByTagName";

	/**
	 * Stores a null placeholder under every name, so the map holds all keys before any binding
	 * object exists, and getBinding reads a null entry as "not yet built". Adding a name needs
	 * both a put here and a branch in getBinding. A key that only appears here still finds no
	 * branch, so it falls through to super.getBinding.
	 */
	public DocumentProxyBindingGen() {
		super();
		// Properties
		bindings.put(DYNPROP_doctype, null);
		bindings.put(DYNPROP_implementation, null);
		bindings.put(DYNPROP_documentElement, null);

		// Methods
		bindings.put(METHOD_getElementById, null);
		bindings.put(METHOD_createEntityReference, null);
		bindings.put(METHOD_importNode, null);
		bindings.put(METHOD_getImplementation, null);
		bindings.put(METHOD_getElementsByTagNameNS, null);
		bindings.put(METHOD_getDocumentElement, null);
		bindings.put(METHOD_createDocumentFragment, null);
		bindings.put(METHOD_createComment, null);
		bindings.put(METHOD_getDoctype, null);
		bindings.put(METHOD_createProcessingInstruction, null);
		bindings.put(METHOD_createElementNS, null);
		bindings.put(METHOD_createTextNode, null);
		bindings.put(METHOD_createAttributeNS, null);
		bindings.put(METHOD_createCDATASection, null);
		bindings.put(METHOD_createAttribute, null);
		bindings.put(METHOD_createElement, null);
		bindings.put(METHOD_getElementsByTagName, null);
	}

	@Override
	public String getAPIName()
	{
		return FULL_API_NAME;
	}

	@Override
	public String getShortAPIName()
	{
		return SHORT_API_NAME;
	}

	@Override
	public String getId()
	{
		return ID;
	}

	/**
	 * Declares DocumentProxy a plain proxy rather than a module, which fits newInstance returning
	 * null below.
	 */
	@Override
	public boolean isModule()
	{
		return false;
	}

	/**
	 * Returns null because no KrollModule instance is created from this binding.
	 */
	@Override
	public KrollModule newInstance(TiContext context)
	{
		return null;
	}

	/**
	 * Names the proxy class these bindings target. Every getter and invoke below casts the
	 * invocation's proxy to this class.
	 */
	@Override
	public Class<? extends KrollProxy> getProxyClass()
	{
		return DocumentProxy.class;
	}

	/**
	 * Binds nothing per bridge or proxy. Every binding of this class is produced on demand by
	 * getBinding instead.
	 */
	@Override
	public void bindContextSpecific(KrollBridge bridge, KrollProxy __proxy)
	{
	}

	/**
	 * A non-null entry is a binding built by an earlier call and is returned as is. Otherwise the
	 * name is compared with each DYNPROP_ and METHOD_ constant in turn. The matching object is
	 * built, stored under that name and returned, so later calls hit the first check. For example,
	 * the first getBinding("createElement") builds the KrollMethod, and the second returns that
	 * same object.
	 */
	@Override
	public Object getBinding(String name)
	{
		// A null result means either a name never registered here or a placeholder from the
		// constructor. Both fall into the name checks below.
		Object o = bindings.get(name);
		if (o != null) {
			return o;
		} else if (name.equals(DYNPROP_doctype)) {
			// Bind dynamic property getting
			KrollDynamicProperty doctype_property = new KrollDynamicProperty(DYNPROP_doctype, true, false, false)
			{
				// Runs on every read of the doctype property. It fetches the doctype from the
				// invocation's proxy and converts the DocumentTypeProxy into a script value. The
				// property object itself keeps no value between reads.
				@Override
				public Object dynamicGet(final KrollInvocation __invocation)
				{
					KrollConverter __getDoctype_converter = KrollConverter.getInstance();

					DocumentTypeProxy __retVal = ((DocumentProxy) __invocation.getProxy()).getDoctype();
					return __getDoctype_converter.convertNative(__invocation, __retVal);
				}

				// Rejects writes. The value is never passed on, and only a warning is logged, so
				// an assignment from script has no effect through this setter.
				@Override
				public void dynamicSet(final KrollInvocation __invocation, final Object __value)
				{
					Log.w(TAG, "Property " + FULL_API_NAME + ".doctype isn't writable");
				}
			};
			// The same KrollConverter.getInstance() result is set for both the script-to-native
			// and native-to-script directions of this property.
			doctype_property.setJavascriptConverter(KrollConverter.getInstance());
			doctype_property.setNativeConverter(KrollConverter.getInstance());
			// Replaces the constructor's null placeholder, so the next getBinding("doctype")
			// returns this object straight from the cache check.
			bindings.put(DYNPROP_doctype, doctype_property);
			return doctype_property;
		}
		else if (name.equals(DYNPROP_implementation)) {
			// Bind dynamic property getting
			KrollDynamicProperty implementation_property = new KrollDynamicProperty(DYNPROP_implementation, true, false, false)
			{
				// Same read pattern as doctype, but it calls getImplementation and converts the
				// DOMImplementationProxy it returns.
				@Override
				public Object dynamicGet(final KrollInvocation __invocation)
				{
					KrollConverter __getImplementation_converter = KrollConverter.getInstance();

					DOMImplementationProxy __retVal = ((DocumentProxy) __invocation.getProxy()).getImplementation();
					return __getImplementation_converter.convertNative(__invocation, __retVal);
				}

				@Override
				public void dynamicSet(final KrollInvocation __invocation, final Object __value)
				{
					// Example of the logged text: "Property Document.implementation isn't
					// writable".
					Log.w(TAG, "Property " + FULL_API_NAME + ".implementation isn't writable");
				}
			};
			implementation_property.setJavascriptConverter(KrollConverter.getInstance());
			implementation_property.setNativeConverter(KrollConverter.getInstance());
			bindings.put(DYNPROP_implementation, implementation_property);
			return implementation_property;
		}
		else if (name.equals(DYNPROP_documentElement)) {
			// Bind dynamic property getting
			KrollDynamicProperty documentElement_property = new KrollDynamicProperty(DYNPROP_documentElement, true, false, false)
			{
				// Calls the same getDocumentElement that the getDocumentElement method binding
				// uses, so the property and the method give the same element for the same document
				// state.
				@Override
				public Object dynamicGet(final KrollInvocation __invocation)
				{
					KrollConverter __getDocumentElement_converter = KrollConverter.getInstance();

					ElementProxy __retVal = ((DocumentProxy) __invocation.getProxy()).getDocumentElement();
					return __getDocumentElement_converter.convertNative(__invocation, __retVal);
				}

				@Override
				public void dynamicSet(final KrollInvocation __invocation, final Object __value)
				{
					Log.w(TAG, "Property " + FULL_API_NAME + ".documentElement isn't writable");
				}
			};
			documentElement_property.setJavascriptConverter(KrollConverter.getInstance());
			documentElement_property.setNativeConverter(KrollConverter.getInstance());
			bindings.put(DYNPROP_documentElement, documentElement_property);
			return documentElement_property;
		}
		else if (name.equals(METHOD_getElementById)) {
			// Bind method entry point
			KrollMethod getElementById_method = new KrollMethod(METHOD_getElementById)
			{
				// Converts __args[0] to a String and records it on the invocation as the required
				// argument "elementId". It then calls getElementById and converts the ElementProxy
				// result. Arguments beyond the first are never read.
				@Override
				public Object invoke(final KrollInvocation __invocation, final Object[] __args)
					throws Exception
				{

					// Called before __args[0] is read, with 1 as the number of arguments this
					// method reads.
					KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_getElementById);
					KrollConverter __getElementById_converter = KrollConverter.getInstance();

					// Extract arguments
					KrollArgument __elementId_argument = new KrollArgument("elementId");
					// Marks the argument as required, matching the count check above. The
					// KrollArgument only describes the call for the invocation; DocumentProxy
					// receives the converted String.
					__elementId_argument.setOptional(false);

					// Conversion uses its own getInstance call. The local converter above is used
					// only for the return value.
					String elementId = (String) KrollConverter.getInstance().convertJavascript(__invocation, __args[0], String.class);
					__elementId_argument.setValue(elementId);
					// Arguments are added to the invocation in parameter order, each after its
					// value is set.
					__invocation.addArgument(__elementId_argument);

					// The cast requires the invocation's proxy to be a DocumentProxy; any other
					// proxy type makes this line throw ClassCastException.
					ElementProxy __retVal = ((DocumentProxy) __invocation.getProxy()).getElementById(elementId);
					return __getElementById_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_getElementById, getElementById_method);
			return getElementById_method;
		}
		else if (name.equals(METHOD_createEntityReference)) {
			// Bind method entry point
			KrollMethod createEntityReference_method = new KrollMethod(METHOD_createEntityReference)
			{
				@Override
				public Object invoke(final KrollInvocation __invocation, final Object[] __args)
					throws Exception
				{

					// Reads one argument, name, before createEntityReference is called with it.
					KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_createEntityReference);
					KrollConverter __createEntityReference_converter = KrollConverter.getInstance();

					// Extract arguments
					KrollArgument __name_argument = new KrollArgument("name");
					__name_argument.setOptional(false);

					// This local String shadows getBinding's name parameter inside the anonymous
					// class. The binding key still comes from METHOD_createEntityReference.
					String name = (String) KrollConverter.getInstance().convertJavascript(__invocation, __args[0], String.class);
					__name_argument.setValue(name);
					__invocation.addArgument(__name_argument);

					EntityReferenceProxy __retVal = ((DocumentProxy) __invocation.getProxy()).createEntityReference(name);
					return __createEntityReference_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_createEntityReference, createEntityReference_method);
			return createEntityReference_method;
		}
		else if (name.equals(METHOD_importNode)) {
			// Bind method entry point
			KrollMethod importNode_method = new KrollMethod(METHOD_importNode)
			{
				// Takes two required arguments: the node to import, converted to NodeProxy, and
				// the deep flag, converted to Boolean. Both are recorded on the invocation before
				// importNode runs.
				@Override
				public Object invoke(final KrollInvocation __invocation, final Object[] __args)
					throws Exception
				{

					// Two, because both __args[0] and __args[1] are read below.
					KrollBindingUtils.assertRequiredArgs(__args, 2, METHOD_importNode);
					KrollConverter __importNode_converter = KrollConverter.getInstance();

					// Extract arguments
					KrollArgument __importedNode_argument = new KrollArgument("importedNode");
					__importedNode_argument.setOptional(false);

					// The converter is asked for a NodeProxy, and the cast then requires the
					// result to be null or a NodeProxy.
					NodeProxy importedNode = (NodeProxy) KrollConverter.getInstance().convertJavascript(__invocation, __args[0], NodeProxy.class);
					__importedNode_argument.setValue(importedNode);
					__invocation.addArgument(__importedNode_argument);

					KrollArgument __deep_argument = new KrollArgument("deep");
					__deep_argument.setOptional(false);

					// The Boolean is unboxed into a primitive, so a null conversion result throws
					// NullPointerException here, before importNode runs. A script call
					// importNode(node, true) arrives with deep set to true.
					boolean deep = (Boolean) KrollConverter.getInstance().convertJavascript(__invocation, __args[1], Boolean.class);
					__deep_argument.setValue(deep);
					__invocation.addArgument(__deep_argument);

					NodeProxy __retVal = ((DocumentProxy) __invocation.getProxy()).importNode(importedNode, deep);
					return __importNode_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_importNode, importNode_method);
			return importNode_method;
		}
		else if (name.equals(METHOD_getImplementation)) {
			// Bind method entry point
			KrollMethod getImplementation_method = new KrollMethod(METHOD_getImplementation)
			{
				// Reads no arguments, so there is no count check and any passed arguments are
				// ignored. It returns the same value as the implementation property.
				@Override
				public Object invoke(final KrollInvocation __invocation, final Object[] __args)
					throws Exception
				{

					KrollConverter __getImplementation_converter = KrollConverter.getInstance();
					DOMImplementationProxy __retVal = ((DocumentProxy) __invocation.getProxy()).getImplementation();
					return __getImplementation_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_getImplementation, getImplementation_method);
			return getImplementation_method;
		}
		else if (name.equals(METHOD_getElementsByTagNameNS)) {
			// Bind method entry point
			KrollMethod getElementsByTagNameNS_method = new KrollMethod(METHOD_getElementsByTagNameNS)
			{
				// Reads namespaceURI from __args[0] and localName from __args[1], in the same
				// order as the parameters of DocumentProxy.getElementsByTagNameNS. It converts the
				// NodeListProxy result back for the script.
				@Override
				public Object invoke(final KrollInvocation __invocation, final Object[] __args)
					throws Exception
				{

					// Two, matching the two indexed reads below.
					KrollBindingUtils.assertRequiredArgs(__args, 2, METHOD_getElementsByTagNameNS);
					KrollConverter __getElementsByTagNameNS_converter = KrollConverter.getInstance();

					// Extract arguments
					KrollArgument __namespaceURI_argument = new KrollArgument("namespaceURI");
					__namespaceURI_argument.setOptional(false);

					String namespaceURI = (String) KrollConverter.getInstance().convertJavascript(__invocation, __args[0], String.class);
					__namespaceURI_argument.setValue(namespaceURI);
					__invocation.addArgument(__namespaceURI_argument);

					KrollArgument __localName_argument = new KrollArgument("localName");
					__localName_argument.setOptional(false);

					String localName = (String) KrollConverter.getInstance().convertJavascript(__invocation, __args[1], String.class);
					__localName_argument.setValue(localName);
					__invocation.addArgument(__localName_argument);

					NodeListProxy __retVal = ((DocumentProxy) __invocation.getProxy()).getElementsByTagNameNS(namespaceURI, localName);
					return __getElementsByTagNameNS_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_getElementsByTagNameNS, getElementsByTagNameNS_method);
			return getElementsByTagNameNS_method;
		}
		else if (name.equals(METHOD_getDocumentElement)) {
			// Bind method entry point
			KrollMethod getDocumentElement_method = new KrollMethod(METHOD_getDocumentElement)
			{
				// Method form of the documentElement property. It reads no arguments and has no
				// count check.
				@Override
				public Object invoke(final KrollInvocation __invocation, final Object[] __args)
					throws Exception
				{

					KrollConverter __getDocumentElement_converter = KrollConverter.getInstance();
					ElementProxy __retVal = ((DocumentProxy) __invocation.getProxy()).getDocumentElement();
					return __getDocumentElement_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_getDocumentElement, getDocumentElement_method);
			return getDocumentElement_method;
		}
		else if (name.equals(METHOD_createDocumentFragment)) {
			// Bind method entry point
			KrollMethod createDocumentFragment_method = new KrollMethod(METHOD_createDocumentFragment)
			{
				// Reads no arguments. It calls createDocumentFragment on the proxy and converts
				// the DocumentFragmentProxy it returns.
				@Override
				public Object invoke(final KrollInvocation __invocation, final Object[] __args)
					throws Exception
				{

					KrollConverter __createDocumentFragment_converter = KrollConverter.getInstance();
					DocumentFragmentProxy __retVal = ((DocumentProxy) __invocation.getProxy()).createDocumentFragment();
					return __createDocumentFragment_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_createDocumentFragment, createDocumentFragment_method);
			return createDocumentFragment_method;
		}
		else if (name.equals(METHOD_createComment)) {
			// Bind method entry point
			KrollMethod createComment_method = new KrollMethod(METHOD_createComment)
			{
				// One required string argument, data, is converted from __args[0] and passed to
				// createComment. The CommentProxy result is converted back for the script.
				@Override
				public Object invoke(final KrollInvocation __invocation, final Object[] __args)
					throws Exception
				{

					KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_createComment);
					KrollConverter __createComment_converter = KrollConverter.getInstance();

					// Extract arguments
					KrollArgument __data_argument = new KrollArgument("data");
					__data_argument.setOptional(false);

					String data = (String) KrollConverter.getInstance().convertJavascript(__invocation, __args[0], String.class);
					__data_argument.setValue(data);
					__invocation.addArgument(__data_argument);

					CommentProxy __retVal = ((DocumentProxy) __invocation.getProxy()).createComment(data);
					return __createComment_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_createComment, createComment_method);
			return createComment_method;
		}
		else if (name.equals(METHOD_getDoctype)) {
			// Bind method entry point
			KrollMethod getDoctype_method = new KrollMethod(METHOD_getDoctype)
			{
				// Method form of the doctype property, using the same getter. It reads no
				// arguments and has no count check.
				@Override
				public Object invoke(final KrollInvocation __invocation, final Object[] __args)
					throws Exception
				{

					KrollConverter __getDoctype_converter = KrollConverter.getInstance();
					DocumentTypeProxy __retVal = ((DocumentProxy) __invocation.getProxy()).getDoctype();
					return __getDoctype_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_getDoctype, getDoctype_method);
			return getDoctype_method;
		}
		else if (name.equals(METHOD_createProcessingInstruction)) {
			// Bind method entry point
			KrollMethod createProcessingInstruction_method = new KrollMethod(METHOD_createProcessingInstruction)
			{
				// Two required strings, target from __args[0] and data from __args[1], are passed
				// in that order to createProcessingInstruction.
				@Override
				public Object invoke(final KrollInvocation __invocation, final Object[] __args)
					throws Exception
				{

					// Two, because target and data are both read by index below.
					KrollBindingUtils.assertRequiredArgs(__args, 2, METHOD_createProcessingInstruction);
					KrollConverter __createProcessingInstruction_converter = KrollConverter.getInstance();

					// Extract arguments
					KrollArgument __target_argument = new KrollArgument("target");
					__target_argument.setOptional(false);

					String target = (String) KrollConverter.getInstance().convertJavascript(__invocation, __args[0], String.class);
					__target_argument.setValue(target);
					__invocation.addArgument(__target_argument);

					KrollArgument __data_argument = new KrollArgument("data");
					__data_argument.setOptional(false);

					String data = (String) KrollConverter.getInstance().convertJavascript(__invocation, __args[1], String.class);
					__data_argument.setValue(data);
					__invocation.addArgument(__data_argument);

					ProcessingInstructionProxy __retVal = ((DocumentProxy) __invocation.getProxy()).createProcessingInstruction(target, data);
					return __createProcessingInstruction_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_createProcessingInstruction, createProcessingInstruction_method);
			return createProcessingInstruction_method;
		}
		else if (name.equals(METHOD_createElementNS)) {
			// Bind method entry point
			KrollMethod createElementNS_method = new KrollMethod(METHOD_createElementNS)
			{
				// Reads namespaceURI, then qualifiedName, and passes them in that order to
				// createElementNS. The result is an ElementProxy, the same result type
				// createElement uses.
				@Override
				public Object invoke(final KrollInvocation __invocation, final Object[] __args)
					throws Exception
				{

					KrollBindingUtils.assertRequiredArgs(__args, 2, METHOD_createElementNS);
					KrollConverter __createElementNS_converter = KrollConverter.getInstance();

					// Extract arguments
					KrollArgument __namespaceURI_argument = new KrollArgument("namespaceURI");
					__namespaceURI_argument.setOptional(false);

					String namespaceURI = (String) KrollConverter.getInstance().convertJavascript(__invocation, __args[0], String.class);
					__namespaceURI_argument.setValue(namespaceURI);
					__invocation.addArgument(__namespaceURI_argument);

					KrollArgument __qualifiedName_argument = new KrollArgument("qualifiedName");
					__qualifiedName_argument.setOptional(false);

					String qualifiedName = (String) KrollConverter.getInstance().convertJavascript(__invocation, __args[1], String.class);
					__qualifiedName_argument.setValue(qualifiedName);
					__invocation.addArgument(__qualifiedName_argument);

					ElementProxy __retVal = ((DocumentProxy) __invocation.getProxy()).createElementNS(namespaceURI, qualifiedName);
					return __createElementNS_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_createElementNS, createElementNS_method);
			return createElementNS_method;
		}
		else if (name.equals(METHOD_createTextNode)) {
			// Bind method entry point
			KrollMethod createTextNode_method = new KrollMethod(METHOD_createTextNode)
			{
				// One required string, data, is converted from __args[0]. The TextProxy from
				// createTextNode is converted back for the script.
				@Override
				public Object invoke(final KrollInvocation __invocation, final Object[] __args)
					throws Exception
				{

					KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_createTextNode);
					KrollConverter __createTextNode_converter = KrollConverter.getInstance();

					// Extract arguments
					KrollArgument __data_argument = new KrollArgument("data");
					__data_argument.setOptional(false);

					String data = (String) KrollConverter.getInstance().convertJavascript(__invocation, __args[0], String.class);
					__data_argument.setValue(data);
					__invocation.addArgument(__data_argument);

					TextProxy __retVal = ((DocumentProxy) __invocation.getProxy()).createTextNode(data);
					return __createTextNode_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_createTextNode, createTextNode_method);
			return createTextNode_method;
		}
		else if (name.equals(METHOD_createAttributeNS)) {
			// Bind method entry point
			KrollMethod createAttributeNS_method = new KrollMethod(METHOD_createAttributeNS)
			{
				// Same two-argument layout as createElementNS: namespaceURI, then qualifiedName.
				// The difference is that it calls createAttributeNS and returns an AttrProxy.
				@Override
				public Object invoke(final KrollInvocation __invocation, final Object[] __args)
					throws Exception
				{

					KrollBindingUtils.assertRequiredArgs(__args, 2, METHOD_createAttributeNS);
					KrollConverter __createAttributeNS_converter = KrollConverter.getInstance();

					// Extract arguments
					KrollArgument __namespaceURI_argument = new KrollArgument("namespaceURI");
					__namespaceURI_argument.setOptional(false);

					String namespaceURI = (String) KrollConverter.getInstance().convertJavascript(__invocation, __args[0], String.class);
					__namespaceURI_argument.setValue(namespaceURI);
					__invocation.addArgument(__namespaceURI_argument);

					KrollArgument __qualifiedName_argument = new KrollArgument("qualifiedName");
					__qualifiedName_argument.setOptional(false);

					String qualifiedName = (String) KrollConverter.getInstance().convertJavascript(__invocation, __args[1], String.class);
					__qualifiedName_argument.setValue(qualifiedName);
					__invocation.addArgument(__qualifiedName_argument);

					AttrProxy __retVal = ((DocumentProxy) __invocation.getProxy()).createAttributeNS(namespaceURI, qualifiedName);
					return __createAttributeNS_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_createAttributeNS, createAttributeNS_method);
			return createAttributeNS_method;
		}
		else if (name.equals(METHOD_createCDATASection)) {
			// Bind method entry point
			KrollMethod createCDATASection_method = new KrollMethod(METHOD_createCDATASection)
			{
				// One required string, data, is passed to createCDATASection. The
				// CDATASectionProxy result is converted back for the script.
				@Override
				public Object invoke(final KrollInvocation __invocation, final Object[] __args)
					throws Exception
				{

					KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_createCDATASection);
					KrollConverter __createCDATASection_converter = KrollConverter.getInstance();

					// Extract arguments
					KrollArgument __data_argument = new KrollArgument("data");
					__data_argument.setOptional(false);

					String data = (String) KrollConverter.getInstance().convertJavascript(__invocation, __args[0], String.class);
					__data_argument.setValue(data);
					__invocation.addArgument(__data_argument);

					CDATASectionProxy __retVal = ((DocumentProxy) __invocation.getProxy()).createCDATASection(data);
					return __createCDATASection_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_createCDATASection, createCDATASection_method);
			return createCDATASection_method;
		}
		else if (name.equals(METHOD_createAttribute)) {
			// Bind method entry point
			KrollMethod createAttribute_method = new KrollMethod(METHOD_createAttribute)
			{
				// One required string is converted and passed to createAttribute. The AttrProxy
				// result is converted back, as with createAttributeNS.
				@Override
				public Object invoke(final KrollInvocation __invocation, final Object[] __args)
					throws Exception
				{

					KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_createAttribute);
					KrollConverter __createAttribute_converter = KrollConverter.getInstance();

					// Extract arguments
					KrollArgument __name_argument = new KrollArgument("name");
					__name_argument.setOptional(false);

					// As in createEntityReference, this local name shadows getBinding's parameter.
					// The stored key comes from METHOD_createAttribute.
					String name = (String) KrollConverter.getInstance().convertJavascript(__invocation, __args[0], String.class);
					__name_argument.setValue(name);
					__invocation.addArgument(__name_argument);

					AttrProxy __retVal = ((DocumentProxy) __invocation.getProxy()).createAttribute(name);
					return __createAttribute_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_createAttribute, createAttribute_method);
			return createAttribute_method;
		}
		else if (name.equals(METHOD_createElement)) {
			// Bind method entry point
			KrollMethod createElement_method = new KrollMethod(METHOD_createElement)
			{
				// One required string, tagName, is passed to createElement. The ElementProxy
				// result is converted back for the script.
				@Override
				public Object invoke(final KrollInvocation __invocation, final Object[] __args)
					throws Exception
				{

					KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_createElement);
					KrollConverter __createElement_converter = KrollConverter.getInstance();

					// Extract arguments
					KrollArgument __tagName_argument = new KrollArgument("tagName");
					__tagName_argument.setOptional(false);

					String tagName = (String) KrollConverter.getInstance().convertJavascript(__invocation, __args[0], String.class);
					__tagName_argument.setValue(tagName);
					__invocation.addArgument(__tagName_argument);

					ElementProxy __retVal = ((DocumentProxy) __invocation.getProxy()).createElement(tagName);
					return __createElement_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_createElement, createElement_method);
			return createElement_method;
		}
		else if (name.equals(METHOD_getElementsByTagName)) {
			// Bind method entry point
			KrollMethod getElementsByTagName_method = new KrollMethod(METHOD_getElementsByTagName)
			{
				// One required string is recorded on the invocation as "tagname", all lower case,
				// unlike createElement's "tagName". It is passed to getElementsByTagName, and the
				// NodeListProxy result is converted back.
				@Override
				public Object invoke(final KrollInvocation __invocation, final Object[] __args)
					throws Exception
				{

					KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_getElementsByTagName);
					KrollConverter __getElementsByTagName_converter = KrollConverter.getInstance();

					// Extract arguments
					KrollArgument __tagname_argument = new KrollArgument("tagname");
					__tagname_argument.setOptional(false);

					String tagname = (String) KrollConverter.getInstance().convertJavascript(__invocation, __args[0], String.class);
					__tagname_argument.setValue(tagname);
					__invocation.addArgument(__tagname_argument);

					NodeListProxy __retVal = ((DocumentProxy) __invocation.getProxy()).getElementsByTagName(tagname);
					return __getElementsByTagName_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_getElementsByTagName, getElementsByTagName_method);
			return getElementsByTagName_method;
		}
		else {
			// Resolves every name not matched above through the parent class. This class does not
			// store the parent's result in bindings itself.
			return super.getBinding(name);
		}
	}

}
