/*
 * A single tab cell that shows a title and an icon and switches both, plus its background, between
 * a selected and an unselected look. The owner sets the title and both icon resource ids first,
 * then calls selectTab, which reads those ids each time it runs.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calneto.mobile.R;

public class CustomVerticalTabView extends RelativeLayout {
    private View line;
    private TextView titleView;
    private Context context;
    private RelativeLayout layout;
    /**
     * These resource ids stay 0 until the setters run, and setBackgroundResource(0) clears the
     * icon's background.
     */
    private int selectedIconResId;
    private int unSelectedIconResId;
    private View iconView;

    public CustomVerticalTabView(Context context) {
        super(context);
        initView(context, null);
    }

    public CustomVerticalTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public CustomVerticalTabView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    public CustomVerticalTabView(Context context, AttributeSet attrs, int defStyle, int paramInt) {
        super(context, attrs, defStyle, paramInt);
        initView(context, attrs);
    }

    /**
     * Inflates the tab layout into this view and keeps the row, line, text and icon views that
     * selectTab and setTitle use.
     */
    private void initView(Context context, AttributeSet attrs) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater)context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.custom_vertical_tab_view, this);

        layout = (RelativeLayout)view.findViewById(R.id.custom_vertical_tab_view_layout);
        line = view.findViewById(R.id.custom_vertical_tab_view_line);
        titleView = (TextView)view.findViewById(R.id.custom_vertical_tab_view_text);
        iconView = view.findViewById(R.id.custom_vertical_tab_view_icon);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setSelectedIcon(int selectResId) {
        selectedIconResId = selectResId;
    }

    public void setUnselectedIcon(int unselectedResId) {
        unSelectedIconResId = unselectedResId;
    }

    /**
     * The selected look is white text on the main background color; the unselected look is the
     * secondary title color on white. The colors are read from resources on every call.
     */
    public void selectTab(boolean bSelect) {
        if(bSelect) {
            titleView.setTextColor(getResources().getColor(R.color.text_white));
            layout.setBackgroundColor(getResources().getColor(R.color.main_bg));
            iconView.setBackgroundResource(selectedIconResId);
        } else {
            titleView.setTextColor(getResources().getColor(R.color.text_second_title));
            layout.setBackgroundColor(getResources().getColor(R.color.text_white));
            iconView.setBackgroundResource(unSelectedIconResId);
        }
    }
}
