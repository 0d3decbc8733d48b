package com.cylerel.test3;

import org.appcelerator.titanium.TiRootActivity;

/**
 * The activity class for your application.
 */
public final class Test3Activity extends TiRootActivity {}
