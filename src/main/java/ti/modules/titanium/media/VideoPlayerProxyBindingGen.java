/*
 * Exposes VideoPlayerProxy to JavaScript as Media.VideoPlayer through four methods: stop, hide,
 * play and add. As with the other binding classes, the constructor seeds each name with null.
 * getBinding builds the KrollMethod on first lookup, caches it in bindings, and forwards each call
 * to the proxy. Only add takes an argument, which it converts to a TiViewProxy.
 */
package ti.modules.titanium.media;

import org.appcelerator.kroll.KrollArgument;
import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollProxyBindingGen;
import org.appcelerator.kroll.util.KrollBindingUtils;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;
import org.appcelerator.titanium.proxy.TiViewProxy;

public class VideoPlayerProxyBindingGen extends KrollProxyBindingGen {

	private static final String TAG = "VideoPlayerProxyBindingGen";

	// ID
	private static final String ID = "ti.modules.titanium.media.VideoPlayerProxy";
	// Full API Name
	private static final String FULL_API_NAME = "Media.VideoPlayer";
	// Short API Name
	private static final String SHORT_API_NAME = "VideoPlayer";

	// Methods
	private static final String METHOD_stop = "stop";
	private static final String METHOD_hide = "hide";
	private static final String METHOD_play = "play";
	private static final String METHOD_add = "add";

	/**
	 * The null placeholders mark these names as known but unbuilt; getBinding fills them in
	 * lazily.
	 */
	public VideoPlayerProxyBindingGen() {
		bindings.put(METHOD_stop, null);
		bindings.put(METHOD_hide, null);
		bindings.put(METHOD_play, null);
		bindings.put(METHOD_add, null);
	}

	@Override
	public String getAPIName() {
		return FULL_API_NAME;
	}

	@Override
	public String getShortAPIName() {
		return SHORT_API_NAME;
	}

	@Override
	public String getId() {
		return ID;
	}

	@Override
	public KrollModule newInstance(TiContext context) {
		// Returns null because this describes an instance proxy, not a module.
		return null;
	}

	@Override
	public Class<? extends KrollProxy> getProxyClass() {
		return VideoPlayerProxy.class;
	}

	@Override
	public boolean isModule() {
		return false;
	}

	@Override
	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy) {
	}

	@Override
	public Object getBinding(final String name) {
		// A cached method is returned as is; a null or missing entry falls through to the name
		// checks.
		Object binding = bindings.get(name);
		if (binding != null) {
			return binding;
		}


		if (name.equals(METHOD_stop)) {
			KrollMethod __method = new KrollMethod(METHOD_stop) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
					// stop, hide and play take no arguments, ignore anything in __args and return
					// undefined.
					VideoPlayerProxy __proxy = (VideoPlayerProxy) __invocation.getProxy();
					__proxy.stop();
					return KrollProxy.UNDEFINED;
				}
			};
			bindings.put(METHOD_stop, __method);
			return __method;
		}

		if (name.equals(METHOD_hide)) {
			KrollMethod __method = new KrollMethod(METHOD_hide) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
					VideoPlayerProxy __proxy = (VideoPlayerProxy) __invocation.getProxy();
					__proxy.hide();
					return KrollProxy.UNDEFINED;
				}
			};
			bindings.put(METHOD_hide, __method);
			return __method;
		}

		if (name.equals(METHOD_play)) {
			KrollMethod __method = new KrollMethod(METHOD_play) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
					VideoPlayerProxy __proxy = (VideoPlayerProxy) __invocation.getProxy();
					__proxy.play();
					return KrollProxy.UNDEFINED;
				}
			};
			bindings.put(METHOD_play, __method);
			return __method;
		}

		if (name.equals(METHOD_add)) {
			KrollMethod __method = new KrollMethod(METHOD_add) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
					// At least one argument is required, since __args[0] is read just below.
					KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_add);
					KrollArgument __arg_proxy = new KrollArgument("proxy");
					__arg_proxy.setOptional(false);
					KrollConverter __converter = KrollConverter.getInstance();
					// The argument is converted with TiViewProxy as its target type and then cast.
					// If the converter yields a value of another type, the cast throws
					// ClassCastException before add runs.
					TiViewProxy proxy = (TiViewProxy) __converter.convertJavascript(__invocation, __args[0], TiViewProxy.class);
					__arg_proxy.setValue(proxy);
					__invocation.addArgument(__arg_proxy);
					VideoPlayerProxy __proxy = (VideoPlayerProxy) __invocation.getProxy();
					__proxy.add(proxy);
					return KrollProxy.UNDEFINED;
				}
			};
			bindings.put(METHOD_add, __method);
			return __method;
		}


		// Any other name is resolved by the superclass.
		return super.getBinding(name);
	}
}
