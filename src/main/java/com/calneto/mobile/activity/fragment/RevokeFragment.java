/*
 * Shows a combination's entrusted orders, fetched page by page from the server, and lets the user
 * cancel one, either outright or followed by a fresh buy or sell. onCreateView reuses a weakly
 * held root view, binds the views, builds the adapter over mDataList and starts the first load.
 * Pull-to-refresh and load-more set curPage and then go through requestData into
 * requestPositionList, whose callback clears the list on page 1 and appends each page. Row buttons
 * open a confirm dialog, and confirming calls revokeEntrust, which either reloads from page 1 or
 * hands the stock code and amount to the hosting StockTradeActivity.
 */
package com.calneto.mobile.activity.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.StockDetailActivity;
import com.calneto.mobile.activity.StockTradeActivity;
import com.calneto.mobile.activity.base.BaseFragment3;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.dialog.DialogHelper;
import com.calneto.mobile.dialog.DialogSelectedListener;
import com.calneto.mobile.model.creatingpool.EntrustList;
import com.calneto.mobile.model.creatingpool.RevokeInfoModel;
import com.calneto.mobile.net.request.master.handle.GetEntrustListRichParam;
import com.calneto.mobile.net.request.master.handle.RevokeEntrustRichParam;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.utils.TimeUtil;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;
import com.uitil.DateUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class RevokeFragment extends BaseFragment3 implements PullToRefreshLayout.OnRefreshListener {
    /**
     * Argument key for the combination id, read in onCreateView; the id stays 0 when the key or
     * the arguments are missing.
     */
    public static final String PARAM_COMBINE_ID = "PARAM_COMBINE_ID";
    @Bind(R.id.pull_to_refresh_layout)
    PullToRefreshLayout mRefreshLayout;
    @Bind(R.id.pullable_list_view)
    PullableListView mListView;
    @Bind(R.id.empty_container)
    View mEmptyContainer;
    /**
     * Sent with both the list request and the cancel request.
     */
    private int combine_id;
    /**
     * The adapter holds this same list object, so it is only changed in place with clear and
     * addAll and is never replaced.
     */
    private List<EntrustList.Entrust> mDataList;
    private EntrustListAdapter mAdapter;
    /**
     * Cast of the host activity, used only when a cancel-and-reorder switches to the buy or sell
     * screen.
     */
    private StockTradeActivity mActivity;

    /**
     * One-based page sent with the next list request. Refresh and the reloads after a cancel reset
     * it to 1, and load-more increments it. Page 1 replaces the list, and later pages append to
     * it.
     */
    private int curPage = 1;
    private static final int pageSize = 20;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is held weakly and reused while it is still alive. It is first detached
        // from its old parent because an Android view can only have one parent at a time.
        if (mRootView == null || mRootView.get() == null) {
            View root = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_query_entrust, container, false);
            mRootView = new WeakReference<>(root);
        } else {
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        }
        // Binding runs on every call because onDestroyView unbinds the fields.
        ButterKnife.bind(this, mRootView.get());
        if (getArguments() != null) {
            combine_id = getArguments().getInt(RevokeFragment.PARAM_COMBINE_ID, 0);
        }
        initAdapter();
        // Only this first load shows the loading dialog; refresh and load-more rely on the pull
        // indicator instead.
        this.requestData(true);
        mActivity = (StockTradeActivity) getActivity();
        return mRootView.get();
    }


    /**
     * Runs on each view creation and makes a new empty list, so a re-created view starts without
     * rows until the first page arrives.
     */
    private void initAdapter() {
        mRefreshLayout.setOnRefreshListener(this);
        mDataList = new ArrayList<>();
        mAdapter = new EntrustListAdapter(getActivity(), mDataList);
        mListView.setAdapter(mAdapter);
    }

    /**
     * Sends an asynchronous list request for page curPage within the given time range; curPage is
     * read when the request is built, so callers set it first.
     */
    private void requestPositionList(final boolean isShowLoading, String startTime, String endTime) {
        if (isShowLoading) {
            showLoadingDialog();
        }
        BaseApplication.liteHttp.executeAsync(new GetEntrustListRichParam(combine_id,
                startTime,
                endTime,
                curPage,
                pageSize,
                0).setHttpListener(new HttpListener<EntrustList>() {
            @Override
            public void onFailure(HttpException e, Response<EntrustList> response) {
                super.onFailure(e, response);
                if (isShowLoading) {
                    dismissLoadingDialog();
                }
                // The fields are null after onDestroyView unbinds them, so a response that arrives
                // late stops here before touching any view.
                if (mRefreshLayout == null) {
                    return;
                }
                // 1 = failed
                mRefreshLayout.refreshFinish(1);
                // Both indicators are finished because the request may have come from either a
                // pull-down or a load-more.
                mRefreshLayout.loadmoreFinish(1);
            }

            @Override
            public void onSuccess(EntrustList revokeInfo, Response<EntrustList> response) {
                super.onSuccess(revokeInfo, response);
                if (mRefreshLayout == null) {
                    return;
                }
                if (isShowLoading) {
                    dismissLoadingDialog();
                }
                // 0 = succeeded
                mRefreshLayout.refreshFinish(0);
                mRefreshLayout.loadmoreFinish(0);
                // Only code 1 changes the list. Code -1001 shows the empty state, and any other
                // code leaves the rows as they were.
                if (revokeInfo.getCode() == 1) {
                    List<EntrustList.Entrust> tempList = revokeInfo.getData().getList();
                    // On page 1 the old rows are cleared so a refresh replaces them. For example,
                    // 20 rows followed by a refresh that returns 5 leaves 5 rows, while a
                    // load-more with 20 more rows after a first page of 20 leaves 40.
                    if (curPage == 1) {
                        mDataList.clear();
                        mAdapter.notifyDataSetChanged();
                        // The empty state is decided only on page 1; an empty later page leaves
                        // the list visible.
                        if (tempList.size() > 0) {
                            mEmptyContainer.setVisibility(View.GONE);
                            mRefreshLayout.setVisibility(View.VISIBLE);
                        } else {
                            mEmptyContainer.setVisibility(View.VISIBLE);
                            mRefreshLayout.setVisibility(View.GONE);
                        }
                    }
                    mDataList.addAll(tempList);
                    mAdapter.notifyDataSetChanged();
                } else if (revokeInfo.getCode() == -1001) {
                    mEmptyContainer.setVisibility(View.VISIBLE);
                    mRefreshLayout.setVisibility(View.GONE);
                }
            }
        }));
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        curPage = 1;
        requestData(false);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // Moves on to the next page before building the request, so the request asks for the new
        // page number.
        curPage++;
        requestData(false);

    }

    /**
     * Asks for orders from a fixed start date up to the end of the day given by
     * BaseApplication.time, for example "D 23:59:59" for a day D. When that time is 0, the end is
     * DateUtil.getStringDate() as returned, with no time suffix added.
     */
    private void requestData(boolean isShowLoading) {
        String origin_value = "2000-01-01";
        long time = BaseApplication.time;
        String curDate = DateUtil.getStringDate();
        requestPositionList(isShowLoading, origin_value + " 00:00:00", time == 0 ? curDate : TimeUtil.getTimeStr(time, "yyyy-MM-dd") + " 23:59:59");
    }

    /**
     * Public way for the host to reload from page 1 without the loading dialog.
     */
    public void refreshData() {
        curPage = 1;
        requestData(false);
    }

    /**
     * Cancels the order's entrust id within combine_id. isRevokeBuyIn is true when the
     * cancel-and-reorder button started the cancel.
     */
    private void revokeEntrust(final EntrustList.Entrust entity, final boolean isRevokeBuyIn) {
        BaseApplication.liteHttp.executeAsync(new RevokeEntrustRichParam(entity.getEntrust_id(), combine_id).setHttpListener(new HttpListener<RevokeInfoModel>() {
            @Override
            public void onFailure(HttpException e, Response<RevokeInfoModel> response) {
                super.onFailure(e, response);
                // A failed request only shows a toast, and the list is left unchanged.
                RevokeFragment.this.ShowToast("撤销失败,请稍后重试!", Toast.LENGTH_SHORT);
            }

            @Override
            public void onSuccess(RevokeInfoModel revokeInfoModel, Response<RevokeInfoModel> response) {
                super.onSuccess(revokeInfoModel, response);
                // With code 1 the server's message is shown first, and then the next step depends
                // on whether the cancel is already done.
                if (revokeInfoModel.getCode() == 1) {
                    RevokeFragment.this.ShowToast(revokeInfoModel.getData().getMsg(), Toast.LENGTH_SHORT);
                    // When the server reports the cancel as done, the list is reloaded from page
                    // 1, whichever button was used.
                    if (revokeInfoModel.getData().getIs_undo_done() == 1) {
                        String origin_value = "2000-01-01";
                        long time = BaseApplication.time;
                        String curDate = DateUtil.getStringDate();
                        // Unlike requestData, the end time here keeps the exact time of day and
                        // not 23:59:59. The reload starts again from page 1 and replaces the list.
                        String endTime = time == 0 ? curDate : TimeUtil.getTimeStr(time, "yyyy-MM-dd HH:mm:ss");
                        curPage = 1;
                        requestPositionList(false, origin_value + " 00:00:00", endTime);
                    } else {
                        // Not yet done and a plain cancel: the list is reloaded from page 1 in the
                        // same way.
                        if (!isRevokeBuyIn) {
                            curPage = 1;
                            String origin_value = "2000-01-01";
                            long time = BaseApplication.time;
                            String curDate = DateUtil.getStringDate();
                            String endTime = time == 0 ? curDate : TimeUtil.getTimeStr(time, "yyyy-MM-dd HH:mm:ss");
                            requestPositionList(false, origin_value + " 00:00:00", endTime);
                        } else {
                            // Cancel-and-reorder: the stock code is stored in BaseApplication
                            // before switching screens. A handle of 0 opens the buy screen and any
                            // other value opens the sell screen, each given the original entrust
                            // amount.
                            BaseApplication.stockCode = entity.getStock_code();
                            if (entity.getHandle() == 0)
                                mActivity.setBuyInFragment(entity.getEntrust_amount());
                            else
                                mActivity.setSoldOutFragment(entity.getEntrust_amount());
                        }
                    }

                } else {
                    // Any code other than 1 shows the server's message and changes nothing else.
                    RevokeFragment.this.ShowToast(revokeInfoModel.getMessage(), Toast.LENGTH_SHORT);
                }
            }
        }));
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound fields to null, which the list callbacks check before touching views.
        ButterKnife.unbind(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }


    /**
     * Reads the fragment's mDataList by reference, so rows change only when the fragment edits
     * that list and calls notifyDataSetChanged.
     */
    public class EntrustListAdapter extends BaseAdapter {
        private Context mContext;
        private List<EntrustList.Entrust> mList;

        public EntrustListAdapter(Context context, List<EntrustList.Entrust> list) {
            this.mContext = context;
            this.mList = list;
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position serves as the id, so ids do not follow an order across reloads.
            return position;
        }

        /**
         * Inflates a row only when there is no view to recycle, and keeps its holder in the view
         * tag so later binds skip the findViewById lookups.
         */
        @Override
        public View getView(final int index, View view, ViewGroup parent) {
            EntrustListAdapter.ViewHolder mHolder = null;
            if (view == null) {
                view = LayoutInflater.from(mContext).inflate(R.layout.view_query_entrust_cell, parent, false);
                mHolder = new EntrustListAdapter.ViewHolder(view);
                view.setTag(mHolder);

            } else {
                mHolder = (EntrustListAdapter.ViewHolder) view.getTag();
            }
            bindHolderData(mHolder, index);
            return view;
        }

        /**
         * A recycled row keeps the previous row's state, so each listed status sets both buttons'
         * visibility explicitly.
         */
        public void bindHolderData(ViewHolder holder, final int index) {
            final EntrustList.Entrust entity = mList.get(index);
            holder.stock_name.setText(entity.getStock_name());
            // Status -2 hides both cancel buttons. Status 0 hides them when is_undo_flag is 1.
            // Statuses -3, -1 and 1 show both.
            switch (entity.getStatus()) {
                case -3://已撤单
                    holder.status.setText("已撤单");
                    holder.revoke_buy_in_btn.setVisibility(View.VISIBLE);
                    holder.revoke_btn.setVisibility(View.VISIBLE);
                    break;
                case -2://已报待撤
                    holder.status.setText("已报待撤");
                    holder.revoke_buy_in_btn.setVisibility(View.GONE);
                    holder.revoke_btn.setVisibility(View.GONE);
                    break;
                case -1://已失效
                    holder.status.setText("已失效");
                    holder.revoke_buy_in_btn.setVisibility(View.VISIBLE);
                    holder.revoke_btn.setVisibility(View.VISIBLE);
                    break;
                case 0://已报
                    holder.status.setText("已报");
                    if (entity.getIs_undo_flag() == 1) {
                        holder.revoke_buy_in_btn.setVisibility(View.GONE);
                        holder.revoke_btn.setVisibility(View.GONE);
                    } else {
                        holder.revoke_buy_in_btn.setVisibility(View.VISIBLE);
                        holder.revoke_btn.setVisibility(View.VISIBLE);
                    }
                    break;
                case 1://已成交
                    holder.status.setText("已成交");
                    holder.revoke_buy_in_btn.setVisibility(View.VISIBLE);
                    holder.revoke_btn.setVisibility(View.VISIBLE);
                    break;
            }
            // Prefixing "" makes a String, since setText with an int would be read as a resource
            // id.
            holder.finish_amount.setText("" + entity.getFinish_amount());//成交数量
            holder.entrust_amount.setText("" + entity.getEntrust_amount());//委托数量
            holder.finish_price.setText("" + StringUtil.getDecimalStr(entity.getFinish_price()));//成交均价
            holder.entrust_price.setText("" + StringUtil.getDecimalStr(entity.getEntrust_price()));//委托价格
            // The 1000L keeps the product in long: 3,000,000 times 1000 is 3,000,000,000, which is
            // above the int maximum of 2,147,483,647. The result is passed as a string, and only
            // the time of day is shown.
            holder.finish_time.setText(TimeUtil.getTimeStr(entity.getEntrust_time() * 1000L + "", "HH:mm:ss"));//委托时间
            // A handle of 0 means buy and any other value means sell; the same test sets the
            // label, button text, icon and colour.
            holder.handle.setText(entity.getHandle() == 0 ? "买入" : "卖出");//买卖
            holder.revoke_buy_in_text.setText(entity.getHandle() == 0 ? "撤单重买" : "撤单重卖");
            holder.handle_img.setImageResource(entity.getHandle() == 0 ? R.mipmap.icon_query_buy : R.mipmap.icon_sale);//买卖图标
            holder.handle.setTextColor(entity.getHandle() == 0 ? mContext.getResources().getColor(R.color.red_text) : mContext.getResources().getColor(R.color.home_ask_blue));//买入卖出字体颜色
            holder.view_divider.setVisibility(View.VISIBLE);

            // Listeners are set on every bind so that they capture this row's entity rather than
            // the one the recycled view showed before.
            holder.look_stock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Opens the detail screen with the stock code under the "code" extra.
                    Intent intent = new Intent(mContext, StockDetailActivity.class);
                    intent.putExtra("code", entity.getStock_code());
                    mContext.startActivity(intent);
                }
            });

            holder.revoke_buy_in_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // true marks the cancel-and-reorder path.
                    showRevokeConfirm(entity, true);

                }
            });

            holder.revoke_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // false marks the plain cancel path.
                    showRevokeConfirm(entity, false);
                }
            });
        }

        /**
         * Builds the operation label from the button kind and the buy/sell side. Only confirming
         * sends the cancel; the dialog's cancel does nothing beyond the base call.
         */
        private void showRevokeConfirm(final EntrustList.Entrust entity, final boolean isRevokeBuyIn) {
            String operateName = "";
            if (isRevokeBuyIn) {
                operateName = entity.getHandle() == 0 ? "撤单重买" : "撤单重卖";
            } else {
                operateName = "直接撤单";
            }

            // The dialog gets the name, short code, price, amount and a buy-or-sell cancel label
            // for display.
            DialogHelper.showRevokeConfirmDialog(mContext, entity.getStock_name(), entity.getStock_scode(), entity.getEntrust_price(), entity.getEntrust_amount(), (entity.getHandle() == 0 ? "撤买单" : "撤卖单"), operateName, new DialogSelectedListener() {
                @Override
                public void onConfirm() {
                    super.onConfirm();
                    revokeEntrust(entity, isRevokeBuyIn);
                }

                @Override
                public void onCancel() {
                    super.onCancel();
                }
            });
        }

        /**
         * Holds the row's child views, found once when the row is inflated and then reused through
         * the view tag.
         */
        public class ViewHolder {
            TextView stock_name, status, time, finish_amount, entrust_amount, finish_price, entrust_price, handle, finish_time, revoke_buy_in_text;
            View root_view;
            ImageView handle_img;
            View  view_divider, time_container, look_stock, revoke_buy_in_btn, revoke_btn;

            public ViewHolder(View view) {
                time_container = view.findViewById(R.id.time_container);
                finish_amount = (TextView) view.findViewById(R.id.finish_amount);
                entrust_amount = (TextView) view.findViewById(R.id.entrust_amount);
                finish_price = (TextView) view.findViewById(R.id.finish_price);
                entrust_price = (TextView) view.findViewById(R.id.entrust_price);
                handle = (TextView) view.findViewById(R.id.handle);
                time = (TextView) view.findViewById(R.id.time);
                finish_time = (TextView) view.findViewById(R.id.finish_time);
                stock_name = (TextView) view.findViewById(R.id.stock_name);
                status = (TextView) view.findViewById(R.id.status);
                handle_img = (ImageView) view.findViewById(R.id.handle_img);
                root_view = view.findViewById(R.id.root_view);
                view_divider = view.findViewById(R.id.view_divider);
                look_stock = view.findViewById(R.id.look_stock);
                revoke_buy_in_btn = view.findViewById(R.id.revoke_buy_in_btn);
                revoke_btn = view.findViewById(R.id.revoke_btn);
                revoke_buy_in_text = (TextView) view.findViewById(R.id.revoke_buy_in_text);
            }
        }

    }
}
