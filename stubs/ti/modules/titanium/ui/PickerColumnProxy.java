// Stand-in for the missing framework class ti.modules.titanium.ui.PickerColumnProxy: one column of
// a picker; scripts read its rows.
package ti.modules.titanium.ui;

import java.util.ArrayList;
import java.util.List;

import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;

public class PickerColumnProxy extends KrollProxy
{
	final List<PickerRowProxy> rows = new ArrayList<PickerRowProxy>();

	public PickerColumnProxy(TiContext context)
	{
		super(context);
		rowsChanged();
	}

	void rowsChanged()
	{
		setProperty("rows", rows.toArray());
	}
}
