package com.calneto.mobile.activity;

import com.litesuits.android.async.TaskExecutor;
import com.litesuits.android.log.Log;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.activity.base.BaseStockActivity;
import com.calneto.mobile.activity.fragment.IOnRefreshLinenser;
import com.calneto.mobile.model.stock.KLineData;
import com.calneto.mobile.model.stock.MinChartData;
import com.calneto.mobile.model.stock.StockBase;
import com.calneto.mobile.model.stock.StockBaseData;
import com.calneto.mobile.net.request.stock.GetKLineChartRichParam;
import com.calneto.mobile.net.request.stock.GetKMinLineChartRichParam;
import com.calneto.mobile.net.request.stock.GetMinChartRichParam;
import com.calneto.mobile.net.request.stock.GetStockBaseDataRichParam;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.TimeUtil;
import com.calneto.mobile.view.FloatScrollView;
import com.calneto.mobile.view.StockMenuPopwindow;

import java.util.ArrayList;
import java.util.Timer;

/*
 * Stock detail screen: timer-driven polling of the base quote, and the
 * loading of K-line and minute-line chart data for the currently shown
 * fragment.
 */
public class StockDetailActivity extends BaseStockActivity implements FloatScrollView.OnScrollListener, IOnRefreshLinenser, StockMenuPopwindow.IOnStockMenuPopClickLisenter {

    private String code;
    StockBase base;
    String close;
    String tp;
    int currentFragment;
    ArrayList<Timer> timers;

    MinChartData data1;

    String stockinfo;
    public boolean isPause = false;
    public interface OnScrollListener {
        abstract void onScroll();

        abstract void onScrollStateChanged();
    }

