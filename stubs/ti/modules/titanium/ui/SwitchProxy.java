// Stand-in for the missing framework class ti.modules.titanium.ui.SwitchProxy: a compound button
// (Switch) made from its creation dictionary (title, value).
package ti.modules.titanium.ui;

import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.proxy.TiViewProxy;

import android.app.Activity;
import android.view.View;
import android.widget.Switch;

public class SwitchProxy extends TiViewProxy
{
	public SwitchProxy(TiContext context)
	{
		super(context);
	}

	@Override
	protected View createView(Activity activity)
	{
		Switch button = new Switch(activity);
		Object title = getProperty("title");
		button.setText(title == null ? "" : title.toString());
		button.setChecked(Boolean.TRUE.equals(getProperty("value")));
		return button;
	}
}
