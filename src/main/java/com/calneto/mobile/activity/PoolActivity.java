/*
 * Hosts two stock-pool fragments in a single container and switches between them with two tabs.
 * onCreate binds the views, titles the tabs and wires the top bar's left tap to MineActivity. It
 * then installs the first fragment. Each tab tap hides the fragment held in current, then adds or
 * shows the chosen one, creating it on first use. The current field must name the visible
 * fragment, because every switch hides it first. The top bar avatar is refreshed on each resume.
 */
package com.calneto.mobile.activity;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.activity.fragment.IndustryPoolFragment;
import com.calneto.mobile.activity.fragment.MasterPoolFragment;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.view.CustomTabView;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;

public class PoolActivity extends BaseFragmentActivity {


    @Bind(R.id.pool_tab0)
    CustomTabView poolTab0;
    @Bind(R.id.pool_tab1)
    CustomTabView poolTab1;
    @Bind(R.id.activity_pool_topbar)
    CalneToTopBar activityPoolTopbar;
    /**
     * Each fragment is created on first use and then kept, so switching back shows the same
     * instance with its state rather than a new one.
     */
    MasterPoolFragment masterPoolFragment;
    IndustryPoolFragment industryPoolFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pool);
        ButterKnife.bind(this);
        initData();
        initAction();
        setDefaultFragment();
    }

    private void initData() {
        poolTab0.setTitle("牛人股池");
        poolTab1.setTitle("行业股池");
        poolTab0.setTextColor(R.color.main_bg);
        poolTab1.setTextColor(R.color.main_bg);
    }

    private void initAction() {
        activityPoolTopbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                Intent intent = new Intent(getApplicationContext(), MineActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume rather than once, so the avatar matches the key and URL as they
        // are whenever the screen returns.
        if (StringUtil.isEmpty(BaseApplication.getKey())) {
            activityPoolTopbar.loadDefaultAvatar();
        } else {
            activityPoolTopbar.loadUserAvatar(BaseApplication.getAvatarUrl());
        }
    }

    /**
     * The fragment currently on screen. setDefaultFragment sets it before any tab tap can pass it
     * to hide().
     */
    BaseFragment2 current;

    private void setDefaultFragment() {
        FragmentTransaction transaction = getFragmentManager()
                .beginTransaction();
        masterPoolFragment = new MasterPoolFragment();
        // replace empties the container first. The commit is then executed at once, so
        // masterPoolFragment.isAdded() is already true when the first tab tap checks it.
        transaction.replace(R.id.pool_framelayout, masterPoolFragment);
        transaction.commitAllowingStateLoss();
        getFragmentManager().executePendingTransactions();
        poolTab0.selectTab(true);
        poolTab1.selectTab(false);
        current = masterPoolFragment;
    }

    @OnClick({R.id.pool_tab0, R.id.pool_tab1})
    public void onClick(View view) {
        FragmentTransaction transaction = getFragmentManager()
                .beginTransaction();
        switch (view.getId()) {
            case R.id.pool_tab0:
                if (masterPoolFragment == null) {
                    masterPoolFragment = new MasterPoolFragment();
                }
                // A fragment not yet in the manager is added. One that was added earlier was only
                // hidden, so it is shown again.
                if (!masterPoolFragment.isAdded()) {// 先判断是否被add过
                    transaction.hide(current).add(R.id.pool_framelayout, masterPoolFragment).commitAllowingStateLoss();
                    // Runs the add right away so isAdded() is true on the next tap, instead of
                    // waiting for the queued commit.
                    getFragmentManager().executePendingTransactions();
                } else {
                    transaction.hide(current).show(masterPoolFragment).commitAllowingStateLoss();
                }
                // Tapping the tab that is already selected hides and shows the same fragment in
                // one transaction, which leaves it visible.
                current = masterPoolFragment;
                poolTab0.selectTab(true);
                poolTab1.selectTab(false);
                break;

            case R.id.pool_tab1:
                if (industryPoolFragment == null) {
                    industryPoolFragment = new IndustryPoolFragment();
                }
                if (!industryPoolFragment.isAdded()) {// 先判断是否被add过
                    transaction.hide(current).add(R.id.pool_framelayout, industryPoolFragment).commitAllowingStateLoss();
                    // Same reasoning as the first tab: the add runs now so a later tap takes the
                    // show branch.
                    getFragmentManager().executePendingTransactions();
                } else {
                    transaction.hide(current).show(industryPoolFragment).commitAllowingStateLoss();
                }
                current = industryPoolFragment;
                poolTab0.selectTab(false);
                poolTab1.selectTab(true);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
}
