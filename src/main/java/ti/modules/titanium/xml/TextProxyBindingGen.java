package ti.modules.titanium.xml;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;

/**
 * Text adds no members of its own. Every key, including data and the edit methods, is resolved
 * by CharacterDataProxyBindingGen.
 */
public class TextProxyBindingGen extends CharacterDataProxyBindingGen
{

	// id
	private static final String ID = "ti.modules.titanium.xml.TextProxy";

	// api names
	private static final String SHORT_API_NAME = "Text";
	private static final String FULL_API_NAME = "Text";



	private static final String TAG = "TextProxyBindingGen";

	public TextProxyBindingGen()
	{
		super();
	}

	/**
	 * Left empty, so the superclass's bindContextSpecific is not run for Text.
	 */
	@Override
	public void bindContextSpecific(KrollBridge krollBridge, KrollProxy proxy)
	{

	}

	@Override
	public Object getBinding(java.lang.String key)
	{
		// Built objects cached by the superclass come back from the shared map, and everything
		// else is delegated to the superclass.
		Object ret = bindings.get(key);
		if (ret != null) {
			return ret;
		}


		// Lookups the superclass has not yet built are delegated, and the superclass decides
		// whether to cache them.
		return super.getBinding(key);
	}

	@Override
	public String getAPIName()
	{
		return FULL_API_NAME;
	}

	/**
	 * Returns the short name for generated class
	 */
	@Override
	public String getShortAPIName()
	{
		return SHORT_API_NAME;
	}

	/**
	 * @return unique id from binding gen class
	 */
	@Override
	public String getId()
	{
		return ID;
	}

	/**
	 * Text is not a module, so no instance is created.
	 * @return always null
	 */
	@Override
	public KrollModule newInstance(TiContext tiContext)
	{
		return null;
	}

	@Override
	public Class<? extends KrollProxy> getProxyClass()
	{
		// The proxy class is reported as TextProxy, while its behaviour comes from the
		// inherited CharacterData bindings.
		return TextProxy.class;
	}

	@Override
	public boolean isModule()
	{
		// False, in line with newInstance returning null.
		return false;
	}

}
