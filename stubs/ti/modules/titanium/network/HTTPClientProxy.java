// Stand-in for the missing framework class ti.modules.titanium.network.HTTPClientProxy: an HTTP
// request over HttpURLConnection, sent on its own thread; the script's onreadystatechange, onload
// and onerror functions are called on the main thread as it goes.
package ti.modules.titanium.network;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiBlob;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollCallback;
import org.mozilla.javascript.ScriptRuntime;

import ti.modules.titanium.xml.DocumentProxy;
import android.os.Handler;
import android.os.Looper;

public class HTTPClientProxy extends KrollProxy
{
	public static final int UNSENT = 0, OPENED = 1, HEADERS_RECEIVED = 2, LOADING = 3, DONE = 4;
	private static final Pattern CHARSET = Pattern.compile("charset=([^;\\s]+)");

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Map<String, String> requestHeaders = new LinkedHashMap<String, String>();
	private volatile int readyState = UNSENT;
	private volatile boolean connected, aborted;
	private String method, url, location;
	private boolean autoEncodeUrl = true;
	private int timeout, status;
	private String statusText, contentType;
	private Map<String, List<String>> responseHeaders;
	private byte[] responseBody;
	private HttpURLConnection connection;

	public HTTPClientProxy(TiContext context)
	{
		super(context);
	}

	public void open(String method, String url) throws Exception
	{
		if (autoEncodeUrl) {
			URL u = new URL(url);
			url = new URI(u.getProtocol(), u.getUserInfo(), u.getHost(), u.getPort(), u.getPath(), u.getQuery(), u.getRef()).toASCIIString();
		}
		this.method = method.toUpperCase();
		this.url = url;
		aborted = false;
		requestHeaders.clear();
		changeState(OPENED);
	}

	public void setRequestHeader(String header, String value)
	{
		requestHeaders.put(header, value);
	}

	/** Sends the request with data as its body: a string as it is, a dictionary as form fields. */
	public void send(final Object data) throws Exception
	{
		if (readyState != OPENED) {
			throw new IllegalStateException("send: open the request first");
		}
		final byte[] body = data == null ? null : encode(data);
		connected = true;
		new Thread(new Runnable() {
			public void run() {
				request(body);
			}
		}, "HTTPClient " + url).start();
	}

