/*
 * Wraps a RatingBar inflated from view_myratingbar inside a LinearLayout and forwards the rating,
 * listener and indicator calls to it. The inner bar is made 24 dp tall and starts as an indicator,
 * so users cannot change the rating until setIsIndicator(false) is called.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.calneto.mobile.R;

public class MyRatingBar extends LinearLayout {
    private RatingBar ratingBar;
    public MyRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        View view  = LayoutInflater.from(context).inflate(R.layout.view_myratingbar,null);
        ratingBar = (RatingBar) view.findViewById(R.id.myRatingBar);

        //获取布局参数
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ratingBar.getLayoutParams();
        //根据自己情况改变大小
        float density = context.getResources().getDisplayMetrics().density;
        // Converts 24 dp to pixels and rounds to the nearest pixel; at density 2.0 this is (int)
        // (48.0 + 0.5) = 48 px.
        int myheight = (int) (24.0f * density + 0.5f);
        params.height=myheight;
        ratingBar.setLayoutParams(params);
        ratingBar.setIsIndicator(true);
        addView(view);
    }

    public void setOnRatingBarChangeListener(RatingBar.OnRatingBarChangeListener listener){
        ratingBar.setOnRatingBarChangeListener(listener);
    }

    public void setRating(float r){
        ratingBar.setRating(r);
    }

    /**
     * The int is widened to float, so setRating(3) gives the same rating as setRating(3.0f).
     */
    public void setRating(int r){
        ratingBar.setRating(r);
    }

    public float getRating(){
        return  ratingBar.getRating();
    }

    public void setIsIndicator(boolean ii){
        ratingBar.setIsIndicator(ii);
    }
}
