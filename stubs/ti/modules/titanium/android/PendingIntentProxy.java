// Stand-in for the missing framework class ti.modules.titanium.android.PendingIntentProxy: an
// android.app.PendingIntent that opens the app's own launch activity.
package ti.modules.titanium.android;

import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

public class PendingIntentProxy extends KrollProxy
{
	private PendingIntent pendingIntent;

	public PendingIntentProxy(TiContext context)
	{
		super(context);
	}

	public PendingIntent getPendingIntent()
	{
		if (pendingIntent == null) {
			Activity activity = context.getActivity();
			Intent launch = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
			// Always the app's launch intent; Titanium's pending intent wraps the intent it was
			// given.
			pendingIntent = PendingIntent.getActivity(activity, 0, launch, 0);
		}
		return pendingIntent;
	}
}
