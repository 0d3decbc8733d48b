/*
 * Resolves the UI module's ten factory names, from createTableView to createSearchBar, each to a
 * script method that builds a new view proxy for the context it is given. The constructor
 * registers every name with a null value. getBinding builds a name's method on first lookup and
 * stores it, so later lookups return the cached object. Unknown names go to the superclass and are
 * not stored, and newInstance and getProxyClass tie the binding to UIModule.
 */
package ti.modules.titanium.ui;

import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleBindingGen;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.util.KrollBindingUtils;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;

/**
 * Binds the script API UI to UIModule: the factories of the view proxies that have bindings in
 * this package.
 */
public class UIModuleBindingGen extends KrollModuleBindingGen
{
	private static final String TAG = "UIModuleBindingGen";
	private static final String SHORT_API_NAME = "UI";
	private static final String FULL_API_NAME = "UI";
	private static final String ID = "ti.modules.titanium.ui.UIModule";

	/**
	 * Each constant serves both as the key in bindings and as the name handed to
	 * createCreateMethod, so editing one changes the name scripts call.
	 */
	private static final String CREATE_TableView = "createTableView";
	private static final String CREATE_TableViewRow = "createTableViewRow";
	private static final String CREATE_Picker = "createPicker";
	private static final String CREATE_PickerRow = "createPickerRow";
	private static final String CREATE_ScrollView = "createScrollView";
	private static final String CREATE_ScrollableView = "createScrollableView";
	private static final String CREATE_ProgressBar = "createProgressBar";
	private static final String CREATE_Slider = "createSlider";
	private static final String CREATE_Switch = "createSwitch";
	private static final String CREATE_SearchBar = "createSearchBar";

	/**
	 * Registering each name with null makes it known without building anything; a name's method
	 * only comes into being in its getBinding branch.
	 */
	public UIModuleBindingGen() {
		bindings.put(CREATE_TableView, null);
		bindings.put(CREATE_TableViewRow, null);
		bindings.put(CREATE_Picker, null);
		bindings.put(CREATE_PickerRow, null);
		bindings.put(CREATE_ScrollView, null);
		bindings.put(CREATE_ScrollableView, null);
		bindings.put(CREATE_ProgressBar, null);
		bindings.put(CREATE_Slider, null);
		bindings.put(CREATE_Switch, null);
		bindings.put(CREATE_SearchBar, null);
	}

	public void bindContextSpecific(KrollBridge krollBridge, KrollProxy proxy) {
	}

