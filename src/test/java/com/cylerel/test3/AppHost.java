package com.cylerel.test3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Starts the app on the Robolectric host and prints its log (the README's start command). */
@RunWith(RobolectricTestRunner.class)
public class AppHost
{
	@Test
	public void start()
	{
		// Shows the framework's log output on the console while the app starts.
		ShadowLog.stream = System.out;
		// setup() takes the activity through create, start and resume.
		Robolectric.buildActivity(Test3Activity.class).setup();
	}
}
