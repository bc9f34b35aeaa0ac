/*
 * Lists the user's orders in a pull-to-refresh list and lets an order in state 10 open the payment
 * screen. onCreateView reuses a weakly held root view, binds it, creates an empty list that the
 * adapter shares, and sends one asynchronous request for orders of type All. A successful response
 * appends its orders to that shared list and notifies the adapter; a failure leaves the list
 * unchanged. The pull and load-more gestures end at once without sending another request.
 */
package com.calneto.mobile.activity.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.PayActivity;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.Orders;
import com.calneto.mobile.net.request.menber.GetMyOrdersRichParam;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.TimeUtil;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class OrderBuyFragment extends BaseFragment2 implements PullToRefreshLayout.OnRefreshListener
{
    @Bind(R.id.pullable_list_view)
    PullableListView mListView;
    @Bind(R.id.pull_to_refresh_layout)
    PullToRefreshLayout mRefreshLayout;
    /**
     * Passed as the request's third argument next to PAGE_SIZE 30. No shown code changes it, so
     * every request is built with 1.
     */
    private static int CUR_SIZE = 1;
    private static final int PAGE_SIZE = 30;
    /**
     * Recreated on every onCreateView and handed to the adapter, which reads the same instance.
     */
    List<Orders.Order> mListData;
    private OrderBuyAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        if (mRootView == null || mRootView.get() == null)
        {
            View rootView = LayoutInflater.from(getActivity()).inflate(
                    R.layout.fragment_fc, null);
            mRootView = new WeakReference<View>(rootView);
        }else {
            // A reused root view is detached from its old parent before being returned, since a
            // view can have only one parent.
            ViewGroup p = (ViewGroup) mRootView.get().getParent();
            if (p != null) {
                p.removeView(mRootView.get());
            }
        }
        ButterKnife.bind(this, mRootView.get());

        // A new list for each created view means each view starts empty and is filled only by its
        // own request.
        mListData = new ArrayList<>();
        mAdapter = new OrderBuyAdapter(getActivity(), mListData);
        mRefreshLayout.setOnRefreshListener(this);
        mListView.setAdapter(mAdapter);
        // Exceptions thrown while building or submitting the request are printed, so the view is
        // still returned.
        try
        {
            requestData();
        }catch (Exception e){
            e.printStackTrace();;
        }

        return mRootView.get();
    }

    private void requestData(){

        GetMyOrdersRichParam requestParam = new GetMyOrdersRichParam(GetMyOrdersRichParam.OrderType.All,PAGE_SIZE,CUR_SIZE);
        // The response arrives through this listener after onCreateView has already returned the
        // empty list.
        BaseApplication.liteHttp.executeAsync(requestParam.setHttpListener(new HttpListener<Orders>() {
            @Override
            public void onSuccess(Orders orders, Response<Orders> response) {
                super.onSuccess(orders, response);
                // A null response or null data is ignored. Otherwise the page's orders are
                // appended, not swapped in.
                if(orders != null && orders.getData() != null){
                    mListData.addAll(orders.getData().getList());
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(HttpException e, Response<Orders> response) {
                super.onFailure(e, response);

            }
        }));
    }
    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Ends the refresh at once with code 0; no new request is sent.
        mRefreshLayout.refreshFinish(0);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // Ends load-more at once with code 0; no further orders are requested.
        mRefreshLayout.loadmoreFinish(0);

    }

    public class OrderBuyAdapter extends BaseAdapter{
        private Context mContext;
        private List<Orders.Order> mList;

        public OrderBuyAdapter(Context context, List<Orders.Order> list){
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
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if(convertView == null){
                convertView = LayoutInflater.from(mContext).inflate(R.layout.view_order_buy_cell,parent,false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }else{
                holder = (ViewHolder) convertView.getTag();
            }

            // Labels and the pay button are rebound on every call, so a recycled cell shows only
            // its current order.
            bindHolderData(holder,position);

            return convertView;
        }

        public void bindHolderData(ViewHolder holder, int index){
            final Orders.Order order = mList.get(index);
            ImageLoaderUtil.load(mContext, order.getGoods_img(), holder.goods_img);
            holder.goods_name.setText(order.getGoods_name());
            holder.add_time.setText(TimeUtil.timeAgo(order.getAdd_time()));
            holder.price.setText(order.getPrice());

            String hours = "有效期:" + TimeUtil.timeAgo(order.getStart_day()) + "~" + TimeUtil.timeAgo(order.getEnd_day());
            holder.opening_hours.setText(hours);
            // The state is shown as its raw number; for example, state 20 shows "20".
            holder.state_desc.setText(String.valueOf(order.getOrder_state()));
            // State 10 swaps the state label for the pay button; any other state hides the button
            // and shows the label.
            if(order.getOrder_state() == 10){
                holder.state_desc.setVisibility(View.GONE);
                holder.pay_btn.setVisibility(View.VISIBLE);
                // The listener is set at each bind so that a recycled cell pays for its current
                // order. startActivity here is the fragment's own method.
                holder.pay_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, PayActivity.class);
                        // This order's price is passed to the pay screen.
                        intent.putExtra("PARAM_PAY_FIGURE",String.valueOf(order.getPrice()));
                        startActivity(intent);
                    }
                });
            }else{
                holder.state_desc.setVisibility(View.VISIBLE);
                holder.pay_btn.setVisibility(View.GONE);
            }
        }
        /**
         * Holds the cell's views so that findViewById runs once per inflated cell, not once per
         * bind.
         */
        public class ViewHolder{
            TextView state_desc;
            TextView add_time;
            TextView opening_hours;
            ImageView goods_img;
            TextView goods_name;
            TextView price;
            Button pay_btn;
            public ViewHolder(View itemView){
                state_desc = (TextView)itemView.findViewById(R.id.state_desc);
                add_time = (TextView)itemView.findViewById(R.id.add_time);
                opening_hours = (TextView)itemView.findViewById(R.id.opening_hours);
                goods_img = (ImageView)itemView.findViewById(R.id.goods_img);
                goods_name = (TextView)itemView.findViewById(R.id.goods_name);
                price = (TextView)itemView.findViewById(R.id.price);
                pay_btn = (Button)itemView.findViewById(R.id.pay_btn);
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
        // Nulls the bound list and refresh layout, so they must not be used after the view is
        // destroyed.
        ButterKnife.unbind(this);
    }
}
