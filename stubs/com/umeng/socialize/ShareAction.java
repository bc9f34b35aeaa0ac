/* Stand-in for the Umeng share SDK (not served by any registry): no share service; keeps what the app sets and reports the share to the listener (onStart, then onResult). */
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    final Activity activity;
    SHARE_MEDIA platform;
    String text;
    Object media;
    UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.media = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.media = image;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        if (listener == null) return;
        listener.onStart(platform);
        if (platform == null || (media == null && text == null)) {
            listener.onError(platform, new IllegalStateException("nothing to share"));
        } else {
            // This reports success without sharing anything; Umeng's ShareAction hands the content
            // to the platform client.
            listener.onResult(platform);
        }
    }
}
