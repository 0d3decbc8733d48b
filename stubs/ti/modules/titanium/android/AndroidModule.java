// Stand-in for the missing framework module ti.modules.titanium.android.AndroidModule, which the application boots.
package ti.modules.titanium.android;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;

/**
 * Empty in this stub, unlike Titanium.Android, which offers createIntent and similar functions.
 */
public class AndroidModule extends KrollModule
{
	public AndroidModule(TiContext context)
	{
		super(context);
	}
}
