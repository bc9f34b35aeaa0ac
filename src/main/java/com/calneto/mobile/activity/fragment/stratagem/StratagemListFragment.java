/*
 * Shows a paged, filterable list of stratagem items and sends the user to PayActivity to subscribe
 * to one. onCreateView inflates or reuses the root view, binds its views and sets up the price and
 * type filters, and initData then loads the first page. Every reload goes through requestData,
 * which reads the shared currentPage, mFromTab, mClassId and mPrice and, on success, fills the
 * mDataList that the adapter holds. Filter picks, pull-to-refresh and a pay_success broadcast for
 * commodity type 17 reset to page 1, while load-more advances the page. A tapped item builds a pay
 * intent, which is started at once or, after login returns RESULT_OK, from onActivityResult.
 */
package com.calneto.mobile.activity.fragment.stratagem;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.PayActivity;
import com.calneto.mobile.activity.StockStratagemListActivity;
import com.calneto.mobile.activity.adapter.stratagem.StockStratagemAdapter;
import com.calneto.mobile.activity.base.BaseFragment3;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.AppBaseSetting;
import com.calneto.mobile.model.CommonType;
import com.calneto.mobile.model.MasterInfoModel;
import com.calneto.mobile.model.bulls.ReportTagBean;
import com.calneto.mobile.model.stratagem.RequestStockStratagemModel;
import com.calneto.mobile.model.stratagem.StockStratagemItemModel;
import com.calneto.mobile.net.request.stratagem.GetStockStratagemListRichParam;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.view.StockStratagemFilterView;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.afinal.simplecache.ACache;

