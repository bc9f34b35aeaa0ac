/* Stand-in for the pulltorefresh library (not served by any registry): a ScrollView that reports whether it is at its top or end. */
package com.pulltorefresh.pullableview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

public class PullableScrollView extends ScrollView implements Pullable {
    private boolean canPullDown = true;
    private boolean canPullUp = true;

    public PullableScrollView(Context context) {
        super(context);
    }

    public PullableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCanPullDown(boolean canPullDown) {
        this.canPullDown = canPullDown;
    }

    public void setCanPullUp(boolean canPullUp) {
        this.canPullUp = canPullUp;
    }

    @Override
    public boolean canPullDown() {
        return canPullDown && getScrollY() <= 0;
    }

    @Override
    public boolean canPullUp() {
        if (!canPullUp) return false;
        View child = getChildAt(0);
        return child == null || getScrollY() >= child.getHeight() - getMeasuredHeight();
    }
}
