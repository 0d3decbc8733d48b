// Stand-in for the missing framework module ti.modules.titanium.analytics.AnalyticsModule: records
// the app's events, with the app's identity, in the analytics queue while analytics is enabled.
package ti.modules.titanium.analytics;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.analytics.TiAnalyticsEventQueue;

public class AnalyticsModule extends KrollModule
{
	public AnalyticsModule(TiContext context)
	{
		super(context);
	}

	/** Queues one event; returns it for the caller to add its own fields, or null when analytics is off. */
	private KrollDict record(String type, String event, KrollDict data)
	{
		TiApplication app = context.getTiApp();
		ITiAppInfo appInfo = app.getAppInfo();
		if (!appInfo.isAnalyticsEnabled()) {
			return null;
		}
		KrollDict record = new KrollDict();
		record.put("type", type);
		record.put("event", event);
		record.put("data", data);
		record.put("time", System.currentTimeMillis());
		record.put("appId", appInfo.getId());
		record.put("appGuid", appInfo.getGUID());
		record.put("deployType", app.getDeployType());
		TiAnalyticsEventQueue.add(record);
		return record;
	}

	public void addEvent(String type, String event, KrollDict data)
	{
		record(type, event, data);
	}

	public void featureEvent(String event, KrollDict data)
	{
		record("app.feature", event, data);
	}

	public void settingsEvent(String event, KrollDict data)
	{
		record("app.settings", event, data);
	}

	public void userEvent(String event, KrollDict data)
	{
		record("app.user", event, data);
	}

	public void navEvent(String from, String to, String event, KrollDict data)
	{
		KrollDict record = record("app.nav", event, data);
		if (record != null) {
			record.put("from", from);
			record.put("to", to);
		}
	}

	public void timedEvent(String event, long start, long stop, int duration, KrollDict data)
	{
		KrollDict record = record("app.timed", event, data);
		if (record != null) {
			record.put("start", start);
			record.put("stop", stop);
			record.put("duration", duration);
		}
	}
}
