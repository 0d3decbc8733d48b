// Stand-in for the missing framework module ti.modules.titanium.xml.XMLModule, which the application boots.
package ti.modules.titanium.xml;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;

public class XMLModule extends KrollModule
{
	public XMLModule(TiContext context)
	{
		super(context);
	}
}
