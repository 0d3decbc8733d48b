// Stand-in for the missing framework class org.appcelerator.titanium.TiStylesheet: the base of the
// application's stylesheet; it holds no rules.
package org.appcelerator.titanium;

public class TiStylesheet
{
}