public class StratagemListFragment extends BaseFragment3 implements PullToRefreshLayout
        .OnRefreshListener {

    @Bind(R.id.refresh_listview)
    PullableListView mListView;
    @Bind(R.id.refresh_layout)
    PullToRefreshLayout mRefreshLayout;
    @Bind(R.id.filter_price)
    StockStratagemFilterView mFilterPrice;
    @Bind(R.id.filter_type)
    StockStratagemFilterView mFilterType;
    @Bind(R.id.filter_bg)
    View mFilterBg;
    @Bind(R.id.empty_container)
    View mEmptyContainer;
    /**
     * Backing list handed to the adapter in initAdapter. requestData changes it in place, so this
     * same instance must be kept, and notifyDataSetChanged must be called after each change.
     */
    private List<StockStratagemItemModel> mDataList;
    private StockStratagemAdapter mAdapter;
    /**
     * 1-based page of the latest request. It is set to 1 before any reload, raised by onLoadMore
     * and lowered again in the failure path of requestData.
     */
    private int currentPage = 1;
    private static final int pageSize = 20;
    private static final int REQUEST_LOGIN_CODE = 2000;
    /**
     * Parent icon of the first GuJi common type, passed to PayActivity as the commodity image. It
     * stays null if initData could not read it.
     */
    private String mStockStratagemImg;
    private AppBaseSetting.Data mSetting;
    private Intent mIntent;
    private StockStratagemListActivity mStratagemActivity;
    private ACache mACache;
    /**
     * Filter values sent with every request. They are null until the user picks an entry, and
     * become an empty string after the "-1" entry is picked.
     */
    private String mClassId;
    private String mPrice;
    /**
     * List tab sent to the server as a string. initData reads it from the PARAM_FROM_TAB argument
     * and falls back to FROM_HOT when that argument is absent.
     */
    private int mFromTab = FROM_HOT;
    public static final String PARAM_FROM_TAB = "PARAM_FROM_TAB";
    public static final int FROM_HOT = 1;
    public static final int FROM_HISTORY = 2;
    /**
     * Pay intent and seller info kept from toPlay, so onActivityResult can finish the purchase
     * after a login round trip.
     */
    private Intent mPlayIntent;
    private ResultBroadcastReceiver mResultBroadcastReceiver;
    MasterInfoModel mMasterInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Reuses the cached root view while the weak reference still holds it. A view that still
        // has a parent must be removed from it first, because Android refuses to add a view that
        // is already attached elsewhere.
        if (mRootView == null || mRootView.get() == null) {
            View v = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_stratagem_list,
                    container, false);
            mRootView = new WeakReference<>(v);
        } else {
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        }
        mStratagemActivity = (StockStratagemListActivity) getActivity();
        ButterKnife.bind(this, mRootView.get());
        initFilterView();
        // Each new view starts again from the first page, even when the root view is reused.
        currentPage = 1;
        initData();
        return mRootView.get();
    }

    private void initData() {
        // Any failure here, including get(0) throwing on an empty type list, is caught and only
        // leaves mStockStratagemImg unset; the rest of the setup still runs.
        try {
            List<CommonType.CommonTypeBean> commonTypeBeans = CommonTypeUtils.getInstance()
                    .selectCommonTypeBean(CommonTypeUtils.Type.GuJi);
            CommonType.CommonTypeBean commonTypeBean = commonTypeBeans.get(0);
            if (commonTypeBean != null) {
                mStockStratagemImg = commonTypeBean.getType_parent_icon();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        mRefreshLayout.setOnRefreshListener(this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            mFromTab = arguments.getInt(PARAM_FROM_TAB, FROM_HOT);
        }
        // initAdapter must run before requestData, because the response handler writes into
        // mDataList and notifies mAdapter.
        initAdapter();
        requestData(true);

        if (mResultBroadcastReceiver == null) {
            final IntentFilter intentFilter = new IntentFilter();
            mResultBroadcastReceiver = new ResultBroadcastReceiver();
            intentFilter.addAction("com.calneto.mobile.pay_success");
            intentFilter.addAction("com.calneto.mobile.pay_failure");
            // Registered once on the first view creation and unregistered in onDestroy, so at
            // most one registration is live.
            getActivity().registerReceiver(mResultBroadcastReceiver, intentFilter);
        }
    }

    private void initFilterView() {
        // mACache must be set before the settings callback runs, since that callback reads the
        // "base_setting" entry from it.
        mACache = ACache.get(getActivity());
        mFilterPrice.setFilterTitleText("价格");
        mFilterPrice.setFilterBg(mFilterBg);
        mFilterPrice.setTagType(1);
        mFilterType.setFilterTitleText("类型");
        mFilterType.setFilterBg(mFilterBg);
        mFilterType.setTagType(2);
        CalneToCommon.getAppBaseSettingFromServer(getActivity(), new
                CalneToCommon.BaseSettingLisenter() {
            @Override
            public void onUpdateSuccess() {
                mSetting = (AppBaseSetting.Data) mACache.getAsObject("base_setting");
                List<ReportTagBean> reportLists = new ArrayList<>();
                // With a null or empty price list, the price filter gets no data. Each price
                // string serves as name, id and type, except that "0.00" is shown as "免费". For
                // example, ["0.00","9.9"] gives labels 免费 and 9.9 with ids 0.00 and 9.9.
                if (mSetting.getMj_price() != null && mSetting.getMj_price().size() > 0) {
                    for (String mjPrice : mSetting.getMj_price()) {
                        ReportTagBean bean = new ReportTagBean();
                        bean.setName("0.00".equals(mjPrice) ? "免费" : mjPrice);
                        bean.setTag_id(mjPrice);
                        bean.setType(mjPrice);
                        reportLists.add(bean);
                    }
                    mFilterPrice.setData(mStratagemActivity, reportLists);
                }
            }

            @Override
            public void onUpdateFailure() {
                ShowToast("获取数据字典失败!", Toast.LENGTH_SHORT);
            }
        });

        /**
         * 获取类型
         */
        CommonTypeUtils.getInstance().getCommonTypeListByType(CommonTypeUtils.Type.GuJi,
                new CommonTypeUtils.CommonTypeLisenter() {

                    @Override
                    public void onSingleResult(CommonType.CommonTypeBean commonTypeBean) {

                    }

                    // Each common type becomes one filter entry named after the type, with its
                    // numeric type_id converted to a string id.
                    @Override
                    public void onListResult(List<CommonType.CommonTypeBean> commonTypeBeanList) {
                        List<ReportTagBean> items = new ArrayList<>();
                        ReportTagBean item;
                        for (CommonType.CommonTypeBean commonTypeBean : commonTypeBeanList) {
                            item = new ReportTagBean();
                            item.setName(commonTypeBean.getType_name());
                            item.setTag_id(commonTypeBean.getType_id() + "");
                            item.setType(commonTypeBean.getType_name());
                            items.add(item);
                        }
                        mFilterType.setData(mStratagemActivity, items);
                    }
                }, false);
        bindFilterListener();
    }

    private void bindFilterListener() {
        mFilterType.setOnItemClickListener(new StockStratagemFilterView.OnItemClickListener() {
            @Override
            public void onItemClick(String item) {
                // Both filters reset to page 1 before reloading, so a new filter never appends to
                // the old results. A "-1" entry clears that filter by sending an empty string.
                currentPage = 1;
                mClassId = "-1".equals(item) ? "" : item;
                requestData(true);
            }

            @Override
            public void onClick(int position) {

            }
        });

        mFilterPrice.setOnItemClickListener(new StockStratagemFilterView.OnItemClickListener() {
            @Override
            public void onItemClick(String item) {
                mPrice = "-1".equals(item) ? "" : item;
                currentPage = 1;
                requestData(true);
            }

            @Override
            public void onClick(int position) {

            }
        });
    }

    private void initAdapter() {
        mDataList = new ArrayList<>();
        mAdapter = new StockStratagemAdapter(getActivity(), FROM_HISTORY, mDataList, new StockStratagemAdapter.OnOptionClickListener() {
            @Override
            public void onClick(StockStratagemItemModel item) {
                toPlay(item);
            }
        });
        mListView.setAdapter(mAdapter);
    }

    private void toPlay(StockStratagemItemModel item) {
        mMasterInfo = item.getMember_id_list();
        StockStratagemItemModel.ClassIdListBean mLabel = item.getClass_id_list();
        // A user may not subscribe to their own item: when the item's member id equals the
        // logged-in one, only a toast is shown and no intent is built.
        if (mMasterInfo != null && mMasterInfo.getMember_id() == BaseApplication.getMember_id()) {
            ShowToast("您不能订阅自己的股计", Toast.LENGTH_SHORT);
            return;
        }
        mPlayIntent = new Intent(mStratagemActivity, PayActivity.class);
        if (mLabel != null) {
            // The name joins the title and the class label; for example, title "A" and pc_name "B"
            // give "A-B". It is left out when the item has no class label.
            String className = item.getTitle() + "-" + mLabel.getPc_name();
            mPlayIntent.putExtra("PARAM_COMMODITY_TYPE_NAME", className);
        }
        mPlayIntent.putExtra("PARAM_COMMODITY_TYPE_IMAGE", mStockStratagemImg);
        mPlayIntent.putExtra("PARAM_OBJECT_ID", item.getId());
        // 17 is the commodity type that ResultBroadcastReceiver later matches in order to reload
        // after a payment.
        mPlayIntent.putExtra("PARAM_COMMODITY_TYPE", 17);
        if (mMasterInfo != null) {
            mPlayIntent.putExtra("PARAM_CLASS_ID", mMasterInfo.getMember_id());
        }
        // When login(...) returns false, the intent is not started here. It stays in mPlayIntent,
        // and onActivityResult starts it once the REQUEST_LOGIN_CODE result comes back as
        // RESULT_OK.
        if (login(REQUEST_LOGIN_CODE)) {
            startActivity(mPlayIntent);
        }
    }

    private void requestData(final boolean isShowLoading) {
        if (isShowLoading) {
            showLoadingDialog();
        }
        // The request carries currentPage, pageSize 20, the tab as a string and both filter
        // values; the last argument is always empty here.
        GetStockStratagemListRichParam stratagemListRichParam = new GetStockStratagemListRichParam(currentPage,
                pageSize, "" + mFromTab, mClassId, mPrice, "");
        HttpListener<RequestStockStratagemModel> httpListener = new HttpListener<RequestStockStratagemModel>() {
            @Override
            public void onSuccess(RequestStockStratagemModel requestStockStratagemModel, Response<RequestStockStratagemModel> response) {
                super.onSuccess(requestStockStratagemModel, response);
                // The loading dialog is dismissed before the isAdded check, so it never stays open
                // on a detached fragment. Past that check the views may be gone, so nothing else
                // is touched.
                if (isShowLoading) {
                    dismissLoadingDialog();
                }
                if (!isAdded()) {
                    return;
                }
                mRefreshLayout.refreshFinish(0);
                // A null body or null data leaves the list and the empty view untouched; only the
                // refreshFinish above takes effect.
                if (requestStockStratagemModel != null && requestStockStratagemModel.getData() != null) {
                    List<StockStratagemItemModel> lists = requestStockStratagemModel.getData().getList();
                    if (lists != null && lists.size() > 0) {
                        // Page 1 with results replaces the list, and later pages append to it. An
                        // empty page 1 switches to the empty container, while an empty later page
                        // reports status 2 to load-more. For example, page 3 returning no items
                        // keeps the first two pages on screen.
                        if (currentPage == 1) {
                            mDataList.clear();
                            mAdapter.notifyDataSetChanged();
                        }
                        mDataList.addAll(lists);
                        mRefreshLayout.setVisibility(View.VISIBLE);
                        mEmptyContainer.setVisibility(View.GONE);
                        mRefreshLayout.loadmoreFinish(0);
                    } else {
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
                if (!isAdded()) {
                    return;
                }
                // A failed request reports status 1 to both refresh and load-more. currentPage is
                // decremented after a failed load-more, so the next attempt retries the same page.
                if (currentPage > 1) {
                    currentPage--;
                }
                mRefreshLayout.loadmoreFinish(1);
                mRefreshLayout.refreshFinish(1);
            }
        };
        stratagemListRichParam.setHttpListener(httpListener);
        BaseApplication.liteHttp.executeAsync(stratagemListRichParam);
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Refresh calls requestData(false), so no loading dialog is shown, and it restarts from
        // page 1.
        currentPage = 1;
        requestData(false);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // The page is advanced before the request; onFailure rolls it back if the request fails.
        currentPage++;
        requestData(false);
    }

    class ResultBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only pay_success with type 17, the commodity type that toPlay sends, reloads page 1.
            // A missing type defaults to 0 and is ignored. pay_failure is registered too, but it
            // leads to no action.
            String action = intent.getAction();
            if ("com.calneto.mobile.pay_success".equals(action)) {
                int type = intent.getIntExtra("type", 0);
                if (type == 17) {
                    //股计发生了支付
                    currentPage = 1;
                    requestData(false);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the same activity that the receiver was registered on in initData.
        if (mResultBroadcastReceiver != null) {
            getActivity().unregisterReceiver(mResultBroadcastReceiver);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 999
                && resultCode == Activity.RESULT_OK
                && mIntent != null) {
            startActivity(mIntent);
            mIntent = null;
        }

        // After a successful login, the list reloads from page 1, and the self-subscription check
        // runs again, because the logged-in member may now match the item's seller. Otherwise the
        // saved pay intent is started and both saved fields are cleared.
        if (requestCode == REQUEST_LOGIN_CODE
                && resultCode == Activity.RESULT_OK
                && mPlayIntent != null) {

            currentPage = 1;
            requestData(false);
            if (mMasterInfo != null && mMasterInfo.getMember_id() == BaseApplication.getMember_id()) {
                ShowToast("您不能订阅自己的股计", Toast.LENGTH_SHORT);
                return;
            }
            startActivity(mPlayIntent);
            mPlayIntent = null;
            mMasterInfo = null;
        }
    }
}
