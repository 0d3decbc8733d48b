// Stand-in for the missing framework class ti.modules.titanium.media.VideoPlayerProxy: plays the
// video at its url in Android's VideoView, shown over the activity with the views added to it.
package ti.modules.titanium.media;

import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.proxy.TiViewProxy;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

/**
 * Plays, stops and hides only, and fires no events; Titanium's VideoPlayer can also pause and
 * fires a complete event when playback ends.
 */
public class VideoPlayerProxy extends KrollProxy
{
	private FrameLayout layout;
	private VideoView videoView;

	public VideoPlayerProxy(TiContext context)
	{
		super(context);
	}

	private FrameLayout layout()
	{
		if (layout == null) {
			layout = new FrameLayout(context.getActivity());
			videoView = new VideoView(context.getActivity());
			layout.addView(videoView);
			context.getActivity().addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		}
		return layout;
	}

	public void play()
	{
		layout().setVisibility(View.VISIBLE);
		videoView.setVideoURI(Uri.parse(String.valueOf(getProperty("url"))));
		videoView.start();
	}

	public void stop()
	{
		if (videoView != null) {
			videoView.stopPlayback();
		}
	}

	public void hide()
	{
		layout().setVisibility(View.GONE);
	}

	public void add(TiViewProxy view)
	{
		layout().addView(view.getView());
	}
}
