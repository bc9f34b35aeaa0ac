/*
 * Shows the user's watch list of stocks as a horizontally scrollable table with nine sortable
 * columns, in a dark or white theme chosen by CalneToCommon.isStockBgDark. onCreateView inflates
 * or reuses the root view, binds the header cells, list and refresh layout, and sets the default
 * sort (type ZLVAL1, sortType "0"); onResume then calls initData, which requests the list with the
 * current sort and replaces the adapter's rows on success. A header click sets type for that
 * column, flips sortType between "0" and "1", redraws the arrow and reloads.
 * StockBoardBrandAdapter renders each row, and a row tap opens StockDetailActivity for that stock.
 */
package com.calneto.mobile.activity.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.StockDetailActivity;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.MyStocks;
import com.calneto.mobile.model.stock.BoardBrandList;
import com.calneto.mobile.net.request.menber.GetMyStocksRichParam;
import com.calneto.mobile.net.request.stock.GetCNBoardBrandRichParam;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.view.CHScrollView1;
import com.calneto.mobile.view.FloatScrollView;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.afinal.simplecache.ACache;

/**
 * Extends BaseHorizontalListFragment, whose mRootView, mListView, loadingDialog, addHViews,
 * getToken and goToSearch are used here.
 */
public class OptionalFundFragment extends BaseHorizontalListFragment implements FloatScrollView.OnScrollListener {

    /**
     * The nine header cells, in column order; each has a fixed sort key set in onClick, from NPRI
     * for cell 0 through ZLVAL13 for cell 8.
     */
    @Bind(R.id.stock_board_header_data0)
    TextView stockBoardHeaderData0;
    @Bind(R.id.stock_board_header_data1)
    TextView stockBoardHeaderData1;
    @Bind(R.id.stock_board_header_data2)
    TextView stockBoardHeaderData2;
    @Bind(R.id.stock_board_header_data3)
    TextView stockBoardHeaderData3;
    @Bind(R.id.stock_board_header_data4)
    TextView stockBoardHeaderData4;
    @Bind(R.id.stock_board_header_data5)
    TextView stockBoardHeaderData5;
    @Bind(R.id.stock_board_header_data6)
    TextView stockBoardHeaderData6;
    @Bind(R.id.stock_board_header_data7)
    TextView stockBoardHeaderData7;
    @Bind(R.id.stock_board_header_data8)
    TextView stockBoardHeaderData8;
    @Bind(R.id.empty_container)
    View mEmptyContainer;
    @Bind(R.id.stock_board_header_scroll)
    CHScrollView1 headerScroll;
    @Bind(R.id.refresh_layout)
    PullToRefreshLayout refreshLayout;
    /**
     * Argument key read in onCreateView to fill bkType; a missing key or missing arguments leave
     * bkType at 0.
     */
    public static final String PARAM_REQUEST_TYPE = "PARAM_REQUEST_TYPE";
    /**
     * Sent, as a string, only with the GetCNBoardBrandRichParam request in addData.
     */
    private int bkType;
    /**
     * Sort direction shared by all columns: only "0" and "1" are ever assigned, and "0" pairs with
     * the down arrow, "1" with the up arrow.
     */
    String sortType = "0";
    /**
     * Column key of the current sort; the default ZLVAL1 is the key of header cell 3, which
     * onCreateView marks selected.
     */
    String type = "ZLVAL1";
    StockBoardBrandAdapter adapter;
    /**
     * Page counter: initData resets it to 1 and addData increments it before its request, so the
     * first addData after a reload asks for page 2 with pageSize 15.
     */
    int pageNo = 1;
    int pageSize = 15;

    /**
     * Filled from the ACache entry for the current member in onCreateView; stays null when no key
     * is set.
     */
    ArrayList<MyStocks.MyStock> myStocks;
    /**
     * Decides whether initData shows the loading dialog; it is true at start and after each
     * onPause, and becomes false after a failed request or after a successful one whose data
     * reached the adapter.
     */
    private boolean isFirst = true;

