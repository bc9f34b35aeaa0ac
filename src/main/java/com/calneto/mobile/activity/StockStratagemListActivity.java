/*
 * Hosts two tabbed stratagem lists, hot and ended, in a ViewPager under a sliding tab strip, with
 * a first-use guide overlay on top. The guide's shown or hidden state comes from the
 * shared-preference flag "report_guid". Touching or clicking the guide sets that flag and hides
 * it, while the search icon only toggles it for the current screen. addTab must run after
 * ButterKnife.bind, because it uses the bound pager and tabs.
 */
package com.calneto.mobile.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.CommonStatePagerAdapter;
import com.calneto.mobile.activity.base.BaseFragment3;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.activity.fragment.stratagem.StratagemListFragment;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.utils.SharedPreferenceUtil;
import com.calneto.mobile.view.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 股计
 */
public class StockStratagemListActivity extends BaseFragmentActivity{
    @Bind(R.id.tabs)
    SlidingTabLayout mTabs;
    @Bind(R.id.pager)
    public ViewPager mViewPager;

    @Bind(R.id.guide)
            View guide;//新手引导
    List<BaseFragment3> mFrags;
    private CommonStatePagerAdapter mPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_stratagem_list);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The flag defaults to false, so the guide appears on first launch and stays hidden once
        // the flag is saved.
        if (!SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).getValue("report_guid", false)) {
            guide.setVisibility(View.VISIBLE);
        } else {
            guide.setVisibility(View.GONE);
        }
        // Any touch on the overlay saves the flag and hides it. Returning true consumes the touch,
        // so the views behind it never receive it.
        guide.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("report_guid", true);
                guide.setVisibility(View.GONE);
                return true;
            }
        });
        addTab();
    }
    @OnClick(R.id.searchImg)
    public void img_Click(){
        if(guide.getVisibility()==View.GONE){
            guide.setVisibility(View.VISIBLE);
        }else{
            guide.setVisibility(View.GONE);
        }

    }
    @OnClick(R.id.guide)
    public void  guide_Click(){
        SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("report_guid", true);
        guide.setVisibility(View.GONE);
    }
    /**
     *添加tab
     */
    private void addTab() {
        mFrags = new ArrayList<BaseFragment3>();
        for (int i = 0; i < 2; i++) {
            String label = "";
            switch (i) {
                case 0:
                    label = "热销股计";
                    break;
                case 1:
                    label = "已结束";
                    break;
            }
            addContent(mFrags, label, i);
        }
        mPagerAdapter = new CommonStatePagerAdapter(getSupportFragmentManager(), mFrags);
        mViewPager.setAdapter(mPagerAdapter);
        mTabs.setCustomTabView(R.layout.view_tab_text_reference, R.id.TabView, R.id.subhead_title);
        mTabs.setSelected(false);
        mTabs.setViewPager(mViewPager);
        mViewPager.setCurrentItem(0);
    }

    /**
     * Index 0 becomes the hot tab with PARAM_FROM_TAB 1, and index 1 the ended tab with 2. Any
     * other index adds nothing.
     */
    private void addContent(List<BaseFragment3> frags, String label, int type) {
        switch (type) {
            case 0:
                StratagemListFragment hot = new StratagemListFragment();
                hot.setTitle(label);
                Bundle args = new Bundle();
                args.putInt("PARAM_FROM_TAB", 1);
                hot.setArguments(args);
                frags.add(hot);
                break;
            case 1:
                StratagemListFragment end = new StratagemListFragment();
                end.setTitle(label);
                Bundle args1 = new Bundle();
                args1.putInt("PARAM_FROM_TAB", 2);
                end.setArguments(args1);
                frags.add(end);
                break;
        }
    }

    @OnClick(R.id.button_back)//返回键id
    void button_back(View view) {
        finish();
    }

}
