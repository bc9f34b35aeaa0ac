/*
 * Shows a data-series list fetched from the server or, when the server answers with code -3, a web
 * page with a price and a pay button. onCreate reads the id and actid extras, derives the list
 * type from them, sets up the adapter and registers a receiver for the pay-success broadcast. Each
 * onResume then either loads the list with initData or, when BaseApplication.getKey() is empty,
 * fetches the price with showPrice(true). The two request callbacks update shared fields such as
 * title and dataSeriesBeanList, and may call each other or open PayActivity. A LOGIN result
 * re-runs initData(true), and a pay-success broadcast with type 11 closes the page.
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
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.DataSeriesDetailAdapter;
import com.calneto.mobile.activity.adapter.CalneToBaseAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.AppBaseSetting;
import com.calneto.mobile.model.BigBusinessPrice;
import com.calneto.mobile.model.CommonType;
import com.calneto.mobile.model.DataSeries;
import com.calneto.mobile.model.DataSeriesBean;
import com.calneto.mobile.net.request.bigbusiness.GetBigBusinessPriceParam;
import com.calneto.mobile.net.request.bigbusiness.GetDataSeriesPageParam;
import com.calneto.mobile.utils.ActivityJumpUtils;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.view.ListViewForScrollView;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.MyWebClient;
import com.calneto.mobile.view.ProgressWebView;
import com.calneto.mobile.view.TopBarClickListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataSeriesHomeActivity extends BaseFragmentActivity {
    /**
     * Intent extra key for the series id; the history screen receives the same id under the
     * literal key "id".
     */
    public static final String PARM_ID = "id";

    @Bind(R.id.topbar)
    CalneToTopBar topbar;
    @Bind(R.id.introduction)
    TextView introduction;
    @Bind(R.id.listview)
    ListViewForScrollView listview;
    /**
     * bindData refills the list handed over through setData and then notifies this adapter,
     * instead of giving it a new list.
     */
    private DataSeriesDetailAdapter dataSeriesDetailAdapter;
    @Bind(R.id.empty)
    TextView empty;
    @Bind(R.id.notice)
    TextView notice;
    @Bind(R.id.data_layout)
    LinearLayout dataLayout;
    @Bind(R.id.webview)
    ProgressWebView webview;
    /**
     * Series id from the PARM_ID extra; the pay steps parse it as an int, so a non-numeric id
     * makes them throw, and the exception is caught and only logged.
     */
    private String id;
    private String actid;
    /**
     * Top bar title taken from whichever response arrived last, the price response's goods name or
     * the data response's title; it is also passed to the history screen.
     */
    private String title;
    @Bind(R.id.view_detail)
    TextView viewDetail;
    @Bind(R.id.price)
    TextView price;
    @Bind(R.id.layout)
    RelativeLayout layout;
    @Bind(R.id.web_layout)
    RelativeLayout webLayout;
    @Bind(R.id.text)
    TextView textTip;
    //每页数量
    private int pageSize = 500;
    //当前页数
    private int currentPage = 1;
    //0涨停 非0停牌
    private int type = 0;
    /**
     * Backing list for the adapter; it is created once and is only cleared and refilled.
     */
    private List<DataSeriesBean> dataSeriesBeanList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_series);
        ButterKnife.bind(this);
        id = getIntent().getStringExtra(PARM_ID);
        actid = getIntent().getStringExtra("actid");
        // Either extra can choose the type: actid 74 or 76, or id 5, gives 0; actid 75 or 77, or
        // id 6, gives 1; anything else keeps the default 0. The first test includes id 5, so an
        // intent with actid 75 and id 5 still gets type 0.
        if (("74".equals(actid)||"76".equals(actid)||"5".equals(id))) {
            //涨停
            type = 0;
        } else if (("75".equals(actid)||"77".equals(actid)||"6".equals(id))) {
            //停牌
            type = 1;
        }
        // The adapter is set up after the type is chosen because its view type is copied from it;
        // initView then wires up the web view and the top bar.
        initAdapter();
        initView();
    }

    private void initAdapter() {
        // The list shows the empty TextView whenever the adapter has no rows, e.g. before the
        // first response or when the server list is empty.
        listview.setEmptyView(empty);
        dataSeriesDetailAdapter = new DataSeriesDetailAdapter(this, new CalneToBaseAdapter.IOnClickLisetner<DataSeriesBean>() {
            @Override
            public void onClick0(View v, DataSeriesBean o) {

            }

            @Override
            public void onClick1(View v, DataSeriesBean o) {

            }

            @Override
            public void onClick2(View v, DataSeriesBean o) {

            }
        });
        dataSeriesDetailAdapter.setVieyType(type);
        dataSeriesDetailAdapter.setData(dataSeriesBeanList);
        listview.setAdapter(dataSeriesDetailAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from another screen reloads the page. With no key,
        // the price request runs first and decides whether initData is needed.
        if (!TextUtils.isEmpty(BaseApplication.getKey())) {
            initData(false);
        } else {
            // The dialog opened here is closed by whichever showPrice callback runs.
            showLoadingDialog();
            showPrice(true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
    @Override
    protected void onDestroy() {
        // Pairs with the registerReceiver call in initView; without it the finished activity would
        // still hold a registered receiver.
        if (broadcastReceiver != null) {
            unregisterReceiver(broadcastReceiver);
        }
        super.onDestroy();
    }

    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.calneto.mobile.pay_success".equals(intent.getAction())) {
                try {
                    // This local type is the broadcast's extra and hides the field of the same
                    // name. 11 matches the PARAM_COMMODITY_TYPE this activity sends to
                    // PayActivity, so a finished payment of that kind closes the page.
                    int type = intent.getIntExtra("type", 0);
                    if (type == 11) {
                        //关闭当前页
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    private void initView() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.calneto.mobile.pay_success");
        // Registered once per activity instance; onDestroy unregisters it.
        registerReceiver(broadcastReceiver, intentFilter);
        // Mixed-content mode only exists from API 21; the pages are loaded over https and may not
        // pull in http resources.
        if (Build.VERSION.SDK_INT >= 21) {
            webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webview.getSettings().setJavaScriptEnabled(true);
        // LOAD_NO_CACHE makes every page load fetch from the network instead of the web view
        // cache.
        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webview.getSettings().setDomStorageEnabled(true);
      // When the web view reports a load error, the retry loads the index page, not the page that
      // failed.
      webview.setErrorHander(new ProgressWebView.ErrorWeb() {
          @Override
          public void refurbish() {
              webview.loadUrl("https://h5.api.finance-portal.example/Bigdeal/index.html");

          }
      });
        webview.setWebViewClient(new MyWebClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Each page load opens the loading dialog and onPageFinished closes it, so the
                // dialog follows the web content as well as the network requests.
                DataSeriesHomeActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showLoadingDialog();
                    }
                });

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                DataSeriesHomeActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                    }
                });
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true for every URL keeps all navigation in this method. Links
                // containing ActId go to ActivityJumpUtils, and any other link is ignored, so the
                // web view stays on the page it loaded.
                if (url.contains("ActId")) {
                    ActivityJumpUtils.goToTargetActivity(url, null, null, DataSeriesHomeActivity.this, 0);
                }
                return true;
            }
        });
        topbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }

            @Override
            public void rightClick2() {
                super.rightClick2();
                // Type 0 opens the strategy_zsl page and any other type opens strategy_ztb; the
                // chosen page is passed to OtherServicesActivity as other_url.
                String rul = "";
                if(type==0){
                    rul="https://h5.api.finance-portal.example/Bigdeal/strategy_zsl.html";
                }else{
                    rul="https://h5.api.finance-portal.example/Bigdeal/strategy_ztb.html";

                }
                HashMap<String, String> map = new HashMap<>();
                map.put("bid", id);
                // The analytics event carries the series id and is sent before the screen opens.
                MobclickAgent.onEvent(DataSeriesHomeActivity.this, "bigbusiness_ploy_click",map);

                Intent intent = new Intent().setClass(DataSeriesHomeActivity.this, OtherServicesActivity.class)
                        .putExtra("other_url", rul);
                startActivity(intent);
            }

            @Override
            public void rightClick() {
                super.rightClick();
                HashMap<String, String> map = new HashMap<>();
                map.put("bid", id);
                MobclickAgent.onEvent(DataSeriesHomeActivity.this, "bigbusiness_history_click",map);
                // The history screen gets id, type and title; title stays null until a response
                // has set it.
                startActivity(new Intent(DataSeriesHomeActivity.this, DataSeriesHistoryActivity.class).putExtra("id", id)
                        .putExtra("type", type).putExtra("title",title));
            }
        });
    }

    private void initData(final boolean isPay) {
        // Requests a page of pageSize 500 at currentPage 1. Neither value changes in this class,
        // so every call reloads the same first page.
        showLoadingDialog();
        GetDataSeriesPageParam request = new GetDataSeriesPageParam(pageSize, currentPage, id);
        request.setHttpListener(new HttpListener<DataSeries>() {
            @Override
            public void onSuccess(DataSeries dataSeries, Response<DataSeries> response) {
                super.onSuccess(dataSeries, response);
                dismissLoadingDialog();
                if (dataSeries != null) {
                    // Any code other than -3 counts as content to show: the web layout is hidden,
                    // the list is bound, and the top bar gets its history text and help icon back.
                    if (dataSeries.getCode() != -3) {
                        webLayout.setVisibility(View.GONE);
                        dismissLoadingDialog();
                        bindData(dataSeries);
                        topbar.setRightText("往期回顾");
                        topbar.setRightDrawable2(R.mipmap.icon_big_business_help, 0, 0, 0);
                    } else {
                        // isPay is true only when called from onActivityResult after a successful
                        // login, so a -3 answer then opens PayActivity directly. From onResume the
                        // same answer shows the web layout and requests the price instead.
                        if (isPay) {
                            try {
                                //商品id
                                int gId = Integer.parseInt(id);
                                CommonType.CommonTypeBean typeBean;
                                typeBean = CommonTypeUtils.getInstance().selectCommonTypeBean(gId, CommonTypeUtils.Type.BigBusiness);

                                Intent intent = new Intent(DataSeriesHomeActivity.this, PayActivity.class);
                                if (typeBean != null) {
                                    intent.putExtra("PARAM_COMMODITY_TYPE_IMAGE", typeBean.getType_icon());
                                } else {
                                    intent.putExtra("PARAM_COMMODITY_TYPE_IMAGE", "");
                                }
                                intent.putExtra("PARAM_COMMODITY_TYPE_NAME", topbar.getTitle());
                                // If id is not numeric, the earlier parseInt has already thrown,
                                // so nothing is started and the exception is only logged.
                                intent.putExtra("PARAM_OBJECT_ID", Integer.parseInt(id));
                                intent.putExtra("PARAM_COMMODITY_TYPE", 11);
                                startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            webLayout.setVisibility(View.VISIBLE);
                            layout.setVisibility(View.VISIBLE);
                            // showPrice(false) skips the zero-price check and always loads the pay
                            // page, so control does not bounce back into initData.
                            showPrice(false);
                            topbar.setRightText("");
                            topbar.setRightDrawable2(0, 0, 0, 0);
                        }
                    }
                } else {
                    // A null body and a failed request are handled the same way: a toast, then the
                    // page closes.
                    ShowToast("网络异常，请稍后再试", Toast.LENGTH_SHORT);
                    finish();
                }
            }

            @Override
            public void onFailure(HttpException e, Response<DataSeries> response) {
                super.onFailure(e, response);
                dismissLoadingDialog();
                ShowToast("网络异常，请稍后再试", Toast.LENGTH_SHORT);
                finish();
            }
        });
        BaseApplication.liteHttp.executeAsync(request);
    }

    /**
     * When the data object is missing, only the toast appears, and the previous list and title
     * stay as they were.
     */
    private void bindData(DataSeries dataSeries) {
        if (dataSeries.getData() == null) {
            ShowToast("网络异常，请稍后再试", Toast.LENGTH_SHORT);
            return;
        }


        if (type == 0) {
                textTip.setVisibility(View.VISIBLE);
                textTip.setText("近期符合量能变化的个股");
        } else {
            textTip.setVisibility(View.VISIBLE);
            textTip.setText("近期符合量能变化的个股");
        }
        // The tip is hidden when the list is null or empty, so in that case only the empty view
        // shows.
        if (dataSeries.getData().getList() == null || dataSeries.getData().getList().size() == 0) {
            textTip.setVisibility(View.GONE);
        }
        title = dataSeries.getData().getTitle();
        topbar.setTitle(dataSeries.getData().getTitle());
        introduction.setText(dataSeries.getData().getInstructions());
        // Clearing before adding makes repeated resumes replace the rows instead of appending to
        // them; a null list leaves the adapter empty.
        dataSeriesBeanList.clear();
        if (dataSeries.getData().getList() != null) {
            dataSeriesBeanList.addAll(dataSeries.getData().getList());
        }
        dataSeriesDetailAdapter.notifyDataSetChanged();
        // When getAppBaseSetting returns null, the notice keeps whatever text it already had.
        AppBaseSetting.Data appBaseSetting = CalneToCommon.getAppBaseSetting(this);
        if (appBaseSetting != null) {
            notice.setText(appBaseSetting.getDamaimai_helpful_hints());
        }
    }

    /**
     * Requests the price for id and builds the pay view from it. With isFirst true the price picks
     * the path: a non-zero price shows the pay page, while zero hides it and calls
     * initData(false). With isFirst false the pay page is always shown, because initData has
     * already received code -3.
     */
    private void showPrice(final boolean isFirst) {
        GetBigBusinessPriceParam getBigBusinessPrice = new GetBigBusinessPriceParam(id);
        getBigBusinessPrice.setHttpListener(new HttpListener<BigBusinessPrice>() {

            @Override
            public void onSuccess(final BigBusinessPrice bigBusinessPrice, Response<BigBusinessPrice> response) {
                super.onSuccess(bigBusinessPrice, response);
                dismissLoadingDialog();
                // Price, days and goods name must all be present; otherwise the page closes with a
                // toast, as it does on a failed request.
                if (bigBusinessPrice != null && bigBusinessPrice.getData() != null && bigBusinessPrice.getData().getPrice() != null && bigBusinessPrice.getData().getDays() != null
                        && bigBusinessPrice.getData().getGoods_name() != null) {
                    if (isFirst) {
                        try {
                            // The price is parsed before anything is shown. "19.9" parses to 19.9
                            // and leads to the pay page, "0" or "0.00" parse to 0.0 and lead to
                            // initData, and "abc" throws before the title or label change, so the
                            // exception is only logged.
                            float price = Float.parseFloat(bigBusinessPrice.getData().getPrice());
                            title = bigBusinessPrice.getData().getGoods_name();
                            topbar.setTitle(title);
                            // The label is built from the raw strings, e.g. price "19.9" and days
                            // "30" give "￥19.9 / 30".
                            DataSeriesHomeActivity.this.price.setText("￥" + bigBusinessPrice.getData().getPrice() + " / " + bigBusinessPrice.getData().getDays());
                            if (price != 0) {
                                webLayout.setVisibility(View.VISIBLE);
                                layout.setVisibility(View.VISIBLE);
                                topbar.setRightText("");
                                topbar.setRightDrawable2(0, 0, 0, 0);
                                // Type 0 loads data_rise and any other type loads data_stop.
                                if (type == 0) {
                                    webview.loadUrl("https://h5.api.finance-portal.example/Bigdeal/data_rise.html");
                                } else {
                                    webview.loadUrl("https://h5.api.finance-portal.example/Bigdeal/data_stop.html");
                                }
                                viewDetail.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        HashMap<String, String> map = new HashMap<>();
                                        map.put("bid", id);
                                        MobclickAgent.onEvent(DataSeriesHomeActivity.this, "bigbusiness_pay_click",map);
                                        // PayActivity starts only when login() returns true;
                                        // otherwise the click ends after the analytics event.
                                        if (login()) {
                                            try {
                                                //商品id
                                                int gId = Integer.parseInt(id);
                                                CommonType.CommonTypeBean typeBean;
                                                typeBean = CommonTypeUtils.getInstance().selectCommonTypeBean(gId, CommonTypeUtils.Type.BigBusiness);

                                                Intent intent = new Intent(DataSeriesHomeActivity.this, PayActivity.class);
                                                if (typeBean != null) {
                                                    intent.putExtra("PARAM_COMMODITY_TYPE_IMAGE", typeBean.getType_icon());
                                                } else {
                                                    intent.putExtra("PARAM_COMMODITY_TYPE_IMAGE", "");
                                                }
                                                intent.putExtra("PARAM_COMMODITY_TYPE_NAME", bigBusinessPrice.getData().getGoods_name());
                                                intent.putExtra("PARAM_OBJECT_ID", Integer.parseInt(id));
                                                // Commodity type 11 is the value the pay-success
                                                // receiver checks before it closes this page.
                                                intent.putExtra("PARAM_COMMODITY_TYPE", 11);
                                                startActivity(intent);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                });
                            } else {
                                webLayout.setVisibility(View.GONE);
                                layout.setVisibility(View.GONE);
                                // A zero price means nothing needs paying, so the data is
                                // requested right away.
                                initData(false);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Loads the same pay page as the non-zero branch but leaves the layouts
                        // and the top bar alone, because initData's -3 branch has already set
                        // them.
                        if (type == 0) {
                            webview.loadUrl("https://h5.api.finance-portal.example/Bigdeal/data_rise.html");
                        } else {
                            webview.loadUrl("https://h5.api.finance-portal.example/Bigdeal/data_stop.html");
                        }
                        title = bigBusinessPrice.getData().getGoods_name();
                        topbar.setTitle(title);
                        DataSeriesHomeActivity.this.price.setText("￥" + bigBusinessPrice.getData().getPrice() + " / " + bigBusinessPrice.getData().getDays());
                        viewDetail.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                HashMap<String, String> map = new HashMap<>();
                                map.put("bid", id);
                                MobclickAgent.onEvent(DataSeriesHomeActivity.this, "bigbusiness_pay_click",map);
                                if (login()) {
                                    try {
                                        //商品id
                                        int gId = Integer.parseInt(id);
                                        CommonType.CommonTypeBean typeBean;
                                        typeBean = CommonTypeUtils.getInstance().selectCommonTypeBean(gId, CommonTypeUtils.Type.BigBusiness);

                                        Intent intent = new Intent(DataSeriesHomeActivity.this, PayActivity.class);
                                        if (typeBean != null) {
                                            intent.putExtra("PARAM_COMMODITY_TYPE_IMAGE", typeBean.getType_icon());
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
        });
        BaseApplication.liteHttp.executeAsync(getBigBusinessPrice);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // LOGIN comes from the base activity. A successful login re-requests with isPay true, so a
        // series that still answers -3 opens PayActivity; any other result closes this page.
        if (requestCode == LOGIN) {
            if (resultCode == RESULT_OK) {
                initData(true);
            } else {
                finish();
            }
        }

    }
}
