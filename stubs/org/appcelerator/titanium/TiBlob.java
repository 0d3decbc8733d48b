// Stand-in for the missing framework class org.appcelerator.titanium.TiBlob: binary data with its
// MIME type, which scripts read as text, length and mimeType.
package org.appcelerator.titanium;

import java.nio.charset.Charset;

import org.appcelerator.kroll.KrollProxy;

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

	public byte[] getBytes()
	{
		return data;
	}
}
