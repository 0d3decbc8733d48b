// Stand-in for the missing framework class ti.modules.titanium.ui.ScrollableViewProxy: pages of
// views, one shown at a time by a ViewFlipper.
package ti.modules.titanium.ui;

import java.util.ArrayList;
import java.util.List;

import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.proxy.TiViewProxy;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

public class ScrollableViewProxy extends TiViewProxy
{
	private final List<TiViewProxy> views = new ArrayList<TiViewProxy>();
	private int currentPage;
	private boolean showPagingControl;

	public ScrollableViewProxy(TiContext context)
	{
		super(context);
	}

	@Override
	protected View createView(Activity activity)
	{
		ViewFlipper flipper = new ViewFlipper(activity);
		show(flipper);
		return flipper;
	}

	/** Shows the pages as they are now, if the view is made. */
	private void changed()
	{
		if (peekView() != null) {
			show((ViewFlipper) peekView());
		}
	}

	private void show(ViewFlipper flipper)
	{
		flipper.removeAllViews();
		for (TiViewProxy view : views) {
			View child = view.getView();
			if (child.getParent() != null) {
				((ViewGroup) child.getParent()).removeView(child);
			}
			flipper.addView(child);
		}
		if (!views.isEmpty()) {
			flipper.setDisplayedChild(currentPage);
		}
	}

	public Object getViews()
	{
		return views.toArray();
	}

	public void setViews(Object viewsObject)
	{
		views.clear();
		for (Object view : (Object[]) viewsObject) {
			views.add((TiViewProxy) view);
		}
		currentPage = 0;
		changed();
	}

	public void addView(Object viewObject)
	{
		views.add((TiViewProxy) viewObject);
		changed();
	}

	/** viewObject is the view or its page index. */
	public void removeView(Object viewObject)
	{
		views.remove(page(viewObject));
		currentPage = Math.max(0, Math.min(currentPage, views.size() - 1));
		changed();
	}

	private int page(Object viewOrIndex)
	{
		int page = viewOrIndex instanceof Number ? ((Number) viewOrIndex).intValue() : views.indexOf(viewOrIndex);
		if (page < 0 || page >= views.size()) {
			throw new IndexOutOfBoundsException("Page " + viewOrIndex + " is not one of the " + views.size() + " views");
		}
		return page;
	}

	public int getCurrentPage()
	{
		return currentPage;
	}

	public void setCurrentPage(Object page)
	{
		scrollToView(page);
	}

	/** view is the view or its page index. */
	public void scrollToView(Object view)
	{
		currentPage = page(view);
		changed();
	}

	public void moveNext()
	{
		if (currentPage < views.size() - 1) {
			scrollToView(currentPage + 1);
		}
	}

	public void movePrevious()
	{
		if (currentPage > 0) {
			scrollToView(currentPage - 1);
		}
	}

	/**
	 * The flag is only stored and draws no paging control, unlike Titanium, where it shows one.
	 */
	public void setShowPagingControl(boolean showPagingControl)
	{
		this.showPagingControl = showPagingControl;
	}
}
