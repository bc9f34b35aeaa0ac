/*
 * RecyclerView with two switches: one makes it ignore touches, the other changes the width spec it
 * passes to the standard measure. Both switches start true, so by default touches work normally
 * and the width goes through the altered path.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class MyRecyclerView extends RecyclerView {
    /**
     * When true, onMeasure replaces the width spec with an AT_MOST spec built from the incoming
     * one.
     */
    private boolean allWidth = true;
    private boolean requestForcus = true;
    public MyRecyclerView(Context context) {
        super(context);
    }

    public MyRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAllWidth(boolean allWidth){
        this.allWidth = allWidth;
    }

    public void setRequestForcus(boolean requestForcus){this.requestForcus = requestForcus;}

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Returning true when the switch is off consumes the event without scrolling, so the list
        // stays still under the finger.
        if(requestForcus)
            return super.onTouchEvent(e);
        else
            return true;//不反应触摸
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if(allWidth){
            int x = 2*widthSpec+30;
            super.onMeasure(MeasureSpec.makeMeasureSpec(x,View.MeasureSpec.AT_MOST),heightSpec);//宽度至多为该值
        }else{
            // With allWidth false, both specs from the parent are used as given.
            super.onMeasure(widthSpec, heightSpec);
        }
    }
}
