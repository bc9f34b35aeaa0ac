/*
 * Shows two tabbed pages, each a DataCenterHotBoardFragment, switched by a sliding tab strip over
 * a ViewPager. onCreate binds the views, then initView makes the back button finish the activity
 * and calls addTab. addTab builds the fragments through addContent, which titles each one and
 * collects it in mFrags. It then hands mFrags to the pager adapter and links the tab strip to the
 * pager.
 */
package com.calneto.mobile.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.CommonStatePagerAdapter;
import com.calneto.mobile.activity.base.BaseFragment3;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.activity.fragment.datacenter.DataCenterHotBoardFragment;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.SlidingTabLayout;
import com.calneto.mobile.view.TopBarClickListener;

import java.util.ArrayList;
import java.util.List;

//热门版块
public class DataCenterHotBoardActivity extends BaseFragmentActivity{
    @Bind(R.id.toolbar)
    CalneToTopBar mTooBar;

    @Bind(R.id.tabs)
    SlidingTabLayout mTabs;

    @Bind(R.id.pager)
    public ViewPager mViewPager;
    /**
     * Pages in tab order; the list is created on the first addContent call, so it stays null until
     * addTab runs.
     */
    List<BaseFragment3> mFrags;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_center_hot_board);
        ButterKnife.bind(this);
        initView();
    }

    private void initView(){
        mTooBar.setTopBarClickListener(new TopBarClickListener(){
            @Override
            public void leftClick() {
                super.leftClick();
                DataCenterHotBoardActivity.this.finish();
            }
        });
        addTab();
    }

    private void addTab() {
        mTabs.setSelectedIndicatorColors(getResources().getColor(R.color.blue_search));
        // Each index yields one fragment, in order: 0 becomes the "热门行业" tab and 1 the "热门概念" tab.
        // Both fragments get an empty Bundle as arguments and differ only in title.
        int count = 2;
        for (int i = 0; i < count; i++) {
            switch (i) {
                case 0:
                    DataCenterHotBoardFragment reptFragment = new DataCenterHotBoardFragment();
                    Bundle bundle_rept = new Bundle();
                    reptFragment.setArguments(bundle_rept);
                    addContent("热门行业", reptFragment);
                    break;
                case 1:
                    DataCenterHotBoardFragment orgFragment = new DataCenterHotBoardFragment();
                    Bundle bundle_event = new Bundle();
                    orgFragment.setArguments(bundle_event);
                    addContent("热门概念", orgFragment);
                    break;
                default:
                    break;
            }
        }

        // Built after the loop because the adapter takes mFrags, which exists only once addContent
        // has run.
        CommonStatePagerAdapter adapter = new CommonStatePagerAdapter(
                getSupportFragmentManager(), mFrags);
        mViewPager.setAdapter(adapter);
        mTabs.setCustomTabView(R.layout.view_tab_data_center_text, R.id.TabView, R.id.subhead_title);
        mTabs.setSelected(false);
        mTabs.setViewPager(mViewPager);
        mTabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Sets the page title and a blank subhead on frag and appends it, so the order of calls fixes
     * each tab's position.
     */
    private void addContent(String name, BaseFragment3 frag) {
        if (mFrags == null) {
            mFrags = new ArrayList<>();
        }
        frag.setTitle(name);
        frag.setSubheadTitle("");
        mFrags.add(frag);
    }
}
