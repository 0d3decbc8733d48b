/*
 * Exposes HTTPClientProxy to JavaScript as Network.HTTPClient, mapping each name a script can use
 * to an integer constant, a dynamic property or a callable method. The constructor fills the
 * inherited bindings map with five integer constants and a null placeholder for every property and
 * method name. The first time getBinding is asked for a name, it replaces that name's placeholder
 * with a KrollDynamicProperty or KrollMethod and stores it in the same map for later calls. Each
 * binding converts script values with the shared KrollConverter, records named arguments on the
 * KrollInvocation, calls the matching HTTPClientProxy method and converts any result back. Names
 * not handled here go to the superclass.
 */
package ti.modules.titanium.network;

import org.appcelerator.kroll.KrollArgument;
import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollDynamicProperty;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollProxyBindingGen;
import org.appcelerator.kroll.util.KrollBindingUtils;
import org.appcelerator.titanium.TiBlob;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;
import org.appcelerator.titanium.util.Log;

import ti.modules.titanium.xml.DocumentProxy;

/**
 * Binds one proxy class, not a module. All behaviour rests on the inherited bindings map: the
 * constructor fills it and getBinding reads and rewrites it.
 */
public class HTTPClientProxyBindingGen extends KrollProxyBindingGen {

	/**
	 * Log tag for the warnings written when a script writes a read-only property or reads the
	 * write-only timeout property.
	 */
	private static final String TAG = "HTTPClientProxyBindingGen";

	/**
	 * Identifier returned by getId.
	 */
	private static final String ID = "ti.modules.titanium.network.HTTPClientProxy";

	/**
	 * Qualified API name returned by getAPIName.
	 */
	private static final String FULL_API_NAME = "Network.HTTPClient";

	/**
	 * Short API name returned by getShortAPIName. It also prefixes the property name in warning
	 * text, giving messages such as "Property HTTPClient.status isn't writable".
	 */
	private static final String SHORT_API_NAME = "HTTPClient";
	
	/**
	 * Constant names. The constructor maps each one straight to a fixed integer, so getBinding
	 * returns them without building anything.
	 */
	private static final String CONST_DONE = "DONE";
	private static final String CONST_HEADERS_RECEIVED = "HEADERS_RECEIVED";
	private static final String CONST_LOADING = "LOADING";
	private static final String CONST_OPENED = "OPENED";
	private static final String CONST_UNSENT = "UNSENT";
	/**
	 * Property names. Each serves as a bindings map key and as the name given to the
	 * KrollDynamicProperty built for it, so the two always match.
	 */
	private static final String DYNPROP_allResponseHeaders = "allResponseHeaders";
	private static final String DYNPROP_autoEncodeUrl = "autoEncodeUrl";
	private static final String DYNPROP_connected = "connected";
	private static final String DYNPROP_connectionType = "connectionType";
	private static final String DYNPROP_location = "location";
	private static final String DYNPROP_readyState = "readyState";
	private static final String DYNPROP_responseData = "responseData";
	private static final String DYNPROP_responseText = "responseText";
	private static final String DYNPROP_responseXML = "responseXML";
	private static final String DYNPROP_status = "status";
	private static final String DYNPROP_statusText = "statusText";
	private static final String DYNPROP_timeout = "timeout";
	/**
	 * Method names. Each serves as a map key and as the KrollMethod name, and the methods that
	 * check arguments pass it to assertRequiredArgs so errors can name the method.
	 */
	private static final String METHOD_abort = "abort";
	private static final String METHOD_getAllResponseHeaders = "getAllResponseHeaders";
	private static final String METHOD_getAutoEncodeUrl = "getAutoEncodeUrl";
	private static final String METHOD_getConnected = "getConnected";
	private static final String METHOD_getConnectionType = "getConnectionType";
	private static final String METHOD_getLocation = "getLocation";
	private static final String METHOD_getReadyState = "getReadyState";
	private static final String METHOD_getResponseData = "getResponseData";
	private static final String METHOD_getResponseHeader = "getResponseHeader";
	private static final String METHOD_getResponseText = "getResponseText";
	private static final String METHOD_getResponseXML = "getResponseXML";
	private static final String METHOD_getStatus = "getStatus";
	private static final String METHOD_getStatusText = "getStatusText";
	private static final String METHOD_open = "open";
	private static final String METHOD_send = "send";
	private static final String METHOD_setAutoEncodeUrl = "setAutoEncodeUrl";
	private static final String METHOD_setRequestHeader = "setRequestHeader";
	private static final String METHOD_setTimeout = "setTimeout";

