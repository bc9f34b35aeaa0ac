/*
 * Shows the hot list of stock stratagems for one stock code and lets the user subscribe to one
 * through the payment screen. onCreate binds the views and runs initData, which loads the header
 * icon, sets up the list adapter and fires the first request. The success callback fills the
 * shared mDataList and switches between the list and the empty view. Tapping an item builds a
 * payment Intent in toPlay; if the user is not logged in, onActivityResult later starts that saved
 * Intent once login succeeds.
 */
package com.calneto.mobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.stratagem.StockStratagemAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.CommonType;
import com.calneto.mobile.model.MasterInfoModel;
import com.calneto.mobile.model.stratagem.RequestStockStratagemModel;
import com.calneto.mobile.model.stratagem.StockStratagemItemModel;
import com.calneto.mobile.net.request.stratagem.GetStockStratagemHotListRichParam;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 热销股计
 */

public class StockStratagemHotListActivity extends BaseFragmentActivity implements PullToRefreshLayout.OnRefreshListener {


    @Bind(R.id.refresh_listview)
    PullableListView mListView;
    @Bind(R.id.refresh_layout)
    PullToRefreshLayout mRefreshLayout;
    @Bind(R.id.empty_container)
    View mEmptyContainer;
    @Bind(R.id.toolbar)
    CalneToTopBar mToolBar;

    public final static String PARAM_STOCK_CODE = "PARAM_STOCK_CODE";

    private StockStratagemAdapter mAdapter;
    private List<StockStratagemItemModel> mDataList;
    private static final int pageSize = 20;
    private int currentPage = 1;
    /**
     * Holds the pending payment Intent between toPlay and a later login result; onActivityResult
     * only acts when it is non-null.
     */
    private Intent mIntent;

    private String mStockCode;

    /**
     * Author of the item last tapped; checked again after login so users cannot subscribe to their
     * own stratagem.
     */
    MasterInfoModel mMasterInfo;

