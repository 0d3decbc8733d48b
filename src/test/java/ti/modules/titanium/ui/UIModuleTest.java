/*
 * Builds Ti.UI views from script and checks both the script-side state and, through view(), the
 * Android widgets behind the proxies. The first test works a table view's rows against its
 * ListView adapter, picker columns and selection, scrollable view paging, a slider's SeekBar and a
 * date picker dialog. The second test checks row index bounds and argument errors. view evaluates
 * a script variable to its KrollObject and takes the proxy from it.
 */
package ti.modules.titanium.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.appcelerator.kroll.KrollObject;
import org.appcelerator.titanium.kroll.KrollBridge;
import org.appcelerator.titanium.proxy.TiViewProxy;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.cylerel.test3.AppTest;

@RunWith(RobolectricTestRunner.class)
public class UIModuleTest
{
	private KrollBridge bridge;

	@Before
	public void launch()
	{
		bridge = AppTest.launch();
	}

	private String eval(String source)
	{
		return String.valueOf(bridge.evalString(source));
	}

	private TiViewProxy view(String name)
	{
		// The casts throw if the name does not evaluate to a view proxy's script object.
		return (TiViewProxy) ((KrollObject) bridge.evalString(name)).getProxy();
	}

	@Test
	public void scriptWorksTheViews()
	{
		eval("var ui = Ti.UI, t = ui.createTableView({data: [{title: 'Milk', name: 'milk'}, {title: 'Bread', name: 'bread'}, {title: 'Eggs', name: 'eggs'}]});"
			+ "t.appendRow(ui.createTableViewRow({title: 'Tea', name: 'tea'})); t.insertRowBefore(1, {title: 'Jam', name: 'jam'});"
			+ "t.updateRow(3, {title: 'Brown eggs', name: 'eggs'}); t.deleteRow(0);"
			+ "function titles() { return t.data[0].rows.map(function(r) { return r.title; }).join(); }");
		// Trace: Milk,Bread,Eggs; append gives Milk,Bread,Eggs,Tea; insert before 1 gives
		// Milk,Jam,Bread,Eggs,Tea; update 3 swaps in Brown eggs; delete 0 leaves Jam,Bread,Brown
		// eggs,Tea. So eggs is at 2, milk is gone (-1), and there is one section.
		assertEquals("Jam,Bread,Brown eggs,Tea|2|-1|1", eval("[titles(), t.getIndexByName('eggs'), t.getIndexByName('milk'), t.sections.length].join('|')"));
		ListView list = (ListView) view("t").getView();
		ListAdapter adapter = list.getAdapter();
		StringBuilder shown = new StringBuilder();
		for (int i = 0; i < adapter.getCount(); i++) {
			// Each adapter row is expected to be a TextView showing its row title.
			shown.append(i == 0 ? "" : ",").append(((TextView) adapter.getView(i, null, list)).getText());
		}
		assertEquals("Jam,Bread,Brown eggs,Tea", shown.toString());

		eval("var p = ui.createPicker(); p.add([[{title: 'S'}, {title: 'M'}], [{title: 'red'}, {title: 'green'}, {title: 'blue'}]]);"
			+ "p.setSelectedRow(1, 2); p.setLocale('fr'); p.type = 1;");
		// setSelectedRow(1, 2) picks blue in the second column, while the first column stays on
		// its row 0, S.
		assertEquals("2|blue|S|fr|1", eval("[p.columns.length, p.getSelectedRow(1).title, p.getSelectedRow(0).title, p.getLocale(), p.type].join('|')"));

		eval("var s = ui.createScrollableView({views: [ui.createScrollView(), ui.createSwitch({value: true}), ui.createSearchBar({hintText: 'find'})]});"
			+ "s.moveNext(); s.moveNext(); s.movePrevious();");
		// moveNext twice then movePrevious goes 0 to 1 to 2 and back to 1.
		assertEquals("1|3", eval("s.currentPage + '|' + s.views.length"));

		eval("var slider = ui.createSlider({min: 0, max: 10, value: 4});");
		SeekBar bar = (SeekBar) view("slider").getView();
		assertEquals(4, bar.getProgress());
		assertEquals(10, bar.getMax());

		eval("var chosen; p.showDatePickerDialog({value: new Date(2020, 0, 2), callback: function(e) { chosen = e.cancel + ' ' + e.value.getFullYear()"
			+ " + '-' + (e.value.getMonth() + 1) + '-' + e.value.getDate(); }});");
		DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// The month passed to updateDate counts from 0, so 4 is May and the callback should report
		// 2021-5-6.
		dialog.updateDate(2021, 4, 6);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling after the click runs the callback, which should report cancel false.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("false 2021-5-6", eval("chosen"));
	}

	@Test
	public void rowIndexesAreBoundAndDataTakesSectionsAndRows()
	{
		eval("var t = Ti.UI.createTableView({data: [{title: 'A'}, {title: 'B'}]});");
		// With two rows the valid indexes are 0..1, so inserting before 2 and deleting -1 are both
		// refused.
		assertEquals("Error: Row index 2 is out of range 0..1", eval("try { t.insertRowBefore(2, {title: 'X'}); 'ran' } catch (e) { String(e) }"));
		assertEquals("Error: Row index -1 is out of range 0..1", eval("try { t.deleteRow(-1); 'ran' } catch (e) { String(e) }"));
		// insertRowAfter(1) appends C. setData with the existing section plus a row dict is
		// expected to put D into that same section, giving one section A,B,C,D.
		eval("t.insertRowAfter(1, {title: 'C'}); var section = t.data[0]; t.setData([section, {title: 'D'}]);");
		assertEquals("1|A,B,C,D", eval("t.data.length + '|' + t.data[0].rows.map(function(r) { return r.title; }).join()"));
		assertEquals("Error: setData: expected 1 argument(s), got 0", eval("try { t.setData(); 'ran' } catch (e) { String(e) }"));
		// The number reaches the error message as 5.0.
		assertEquals("Error: Not a table row: 5.0", eval("try { t.appendRow(5); 'ran' } catch (e) { String(e) }"));
		// A picker given one column of two rows refuses row 3.
		assertEquals("Error: Row 3 is out of range 0..1", eval("var p = Ti.UI.createPicker(); p.add([{title: 'a'}, {title: 'b'}]);"
			+ " try { p.setSelectedRow(0, 3); 'ran' } catch (e) { String(e) }"));
	}
}
