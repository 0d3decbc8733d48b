// Stand-in for the missing framework module ti.modules.titanium.api.APIModule, which the application boots.
package ti.modules.titanium.api;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;

public class APIModule extends KrollModule
{
	/**
	 * Empty in this stub, unlike Titanium.API, which offers logging functions such as info and
	 * error.
	 */
	public APIModule(TiContext context)
	{
		super(context);
	}
}
