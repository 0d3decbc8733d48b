// Stand-in for the missing framework class ti.modules.titanium.media.AudioPlayerProxy: an audio
// stream player, which plays as a Sound does.
package ti.modules.titanium.media;

import org.appcelerator.titanium.TiContext;

public class AudioPlayerProxy extends SoundProxy
{
	public AudioPlayerProxy(TiContext context)
	{
		super(context);
	}
}
