/*
 * Hosts two fragments in one container: an alert form and a list of alerts, switched from a
 * two-tab top bar. Each fragment is created on first need and added once, then only hidden or
 * shown. currentFragement tracks the visible one so the next switch can hide it. onCreate picks
 * the starting fragment from the gotolist extra. updateData and goToAlarmFragment let other code
 * switch tabs: the first fills the form with a stock code, the second refreshes the list.
 */
package com.calneto.mobile.activity;

import android.app.FragmentTransaction;
import android.os.Bundle;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.activity.fragment.AlarmFragment;
import com.calneto.mobile.activity.fragment.AlarmListFragment;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.view.TabTopBar;
import com.calneto.mobile.view.TopBarClickListener;

public class AlarmActivity extends BaseFragmentActivity {
    /**
     * Boolean extra: true opens on the list tab, false or absent on the form tab.
     */
    public static final String PARAM_IS_GO_TO_LIST = "gotolist";
    @Bind(R.id.activity_ask_topbar)
    TabTopBar activityAskTopbar;
    AlarmFragment alarmFragment;
    AlarmListFragment alarmListFragment;
    /**
     * Set in onCreate before any tab switch, since every switch calls hide on it.
     */
    BaseFragment2 currentFragement;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (CalneToCommon.isStockBgDark()) {
            setContentView(R.layout.activity_alarm_dark);
        } else {
            setContentView(R.layout.activity_alarm);
        }
        ButterKnife.bind(this);
        // Left button closes the screen; the right button asks the form to search a stock, and
        // does nothing before the form exists.
        this.activityAskTopbar.setTopBarClickListener(new TopBarClickListener() {
            public void leftClick() {
                super.leftClick();
                AlarmActivity.this.finish();
            }

            public void rightClick() {
                super.rightClick();
                if (AlarmActivity.this.alarmFragment != null) {
                    AlarmActivity.this.alarmFragment.searchStock();
                }
            }
        });
        // Index 0 shows the form, index 1 the list.
        this.activityAskTopbar.setRadioButton(new String[]{"添加预警", "我的预警"}, new TabTopBar.ITabCheckListener() {
            public void onChecked(int index) {
                FragmentTransaction fragmentTransaction = AlarmActivity.this.getFragmentManager().beginTransaction();
                switch (index) {
                    case 0:
                        if (AlarmActivity.this.alarmFragment == null) {
                            AlarmActivity.this.alarmFragment = new AlarmFragment();
                        }
                        // The isAdded check adds a fragment on its first display and only shows it
                        // afterward, so the same fragment is never added to the container twice.
                        if (!AlarmActivity.this.alarmFragment.isAdded()) {
                            // commitAllowingStateLoss commits even after state has been saved,
                            // accepting that the change may be lost if the activity is recreated.
                            fragmentTransaction.hide(AlarmActivity.this.currentFragement).add(R.id.fraglayout, AlarmActivity.this.alarmFragment).commitAllowingStateLoss();
                        } else {
                            fragmentTransaction.hide(AlarmActivity.this.currentFragement).show(AlarmActivity.this.alarmFragment).commitAllowingStateLoss();
                        }
                        AlarmActivity.this.currentFragement = AlarmActivity.this.alarmFragment;
                        break;
                    case 1:
                        if (AlarmActivity.this.alarmListFragment == null) {
                            AlarmActivity.this.alarmListFragment = new AlarmListFragment();
                        }
                        if (!AlarmActivity.this.alarmListFragment.isAdded()) {
                            fragmentTransaction.hide(AlarmActivity.this.currentFragement).add(R.id.fraglayout, AlarmActivity.this.alarmListFragment).commitAllowingStateLoss();
                        } else {
                            fragmentTransaction.hide(AlarmActivity.this.currentFragement).show(AlarmActivity.this.alarmListFragment).commitAllowingStateLoss();
                        }
                        AlarmActivity.this.currentFragement = AlarmActivity.this.alarmListFragment;
                        break;
                }
            }
        });
        if (getIntent().getBooleanExtra(PARAM_IS_GO_TO_LIST, false)) {
            setDefaultFragemt2();
        } else {
            setDefaultFragemt();
        }
        this.activityAskTopbar.hideSearchButton(true);
    }

    /**
     * replace removes any fragment already in the container before adding the form, so the first
     * display starts from an empty container.
     */
    private void setDefaultFragemt() {
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        this.alarmFragment = new AlarmFragment();
        fragmentTransaction.replace(R.id.fraglayout, this.alarmFragment);
        fragmentTransaction.commitAllowingStateLoss();
        this.currentFragement = this.alarmFragment;
    }

    private void setDefaultFragemt2() {
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        this.alarmListFragment = new AlarmListFragment();
        fragmentTransaction.replace(R.id.fraglayout, this.alarmListFragment);
        fragmentTransaction.commitAllowingStateLoss();
        this.currentFragement = this.alarmListFragment;
        // Selects the second tab so the bar matches the list shown.
        this.activityAskTopbar.checkRadio(1);
    }

    /**
     * Switches to the form the same way a tab tap does, then fills it with the given stock code.
     */
    public void updateData(String stockCode) {
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        if (this.alarmFragment == null) {
            this.alarmFragment = new AlarmFragment();
        }
        if (!this.alarmFragment.isAdded()) {
            fragmentTransaction.hide(this.currentFragement).add(R.id.fraglayout, this.alarmFragment).commitAllowingStateLoss();
        } else {
            fragmentTransaction.hide(this.currentFragement).show(this.alarmFragment).commitAllowingStateLoss();
        }
        getFragmentManager().executePendingTransactions(); // the form's views exist before it is filled
        // Set only after the pending transaction has run, so the next switch hides the form.
        this.currentFragement = this.alarmFragment;
        this.alarmFragment.updateData(stockCode);
        this.activityAskTopbar.initRadioChecked();
    }

    /**
     * Switches to the list fragment, adding it on first use, then reloads its data with initData
     * and selects the second tab.
     */
    public void goToAlarmFragment() {
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        if (this.alarmListFragment == null) {
            this.alarmListFragment = new AlarmListFragment();
        }
        if (!this.alarmListFragment.isAdded()) {
            fragmentTransaction.hide(this.currentFragement).add(R.id.fraglayout, this.alarmListFragment).commitAllowingStateLoss();
        } else {
            fragmentTransaction.hide(this.currentFragement).show(this.alarmListFragment).commitAllowingStateLoss();
        }
        this.currentFragement = this.alarmListFragment;
        this.alarmListFragment.initData();
        this.activityAskTopbar.checkRadio(1);
    }
}
