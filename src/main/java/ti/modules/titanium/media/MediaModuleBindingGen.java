/*
 * Exposes MediaModule to scripts as the Media module, with nine constants, three factory methods
 * and six methods that forward to the module. As in the AudioPlayer binding, the constructor
 * stores constants with their values and everything else as null placeholders; getBinding builds
 * each placeholder on first lookup and stores it back. Each factory binding is made by
 * KrollBindingUtils.createCreateMethod from a creator whose create method returns a new
 * AudioPlayerProxy, SoundProxy or VideoPlayerProxy. This binding reports itself as a module,
 * newInstance builds the MediaModule, and every method binding casts the invocation's proxy to
 * that type before calling it.
 */
package ti.modules.titanium.media;

import org.appcelerator.kroll.KrollArgument;
import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleBindingGen;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.util.KrollBindingUtils;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;
import org.appcelerator.titanium.kroll.KrollCallback;

public class MediaModuleBindingGen extends KrollModuleBindingGen
{
    private static final String TAG = "MediaModuleBindingGen";
    private static final String SHORT_API_NAME = "Media";
    private static final String FULL_API_NAME = "Media";
    private static final String ID = "ti.modules.titanium.media.MediaModule";

    /**
     * Keys of the script-visible constants; the MEDIA_TYPE ones get string values and the rest get
     * integers in the constructor.
     */
    private static final String CONST_DEVICE_BUSY = "DEVICE_BUSY";
    private static final String CONST_MEDIA_TYPE_PHOTO = "MEDIA_TYPE_PHOTO";
    private static final String CONST_MEDIA_TYPE_VIDEO = "MEDIA_TYPE_VIDEO";
    private static final String CONST_NO_CAMERA = "NO_CAMERA";
    private static final String CONST_NO_VIDEO = "NO_VIDEO";
    private static final String CONST_UNKNOWN_ERROR = "UNKNOWN_ERROR";
    private static final String CONST_VIDEO_CONTROL_DEFAULT = "VIDEO_CONTROL_DEFAULT";
    private static final String CONST_VIDEO_SCALING_ASPECT_FILL = "VIDEO_SCALING_ASPECT_FILL";
    private static final String CONST_VIDEO_SCALING_MODE_FILL = "VIDEO_SCALING_MODE_FILL";

    /**
     * Names of the factory methods, formed from "create" plus a proxy's short API name, such as
     * "AudioPlayer" from AudioPlayerProxyBindingGen.
     */
    private static final String CREATE_AudioPlayer = "createAudioPlayer";
    private static final String CREATE_Sound = "createSound";
    private static final String CREATE_VideoPlayer = "createVideoPlayer";

    /**
     * Each method name is seeded in the constructor and has its own branch in getBinding; the two
     * lists must stay in step.
     */
    private static final String METHOD_openPhotoGallery = "openPhotoGallery";
    private static final String METHOD_previewImage = "previewImage";
    private static final String METHOD_saveToPhotoGallery = "saveToPhotoGallery";
    private static final String METHOD_showCamera = "showCamera";
    private static final String METHOD_takeScreenshot = "takeScreenshot";
    private static final String METHOD_vibrate = "vibrate";

    public MediaModuleBindingGen() {
        // for constants
        bindings.put(CONST_MEDIA_TYPE_PHOTO, "public.image");
        bindings.put(CONST_NO_CAMERA, 2);
        bindings.put(CONST_DEVICE_BUSY, 1);
        bindings.put(CONST_VIDEO_CONTROL_DEFAULT, 0);
        bindings.put(CONST_VIDEO_SCALING_MODE_FILL, 1);
        bindings.put(CONST_MEDIA_TYPE_VIDEO, "public.video");
        bindings.put(CONST_UNKNOWN_ERROR, 0);
        bindings.put(CONST_VIDEO_SCALING_ASPECT_FILL, 0);
        bindings.put(CONST_NO_VIDEO, 3);

        // for creation methods
        bindings.put(CREATE_AudioPlayer, null);
        // Factory names start as null placeholders and become KrollMethod objects the first time
        // getBinding is asked for them.
        bindings.put(CREATE_Sound, null);
        bindings.put(CREATE_VideoPlayer, null);

        // for methods
        bindings.put(METHOD_openPhotoGallery, null);
        bindings.put(METHOD_previewImage, null);
        bindings.put(METHOD_saveToPhotoGallery, null);
        bindings.put(METHOD_takeScreenshot, null);
        bindings.put(METHOD_vibrate, null);
        bindings.put(METHOD_showCamera, null);

    }

