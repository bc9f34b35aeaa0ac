/*
 * Shows a pageable, filterable list of stock pools for one of three states (to sell, running,
 * over) chosen by setType before the view is built. onCreateView binds views, builds three
 * drop-down filter lists from cached settings, and loads page 1. Every filter pick,
 * pull-to-refresh, returning activity result or payment broadcast writes into the shared query
 * stockBean and calls stockPoolDate, while scrolling to the footer asks for the next page. Row
 * taps come back through the adapter callbacks, which open detail screens, send the user to log
 * in, or run a server confirmation before opening the payment screen.
 */
package com.calneto.mobile.activity.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.ErrorActivity;
import com.calneto.mobile.activity.LoginActivity;
import com.calneto.mobile.activity.MasterDetailActivity;
import com.calneto.mobile.activity.PayActivity;
import com.calneto.mobile.activity.StockPoolDetailActivityNew;
import com.calneto.mobile.activity.StockPoolDetailActivityNew1;
import com.calneto.mobile.activity.adapter.StockPoolByTypeAdapterNew;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.enu.FavoriteType;
import com.calneto.mobile.model.AppBaseSetting;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.model.CommonType;
import com.calneto.mobile.model.SelectBean;
import com.calneto.mobile.model.StockPool;
import com.calneto.mobile.model.StockPoolAffirmModel;
import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.net.request.master.StockPoolListParam;
import com.calneto.mobile.net.request.menber.PostFavoriteRichParam;
import com.calneto.mobile.net.request.pool.StockPoolAffirm;
import com.calneto.mobile.net.request.pool.SubscibeStockparam;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.SpannableStringUtils;
import com.calneto.mobile.view.BaseDialog;
import com.calneto.mobile.view.SelectListLinearLayout;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.util.ArrayList;
import java.util.List;

import org.afinal.simplecache.ACache;

/**
 * Serves as the pull-to-refresh listener of the layout and the click listener of every row, so the
 * adapter's row buttons land in masterDetail, stockDetail, subscibeStock, buyStock and peepBuy.
 */
public class StockPoolFragmentNew extends BaseFragment2 implements PullToRefreshLayout.OnRefreshListener, StockPoolByTypeAdapterNew.StockPoolOnclickListner {


    public enum TYPE {
        TOSELL, RUNING, OVER;
    }

    /**
     * These views are filled by ButterKnife.bind in onCreateView and set back to null by
     * ButterKnife.unbind in onDestroyView, so they are usable only between those two calls.
     */
    @Bind(R.id.selectLin0)
    SelectListLinearLayout selectLin0;
    @Bind(R.id.selectLin1)
    SelectListLinearLayout selectLin1;
    @Bind(R.id.selectLin2)
    SelectListLinearLayout selectLin2;
    @Bind(R.id.masters_listview)
    PullableListView mastersListview;
    @Bind(R.id.masters_refreshlayout)
    PullToRefreshLayout mastersRefreshlayout;
    @Bind(R.id.emptyView)
    TextView emptyView;




    /**
     * Request code given to the login screen when a logged-out user peeks; on RESULT_OK it only
     * reloads page 1, the peek itself is not retried.
     */
    private final int PEEP_BUY = 104;//偷看

    /**
     * Request codes for screens started from here; REFRESH goes with the to-sell detail screen,
     * REFRESH1 with the running or over detail screen, and all four reload page 1 on RESULT_OK.
     */
    public final static int REFRESH = 10001;
    public final static int REFRESH1 = 10002;
    public final static int BUY_STOCK = 10003;
    public final static int SUBSCIBE = 10004;

    /**
     * Rows of the list; stockPoolDate clears or appends into this list and then notifies
     * stockPoolAdapter, which was given it through setData.
     */
    private List<StockPool.Entity> stockList = new ArrayList<>();
    private StockPoolByTypeAdapterNew stockPoolAdapter;

    /**
     * The three filter menus: built by initData, handed to the selectors on each tap in onclick,
     * and their check flags rewritten by the listeners in initview.
     */
    private List<SelectBean> orderList = new ArrayList<>();//排序
    private List<SelectBean> priceList = new ArrayList<>();//价格
    private List<SelectBean> runList = new ArrayList<>();//已运作

    /**
     * On RESULT_OK with this code, the seller of object is added to favourites through
     * addFavorite.
     */
    public final static int ADD_FAV = 10000;


    /**
     * Query state sent as-is by every load: page, page size, sort, price, operation cycle and
     * status, so callers set its fields before calling stockPoolDate.
     */
    private StockPoolListParam.Bean stockBean = new StockPoolListParam.Bean();

    /**
     * Last row the user acted on; only the ADD_FAV result reads it. subscibeStock, buyStock,
     * masterDetail and stockDetail set it, peepBuy does not.
     */
    private StockPool.Entity object = null;
    /**
     * Order hint passed to setType; at view creation it can preselect a sort or the free price
     * bucket, and picking a price or sort clears it.
     */
    private String sortDefault;
    /**
     * True from the start of a list request until its callback; the scroll listener asks for no
     * new page while it is set, so pages are not requested twice.
     */
    private boolean loading;//请求进行中

