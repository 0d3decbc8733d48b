// Stand-in for the missing framework class ti.modules.titanium.xml.DOMImplementationProxy: the DOM implementation of a document.
package ti.modules.titanium.xml;

import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;
import org.w3c.dom.DOMImplementation;
import org.w3c.dom.DocumentType;

public class DOMImplementationProxy extends KrollProxy
{
	private final DOMImplementation implementation;

	public DOMImplementationProxy(TiContext context, DOMImplementation implementation)
	{
		super(context);
		this.implementation = implementation;
	}

	public DocumentProxy createDocument(String namespaceURI, String qualifiedName, DocumentTypeProxy doctype)
	{
		DocumentType type = doctype == null ? null : (DocumentType) doctype.getNode();
		return NodeProxy.getNodeProxy(context, implementation.createDocument(namespaceURI, qualifiedName, type));
	}

	public DocumentTypeProxy createDocumentType(String qualifiedName, String publicId, String systemId)
	{
		return NodeProxy.getNodeProxy(context, implementation.createDocumentType(qualifiedName, publicId, systemId));
	}

	public boolean hasFeature(String feature, String version)
	{
		return implementation.hasFeature(feature, version);
	}
}
