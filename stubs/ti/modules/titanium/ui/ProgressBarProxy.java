// Stand-in for the missing framework class ti.modules.titanium.ui.ProgressBarProxy: a horizontal ProgressBar made from its creation dictionary (min, max, value).
package ti.modules.titanium.ui;

import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.proxy.TiViewProxy;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;

public class ProgressBarProxy extends TiViewProxy
{
	public ProgressBarProxy(TiContext context)
	{
		super(context);
	}

	/** The bar counts from min: it shows value - min of max - min. */
	@Override
	protected View createView(Activity activity)
	{
		// message is not shown, unlike Titanium.
		ProgressBar bar = makeBar(activity);
		int min = number("min", 0);
		bar.setMax(number("max", 100) - min);
		bar.setProgress(number("value", min) - min);
		return bar;
	}

	protected ProgressBar makeBar(Activity activity)
	{
		return new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
	}
}
