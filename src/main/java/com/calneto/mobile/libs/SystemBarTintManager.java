package com.calneto.mobile.libs;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;

/**
 * 状态栏管理：沉浸式状态栏下切换状态栏文字/图标的深浅。
 */
public class SystemBarTintManager {

    private final Activity activity;

    public SystemBarTintManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * darkmode true gives dark status bar icons and text (for a light bar), false light ones. Takes effect from
     * Android 6.0; older systems keep their default.
     */
    public void setStatusBarDarkMode(boolean darkmode, Activity activity) {
        // The light-status-bar flag only exists from API 23, so older systems return here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return;
        // The activity passed in wins; if it is null, the constructor's activity is used.
        Window window = (activity != null ? activity : this.activity).getWindow();
        if (window == null) return;
        View decor = window.getDecorView();
        // Other system UI flags are kept; only the light-status-bar bit changes.
        int flags = decor.getSystemUiVisibility();
        if (darkmode) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
