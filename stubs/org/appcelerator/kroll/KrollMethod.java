// Stand-in for the missing framework class org.appcelerator.kroll.KrollMethod: a method that a
// binding exposes to scripts.
package org.appcelerator.kroll;

public abstract class KrollMethod
{
	protected String name;

	public KrollMethod(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

	public abstract Object invoke(KrollInvocation invocation, Object[] args) throws Exception;
}
