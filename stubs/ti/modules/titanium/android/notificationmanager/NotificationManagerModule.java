// Stand-in for the missing framework module
// ti.modules.titanium.android.notificationmanager.NotificationManagerModule: posts and cancels
// notifications through Android's NotificationManager.
package ti.modules.titanium.android.notificationmanager;

import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;

import android.app.NotificationManager;
import android.content.Context;

public class NotificationManagerModule extends KrollModule
{
	public NotificationManagerModule(TiContext context)
	{
		super(context);
	}

	private NotificationManager manager()
	{
		return (NotificationManager) context.getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
	}

	public void notify(KrollInvocation invocation, int id, NotificationProxy notificationProxy)
	{
		manager().notify(id, notificationProxy.buildNotification());
	}

	public void cancel(KrollInvocation invocation, int id)
	{
		manager().cancel(id);
	}

	public void cancelAll(KrollInvocation invocation)
	{
		manager().cancelAll();
	}
}
