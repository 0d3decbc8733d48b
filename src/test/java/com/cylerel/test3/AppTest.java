/*
 * Launches the app under Robolectric and checks, by evaluating script on its bridge, three things.
 * The root bindings exist and the entry script ran, include runs compiled scripts in the caller's
 * scope and reports a missing one as an error, and bindings reject missing arguments and leave
 * Ti.version unchanged on write. launchActivity, launch and log are shared helpers that other test
 * classes call.
 */
package com.cylerel.test3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.appcelerator.titanium.TiRootActivity;
import org.appcelerator.titanium.kroll.KrollBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest
{
	/** Launches the app as the host does. */
	public static TiRootActivity launchActivity()
	{
		// setup drives the activity through its start-up lifecycle, and the entry script has run
		// by the time it returns, as the first test's log checks show.
		return Robolectric.buildActivity(Test3Activity.class).setup().get();
	}

	/** Launches the app and gives the bridge that its activity runs scripts in. */
	public static KrollBridge launch()
	{
		return launchActivity().getTiContext().getKrollBridge();
	}

	/**
	 * Joins every captured log line as "tag: msg", one per line, so a test can search for a
	 * message without knowing its tag.
	 */
	public static String log()
	{
		StringBuilder text = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			text.append(item.tag).append(": ").append(item.msg).append('\n');
		}
		return text.toString();
	}

	@Test
	public void launchBindsTiAndRunsTheEntryScript()
	{
		KrollBridge bridge = launch();
		assertEquals(Boolean.TRUE, bridge.evalString("Ti === Titanium && typeof L == 'function' && typeof String.format == 'function'"));
		String log = log();
		assertTrue(log, log.contains("App id: com.cylerel.test3, name: Test3, version: 1.0, deploy type: production"));
		assertTrue(log, log.contains("Booted modules: XMLModule, NetworkModule"));
		// The entry script's include of step1.js fails with a TypeError that ends up in the log
		// rather than propagating, so launching still succeeds.
		assertTrue(log, log.contains("step1.js: TypeError"));
	}

	@Test
	public void includeRunsInTheCallersScopeAndAMissingScriptIsAnError()
	{
		KrollBridge bridge = launch();
		// The fixture reads fromCaller from the scope it runs in and writes seen there, so reading
		// seen back proves include shared the caller's scope.
		assertEquals("from caller", bridge.evalString("var fromCaller = 'from caller'; Ti.include('js_fixture.js'); seen"));
		assertEquals("Error: Script not found: nothing.js", bridge.evalString("try { Ti.include('nothing.js'); 'ran' } catch (e) { String(e) }"));
	}

	@Test
	public void bindingsRefuseAMissingArgumentAndOnlyLogAReadOnlyWrite()
	{
		KrollBridge bridge = launch();
		assertEquals("Error: alert: expected 1 argument(s), got 0", bridge.evalString("try { alert(); 'ran' } catch (e) { String(e) }"));
		// The assignment does not throw; Ti.version keeps its value, and the only effect is the
		// warning checked next.
		assertEquals(Boolean.TRUE, bridge.evalString("var v = Ti.version; Ti.version = 'x'; Ti.version === v"));
		assertTrue(log().contains("Property Titanium.version isn't writable"));
	}
}
