/*
 * Checks the root Titanium bindings from script: string, date and number formatting, localization
 * fallbacks, build info, require, alert, and timers. Before each test the default locale is set to
 * US and the app is launched fresh. advance moves the main looper's clock, so timer callbacks run
 * only once their delay has passed.
 */
package ti.modules.titanium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.util.Locale;

import org.appcelerator.titanium.kroll.KrollBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import android.os.Build;
import android.os.Looper;

import com.cylerel.test3.AppTest;

@RunWith(RobolectricTestRunner.class)
public class TitaniumModuleTest
{
	private KrollBridge bridge;

	@Before
	public void launch()
	{
		// Outputs such as "$1,234.50" and "Jan 2, 2020" depend on the default locale, so it is
		// pinned before launch.
		Locale.setDefault(Locale.US);
		bridge = AppTest.launch();
	}

	private Object eval(String source)
	{
		return bridge.evalString(source);
	}

	private void advance(long ms)
	{
		// idleFor moves the looper clock forward by ms and runs every task that falls due within
		// that span.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	@Test
	public void scriptUsesTheRootModule()
	{
		assertEquals("list has 3 items, 2.50 each", eval("String.format('%s has %d items, %.2f each', 'list', 3, 2.5)"));
		// JavaScript months count from zero, so month 0 is January and the date is 2 January 2020
		// at 15:04.
		assertEquals("Jan 2, 2020|1/2/20|3:04 PM", eval("var d = new Date(2020, 0, 2, 15, 4);"
			+ "[String.formatDate(d, 'medium'), String.formatDate(d), String.formatTime(d)].join('|')"));
		assertEquals("$1,234.50|1,234.5|1.234,5|0012", eval("[String.formatCurrency(1234.5), String.formatDecimal(1234.5),"
			+ " String.formatDecimal(1234.5, 'de-DE'), String.formatDecimal(12, '0000')].join('|')"));
		// L returns the given fallback for an unknown key, while Ti.localize without one returns
		// the key itself.
		assertEquals("fallback|missing", eval("L('missing', 'fallback') + '|' + Ti.localize('missing')"));
		assertEquals("1.0", eval("Ti.version"));
		assertTrue(eval("Ti.buildDate").toString().matches("\\d\\d/\\d\\d/\\d\\d \\d\\d:\\d\\d"));
		assertEquals(eval("Ti.buildHash"), eval("Ti.getBuildHash()"));
		assertTrue(eval("Ti.userAgent").toString().contains("Android " + Build.VERSION.RELEASE + "; en-us; " + Build.MODEL + ") Ti/1.0"));
		assertEquals(42.0, ((Number) eval("require('js_fixture').answer")).doubleValue(), 0);
		assertEquals("Error: testThrow", eval("try { Ti.testThrow(); 'ran' } catch (e) { String(e) }"));

		eval("alert('Saved ' + 3)");
		assertEquals("Saved 3", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

		eval("var fired = []; setTimeout(function(a, b) { fired.push(a + b); }, 100, 'x', 'y')");
		// At 99 ms the 100 ms timer has not fired; one more millisecond fires it, and the extra
		// arguments 'x' and 'y' reach the callback.
		advance(99);
		assertEquals("", eval("fired.join()"));
		advance(1);
		assertEquals("xy", eval("fired.join()"));
	}

	@Test
	public void clearedTimersNeverFireAndIntervalsRepeat()
	{
		eval("var count = 0, late = 0; var t = setTimeout(function() { late++; }, 50); clearTimeout(t);"
			+ "var i = setInterval(function() { count++; }, 100);");
		// Over 250 ms a 100 ms interval fires at 100 and 200, so count is 2, and the timeout
		// cleared at once never runs.
		advance(250);
		assertEquals("2 0", eval("count + ' ' + late"));
		eval("clearInterval(i)");
		// After clearInterval, another 500 ms adds no calls, so count stays 2.
		advance(500);
		assertEquals(2.0, ((Number) eval("count")).doubleValue(), 0);
	}

	@Test
	public void requiredArgumentsAndDefaults()
	{
		assertEquals("Error: setTimeout: expected 2 argument(s), got 1", eval("try { setTimeout(function() {}); 'ran' } catch (e) { String(e) }"));
		assertEquals("Error: stringFormat: expected 1 argument(s), got 0", eval("try { String.format(); 'ran' } catch (e) { String(e) }"));
		assertEquals("Error: Script not found: none.js", eval("try { require('none'); 'ran' } catch (e) { String(e) }"));
	}
}
