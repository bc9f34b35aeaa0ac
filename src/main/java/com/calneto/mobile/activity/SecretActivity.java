/*
 * Screen with two tabs that swap today's and past plan fragments into R.id.framelayout, plus a
 * guide overlay that opens by itself once. onCreate binds the views and shows the today fragment;
 * initData then sets the tab titles and the guide, and initAction wires the top bar and the guide
 * touch. Fragments are created lazily and kept in fields, so switching tabs reuses the same
 * instances.
 */
package com.calneto.mobile.activity;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.activity.fragment.PlanHistoriesFragment;
import com.calneto.mobile.activity.fragment.PlanTodayFragment;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.utils.SharedPreferenceUtil;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.view.CustomTabView;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;

public class SecretActivity extends BaseFragmentActivity {


    @Bind(R.id.activity_secret_topbar)
    CalneToTopBar activitySecretTopbar;
    @Bind(R.id.tab0)
    CustomTabView tab0;
    @Bind(R.id.tab1)
    CustomTabView tab1;
    @Bind(R.id.guide)
    View guide;

    PlanTodayFragment planTodayFragment;
    PlanHistoriesFragment planHistoriesFragment;

    final String SP_NAME = "secret";
    final String IS_TIP_SHOW = "tip_show";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secret);
        ButterKnife.bind(this);
        setDefaultFragment();

        initData();
        initAction();
    }

    private void initData() {
        tab0.setTitle("今日策略");
        tab1.setTitle("历史策略");
        tab0.setTextColor(R.color.home_ask_blue);
        tab1.setTextColor(R.color.home_ask_blue);
        // The "plan_guid" preference is set to true on the first showing, so the guide opens by
        // itself only the first time; after that it appears only through the right button of the
        // top bar.
        if (!SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).getValue("plan_guid", false)) {
            SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("plan_guid", true);
            guide.setVisibility(View.VISIBLE);
        } else {
            guide.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 界面事件处理
     */
    private void initAction() {

        activitySecretTopbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
                // The right button toggles the guide between visible and gone.
                if (guide.getVisibility() == View.GONE) {
                    guide.setVisibility(View.VISIBLE);
                } else {
                    guide.setVisibility(View.GONE);
                }
            }

            @Override
            public void rightClick2() {

            }
        });
        guide.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch on the guide hides it; returning true consumes the event so it does
                // not reach the views underneath.
                guide.setVisibility(View.GONE);
                return true;
            }
        });

    }

    private void setDefaultFragment() {
        // Shows the today fragment at startup. executePendingTransactions runs the replace at once
        // instead of later, and commitAllowingStateLoss does not throw if state was already saved.
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        planTodayFragment = new PlanTodayFragment();
        transaction.replace(R.id.framelayout, planTodayFragment);
        transaction.commitAllowingStateLoss();
        getFragmentManager().executePendingTransactions();
        tab0.selectTab(true);
        tab1.selectTab(false);
    }

    @OnClick({R.id.tab0, R.id.tab1})
    public void onClick(View view) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        switch (view.getId()) {
            case R.id.tab0:
                // The today fragment is reused if it exists, and getData is called on it once the
                // replace has run, so the today tab reloads each time it is selected while the
                // history tab does not.
                if (planTodayFragment == null)
                    planTodayFragment = new PlanTodayFragment();
                transaction.replace(R.id.framelayout, planTodayFragment);
                transaction.commitAllowingStateLoss();
                getFragmentManager().executePendingTransactions();
                tab0.selectTab(true);
                tab1.selectTab(false);
                planTodayFragment.getData();
                break;
            case R.id.tab1:
                if (planHistoriesFragment == null)
                    planHistoriesFragment = new PlanHistoriesFragment();
                transaction.replace(R.id.framelayout, planHistoriesFragment);
                transaction.commitAllowingStateLoss();
                getFragmentManager().executePendingTransactions();
                tab0.selectTab(false);
                tab1.selectTab(true);
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void changeAvatar() {
        super.changeAvatar();
        // With no stored key the top bar shows the default avatar; otherwise it loads the avatar
        // from BaseApplication.getAvatarUrl().
        if (StringUtil.isEmpty(BaseApplication.getKey())) {
            activitySecretTopbar.loadDefaultAvatar();
        } else {
            activitySecretTopbar.loadUserAvatar(BaseApplication.getAvatarUrl());
        }
    }
}
