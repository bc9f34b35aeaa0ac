package com.calneto.mobile.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calneto.mobile.R;

public class TextViewForListView2 extends TextView {
    Context mContext;
    float width;
    public TextViewForListView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext=context;

        TypedArray typedArray  =context.obtainStyledAttributes(attrs, R.styleable.TextViewForListView2);
        // Index 0 of TextViewForListView2 is the available width; it defaults to 0. The TypedArray
        // is not recycled.
        width = typedArray.getDimension(0, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);//由父视图决定的
        if(getLayout()!=null){
            int height = (int) Math.ceil(getMaxLineHeight(getText().toString()))+getCompoundPaddingTop()+getCompoundPaddingBottom();
            setMeasuredDimension(getMeasuredWidth(), height);

        }


    }

    private float getMaxLineHeight(String text) {
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getWidth();
        float padding_Left=((ViewGroup)getParent()).getPaddingLeft();
        float padding_Right=((ViewGroup)getParent()).getPaddingRight();
        float viewWidth=width-padding_Left-padding_Right-0;
        // Line count is taken from the text layout built at the view's measured width, so line
        // breaks and word wrapping are counted.
        int lineCount= getLayout().getLineCount();
        // Lines here are counted at the view's line height.
        float height=lineCount*getLineHeight();

        return height;
    }


}
