/*
 * Exposes the JavaScript-facing properties and methods of TableViewProxy to the Kroll bridge,
 * building each binding object lazily by name. The constructor enters every supported name into
 * bindings with a null value. getBinding returns a cached object when one exists, otherwise builds
 * a KrollDynamicProperty or KrollMethod, stores it in bindings so later lookups reuse it, and
 * hands any other name to the superclass. Each generated call converts JavaScript values to Java
 * types with KrollConverter, records them on the invocation as KrollArguments, calls the matching
 * TableViewProxy method and converts any result back; void calls return KrollProxy.UNDEFINED.
 */
package ti.modules.titanium.ui;

import java.util.ArrayList;

import org.appcelerator.kroll.KrollArgument;
import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollDynamicProperty;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.util.KrollBindingUtils;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;
import org.appcelerator.titanium.proxy.TiViewProxyBindingGen;
import org.appcelerator.titanium.util.Log;

/** GENERATED BINDING GEN FOR: ti.modules.titanium.ui.TableViewProxy. DO NOT MODIFY. */
public class TableViewProxyBindingGen extends TiViewProxyBindingGen {
	private static final String TAG = "TableViewProxyBindingGen";
	private static final String ID = "ti.modules.titanium.ui.TableViewProxy";
	private static final String SHORT_API_NAME = "TableView";
	private static final String FULL_API_NAME = "UI.TableView";

	/**
	 * These strings serve both as the keys in bindings and as the names matched in getBinding, so
	 * a name must be identical in both places for its binding to be found.
	 */
	private static final String DYNPROP_sections = "sections";
	private static final String DYNPROP_data = "data";
	private static final String METHOD_insertRowAfter = "insertRowAfter";
	private static final String METHOD_getIndexByName = "getIndexByName";
	private static final String METHOD_getData = "getData";
	private static final String METHOD_getSections = "getSections";
	private static final String METHOD_insertRowBefore = "insertRowBefore";
	private static final String METHOD_deleteRow = "deleteRow";
	private static final String METHOD_scrollToIndex = "scrollToIndex";
	private static final String METHOD_appendRow = "appendRow";
	private static final String METHOD_setData = "setData";
	private static final String METHOD_updateRow = "updateRow";

	/**
	 * Every name is entered with a null value, so the key is present before any binding object
	 * exists; getBinding treats null as not yet built and replaces it on first request.
	 */
	public TableViewProxyBindingGen() {
		super();
		bindings.put(DYNPROP_sections, null);
		bindings.put(DYNPROP_data, null);
		bindings.put(METHOD_insertRowAfter, null);
		bindings.put(METHOD_getIndexByName, null);
		bindings.put(METHOD_getData, null);
		bindings.put(METHOD_getSections, null);
		bindings.put(METHOD_insertRowBefore, null);
		bindings.put(METHOD_deleteRow, null);
		bindings.put(METHOD_scrollToIndex, null);
		bindings.put(METHOD_appendRow, null);
		bindings.put(METHOD_setData, null);
		bindings.put(METHOD_updateRow, null);
	}

	/**
	 * Names the proxy class that every binding here casts __invocation.getProxy() to, so a call on
	 * any other proxy type fails with ClassCastException.
	 */
	public Class<? extends KrollProxy> getProxyClass() {
		return TableViewProxy.class;
	}
	public String getId(){
		return ID;
	}
	public String getShortAPIName(){
		return SHORT_API_NAME;
	}
	public String getAPIName(){
		return FULL_API_NAME;
	}
	/**
	 * This binds a view proxy rather than a module, so newInstance creates nothing and returns
	 * null.
	 */
	public boolean isModule(){
		return false;
	}
	public KrollModule newInstance(TiContext context){
		return null;
	}

