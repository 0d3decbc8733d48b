// Stand-in for the missing framework module ti.modules.titanium.filesystem.FilesystemModule, which the application boots.
package ti.modules.titanium.filesystem;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;

/**
 * Empty in this stub, unlike Titanium.Filesystem, which offers getFile and related functions.
 */
public class FilesystemModule extends KrollModule
{
	public FilesystemModule(TiContext context)
	{
		super(context);
	}
}