    /**
     * Chosen by setType and TOSELL by default; decides the query status, which filter lists and
     * labels are built, and which detail screen a row opens.
     */
    private StockPoolFragment.TYPE type = StockPoolFragment.TYPE.TOSELL;

    public final static int INCOME = 0;
    public final static int RUNING = 1;
    public final static int FINISH = 2;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The selectors are released before ButterKnife.unbind because unbind nulls these fields.
        selectLin0.onDestory();
        selectLin1.onDestory();
        selectLin2.onDestory();
        ButterKnife.unbind(this);
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Pull-to-refresh starts again from page 1 with the loading dialog and replaces all rows.
        stockBean.curpage = 1;
        stockPoolDate(true, true);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results do nothing; every handled code except ADD_FAV resets to page
        // 1 and reloads the list.
        if (resultCode == Activity.RESULT_OK) {

            switch (requestCode) {
                case BUY_STOCK:

                    stockBean.curpage = 1;
                    stockPoolDate(true, true);

                    break;
                case ADD_FAV://添加收藏
                    // object may be null if no row was tapped before this result came back, in
                    // which case nothing is favourited.
                    if (object != null)
                        addFavorite(object);
                    break;
                case REFRESH://刷新
                    stockBean.curpage = 1;
                    stockPoolDate(true, true);
                    break;
                case REFRESH1://刷新
                    stockBean.curpage = 1;
                    stockPoolDate(true, true);
                    break;

                case SUBSCIBE:
                    stockBean.curpage = 1;
                    stockPoolDate(true, true);
                    break;
                case PEEP_BUY:
                    stockBean.curpage = 1;
                    stockPoolDate(true, true);
                    break;
            }
        }
    }

    @Override
    public void masterDetail(View view, StockPool.Entity entity) {
        this.object = entity;
        // A seller type of 0 opens ErrorActivity instead of the seller's detail page; any other
        // type passes the seller id as "id".
        if (entity.getSeller_type() == 0) {
            startActivity(new Intent(getActivity(), ErrorActivity.class));
        } else
            startActivity(new Intent(getActivity(), MasterDetailActivity.class).putExtra("id", entity.getSeller_id()));
    }

    @Override
    public void stockDetail(View view, StockPool.Entity entity) {
        // object is assigned before the null check, so a null entity clears the remembered row.
        this.object = entity;
        if (entity == null) {
            return;
        }

        // Both screens are started from the host activity with the combine id as a string; TOSELL
        // uses REFRESH and the other two states share REFRESH1.
        switch (type) {
            case TOSELL:
                this.getActivity().startActivityForResult(new Intent(getActivity(), StockPoolDetailActivityNew.class).putExtra("combine_id", entity.getCombine_id() + ""), REFRESH);
                break;
            case OVER:
            case RUNING:
                this.getActivity().startActivityForResult(new Intent(getActivity(), StockPoolDetailActivityNew1.class).putExtra("combine_id", entity.getCombine_id() + ""), REFRESH1);
                break;
        }

    }

    @Override
    public void subscibeStock(View view, StockPool.Entity entity) {
        object = entity;
        // An empty key is treated as logged out: the login screen opens with SUBSCIBE, and on
        // RESULT_OK only the list reloads, the subscription is not retried.
        if (TextUtils.isEmpty(BaseApplication.getKey())) {
            this.getActivity().startActivityForResult(new Intent(getActivity(), LoginActivity.class), SUBSCIBE);
            return;
        }
        // A user cannot subscribe to a pool whose seller id equals their own member id; a toast is
        // shown and nothing is sent.
        if (entity.getSeller_id() == BaseApplication.getMember_id()) {
            ShowToast("您不能订阅自己的股池", Toast.LENGTH_SHORT);
            return;
        }
        subscibeStock(entity);
    }

    @Override
    public void buyStock(View view, StockPool.Entity entity) {
        object = entity;
        if (TextUtils.isEmpty(BaseApplication.getKey())) {
            this.getActivity().startActivityForResult(new Intent(getActivity(), LoginActivity.class), BUY_STOCK);
            return;
        }
        if (entity.getSeller_id() == BaseApplication.getMember_id()) {
            ShowToast("您不能订阅自己的股池", Toast.LENGTH_SHORT);
            return;
        }
        // Mode 1 runs the subscribe confirmation, which can end in buyStock(entity) and the
        // payment screen.
        stockPoolAffirm(entity, 1);

    }

    @Override
    public void peepBuy(View view, StockPool.Entity entity) {
        if (TextUtils.isEmpty(BaseApplication.getKey())) {
            this.getActivity().startActivityForResult(new Intent(getActivity(), LoginActivity.class), PEEP_BUY);
            return;
        }
        if (entity.getSeller_id() == BaseApplication.getMember_id()) {
            ShowToast("您不能偷看自己的股池", Toast.LENGTH_SHORT);
            return;
        }
        // Mode 2 runs the peek confirmation, which can end in peepStock and a partial purchase.
        stockPoolAffirm(entity, 2);
    }

    //生成交易订单
    private void buyStock(StockPool.Entity pool) {
        // Reached from stockPoolAffirm after the server confirmation; it repeats the own-pool
        // check before opening the payment screen for the whole pool.
        if (pool == null) {
            return;
        }
        if (BaseApplication.getMember_id() == pool.getSeller_id()) {
            ShowToast("您不能订阅自己的股池", Toast.LENGTH_SHORT);
            return;
        }
        // The icon comes from the common type matching the pool type under Combine; with no match
        // the image extra is left out and the rest of the intent is still sent.
        final CommonType.CommonTypeBean bean = CommonTypeUtils.getInstance().selectCommonTypeBean(pool.getType(), CommonTypeUtils.Type.Combine);
        Intent intent = new Intent(getActivity(), PayActivity.class);
        intent.putExtra("PARAM_COMMODITY_TYPE_NAME", pool.getTitle());
        if (bean != null)
            intent.putExtra("PARAM_COMMODITY_TYPE_IMAGE", bean.getType_parent_icon());
        intent.putExtra("PARAM_OBJECT_ID", pool.getCombine_id());
        // Commodity type 9 is sent for both full and partial purchases; peepStock differs only by
        // the PARAM_PART_BUY flag.
        intent.putExtra("PARAM_COMMODITY_TYPE", 9);
        startActivity(intent);
    }

    private void peepStock(StockPool.Entity pool) {
        if (pool == null) {
            return;
        }
        if (BaseApplication.getMember_id() == pool.getSeller_id()) {
            ShowToast("您不能偷看自己的股池", Toast.LENGTH_SHORT);
            return;
        }

        final CommonType.CommonTypeBean bean = CommonTypeUtils.getInstance().selectCommonTypeBean(pool.getType(), CommonTypeUtils.Type.Combine);
        Intent intent = new Intent(getActivity(), PayActivity.class);
        intent.putExtra("PARAM_COMMODITY_TYPE_NAME", pool.getTitle());
        if (bean != null)
            intent.putExtra("PARAM_COMMODITY_TYPE_IMAGE", bean.getType_parent_icon());
        intent.putExtra("PARAM_OBJECT_ID", pool.getCombine_id());
        intent.putExtra("PARAM_COMMODITY_TYPE", 9);
        // This flag is the only difference from buyStock and marks the purchase as partial for
        // PayActivity.
        intent.putExtra("PARAM_PART_BUY", true);
        startActivity(intent);
    }

    //收藏高手
    private void addFavorite(final StockPool.Entity entity) {
        // Posts a Master favourite for the row's seller; on code 1 the row is marked favourite
        // locally and redrawn without reloading the list.
        BaseApplication.liteHttp.executeAsync(new PostFavoriteRichParam(FavoriteType.Master, entity.getSeller_id()).setHttpListener(new HttpListener<BaseData>() {
            @Override
            public void onSuccess(BaseData stockPool, Response<BaseData> response) {
                super.onSuccess(stockPool, response);
                // No loading dialog is shown here, but one left open elsewhere is closed as long
                // as the activity is still alive.
                if (loadingDialog != null && mActivity != null && !mActivity.isFinishing()) {
                    loadingDialog.dismiss();

                }
                if (stockPool.getCode() == 1) {
                    entity.setIs_fav(true);
                    stockPoolAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(HttpException e, Response<BaseData> response) {
                super.onFailure(e, response);
                if (loadingDialog != null && mActivity != null && !mActivity.isFinishing()) {
                    loadingDialog.dismiss();
                }
            }
        }));
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters: views must be bound before initview and initAdapter use them, and
        // initData runs after initview so labels chosen from sortDefault overwrite the default
        // titles initview sets.
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.stockpoolfragment, container, false);
        ButterKnife.bind(this, view);
        registerReceiver();
        initview();
        initAdapter();
        initData();
        stockPoolDate(true, true);
        return view;
    }

    private void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        // Matches the action checked in onReceive; each payment-success broadcast reloads page 1.
        filter.addAction("com.calneto.mobile.pay_success");
        getActivity().registerReceiver(broadcastReceiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws if the receiver is not registered, so the error is caught and
        // printed instead of crashing the destroy path.
        try{
            getActivity().unregisterReceiver(broadcastReceiver);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    private void initAdapter() {
        // The adapter is given stockList once; later loads change that list and notify instead of
        // handing over a new one.
        stockPoolAdapter = new StockPoolByTypeAdapterNew(getActivity());
        stockPoolAdapter.setStockPoolOnclickListner(this);
        mastersListview.setAdapter(stockPoolAdapter);
        stockPoolAdapter.setData(stockList);
        mastersListview.setEmptyView(emptyView);

        // Pull-up loading is turned off in the layout; further pages come from the scroll listener
        // below, which watches for the footer.
        mastersListview.setCanPullUp(false);
        mastersRefreshlayout.setOnRefreshListener(this);
        // The footer row is what makes the last visible position reach getCount minus one when the
        // user scrolls to the end.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.footview, null);
        if (view != null) {
            mastersListview.addFooterView(view);
        }
        mastersListview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // The footer counts in getCount, so this fires when the footer row is visible and
                // scrolling stops; each such stop with no request pending requests the next page.
                if (!loading && view.getLastVisiblePosition() == view.getCount() - 1 && scrollState == SCROLL_STATE_IDLE) {//滚动到底部
                    // Example: with page 1 shown, stopping on the footer sets curpage to 2 and
                    // appends page 2 without the loading dialog.
                    stockBean.curpage = stockBean.curpage + 1;
                    stockPoolDate(false, false);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

    }

    private void initData() {
        runList.clear();
        priceList.clear();
        // The settings cached under "base_setting" supply the cycle and price choices; if the
        // cache is empty no cycle or price entries are built and orderby is left as it was.
        AppBaseSetting.Data settingData = (AppBaseSetting.Data) ACache.get(getActivity()).getAsObject("base_setting");
        if (settingData != null) {

            // These locals hide the fields of the same names; the helpers below fill the fields
            // through this.runList and this.priceList.
            List<String> runList = settingData.getNews_combine_operating_cycle();//已运作
            List<String> priceList = settingData.getNews_combine_screening_price();//价格

            // To-sell pools get fixed cycles and a price menu without the free bucket; running and
            // over pools get day ranges and a price menu that starts with the free bucket.
            switch (type) {
                case TOSELL:
                    runListDateToSell(runList);

                    priceListDatePre(priceList);//价格
                    stockBean.orderby = "total_rate";
                    break;
                case RUNING:
                    runListDate(runList);//已运作
                    priceListDate(priceList);//价格
                    stockBean.orderby = "total_rate";
                    break;
                case OVER:
                    runListDate(runList);//已运作
                    priceListDate(priceList);//价格
                    stockBean.orderby = "total_rate";
                    break;

            }
        }

        // The sort menu is built even without cached settings, since its entries are fixed in
        // code.
        orderListDate();//排序
        // Example: setType with "stime" sorts by stime and titles the sort selector; "0" filters
        // to price 0 and titles the price selector instead.
        if (!TextUtils.isEmpty(sortDefault)) {
            if ("stime".equals(sortDefault)) {
                stockBean.orderby = sortDefault;
                selectLin2.setText("即将开始");
            } else if ("combine_real_rate".equals(sortDefault)) {
                stockBean.orderby = sortDefault;
                selectLin2.setText("股客累计收益");
            } else if ("0".equals(sortDefault)) {
                stockBean.price = sortDefault;
                selectLin1.setText("免费");
            }
        }

    }


    /**
     * 排序数据
     */
    private void orderListDate() {
        // The to-sell header has id "", so picking it sends an empty orderby; running and over use
        // "total_rate" as the header id.
        orderList.clear();
        if (type == StockPoolFragment.TYPE.TOSELL) {
            SelectBean bean1 = new SelectBean();
            bean1.id = "";
            bean1.name = "排序";
            // The header starts checked unless sortDefault names one of the preselected values;
            // "stime" checks its own entry below, while with "total_rate", "combine_real_rate" or
            // "0" no entry starts checked.
            if (!"total_rate".equals(sortDefault)
                    && !"stime".equals(sortDefault)
                    && !"combine_real_rate".equals(sortDefault) && !"0".equals(sortDefault)) {
                bean1.check = true;
            }
            orderList.add(bean1);

            SelectBean bean5 = new SelectBean();
            bean5.id = "stime";
            bean5.name = "即将开始";
            if ("stime".equals(sortDefault)) {
                bean5.check = true;
            }
            orderList.add(bean5);

            SelectBean bean4 = new SelectBean();
            bean4.id = "plan_income_rate";
            bean4.name = "预期空间";
            orderList.add(bean4);

            SelectBean bean2 = new SelectBean();
            bean2.id = "combine_real_rate";
            bean2.name = "股客累计收益";
            orderList.add(bean2);

            SelectBean bean3 = new SelectBean();
            bean3.id = "stock_success_rate";
            bean3.name = "个股成功率";
            orderList.add(bean3);
        } else if (type == StockPoolFragment.TYPE.RUNING) {
            SelectBean bean1 = new SelectBean();
            bean1.id = "total_rate";
            bean1.name = "排序";
            orderList.add(bean1);

            SelectBean bean6 = new SelectBean();
            bean6.id = "end_time";
            bean6.name = "运作时间";
            orderList.add(bean6);

            SelectBean bean4 = new SelectBean();
            bean4.id = "plan_income_rate";
            bean4.name = "预期空间";
            orderList.add(bean4);

            SelectBean bean2 = new SelectBean();
            bean2.id = "combine_real_rate";
            bean2.name = "股客累计收益";
            orderList.add(bean2);

            SelectBean bean3 = new SelectBean();
            bean3.id = "stock_success_rate";
            bean3.name = "个股成功率";
            orderList.add(bean3);

            // Together with the next check, the header starts checked unless sortDefault is
            // "stime" or "combine_real_rate", and with either of those nothing in this menu starts
            // checked.
            if (!"total_rate".equals(sortDefault)
                    && !"stime".equals(sortDefault)
                    && !"combine_real_rate".equals(sortDefault)) {
                bean1.check = true;
            }

            if ("total_rate".equals(sortDefault)) {
                bean1.check = true;
            }
        } else if (type == StockPoolFragment.TYPE.OVER) {
            SelectBean bean1 = new SelectBean();
            bean1.id = "total_rate";
            bean1.name = "排序";
            orderList.add(bean1);

            SelectBean bean6 = new SelectBean();
            bean6.id = "end_time";
            bean6.name = "结束时间";
            orderList.add(bean6);

            SelectBean bean4 = new SelectBean();
            bean4.id = "max_total_rate";
            bean4.name = "最高收益";
            orderList.add(bean4);


            SelectBean bean2 = new SelectBean();
            bean2.id = "combine_real_rate";
            bean2.name = "股客累计收益";
            orderList.add(bean2);

            SelectBean bean3 = new SelectBean();
            bean3.id = "stock_success_rate";
            bean3.name = "个股成功率";
            orderList.add(bean3);

            // With "combine_real_rate" the next check marks that entry; with "total_rate" or
            // "stime" no entry in this menu starts checked.
            if (!"total_rate".equals(sortDefault)
                    && !"stime".equals(sortDefault)
                    && !"combine_real_rate".equals(sortDefault)) {
                bean1.check = true;
            }

            if ("combine_real_rate".equals(sortDefault)) {
                bean2.check = true;
            }
        }


    }

    /**
     * 价格数据
     *
     * @param priceList
     */
    private void priceListDate(List<String> priceList) {

        // Example: prices ["100","500"] become the header, the free bucket, "￥1~100", "￥101~500"
        // and "￥501以上" with id "501".
        if (priceList == null) {
            return;
        }

        // Inserting "0" makes the free bucket first; this changes the list read from the cached
        // settings object itself.
        priceList.add(0, "0");

        SelectBean bean1 = new SelectBean();
        bean1.id = "";
        bean1.name = "价格";
        // The header starts checked unless sortDefault is "0", in which case the free bucket is
        // checked instead.
        if (!"0".equals(sortDefault)) {
            bean1.check = true;
        }
        this.priceList.add(bean1);

        // a is the lower bound of the final open bucket and b the lower bound of the next range;
        // both move to the last price plus 1.
        int a = 0;
        int b = 1;
        for (int i = 0; i < priceList.size(); i++) {
            SelectBean bean = new SelectBean();
            String price = priceList.get(i);
            bean.id = price;
            if (!"0".equals(price)) {// 0代表免费--0
                bean.name = "￥" + b + "~" + price;

            } else {
                bean.name = "免费";
                if ("0".equals(sortDefault)) {
                    bean.check = true;
                }
            }
            try {
                a = Integer.parseInt(price) + 1;
                b = Integer.parseInt(price) + 1;
            } catch (Exception e) {
                // A non-integer price such as "99.5" makes the next range start at 100, and the
                // open bucket starts at 1 unless a later integer price follows.
                b = (int) (Double.parseDouble(price) + 1);
                a = 1;
            }
            this.priceList.add(bean);
        }

        SelectBean bean = new SelectBean();
        bean.id = String.valueOf(a);
        bean.name = "￥" + a + "以上";
        this.priceList.add(bean);
    }

    /**
     * Like priceListDate but with no free bucket: "0" entries are skipped and the header always
     * starts checked, so ["0","100"] gives the header, "￥1~100" and "￥101以上".
     */
    private void priceListDatePre(List<String> priceList) {
        if (priceList == null) {
            return;
        }
        SelectBean bean1 = new SelectBean();
        bean1.id = "";
        bean1.name = "价格";
        bean1.check = true;
        this.priceList.add(bean1);
        int a = 0;
        int b = 1;
        for (int i = 0; i < priceList.size(); i++) {
            SelectBean bean = new SelectBean();
            String price = priceList.get(i);
            bean.id = price;
            if (!"0".equals(price)) {// 0代表免费--0
                bean.name = "￥" + b + "~" + price;
                try {
                    a = Integer.parseInt(price) + 1;
                    b = Integer.parseInt(price) + 1;
                } catch (Exception e) {
                    b = (int) (Double.parseDouble(price) + 1);
                    a = 1;
                }
                this.priceList.add(bean);
            }

        }

        SelectBean bean = new SelectBean();
        bean.id = String.valueOf(a);
        bean.name = "￥" + a + "以上";
        this.priceList.add(bean);

    }

    /**
     * Example: cycles ["5","20"] give the header, "0~5" with id "5", "6~20" with id "20", and an
     * open entry from 21 with id "21"; an empty list gives only the header and an open entry from
     * 0.
     */
    private void runListDate(List<String> runList) {
        if (runList == null) {
            return;
        }
        SelectBean bean1 = new SelectBean();
        bean1.id = "";
        bean1.name = "已运作";
        bean1.check = true;
        this.runList.add(bean1);
        String a = "0";
        int b = 0;
        for (int i = 0; i < runList.size(); i++) {
            SelectBean bean = new SelectBean();
            String price = runList.get(i);
            bean.id = price;
            bean.name = a + "~" + price + "交易日";
            this.runList.add(bean);
            // b is set to 2 before parsing, so an entry that cannot be parsed leaves the open
            // entry at 2 and restarts the next range at "1".
            b = 2;
            try {
                a = (TextUtils.isEmpty(price) ? 0 : Integer.parseInt(price)) + 1 + "";
                b = Integer.parseInt(price) + 1;
            } catch (Exception e) {
                a = "1";
            }
        }

        SelectBean bean = new SelectBean();
        bean.id = String.valueOf(b);
        bean.name = b + "交易日以上";
        this.runList.add(bean);
    }

    /**
     * The to-sell cycle menu lists each configured day count as-is with no ranges and no
     * open-ended entry.
     */
    private void runListDateToSell(List<String> runList) {
        if (runList == null) {
            return;
        }
        SelectBean bean1 = new SelectBean();
        bean1.id = "";
        bean1.name = "运作周期";
        bean1.check = true;
        this.runList.add(bean1);
        for (String day : runList) {
            SelectBean bean = new SelectBean();
            bean.id = day;
            bean.name = day + "交易日";
            this.runList.add(bean);
        }
    }

    /**
     * 确认
     */
    private void stockPoolAffirm(final StockPool.Entity entity, final int type) {
        // Mode 1 is subscribe and mode 2 is peek; any other value returns at once. The parameter
        // hides the type field inside this method and its callbacks.
        String buyTxt = "";
        String priceTxt = "";
        int color = 0;

        if (type == 2) {
            buyTxt = "立即偷看";
            priceTxt = "偷看价￥";
            color = R.color.blue_lighter;
        } else if (type == 1) {
            buyTxt = "立即订阅";
            priceTxt = "订阅价￥";
            color = R.color.red_search;
        } else {
            return;
        }
        final String finalBuyTxt = buyTxt;
        final String finalPriceTxt = priceTxt;
        final int finalColor = color;
        showLoadingDialog();
        BaseApplication.liteHttp.executeAsync(new StockPoolAffirm(entity.getCombine_id(), type).setHttpListener(new HttpListener<StockPoolAffirmModel>() {
            @Override
            public void onSuccess(StockPoolAffirmModel resBase, Response<StockPoolAffirmModel> response) {
                super.onSuccess(resBase, response);
                if (resBase != null) {
                    if (resBase.getCode() == 1) {
                        // The dialog text is the server message, a blank line, and the label plus
                        // server price in the search red color.
                        SpannableStringBuilder mess = new SpannableStringBuilder(resBase.getData().getText() + "\n\n");
                        SpannableStringBuilder price = SpannableStringUtils.setTextColor(finalPriceTxt + resBase.getData().getPrice(), getActivity().getResources().getColor(R.color.red_search));

                        // A confirmation whose data type is 2 skips the dialog and goes straight
                        // to the payment screen.
                        if (resBase.getData().getType() != 2) {
                            BaseDialog dialog = new BaseDialog(getActivity());
                            dialog.settitle("").setmessage(mess.append(price))
                                    .setleftbtntext("取消")
                                    .setleftbtntextColor(getResources().getColor(R.color._969696))
                                    .setMessageGravity(Gravity.CENTER)
                                    .setLeftonclick(new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dismissLoadingDialog();
                                        }
                                    })
                                    .setrightbtntext(finalBuyTxt)
                                    .setrightbtntextColor(getActivity().getResources().getColor(finalColor))
                                    .setRightonclick(new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            if (type == 2) {
                                                peepStock(entity);
                                            } else {
                                                buyStock(entity);
                                            }
                                        }
                                    });
                            dialog.show();
                        } else {
                            if (type == 2) {
                                peepStock(entity);
                            } else {
                                buyStock(entity);
                            }
                        }
                    } else {
                        // Any code other than 1 shows a data-error toast; a null response shows
                        // nothing but still closes the loading dialog.
                        ShowToast("数据错误!", Toast.LENGTH_SHORT);
                    }
                }
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(HttpException e, Response<StockPoolAffirmModel> response) {
                super.onFailure(e, response);
                dismissLoadingDialog();
            }
        }));
    }


    /**
     * refresh shows the loading dialog and replaces rows instead of appending; clotoTop also
     * notifies the adapter right after clearing, before the new rows are added.
     */
    private void stockPoolDate(final boolean refresh, final boolean clotoTop) {
        if (refresh) {
            showLoadingDialog();
        }
        loading = true;
        BaseApplication.liteHttp.executeAsync(new StockPoolListParam(stockBean).setHttpListener(new HttpListener<StockPool>() {
            @Override
            public void onSuccess(StockPool stockPool, Response<StockPool> response) {
                super.onSuccess(stockPool, response);
                loading = false;
                // held is the row count before this page, used below to tell whether the page
                // added anything.
                int held = stockList.size();
                // Codes of 1 or more count as success; otherwise the rows stay as they were, but
                // the page rollback below still runs.
                if (stockPool != null && stockPool.getCode() >= 1) {
                    if (refresh) {
                        stockList.clear();
                        if (clotoTop)
                            stockPoolAdapter.notifyDataSetChanged();
                        if (stockPool.getData().getList() != null)
                            stockList.addAll(stockPool.getData().getList());
                    } else {
                        if (stockPool.getData().getList() != null)
                            stockList.addAll(stockPool.getData().getList());
                    }
                    stockPoolAdapter.notifyDataSetChanged();
                    // The no-more-data toast appears only once more than one page size of rows is
                    // shown and the page just loaded was empty.
                    if (stockList.size() > stockBean.pagesize && (stockPool.getData().getList() == null || stockPool.getData().getList().size() < 1)) {
                        ShowToast("暂无更多数据", Toast.LENGTH_SHORT);
                    }
                }
                // A next page that added no rows (past the end, or refused) is asked for again at
                // the next stop.
                if (!refresh && stockList.size() == held && stockBean.curpage > 1)
                    stockBean.curpage -= 1;
                // The layout may already be unbound when a late response arrives, so it is checked
                // before the spinners are stopped; 0 is passed on success and 1 on failure.
                if (mastersRefreshlayout != null) {
                    mastersRefreshlayout.refreshFinish(0);
                    mastersRefreshlayout.loadmoreFinish(0);
                }
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(HttpException e, Response<StockPool> response) {
                super.onFailure(e, response);
                loading = false;
                if (mActivity != null && !mActivity.isFinishing()) {
                    loadingDialog.dismiss();
                }
                // Example: if the request for page 3 fails, curpage returns to 2, so the next stop
                // at the footer asks for page 3 again.
                if (!refresh && stockBean.curpage > 1)
                    stockBean.curpage -= 1;
                if (mastersRefreshlayout != null) {
                    mastersRefreshlayout.refreshFinish(1);
                    mastersRefreshlayout.loadmoreFinish(1);
                }
            }
        }));
    }

    private void subscibeStock(final StockPool.Entity pool) {
        // The request needs the combine id as a string, and nothing is sent when there is no login
        // key.
        final String id = String.valueOf(pool.getCombine_id());
        if (TextUtils.isEmpty(id)) {
            return;
        }
        if (TextUtils.isEmpty(BaseApplication.getKey())) {
            return;
        }
        if (BaseApplication.getMember_id() == pool.getSeller_id()) {
            ShowToast("您不能订阅自己的股池", Toast.LENGTH_SHORT);
        } else {
            BaseApplication.liteHttp.executeAsync(new SubscibeStockparam(id)
                    .setHttpListener(new HttpListener<ApiModel>() {
                        @Override
                        public void onSuccess(ApiModel stockPool, Response<ApiModel> response) {
                            super.onSuccess(stockPool, response);
                            if (stockPool == null) {
                                return;
                            }
                            // Success is any code of 1 or more; failures and null responses close
                            // nothing and show nothing.
                            if (stockPool.getCode() >= 1) {
                                final BaseDialog baseDialog = new BaseDialog(getActivity());
                                baseDialog.settitle("订阅成功").setmessage("可在股中心-关注订阅中查看").setMessageGravity(Gravity.CENTER).setLeftGone().setRightGone().setButtomLineGone();
                                baseDialog.show();
                                // The success dialog closes after 1.5 s, then the pool is marked
                                // bought with permission 1 and, while this screen is still there,
                                // its detail screen opens.
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        if (baseDialog != null) {
                                            baseDialog.dismiss();
                                        }
                                        pool.setIs_buy(true);
                                        pool.setPermissions(1);
                                        stockPoolAdapter.notifyDataSetChanged();
                                        if (isAdded())
                                            startActivity(new Intent(getActivity(), StockPoolDetailActivityNew1.class).putExtra("combine_id", String.valueOf(pool.getCombine_id())));
                                    }
                                }, 1500);
                            }
                        }
                    }));
        }
    }

    @OnClick({R.id.selectLin0, R.id.selectLin1, R.id.selectLin2})
    void onclick(View view) {
        // Each tap hands the selector its current list, so the check flags set by the last pick
        // are what the menu shows; errors from setData are printed rather than thrown.
        switch (view.getId()) {
            case R.id.selectLin0:
                try {
                    selectLin0.setData(runList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.selectLin1:
                try {
                    selectLin1.setData(priceList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.selectLin2:
                try {
                    selectLin2.setData(orderList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

        }
    }

    /**
     * 点击每一项字体之后,去改变图标
     */
    private void initview() {
        // Each selector builds its own text view before its title is set, and the first title
        // depends on type.
        selectLin0.newSelectListTextView(getActivity());
        selectLin1.newSelectListTextView(getActivity());
        selectLin2.newSelectListTextView(getActivity());


        switch (type) {
            case TOSELL:
                selectLin0.setText("运作周期");
                break;
            case RUNING:
                selectLin0.setText("已运作");
                break;
            case OVER:
                selectLin0.setText("已运作");
                break;

        }
        selectLin1.setText("价格");
        selectLin2.setText("排序");


        selectLin0.setTvOnclickListner(new SelectListLinearLayout.tvOnclickListner() {
            @Override
            public void tvOnClick(SelectBean data) {
                // Picking "全部" puts the cycle selector's title back to the state's default.
                if ("全部".equals(data.name)) {
                    switch (type) {
                        case TOSELL:
                            selectLin0.setText("运作周期");
                            break;
                        case RUNING:
                            selectLin0.setText("已运作");
                            break;
                        case OVER:
                            selectLin0.setText("已运作");
                            break;

                    }
                }
                // The picked id becomes the cycle filter, and the list reloads from page 1 with
                // the loading dialog.
                stockBean.operation_cycle = data.id;
                stockBean.curpage = 1;
                stockPoolDate(true, true);
                List<SelectBean> selectBeanxuzhe = new ArrayList<>();
                // Entries are matched by name, so exactly the entries sharing the picked name
                // become checked; the list is refilled with the same objects in the same order.
                for (SelectBean select : runList) {
                    select.check = data.name.equals(select.name);
                    selectBeanxuzhe.add(select);
                }
                runList.clear();
                runList.addAll(selectBeanxuzhe);
            }
        });

        selectLin1.setTvOnclickListner(new SelectListLinearLayout.tvOnclickListner() {
            @Override
            public void tvOnClick(SelectBean data) {
                // Clearing sortDefault stops the setType hint from preselecting anything if the
                // filter lists are rebuilt later.
                sortDefault = "";
                if ("全部".equals(data.name)) {
                    selectLin1.setText("价格");
                }
                stockBean.price = data.id;
                stockBean.curpage = 1;
                stockPoolDate(true, true);
                List<SelectBean> selectBeanxuzhe = new ArrayList<>();
                for (SelectBean select : priceList) {
                    select.check = data.name.equals(select.name);
                    selectBeanxuzhe.add(select);
                }
                priceList.clear();
                priceList.addAll(selectBeanxuzhe);
            }
        });

        selectLin2.setTvOnclickListner(new SelectListLinearLayout.tvOnclickListner() {
            @Override
            public void tvOnClick(SelectBean data) {
                sortDefault = "";
                // The sort id goes straight into orderby, so the to-sell header with id "" sends
                // an empty sort.
                stockBean.orderby = data.id;
                stockBean.curpage = 1;
                stockPoolDate(true, true);
                List<SelectBean> selectBeanxuzhe = new ArrayList<>();
                for (SelectBean select : orderList) {
                    select.check = data.name.equals(select.name);
                    selectBeanxuzhe.add(select);
                }
                orderList.clear();
                orderList.addAll(selectBeanxuzhe);
            }
        });

    }

    /**
     * Sets status 0, 1 or 2 for to-sell, running or over, and resets the page without loading; it
     * must run before onCreateView for the filters, labels and first load to match the state.
     */
    public void setType(StockPoolFragment.TYPE type, String order) {
        this.sortDefault = order;
        this.type = type;
        switch (type) {
            case RUNING:
                stockBean.curpage = 1;
                stockBean.status = 1;
                break;
            case TOSELL:
                stockBean.curpage = 1;
                stockBean.status = 0;
                break;
            case OVER:
                stockBean.curpage = 1;
                stockBean.status = 2;
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * A payment success reloads page 1 with clotoTop false, so the adapter is notified once the
     * new rows are in rather than right after clearing.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.calneto.mobile.pay_success".equals(intent.getAction())) {
                stockBean.curpage = 1;
                stockPoolDate(true, false);
            }
        }
    };
}
