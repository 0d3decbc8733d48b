// Stand-in for the missing framework class org.appcelerator.kroll.KrollModule: a proxy that a
// module binding makes and that scripts reach as Ti.<its API name>.
package org.appcelerator.kroll;

import org.appcelerator.titanium.TiContext;

public class KrollModule extends KrollProxy
{
	public KrollModule(TiContext context)
	{
		super(context);
	}
}
