/*
 * Drives notifications from script and checks what the platform received, through Robolectric's
 * shadow of the system notification manager. Each test launches the app, keeps its activity and
 * bridge, and reads posted notifications from the shadow by id. The first test covers posting,
 * field mapping, cancel, cancelAll and custom remote views. The second covers a missing argument
 * and a property that can be set but not read.
 */
package ti.modules.titanium.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.appcelerator.titanium.TiRootActivity;
import org.appcelerator.titanium.kroll.KrollBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cylerel.test3.AppTest;
import com.cylerel.test3.R;
import com.cylerel.test3.Test3Activity;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest
{
	private TiRootActivity activity;
	private KrollBridge bridge;
	private ShadowNotificationManager notifications;

	@Before
	public void launch()
	{
		activity = AppTest.launchActivity();
		bridge = activity.getTiContext().getKrollBridge();
		// The shadow records what the app posts, so the tests can count notifications and fetch
		// them by id.
		notifications = shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE));
	}

	private String eval(String source)
	{
		// String.valueOf turns every script result into text so it can be compared with string
		// literals.
		return String.valueOf(bridge.evalString(source));
	}

	@Test
	public void scriptPostsCancelsAndClearsNotifications()
	{
		eval("var a = Ti.Android, nm = a.NotificationManager, intent = a.createPendingIntent({});"
			+ "var n = a.createNotification({icon: 'images/appicon.png', tickerText: 'New list', when: new Date(1000), number: 2});"
			+ "n.setLatestEventInfo('Groceries', '3 items', intent); n.setVibratePattern(0, 100, 50); n.flags = nm.FLAG_AUTO_CANCEL;"
			+ "nm.notify(1, n); nm.notify(2, n);");
		// The same proxy is posted under ids 1 and 2, giving two separate notifications.
		assertEquals(2, notifications.size());
		Notification posted = notifications.getNotification(2);
		assertEquals("New list", posted.tickerText.toString());
		assertEquals("Groceries", shadowOf(posted).getContentTitle().toString());
		assertEquals("3 items", shadowOf(posted).getContentText().toString());
		// The pending intent, made with empty options, targets the app's own activity.
		assertEquals(Test3Activity.class.getName(), shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
		// The icon path 'images/appicon.png' ends up as the app's appicon drawable resource.
		assertEquals(R.drawable.appicon, posted.icon);
		assertEquals(1000, posted.when);
		assertEquals(2, posted.number);
		// setVibratePattern's arguments become the vibrate array in the order given.
		assertArrayEquals(new long[] { 0, 100, 50 }, posted.vibrate);
		assertTrue((posted.flags & Notification.FLAG_AUTO_CANCEL) != 0);

		eval("nm.cancel(1)");
		// cancel(1) removes only id 1, leaving id 2 posted.
		assertEquals(1, notifications.size());
		eval("nm.cancelAll()");
		assertEquals(0, notifications.size());

		// The layout and view ids are the platform's simple list item and its text1 view, so
		// inflating the content view yields a TextView.
		eval("var v = a.createRemoteViews({layoutId: " + android.R.layout.simple_list_item_1 + "}); v.setTextViewText(" + android.R.id.text1
			+ ", 'Custom'); var c = a.createNotification({contentView: v}); nm.notify(3, c);");
		FrameLayout parent = new FrameLayout(activity);
		// apply inflates the remote views into the parent and applies the queued setTextViewText,
		// so the view shows 'Custom'.
		TextView text = (TextView) notifications.getNotification(3).contentView.apply(activity, parent);
		assertEquals("Custom", text.getText().toString());
	}

	@Test
	public void requiredArgumentsAndWriteOnlyProperties()
	{
		assertEquals("Error: notify: expected 2 argument(s), got 1", eval("try { Ti.Android.NotificationManager.notify(1); 'ran' } catch (e) { String(e) }"));
		// Reading a property that can only be written gives undefined and logs a warning instead
		// of throwing.
		assertEquals("undefined", eval("var n = Ti.Android.createNotification({tickerText: 'x'}); typeof n.tickerText"));
		assertTrue(AppTest.log().contains("Property Notification.tickerText isn't readable"));
		// Neither the failed notify nor creating the notification posted anything.
		assertEquals(0, notifications.size());
	}
}
