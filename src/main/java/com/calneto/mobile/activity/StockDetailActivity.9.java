package com.calneto.mobile.activity;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.activity.base.BaseStockActivity;
import com.calneto.mobile.activity.fragment.IOnRefreshLinenser;
import com.calneto.mobile.activity.fragment.KlineFragment;
import com.calneto.mobile.activity.fragment.Min5ChartFragment;
import com.calneto.mobile.activity.fragment.MinChartFragment;
import com.calneto.mobile.activity.fragment.StockTalkFragment;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.model.MyStock;
import com.calneto.mobile.model.MyStocks;
import com.calneto.mobile.model.stock.StockBase;
import com.calneto.mobile.net.request.menber.IsMyStockRichParam;
import com.calneto.mobile.net.request.menber.PostMyStockRichParam;
import com.calneto.mobile.utils.ShareValueUtil;
import com.calneto.mobile.view.CustomTabView5;
import com.calneto.mobile.view.FloatScrollView;
import com.calneto.mobile.view.StockMenuPopwindow;

import java.util.ArrayList;

import org.afinal.simplecache.ACache;

/**
 * Stock detail screen. It switches among the chart fragments that share
 * R.id.detail_chart_framelayout, keeps the add/remove watch-list button in sync with the server,
 * and routes the results of the screens it starts.
 */
public class StockDetailActivity extends BaseStockActivity implements FloatScrollView.OnScrollListener, IOnRefreshLinenser, StockMenuPopwindow.IOnStockMenuPopClickLisenter {

    public interface OnScrollListener {
        void onScroll ();

        void onScrollStateChanged ();
    }



    KlineFragment kMinlineFragment, kWeeklineFragment, KMonthlineFragment;
    boolean isMyStock;
    @Bind(R.id.stock_detail_floatScrollView)
    FloatScrollView stockDetailFloatScrollView;
    @Bind(R.id.stock_detail_add)
    TextView stockDetailAdd;

    private String code;
    StockBase base;
    MyStock myStock;

    /**
     * The chart fragment that is visible now. Every switch hides this one before showing the next,
     * so it must always point at a fragment already in the container.
     */
    BaseFragment2 current;
    MinChartFragment minChartFragment;
    KlineFragment klineFragment;
    Min5ChartFragment min5ChartFragment;
    /**
     * Index of the visible chart tab, 0 to 5, in the same order as detailChartTab0 to
     * detailChartTab5.
     */
    int currentFragment;


    @Bind(R.id.detail_chart_tab0)
    CustomTabView5 detailChartTab0;
    @Bind(R.id.detail_chart_tab1)
    CustomTabView5 detailChartTab1;
    @Bind(R.id.detail_chart_tab2)
    CustomTabView5 detailChartTab2;
    @Bind(R.id.detail_chart_tab3)
    CustomTabView5 detailChartTab3;
    @Bind(R.id.detail_chart_tab4)
    CustomTabView5 detailChartTab4;
    @Bind(R.id.detail_chart_tab5)
    CustomTabView5 detailChartTab5;

    StockTalkFragment stockTalkFragment;


