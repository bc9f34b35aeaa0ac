/*
 * An AppCompatImageView whose height can be derived from its measured width and a width-to-height
 * ratio.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;

public class RatioImageView extends AppCompatImageView {

    private float ratio = 0;

    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Read from the ratio attribute in a fixed XML namespace, 0 when absent; the
        // three-argument constructor leaves ratio at 0.
        this.ratio = attrs.getAttributeFloatValue("http://schemas.android.com/apk/res/com.example.imageview", "ratio", 0);
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        // A ratio of 0 keeps the parent's height spec; otherwise the height is forced exactly,
        // e.g. width 300 with ratio 1.5 gives height 200.
        if (ratio != 0) {
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec((int) (width/ratio), View.MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
