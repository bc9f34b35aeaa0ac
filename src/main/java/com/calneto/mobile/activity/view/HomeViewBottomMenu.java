/*
 * A bottom menu of three entries, where each tap starts a screen and logs an analytics event.
 * menu0 and menu2 check for a key from BaseApplication.getKey. With a key they open the follow or
 * message screen directly. Without one they start LoginActivity for a result, tagged with
 * FOLLOW_CODE or MESSAGE_CODE so the activity's result can show which entry asked for login. menu1
 * opens the master list with no check.
 */
package com.calneto.mobile.activity.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.FollowActivity;
import com.calneto.mobile.activity.LoginActivity;
import com.calneto.mobile.activity.MasterListActivity;
import com.calneto.mobile.activity.MessageCenterActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.utils.StringUtil;
import com.umeng.analytics.MobclickAgent;

/**
 * to initialize bottom menu
 */
public class HomeViewBottomMenu extends RelativeLayout {


    /**
     * Held as an Activity because the login branches call startActivityForResult, which only
     * Activity offers.
     */
    Activity mContext;

    View root;
    @Bind(R.id.menu0)
    RelativeLayout menu0;
    @Bind(R.id.menu1)
    RelativeLayout menu1;
    @Bind(R.id.menu2)
    RelativeLayout menu2;

    /**
     * Request codes 291, 292 and 293. The login result comes back to mContext's onActivityResult
     * carrying the code that was passed when it was started.
     */
    public static final int FOLLOW_CODE = 291;
    public static final int MESSAGE_CODE = 292;
    public static final int MASTER_CODE = 293;

    public HomeViewBottomMenu(Activity context) {
        super(context);
        initView(context);
    }


    public HomeViewBottomMenu(Activity context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HomeViewBottomMenu(Activity context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Activity context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        root = inflater.inflate(R.layout.view_home_bottom_menu, this);
        ButterKnife.bind(this, root);
    }

    @OnClick(value = {R.id.menu0, R.id.menu1, R.id.menu2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.menu0:
                // A key that StringUtil.isEmpty reports as empty counts as not logged in, so the
                // follow screen waits behind LoginActivity.
                if (!StringUtil.isEmpty(BaseApplication.getKey())) {
                    mContext.startActivity(new Intent(mContext, FollowActivity.class));
                } else {
                    mContext.startActivityForResult(new Intent(mContext, LoginActivity.class), FOLLOW_CODE);
                }
                // The event is logged on every tap, whether the follow screen or the login screen
                // was started.
                MobclickAgent.onEvent(mContext,"click_home_fav_total");
                break;
            case R.id.menu1:
                mContext.startActivity(new Intent(mContext, MasterListActivity.class));
                MobclickAgent.onEvent(mContext,"click_home_masters_total");
                break;
            case R.id.menu2:
                if (!StringUtil.isEmpty(BaseApplication.getKey())) {
                    mContext.startActivity(new Intent(mContext, MessageCenterActivity.class));
                } else {
                    mContext.startActivityForResult(new Intent(mContext, LoginActivity.class), MESSAGE_CODE);
                }
                MobclickAgent.onEvent(mContext,"click_home_message_total");
                break;
        }
    }

}
