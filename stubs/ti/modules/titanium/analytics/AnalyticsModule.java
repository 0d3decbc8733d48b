// Stand-in for the missing framework module ti.modules.titanium.analytics.AnalyticsModule, which the application boots.
package ti.modules.titanium.analytics;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;

public class AnalyticsModule extends KrollModule
{
	public AnalyticsModule(TiContext context)
	{
		super(context);
	}
}
