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
public class PickerProxyBindingGen
	extends TiViewProxyBindingGen
{
	// User Object define property, functions, etc.
	private static final String TAG = "PickerProxyBindingGen";
	// Property getter methods
	private static final String PROP_GET_locale = "getLocale";
	// Property setter methods
	private static final String PROP_SET_locale = "setLocale";
	private static final String ACCESSOR_locale = "locale";
	// Dynamic properties
	private static final String DYNPROP_columns = "columns";
	private static final String DYNPROP_useSpinner = "useSpinner";
	private static final String DYNPROP_type = "type";
	// Functions
	private static final String METHOD_showDatePickerDialog = "showDatePickerDialog";
	private static final String METHOD_showTimePickerDialog = "showTimePickerDialog";
	private static final String METHOD_getType = "getType";
	private static final String METHOD_setColumns = "setColumns";
	private static final String METHOD_setUseSpinner = "setUseSpinner";
	private static final String METHOD_setType = "setType";
	private static final String METHOD_add = "add";
	private static final String METHOD_getColumns = "getColumns";
	private static final String METHOD_getSelectedRow = "getSelectedRow";
	private static final String METHOD_getUseSpinner = "getUseSpinner";
	private static final String METHOD_setSelectedRow = "setSelectedRow";

	private static final String ID = "ti.modules.titanium.ui.PickerProxy";
	private static final String FULL_API_NAME = "UI.Picker";
	private static final String SHORT_API_NAME = "Picker";

	public PickerProxyBindingGen()
	{
		super();
		bindings.put(DYNPROP_columns, null);
		bindings.put(DYNPROP_useSpinner, null);
		bindings.put(DYNPROP_type, null);
		bindings.put(METHOD_showDatePickerDialog, null);
		bindings.put(METHOD_showTimePickerDialog, null);
		bindings.put(METHOD_getType, null);
		bindings.put(METHOD_setColumns, null);
		bindings.put(METHOD_setUseSpinner, null);
		bindings.put(METHOD_setType, null);
		bindings.put(METHOD_add, null);
		bindings.put(METHOD_getColumns, null);
		bindings.put(METHOD_getSelectedRow, null);
		bindings.put(METHOD_getUseSpinner, null);
		bindings.put(METHOD_setSelectedRow, null);
		bindings.put(PROP_GET_locale, null);
		bindings.put(PROP_SET_locale, null);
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

 		if (name.equals(DYNPROP_columns)) {
			KrollDynamicProperty dynamicProperty = new KrollDynamicProperty("columns", true, true, true) {
				public Object dynamicGet(KrollInvocation invocation) 
				{
					KrollConverter converter_getColumns = KrollConverter.getInstance();

					PickerColumnProxy[] result = ((PickerProxy) invocation.getProxy()).getColumns();
					return converter_getColumns.convertNative(invocation, result);
				}

				public void dynamicSet(KrollInvocation invocation, Object value) 
				{
					KrollArgument arg_setColumns = new KrollArgument("passedColumns");
					arg_setColumns.setOptional(false);
					Object converted_arg_setColumns = KrollConverter.getInstance().convertJavascript(invocation, value, Object.class);
					arg_setColumns.setValue(converted_arg_setColumns);
					invocation.addArgument(arg_setColumns);
					((PickerProxy) invocation.getProxy()).setColumns(converted_arg_setColumns);
				}
			};
			dynamicProperty.setJavascriptConverter(KrollConverter.getInstance());
			dynamicProperty.setNativeConverter(KrollConverter.getInstance());

			bindings.put(DYNPROP_columns, dynamicProperty);
			binding = dynamicProperty;
		} else if (name.equals(DYNPROP_useSpinner)) {
			KrollDynamicProperty dynamicProperty = new KrollDynamicProperty("useSpinner", true, true, true) {
				public Object dynamicGet(KrollInvocation invocation) 
				{
					KrollConverter converter_getUseSpinner = KrollConverter.getInstance();

					boolean result = ((PickerProxy) invocation.getProxy()).getUseSpinner();
					return converter_getUseSpinner.convertNative(invocation, result);
				}

				public void dynamicSet(KrollInvocation invocation, Object value) 
				{
					KrollArgument arg_setUseSpinner = new KrollArgument("value");
					arg_setUseSpinner.setOptional(false);
					boolean converted_arg_setUseSpinner = ((Boolean) KrollConverter.getInstance().convertJavascript(invocation, value, Boolean.class)).booleanValue();
					arg_setUseSpinner.setValue(converted_arg_setUseSpinner);
					invocation.addArgument(arg_setUseSpinner);
					((PickerProxy) invocation.getProxy()).setUseSpinner(converted_arg_setUseSpinner);
				}
			};
			dynamicProperty.setJavascriptConverter(KrollConverter.getInstance());
			dynamicProperty.setNativeConverter(KrollConverter.getInstance());

			bindings.put(DYNPROP_useSpinner, dynamicProperty);
			binding = dynamicProperty;
		} else if (name.equals(DYNPROP_type)) {
			KrollDynamicProperty dynamicProperty = new KrollDynamicProperty("type", true, true, true) {
				public Object dynamicGet(KrollInvocation invocation) 
				{
					KrollConverter converter_getType = KrollConverter.getInstance();

					int result = ((PickerProxy) invocation.getProxy()).getType();
					return converter_getType.convertNative(invocation, result);
				}

				public void dynamicSet(KrollInvocation invocation, Object value) 
				{
					KrollArgument arg_setType = new KrollArgument("type");
					arg_setType.setOptional(false);
					int converted_arg_setType = ((Integer) KrollConverter.getInstance().convertJavascript(invocation, value, Integer.class)).intValue();
					arg_setType.setValue(converted_arg_setType);
					invocation.addArgument(arg_setType);
					((PickerProxy) invocation.getProxy()).setType(converted_arg_setType);
				}
			};
			dynamicProperty.setJavascriptConverter(KrollConverter.getInstance());
			dynamicProperty.setNativeConverter(KrollConverter.getInstance());

			bindings.put(DYNPROP_type, dynamicProperty);
			binding = dynamicProperty;
		} else if (name.equals(METHOD_showDatePickerDialog)) {
			KrollMethod method = new KrollMethod(METHOD_showDatePickerDialog) {

				public Object invoke(KrollInvocation invocation, Object[] args) 
					throws Exception
				{
					KrollArgument arg_showDatePickerDialog = new KrollArgument("args");
					Object[] pickerArgs = KrollBindingUtils.getVarArgs(invocation, args, 0, KrollConverter.getInstance(), KrollConverter.getInstance());
					arg_showDatePickerDialog.setValue(pickerArgs);
					invocation.addArgument(arg_showDatePickerDialog);
					((PickerProxy) invocation.getProxy()).showDatePickerDialog(invocation, pickerArgs);
					return KrollProxy.UNDEFINED;
				}
			};
			bindings.put(METHOD_showDatePickerDialog, method);

			return method;
		} else if (name.equals(METHOD_showTimePickerDialog)) {
			KrollMethod method = new KrollMethod(METHOD_showTimePickerDialog) {

				public Object invoke(KrollInvocation invocation, Object[] args) 
					throws Exception
				{
					KrollArgument arg_showTimePickerDialog = new KrollArgument("args");
					Object[] pickerArgs = KrollBindingUtils.getVarArgs(invocation, args, 0, KrollConverter.getInstance(), KrollConverter.getInstance());
					arg_showTimePickerDialog.setValue(pickerArgs);
					invocation.addArgument(arg_showTimePickerDialog);
					((PickerProxy) invocation.getProxy()).showTimePickerDialog(invocation, pickerArgs);
					return KrollProxy.UNDEFINED;
				}
			};
			bindings.put(METHOD_showTimePickerDialog, method);

			return method;
		} else if (name.equals(METHOD_getType)) {
			KrollMethod method = new KrollMethod(METHOD_getType) {

				public Object invoke(KrollInvocation invocation, Object[] args) 
					throws Exception
				{
					KrollConverter converter_getType = KrollConverter.getInstance();

					int result = ((PickerProxy) invocation.getProxy()).getType();
					return converter_getType.convertNative(invocation, result);
				}
			};
			bindings.put(METHOD_getType, method);

			return method;
		} else if (name.equals(METHOD_setColumns)) {
			KrollMethod method = new KrollMethod(METHOD_setColumns) {

				public Object invoke(KrollInvocation invocation, Object[] args) 
					throws Exception
				{
					int numArgs = 1;
					KrollBindingUtils.assertRequiredArgs(args, numArgs, METHOD_setColumns);

					KrollArgument arg_setColumns = new KrollArgument("passedColumns");
					arg_setColumns.setOptional(false);
					Object converted_arg_setColumns = KrollConverter.getInstance().convertJavascript(invocation, args[0], Object.class);
					arg_setColumns.setValue(converted_arg_setColumns);
					invocation.addArgument(arg_setColumns);
					((PickerProxy) invocation.getProxy()).setColumns(converted_arg_setColumns);
					return KrollProxy.UNDEFINED;
				}
			};
			bindings.put(METHOD_setColumns, method);

			return method;
		} else if (name.equals(METHOD_setUseSpinner)) {
			KrollMethod method = new KrollMethod(METHOD_setUseSpinner) {

				public Object invoke(KrollInvocation invocation, Object[] args) 
					throws Exception
				{
					int numArgs = 1;
					KrollBindingUtils.assertRequiredArgs(args, numArgs, METHOD_setUseSpinner);

					KrollArgument arg_setUseSpinner = new KrollArgument("value");
					arg_setUseSpinner.setOptional(false);
					boolean converted_arg_setUseSpinner = ((Boolean) KrollConverter.getInstance().convertJavascript(invocation, args[0], Boolean.class)).booleanValue();
					arg_setUseSpinner.setValue(converted_arg_setUseSpinner);
					invocation.addArgument(arg_setUseSpinner);
					((PickerProxy) invocation.getProxy()).setUseSpinner(converted_arg_setUseSpinner);
					return KrollProxy.UNDEFINED;
				}
			};
			bindings.put(METHOD_setUseSpinner, method);

			return method;
		} else if (name.equals(METHOD_setType)) {
			KrollMethod method = new KrollMethod(METHOD_setType) {

				public Object invoke(KrollInvocation invocation, Object[] args) 
					throws Exception
				{
					int numArgs = 1;
					KrollBindingUtils.assertRequiredArgs(args, numArgs, METHOD_setType);

					KrollArgument arg_setType = new KrollArgument("type");
					arg_setType.setOptional(false);
					int converted_arg_setType = ((Integer) KrollConverter.getInstance().convertJavascript(invocation, args[0], Integer.class)).intValue();
					arg_setType.setValue(converted_arg_setType);
					invocation.addArgument(arg_setType);
					((PickerProxy) invocation.getProxy()).setType(converted_arg_setType);
					return KrollProxy.UNDEFINED;
				}
			};
			bindings.put(METHOD_setType, method);

			return method;
		} else if (name.equals(METHOD_add)) {
			KrollMethod method = new KrollMethod(METHOD_add) {

				public Object invoke(KrollInvocation invocation, Object[] args) 
					throws Exception
				{
					int numArgs = 1;
					KrollBindingUtils.assertRequiredArgs(args, numArgs, METHOD_add);

					KrollArgument arg_add = new KrollArgument("child");
					arg_add.setOptional(false);
					Object converted_arg_add = KrollConverter.getInstance().convertJavascript(invocation, args[0], Object.class);
					arg_add.setValue(converted_arg_add);
					invocation.addArgument(arg_add);
					((PickerProxy) invocation.getProxy()).add(converted_arg_add);
					return KrollProxy.UNDEFINED;
				}
			};
			bindings.put(METHOD_add, method);

			return method;
		} else if (name.equals(METHOD_getColumns)) {
			KrollMethod method = new KrollMethod(METHOD_getColumns) {

				public Object invoke(KrollInvocation invocation, Object[] args) 
					throws Exception
				{
					KrollConverter converter_getColumns = KrollConverter.getInstance();

					PickerColumnProxy[] result = ((PickerProxy) invocation.getProxy()).getColumns();
					return converter_getColumns.convertNative(invocation, result);
				}
			};
			bindings.put(METHOD_getColumns, method);

			return method;
		} else if (name.equals(METHOD_getSelectedRow)) {
			KrollMethod method = new KrollMethod(METHOD_getSelectedRow) {

				public Object invoke(KrollInvocation invocation, Object[] args) 
					throws Exception
				{
					int numArgs = 1;
					KrollBindingUtils.assertRequiredArgs(args, numArgs, METHOD_getSelectedRow);
					KrollConverter converter_getSelectedRow = KrollConverter.getInstance();

					KrollArgument arg_getSelectedRow = new KrollArgument("columnIndex");
					arg_getSelectedRow.setOptional(false);
					int converted_arg_getSelectedRow = ((Integer) KrollConverter.getInstance().convertJavascript(invocation, args[0], Integer.class)).intValue();
					arg_getSelectedRow.setValue(converted_arg_getSelectedRow);
					invocation.addArgument(arg_getSelectedRow);
					PickerRowProxy result = ((PickerProxy) invocation.getProxy()).getSelectedRow(converted_arg_getSelectedRow);
					return converter_getSelectedRow.convertNative(invocation, result);
				}
			};
			bindings.put(METHOD_getSelectedRow, method);

			return method;
		} else if (name.equals(METHOD_getUseSpinner)) {
			KrollMethod method = new KrollMethod(METHOD_getUseSpinner) {

				public Object invoke(KrollInvocation invocation, Object[] args) 
					throws Exception
				{
					KrollConverter converter_getUseSpinner = KrollConverter.getInstance();

					boolean result = ((PickerProxy) invocation.getProxy()).getUseSpinner();
					return converter_getUseSpinner.convertNative(invocation, result);
				}
			};
			bindings.put(METHOD_getUseSpinner, method);

			return method;
		} else if (name.equals(METHOD_setSelectedRow)) {
			KrollMethod method = new KrollMethod(METHOD_setSelectedRow) {

				public Object invoke(KrollInvocation invocation, Object[] args) 
					throws Exception
				{
					int numArgs = 2;
					KrollBindingUtils.assertRequiredArgs(args, numArgs, METHOD_setSelectedRow);

					KrollArgument arg_column = new KrollArgument("column");
					arg_column.setOptional(false);
					int converted_arg_column = ((Integer) KrollConverter.getInstance().convertJavascript(invocation, args[0], Integer.class)).intValue();
					arg_column.setValue(converted_arg_column);
					invocation.addArgument(arg_column);
					KrollArgument arg_row = new KrollArgument("row");
					arg_row.setOptional(false);
					int converted_arg_row = ((Integer) KrollConverter.getInstance().convertJavascript(invocation, args[1], Integer.class)).intValue();
					arg_row.setValue(converted_arg_row);
					invocation.addArgument(arg_row);
					KrollArgument arg_animated = new KrollArgument("animated");
					arg_animated.setOptional(true);
					boolean converted_arg_animated = (args.length < 3) ? ((Boolean) KrollConverter.getInstance().getDefaultValue(Boolean.class)).booleanValue() : ((Boolean) KrollConverter.getInstance().convertJavascript(invocation, args[2], Boolean.class)).booleanValue();
					if (args.length < 3) {
						arg_animated.setValueDefault(true);
					}
					arg_animated.setValue(converted_arg_animated);
					invocation.addArgument(arg_animated);
					((PickerProxy) invocation.getProxy()).setSelectedRow(converted_arg_column, converted_arg_row, converted_arg_animated);
					return KrollProxy.UNDEFINED;
				}
			};
			bindings.put(METHOD_setSelectedRow, method);

			return method;
		} else if (name.equals(PROP_SET_locale)) {
			KrollMethod method = KrollBindingUtils.createAccessorMethod(ACCESSOR_locale, true);
			bindings.put(PROP_SET_locale, method);
			return method;
		} else if (name.equals(PROP_GET_locale)) {
			KrollMethod method = KrollBindingUtils.createAccessorMethod(ACCESSOR_locale, false);
			bindings.put(PROP_GET_locale, method);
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
		return PickerProxy.class;
	}

}
