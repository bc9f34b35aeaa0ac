/*
 * Shows a stock's trade-by-trade details in a paged list, under a header with the name, code,
 * price and change rate. onCreate reads six intent extras and closes the screen if any is empty,
 * then wires the listeners and requests page 1. Each response fills or extends the adapter through
 * the shared callback in getDetails. Pull-to-refresh, the top bar's update button and the scroll
 * listener that fetches later pages all share the page counter and the isLoadingMore and
 * noMoreData flags. Rows are colored by trade type and by price against the close extra.
 */
package com.calneto.mobile.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.CalneToBaseAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.stock.MinChartData;
import com.calneto.mobile.model.stock.TrasnDetails;
import com.calneto.mobile.net.request.stock.GetMinChartRichParam;
import com.calneto.mobile.net.request.stock.GetTransDetailsRichParam;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.view.StockTopBar2;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.util.List;

/**
 * @Description: 交易明细
 */
public class StockTradeDetailsActivity extends BaseFragmentActivity implements AbsListView.OnScrollListener {
    @Bind(R.id.stock_trade_details_topbar)
    StockTopBar2 stockTradeDetailsTopbar;

    TradeDetailsAdapter adapter;
    @Bind(R.id.refresh_layout)
    PullToRefreshLayout refreshLayout;
    @Bind(R.id.listview)
    PullableListView listview;


    /**
     * Rows per request; this is also passed to the page-merging helper.
     */
    int pageSize = 100;
    /**
     * 1-based number of the last requested page; refresh resets it to 1, scroll loading raises it
     * and a failed later page rolls it back.
     */
    int currentPage = 1;
    /**
     * True while a scroll-triggered page is in flight, so the scroll listener doesn't start
     * another one.
     */
    boolean isLoadingMore;
    /**
     * Set when a later page comes back empty, which stops scroll loading; cleared when page 1
     * succeeds.
     */
    boolean noMoreData;

