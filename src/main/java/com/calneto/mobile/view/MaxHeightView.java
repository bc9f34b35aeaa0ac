/*
 * FrameLayout that caps its measured height. The cap is worked out once in the constructor from
 * two optional XML attributes and the display height. onMeasure then lowers any height bound from
 * the parent to that cap before normal FrameLayout measuring.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.calneto.mobile.R;

public class MaxHeightView extends FrameLayout {
    private static final float DEFAULT_MAX_RATIO = 0.0F;
    private static final float DEFAULT_MAX_DIMEN = 0.0F;
    private static final float DEFAULT_MAX_RATIO_WITHOUT_ARGU = 0.6F;
    private float mMaxRatio = 0.0F;
    private float mMaxDimen = 0.0F;
    private float mMaxHeight = 0.0F;

    public MaxHeightView(Context context) {
        super(context);
        init();
    }

    public MaxHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
        init();
    }

    public MaxHeightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        init();
    }

    /**
     * Reads styleable index 0 as a float ratio and index 1 as a dimension in pixels. Any other
     * index is ignored, and attributes left out keep 0.
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightView);
        int indexCount = a.getIndexCount();

        for(int i = 0; i < indexCount; ++i) {
            int index = a.getIndex(i);
            if (index == 0) {
                this.mMaxRatio = a.getFloat(index, 0.0F);
            } else if (index == 1) {
                this.mMaxDimen = a.getDimension(index, 0.0F);
            }
        }

        // recycle hands the TypedArray back for reuse, so a must not be read after this.
        a.recycle();
    }

    /**
     * Values at or below zero count as unset. On a 1920 px display: neither set gives 0.6 × 1920 =
     * 1152; ratio 0.5 alone gives 960; dimension 800 alone gives 800; both give min(800, 960) =
     * 800. The one-argument constructor always takes the first branch.
     */
    private void init() {
        if (this.mMaxDimen <= 0.0F && this.mMaxRatio <= 0.0F) {
            this.mMaxHeight = 0.6F * (float)this.getScreenHeight(this.getContext());
        } else if (this.mMaxDimen <= 0.0F && this.mMaxRatio > 0.0F) {
            this.mMaxHeight = this.mMaxRatio * (float)this.getScreenHeight(this.getContext());
        } else if (this.mMaxDimen > 0.0F && this.mMaxRatio <= 0.0F) {
            this.mMaxHeight = this.mMaxDimen;
        } else {
            this.mMaxHeight = Math.min(this.mMaxDimen, this.mMaxRatio * (float)this.getScreenHeight(this.getContext()));
        }
    }

    /**
     * The three mode constants are EXACTLY, UNSPECIFIED and AT_MOST. All three clamp the size;
     * UNSPECIFIED becomes AT_MOST with the cap as its size, and the other modes are kept.
     */
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);

        // 1073741824 is MeasureSpec.EXACTLY; an exact 2000 with a cap of 1152 becomes an exact
        // 1152. The cast truncates, so a cap of 1151.9 gives 1151.
        if (modeHeight == 1073741824) {
            if (sizeHeight > (int)this.mMaxHeight) {
                sizeHeight = (int)this.mMaxHeight;
            } else {
                sizeHeight = sizeHeight;
            }
        }

        // In UNSPECIFIED mode the size is often 0, so the cap is applied as an AT_MOST bound.
        if (modeHeight == 0) {
            sizeHeight = (int)this.mMaxHeight;
            modeHeight = MeasureSpec.AT_MOST;
        }

        // -2147483648 is MeasureSpec.AT_MOST. A spec converted from UNSPECIFIED above already
        // equals the cap here, so it passes through unchanged.
        if (modeHeight == -2147483648) {
            if (sizeHeight > (int)this.mMaxHeight) {
                sizeHeight = (int)this.mMaxHeight;
            } else {
                sizeHeight = sizeHeight;
            }
        }

        heightMeasureSpec = MeasureSpec.makeMeasureSpec(sizeHeight, modeHeight);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager)context.getSystemService("window");
        return wm.getDefaultDisplay().getHeight();
    }
}
