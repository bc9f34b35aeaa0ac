/*
 * Shrinks, fades and shifts ViewPager pages by their offset from centre, and lifts the page
 * nearest the centre above its neighbours.
 */
package com.calneto.mobile.view;

import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

public class GalleryTransformer implements ViewPager.PageTransformer {
    float pivotY;
    @Override
    public void transformPage(View page, float position) {
        float scale = 0.3f;
        // At position ±1 this gives scaleY 0.7, and scaleX and alpha 0.5.
        float scaleY = 1 - scale * Math.abs(position);
        float scaleX = 1 - 0.5f * Math.abs(position);
        page.setScaleX(scaleX);
        page.setScaleY(scaleY);
        page.setAlpha(scaleX);
        if (pivotY == 0) {
            pivotY = page.getPivotY();
        }
        if (pivotY != 0) {
            page.setPivotY(pivotY);
        }

        int flag = position > 0 ? 1 : -1;
        // Position 0 takes flag -1, so pivotX is 0.875·width. Position 1 gives -0.375·width, so
        // side pages shrink toward the centre page.
        page.setPivotX(page.getWidth() * 0.5f * (1 - position - 0.75f * flag));
        if (Build.VERSION.SDK_INT >= 21) {
            page.setElevation(position > -0.25 && position < 0.25 ? 1 : 0);
        } else {
            ViewCompat.setElevation(page, position > -0.25 && position < 0.25 ? 1 : 0);
        }
    }

}
