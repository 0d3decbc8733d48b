// Stand-in for the missing framework class ti.modules.titanium.ui.TableViewProxy: a table of rows
// in sections, shown by a ListView whose adapter holds the rows in order.
package ti.modules.titanium.ui;

import java.util.ArrayList;
import java.util.List;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.proxy.TiViewProxy;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class TableViewProxy extends TiViewProxy
{
	private final ArrayList<TableViewSectionProxy> sections = new ArrayList<TableViewSectionProxy>();
	private BaseAdapter adapter;

	public TableViewProxy(TiContext context)
	{
		super(context);
	}

	@Override
	protected View createView(Activity activity)
	{
		// Section header titles are not shown, unlike Titanium.
		ListView list = new ListView(activity);
		adapter = new BaseAdapter() {
			public int getCount() {
				return rows().size();
			}

			public Object getItem(int position) {
				return rows().get(position);
			}

			public long getItemId(int position) {
				return position;
			}

			// Rows show only their title text; Titanium also draws a row's images and child views.
			public View getView(int position, View convertView, ViewGroup parent) {
				TextView text = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
				text.setText(rows().get(position).getTitle());
				return text;
			}
		};
		list.setAdapter(adapter);
		return list;
	}

	/** All rows, section after section. */
	private List<TableViewRowProxy> rows()
	{
		List<TableViewRowProxy> rows = new ArrayList<TableViewRowProxy>();
		for (TableViewSectionProxy section : sections) {
			rows.addAll(section.rows);
		}
		return rows;
	}

	/** A row proxy as it is, a dictionary as a new row with its properties. */
	private TableViewRowProxy row(Object data)
	{
		if (data instanceof TableViewRowProxy) {
			return (TableViewRowProxy) data;
		} else if (data instanceof KrollDict) {
			TableViewRowProxy row = new TableViewRowProxy(context);
			row.getProperties().putAll((KrollDict) data);
			return row;
		}
		throw new IllegalArgumentException("Not a table row: " + data);
	}

	/** The section that holds row index, and the row's index in it. */
	private int[] locate(int index)
	{
		int first = 0;
		for (int s = 0; s < sections.size(); s++) {
			int size = sections.get(s).rows.size();
			if (index >= first && index < first + size) {
				return new int[] { s, index - first };
			}
			first += size;
		}
		throw new IndexOutOfBoundsException("Row index " + index + " is out of range 0.." + (first - 1));
	}

	private void changed()
	{
		for (TableViewSectionProxy section : sections) {
			section.rowsChanged();
		}
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}

	public ArrayList<TableViewSectionProxy> getSections()
	{
		return sections;
	}

	/** The sections; rows given as data are held by one section. */
	public Object[] getData()
	{
		return sections.toArray();
	}

	/** Sections as they are; rows go into the last section, made when there is none. */
	public void setData(Object[] data, KrollDict options)
	{
		// options, such as animation, go unused here and in the row methods below.
		sections.clear();
		for (Object item : data) {
			if (item instanceof TableViewSectionProxy) {
				sections.add((TableViewSectionProxy) item);
			} else {
				lastSection().rows.add(row(item));
			}
		}
		changed();
	}

	private TableViewSectionProxy lastSection()
	{
		if (sections.isEmpty()) {
			sections.add(new TableViewSectionProxy(context));
		}
		return sections.get(sections.size() - 1);
	}

	public void appendRow(Object row, KrollDict options)
	{
		for (Object item : row instanceof Object[] ? (Object[]) row : new Object[] { row }) {
			lastSection().rows.add(row(item));
		}
		changed();
	}

	public void insertRowBefore(int index, Object data, KrollDict options)
	{
		int[] at = locate(index);
		sections.get(at[0]).rows.add(at[1], row(data));
		changed();
	}

	public void insertRowAfter(int index, Object data, KrollDict options)
	{
		int[] at = locate(index);
		sections.get(at[0]).rows.add(at[1] + 1, row(data));
		changed();
	}

	public void deleteRow(int index, KrollDict options)
	{
		int[] at = locate(index);
		sections.get(at[0]).rows.remove(at[1]);
		changed();
	}

	/** row is the index of the row to replace, or the row itself. */
	public void updateRow(Object row, Object data, KrollDict options)
	{
		int[] at = locate(row instanceof Number ? ((Number) row).intValue() : rows().indexOf(row));
		sections.get(at[0]).rows.set(at[1], row(data));
		changed();
	}

	/** The index of the first row whose name is name, or -1. */
	public int getIndexByName(String name)
	{
		List<TableViewRowProxy> rows = rows();
		for (int i = 0; i < rows.size(); i++) {
			if (name.equals(rows.get(i).getProperty("name"))) {
				return i;
			}
		}
		return -1;
	}

	public void scrollToIndex(int index)
	{
		locate(index);
		((ListView) getView()).setSelection(index);
	}
}
