// Stand-in for the missing framework class ti.modules.titanium.xml.XPathNodeListProxy: the nodes an XPath expression
// selects; scripts use it through the NodeList binding.
package ti.modules.titanium.xml;

import org.appcelerator.titanium.TiContext;
import org.w3c.dom.NodeList;

public class XPathNodeListProxy extends NodeListProxy
{
	public XPathNodeListProxy(TiContext context, NodeList nodes)
	{
		super(context, nodes);
	}
}
