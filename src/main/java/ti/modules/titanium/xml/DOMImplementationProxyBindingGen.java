/*
 * Exposes three DOMImplementation operations to JavaScript, building each method object lazily the
 * first time its name is looked up. The constructor puts the names into the shared bindings map
 * with null values. getBinding then finds no cached object for them, builds an anonymous
 * KrollMethod, stores it in bindings so later lookups return it directly, and hands it back. Each
 * method checks the argument count, converts every JavaScript argument to its Java type, records
 * it on the invocation, calls the matching method on the DOMImplementationProxy behind the
 * invocation, and converts the result back. Names not handled here go to the parent binding.
 */
package ti.modules.titanium.xml;

import org.appcelerator.kroll.KrollArgument;
import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollProxyBindingGen;
import org.appcelerator.kroll.util.KrollBindingUtils;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;

public class DOMImplementationProxyBindingGen extends KrollProxyBindingGen {

	private static final String TAG = "DOMImplementationProxyBindingGen";
	private static final String ID = "ti.modules.titanium.xml.DOMImplementationProxy";
	private static final String FULL_API_NAME = "DOMImplementation";
	private static final String SHORT_API_NAME = "DOMImplementation";

	private static final String METHOD_createDocument = "createDocument";
	private static final String METHOD_createDocumentType = "createDocumentType";
	private static final String METHOD_hasFeature = "hasFeature";

	public DOMImplementationProxyBindingGen() {
		super();

		// Null values register the method names without building anything; getBinding replaces
		// each one with a real method on first request.
		bindings.put(METHOD_createDocument, null);
		bindings.put(METHOD_createDocumentType, null);
		bindings.put(METHOD_hasFeature, null);
	}

