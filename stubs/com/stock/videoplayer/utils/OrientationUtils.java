/* Stand-in for the GSYVideoPlayer fork (not served by any registry): turns the screen between
 * portrait and landscape for a player. There is no orientation sensor here; setEnable only records
 * whether sensor rotation would be followed. */
package com.stock.videoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.stock.videoplayer.video.StandardGSYVideoPlayer;

public class OrientationUtils {
    private final Activity activity;
    private boolean enable = true;
    private boolean landscape;

    /**
     * The player is ignored here; GSYVideoPlayer's OrientationUtils keeps it and checks its state
     * on sensor turns.
     */
    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player) {
        this.activity = activity;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /** Switches between landscape and portrait. */
    public void resolveByClick() {
        landscape = !landscape;
        activity.setRequestedOrientation(landscape ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /** Back to portrait when in landscape. */
    public void backToProtVideo() {
        if (landscape) {
            landscape = false;
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    public void releaseListener() {
        enable = false;
    }
}
