/*
 * Starts the application by wiring this app's metadata and stylesheet into the Titanium runtime,
 * and lists the core modules it exposes. onCreate runs the base setup first, then installs the
 * metadata object, calls postAppInfo, sets the stylesheet and finishes with postOnCreate.
 * bootModules overrides the base hook and appends one module per core API to the inherited modules
 * list, each bound to the context it receives.
 */
package com.cylerel.test3;

import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiContext;

import ti.modules.titanium.analytics.AnalyticsModule;
import ti.modules.titanium.android.AndroidModule;
import ti.modules.titanium.api.APIModule;
import ti.modules.titanium.app.AppModule;
import ti.modules.titanium.filesystem.FilesystemModule;
import ti.modules.titanium.json.JSONModule;
import ti.modules.titanium.locale.LocaleModule;
import ti.modules.titanium.media.MediaModule;
import ti.modules.titanium.network.NetworkModule;
import ti.modules.titanium.platform.PlatformModule;
import ti.modules.titanium.ui.UIModule;
import ti.modules.titanium.xml.XMLModule;

public final class Test3Application extends TiApplication
{		
    @Override
    public void onCreate()
    {
        super.onCreate();
        
        // Assigned before postAppInfo() so that call sees this app's metadata; building it also
        // sets the deploy type property.
        appInfo = new Test3AppInfo(this);

        postAppInfo();
        // The stylesheet is set only after the app info has been posted and before postOnCreate()
        // completes startup.
        stylesheet = new ApplicationStylesheet();
        postOnCreate();
    }

    @Override
    protected void bootModules(TiContext callingContext)
    {
        // Each line builds one module for the given context and appends it, so the list keeps this
        // order.
        modules.add(new XMLModule(callingContext));
        modules.add(new NetworkModule(callingContext));
        modules.add(new PlatformModule(callingContext));
        modules.add(new LocaleModule(callingContext));
        modules.add(new MediaModule(callingContext));
        modules.add(new AppModule(callingContext));
        modules.add(new AnalyticsModule(callingContext));
        modules.add(new JSONModule(callingContext));
        modules.add(new APIModule(callingContext));
        modules.add(new UIModule(callingContext));
        modules.add(new FilesystemModule(callingContext));
        modules.add(new AndroidModule(callingContext));
    }
	
}
