// Stand-in for the missing framework class ti.modules.titanium.xml.EntityReferenceProxy: a DOM entity reference.
package ti.modules.titanium.xml;

import org.appcelerator.titanium.TiContext;
import org.w3c.dom.EntityReference;

public class EntityReferenceProxy extends NodeProxy
{
	public EntityReferenceProxy(TiContext context, EntityReference node)
	{
		super(context, node);
	}
}
