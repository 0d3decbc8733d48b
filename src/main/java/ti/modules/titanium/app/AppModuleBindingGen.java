/*
 * Resolves the App module's one script name of its own, Properties, on first lookup and caches it;
 * every other name goes to the superclass. Properties is a dynamic property. Each read fetches the
 * module for PropertiesModuleBindingGen from the invocation's context and converts it for the
 * script. Each write only logs a warning, and newInstance and getProxyClass tie the binding to
 * AppModule.
 */
package ti.modules.titanium.app;

import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollDynamicProperty;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleBindingGen;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;
import org.appcelerator.titanium.util.Log;

import ti.modules.titanium.app.properties.PropertiesModuleBindingGen;

/**
 * Binds the script API App to AppModule. Its only name is the child module Properties, the one
 * PropertiesModule of the invocation's context.
 */
public class AppModuleBindingGen extends KrollModuleBindingGen
{
	private static final String TAG = "AppModuleBindingGen";
	private static final String ID = "ti.modules.titanium.app.AppModule";
	private static final String FULL_API_NAME = "App";
	private static final String SHORT_API_NAME = "App";
	private static final String DYNPROP_Properties = "Properties";

	public AppModuleBindingGen()
	{
		super();
		// Null marks Properties as known but not yet built; getBinding treats null as a miss and
		// builds the property then.
		bindings.put(DYNPROP_Properties, null);
	}

	@Override
	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy)
	{
	}

	@Override
	public Object getBinding(String name)
	{
		Object value = bindings.get(name);
		if (value == null) {
			if (name.equals(DYNPROP_Properties)) {
				KrollDynamicProperty prop = new KrollDynamicProperty(DYNPROP_Properties, true, false, false)
				{
					@Override
					public Object dynamicGet(KrollInvocation __invocation) {
						// The module comes from the calling invocation's context on every read, so
						// this binding holds no module of its own.
						KrollModule __retVal = __invocation.getTiContext().getModule(new PropertiesModuleBindingGen());
						return KrollConverter.getInstance().convertNative(__invocation, __retVal);
					}
					@Override
					public void dynamicSet(KrollInvocation __invocation, Object __value) {
						Log.w(TAG, "Property " + FULL_API_NAME + ".Properties isn't writable");
					}
				};
				prop.setJavascriptConverter(KrollConverter.getInstance());
				prop.setNativeConverter(KrollConverter.getInstance());
				// Storing the property means later lookups of Properties return this same object
				// instead of building another.
				bindings.put(DYNPROP_Properties, prop);
				value = prop;
			} else {
				// Names other than Properties are not stored here, so each lookup of them is
				// delegated again.
				value = super.getBinding(name);
			}
		}
		return value;
	}

	@Override
	public String getAPIName()
	{
		return FULL_API_NAME;
	}

	@Override
	public String getShortAPIName()
	{
		return SHORT_API_NAME;
	}

	@Override
	public String getId()
	{
		return ID;
	}

	@Override
	public KrollModule newInstance(TiContext context)
	{
		return new AppModule(context);
	}

	@Override
	public Class<? extends KrollProxy> getProxyClass()
	{
		return AppModule.class;
	}

	@Override
	public boolean isModule()
	{
		return true;
	}
}
