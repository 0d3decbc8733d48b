// Stand-in for the missing framework class ti.modules.titanium.xml.AttrProxy: a DOM attribute.
package ti.modules.titanium.xml;

import org.appcelerator.titanium.TiContext;
import org.w3c.dom.Attr;

public class AttrProxy extends NodeProxy
{
	public AttrProxy(TiContext context, Attr node)
	{
		super(context, node);
	}

	public String getName()
	{
		return ((Attr) node).getName();
	}

	public ElementProxy getOwnerElement()
	{
		return proxy(((Attr) node).getOwnerElement());
	}

	public boolean getSpecified()
	{
		return ((Attr) node).getSpecified();
	}

	public String getValue()
	{
		return ((Attr) node).getValue();
	}

	public void setValue(String value)
	{
		((Attr) node).setValue(value);
	}
}
