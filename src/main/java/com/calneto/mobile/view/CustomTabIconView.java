/*
 * A tab cell that shows an image icon above or beside a title, with an underline, all inflated
 * from custom_tab_icon_view into this layout. The setters only store values. selectTab then
 * applies them in one pass: text and underline colors, the left or right title drawable, the icon
 * resource, an optional remote icon URL and the text size. Nothing is redrawn when a setter runs,
 * so selectTab must be called again after any change for it to show.
 */
package com.calneto.mobile.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calneto.mobile.R;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.StringUtil;

public class CustomTabIconView extends RelativeLayout {
    private ImageView mTabIcon;
    /**
     * Icon resource set at the start of every selectTab call, before any URL image is loaded.
     */
    private int mIconResId;
    private Context mContext;
    private TextView titleView;
    private Drawable selected;
    private Drawable unSelect;
    private String mIconSelected;
    private String mIconUnSelect;

    /**
     * True places the stored title drawables on the left of the title, false on the right.
     */
    private boolean isLeft;

    /**
     * A color resource id, resolved through getResources().getColor, not a packed color value. The
     * default 0 means unset, so selectTab falls back to home_ask_blue.
     */
    private int textColor;

    /**
     * Passed to TextView.setTextSize, which reads it as scaled pixels. Zero or a negative value
     * keeps the size from the layout.
     */
    private float mTextSize;

    private View mLine;

    public CustomTabIconView(Context context) {
        super(context);
        initView(context, null);
    }

    public CustomTabIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public CustomTabIconView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CustomTabIconView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        initView(context, attrs);
    }

    /**
     * Inflates the layout into this view and caches its three children. attrs is not read, so
     * every constructor gives the same starting state.
     */
    private void initView(Context context, AttributeSet attrs) {
        this.mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.custom_tab_icon_view, this);
        mLine = findViewById(R.id.custom_tab_view_line);
        titleView = (TextView) findViewById(R.id.custom_tab_view_text);
        mTabIcon = (ImageView) findViewById(R.id.tab_icon);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void selectTab(boolean isSelected) {
        // The resource icon is set first so that a URL image loaded below is drawn over it. The
        // resource icon stays when no URL has been set.
        mTabIcon.setImageResource(mIconResId);
        if (isSelected) {
            if (textColor == 0) {
                titleView.setTextColor(getResources().getColor(R.color.home_ask_blue));
                mLine.setBackgroundColor(getResources().getColor(R.color.home_ask_blue));
            } else {
                titleView.setTextColor(getResources().getColor(textColor));
                mLine.setBackgroundColor(getResources().getColor(textColor));
            }
            // A null stored drawable leaves whatever compound drawable the title already has. If
            // only an unselected drawable was given, it keeps showing after selection.
            if (selected != null) {
                if (isLeft) {
                    titleView.setCompoundDrawables(selected, null, null, null);
                } else {
                    titleView.setCompoundDrawables(null, null, selected, null);
                }
            }
            // Marks the icon selected, so an icon resource that is a state list shows its selected
            // state.
            mTabIcon.setSelected(true);
            // Loads the selected icon URL into mTabIcon only when one has been set through
            // setIconSelected.
            if(!StringUtil.isEmpty(mIconSelected)){
                ImageLoaderUtil.load(mContext,mIconSelected,mTabIcon);
            }
        } else {
            // Unselected colors are fixed resources and ignore textColor; the underline becomes
            // text_white.
            titleView.setTextColor(getResources().getColor(R.color.text_third_title));
            mLine.setBackgroundColor(getResources().getColor(R.color.text_white));
            if (unSelect != null) {
                if (isLeft) {
                    titleView.setCompoundDrawables(unSelect, null, null, null);
                } else {
                    titleView.setCompoundDrawables(null, null, unSelect, null);
                }
            }
            mTabIcon.setSelected(false);
            if(!StringUtil.isEmpty(mIconUnSelect)){
                ImageLoaderUtil.load(mContext,mIconUnSelect,mTabIcon);
            }
        }

        // Applied after both branches so the custom size holds in either state.
        if (mTextSize > 0) {
            titleView.setTextSize(mTextSize);
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the line's space, so hiding it does not change the tab's
     * height.
     */
    public void setHideBottomLine(boolean hide) {
        if (hide) {
            mLine.setVisibility(INVISIBLE);
        } else {
            mLine.setVisibility(VISIBLE);
        }
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextSize(float size) {
        this.mTextSize = size;
    }

    public void setIconId(int iconId){
        this.mIconResId = iconId;
    }

    public void setIconUnSelect(String iconUrl){
        // A null URL is stored as an empty string, which the emptiness check in selectTab treats
        // as no URL.
        this.mIconUnSelect = iconUrl == null?"":iconUrl;
    }

    public void setIconSelected(String iconUrl){
        this.mIconSelected = iconUrl == null?"":iconUrl;
    }

    /**
     * Stores the pair for selectTab and gives each drawable a fixed 32 by 32 pixel box, because
     * setCompoundDrawables draws a drawable at its own bounds. This changes the caller's drawable
     * objects, and nothing appears until selectTab runs.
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
     * Puts one drawable on the title immediately without storing it. The next selectTab call
     * replaces it whenever the matching stored drawable is non-null.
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
