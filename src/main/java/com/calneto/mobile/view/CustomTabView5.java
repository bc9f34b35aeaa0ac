/*
 * A tab cell with an underline whose layout depends on CalneToCommon.isStockBgDark at
 * construction: custom_tab_view4 when it is true, custom_tab_view5 otherwise. The underline's
 * background from that layout is saved once and reused, so selectTab can show the line by
 * restoring it and hide it with a transparent color. The unselected text color checks
 * isStockBgDark again on every call, so it follows the current setting while the layout stays as
 * first inflated.
 */
package com.calneto.mobile.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calneto.mobile.R;
import com.calneto.mobile.utils.CalneToCommon;

public class CustomTabView5 extends RelativeLayout {
    private Context context;
    private RelativeLayout root;
    private TextView titleView;
    private Drawable selected;
    private Drawable unSelect;
    private View line;
    /**
     * The line's background as inflated, captured once so that setting the transparent color later
     * does not lose it.
     */
    private Drawable lineBackground;

    private boolean isLeft;

    /**
     * Color resource id for selected text; 0 means unset and gives home_ask_blue.
     */
    private int textColor;

    public CustomTabView5(Context context) {
        super(context);
        initView(context, null);
    }

    public CustomTabView5(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public CustomTabView5(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CustomTabView5(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Chosen only here, so a later change of this setting does not re-inflate the view.
        if(CalneToCommon.isStockBgDark()){
            inflater.inflate(R.layout.custom_tab_view4, this);
        }else{
            inflater.inflate(R.layout.custom_tab_view5, this);
        }

        root = (RelativeLayout)findViewById(R.id.root);
        titleView = (TextView) findViewById(R.id.custom_tab_view_text);
        // Both layouts must contain a view with id line, because its background is read on the
        // next line.
        line = findViewById(R.id.line);
        lineBackground = line.getBackground();
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void selectTab(boolean isSelected) {
        if (isSelected) {
            line.setBackgroundDrawable(lineBackground);
            // With textColor at 0 the text is home_ask_blue; otherwise the id is resolved through
            // getResources().getColor.
            if (textColor == 0) {
                titleView.setTextColor(getResources().getColor(R.color.home_ask_blue));
            } else {
                titleView.setTextColor(getResources().getColor(textColor));
            }
            // A null stored drawable leaves the title's current compound drawable in place.
            if (selected != null) {
                if (isLeft) {
                    titleView.setCompoundDrawables(selected, null, null, null);
                } else {
                    titleView.setCompoundDrawables(null, null, selected, null);
                }
            }
        } else {
            // Checked on each call, so the unselected color follows the current setting even if
            // the layout was inflated for the other one.
            if(CalneToCommon.isStockBgDark()){
                titleView.setTextColor(getResources().getColor(R.color._9BA4AF));
            }else{
                titleView.setTextColor(getResources().getColor(R.color.text_first_title));
            }

            // Deselecting hides the line; selecting restores the layout's original background.
            line.setBackgroundResource(R.color.transparent);
            // As when selected, a null unselected drawable keeps whatever drawable the title
            // already shows.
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
     * Fixes the caller's drawables at 32 by 32 pixels, since setCompoundDrawables draws at their
     * bounds. They appear on the next selectTab.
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
     * Places one drawable immediately without storing it, so the next selectTab with a non-null
     * stored drawable replaces it.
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
