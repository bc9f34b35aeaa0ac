/*
 * Wraps the Universal-Image-Loader singleton. Each call builds display options from a placeholder
 * resource and a cache flag, makes sure the loader is initialised, and passes the address and view
 * to displayImage. The shorter load overloads all end in the five-argument one, and loadAvatar
 * takes the same path with caching turned off.
 */
package com.calneto.mobile.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * 图片加载（Universal-Image-Loader，BaseApplication.initImageLoader 中配置）。
 * defaultRes (0 for none) shows while loading, for an empty address and when loading fails. Avatars skip the
 * memory and disk caches, so a changed avatar at the same address shows at once.
 */
public class ImageLoaderUtil {

    /**
     * resetViewBeforeLoading is on only when there is no placeholder (defaultRes 0), so a reused
     * view is cleared rather than showing its previous image while loading; RGB_565 uses two bytes
     * per pixel instead of four and keeps no alpha.
     */
    private static DisplayImageOptions options(int defaultRes, boolean cache) {
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(defaultRes)
                .showImageForEmptyUri(defaultRes)
                .showImageOnFail(defaultRes)
                .resetViewBeforeLoading(defaultRes == 0)
                .cacheInMemory(cache)
                .cacheOnDisk(cache)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    private static ImageLoader loader(Context context) {
        ImageLoader loader = ImageLoader.getInstance();
        // When the application has not initialised the loader yet, the library's default
        // configuration is used; passing the application context keeps the long-lived singleton
        // from being tied to one Activity.
        if (!loader.isInited()) {
            loader.init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
        }
        return loader;
    }

    public static void load(Context context, String url, ImageView imageView) {
        load(context, url, imageView, 0, null);
    }

    public static void load(Context context, String url, ImageView imageView, int defaultRes) {
        load(context, url, imageView, defaultRes, null);
    }

    public static void load(Context context, String url, ImageView imageView, int defaultRes,
                            ImageLoadingListener listener) {
        // A null view is ignored; listener may be null, as the shorter overloads pass it.
        if (imageView == null) return;
        loader(context).displayImage(url, imageView, options(defaultRes, true), listener);
    }

    public static void loadAvatar(Context context, String url, ImageView imageView, int defaultRes) {
        if (imageView == null) return;
        // Same null-view rule as load, but with no listener.
        loader(context).displayImage(url, imageView, options(defaultRes, false));
    }
}
