/*
 * Stacks up to three content panels for a stock pool detail screen (a trend graph, an operation
 * list and a guidance exchange) into three fixed containers whose order depends on a StockDetail.
 * setDataSort empties the containers and creates fresh panels on each call. The latest list and
 * exchange panels are kept in fields so that the host's onActivityResult, onPause and onDestroy
 * calls can be passed on. Message counts from the exchange panel are relayed through
 * MsgNumListner.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.StockPoolDetail;

public class StockPoolDetailDataView extends LinearLayout {

    private Context mContext;
    private ViewHolder viewHolder;
    private StockPoolDetailListView spdlv;
    private GuideExchangeView guideExchangeView;

    public StockPoolDetailDataView(Context context) {
        this(context, null);
    }

    public StockPoolDetailDataView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StockPoolDetailDataView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);

        if (isInEditMode()) {
            return;
        }

    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.stockpooldetail_data_layout, this, false);
        viewHolder = new ViewHolder(view);
        this.mContext = context;
        addView(view);
    }

    /**
     * Status 2 places the graph, then the list, then the exchange, which appears only for a
     * communicating user with non-zero permission. Otherwise, is_position 2 shows the exchange
     * alone, or nothing when the price is non-zero and the permission is 0. A free item or a
     * permitted user gets list, exchange, graph; everyone else gets graph, list, exchange.
     * Example: status 1, is_position 1, price 20 and permissions 0 put the graph in layout1, the
     * list in layout2 and the exchange in layout3.
     */
    public void setDataSort(StockPoolDetail.StockDetail detail, String id) {

        // Clearing first lets the method be called again without stacking duplicate panels.
        viewHolder.layout1.removeAllViews();
        viewHolder.layout2.removeAllViews();
        viewHolder.layout3.removeAllViews();
        if (detail.getStatus() == 2) {
            GraphView(id, viewHolder.layout1, detail);
            ListViewData(id, viewHolder.layout2, detail, false);

            if (detail.getPermissions() != 0
                    && detail.getIs_communicate() == 1) {
                Exchange(detail, id, viewHolder.layout3);
            }
        } else {
            if (detail.getIs_position() == 2) {
                if (detail.getPrice() == 0) {
                    Exchange(detail, id, viewHolder.layout1);
                } else if (detail.getPermissions() != 0) {
                    Exchange(detail, id, viewHolder.layout1);
                }
            } else if (detail.getPrice() == 0) {
                ListViewData(id, viewHolder.layout1, detail, false);
                Exchange(detail, id, viewHolder.layout2);
                GraphView(id, viewHolder.layout3, detail);
            } else if (detail.getPermissions() != 0) {
                ListViewData(id, viewHolder.layout1, detail, false);
                Exchange(detail, id, viewHolder.layout2);
                GraphView(id, viewHolder.layout3, detail);
            } else {
                GraphView(id, viewHolder.layout1, detail);
                ListViewData(id, viewHolder.layout2, detail, false);
                Exchange(detail, id, viewHolder.layout3);

            }
        }
    }

    /*股池走势模板*/
    private void GraphView(String id, LinearLayout linearLayout, StockPoolDetail.StockDetail detail) {
        StockPoolDetailGraphView graph = new StockPoolDetailGraphView(mContext);
        graph.getChartData(id, detail);
        linearLayout.addView(graph);
    }

    /*股池操作模板*/
    private void ListViewData(String stock_id, LinearLayout layout, StockPoolDetail.StockDetail detail, boolean flag) {

        // This replaces the field, so onActivityResult reaches only the list created by the latest
        // call.
        spdlv = new StockPoolDetailListView(mContext);
        boolean power = false;

        // power opens the full list for a permitted user, the seller, or a status 2 item. flag is
        // passed through untouched.
        if (detail.getPermissions() != 0 || detail.getSeller_id() == BaseApplication.getMember_id() || detail.getStatus() == 2) {
            power = true;
        }

        spdlv.requestData(stock_id, power, flag, detail);
        layout.addView(spdlv);
    }


    /*股池指导模板*/
    private void Exchange(StockPoolDetail.StockDetail detail, String stock_id, LinearLayout layout) {
        guideExchangeView = new GuideExchangeView(mContext);
        guideExchangeView.getExchangeData(stock_id, detail);

        // msgNumListner is read when a count arrives, so the listener may be set after
        // setDataSort.
        guideExchangeView.setMessageNumListner(new GuideExchangeView.MessageNumListner() {
            @Override
            public void messageNum(int num) {
                if (msgNumListner != null) {
                    msgNumListner.messageNum(num);
                }
            }
        });
        layout.addView(guideExchangeView);
    }

    private int requestCode;
    private int resultCode;
    private Intent data;

    /**
     * Forwards only once a list panel has been created. Before the first setDataSort, this does
     * nothing.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (spdlv != null) {
            spdlv.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onPause() {
        if (guideExchangeView != null) {
            guideExchangeView.onPause();
        }
    }

    /**
     * Null-checked like onPause, because no exchange panel exists until a layout that includes one
     * has been built.
     */
    public void onDestroy() {
        if (guideExchangeView != null) {
            guideExchangeView.onDestroy();
        }
    }

    static class ViewHolder {
        @Bind(R.id.layout1)
        LinearLayout layout1;
        @Bind(R.id.layout2)
        LinearLayout layout2;
        @Bind(R.id.layout3)
        LinearLayout layout3;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    private MsgNumListner msgNumListner;

    public void setMsgNumListner(MsgNumListner msgNumListner) {
        this.msgNumListner = msgNumListner;
    }

    public interface MsgNumListner {
        void messageNum(int num);
    }
}
