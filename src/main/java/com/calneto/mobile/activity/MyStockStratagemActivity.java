/*
 * Shows the user's own stock stratagems in a paged pull-to-refresh list, and lets the top bar's
 * right button start adding a new one. onCreate binds the views and initView wires the listeners,
 * creates the mDataList that backs the adapter and loads page 1. requestData fetches currentPage
 * asynchronously. onRefresh and onActivityResult reset currentPage to 1 first, while onLoadMore
 * advances it. The response callbacks replace or extend mDataList and switch between the list and
 * the empty container. checkIsAddStratagem asks the server whether another stratagem may be added
 * before opening AddStockStratagemActivity for a result.
 */
package com.calneto.mobile.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.stratagem.StockStratagemAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.creatingpool.BaseBooleanData;
import com.calneto.mobile.model.stratagem.RequestStockStratagemModel;
import com.calneto.mobile.model.stratagem.StockStratagemItemModel;
import com.calneto.mobile.net.request.stratagem.CheckIsAddStratagemRichParam;
import com.calneto.mobile.net.request.stratagem.GetMyStockStratagemListRichParam;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.util.ArrayList;
import java.util.List;

/**
 * @title:  我的股计
 */
public class MyStockStratagemActivity extends BaseFragmentActivity implements PullToRefreshLayout.OnRefreshListener {

