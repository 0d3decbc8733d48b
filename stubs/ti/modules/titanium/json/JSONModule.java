// Stand-in for the missing framework module ti.modules.titanium.json.JSONModule, which the application boots.
package ti.modules.titanium.json;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;

/**
 * Empty in this stub, unlike Titanium.JSON, which offers stringify and parse.
 */
public class JSONModule extends KrollModule
{
	public JSONModule(TiContext context)
	{
		super(context);
	}
}
