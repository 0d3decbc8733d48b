// Stand-in for the missing framework class org.appcelerator.kroll.KrollDict: a script object's
// properties as a Java map.
package org.appcelerator.kroll;

import java.util.HashMap;

public class KrollDict extends HashMap<String, Object>
{
	private static final long serialVersionUID = 1L;
}
