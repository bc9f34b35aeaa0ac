/*
 * Shows a pageable, filterable list of stock-pool entries for one status (to-sell, running or
 * finished) and routes row actions to detail, master, payment and subscription flows. The filter
 * and page state live in one shared stockBean: setType sets its status, the three
 * SelectListLinearLayout columns set operation_cycle, price and orderby, and pull-to-refresh or
 * load-more set curpage, after which each path calls stockPoolDate. stockPoolDate sends the
 * request and, in its callback, clears or appends to stockList, which backs the adapter. Row
 * callbacks remember the tapped entry in object so that onActivityResult can act on it once a
 * launched screen returns, and a pay-success broadcast reloads page one.
 */
package com.calneto.mobile.activity.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.ErrorActivity;
import com.calneto.mobile.activity.LoginActivity;
import com.calneto.mobile.activity.MasterDetailActivity;
import com.calneto.mobile.activity.PayActivity;
import com.calneto.mobile.activity.StockPoolDetailActivity;
import com.calneto.mobile.activity.StockPoolDetailActivity1;
import com.calneto.mobile.activity.adapter.StockPoolByTypeAdapter;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.enu.FavoriteType;
import com.calneto.mobile.model.AppBaseSetting;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.model.CommonType;
import com.calneto.mobile.model.SelectBean;
import com.calneto.mobile.model.StockPool;
import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.net.request.master.StockPoolListParam;
import com.calneto.mobile.net.request.menber.PostFavoriteRichParam;
import com.calneto.mobile.net.request.pool.SubscibeStockparam;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.view.BaseDialog;
import com.calneto.mobile.view.SelectListLinearLayout;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.util.ArrayList;
import java.util.List;

import org.afinal.simplecache.ACache;

/**
 * Serves as both the pull layout's refresh listener and the adapter's row-action listener;
 * initAdapter registers it with each.
 */
