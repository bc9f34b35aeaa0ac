/*
 * A GridView that measures to its full content height so it can sit inside a ScrollView. It
 * declines touch moves that are more horizontal than vertical.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

public class GridViewForScrollView extends GridView{

    private float xDistance, yDistance, xLast, yLast;



    public GridViewForScrollView(Context context){
        super(context);
    }

    public GridViewForScrollView(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    public GridViewForScrollView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // 展开全部高度，以便嵌套在ScrollView中
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                xDistance = yDistance = 0f;
                xLast = ev.getX();
                yLast = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                final float curX = ev.getX();
                final float curY = ev.getY();

                // Distances add up over the whole gesture since ACTION_DOWN, so one sideways
                // jitter does not flip the choice. Once total x exceeds total y, each later MOVE
                // is declined.
                xDistance += Math.abs(curX - xLast);
                yDistance += Math.abs(curY - yLast);
                xLast = curX;
                yLast = curY;

                if(xDistance > yDistance){
                    // 水平方向移动，不处理事件
                    return false;
                }
        }
        return super.onTouchEvent(ev);
    }

}
