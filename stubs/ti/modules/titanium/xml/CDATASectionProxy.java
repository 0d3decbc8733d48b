// Stand-in for the missing framework class ti.modules.titanium.xml.CDATASectionProxy: a DOM CDATA section.
package ti.modules.titanium.xml;

import org.appcelerator.titanium.TiContext;
import org.w3c.dom.CDATASection;

public class CDATASectionProxy extends TextProxy
{
	public CDATASectionProxy(TiContext context, CDATASection node)
	{
		super(context, node);
	}
}