	/**
	 * After super(), puts every name this binding handles into the map. Constants get their final
	 * values now; properties and methods get a null placeholder that getBinding later replaces.
	 */
	public HTTPClientProxyBindingGen() {
		super();
		// Fixed values: UNSENT 0, OPENED 1, HEADERS_RECEIVED 2, LOADING 3, DONE 4. These entries
		// are not null, so getBinding returns them directly, e.g. getBinding("DONE") yields 4.
		bindings.put(CONST_LOADING, 3);
		bindings.put(CONST_DONE, 4);
		bindings.put(CONST_UNSENT, 0);
		bindings.put(CONST_HEADERS_RECEIVED, 2);
		bindings.put(CONST_OPENED, 1);
		// Null placeholders make each property name a known key while putting off building its
		// binding until getBinding first asks for it.
		bindings.put(DYNPROP_responseData, null);
		bindings.put(DYNPROP_allResponseHeaders, null);
		bindings.put(DYNPROP_responseXML, null);
		bindings.put(DYNPROP_status, null);
		bindings.put(DYNPROP_location, null);
		bindings.put(DYNPROP_connected, null);
		bindings.put(DYNPROP_autoEncodeUrl, null);
		bindings.put(DYNPROP_connectionType, null);
		bindings.put(DYNPROP_readyState, null);
		bindings.put(DYNPROP_responseText, null);
		bindings.put(DYNPROP_statusText, null);
		bindings.put(DYNPROP_timeout, null);
		// Method names get placeholders too. Several of them (getStatus, getReadyState and others)
		// read the same HTTPClientProxy getter as the property of the same name.
		bindings.put(METHOD_getStatus, null);
		bindings.put(METHOD_getResponseText, null);
		bindings.put(METHOD_getAllResponseHeaders, null);
		bindings.put(METHOD_getAutoEncodeUrl, null);
		bindings.put(METHOD_send, null);
		bindings.put(METHOD_getReadyState, null);
		bindings.put(METHOD_getResponseXML, null);
		bindings.put(METHOD_getConnectionType, null);
		bindings.put(METHOD_getResponseData, null);
		bindings.put(METHOD_getLocation, null);
		bindings.put(METHOD_open, null);
		bindings.put(METHOD_getStatusText, null);
		bindings.put(METHOD_setRequestHeader, null);
		bindings.put(METHOD_getResponseHeader, null);
		bindings.put(METHOD_setTimeout, null);
		bindings.put(METHOD_getConnected, null);
		bindings.put(METHOD_setAutoEncodeUrl, null);
		bindings.put(METHOD_abort, null);
	}

	/**
	 * Returns FULL_API_NAME, the qualified name, unlike getShortAPIName.
	 */
	public String getAPIName() {
		return FULL_API_NAME;
	}

	/**
	 * Returns false because this binding describes a proxy class; newInstance below does not
	 * create a module either.
	 */
	public boolean isModule() {
		return false;
	}

	/**
	 * Returns ID, the fully qualified proxy class name as a string.
	 */
	public String getId() {
		return ID;
	}

	/**
	 * Returns SHORT_API_NAME, the name also used in warning messages.
	 */
	public String getShortAPIName() {
		return SHORT_API_NAME;
	}