    /**
     * Reuses the root view while the weak reference still holds it, so returning to this fragment
     * keeps the already inflated layout rather than inflating again.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.onCreateView(inflater, container, savedInstanceState);
        View view = null;
        // The layout file is picked by theme at inflation time only, so a theme change shows up
        // here only once the cached view is gone and the layout is inflated again.
        if (mRootView == null || mRootView.get() == null) {
            view = LayoutInflater.from(getActivity()).inflate(CalneToCommon.isStockBgDark() ? R.layout.fragment_optional_fund_dark : R.layout.fragment_optional_fund_white, container, false);
            mRootView = new WeakReference<View>(view);
        } else {
            //缓存的rootView需要判断是否已经被加过parent，如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        }

        // Binding has to follow the inflate-or-reuse step, because both branches leave the root in
        // mRootView and every lookup below reads from it.
        ButterKnife.bind(this, mRootView.get());
        mListView = (PullableListView) mRootView.get().findViewById(R.id.stock_list_listview);
        stockBoardHeaderData0 = (TextView) mRootView.get().findViewById(R.id.stock_board_header_data0);
        stockBoardHeaderData1 = (TextView) mRootView.get().findViewById(R.id.stock_board_header_data1);
        stockBoardHeaderData2 = (TextView) mRootView.get().findViewById(R.id.stock_board_header_data2);
        stockBoardHeaderData3 = (TextView) mRootView.get().findViewById(R.id.stock_board_header_data3);
        stockBoardHeaderData4 = (TextView) mRootView.get().findViewById(R.id.stock_board_header_data4);
        stockBoardHeaderData5 = (TextView) mRootView.get().findViewById(R.id.stock_board_header_data5);
        stockBoardHeaderData6 = (TextView) mRootView.get().findViewById(R.id.stock_board_header_data6);
        stockBoardHeaderData7 = (TextView) mRootView.get().findViewById(R.id.stock_board_header_data7);
        stockBoardHeaderData8 = (TextView) mRootView.get().findViewById(R.id.stock_board_header_data8);

        headerScroll = (CHScrollView1) mRootView.get().findViewById(R.id.stock_board_header_scroll);
        refreshLayout = (PullToRefreshLayout) mRootView.get().findViewById(R.id.refresh_layout);
        Bundle argument = getArguments();
        if (argument != null) {
            bkType = argument.getInt(PARAM_REQUEST_TYPE, 0);
        }
        // initViews needs mListView, mEmptyContainer, refreshLayout and headerScroll already
        // assigned, and it creates the adapter that initData's success callback fills, so it must
        // run before any load.
        initViews();
        // The cached watch list is read only when BaseApplication.getKey() is non-empty; the cache
        // key is "my_stock_list_" followed by the member id.
        if (!TextUtils.isEmpty(BaseApplication.getKey()))
            myStocks = (ArrayList<MyStocks.MyStock>) ACache.get(getActivity())
                    .getAsObject("my_stock_list_" + BaseApplication.getMember_id());

        // Clears every arrow and selection, then marks cell 3 selected with the down arrow,
        // matching the defaults type ZLVAL1 and sortType "0" so the first header state agrees with
        // the first request.
        defaultIcon();
        stockBoardHeaderData3.setCompoundDrawablesWithIntrinsicBounds(null, null,
                getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
        stockBoardHeaderData3.setSelected(true);
        return mRootView.get();
    }

    /**
     * Loads the first page of the watch list for the given column key and direction; callers pass
     * the current fields, and the result replaces whatever the adapter showed.
     */
    private void initData(final String sortType, final String type) {
        pageNo = 1;
        // Later reloads, such as header clicks or pull-to-refresh once isFirst is false, run
        // without the dialog.
        if (isFirst) {
            loadingDialog.show();
        }
        // The request carries only the direction and column key; the response is handled by the
        // listener below.
        BaseApplication.liteHttp.executeAsync(new GetMyStocksRichParam(sortType, type).setHttpListener(new HttpListener<MyStocks>() {
            @Override
            public void onSuccess(MyStocks MyStocks, Response<MyStocks> response) {
                super.onSuccess(MyStocks, response);
                // Dialog and refresh indicator are finished before the null checks, so they close
                // even when the response carries no data; refreshFinish(0) here and
                // refreshFinish(1) in onFailure signal the two outcomes to the refresh layout.
                loadingDialog.dismiss();
                refreshLayout.refreshFinish(0);
                // A null body, null data or a list view already gone ends the callback early,
                // leaving the old rows and isFirst unchanged.
                if (MyStocks == null)
                    return;
                if (MyStocks.getData() == null)
                    return;
                if (mListView == null)
                    return;

                // setData keeps the returned list itself as the adapter's backing list, and
                // notifyDataSetChanged makes the list view redraw from it.
                adapter.setData(MyStocks.getData().getList());
                adapter.notifyDataSetChanged();
                isFirst = false;
            }

            @Override
            public void onFailure(HttpException e, Response<MyStocks> response) {
                super.onFailure(e, response);
                isFirst = false;
                loadingDialog.dismiss();
                refreshLayout.refreshFinish(1);
            }
        }));
    }

