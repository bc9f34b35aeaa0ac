package com.calneto.mobile;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority;
import android.content.Context;
import android.content.Intent;
import android.widget.TabHost;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host's part: Robolectric's own TabHost, TabSpec and ActivityGroup shadows keep tabs in lists of
 * their own and never start a tab's activity, and its Activity shadow hides the parent the platform gives. These empty shadows take their place (robolectric.properties),
 * so the platform's classes run as on a device and MainFrameActivity's tabs start their activities
 * through its LocalActivityManager.
 */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {

    /**
     * Empty on purpose: with no methods, TabSpec's own platform code runs in place of
     * Robolectric's TabSpec shadow.
     */
    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }

    /** No SDK sandbox on this host: a tab's intent is never a sandbox activity's. */
    @Implements(value = SdkSandboxActivityAuthority.class, isInAndroidSdk = false)
    public static class NoSdkSandbox {
        @Implementation
        protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
            // Always false, so a tab's intent takes the platform's ordinary start path, never a
            // sandbox path.
            return false;
        }
    }

    /**
     * Empty, so the platform's ActivityGroup and its LocalActivityManager run unshadowed.
     */
    @Implements(ActivityGroup.class)
    public static class RealActivityGroup extends ShadowActivity {
    }

    /** A tab's activity gets MainFrameActivity as its parent from the platform; Robolectric's shadow hides it. */
    @Implements(Activity.class)
    public static class RealParent extends ShadowActivity {
        @Implementation
        @Override
        protected Activity getParent() {
            Activity parent = super.getParent();
            // The shadow's parent is null unless a test set it; the platform's own mParent, set
            // when a tab activity is attached, is the fallback.
            return parent != null ? parent : ReflectionHelpers.getField(realActivity, "mParent");
        }
    }
}
