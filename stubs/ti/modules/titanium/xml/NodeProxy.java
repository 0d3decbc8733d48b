// Stand-in for the missing framework class ti.modules.titanium.xml.NodeProxy: a DOM node (org.w3c.dom) as scripts see it;
// each node is handed out as the one proxy of its own kind.
package ti.modules.titanium.xml;

import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;
import org.w3c.dom.Attr;
import org.w3c.dom.CDATASection;
import org.w3c.dom.CharacterData;
import org.w3c.dom.Comment;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;
import org.w3c.dom.EntityReference;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.ProcessingInstruction;
import org.w3c.dom.Text;

public class NodeProxy extends KrollProxy
{
	private static final String PROXY = "ti.proxy";

	protected final Node node;

	public NodeProxy(TiContext context, Node node)
	{
		super(context);
		this.node = node;
	}

	public Node getNode()
	{
		return node;
	}

	/** The proxy of node's own kind, the same one each time; null for no node. */
	@SuppressWarnings("unchecked")
	public static <T extends NodeProxy> T getNodeProxy(TiContext context, Node node)
	{
		if (node == null) {
			return null;
		}
		NodeProxy proxy = (NodeProxy) node.getUserData(PROXY);
		if (proxy == null) {
			switch (node.getNodeType()) {
				case Node.ELEMENT_NODE: proxy = new ElementProxy(context, (Element) node); break;
				case Node.ATTRIBUTE_NODE: proxy = new AttrProxy(context, (Attr) node); break;
				case Node.CDATA_SECTION_NODE: proxy = new CDATASectionProxy(context, (CDATASection) node); break;
				case Node.TEXT_NODE: proxy = new TextProxy(context, (Text) node); break;
				case Node.COMMENT_NODE: proxy = new CommentProxy(context, (Comment) node); break;
				case Node.PROCESSING_INSTRUCTION_NODE: proxy = new ProcessingInstructionProxy(context, (ProcessingInstruction) node); break;
				case Node.ENTITY_REFERENCE_NODE: proxy = new EntityReferenceProxy(context, (EntityReference) node); break;
				case Node.DOCUMENT_NODE: proxy = new DocumentProxy(context, (Document) node); break;
				case Node.DOCUMENT_TYPE_NODE: proxy = new DocumentTypeProxy(context, (DocumentType) node); break;
				case Node.DOCUMENT_FRAGMENT_NODE: proxy = new DocumentFragmentProxy(context, (DocumentFragment) node); break;
				default: proxy = node instanceof CharacterData ? new CharacterDataProxy(context, (CharacterData) node) : new NodeProxy(context, node);
			}
			node.setUserData(PROXY, proxy, null);
		}
		return (T) proxy;
	}

	protected <T extends NodeProxy> T proxy(Node other)
	{
		return getNodeProxy(context, other);
	}

	protected static Node nodeOf(NodeProxy proxy)
	{
		return proxy == null ? null : proxy.node;
	}

	public NodeProxy appendChild(NodeProxy newChild)
	{
		return proxy(node.appendChild(newChild.node));
	}

	public NodeProxy cloneNode(boolean deep)
	{
		return proxy(node.cloneNode(deep));
	}

	/** The nodes that the XPath expression selects from this node. */
	public XPathNodeListProxy evaluate(String xpath) throws XPathExpressionException
	{
		NodeList nodes = (NodeList) XPathFactory.newInstance().newXPath().evaluate(xpath, node, XPathConstants.NODESET);
		return new XPathNodeListProxy(context, nodes);
	}

	public NamedNodeMapProxy getAttributes()
	{
		NamedNodeMap attributes = node.getAttributes();
		return attributes == null ? null : new NamedNodeMapProxy(context, attributes);
	}

	public NodeListProxy getChildNodes()
	{
		return new NodeListProxy(context, node.getChildNodes());
	}

	public NodeProxy getFirstChild()
	{
		return proxy(node.getFirstChild());
	}

	public NodeProxy getLastChild()
	{
		return proxy(node.getLastChild());
	}

	public String getLocalName()
	{
		return node.getLocalName();
	}

	public String getNamespaceURI()
	{
		return node.getNamespaceURI();
	}

	public NodeProxy getNextSibling()
	{
		return proxy(node.getNextSibling());
	}

	public String getNodeName()
	{
		return node.getNodeName();
	}

	public short getNodeType()
	{
		return node.getNodeType();
	}

	public String getNodeValue()
	{
		return node.getNodeValue();
	}

	public DocumentProxy getOwnerDocument()
	{
		return proxy(node.getOwnerDocument());
	}

	public NodeProxy getParentNode()
	{
		return proxy(node.getParentNode());
	}

	public String getPrefix()
	{
		return node.getPrefix();
	}

	public NodeProxy getPreviousSibling()
	{
		return proxy(node.getPreviousSibling());
	}

	public boolean hasAttributes()
	{
		return node.hasAttributes();
	}

	public boolean hasChildNodes()
	{
		return node.hasChildNodes();
	}

	public NodeProxy insertBefore(NodeProxy newChild, NodeProxy refChild)
	{
		return proxy(node.insertBefore(newChild.node, nodeOf(refChild)));
	}

	public boolean isSupported(String feature, String version)
	{
		return node.isSupported(feature, version);
	}

	public void normalize()
	{
		node.normalize();
	}

	public NodeProxy removeChild(NodeProxy oldChild)
	{
		return proxy(node.removeChild(oldChild.node));
	}

	public NodeProxy replaceChild(NodeProxy newChild, NodeProxy oldChild)
	{
		return proxy(node.replaceChild(newChild.node, oldChild.node));
	}

	public void setNodeValue(String nodeValue)
	{
		node.setNodeValue(nodeValue);
	}

	public void setPrefix(String prefix)
	{
		node.setPrefix(prefix);
	}
}
