/*
 * Shows a paged rebalancing log for one pool in a pull-to-refresh list. onCreateView inflates or
 * reuses a weakly held root view, binds the views, creates a fresh backing list and adapter, and
 * requests the page in curPage, which starts at 1. Pull-down resets curPage to 1 and pull-up
 * increments it, and both call the same request. Each request covers "2000-01-01 00:00:00" up to
 * an end time taken from BaseApplication.time, or the current date when that is 0, PAGE_SIZE rows
 * at a time. A page 1 response replaces the list and later pages append. The adapter draws each
 * entry either as a date header or as a trade row.
 */
package com.calneto.mobile.activity.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.StockDetailActivity;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.creatingpool.PositionLog;
import com.calneto.mobile.model.creatingpool.PositionLogEntity;
import com.calneto.mobile.model.stock.StockBase;
import com.calneto.mobile.net.request.master.handle.GetPositionLogRichParam;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.utils.TimeUtil;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;
import com.uitil.DateUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class PositionLogFragment extends BaseFragment2 implements PullToRefreshLayout.OnRefreshListener{

    /**
     * Rows requested per page; sent with curPage in every request.
     */
    private static final int PAGE_SIZE = 20;
    @Bind(R.id.pullable_list_view)
    PullableListView mListView;
    @Bind(R.id.pull_to_refresh_layout)
    PullToRefreshLayout mPullableLayout;
    int combine_id;
    /**
     * Argument key under which callers must store the pool id; the id is 0 when the key is absent.
     */
    public static final String PARAM_COMBINE_ID = "PARAM_COMBINE_ID";

    /**
     * The same list instance is handed to the adapter, so changing it and then calling
     * notifyDataSetChanged updates the rows.
     */
    private List<PositionLogEntity> mListData;
    PositionLogAdapter mAdapter;
    private String mFirstDate;
    private String mLastDate;
    private static final int REQUEST_CODE=1;
    /**
     * 1-based page of the latest request. The callbacks read it when the response arrives, not
     * when the request was sent.
     */
    private int curPage=1;
    public PositionLogFragment() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if(mRootView == null || mRootView.get() == null) {
            View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_position_log, null);
            mRootView = new WeakReference<View>(contentView);
        }else{
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        }
        ButterKnife.bind(this, mRootView.get());
        // Each onCreateView starts from an empty list and a new adapter, so previously loaded rows
        // are dropped.
        mListData = new ArrayList<>();
        combine_id = getArguments().getInt(PARAM_COMBINE_ID, 0);
        mPullableLayout.setOnRefreshListener(this);

        mAdapter = new PositionLogAdapter(getActivity(), mListData);
        mListView.setAdapter(mAdapter);

        requestPositionList();
        return mRootView.get();
    }

    /**
     * 调仓记录
     */
    private void requestPositionList() {
        // The loading dialog is used only for page 1, and only while the host activity exists and
        // is not finishing; the callbacks dismiss it under the same test.
        if(curPage==1&&mActivity!=null&&mActivity.isFinishing()==false)
        loadingDialog.show();
        // A non-zero BaseApplication.time is formatted as yyyy-MM-dd HH:mm:ss and replaces the
        // default end time from DateUtil.
        long rebalanceTime = BaseApplication.time;
        String end_time = DateUtil.getStringDate();
        if (rebalanceTime != 0) {
            end_time = TimeUtil.getTimeStr(rebalanceTime, "yyyy-MM-dd HH:mm:ss");
        }
        GetPositionLogRichParam param = new GetPositionLogRichParam(combine_id, "2000-01-01 00:00:00", end_time,curPage, PAGE_SIZE);

        BaseApplication.liteHttp.executeAsync(param.setHttpListener(new HttpListener<PositionLog>() {
            @Override
            public void onFailure(HttpException e, Response<PositionLog> response) {
                super.onFailure(e, response);
                if(curPage==1&&mActivity!=null&&mActivity.isFinishing()==false)
                loadingDialog.dismiss();
                if(mPullableLayout!=null) {
                    // Both pull states are ended with 1 here and with 0 on success, so whichever
                    // gesture started the request stops its indicator.
                    mPullableLayout.refreshFinish(1);
                    mPullableLayout.loadmoreFinish(1);
                }
                // onLoadMore advanced curPage before sending, so a failed load-more steps back to
                // the last loaded page; page 1 is never decremented.
                if(curPage>1)
                curPage--;
            }

            @Override
            public void onSuccess(PositionLog positionLog, Response<PositionLog> response) {
                super.onSuccess(positionLog, response);
                // On success the dialog and pull states are cleared whatever the code. A code
                // other than 1 leaves the list unchanged and keeps curPage at the page just
                // requested.
                if(curPage==1&&mActivity!=null&&mActivity.isFinishing()==false)
                loadingDialog.dismiss();
                if(mPullableLayout!=null) {
                    mPullableLayout.refreshFinish(0);
                    mPullableLayout.loadmoreFinish(0);
                }
                // On code 1 with data, the list is cleared only for page 1 and the response's
                // records are then appended to mListData.
                if (positionLog.getCode() == 1 && positionLog.getData() != null) {
                    if(curPage==1){
                        mListData.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    // A null list in the response adds nothing, so a page 1 response with no list
                    // leaves the log empty.
                    if(positionLog.getData().getList()!=null)
                    mListData.addAll(positionLog.getData().getList());
                    // A null mListView means the views were unbound; the data is still kept in
                    // mListData.
                    if(mListView!=null) {
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        }));
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Resetting to 1 makes the success callback clear the list before adding the fresh first
        // page.
        curPage=1;
        requestPositionList();
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // curPage is advanced before the request and is rolled back if the request fails.
        curPage++;

        requestPositionList();
    }


    /**
     * Reads the list it was given directly, the same instance as mListData; item ids are simply
     * positions.
     */
    public class PositionLogAdapter extends BaseAdapter {

        private Context mContext;
        private List<PositionLogEntity> mList;

        public PositionLogAdapter(Context context, List<PositionLogEntity> list) {
            mContext = context;
            mList = list;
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
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // A row is inflated and its ViewHolder created only when there is no recycled view;
            // recycled rows reuse the holder stored in the tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.view_position_log_cell, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            bindHolderData(viewHolder, position);
            return convertView;
        }

        /**
         * 这个有点复杂，有两种item一种显示日期一种显示持仓内容情况
         * @param viewHolder
         * @param position
         */
        public void bindHolderData(ViewHolder viewHolder, int position) {
            // A non-zero date marks a date header row; zero marks a trade row. Both date and time
            // are multiplied by 1000 and passed as a decimal string, e.g. 1500000000 becomes
            // "1500000000000".
            final PositionLogEntity model = mList.get(position);
            if (model.getDate() != 0) {
                /**
                 * 日期item
                 */
                viewHolder.time.setText(TimeUtil.getTimeStr(model.getDate() * 1000L + "", "yyyy-MM-dd"));
                viewHolder.time_container.setVisibility(View.VISIBLE);
                viewHolder.position_log_info.setVisibility(View.GONE);
            } else {
                /**
                 * 持仓内容情况列表
                 */
                StockBase stock = CalneToCommon.searchStockByFCode(getActivity(), model.getStock_code());
                if (stock != null) {
                    viewHolder.stock_name.setText(stock.getSname());
                    viewHolder.stock_code.setText(stock.getScode());
                }
                // Handle 0 means buy and any other value means sell; the reason prefix, the label
                // and the colour (red_text for buy, home_ask_blue for sell) all follow this test.
                viewHolder.reason.setText((model.getHandle() == 0 ? "买入理由：" : "卖出理由：") + model.getReason());
                viewHolder.finish_amount.setText(model.getFinish_amount() + "");
                viewHolder.finish_price.setText(StringUtil.getDecimalStr(model.getFinish_price()) + "");
                viewHolder.finish_time.setText(TimeUtil.getTimeStr(model.getTime() * 1000L + "", "HH:mm"));
                viewHolder.handle.setText(model.getHandle() == 0 ? "买入" : "卖出");
                viewHolder.handle.setTextColor(model.getHandle() == 0 ? mContext.getResources().getColor(R.color.red_text) : mContext.getResources().getColor(R.color.home_ask_blue));
                // Only the last position in the list hides its divider.
                if(position+1==mList.size()){
                    viewHolder.divider.setVisibility(View.GONE);
                }
                viewHolder.time_container.setVisibility(View.GONE);
                viewHolder.position_log_info.setVisibility(View.VISIBLE);
                // A new listener is set on every bind, so a click opens StockDetailActivity with
                // the stock code of the row's current model in the "code" extra.
                viewHolder.stock_info.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), StockDetailActivity.class);
                        intent.putExtra("code",model.getStock_code());
                        startActivity(intent);
                    }
                });
            }
        }

        /**
         * Looks up each child view once per inflated row, so recycled rows skip findViewById.
         */
        public  class  ViewHolder{
            View time_container;
            TextView time;
            LinearLayout position_log_info;
            TextView finish_amount;
            TextView finish_price;
            TextView handle;
            TextView finish_time;
            TextView stock_name;
            TextView stock_code;
            TextView reason;
            View divider;
            View stock_info;
            public  ViewHolder(View convertView){
                time_container= convertView.findViewById(R.id.time_container);
                time = (TextView) convertView.findViewById(R.id.time);
                position_log_info = (LinearLayout) convertView.findViewById(R.id.position_log_info);
                finish_amount = (TextView) convertView.findViewById(R.id.finish_amount);
                finish_price = (TextView) convertView.findViewById(R.id.finish_price);
                handle = (TextView) convertView.findViewById(R.id.handle);
                finish_time = (TextView) convertView.findViewById(R.id.finish_time);
                stock_name = (TextView) convertView.findViewById(R.id.stock_name);
                stock_code = (TextView) convertView.findViewById(R.id.stock_code);
                reason = (TextView) convertView.findViewById( R.id.reason);
                divider = convertView.findViewById( R.id.view_divider);
                stock_info=convertView.findViewById( R.id.stock_info);
            }
        }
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
        // Unbinding nulls mListView and mPullableLayout, which the request callbacks test before
        // updating the layout.
        ButterKnife.unbind(this);
    }

}
