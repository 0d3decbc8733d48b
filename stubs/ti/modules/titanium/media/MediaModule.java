// Stand-in for the missing framework module ti.modules.titanium.media.MediaModule, which the application boots.
package ti.modules.titanium.media;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;

public class MediaModule extends KrollModule
{
	public MediaModule(TiContext context)
	{
		super(context);
	}
}
