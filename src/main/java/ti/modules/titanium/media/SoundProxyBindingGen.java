/*
 * Exposes SoundProxy to JavaScript as Media.Sound, mapping six property names and fourteen method
 * names onto calls on the proxy. The constructor seeds the inherited bindings map with each of
 * these names set to null. getBinding then builds the matching KrollDynamicProperty or KrollMethod
 * the first time a name is requested, stores it in place of the null, and returns that cached
 * object on later lookups. Every binding casts the invocation's proxy to SoundProxy and converts
 * incoming JavaScript values through KrollConverter, recording each as a KrollArgument on the
 * invocation. Native results go back through convertNative, and names not handled here fall
 * through to the superclass lookup.
 */
package ti.modules.titanium.media;

import org.appcelerator.kroll.KrollArgument;
import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollDynamicProperty;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollProxyBindingGen;
import org.appcelerator.kroll.util.KrollBindingUtils;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;
import org.appcelerator.titanium.util.Log;

public class SoundProxyBindingGen extends KrollProxyBindingGen {

	/**
	 * Tag for the warnings logged when script assigns to one of the read-only properties.
	 */
	private static final String TAG = "SoundProxyBindingGen";

	// ID
	private static final String ID = "ti.modules.titanium.media.SoundProxy";
	// Full API Name
	private static final String FULL_API_NAME = "Media.Sound";
	// Short API Name
	private static final String SHORT_API_NAME = "Sound";
	// DynamicProperties
	private static final String DYNPROP_playing = "playing";
	/**
	 * Each of these strings is both the JavaScript property name and the key in bindings, so it
	 * must match a branch in getBinding exactly. Otherwise a lookup skips every branch and goes to
	 * the superclass.
	 */
	private static final String DYNPROP_duration = "duration";
	private static final String DYNPROP_time = "time";
	private static final String DYNPROP_paused = "paused";
	private static final String DYNPROP_looping = "looping";
	private static final String DYNPROP_url = "url";

	// Methods
	private static final String METHOD_setTime = "setTime";
	/**
	 * Several methods read the same SoundProxy state as a property: isPlaying and playing both
	 * call isPlaying(), and getTime and time both call getTime(). A change to one side's
	 * conversion should usually be mirrored on the other.
	 */
	private static final String METHOD_stop = "stop";
	private static final String METHOD_isPaused = "isPaused";
	private static final String METHOD_play = "play";
	private static final String METHOD_setLooping = "setLooping";
	private static final String METHOD_getDuration = "getDuration";
	private static final String METHOD_isPlaying = "isPlaying";
	private static final String METHOD_destroy = "destroy";
	private static final String METHOD_pause = "pause";
	private static final String METHOD_getTime = "getTime";
	private static final String METHOD_start = "start";
	private static final String METHOD_isLooping = "isLooping";
	private static final String METHOD_reset = "reset";
	private static final String METHOD_release = "release";

	/**
	 * Registers every name with a null placeholder. getBinding treats a null entry the same as a
	 * missing one and replaces it with the real binding on first lookup, so no binding object is
	 * built until script touches that name.
	 */
	public SoundProxyBindingGen() {
		bindings.put(DYNPROP_playing, null);
		bindings.put(DYNPROP_duration, null);
		bindings.put(DYNPROP_time, null);
		bindings.put(DYNPROP_paused, null);
		bindings.put(DYNPROP_looping, null);
		bindings.put(DYNPROP_url, null);
		bindings.put(METHOD_setTime, null);
		bindings.put(METHOD_stop, null);
		bindings.put(METHOD_isPaused, null);
		bindings.put(METHOD_play, null);
		bindings.put(METHOD_setLooping, null);
		bindings.put(METHOD_getDuration, null);
		bindings.put(METHOD_isPlaying, null);
		bindings.put(METHOD_destroy, null);
		bindings.put(METHOD_pause, null);
		bindings.put(METHOD_getTime, null);
		bindings.put(METHOD_start, null);
		bindings.put(METHOD_isLooping, null);
		bindings.put(METHOD_reset, null);
		bindings.put(METHOD_release, null);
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

	/**
	 * Returns null because this binding describes an instance proxy, not a module, which isModule
	 * also reports as false.
	 */
	@Override
	public KrollModule newInstance(TiContext context) {
		return null;
	}

	@Override
	public Class<? extends KrollProxy> getProxyClass() {
		// Every binding below casts the invocation's proxy to this class, so the class returned
		// here and those casts must stay in step.
		return SoundProxy.class;
	}

	@Override
	public boolean isModule() {
		return false;
	}

	/**
	 * No per-context bindings are added; all members are resolved by name through getBinding.
	 */
	@Override
	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy) {
	}

