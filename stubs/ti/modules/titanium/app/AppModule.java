// Stand-in for the missing framework module ti.modules.titanium.app.AppModule, which the application boots.
package ti.modules.titanium.app;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;

public class AppModule extends KrollModule
{
	/**
	 * Empty in this stub, unlike Titanium.App, which gives the app's id, name and version.
	 */
	public AppModule(TiContext context)
	{
		super(context);
	}
}
