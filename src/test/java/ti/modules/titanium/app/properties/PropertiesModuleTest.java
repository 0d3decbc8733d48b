/*
 * Checks, through scripts run in a launched app, that Ti.App.Properties stores typed values, falls
 * back to defaults for missing keys, and refuses a setter that has no value. Each test starts the
 * app with AppTest.launch and works the module only through evalString, reading results back as
 * joined strings. The first test launches a second time to check what the earlier launch stored.
 */
package ti.modules.titanium.app.properties;

import static org.junit.Assert.assertEquals;

import org.appcelerator.titanium.kroll.KrollBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.cylerel.test3.AppTest;

@RunWith(RobolectricTestRunner.class)
public class PropertiesModuleTest
{
	@Test
	public void typedPropertiesPersistAcrossLaunches()
	{
		KrollBridge bridge = AppTest.launch();
		bridge.evalString("var p = Ti.App.Properties; p.setString('name', 'Ann'); p.setInt('count', 7); p.setDouble('ratio', 0.25);"
			+ "p.setBool('on', true); p.setList('items', ['a', 2, false]);");
		// The list renders through join as "a,2,false", and 0.25 comes back as a double, not as a
		// truncated int.
		assertEquals("Ann|7|0.25|true|a,2,false|true", bridge.evalString("[p.getString('name'), p.getInt('count'), p.getDouble('ratio'),"
			+ " p.getBool('on'), p.getList('items'), p.hasProperty('count')].join('|')"));
		// ti.deploytype is listed beside the five keys the script set; sort() makes the check
		// independent of key order.
		assertEquals("count,items,name,on,ratio,ti.deploytype", bridge.evalString("p.listProperties().sort().join()"));
		bridge.evalString("p.removeProperty('count')");
		// evalString hands a script boolean back as a Java Boolean.
		assertEquals(Boolean.FALSE, bridge.evalString("p.hasProperty('count')"));

		KrollBridge second = AppTest.launch();
		// A fresh launch still sees name and items, and ti.deploytype reads as production.
		assertEquals("Ann|a,2,false|production", second.evalString("var p = Ti.App.Properties;"
			+ " [p.getString('name'), p.getList('items'), p.getString('ti.deploytype')].join('|')"));
	}

	@Test
	public void missingKeysGiveTheScriptsDefaultElseTheTypesDefault()
	{
		KrollBridge bridge = AppTest.launch();
		// A missing key gives the script's default when one is passed (5). Otherwise it gives the
		// type's default: 0 for numbers, false for bool, and null for string and list. getList
		// takes its default either as one array or as trailing arguments.
		assertEquals("number 5|number 0|number 0|boolean false|object null|object null|x,y|u,v",
			bridge.evalString("var p = Ti.App.Properties; function t(v) { return typeof v + ' ' + v; }"
			+ "[t(p.getInt('none', 5)), t(p.getInt('none')), t(p.getDouble('none')), t(p.getBool('none')), t(p.getString('none')),"
			+ " t(p.getList('none')), p.getList('none', ['x', 'y']), p.getList('none', 'u', 'v')].join('|')"));
		bridge.evalString("p.setString('n', '12')");
		// The stored string '12' reads as the number 12 through getInt and stays a string through
		// getString.
		assertEquals("number 12|string 12", bridge.evalString("t(p.getInt('n')) + '|' + t(p.getString('n'))"));
	}

	@Test
	public void settersRefuseAMissingValue()
	{
		KrollBridge bridge = AppTest.launch();
		// The error names the setter and counts its arguments. The next check shows the failed
		// call stored no key.
		assertEquals("Error: setInt: expected 2 argument(s), got 1", bridge.evalString("try { Ti.App.Properties.setInt('k'); 'ran' } catch (e) { String(e) }"));
		assertEquals(Boolean.FALSE, bridge.evalString("Ti.App.Properties.hasProperty('k')"));
	}
}