	/**
	 * Branches are tried in order with equals until one matches the path. For example,
	 * createSlider misses the cache once, gets a method whose creator returns a new SliderProxy,
	 * is stored, and is returned; the next lookup of createSlider returns that stored method.
	 */
	public Object getBinding(String path) {
		Object binding = bindings.get(path);
		if (binding == null) {
			if (path.equals(CREATE_TableView)) {
				// The anonymous creator keeps no state and returns a new TableViewProxy for the
				// context it is given each time it is called.
				KrollBindingUtils.KrollProxyCreator creator = new KrollBindingUtils.KrollProxyCreator() {
					public KrollProxy create(TiContext context)
					{
						return new TableViewProxy(context);
					}
				};
				KrollMethod method = KrollBindingUtils.createCreateMethod(CREATE_TableView, creator);
				binding = method;
				bindings.put(path, binding);
			} else if (path.equals(CREATE_TableViewRow)) {
				KrollBindingUtils.KrollProxyCreator creator = new KrollBindingUtils.KrollProxyCreator() {
					public KrollProxy create(TiContext context)
					{
						return new TableViewRowProxy(context);
					}
				};
				KrollMethod method = KrollBindingUtils.createCreateMethod(CREATE_TableViewRow, creator);
				binding = method;
				bindings.put(path, binding);
			} else if (path.equals(CREATE_Picker)) {
				KrollBindingUtils.KrollProxyCreator creator = new KrollBindingUtils.KrollProxyCreator() {
					public KrollProxy create(TiContext context)
					{
						return new PickerProxy(context);
					}
				};
				KrollMethod method = KrollBindingUtils.createCreateMethod(CREATE_Picker, creator);
				binding = method;
				bindings.put(path, binding);
			} else if (path.equals(CREATE_PickerRow)) {
				// Same pattern as the branches above; only the proxy class differs, here
				// PickerRowProxy.
				KrollBindingUtils.KrollProxyCreator creator = new KrollBindingUtils.KrollProxyCreator() {
					public KrollProxy create(TiContext context)
					{
						return new PickerRowProxy(context);
					}
				};
				KrollMethod method = KrollBindingUtils.createCreateMethod(CREATE_PickerRow, creator);
				binding = method;
				bindings.put(path, binding);
			} else if (path.equals(CREATE_ScrollView)) {
				KrollBindingUtils.KrollProxyCreator creator = new KrollBindingUtils.KrollProxyCreator() {
					public KrollProxy create(TiContext context)
					{
						return new ScrollViewProxy(context);
					}
				};
				KrollMethod method = KrollBindingUtils.createCreateMethod(CREATE_ScrollView, creator);
				binding = method;
				bindings.put(path, binding);
			} else if (path.equals(CREATE_ScrollableView)) {
				KrollBindingUtils.KrollProxyCreator creator = new KrollBindingUtils.KrollProxyCreator() {
					public KrollProxy create(TiContext context)
					{
						return new ScrollableViewProxy(context);
					}
				};
				KrollMethod method = KrollBindingUtils.createCreateMethod(CREATE_ScrollableView, creator);
				binding = method;
				bindings.put(path, binding);
			} else if (path.equals(CREATE_ProgressBar)) {
				KrollBindingUtils.KrollProxyCreator creator = new KrollBindingUtils.KrollProxyCreator() {
					public KrollProxy create(TiContext context)
					{
						return new ProgressBarProxy(context);
					}
				};
				KrollMethod method = KrollBindingUtils.createCreateMethod(CREATE_ProgressBar, creator);
				binding = method;
				bindings.put(path, binding);
			} else if (path.equals(CREATE_Slider)) {
				// Same pattern again, with SliderProxy as the created proxy.
				KrollBindingUtils.KrollProxyCreator creator = new KrollBindingUtils.KrollProxyCreator() {
					public KrollProxy create(TiContext context)
					{
						return new SliderProxy(context);
					}
				};
				KrollMethod method = KrollBindingUtils.createCreateMethod(CREATE_Slider, creator);
				binding = method;
				bindings.put(path, binding);
			} else if (path.equals(CREATE_Switch)) {
				KrollBindingUtils.KrollProxyCreator creator = new KrollBindingUtils.KrollProxyCreator() {
					public KrollProxy create(TiContext context)
					{
						return new SwitchProxy(context);
					}
				};
				KrollMethod method = KrollBindingUtils.createCreateMethod(CREATE_Switch, creator);
				binding = method;
				bindings.put(path, binding);
			} else if (path.equals(CREATE_SearchBar)) {
				KrollBindingUtils.KrollProxyCreator creator = new KrollBindingUtils.KrollProxyCreator() {
					public KrollProxy create(TiContext context)
					{
						return new SearchBarProxy(context);
					}
				};
				KrollMethod method = KrollBindingUtils.createCreateMethod(CREATE_SearchBar, creator);
				binding = method;
				bindings.put(path, binding);
			} else {
				// Paths matching no branch are not stored here, so each lookup of them reaches the
				// superclass again.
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

	/**
	 * Builds a new UIModule on every call; this method keeps no instance.
	 */
	public KrollModule newInstance(TiContext context)
	{
		return new UIModule(context);
	}

	/**
	 * Reports UIModule, matching the class newInstance creates.
	 */
	public Class<? extends KrollProxy> getProxyClass()
	{
		return UIModule.class;
	}

	public boolean isModule()
	{
		return true;
	}
}
