// Stand-in for the missing framework class ti.modules.titanium.android.RemoteViewsProxy: an
// android.widget.RemoteViews of the app's package, for the layout id given at creation (layoutId).
package ti.modules.titanium.android;

import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;

import android.net.Uri;
import android.widget.RemoteViews;

public class RemoteViewsProxy extends KrollProxy
{
	private RemoteViews remoteViews;

	public RemoteViewsProxy(TiContext context)
	{
		super(context);
	}

	public RemoteViews getRemoteViews()
	{
		if (remoteViews == null) {
			int layoutId = ((Number) getProperty("layoutId")).intValue();
			remoteViews = new RemoteViews(context.getActivity().getPackageName(), layoutId);
		}
		return remoteViews;
	}

	public void setBoolean(int viewId, String methodName, boolean value)
	{
		getRemoteViews().setBoolean(viewId, methodName, value);
	}

	public void setChronometer(int viewId, long base, String format, boolean started)
	{
		getRemoteViews().setChronometer(viewId, base, format, started);
	}

	public void setDouble(int viewId, String methodName, double value)
	{
		getRemoteViews().setDouble(viewId, methodName, value);
	}

	public void setImageViewResource(int viewId, int srcId)
	{
		getRemoteViews().setImageViewResource(viewId, srcId);
	}

	public void setImageViewUri(KrollInvocation invocation, int viewId, String uri)
	{
		getRemoteViews().setImageViewUri(viewId, Uri.parse(uri));
	}

	public void setInt(int viewId, String methodName, int value)
	{
		getRemoteViews().setInt(viewId, methodName, value);
	}

	public void setOnClickPendingIntent(int viewId, PendingIntentProxy pendingIntent)
	{
		getRemoteViews().setOnClickPendingIntent(viewId, pendingIntent.getPendingIntent());
	}

	public void setProgressBar(int viewId, int max, int progress, boolean indeterminate)
	{
		getRemoteViews().setProgressBar(viewId, max, progress, indeterminate);
	}

	public void setString(int viewId, String methodName, String value)
	{
		getRemoteViews().setString(viewId, methodName, value);
	}

	public void setTextColor(int viewId, int color)
	{
		getRemoteViews().setTextColor(viewId, color);
	}

	public void setTextViewText(int viewId, String text)
	{
		getRemoteViews().setTextViewText(viewId, text);
	}

	public void setViewVisibility(int viewId, int visibility)
	{
		getRemoteViews().setViewVisibility(viewId, visibility);
	}
}
