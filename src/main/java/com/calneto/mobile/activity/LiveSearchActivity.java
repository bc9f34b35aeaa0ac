/*
 * Lists live search results for a keyword passed in the intent, fetching 15 items per page into a
 * pull-to-refresh list. initView wires an adapter to a list that this activity owns and then
 * starts the first request. requestData sends an asynchronous request for currPage, and its
 * listener fills the shared list. Page 1 replaces the rows and later pages append to them.
 * onRefresh and onLoadMore only change currPage before calling requestData, and a failed request
 * rolls that page back.
 */
package com.calneto.mobile.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.LiveSearchAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.SearchLiveMoreModel;
import com.calneto.mobile.model.SearchNewsPolicyModel;
import com.calneto.mobile.net.request.common.GetSearchLLiveMoreRichParam;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 时请搜索
 */
public class LiveSearchActivity extends BaseFragmentActivity implements PullToRefreshLayout.OnRefreshListener {

    /**
     * Intent extra key that callers use to pass the search keyword; it is read once, in initView.
     */
    public final static String PARAM_SEARCH_KEYWORD = "PARAM_SEARCH_KEYWORD";
    /**
     * Items asked for per request. A later page shorter than this does not end paging; only an
     * empty page reports that no more data exists.
     */
    private final static  int  pageSize  = 15;
    /**
     * 1-based page for the next request. onRefresh sets it to 1, onLoadMore raises it, and a
     * failed request lowers it again when it is above 1.
     */
    private int currPage = 1;
    private String searchKeyword;

    /**
     * This list instance is handed to the adapter, so rows change by mutating it and then calling
     * notifyDataSetChanged; reassigning the field would detach it from the adapter.
     */
    private List<SearchNewsPolicyModel> mArticleList;
    private LiveSearchAdapter mAdapter;

    @Bind(R.id.topbar)
    CalneToTopBar mTopBar;
    @Bind(R.id.refresh_layout)
    PullToRefreshLayout mRefreshLayout;
    @Bind(R.id.refresh_listview)
    PullableListView mPullableListView;
    @Bind(R.id.empty_text)
    TextView mEmptyText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_search);
        // bind must follow setContentView, because the binder looks the views up in the content
        // just set; until then the four fields are null.
        ButterKnife.bind(this);
        mRefreshLayout.setOnRefreshListener(this);

        initView();
    }

    private void initView() {
        searchKeyword = getIntent().getStringExtra(PARAM_SEARCH_KEYWORD);
        mPullableListView.setCanPullDown(false);

        mArticleList = new ArrayList<>();
        mAdapter = new LiveSearchAdapter(this, mArticleList);
        mPullableListView.setAdapter(mAdapter);

        mTopBar.setTopBarClickListener(new TopBarClickListener(){
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        });

        // The first request runs with currPage at 1. The keyword may be null if the caller did not
        // set the extra.
        requestData();
    }

    private void requestData() {

        GetSearchLLiveMoreRichParam getSearchNewsPolicyParam = new GetSearchLLiveMoreRichParam(searchKeyword,currPage, pageSize);
        getSearchNewsPolicyParam.setHttpListener(new HttpListener<SearchLiveMoreModel>() {
            // finish states: 0 succeeded, 1 failed, 2 no more data
            @Override
            public void onFailure(HttpException e, Response<SearchLiveMoreModel> response) {
                super.onFailure(e, response);
                // Rolling back only above 1 keeps the page from dropping to 0. For example, a
                // load-more raises 2 to 3, the request fails, and currPage returns to 2.
                if(currPage > 1){
                    currPage--;
                }
                if(mRefreshLayout!=null){
                    // Both finish calls report state 1 because the listener does not track whether
                    // the request came from a refresh or a load-more.
                    mRefreshLayout.refreshFinish(1);
                    mRefreshLayout.loadmoreFinish(1);
                }
            }
            @Override
            public void onSuccess(SearchLiveMoreModel searchLiveMoreModel, Response<SearchLiveMoreModel> response) {
                super.onSuccess(searchLiveMoreModel, response);
                if(mRefreshLayout==null){
                    return;
                }
                // refreshFinish(0) is called for every successful response, whichever page it was
                // for.
                mRefreshLayout.refreshFinish(0);
                if(searchLiveMoreModel.getData() != null){
                    List<SearchNewsPolicyModel>  dataList = searchLiveMoreModel.getData().getList();
                    if(currPage == 1){
                        // An empty first page only shows the empty text; rows already in
                        // mArticleList are left as they were.
                        if(dataList==null || dataList.size() <= 0){
                            mEmptyText.setVisibility(View.VISIBLE);
                        }else{
                            mArticleList.clear();
                            mAdapter.notifyDataSetChanged();
                            mArticleList.addAll(dataList);
                            mAdapter.notifyDataSetChanged();
                            mEmptyText.setVisibility(View.GONE);
                        }
                    }else{
                        mEmptyText.setVisibility(View.GONE);
                        if(dataList==null || dataList.size() <= 0){
                            // currPage is not rolled back here, so a further load-more asks for
                            // the page after this empty one. For example, page 4 comes back empty
                            // and the next request is for page 5.
                            mRefreshLayout.loadmoreFinish(2);
                        }else{
                            mArticleList.addAll(dataList);
                            mAdapter.notifyDataSetChanged();
                            mRefreshLayout.loadmoreFinish(0);
                        }
                    }
                }else{
                    // With no data object, the empty text is shown and loadmoreFinish is not
                    // called on this path.
                    mEmptyText.setVisibility(View.VISIBLE);
                }
            }
        });
        // The request is queued on the shared liteHttp client and requestData returns at once; the
        // listener above handles the outcome later.
        BaseApplication.liteHttp.executeAsync(getSearchNewsPolicyParam);

    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Resetting to 1 sends the response down the replace path in onSuccess instead of the
        // append path.
        this.currPage = 1;
        requestData();
    }

    @Override
    public void onLoadMore(PullToRefreshLayout view) {
        // The page is raised before the request and is rolled back when it fails, so the next
        // load-more asks for that page again.
        this.currPage ++;
        requestData();
    }

}
