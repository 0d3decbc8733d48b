// Stand-in for the missing framework class org.appcelerator.titanium.proxy.TiViewProxy: the base of
// the view proxies; it keeps its creation dictionary as its properties and makes its Android
// widget on the context's activity when first asked for it.
package org.appcelerator.titanium.proxy;

import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;

import android.app.Activity;
import android.view.View;

public class TiViewProxy extends KrollProxy
{
	private View view;

	public TiViewProxy(TiContext context)
	{
		super(context);
	}

	/** Makes this proxy's widget; a plain view unless the proxy makes its own kind. */
	protected View createView(Activity activity)
	{
		return new View(activity);
	}

	/** The numeric property name, else defaultValue. */
	protected int number(String name, int defaultValue)
	{
		Object value = getProperty(name);
		return value instanceof Number ? ((Number) value).intValue() : defaultValue;
	}

	/** The view, if made yet. */
	protected View peekView()
	{
		return view;
	}

	public View getView()
	{
		if (view == null) {
			view = createView(context.getActivity());
		}
		return view;
	}
}
