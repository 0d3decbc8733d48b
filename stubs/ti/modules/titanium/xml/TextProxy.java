// Stand-in for the missing framework class ti.modules.titanium.xml.TextProxy: a DOM text node.
package ti.modules.titanium.xml;

import org.appcelerator.titanium.TiContext;
import org.w3c.dom.Text;

public class TextProxy extends CharacterDataProxy
{
	public TextProxy(TiContext context, Text node)
	{
		super(context, node);
	}
}
