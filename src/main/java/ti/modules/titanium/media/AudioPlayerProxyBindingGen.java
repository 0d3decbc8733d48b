/*
 * Exposes the native AudioPlayerProxy to scripts as Media.AudioPlayer, with nine numeric state
 * constants, three properties and nine methods, all kept in the bindings map inherited from the
 * base class. The constructor puts every name into that map. Constants get their final values,
 * while properties and methods get null placeholders. On the first lookup of a placeholder,
 * getBinding builds the real accessor and stores it back, so later lookups of that name reuse the
 * same object. Every accessor casts the invocation's proxy to AudioPlayerProxy, converts script
 * values with the shared KrollConverter instance and forwards to the matching native call.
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

public class AudioPlayerProxyBindingGen extends KrollProxyBindingGen
{
    /**
     * Used only as the log tag for the warnings raised when a script writes to one of the
     * read-only properties.
     */
    private static final String TAG = "AudioPlayerProxyBindingGen";
    private static final String SHORT_API_NAME = "AudioPlayer";
    /**
     * Returned by getAPIName; SHORT_API_NAME above is the form returned by getShortAPIName.
     */
    private static final String FULL_API_NAME = "Media.AudioPlayer";
    /**
     * Returned by getId; it matches the fully qualified name of the class returned by
     * getProxyClass.
     */
    private static final String ID = "ti.modules.titanium.media.AudioPlayerProxy";

    /**
     * Keys of the script-visible constants; their numeric values are assigned in the constructor,
     * not here.
     */
    private static final String CONST_STATE_BUFFERING = "STATE_BUFFERING";
    private static final String CONST_STATE_INITIALIZED = "STATE_INITIALIZED";
    private static final String CONST_STATE_PAUSED = "STATE_PAUSED";
    private static final String CONST_STATE_PLAYING = "STATE_PLAYING";
    private static final String CONST_STATE_STARTING = "STATE_STARTING";
    private static final String CONST_STATE_STOPPED = "STATE_STOPPED";
    private static final String CONST_STATE_STOPPING = "STATE_STOPPING";
    private static final String CONST_STATE_WAITING_FOR_DATA = "STATE_WAITING_FOR_DATA";
    private static final String CONST_STATE_WAITING_FOR_QUEUE = "STATE_WAITING_FOR_QUEUE";

    /**
     * Property names as scripts see them; each has its own branch in getBinding that builds a
     * KrollDynamicProperty.
     */
    private static final String DYNPROP_paused = "paused";
    private static final String DYNPROP_playing = "playing";
    private static final String DYNPROP_url = "url";

    /**
     * Each method name here is also seeded in the constructor and has its own branch in
     * getBinding, so adding a method means touching all three places.
     */
    private static final String METHOD_destroy = "destroy";
    private static final String METHOD_isPaused = "isPaused";
    private static final String METHOD_isPlaying = "isPlaying";
    private static final String METHOD_pause = "pause";
    private static final String METHOD_play = "play";
    private static final String METHOD_release = "release";
    private static final String METHOD_setUrl = "setUrl";
    private static final String METHOD_start = "start";
    private static final String METHOD_stop = "stop";

    public AudioPlayerProxyBindingGen() {
        // for constants
        bindings.put(CONST_STATE_PAUSED, 2);
        // Constants are stored with their real values, so getBinding returns them straight from
        // the map and never reaches the build branches; for example, looking up STATE_PLAYING
        // yields 3.
        bindings.put(CONST_STATE_WAITING_FOR_DATA, 7);
        bindings.put(CONST_STATE_PLAYING, 3);
        bindings.put(CONST_STATE_BUFFERING, 0);
        bindings.put(CONST_STATE_WAITING_FOR_QUEUE, 8);
        bindings.put(CONST_STATE_STARTING, 4);
        bindings.put(CONST_STATE_STOPPED, 5);
        bindings.put(CONST_STATE_INITIALIZED, 1);
        bindings.put(CONST_STATE_STOPPING, 6);

        // for properties
        bindings.put(DYNPROP_playing, null);
        // The key is registered, but its value stays null until the first getBinding call for it,
        // and getBinding reads null as "not built yet".
        bindings.put(DYNPROP_paused, null);
        bindings.put(DYNPROP_url, null);

        // for methods
        bindings.put(METHOD_pause, null);
        bindings.put(METHOD_destroy, null);
        bindings.put(METHOD_stop, null);
        bindings.put(METHOD_setUrl, null);
        bindings.put(METHOD_isPaused, null);
        bindings.put(METHOD_start, null);
        bindings.put(METHOD_play, null);
        bindings.put(METHOD_release, null);
        bindings.put(METHOD_isPlaying, null);

    }

    /**
     * Nothing is attached per bridge; every property and method comes from the lazy path in
     * getBinding.
     */
    public void bindContextSpecific(KrollBridge krollBridge, KrollProxy proxy) {
    }

    public Object getBinding(String path) {
        // A non-null result is either a constant or an accessor already built by an earlier call,
        // and it is returned unchanged.
        Object binding = bindings.get(path);
        // A null result covers both a seeded placeholder and a name never registered; only the
        // names handled below are built here, and anything else goes to the base class.
        if (binding == null) {
            if (path.equals(DYNPROP_playing)) {
                // The getter reads isPlaying on the native proxy and converts the Java boolean for
                // the script; the setter below does not apply writes.
                KrollDynamicProperty dynamicProperty = new KrollDynamicProperty(DYNPROP_playing, true, false, false) {
                    public Object dynamicGet(KrollInvocation invocation)
                    {
                        KrollConverter isPlaying_converter = KrollConverter.getInstance();

                        // The cast relies on the invocation's proxy being an AudioPlayerProxy, the
                        // class this binding reports from getProxyClass; a different proxy type
                        // would throw ClassCastException here.
                        boolean retVal = ((AudioPlayerProxy) invocation.getProxy()).isPlaying();

                        return isPlaying_converter.convertNative(invocation, retVal);
                    }

                    public void dynamicSet(KrollInvocation invocation, Object value)
                    {
                        // The assigned value is dropped and only a warning is logged, so a script
                        // assignment to player.playing changes nothing in the native player.
                        Log.w(TAG, "Property AudioPlayer.playing isn't writable");
                    }
                };
                // Both directions use the same shared converter instance that the getter uses.
                dynamicProperty.setJavascriptConverter(KrollConverter.getInstance());
                dynamicProperty.setNativeConverter(KrollConverter.getInstance());
                binding = dynamicProperty;
                // Storing the built property replaces the null placeholder, so the next lookup of
                // "playing" takes the fast path at the top.
                bindings.put(path, binding);
            } else if (path.equals(DYNPROP_paused)) {
                // Built exactly like "playing" but backed by isPaused; it is read-only in the same
                // way.
                KrollDynamicProperty dynamicProperty = new KrollDynamicProperty(DYNPROP_paused, true, false, false) {
                    public Object dynamicGet(KrollInvocation invocation)
                    {
                        KrollConverter isPaused_converter = KrollConverter.getInstance();

                        boolean retVal = ((AudioPlayerProxy) invocation.getProxy()).isPaused();

                        return isPaused_converter.convertNative(invocation, retVal);
                    }

                    public void dynamicSet(KrollInvocation invocation, Object value)
                    {
                        Log.w(TAG, "Property AudioPlayer.paused isn't writable");
                    }
                };
                dynamicProperty.setJavascriptConverter(KrollConverter.getInstance());
                dynamicProperty.setNativeConverter(KrollConverter.getInstance());
                binding = dynamicProperty;
                bindings.put(path, binding);
            } else if (path.equals(DYNPROP_url)) {
                // Unlike playing and paused, url is created with all three flags true and has a
                // setter that actually calls into the native proxy.
                KrollDynamicProperty dynamicProperty = new KrollDynamicProperty(DYNPROP_url, true, true, true) {
                    public Object dynamicGet(KrollInvocation invocation)
                    {
                        KrollConverter getUrl_converter = KrollConverter.getInstance();

                        String retVal = ((AudioPlayerProxy) invocation.getProxy()).getUrl();

                        return getUrl_converter.convertNative(invocation, retVal);
                    }

                    public void dynamicSet(KrollInvocation invocation, Object value)
                    {
                        // The setter converts the assigned value the same way the setUrl method
                        // does, but without an argument-count check, since a property write always
                        // supplies exactly one value.
                        KrollArgument arg0 = new KrollArgument("url");
                        arg0.setOptional(false);
                        // Whatever the script assigns is converted to a String first; setUrl then
                        // receives that converted String along with the invocation.
                        String arg0_converted = (java.lang.String) KrollConverter.getInstance().convertJavascript(invocation, value, java.lang.String.class);
                        arg0.setValue(arg0_converted);
                        // The argument is recorded on the invocation before setUrl runs, because
                        // setUrl is passed the invocation itself.
                        invocation.addArgument(arg0);
                        ((AudioPlayerProxy) invocation.getProxy()).setUrl(invocation, arg0_converted);
                    }
                };
                dynamicProperty.setJavascriptConverter(KrollConverter.getInstance());
                dynamicProperty.setNativeConverter(KrollConverter.getInstance());
                binding = dynamicProperty;
                bindings.put(path, binding);
            } else if (path.equals(METHOD_pause)) {
                KrollMethod method =  new KrollMethod("pause") {
                    @Override
                    public Object invoke(KrollInvocation invocation, Object[] arguments) throws Exception
                    {
                        ((AudioPlayerProxy) invocation.getProxy()).pause();
                        // The native pause is void, so the binding returns KrollProxy.UNDEFINED
                        // and the script call evaluates to undefined; start, stop, play, release
                        // and destroy follow the same pattern.
                        return KrollProxy.UNDEFINED;
                    }
                };

                binding = method;
                bindings.put(path, binding);
            } else if (path.equals(METHOD_destroy)) {
                KrollMethod method =  new KrollMethod("destroy") {
                    @Override
                    public Object invoke(KrollInvocation invocation, Object[] arguments) throws Exception
                    {
                        ((AudioPlayerProxy) invocation.getProxy()).destroy();
                        return KrollProxy.UNDEFINED;
                    }
                };

                binding = method;
                bindings.put(path, binding);
            } else if (path.equals(METHOD_stop)) {
                KrollMethod method =  new KrollMethod("stop") {
                    @Override
                    public Object invoke(KrollInvocation invocation, Object[] arguments) throws Exception
                    {
                        ((AudioPlayerProxy) invocation.getProxy()).stop();
                        return KrollProxy.UNDEFINED;
                    }
                };

                binding = method;
                bindings.put(path, binding);
            } else if (path.equals(METHOD_setUrl)) {
                KrollMethod method =  new KrollMethod("setUrl") {
                    @Override
                    public Object invoke(KrollInvocation invocation, Object[] arguments) throws Exception
                    {
                        // The count check runs before arguments[0] is read; without it, a call
                        // with no arguments would throw ArrayIndexOutOfBoundsException.
                        KrollBindingUtils.assertRequiredArgs(arguments, 1, "setUrl");
                        KrollArgument arg0 = new KrollArgument("url");
                        arg0.setOptional(false);
                        // setUrl() with one script value converts that value to a String; any
                        // extra arguments are ignored, because only arguments[0] is read.
                        String arg0_converted = (java.lang.String) KrollConverter.getInstance().convertJavascript(invocation, arguments[0], java.lang.String.class);
                        arg0.setValue(arg0_converted);
                        invocation.addArgument(arg0);
                        ((AudioPlayerProxy) invocation.getProxy()).setUrl(invocation, arg0_converted);
                        return KrollProxy.UNDEFINED;
                    }
                };

                binding = method;
                bindings.put(path, binding);
            } else if (path.equals(METHOD_isPaused)) {
                // This method goes through the same native isPaused call and boolean conversion as
                // the "paused" property getter, so player.isPaused() and player.paused give the
                // same result.
                KrollMethod method =  new KrollMethod("isPaused") {
                    @Override
                    public Object invoke(KrollInvocation invocation, Object[] arguments) throws Exception
                    {
                        KrollConverter isPaused_converter = KrollConverter.getInstance();

                        boolean retVal = ((AudioPlayerProxy) invocation.getProxy()).isPaused();

                        return isPaused_converter.convertNative(invocation, retVal);
                    }
                };

                binding = method;
                bindings.put(path, binding);
            } else if (path.equals(METHOD_start)) {
                KrollMethod method =  new KrollMethod("start") {
                    @Override
                    public Object invoke(KrollInvocation invocation, Object[] arguments) throws Exception
                    {
                        ((AudioPlayerProxy) invocation.getProxy()).start();
                        return KrollProxy.UNDEFINED;
                    }
                };

                binding = method;
                bindings.put(path, binding);
            } else if (path.equals(METHOD_play)) {
                KrollMethod method =  new KrollMethod("play") {
                    @Override
                    public Object invoke(KrollInvocation invocation, Object[] arguments) throws Exception
                    {
                        ((AudioPlayerProxy) invocation.getProxy()).play();
                        return KrollProxy.UNDEFINED;
                    }
                };

                binding = method;
                bindings.put(path, binding);
            } else if (path.equals(METHOD_release)) {
                KrollMethod method =  new KrollMethod("release") {
                    @Override
                    public Object invoke(KrollInvocation invocation, Object[] arguments) throws Exception
                    {
                        ((AudioPlayerProxy) invocation.getProxy()).release();
                        return KrollProxy.UNDEFINED;
                    }
                };

                binding = method;
                bindings.put(path, binding);
            } else if (path.equals(METHOD_isPlaying)) {
                // Method form of the "playing" getter: it takes no arguments and returns the
                // converted isPlaying result.
                KrollMethod method =  new KrollMethod("isPlaying") {
                    @Override
                    public Object invoke(KrollInvocation invocation, Object[] arguments) throws Exception
                    {
                        KrollConverter isPlaying_converter = KrollConverter.getInstance();

                        boolean retVal = ((AudioPlayerProxy) invocation.getProxy()).isPlaying();

                        return isPlaying_converter.convertNative(invocation, retVal);
                    }
                };

                binding = method;
                bindings.put(path, binding);
            } else {
                // Names that this class does not handle, whether registered or not, are resolved
                // by the base class's getBinding, and its result is returned without being cached
                // here.
                binding = super.getBinding(path);
            }
        }

        return binding;
    }

    public String getAPIName()
    {
        return FULL_API_NAME;
    }

    public String getShortAPIName()
    {
        return SHORT_API_NAME;
    }

    public String getId()
    {
        return ID;
    }

    public KrollModule newInstance(TiContext context)
    {
        // Returns null because this binding describes a plain proxy rather than a module (see
        // isModule); AudioPlayerProxy instances are created by the createAudioPlayer factory in
        // MediaModuleBindingGen.
        return null;
    }

    public Class<? extends KrollProxy> getProxyClass()
    {
        // The native class that every accessor above casts invocation.getProxy() to.
        return ti.modules.titanium.media.AudioPlayerProxy.class;
    }

    public boolean isModule()
    {
        // false marks this as a proxy binding, which is consistent with newInstance returning
        // null.
        return false;
    }
}