	/**
	 * A dictionary is always sent here as url-encoded fields, with each value turned into a
	 * string; Titanium sends a dictionary that holds a blob or file as multipart/form-data
	 * instead.
	 */
	private byte[] encode(Object data) throws IOException
	{
		if (data instanceof KrollDict) {
			StringBuilder form = new StringBuilder();
			for (Map.Entry<String, Object> field : ((KrollDict) data).entrySet()) {
				form.append(form.length() == 0 ? "" : "&").append(URLEncoder.encode(field.getKey(), "UTF-8")).append('=')
					.append(URLEncoder.encode(ScriptRuntime.toString(field.getValue()), "UTF-8"));
			}
			if (!requestHeaders.containsKey("Content-Type")) {
				requestHeaders.put("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
			}
			return form.toString().getBytes("UTF-8");
		}
		return data.toString().getBytes("UTF-8");
	}

	/**
	 * Only onreadystatechange, onload and onerror are ever called here; Titanium's HTTPClient also
	 * reports upload and download progress through onsendstream and ondatastream.
	 */
	private void request(byte[] body)
	{
		try {
			HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
			connection = c;
			c.setRequestMethod(method);
			c.setConnectTimeout(timeout);
			c.setReadTimeout(timeout);
			for (Map.Entry<String, String> header : requestHeaders.entrySet()) {
				c.setRequestProperty(header.getKey(), header.getValue());
			}
			if (body != null && !"GET".equals(method)) {
				c.setDoOutput(true);
				OutputStream out = c.getOutputStream();
				out.write(body);
				out.close();
			}
			int code = c.getResponseCode();
			synchronized (this) {
				status = code;
				statusText = c.getResponseMessage();
				responseHeaders = c.getHeaderFields();
				contentType = c.getContentType();
				location = c.getURL().toString();
			}
			post(HEADERS_RECEIVED, null);
			InputStream in = code >= 400 ? c.getErrorStream() : c.getInputStream();
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			if (in != null) {
				post(LOADING, null);
				byte[] buffer = new byte[8192];
				for (int n; (n = in.read(buffer)) > 0;) {
					bytes.write(buffer, 0, n);
				}
				in.close();
			}
			synchronized (this) {
				responseBody = bytes.toByteArray();
			}
			post(DONE, code >= 400 ? "HTTP error " + code + " " + statusText : null);
		} catch (IOException e) {
			post(DONE, e.toString());
		} finally {
			connected = false;
		}
	}

	/** Moves to state on the main thread; at DONE, calls onload, or onerror with error. */
	private void post(final int state, final String error)
	{
		handler.post(new Runnable() {
			public void run() {
				if (aborted) {
					return;
				}
				changeState(state);
				if (state == DONE) {
					KrollDict event = new KrollDict();
					if (error != null) {
						event.put("error", error);
					}
					fire(error == null ? "onload" : "onerror", event);
				}
			}
		});
	}

	private void changeState(int state)
	{
		readyState = state;
		fire("onreadystatechange", new KrollDict());
	}

	private void fire(String name, KrollDict event)
	{
		Object callback = getProperty(name);
		if (callback instanceof KrollCallback) {
			event.put("source", this);
			((KrollCallback) callback).callWithThis(this, event);
		}
	}

	public void abort()
	{
		aborted = true;
		HttpURLConnection c = connection;
		if (c != null) {
			c.disconnect();
		}
		connected = false;
		readyState = UNSENT;
	}

	public void setTimeout(int millis)
	{
		timeout = millis;
	}

	public int getReadyState()
	{
		return readyState;
	}

	public synchronized int getStatus()
	{
		return status;
	}

	public synchronized String getStatusText()
	{
		return statusText;
	}

	public synchronized String getResponseText()
	{
		if (responseBody == null) {
			return null;
		}
		Matcher charset = CHARSET.matcher(contentType == null ? "" : contentType);
		try {
			return new String(responseBody, charset.find() ? charset.group(1) : "UTF-8");
		} catch (java.io.UnsupportedEncodingException e) {
			return new String(responseBody);
		}
	}

	public synchronized TiBlob getResponseData()
	{
		return responseBody == null ? null : new TiBlob(context, responseBody, contentType);
	}

	/** The body parsed as an XML document; null when there is none or it is not XML. */
	public DocumentProxy getResponseXML()
	{
		String text = getResponseText();
		try {
			return text == null ? null : DocumentProxy.parse(context, text);
		} catch (Exception e) {
			return null;
		}
	}

	public synchronized String getAllResponseHeaders()
	{
		StringBuilder all = new StringBuilder();
		if (responseHeaders != null) {
			for (Map.Entry<String, List<String>> header : responseHeaders.entrySet()) {
				for (String value : header.getValue()) {
					if (header.getKey() != null) {
						all.append(header.getKey()).append(": ").append(value).append('\n');
					}
				}
			}
		}
		return all.toString();
	}

	public synchronized String getResponseHeader(String header)
	{
		if (responseHeaders != null) {
			for (Map.Entry<String, List<String>> entry : responseHeaders.entrySet()) {
				if (header.equalsIgnoreCase(entry.getKey())) {
					return entry.getValue().get(entry.getValue().size() - 1);
				}
			}
		}
		return null;
	}

	public synchronized String getLocation()
	{
		return location != null ? location : url;
	}

	public boolean getConnected()
	{
		return connected;
	}

	public String getConnectionType()
	{
		return method;
	}

	public boolean getAutoEncodeUrl()
	{
		return autoEncodeUrl;
	}

	public void setAutoEncodeUrl(boolean value)
	{
		autoEncodeUrl = value;
	}
}
