// Stand-in for the missing framework class org.appcelerator.titanium.TiBlob: binary data with its
// MIME type, which scripts read as text, length and mimeType.
package org.appcelerator.titanium;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;

import org.appcelerator.kroll.KrollProxy;

import android.graphics.Bitmap;

public class TiBlob extends KrollProxy
{
	private final byte[] data;

	public TiBlob(TiContext context, byte[] data, String mimeType)
	{
		super(context);
		this.data = data;
		setProperty("text", new String(data, Charset.forName("UTF-8")));
		setProperty("length", data.length);
		setProperty("mimeType", mimeType);
	}

	/** An image as a PNG blob, with its width and height. */
	public static TiBlob blobFromImage(TiContext context, Bitmap image)
	{
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		image.compress(Bitmap.CompressFormat.PNG, 100, png);
		TiBlob blob = new TiBlob(context, png.toByteArray(), "image/png");
		blob.setProperty("width", image.getWidth());
		blob.setProperty("height", image.getHeight());
		return blob;
	}

	public byte[] getBytes()
	{
		return data;
	}
}
