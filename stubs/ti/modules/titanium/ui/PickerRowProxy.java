// Stand-in for the missing framework class ti.modules.titanium.ui.PickerRowProxy: one row of a
// picker column.
package ti.modules.titanium.ui;

import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.proxy.TiViewProxy;

public class PickerRowProxy extends TiViewProxy
{
	public PickerRowProxy(TiContext context)
	{
		super(context);
	}

	public String getTitle()
	{
		Object title = getProperty("title");
		return title == null ? null : title.toString();
	}

	public void setTitle(String title)
	{
		setProperty("title", title);
	}

	@Override
	public String toString()
	{
		return String.valueOf(getTitle());
	}
}
