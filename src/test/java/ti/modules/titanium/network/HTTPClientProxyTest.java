/*
 * Runs Ti.Network HTTP clients from script against a local HttpServer that records each request's
 * method and body in posted and answers every path with the fixed XML. Each test sends a request
 * from script, then await polls a script condition while idling the main looper, where the
 * client's callbacks are expected to run, and fails after 10 seconds. The tests check response
 * fields, walking and editing responseXML, form posting, a refused connection, readyState order,
 * and the proxy kind of each DOM node.
 */
package ti.modules.titanium.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.Arrays;

import org.appcelerator.titanium.kroll.KrollBridge;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.os.Looper;

import com.cylerel.test3.AppTest;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

@RunWith(RobolectricTestRunner.class)
public class HTTPClientProxyTest
{
	/**
	 * The root has a name attribute, two item elements and a trailing comment, so firstChild is an
	 * element and lastChild is the comment.
	 */
	private static final String XML = "<list name=\"groceries\"><item id=\"1\">milk</item><item id=\"2\">bread</item><!--end--></list>";

	private HttpServer server;
	/**
	 * Volatile because the server's handler thread writes this field and the test thread reads it.
	 */
	private volatile String posted;
	private KrollBridge bridge;

	@Before
	public void start() throws Exception
	{
		// Port 0 lets the system pick a free port, which the setup then reads back through
		// getAddress to build url.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", new HttpHandler() {
			public void handle(HttpExchange exchange) throws java.io.IOException {
				InputStream in = exchange.getRequestBody();
				ByteArrayOutputStream body = new ByteArrayOutputStream();
				// Reads the body to its end so posted holds the whole form.
				for (int b; (b = in.read()) >= 0;) {
					body.write(b);
				}
				posted = exchange.getRequestMethod() + " " + body.toString("UTF-8");
				byte[] reply = XML.getBytes("UTF-8");
				exchange.getResponseHeaders().add("Content-Type", "text/xml; charset=utf-8");
				exchange.getResponseHeaders().add("X-Items", "2");
				// Passing the reply length sends a fixed Content-Length instead of a chunked body.
				exchange.sendResponseHeaders(200, reply.length);
				OutputStream out = exchange.getResponseBody();
				out.write(reply);
				out.close();
			}
		});
		server.start();
		bridge = AppTest.launch();
		// url and r are script globals that the test's later scripts use.
		bridge.evalString("var url = 'http://127.0.0.1:" + server.getAddress().getPort() + "/list.xml', r = {};");
	}

	@After
	public void stop()
	{
		// A delay of 0 stops the server at once, so a test's server does not outlive it.
		server.stop(0);
	}

	private void await(String condition) throws InterruptedException
	{
		long end = System.currentTimeMillis() + 10000;
		// Boolean.TRUE.equals treats a null or non-boolean result as not yet true.
		while (!Boolean.TRUE.equals(bridge.evalString(condition))) {
			if (System.currentTimeMillis() > end) {
				fail("timed out waiting for " + condition);
			}
			// The sleep gives the client's thread time to work; idle then runs any callback it
			// posted to the main looper.
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	private String eval(String source)
	{
		return String.valueOf(bridge.evalString(source));
	}

	@Test
	public void scriptGetsXmlWalksAndEditsItAndPostsAForm() throws Exception
	{
		bridge.evalString("var c = Ti.Network.createHTTPClient(); c.onload = function() { var doc = this.responseXML, root = doc.documentElement;"
			+ " r.get = [this.status, this.responseText == this.responseData.text, this.getResponseHeader('X-Items'), root.tagName,"
			+ " root.getAttribute('name'), doc.getElementsByTagName('item').length, root.evaluate(\"item[@id='2']\").item(0).text,"
			+ " root.firstChild.firstChild.data].join('|');"
			+ " var e = doc.createElement('item'); e.setAttribute('id', '3'); root.appendChild(e);"
			+ " r.added = doc.getElementsByTagName('item').length + ' ' + root.lastChild.getAttribute('id') + ' ' + (root.lastChild.parentNode === root);"
			+ " }; c.open('GET', url); c.send();");
		await("r.added != null");
		// Expects status 200, responseText equal to responseData.text, header value 2, root tag
		// list with name groceries, and two items. The XPath item[@id='2'] should give bread, and
		// the first item's text node milk.
		assertEquals("200|true|2|list|groceries|2|bread|milk", eval("r.get"));
		// After the append, the count is 3 and lastChild is the new item with id 3, whose parent
		// is root.
		assertEquals("3 3 true", eval("r.added"));

		bridge.evalString("var p = Ti.Network.createHTTPClient(); p.onload = function() { r.posted = this.status; };"
			+ " p.open('POST', url); p.send({name: 'Ann', count: 2});");
		await("r.posted == 200");
		assertEquals("POST", posted.split(" ")[0]);
		assertEquals(2, posted.split(" ")[1].split("&").length);
		// The form body splits on & into exactly two pairs, accepted in either order.
		assertEquals(true, Arrays.asList(posted.split(" ")[1].split("&")).containsAll(Arrays.asList("name=Ann", "count=2")));

		int closed;
		// Binding port 0 and closing the socket leaves a port with nothing listening, so the
		// request fails and onerror should get a string error.
		ServerSocket socket = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"));
		closed = socket.getLocalPort();
		socket.close();
		bridge.evalString("var e = Ti.Network.createHTTPClient(); e.onload = function() { r.failed = 'loaded'; };"
			+ " e.onerror = function(ev) { r.failed = typeof ev.error; }; e.open('GET', 'http://127.0.0.1:" + closed + "/'); e.send();");
		await("r.failed != null");
		assertEquals("string", eval("r.failed"));
	}

	@Test
	public void readyStatesComeInOrder() throws Exception
	{
		bridge.evalString("var c = Ti.Network.createHTTPClient(), states = [c.readyState];"
			+ " c.onreadystatechange = function() { states.push(this.readyState); }; c.onload = function() { r.done = true; };"
			+ " c.open('GET', url); c.send();");
		await("r.done == true");
		// readyState 0 is captured before open, and 1 through 4 should follow through the handler,
		// each once and in order.
		assertEquals("0,1,2,3,4|4|GET", eval("states.join() + '|' + c.DONE + '|' + c.connectionType"));
		// send before open must throw this message.
		assertEquals("Error: send: open the request first", eval("try { Ti.Network.createHTTPClient().send(); 'ran' } catch (e) { String(e) }"));
	}

	@Test
	public void eachNodeIsTheProxyOfItsKindAndDomErrorsReachTheScript() throws Exception
	{
		bridge.evalString("var c = Ti.Network.createHTTPClient(); c.onload = function() { r.doc = this.responseXML; }; c.open('GET', url); c.send();");
		await("r.doc != null");
		bridge.evalString("var doc = r.doc, root = doc.documentElement;");
		// Expects the DOM node type numbers: 9 document, 1 element, 2 attribute, 3 text, 8
		// comment, 4 CDATA section.
		assertEquals("9 1 2 3 8 4", eval("[doc.nodeType, root.nodeType, root.getAttributeNode('name').nodeType, root.firstChild.firstChild.nodeType,"
			+ " root.lastChild.nodeType, doc.createCDATASection('x').nodeType].join(' ')"));
		// String(node) is expected as "[object <Kind>Proxy]", and the regex reduces it to the
		// kind.
		assertEquals("Element Attr Text Comment CDATASection", eval("[root, root.getAttributeNode('name'), root.firstChild.firstChild, root.lastChild,"
			+ " doc.createCDATASection('x')].map(function(n) { return String(n).replace(/^\\[object (\\w+)Proxy\\]$/, '$1'); }).join(' ')"));
		// root.firstChild === root.firstChild is true only if the same proxy comes back for the
		// same node.
		assertEquals("groceries end true", eval("[root.attributes.getNamedItem('name').value, root.lastChild.data, root.firstChild === root.firstChild].join(' ')"));
		// A name with a space is not a valid element name, and appending root to itself breaks the
		// hierarchy; both must reach the script as Error.
		assertEquals(true, eval("try { doc.createElement('1 bad'); 'ran' } catch (e) { String(e) }").startsWith("Error: "));
		assertEquals(true, eval("try { root.appendChild(root); 'ran' } catch (e) { String(e) }").startsWith("Error: "));
	}
}
