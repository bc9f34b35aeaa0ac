/*
 * A button-style tab cell that inflates the same custom_tab_view3 layout as CustomTabView3 and
 * looks the same when selected: blue_tab_button0 on the root, with the stored or default text
 * color. It differs only when unselected, where the root gets blue_tab_button2 and the text
 * home_ask_blue. Title drawables and the color are stored by setters and applied on the next
 * selectTab.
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

public class CustomTabView4 extends RelativeLayout {
    private Context context;
    /**
     * The inflated child with id root; state backgrounds go on it rather than on this view.
     */
    private RelativeLayout root;
    private TextView titleView;
    private Drawable selected;
    private Drawable unSelect;

    private boolean isLeft;

    /**
     * Color resource id used only for selected text; 0 keeps hq_home_stock_list_title_bg_dark.
     */
    private int textColor;



    public CustomTabView4(Context context) {
        super(context);
        initView(context, null);
    }

    public CustomTabView4(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public CustomTabView4(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CustomTabView4(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        initView(context, attrs);
    }

    /**
     * Uses custom_tab_view3, whose root id must name a RelativeLayout for the cast to succeed;
     * attrs is not read.
     */
    private void initView(Context context, AttributeSet attrs) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.custom_tab_view3, this);
        root = (RelativeLayout)findViewById(R.id.root);
        titleView = (TextView) findViewById(R.id.custom_tab_view_text);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void selectTab(boolean isSelected) {
        if (isSelected) {
            // The background is blue_tab_button0 in both branches; textColor changes only the
            // text.
            if (textColor == 0) {
                titleView.setTextColor(getResources().getColor(R.color.hq_home_stock_list_title_bg_dark));
                root.setBackgroundResource(R.drawable.blue_tab_button0);
            } else {
                titleView.setTextColor(getResources().getColor(textColor));
                root.setBackgroundResource(R.drawable.blue_tab_button0);
            }
            // A null stored drawable leaves the title's existing compound drawable unchanged.
            if (selected != null) {
                if (isLeft) {
                    titleView.setCompoundDrawables(selected, null, null, null);
                } else {
                    titleView.setCompoundDrawables(null, null, selected, null);
                }
            }
        } else {
            // The unselected state ignores textColor; blue_tab_button2 is the only point where
            // this class differs from CustomTabView3.
            titleView.setTextColor(getResources().getColor(R.color.home_ask_blue));
            root.setBackgroundResource(R.drawable.blue_tab_button2);
            if (unSelect != null) {
                if (isLeft) {
                    titleView.setCompoundDrawables(unSelect, null, null, null);
                } else {
                    titleView.setCompoundDrawables(null, null, unSelect, null);
                }
            }
        }

    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }



    /**
     * Gives each drawable a fixed 32 by 32 pixel box so setCompoundDrawables can draw it. The pair
     * is shown only when selectTab runs.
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

    /**
     * Shows one drawable immediately without storing it. The next selectTab replaces it when the
     * matching stored drawable is non-null.
     */
    public void setTitleDrawable(Drawable drawable, boolean isLeft) {
        if (drawable != null) {
            drawable.setBounds(0, 0, 32, 32);
            if (isLeft) {
                titleView.setCompoundDrawables(drawable, null, null, null);
            } else {
                titleView.setCompoundDrawables(null, null, drawable, null);
            }
        }
    }
}
