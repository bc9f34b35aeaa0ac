/*
 * A text-only tab cell, inflated from custom_tab_view2, that marks selection by swapping the
 * title's own text and background colors. Selected is text_white on main_bg; unselected is
 * text_second_title on text_white. The same selectTab call places the stored left or right title
 * drawable, so setTitleDrawable has no visible effect until selectTab runs.
 */
package com.calneto.mobile.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calneto.mobile.R;

public class CustomTabView2 extends RelativeLayout {
    private Context context;
    private TextView titleView;
    private Drawable selected;
    private Drawable unSelect;

    /**
     * True puts the title drawables on the left, false on the right.
     */
    private boolean isLeft;

    public CustomTabView2(Context context) {
        super(context);
        initView(context, null);
    }

    public CustomTabView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public CustomTabView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CustomTabView2(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        initView(context, attrs);
    }

    /**
     * Inflates custom_tab_view2 into this view. Only the title view is cached, and attrs is not
     * read.
     */
    private void initView(Context context, AttributeSet attrs) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.custom_tab_view2, this);
        titleView = (TextView) findViewById(R.id.custom_tab_view2_text);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void selectTab(boolean isSelected) {
        if (isSelected) {
            titleView.setTextColor(getResources().getColor(R.color.text_white));
            // The color is set on the title view itself, so it fills only the title's area within
            // this layout.
            titleView.setBackgroundColor(getResources().getColor(R.color.main_bg));
            // When the matching stored drawable is null, the title keeps any compound drawable it
            // already had.
            if (selected != null) {
                if (isLeft) {
                    titleView.setCompoundDrawables(selected, null, null, null);
                } else {
                    titleView.setCompoundDrawables(null, null, selected, null);
                }
            }
        } else {
            titleView.setTextColor(getResources().getColor(R.color.text_second_title));
            titleView.setBackgroundColor(getResources().getColor(R.color.text_white));
            if (unSelect != null) {
                if (isLeft) {
                    titleView.setCompoundDrawables(unSelect, null, null, null);
                } else {
                    titleView.setCompoundDrawables(null, null, unSelect, null);
                }
            }
        }

    }

    /**
     * Fixes both drawables at 32 by 32 pixels, since setCompoundDrawables draws at a drawable's
     * bounds. The caller's drawable objects are changed, and the result shows only on the next
     * selectTab.
     */
    public void setTitleDrawable(Drawable selected, Drawable unSelect, boolean isLeft) {
        this.selected = selected;
        this.unSelect = unSelect;
        this.isLeft = isLeft;
        if (this.selected != null)
            this.selected.setBounds(0, 0, 32, 32);
        if (this.unSelect != null)
            this.unSelect.setBounds(0, 0, 32, 32);
    }


}
