// Stand-in for the missing framework class org.appcelerator.titanium.proxy.TiViewProxyBindingGen:
// the base of the view proxies' bindings; it binds no names of its own.
package org.appcelerator.titanium.proxy;

import org.appcelerator.kroll.KrollProxyBindingGen;

public abstract class TiViewProxyBindingGen extends KrollProxyBindingGen
{
}