	/**
	 * Looks up a name, building and caching its binding on first use. For example, the first read
	 * of "duration" finds null, builds a read-only property, and stores it. A second read returns
	 * that same object from the first check.
	 */
	@Override
	public Object getBinding(final String name) {
		Object binding = bindings.get(name);
		// A null here means either an unbuilt placeholder or a name this class never registered;
		// both continue to the name checks below.
		if (binding != null) {
			return binding;
		}

		if (name.equals(DYNPROP_playing)) {
			// The read-only properties (playing, duration, paused) pass true, false, false to this
			// constructor. The writable ones (time, looping, url) pass true, true, true.
			KrollDynamicProperty __property = new KrollDynamicProperty(DYNPROP_playing, true, false, false) {
				@Override
				public Object dynamicGet(KrollInvocation __invocation) {
					KrollConverter __converter = KrollConverter.getInstance();
					SoundProxy __proxy = (SoundProxy) __invocation.getProxy();
					boolean __retVal = __proxy.isPlaying();
					// The primitive boolean is boxed and handed to convertNative, which produces
					// the JavaScript-side value.
					return __converter.convertNative(__invocation, __retVal);
				}
				@Override
				public void dynamicSet(KrollInvocation __invocation, Object __value) {
					// Assignment is ignored apart from this warning: the proxy is not touched and
					// no error reaches the caller.
					Log.w(TAG, "Property Sound.playing isn't writable");
				}
			};
			// Both converters are the shared KrollConverter instance, the same one the getter and
			// setter bodies fetch themselves.
			__property.setJavascriptConverter(KrollConverter.getInstance());
			__property.setNativeConverter(KrollConverter.getInstance());
			// Caches the property so later lookups of "playing" skip construction and return this
			// exact object.
			bindings.put(DYNPROP_playing, __property);
			return __property;
		}

		if (name.equals(DYNPROP_duration)) {
			KrollDynamicProperty __property = new KrollDynamicProperty(DYNPROP_duration, true, false, false) {
				@Override
				public Object dynamicGet(KrollInvocation __invocation) {
					KrollConverter __converter = KrollConverter.getInstance();
					SoundProxy __proxy = (SoundProxy) __invocation.getProxy();
					// The duration comes back as an int from the proxy and is converted like the
					// boolean properties.
					int __retVal = __proxy.getDuration();
					return __converter.convertNative(__invocation, __retVal);
				}
				@Override
				public void dynamicSet(KrollInvocation __invocation, Object __value) {
					Log.w(TAG, "Property Sound.duration isn't writable");
				}
			};
			__property.setJavascriptConverter(KrollConverter.getInstance());
			__property.setNativeConverter(KrollConverter.getInstance());
			bindings.put(DYNPROP_duration, __property);
			return __property;
		}

		if (name.equals(DYNPROP_time)) {
			KrollDynamicProperty __property = new KrollDynamicProperty(DYNPROP_time, true, true, true) {
				@Override
				public Object dynamicGet(KrollInvocation __invocation) {
					KrollConverter __converter = KrollConverter.getInstance();
					SoundProxy __proxy = (SoundProxy) __invocation.getProxy();
					int __retVal = __proxy.getTime();
					return __converter.convertNative(__invocation, __retVal);
				}
				@Override
				public void dynamicSet(KrollInvocation __invocation, Object __value) {
					// The setter builds the same non-optional "pos" argument that setTime()
					// builds, so a property assignment and a method call record identical
					// invocation arguments.
					KrollArgument __arg_pos = new KrollArgument("pos");
					__arg_pos.setOptional(false);
					KrollConverter __converter = KrollConverter.getInstance();
					// The target type is Object, not a number type, so any checking or narrowing
					// of the position is left to SoundProxy.setTime.
					Object pos = __converter.convertJavascript(__invocation, __value, Object.class);
					__arg_pos.setValue(pos);
					// The converted value is attached to the invocation before the proxy call, so
					// it is already recorded while setTime runs.
					__invocation.addArgument(__arg_pos);
					SoundProxy __proxy = (SoundProxy) __invocation.getProxy();
					__proxy.setTime(pos);
				}
			};
			__property.setJavascriptConverter(KrollConverter.getInstance());
			__property.setNativeConverter(KrollConverter.getInstance());
			bindings.put(DYNPROP_time, __property);
			return __property;
		}

		if (name.equals(DYNPROP_paused)) {
			KrollDynamicProperty __property = new KrollDynamicProperty(DYNPROP_paused, true, false, false) {
				@Override
				public Object dynamicGet(KrollInvocation __invocation) {
					KrollConverter __converter = KrollConverter.getInstance();
					SoundProxy __proxy = (SoundProxy) __invocation.getProxy();
					boolean __retVal = __proxy.isPaused();
					return __converter.convertNative(__invocation, __retVal);
				}
				@Override
				public void dynamicSet(KrollInvocation __invocation, Object __value) {
					Log.w(TAG, "Property Sound.paused isn't writable");
				}
			};
			__property.setJavascriptConverter(KrollConverter.getInstance());
			__property.setNativeConverter(KrollConverter.getInstance());
			bindings.put(DYNPROP_paused, __property);
			return __property;
		}

		if (name.equals(DYNPROP_looping)) {
			KrollDynamicProperty __property = new KrollDynamicProperty(DYNPROP_looping, true, true, true) {
				@Override
				public Object dynamicGet(KrollInvocation __invocation) {
					KrollConverter __converter = KrollConverter.getInstance();
					SoundProxy __proxy = (SoundProxy) __invocation.getProxy();
					boolean __retVal = __proxy.isLooping();
					return __converter.convertNative(__invocation, __retVal);
				}
				@Override
				public void dynamicSet(KrollInvocation __invocation, Object __value) {
					KrollArgument __arg_looping = new KrollArgument("looping");
					__arg_looping.setOptional(false);
					KrollConverter __converter = KrollConverter.getInstance();
					// The converter result is cast to Boolean and then unboxed into a primitive. A
					// null result therefore throws NullPointerException here, before the proxy is
					// called.
					boolean looping = (Boolean) __converter.convertJavascript(__invocation, __value, Boolean.class);
					__arg_looping.setValue(looping);
					__invocation.addArgument(__arg_looping);
					SoundProxy __proxy = (SoundProxy) __invocation.getProxy();
					__proxy.setLooping(looping);
				}
			};
			__property.setJavascriptConverter(KrollConverter.getInstance());
			__property.setNativeConverter(KrollConverter.getInstance());
			bindings.put(DYNPROP_looping, __property);
			return __property;
		}

		if (name.equals(DYNPROP_url)) {
			KrollDynamicProperty __property = new KrollDynamicProperty(DYNPROP_url, true, true, true) {
				@Override
				public Object dynamicGet(KrollInvocation __invocation) {
					KrollConverter __converter = KrollConverter.getInstance();
					SoundProxy __proxy = (SoundProxy) __invocation.getProxy();
					String __retVal = __proxy.getUrl();
					return __converter.convertNative(__invocation, __retVal);
				}
				@Override
				public void dynamicSet(KrollInvocation __invocation, Object __value) {
					KrollArgument __arg_url = new KrollArgument("url");
					__arg_url.setOptional(false);
					KrollConverter __converter = KrollConverter.getInstance();
					// The converted URL may be null if the converter returns null; it is passed
					// through unchanged.
					String url = (String) __converter.convertJavascript(__invocation, __value, String.class);
					__arg_url.setValue(url);
					__invocation.addArgument(__arg_url);
					SoundProxy __proxy = (SoundProxy) __invocation.getProxy();
					// Unlike the other setters, setUrl also receives the invocation, so the proxy
					// has the calling context when it handles the new URL.
					__proxy.setUrl(__invocation, url);
				}
			};
			__property.setJavascriptConverter(KrollConverter.getInstance());
			__property.setNativeConverter(KrollConverter.getInstance());
			bindings.put(DYNPROP_url, __property);
			return __property;
		}

		if (name.equals(METHOD_setTime)) {
			KrollMethod __method = new KrollMethod(METHOD_setTime) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
					// Checks __args against a required count of one before __args[0] is read
					// below. Any extra arguments are ignored.
					KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_setTime);
					KrollArgument __arg_pos = new KrollArgument("pos");
					__arg_pos.setOptional(false);
					KrollConverter __converter = KrollConverter.getInstance();
					Object pos = __converter.convertJavascript(__invocation, __args[0], Object.class);
					__arg_pos.setValue(pos);
					__invocation.addArgument(__arg_pos);
					SoundProxy __proxy = (SoundProxy) __invocation.getProxy();
					__proxy.setTime(pos);
					// Methods with no native return value hand back UNDEFINED so script sees
					// undefined rather than null.
					return KrollProxy.UNDEFINED;
				}
			};
			bindings.put(METHOD_setTime, __method);
			return __method;
		}

		if (name.equals(METHOD_stop)) {
			KrollMethod __method = new KrollMethod(METHOD_stop) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
					// No-argument methods never read __args, so any arguments passed from script
					// are silently dropped.
					SoundProxy __proxy = (SoundProxy) __invocation.getProxy();
					__proxy.stop();
					return KrollProxy.UNDEFINED;
				}
			};
			bindings.put(METHOD_stop, __method);
			return __method;
		}

		if (name.equals(METHOD_isPaused)) {
			KrollMethod __method = new KrollMethod(METHOD_isPaused) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
					KrollConverter __converter = KrollConverter.getInstance();
					SoundProxy __proxy = (SoundProxy) __invocation.getProxy();
					boolean __retVal = __proxy.isPaused();
					// The boolean result goes through the same convertNative path as the paused
					// property getter.
					return __converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_isPaused, __method);
			return __method;
		}

		if (name.equals(METHOD_play)) {
			KrollMethod __method = new KrollMethod(METHOD_play) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
					SoundProxy __proxy = (SoundProxy) __invocation.getProxy();
					__proxy.play();
					return KrollProxy.UNDEFINED;
				}
			};
			bindings.put(METHOD_play, __method);
			return __method;
		}

		if (name.equals(METHOD_setLooping)) {
			KrollMethod __method = new KrollMethod(METHOD_setLooping) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
					// Same argument check and Boolean unboxing as the looping property setter; a
					// single missing argument is caught before the array is indexed.
					KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_setLooping);
					KrollArgument __arg_looping = new KrollArgument("looping");
					__arg_looping.setOptional(false);
					KrollConverter __converter = KrollConverter.getInstance();
					boolean looping = (Boolean) __converter.convertJavascript(__invocation, __args[0], Boolean.class);
					__arg_looping.setValue(looping);
					__invocation.addArgument(__arg_looping);
					SoundProxy __proxy = (SoundProxy) __invocation.getProxy();
					__proxy.setLooping(looping);
					return KrollProxy.UNDEFINED;
				}
			};
			bindings.put(METHOD_setLooping, __method);
			return __method;
		}

		if (name.equals(METHOD_getDuration)) {
			KrollMethod __method = new KrollMethod(METHOD_getDuration) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
					KrollConverter __converter = KrollConverter.getInstance();
					SoundProxy __proxy = (SoundProxy) __invocation.getProxy();
					int __retVal = __proxy.getDuration();
					// Same conversion as the duration property getter; both return the int from
					// getDuration().
					return __converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_getDuration, __method);
			return __method;
		}

		if (name.equals(METHOD_isPlaying)) {
			KrollMethod __method = new KrollMethod(METHOD_isPlaying) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
					KrollConverter __converter = KrollConverter.getInstance();
					SoundProxy __proxy = (SoundProxy) __invocation.getProxy();
					boolean __retVal = __proxy.isPlaying();
					return __converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_isPlaying, __method);
			return __method;
		}

		if (name.equals(METHOD_destroy)) {
			KrollMethod __method = new KrollMethod(METHOD_destroy) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
					SoundProxy __proxy = (SoundProxy) __invocation.getProxy();
					// destroy, reset and release each forward straight to the proxy method of the
					// same name, with no argument checks and no conversion.
					__proxy.destroy();
					return KrollProxy.UNDEFINED;
				}
			};
			bindings.put(METHOD_destroy, __method);
			return __method;
		}

		if (name.equals(METHOD_pause)) {
			KrollMethod __method = new KrollMethod(METHOD_pause) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
					SoundProxy __proxy = (SoundProxy) __invocation.getProxy();
					__proxy.pause();
					return KrollProxy.UNDEFINED;
				}
			};
			bindings.put(METHOD_pause, __method);
			return __method;
		}

		if (name.equals(METHOD_getTime)) {
			KrollMethod __method = new KrollMethod(METHOD_getTime) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
					KrollConverter __converter = KrollConverter.getInstance();
					SoundProxy __proxy = (SoundProxy) __invocation.getProxy();
					int __retVal = __proxy.getTime();
					return __converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_getTime, __method);
			return __method;
		}

		if (name.equals(METHOD_start)) {
			KrollMethod __method = new KrollMethod(METHOD_start) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
					SoundProxy __proxy = (SoundProxy) __invocation.getProxy();
					__proxy.start();
					return KrollProxy.UNDEFINED;
				}
			};
			bindings.put(METHOD_start, __method);
			return __method;
		}

		if (name.equals(METHOD_isLooping)) {
			KrollMethod __method = new KrollMethod(METHOD_isLooping) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
					KrollConverter __converter = KrollConverter.getInstance();
					SoundProxy __proxy = (SoundProxy) __invocation.getProxy();
					boolean __retVal = __proxy.isLooping();
					return __converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_isLooping, __method);
			return __method;
		}

		if (name.equals(METHOD_reset)) {
			KrollMethod __method = new KrollMethod(METHOD_reset) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
					SoundProxy __proxy = (SoundProxy) __invocation.getProxy();
					__proxy.reset();
					return KrollProxy.UNDEFINED;
				}
			};
			bindings.put(METHOD_reset, __method);
			return __method;
		}

		if (name.equals(METHOD_release)) {
			KrollMethod __method = new KrollMethod(METHOD_release) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
					SoundProxy __proxy = (SoundProxy) __invocation.getProxy();
					__proxy.release();
					return KrollProxy.UNDEFINED;
				}
			};
			bindings.put(METHOD_release, __method);
			return __method;
		}


		// Names with no branch here, including any never seeded in the constructor, are resolved
		// by the superclass.
		return super.getBinding(name);
	}
}