    /**
     * These four fields are assigned by the generated ViewBinder during ButterKnife.bind in
     * onCreate and are null before that call.
     */
    @Bind(R.id.toolbar)
    CalneToTopBar mToolBar;
    @Bind(R.id.listview)
    PullableListView mListView;
    @Bind(R.id.refresh_layout)
    PullToRefreshLayout mRefreshLayout;
    @Bind(R.id.empty_container1)
    View mEmptyContainer;
    // 请求添加股计
    private static final int REQUEST_ADD_CODE = 1;
    //每页数量
    private static final int pageSize = 20;
    //当前页
    private int currentPage = 1;
    // 数据列表
    private List<StockStratagemItemModel> mDataList;
    // 适配器
    private StockStratagemAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_stock_stratagem);
        // bind has to run after setContentView so the ids can be found, and before initView, which
        // uses every bound field.
        ButterKnife.bind(this);
        initView();
    }


    /**
     * @methods 初始化控件
     */
    private void initView() {
        // The left button closes this screen; the right button checks the add quota on the server
        // instead of opening the add screen directly.
        mToolBar.setTopBarClickListener(new TopBarClickListener() {

            @Override
            public void leftClick() {
                super.leftClick();
                MyStockStratagemActivity.this.finish();
            }

            @Override
            public void rightClick() {
                super.rightClick();
                checkIsAddStratagem();
            }

        });
        mRefreshLayout.setOnRefreshListener(this);
        // The same list instance is handed to the adapter, so requestData mutates it in place and
        // only calls notifyDataSetChanged; assigning a new list here later would leave the adapter
        // showing the old one.
        mDataList = new ArrayList<>();
        // 设置适配器
        mAdapter = new StockStratagemAdapter(this, 1, mDataList, null);
        mListView.setAdapter(mAdapter);
        // 请求数据
        requestData(true);
    }


    /**
     * @methods 请求我的股计列表
     */
    private void requestData(final boolean isShowLoading) {

        // The request is built with the current values of currentPage and pageSize. The callbacks
        // read currentPage again when the response arrives, so they decide between replacing and
        // appending by the page at that moment.
        BaseApplication.liteHttp.executeAsync(
                ((GetMyStockStratagemListRichParam) new GetMyStockStratagemListRichParam(currentPage, pageSize)
                        .setHttpListener(new HttpListener<RequestStockStratagemModel>() {
                            @Override
                            public void onSuccess(RequestStockStratagemModel jsonBean, Response<RequestStockStratagemModel> response) {
                                super.onSuccess(jsonBean, response);
                                // isShowLoading is true only for the first load from initView;
                                // refresh, load-more and the reload after adding pass false.
                                if (isShowLoading) {
                                    dismissLoadingDialog();
                                }
                                // The pull-down indicator is finished whatever the body holds;
                                // success passes 0 here, while onFailure passes 1.
                                mRefreshLayout.refreshFinish(0);
                                // A null body or null data leaves the list contents and the
                                // visibility of list and empty view unchanged.
                                if (jsonBean != null && jsonBean.getData() != null) {
                                    List<StockStratagemItemModel> list = jsonBean.getData().getList();
                                    if (list != null && list.size() > 0) {
                                        // Page 1 replaces the contents: with 35 items shown and a
                                        // pull-down returning 20, the list ends with just those
                                        // 20.
                                        if (currentPage == 1) {
                                            mDataList.clear();
                                            mAdapter.notifyDataSetChanged();
                                        }
                                        mDataList.addAll(list);
                                        mAdapter.notifyDataSetChanged();
                                        // The layout is made visible again so that an earlier
                                        // empty first page no longer hides the list once data
                                        // arrives.
                                        mRefreshLayout.setVisibility(View.VISIBLE);
                                        mEmptyContainer.setVisibility(View.GONE);
                                        mRefreshLayout.loadmoreFinish(0);
                                    } else {
                                        // An empty first page means there is nothing to show, so
                                        // the empty container takes the list's place. An empty
                                        // later page keeps the list and passes 2 to
                                        // loadmoreFinish.
                                        if (currentPage == 1) {
                                            mRefreshLayout.setVisibility(View.GONE);
                                            mEmptyContainer.setVisibility(View.VISIBLE);
                                            mRefreshLayout.loadmoreFinish(0);
                                        } else {
                                            // 没有更多数据
                                            mRefreshLayout.loadmoreFinish(2);
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFailure(HttpException e, Response<RequestStockStratagemModel> response) {
                                super.onFailure(e, response);
                                // On failure the loading dialog is closed, the refresh and
                                // load-more indicators are finished and a load-more page is
                                // rolled back.
                                if (isShowLoading) {
                                    dismissLoadingDialog();
                                }
                                // If page 3 fails, currentPage drops back to 2, so the next
                                // pull-up asks for page 3 again; page 1 is never decremented.
                                if (currentPage > 1) {
                                    currentPage--;
                                }
                                mRefreshLayout.refreshFinish(1);
                                mRefreshLayout.loadmoreFinish(1);
                            }
                        }))
        );

    }


    /**
     * @methods 判断用户能否继续添加股计
     */
    private void checkIsAddStratagem() {

        // A false answer shows a toast and stays on this screen; a true answer opens the add
        // screen under REQUEST_ADD_CODE, so onActivityResult can reload the list.
        BaseApplication.liteHttp.executeAsync(
                ((CheckIsAddStratagemRichParam) new CheckIsAddStratagemRichParam()
                        .setHttpListener(new HttpListener<BaseBooleanData>() {
                            @Override
                            public void onSuccess(BaseBooleanData jsonBean, Response<BaseBooleanData> response) {
                                super.onSuccess(jsonBean, response);
                                // getData() is unboxed, so a null body or null data is ignored
                                // first.
                                if (jsonBean == null || jsonBean.getData() == null) {
                                    return;
                                }
                                if (!jsonBean.getData()) {
                                    // 提示用户上限已达
                                    ShowToast("\u60a8\u5728\u672c\u5468\u5185\u53d1\u5e03\u80a1\u8ba1\u7684\u6570\u91cf\u5df2\u7ecf\u8fbe\u5230\u4e0a\u9650\uff0c\u6682\u65f6\u4e0d\u80fd\u518d\u53d1\u5e03\u80a1\u8ba1", Toast.LENGTH_SHORT);
                                } else {
                                    // 添加股计
                                    Intent intent = new Intent(MyStockStratagemActivity.this, AddStockStratagemActivity.class);
                                    // The result of this screen returns through onActivityResult,
                                    // which matches it by REQUEST_ADD_CODE.
                                    startActivityForResult(intent, REQUEST_ADD_CODE);
                                }
                            }

                            @Override
                            public void onFailure(HttpException e, Response<BaseBooleanData> response) {
                                // On failure nothing else happens, so the add screen is not opened
                                // and no message is shown.
                                super.onFailure(e, response);

                            }
                        }))
        );
    }



    /**
     * 下拉刷新数据
     *
     * @param pullToRefreshLayout
     */
    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Setting the page back to 1 makes the success handler clear mDataList before adding the
        // new page.
        currentPage = 1;
        requestData(false);
    }

    /**
     * 上拉加载更多数据
     *
     * @param pullToRefreshLayout
     */
    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // The page number is advanced before the request; a failed page is rolled back in the
        // failure handler, while an empty page still counts as consumed.
        currentPage++;
        requestData(false);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list reloads from page 1 only when the add screen returns RESULT_OK; a cancelled add
        // keeps the pages already loaded.
        if (requestCode == REQUEST_ADD_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                currentPage = 1;
                requestData(false);
            }
        }
    }

}
