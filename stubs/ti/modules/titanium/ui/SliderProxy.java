// Stand-in for the missing framework class ti.modules.titanium.ui.SliderProxy: a SeekBar made from
// its creation dictionary (min, max, value), as a progress bar is.
package ti.modules.titanium.ui;

import org.appcelerator.titanium.TiContext;

import android.app.Activity;
import android.widget.ProgressBar;
import android.widget.SeekBar;

public class SliderProxy extends ProgressBarProxy
{
	public SliderProxy(TiContext context)
	{
		super(context);
	}

	@Override
	protected ProgressBar makeBar(Activity activity)
	{
		return new SeekBar(activity);
	}
}
