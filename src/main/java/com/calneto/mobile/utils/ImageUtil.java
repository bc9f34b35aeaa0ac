/*
 * Turns drawables into bitmaps and makes grey copies of bitmaps, both by drawing onto a Canvas
 * backed by a new ARGB_8888 bitmap.
 */
package com.calneto.mobile.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * 图片转换
 */
public class ImageUtil {

    /**
     * The drawable drawn into a new bitmap of its intrinsic size (1x1 when it has none); null for a null drawable.
     */
    public static Bitmap drawableToBitamp(Drawable drawable) {
        if (drawable == null) return null;
        // A BitmapDrawable's own bitmap is handed back as it is, not copied, so drawing on the
        // result also changes the drawable.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Colour and shape drawables report -1 as their intrinsic size, and max(1, …) stops
        // createBitmap from throwing on a zero or negative size.
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * A grey copy of the bitmap (saturation 0).
     */
    public static Bitmap toGrayscale(Bitmap bmpOriginal) {
        Bitmap gray = Bitmap.createBitmap(bmpOriginal.getWidth(), bmpOriginal.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(gray);
        Paint paint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        // Saturation 0 sets all three colour channels to the same weighted brightness value and
        // leaves alpha unchanged.
        cm.setSaturation(0);
        paint.setColorFilter(new ColorMatrixColorFilter(cm));
        c.drawBitmap(bmpOriginal, 0, 0, paint);
        return gray;
    }
}