	/**
	 * None of the bindings here depends on the bridge or the proxy, so no per-context work is
	 * done.
	 */
	@Override
	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy)
	{
	}

	@Override
	public Object getBinding(String name)
	{
		Object retVal = bindings.get(name);

		// A non-null entry is a method built by an earlier call. A null entry, whether a
		// placeholder or an unknown name, falls through to the name checks below.
		if (retVal != null) {
			return retVal;
		} else if (name.equals("createDocument")) {
			final KrollMethod createDocument_method = new KrollMethod("createDocument") {
				@Override
				public Object invoke(final KrollInvocation __invocation, Object[] args) throws Exception  {
					// The count check runs before args[0], args[1] and args[2] are read.
					KrollBindingUtils.assertRequiredArgs(args, 3, "createDocument");
					KrollConverter __createDocument_converter = KrollConverter.getInstance();

					// Each argument is converted, marked required and recorded on the invocation
					// under its parameter name before the proxy method is called.
					KrollArgument __namespaceURI_argument = new KrollArgument("namespaceURI");
					__namespaceURI_argument.setOptional(false);
					String namespaceURI = (String) KrollConverter.getInstance().convertJavascript(__invocation, args[0], String.class);
					__namespaceURI_argument.setValue(namespaceURI);
					__invocation.addArgument(__namespaceURI_argument);

					KrollArgument __qualifiedName_argument = new KrollArgument("qualifiedName");
					__qualifiedName_argument.setOptional(false);
					String qualifiedName = (String) KrollConverter.getInstance().convertJavascript(__invocation, args[1], String.class);
					__qualifiedName_argument.setValue(qualifiedName);
					__invocation.addArgument(__qualifiedName_argument);

					KrollArgument __doctype_argument = new KrollArgument("doctype");
					__doctype_argument.setOptional(false);
					// The doctype is converted to DocumentTypeProxy, the type createDocumentType
					// returns, so a value made by that binding can be passed here.
					DocumentTypeProxy doctype = (DocumentTypeProxy) KrollConverter.getInstance().convertJavascript(__invocation, args[2], DocumentTypeProxy.class);
					__doctype_argument.setValue(doctype);
					__invocation.addArgument(__doctype_argument);

					// The invocation's proxy is cast to DOMImplementationProxy. The converted
					// arguments are passed in the same order as the JavaScript arguments.
					DocumentProxy __retVal = ((DOMImplementationProxy)(__invocation.getProxy())).createDocument(namespaceURI, qualifiedName, doctype);
					return __createDocument_converter.convertNative(__invocation, __retVal);
				}
			};
			// Caching replaces the null placeholder, so this anonymous class is built once per
			// binding object for each name.
			bindings.put("createDocument", createDocument_method);
			return createDocument_method;
		}

		else if (name.equals("createDocumentType")) {
			final KrollMethod createDocumentType_method = new KrollMethod("createDocumentType") {
				@Override
				public Object invoke(final KrollInvocation __invocation, Object[] args) throws Exception  {
					// Three string arguments are converted in the same way as createDocument's,
					// then passed to the proxy in this order.
					KrollBindingUtils.assertRequiredArgs(args, 3, "createDocumentType");
					KrollConverter __createDocumentType_converter = KrollConverter.getInstance();

					KrollArgument __qualifiedName_argument = new KrollArgument("qualifiedName");
					__qualifiedName_argument.setOptional(false);
					String qualifiedName = (String) KrollConverter.getInstance().convertJavascript(__invocation, args[0], String.class);
					__qualifiedName_argument.setValue(qualifiedName);
					__invocation.addArgument(__qualifiedName_argument);

					KrollArgument __publicId_argument = new KrollArgument("publicId");
					__publicId_argument.setOptional(false);
					String publicId = (String) KrollConverter.getInstance().convertJavascript(__invocation, args[1], String.class);
					__publicId_argument.setValue(publicId);
					__invocation.addArgument(__publicId_argument);

					KrollArgument __systemId_argument = new KrollArgument("systemId");
					__systemId_argument.setOptional(false);
					String systemId = (String) KrollConverter.getInstance().convertJavascript(__invocation, args[2], String.class);
					__systemId_argument.setValue(systemId);
					__invocation.addArgument(__systemId_argument);

					DocumentTypeProxy __retVal = ((DOMImplementationProxy)(__invocation.getProxy())).createDocumentType(qualifiedName, publicId, systemId);
					return __createDocumentType_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put("createDocumentType", createDocumentType_method);
			return createDocumentType_method;
		}

		else if (name.equals("hasFeature")) {
			final KrollMethod hasFeature_method = new KrollMethod("hasFeature") {
				@Override
				public Object invoke(final KrollInvocation __invocation, Object[] args) throws Exception  {
					// Only two arguments are required here, feature and version, both converted to
					// String.
					KrollBindingUtils.assertRequiredArgs(args, 2, "hasFeature");
					KrollConverter __hasFeature_converter = KrollConverter.getInstance();

					KrollArgument __feature_argument = new KrollArgument("feature");
					__feature_argument.setOptional(false);
					String feature = (String) KrollConverter.getInstance().convertJavascript(__invocation, args[0], String.class);
					__feature_argument.setValue(feature);
					__invocation.addArgument(__feature_argument);

					KrollArgument __version_argument = new KrollArgument("version");
					__version_argument.setOptional(false);
					String version = (String) KrollConverter.getInstance().convertJavascript(__invocation, args[1], String.class);
					__version_argument.setValue(version);
					__invocation.addArgument(__version_argument);

					// The primitive boolean is boxed when it is passed to convertNative as an
					// Object.
					boolean __retVal = ((DOMImplementationProxy)(__invocation.getProxy())).hasFeature(feature, version);
					return __hasFeature_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put("hasFeature", hasFeature_method);
			return hasFeature_method;
		}

		else {
			// Any other name, including those the parent binding defines, is resolved by the
			// superclass.
			return super.getBinding(name);
		}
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
	@Override
	public boolean isModule()
	{
	    return false;
	}
    @Override
    public KrollModule newInstance(TiContext context)
    {
        // No instance is created here; isModule reports false for this binding.
        return null;
    }

    @Override
    public Class<? extends KrollProxy> getProxyClass()
    {
    	// Names the proxy class whose methods the bindings above call through the invocation.
    	return DOMImplementationProxy.class;
    }

}
