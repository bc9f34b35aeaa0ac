package com.calneto.mobile.application;

/**
 * The host's part under Robolectric: a device gives the app a native library folder (Fresco's SoLoader
 * reads it in BaseApplication.onCreate); Robolectric leaves it unset. Robolectric uses this class, by its
 * name, in place of BaseApplication in tests. Each test gets a new application while the app's classes
 * (and their statics) stay loaded, as a device's process would not: the statics that hold the previous
 * application (and the signed-in user) are cleared first, and the timers its screens started are stopped. The backend stand-in is started before the app's first request, so every
 * request of the app goes to it and none to the hosts the code names.
 */
public class TestBaseApplication extends BaseApplication {
    @Override
    public void onCreate() {
        try {
            standin.backend.BackendStandIn.stop(); // a new process: no requests seen yet
            standin.backend.BackendStandIn.start();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        app = null;
        setKey("");
        setMember_id(0);
        setSellerType(0);
        setUsername("");
        setNickNameChanged(false);
        isUpdateBaseSetting = false;
        isChangeAvatar = false;
        disableLiveBall = false;
        org.robolectric.util.ReflectionHelpers.setStaticField(com.calneto.mobile.finger.FingerprintUtil.class, "fingerprintUtil", null);
        org.robolectric.util.ReflectionHelpers.setStaticField(com.calneto.mobile.download.DownloadService.class, "DOWNLOAD_MANAGER", null);
        org.robolectric.util.ReflectionHelpers.setStaticField(com.calneto.mobile.download.DownloadService.class, "running", false);
        baseSettingUpdateRetryCount = 0;
        baseStockUpdateRetryCount = 0;
        // ButterKnife lets one click through until a posted runnable runs; the last test's may never have run
        org.robolectric.util.ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        com.calneto.mobile.utils.SharedPreferenceUtil.sharedpreferenceUtil = null;
        // no crash handler yet: CrashHandler.init keeps the one it replaces, which is itself after the last test's init, and a
        // crash on a thread the last test left running then posts its report over and over until the heap runs out
        Thread.setDefaultUncaughtExceptionHandler(null);
        // nor the timers the last test's screens started: a home screen's quote timer went on drawing from an index list that
        // a later answer had made shorter, and threw into each following test's main looper
        for (java.util.Timer timer : new java.util.ArrayList<java.util.Timer>(org.robolectric.util.ReflectionHelpers.<java.util.Set<java.util.Timer>>getStaticField(
                com.litesuits.android.async.TaskExecutor.class, "started"))) {
            timer.cancel();
        }
        getApplicationInfo().nativeLibraryDir = getFilesDir().getParent() + "/lib";
        org.robolectric.util.ReflectionHelpers.setField(org.robolectric.RuntimeEnvironment.getActivityThread(), "mSystemContext", getBaseContext());
        super.onCreate();
    }
}
