// Stand-in for the missing framework class ti.modules.titanium.ui.SearchBarProxy: a text field made
// from its creation dictionary (hintText, value).
package ti.modules.titanium.ui;

import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.proxy.TiViewProxy;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

public class SearchBarProxy extends TiViewProxy
{
	public SearchBarProxy(TiContext context)
	{
		super(context);
	}

	@Override
	protected View createView(Activity activity)
	{
		EditText field = new EditText(activity);
		Object hintText = getProperty("hintText"), value = getProperty("value");
		field.setHint(hintText == null ? "" : hintText.toString());
		field.setText(value == null ? "" : value.toString());
		return field;
	}
}
