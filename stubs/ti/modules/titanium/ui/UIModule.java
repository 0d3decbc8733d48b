// Stand-in for the missing framework module ti.modules.titanium.ui.UIModule, which the application boots.
package ti.modules.titanium.ui;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;

/**
 * No create methods or constants, unlike Titanium's UI module.
 */
public class UIModule extends KrollModule
{
	public UIModule(TiContext context)
	{
		super(context);
	}
}
