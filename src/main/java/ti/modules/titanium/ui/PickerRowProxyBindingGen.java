package ti.modules.titanium.ui;

import org.appcelerator.kroll.KrollArgument;
import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollDynamicProperty;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.util.KrollBindingUtils;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;
import org.appcelerator.titanium.proxy.TiViewProxyBindingGen;

/**
 * This file has been @generated
 */
public class PickerRowProxyBindingGen
	extends TiViewProxyBindingGen
{
	// User Object define property, functions, etc.
	private static final String TAG = "PickerRowProxyBindingGen";
	// Dynamic properties
	private static final String DYNPROP_title = "title";
	// Functions
	private static final String METHOD_setTitle = "setTitle";
	private static final String METHOD_getTitle = "getTitle";

	private static final String ID = "ti.modules.titanium.ui.PickerRowProxy";
	private static final String FULL_API_NAME = "UI.PickerRow";
	private static final String SHORT_API_NAME = "PickerRow";

	public PickerRowProxyBindingGen()
	{
		super();
		bindings.put(DYNPROP_title, null);
		bindings.put(METHOD_setTitle, null);
		bindings.put(METHOD_getTitle, null);
	}

	public void bindContextSpecific(KrollBridge krollBridge, KrollProxy krollProxy)
	{
	}

	public Object getBinding(String name)
	{
		Object binding = null;

		binding = bindings.get(name);
		if (binding != null) {
			return binding;
		}

 		if (name.equals(DYNPROP_title)) {
			KrollDynamicProperty dynamicProperty = new KrollDynamicProperty("title", true, true, true) {
				public Object dynamicGet(KrollInvocation invocation) 
				{
					KrollConverter converter_getTitle = KrollConverter.getInstance();

					String result = ((PickerRowProxy) invocation.getProxy()).getTitle();
					return converter_getTitle.convertNative(invocation, result);
				}

				public void dynamicSet(KrollInvocation invocation, Object value) 
				{
					KrollArgument arg_setTitle = new KrollArgument("value");
					arg_setTitle.setOptional(false);
					String converted_arg_setTitle = (String) KrollConverter.getInstance().convertJavascript(invocation, value, String.class);
					arg_setTitle.setValue(converted_arg_setTitle);
					invocation.addArgument(arg_setTitle);
					((PickerRowProxy) invocation.getProxy()).setTitle(converted_arg_setTitle);
				}
			};
			dynamicProperty.setJavascriptConverter(KrollConverter.getInstance());
			dynamicProperty.setNativeConverter(KrollConverter.getInstance());

			bindings.put(DYNPROP_title, dynamicProperty);
			binding = dynamicProperty;
		} else if (name.equals(METHOD_setTitle)) {
			KrollMethod method = new KrollMethod(METHOD_setTitle) {

				public Object invoke(KrollInvocation invocation, Object[] args) 
					throws Exception
				{
					int numArgs = 1;
					KrollBindingUtils.assertRequiredArgs(args, numArgs, METHOD_setTitle);

					KrollArgument arg_setTitle = new KrollArgument("value");
					arg_setTitle.setOptional(false);
					String converted_arg_setTitle = (String) KrollConverter.getInstance().convertJavascript(invocation, args[0], String.class);
					arg_setTitle.setValue(converted_arg_setTitle);
					invocation.addArgument(arg_setTitle);
					((PickerRowProxy) invocation.getProxy()).setTitle(converted_arg_setTitle);
					return KrollProxy.UNDEFINED;
				}
			};
			bindings.put(METHOD_setTitle, method);

			return method;
		} else if (name.equals(METHOD_getTitle)) {
			KrollMethod method = new KrollMethod(METHOD_getTitle) {

				public Object invoke(KrollInvocation invocation, Object[] args) 
					throws Exception
				{
					KrollConverter converter_getTitle = KrollConverter.getInstance();

					String result = ((PickerRowProxy) invocation.getProxy()).getTitle();
					return converter_getTitle.convertNative(invocation, result);
				}
			};
			bindings.put(METHOD_getTitle, method);

			return method;
		} else {
			return super.getBinding(name);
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

	public KrollModule newInstance(TiContext tiContext)
	{
		return null;
	}

	public boolean isModule()
	{
		return false;
	}

	public Class<? extends KrollProxy> getProxyClass()
	{
		return PickerRowProxy.class;
	}

}
