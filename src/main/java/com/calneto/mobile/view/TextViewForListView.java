/*
 * A TextView that, after normal measuring, replaces its measured height with the text layout's
 * line count times the font's ascent-to-descent height, plus compound padding, and keeps the
 * measured width.
 */
package com.calneto.mobile.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TextViewForListView extends TextView {
    Context mContext;

    public TextViewForListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext=context;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);//由父视图决定的
        // Until the text layout exists, the default measurement stands.
        if(getLayout()!=null){
            // Three lines at a font height of 40.5 px give ceil(121.5) = 122, plus the top and
            // bottom compound padding.
            int height = (int) Math.ceil(getMaxLineHeight(getText().toString()))+getCompoundPaddingTop()+getCompoundPaddingBottom();
            setMeasuredDimension(getMeasuredWidth(), height);

        }


    }

    private float getMaxLineHeight(String text) {
        // The casts need the context to be an Activity and the parent a LinearLayout; otherwise
        // measuring throws ClassCastException.
        float width=((Activity) mContext).getWindowManager().getDefaultDisplay().getWidth();
        float padding_Left=((LinearLayout)getParent()).getPaddingLeft();
        float padding_Right=((LinearLayout)getParent()).getPaddingRight();
        float viewWidth=width-padding_Left-padding_Right;
        // Line count is taken from the text layout built at the view's measured width, so line
        // breaks and word wrapping are counted.
        int lineCount= getLayout().getLineCount();
        float height=(getPaint().getFontMetrics().descent-getPaint().getFontMetrics().ascent)*lineCount;
        return height;
    }
}
