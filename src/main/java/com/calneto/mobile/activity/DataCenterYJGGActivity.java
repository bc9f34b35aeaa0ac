/*
 * Hosts a pager of up to two list tabs, with a keyword search box, a filter screen and a toggle
 * button whose text switches between 全部 and 自选. On creation it fetches the page title and tab
 * names in the background, builds one fragment per tab name and tracks the visible one in
 * mCurrFragment. Four events update the shared keyword, mode or filter-code fields and then call
 * refreshData: typing in the search box, switching tabs, toggling the button and returning from
 * the filter screen. refreshData forwards those fields to the current fragment. Until the tab
 * request returns, mCurrFragment is null and refreshData does nothing.
 */
package com.calneto.mobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.android.async.SimpleTask;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.CommonStatePagerAdapter;
import com.calneto.mobile.activity.base.BaseFragment3;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.activity.fragment.datacenter.DataCenterYJGGNewFragment;
import com.calneto.mobile.activity.fragment.datacenter.DataCenterYJGGPredictionFragment;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.datacenter.AchieveTabModel;
import com.calneto.mobile.model.datacenter.AchieveTabRequestModel;
import com.calneto.mobile.model.datacenter.FilterItemModel;
import com.calneto.mobile.net.request.datacenter.GetAchieveTabRichParam;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.SlidingTabLayout;
import com.calneto.mobile.view.TopBarClickListener;
import com.calneto.mobile.view.keyword.KeyboardTouchListener;
import com.calneto.mobile.view.keyword.KeyboardUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DataCenterYJGGActivity extends BaseFragmentActivity {
    @Bind(R.id.toolbar)
    CalneToTopBar mTooBar;
    @Bind(R.id.tabs)
    SlidingTabLayout mTabs;
    @Bind(R.id.pager)
    ViewPager mViewPager;
    @Bind(R.id.search_text)
    EditText mSearchText;//业绩增长，业绩下滑搜索框
    @Bind(R.id.root_view)
    LinearLayout mInputRootView;
    @Bind(R.id.input_layout)
    LinearLayout mInputLayout;
    @Bind(R.id.auto_select_btn)
    TextView mAutoSelectBtn;//自选

    /**
     * Filled lazily by addContent in tab order, so each index matches its pager position; stays
     * null when the tab request returns no names.
     */
    private List<BaseFragment3> mFrags;
    public KeyboardUtil mKeyboardUtil;
    private static final int FILTER_REQUEST_CODE = 0;//筛选条件
    private BaseFragment3 mCurrFragment;//当前Tab

    /**
     * mOptional only ever holds one of these two values: it starts at 0, and autoSelectClick flips
     * it while the button's tag mirrors it.
     */
    private static final int SEARCH_AUTO_SELECTED = 0;//全部
    private static final int SEARCH_ALL = 1;//自选
    private int mOptional = SEARCH_AUTO_SELECTED;

    private String mKeyword = "";//搜索内容
    /**
     * Holds the comma-joined item ids of the chosen filters; onActivityResult builds it and the
     * toggle button resets it to empty.
     */
    private String mRefCode = "";//筛选条件code

    /**
     * Last selection returned by the filter screen, sent back to that screen as
     * PARAM_SELECTED_LIST and cleared on toggle.
     */
    private List<FilterItemModel> mFilters;
    private String mPageTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_center_yjgg);

        // Binding must come before initView, which reads the bound fields straight away.
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        initMoveKeyBoard(mInputRootView);
        mTooBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                     finish();
            }
        });
        // The toggle is hidden whenever BaseApplication.getKey() is empty.
        mAutoSelectBtn.setVisibility(StringUtil.isEmpty(BaseApplication.getKey()) ? View.GONE : View.VISIBLE);

        // The tab request runs asynchronously, so initSearch attaches its watcher before any
        // fragment exists.
        requestData();
        initSearch();
    }

    private void initMoveKeyBoard(LinearLayout rootView) {
        // The custom keyboard works inside mInputLayout and has the search box registered as its
        // extra edit text.
        mKeyboardUtil = new KeyboardUtil(mInputLayout, DataCenterYJGGActivity.this, rootView,null);
        mKeyboardUtil.setOtherEdittext(mSearchText);
        mKeyboardUtil.setKeyBoardStateChangeListener(new KeyBoardStateListener());
        mKeyboardUtil.setInputOverListener(new inputOverListener());
        mSearchText.setOnTouchListener(
                new KeyboardTouchListener(mKeyboardUtil, 8, -1));
        // Places the keyboard cursor on the search box 200 ms after setup rather than immediately.
        new Handler().postDelayed(new Runnable(){
            public void run() {
                mKeyboardUtil.setKeyBoardCursorNew(mSearchText);
            }

        }, 200);
    }


    /**
     * Registered with the keyboard, but both this listener and the next ignore their callbacks.
     */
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

    private void initSearch() {
        mSearchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Debounce: each edit cancels the pending search and reschedules it, so mDelayRun
                // runs only after 500 ms with no further change. Typing "abc" quickly yields one
                // search, for "abc".
                if (mDelayRun != null) {
                    //每次editText有变化的时候，则移除上次发出的延迟线程
                    mHandler.removeCallbacks(mDelayRun);
                }
                //延迟500ms，如果不再输入字符，则执行该线程的run方法
                mHandler.postDelayed(mDelayRun, 500);
            }
        });
    }

    /**
     * Both are instance fields created at construction, before onCreate, so they already exist
     * when the watcher first fires.
     */
    private Handler mHandler = new Handler();
    private Runnable mDelayRun = new Runnable() {

        @Override
        public void run() {
            //在这里调用服务器的接口，获取数据
            mKeyword = mSearchText.getText().toString().trim().toLowerCase();
            refreshData(false);
        }
    };

    private void requestData() {
        this.showLoadingDialog();

        new SimpleTask<AchieveTabRequestModel>() {
            @Override
            protected AchieveTabRequestModel doInBackground() {
                AchieveTabRequestModel result = BaseApplication.liteHttp.execute(new GetAchieveTabRichParam()).getResult();
                return result;
            }

            @Override
            protected void onPostExecute(AchieveTabRequestModel data) {
                super.onPostExecute(data);

                // The dialog is dismissed whatever the result; a null response or null data leaves
                // the title unset and builds no tabs.
                DataCenterYJGGActivity.this.dismissLoadingDialog();

                if (data != null && data.getData() != null) {
                    mPageTitle = data.getData().getTitle();
                    mTooBar.setTitle(mPageTitle);
                    addTab(data.getData().getTab_list());
                }
            }
        }.execute();
    }

    private void addTab(List<String> list) {
        if (list != null && list.size() > 0) {
            mTabs.setSelectedIndicatorColors(getResources().getColor(R.color.blue_search));
            // Only indices 0 and 1 create fragments, so a third or later name gets no tab. The
            // first fragment becomes current because the pager opens on page 0.
            for (int i = 0; i < list.size(); i++) {
                switch (i) {
                    case 0:
                        DataCenterYJGGNewFragment fragment = new DataCenterYJGGNewFragment();
                        Bundle b = new Bundle();
                        fragment.setArguments(b);
                        addContent(list.get(0), fragment);
                        mCurrFragment = fragment;
                        break;
                    case 1:
                        DataCenterYJGGPredictionFragment fragment2 = new DataCenterYJGGPredictionFragment();
                        Bundle b2 = new Bundle();
                        fragment2.setArguments(b2);
                        addContent(list.get(1), fragment2);
                        break;
                }
            }

            // mFrags is non-null here, since the list has at least one name and index 0 always
            // adds a fragment.
            CommonStatePagerAdapter adapter = new CommonStatePagerAdapter(getSupportFragmentManager(), mFrags);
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
                    // The page position indexes mFrags directly, matching the order in which
                    // addContent appended them.
                    mCurrFragment = mFrags.get(position);
                    refreshData(false);

                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }
    }

    private void addContent(String title, BaseFragment3 fragment) {
        if (mFrags == null) {
            mFrags = new ArrayList<>();
        }

        fragment.setTitle(title);
        fragment.setSubheadTitle("");

        mFrags.add(fragment);
    }

    @OnClick(R.id.yjgg_filter)
    void yjggFilterClick(View v) {
        Intent i = new Intent(DataCenterYJGGActivity.this, DataCenterFilterActivity.class);

        // Sends page origin 0 with the current title and filters; the reply arrives in
        // onActivityResult under FILTER_REQUEST_CODE.
        i.putExtra("PARAM_FROM_PAGE", 0);
        i.putExtra("PARAM_PAGE_TITLE", mPageTitle);
        i.putExtra("PARAM_SELECTED_LIST", (Serializable) mFilters);
        startActivityForResult(i, FILTER_REQUEST_CODE);
    }

    @OnClick(R.id.auto_select_btn)
    void autoSelectClick(View v) {
        // Toggling discards any filter selection before switching mode.
        mRefCode = "";
        if (mFilters != null && mFilters.size() > 0)
            mFilters.clear();
        // The tag is parsed as an integer, so it must be set and numeric before the first click.
        // Tag 0 switches to mode 1 with text 全部; any other value switches back to 0 with text 自选.
        if (Integer.valueOf(mAutoSelectBtn.getTag().toString()) == SEARCH_AUTO_SELECTED) {

            mAutoSelectBtn.setText("全部");
            mOptional = SEARCH_ALL;
            mAutoSelectBtn.setTag(SEARCH_ALL);
            refreshData(true);
        } else {

            mAutoSelectBtn.setText("自选");
            mOptional = SEARCH_AUTO_SELECTED;
            mAutoSelectBtn.setTag(SEARCH_AUTO_SELECTED);
            refreshData(true);
        }
    }

    /**
     * Sends the shared filter code, mode and keyword to whichever fragment is current.
     * isFilterData is true for filter and toggle changes, and false for search and tab switches.
     */
    private void refreshData(boolean isFilterData) {
        if (mCurrFragment instanceof DataCenterYJGGNewFragment) {
            ((DataCenterYJGGNewFragment) mCurrFragment).refreshData(mRefCode, mOptional, mKeyword, isFilterData);
        }

        if (mCurrFragment instanceof DataCenterYJGGPredictionFragment) {
            // The prediction fragment is refreshed only when its mRequestCount is nonzero or a
            // keyword is set.
            if (((DataCenterYJGGPredictionFragment) mCurrFragment).mRequestCount != 0 || !StringUtil.isEmpty(mKeyword)) {
                ((DataCenterYJGGPredictionFragment) mCurrFragment).refreshData(mRefCode, mOptional, mKeyword, isFilterData);
            }
        }
    }

    /**
     * Exposes the current mode, 0 or 1.
     */
    public int getOptional() {
        return mOptional;
    }

    /**
     * 选择筛选
     *
     * @param requestCode
     * @param resultCode
     * @param intent
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == FILTER_REQUEST_CODE) {
            // A cancelled filter screen, or a result that arrives before the tabs exist, leaves
            // the current filter untouched.
            if (resultCode == RESULT_OK && mCurrFragment != null) {
                // The chosen list arrives under RESULT_DATA_KEY. Its ids are joined with commas
                // and the trailing comma is dropped: ids 3 and 7 give "3,7," and then "3,7". A
                // null or empty list gives an empty code.
                mFilters = (List<FilterItemModel>) intent.getSerializableExtra("RESULT_DATA_KEY");
                StringBuilder joinedIds = null;
                if (mFilters != null && mFilters.size() > 0) {
                    joinedIds = new StringBuilder();
                    for (FilterItemModel f : mFilters) {
                        joinedIds.append(f.getItemId());
                        joinedIds.append(",");
                    }
                }

                if (joinedIds == null || StringUtil.isEmpty(joinedIds.toString())) {
                    mRefCode = "";
                } else {
                    mRefCode = joinedIds.substring(0, joinedIds.length() - 1);
                }

                refreshData(true);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The custom keyboard is hidden only if it is showing when the activity is destroyed.
        if (mKeyboardUtil != null && mKeyboardUtil.isShow) {
            mKeyboardUtil.hideSystemKeyBoard();
            mKeyboardUtil.hideAllKeyBoard();
            mKeyboardUtil.hideKeyboardLayout();
        }
    }
}
