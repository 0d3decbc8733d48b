// Stand-in for the missing framework module ti.modules.titanium.platform.PlatformModule, which the application boots.
package ti.modules.titanium.platform;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;

/**
 * No methods or properties, unlike Titanium's platform module.
 */
public class PlatformModule extends KrollModule
{
	public PlatformModule(TiContext context)
	{
		super(context);
	}
}
