// Stand-in for the missing framework module ti.modules.titanium.locale.LocaleModule, which the application boots.
package ti.modules.titanium.locale;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;

public class LocaleModule extends KrollModule
{
	public LocaleModule(TiContext context)
	{
		super(context);
	}
}
