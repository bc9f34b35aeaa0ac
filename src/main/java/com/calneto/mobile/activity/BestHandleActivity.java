/*
 * Shows a stock list with fifteen sortable numeric columns beside a BestHandleFragment placed in
 * layout. initData requests the list for the current column and direction, orders it by each
 * entry's sort value, hands it to StockBoardBrandAdapter, selects the first row and calls getData.
 * getData then polls quote data on mTimer and copies each quote into the same MyStock objects
 * before redrawing. Header clicks and pull-to-refresh cancel mTimer before calling initData, and
 * onResume calls it only when mTimer is null, because getData starts a new poll only while mTimer
 * is null. A second timer asks the fragment to hold its highlight every 100 ms until onDestroy.
 */
package com.calneto.mobile.activity;

import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.android.async.TaskExecutor;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseHorizontalListActivity;
import com.calneto.mobile.activity.fragment.BestHandleFragment;
import com.calneto.mobile.activity.fragment.StockOptionalFragment;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.MyStocks;
import com.calneto.mobile.model.stock.MinChartData;
import com.calneto.mobile.model.stock.StockBaseData;
import com.calneto.mobile.model.stock.StockNewData;
import com.calneto.mobile.net.request.menber.GetMyStocksRichParam;
import com.calneto.mobile.net.request.stock.GetStockBaseDataRichParam;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.view.CHScrollView;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Timer;

import org.afinal.simplecache.ACache;

/**
 * mListView, loadingDialog, dismissLoadingDialog and addHViews are used here but not declared in
 * this class, so they come from BaseHorizontalListActivity.
 */
public class BestHandleActivity extends BaseHorizontalListActivity implements PullToRefreshLayout.OnRefreshListener {

    /**
     * Passed to addHViews in initViews, the same call every list row's index scroll view goes
     * through when it is inflated.
     */
    @Bind(R.id.stock_board_header_scroll)
    CHScrollView headerScroll;
    @Bind(R.id.refresh_layout)
    PullToRefreshLayout refreshLayout;
    @Bind(R.id.close)
    TextView close;
    /**
     * The list the adapter shows. initData replaces it on each successful response and hands the
     * same object to the adapter, and getData writes quotes into its elements by index. Row clicks
     * index into this list with adapter positions, which only works while this list and the
     * adapter's list are the same object.
     */
    ArrayList<MyStocks.MyStock> datas;
    @Bind(R.id.switch_pankou)
    View switchPankou;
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
    @Bind(R.id.stock_board_header_data9)
    TextView stockBoardHeaderData9;
    @Bind(R.id.stock_board_header_data10)
    TextView stockBoardHeaderData10;
    @Bind(R.id.stock_board_header_data11)
    TextView stockBoardHeaderData11;
    @Bind(R.id.stock_board_header_data12)
    TextView stockBoardHeaderData12;
    @Bind(R.id.stock_board_header_data13)
    TextView stockBoardHeaderData13;
    @Bind(R.id.stock_board_header_data14)
    TextView stockBoardHeaderData14;
    @Bind(R.id.layout)
    FrameLayout layout;
    @Bind(R.id.layout0)
    LinearLayout layout0;
    /**
     * Quote polling timer started by getData. Null means no poll is running, and getData refuses
     * to start a second one while it is non-null.
     */
    private Timer mTimer;
    /**
     * Started once in initViews and cancelled only in onDestroy.
     */
    private Timer mHighLightTimer;
    /**
     * Shows the loading dialog for the first request only; cleared after the first success or
     * failure.
     */
    private boolean isFirst = true;
    /**
     * Sort direction sent as the first argument of GetMyStocksRichParam. It toggles between "0"
     * and "1"; "0" is shown with the down arrow and "1" with the up arrow.
     */
    String sortType = "0";
    /**
     * Column key sent with the sort direction. Header cells 0 to 14 set percent, NPRI, chg, ZLJL,
     * LB, HSL, TVOL, TVAL, HPRI, LPRI, SYL, ZSZ, LTSZ, ZGB and LTGB in that order.
     */
    String type = "percent";
    int pageNo = 1;          //当前页
    private int max;
    int pageSize = 15;       //每页条数
    StockBoardBrandAdapter adapter;
    /**
     * Position of the highlighted row in datas, or -1 before anything has been selected.
     */
    int lastIndex = -1;

    /**
     * Stored by setListener; nothing shown here calls it.
     */
    MinChartListener listener;
    BestHandleFragment bestHandleFragment;

    /**
     * When non-null, bindData colors a row's name with hq_my_stock if its stock_code matches an
     * entry here.
     */
    ArrayList<MyStocks.MyStock> myStocks;
    /**
     * Tracks whether layout is visible. When it is true, layout0 has the x920 width; when it is
     * false, layout0 uses MATCH_PARENT.
     */
    boolean isPankouShow = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is picked by theme once, at creation. Both variants must contain every id
        // bound below, or the required lookups fail.
        setContentView(CalneToCommon.isStockBgDark() ? R.layout.activity_best_handle_dark : R.layout.activity_best_handle_white);
        // mListView has to be found before initViews, which casts it and sets its adapter.
        mListView = (PullableListView)findViewById(R.id.stock_list_listview);
        // Binding must come before initViews, which uses refreshLayout, headerScroll and layout,
        // and before the header icon calls below.
        ButterKnife.bind(this);
        initViews();
        // Clears the arrow icons on header cells 0 to 8. Cell 0 then gets the down arrow and the
        // selected state, matching the initial sortType "0" and type "percent".
        stockBoardHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stockBoardHeaderData1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stockBoardHeaderData2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stockBoardHeaderData3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stockBoardHeaderData4.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stockBoardHeaderData5.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stockBoardHeaderData6.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stockBoardHeaderData7.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stockBoardHeaderData8.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

        stockBoardHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
        stockBoardHeaderData0.setSelected(true);
    }

    @Override
    protected void onResume() {
        // Resets the query to percent with direction "0" before the base onResume runs. A list
        // request is made only when mTimer is null, which is the case on the first resume or after
        // an earlier request failed; otherwise polling from getData simply carries on.
        sortType = "0";
        type = "percent";
        super.onResume();
        if (mTimer == null) {
            //一进入界面按照涨跌幅排序
            if (CalneToCommon.isTradeTime()) {
                initData(sortType, type, 3000);
            } else {
                initData(sortType, type, 60 * 60 * 1000);
            }
        }
    }

    private void initViews() {
        ((PullableListView)mListView).setCanPullDown(true);
        ((PullableListView)mListView).setCanPullUp(false);
        // Puts a new BestHandleFragment into R.id.layout. commitAllowingStateLoss commits even if
        // the activity's state has already been saved, instead of throwing.
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        bestHandleFragment = new BestHandleFragment();
        transaction.replace(R.id.layout, bestHandleFragment);
        transaction.commitAllowingStateLoss();
        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {

                // Cancelling the poll first matters: getData returns early while mTimer is set, so
                // without this the old code list would keep being polled after the reload.
                if (mTimer != null) {
                    mTimer.cancel();
                    mTimer = null;
                }
                if (CalneToCommon.isTradeTime()) {
                    initData(sortType, type, 3000);
                } else {
                    initData(sortType, type, 60 * 60 * 1000);
                }
            }

            // Nothing loads more rows, and pull-up is switched off above.
            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

            }
        });

        //标题列
        addHViews(headerScroll);
        //中间列表
        datas = new ArrayList<>();
        // Row click callback from the adapter. The long-click callback does nothing.
        adapter = new StockBoardBrandAdapter(BestHandleActivity.this, new StockOptionalFragment.ItemClick() {
            @Override
            public void OnLongClickListener(MyStocks.MyStock data,int position) {
            }

            @Override
            public void OnClickListener(int position) {
                //之前选择的股票颜色还原
                if (lastIndex >= 0) {
                    /** 清空上次选择背景 */
                    updateSingle(lastIndex, R.color.transparent);
                    datas.get(lastIndex).setClicked(false);
                }
                lastIndex = position;
                // Selected rows use _000F1D on the dark theme and f7f7f7 on the light one, the
                // same colors bindData uses for isClicked rows.
                updateSingle(position, CalneToCommon.isStockBgDark() ? R.color._000F1D : R.color.f7f7f7);
                datas.get(position).setClicked(true);
                // If the fragment throws, the trace is printed and the row stays selected.
                try {
                    bestHandleFragment.setCode(datas.get(position).getFCOD());
                }catch (Exception e){
                    e.printStackTrace();
                }
                // Picking a row while the panel is hidden reopens it, setting the same icon, flag
                // and width as the switchPankou branch in onViewClicked.
                if (!isPankouShow) {
                    //打开盘口
                    layout.setVisibility(View.VISIBLE);
                    if (CalneToCommon.isStockBgDark()) {
                        switchPankou.setBackgroundResource(R.mipmap.icon_pankou_close_dark);
                    } else {
                        switchPankou.setBackgroundResource(R.mipmap.icon_pankou_close_light);
                    }
                    isPankouShow = true;
                    // The cast requires layout0's parent to be a RelativeLayout; any other parent
                    // gives a ClassCastException.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layout0.getLayoutParams();
                    layoutParams.width = (int) getResources().getDimension(R.dimen.x920);
                    layout0.setLayoutParams(layoutParams);
                }
            }

        });

        mListView.setAdapter(adapter);
        // A null divider removes the lines between rows.
        mListView.setDivider(null);

        // TaskExecutor returns a java.util.Timer that runs on its own thread, so the fragment call
        // is moved onto the UI thread. It runs immediately and then every 100 ms.
        mHighLightTimer = TaskExecutor.startTimerTask(new Runnable() {
            @Override
            public void run() {
                if(bestHandleFragment != null){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            bestHandleFragment.holdHighLight();
                        }
                    });
                }
            }
        },0,100);
    }

    @Override
    protected void onDestroy() {
        // Both timers are cancelled here, so neither their threads nor further requests outlive
        // the activity.
        if(mHighLightTimer != null){
            mHighLightTimer.cancel();
            mHighLightTimer = null;
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        super.onDestroy();
    }
    /**
     * 从服务器获取数据
     */
    private void initData(String sort, String type, final long requestTime) {
        if (isFirst) {
            loadingDialog.show();
        }
        pageNo = 1;//当前页
        // Sends sort and type; the list and quotes come back in the listener below.
        BaseApplication.liteHttp.executeAsync(new GetMyStocksRichParam(sort, type).setHttpListener(new HttpListener<MyStocks>() {
            @Override
            public void onSuccess(MyStocks myStocks, Response<MyStocks> response) {
                super.onSuccess(myStocks, response);
                // The dialog is dismissed on every response, even after the first load, when it
                // was never shown.
                dismissLoadingDialog();
                // If refreshLayout is null, the method returns before touching any view or the
                // list.
                if(refreshLayout == null){
                    return;
                }
                // Ends the pull-to-refresh animation with 0 on the success path; the failure path
                // passes 1.
                refreshLayout.refreshFinish(0);

                // A null response or null data returns here, keeping the previous list and leaving
                // polling untouched.
                if (myStocks == null) {
                    return;
                }
                if (myStocks.getData() == null) {
                    return;
                }
                // The outer try keeps a cache failure from stopping the list from being shown.
                try{
                    if(!TextUtils.isEmpty(BaseApplication.getKey())){
                        // Only done when BaseApplication.getKey() is non-empty. The list is stored
                        // under "my_stock_list_" plus the member id, after the old entry is
                        // removed.
                        ACache aCache = ACache.get(BestHandleActivity.this);
                        try {
                            aCache.remove("my_stock_list_"+BaseApplication.getMember_id());
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        aCache.put("my_stock_list_"+BaseApplication.getMember_id(),myStocks.getData().getList());
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                // The adapter keeps pointing at the previous list until setData below.
                datas = myStocks.getData().getList();

                if (datas.size() > 0) {
                    if (datas.size() > 2) {
                        // Orders by getSort, largest first: sort values 3, 7, 5 become 7, 5, 3.
                        // Lists of one or two entries skip sorting and keep server order.
                        Collections.sort(datas, new Comparator<MyStocks.MyStock>() {
                            @Override
                            public int compare(MyStocks.MyStock stock, MyStocks.MyStock t1) {
                                if (stock.getSort() == t1.getSort()) {
                                    return 0;
                                } else if (stock.getSort() > t1.getSort()) {
                                    return -1;
                                }
                                return 1;
                            }
                        });
                        // Collections.max replaces its candidate only when the comparator returns
                        // a positive value, and this one does so only for a larger sort value, so
                        // it yields the largest one.
                        MyStocks.MyStock max = Collections.max(datas, new Comparator<MyStocks.MyStock>() {
                            @Override
                            public int compare(MyStocks.MyStock stock, MyStocks.MyStock t1) {
                                if (stock.getSort() == t1.getSort()) {
                                    return 0;
                                } else if (stock.getSort() > t1.getSort()) {
                                    return 1;
                                }
                                return 0;
                            }
                        });
                        BestHandleActivity.this.max = max.getSort();
                    } else {
                        // With one or two entries, max takes the first entry's sort value.
                        BestHandleActivity.this.max = datas.get(0).getSort();
                    }
                }
                // Hands the adapter the same list object, so quote updates written into datas show
                // up on the next redraw.
                adapter.setData(datas);
                adapter.notifyDataSetChanged();
                isFirst = false; //已经不是刚启动界面
                // Builds a comma-joined code list. For codes A and B the loop gives ",A,B", and
                // removing the first comma leaves "A,B". An empty list leaves the string empty, so
                // no poll is started.
                String strCodes = "";//拼接所有股票code

                for (int i = 0; i < datas.size(); i++) {
                    //循环拼接完整数据的 codes
                    strCodes = strCodes + "," + datas.get(i).getFCOD();
                }

                //如果有股票，就定时获取股票数据
                if (!TextUtils.isEmpty(strCodes)) {
                    String strRealCode = strCodes.replaceFirst(",", "");
                    // getData returns early if mTimer is still running. Callers that change the
                    // list cancel mTimer first, so the new codes get polled.
                    getData(strRealCode);

                    // Selects the first row by default, and only when its FCOD is non-empty.
                    if (datas != null && datas.size() > 0 && !TextUtils.isEmpty(datas.get(0).getFCOD())) {
                        /** 清空上次选择背景 */
                        if (lastIndex >= 0 && lastIndex < datas.size()) {
                            updateSingle(lastIndex, R.color.transparent);
                            datas.get(lastIndex).setClicked(false);
                        }
                        lastIndex = 0;
                        //默认选中第一个
                        updateSingle(0, CalneToCommon.isStockBgDark() ? R.color._000F1D : R.color.f7f7f7);
                        datas.get(0).setClicked(true);
                        // Scrolls back to the top so the newly selected first row is in view.
                        mListView.setSelectionAfterHeaderView();
                        try {
                            bestHandleFragment.setCode(datas.get(0).getFCOD());
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }

            }

            @Override
            public void onFailure(HttpException e, Response<MyStocks> response) {
                // On failure the old list stays and no poll is started. isFirst is still cleared,
                // so later requests show no dialog.
                super.onFailure(e, response);
                dismissLoadingDialog();
                if(refreshLayout == null){
                    return;
                }
                refreshLayout.refreshFinish(1);

                isFirst = false; //已经不是刚启动界面
            }
        }));
    }

    /**
     * 得到股票列表每只股票的当前数据（行情等）
     */
    private void getData(final String stocks) {
        // Only one poll may run. A poll for an older code list keeps running until someone cancels
        // mTimer.
        if (mTimer != null) {
            return;
        }
        // Starts immediately, then repeats. Each tick sends a new request for the codes captured
        // in stocks.
        mTimer = TaskExecutor.startTimerTask(new Runnable() {
            @Override
            public void run() {
                BaseApplication.liteHttp.executeAsync(new GetStockBaseDataRichParam(BaseApplication.getInstance(), stocks, "02").setHttpListener(new HttpListener<StockBaseData>() {
                    @Override
                    public void onSuccess(StockBaseData stockBaseData, Response<StockBaseData> response) {
                        super.onSuccess(stockBaseData, response);
                        // An empty or null response is ignored until the next tick.
                        if (stockBaseData == null || stockBaseData.getData() == null || stockBaseData.getData().getList() == null || stockBaseData.getData().getList().size() == 0) {
                            return;
                        }

                        // Quotes are paired with stocks by position, so this depends on the
                        // response following the order of the codes. A count mismatch, such as 15
                        // quotes against a list reloaded to 14 entries, skips the whole tick
                        // rather than misassign values.
                        if (datas.size() != stockBaseData.getData().getList().size()) {
                            return;
                        }
                        for (int i = 0; i < datas.size(); i++) {
                            MyStocks.MyStock myStock = datas.get(i);
                            StockBaseData.StockBean stockBean = stockBaseData.getData().getList().get(i);
                            // Some fields are mapped under other names: Chg takes CVAL, Now and
                            // NPRI both take NPRI, HPRI takes Hqzgcj, LPRI takes Hqzdcj, PPRI
                            // takes Hqzrsp and Suspended takes ISTP.
                            myStock.setCRAT(stockBean.getCRAT());   //用于显示涨幅的
                            myStock.setCVAL(stockBean.getCVAL());
                            myStock.setChg(stockBean.getCVAL());
                            myStock.setNow(stockBean.getNPRI());
                            myStock.setHPRI(stockBean.getHqzgcj());
                            myStock.setHSL(stockBean.getHSL());
                            myStock.setJL(stockBean.getJL());
                            myStock.setLB(stockBean.getLB());
                            myStock.setLPRI(stockBean.getHqzdcj());
                            myStock.setLTSZ(stockBean.getLTSZ());
                            myStock.setNPRI(stockBean.getNPRI());
                            myStock.setPercent(stockBean.getCRAT());
                            myStock.setPPRI(stockBean.getHqzrsp());
                            myStock.setSuspended(stockBean.getISTP());
                            myStock.setSYL(stockBean.getSYL());
                            myStock.setTVAL(stockBean.getTVAL());
                            myStock.setTVOL(stockBean.getTVOL());
                            myStock.setZJVAL1(stockBean.getZJVAL1());
                            myStock.setZJVAL2(stockBean.getZJVAL2());
                            myStock.setZJVAL3(stockBean.getZJVAL3());
                            myStock.setZJVAL5(stockBean.getZJVAL5());
                            myStock.setZJVAL8(stockBean.getZJVAL8());
                            myStock.setZJVAL13(stockBean.getZJVAL13());
                            myStock.setZLJL(stockBean.getZLJL());
                            myStock.setZSZ(stockBean.getZSZ());
                            myStock.setZGB(stockBean.getZGB());
                            myStock.setLTGB(stockBean.getLTGB());
                            myStock.setZLVAL1(stockBean.getZLVAL1());
                            myStock.setZLVAL2(stockBean.getZLVAL2());
                            myStock.setZLVAL3(stockBean.getZLVAL3());
                            myStock.setZLVAL5(stockBean.getZLVAL5());
                            myStock.setZLVAL8(stockBean.getZLVAL8());
                            myStock.setZLVAL13(stockBean.getZLVAL13());
                        }

                        // Redraws every visible row from the updated objects; the list order is
                        // not changed.
                        adapter.notifyDataSetChanged();
                    }
                }));
            }
        }, 0, CalneToCommon.isTradeTime() ? 5000 : 60 * 60 * 1000);
    }

    /**
     * 分时图数据回调
     */
    public interface MinChartListener {
        /**
         * 最小图返回
         */
        void onLineChart(String type, ArrayList<MinChartData.MinChartBean> datas, ArrayList<String> avg, String closePri
                , String unit, String start, ArrayList<String> xLabels);

        /**
         * 裸K图返回
         */
        void onBarChart(String type, ArrayList<MinChartData.MinChartBean> datas, ArrayList<String> xLabels);

        /**
         * 获取到了十档盘口
         * @param buys
         * @param sells
         * @param code
         */
        void onPankou(ArrayList<StockNewData.PanKouBean> buys, ArrayList<StockNewData.PanKouBean> sells, String code);

    }

    /**
     * 设置分时图数据回调
     * @param listener
     */
    public void setListener(MinChartListener listener){
        this.listener = listener;
    }

    /**
     * Handles the seventeen ids ButterKnife wires to this method: fifteen sort headers, the panel
     * switch and close.
     */
    @OnClick({R.id.stock_board_header_data1, R.id.stock_board_header_data0, R.id.stock_board_header_data2, R.id.stock_board_header_data3,
            R.id.stock_board_header_data4, R.id.stock_board_header_data5, R.id.stock_board_header_data6
            , R.id.stock_board_header_data7, R.id.stock_board_header_data8, R.id.stock_board_header_data9, R.id.stock_board_header_data10
            , R.id.stock_board_header_data11, R.id.stock_board_header_data12, R.id.stock_board_header_data13
            , R.id.stock_board_header_data14, R.id.switch_pankou,R.id.close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Toggles the panel. Hiding sets layout to GONE and widens layout0 to MATCH_PARENT;
            // showing restores visibility and the x920 width. The background shows the open icon
            // while hidden and the close icon while shown.
            case R.id.switch_pankou:
                //切换盘口的状态
                if (isPankouShow) {
                    //关闭盘口
                    layout.setVisibility(View.GONE);
                    if (CalneToCommon.isStockBgDark()) {
                        switchPankou.setBackgroundResource(R.mipmap.icon_pankou_open_dark);
                    } else {
                        switchPankou.setBackgroundResource(R.mipmap.icon_pankou_open_light);
                    }
                    isPankouShow = false;
                    // Same RelativeLayout parent requirement as in the row click handler.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layout0.getLayoutParams();
                    layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                    layout0.setLayoutParams(layoutParams);
                } else {
                    //打开盘口
                    layout.setVisibility(View.VISIBLE);
                    if (CalneToCommon.isStockBgDark()) {
                        switchPankou.setBackgroundResource(R.mipmap.icon_pankou_close_dark);
                    } else {
                        switchPankou.setBackgroundResource(R.mipmap.icon_pankou_close_light);
                    }
                    isPankouShow = true;
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layout0.getLayoutParams();
                    layoutParams.width = (int) getResources().getDimension(R.dimen.x920);
                    layout0.setLayoutParams(layoutParams);
                }
                break;
            //按涨跌幅排序
            case R.id.stock_board_header_data0:
                // Each header case follows the same pattern: set the column key, clear every
                // header's arrow and selection, select this cell, flip sortType and show the
                // matching arrow, then cancel polling and reload.
                type = "percent";
                defaultIcon();

                stockBoardHeaderData0.setSelected(true);
                // sortType is shared by all columns and is not reset when the column changes.
                // After percent with "0", tapping NPRI gives "1" and the up arrow; tapping NPRI
                // again gives "0" and the down arrow.
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stockBoardHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    sortType = "0";
                    stockBoardHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                // Cancelled before initData so that getData, called after the reload, starts
                // polling the newly ordered codes.
                if (mTimer != null) {
                    mTimer.cancel();
                    mTimer = null;
                }
                if (CalneToCommon.isTradeTime()) {
                    initData(sortType, type, 3000);
                } else {
                    initData(sortType, type, 60 * 60 * 1000);
                }
                break;
            //按现价排序
            case R.id.stock_board_header_data1:
                type = "NPRI";
                defaultIcon();

                stockBoardHeaderData1.setSelected(true);
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stockBoardHeaderData1.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    sortType = "0";
                    stockBoardHeaderData1.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                if (mTimer != null) {
                    mTimer.cancel();
                    mTimer = null;
                }
                if (CalneToCommon.isTradeTime()) {
                    initData(sortType, type, 3000);
                } else {
                    initData(sortType, type, 60 * 60 * 1000);
                }
                break;
            //按涨跌排序
            case R.id.stock_board_header_data2:
                type = "chg";
                defaultIcon();

                stockBoardHeaderData2.setSelected(true);
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stockBoardHeaderData2.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    sortType = "0";
                    stockBoardHeaderData2.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                if (mTimer != null) {
                    mTimer.cancel();
                    mTimer = null;
                }
                if (CalneToCommon.isTradeTime()) {
                    initData(sortType, type, 3000);
                } else {
                    initData(sortType, type, 60 * 60 * 1000);
                }
                break;
            case R.id.stock_board_header_data3:
                type = "ZLJL";
                defaultIcon();

                stockBoardHeaderData3.setSelected(true);
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stockBoardHeaderData3.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    sortType = "0";
                    stockBoardHeaderData3.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                if (mTimer != null) {
                    mTimer.cancel();
                    mTimer = null;
                }
                if (CalneToCommon.isTradeTime()) {
                    initData(sortType, type, 3000);
                } else {
                    initData(sortType, type, 60 * 60 * 1000);
                }
                break;
            //按量比排序
            case R.id.stock_board_header_data4:
                type = "LB";
                defaultIcon();

                stockBoardHeaderData4.setSelected(true);
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stockBoardHeaderData4.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    sortType = "0";
                    stockBoardHeaderData4.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                if (mTimer != null) {
                    mTimer.cancel();
                    mTimer = null;
                }
                if (CalneToCommon.isTradeTime()) {
                    initData(sortType, type, 3000);
                } else {
                    initData(sortType, type, 60 * 60 * 1000);
                }
                break;
            //按换手率排序
            case R.id.stock_board_header_data5:
                type = "HSL";
                defaultIcon();

                stockBoardHeaderData5.setSelected(true);
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stockBoardHeaderData5.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    sortType = "0";
                    stockBoardHeaderData5.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                if (mTimer != null) {
                    mTimer.cancel();
                    mTimer = null;
                }
                if (CalneToCommon.isTradeTime()) {
                    initData(sortType, type, 3000);
                } else {
                    initData(sortType, type, 60 * 60 * 1000);
                }
                break;
            //按成交量排序
            case R.id.stock_board_header_data6:
                type = "TVOL";
                defaultIcon();

                stockBoardHeaderData6.setSelected(true);
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stockBoardHeaderData6.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    sortType = "0";
                    stockBoardHeaderData6.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                if (mTimer != null) {
                    mTimer.cancel();
                    mTimer = null;
                }
                if (CalneToCommon.isTradeTime()) {
                    initData(sortType, type, 3000);
                } else {
                    initData(sortType, type, 60 * 60 * 1000);
                }
                break;
            //按成交额排序
            case R.id.stock_board_header_data7:
                type = "TVAL";
                defaultIcon();

                stockBoardHeaderData7.setSelected(true);
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stockBoardHeaderData7.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    sortType = "0";
                    stockBoardHeaderData7.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                if (mTimer != null) {
                    mTimer.cancel();
                    mTimer = null;
                }
                if (CalneToCommon.isTradeTime()) {
                    initData(sortType, type, 3000);
                } else {
                    initData(sortType, type, 60 * 60 * 1000);
                }
                break;
            //按最高价排序
            case R.id.stock_board_header_data8:
                type = "HPRI";
                defaultIcon();

                stockBoardHeaderData8.setSelected(true);
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stockBoardHeaderData8.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    sortType = "0";
                    stockBoardHeaderData8.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                if (mTimer != null) {
                    mTimer.cancel();
                    mTimer = null;
                }
                if (CalneToCommon.isTradeTime()) {
                    initData(sortType, type, 3000);
                } else {
                    initData(sortType, type, 60 * 60 * 1000);
                }
                break;
            //按最低价排序
            case R.id.stock_board_header_data9:
                type = "LPRI";
                defaultIcon();

                stockBoardHeaderData9.setSelected(true);
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stockBoardHeaderData9.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    sortType = "0";
                    stockBoardHeaderData9.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                if (mTimer != null) {
                    mTimer.cancel();
                    mTimer = null;
                }
                if (CalneToCommon.isTradeTime()) {
                    initData(sortType, type, 3000);
                } else {
                    initData(sortType, type, 60 * 60 * 1000);
                }
                break;
            //按市盈率排序
            case R.id.stock_board_header_data10:
                type = "SYL";
                defaultIcon();

                stockBoardHeaderData10.setSelected(true);
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stockBoardHeaderData10.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    sortType = "0";
                    stockBoardHeaderData10.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                if (mTimer != null) {
                    mTimer.cancel();
                    mTimer = null;
                }
                if (CalneToCommon.isTradeTime()) {
                    initData(sortType, type, 3000);
                } else {
                    initData(sortType, type, 60 * 60 * 1000);
                }
                break;
            //按总市值排序
            case R.id.stock_board_header_data11:
                type = "ZSZ";
                defaultIcon();

                stockBoardHeaderData11.setSelected(true);
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stockBoardHeaderData11.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    sortType = "0";
                    stockBoardHeaderData11.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                if (mTimer != null) {
                    mTimer.cancel();
                    mTimer = null;
                }
                if (CalneToCommon.isTradeTime()) {
                    initData(sortType, type, 3000);
                } else {
                    initData(sortType, type, 60 * 60 * 1000);
                }
                break;
            //按流通市值排序
            case R.id.stock_board_header_data12:
                type = "LTSZ";
                defaultIcon();

                stockBoardHeaderData12.setSelected(true);
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stockBoardHeaderData12.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    sortType = "0";
                    stockBoardHeaderData12.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                if (mTimer != null) {
                    mTimer.cancel();
                    mTimer = null;
                }
                if (CalneToCommon.isTradeTime()) {
                    initData(sortType, type, 3000);
                } else {
                    initData(sortType, type, 60 * 60 * 1000);
                }
                break;
            //按总股本排序
            case R.id.stock_board_header_data13:
                type = "ZGB";
                defaultIcon();

                stockBoardHeaderData13.setSelected(true);
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stockBoardHeaderData13.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    sortType = "0";
                    stockBoardHeaderData13.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                if (mTimer != null) {
                    mTimer.cancel();
                    mTimer = null;
                }
                if (CalneToCommon.isTradeTime()) {
                    initData(sortType, type, 3000);
                } else {
                    initData(sortType, type, 60 * 60 * 1000);
                }
                break;
            //按流通股本排序
            case R.id.stock_board_header_data14:
                type = "LTGB";
                defaultIcon();

                stockBoardHeaderData14.setSelected(true);
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stockBoardHeaderData14.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    sortType = "0";
                    stockBoardHeaderData14.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                if (mTimer != null) {
                    mTimer.cancel();
                    mTimer = null;
                }
                if (CalneToCommon.isTradeTime()) {
                    initData(sortType, type, 3000);
                } else {
                    initData(sortType, type, 60 * 60 * 1000);
                }
                break;
            // close finishes the activity. Timers stop in onDestroy.
            case R.id.close:{
                finish();
            }
            break;
            default:
                break;
        }
    }

    /**
     * Dark theme uses hq_first_text_dark and light uses _222222; it is used for the columns that
     * get no up or down color.
     */
    private void setThemeTextColor(TextView tv) {
        tv.setTextColor(CalneToCommon.isStockBgDark() ? getResources().getColor(R.color.hq_first_text_dark) : getResources().getColor(R.color._222222));
    }

    /**
     * 单独更新某个view的颜色
     * @param position
     * @param resColorId
     */
    private void updateSingle(int position, int resColorId) {
        // Repaints a row's background only if it is on screen. Child views are indexed from the
        // first visible row: with rows 4 to 10 visible, position 6 is child 2, and position 12 is
        // skipped.
        int first = this.mListView.getFirstVisiblePosition();
        int last = this.mListView.getLastVisiblePosition();
        if (position >= first && position <= last) {
            //得到要更新的item的view
            View view = this.mListView.getChildAt(position - first);
            LinearLayout root_view = (LinearLayout) view.findViewById(R.id.root_view);
            view.setBackgroundColor(getResources().getColor(resColorId)); //设置背景色
        }
    }

    /**
     * 中间滚动内容布局 单条目实体类
     */
    private class ViewHolder {
        /**
         * Row root whose background shows the selection state.
         */
        View root_view;

        TextView indexName;       //名称
        TextView indexCode;        // 股票代码
        TextView indexData0;      //涨跌幅
        TextView indexData1;      //现价
        TextView indexData2;      //涨跌
        TextView indexData3;
        TextView indexData4;      //量比
        TextView indexData5;      //换手率
        TextView indexData6;    //成交量
        TextView indexData7;    //成交额
        TextView indexData8;    //最高价
        TextView indexData9;    //最低价
        TextView indexData10;    //市盈率
        TextView indexData11;    //总市值
        TextView indexData12;    //流通市值
        TextView indexData13;    //总股本
        TextView indexData14;    //流通股本
        /**
         * Passed to addHViews once, when the row is inflated.
         */
        CHScrollView indexScroll;

        /**
         * Label that bindData shows or hides depending on STKTYPE.
         */
        TextView new_stock;

        /**
         * The row's own R.id.layout0, not the activity's layout0 field. It gets the row's click
         * and long-click listeners.
         */
        LinearLayout layout;

        /**
         * All lookups run once per inflated row and are reused whenever the row is recycled.
         */
        ViewHolder(View root_view) {
            this.root_view = root_view;

            indexName = (TextView) root_view.findViewById(R.id.index_name);
            indexCode = (TextView) root_view.findViewById(R.id.index_code);
            indexData0 = (TextView) root_view.findViewById(R.id.index_data0);
            indexData1 = (TextView) root_view.findViewById(R.id.index_data1);
            indexData2 = (TextView) root_view.findViewById(R.id.index_data2);
            indexData3 = (TextView) root_view.findViewById(R.id.index_data3);
            indexData4 = (TextView) root_view.findViewById(R.id.index_data4);
            indexData5 = (TextView) root_view.findViewById(R.id.index_data5);
            indexData6 = (TextView) root_view.findViewById(R.id.index_data6);
            indexData7 = (TextView) root_view.findViewById(R.id.index_data7);
            indexData8 = (TextView) root_view.findViewById(R.id.index_data8);
            indexData9 = (TextView) root_view.findViewById(R.id.index_data9);
            indexData10 = (TextView) root_view.findViewById(R.id.index_data10);
            indexData11 = (TextView) root_view.findViewById(R.id.index_data11);
            indexData12 = (TextView) root_view.findViewById(R.id.index_data12);
            indexData13 = (TextView) root_view.findViewById(R.id.index_data13);
            indexData14 = (TextView) root_view.findViewById(R.id.index_data14);

            indexScroll = (CHScrollView) root_view.findViewById(R.id.index_scroll);

            layout = (LinearLayout) root_view.findViewById(R.id.layout0);

            // 新股标签
            new_stock = (TextView) root_view.findViewById(R.id.newsStockTag);
        }
    }

    /**
     * 股票列表适配器
     */
    class StockBoardBrandAdapter extends BaseAdapter {

        Context mContext;
        /**
         * Null until setData or addData; while it is null, getCount returns 0 and getItem returns
         * null.
         */
        ArrayList<MyStocks.MyStock> datas;
        private StockOptionalFragment.ItemClick mItemClick;

        /**
         * 存放viewholder的tag key
         */
        public static final int VIEW_TAG = 0x05000000;

        public static final int DATA_TAG = 0x06000000;

        public void setScrollState(boolean state) {
            mScrollState = state;
        }

        /**
         * 用于标识滚动状态
         */
        private boolean mScrollState = false;

        /**
         * itemClick receives every click and long click from the rows.
         */
        public StockBoardBrandAdapter(Context context, StockOptionalFragment.ItemClick itemClick) {
            mContext = context;
            mItemClick = itemClick;
        }

        /**
         * Keeps the caller's reference without copying, so later changes to that list appear at
         * the next notifyDataSetChanged.
         */
        public void setData(ArrayList<MyStocks.MyStock> data) {
            datas = data;
        }

        /**
         * Adopts the list if none is held yet; otherwise it appends into the held list, which
         * changes the caller's list as well when it came from setData.
         */
        public void addData(ArrayList<MyStocks.MyStock> data) {
            if (datas == null)
                datas = data;
            else
                datas.addAll(data);
        }

        @Override
        public int getCount() {
            return datas == null ? 0 : datas.size();
        }

        @Override
        public Object getItem(int i) {
            return datas == null ? null : datas.get(i);
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        /**
         * New rows are inflated for the current theme. Recycled rows reuse the layout they were
         * created with and take their ViewHolder back from the VIEW_TAG key. Data and listeners
         * are rebound on every call, so a recycled row never shows its earlier stock.
         */
        @Override
        public View getView(int i, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            View view;
            if (convertView == null) {

                // 按主题选择布局
                if (CalneToCommon.isStockBgDark()) {
                    // 深色
                    view = LayoutInflater.from(mContext).inflate(
                            R.layout.view_auto_selected_cell_dark2, parent, false);
                } else {
                    // 浅色
                    view = LayoutInflater.from(mContext).inflate(
                            R.layout.view_auto_selected_cell_white2, parent, false);
                }

                viewHolder = new ViewHolder(view);

                // Done only for newly inflated rows, so each row's scroll view is passed to
                // addHViews once.
                addHViews(viewHolder.indexScroll);

                // The same key must be used for getTag in the recycled branch, or the holder comes
                // back null.
                view.setTag(VIEW_TAG, viewHolder);
            } else {
                view = convertView;
                viewHolder = (ViewHolder) convertView.getTag(VIEW_TAG);
            }

            MyStocks.MyStock bean = datas.get(i);

            //数据绑定
            bindData(viewHolder, bean);

            //本View事件监听
            bindListener(viewHolder, bean, i);

            return view;
        }

        /**
         * The position is captured at bind time. Because getView rebinds on every call, a recycled
         * row reports its current position.
         */
        private void bindListener(ViewHolder viewHolder, final MyStocks.MyStock bean, final int postion) {
            View.OnClickListener itemClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mItemClick.OnClickListener(postion);
                }
            };

            // Returning true consumes the long press, so no click follows it.
            View.OnLongClickListener itemLongClickListener = new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    mItemClick.OnLongClickListener(bean, postion);
                    return true;
                }
            };

            // The row container and all fifteen data cells share one click and one long-click
            // listener.
            viewHolder.layout.setOnClickListener(itemClickListener);
            viewHolder.indexData0.setOnClickListener(itemClickListener);
            viewHolder.indexData1.setOnClickListener(itemClickListener);
            viewHolder.indexData2.setOnClickListener(itemClickListener);
            viewHolder.indexData3.setOnClickListener(itemClickListener);
            viewHolder.indexData4.setOnClickListener(itemClickListener);
            viewHolder.indexData5.setOnClickListener(itemClickListener);
            viewHolder.indexData6.setOnClickListener(itemClickListener);
            viewHolder.indexData7.setOnClickListener(itemClickListener);
            viewHolder.indexData8.setOnClickListener(itemClickListener);
            viewHolder.indexData9.setOnClickListener(itemClickListener);
            viewHolder.indexData10.setOnClickListener(itemClickListener);
            viewHolder.indexData11.setOnClickListener(itemClickListener);
            viewHolder.indexData12.setOnClickListener(itemClickListener);
            viewHolder.indexData13.setOnClickListener(itemClickListener);
            viewHolder.indexData14.setOnClickListener(itemClickListener);


            viewHolder.layout.setOnLongClickListener(itemLongClickListener);
            viewHolder.indexData0.setOnLongClickListener(itemLongClickListener);
            viewHolder.indexData1.setOnLongClickListener(itemLongClickListener);
            viewHolder.indexData2.setOnLongClickListener(itemLongClickListener);
            viewHolder.indexData3.setOnLongClickListener(itemLongClickListener);
            viewHolder.indexData4.setOnLongClickListener(itemLongClickListener);
            viewHolder.indexData5.setOnLongClickListener(itemLongClickListener);
            viewHolder.indexData6.setOnLongClickListener(itemLongClickListener);
            viewHolder.indexData7.setOnLongClickListener(itemLongClickListener);
            viewHolder.indexData8.setOnLongClickListener(itemLongClickListener);
            viewHolder.indexData9.setOnLongClickListener(itemLongClickListener);
            viewHolder.indexData10.setOnLongClickListener(itemLongClickListener);
            viewHolder.indexData11.setOnLongClickListener(itemLongClickListener);
            viewHolder.indexData12.setOnLongClickListener(itemLongClickListener);
            viewHolder.indexData13.setOnLongClickListener(itemLongClickListener);
            viewHolder.indexData14.setOnLongClickListener(itemLongClickListener);

        }

        /**
         * Colors and formats one row. Red, green and neutral colors come from CalneToCommon
         * according to each value's sign, or against PPRI for price cells.
         */
        public void bindData(ViewHolder viewHolder0, final MyStocks.MyStock bean) {

            // With no list or no bean, the row keeps whatever it showed before.
            if (datas == null || bean == null) {
                return;
            }

            /**
             * 设置点击背景色
             */
            if (bean.isClicked()) {
                // The background comes from the bean's isClicked flag, which keeps selection right
                // for rows repainted while off screen.
                viewHolder0.root_view.setBackgroundColor(getResources().getColor(CalneToCommon.isStockBgDark() ? R.color._000F1D : R.color.f7f7f7));
            } else {
                viewHolder0.root_view.setBackgroundColor(getResources().getColor(R.color.transparent));
            }
            /** 新股标识 */
            // 判断是否为新股
            if (bean.getSTKTYPE() == 0) {
                // 不是新股或次新股
                viewHolder0.new_stock.setVisibility(View.GONE);
            } else {
                // 新股
                viewHolder0.new_stock.setVisibility(View.VISIBLE);
                // STKTYPE 0 hides the label, 1 shows 新股, and any other value shows 次新.
                viewHolder0.new_stock.setText(bean.getSTKTYPE() == 1 ? "新股" : "次新");
            }


            // The default name color is set first; the loop below overrides it for matches.
            viewHolder0.indexName.setTextColor(CalneToCommon.isStockBgDark() ? getResources().getColor(R.color.hq_first_text_dark) : getResources().getColor(R.color._222222));
            viewHolder0.indexName.setText(bean.getStock_name());
            viewHolder0.indexCode.setText(bean.getStock_scode());
            if (myStocks != null) {
                for (int i = 0; i < myStocks.size(); i++) {
                    // Matches by stock_code, but only for beans with a non-empty FCOD. It stops at
                    // the first match.
                    if (!TextUtils.isEmpty(bean.getFCOD()) && bean.getStock_code().equals(myStocks.get(i).getStock_code())) {
                        viewHolder0.indexName.setTextColor(getResources().getColor(R.color.hq_my_stock));
                        break;
                    }
                }
            }
            // Any exception, such as a non-numeric LB in Float.valueOf, skips the rest of this
            // row's cells, which then keep their previous text and colors.
            try {
                CalneToCommon.setStockValueColor(mContext, viewHolder0.indexData0, bean.getPercent(), CalneToCommon.isStockBgDark());
                CalneToCommon.setStockValueSymbol(viewHolder0.indexData0, bean.getPercent(), true);
                CalneToCommon.setStockValueColor(mContext, viewHolder0.indexData1, bean.getNPRI(), bean.getPPRI(), CalneToCommon.isStockBgDark());
                CalneToCommon.setStockValueSymbol(viewHolder0.indexData1, bean.getNPRI(), false);
                CalneToCommon.setStockValueColor(mContext, viewHolder0.indexData2, bean.getChg(), CalneToCommon.isStockBgDark());
                viewHolder0.indexData2.setText(CalneToCommon.number2StockDecimal2(bean.getChg()));

                CalneToCommon.setStockValueColor(mContext, viewHolder0.indexData3, bean.getZLJL(), CalneToCommon.isStockBgDark());
                viewHolder0.indexData3.setText(CalneToCommon.number2StockDecimal2(bean.getZLJL()));
                // LB "1.35" turns red, "0.8" turns green, and an empty LB falls back to the
                // theme's title color.
                if (!StringUtil.isEmpty(bean.getLB()) && Float.valueOf(bean.getLB()) >= 1) {//量比>=1红色
                    viewHolder0.indexData4.setTextColor(mContext.getResources().getColor(
                            CalneToCommon.getRed(mContext, CalneToCommon.isStockBgDark())));
                } else if (!StringUtil.isEmpty(bean.getLB()) && Float.valueOf(bean.getLB()) < 1) {
                    viewHolder0.indexData4.setTextColor(mContext.getResources().getColor(
                            CalneToCommon.getGreen(mContext, CalneToCommon.isStockBgDark())));
                } else {
                    viewHolder0.indexData4
                            .setTextColor(
                                    CalneToCommon.isStockBgDark() ? mContext.getResources().getColor(
                                            R.color.hq_first_text_dark)
                                            : mContext.getResources().getColor(R.color.text_first_title));
                }
                viewHolder0.indexData4.setText(CalneToCommon.number2StockDecimal2(bean.getLB()));

                setThemeTextColor(viewHolder0.indexData5);
                CalneToCommon.setStockValueSymbol(viewHolder0.indexData5, bean.getHSL(), true);
                setThemeTextColor(viewHolder0.indexData6);
                viewHolder0.indexData6.setText(CalneToCommon.number2CnUnitWithDecimalC(bean.getTVOL()));
                setThemeTextColor(viewHolder0.indexData7);
                viewHolder0.indexData7.setText(CalneToCommon.number2CnUnitWithDecimalB(bean.getTVAL()));

                CalneToCommon.setStockValueColor(mContext, viewHolder0.indexData8, bean.getHPRI(), bean.getPPRI(), CalneToCommon.isStockBgDark());
                CalneToCommon.setStockValueSymbol(viewHolder0.indexData8, bean.getHPRI(), false);
                CalneToCommon.setStockValueColor(mContext, viewHolder0.indexData9, bean.getLPRI(), bean.getPPRI(), CalneToCommon.isStockBgDark());
                CalneToCommon.setStockValueSymbol(viewHolder0.indexData9, bean.getLPRI(), false);

                setThemeTextColor(viewHolder0.indexData10);
                viewHolder0.indexData10.setText(CalneToCommon.number2StockDecimal2(bean.getSYL()));
                setThemeTextColor(viewHolder0.indexData11);
                viewHolder0.indexData11.setText(CalneToCommon.number2CnUnitWithDecimalB(bean.getZSZ()));
                setThemeTextColor(viewHolder0.indexData12);
                viewHolder0.indexData12.setText(CalneToCommon.number2CnUnitWithDecimalB(bean.getLTSZ()));
                setThemeTextColor(viewHolder0.indexData13);
                viewHolder0.indexData13.setText(CalneToCommon.number2CnUnitWithDecimalB(bean.getZGB()));
                setThemeTextColor(viewHolder0.indexData14);
                viewHolder0.indexData14.setText(CalneToCommon.number2CnUnitWithDecimalB(bean.getLTGB()));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Clears the arrow and selected state on all fifteen header cells before one of them is marked
     * again.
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
        stockBoardHeaderData9.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stockBoardHeaderData10.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stockBoardHeaderData11.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stockBoardHeaderData12.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stockBoardHeaderData13.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stockBoardHeaderData14.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

        stockBoardHeaderData0.setSelected(false);
        stockBoardHeaderData1.setSelected(false);
        stockBoardHeaderData2.setSelected(false);
        stockBoardHeaderData3.setSelected(false);
        stockBoardHeaderData4.setSelected(false);
        stockBoardHeaderData5.setSelected(false);
        stockBoardHeaderData6.setSelected(false);
        stockBoardHeaderData7.setSelected(false);
        stockBoardHeaderData8.setSelected(false);
        stockBoardHeaderData9.setSelected(false);
        stockBoardHeaderData10.setSelected(false);
        stockBoardHeaderData11.setSelected(false);
        stockBoardHeaderData12.setSelected(false);
        stockBoardHeaderData13.setSelected(false);
        stockBoardHeaderData14.setSelected(false);
    }

    /**
     * refreshLayout is given the anonymous listener from initViews, not this activity, so this
     * method and onRefresh below stay empty.
     */
    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {

    }

    /**
     * Declares the same two callbacks that the anonymous StockOptionalFragment.ItemClick in
     * initViews implements; the adapter is typed on that fragment interface, not on this one.
     */
    public interface ItemClick {
        void OnClickListener(int position);

        void OnLongClickListener(MyStocks.MyStock data, int position);
    }
}
