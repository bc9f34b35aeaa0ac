/* Stand-in for xUtils 2 (not served by any registry): decodes an image file into a Bitmap. */
package com.lidroid.xutils.bitmap.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapDecoder {
    /** The decoded image, or null when the file is missing or not an image. */
    public static Bitmap decodeFile(String path) {
        return BitmapFactory.decodeFile(path);
    }
}
