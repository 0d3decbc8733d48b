// Stand-in for the missing framework class ti.modules.titanium.ui.TableViewRowProxy: a table row,
// shown as a text view of its title.
package ti.modules.titanium.ui;

import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.proxy.TiViewProxy;

public class TableViewRowProxy extends TiViewProxy
{
	public TableViewRowProxy(TiContext context)
	{
		super(context);
	}

	public String getTitle()
	{
		Object title = getProperty("title");
		return title == null ? "" : title.toString();
	}
}
