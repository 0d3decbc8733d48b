/*
 * Checks that the Analytics script methods append events to the shared TiAnalyticsEventQueue, each
 * stamped with the app's id, GUID, deploy type and a time. The queue is not cleared between tests,
 * so each test records its size first and reads only the entries added after that.
 */
package ti.modules.titanium.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.titanium.analytics.TiAnalyticsEventQueue;
import org.appcelerator.titanium.kroll.KrollBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.cylerel.test3.AppTest;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsModuleTest
{
	@Test
	public void scriptEventsAreQueuedWithTheAppsIdentity()
	{
		KrollBridge bridge = AppTest.launch();
		// Events from earlier launches may already be queued, so indexes are taken relative to
		// this size.
		int before = TiAnalyticsEventQueue.getEvents().size();
		long start = System.currentTimeMillis();
		bridge.evalString("var a = Ti.Analytics; a.addEvent('custom', 'opened', {n: 1}); a.featureEvent('share', {to: 'mail'});"
			+ "a.navEvent('step1', 'step2', 'next', {rows: 3}); a.settingsEvent('changed'); a.timedEvent('load', 1000, 1500, 500, {ok: true});"
			+ "a.userEvent('login', {user: 'ann'});");
		// The six calls append in call order, so this slice lines up index by index with types and
		// names.
		List<KrollDict> events = TiAnalyticsEventQueue.getEvents().subList(before, before + 6);
		// addEvent keeps the type it is given, while each named method uses its own app.* type.
		String[] types = { "custom", "app.feature", "app.nav", "app.settings", "app.timed", "app.user" };
		String[] names = { "opened", "share", "next", "changed", "load", "login" };
		for (int i = 0; i < 6; i++) {
			KrollDict event = events.get(i);
			assertEquals(types[i], event.get("type"));
			assertEquals(names[i], event.get("event"));
			assertEquals("com.cylerel.test3", event.get("appId"));
			assertEquals("00000000-0000-0000-0000-000000000000", event.get("appGuid"));
			assertEquals("production", event.get("deployType"));
			// start is read before the script runs, so every event's time is at least start.
			assertTrue((Long) event.get("time") >= start);
		}
		assertEquals("mail", ((KrollDict) events.get(1).get("data")).get("to"));
		assertEquals("step1 step2", events.get(2).get("from") + " " + events.get(2).get("to"));
		assertEquals("1000 1500 500 true", events.get(4).get("start") + " " + events.get(4).get("stop") + " " + events.get(4).get("duration")
			+ " " + ((KrollDict) events.get(4).get("data")).get("ok"));
	}

	@Test
	public void dataMayBeLeftOutButRequiredArgumentsMayNot()
	{
		KrollBridge bridge = AppTest.launch();
		int before = TiAnalyticsEventQueue.getEvents().size();
		// Only from and to are given, so the event name and data are both left null.
		bridge.evalString("Ti.Analytics.navEvent('a', 'b')");
		KrollDict event = TiAnalyticsEventQueue.getEvents().get(before);
		assertNull(event.get("event"));
		assertNull(event.get("data"));
		assertEquals("Error: timedEvent: expected 4 argument(s), got 3", bridge.evalString("try { Ti.Analytics.timedEvent('x', 1, 2); 'ran' } catch (e) { String(e) }"));
		// The timedEvent call short of one argument throws before queuing anything, so only the
		// navEvent was added.
		assertEquals(before + 1, TiAnalyticsEventQueue.getEvents().size());
	}
}
