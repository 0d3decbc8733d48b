// Stand-in for the missing framework class org.appcelerator.titanium.TiRootActivity: the launch
// activity; it makes its context, boots and binds the modules and runs app.js.
package org.appcelerator.titanium;

import java.util.List;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.kroll.KrollBridge;
import org.appcelerator.titanium.util.Log;
import org.mozilla.javascript.RhinoException;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

public class TiRootActivity extends Activity
{
	private static final String TAG = "TiRootActivity";

	private TiContext tiContext;
	private final SparseArray<ResultHandler> resultHandlers = new SparseArray<ResultHandler>();
	private int lastRequestCode;

	/** Called with what an activity started for a result gives back. */
	public interface ResultHandler
	{
		void onResult(int resultCode, Intent data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		TiApplication app = (TiApplication) getApplication();
		tiContext = new TiContext(this, app.getAppInfo().getId());
		KrollBridge bridge = tiContext.getKrollBridge();
		List<KrollModule> modules = app.bootModulesFor(tiContext);
		StringBuilder names = new StringBuilder();
		for (KrollModule module : modules) {
			names.append(names.length() == 0 ? "" : ", ").append(module.getClass().getSimpleName());
		}
		Log.i(TAG, "Booted modules: " + names);
		bridge.bindModules(modules);
		try {
			TiScriptRunner.runScript(tiContext, "app.js", bridge.getScope());
		} catch (RhinoException e) {
			Log.e(TAG, e.sourceName() + ": " + e.details());
		}
	}

	/** Starts intent's activity and hands its result to handler. */
	public void launchActivityForResult(Intent intent, ResultHandler handler)
	{
		int requestCode = ++lastRequestCode;
		resultHandlers.put(requestCode, handler);
		startActivityForResult(intent, requestCode);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		ResultHandler handler = resultHandlers.get(requestCode);
		if (handler != null) {
			resultHandlers.remove(requestCode);
			handler.onResult(resultCode, data);
		}
	}

	public TiContext getTiContext()
	{
		return tiContext;
	}
}
