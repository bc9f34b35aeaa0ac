/*
 * Inflates the ask layout into this RelativeLayout and binds its container so that taps on it
 * reach onClick. All three constructors run the same setup.
 */
package com.calneto.mobile.activity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calneto.mobile.R;

public class HomeViewAsk extends RelativeLayout {
    View root;
    Context mContext;
    @Bind(R.id.view_home_ask_layout)
    LinearLayout viewHomeAskLayout;

    public HomeViewAsk(Context context) {
        super(context);
        initView(context);
    }

    public HomeViewAsk(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HomeViewAsk(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }


    private void initView(Context context) {
        mContext = context;
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        root = mInflater.inflate(R.layout.view_home_ask, this);
        // Binding must come after inflation, because the container is looked up in the inflated
        // root.
        ButterKnife.bind(this, root);
    }

    @OnClick(R.id.view_home_ask_layout)
    void onClick() {
    }
}
