// Stand-in for the missing framework class ti.modules.titanium.xml.ElementProxy: a DOM element.
package ti.modules.titanium.xml;

import org.appcelerator.titanium.TiContext;
import org.w3c.dom.Attr;
import org.w3c.dom.Element;

public class ElementProxy extends NodeProxy
{
	public ElementProxy(TiContext context, Element node)
	{
		super(context, node);
	}

	private Element element()
	{
		return (Element) node;
	}

	public String getAttribute(String name)
	{
		return element().getAttribute(name);
	}

	public String getAttributeNS(String namespaceURI, String localName)
	{
		return element().getAttributeNS(namespaceURI, localName);
	}

	public AttrProxy getAttributeNode(String name)
	{
		return proxy(element().getAttributeNode(name));
	}

	public AttrProxy getAttributeNodeNS(String namespaceURI, String localName)
	{
		return proxy(element().getAttributeNodeNS(namespaceURI, localName));
	}

	public NodeListProxy getElementsByTagName(String name)
	{
		return new NodeListProxy(context, element().getElementsByTagName(name));
	}

	public NodeListProxy getElementsByTagNameNS(String namespaceURI, String localName)
	{
		return new NodeListProxy(context, element().getElementsByTagNameNS(namespaceURI, localName));
	}

	public String getTagName()
	{
		return element().getTagName();
	}

	/** The text of this element and all that it holds. */
	public String getText()
	{
		return element().getTextContent();
	}

	public boolean hasAttribute(String name)
	{
		return element().hasAttribute(name);
	}

	public boolean hasAttributeNS(String namespaceURI, String localName)
	{
		return element().hasAttributeNS(namespaceURI, localName);
	}

	public void removeAttribute(String name)
	{
		element().removeAttribute(name);
	}

	public void removeAttributeNS(String namespaceURI, String localName)
	{
		element().removeAttributeNS(namespaceURI, localName);
	}

	public AttrProxy removeAttributeNode(AttrProxy oldAttr)
	{
		return proxy(element().removeAttributeNode((Attr) oldAttr.node));
	}

	public void setAttribute(String name, String value)
	{
		element().setAttribute(name, value);
	}

	public void setAttributeNS(String namespaceURI, String qualifiedName, String value)
	{
		element().setAttributeNS(namespaceURI, qualifiedName, value);
	}

	public AttrProxy setAttributeNode(AttrProxy newAttr)
	{
		return proxy(element().setAttributeNode((Attr) newAttr.node));
	}

	public AttrProxy setAttributeNodeNS(AttrProxy newAttr)
	{
		return proxy(element().setAttributeNodeNS((Attr) newAttr.node));
	}
}
