package com.calneto.mobile.application;

/**
 * The host's part under Robolectric: a device gives the app a native library folder (Fresco's SoLoader
 * reads it in BaseApplication.onCreate); Robolectric leaves it unset. Robolectric uses this class, by its
 * name, in place of BaseApplication in tests.
 */
public class TestBaseApplication extends BaseApplication {
    @Override
    public void onCreate() {
        getApplicationInfo().nativeLibraryDir = getFilesDir().getParent() + "/lib";
        super.onCreate();
    }
}