    /**
     * Request codes: 10 is the chart picker, 11 to 15 run an action once the started screen
     * returns RESULT_OK, and 999 reloads watch-list state and talk data.
     */
    @Override
    protected void onActivityResult (int requestCode, int resultCode, Intent data) {
        super.onActivityResult (requestCode, resultCode, data);
        switch (requestCode) {
            case 10:
                // Scrolls back to the top before the null check, so even a cancelled picker leaves
                // the chart in view.
                stockDetailFloatScrollView.smoothScrollTo(0, 0);
                if(data==null){
                    return;
                }
                // Missing extras fall back to tab 0 and a 3-minute period. An unknown tab index
                // changes nothing, but the scroll above has already run.
                int current=data.getIntExtra("current",0);
                int min=data.getIntExtra("min",3);
                // One transaction per result. Each branch commits it exactly once.
                FragmentTransaction fragmentTransaction = getFragmentManager ().beginTransaction ();
                switch (current) {
                    case 0:
                        // Fragments are created lazily and reused. The first visit adds the
                        // fragment to the container, and later visits only show it again, so its
                        // chart state is kept.
                        if (minChartFragment == null) {
                            minChartFragment = new MinChartFragment ();
                        }
                        minChartFragment.setFinalCode (code);
                        if (!minChartFragment.isAdded ()) {
                            // commitAllowingStateLoss is used because a result can arrive after
                            // the activity state was saved, when a plain commit would throw.
                            fragmentTransaction.hide (StockDetailActivity.this.current).add (R.id.detail_chart_framelayout, minChartFragment).commitAllowingStateLoss ();
                        } else {
                            fragmentTransaction.hide (StockDetailActivity.this.current).show (minChartFragment).commitAllowingStateLoss ();
                        }
                        StockDetailActivity.this.current = minChartFragment;
                        detailChartTab0.selectTab (true);
                        detailChartTab1.selectTab (false);
                        detailChartTab2.selectTab (false);
                        detailChartTab3.selectTab (false);
                        detailChartTab4.selectTab (false);
                        detailChartTab5.selectTab (false);
                        currentFragment=0;
                        // Each switch restarts the updates through stopTimer and setUpdate(true,
                        // true), so the old tab's refresh does not run on under the new one.
                        stopTimer();
                        setUpdate(true,true);
                        break;
                    case 1:
                        if (min5ChartFragment == null) {
                            min5ChartFragment = new Min5ChartFragment ();
                        }
                        min5ChartFragment.setFinalCode (code);
                        if (!min5ChartFragment.isAdded ()) {
                            fragmentTransaction.hide (StockDetailActivity.this.current).add (R.id.detail_chart_framelayout, min5ChartFragment).commitAllowingStateLoss ();
                        } else {
                            fragmentTransaction.hide (StockDetailActivity.this.current).show (min5ChartFragment).commitAllowingStateLoss ();
                        }
                        StockDetailActivity.this.current = min5ChartFragment;
                        detailChartTab0.selectTab (false);
                        detailChartTab1.selectTab (true);
                        detailChartTab2.selectTab (false);
                        detailChartTab3.selectTab (false);
                        detailChartTab4.selectTab (false);
                        detailChartTab5.selectTab (false);
                        stopTimer();
                        setUpdate(true,true);
                        currentFragment=1;
                        break;
                    case 2:
                        if (klineFragment == null) {
                            klineFragment = new KlineFragment ();
                        }
                        klineFragment.setFinalCode (code);
                        // Daily, weekly and monthly charts all use KlineFragment and differ only
                        // by type: 0, 1 and 2.
                        klineFragment.setKlineType (0);
                        klineFragment.setDefualtScale ();
                        if (!klineFragment.isAdded ()) {
                            fragmentTransaction.hide (StockDetailActivity.this.current).add (R.id.detail_chart_framelayout, klineFragment).commitAllowingStateLoss ();
                        } else {
                            fragmentTransaction.hide (StockDetailActivity.this.current).show (klineFragment).commitAllowingStateLoss ();
                        }
                        StockDetailActivity.this.current = klineFragment;
                        detailChartTab0.selectTab (false);
                        detailChartTab1.selectTab (false);
                        detailChartTab2.selectTab (true);
                        detailChartTab3.selectTab (false);
                        detailChartTab4.selectTab (false);
                        detailChartTab5.selectTab (false);
                        stopTimer();
                        setUpdate(true,true);
                        currentFragment=2;
                        break;
                    case 3:
                        if (kWeeklineFragment == null) {
                            kWeeklineFragment = new KlineFragment ();
                        }
                        kWeeklineFragment.setFinalCode (code);
                        kWeeklineFragment.setKlineType (1);
                        kWeeklineFragment.setDefualtScale ();
                        if (!kWeeklineFragment.isAdded ()) {
                            fragmentTransaction.hide (StockDetailActivity.this.current).add (R.id.detail_chart_framelayout, kWeeklineFragment).commitAllowingStateLoss ();
                        } else {
                            fragmentTransaction.hide (StockDetailActivity.this.current).show (kWeeklineFragment).commitAllowingStateLoss ();
                        }
                        StockDetailActivity.this.current = kWeeklineFragment;
                        detailChartTab0.selectTab (false);
                        detailChartTab1.selectTab (false);
                        detailChartTab2.selectTab (false);
                        detailChartTab3.selectTab (true);
                        detailChartTab4.selectTab (false);
                        detailChartTab5.selectTab (false);
                        stopTimer();
                        setUpdate(true,true);
                        currentFragment=3;
                        break;
                    case 4:
                        if (KMonthlineFragment == null) {
                            KMonthlineFragment = new KlineFragment ();
                        }
                        KMonthlineFragment.setFinalCode (code);
                        KMonthlineFragment.setKlineType (2);
                        KMonthlineFragment.setDefualtScale ();
                        if (!KMonthlineFragment.isAdded ()) {
                            fragmentTransaction.hide (StockDetailActivity.this.current).add (R.id.detail_chart_framelayout, KMonthlineFragment).commitAllowingStateLoss ();
                        } else {
                            fragmentTransaction.hide (StockDetailActivity.this.current).show (KMonthlineFragment).commitAllowingStateLoss ();
                        }
                        StockDetailActivity.this.current = KMonthlineFragment;
                        detailChartTab0.selectTab (false);
                        detailChartTab1.selectTab (false);
                        detailChartTab2.selectTab (false);
                        detailChartTab3.selectTab (false);
                        detailChartTab4.selectTab (true);
                        detailChartTab5.selectTab (false);
                        stopTimer();
                        setUpdate(true,true);
                        currentFragment=4;
                        break;

                    // The minute K-line tab maps the chosen period to a kline type and also sets
                    // the tab title. For example, min 13 gives type 6, and min 89 gives type 10.
                    case 5:
                        if (kMinlineFragment == null) {
                            kMinlineFragment = new KlineFragment ();
                        }
                        kMinlineFragment.setFinalCode (code);
                        kMinlineFragment.setDefualtScale ();
                        switch (min) {
                            case 3:
                                kMinlineFragment.setKlineType (3);
                                detailChartTab5.setTitle("3分");
                                break;
                            case 5:
                                kMinlineFragment.setKlineType (4);
                                detailChartTab5.setTitle("5分");
                                break;
                            case 8:
                                kMinlineFragment.setKlineType (5);
                                detailChartTab5.setTitle("8分");
                                break;
                            case 13:
                                kMinlineFragment.setKlineType (6);
                                detailChartTab5.setTitle("13分");
                                break;
                            case 21:
                                kMinlineFragment.setKlineType (7);
                                detailChartTab5.setTitle("21分");
                                break;
                            case 34:
                                kMinlineFragment.setKlineType (8);
                                detailChartTab5.setTitle("34分");
                                break;
                            case 55:
                                kMinlineFragment.setKlineType (9);
                                detailChartTab5.setTitle("55分");
                                break;
                            case 89:
                                kMinlineFragment.setKlineType (10);
                                detailChartTab5.setTitle("89分");
                                break;
                            // Any other period is treated as 3 minutes, so the type and the title
                            // always agree.
                            default:
                                kMinlineFragment.setKlineType (3);
                                detailChartTab5.setTitle("3分");
                                break;
                        }
                        if (!kMinlineFragment.isAdded ()) {
                            fragmentTransaction.hide (StockDetailActivity.this.current).add (R.id.detail_chart_framelayout, kMinlineFragment).commitAllowingStateLoss ();
                        } else {
                            fragmentTransaction.hide (StockDetailActivity.this.current).show (kMinlineFragment).commitAllowingStateLoss ();
                        }
                        StockDetailActivity.this.current = kMinlineFragment;
                        detailChartTab0.selectTab (false);
                        detailChartTab1.selectTab (false);
                        detailChartTab2.selectTab (false);
                        detailChartTab3.selectTab (false);
                        detailChartTab4.selectTab (false);
                        detailChartTab5.selectTab (true);
                        // Only this tab gets the drop-down arrow, which marks that its period can
                        // be changed.
                        detailChartTab5.setTitleDrawable (getResources().getDrawable(R.mipmap.k_arrow_down2),false);
                        stopTimer();
                        setUpdate(true,true);
                        // Only the minute K-line branch also stops the indicator timer.
                        stopZhibiaoTimer();
                        currentFragment=5;
                        break;
                }
                break;
            case 11:
                if (resultCode == Activity.RESULT_OK) {
                        // The action depends on the state when the result arrives: a stock already
                        // in the list is removed, otherwise it is added.
                        if (isMyStock) {
                            deleteMystock ();
                        } else {
                            addMyStock ();
                        }
                }
                break;

            case 12:
                if(resultCode==Activity.RESULT_OK){
                    // Passes the quote fields last stored in the activity. These may still be null
                    // if no quote has been loaded yet.
                    startActivity(new Intent(this, AlarmActivity.class).putExtra("mystock", myStock).putExtra("stockinfo", stockinfo).putExtra("price", price).putExtra("rate", rate)
                            .putExtra("code", code).putExtra("sell1", sell1).putExtra("buy1", buy1));
                }

                break;
            case 13:
                if(resultCode==Activity.RESULT_OK){
                    showReleaseCommendDialog();
                }
                break;
            case 14:
                if(resultCode==Activity.RESULT_OK){
                    // The share channel tag depends on the stock type: "HY", "STK" or any other
                    // type. base must be loaded before this result is handled.
                    if("HY".equals(base.getType())){
                        ShareValueUtil.toShare(this, stockinfo, price+" "+rate, "", "", "hangqing-bankuaixiangqing", base.getFcode());
                    }else if("STK".equals(base.getType())){
                        ShareValueUtil.toShare(this, stockinfo, price+" "+rate, "", "", "hangqing-geguhangqing", base.getFcode());
                    }else{
                        ShareValueUtil.toShare(this, stockinfo, price+" "+rate, "", "", "hangqing-zishuxiangqing", base.getFcode());
                    }
                }
                break;
            case 15:
                if(resultCode==Activity.RESULT_OK){
                    startActivity(new Intent(this, PaidQuestionActivity.class).putExtra("PARM_CODE", code).putExtra("PARM_SCODE", base.getScode()).putExtra("PARM_NAME", base.getSname()));
                }
                break;
            case 999:
                // Reloads the watch-list state first and then the talk data. stockTalkFragment
                // must already exist at this point.
                if (resultCode == RESULT_OK) {
                    isMyStock();
                    stockTalkFragment.initData();
                }
                break;
        }
    }



