/*
 * Shows the user's own pools (组合) in three swipeable tabs: running, presale and ended. Each tab is
 * a MasterCombineFragment that learns its status and entry source from its arguments. onCreate
 * binds the views with ButterKnife, reads PARAM_FROM_WHERE from the launching intent into
 * mFromWhere, then builds the tabs. That order matters, because addContent copies mFromWhere into
 * each fragment's bundle. The top bar's right button opens CreatePoolActivity, and back closes the
 * screen.
 */
package com.calneto.mobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.CommonStatePagerAdapter;
import com.calneto.mobile.activity.base.BaseFragment3;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.activity.fragment.MasterCombineFragment;
import com.calneto.mobile.view.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class MyCreatePoolActivity extends BaseFragmentActivity {
    private static final int DEFAULT_VALUE = 0;
    public static final String PARAM_FROM_WHERE = "PARAM_FROM_WHERE";
    /**
     * Value a caller puts under PARAM_FROM_WHERE when the screen is opened from stock trading. The
     * field comment below gives 0 as the default.
     */
    public static final int STOCK_TRADE = 1;
    private int mFromWhere = 0;          //0 默认值  1 股票交易跳转

    @Bind(R.id.pager)
    public ViewPager mViewPager;
    @Bind(R.id.tab_container)
    public SlidingTabLayout mTabs;


    @Bind(R.id.view_top_bar_text_title)
    public TextView mTextTitle;
    @Bind(R.id.view_top_bar_button_right)
    public View mRightBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_create_pool);
        // Binding must come before initDefaultFragment, because addTab dereferences mViewPager and
        // mTabs.
        ButterKnife.bind(this);
        initDefaultFragment();
    }

    @OnClick(R.id.view_top_bar_button_back)
    void backClick(View v){
        this.finish();
    }

    @OnClick(R.id.view_top_bar_button_right)
    void addClick(View v){
        Intent intent = new Intent(MyCreatePoolActivity.this,CreatePoolActivity.class);
        startActivity(intent);
    }
    private void initDefaultFragment() {
        // Without the extra this yields 0, the default source. Because addTab follows, every
        // fragment sees this value.
        mFromWhere = getIntent().getIntExtra(PARAM_FROM_WHERE,0);
        addTab();
    }

    private void addTab(){
        ArrayList<BaseFragment3> fragments = new ArrayList<>();
        // The loop fixes the tab order and each tab's status code. Index 0 is running with status
        // 1, index 1 is presale with status 0, and index 2 is ended with status 2. For the first
        // two tabs, position and status code differ.
        for (int i = 0; i <3 ; i++) {
            switch (i){
                case 0:
                    //显示是运作中的组合
                    addContent(fragments,"运作中",1);
                    break;
                case 1:
                //显示是预售中的组合
                    addContent(fragments,"预售中",0);
                    break;
                case 2:
                //已结束的组合
                    addContent(fragments,"已结束",2);
                    break;
            }
        }
        // The list order becomes the page order, so page 1 of the adapter is the presale fragment.
        CommonStatePagerAdapter commonFragmentPagerAdapter = new CommonStatePagerAdapter(getSupportFragmentManager(),fragments);
        mViewPager.setAdapter(commonFragmentPagerAdapter);
        mTabs.setCustomTabView(R.layout.view_tab_combine_text, R.id.TabView, R.id.subhead_title);
        mTabs.setSelected(false);
        // The adapter is attached before the strip is linked, so the pager already has its three
        // pages when the strip reads it.
        mTabs.setViewPager(mViewPager);
        //默认选择第二个区域
        mViewPager.setCurrentItem(1);
    }

    /**
     * Builds one tab page and appends it. The bundle carries PARAM_STATUS, the status code passed
     * in, and PARAM_FROM_WHERE, the value of mFromWhere. The title is set directly and the subhead
     * left empty. For example, the presale tab gets PARAM_STATUS=0 and PARAM_FROM_WHERE=1 when
     * opened from stock trading.
     */
    private void addContent(List<BaseFragment3> fragments,String title,int status){
        MasterCombineFragment masterCombineFragment = new MasterCombineFragment();
        masterCombineFragment.setTitle(title);
        masterCombineFragment.setSubheadTitle("");
        Bundle bundle = new Bundle();
        bundle.putInt("PARAM_STATUS",status);
        bundle.putInt(PARAM_FROM_WHERE,mFromWhere);
        masterCombineFragment.setArguments(bundle);
        fragments.add(masterCombineFragment);
    }
}
