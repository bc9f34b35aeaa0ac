/*
 * Loads the parent icon of the matching common type into an ImageView.
 */
package com.calneto.mobile.utils;

import android.content.Context;
import android.widget.ImageView;

import com.calneto.mobile.R;
import com.calneto.mobile.model.CommonType;

public class ProductTypeUtils {
    public static void productInfo(Context context, int type, CommonTypeUtils.Type typeEnem, ImageView view) {
        try {
            CommonType.CommonTypeBean bean = CommonTypeUtils.getInstance().selectCommonTypeBean(type, typeEnem);
            // With no matching bean the view is left unchanged; only a thrown exception sets the
            // default image.
            if (bean != null) {
                ImageLoaderUtil.load(context, bean.getType_parent_icon(), view);
            }
        } catch (Exception e) {
            view.setImageResource(R.drawable.default_image2);
            e.printStackTrace();
        }
    }
}
