/*
 * Hosts two tabs, downloaded and downloading, that swap a fragment into off_line_frame_layout.
 * onCreate binds the views, titles the tabs, and then shows the downloaded fragment by default. A
 * tab click replaces the container with that tab's fragment, creating it on first use and reusing
 * it afterwards. Only the clicked tab is then marked selected.
 */
package com.calneto.mobile.activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.activity.fragment.OffLineDownloadFragment;
import com.calneto.mobile.activity.fragment.OffLineDownloadingFragment;
import com.calneto.mobile.view.CustomTabView;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;

public class OffLineActivity extends BaseFragmentActivity {

    @Bind(R.id.toolbar)
    CalneToTopBar mToolBar;
    @Bind(R.id.off_line_tab0)
    CustomTabView mOffLineTab0;
    @Bind(R.id.off_line_tab1)
    CustomTabView mOffLineTab1;
    /**
     * Created lazily and kept, so returning to a tab shows the same fragment instance again rather
     * than a new one.
     */
    OffLineDownloadFragment mOffLineDownloadFragment;
    OffLineDownloadingFragment mOffLineDownloadingFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_off_line);
        ButterKnife.bind(this);
        initData();
        // Must run after bind and initData, since it marks the tab views selected.
        setDefaultFragment();
    }

    private void initData() {
        mToolBar.setTopBarClickListener(new TopBarClickListener() {

            @Override
            public void leftClick() {
                finish();
            }
        });
        mOffLineTab0.setTitle("已下载");
        mOffLineTab1.setTitle("正在下载");
        mOffLineTab0.setTextColor(R.color.blue_lighter);
        mOffLineTab1.setTextColor(R.color.blue_lighter);
    }

    /**
     * 设置默认显示的Fragment
     */
    private void setDefaultFragment() {
        FragmentManager manager = getFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Always created here, so onClick's null check only ever creates the downloading fragment.
        mOffLineDownloadFragment = new OffLineDownloadFragment();
        transaction.replace(R.id.off_line_frame_layout, mOffLineDownloadFragment);
        // commitAllowingStateLoss lets the commit go through even after state was saved, at the
        // cost of not restoring it. executePendingTransactions then applies it at once instead of
        // on a later pass.
        transaction.commitAllowingStateLoss();
        manager.executePendingTransactions();
        mOffLineTab0.selectTab(true);
        mOffLineTab1.selectTab(false);
    }

    @OnClick({R.id.off_line_tab0, R.id.off_line_tab1})
    public void onClick(View view) {
        FragmentManager manager = getFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Each case replaces, commits and sets both tabs, so exactly one tab shows as selected.
        // Clicking the tab already selected reruns the replace with the same fragment.
        switch (view.getId()) {
            case R.id.off_line_tab0:
                if (mOffLineDownloadFragment == null) {
                    mOffLineDownloadFragment = new OffLineDownloadFragment();
                }
                transaction.replace(R.id.off_line_frame_layout, mOffLineDownloadFragment);
                transaction.commitAllowingStateLoss();
                manager.executePendingTransactions();
                mOffLineTab0.selectTab(true);
                mOffLineTab1.selectTab(false);
                break;
            case R.id.off_line_tab1:
                if (mOffLineDownloadingFragment == null) {
                    mOffLineDownloadingFragment = new OffLineDownloadingFragment();
                }
                transaction.replace(R.id.off_line_frame_layout, mOffLineDownloadingFragment);
                transaction.commitAllowingStateLoss();
                manager.executePendingTransactions();
                mOffLineTab0.selectTab(false);
                mOffLineTab1.selectTab(true);
                break;
        }
    }
}
