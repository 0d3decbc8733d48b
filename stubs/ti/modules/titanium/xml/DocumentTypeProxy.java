// Stand-in for the missing framework class ti.modules.titanium.xml.DocumentTypeProxy: a DOM document type.
package ti.modules.titanium.xml;

import org.appcelerator.titanium.TiContext;
import org.w3c.dom.DocumentType;

public class DocumentTypeProxy extends NodeProxy
{
	public DocumentTypeProxy(TiContext context, DocumentType node)
	{
		super(context, node);
	}
}
