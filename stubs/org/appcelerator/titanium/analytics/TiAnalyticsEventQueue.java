// Stand-in for the analytics service, which is not rebuilt: the app's analytics events stay queued
// on the device, in order, and nothing is sent anywhere.
package org.appcelerator.titanium.analytics;

import java.util.ArrayList;
import java.util.List;

import org.appcelerator.kroll.KrollDict;

public class TiAnalyticsEventQueue
{
	private static final List<KrollDict> EVENTS = new ArrayList<KrollDict>();

	public static synchronized void add(KrollDict event)
	{
		EVENTS.add(event);
	}

	/** A copy of the events queued so far. */
	public static synchronized List<KrollDict> getEvents()
	{
		return new ArrayList<KrollDict>(EVENTS);
	}
}
