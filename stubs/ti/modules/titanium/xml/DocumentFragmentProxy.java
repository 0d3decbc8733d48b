// Stand-in for the missing framework class ti.modules.titanium.xml.DocumentFragmentProxy: a DOM document fragment.
package ti.modules.titanium.xml;

import org.appcelerator.titanium.TiContext;
import org.w3c.dom.DocumentFragment;

public class DocumentFragmentProxy extends NodeProxy
{
	public DocumentFragmentProxy(TiContext context, DocumentFragment node)
	{
		super(context, node);
	}
}
