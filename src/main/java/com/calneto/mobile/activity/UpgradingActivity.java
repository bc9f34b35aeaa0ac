/*
 * Shows the upgrading layout, whose only wired behavior is the toolbar's left button closing the
 * screen. onCreate sets the content view before ButterKnife.bind, because binding looks up
 * mToolBar in that layout, and only then attaches the listener.
 */
package com.calneto.mobile.activity;

import android.os.Bundle;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;

public class UpgradingActivity extends BaseFragmentActivity {

    @Bind(R.id.toolbar)
    CalneToTopBar mToolBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upgrading);
        ButterKnife.bind(this);

        mToolBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                UpgradingActivity.this.finish();
            }
        });
    }
}
