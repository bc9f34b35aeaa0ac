/*
 * Hosts three tabbed pages of DataCenterPSHFragment with PARAM_PERIOD_NUM 1, 2 and 3, plus links
 * to a readme screen and a stock search. onCreate inflates the layout, binds views and then builds
 * the tabs; addContent fills the fragment list before the pager adapter is created from it. A
 * stock returned by the search through onActivityResult is kept in mStockBase, preselected on the
 * next search, and opens DataCenterPSHDetailActivity for its code. onDestroy hides the keyboard
 * held in mKeyboardUtil when it is showing.
 */
package com.calneto.mobile.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.CommonStatePagerAdapter;
import com.calneto.mobile.activity.base.BaseFragment3;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.activity.fragment.datacenter.DataCenterPSHFragment;
import com.calneto.mobile.model.stock.StockBase;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.SlidingTabLayout;
import com.calneto.mobile.view.TopBarClickListener;
import com.calneto.mobile.view.keyword.KeyboardUtil;

import java.util.ArrayList;
import java.util.List;

public class DataCenterPSHActivity extends BaseFragmentActivity {

    @Bind(R.id.pager)
    public ViewPager mViewPager;
    @Bind(R.id.tabs)
    SlidingTabLayout mTabs;
    @Bind(R.id.toolbar)
    CalneToTopBar mTooBar;

    /**
     * onDestroy only touches it when it is non-null.
     */
    public KeyboardUtil mKeyboardUtil;
    @Bind(R.id.root_view)
    LinearLayout mInputRootView;
    /**
     * Created on first addContent call; its order is both the tab order and the adapter's page
     * order.
     */
    private List<BaseFragment3> mFrags;
    /**
     * Last stock picked in the search screen; null until a search returns one.
     */
    private StockBase mStockBase;
    /**
     * Matched in onActivityResult to tell the search result apart from other results.
     */
    private static final int REQUEST_CODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_center_psh);
        // Binding must come before initView, which reads mTooBar, mTabs and mViewPager.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mTooBar.setTopBarClickListener(new TopBarClickListener(){
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        });
        addTab();
    }

    private void addTab() {
        mTabs.setSelectedIndicatorColors(getResources().getColor(R.color.blue_search));
        // One fragment per index 0 to 2, each given period number i + 1 and its own title,
        // appended in index order, so tab 0 is the period-1 page.
        for (int i = 0; i < 3; i++) {
            switch (i) {
                case 0:
                    DataCenterPSHFragment frag = new DataCenterPSHFragment();
                    Bundle bundle1 = new Bundle();
                    // Argument handed to the fragment; the value is 1 here and 2 and 3 for the
                    // next two tabs.
                    bundle1.putInt("PARAM_PERIOD_NUM", 1);
                    frag.setArguments(bundle1);
                    addContent("当前数据", frag);
                    break;
                case 1:
                    DataCenterPSHFragment frag2 = new DataCenterPSHFragment();
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt("PARAM_PERIOD_NUM", 2);
                    frag2.setArguments(bundle2);
                    addContent("两期降幅", frag2);
                    break;
                case 2:
                    DataCenterPSHFragment frag3 = new DataCenterPSHFragment();
                    Bundle bundle3 = new Bundle();
                    bundle3.putInt("PARAM_PERIOD_NUM", 3);
                    frag3.setArguments(bundle3);
                    addContent("三期降幅", frag3);
                    break;
            }
        }
        // mFrags holds all three pages by now, so the adapter is built after the loop.
        CommonStatePagerAdapter mAdapter = new CommonStatePagerAdapter(getSupportFragmentManager(), mFrags);
        mViewPager.setAdapter(mAdapter);
        mTabs.setCustomTabView(R.layout.view_tab_data_center_text, R.id.TabView, R.id.subhead_title);
        mTabs.setSelected(false);
        // Attaching the pager is the last step, after the adapter and the custom tab view are in
        // place.
        mTabs.setViewPager(mViewPager);
    }

    /**
     * Appends a page with its title and an empty subtitle; the call order sets the tab order.
     */
    private void addContent(String title, BaseFragment3 frag) {
        if (mFrags == null) {
            mFrags = new ArrayList<BaseFragment3>();
        }
        frag.setTitle(title);
        frag.setSubheadTitle("");
        mFrags.add(frag);
    }

    @OnClick(R.id.psh_readme)
    void pshReadme(View view) {
        Intent intent = new Intent(this, DataCenterPSHReadmeActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.search_text)
    void searchClick(View view) {
        Intent intent = new Intent(this, AggregateSearchActivity.class);
        intent.putExtra("PARAM_STOCK_ACTION", "create_pool");
        intent.putExtra("PARAM_STOCK_TYPE", 3);
        intent.putExtra("PARAM_TYPE", 0);
        // Preselects the stock from the previous search, if there was one.
        if (mStockBase != null)
            intent.putExtra("PARAM_SELECTED_STOCK", mStockBase.getFcode());
        // The picked stock comes back through onActivityResult under REQUEST_CODE.
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled searches and other request codes leave mStockBase unchanged and open nothing.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // A missing "data" extra sets mStockBase to null, so no detail screen opens and the
            // next search has no preselection.
            mStockBase = (StockBase) data.getSerializableExtra("data");
            if (mStockBase != null) {
                Intent intent = new Intent(this, DataCenterPSHDetailActivity.class);
                // Only the code is passed; the detail screen loads its own data from it.
                intent.putExtra(DataCenterPSHDetailActivity.PARAM_STOCK_CODE, mStockBase.getFcode());
                startActivity(intent);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Keyboard layers are hidden only when one is showing; a null or hidden keyboard is left
        // alone.
        if (null != mKeyboardUtil) {
            if (mKeyboardUtil.isShow) {
                mKeyboardUtil.hideSystemKeyBoard();
                mKeyboardUtil.hideAllKeyBoard();
                mKeyboardUtil.hideKeyboardLayout();
            }
        }
    }

    private class KeyBoardStateListener implements KeyboardUtil.KeyBoardStateChangeListener {
        @Override
        public void KeyBoardStateChange(int state, EditText editText) {

        }
    }

    private class inputOverListener implements KeyboardUtil.InputFinishListener {
        @Override
        public void inputHasOver(int onclickType, EditText editText) {
        }
    }
}