    public void init8Day(final GetMinChartRichParam.Type type, int marketTime) {
        Log.d("MR.STOCK", "ISTRADE ********" + ((CalneToCommon.isTradeTime()) ? "1" : "0"));
        if (base != null) {
            Timer timer = TaskExecutor.startTimerTask(new Runnable() {
                @Override
                public void run() {
                    // The page index is captured before the request so the response can be dropped
                    // if the user switched fragments meanwhile; comparing against currentFragment
                    // at callback time detects that.
                    final int currentPage = currentFragment;
                    if(isPause){
                        return;
                    }
                    liteHttp.execute(new GetStockBaseDataRichParam(getApplication(), code, "0.").setHttpListener(new HttpListener<StockBaseData>(true) {
                        @Override
                        public void onSuccess(StockBaseData data, Response<StockBaseData> response) {
                            super.onSuccess(data, response);
                            // A response for a page that is no longer shown is ignored, so a slow
                            // reply never overwrites another chart.
                            if (data != null && currentPage == currentFragment) {
                                // Any code other than 1 means the quote payload is not usable;
                                // nothing is updated and the timer simply tries again next tick.
                                if(data.getCode() != 1){
                                    return;
                                }
                                if (data != null && data.getData() != null && data.getData().getList() != null && data.getData().getList().size() != 0) {
                                    // Only the first entry of the list is used; an empty or null
                                    // list leaves data1 and the charts unchanged.
                                    StockBaseData.StockBean stockBean = data.getData().getList().get(0);
                                    //top
                                    MinChartData minChartData = new MinChartData();
                                    minChartData.setSYL(stockBean.getSYL());
                                    minChartData.setZSZ(stockBean.getZSZ());
                                    minChartData.setLTSZ(stockBean.getLTSZ());
                                    minChartData.setAVPRI(stockBean.getAVPRI());
                                    minChartData.setDSYL(stockBean.getDSYL());
                                    minChartData.setHPRI(stockBean.getHqzgcj());
                                    minChartData.setLPRI(stockBean.getHqzdcj());
                                    minChartData.setPPRI(stockBean.getHqzrsp());
                                    minChartData.setOPRI(stockBean.getHqjrkp());
                                    minChartData.setNPRI(stockBean.getNPRI());
                                    minChartData.setHSL(stockBean.getHSL());
                                    minChartData.setZD(stockBean.getCVAL());
                                    minChartData.setZDF(stockBean.getCRAT());
                                    minChartData.setNP(stockBean.getNP());
                                    minChartData.setWP(stockBean.getWP());
                                    minChartData.setLB(stockBean.getLB());
                                    minChartData.setEPSP(stockBean.getEPSP());
                                    minChartData.setSJL(stockBean.getSJL());
                                    minChartData.setZF(stockBean.getZF());
                                    minChartData.setHY(stockBean.getHY());
                                    minChartData.setHYCART((stockBean.getHYCART()));
                                    minChartData.setHYCODE(stockBean.getHYCODE());
                                    minChartData.setSTKTYPE((stockBean.getSTKTYPE()));
                                    minChartData.setLzgcode((stockBean.getLzgcode()));
                                    minChartData.setLzgname(stockBean.getLzgname());
                                    minChartData.setTpdate(stockBean.getTpdate());
                                    minChartData.setFLNUM(stockBean.getFLNUM());
                                    minChartData.setFNUM(stockBean.getFNUM());
                                    minChartData.setRNUM(stockBean.getRNUM());


                                    //minute line
                                    MinChartData.MinChartBean minChartbean = new MinChartData.MinChartBean();
                                    minChartbean.setDate(stockBean.getDateline());
                                    minChartbean.setHSL(stockBean.getHSL());
                                    minChartbean.setNPRI(stockBean.getNPRI());
                                    minChartbean.setAVPRI(stockBean.getAVPRI());
                                    minChartbean.setCRAT(stockBean.getCRAT());
                                    minChartbean.setCVAL(stockBean.getCVAL());
                                    minChartbean.setMTVAL(stockBean.getMTVAL());
                                    minChartbean.setMTVOL(stockBean.getMTVOL());
                                    minChartbean.setTVOL(stockBean.getHqcjsl());
                                    minChartbean.setTVAL(stockBean.getHqcjje());
                                    ArrayList<MinChartData.MinChartBean> dataList = new ArrayList<>();
                                    dataList.add(minChartbean);
                                    minChartData.setData(dataList);
                                    minChartData.setTp(stockBean.getISTP());
                                    // data1 is replaced on every successful poll for the current
                                    // page, even when no chart below is updated.
                                    data1 = minChartData;

                                    //kline
                                    ArrayList<String> timeZ = new ArrayList<>();
                                    // The dateline is parsed as "yyyyMMddHHmmss" and reduced to a
                                    // day label, e.g. "20240105143000" becomes "2024-01-05", so
                                    // this single bar lines up with the daily axis.
                                    timeZ.add(TimeUtil.getTimeStr(TimeUtil.getTimeStamp(stockBean.getDateline(), "yyyyMMddHHmmss"), "yyyy-MM-dd"));

                                    KLineData kLineData = new KLineData();
                                    KLineData.Kline kline = new KLineData.Kline();
                                    ArrayList<KLineData.Kline.KlineBean> datas = new ArrayList<>();
                                    KLineData.Kline.KlineBean klineBean = new KLineData.Kline.KlineBean();

                                    klineBean.setOPRI(stockBean.getHqjrkp());
                                    klineBean.setLPRI(stockBean.getHqzdcj());
                                    klineBean.setHSL(stockBean.getHSL());
                                    klineBean.setHPRI(stockBean.getHqzgcj());
                                    // The K-line close uses getHqzjcj while the minute-line point
                                    // uses getNPRI; the two sources are kept as they stand.
                                    klineBean.setNPRI(stockBean.getHqzjcj());
                                    klineBean.setPPRI(stockBean.getHqzrsp());
                                    klineBean.setCRAT(stockBean.getCRAT());
                                    klineBean.setCVAL(stockBean.getCVAL());
                                    klineBean.setTVAL(stockBean.getHqcjje());
                                    klineBean.setTVOL(stockBean.getHqcjsl());
                                    klineBean.setISTP(stockBean.getISTP());
                                    try {
                                        // LASTDATE is the parsed timestamp in milliseconds divided
                                        // by 1000, i.e. epoch seconds as a string; a parse failure
                                        // is caught so the bar is still sent without dates.
                                        klineBean.setLASTDATE(TimeUtil.getTimeStamp(stockBean.getDateline(), "yyyyMMddHHmmss") / 1000 + "");
                                        klineBean.setDATE(timeZ.get(timeZ.size() - 1));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    kline.setTimeZ(timeZ);
                                    datas.add(klineBean);
                                    kline.setDatas(datas);
                                    kLineData.setData(kline);
                                    try {
                                        tp = data1.getTp();
                                        // Fragments 0 and 1 get no update from this poll.
                                        // Fragments 2, 3 and 4 are each paired with marketTime 0,
                                        // 1 and 2 and are only fed while data1 has no date axis;
                                        // fragment 5 only receives the top quote data.
                                        if (currentFragment != 0 && currentFragment != 1) {
                                            if (currentFragment == 2) {
                                                if (marketTime == 0 && data1.getDateZ() == null) {
                                                    setData(data1);
                                                    // The "1" count tells the listener a single bar is
                                                    // being pushed.
                                                    kLisenter.onLineChart(kLineData.getData().getDatas(), kLineData.getData().getTimeZ(), close, null, "1");
                                                }
                                            } else if (currentFragment == 3) {
                                                if (marketTime == 1 && data1.getDateZ() == null) {
                                                    setData(data1);
                                                    kLisenter.onLineChart(kLineData.getData().getDatas(), kLineData.getData().getTimeZ(), close, null, "1");
                                                }
                                            } else if (currentFragment == 4) {
                                                if (marketTime == 2 && data1.getDateZ() == null) {
                                                    setData(data1);
                                                    kLisenter.onLineChart(kLineData.getData().getDatas(), kLineData.getData().getTimeZ(), close, null, "1");
                                                }
                                            } else if (currentFragment == 5) {
                                                setData(data1);
                                            }
                                        }

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(HttpException e, Response<StockBaseData> response) {
                            // Failures are ignored either way; the next timer tick retries.
                            if (response != null && response.getResult() != null) {
                                return;
                            }
                        }
                    }));
                }
            }, 0L, CalneToCommon.isTradeTime() ? 3000L : 3600000L);
            // Every timer is kept in timers so it can be cancelled later; each call to this method
            // adds another timer.
            timers.add(timer);

        }
    }


    /**
     * Starts a repeating request for K-line data every delayTime milliseconds. Day, week and month
     * use GetKLineChartRichParam; all other types use GetKMinLineChartRichParam. Nothing starts
     * while base is null, but the loading dialog is still shown.
     */
    public void init(final GetKLineChartRichParam.Type type, final long delayTime, final String startTime, final String count, final GetKLineChartRichParam.FQType fqtype) {
        showLoadingDialog();
        if (base != null) {

            // Only the day, week and month branch checks errcode and renews the token; the minute
            // branch skips that check.
            if (type == GetKLineChartRichParam.Type.day || type == GetKLineChartRichParam.Type.month || type == GetKLineChartRichParam.Type.week) {
                Timer timer = TaskExecutor.startTimerTask(new Runnable() {
                    @Override
                    public void run() {

                        final int currentPage = currentFragment;
                        // While paused the tick is skipped entirely, so the loading dialog stays
                        // as it was until a later tick completes.
                        if(isPause){
                            return;
                        }

                        liteHttp.execute(new GetKLineChartRichParam(getApplication(), code, type, startTime, count, fqtype).setHttpListener(new HttpListener<KLineData>(true) {
                            @Override
                            public void onSuccess(KLineData data, Response<KLineData> response) {
                                super.onSuccess(data, response);
                                if (data != null && currentPage == currentFragment) {
                                    if (data.getErrcode() != 0) {
                                        // these error codes mean the token has to be renewed
                                        if (data.getErrcode() == 1008 || data.getErrcode() == 1007 || data.getErrcode() == 1002 || data.getErrcode() == 1005) {
                                            getToken(true, new BaseFragmentActivity.TokenListener() {
                                                @Override
                                                public void onGetToken() {
                                                }
                                            });
                                        }
                                        // Every path out of onSuccess dismisses the loading
                                        // dialog, so it cannot stay open after any reply,
                                        // including one for a page that is no longer shown.
                                        dismissLoadingDialog();
                                    } else if (data != null && data.getData() != null && data.getData().getDatas() != null) {
                                        ArrayList<String> timeZ = new ArrayList<String>();
                                        // The time axis is rebuilt from each bar's DATE in list
                                        // order, so axis index i always matches bar i.
                                        for (int i = 0; i < data.getData().getDatas().size(); i++) {
                                                timeZ.add(data.getData().getDatas().get(i).getDATE());
                                        }
                                        data.getData().setTimeZ(timeZ);
                                        try {
                                            // handleData receives data with its time axis already
                                            // set; any exception from it or the listener is only
                                            // printed, and the dialog is still dismissed.
                                            KLineData kLineData = handleData(data);
                                            kLisenter.onLineChart(kLineData.getData().getDatas(), kLineData.getData().getTimeZ(), close, null, count);
                                            // stockinfo is set only after the chart has been
                                            // handed over, so it shows that at least one load for
                                            // this stock succeeded.
                                            stockinfo = base.getSname()+"("+base.getScode() + ")";
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        dismissLoadingDialog();
                                    } else {
                                        dismissLoadingDialog();
                                    }
                                } else {
                                    dismissLoadingDialog();
                                }
                            }

                            @Override
                            public void onFailure(HttpException e, Response<KLineData> response) {
                                // A failed request may still carry a parsed result; when it does
                                // and the page is unchanged, that result is drawn as if it had
                                // succeeded.
                                if (response != null && response.getResult() != null && currentPage == currentFragment) {
                                    try {
                                        // Unlike onSuccess, this path does not rebuild the time
                                        // axis before handleData, so it relies on whatever timeZ
                                        // the result already holds.
                                        KLineData knnData = handleData(response.getResult());
                                        kLisenter.onLineChart(knnData.getData().getDatas(), knnData.getData().getTimeZ(), close, null, count);
                                    } catch (Exception mm) {
                                        mm.printStackTrace();
                                    }

                                    dismissLoadingDialog();
                                } else {
                                    dismissLoadingDialog();
                                }
                            }
                        }));
                    }
                }, 0L, delayTime);
                timers.add(timer);
            } else {
                Timer timer = TaskExecutor.startTimerTask(new Runnable() {
                    @Override
                    public void run() {
                        final int currentPage = currentFragment;
                        if(isPause){
                            return;
                        }
                        liteHttp.execute(new GetKMinLineChartRichParam(getApplication(), code, type, startTime, count, fqtype).setHttpListener(new HttpListener<KLineData>(true) {
                            @Override
                            public void onSuccess(KLineData data, Response<KLineData> response) {
                                super.onSuccess(data, response);

                                // Stale replies for a page the user has left are dropped here in
                                // the same way as in the day, week and month branch.
                                if (data != null && currentPage == currentFragment) {
                                    if (data != null && data.getData() != null && data.getData().getDatas() != null) {
                                        ArrayList<String> timeZ = new ArrayList<String>();
                                        for (int i = 0; i < data.getData().getDatas().size(); i++) {
                                                timeZ.add(data.getData().getDatas().get(i).getDATE());
                                        }
                                        data.getData().setTimeZ(timeZ);
                                        try {
                                            KLineData kLineData = handleData(data);
                                            kLisenter.onLineChart(kLineData.getData().getDatas(), kLineData.getData().getTimeZ(), close, null, count);
                                            stockinfo = base.getSname()+"("+base.getScode() + ")";
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        dismissLoadingDialog();
                                    } else {
                                        dismissLoadingDialog();
                                    }
                                } else {
                                    dismissLoadingDialog();
                                }
                            }

                            @Override
                            public void onFailure(HttpException e, Response<KLineData> response) {
                                if (response != null && response.getResult() != null && currentPage == currentFragment) {
                                    try {
                                        KLineData knnData = handleData(response.getResult());
                                        kLisenter.onLineChart(knnData.getData().getDatas(), knnData.getData().getTimeZ(), close, null, count);
                                    } catch (Exception mm) {
                                        mm.printStackTrace();
                                    }
                                    dismissLoadingDialog();
                                } else {
                                    dismissLoadingDialog();
                                }
                            }
                        }));

                    }
                }, 0L, delayTime);
                // Minute-interval timers go into the same list, so cancelling all timers stops
                // both kinds of polling.
                timers.add(timer);
            }
        }
    }



}
