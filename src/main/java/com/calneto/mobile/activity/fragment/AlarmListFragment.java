/*
 * Shows the user's price alarms as a paged pull-to-refresh list, grouped by stock. onCreateView
 * reuses or inflates a themed root view, binds its widgets, loads page one and wires the refresh
 * and load-more gestures to getListData. getListData fetches one page asynchronously and either
 * replaces or appends the adapter's rows. The currentPage field is shared between the gestures and
 * the loader, while each request's callback keeps its own page number.
 */
package com.calneto.mobile.activity.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.AlarmActivity;
import com.calneto.mobile.activity.adapter.CalneToBaseAdapter;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.Alarm;
import com.calneto.mobile.net.request.menber.GetAlarmListRichParam;
import com.calneto.mobile.utils.CalneToCommon;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.lang.ref.WeakReference;

public class AlarmListFragment extends BaseFragment2 {
    @Bind(R.id.listview)
    PullableListView listview;
    @Bind(R.id.refresh_layout)
    PullToRefreshLayout refreshLayout;
    @Bind(R.id.empty)
    TextView empty;
    /**
     * Page counter starting at 1: page 1 means a full reload, and any higher page is appended.
     * Every request sends a pageSize of 15.
     */
    private int currentPage=1;
    private int pageSize=15;
    AlarmAdapter adapter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The theme is checked only when a new root view must be inflated; a view that is still
        // cached is reused with whatever layout it was first built with.
        if (CalneToCommon.isStockBgDark()) {

            if (mRootView == null || mRootView.get() == null) {
                View view = LayoutInflater.from(getActivity())
                        .inflate(R.layout.fragment_alarm_list_dark, null);
                mRootView = new WeakReference<View>(view);
            } else {
                // A reused view may still be attached to an earlier container. It is detached
                // first because a view can have only one parent.
                ViewGroup parent = (ViewGroup) mRootView.get().getParent();
                if (parent != null) {
                    parent.removeView(mRootView.get());
                }
            }
        } else {

            if (mRootView == null || mRootView.get() == null) {
                View view = LayoutInflater.from(getActivity())
                        .inflate(R.layout.fragment_alarm_list, null);
                mRootView = new WeakReference<View>(view);
            } else {
                ViewGroup parent = (ViewGroup) mRootView.get().getParent();
                if (parent != null) {
                    parent.removeView(mRootView.get());
                }
            }
        }
        ButterKnife.bind(this,mRootView.get());
        initData();
        initAction();
        return mRootView.get();
    }
    /**
     * Resets to the first page and reloads, so each new view starts again from page 1.
     */
    public void initData(){
        currentPage=1;
        getListData(currentPage,pageSize);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound widget fields, which is why the network callbacks check
        // refreshLayout for null.
        ButterKnife.unbind(this);
    }

    private void initAction() {
        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                currentPage = 1;
                getListData(currentPage, pageSize);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // The shared counter advances before the request, so after pages 1 and 2 the next
                // request asks for page 3 and its rows are appended.
                currentPage++;
                getListData(currentPage, pageSize);

            }
        });

        // Only the first click callback acts. It passes the tapped alarm's stock code to the host
        // when the host is an AlarmActivity and the alarm is non-null.
        adapter = new AlarmAdapter(mActivity, new CalneToBaseAdapter.IOnClickLisetner<Alarm.AlarmBean>() {
            @Override
            public void onClick0(View view, Alarm.AlarmBean data) {
                if(mActivity instanceof AlarmActivity && data!=null){
                    ((AlarmActivity)mActivity).updateData(data.getStock_code());
                }
            }

            @Override
            public void onClick1(View iv, Alarm.AlarmBean data) {

            }

            @Override
            public void onClick2(View iv, Alarm.AlarmBean data) {

            }

        });
        listview.setAdapter(adapter);
        listview.setEmptyView(empty);


    }

    /**
     * The page argument shadows the field and is captured by the listener. Each callback therefore
     * reacts to the page it requested, even if the field changed while the request was in flight.
     */
    private void getListData(final int currentPage, int pageSize) {
        // The request takes the page size before the page number. The loading dialog opens in
        // onStart and is dismissed in both onSuccess and onFailure.
        BaseApplication.liteHttp.executeAsync(new GetAlarmListRichParam(pageSize, currentPage).setHttpListener(new HttpListener<Alarm>() {
            @Override
            public void onSuccess(Alarm alarm, Response<Alarm> response) {
                super.onSuccess(alarm, response);

                // Responses can arrive after the fragment is detached, so the UI is touched only
                // while the fragment is still added.
                if (!isAdded()) {
                    return;
                }
                dismissLoadingDialog();
                if (refreshLayout == null) {
                    return;
                }

                // For page 1 the pull-to-refresh is finished with 0. For a later page, load-more
                // is finished with 2 when the server returned an empty list, and with 0 otherwise,
                // including when the list is missing.
                if (currentPage == 1) {
                    refreshLayout.refreshFinish(0);
                } else {
                    if(alarm!=null && alarm.getData()!=null && alarm.getData().getList()!=null && alarm.getData().getList().size()==0){
                        refreshLayout.loadmoreFinish(2);
                    }else {
                        refreshLayout.loadmoreFinish(0);
                    }
                }
                // A missing data object or list leaves the adapter unchanged. Otherwise page 1
                // replaces the rows, later pages append them, and the list is then redrawn.
                if (alarm!=null && alarm.getData()!=null &&alarm.getData().getList() != null) {
                    if (currentPage == 1) {
                        adapter.setData(alarm.getData().getList());
                    } else {
                        adapter.addData(alarm.getData().getList());
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(HttpException e, Response<Alarm> response) {
                super.onFailure(e, response);
                if (!isAdded()) {
                    return;
                }
                dismissLoadingDialog();
                if (refreshLayout == null) {
                    return;
                }
                // On failure, whichever gesture matches the requested page is finished with 1, and
                // the adapter's rows stay as they were.
                if (currentPage == 1) {
                    refreshLayout.refreshFinish(1);
                } else {
                    refreshLayout.loadmoreFinish(1);
                }
            }

            @Override
            public void onStart(AbstractRequest<Alarm> request) {
                super.onStart(request);
                if (!isAdded()) {
                    return;
                }
                showLoadingDialog();
            }
        }));
    }


    class AlarmAdapter extends CalneToBaseAdapter<Alarm.AlarmBean> {


        public AlarmAdapter(Context context, IOnClickLisetner<Alarm.AlarmBean> listener) {
            super(context, listener);

        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // A new row is inflated in the current theme and its holder is stored as the tag. A
            // recycled row reuses the tagged holder.
            if(convertView==null){
                if(CalneToCommon.isStockBgDark()){
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_alarm_list_dark,parent,false);
                }else{
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_alarm_list,parent,false);
                }

                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }else{
                holder = (ViewHolder) convertView.getTag();
            }

            // The listener is replaced on every call, so a recycled row reports the position it
            // now shows, not the one it was created for.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(lisetner != null)
                        lisetner.onClick0(v,datas.get(position));
                }
            });
            bindHolderData(holder,position);


            return convertView;
        }

        private void bindHolderData(ViewHolder holder, int position) {
            // A null or empty list, or a null item, leaves the row's views as they were.
            if(datas==null || datas.size()==0)  return;
            Alarm.AlarmBean messge = datas.get(position);
            if(messge == null)  {
                return;
            }
            holder.name.setText(messge.getStockname()+" ("+messge.getScode()+")");
            String warn = messge.getWarningType();
            // Each known warning type picks a fixed label. The four rate types add a percent sign
            // after the formatted value, while the price and bid-price types show the value alone.
            // An unrecognized type leaves both texts untouched.
            if("up".equals(warn)){
                holder.title.setText("股价涨到");
                holder.content.setText(CalneToCommon.number2StockDecimal(messge.getWarningValue()));
            }else if("down".equals(warn)){
                holder.title.setText("股价跌到");
                holder.content.setText(CalneToCommon.number2StockDecimal(messge.getWarningValue()));
            }else if("up_rate".equals(warn)){
                holder.title.setText("日涨幅超过");
                holder.content.setText(CalneToCommon.number2StockDecimal(messge.getWarningValue())+"%");
            }else if("down_rate".equals(warn)){
                holder.title.setText("日跌幅超过");
                holder.content.setText(CalneToCommon.number2StockDecimal(messge.getWarningValue())+"%");
            }else if("five_up_rate".equals(warn)){
                holder.title.setText("5分钟涨幅超");
                holder.content.setText(CalneToCommon.number2StockDecimal(messge.getWarningValue())+"%");
            }else if("five_down_rate".equals(warn)){
                holder.title.setText("5分钟跌幅超");
                holder.content.setText(CalneToCommon.number2StockDecimal(messge.getWarningValue())+"%");
            }else if("buyfrist_up".equals(warn)){
                holder.title.setText("买一价高于");
                holder.content.setText(CalneToCommon.number2StockDecimal(messge.getWarningValue()));
            }else if("buyfrist_down".equals(warn)){
                holder.title.setText("买一价低于");
                holder.content.setText(CalneToCommon.number2StockDecimal(messge.getWarningValue()));
            }

            // The stock name is shown only on the first alarm of each consecutive run of the same stock
            if (position == 0) {
                holder.name.setVisibility(View.VISIBLE);
                holder.empty.setVisibility(View.GONE);
            } else {
                // Rows are grouped by comparing stock_code with the previous row. For codes A, A,
                // B: row 0 shows the name without a spacer, row 1 hides both, and row 2 shows
                // both, so the spacer separates groups but never appears above the first row.
                if (datas.get(position - 1).getStock_code().equals(messge.getStock_code())) {
                    holder.name.setVisibility(View.GONE);
                    holder.empty.setVisibility(View.GONE);
                } else {
                    holder.name.setVisibility(View.VISIBLE);
                    holder.empty.setVisibility(View.VISIBLE);
                }
            }

        }

        class ViewHolder {
            @Bind(R.id.empty)
            View empty;
            @Bind(R.id.name)
            TextView name;
            @Bind(R.id.title)
            TextView title;
            @Bind(R.id.content)
            TextView content;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }

        }
    }

}