    @Override
    protected void onNewIntent (Intent intent) {
        super.onNewIntent (intent);

    }

    /**
     * Latest quote text. It is filled elsewhere and read when starting the alarm and share
     * screens.
     */
    String price, rate, stockinfo, buy1, sell1;

    /**
     * 用户是否有这支股票
     */
    private void isMyStock () {
        // Asks the server whether code is in the user's watch list and updates the button and
        // isMyStock from the answer.
        BaseApplication.liteHttp.executeAsync (new IsMyStockRichParam (code).setHttpListener (new HttpListener<MyStock> () {
            @Override
            public void onSuccess (MyStock myStock, Response<MyStock> response) {
                super.onSuccess (myStock, response);
                // This callback also ends the loading dialog that addMyStock shows, because
                // addMyStock calls this method on success.
                if (StockDetailActivity.this != null && !StockDetailActivity.this.isFinishing ())
                    loadingDialog.dismiss ();
                // A response code of 1 means the stock is in the list. Only then is myStock
                // replaced, so other answers keep the previous object.
                if (myStock != null && myStock.getCode () == 1) {
                    stockDetailAdd.setText ("删自选");
                    stockDetailAdd.setTextColor (getResources ().getColor (R.color.text_third_title));
                    stockDetailAdd.setBackgroundColor (getResources ().getColor (R.color.white));
                    isMyStock = true;
                    StockDetailActivity.this.myStock = myStock;
                } else {
                    stockDetailAdd.setText ("加自选");
                    stockDetailAdd.setTextColor (getResources ().getColor (R.color.white));
                    stockDetailAdd.setBackgroundColor (getResources ().getColor (R.color.home_ask_blue));
                    isMyStock = false;
                }
            }

            @Override
            public void onFailure (HttpException e, Response<MyStock> response) {
                super.onFailure (e, response);
                stockDetailAdd.setText ("加自选");
                stockDetailAdd.setTextColor (getResources ().getColor (R.color.white));
                stockDetailAdd.setBackgroundColor (getResources ().getColor (R.color.home_ask_blue));
                isMyStock = false;
            }
        }));
    }

