/*
 * Stores boolean values as UTF-8 text in one file per key, using the key directly as the file name
 * under the directory chosen by install. getsInstance returns the single shared instance and
 * throws until install has run, so install must come first; calling install again replaces the
 * instance. Write failures are only printed.
 */
package com.calneto.mobile.utils.cache;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 小型键值文件缓存：每个键一个文件，位于 <cache dir>/file_cache/<key>，内容为值的文本。
 */
public class FileCache {

    private static FileCache sInstance;
    private final File dir;

    private FileCache(File dir) {
        this.dir = dir;
        dir.mkdirs();
    }

    public static void install(Context context) {
        sInstance = new FileCache(new File(context.getCacheDir(), "file_cache"));
    }

    public static FileCache getsInstance() {
        if (sInstance == null) throw new IllegalStateException("FileCache.install was not called");
        return sInstance;
    }

    public void put(String key, boolean value) {
        FileOutputStream out = null;
        try {
            // Opening the stream truncates any earlier value, so the file ends up holding just
            // "true" or "false".
            out = new FileOutputStream(new File(dir, key));
            out.write(String.valueOf(value).getBytes("UTF-8"));
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
