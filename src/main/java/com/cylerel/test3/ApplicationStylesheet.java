/*
 * Declares an empty stylesheet subclass whose behaviour all comes from TiStylesheet.
 */
package com.cylerel.test3;

import org.appcelerator.titanium.TiStylesheet;

public final class ApplicationStylesheet extends TiStylesheet {

}
