/*
 * Renders a tab item with a title, an icon and a container, inflated from one layout through
 * initView by every constructor. selectTab applies one selected flag to all three. The icon is
 * visible only while the tab is selected. The title and the container receive the same selected
 * state.
 */
package com.calneto.mobile.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calneto.mobile.R;

public class CustomIconView extends RelativeLayout {
    private TextView mTitleView;
    private ImageView mTabIcon;
    LinearLayout mItemContainer;

    public CustomIconView(Context context) {
        super(context);

        initView(context, null);

    }

    public CustomIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);

    }

    public CustomIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * The four-argument super constructor exists only from API 21, hence the TargetApi annotation.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CustomIconView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }


    /**
     * The lookups run right after inflation, so setTitle and selectTab can be called once
     * construction returns.
     */
    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.custom_icon_view, this);
        mTitleView = (TextView) this.findViewById(R.id.custom_tab_view_text);
        mTabIcon = (ImageView) this.findViewById(R.id.tab_icon);
        mItemContainer = (LinearLayout) findViewById(R.id.item_container);

    }

    public void setTitle(String str) {
        mTitleView.setText(str);
    }

    public void selectTab(boolean flag) {
        // GONE rather than INVISIBLE, so an unselected tab also gives up the icon's space.
        mTabIcon.setVisibility(flag ? View.VISIBLE : View.GONE);
        mTitleView.setSelected(flag);
        mItemContainer.setSelected(flag);
    }
}
