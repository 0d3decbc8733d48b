// Stand-in for the missing framework module ti.modules.titanium.media.MediaModule: vibration
// through Android's Vibrator; camera, gallery and image viewer as the other apps that their intents
// start, with the results handed to the script's success, cancel and error functions; the photo
// gallery through MediaStore; screenshots of the current activity's window.
package ti.modules.titanium.media;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.titanium.TiBlob;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.TiRootActivity;
import org.appcelerator.titanium.kroll.KrollCallback;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.view.View;

public class MediaModule extends KrollModule
{
	public static final int UNKNOWN_ERROR = 0, NO_CAMERA = 2;
	public static final String MEDIA_TYPE_PHOTO = "public.image";
	private static final long[] DEFAULT_VIBRATE_PATTERN = { 100L, 250L };

	public MediaModule(TiContext context)
	{
		super(context);
	}

	private Activity activity()
	{
		return context.getActivity();
	}

	public void vibrate(long[] pattern)
	{
		Vibrator vibrator = (Vibrator) activity().getSystemService(Context.VIBRATOR_SERVICE);
		vibrator.vibrate(pattern == null ? DEFAULT_VIBRATE_PATTERN : pattern, -1);
	}

	public void showCamera(KrollInvocation invocation, KrollDict options)
	{
		// With no EXTRA_OUTPUT, Android's camera returns only a small thumbnail in the "data"
		// extra, not the full photo.
		pickImage(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), options, NO_CAMERA);
	}

	public void openPhotoGallery(KrollInvocation invocation, KrollDict options)
	{
		pickImage(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), options, UNKNOWN_ERROR);
	}

	/** Starts the app that intent names; its image reaches success, a cancel cancel, a failure error. */
	private void pickImage(Intent intent, final KrollDict options, int notFoundCode)
	{
		try {
			((TiRootActivity) activity()).launchActivityForResult(intent, new TiRootActivity.ResultHandler() {
				public void onResult(int resultCode, Intent data) {
					if (resultCode == Activity.RESULT_CANCELED) {
						callback(options, "cancel", new KrollDict());
						return;
					}
					try {
						KrollDict event = new KrollDict();
						event.put("media", imageFrom(data));
						event.put("mediaType", MEDIA_TYPE_PHOTO);
						callback(options, "success", event);
					} catch (Exception e) {
						callback(options, "error", error(UNKNOWN_ERROR, e.toString()));
					}
				}
			});
		} catch (ActivityNotFoundException e) {
			callback(options, "error", error(notFoundCode, e.toString()));
		}
	}

	/** The image a camera gives as its "data" extra, or the content that a picker's Uri names. */
	private TiBlob imageFrom(Intent data) throws Exception
	{
		if (data != null && data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
			return TiBlob.blobFromImage(context, (Bitmap) data.getExtras().get("data"));
		}
		Uri uri = data.getData();
		InputStream in = activity().getContentResolver().openInputStream(uri);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int n; (n = in.read(buffer)) > 0;) {
			bytes.write(buffer, 0, n);
		}
		in.close();
		return new TiBlob(context, bytes.toByteArray(), activity().getContentResolver().getType(uri));
	}

	private static KrollDict error(int code, String message)
	{
		KrollDict event = new KrollDict();
		event.put("code", code);
		event.put("message", message);
		return event;
	}

	private static void callback(KrollDict options, String name, KrollDict event)
	{
		Object callback = options == null ? null : options.get(name);
		if (callback instanceof KrollCallback) {
			((KrollCallback) callback).call(event);
		}
	}

	/** Shows options.image (a blob or a url) in the image viewer. */
	public void previewImage(KrollInvocation invocation, KrollDict options) throws Exception
	{
		Object image = options.get("image");
		Uri uri;
		if (image instanceof TiBlob) {
			File file = File.createTempFile("preview", ".png", activity().getCacheDir());
			FileOutputStream out = new FileOutputStream(file);
			out.write(((TiBlob) image).getBytes());
			out.close();
			uri = Uri.fromFile(file);
		} else {
			uri = Uri.parse(String.valueOf(image));
		}
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(uri, "image/*");
		try {
			activity().startActivity(intent);
			callback(options, "success", new KrollDict());
		} catch (ActivityNotFoundException e) {
			callback(options, "error", error(UNKNOWN_ERROR, e.toString()));
		}
	}

	/** Stores an image blob in the device's photo gallery. */
	public void saveToPhotoGallery(Object object)
	{
		byte[] bytes = ((TiBlob) object).getBytes();
		Bitmap image = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
		MediaStore.Images.Media.insertImage(activity().getContentResolver(), image, "image", null);
	}

	/** Draws the current activity's window into an image and hands it to callback as media. */
	public void takeScreenshot(KrollCallback callback)
	{
		View root = activity().getWindow().getDecorView();
		Bitmap image = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(image));
		KrollDict event = new KrollDict();
		event.put("media", TiBlob.blobFromImage(context, image));
		callback.call(event);
	}
}