    /**
     * Requests the next page from GetCNBoardBrandRichParam with the current sort, page size and
     * bkType, after bumping pageNo.
     */
    private void addData(final String sortType, final String type) {
        pageNo++;
        // Numbers are sent as strings: pageNo 2 with pageSize 15 becomes "2" and "15".
        BaseApplication.liteHttp.executeAsync(new GetCNBoardBrandRichParam(getActivity().getApplication(), sortType, pageNo + "", pageSize + "", type, bkType + "", "cd").
                setHttpListener(new HttpListener<BoardBrandList>() {
                    @Override
                    public void onSuccess(BoardBrandList boardBrandList, Response<BoardBrandList> response) {
                        super.onSuccess(boardBrandList, response);
                        if (boardBrandList == null)
                            return;
                        // A non-zero errcode ends the callback; for 1008, 1007, 1002 or 1005 a
                        // token is fetched first with getToken(true, ...) and then initData
                        // reloads page one with the same sort, which also resets pageNo to 1.
                        if (boardBrandList.getErrcode() != 0) {
                            if (boardBrandList.getErrcode() == 1008 || boardBrandList.getErrcode() == 1007 || boardBrandList.getErrcode() == 1002 || boardBrandList.getErrcode() == 1005) {
                                getToken(true, new BaseFragment2.TokenListener() {
                                    @Override
                                    public void onGetToken() {
                                        initData(sortType, type);
                                    }
                                });
                            }
                            return;
                        }
                        if (boardBrandList.getData() == null)
                            return;

                    }

                    @Override
                    public void onFailure(HttpException e, Response<BoardBrandList> response) {
                        super.onFailure(e, response);
                        // On failure only the refresh indicator is ended, with 1, the same failure
                        // code initData uses; pageNo keeps its incremented value.
                        refreshLayout.refreshFinish(1);
                    }
                }));
    }

