/*
 * Draws a row of star images inside a LinearLayout inflated from its layout, filling the first
 * level stars and leaving the rest empty.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calneto.mobile.R;

public class BullsStarView extends LinearLayout {

    private LinearLayout mStarList;

    /**
     * Chains to the other constructors, so initView runs once, in the three-argument one.
     */
    public BullsStarView(Context context) {
        this(context, null);
    }

    public BullsStarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BullsStarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_bulls_details_star, null);
        mStarList = (LinearLayout) view.findViewById(R.id.star_list);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setData(Context context, int level, int num) {
        bindData(context, level, num);
    }

    /**
     * Appends num stars of size x46 with an x16 left margin; e.g. level 3 with num 5 gives three
     * selected stars, then two plain ones. A level of 0 or less leaves all stars plain, and a
     * level of num or more fills them all. The list is not cleared, so a second call appends
     * another set of stars.
     */
    private void bindData(Context context, int level, int num) {
        for (int i = 1; i <= num; i++) {
            ImageView imageView = new ImageView(context);
            int x46 = (int) getResources().getDimension(R.dimen.x46);
            int x16 = (int) getResources().getDimension(R.dimen.x16);
            LayoutParams layoutParams = new LayoutParams(x46, x46);
            layoutParams.setMargins(x16,0,0,0);
            imageView.setLayoutParams(layoutParams);
            if (i <= level) {
                imageView.setImageResource(R.mipmap.icon_star_selected);
            } else {
                imageView.setImageResource(R.mipmap.icon_star);
            }

            mStarList.addView(imageView);
        }
    }
}
