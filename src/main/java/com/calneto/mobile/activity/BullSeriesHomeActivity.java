/*
 * Shows one product screen chosen by the id extra: either a list of picked stocks with its rate
 * and cycle figures, or a web page with a price and a button that leads to PayActivity. onCreate
 * binds views, registers the receiver, sets up the web view and top bar, and builds the adapter.
 * It then either requests the list through initData or first fetches the price through showPrice.
 * initData's reply with code -3 leads to PayActivity when isBuy is set, or to the web and price
 * view through showPrice(false); any other code is drawn by bindData. A zero price in
 * showPrice(true) sends control back to initData(false), and an OK result for the LOGIN request
 * re-runs initData(true).
 */
package com.calneto.mobile.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.EnergyBullSeriesAdapter;
import com.calneto.mobile.activity.adapter.CalneToBaseAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.AppBaseSetting;
import com.calneto.mobile.model.BigBusinessPrice;
import com.calneto.mobile.model.BullSeries;
import com.calneto.mobile.model.BullSeriesBean;
import com.calneto.mobile.model.CommonType;
import com.calneto.mobile.net.request.bigbusiness.GetBigBusinessPriceParam;
import com.calneto.mobile.net.request.bigbusiness.GetBullSeriesPageParam;
import com.calneto.mobile.utils.ActivityJumpUtils;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.TimeUtil;
import com.calneto.mobile.view.ListViewForScrollView;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.MyWebClient;
import com.calneto.mobile.view.ProgressWebView;
import com.calneto.mobile.view.TopBarClickListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BullSeriesHomeActivity extends BaseFragmentActivity {

    /**
     * Key of the string extra copied into id. id is sent with both requests, logged with analytics
     * events, and picks the web page. It is also parsed as an int for PayActivity extras, where a
     * non-numeric value throws inside a caught block and the jump is silently skipped.
     */
    public static final String PARM_ID = "id";
    private String id;
    /**
     * pageSize and currentPage are sent with every list request. currentPage is never changed in
     * this class, so the screen always asks for page 1 with up to 500 rows.
     */
    private int pageSize = 500;
    private int currentPage = 1;
    @Bind(R.id.topbar)
    CalneToTopBar topbar;
    @Bind(R.id.introduction)
    TextView introduction;
    @Bind(R.id.cycle_time)
    TextView cycleTime;
    @Bind(R.id.rate)
    TextView rate;
    @Bind(R.id.empty)
    TextView empty;
    @Bind(R.id.time)
    TextView selectTime;
    @Bind(R.id.listview)
    ListViewForScrollView listview;
    @Bind(R.id.notice)
    TextView notice;
    @Bind(R.id.webview)
    ProgressWebView webview;
    @Bind(R.id.view_detail)
    TextView viewDetail;
    @Bind(R.id.price)
    TextView price;
    @Bind(R.id.layout)
    RelativeLayout layout;
    @Bind(R.id.web_layout)
    RelativeLayout webLayout;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.listTitleLin)
    LinearLayout listTitleLin;
    @Bind(R.id.listTitleRel)
    RelativeLayout listTitleRel;
    private EnergyBullSeriesAdapter energyBullSeriesAdapter;
    /**
     * This same list instance is handed to the adapter in initAdapter. bindData appends to it and
     * then notifies the adapter, so it must be changed in place and never replaced by a new list.
     */
    private List<BullSeriesBean> bullSeriesBeanList = new ArrayList<>();
    /**
     * Holds the screen title taken from the last list or price reply. It is passed to
     * BullSeriesHistoryActivity by rightClick and stays null until one of those replies has
     * arrived.
     */
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bull_series);
        // Binding must follow setContentView, because views are looked up in the inflated layout.
        // initView and initAdapter dereference bound fields, and initAdapter also needs id, so
        // both come after the bind and the getStringExtra call.
        ButterKnife.bind(this);
        id = getIntent().getStringExtra(PARM_ID);
        initView();
        initAdapter();
        // With a non-empty key the list is requested directly. Otherwise the price is fetched
        // first, and showPrice decides whether the list is requested at all.
        if (!TextUtils.isEmpty(BaseApplication.getKey())) {
            initData(false);
        } else {
            // This dialog is dismissed in either callback of showPrice. initData shows its own
            // dialog, so the other branch does not call this.
            showLoadingDialog();
            showPrice(true);
        }

    }

    /**
     * Only onClick0 acts, opening StockDetailActivity with the row's stock code under the extra
     * "code"; the other two callbacks do nothing. The adapter gets id and the shared list before
     * being attached to the list view.
     */
    private void initAdapter() {
        energyBullSeriesAdapter = new EnergyBullSeriesAdapter(this, new CalneToBaseAdapter.IOnClickLisetner<BullSeriesBean>() {
            @Override
            public void onClick0(View v, BullSeriesBean data) {
                startActivity(new Intent(BullSeriesHomeActivity.this, StockDetailActivity.class).putExtra("code", data.getStock_code()));
            }

            @Override
            public void onClick1(View v, BullSeriesBean data) {

            }

            @Override
            public void onClick2(View v, BullSeriesBean data) {

            }
        });
        energyBullSeriesAdapter.setData(bullSeriesBeanList);
        energyBullSeriesAdapter.setId(id);
        listview.setAdapter(energyBullSeriesAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 支付成功后关闭页面
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        // Finishes the screen only when the broadcast's int extra type equals 11, the same
        // commodity type this activity puts into its PayActivity intents. A missing extra reads as
        // 0 and is ignored, as are other actions.
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.calneto.mobile.pay_success".equals(intent.getAction())) {
                try {
                    int type = intent.getIntExtra("type", 0);
                    if (type == 11) {
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registerReceiver call in initView, which runs once per onCreate. Without
        // this the activity would leak the receiver.
        if (broadcastReceiver != null)
            unregisterReceiver(broadcastReceiver);
        super.onDestroy();
    }

    /**
     * Must run after binding, since it configures webview and topbar directly. It also registers
     * the payment receiver so that a later PayActivity success can close this screen.
     */
    private void initView() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.calneto.mobile.pay_success");
        registerReceiver(broadcastReceiver, filter);
        if (Build.VERSION.SDK_INT >= 21) {
            // On API 21 and later the https pages may not load http sub-resources.
            webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webview.getSettings().setJavaScriptEnabled(true); //可用JS
        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//设置 缓存模式
        webview.getSettings().setDomStorageEnabled(true);  //开启 DOM storage API 功能
        // On a load error the handler reloads the fixed index page, not the page that failed.
        webview.setErrorHander(new ProgressWebView.ErrorWeb() {
            @Override
            public void refurbish() {
                webview.loadUrl("https://h5.api.sample-quotes.example/Bigdeal/index.html");
            }
        });

        // The loading dialog follows page loads: shown when a page starts, dismissed when it
        // finishes. Both calls are posted with runOnUiThread so the dialog is touched on the UI
        // thread.
        webview.setWebViewClient(new MyWebClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showLoadingDialog();
                    }
                });
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                    }
                });
            }

            // Returns true for every URL, so the WebView never navigates by itself. Only URLs
            // containing "ActId" are passed to ActivityJumpUtils, and all other link clicks inside
            // the page are dropped.
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, String url) {
                if (url.contains("ActId")) {
                    ActivityJumpUtils.goToTargetActivity(url, null, null, BullSeriesHomeActivity.this, 0);
                }
                return true;
            }
        });
        // Left closes the screen. Each right action logs an analytics event carrying id as "bid"
        // before opening its screen: rightClick2 opens the strategy page in OtherServicesActivity,
        // and rightClick opens the history screen with id and title. Whether the right items are
        // shown is set later by the initData and showPrice replies.
        topbar.setTopBarClickListener(new TopBarClickListener() {

            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }

            @Override
            public void rightClick2() {
                super.rightClick2();
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("bid", id);
                MobclickAgent.onEvent(BullSeriesHomeActivity.this, "bigbusiness_ploy_click", map);
                startActivity(new Intent().setClass(BullSeriesHomeActivity.this, OtherServicesActivity.class)
                        .putExtra("other_url", "https://h5.api.sample-quotes.example/Bigdeal/strategy.html"));
            }

            @Override
            public void rightClick() {
                super.rightClick();
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("bid", id);
                MobclickAgent.onEvent(BullSeriesHomeActivity.this, "bigbusiness_history_click", map);
                startActivity(new Intent(BullSeriesHomeActivity.this, BullSeriesHistoryActivity.class)
                        .putExtra("id", id).putExtra("title", title));
            }

        });
    }

    /**
     * Requests the list page and routes the reply. isBuy is true only when called from
     * onActivityResult after a successful login. It then turns a code -3 reply straight into a
     * PayActivity jump instead of the price view.
     */
    private void initData(final boolean isBuy) {
        showLoadingDialog();
        BaseApplication.liteHttp.executeAsync(new GetBullSeriesPageParam(pageSize, currentPage, id).setHttpListener(new HttpListener<BullSeries>() {
            @Override
            public void onSuccess(BullSeries bullSeries, Response<BullSeries> response) {
                super.onSuccess(bullSeries, response);
                dismissLoadingDialog();
                // A null body is handled like a network failure: toast, then close the screen.
                if (bullSeries == null) {
                    ShowToast("网络异常，请稍后再试", Toast.LENGTH_SHORT);
                    finish();
                    return;
                }
                if (bullSeries.getCode() == -3) {

                    if (isBuy) {
                        // The try covers Integer.parseInt(id) and the lookup. A non-numeric id
                        // skips the jump and leaves the screen as it is.
                        try {
                            //跳转到支付界面
                            CommonType.CommonTypeBean commonTypeBean = CommonTypeUtils.getInstance().selectCommonTypeBean(Integer.parseInt(id), CommonTypeUtils.Type.BigBusiness);
                            Intent intent = new Intent(BullSeriesHomeActivity.this, PayActivity.class);
                            if (commonTypeBean != null) {
                                intent.putExtra("PARAM_COMMODITY_TYPE_IMAGE", commonTypeBean.getType_icon());
                            } else {
                                intent.putExtra("PARAM_COMMODITY_TYPE_IMAGE", "");
                            }
                            // The product name comes from the top bar's current title, which a
                            // previous showPrice or bindData may have set.
                            intent.putExtra("PARAM_COMMODITY_TYPE_NAME", topbar.getTitle());
                            intent.putExtra("PARAM_OBJECT_ID", Integer.parseInt(id));
                            // 11 is the type the payment receiver checks, so a successful payment
                            // for this intent finishes this activity.
                            intent.putExtra("PARAM_COMMODITY_TYPE", 11);
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        // Shows the web and price panels and clears both right-hand top-bar items.
                        // showPrice(false) then fills the price, loads the page for id, and wires
                        // the buy button.
                        webLayout.setVisibility(View.VISIBLE);
                        layout.setVisibility(View.VISIBLE);
                        showPrice(false);
                        topbar.setRightText("");
                        topbar.setRightDrawable2(0, 0, 0, 0);
                    }
                } else {
                    // Any code other than -3 means list data is present: hide the web panel, draw
                    // the list, and show the history text and help icon on the top bar.
                    webLayout.setVisibility(View.GONE);
                    dismissLoadingDialog();
                    bindData(bullSeries);
                    topbar.setRightText("往期回顾");
                    topbar.setRightDrawable2(R.mipmap.icon_big_business_help, 0, 0, 0);

                }
            }

            // Any transport failure closes the screen after a toast, so the activity never stays
            // open without data.
            @Override
            public void onFailure(HttpException e, Response<BullSeries> response) {
                super.onFailure(e, response);
                dismissLoadingDialog();
                ShowToast("网络异常，请稍后再试", Toast.LENGTH_SHORT);
                finish();
            }
        }));
    }

    /**
     * Fills every section from one reply. Unlike initData's null-body case, a null data object
     * only shows a toast and leaves the screen open.
     */
    private void bindData(BullSeries bullSeries) {
        if (bullSeries.getData() == null) {
            ShowToast("网络异常，请稍后再试", Toast.LENGTH_SHORT);
            return;
        }
        title = bullSeries.getData().getTitle();
        topbar.setTitle(title);
        String timeTemp = bullSeries.getData().getDay_data().getTime();
        long day_timestamp = 0;
        // The server time is in seconds and becomes 0 if it does not parse. It is multiplied by
        // 1000 before formatting, for example "1500000000" becomes 1500000000000 ms.
        try {
            day_timestamp = Long.parseLong(timeTemp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        empty.setText("经过严格的大数据计算\n" + TimeUtil.getTimeStr(day_timestamp * 1000L, "yyyy-MM-dd") + "日，行情不明朗\n暂无符合条件的个股，请投资人谨慎操作");
        introduction.setText(bullSeries.getData().getInstructions());
        cycleTime.setText(bullSeries.getData().getPositions_days());

        CalneToCommon.setStockValueSymbol(rate, bullSeries.getData().getSuccess_rate(), true);
        // The success rate must parse as a whole number. "85" displays as "85%" and is coloured,
        // while "85.5" or an empty string throws and shows "--" without colour.
        try {
            int rateTemp = Integer.parseInt(bullSeries.getData().getSuccess_rate());
            rate.setText(rateTemp + "%");

            CalneToCommon.setStockValueColor(BullSeriesHomeActivity.this, rate, bullSeries.getData().getSuccess_rate(), false);
        } catch (Exception e) {
            e.printStackTrace();
            rate.setText("--");
        }
        long timestamp = 0;
        try {
            timestamp = Long.parseLong(bullSeries.getData().getDay_data().getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        long yes_day_timestamp = 0;
        try {
            yes_day_timestamp = Long.parseLong(bullSeries.getData().getYester_data().getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }

        energyBullSeriesAdapter.setSingleStockView(true);
        energyBullSeriesAdapter.showCurDataType(true);
        // When today's list is empty, yesterday's list and date are shown instead, and the
        // empty-market notice dated with today's time becomes visible. Otherwise today's list and
        // date are shown and the notice is hidden.
        if (bullSeries.getData().getDay_data().getList().size() < 1) {
            selectTime.setText("入选时间" + TimeUtil.getTimeStr(yes_day_timestamp * 1000L, "yyyy-MM-dd"));
            bullSeriesBeanList.addAll(bullSeries.getData().getYester_data().getList());
            empty.setVisibility(View.VISIBLE);
        } else {
            empty.setVisibility(View.GONE);
            selectTime.setText("入选时间" + TimeUtil.getTimeStr(timestamp * 1000L, "yyyy-MM-dd"));
            bullSeriesBeanList.addAll(bullSeries.getData().getDay_data().getList());
        }
        energyBullSeriesAdapter.notifyDataSetChanged();
        // The list headers are hidden only when both days are empty. Nothing in this class makes
        // them visible again.
        if (bullSeries.getData().getDay_data().getList().size() < 1 && bullSeries.getData().getYester_data().getList().size() < 1) {
            listTitleLin.setVisibility(View.GONE);
            listTitleRel.setVisibility(View.GONE);
        }
        AppBaseSetting.Data appBaseSetting = CalneToCommon.getAppBaseSetting(this);
        if (appBaseSetting != null) {
            notice.setText(appBaseSetting.getDamaimai_helpful_hints());
        }
        // Moves back to the top after the content has been replaced, since the list inside the
        // scroll view changes the page height.
        scrollView.smoothScrollTo(0, 0);
    }

    /**
     * isFirst is true only for the call from onCreate. There the price decides between the buy
     * page and the list. With false the caller has already shown the panels, so this call only
     * fills them.
     */
    private void showPrice(final boolean isFirst) {
        BaseApplication.liteHttp.executeAsync(new GetBigBusinessPriceParam(id).setHttpListener(new HttpListener<BigBusinessPrice>() {
            @Override
            public void onSuccess(final BigBusinessPrice bigBusinessPrice, Response<BigBusinessPrice> response) {
                super.onSuccess(bigBusinessPrice, response);
                dismissLoadingDialog();
                // All five fields must be present; if any one is missing the screen closes with a
                // toast, as it does on a failed request.
                if (bigBusinessPrice != null && bigBusinessPrice.getData() != null && bigBusinessPrice.getData().getPrice() != null
                        && bigBusinessPrice.getData().getDays() != null && bigBusinessPrice.getData().getGoods_name() != null) {
                    if (isFirst) {
                        try {
                            // A non-numeric price throws and is caught at the end. The dialog is
                            // already dismissed, but nothing else is shown. For example "19.9"
                            // leads to the buy page, while "0" or "0.00" parses to 0.0f and falls
                            // through to the list.
                            float priceCodeTemp = Float.parseFloat(bigBusinessPrice.getData().getPrice());
                            title = bigBusinessPrice.getData().getGoods_name();
                            topbar.setTitle(title);
                            // Price and days are joined as text, for example "19.9" and "30" give
                            // "￥19.9 / 30".
                            price.setText("￥" + bigBusinessPrice.getData().getPrice() + " / " + bigBusinessPrice.getData().getDays());
                            if (priceCodeTemp != 0.0f) {
                                webLayout.setVisibility(View.VISIBLE);
                                layout.setVisibility(View.VISIBLE);
                                topbar.setRightText("");
                                topbar.setRightDrawable2(0, 0, 0, 0);
                                // Only ids "1" to "4" load a page. Any other id leaves the web
                                // view empty while the panel stays visible.
                                if ("1".equals(id)) {
                                    webview.loadUrl("https://h5.api.sample-quotes.example/Bigdeal/rise_capture.html");
                                } else if ("2".equals(id)) {
                                    webview.loadUrl("https://h5.api.sample-quotes.example/Bigdeal/able_capture.html");
                                } else if ("3".equals(id)) {
                                    webview.loadUrl("https://h5.api.sample-quotes.example/Bigdeal/three_capture.html");
                                } else if ("4".equals(id)) {
                                    webview.loadUrl("https://h5.api.sample-quotes.example/Bigdeal/short_capture.html");
                                }
                                // The click logs an analytics event, then opens PayActivity only
                                // when login() returns true. It passes the product name from this
                                // reply and type 11, so the payment receiver can close this screen
                                // afterwards.
                                viewDetail.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        HashMap<String, String> map = new HashMap<String, String>();
                                        map.put("bid", id);
                                        MobclickAgent.onEvent(BullSeriesHomeActivity.this, "bigbusiness_pay_click", map);
                                        if (login()) {
                                            try {
                                                //跳转到支付界面
                                                CommonType.CommonTypeBean commonTypeBean = CommonTypeUtils.getInstance().selectCommonTypeBean(Integer.parseInt(id), CommonTypeUtils.Type.BigBusiness);
                                                Intent intent = new Intent(BullSeriesHomeActivity.this, PayActivity.class);
                                                if (commonTypeBean != null) {
                                                    intent.putExtra("PARAM_COMMODITY_TYPE_IMAGE", commonTypeBean.getType_icon());
                                                } else {
                                                    intent.putExtra("PARAM_COMMODITY_TYPE_IMAGE", "");
                                                }
                                                intent.putExtra("PARAM_COMMODITY_TYPE_NAME", bigBusinessPrice.getData().getGoods_name());
                                                intent.putExtra("PARAM_OBJECT_ID", Integer.parseInt(id));
                                                intent.putExtra("PARAM_COMMODITY_TYPE", 11);
                                                startActivity(intent);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                });
                            } else {
                                // A zero price hides the buy panels and requests the list instead.
                                webLayout.setVisibility(View.GONE);
                                layout.setVisibility(View.GONE);
                                initData(false);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // The same page choice, title, price text and click handler as the
                        // first-load branch, but the price is not parsed and visibility is left as
                        // the caller set it.
                        if ("1".equals(id)) {
                            webview.loadUrl("https://h5.api.sample-quotes.example/Bigdeal/rise_capture.html");
                        } else if ("2".equals(id)) {
                            webview.loadUrl("https://h5.api.sample-quotes.example/Bigdeal/able_capture.html");
                        } else if ("3".equals(id)) {
                            webview.loadUrl("https://h5.api.sample-quotes.example/Bigdeal/three_capture.html");
                        } else if ("4".equals(id)) {
                            webview.loadUrl("https://h5.api.sample-quotes.example/Bigdeal/short_capture.html");
                        }
                        title = bigBusinessPrice.getData().getGoods_name();
                        topbar.setTitle(title);
                        price.setText("￥" + bigBusinessPrice.getData().getPrice() + " / " + bigBusinessPrice.getData().getDays());
                        viewDetail.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                HashMap<String, String> map = new HashMap<String, String>();
                                map.put("bid", id);
                                MobclickAgent.onEvent(BullSeriesHomeActivity.this, "bigbusiness_pay_click", map);
                                if (login()) {
                                    try {
                                        //跳转到支付界面
                                        CommonType.CommonTypeBean commonTypeBean = CommonTypeUtils.getInstance().selectCommonTypeBean(Integer.parseInt(id), CommonTypeUtils.Type.BigBusiness);
                                        Intent intent = new Intent(BullSeriesHomeActivity.this, PayActivity.class);
                                        if (commonTypeBean != null) {
                                            intent.putExtra("PARAM_COMMODITY_TYPE_IMAGE", commonTypeBean.getType_icon());
                                        } else {
                                            intent.putExtra("PARAM_COMMODITY_TYPE_IMAGE", "");
                                        }
                                        intent.putExtra("PARAM_COMMODITY_TYPE_NAME", bigBusinessPrice.getData().getGoods_name());
                                        intent.putExtra("PARAM_OBJECT_ID", Integer.parseInt(id));
                                        intent.putExtra("PARAM_COMMODITY_TYPE", 11);
                                        startActivity(intent);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
                    }
                } else {
                    // A reply missing any required field closes the screen after a toast.
                    ShowToast("网络异常，请稍后再试", Toast.LENGTH_SHORT);
                    finish();
                }
            }

            @Override
            public void onFailure(HttpException e, Response<BigBusinessPrice> response) {
                super.onFailure(e, response);
                dismissLoadingDialog();
                ShowToast("网络异常，请稍后再试", Toast.LENGTH_SHORT);
                finish();
            }
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == LOGIN) {
            // Any other result for request 999 closes the screen, so backing out of that flow
            // leaves the page.
            if (resultCode == RESULT_OK) {
                // With isBuy set, a code -3 reply jumps straight to PayActivity. Any other reply
                // draws the list as usual.
                initData(true);
            } else {
                finish();
            }
        }
    }
}