public class StockPoolFragment extends BaseFragment2 implements
        PullToRefreshLayout.OnRefreshListener,
        StockPoolByTypeAdapter.StockPoolOnclickListner {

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
     * Created in initAdapter and given stockList; the network callbacks redraw it after changing
     * that list or an entry's flags.
     */
    private StockPoolByTypeAdapter stockPoolAdapter;
    /**
     * The one list handed to the adapter; stockPoolDate clears it on a fresh load and appends each
     * page's entries.
     */
    private List<StockPool.Entity> stockList = new ArrayList<>();

    /**
     * setType maps these to request status 0, 1 and 2. initview and initData also pick the first
     * column's label and options from it, treating RUNING and OVER alike.
     */
    public enum TYPE{
        TOSELL,
        RUNING,
        OVER,
    }

    /**
     * Option lists for the three filter columns; initData clears and refills them each time the
     * view is built.
     */
    private List<SelectBean> orderList = new ArrayList<>();
    private List<SelectBean> priceList = new ArrayList<>();
    private List<SelectBean> runList = new ArrayList<>();
    /**
     * Shared request state for every list load: status, curpage, operation_cycle, price and
     * orderby are all written here before stockPoolDate sends it.
     */
    private StockPoolListParam.Bean stockBean = new StockPoolListParam.Bean();
    /**
     * The last entry whose row button was tapped, kept so onActivityResult can finish a buy,
     * subscribe or favorite for it after the launched screen returns.
     */
    private StockPool.Entity object = null;

    public static final int FINISH = 2;
    public static final int RUNING = 1;
    public static final int INCOME = 0;
    /**
     * Request codes passed when starting login or detail screens, and matched in onActivityResult.
     */
    public static final int BUY_STOCK = 10003;
    public static final int SUBSCIBE = 10004;
    public static final int ADD_FAV = 10000;
    public static final int REFRESH = 10001;
    public static final int REFRESH1 = 10002;
    /**
     * Defaults to TOSELL, but stockBean.status is only set when setType is called.
     */
    private TYPE type = TYPE.TOSELL;

    /**
     * A pay-success broadcast resets curpage to 1 and reloads from the first page.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if("com.calneto.mobile.pay_success".equals(intent.getAction())){
                stockBean.curpage = 1;
                stockPoolDate(true,true);
            }
        }
    };

    /**
     * The select columns get onDestory before ButterKnife.unbind nulls the bound fields. Because
     * those fields are null from here on, the load callbacks check mastersRefreshlayout before
     * using it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        selectLin0.onDestory();
        selectLin1.onDestory();
        selectLin2.onDestory();
        ButterKnife.unbind(this);
    }

    /**
     * A pull-down always restarts from page 1 and replaces the list, with both the fresh and
     * scroll flags true.
     */
    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        stockBean.curpage = 1;
        stockPoolDate(true,true);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // curpage is advanced before the request and is rolled back if a load-more fails, so the
        // next try asks for that page again.
        stockBean.curpage += 1;
        stockPoolDate(false,false);
    }

    /**
     * Any result other than RESULT_OK, such as backing out of login, leaves everything unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode != Activity.RESULT_OK){
            return;
        }
        switch (requestCode){
            // object holds the entry remembered by the last row callback.
            case ADD_FAV:
                if(object != null){
                    addFavorite(object);
                }
                break;
            // REFRESH comes back from the to-sell detail screen and REFRESH1 from the running or
            // finished one; both reload page 1.
            case REFRESH:
                stockBean.curpage = 1;
                stockPoolDate(true,true);
                break;
            case REFRESH1:

                stockBean.curpage = 1;
                stockPoolDate(true,true);
                break;
            // The own-pool check runs again here with the member id that is current once the
            // returned screen closes.
            case BUY_STOCK:
                if (object.getSeller_id() == BaseApplication.getMember_id()) {
                    ShowToast("\u60a8\u4e0d\u80fd\u8ba2\u9605\u81ea\u5df1\u7684\u80a1\u6c60", Toast.LENGTH_SHORT);
                    return;
                }
                buyStock(object);
                break;
            case SUBSCIBE:
                if (object.getSeller_id() == BaseApplication.getMember_id()) {
                    ShowToast("\u60a8\u4e0d\u80fd\u8ba2\u9605\u81ea\u5df1\u7684\u80a1\u6c60", Toast.LENGTH_SHORT);
                    return;
                }
                subscibeStock(object);
                break;
        }
    }

    @Override
    public void masterDetail(View v, StockPool.Entity object) {
        this.object = object;
        // Entries whose seller_type is 0 get no master page; every other value passes seller_id to
        // MasterDetailActivity under the key id.
        if(object.getSeller_type() == 0){
            startActivity(new Intent(getActivity(), ErrorActivity.class));
            return;
        }
        startActivity(new Intent(getActivity(),
                MasterDetailActivity.class).putExtra("id", object.getSeller_id()));
    }

    @Override
    public void stockDetail(View v, StockPool.Entity object) {
        this.object = object;
        if(object == null){
            return;
        }
        // The detail screen and request code follow the list's type. To-sell pools use
        // StockPoolDetailActivity with REFRESH, and running or finished pools use
        // StockPoolDetailActivity1 with REFRESH1; combine_id is sent as a string.
        switch (this.type){
            case TOSELL:
                getActivity().startActivityForResult((new Intent(getActivity(),
                        StockPoolDetailActivity.class)).putExtra("combine_id", object.getCombine_id()+""),REFRESH);
                break;
            case RUNING:
            case OVER:
                getActivity().startActivityForResult((new Intent(getActivity(),
                        StockPoolDetailActivity1.class)).putExtra("combine_id", object.getCombine_id()+""),REFRESH1);
                break;
        }

    }

    @Override
    public void subscibeStock(View v, StockPool.Entity object) {
        // The entry is stored first so that, when there is no session key, onActivityResult can
        // resume the subscription after LoginActivity returns with SUBSCIBE.
        this.object = object;
        if (TextUtils.isEmpty(BaseApplication.getKey())) {
            getActivity().startActivityForResult(new Intent(getActivity(),LoginActivity.class),SUBSCIBE);
            return;
        }
        // Members may not subscribe to their own pool: a toast is shown and nothing is sent.
        if (object.getSeller_id() == BaseApplication.getMember_id()) {
            ShowToast("\u60a8\u4e0d\u80fd\u8ba2\u9605\u81ea\u5df1\u7684\u80a1\u6c60", Toast.LENGTH_SHORT);
            return;
        }
        subscibeStock(object);
    }

    @Override
    public void buyStock(View v, StockPool.Entity dataBean) {
        // Stored for the BUY_STOCK retry after login. Because of this assignment, the
        // buyStock(object) call below receives the same entry as dataBean.
        this.object = dataBean;
        if (TextUtils.isEmpty(BaseApplication.getKey())) {
            getActivity().startActivityForResult(new Intent(getActivity(),LoginActivity.class),BUY_STOCK);
            return;
        }
        if (dataBean.getSeller_id() == BaseApplication.getMember_id()) {
            ShowToast("\u60a8\u4e0d\u80fd\u8ba2\u9605\u81ea\u5df1\u7684\u80a1\u6c60", Toast.LENGTH_SHORT);
            return;
        }
        buyStock(object);
    }

    /**
     * Opens PayActivity with the entry's title, its combine_id and commodity type 2. When
     * CommonTypeUtils finds a Combine type bean for the entry's type, that bean's parent icon is
     * added too. No request code is used, so no onActivityResult follows; the pay-success receiver
     * is the reload path tied to payment.
     */
    private void buyStock(StockPool.Entity object) {
        if(object == null){
            return;
        }
        if(BaseApplication.getMember_id() == object.getSeller_id()){
            ShowToast("\u60a8\u4e0d\u80fd\u8ba2\u9605\u81ea\u5df1\u7684\u80a1\u6c60", Toast.LENGTH_SHORT);
            return;
        }
        CommonType.CommonTypeBean commonTypeBean = CommonTypeUtils.getInstance().selectCommonTypeBean(object.getType(), CommonTypeUtils.Type.Combine);
        Intent intent = new Intent(getActivity(), PayActivity.class);
        intent.putExtra("PARAM_COMMODITY_TYPE_NAME", object.getTitle());
        if(commonTypeBean != null)
            intent.putExtra("PARAM_COMMODITY_TYPE_IMAGE", commonTypeBean.getType_parent_icon());
        intent.putExtra("PARAM_OBJECT_ID", object.getCombine_id());
        intent.putExtra("PARAM_COMMODITY_TYPE", 2);
        startActivity(intent);
    }

    /**
     * Posts a favorite of type Master for the entry's seller. A reply with code 1 flags the entry
     * and redraws the list; any other code, or a failure, leaves the flag unchanged.
     */
    private void addFavorite(final StockPool.Entity object) {
        BaseApplication.liteHttp.executeAsync(
                new PostFavoriteRichParam(
                        FavoriteType.Master, object.getSeller_id())
                        .setHttpListener(new HttpListener<BaseData>() {
                            @Override
                            public void onSuccess(BaseData s, Response<BaseData> response) {
                                super.onSuccess(s, response);
                                // The loading dialog is dismissed only while the host activity
                                // exists and is not finishing.
                                if (loadingDialog != null
                                        && mActivity != null
                                        && !mActivity.isFinishing())
                                    loadingDialog.dismiss();
                                if (s.getCode() == 1) {
                                    object.setIs_fav(true);
                                    stockPoolAdapter.notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void onFailure(HttpException e, Response<BaseData> response) {
                                super.onFailure(e, response);
                                if (loadingDialog != null
                                        && mActivity != null
                                        && !mActivity.isFinishing())
                                    loadingDialog.dismiss();
                            }

                        })
        );
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.stockpoolfragment,container,false);
        // Binding must come first, because initview and initAdapter use the bound fields.
        ButterKnife.bind(this, view);
        registerReceiver();
        // Setup and the first load share one try block: an exception in any step skips the steps
        // after it, but the inflated view is still returned.
        try {
            initview();
            initAdapter();
            initData();
            // The first load uses whatever curpage and status setType left in stockBean.
            stockPoolDate(true,true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    /**
     * Registered on the host activity for the pay-success action; onDestroy unregisters it.
     */
    private void registerReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.calneto.mobile.pay_success");
        getActivity().registerReceiver(broadcastReceiver,intentFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered, so the call is wrapped.
            getActivity().unregisterReceiver(broadcastReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The adapter is handed stockList, and stockPoolDate later changes that same list and calls
     * notifyDataSetChanged. The list view shows emptyView while the adapter has no rows, and this
     * fragment receives the pull and load-more gestures.
     */
    private void initAdapter() {
        stockPoolAdapter = new StockPoolByTypeAdapter(getActivity());
        stockPoolAdapter.setStockPoolOnclickListner(this);
        mastersListview.setAdapter(stockPoolAdapter);
        stockPoolAdapter.setData(stockList);
        mastersListview.setEmptyView(emptyView);
        mastersRefreshlayout.setOnRefreshListener(this);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.footview, null);
        if(view != null)
            mastersListview.addFooterView(view);
    }

    private void initData() {
        orderList.clear();
        priceList.clear();
        runList.clear();
        // Option values come from the base_setting object cached by ACache. When none is cached,
        // runList and priceList stay empty and only the order column has options.
        AppBaseSetting.Data baseSettingData = (AppBaseSetting.Data) ACache.get(getActivity()).getAsObject("base_setting");
        if (baseSettingData != null) {
            ArrayList<String> combine_operation_time = baseSettingData.getCombine_operation_time();
            ArrayList<String> combine_time = baseSettingData.getCombine_time();
            ArrayList<String> combine_price = baseSettingData.getCombine_price();

            // To-sell pools offer the plain combine_time values; running and finished pools turn
            // combine_operation_time into ranges.
            switch (type){
                case TOSELL :
                    runListDateToSell(combine_time);
                    break;
                case RUNING :
                    runListDate(combine_operation_time);
                    break;
                case OVER:
                    runListDate(combine_operation_time);

                    break;
            }
            priceListDate(combine_price);
        }
        orderListDate();
    }


    /**
     * Builds three fixed order options whose ids go to stockBean.orderby when chosen; the first
     * carries an empty id.
     */
    private void orderListDate() {
        SelectBean selectBean = new SelectBean();
        selectBean.id = "";
        selectBean.name = "\u9500\u91cf";
        orderList.add(selectBean);

        selectBean = new SelectBean();
        selectBean.id = "fav_num";
        selectBean.name = "\u70ed\u5ea6";
        orderList.add(selectBean);


        selectBean = new SelectBean();
        selectBean.id = "total_rate";
        selectBean.name = "\u7d2f\u8ba1\u6536\u76ca";
        orderList.add(selectBean);
    }

    /**
     * Adds a leading all-entry with an empty id, then one entry per price whose id is the raw
     * string. A price of "0" gets its own label and any other gets a fixed prefix, so ["0","99"]
     * yields ids "", "0" and "99". A null list makes the for-each throw, which reaches the try in
     * onCreateView.
     */
    private void priceListDate(List<String> combine_price) {
        SelectBean selectBean = new SelectBean();
        selectBean.id = "";
        selectBean.name = "\u5168\u90e8";
        priceList.add(selectBean);
        for (String string : combine_price) {
            selectBean = new SelectBean();
            selectBean.id = string;
            if (!"0".equals(string)) {
                selectBean.name = "\uffe5" + string;
            } else {
                selectBean.name = "\u514d\u8d39";
            }
            priceList.add(selectBean);
        }
    }

    /**
     * Turns ascending upper bounds into ranges that start at 0. After the leading all-entry,
     * ["5","10","20"] gives names 0-5, 6-10 and 11-20 with ids 5, 10 and 20. An empty bound
     * restarts the next range at 1, and a non-numeric one makes Integer.parseInt throw
     * NumberFormatException.
     */
    private void runListDate(List<String> combine_operation_time) {
        if (combine_operation_time == null) return;
        String min = "0";

        SelectBean selectBean = new SelectBean();
        selectBean.id = "";
        selectBean.name = "\u5168\u90e8";
        runList.add(selectBean);
        for (String string : combine_operation_time) {
            selectBean = new SelectBean();
            selectBean.id = string;
            selectBean.name = min + "-" + string;
            runList.add(selectBean);
            // next range starts one above the current upper bound
            min = ((TextUtils.isEmpty(string) ? 0 : Integer.parseInt(string)) + 1) + "";
        }
    }

    /**
     * Unlike runListDate, each value is both id and label, with no ranges. A null list returns
     * before the all-entry is added, leaving runList empty.
     */
    private void runListDateToSell(List<String> combine_time) {
        if (combine_time == null) return;
        SelectBean selectBean = new SelectBean();
        selectBean.id = "";
        selectBean.name = "\u5168\u90e8";
        runList.add(selectBean);
        for (String string : combine_time) {
            selectBean = new SelectBean();
            selectBean.id = string;
            selectBean.name = string;
            runList.add(selectBean);
        }
    }
    /**
     * fresh replaces stockList instead of appending to it. sclotoTop adds a redraw right after the
     * clear, so the adapter sees an empty list before the new page is appended. Every caller
     * passes the two flags with the same value.
     */
    private void stockPoolDate(final boolean fresh,final boolean sclotoTop) {
        BaseApplication.liteHttp.executeAsync(new StockPoolListParam(stockBean).setHttpListener(new HttpListener<StockPool>() {
            @Override
            public void onSuccess(StockPool s, Response<StockPool> response) {
                super.onSuccess(s, response);
                if (mActivity != null && !mActivity.isFinishing())
                    loadingDialog.dismiss();

                // A null body or a code below 1 leaves stockList untouched, but the refresh and
                // load-more indicators are still stopped below.
                if (s != null)
                    if (s.getCode() >= 1) {
                        if (fresh){
                            stockList.clear();
                            if(sclotoTop)
                                stockPoolAdapter.notifyDataSetChanged();
                        }
                        // The new page goes after the existing rows, so load-more keeps earlier
                        // pages in view.
                        stockList.addAll(s.getData().getList());
                        stockPoolAdapter.notifyDataSetChanged();
                    }
                // Both finish calls are made whichever gesture started the load. The null check
                // covers a reply that arrives after onDestroyView has unbound the layout.
                if(mastersRefreshlayout != null){
                    mastersRefreshlayout.refreshFinish(0);
                    mastersRefreshlayout.loadmoreFinish(0);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<StockPool> response) {
                super.onFailure(e, response);
                if (mActivity != null && !mActivity.isFinishing())
                    loadingDialog.dismiss();

                // For example, a failed load of page 3 sets curpage back to 2, and it never goes
                // below 1. A failed fresh load keeps curpage at 1.
                if (!fresh && stockBean.curpage > 1)
                    stockBean.curpage -= 1;
                if(mastersRefreshlayout != null){
                    mastersRefreshlayout.refreshFinish(1);
                    mastersRefreshlayout.loadmoreFinish(1);
                }
            }

            @Override
            public void onStart(AbstractRequest<StockPool> request) {
                super.onStart(request);
                // The loading dialog is shown when the request starts, and both outcome callbacks
                // dismiss it.
                if (mActivity != null && !mActivity.isFinishing())
                    loadingDialog.show();
            }
        }));
    }

    /**
     * Unlike the row callback, this returns silently when there is no session key instead of
     * opening login, and it repeats the own-pool check. The listener does not override onFailure.
     */
    private void subscibeStock(final StockPool.Entity object) {
        String combine_id = String.valueOf(object.getCombine_id());
        if (TextUtils.isEmpty(combine_id)) return;

        if (TextUtils.isEmpty(BaseApplication.getKey())) return;

        if (BaseApplication.getMember_id() == object.getSeller_id()) {
            ShowToast("\u60a8\u4e0d\u80fd\u8ba2\u9605\u81ea\u5df1\u7684\u80a1\u6c60", Toast.LENGTH_SHORT);
            return;
        }
        BaseApplication.liteHttp.executeAsync(new SubscibeStockparam(combine_id).setHttpListener(new HttpListener<ApiModel>() {
            @Override
            public void onSuccess(ApiModel s, Response<ApiModel> response) {
                super.onSuccess(s, response);
                if (s == null) return;
                // A code of 1 or more flags the entry as bought, redraws the row and then confirms
                // with a dialog.
                if (s.getCode() >= 1){
                    object.setIs_buy(true);
                    stockPoolAdapter.notifyDataSetChanged();

                    // getActivity() can be null if the reply arrives after the fragment is
                    // detached; the dialog is skipped then.
                    if (getActivity() == null) return;
                    final BaseDialog dialog = new BaseDialog(getActivity());
                    // The left button is hidden, leaving only the right one, whose text is set
                    // here.
                    dialog.settitle("\u8ba2\u9605\u6210\u529f").setmessage("\u80a1\u6c60\u7684\u6700\u65b0\u52a8\u6001\u5c06\u53ca\u65f6\u63d0\u9192\u60a8,\n\u60a8\u53ef\u4ee5\u5728\u80a1\u4e2d\u5fc3/\u5173\u6ce8\u8ba2\u9605\u4e2d\u67e5\u770b\u8ba2\u9605\u7684\u514d\u8d39\u80a1\u6c60\u3002").setMessageGravity(Gravity.CENTER).setLeftGone().setrightbtntext("\u6211\u77e5\u9053\u4e86");
                    dialog.show();
                }

            }
        }));
    }

    /**
     * Each tap hands the column its option list as it stands at that moment, so the column shows
     * whatever initData last built: the first column gets runList, the second priceList and the
     * third orderList. setData failures are printed and ignored.
     */
    @OnClick({R.id.selectLin0, R.id.selectLin1, R.id.selectLin2})
    void onclick(View v) {
        switch (v.getId()) {
            case R.id.selectLin2:
                try {
                    selectLin2.setData(orderList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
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
        }
    }


    /**
     * Gives each column its text view and header label. The first column's label depends on type,
     * and RUNING and OVER share one label.
     */
    private void initview() {
        selectLin0.newSelectListTextView(getActivity());
        selectLin1.newSelectListTextView(getActivity());
        selectLin2.newSelectListTextView(getActivity());
        switch (this.type){
            case RUNING:
                selectLin0.setText("\u5df2\u8fd0\u4f5c");
                break;
            case TOSELL:
                selectLin0.setText("\u8fd0\u4f5c\u5468\u671f");
                break;
            case OVER:
                selectLin0.setText("\u5df2\u8fd0\u4f5c");
                break;
        }
        selectLin1.setText("\u4ef7\u683c");
        selectLin2.setText("\u9500\u91cf");
        // Choosing an option sets one filter field on stockBean and reloads from page 1. An option
        // whose name matches the leading all-entry of runList and priceList also restores the
        // column's default header.
        selectLin0.setTvOnclickListner(new SelectListLinearLayout.tvOnclickListner() {
            @Override
            public void tvOnClick(SelectBean bean) {
                // Choosing the all-entry puts back the same label that initview set for the
                // current type.
                if ("\u5168\u90e8".equals(bean.name)) {
                    switch (type){
                        case RUNING:
                            selectLin0.setText("\u5df2\u8fd0\u4f5c");
                            break;
                        case TOSELL:
                            selectLin0.setText("\u8fd0\u4f5c\u5468\u671f");
                            break;
                        case OVER:
                            selectLin0.setText("\u5df2\u8fd0\u4f5c");
                            break;
                    }


                }
                stockBean.operation_cycle = bean.id;
                stockBean.curpage = 1;
                stockPoolDate(true,true);
            }
        });
        selectLin1.setTvOnclickListner(new SelectListLinearLayout.tvOnclickListner() {
            @Override
            public void tvOnClick(SelectBean bean) {
                if ("\u5168\u90e8".equals(bean.name)) {
                    selectLin1.setText("\u4ef7\u683c");
                }
                stockBean.price = bean.id;
                stockBean.curpage = 1;
                stockPoolDate(true,true);
            }
        });
        // Unlike the other two columns, the order column's header is not reset here.
        selectLin2.setTvOnclickListner(new SelectListLinearLayout.tvOnclickListner() {
            @Override
            public void tvOnClick(SelectBean bean) {
                stockBean.orderby = bean.id;
                stockBean.curpage = 1;
                stockPoolDate(true,true);
            }
        });
    }

    /**
     * Sets the request status (0, 1 or 2) and resets to page 1 without loading. initview and
     * initData read type when the view is built, so calling this afterwards changes
     * stockBean.status and the screen stockDetail opens, but not the first column's label or
     * options.
     */
    public void setType(TYPE type) {
        this.type = type;
        switch (this.type){
            case TOSELL:
                this.stockBean.curpage = 1;
                this.stockBean.status = 0;
                break;
            case RUNING:
                this.stockBean.curpage = 1;
                this.stockBean.status = 1;
                break;
            case OVER:
                this.stockBean.curpage = 1;
                this.stockBean.status = 2;
                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
