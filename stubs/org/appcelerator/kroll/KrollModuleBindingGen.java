// Stand-in for the missing framework class org.appcelerator.kroll.KrollModuleBindingGen: the base
// of the generated module bindings.
package org.appcelerator.kroll;

public abstract class KrollModuleBindingGen extends KrollProxyBindingGen
{
}
