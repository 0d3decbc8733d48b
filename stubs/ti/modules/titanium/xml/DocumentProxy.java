// Stand-in for the missing framework class ti.modules.titanium.xml.DocumentProxy: a DOM document, parsed from text
// with javax.xml.parsers.
package ti.modules.titanium.xml;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.appcelerator.titanium.TiContext;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

public class DocumentProxy extends NodeProxy
{
	public DocumentProxy(TiContext context, Document node)
	{
		super(context, node);
	}

	/** The document that xml holds. */
	public static DocumentProxy parse(TiContext context, String xml) throws Exception
	{
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		Document document = factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
		return getNodeProxy(context, document);
	}

	private Document document()
	{
		return (Document) node;
	}

	public AttrProxy createAttribute(String name)
	{
		return proxy(document().createAttribute(name));
	}

	public AttrProxy createAttributeNS(String namespaceURI, String qualifiedName)
	{
		return proxy(document().createAttributeNS(namespaceURI, qualifiedName));
	}

	public CDATASectionProxy createCDATASection(String data)
	{
		return proxy(document().createCDATASection(data));
	}

	public CommentProxy createComment(String data)
	{
		return proxy(document().createComment(data));
	}

	public DocumentFragmentProxy createDocumentFragment()
	{
		return proxy(document().createDocumentFragment());
	}

	public ElementProxy createElement(String tagName)
	{
		return proxy(document().createElement(tagName));
	}

	public ElementProxy createElementNS(String namespaceURI, String qualifiedName)
	{
		return proxy(document().createElementNS(namespaceURI, qualifiedName));
	}

	public EntityReferenceProxy createEntityReference(String name)
	{
		return proxy(document().createEntityReference(name));
	}

	public ProcessingInstructionProxy createProcessingInstruction(String target, String data)
	{
		return proxy(document().createProcessingInstruction(target, data));
	}

	public TextProxy createTextNode(String data)
	{
		return proxy(document().createTextNode(data));
	}

	public DocumentTypeProxy getDoctype()
	{
		return proxy(document().getDoctype());
	}

	public ElementProxy getDocumentElement()
	{
		return proxy(document().getDocumentElement());
	}

	public ElementProxy getElementById(String elementId)
	{
		return proxy(document().getElementById(elementId));
	}

	public NodeListProxy getElementsByTagName(String tagname)
	{
		return new NodeListProxy(context, document().getElementsByTagName(tagname));
	}

	public NodeListProxy getElementsByTagNameNS(String namespaceURI, String localName)
	{
		return new NodeListProxy(context, document().getElementsByTagNameNS(namespaceURI, localName));
	}

	public DOMImplementationProxy getImplementation()
	{
		return new DOMImplementationProxy(context, document().getImplementation());
	}

	public NodeProxy importNode(NodeProxy importedNode, boolean deep)
	{
		return proxy(document().importNode(importedNode.node, deep));
	}
}
