// Stand-in for the missing framework class
// ti.modules.titanium.android.notificationmanager.NotificationProxy: what each setter sets is what
// the android.app.Notification built by Notification.Builder carries.
package ti.modules.titanium.android.notificationmanager;

import java.util.Date;

import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;

import ti.modules.titanium.android.PendingIntentProxy;
import ti.modules.titanium.android.RemoteViewsProxy;
import android.app.Activity;
import android.app.Notification;
import android.media.AudioManager;
import android.net.Uri;

public class NotificationProxy extends KrollProxy
{
	private int icon, iconLevel, flags, defaults, number, audioStreamType = AudioManager.STREAM_NOTIFICATION;
	private int ledARGB, ledOnMS, ledOffMS;
	private long when = System.currentTimeMillis();
	private String tickerText, contentTitle, contentText;
	private Uri sound;
	private long[] vibratePattern;
	private PendingIntentProxy contentIntent, deleteIntent;
	private RemoteViewsProxy contentView;

	public NotificationProxy(TiContext context)
	{
		super(context);
		icon = context.getActivity().getApplicationInfo().icon;
	}

	public Notification buildNotification()
	{
		Notification.Builder builder = new Notification.Builder(context.getActivity()).setSmallIcon(icon, iconLevel)
			.setTicker(tickerText).setWhen(when).setContentTitle(contentTitle).setContentText(contentText).setDefaults(defaults)
			.setNumber(number).setVibrate(vibratePattern).setLights(ledARGB, ledOnMS, ledOffMS);
		if (sound != null) {
			builder.setSound(sound, audioStreamType);
		}
		if (contentIntent != null) {
			builder.setContentIntent(contentIntent.getPendingIntent());
		}
		if (deleteIntent != null) {
			builder.setDeleteIntent(deleteIntent.getPendingIntent());
		}
		if (contentView != null) {
			builder.setContent(contentView.getRemoteViews());
		}
		Notification notification = builder.build();
		notification.flags |= flags;
		return notification;
	}

	/** A drawable resource id, or the name of one ("images/alert.png" is drawable alert). */
	public void setIcon(KrollInvocation invocation, Object icon)
	{
		if (icon instanceof Number) {
			this.icon = ((Number) icon).intValue();
		} else {
			Activity activity = context.getActivity();
			String name = icon.toString().replaceFirst("^.*/", "").replaceFirst("\\.[^.]*$", "");
			this.icon = activity.getResources().getIdentifier(name, "drawable", activity.getPackageName());
		}
	}

	public void setIconLevel(int iconLevel)
	{
		this.iconLevel = iconLevel;
	}

	public void setTickerText(String tickerText)
	{
		this.tickerText = tickerText;
	}

	public void setWhen(Object when)
	{
		this.when = when instanceof Date ? ((Date) when).getTime() : ((Number) when).longValue();
	}

	public void setLatestEventInfo(KrollInvocation invocation, String contentTitle, String contentText, PendingIntentProxy contentIntent)
	{
		this.contentTitle = contentTitle;
		this.contentText = contentText;
		this.contentIntent = contentIntent;
	}

	public void setContentIntent(PendingIntentProxy contentIntent)
	{
		this.contentIntent = contentIntent;
	}

	public void setDeleteIntent(PendingIntentProxy deleteIntent)
	{
		this.deleteIntent = deleteIntent;
	}

	public void setContentView(RemoteViewsProxy contentView)
	{
		this.contentView = contentView;
	}

	public void setFlags(int flags)
	{
		this.flags = flags;
	}

	public void setDefaults(int defaults)
	{
		this.defaults = defaults;
	}

	public void setNumber(int number)
	{
		this.number = number;
	}

	public void setSound(KrollInvocation invocation, String url)
	{
		sound = Uri.parse(url);
	}

	public void setAudioStreamType(int type)
	{
		audioStreamType = type;
	}

	/** The pattern as one array, or as the call's arguments. */
	public void setVibratePattern(Object[] pattern)
	{
		Object[] values = pattern.length == 1 && pattern[0] instanceof Object[] ? (Object[]) pattern[0] : pattern;
		vibratePattern = new long[values.length];
		for (int i = 0; i < values.length; i++) {
			vibratePattern[i] = ((Number) values[i]).longValue();
		}
	}

	public void setLedARGB(int ledARGB)
	{
		this.ledARGB = ledARGB;
	}

	public void setLedOnMS(int ledOnMS)
	{
		this.ledOnMS = ledOnMS;
	}

	public void setLedOffMS(int ledOffMS)
	{
		this.ledOffMS = ledOffMS;
	}
}