    private void initViews() {
        // The empty view takes over when the adapter reports zero rows, which includes the state
        // before any data arrives since getCount returns 0 for a null list.
        mListView.setEmptyView(mEmptyContainer);
        ((PullableListView) mListView).setCanPullDown(true);
        ((PullableListView) mListView).setCanPullUp(false);
        // Pull-down is enabled and pull-up disabled on the list just above; the listener maps a
        // pull-down refresh to initData and load-more to addData, both with the type and sortType
        // read at call time.
        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                initData(sortType, type);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                addData(sortType, type);
            }
        });
        // The header scroll row goes to addHViews, the same base-class method each row's
        // indexScroll is passed to in getView.
        addHViews(headerScroll);
        adapter = new StockBoardBrandAdapter(getActivity());
        mListView.setAdapter(adapter);
        mListView.setDivider(null);
    }

    /**
     * All nine header cells share this handler; each case sets that column's key, clears all
     * arrows and selection with defaultIcon, marks its own cell, flips sortType and reloads.
     * Because sortType is shared, the new direction depends on the last click, not the column:
     * starting from "0" with cell 3, a click on cell 3 gives "1" and an up arrow, and a click on
     * cell 1 next gives "0" and a down arrow.
     */
    @OnClick({R.id.stock_board_header_data0,
            R.id.stock_board_header_data1,
            R.id.stock_board_header_data2,
            R.id.stock_board_header_data3,
            R.id.stock_board_header_data4,
            R.id.stock_board_header_data5,
            R.id.stock_board_header_data6,
            R.id.stock_board_header_data7,
            R.id.stock_board_header_data8})
    public void onClick(View view) {
        // Ids outside the nine cells match no case and change nothing.
        switch (view.getId()) {
            case R.id.stock_board_header_data1://涨跌幅
                type = "percent";
                defaultIcon();
                stockBoardHeaderData1.setSelected(true);
                // Only the exact value "0" switches to "1"; any other value switches back to "0".
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stockBoardHeaderData1.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    sortType = "0";
                    stockBoardHeaderData1.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                // The reload uses the fields just set, and initData resets pageNo to 1.
                initData(sortType, type);
                break;
            case R.id.stock_board_header_data0://最新价
                type = "NPRI";
                defaultIcon();
                stockBoardHeaderData0.setSelected(true);
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stockBoardHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    sortType = "0";
                    stockBoardHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                initData(sortType, type);
                break;
            case R.id.stock_board_header_data2:
                type = "ZLJL";
                defaultIcon();
                stockBoardHeaderData2.setSelected(true);
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stockBoardHeaderData2.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    sortType = "0";
                    stockBoardHeaderData2.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                initData(sortType, type);
                break;
            case R.id.stock_board_header_data3:
                type = "ZLVAL1";
                defaultIcon();
                stockBoardHeaderData3.setSelected(true);
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stockBoardHeaderData3.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    sortType = "0";
                    stockBoardHeaderData3.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                initData(sortType, type);
                break;
            case R.id.stock_board_header_data4:
                type = "ZLVAL2";
                defaultIcon();
                stockBoardHeaderData4.setSelected(true);
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stockBoardHeaderData4.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    sortType = "0";
                    stockBoardHeaderData4.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                initData(sortType, type);
                break;
            case R.id.stock_board_header_data5:
                type = "ZLVAL3";
                defaultIcon();
                stockBoardHeaderData5.setSelected(true);
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stockBoardHeaderData5.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    sortType = "0";
                    stockBoardHeaderData5.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                initData(sortType, type);
                break;
            case R.id.stock_board_header_data6:
                type = "ZLVAL5";
                defaultIcon();
                stockBoardHeaderData6.setSelected(true);
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stockBoardHeaderData6.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    sortType = "0";
                    stockBoardHeaderData6.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                initData(sortType, type);
                break;
            case R.id.stock_board_header_data7:
                type = "ZLVAL8";
                defaultIcon();
                stockBoardHeaderData7.setSelected(true);
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stockBoardHeaderData7.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    sortType = "0";
                    stockBoardHeaderData7.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                initData(sortType, type);
                break;
            case R.id.stock_board_header_data8:
                type = "ZLVAL13";
                defaultIcon();
                stockBoardHeaderData8.setSelected(true);
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stockBoardHeaderData8.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    sortType = "0";
                    stockBoardHeaderData8.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                initData(sortType, type);
                break;
        }
    }

    /**
     * Returns all nine header cells to the unmarked state, removing every compound drawable and
     * clearing selection; both callers then mark exactly one cell.
     */
    private void defaultIcon() {
        stockBoardHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stockBoardHeaderData1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stockBoardHeaderData2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stockBoardHeaderData3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stockBoardHeaderData4.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stockBoardHeaderData5.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stockBoardHeaderData6.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stockBoardHeaderData7.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stockBoardHeaderData8.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

        stockBoardHeaderData0.setSelected(false);
        stockBoardHeaderData1.setSelected(false);
        stockBoardHeaderData2.setSelected(false);
        stockBoardHeaderData3.setSelected(false);
        stockBoardHeaderData4.setSelected(false);
        stockBoardHeaderData5.setSelected(false);
        stockBoardHeaderData6.setSelected(false);
        stockBoardHeaderData7.setSelected(false);
        stockBoardHeaderData8.setSelected(false);
    }

    /**
     * List adapter over the watch list; it holds a reference to the list it is given and reads it
     * directly in getCount, getItem and bindData.
     */
    class StockBoardBrandAdapter extends BaseAdapter {
        Context mContext;
        /**
         * Null until the first setData or addData; every reader checks for null first.
         */
        ArrayList<MyStocks.MyStock> datas;

        public StockBoardBrandAdapter(Context mContext) {
            super();
            this.mContext = mContext;
        }

        /**
         * Replaces the backing list without copying; a null argument makes the adapter empty
         * again.
         */
        public void setData(ArrayList<MyStocks.MyStock> datas) {
            this.datas = datas;
        }

        /**
         * Appends to the current list in place, or adopts the argument as the list if none exists
         * yet; in the first case the list passed earlier to setData is itself modified.
         */
        public void addData(ArrayList<MyStocks.MyStock> datas) {
            if (this.datas == null) {
                this.datas = datas;
            } else {
                this.datas.addAll(datas);
            }
        }

        @Override
        public int getCount() {
            return datas == null ? 0 : datas.size();
        }

        @Override
        public Object getItem(int position) {
            return datas == null ? null : datas.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0, so row identity cannot be taken from getItemId.
            return 0;
        }

        /**
         * Recycles rows: a new row is inflated for the current theme, gets a ViewHolder stored as
         * its tag and has its indexScroll registered through addHViews once; a recycled row reuses
         * the holder from its tag, and both paths then refill it through bindData.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(CalneToCommon.isStockBgDark() ? R.layout.item_optional_fund_dark_fragment : R.layout.item_optional_fund_dark_fragment_theme_white, parent, false);
                holder = new ViewHolder(convertView);
                addHViews(holder.indexScroll);
                convertView.setTag(holder);
            } else
                holder = (ViewHolder) convertView.getTag();
            bindData(holder, position);
            return convertView;
        }

        /**
         * Writes one stock into a holder. Because rows are recycled, every view that can differ
         * between stocks is set on each call, including visibility of the new-stock tag.
         */
        void bindData(ViewHolder holder, int position) {
            if (datas == null) {
                return;
            }
            final MyStocks.MyStock bean = datas.get(position);
            // STKTYPE 0 hides the tag, 1 shows "新股" and any other value shows "次新"; for example 2
            // shows "次新".
            if (bean.getSTKTYPE() == 0) {
                holder.new_stock.setVisibility(View.GONE);
            } else {
                holder.new_stock.setVisibility(View.VISIBLE);
                holder.new_stock.setText(bean.getSTKTYPE() == 1 ? "新股" : "次新");
            }

            // The name color is taken from the theme at bind time, so a recycled row follows the
            // current theme's color.
            holder.indexName.setTextColor(CalneToCommon.isStockBgDark() ?
                    getResources().getColor(R.color.hq_first_text_dark)
                    : getResources().getColor(R.color._222222));
            holder.indexName.setText(bean.getStock_name());

            holder.indexCode.setText(bean.getStock_scode());

            // Float.valueOf throws on text that is not a number. A price that does not parse gets
            // the theme text color, and the remaining columns are still filled.
            try {
                // Price color compares NPRI with PPRI only when both are non-empty: NPRI "10.5"
                // against PPRI "10.2" gives red1, "9.8" against "10.2" gives green1, and equal or
                // missing values give the theme text color.
                try {
                    if (!StringUtil.isEmpty(bean.getNPRI()) && (!StringUtil.isEmpty(bean.getPPRI())) && Float.valueOf(bean.getNPRI()) > Float.valueOf(bean.getPPRI())) {
                        holder.indexData0.setTextColor(mContext.getResources().getColor(R.color.red1));
                    } else if (!StringUtil.isEmpty(bean.getNPRI()) && (!StringUtil.isEmpty(bean.getPPRI())) && Float.valueOf(bean.getNPRI()) < Float.valueOf(bean.getPPRI())) {
                        holder.indexData0.setTextColor(mContext.getResources().getColor(R.color.green1));
                    } else {
                        holder.indexData0.setTextColor(CalneToCommon.isStockBgDark()
                                ? mContext.getResources().getColor(R.color.hq_first_text_dark)
                                : mContext.getResources().getColor(R.color._222222));
                    }
                } catch (NumberFormatException e) {
                    holder.indexData0.setTextColor(CalneToCommon.isStockBgDark()
                            ? mContext.getResources().getColor(R.color.hq_first_text_dark)
                            : mContext.getResources().getColor(R.color._222222));
                }
                // The price text is set after its color and outside the inner try, so it is
                // written even when parsing for color failed.
                holder.indexData0.setText(CalneToCommon.number2StockDecimal2(bean.getNPRI()));

                // Each remaining column gets a color from CalneToCommon.setStockValueColor and its
                // value from a CalneToCommon helper; columns 3 to 8 show two values each, the
                // plain view from a ZJVAL field and the _1 view from the matching ZLVAL field, and
                // the ZLVAL suffixes 1, 2, 3, 5, 8 and 13 are the sort keys of header cells 3 to
                // 8.
                CalneToCommon.setStockValueColor(mContext, holder.indexData1, bean.getPercent(), CalneToCommon.isStockBgDark());
                CalneToCommon.setStockValueSymbol(holder.indexData1, bean.getPercent(), true);
                CalneToCommon.setStockValueColor(mContext, holder.indexData2, bean.getZLJL(), CalneToCommon.isStockBgDark());
                holder.indexData2.setText(CalneToCommon.number2StockDecimal2(bean.getZLJL()));
                CalneToCommon.setStockValueColor(mContext, holder.indexData3, bean.getZJVAL1(), CalneToCommon.isStockBgDark());
                holder.indexData3.setText(CalneToCommon.number2CnUnitWithDecimalB(bean.getZJVAL1()));
                CalneToCommon.setStockValueColor(mContext, holder.indexData3_1, bean.getZLVAL1(), CalneToCommon.isStockBgDark());
                holder.indexData3_1.setText(CalneToCommon.number2CnUnitWithDecimalB(bean.getZLVAL1()));
                CalneToCommon.setStockValueColor(mContext, holder.indexData4, bean.getZJVAL2(), CalneToCommon.isStockBgDark());
                holder.indexData4.setText(CalneToCommon.number2CnUnitWithDecimalB(bean.getZJVAL2()));
                CalneToCommon.setStockValueColor(mContext, holder.indexData4_1, bean.getZLVAL2(), CalneToCommon.isStockBgDark());
                holder.indexData4_1.setText(CalneToCommon.number2CnUnitWithDecimalB(bean.getZLVAL2()));
                CalneToCommon.setStockValueColor(mContext, holder.indexData5, bean.getZJVAL3(), CalneToCommon.isStockBgDark());
                holder.indexData5.setText(CalneToCommon.number2CnUnitWithDecimalB(bean.getZJVAL3()));
                CalneToCommon.setStockValueColor(mContext, holder.indexData5_1, bean.getZLVAL3(), CalneToCommon.isStockBgDark());
                holder.indexData5_1.setText(CalneToCommon.number2CnUnitWithDecimalB(bean.getZLVAL3()));
                CalneToCommon.setStockValueColor(mContext, holder.indexData6, bean.getZJVAL5(), CalneToCommon.isStockBgDark());
                holder.indexData6.setText(CalneToCommon.number2CnUnitWithDecimalB(bean.getZJVAL5()));
                CalneToCommon.setStockValueColor(mContext, holder.indexData6_1, bean.getZLVAL5(), CalneToCommon.isStockBgDark());
                holder.indexData6_1.setText(CalneToCommon.number2CnUnitWithDecimalB(bean.getZLVAL5()));
                CalneToCommon.setStockValueColor(mContext, holder.indexData7, bean.getZJVAL8(), CalneToCommon.isStockBgDark());
                holder.indexData7.setText(CalneToCommon.number2CnUnitWithDecimalB(bean.getZJVAL8()));
                CalneToCommon.setStockValueColor(mContext, holder.indexData7_1, bean.getZLVAL8(), CalneToCommon.isStockBgDark());
                holder.indexData7_1.setText(CalneToCommon.number2CnUnitWithDecimalB(bean.getZLVAL8()));
                CalneToCommon.setStockValueColor(mContext, holder.indexData8, bean.getZJVAL13(), CalneToCommon.isStockBgDark());
                holder.indexData8.setText(CalneToCommon.number2CnUnitWithDecimalB(bean.getZJVAL13()));
                CalneToCommon.setStockValueColor(mContext, holder.indexData8_1, bean.getZLVAL13(), CalneToCommon.isStockBgDark());
                holder.indexData8_1.setText(CalneToCommon.number2CnUnitWithDecimalB(bean.getZLVAL13()));


            } catch (Exception e) {
                // Any exception while filling columns is printed and ends the column updates for
                // this row, and the click listeners below are still attached.
                e.printStackTrace();
            }


            // One listener per bind captures this row's bean, so a recycled row opens the stock it
            // currently shows; it starts StockDetailActivity with the stock code under the extra
            // "code".
            View.OnClickListener lis = new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (bean == null)
                        return;
                    startActivity(new Intent(mContext, StockDetailActivity.class)
                            .putExtra("code", bean.getStock_code()));
                }
            };
            // The row container and each data column get the listener, while name, code and the
            // new-stock tag are not given one here.
            holder.layout.setOnClickListener(lis);
            holder.indexData0.setOnClickListener(lis);
            holder.indexData1.setOnClickListener(lis);
            holder.indexData2.setOnClickListener(lis);
            holder.indexData3.setOnClickListener(lis);
            holder.indexData3_1.setOnClickListener(lis);
            holder.indexData4.setOnClickListener(lis);
            holder.indexData4_1.setOnClickListener(lis);
            holder.indexData5.setOnClickListener(lis);
            holder.indexData5_1.setOnClickListener(lis);
            holder.indexData6.setOnClickListener(lis);
            holder.indexData6_1.setOnClickListener(lis);
            holder.indexData7.setOnClickListener(lis);
            holder.indexData7_1.setOnClickListener(lis);
            holder.indexData8.setOnClickListener(lis);
            holder.indexData8_1.setOnClickListener(lis);
        }

        class ViewHolder {
            TextView new_stock;
            @Bind(R.id.index_name)
            TextView indexName;
            @Bind(R.id.index_code)
            TextView indexCode;
            @Bind(R.id.index_data0)
            TextView indexData0;
            @Bind(R.id.index_data1)
            TextView indexData1;
            @Bind(R.id.index_data2)
            TextView indexData2;
            @Bind(R.id.index_data3)
            TextView indexData3;
            @Bind(R.id.index_data3_1)
            TextView indexData3_1;
            @Bind(R.id.index_data4)
            TextView indexData4;
            @Bind(R.id.index_data4_1)
            TextView indexData4_1;
            @Bind(R.id.index_data5)
            TextView indexData5;
            @Bind(R.id.index_data5_1)
            TextView indexData5_1;
            @Bind(R.id.index_data6)
            TextView indexData6;
            @Bind(R.id.index_data6_1)
            TextView indexData6_1;
            @Bind(R.id.index_data7)
            TextView indexData7;
            @Bind(R.id.index_data7_1)
            TextView indexData7_1;
            @Bind(R.id.index_data8)
            TextView indexData8;
            @Bind(R.id.index_data8_1)
            TextView indexData8_1;
            @Bind(R.id.index_scroll)
            CHScrollView1 indexScroll;
            @Bind(R.id.layout0)
            LinearLayout layout;

            ViewHolder(View view) {
                indexName = (TextView) view.findViewById(R.id.index_name);
                indexCode = (TextView) view.findViewById(R.id.index_code);
                indexData0 = (TextView) view.findViewById(R.id.index_data0);
                indexData1 = (TextView) view.findViewById(R.id.index_data1);
                indexData2 = (TextView) view.findViewById(R.id.index_data2);
                indexData3 = (TextView) view.findViewById(R.id.index_data3);
                indexData3_1 = (TextView) view.findViewById(R.id.index_data3_1);
                indexData4 = (TextView) view.findViewById(R.id.index_data4);
                indexData4_1 = (TextView) view.findViewById(R.id.index_data4_1);
                indexData5 = (TextView) view.findViewById(R.id.index_data5);
                indexData5_1 = (TextView) view.findViewById(R.id.index_data5_1);
                indexData6 = (TextView) view.findViewById(R.id.index_data6);
                indexData6_1 = (TextView) view.findViewById(R.id.index_data6_1);
                indexData7 = (TextView) view.findViewById(R.id.index_data7);
                indexData7_1 = (TextView) view.findViewById(R.id.index_data7_1);
                indexData8 = (TextView) view.findViewById(R.id.index_data8);
                indexData8_1 = (TextView) view.findViewById(R.id.index_data8_1);
                indexScroll = (CHScrollView1) view.findViewById(R.id.index_scroll);
                layout = (LinearLayout) view.findViewById(R.id.layout0);
                new_stock = (TextView) view.findViewById(R.id.newsStockTag);
            }
        }

    }

    /**
     * Setting isFirst here makes the load started by the next onResume show the loading dialog
     * again.
     */
    @Override
    public void onPause() {
        super.onPause();
        isFirst = true;
    }

    /**
     * Every resume reloads page one with the current column and direction, so returning to the
     * fragment refreshes the list and keeps the chosen sort.
     */
    @Override
    public void onResume() {
        super.onResume();
        initData(sortType, type);
    }

    /**
     * Required by FloatScrollView.OnScrollListener; the scroll value is not used.
     */
    @Override
    public void onScroll(int scrollValue) {

    }


    /**
     * Bound to the add button by the generated binder; it hands off to the base class's
     * goToSearch.
     */
    @OnClick(R.id.auto_select_add)
    void selectedAdd(View view) {
        goToSearch();
    }

}
