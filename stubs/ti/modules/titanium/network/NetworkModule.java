// Stand-in for the missing framework module ti.modules.titanium.network.NetworkModule, which the application boots.
package ti.modules.titanium.network;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;

/**
 * No methods or properties, unlike Titanium's network module.
 */
public class NetworkModule extends KrollModule
{
	public NetworkModule(TiContext context)
	{
		super(context);
	}
}
