// Stand-in for the missing framework class org.appcelerator.kroll.KrollDynamicProperty: a property
// that a binding exposes to scripts through a getter and a setter.
package org.appcelerator.kroll;

public abstract class KrollDynamicProperty
{
	protected String name;
	protected boolean readable, writable, configurable;
	protected KrollConverter javascriptConverter, nativeConverter;

	public KrollDynamicProperty(String name, boolean isReadable, boolean isWritable, boolean isConfigurable)
	{
		this.name = name;
		this.readable = isReadable;
		this.writable = isWritable;
		this.configurable = isConfigurable;
	}

	public void setJavascriptConverter(KrollConverter converter)
	{
		javascriptConverter = converter;
	}

	public void setNativeConverter(KrollConverter converter)
	{
		nativeConverter = converter;
	}

	public abstract Object dynamicGet(KrollInvocation invocation);

	public abstract void dynamicSet(KrollInvocation invocation, Object value);
}