    /**
     * Icon of the first stratagem category entry; it is passed to the payment screen as its image.
     */
    private String mStockStratagemImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_stratagem_hot_list);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        CommonType.CommonTypeBean stockStratagemType;
        try {
            // get(0) throws on an empty list; the catch below swallows it and leaves the image
            // null.
            stockStratagemType = CommonTypeUtils.getInstance().selectCommonTypeBean(CommonTypeUtils.Type.GuJi).get(0);
            if (stockStratagemType != null) {
                mStockStratagemImg = stockStratagemType.getType_parent_icon();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both pull gestures are switched off, so onRefresh and onLoadMore only run if the layout
        // calls them some other way.
        mListView.setCanPullUp(false);
        mListView.setCanPullDown(false);
        mStockCode = getIntent().getStringExtra(PARAM_STOCK_CODE);
        mRefreshLayout.setOnRefreshListener(this);
        initAdapter();
        // Shows the loading dialog only for this first load; refresh and load-more calls pass
        // false.
        requestData(true);
        mToolBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        });
    }


    private void initAdapter() {
        mDataList = new ArrayList<StockStratagemItemModel>();
        // The adapter shares mDataList, so the request callback updates the list by changing that
        // list and calling notifyDataSetChanged.
        mAdapter = new StockStratagemAdapter(this, 2, mDataList, new StockStratagemAdapter.OnOptionClickListener() {
            @Override
            public void onClick(StockStratagemItemModel model) {
                toPlay(model);
            }
        });
        mListView.setAdapter(mAdapter);


    }


    private void toPlay(StockStratagemItemModel model) {
        mMasterInfo = model.getMember_id_list();
        StockStratagemItemModel.ClassIdListBean classInfo = model.getClass_id_list();
        // Compares member ids with ==; stops with a toast when the author is the current user.
        if (mMasterInfo != null && mMasterInfo.getMember_id() == BaseApplication.getMember_id()) {
            ShowToast("您不能订阅自己的股计");
            return;
        }
        mIntent = new Intent(this, PayActivity.class);
        if (classInfo != null) {
            // The payment screen name is the item title and category name joined by "-", e.g.
            // "Title-Category". It is left out when there is no category info.
            String commodityTypeName = model.getTitle() + "-" + classInfo.getPc_name();
            mIntent.putExtra("PARAM_COMMODITY_TYPE_NAME", commodityTypeName);
        }
        mIntent.putExtra("PARAM_COMMODITY_TYPE_IMAGE", mStockStratagemImg);
        mIntent.putExtra("PARAM_OBJECT_ID", model.getId());
        // The constant commodity type 17 tells PayActivity what kind of item this is.
        mIntent.putExtra("PARAM_COMMODITY_TYPE", 17);
        if (mMasterInfo != null) {
            // PARAM_CLASS_ID carries the author's member id, not the category id.
            mIntent.putExtra("PARAM_CLASS_ID", mMasterInfo.getMember_id());
        }
        // Starts payment at once only when login() returns true; otherwise mIntent stays pending
        // for onActivityResult.
        boolean isLogin = login();
        if (isLogin) {
            startActivity(mIntent);
        }
    }

    /**
     * Requests the hot list for mStockCode only; currentPage decides whether results replace or
     * extend the list.
     */
    private void requestData(final boolean isShowLoading) {
        if (isShowLoading) {
            showLoadingDialog();
        }
        BaseApplication.liteHttp.executeAsync(new GetStockStratagemHotListRichParam(mStockCode)
                .setHttpListener(new HttpListener<RequestStockStratagemModel>() {
                    @Override
                    public void onSuccess(RequestStockStratagemModel model, Response<RequestStockStratagemModel> response) {
                        super.onSuccess(model, response);
                        if (isShowLoading) {
                            dismissLoadingDialog();
                        }
                        // Ends any refresh animation before the data is handled, even when the
                        // model or its data is null.
                        mRefreshLayout.refreshFinish(0);
                        if (model != null && model.getData() != null) {
                            List<StockStratagemItemModel> list = model.getData().getList();
                            if (list != null && list.size() > 0) {
                                // On page 1 the old items are cleared before the new ones are
                                // added, so a refresh replaces the list instead of extending it.
                                if (currentPage == 1) {
                                    mDataList.clear();
                                    mAdapter.notifyDataSetChanged();
                                }
                                mDataList.addAll(list);
                                mRefreshLayout.setVisibility(View.VISIBLE);
                                mEmptyContainer.setVisibility(View.GONE);
                                mRefreshLayout.loadmoreFinish(0);
                            } else {
                                // If page 1 is empty, the empty view replaces the list. An empty
                                // later page ends load-more with code 2 instead of 0.
                                if (currentPage == 1) {
                                    mRefreshLayout.setVisibility(View.GONE);
                                    mEmptyContainer.setVisibility(View.VISIBLE);
                                    mRefreshLayout.loadmoreFinish(0);
                                } else {
                                    mRefreshLayout.loadmoreFinish(2);
                                }
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<RequestStockStratagemModel> response) {
                        super.onFailure(e, response);
                        if (isShowLoading) {
                            dismissLoadingDialog();
                        }
                        // On failure both the load-more and refresh states end with code 1, and
                        // the list is left unchanged.
                        mRefreshLayout.loadmoreFinish(1);
                        mRefreshLayout.refreshFinish(1);
                    }
                }));
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Resets to page 1 so the success callback clears the list before adding results.
        currentPage = 1;
        requestData(false);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // Moves to the next page so the success callback appends to the existing items.
        currentPage++;
        requestData(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // LOGIN is inherited. Only a successful login with a pending Intent reloads the list and
        // resumes the payment started in toPlay.
        if (requestCode == LOGIN) {
            if (resultCode == RESULT_OK) {
                if (mIntent != null) {
                    currentPage = 1;
                    requestData(false);
                    // Repeats the own-stratagem check, because the logged-in member id is only
                    // known after login.
                    if (mMasterInfo != null && mMasterInfo.getMember_id() == BaseApplication.getMember_id()) {
                        ShowToast("您不能订阅自己的股计");
                        return;
                    }
                    startActivity(mIntent);
                    // Clearing the pending state stops a later login result from starting the same
                    // payment again.
                    mIntent = null;
                    mMasterInfo = null;
                }
            }
        }
    }


    }
