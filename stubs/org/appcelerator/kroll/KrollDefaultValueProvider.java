// Stand-in for the framework's default-value type: what KrollConverter and
// PropertiesModule.DefaultValues share, handed to KrollBindingUtils.getVarArgs.
package org.appcelerator.kroll;

public interface KrollDefaultValueProvider
{
	Object getDefaultValue(Class<?> type);
}
