// Stand-in for the missing framework class ti.modules.titanium.ui.PickerProxy: a picker of rows in
// columns, shown as one Spinner a column, and Android's date and time picker dialogs.
package ti.modules.titanium.ui;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollCallback;
import org.appcelerator.titanium.proxy.TiViewProxy;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TimePicker;

public class PickerProxy extends TiViewProxy
{
	private final List<PickerColumnProxy> columns = new ArrayList<PickerColumnProxy>();
	private final List<Integer> selected = new ArrayList<Integer>();
	private int type;
	private boolean useSpinner;

	public PickerProxy(TiContext context)
	{
		super(context);
	}

	/**
	 * This builds one Spinner for each column whatever type and useSpinner hold, unlike Titanium,
	 * where a date or time picker type gives a date or time picker instead of columns of rows.
	 */
	@Override
	protected View createView(Activity activity)
	{
		LinearLayout layout = new LinearLayout(activity);
		for (int c = 0; c < columns.size(); c++) {
			Spinner spinner = new Spinner(activity);
			spinner.setAdapter(new ArrayAdapter<PickerRowProxy>(activity, android.R.layout.simple_spinner_item, columns.get(c).rows));
			spinner.setSelection(selected.get(c));
			layout.addView(spinner);
		}
		return layout;
	}

	/** Rows (or dictionaries of row properties) go into the first column; an array of arrays is columns. */
	public void add(Object rowsOrColumns)
	{
		Object[] items = rowsOrColumns instanceof Object[] ? (Object[]) rowsOrColumns : new Object[] { rowsOrColumns };
		for (Object item : items) {
			if (item instanceof PickerColumnProxy || item instanceof Object[]) {
				addColumn(item);
			} else {
				if (columns.isEmpty()) {
					addColumn(new Object[0]);
				}
				columns.get(0).rows.add(row(item));
				columns.get(0).rowsChanged();
			}
		}
	}

	private void addColumn(Object column)
	{
		PickerColumnProxy proxy;
		if (column instanceof PickerColumnProxy) {
			proxy = (PickerColumnProxy) column;
		} else {
			proxy = new PickerColumnProxy(context);
			for (Object row : (Object[]) column) {
				proxy.rows.add(row(row));
			}
			proxy.rowsChanged();
		}
		columns.add(proxy);
		selected.add(0);
	}

	private PickerRowProxy row(Object data)
	{
		if (data instanceof PickerRowProxy) {
			return (PickerRowProxy) data;
		} else if (data instanceof KrollDict) {
			PickerRowProxy row = new PickerRowProxy(context);
			row.getProperties().putAll((KrollDict) data);
			return row;
		}
		throw new IllegalArgumentException("Not a picker row: " + data);
	}

	public PickerColumnProxy[] getColumns()
	{
		return columns.toArray(new PickerColumnProxy[columns.size()]);
	}

	/** columns: column proxies or arrays of rows. */
	public void setColumns(Object columns)
	{
		this.columns.clear();
		selected.clear();
		for (Object column : (Object[]) columns) {
			addColumn(column);
		}
	}

	private PickerColumnProxy column(int column)
	{
		if (column < 0 || column >= columns.size()) {
			throw new IndexOutOfBoundsException("Column " + column + " is out of range 0.." + (columns.size() - 1));
		}
		return columns.get(column);
	}

	public void setSelectedRow(int column, int row, boolean animated)
	{
		if (row < 0 || row >= column(column).rows.size()) {
			throw new IndexOutOfBoundsException("Row " + row + " is out of range 0.." + (column(column).rows.size() - 1));
		}
		selected.set(column, row);
		if (peekView() != null) {
			((Spinner) ((LinearLayout) peekView()).getChildAt(column)).setSelection(row);
		}
	}

	public PickerRowProxy getSelectedRow(int column)
	{
		List<PickerRowProxy> rows = column(column).rows;
		return rows.isEmpty() ? null : rows.get(selected.get(column));
	}

	public int getType()
	{
		return type;
	}

	public void setType(int type)
	{
		this.type = type;
	}

	public boolean getUseSpinner()
	{
		return useSpinner;
	}

	public void setUseSpinner(boolean useSpinner)
	{
		this.useSpinner = useSpinner;
	}

	/** args[0]: {value: the date shown first, callback: called with {cancel, value}}. */
	public void showDatePickerDialog(KrollInvocation invocation, Object[] args)
	{
		final KrollDict options = options(args);
		final Calendar calendar = start(options);
		DatePickerDialog dialog = new DatePickerDialog(context.getActivity(), new DatePickerDialog.OnDateSetListener() {
			public void onDateSet(DatePicker view, int year, int month, int day) {
				calendar.set(year, month, day);
				chosen(options, calendar.getTime());
			}
		}, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
		show(dialog, options);
	}

	/** args[0]: {value: the time shown first, format24, callback: called with {cancel, value}}. */
	public void showTimePickerDialog(KrollInvocation invocation, Object[] args)
	{
		final KrollDict options = options(args);
		final Calendar calendar = start(options);
		TimePickerDialog dialog = new TimePickerDialog(context.getActivity(), new TimePickerDialog.OnTimeSetListener() {
			public void onTimeSet(TimePicker view, int hour, int minute) {
				calendar.set(Calendar.HOUR_OF_DAY, hour);
				calendar.set(Calendar.MINUTE, minute);
				chosen(options, calendar.getTime());
			}
		}, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), Boolean.TRUE.equals(options.get("format24")));
		show(dialog, options);
	}

	private static KrollDict options(Object[] args)
	{
		return args.length > 0 && args[0] instanceof KrollDict ? (KrollDict) args[0] : new KrollDict();
	}

	private static Calendar start(KrollDict options)
	{
		Calendar calendar = Calendar.getInstance();
		if (options.get("value") instanceof Date) {
			calendar.setTime((Date) options.get("value"));
		}
		return calendar;
	}

	private static void chosen(KrollDict options, Date value)
	{
		KrollDict event = new KrollDict();
		event.put("cancel", false);
		event.put("value", value);
		callback(options, event);
	}

	private static void show(android.app.AlertDialog dialog, final KrollDict options)
	{
		dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			public void onCancel(DialogInterface d) {
				KrollDict event = new KrollDict();
				event.put("cancel", true);
				callback(options, event);
			}
		});
		dialog.show();
	}

	private static void callback(KrollDict options, KrollDict event)
	{
		if (options.get("callback") instanceof KrollCallback) {
			((KrollCallback) options.get("callback")).call(event);
		}
	}
}
