// Stand-in for the missing framework class org.appcelerator.kroll.KrollArgument: one argument of a
// call, as the binding converted it.
package org.appcelerator.kroll;

public class KrollArgument
{
	protected String name;
	protected boolean optional, valueDefault;
	protected Object value;

	public KrollArgument(String name)
	{
		this.name = name;
	}

	public void setOptional(boolean optional)
	{
		this.optional = optional;
	}

	public void setValue(Object value)
	{
		this.value = value;
	}

	public void setValueDefault(boolean valueDefault)
	{
		this.valueDefault = valueDefault;
	}
}
