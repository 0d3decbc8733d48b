/*
 * Drives Ti.Media from script against Robolectric shadows. It covers vibration, camera and gallery
 * intents answered through ShadowActivity.receiveResult, a screenshot, sound and audio players
 * backed by ShadowMediaPlayer, and a video player's VideoView. Before each test, launch starts the
 * activity, takes its Kroll bridge and registers SOUND as media 5000 ms long. Script callbacks
 * write into a script object r, which eval reads back. advance moves the paused main looper on so
 * that scheduled player work runs.
 */
package ti.modules.titanium.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.ByteArrayInputStream;
import java.time.Duration;

import org.appcelerator.titanium.TiRootActivity;
import org.appcelerator.titanium.kroll.KrollBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.cylerel.test3.AppTest;

@RunWith(RobolectricTestRunner.class)
public class MediaModuleTest
{
	/**
	 * The url only has to match the data source registered in launch, because ShadowMediaPlayer
	 * looks up media info by data source.
	 */
	private static final String SOUND = "http://127.0.0.1/beep.mp3";

	private TiRootActivity activity;
	private KrollBridge bridge;

	@Before
	public void launch()
	{
		activity = AppTest.launchActivity();
		bridge = activity.getTiContext().getKrollBridge();
		// MediaInfo(5000, 0) means a duration of 5000 ms and a preparation delay of 0 ms.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, Uri.parse(SOUND)), new ShadowMediaPlayer.MediaInfo(5000, 0));
	}

	private String eval(String source)
	{
		// String.valueOf turns a null result into "null" and any other result into its Java text.
		return String.valueOf(bridge.evalString(source));
	}

	private void advance(long ms)
	{
		// idleFor advances the main looper's clock by ms and runs every task that falls due within
		// that time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	@Test
	public void scriptUsesTheDevicesMedia()
	{
		eval("Ti.Media.vibrate([0, 100, 50, 100])");
		assertArrayEquals(new long[] { 0, 100, 50, 100 }, shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getPattern());

		eval("var r = {}; Ti.Media.showCamera({success: function(e) { Ti.Media.saveToPhotoGallery(e.media); r.camera = e.mediaType + ' ' + e.media.width + 'x' + e.media.height + ' ' + e.media.mimeType; },"
			+ " cancel: function() { r.camera = 'cancelled'; }})");
		ShadowActivity shadow = shadowOf((Activity) activity);
		// getNextStartedActivityForResult removes the intent it returns, so the next call sees the
		// following start.
		Intent started = shadow.getNextStartedActivityForResult().intent;
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.getAction());
		// The camera answers with a 4x3 bitmap in the data extra. The success callback is expected
		// to describe it as public.image, 4x3, image/png.
		shadow.receiveResult(started, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888)));
		assertEquals("public.image 4x3 image/png", eval("r.camera"));
		// the gallery keeps the saved image: one insert, and no delete after a failed write
		ShadowContentResolver gallery = shadowOf(activity.getContentResolver());
		// Expects exactly one insert, into the external images table, and no delete.
		assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + " 1 0", gallery.getInsertStatements().get(0).getUri() + " "
			+ gallery.getInsertStatements().size() + " " + gallery.getDeleteStatements().size());

		eval("Ti.Media.takeScreenshot(function(e) { r.shot = e.media.width + 'x' + e.media.height; })");
		View window = activity.getWindow().getDecorView();
		// The decor view must be laid out first; otherwise both sides could read 0x0 and the
		// comparison would prove nothing.
		assertTrue(window.getWidth() > 0);
		assertEquals(window.getWidth() + "x" + window.getHeight(), eval("r.shot"));

		eval("var s = Ti.Media.createSound({url: '" + SOUND + "'}); s.play(); r.playing = s.playing;");
		advance(1000);
		eval("s.pause(); r.paused = s.paused + ' ' + s.isPlaying(); s.time = 3000; s.looping = true;");
		// advance(0) runs whatever is already due before the player state is read.
		advance(0);
		// Expects playing after play, paused and not playing after pause, time 3000 from the seek,
		// duration 5000 from the registered MediaInfo, and looping on.
		assertEquals("true|true false|3000|5000|true", eval("[r.playing, r.paused, s.time, s.duration, s.looping].join('|')"));
		eval("s.play(); s.stop()");
		// stop after play clears both flags and rewinds the time to 0.
		assertEquals("false false 0", eval("[s.playing, s.paused, s.getTime()].join(' ')"));

		eval("var v = Ti.Media.createVideoPlayer({url: 'http://127.0.0.1/clip.mp4'}); v.play();");
		ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
		// The VideoView is expected as the first child of the last view added to the content
		// frame.
		VideoView video = (VideoView) ((ViewGroup) content.getChildAt(content.getChildCount() - 1)).getChildAt(0);
		assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
		assertEquals("http://127.0.0.1/clip.mp4", shadowOf(video).getVideoURIString());
	}

	@Test
	public void cancelledCameraAndPlayersWithoutUrl()
	{
		eval("var r = {}; Ti.Media.showCamera({success: function() { r.camera = 'image'; }, cancel: function() { r.camera = 'cancelled'; }})");
		ShadowActivity shadow = shadowOf((Activity) activity);
		// A cancelled result with no data must reach the cancel callback.
		shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
		assertEquals("cancelled", eval("r.camera"));

		Uri picked = Uri.parse("content://com.example.photos/7");
		// The picked content uri yields three bytes, so success should see a media length of 3.
		shadowOf(activity.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(new byte[] { 1, 2, 3 }));
		eval("Ti.Media.openPhotoGallery({success: function(e) { r.gallery = e.media.length; }, error: function(e) { r.gallery = e.message; }})");
		Intent pick = shadow.getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
		assertEquals("3", eval("r.gallery"));
		eval("Ti.Media.previewImage({image: 'file:///sdcard/a.png'})");
		Intent view = shadow.getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW + " file:///sdcard/a.png", view.getAction() + " " + view.getData());

		// An audio player with no url throws when played, and the script catches the message as an
		// Error.
		assertEquals("Error: No url to play", eval("try { Ti.Media.createAudioPlayer().play(); 'ran' } catch (e) { String(e) }"));
		// start sets playing and release clears it; STATE_PAUSED reads as 2.
		assertEquals("true false 2", eval("var a = Ti.Media.createAudioPlayer({url: '" + SOUND + "'}); a.start(); var was = a.playing; a.release();"
			+ " [was, a.playing, a.STATE_PAUSED].join(' ')"));
	}
}