	/**
	 * No per-bridge setup is needed, because every binding is built on demand in getBinding.
	 */
	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy){
	}


	/**
	 * Works as a cache: the first call for a name finds null, builds the binding, stores it and
	 * returns it, and later calls return the stored object. For example, the first
	 * getBinding("data") builds data_property and the second returns that same instance.
	 */
	public Object getBinding(String name) {
		Object value = bindings.get(name);
		if (value != null) {
			return value;
		}
		
		if (name.equals(DYNPROP_sections)) {
			// sections is read-only here: the getter returns the proxy's section list, while
			// dynamicSet only logs a warning and leaves the proxy unchanged.
			KrollDynamicProperty sections_property = new KrollDynamicProperty(DYNPROP_sections, true, false, false) {
				public Object dynamicGet(KrollInvocation __invocation) {
					TableViewProxy proxy = (TableViewProxy) __invocation.getProxy();
					KrollConverter __getSections_converter = KrollConverter.getInstance();
					// The ArrayList of section proxies is converted by convertNative into a value
					// JavaScript can read, the same path the getSections method uses.
					ArrayList<TableViewSectionProxy> __retVal = proxy.getSections();
					return __getSections_converter.convertNative(__invocation, __retVal);	
				}
				public void dynamicSet(KrollInvocation __invocation, Object __value) {		
					Log.w("TableViewProxyBindingGen", "Property TableView.sections isn't writable");
				}
			};
			// Both converters are set so that values passing in either direction go through the
			// shared KrollConverter instance.
			sections_property.setJavascriptConverter(KrollConverter.getInstance());
			sections_property.setNativeConverter(KrollConverter.getInstance());
			
			bindings.put(DYNPROP_sections, sections_property);
			value = sections_property;
		} else if (name.equals(DYNPROP_data)) {
			// data can be read and written; reading goes through proxy.getData and writing through
			// proxy.setData, the same calls as the getData and setData methods.
			KrollDynamicProperty data_property = new KrollDynamicProperty(DYNPROP_data, true, true, true) {
				public Object dynamicGet(KrollInvocation __invocation) {
					TableViewProxy proxy = (TableViewProxy) __invocation.getProxy();
					KrollConverter __getData_converter = KrollConverter.getInstance();
					Object[] __retVal = proxy.getData();
					return __getData_converter.convertNative(__invocation, __retVal);	
				}
				// A property assignment carries only one value, so the setter always passes the
				// default options, unlike the setData method, which accepts an options argument.
				public void dynamicSet(KrollInvocation __invocation, Object __value) {		
					TableViewProxy proxy = (TableViewProxy) __invocation.getProxy();
					KrollArgument __data_argument = new KrollArgument("data");
					__data_argument.setOptional(false);
					// The assigned JavaScript value is converted to Object[] before the proxy sees
					// it, so setData always receives an array type.
					Object[] data = (Object[]) KrollConverter.getInstance().convertJavascript(__invocation, __value, Object[].class);
					__data_argument.setValue(data);
					__invocation.addArgument(__data_argument);
					KrollArgument __options_argument = new KrollArgument("options");
					__options_argument.setOptional(true);
					// setValueDefault marks the recorded options as a default rather than a
					// caller-supplied value.
					__options_argument.setValueDefault(true);
					KrollDict options = (KrollDict) KrollConverter.getInstance().getDefaultValue(KrollDict.class);
					__options_argument.setValue(options);
					__invocation.addArgument(__options_argument);
					proxy.setData(data, options);
				}
			};
			data_property.setJavascriptConverter(KrollConverter.getInstance());
			data_property.setNativeConverter(KrollConverter.getInstance());
			
			bindings.put(DYNPROP_data, data_property);
			value = data_property;
		} else if (name.equals(METHOD_insertRowAfter)) {
			// Requires index and data; options is an optional third argument.
			KrollMethod insertRowAfter_method = new KrollMethod(METHOD_insertRowAfter) {
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					// Fewer than two arguments are rejected here, before any conversion or any
					// change to the proxy.
					KrollBindingUtils.assertRequiredArgs(__args, 2, METHOD_insertRowAfter);
					TableViewProxy proxy = (TableViewProxy) __invocation.getProxy();
					KrollArgument __index_argument = new KrollArgument("index");
					__index_argument.setOptional(false);
					// The converted value is unboxed into int, so the converter must produce a
					// non-null Integer.
					int index = (Integer) KrollConverter.getInstance().convertJavascript(__invocation, __args[0], Integer.class);
					__index_argument.setValue(index);
					__invocation.addArgument(__index_argument);
					KrollArgument __data_argument = new KrollArgument("data");
					__data_argument.setOptional(false);
					// Converted as Object, so any row value is passed to the proxy unchanged in
					// type.
					Object data = KrollConverter.getInstance().convertJavascript(__invocation, __args[1], Object.class);
					__data_argument.setValue(data);
					__invocation.addArgument(__data_argument);
					KrollArgument __options_argument = new KrollArgument("options");
					__options_argument.setOptional(true);
			
					KrollDict options;
					// The argument count alone chooses the branch: a call with two arguments has
					// length 2 and gets default options, while a call with three has length 3 and
					// converts the third.
					if (__args.length >= 3) {
						options = (KrollDict) KrollConverter.getInstance().convertJavascript(__invocation, __args[2], KrollDict.class);
					}
					else {
						__options_argument.setValueDefault(true);
						options = (KrollDict) KrollConverter.getInstance().getDefaultValue(KrollDict.class);
					}
					__options_argument.setValue(options);
					__invocation.addArgument(__options_argument);
					// Every argument is recorded on the invocation before the proxy method runs,
					// so the invocation holds the full argument list during the call.
					proxy.insertRowAfter(index, data, options );

					// Void return type. Returning undefined here
					return KrollProxy.UNDEFINED;
				}
			};
			bindings.put(METHOD_insertRowAfter, insertRowAfter_method);
			value = insertRowAfter_method;
		} else if (name.equals(METHOD_getIndexByName)) {
			// Returns the index the proxy reports for a name; the int result is converted through
			// convertNative so JavaScript receives a number.
			KrollMethod getIndexByName_method = new KrollMethod(METHOD_getIndexByName) {
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					// One argument, the name, is required.
					KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_getIndexByName);
					TableViewProxy proxy = (TableViewProxy) __invocation.getProxy();
					// This is a numeric return type
					KrollConverter __getIndexByName_converter = KrollConverter.getInstance();
					KrollArgument __name_argument = new KrollArgument("name");
					__name_argument.setOptional(false);
					String name = (String) KrollConverter.getInstance().convertJavascript(__invocation, __args[0], String.class);
					__name_argument.setValue(name);
					__invocation.addArgument(__name_argument);
					int __retVal = proxy.getIndexByName(name );
					return __getIndexByName_converter.convertNative(__invocation, __retVal);	
				}
			};
			bindings.put(METHOD_getIndexByName, getIndexByName_method);
			value = getIndexByName_method;
		} else if (name.equals(METHOD_getData)) {
			// Takes no arguments and checks none, so any extra arguments are ignored; the result
			// matches reading the data property.
			KrollMethod getData_method = new KrollMethod(METHOD_getData) {
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					TableViewProxy proxy = (TableViewProxy) __invocation.getProxy();
					KrollConverter __getData_converter = KrollConverter.getInstance();
					Object[] __retVal = proxy.getData();
					return __getData_converter.convertNative(__invocation, __retVal);	
				}
			};
			bindings.put(METHOD_getData, getData_method);
			value = getData_method;
		} else if (name.equals(METHOD_getSections)) {
			// Takes no arguments and ignores any given; the result matches reading the sections
			// property.
			KrollMethod getSections_method = new KrollMethod(METHOD_getSections) {
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					TableViewProxy proxy = (TableViewProxy) __invocation.getProxy();
					KrollConverter __getSections_converter = KrollConverter.getInstance();
					ArrayList<TableViewSectionProxy> __retVal = proxy.getSections();
					return __getSections_converter.convertNative(__invocation, __retVal);	
				}
			};
			bindings.put(METHOD_getSections, getSections_method);
			value = getSections_method;
		} else if (name.equals(METHOD_insertRowBefore)) {
			// Same argument handling as insertRowAfter, with options again in third position; only
			// the proxy method called differs.
			KrollMethod insertRowBefore_method = new KrollMethod(METHOD_insertRowBefore) {
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					KrollBindingUtils.assertRequiredArgs(__args, 2, METHOD_insertRowBefore);
					TableViewProxy proxy = (TableViewProxy) __invocation.getProxy();
					KrollArgument __index_argument = new KrollArgument("index");
					__index_argument.setOptional(false);
					int index = (Integer) KrollConverter.getInstance().convertJavascript(__invocation, __args[0], Integer.class);
					__index_argument.setValue(index);
					__invocation.addArgument(__index_argument);
					KrollArgument __data_argument = new KrollArgument("data");
					__data_argument.setOptional(false);
					Object data = KrollConverter.getInstance().convertJavascript(__invocation, __args[1], Object.class);
					__data_argument.setValue(data);
					__invocation.addArgument(__data_argument);
					KrollArgument __options_argument = new KrollArgument("options");
					__options_argument.setOptional(true);
			
					KrollDict options;
					// A third argument, when present, is converted to a KrollDict; otherwise the
					// converter's default for KrollDict is used.
					if (__args.length >= 3) {
						options = (KrollDict) KrollConverter.getInstance().convertJavascript(__invocation, __args[2], KrollDict.class);
					}
					else {
						__options_argument.setValueDefault(true);
						options = (KrollDict) KrollConverter.getInstance().getDefaultValue(KrollDict.class);
					}
					__options_argument.setValue(options);
					__invocation.addArgument(__options_argument);
					proxy.insertRowBefore(index, data, options );

					// Void return type. Returning undefined here
					return KrollProxy.UNDEFINED;
				}
			};
			bindings.put(METHOD_insertRowBefore, insertRowBefore_method);
			value = insertRowBefore_method;
		} else if (name.equals(METHOD_deleteRow)) {
			// Requires an index; options is optional and sits in second position, so the threshold
			// here is length 2 rather than 3.
			KrollMethod deleteRow_method = new KrollMethod(METHOD_deleteRow) {
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_deleteRow);
					TableViewProxy proxy = (TableViewProxy) __invocation.getProxy();
					KrollArgument __index_argument = new KrollArgument("index");
					__index_argument.setOptional(false);
					int index = (Integer) KrollConverter.getInstance().convertJavascript(__invocation, __args[0], Integer.class);
					__index_argument.setValue(index);
					__invocation.addArgument(__index_argument);
					KrollArgument __options_argument = new KrollArgument("options");
					__options_argument.setOptional(true);
			
					KrollDict options;
					if (__args.length >= 2) {
						options = (KrollDict) KrollConverter.getInstance().convertJavascript(__invocation, __args[1], KrollDict.class);
					}
					else {
						__options_argument.setValueDefault(true);
						options = (KrollDict) KrollConverter.getInstance().getDefaultValue(KrollDict.class);
					}
					__options_argument.setValue(options);
					__invocation.addArgument(__options_argument);
					// options is either the converted second argument or the default; it is never
					// left unset before this call.
					proxy.deleteRow(index, options );

					// Void return type. Returning undefined here
					return KrollProxy.UNDEFINED;
				}
			};
			bindings.put(METHOD_deleteRow, deleteRow_method);
			value = deleteRow_method;
		} else if (name.equals(METHOD_scrollToIndex)) {
			// Takes only an index and builds no options argument, so any arguments after the first
			// are ignored.
			KrollMethod scrollToIndex_method = new KrollMethod(METHOD_scrollToIndex) {
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_scrollToIndex);
					TableViewProxy proxy = (TableViewProxy) __invocation.getProxy();
					KrollArgument __index_argument = new KrollArgument("index");
					__index_argument.setOptional(false);
					int index = (Integer) KrollConverter.getInstance().convertJavascript(__invocation, __args[0], Integer.class);
					__index_argument.setValue(index);
					__invocation.addArgument(__index_argument);
					proxy.scrollToIndex(index );

					// Void return type. Returning undefined here
					return KrollProxy.UNDEFINED;
				}
			};
			bindings.put(METHOD_scrollToIndex, scrollToIndex_method);
			value = scrollToIndex_method;
		} else if (name.equals(METHOD_appendRow)) {
			// Requires one row, converted as Object so any value reaches the proxy; options is an
			// optional second argument.
			KrollMethod appendRow_method = new KrollMethod(METHOD_appendRow) {
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_appendRow);
					TableViewProxy proxy = (TableViewProxy) __invocation.getProxy();
					KrollArgument __row_argument = new KrollArgument("row");
					__row_argument.setOptional(false);
					Object row = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], Object.class);
					__row_argument.setValue(row);
					__invocation.addArgument(__row_argument);
					KrollArgument __options_argument = new KrollArgument("options");
					__options_argument.setOptional(true);
			
					KrollDict options;
					// A call with one argument has length 1 and gets default options, while a call
					// with two converts the second.
					if (__args.length >= 2) {
						options = (KrollDict) KrollConverter.getInstance().convertJavascript(__invocation, __args[1], KrollDict.class);
					}
					else {
						__options_argument.setValueDefault(true);
						options = (KrollDict) KrollConverter.getInstance().getDefaultValue(KrollDict.class);
					}
					__options_argument.setValue(options);
					__invocation.addArgument(__options_argument);
					proxy.appendRow(row, options );

					// Void return type. Returning undefined here
					return KrollProxy.UNDEFINED;
				}
			};
			bindings.put(METHOD_appendRow, appendRow_method);
			value = appendRow_method;
		} else if (name.equals(METHOD_setData)) {
			// Unlike a plain assignment to the data property, this call lets the caller pass
			// options as a second argument.
			KrollMethod setData_method = new KrollMethod(METHOD_setData) {
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					// The data is required, and options are the optional second argument.
					KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_setData);
					TableViewProxy proxy = (TableViewProxy) __invocation.getProxy();
					KrollArgument __data_argument = new KrollArgument("data");
					__data_argument.setOptional(false);
					// The first argument is converted to Object[], matching the type the data
					// property setter produces.
					Object[] data = (Object[]) KrollConverter.getInstance().convertJavascript(__invocation, __args[0], Object[].class);
					__data_argument.setValue(data);
					__invocation.addArgument(__data_argument);
					KrollArgument __options_argument = new KrollArgument("options");
					__options_argument.setOptional(true);
			
					KrollDict options;
					if (__args.length >= 2) {
						options = (KrollDict) KrollConverter.getInstance().convertJavascript(__invocation, __args[1], KrollDict.class);
					}
					else {
						__options_argument.setValueDefault(true);
						options = (KrollDict) KrollConverter.getInstance().getDefaultValue(KrollDict.class);
					}
					__options_argument.setValue(options);
					__invocation.addArgument(__options_argument);
					proxy.setData(data, options );

					// Void return type. Returning undefined here
					return KrollProxy.UNDEFINED;
				}
			};
			bindings.put(METHOD_setData, setData_method);
			value = setData_method;
		} else if (name.equals(METHOD_updateRow)) {
			// Requires both row and data; options is an optional third argument.
			KrollMethod updateRow_method = new KrollMethod(METHOD_updateRow) {
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					KrollBindingUtils.assertRequiredArgs(__args, 2, METHOD_updateRow);
					TableViewProxy proxy = (TableViewProxy) __invocation.getProxy();
					KrollArgument __row_argument = new KrollArgument("row");
					__row_argument.setOptional(false);
					// Both row and data are converted as Object, so the proxy receives them
					// without type narrowing.
					Object row = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], Object.class);
					__row_argument.setValue(row);
					__invocation.addArgument(__row_argument);
					KrollArgument __data_argument = new KrollArgument("data");
					__data_argument.setOptional(false);
					Object data = KrollConverter.getInstance().convertJavascript(__invocation, __args[1], Object.class);
					__data_argument.setValue(data);
					__invocation.addArgument(__data_argument);
					KrollArgument __options_argument = new KrollArgument("options");
					__options_argument.setOptional(true);
			
					KrollDict options;
					if (__args.length >= 3) {
						options = (KrollDict) KrollConverter.getInstance().convertJavascript(__invocation, __args[2], KrollDict.class);
					}
					else {
						__options_argument.setValueDefault(true);
						options = (KrollDict) KrollConverter.getInstance().getDefaultValue(KrollDict.class);
					}
					__options_argument.setValue(options);
					__invocation.addArgument(__options_argument);
					proxy.updateRow(row, data, options );

					// Void return type. Returning undefined here
					return KrollProxy.UNDEFINED;
				}
			};
			bindings.put(METHOD_updateRow, updateRow_method);
			value = updateRow_method;
		} else {
			// Any name not handled above goes to TiViewProxyBindingGen, so inherited view bindings
			// stay reachable; nothing is cached in this class for those names.
			value = super.getBinding(name);
		}
		return value;
	}

	
}