    /**
     * Adds code to the user's watch list on the server. On success it mirrors the change into the
     * local cache.
     */
    private void addMyStock () {
        if (StockDetailActivity.this != null && !StockDetailActivity.this.isFinishing ())
            loadingDialog.show ();
        BaseApplication.liteHttp.executeAsync (new PostMyStockRichParam (code).setHttpListener (new HttpListener<BaseData> () {
            @Override
            public void onSuccess (BaseData data, Response<BaseData> response) {
                super.onSuccess (data, response);
                // Re-queries the server right away. That call dismisses the loading dialog and may
                // overwrite the button state set below with the server's answer.
                isMyStock ();
                if (data != null && data.getCode () == 1) {

                    StockDetailActivity.this.ShowToast ("添加成功!", Toast.LENGTH_SHORT);
                    stockDetailAdd.setText ("删自选");
                    stockDetailAdd.setTextColor (getResources ().getColor (R.color.text_third_title));
                    stockDetailAdd.setBackgroundColor (getResources ().getColor (R.color.white));
                    // Tells the calling screen that the watch list changed.
                    setResult (Activity.RESULT_OK);
                    isMyStock = true;
                    // Cache errors are only logged, so a bad cache entry cannot undo a successful
                    // add on the screen.
                    try {
                        MyStocks.MyStock stock = new MyStocks.MyStock ();
                        stock.setStock_code (code);
                        // The cache is only touched when BaseApplication.getKey() is not empty.
                        // The list is stored per member under "my_stock_list_" plus the member id.
                        if(!TextUtils.isEmpty(BaseApplication.getKey())) {
                            ACache mCache = ACache.get (StockDetailActivity.this);
                            ArrayList<MyStocks.MyStock> new_stocks = (ArrayList<MyStocks.MyStock>) mCache.getAsObject ("my_stock_list_" + BaseApplication.getMember_id ());
                            // The old entry is removed before the extended list is put back under
                            // the same key. The add does not check whether the code is already in
                            // the list, so an existing entry can appear twice.
                            if (new_stocks != null) {
                                mCache.remove ("my_stock_list_" + BaseApplication.getMember_id ());
                            } else {
                                new_stocks = new ArrayList<> ();
                            }
                            new_stocks.add (stock);
                            mCache.put ("my_stock_list_" + BaseApplication.getMember_id (), new_stocks);
                        }
                    } catch (Exception e) {
                        e.printStackTrace ();
                    }

                } else {
                    StockDetailActivity.this.ShowToast ("添加失败，请稍后重试!", Toast.LENGTH_SHORT);
                }

            }

            // The loading dialog is dismissed here as well, because on failure isMyStock is never
            // called to do it.
            @Override
            public void onFailure (HttpException e, Response<BaseData> response) {
                super.onFailure (e, response);
                if (StockDetailActivity.this != null && !StockDetailActivity.this.isFinishing ())
                    loadingDialog.dismiss ();
                StockDetailActivity.this.ShowToast ("添加失败，请稍后重试!", Toast.LENGTH_SHORT);
            }
        }));
    }

}
