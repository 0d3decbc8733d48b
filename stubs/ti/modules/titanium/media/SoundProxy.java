// Stand-in for the missing framework class ti.modules.titanium.media.SoundProxy: plays the sound
// at its url through Android's MediaPlayer, made and prepared when first needed.
package ti.modules.titanium.media;

import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;

import android.media.MediaPlayer;
import android.net.Uri;

public class SoundProxy extends KrollProxy
{
	private MediaPlayer player;
	private boolean paused, looping;

	public SoundProxy(TiContext context)
	{
		super(context);
	}

	public String getUrl()
	{
		Object url = getProperty("url");
		return url == null ? null : url.toString();
	}

	/** A new url takes effect at the next play. */
	public void setUrl(KrollInvocation invocation, String url)
	{
		release();
		setProperty("url", url);
	}

	private MediaPlayer player()
	{
		if (player == null) {
			if (getUrl() == null) {
				throw new IllegalStateException("No url to play");
			}
			// No complete event is fired when playback ends in this stub, unlike Titanium's Sound.
			MediaPlayer newPlayer = new MediaPlayer();
			try {
				newPlayer.setDataSource(context.getActivity(), Uri.parse(getUrl()));
				newPlayer.setLooping(looping);
				newPlayer.prepare();
			} catch (java.io.IOException e) {
				newPlayer.release();
				throw new IllegalStateException("Cannot play " + getUrl() + ": " + e.getMessage(), e);
			}
			player = newPlayer;
		}
		return player;
	}

	public void play()
	{
		player().start();
		paused = false;
	}

	public void start()
	{
		play();
	}

	public void pause()
	{
		if (isPlaying()) {
			player.pause();
			paused = true;
		}
	}

	/** Stops playing; the next play starts from the beginning. */
	public void stop()
	{
		release();
	}

	/** Back to the beginning. */
	public void reset()
	{
		if (player != null) {
			player.seekTo(0);
		}
	}

	public void release()
	{
		if (player != null) {
			player.release();
			player = null;
		}
		paused = false;
	}

	public void destroy()
	{
		release();
	}

	public boolean isPlaying()
	{
		return player != null && player.isPlaying();
	}

	public boolean isPaused()
	{
		return paused;
	}

	public boolean isLooping()
	{
		return looping;
	}

	public void setLooping(boolean looping)
	{
		this.looping = looping;
		if (player != null) {
			player.setLooping(looping);
		}
	}

	/** The position in ms. */
	public int getTime()
	{
		return player == null ? 0 : player.getCurrentPosition();
	}

	public void setTime(Object pos)
	{
		player().seekTo(((Number) pos).intValue());
	}

	/** The length in ms. */
	public int getDuration()
	{
		return player().getDuration();
	}
}
