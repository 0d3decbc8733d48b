// Stand-in for the missing framework class ti.modules.titanium.xml.NamedNodeMapProxy: a DOM named node map (attributes).
package ti.modules.titanium.xml;

import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;
import org.w3c.dom.NamedNodeMap;

public class NamedNodeMapProxy extends KrollProxy
{
	private final NamedNodeMap map;

	public NamedNodeMapProxy(TiContext context, NamedNodeMap map)
	{
		super(context);
		this.map = map;
	}

	private NodeProxy proxy(org.w3c.dom.Node node)
	{
		return NodeProxy.getNodeProxy(context, node);
	}

	public int getLength()
	{
		return map.getLength();
	}

	public NodeProxy getNamedItem(String name)
	{
		return proxy(map.getNamedItem(name));
	}

	public NodeProxy getNamedItemNS(String namespaceURI, String localName)
	{
		return proxy(map.getNamedItemNS(namespaceURI, localName));
	}

	public NodeProxy item(int index)
	{
		return proxy(map.item(index));
	}

	public NodeProxy removeNamedItem(String name)
	{
		return proxy(map.removeNamedItem(name));
	}

	public NodeProxy removeNamedItemNS(String namespaceURI, String localName)
	{
		return proxy(map.removeNamedItemNS(namespaceURI, localName));
	}

	public NodeProxy setNamedItem(NodeProxy arg)
	{
		return proxy(map.setNamedItem(arg.getNode()));
	}

	public NodeProxy setNamedItemNS(NodeProxy arg)
	{
		return proxy(map.setNamedItemNS(arg.getNode()));
	}
}
