/*
 * Shows the settings screen. onCreate inflates the layout, looks up the top bar, the text views
 * and the clickable rows, and then calls initData and initAction in that order. initData puts the
 * version name into its text view. initAction attaches the click handlers: the top bar's left
 * button closes the screen, and two of the rows open other activities.
 */
package com.calneto.mobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;

/**
 * 设置的页面
 *
 */
public class SettingActivity extends BaseFragmentActivity {

    //顶部布局
    CalneToTopBar topbar;
    //客服热线的布局
    RelativeLayout mobileLayout;
    //功能介绍的布局
    RelativeLayout introducationLayout;
    //修改密码布局
    RelativeLayout modifyPasswordLayout;
    //意见反馈布局
    RelativeLayout feedbackLayout;
    //清除缓存布局
    RelativeLayout clearCacheLayout;
    //客服热线文本
    TextView mobile;
    //版本号文本
    TextView version;
    //缓存大小文本
    TextView cacheSize;

    /**
     * setContentView has to run before any findViewById call, because the lookups search the
     * layout it inflates. If it ran later, every field here would stay null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        topbar = (CalneToTopBar) findViewById(R.id.activity_setting_topbar);
        mobile = (TextView) findViewById(R.id.activity_setting_customer_service_mobile);
        version = (TextView) findViewById(R.id.activity_setting_version);
        cacheSize = (TextView) findViewById(R.id.activity_setting_layout_cache_size);
        mobileLayout = (RelativeLayout) findViewById(R.id.activity_setting_layout_customer_service);
        introducationLayout = (RelativeLayout) findViewById(R.id.activity_setting_layout_introduction);
        modifyPasswordLayout = (RelativeLayout) findViewById(R.id.activity_setting_layout_modify_password);
        feedbackLayout = (RelativeLayout) findViewById(R.id.activity_setting_layout_feedback);
        clearCacheLayout = (RelativeLayout) findViewById(R.id.activity_setting_layout_clear_cache);
        // Each row is marked clickable here. Later, setOnClickListener in initAction also marks a
        // view clickable, so the rows react to taps either way.
        mobileLayout.setClickable(true);
        introducationLayout.setClickable(true);
        feedbackLayout.setClickable(true);
        modifyPasswordLayout.setClickable(true);
        clearCacheLayout.setClickable(true);
        // Both init methods use the fields set above. They must run after every lookup, or they
        // would dereference null views.
        initData();
        initAction();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // The version text comes from CalneToCommon.getVerName for this context and is set once
        // per creation.
        version.setText(CalneToCommon.getVerName(this));
    }

    /**
     * 初始化动作
     */
    private void initAction() {
        // leftClick calls finish, which closes this screen and returns to whatever activity
        // started it. The two right-side callbacks have no effect.
        topbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }

            @Override
            public void rightClick2() {

            }
        });
        mobileLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        introducationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        //修改密码点击要跳转到修改密码的界面
        modifyPasswordLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new activity is started on top of this one. SettingActivity stays in the
                // back stack, so pressing back from the password screen returns here.
                startActivity(new Intent(SettingActivity.this, ModifyPasswordActivity.class));
            }
        });
        clearCacheLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        //意见反馈点击要跳转
        feedbackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This works the same way as the password row: the feedback screen opens on top,
                // and this screen stays in the back stack.
                startActivity(new Intent(SettingActivity.this, FeedbackActivity.class));
            }
        });
    }
}