	/**
	 * Builds bindings lazily and caches them. If a key's entry is null, the method picks the
	 * branch whose name matches, builds the binding, writes it back into the map and returns it.
	 * Later calls find the stored object and skip the branches. For example, the first
	 * getBinding("readyState") builds a property and stores it; the second returns that same
	 * object.
	 */
	@Override
	public Object getBinding(String key) {
		// Returns a constant or a binding built earlier. A null result means either a placeholder
		// from the constructor or a key that was never added.
		Object binding = bindings.get(key);
		// Both null cases enter the chain. A name matching no branch reaches super.getBinding, so
		// one missing from the constructor is still served once a branch exists for it.
		if (binding == null) {
			if (key.equals(DYNPROP_responseData)) {
				// Read-only property. Reads go to getResponseData and the TiBlob result is
				// converted for the script; writes are ignored. Read-only properties all pass the
				// flags (true, false, false).
				KrollDynamicProperty responseData_property = new KrollDynamicProperty(DYNPROP_responseData, true, false, false) {
					@Override
					public Object dynamicGet(KrollInvocation __invocation) {
						KrollConverter __getResponseData_converter = KrollConverter.getInstance();
						// The cast needs the invocation's proxy to be an HTTPClientProxy. Every
						// binding in this class makes the same cast before calling the proxy.
						TiBlob __retVal = ((HTTPClientProxy)__invocation.getProxy()).getResponseData();
						return __getResponseData_converter.convertNative(__invocation, __retVal);
					}
					@Override
					public void dynamicSet(KrollInvocation __invocation, Object __value) {
						// Writes are not passed to the proxy; they only log a warning, and the
						// property keeps whatever the getter returns.
						Log.w(TAG, "Property "+SHORT_API_NAME+"."+DYNPROP_responseData+" isn't writable");
					}
				};
				// Both converters are set to the shared KrollConverter instance, the same one the
				// accessor bodies fetch.
				responseData_property.setJavascriptConverter(KrollConverter.getInstance());
				responseData_property.setNativeConverter(KrollConverter.getInstance());
				// Replaces the null placeholder, so later lookups return this object from the map
				// without reaching this branch.
				bindings.put(DYNPROP_responseData, responseData_property);
				binding = responseData_property;
			} else if (key.equals(DYNPROP_allResponseHeaders)) {
				// Read-only property holding the response headers as one String from
				// getAllResponseHeaders; it gives the same value as the getAllResponseHeaders
				// method.
				KrollDynamicProperty allResponseHeaders_property = new KrollDynamicProperty(DYNPROP_allResponseHeaders, true, false, false) {
					@Override
					public Object dynamicGet(KrollInvocation __invocation) {
						KrollConverter __getAllResponseHeaders_converter = KrollConverter.getInstance();
						String __retVal = ((HTTPClientProxy)__invocation.getProxy()).getAllResponseHeaders();
						return __getAllResponseHeaders_converter.convertNative(__invocation, __retVal);
					}
					@Override
					public void dynamicSet(KrollInvocation __invocation, Object __value) {
						Log.w(TAG, "Property "+SHORT_API_NAME+"."+DYNPROP_allResponseHeaders+" isn't writable");
					}
				};
				allResponseHeaders_property.setJavascriptConverter(KrollConverter.getInstance());
				allResponseHeaders_property.setNativeConverter(KrollConverter.getInstance());
				bindings.put(DYNPROP_allResponseHeaders, allResponseHeaders_property);
				binding = allResponseHeaders_property;
			} else if (key.equals(DYNPROP_responseXML)) {
				// Read-only property. The proxy returns a DocumentProxy, which the converter turns
				// into a script-facing value like the other results.
				KrollDynamicProperty responseXML_property = new KrollDynamicProperty(DYNPROP_responseXML, true, false, false) {
					@Override
					public Object dynamicGet(KrollInvocation __invocation) {
						KrollConverter __getResponseXML_converter = KrollConverter.getInstance();
						DocumentProxy __retVal = ((HTTPClientProxy)__invocation.getProxy()).getResponseXML();
						return __getResponseXML_converter.convertNative(__invocation, __retVal);
					}
					@Override
					public void dynamicSet(KrollInvocation __invocation, Object __value) {
						Log.w(TAG, "Property "+SHORT_API_NAME+"."+DYNPROP_responseXML+" isn't writable");
					}
				};
				responseXML_property.setJavascriptConverter(KrollConverter.getInstance());
				responseXML_property.setNativeConverter(KrollConverter.getInstance());
				bindings.put(DYNPROP_responseXML, responseXML_property);
				binding = responseXML_property;
			} else if (key.equals(DYNPROP_status)) {
				// Read-only status code. The proxy's int is boxed when passed to convertNative.
				KrollDynamicProperty status_property = new KrollDynamicProperty(DYNPROP_status, true, false, false) {
					@Override
					public Object dynamicGet(KrollInvocation __invocation) {
						KrollConverter __getStatus_converter = KrollConverter.getInstance();
						int __retVal = ((HTTPClientProxy)__invocation.getProxy()).getStatus();
						return __getStatus_converter.convertNative(__invocation, __retVal);
					}
					@Override
					public void dynamicSet(KrollInvocation __invocation, Object __value) {
						Log.w(TAG, "Property "+SHORT_API_NAME+"."+DYNPROP_status+" isn't writable");
					}
				};
				status_property.setJavascriptConverter(KrollConverter.getInstance());
				status_property.setNativeConverter(KrollConverter.getInstance());
				bindings.put(DYNPROP_status, status_property);
				binding = status_property;
			} else if (key.equals(DYNPROP_location)) {
				// Read-only property returning the proxy's getLocation String.
				KrollDynamicProperty location_property = new KrollDynamicProperty(DYNPROP_location, true, false, false) {
					@Override
					public Object dynamicGet(KrollInvocation __invocation) {
						KrollConverter __getLocation_converter = KrollConverter.getInstance();
						String __retVal = ((HTTPClientProxy)__invocation.getProxy()).getLocation();
						return __getLocation_converter.convertNative(__invocation, __retVal);
					}
					@Override
					public void dynamicSet(KrollInvocation __invocation, Object __value) {
						Log.w(TAG, "Property "+SHORT_API_NAME+"."+DYNPROP_location+" isn't writable");
					}
				};
				location_property.setJavascriptConverter(KrollConverter.getInstance());
				location_property.setNativeConverter(KrollConverter.getInstance());
				bindings.put(DYNPROP_location, location_property);
				binding = location_property;
			} else if (key.equals(DYNPROP_connected)) {
				// Read-only boolean from getConnected; assigning to it only logs a warning.
				KrollDynamicProperty connected_property = new KrollDynamicProperty(DYNPROP_connected, true, false, false) {
					@Override
					public Object dynamicGet(KrollInvocation __invocation) {
						KrollConverter __getConnected_converter = KrollConverter.getInstance();
						boolean __retVal = ((HTTPClientProxy)__invocation.getProxy()).getConnected();
						return __getConnected_converter.convertNative(__invocation, __retVal);
					}
					@Override
					public void dynamicSet(KrollInvocation __invocation, Object __value) {
						Log.w(TAG, "Property "+SHORT_API_NAME+"."+DYNPROP_connected+" isn't writable");
					}
				};
				connected_property.setJavascriptConverter(KrollConverter.getInstance());
				connected_property.setNativeConverter(KrollConverter.getInstance());
				bindings.put(DYNPROP_connected, connected_property);
				binding = connected_property;
			} else if (key.equals(DYNPROP_autoEncodeUrl)) {
				// The only property here that can be both read and written, and it passes flags
				// (true, true, true). Reads call getAutoEncodeUrl; writes convert the value and
				// call setAutoEncodeUrl.
				KrollDynamicProperty autoEncodeUrl_property = new KrollDynamicProperty(DYNPROP_autoEncodeUrl, true, true, true) {
					@Override
					public Object dynamicGet(KrollInvocation __invocation) {
						KrollConverter __getAutoEncodeUrl_converter = KrollConverter.getInstance();
						boolean __retVal = ((HTTPClientProxy)__invocation.getProxy()).getAutoEncodeUrl();
						return __getAutoEncodeUrl_converter.convertNative(__invocation, __retVal);
					}
					@Override
					public void dynamicSet(KrollInvocation __invocation, Object __value) {
						// Records the assigned value on the invocation as a required argument
						// named "value", as the setAutoEncodeUrl method does with its first
						// argument.
						KrollArgument __value_argument = new KrollArgument("value");
						__value_argument.setOptional(false);
						// The converted result is cast to Boolean and unboxed, so the conversion
						// must yield a non-null Boolean before the proxy is called.
						boolean value = (Boolean) KrollConverter.getInstance().convertJavascript(__invocation, __value, Boolean.class);
						__value_argument.setValue(value);
						// The argument is recorded on the invocation before the proxy setter runs.
						__invocation.addArgument(__value_argument);

						((HTTPClientProxy)__invocation.getProxy()).setAutoEncodeUrl(value);
					}
				};
				autoEncodeUrl_property.setJavascriptConverter(KrollConverter.getInstance());
				autoEncodeUrl_property.setNativeConverter(KrollConverter.getInstance());
				bindings.put(DYNPROP_autoEncodeUrl, autoEncodeUrl_property);
				binding = autoEncodeUrl_property;
			} else if (key.equals(DYNPROP_connectionType)) {
				// Read-only String from getConnectionType.
				KrollDynamicProperty connectionType_property = new KrollDynamicProperty(DYNPROP_connectionType, true, false, false) {
					@Override
					public Object dynamicGet(KrollInvocation __invocation) {
						KrollConverter __getConnectionType_converter = KrollConverter.getInstance();
						String __retVal = ((HTTPClientProxy)__invocation.getProxy()).getConnectionType();
						return __getConnectionType_converter.convertNative(__invocation, __retVal);
					}
					@Override
					public void dynamicSet(KrollInvocation __invocation, Object __value) {
						Log.w(TAG, "Property "+SHORT_API_NAME+"."+DYNPROP_connectionType+" isn't writable");
					}
				};
				connectionType_property.setJavascriptConverter(KrollConverter.getInstance());
				connectionType_property.setNativeConverter(KrollConverter.getInstance());
				bindings.put(DYNPROP_connectionType, connectionType_property);
				binding = connectionType_property;
			} else if (key.equals(DYNPROP_readyState)) {
				// Read-only int from getReadyState. A script can compare it against the UNSENT
				// through DONE constants put in the map by the constructor.
				KrollDynamicProperty readyState_property = new KrollDynamicProperty(DYNPROP_readyState, true, false, false) {
					@Override
					public Object dynamicGet(KrollInvocation __invocation) {
						KrollConverter __getReadyState_converter = KrollConverter.getInstance();
						int __retVal = ((HTTPClientProxy)__invocation.getProxy()).getReadyState();
						return __getReadyState_converter.convertNative(__invocation, __retVal);
					}
					@Override
					public void dynamicSet(KrollInvocation __invocation, Object __value) {
						Log.w(TAG, "Property "+SHORT_API_NAME+"."+DYNPROP_readyState+" isn't writable");
					}
				};
				readyState_property.setJavascriptConverter(KrollConverter.getInstance());
				readyState_property.setNativeConverter(KrollConverter.getInstance());
				bindings.put(DYNPROP_readyState, readyState_property);
				binding = readyState_property;
			} else if (key.equals(DYNPROP_responseText)) {
				// Read-only String from getResponseText, the same value the getResponseText method
				// returns.
				KrollDynamicProperty responseText_property = new KrollDynamicProperty(DYNPROP_responseText, true, false, false) {
					@Override
					public Object dynamicGet(KrollInvocation __invocation) {
						KrollConverter __getResponseText_converter = KrollConverter.getInstance();
						String __retVal = ((HTTPClientProxy)__invocation.getProxy()).getResponseText();
						return __getResponseText_converter.convertNative(__invocation, __retVal);
					}
					@Override
					public void dynamicSet(KrollInvocation __invocation, Object __value) {
						Log.w(TAG, "Property "+SHORT_API_NAME+"."+DYNPROP_responseText+" isn't writable");
					}
				};
				responseText_property.setJavascriptConverter(KrollConverter.getInstance());
				responseText_property.setNativeConverter(KrollConverter.getInstance());
				bindings.put(DYNPROP_responseText, responseText_property);
				binding = responseText_property;
			} else if (key.equals(DYNPROP_statusText)) {
				// Read-only String from getStatusText.
				KrollDynamicProperty statusText_property = new KrollDynamicProperty(DYNPROP_statusText, true, false, false) {
					@Override
					public Object dynamicGet(KrollInvocation __invocation) {
						KrollConverter __getStatusText_converter = KrollConverter.getInstance();
						String __retVal = ((HTTPClientProxy)__invocation.getProxy()).getStatusText();
						return __getStatusText_converter.convertNative(__invocation, __retVal);
					}
					@Override
					public void dynamicSet(KrollInvocation __invocation, Object __value) {
						Log.w(TAG, "Property "+SHORT_API_NAME+"."+DYNPROP_statusText+" isn't writable");
					}
				};
				statusText_property.setJavascriptConverter(KrollConverter.getInstance());
				statusText_property.setNativeConverter(KrollConverter.getInstance());
				bindings.put(DYNPROP_statusText, statusText_property);
				binding = statusText_property;
			} else if (key.equals(DYNPROP_timeout)) {
				// Write-only property with flags (false, true, true). Writing calls setTimeout;
				// reading gives nothing from the proxy.
				KrollDynamicProperty timeout_property = new KrollDynamicProperty(DYNPROP_timeout, false, true, true) {
					@Override
					public Object dynamicGet(KrollInvocation __invocation) {
						// No getter is called: a read logs a warning and returns
						// KrollProxy.UNDEFINED.
						Log.w(TAG, "Property "+SHORT_API_NAME+"."+DYNPROP_timeout+" isn't readable");
						return KrollProxy.UNDEFINED;
					}
					@Override
					public void dynamicSet(KrollInvocation __invocation, Object __value) {
						// The value is recorded as a required argument named "millis", the same
						// name setTimeout uses.
						KrollArgument __millis_argument = new KrollArgument("millis");
						__millis_argument.setOptional(false);
						// The cast to Integer and unboxing need a non-null Integer from the
						// converter. The int goes unchanged to the proxy's setTimeout.
						int millis = (Integer) KrollConverter.getInstance().convertJavascript(__invocation, __value, Integer.class);
						__millis_argument.setValue(millis);
						__invocation.addArgument(__millis_argument);

						((HTTPClientProxy)__invocation.getProxy()).setTimeout(millis);
					}
				};
				timeout_property.setJavascriptConverter(KrollConverter.getInstance());
				timeout_property.setNativeConverter(KrollConverter.getInstance());
				bindings.put(DYNPROP_timeout, timeout_property);
				binding = timeout_property;
			} else if (key.equals(METHOD_getStatus)) {
				// Method form of the status property. It takes no arguments, ignores any passed,
				// and returns the converted int from getStatus.
				KrollMethod getStatus_method = new KrollMethod(METHOD_getStatus) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						KrollConverter __getStatus_converter = KrollConverter.getInstance();
						int __retVal = ((HTTPClientProxy)__invocation.getProxy()).getStatus();
						return __getStatus_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_getStatus, getStatus_method);
				binding = getStatus_method;				
			} else if (key.equals(METHOD_getResponseText)) {
				// Ignores any arguments and returns the converted getResponseText String, the same
				// value as the responseText property.
				KrollMethod getResponseText_method = new KrollMethod(METHOD_getResponseText) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						KrollConverter __getResponseText_converter = KrollConverter.getInstance();
						String __retVal = ((HTTPClientProxy)__invocation.getProxy()).getResponseText();
						return __getResponseText_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_getResponseText, getResponseText_method);
				binding = getResponseText_method;				
			} else if (key.equals(METHOD_getAllResponseHeaders)) {
				// Method form of allResponseHeaders. It takes no arguments and returns the proxy's
				// header string.
				KrollMethod getAllResponseHeaders_method = new KrollMethod(METHOD_getAllResponseHeaders) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						KrollConverter __getAllResponseHeaders_converter = KrollConverter.getInstance();
						String __retVal = ((HTTPClientProxy)__invocation.getProxy()).getAllResponseHeaders();
						return __getAllResponseHeaders_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_getAllResponseHeaders, getAllResponseHeaders_method);
				binding = getAllResponseHeaders_method;				
			} else if (key.equals(METHOD_getAutoEncodeUrl)) {
				// Method form of reading autoEncodeUrl; only the boolean from getAutoEncodeUrl is
				// returned.
				KrollMethod getAutoEncodeUrl_method = new KrollMethod(METHOD_getAutoEncodeUrl) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						KrollConverter __getAutoEncodeUrl_converter = KrollConverter.getInstance();
						boolean __retVal = ((HTTPClientProxy)__invocation.getProxy()).getAutoEncodeUrl();
						return __getAutoEncodeUrl_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_getAutoEncodeUrl, getAutoEncodeUrl_method);
				binding = getAutoEncodeUrl_method;				
			} else if (key.equals(METHOD_send)) {
				// Sends with one optional argument. Only the first script argument is used; any
				// further ones are ignored.
				KrollMethod send_method = new KrollMethod(METHOD_send) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						// The "data" argument is marked optional, so no assertRequiredArgs check
						// runs and calling send() with no arguments is allowed.
						KrollArgument __data_argument = new KrollArgument("data");
						__data_argument.setOptional(true);
						Object data;
						// With at least one argument, the first is converted as Object.class.
						if (__args.length >= 1) {
							data = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], Object.class);
						} else {
							// With none, the argument is flagged as defaulted and data takes the
							// converter's default for Object.class; that value then goes to the
							// proxy.
							__data_argument.setValueDefault(true);
							data = KrollConverter.getInstance().getDefaultValue(Object.class);
						}
						__data_argument.setValue(data);
						__invocation.addArgument(__data_argument);

						((HTTPClientProxy)__invocation.getProxy()).send(data);
						// send returns nothing to the script, so the method returns
						// KrollProxy.UNDEFINED.
						return KrollProxy.UNDEFINED;
					}
				};
				bindings.put(METHOD_send, send_method);
				binding = send_method;				
			} else if (key.equals(METHOD_getReadyState)) {
				// Method form of readyState. It returns the same int as the property because both
				// call getReadyState.
				KrollMethod getReadyState_method = new KrollMethod(METHOD_getReadyState) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						KrollConverter __getReadyState_converter = KrollConverter.getInstance();
						int __retVal = ((HTTPClientProxy)__invocation.getProxy()).getReadyState();
						return __getReadyState_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_getReadyState, getReadyState_method);
				binding = getReadyState_method;				
			} else if (key.equals(METHOD_getResponseXML)) {
				// Method form of responseXML, returning the converted DocumentProxy.
				KrollMethod getResponseXML_method = new KrollMethod(METHOD_getResponseXML) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						KrollConverter __getResponseXML_converter = KrollConverter.getInstance();
						DocumentProxy __retVal = ((HTTPClientProxy)__invocation.getProxy()).getResponseXML();
						return __getResponseXML_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_getResponseXML, getResponseXML_method);
				binding = getResponseXML_method;				
			} else if (key.equals(METHOD_getConnectionType)) {
				// Returns the converted getConnectionType String and ignores any arguments.
				KrollMethod getConnectionType_method = new KrollMethod(METHOD_getConnectionType) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						KrollConverter __getConnectionType_converter = KrollConverter.getInstance();
						String __retVal = ((HTTPClientProxy)__invocation.getProxy()).getConnectionType();
						return __getConnectionType_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_getConnectionType, getConnectionType_method);
				binding = getConnectionType_method;				
			} else if (key.equals(METHOD_getResponseData)) {
				// Method form of responseData, returning the converted TiBlob.
				KrollMethod getResponseData_method = new KrollMethod(METHOD_getResponseData) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						KrollConverter __getResponseData_converter = KrollConverter.getInstance();
						TiBlob __retVal = ((HTTPClientProxy)__invocation.getProxy()).getResponseData();
						return __getResponseData_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_getResponseData, getResponseData_method);
				binding = getResponseData_method;				
			} else if (key.equals(METHOD_getLocation)) {
				// Returns the converted getLocation String.
				KrollMethod getLocation_method = new KrollMethod(METHOD_getLocation) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						KrollConverter __getLocation_converter = KrollConverter.getInstance();
						String __retVal = ((HTTPClientProxy)__invocation.getProxy()).getLocation();
						return __getLocation_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_getLocation, getLocation_method);
				binding = getLocation_method;				
			} else if (key.equals(METHOD_open)) {
				// Needs at least two arguments, method and url; the third and later ones are
				// ignored.
				KrollMethod open_method = new KrollMethod(METHOD_open) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						// Must run before __args[0] and __args[1] are read; otherwise a call with
						// fewer than two arguments would index past the end of the array.
						KrollBindingUtils.assertRequiredArgs(__args, 2, METHOD_open);
						KrollArgument __method_argument = new KrollArgument("method");
						__method_argument.setOptional(false);
						// Both arguments are converted as String in order, method first and then
						// url, and each is recorded on the invocation before open is called.
						String method = (String) KrollConverter.getInstance().convertJavascript(__invocation, __args[0], String.class);
						__method_argument.setValue(method);
						__invocation.addArgument(__method_argument);

						KrollArgument __url_argument = new KrollArgument("url");
						__url_argument.setOptional(false);
						// The second argument becomes the url passed unchanged to open.
						String url = (String) KrollConverter.getInstance().convertJavascript(__invocation, __args[1], String.class);
						__url_argument.setValue(url);
						__invocation.addArgument(__url_argument);

						((HTTPClientProxy)__invocation.getProxy()).open(method, url);
						// open returns nothing to the script.
						return KrollProxy.UNDEFINED;
					}
				};
				bindings.put(METHOD_open, open_method);
				binding = open_method;				
			} else if (key.equals(METHOD_getStatusText)) {
				// Returns the converted getStatusText String.
				KrollMethod getStatusText_method = new KrollMethod(METHOD_getStatusText) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						KrollConverter __getStatusText_converter = KrollConverter.getInstance();
						String __retVal = ((HTTPClientProxy)__invocation.getProxy()).getStatusText();
						return __getStatusText_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_getStatusText, getStatusText_method);
				binding = getStatusText_method;				
			} else if (key.equals(METHOD_setRequestHeader)) {
				// Needs two String arguments, header name then value, checked first by
				// assertRequiredArgs.
				KrollMethod setRequestHeader_method = new KrollMethod(METHOD_setRequestHeader) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						// The argument count is checked before either index is read.
						KrollBindingUtils.assertRequiredArgs(__args, 2, METHOD_setRequestHeader);
						KrollArgument __header_argument = new KrollArgument("header");
						__header_argument.setOptional(false);
						String header = (String) KrollConverter.getInstance().convertJavascript(__invocation, __args[0], String.class);
						__header_argument.setValue(header);
						__invocation.addArgument(__header_argument);

						KrollArgument __value_argument = new KrollArgument("value");
						__value_argument.setOptional(false);
						// Converts the second argument as the header value. Both Strings are
						// recorded on the invocation before setRequestHeader receives them in that
						// order.
						String value = (String) KrollConverter.getInstance().convertJavascript(__invocation, __args[1], String.class);
						__value_argument.setValue(value);
						__invocation.addArgument(__value_argument);

						((HTTPClientProxy)__invocation.getProxy()).setRequestHeader(header, value);
						return KrollProxy.UNDEFINED;
					}
				};
				bindings.put(METHOD_setRequestHeader, setRequestHeader_method);
				binding = setRequestHeader_method;				
			} else if (key.equals(METHOD_getResponseHeader)) {
				// Needs one argument, the header name, and returns the proxy's String for it,
				// converted for the script.
				KrollMethod getResponseHeader_method = new KrollMethod(METHOD_getResponseHeader) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						// With no arguments, this check runs before __args[0] is read.
						KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_getResponseHeader);
						KrollConverter __getResponseHeader_converter = KrollConverter.getInstance();
						KrollArgument __header_argument = new KrollArgument("header");
						__header_argument.setOptional(false);
						String header = (String) KrollConverter.getInstance().convertJavascript(__invocation, __args[0], String.class);
						__header_argument.setValue(header);
						__invocation.addArgument(__header_argument);

						// Unlike the zero-argument getters, this one passes the converted header
						// name to the proxy.
						String __retVal = ((HTTPClientProxy)__invocation.getProxy()).getResponseHeader(header);
						return __getResponseHeader_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_getResponseHeader, getResponseHeader_method);
				binding = getResponseHeader_method;				
			} else if (key.equals(METHOD_setTimeout)) {
				// Method form of writing timeout; both forms convert to int and call the same
				// setTimeout.
				KrollMethod setTimeout_method = new KrollMethod(METHOD_setTimeout) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						// Needs one argument; a missing one is caught here, before __args[0] is
						// read.
						KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_setTimeout);
						KrollArgument __millis_argument = new KrollArgument("millis");
						__millis_argument.setOptional(false);
						// The cast and unboxing need the conversion to yield a non-null Integer.
						int millis = (Integer) KrollConverter.getInstance().convertJavascript(__invocation, __args[0], Integer.class);
						__millis_argument.setValue(millis);
						__invocation.addArgument(__millis_argument);

						((HTTPClientProxy)__invocation.getProxy()).setTimeout(millis);
						return KrollProxy.UNDEFINED;
					}
				};
				bindings.put(METHOD_setTimeout, setTimeout_method);
				binding = setTimeout_method;				
			} else if (key.equals(METHOD_getConnected)) {
				// Method form of connected, returning the converted boolean.
				KrollMethod getConnected_method = new KrollMethod(METHOD_getConnected) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						KrollConverter __getConnected_converter = KrollConverter.getInstance();
						boolean __retVal = ((HTTPClientProxy)__invocation.getProxy()).getConnected();
						return __getConnected_converter.convertNative(__invocation, __retVal);
					}
				};
				bindings.put(METHOD_getConnected, getConnected_method);
				binding = getConnected_method;				
			} else if (key.equals(METHOD_setAutoEncodeUrl)) {
				// Method form of writing autoEncodeUrl. It needs one argument, converted to
				// boolean like the property setter.
				KrollMethod setAutoEncodeUrl_method = new KrollMethod(METHOD_setAutoEncodeUrl) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						// Checks that one argument is present before reading __args[0].
						KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_setAutoEncodeUrl);
						KrollArgument __value_argument = new KrollArgument("value");
						__value_argument.setOptional(false);
						boolean value = (Boolean) KrollConverter.getInstance().convertJavascript(__invocation, __args[0], Boolean.class);
						__value_argument.setValue(value);
						__invocation.addArgument(__value_argument);

						((HTTPClientProxy)__invocation.getProxy()).setAutoEncodeUrl(value);
						return KrollProxy.UNDEFINED;
					}
				};
				bindings.put(METHOD_setAutoEncodeUrl, setAutoEncodeUrl_method);
				binding = setAutoEncodeUrl_method;				
			} else if (key.equals(METHOD_abort)) {
				// Takes no arguments, records none on the invocation, and calls abort directly.
				KrollMethod abort_method = new KrollMethod(METHOD_abort) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {

						((HTTPClientProxy)__invocation.getProxy()).abort();
						return KrollProxy.UNDEFINED;
					}
				};
				bindings.put(METHOD_abort, abort_method);
				binding = abort_method;				
			} else {
				// Names this class doesn't handle are resolved by the superclass, and nothing from
				// that result is stored in the map here.
				binding = super.getBinding(key);
			}
		}
		// Returns a constant, a cached or newly built binding, or whatever the superclass
		// returned.
		return binding;
	}

	/**
	 * The body is empty, so this binding does no per-bridge setup for the proxy.
	 */
	@Override
	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy) {
	}

	/**
	 * Returns null, which matches isModule returning false; this binding never supplies a module
	 * instance.
	 */
	public KrollModule newInstance(TiContext context) {
		return null;
	}

	/**
	 * The proxy class that every binding above casts the invocation's proxy to.
	 */
	public Class<? extends KrollProxy> getProxyClass() {
		return HTTPClientProxy.class;
	}
}
