// Stand-in for the missing framework class ti.modules.titanium.xml.NodeListProxy: a DOM node list.
package ti.modules.titanium.xml;

import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;
import org.w3c.dom.NodeList;

public class NodeListProxy extends KrollProxy
{
	private final NodeList nodes;

	public NodeListProxy(TiContext context, NodeList nodes)
	{
		super(context);
		this.nodes = nodes;
	}

	public int getLength()
	{
		return nodes.getLength();
	}

	public NodeProxy item(int index)
	{
		return NodeProxy.getNodeProxy(context, nodes.item(index));
	}
}