    /**
     * Nothing is bound per bridge; all non-constant bindings come from getBinding.
     */
    public void bindContextSpecific(KrollBridge krollBridge, KrollProxy proxy) {
    }

    public Object getBinding(String path) {
        Object binding = bindings.get(path);
        // A null result means either an unbuilt placeholder or an unknown name; the unknown case
        // falls through to the base class at the end.
        if (binding == null) {
            if (path.equals(CREATE_AudioPlayer)) {
                // The creator is the only type-specific part of a factory; it is given the
                // TiContext and returns a new AudioPlayerProxy each time create is called.
                KrollBindingUtils.KrollProxyCreator creator = new KrollBindingUtils.KrollProxyCreator() {
                    public KrollProxy create(TiContext context)
                    {
                        return new AudioPlayerProxy(context);
                    }
                };
                // The KrollMethod is cached under "createAudioPlayer" below, so one method object
                // serves every later call, while creating the proxy itself is left to the creator.
                KrollMethod method = KrollBindingUtils.createCreateMethod(CREATE_AudioPlayer, creator);
                binding = method;
                bindings.put(path, binding);
            } else if (path.equals(CREATE_Sound)) {
                KrollBindingUtils.KrollProxyCreator creator = new KrollBindingUtils.KrollProxyCreator() {
                    public KrollProxy create(TiContext context)
                    {
                        // Same factory shape as createAudioPlayer, but the creator returns a
                        // SoundProxy.
                        return new SoundProxy(context);
                    }
                };
                KrollMethod method = KrollBindingUtils.createCreateMethod(CREATE_Sound, creator);
                binding = method;
                bindings.put(path, binding);
            } else if (path.equals(CREATE_VideoPlayer)) {
                KrollBindingUtils.KrollProxyCreator creator = new KrollBindingUtils.KrollProxyCreator() {
                    public KrollProxy create(TiContext context)
                    {
                        // Same factory shape again, but the creator returns a VideoPlayerProxy.
                        return new VideoPlayerProxy(context);
                    }
                };
                KrollMethod method = KrollBindingUtils.createCreateMethod(CREATE_VideoPlayer, creator);
                binding = method;
                bindings.put(path, binding);
            } else if (path.equals(METHOD_openPhotoGallery)) {
                KrollMethod method =  new KrollMethod("openPhotoGallery") {
                    @Override
                    public Object invoke(KrollInvocation invocation, Object[] arguments) throws Exception
                    {
                        // The check must run before arguments[0] is read; otherwise a call such as
                        // openPhotoGallery() with no arguments would throw
                        // ArrayIndexOutOfBoundsException.
                        KrollBindingUtils.assertRequiredArgs(arguments, 1, "openPhotoGallery");
                        KrollArgument arg0 = new KrollArgument("options");
                        arg0.setOptional(false);
                        // The script's options object is converted to a KrollDict, which
                        // MediaModule receives together with the invocation; previewImage and
                        // showCamera handle their options the same way.
                        KrollDict arg0_converted = (org.appcelerator.kroll.KrollDict) KrollConverter.getInstance().convertJavascript(invocation, arguments[0], org.appcelerator.kroll.KrollDict.class);
                        arg0.setValue(arg0_converted);
                        invocation.addArgument(arg0);
                        ((MediaModule) invocation.getProxy()).openPhotoGallery(invocation, arg0_converted);
                        return KrollProxy.UNDEFINED;
                    }
                };

                binding = method;
                bindings.put(path, binding);
            } else if (path.equals(METHOD_previewImage)) {
                KrollMethod method =  new KrollMethod("previewImage") {
                    @Override
                    public Object invoke(KrollInvocation invocation, Object[] arguments) throws Exception
                    {
                        KrollBindingUtils.assertRequiredArgs(arguments, 1, "previewImage");
                        KrollArgument arg0 = new KrollArgument("options");
                        arg0.setOptional(false);
                        KrollDict arg0_converted = (org.appcelerator.kroll.KrollDict) KrollConverter.getInstance().convertJavascript(invocation, arguments[0], org.appcelerator.kroll.KrollDict.class);
                        arg0.setValue(arg0_converted);
                        invocation.addArgument(arg0);
                        ((MediaModule) invocation.getProxy()).previewImage(invocation, arg0_converted);
                        return KrollProxy.UNDEFINED;
                    }
                };

                binding = method;
                bindings.put(path, binding);
            } else if (path.equals(METHOD_saveToPhotoGallery)) {
                KrollMethod method =  new KrollMethod("saveToPhotoGallery") {
                    @Override
                    public Object invoke(KrollInvocation invocation, Object[] arguments) throws Exception
                    {
                        KrollBindingUtils.assertRequiredArgs(arguments, 1, "saveToPhotoGallery");
                        KrollArgument arg0 = new KrollArgument("object");
                        arg0.setOptional(false);
                        // Converted with Object.class as the target, so the script value passes
                        // through without narrowing to a specific type, and MediaModule decides
                        // what to do with it.
                        Object arg0_converted = KrollConverter.getInstance().convertJavascript(invocation, arguments[0], java.lang.Object.class);
                        arg0.setValue(arg0_converted);
                        invocation.addArgument(arg0);
                        ((MediaModule) invocation.getProxy()).saveToPhotoGallery(arg0_converted);
                        return KrollProxy.UNDEFINED;
                    }
                };

                binding = method;
                bindings.put(path, binding);
            } else if (path.equals(METHOD_takeScreenshot)) {
                KrollMethod method =  new KrollMethod("takeScreenshot") {
                    @Override
                    public Object invoke(KrollInvocation invocation, Object[] arguments) throws Exception
                    {
                        KrollBindingUtils.assertRequiredArgs(arguments, 1, "takeScreenshot");
                        KrollArgument arg0 = new KrollArgument("callback");
                        arg0.setOptional(false);
                        // The single required argument is converted to a KrollCallback before
                        // takeScreenshot is called.
                        KrollCallback arg0_converted = (KrollCallback) KrollConverter.getInstance().convertJavascript(invocation, arguments[0], KrollCallback.class);
                        arg0.setValue(arg0_converted);
                        invocation.addArgument(arg0);
                        ((MediaModule) invocation.getProxy()).takeScreenshot(arg0_converted);
                        return KrollProxy.UNDEFINED;
                    }
                };

                binding = method;
                bindings.put(path, binding);
            } else if (path.equals(METHOD_vibrate)) {
                KrollMethod method =  new KrollMethod("vibrate") {
                    @Override
                    public Object invoke(KrollInvocation invocation, Object[] arguments) throws Exception
                    {
                        // This is the only argument in this binding that is marked optional; every
                        // other method requires its first argument.
                        KrollArgument arg0 = new KrollArgument("pattern");
                        arg0.setOptional(true);
                        long[] arg0_converted;

                        // Choosing the case by argument count: vibrate() has length 0 and takes
                        // the default branch, vibrate([0, 500]) has length 1 and converts the
                        // array to a long[], and any arguments after the first are ignored.
                        if (arguments.length >= 1) {
                            arg0_converted = (long[]) KrollConverter.getInstance().convertJavascript(invocation, arguments[0], long[].class);
                        } else {
                            // The argument is flagged as defaulted, and the value passed to
                            // vibrate is whatever the converter gives as the default for long[].
                            arg0.setValueDefault(true);
                            arg0_converted = (long[]) KrollConverter.getInstance().getDefaultValue(long[].class);
                        }

                        arg0.setValue(arg0_converted);
                        invocation.addArgument(arg0);
                        ((MediaModule) invocation.getProxy()).vibrate(arg0_converted);
                        return KrollProxy.UNDEFINED;
                    }
                };

                binding = method;
                bindings.put(path, binding);
            } else if (path.equals(METHOD_showCamera)) {
                KrollMethod method =  new KrollMethod("showCamera") {
                    @Override
                    public Object invoke(KrollInvocation invocation, Object[] arguments) throws Exception
                    {
                        KrollBindingUtils.assertRequiredArgs(arguments, 1, "showCamera");
                        KrollArgument arg0 = new KrollArgument("options");
                        arg0.setOptional(false);
                        KrollDict arg0_converted = (org.appcelerator.kroll.KrollDict) KrollConverter.getInstance().convertJavascript(invocation, arguments[0], org.appcelerator.kroll.KrollDict.class);
                        arg0.setValue(arg0_converted);
                        invocation.addArgument(arg0);
                        ((MediaModule) invocation.getProxy()).showCamera(invocation, arg0_converted);
                        return KrollProxy.UNDEFINED;
                    }
                };

                binding = method;
                bindings.put(path, binding);
            } else {
                // Any other name, including unregistered ones, is resolved by
                // KrollModuleBindingGen, and its result is not stored here.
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
        // Unlike the AudioPlayer binding, this returns a real instance, the MediaModule that the
        // method bindings above cast invocation.getProxy() to.
        return new MediaModule(context);
    }

    public Class<? extends KrollProxy> getProxyClass()
    {
        return ti.modules.titanium.media.MediaModule.class;
    }

    public boolean isModule()
    {
        // true marks this binding as a module, which is consistent with newInstance building a
        // MediaModule.
        return true;
    }
}
