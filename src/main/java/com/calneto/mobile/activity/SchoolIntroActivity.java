/*
 * Displays the introduction text passed as the PARAM_INTRO_DATA string extra, in a text view under
 * a top bar whose left button closes the page. onCreate binds the views before initData runs,
 * since initData writes into both of them.
 */
package com.calneto.mobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;

/**
 * 功能描述：简介页面
 **/
public class SchoolIntroActivity extends BaseFragmentActivity {

    @Bind(R.id.activity_school_topbar)
    CalneToTopBar topbar;
    @Bind(R.id.si_intro)
    TextView mIntro;

    /**
     * Intent extra key read by initData; if a caller omits it, getStringExtra returns null and the
     * text view shows no text.
     */
    public static final String PARAM_INTRO_DATA = "PARAM_INTRO_DATA";

    private String mIntroData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_intro);
        ButterKnife.bind(this);
        initData();
    }



    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initData() {
        topbar.loadDefaultAvatar();
        topbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }
        });
        //获取简介内容
        mIntroData = getIntent().getStringExtra(PARAM_INTRO_DATA);
        mIntro.setText(mIntroData);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
