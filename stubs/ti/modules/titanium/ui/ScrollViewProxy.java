// Stand-in for the missing framework class ti.modules.titanium.ui.ScrollViewProxy: a ScrollView.
package ti.modules.titanium.ui;

import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.proxy.TiViewProxy;

import android.app.Activity;
import android.view.View;
import android.widget.ScrollView;

public class ScrollViewProxy extends TiViewProxy
{
	public ScrollViewProxy(TiContext context)
	{
		super(context);
	}

	@Override
	protected View createView(Activity activity)
	{
		// This is always a vertical ScrollView, unlike Titanium, whose scroll view can also scroll
		// horizontally.
		return new ScrollView(activity);
	}

	public void scrollTo(int x, int y)
	{
		getView().scrollTo(x, y);
	}

	public void scrollToBottom()
	{
		((ScrollView) getView()).fullScroll(View.FOCUS_DOWN);
	}
}
