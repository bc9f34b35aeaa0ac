/*
 * Works as a menu screen: the top bar's left button closes it, and each of six item views opens
 * another data center activity. The click methods are reached only through the listeners set up at
 * bind time, so ButterKnife.bind must run after setContentView and before any tap.
 */
package com.calneto.mobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;

/**
 * 数据中心首页
 */
public class DataCenterMainActivity extends BaseFragmentActivity{
    @Bind(R.id.topbar)
    CalneToTopBar mTooBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_center_main);
        ButterKnife.bind(this);
        initView();
    }

    private void initView(){
        // The left click first runs the base TopBarClickListener behaviour and then finishes this
        // activity.
        mTooBar.setTopBarClickListener(new TopBarClickListener(){
            @Override
            public void leftClick() {
                super.leftClick();
                DataCenterMainActivity.this.finish();
            }
        });
    }

    @OnClick(R.id.item_xsjj)
    void xsjjClick(View view) {
        // Each click handler starts its target with a plain Intent that carries no extras.
        startActivity(new Intent(this, DataCenterXSJJActivity.class));
    }

    @OnClick(R.id.item_yjgg)
    void yjggClick(View view) {
        startActivity(new Intent(this, DataCenterYJGGActivity.class));
    }

    @OnClick(R.id.item_hot_board)
    void hotBoardClick() {
        startActivity(new Intent(this, DataCenterHotBoardActivity.class));
    }

    @OnClick(R.id.item_tfp)
    void tfpClick() {
        startActivity(new Intent(this, DataCenterTFPActivity.class));
    }

    @OnClick(R.id.item_bsh)
    void bshClick(View view) {
        startActivity(new Intent(this, DataCenterPSHActivity.class));
    }

    @OnClick(R.id.item_ggcgbd)
    void ggcgbdClick(View view) {
        startActivity(new Intent(this, DataCenterGGCGBDActivity.class));
    }
}
