// Stand-in for the missing framework class ti.modules.titanium.ui.TableViewSectionProxy: a section
// of a table; scripts read its rows.
package ti.modules.titanium.ui;

import java.util.ArrayList;
import java.util.List;

import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;

public class TableViewSectionProxy extends KrollProxy
{
	final List<TableViewRowProxy> rows = new ArrayList<TableViewRowProxy>();

	public TableViewSectionProxy(TiContext context)
	{
		super(context);
		rowsChanged();
	}

	void rowsChanged()
	{
		setProperty("rows", rows.toArray());
	}
}