    /**
     * Intent values: code is sent with each request, npri and crat seed the header, name and scode
     * form the title, and close is the reference for price colors.
     */
    String fcode;
    String npri;
    String crat;
    String name;
    String close;
    String scode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (CalneToCommon.isStockBgDark()) {
            setContentView(R.layout.activity_stock_trade_details);
        } else {
            setContentView(R.layout.activity_stock_trade_details_light);
        }
        ButterKnife.bind(this);
        fcode = getIntent().getStringExtra("code");
        npri = getIntent().getStringExtra("npri");
        crat = getIntent().getStringExtra("crat");
        name = getIntent().getStringExtra("name");
        close = getIntent().getStringExtra("close");
        scode = getIntent().getStringExtra("scode");
        // Any empty extra closes the screen; the return keeps initAction and initData from running
        // with the missing values.
        if (TextUtils.isEmpty(fcode)
                || TextUtils.isEmpty(npri)
                || TextUtils.isEmpty(crat)
                || TextUtils.isEmpty(name)
                || TextUtils.isEmpty(close)
                || TextUtils.isEmpty(scode)) {
            finish();
            return;
        }
        initAction();
        initData();
    }

    private void initData() {
        // The page cache used by the merge helper is recreated before the first request.
        sparseArray = new SparseArray<>();
        getDetails(pageSize, currentPage);
    }

    private void initAction() {


        // npri and crat are parsed as floats; a non-numeric value is caught here and leaves the
        // title unset.
        try {
            stockTradeDetailsTopbar.setTitle(
                    name + "(" + scode + ")",
                    CalneToCommon.handlerFloatNumber(Float.valueOf(npri)) + "  " +
                            CalneToCommon.handlerFloatNumber(Float.valueOf(crat)) + "%"
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
        stockTradeDetailsTopbar.setTopBarClickListener(new StockTopBar2.ITopBarClickListener() {
            @Override
            public void backClick() {
                finish();
            }

            @Override
            public void updateClick() {
                // Update refetches the latest price for the header and reloads from page 1.
                getNpri();
                currentPage = 1;
                getDetails(pageSize, 1);
            }
        });

        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {

                currentPage = 1;
                getDetails(pageSize, currentPage);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                currentPage += 1;
                getDetails(pageSize, currentPage);

            }
        });
        adapter = new TradeDetailsAdapter(this);
        listview.setAdapter(adapter);
        // Pull-up is off, so later pages come from onScrollStateChanged rather than onLoadMore.
        listview.setCanPullUp(false);
        listview.setOnScrollListener(this);
    }

    /**
     * The currentPage parameter shadows the field and is captured by the callback, so each
     * response is handled for the page it asked for even if the field has moved on.
     */
    private void getDetails(final int pagesize, final int currentPage) {

        BaseApplication.liteHttp.executeAsync(new GetTransDetailsRichParam(getApplication(), "cd", fcode, currentPage + "", pagesize + "").setHttpListener(new HttpListener<TrasnDetails>() {
            @Override
            public void onSuccess(TrasnDetails trasnDetails, Response<TrasnDetails> response) {
                super.onSuccess(trasnDetails, response);
                if (trasnDetails != null && trasnDetails.getData() != null && trasnDetails.getData().size() > 0) {
                    // Page 1 replaces the rows. A later page goes through putPageData2SpareArray,
                    // and when that returns false the page is appended, followed by any list
                    // getNextListDat returns for that page number.
                    if (currentPage == 1) {
                        adapter.setData(trasnDetails.getData());
                    } else {
                        boolean b = CalneToCommon.putPageData2SpareArray(adapter.getData(), sparseArray, trasnDetails.getData(), pagesize, currentPage);
                        if (!b) {
                            List nextListDat = CalneToCommon.getNextListDat(sparseArray, currentPage);
                            adapter.addData(trasnDetails.getData());
                            if (nextListDat != null) {
                                adapter.addData(nextListDat);
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
                // Page 1 ends the refresh and re-enables scroll loading. For a later page, an
                // empty list sets noMoreData and ends load-more with code 2. A null body or null
                // list ends it with code 0 and leaves noMoreData unchanged, so scrolling can try
                // again.
                if (currentPage == 1) {
                    noMoreData = false;
                    refreshLayout.refreshFinish(0);
                } else {
                    isLoadingMore = false;
                    if (trasnDetails != null && trasnDetails.getData() != null && trasnDetails.getData().size() == 0) {
                        noMoreData = true;
                        refreshLayout.loadmoreFinish(2);
                    } else {
                        refreshLayout.loadmoreFinish(0);
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, Response<TrasnDetails> response) {
                super.onFailure(e, response);
                // A failed request is reported with the same code 0 as a success; currentPage is
                // rolled back so the failed page is requested again.
                if (currentPage == 1) {
                    refreshLayout.refreshFinish(0);
                } else {
                    isLoadingMore = false;
                    // The counter is rolled back only if no newer request has moved it. If page 4
                    // fails while the field is still 4, it becomes 3 and the next idle scroll asks
                    // for 4 again; if a refresh has set it to 1 in the meantime, it stays 1.
                    if (StockTradeDetailsActivity.this.currentPage == currentPage) {
                        StockTradeDetailsActivity.this.currentPage = currentPage - 1;
                    }
                    refreshLayout.loadmoreFinish(0);
                }
            }
        }));
    }

    private void getNpri() {
        // Requests minute-chart data and uses its last entry for the header's price and change
        // rate.
        BaseApplication.liteHttp.executeAsync(new GetMinChartRichParam(getApplication(), fcode, GetMinChartRichParam.Type.one, "0", "0").setHttpListener(new HttpListener<MinChartData>() {
            @Override
            public void onFailure(HttpException e, Response<MinChartData> response) {
                super.onFailure(e, response);
            }

            @Override
            public void onSuccess(MinChartData minchartBeen, Response<MinChartData> response) {
                super.onSuccess(minchartBeen, response);
                if (minchartBeen != null && minchartBeen.getData() != null && minchartBeen.getData().size() > 0) {
                    MinChartData.MinChartBean minChartBean = minchartBeen.getData().get(minchartBeen.getData().size() - 1);
                    // The raw strings are shown first, so the header still updates if the
                    // formatted version below fails to parse.
                    stockTradeDetailsTopbar.setTitle(
                            name + "(" + scode + ")",
                            minChartBean.getNPRI() + "  " + minChartBean.getCRAT() + "%");
                    try {
                        stockTradeDetailsTopbar.setTitle(
                                name + "(" + scode + ")",
                                CalneToCommon.handlerFloatNumber(Float.valueOf(minChartBean.getNPRI())) + "\t" +
                                        CalneToCommon.handlerFloatNumber(Float.valueOf(minChartBean.getCRAT())) + "%"
                        );
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }));
    }


    /**
     * Example: with 300 rows loaded, a stop with the last visible position at 251 or more (above
     * 250) requests the next page. A list shorter than 50 rows passes the position test as soon as
     * any row is visible.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

        // Prefetches the next page once the last visible row is within 50 of the end. This runs
        // when scrolling stops, one page at a time, until an empty page marks the end.
        if (scrollState == SCROLL_STATE_IDLE && !isLoadingMore && !noMoreData
                && view.getLastVisiblePosition() > (view.getCount() - 50)) {
            isLoadingMore = true;
            currentPage += 1;
            getDetails(pageSize, currentPage);
        }
    }

    /**
     * Each scroll callback clears the adapter's isScroll flag, so getView keeps binding rows while
     * the list moves.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        adapter.isScroll(false);
    }


    /**
     * Adapter over the trade rows held in the inherited datas list; setData, addData and getData
     * are inherited from CalneToBaseAdapter.
     */
    class TradeDetailsAdapter extends CalneToBaseAdapter<TrasnDetails.TrasnDetailBean> {
        boolean isScroll;

        public TradeDetailsAdapter(Context context) {
            super(context);
        }

        public void isScroll(boolean b) {
            isScroll = b;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Rows are recycled: a new view is inflated in the dark or light layout for the
            // current theme, with its holder stored as the tag, while a reused view returns its
            // holder from the tag.
            ViewHolder holder = null;
            if (convertView == null) {
                if (CalneToCommon.isStockBgDark()) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_stock_trade_details_dark, parent, false);
                } else {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_stock_trade_details_light, parent, false);
                }
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Binding is skipped while isScroll is true, so a recycled row keeps its old text.
            if (!isScroll) {
                bindData(holder, position);
            }
            return convertView;
        }

        private void bindData(ViewHolder holder, int position) {
            // Returns without touching the row when there is no data.
            if (datas == null || datas.size() == 0) return;
            TrasnDetails.TrasnDetailBean minChartBean = datas.get(position);
            holder.indexData0.setText(minChartBean.getDATE());
            // PRI is parsed as a float before formatting, while TVOL is shown as sent.
            holder.indexData1.setText(CalneToCommon.number2CnUnitWithDecimal(Float.valueOf(minChartBean.getPRI())));

            holder.indexData2.setText(minChartBean.getTVOL());
            // TYPE "1" colors the volume red and any other value green, in the shade for the
            // current background.
            if ("1".equals(minChartBean.getTYPE())) {
                holder.indexData2.setTextColor(mContext.getResources().getColor(CalneToCommon.getRed(mContext, CalneToCommon.isStockBgDark())));
            } else {
                holder.indexData2.setTextColor(mContext.getResources().getColor(CalneToCommon.getGreen(mContext, CalneToCommon.isStockBgDark())));
            }

            // Colors the price by comparing PRI with the close extra.
            CalneToCommon.setStockValueColor(mContext, holder.indexData1, minChartBean.getPRI(), close, true);
        }

        class ViewHolder {
            @Bind(R.id.index_data0)
            TextView indexData0;
            @Bind(R.id.index_data1)
            TextView indexData1;
            @Bind(R.id.index_data2)
            TextView indexData2;

            /**
             * Binds the three text views from the row view through the generated holder binder.
             */
            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

}
