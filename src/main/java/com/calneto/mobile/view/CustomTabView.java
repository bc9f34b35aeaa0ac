/*
 * A text-only tab cell with a colored underline, inflated from custom_tab_view. Setters store a
 * color resource id, a text size and a pair of title drawables, and selectTab applies them. When
 * selected, the title and underline use the stored color (or home_ask_blue) and the title gets the
 * selected drawable. When unselected, the text is text_third_title, the underline text_white, and
 * the title gets the unselected drawable. Setters do not redraw, so selectTab must follow any
 * change.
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

public class CustomTabView extends RelativeLayout {
    private Context context;
    private TextView titleView;
    private View line;
    private Drawable selected;
    private Drawable unSelect;

    private boolean isLeft;

    /**
     * A color resource id, not a color value; 0 means unset.
     */
    private int textColor;

    /**
     * Text size in scaled pixels; only values above 0 are applied.
     */
    private float mTextSize;

    public CustomTabView(Context context) {
        super(context);
        initView(context, null);
    }

    public CustomTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public CustomTabView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CustomTabView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        initView(context, attrs);
    }

    /**
     * Inflates custom_tab_view into this view and caches the title and the underline; attrs is
     * ignored.
     */
    private void initView(Context context, AttributeSet attrs) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.custom_tab_view, this);
        line = findViewById(R.id.custom_tab_view_line);
        titleView = (TextView) findViewById(R.id.custom_tab_view_text);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void selectTab(boolean isSelected) {
        if (isSelected) {
            // With textColor left at 0, both the text and the underline use home_ask_blue.
            // Otherwise the id is resolved; for example, after setTextColor(R.color.text_white)
            // both become that color when selected.
            if (textColor == 0) {
                titleView.setTextColor(getResources().getColor(R.color.home_ask_blue));
                line.setBackgroundColor(getResources().getColor(R.color.home_ask_blue));
            } else {
                titleView.setTextColor(getResources().getColor(textColor));
                line.setBackgroundColor(getResources().getColor(textColor));
            }
            // A null stored drawable leaves the previous compound drawable on the title.
            if (selected != null) {
                if (isLeft) {
                    titleView.setCompoundDrawables(selected, null, null, null);
                } else {
                    titleView.setCompoundDrawables(null, null, selected, null);
                }
            }
        } else {
            titleView.setTextColor(getResources().getColor(R.color.text_third_title));
            line.setBackgroundColor(getResources().getColor(R.color.text_white));
            if (unSelect != null) {
                if (isLeft) {
                    titleView.setCompoundDrawables(unSelect, null, null, null);
                } else {
                    titleView.setCompoundDrawables(null, null, unSelect, null);
                }
            }
        }

        // Applied in both states; a size of 0 keeps the layout's size.
        if (mTextSize > 0) {
            titleView.setTextSize(mTextSize);
        }
    }

    /**
     * INVISIBLE keeps the line's space, so hiding it does not change the tab's height.
     */
    public void setHideBottomLine(boolean hide) {
        if (hide) {
            line.setVisibility(INVISIBLE);
        } else {
            line.setVisibility(VISIBLE);
        }
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextSize(float size) {
        this.mTextSize = size;
    }

    /**
     * Gives each drawable fixed 32 by 32 pixel bounds, which setCompoundDrawables needs in order
     * to draw it. They appear only on the next selectTab.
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
     * Shows one drawable right away without storing it. A later selectTab with a non-null stored
     * drawable replaces it.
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
