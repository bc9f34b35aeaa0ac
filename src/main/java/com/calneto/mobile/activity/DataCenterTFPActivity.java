/*
 * Shows a paged, searchable list of TFPItemModel rows and reloads it when the search text, the
 * own-stock/all toggle or the filter selection changes. Each trigger sets currPage (1 for a new
 * list, +1 for the next page) and calls requestData. requestData runs GetStockStopResumeRichParam
 * on a background SimpleTask and, back on the UI thread, clears the list for page 1 and appends
 * the rows it gets. mRequestSeq tags each request so that only the newest result updates the list,
 * mLoading and mHasMore, and those two flags decide whether scrolling to the bottom fetches
 * another page.
 */
package com.calneto.mobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.android.async.SimpleTask;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.datacenter.DataCenterTFPAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.datacenter.FilterItemModel;
import com.calneto.mobile.model.datacenter.TFPItemModel;
import com.calneto.mobile.model.datacenter.TFPRequestModel;
import com.calneto.mobile.net.request.datacenter.GetStockStopResumeRichParam;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;
import com.calneto.mobile.view.keyword.KeyboardTouchListener;
import com.calneto.mobile.view.keyword.KeyboardUtil;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DataCenterTFPActivity extends BaseFragmentActivity implements PullToRefreshLayout.OnRefreshListener {

    @Bind(R.id.toolbar)
    CalneToTopBar mTooBar;
    @Bind(R.id.search_text)
    EditText mSearchText;
    @Bind(R.id.root_view)
    LinearLayout mInputRootView;
    @Bind(R.id.input_layout)
    LinearLayout mInputLayout;
    @Bind(R.id.refresh_listview)
    PullableListView mListView;
    @Bind(R.id.refresh_layout)
    PullToRefreshLayout mRefreshLayout;
    @Bind(R.id.auto_select_btn)
    TextView mAutoSelectBtn;

    /**
     * Matched in onActivityResult to recognise the filter screen's result.
     */
    private static final int FILTER_REQUEST_CODE = 0;
    /**
     * The tag on mAutoSelectBtn holds one of these two values; after each click it equals
     * mOptional (1 = own stocks only, 0 = all).
     */
    private static final int SEARCH_AUTO_SELECTED = 0;//自选股
    private static final int SEARCH_ALL = 1;//所有股

    public KeyboardUtil mKeyboardUtil;
    /**
     * Trimmed, lower-cased search text; it is null until the first edit and is passed to every
     * request.
     */
    private String mKeyword;
    /**
     * 1-based page number; reset to 1 for a new query and incremented before asking for the next
     * page.
     */
    private int currPage = 1;
    /**
     * Comma-joined ids of the chosen filters, for example ids 3 and 7 give "3,7"; it is null until
     * a filter result arrives.
     */
    private String mRefCode;
    private List<FilterItemModel> mFilters;
    private static final int pageSize = 20;
    private int mOptional = 0;
    /**
     * Set true by every requestData call and cleared only when the newest request's result
     * arrives, which stops scroll paging from firing while a page is still loading.
     */
    private boolean mLoading;
    /**
     * Taken from the last accepted result; a null result sets it false and stops scroll paging
     * until a later result says there is more.
     */
    private boolean mHasMore = true;
    /**
     * Incremented on every request; a result whose captured value no longer matches is discarded.
     */
    private int mRequestSeq;

    private DataCenterTFPAdapter mAdapter;
    private List<TFPItemModel> mDataList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_center_tfp);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {

        mRefreshLayout.setOnRefreshListener(this);
        initMoveKeyBoard(mInputRootView);
        mTooBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        });

        // Pull-up is switched off on the list; the next page is requested by the scroll listener
        // below.
        mListView.setCanPullUp(false);

        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

                // 判断当前滚动超出底部
                if (view.getLastVisiblePosition() == view.getCount() - 1 && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                        && !mLoading && mHasMore) {
                    currPage++;
                    requestData(false);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
            }
        });

        initSearch();

        initAdapter();
        // The first load shows the loading dialog; later loads triggered by searching, scrolling
        // or refreshing do not.
        requestData(true);
        // The own-stock toggle is shown only when BaseApplication.getKey() is non-empty.
        mAutoSelectBtn.setVisibility(StringUtil.isEmpty(BaseApplication.getKey())?View.GONE:View.VISIBLE);

    }

    private void initAdapter() {
        mDataList = new ArrayList<>();
        mAdapter = new DataCenterTFPAdapter(this, mDataList);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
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
                // Every edit starts a page-1 request, so fast typing sends several overlapping
                // requests; mRequestSeq makes only the last one fill the list.
                mKeyword = mSearchText.getText().toString().trim().toLowerCase();
                currPage = 1;
                requestData(false);
            }
        });
    }

    private void initMoveKeyBoard(LinearLayout rootView) {
        mKeyboardUtil = new KeyboardUtil(mInputLayout, this, rootView, null);
        mKeyboardUtil.setOtherEdittext(mSearchText);
        mKeyboardUtil.setKeyBoardStateChangeListener(new KeyBoardStateListener());
        mKeyboardUtil.setInputOverListener(new inputOverListener());
        // Touching the search field goes through KeyboardTouchListener with the shared
        // mKeyboardUtil.
        mSearchText.setOnTouchListener(new KeyboardTouchListener(mKeyboardUtil, View.GONE, -1));

        final Handler handler = new Handler();
        // Runs 200 ms after setup, on the main thread via this Handler.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mKeyboardUtil.setKeyBoardCursorNew(mSearchText);
            }
        }, 200);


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

    /**
     * The background task reads mKeyword, mOptional and mRefCode when it runs, not when
     * requestData is called. The page is taken when requestData is called.
     */
    private void requestData(final boolean isShowLoading) {
        if (isShowLoading) {
            showLoadingDialog();
        }
        // Captured so that the page == 1 check below refers to the page this request asked for,
        // even if currPage changes while it runs.
        final int page = currPage;
        final int seq = ++mRequestSeq;
        mLoading = true;
        new SimpleTask<TFPRequestModel>() {

            @Override
            protected TFPRequestModel doInBackground() {

                return BaseApplication.liteHttp.execute(new GetStockStopResumeRichParam(page, pageSize, mKeyword, mOptional, mRefCode)).getResult();
            }

            @Override
            protected void onPostExecute(TFPRequestModel requestModel) {
                super.onPostExecute(requestModel);
                // The dialog is dismissed before the staleness check, so a superseded request
                // still closes the dialog it opened.
                if (isShowLoading) {
                    dismissLoadingDialog();
                }
                // A newer request is still pending, so mLoading is left true and this result is
                // dropped.
                if (seq != mRequestSeq) {
                    return;
                }
                mLoading = false;
                mHasMore = requestModel != null && requestModel.isHasmore();
                mRefreshLayout.refreshFinish(0);
                // Passes 0 when the server reports more rows, otherwise 2.
                mRefreshLayout.loadmoreFinish(requestModel != null && requestModel.isHasmore() ? 0 : 2);
                // Page 1 clears the list even when the request failed, so a failed search leaves
                // the list empty.
                if (page == 1) {
                    mDataList.clear();
                    mAdapter.notifyDataSetChanged();
                }

                if (requestModel != null && requestModel.getData() != null && requestModel.getData().size() > 0) {
                    mDataList.addAll(requestModel.getData());
                    mAdapter.notifyDataSetChanged();
                }
            }
        }.execute();
    }

    @OnClick(R.id.yjgg_filter)
    void yjggFilterClick(View V) {

        Intent intent = new Intent(this, DataCenterFilterActivity.class);
        intent.putExtra("PARAM_FROM_PAGE", 1);
        intent.putExtra("PARAM_PAGE_TITLE", "停复牌");
        intent.putExtra("PARAM_SELECTED_LIST", (Serializable) mFilters);
        startActivityForResult(intent, FILTER_REQUEST_CODE);
    }

    @OnClick(R.id.auto_select_btn)
    void autoSelectClick(View view){
        // The tag is parsed through toString, so it must be set before the first click; an Integer
        // or a numeric string both work.
        if (Integer.valueOf(mAutoSelectBtn.getTag().toString()) == SEARCH_AUTO_SELECTED){
            mAutoSelectBtn.setText("全部");
            currPage = 1;
            mOptional = 1;
            requestData(true);
            mAutoSelectBtn.setTag(SEARCH_ALL);

        }else {
            mAutoSelectBtn.setText("自选");
            currPage = 1;
            mOptional = 0;
            requestData(true);
            mAutoSelectBtn.setTag(SEARCH_AUTO_SELECTED);
        }
    }

    @Override
    public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
        // Pull-down restarts from page 1 with the current keyword, toggle and filters.
        currPage = 1;
        requestData(false);
    }

    @Override
    public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
        currPage++;
        requestData(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == FILTER_REQUEST_CODE) && resultCode == RESULT_OK) {
            // The returned selection replaces mFilters and is sent back to the filter screen the
            // next time it is opened.
            mFilters = (List<FilterItemModel>) data.getSerializableExtra("RESULT_DATA_KEY");
            StringBuilder refCodes  = null;

            if (mFilters != null && mFilters.size() > 0) {
                refCodes = new StringBuilder();
                for (FilterItemModel model : mFilters) {
                    refCodes.append(model.getItemId()).append(",");
                }
            }
            // Drops the trailing comma: "3,7," becomes "3,7"; a null or empty selection gives "",
            // which clears the filter.
            mRefCode = (refCodes == null || StringUtil.isEmpty(refCodes.toString())) ? "" : refCodes.substring(0, refCodes.length() - 1);

            currPage = 1;
            requestData(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The keyboard is hidden only when mKeyboardUtil reports it as shown.
        if (mKeyboardUtil != null && mKeyboardUtil.isShow) {
            mKeyboardUtil.hideSystemKeyBoard();
            mKeyboardUtil.hideAllKeyBoard();
            mKeyboardUtil.hideKeyboardLayout();
        }
    }
}
