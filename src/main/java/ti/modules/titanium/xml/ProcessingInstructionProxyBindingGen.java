/*
 * Exposes ProcessingInstructionProxy to JavaScript as ProcessingInstruction, adding a writable
 * data property, a read-only target property and the getData, getTarget and setData methods on top
 * of NodeProxyBindingGen. Names are registered as null placeholders, then built on first lookup in
 * getBinding and cached; names not handled here are resolved by the superclass. The data property
 * and the setData method both convert the value to String and call the same setData on the proxy,
 * so the two routes behave alike.
 */
package ti.modules.titanium.xml;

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
import org.appcelerator.titanium.util.Log;

public class ProcessingInstructionProxyBindingGen extends NodeProxyBindingGen {

	private static final String ID = "ti.modules.titanium.xml.ProcessingInstructionProxy";
	private static final String SHORT_API_NAME = "ProcessingInstruction";
	private static final String FULL_API_NAME = "ProcessingInstruction";

	private static final String TAG = "ProcessingInstructionProxyBindingGen";

	private static final String DYNPROP_data = "data";
	private static final String DYNPROP_target = "target";
	private static final String METHOD_getData = "getData";
	private static final String METHOD_getTarget = "getTarget";
	private static final String METHOD_setData = "setData";

	/**
	 * Null values list the names as exposed before their bindings exist; getBinding replaces each
	 * one on first request.
	 */
	public ProcessingInstructionProxyBindingGen() {
		bindings.put(DYNPROP_data, null);
		bindings.put(DYNPROP_target, null);
		bindings.put(METHOD_getData, null);
		bindings.put(METHOD_getTarget, null);
		bindings.put(METHOD_setData, null);
	}

	/**
	 * Left empty because each binding takes its proxy from the invocation at call time.
	 */
	@Override
	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy) {
	}

	@Override
	public Object getBinding(String name) {
		Object binding = bindings.get(name);
		if (binding == null) {
			// Only data has a real setter; the dynamicSet of target merely logs.
			if (name.equals(DYNPROP_data)) {
				KrollDynamicProperty data_property = new KrollDynamicProperty(
						DYNPROP_data, true, true, true) {
					@Override
					public Object dynamicGet(KrollInvocation __invocation) {
						KrollConverter __getData_converter = KrollConverter
								.getInstance();
						// Each read calls getData on the proxy and converts the String result;
						// nothing is stored on the property.
						String __retVal = ((ProcessingInstructionProxy) __invocation
								.getProxy()).getData();
						return __getData_converter.convertNative(__invocation,
								__retVal);
					}

					// Assigning pi.data = 'x' converts the value to String, records it as argument
					// data on the invocation and calls setData('x') on the proxy.
					@Override
					public void dynamicSet(KrollInvocation __invocation,
							Object __value) {
						KrollArgument __data_argument = new KrollArgument(
								"data");
						__data_argument.setOptional(false);

						String data = (String) KrollConverter.getInstance()
								.convertJavascript(__invocation, __value,
										String.class);
						__data_argument.setValue(data);

						__invocation.addArgument(__data_argument);

						((ProcessingInstructionProxy) __invocation.getProxy())
								.setData(data);
					}
				};

				// The same shared converter instance serves both directions.
				data_property.setJavascriptConverter(KrollConverter
						.getInstance());
				data_property.setNativeConverter(KrollConverter.getInstance());

				bindings.put(DYNPROP_data, data_property);
				return data_property;
			} else if (name.equals(DYNPROP_target)) {
				KrollDynamicProperty target_property = new KrollDynamicProperty(
						DYNPROP_target, true, false, false) {
					@Override
					public Object dynamicGet(KrollInvocation __invocation) {
						KrollConverter __getTarget_converter = KrollConverter
								.getInstance();
						// target is read through getTarget on every access and is never stored.
						String __retVal = ((ProcessingInstructionProxy) __invocation
								.getProxy()).getTarget();
						return __getTarget_converter.convertNative(
								__invocation, __retVal);
					}

					// Assigning target does not throw and does not reach the proxy; it only logs a
					// warning.
					@Override
					public void dynamicSet(KrollInvocation __invocation,
							Object __value) {
						Log.w(TAG, "Property " + FULL_API_NAME
								+ ".target isn't writable");
					}
				};

				target_property.setJavascriptConverter(KrollConverter
						.getInstance());
				target_property.setNativeConverter(KrollConverter.getInstance());

				bindings.put(DYNPROP_target, target_property);
				return target_property;
			} else if (name.equals(METHOD_getData)) {
				// Method form of the data getter; no arguments are checked or read.
				KrollMethod getData_method = new KrollMethod(METHOD_getData) {
					@Override
					public Object invoke(KrollInvocation __invocation,
							Object[] __args) throws Exception {
						KrollConverter __getData_converter = KrollConverter
								.getInstance();

						String __retVal = ((ProcessingInstructionProxy) __invocation
								.getProxy()).getData();
						return __getData_converter.convertNative(__invocation,
								__retVal);
					}
				};

				bindings.put(METHOD_getData, getData_method);

				return getData_method;
			} else if (name.equals(METHOD_getTarget)) {
				// Method form of the target getter, which likewise takes no arguments.
				KrollMethod getTarget_method = new KrollMethod(METHOD_getTarget) {
					@Override
					public Object invoke(KrollInvocation __invocation,
							Object[] __args) throws Exception {
						KrollConverter __getTarget_converter = KrollConverter
								.getInstance();

						String __retVal = ((ProcessingInstructionProxy) __invocation
								.getProxy()).getTarget();
						return __getTarget_converter.convertNative(
								__invocation, __retVal);
					}
				};

				bindings.put(METHOD_getTarget, getTarget_method);

				return getTarget_method;
			} else if (name.equals(METHOD_setData)) {
				KrollMethod setData_method = new KrollMethod(METHOD_setData) {
					@Override
					public Object invoke(KrollInvocation __invocation,
							Object[] __args) throws Exception {
						// Checks the argument count against one before __args[0] is read; only
						// that first argument is used.
						KrollBindingUtils.assertRequiredArgs(__args, 1,
								METHOD_setData);

						KrollArgument __data_argument = new KrollArgument(
								"data");
						__data_argument.setOptional(false);

						String data = (String) KrollConverter.getInstance()
								.convertJavascript(__invocation, __args[0],
										String.class);
						__data_argument.setValue(data);

						__invocation.addArgument(__data_argument);

						((ProcessingInstructionProxy) __invocation.getProxy())
								.setData(data);
						// Returns undefined to script; unlike the getters, nothing from the proxy
						// call is converted back.
						return KrollProxy.UNDEFINED;
					}
				};

				bindings.put(METHOD_setData, setData_method);

				return setData_method;
			}

			// Unmatched names are resolved by NodeProxyBindingGen, and the result is not stored in
			// the map here.
			binding = super.getBinding(name);
		}

		return binding;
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
		// Returns null, consistent with isModule returning false below.
		return null;
	}

	@Override
	public Class<? extends KrollProxy> getProxyClass() {
		// Every cast in getBinding expects the proxy to be this class.
		return ProcessingInstructionProxy.class;
	}

	@Override
	public boolean isModule() {
		return false;
	}
}
