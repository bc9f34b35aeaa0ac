package com.calneto.mobile.activity.fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.StockDetailActivity;
import com.calneto.mobile.activity.StockDetailLandActivity;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.activity.base.BaseStockActivity;
import com.calneto.mobile.model.stock.KLineData;
import com.calneto.mobile.net.request.stock.GetKLineChartRichParam;
import com.calneto.mobile.net.request.stock.GetMinChartRichParam;
import com.calneto.mobile.net.request.stock.GetZhiBiaoChartRichParam;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.TimeUtil;
import java.util.ArrayList;

/**
 * Stock K-line chart fragment. It keeps the merged bar list (temp) and its time labels (timeZ)
 * index-aligned, and rebuilds the price, volume and indicator charts whenever the host activity
 * delivers a batch of bars.
 */
public class KlineFragment extends BaseFragment2 {
    @Bind(R.id.go_land)
    View changeLand;

    boolean isLoadMore;


    @Bind(R.id.date0)
    TextView date0;

    @Bind(R.id.date1)
    TextView date1;

    @Bind(R.id.set_ma)
    TextView setMa;


    /**
     * Period code sent back to the activity. 0, 1 and 2 are compared by calendar day (day, week,
     * month). 3 to 10 are the minute periods and are compared by the full yyyyMMddHHmm stamp.
     */
    int type = 0;


    public GetZhiBiaoChartRichParam.ZhiBiaoType zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL;
    GetKLineChartRichParam.FQType fqType = GetKLineChartRichParam.FQType.不复权;
    GetKLineChartRichParam.Type kType = GetKLineChartRichParam.Type.day;

    ArrayList<ArrayList<String>> MACD;
    ArrayList<ArrayList<String>> SGDQS;
    ArrayList<ArrayList<String>> DKJX;
    ArrayList<ArrayList<String>> KDJ;
    ArrayList<ArrayList<String>> OBV;
    ArrayList<ArrayList<String>> MTM;
    ArrayList<ArrayList<String>> TRIX;
    ArrayList<ArrayList<String>> CCI;
    ArrayList<ArrayList<String>> BOLL;
    ArrayList<ArrayList<String>> CDTD;

    ArrayList<String> timeZhiBiao;

    ArrayList<String> timeZ;
    ArrayList<KLineData.Kline.KlineBean> temp;

    /**
     * Base values for merging live data into a week or month bar. Each is captured once from the
     * last bar, then every update is added to that base rather than to the previous result. A
     * value of 0 means not captured yet.
     */
    float crat0, hsl0;//涨跌幅参考基数，换手率参考基数

    float tvol0, tval0;

    boolean hasmore; // 是否还拥有更多数据
    int x;

    boolean doMore;//是否为加载更多操作

    int num0, num1, num2;
    int num3, num4;
    String close;

    boolean isUpdate;//是否已经更新过一次

    /**
     * Number of bars shown in the visible window. It is used to pick the left-hand date label.
     */
    int currentCountX = 77;
    /**
     * Registers the chart listener on the host activity, then asks for the first 400 bars. The
     * host must be a BaseStockActivity and either StockDetailActivity or StockDetailLandActivity,
     * or the casts fail.
     */
    private void init() {
        ((BaseStockActivity) mActivity).setLienster(new BaseStockActivity.KLineChartLisenter() {
            @Override
            public void onLineChart(ArrayList<KLineData.Kline.KlineBean> data, ArrayList<String> timeX, String
                    close, ArrayList<String> flag, String isFinish) {
                // An empty batch changes nothing and does not start the periodic refresh.
                if (data == null || data.size() == 0) return;

                    //需计算对比
                    long t0 = 0, t1 = 0, t0_min = 0, t1_min = 0;

                    // Every "break refresh" skips the full redraw at the end of this block. The
                    // minute-refresh scheduling below still runs.
                    refresh:
                    try{
                        // t0_min is the stamp of the last bar already held and t1_min the stamp of
                        // the first incoming bar. Both stay 0 when nothing is held yet or parsing
                        // fails. Two zeros then count as the same period.
                        if (temp != null && temp.size() > 0) {
                            if (type == 3 || type == 4 || type == 5 || type == 6//历史K线下分时
                                    || type == 7 || type == 8 || type == 9 || type == 10) {
                                t0_min = TimeUtil.getTimeStamp(temp.get(temp.size() - 1).getDATE(), "yyyyMMddHHmm");
                                t1_min = TimeUtil.getTimeStamp(data.get(0).getDATE(), "yyyyMMddHHmm");
                            } else {
                                try {
                                    t0 = Long.parseLong(temp.get(temp.size() - 1).getLASTDATE());
                                    t1 = Long.parseLong(data.get(0).getLASTDATE());
                                    // LASTDATE is in seconds, hence the *1000. Day, week and month
                                    // are truncated to yyyyMMdd, so two ticks on the same day
                                    // compare equal. For example, 09:31 and 14:55 of one day give
                                    // the same t_min.
                                    if (type == 0 || type == 1 || type == 2) {//日周月对比
                                        t0_min = TimeUtil.getTimeStamp(TimeUtil.getTimeStr(t0 * 1000, "yyyyMMdd"), "yyyyMMdd");
                                        t1_min = TimeUtil.getTimeStamp(TimeUtil.getTimeStr(t1 * 1000, "yyyyMMdd"), "yyyyMMdd");
                                    } else {
                                        t0_min = TimeUtil.getTimeStamp(TimeUtil.getTimeStr(t0 * 1000, "yyyyMMddHHmm"), "yyyyMMddHHmm");
                                        t1_min = TimeUtil.getTimeStamp(TimeUtil.getTimeStr(t1 * 1000, "yyyyMMddHHmm"), "yyyyMMddHHmm");
                                    }
                                }catch (Exception e){
                                    e.printStackTrace();
                                    t0_min = 0;
                                    t1_min = 0;
                                }
                            }
                        }

                        if (temp != null) {
                            if (temp.size() > 0) {
                                // Only a single, finished point is treated as a live tick. Larger
                                // batches fall through to the full redraw.
                                if ("1".equals(isFinish) && data.size() == 1) {
                                    // The incoming point is not newer than the last bar, so it
                                    // updates that bar in place.
                                    if (t0_min >= t1_min) {//实时更新
                                        // A point with ISTP "1" is ignored. The return also skips
                                        // the refresh scheduling at the end of the callback.
                                        if ("1".equals(data.get(0).getISTP())){
                                            return;
                                        }
                                        String lastTime = null;
                                        // Day and minute bars: the new point replaces the last bar
                                        // outright. Week and month bars (1, 2) are merged into the
                                        // last bar field by field.
                                        if (type == 0 || type == 3 || type == 4 || type == 5 || type == 6//历史K线下分时
                                                || type == 7 || type == 8 || type == 9 || type == 10) {
                                            temp.remove(temp.size() - 1);
                                            temp.add(data.get(0));
                                        } else {
                                            KLineData.Kline.KlineBean oldP = temp.get(temp.size() - 1);
                                            KLineData.Kline.KlineBean newP = data.get(0);
                                            oldP.setNPRI(newP.getNPRI());
                                            // The old label is kept so updateLastPoint can find
                                            // the point it replaces. The label is then rewritten
                                            // to the tick's day.
                                            String oldT = new String(timeZ.get(timeZ.size() - 1));
                                            timeZ.set(timeZ.size() - 1, TimeUtil.getTimeStr(t1 * 1000, "yyyy-MM-dd"));
                                            try{
                                                if (!TextUtils.isEmpty(oldP.getHPRI()) && !TextUtils.isEmpty(newP.getHPRI())) {
                                                    float t = Float.parseFloat(oldP.getHPRI());
                                                    float n = Float.parseFloat(newP.getHPRI());
                                                    // The high only grows and the low only falls, so the
                                                    // bar keeps the extremes of the whole week or month.
                                                    if (t < n) {
                                                        oldP.setHPRI(n + "");
                                                    }
                                                }
                                                if (!TextUtils.isEmpty(oldP.getLPRI()) && !TextUtils.isEmpty(newP.getLPRI())) {
                                                    float t = Float.parseFloat(oldP.getLPRI());
                                                    float n = Float.parseFloat(newP.getLPRI());
                                                    if (t > n) {
                                                        oldP.setLPRI(n + "");
                                                    }
                                                }
                                                if (!TextUtils.isEmpty(oldP.getTVOL()) && !TextUtils.isEmpty(newP.getTVOL())) {
                                                    // Volume, amount and turnover are the base plus the
                                                    // tick value. For example, with a base of 1000 and a
                                                    // tick of 200 the bar shows 1200. A later tick of
                                                    // 300 gives 1300, not 1500.
                                                    if (tvol0 == 0) {
                                                        tvol0 = Float.parseFloat(oldP.getTVOL());
                                                    }
                                                    float n = Float.parseFloat(newP.getTVOL());
                                                    oldP.setTVOL((tvol0 + n) + "");
                                                }
                                                if (!TextUtils.isEmpty(oldP.getTVAL()) && !TextUtils.isEmpty(newP.getTVAL())) {
                                                    if (tval0 == 0) {
                                                        tval0 = Float.parseFloat(oldP.getTVAL());
                                                    }
                                                    float n = Float.parseFloat(newP.getTVAL());
                                                    oldP.setTVAL((tval0 + n) + "");
                                                }
                                                if (!TextUtils.isEmpty(oldP.getHSL()) && !TextUtils.isEmpty(newP.getHSL())) {
                                                    if (hsl0 == 0) {
                                                        hsl0 = Float.parseFloat(oldP.getHSL());
                                                    }
                                                    float n = Float.parseFloat(newP.getHSL());
                                                    oldP.setHSL((hsl0 + n) + "");
                                                }
                                                if (!TextUtils.isEmpty(oldP.getCRAT()) && !TextUtils.isEmpty(newP.getCRAT())) {
                                                    float n = 0f;
                                                    try {
                                                        // The change is measured against the previous close
                                                        // (PPRI) captured once. For example, a base of 10
                                                        // with a latest price of 10.5 gives CVAL 0.5 and
                                                        // CRAT 5. A zero base would divide by zero, so CRAT
                                                        // is written as "0.00" instead.
                                                        if (crat0 == 0) {
                                                            crat0 = Float.parseFloat(oldP.getPPRI());
                                                        }
                                                        n = Float.parseFloat(newP.getNPRI());
                                                    }catch (Exception e){
                                                        e.printStackTrace();
                                                    }

                                                    oldP.setCVAL((n - crat0) + "");
                                                    if (crat0 == 0) {
                                                        oldP.setCRAT("0.00");
                                                    } else {
                                                        oldP.setCRAT(CalneToCommon.handlerFloatNumber((n - crat0) / crat0 * 100));
                                                    }
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                            lastTime = oldT;

                                        }


                                        // Moving averages and volume are recomputed over the whole
                                        // list, because the last bar's values changed.
                                        modifyMaLine(temp, num0, num1, num2, num3, num4);
                                        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL) {
                                            setMOL(temp);
                                        }
                                        setMa(temp);

                                        // A null label means the bar was replaced outright, so the
                                        // last point is redrawn without a label.
                                        if (TextUtils.isEmpty(lastTime)) {
                                            updateLastPoint(temp);
                                        } else {
                                            updateLastPoint(temp, lastTime);
                                        }
                                        updateIndex(temp, timeZ);
                                        break refresh;
                                    }
                                }
                            }
                        }

                        if (temp != null) {
                            if (temp.size() > 0) {
                                if ("1".equals(isFinish) && data.size() == 1) {
                                    // Same-period update in which the fields of the tick overwrite
                                    // those of the last bar.
                                    if (t0_min == t1_min) {//实时更新
                                        if ("1".equals(data.get(0).getISTP())){
                                            return;
                                        }
                                        KLineData.Kline.KlineBean oldP = temp.get(temp.size() - 1);
                                        KLineData.Kline.KlineBean newP = data.get(0);
                                        String oldT = new String(timeZ.get(timeZ.size() - 1));
                                        // The label is replaced before the bar itself, so both
                                        // lists still describe the same point.
                                        timeZ.set(timeZ.size() - 1, data.get(0).getDATE());

                                        // A single bar with no open and no close price is a
                                        // placeholder. It is swapped for the real point and every
                                        // chart is rebuilt, instead of being patched.
                                        if (temp.size() == 1 && TextUtils.isEmpty(oldP.getNPRI()) && TextUtils.isEmpty(oldP
                                                .getOPRI())) {
                                            temp.set(0, newP);
                                            modifyMaLine(temp, num0, num1, num2, num3, num4);
                                            KlineFragment.this.close = close;
                                            setChart0Data(temp, timeZ);
                                            if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL) {
                                                setChart1Data(temp, timeZ);
                                                setMOL(temp);
                                            }
                                            setMa(temp);
                                            try{
                                                // The indicator series are cleared first so
                                                // setZhiBiaoData builds them from scratch instead of
                                                // appending. The try also covers series that have
                                                // not been created yet.
                                                data.clear();
                                                timeX.clear();
                                                MACD.get(0).clear();
                                                MACD.get(1).clear();
                                                MACD.get(2).clear();
                                                timeZhiBiao.clear();

                                                SGDQS.get(0).clear();
                                                SGDQS.get(1).clear();
                                                SGDQS.get(2).clear();

                                                KDJ.get(0).clear();
                                                KDJ.get(1).clear();
                                                KDJ.get(2).clear();

                                                DKJX.get(0).clear();
                                                DKJX.get(1).clear();
                                                DKJX.get(2).clear();

                                                CDTD.get(0).clear();
                                                CDTD.get(1).clear();

                                                BOLL.get(0).clear();
                                                BOLL.get(1).clear();
                                                BOLL.get(2).clear();

                                                OBV.get(0).clear();
                                                OBV.get(1).clear();

                                                MTM.get(0).clear();
                                                MTM.get(1).clear();

                                                TRIX.get(0).clear();
                                                TRIX.get(1).clear();
                                                TRIX.get(2).clear();

                                                CCI.get(0).clear();

                                            }catch (Exception e){
                                                e.printStackTrace();
                                            }
                                            setZhiBiaoData(temp, timeZ);
                                            break refresh;
                                        } else {
                                            oldP.setNPRI(newP.getNPRI());
                                        }


                                        try{
                                            if (!TextUtils.isEmpty(oldP.getHPRI()) && !TextUtils.isEmpty(newP.getHPRI())) {
                                                float t = Float.parseFloat(oldP.getHPRI());
                                                float n = Float.parseFloat(newP.getHPRI());
                                                if (t < n) {
                                                    oldP.setHPRI(n + "");
                                                }
                                            }
                                            if (!TextUtils.isEmpty(oldP.getLPRI()) && !TextUtils.isEmpty(newP.getLPRI())) {
                                                float t = Float.parseFloat(oldP.getLPRI());
                                                float n = Float.parseFloat(newP.getLPRI());
                                                if (t > n) {
                                                    oldP.setLPRI(n + "");
                                                }
                                            }
                                            // Unlike the week and month merge, these values are
                                            // taken as given, not added to a base.
                                            if (!TextUtils.isEmpty(newP.getTVOL())) {
                                                float n = Float.parseFloat(newP.getTVOL());
                                                oldP.setTVOL((n) + "");
                                            }
                                            if (!TextUtils.isEmpty(newP.getTVAL())) {
                                                float n = Float.parseFloat(newP.getTVAL());
                                                oldP.setTVAL((n) + "");
                                            }
                                            if (!TextUtils.isEmpty(newP.getHSL())) {
                                                float n = Float.parseFloat(newP.getHSL());
                                                oldP.setHSL((n) + "");
                                            }
                                            if (!TextUtils.isEmpty(newP.getCRAT())) {
                                                float n = Float.parseFloat(newP.getCRAT());
                                                oldP.setCRAT((n) + "");
                                                oldP.setCVAL(newP.getCVAL());
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        modifyMaLine(temp, num0, num1, num2, num3, num4);
                                        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL) {
                                            setMOL(temp);
                                        }
                                        setMa(temp);

                                        if (TextUtils.isEmpty(oldT)) {
                                            updateLastPoint(temp);
                                        } else {
                                            updateLastPoint(temp, oldT);
                                        }

                                        updateIndex(temp, timeZ);
                                        break refresh;
                                    }
                                }
                            }
                        }

                        if (temp != null) {
                            if (temp.size() > 0) {
                                if ("1".equals(isFinish) && data.size() == 1) {
                                    // The incoming point belongs to a later period, so it is
                                    // appended as a new last bar.
                                    if (t0_min < t1_min) {//补充最后一根
                                        if ("1".equals(data.get(0).getISTP())){
                                            return;
                                        }
                                        if (temp == null) {
                                            temp = new ArrayList<>();
                                        }
                                        if (timeZ == null) {
                                            timeZ = new ArrayList<>();
                                        }

                                        // Incoming data is reversed so it is oldest first,
                                        // matching temp and timeZ.
                                        java.util.Collections.reverse(data);
                                        java.util.Collections.reverse(timeX);
                                        temp.addAll(data);
                                        timeZ.addAll(timeX);
                                        KlineFragment.this.close = close;
                                        // x points at the newest bar.
                                        x = timeZ.size() - 1;
                                        modifyMaLine(temp, num0, num1, num2, num3, num4);
                                        setChart0Data(temp, timeZ);
                                        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL) {
                                            setChart1Data(temp, timeZ);
                                            setMOL(temp);
                                        }
                                        setMa(temp);
                                        setZhiBiaoData(temp, timeZ);
                                        try {
                                            date1.setText(transMinKlineDate(timeZ.get(timeZ.size() - 1)));
                                            // The left date label is the first bar of the visible
                                            // window. For example, with 300 bars and 77 visible it
                                            // is index 222. It is clamped to 0 when fewer bars
                                            // exist.
                                            int posStart = timeZ.size() - currentCountX - 1;
                                            if (posStart < 0) posStart = 0;
                                            date0.setText(transMinKlineDate(timeZ.get(posStart)));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        break refresh;


                                    }

                                }
                            }
                        }

                        //重新绘制
                        if(timeZ!= null){
                            if(timeZ.size()!=0){
                                if(data.size() == 1) {
                                    // A one-point batch whose time equals the oldest label held is
                                    // a repeat of data already shown. Loading stops here and
                                    // nothing is redrawn.
                                    if (timeX.get(0).equals(timeZ.get(0))){
                                        //判定是相同数据
                                        isLoadMore = false;
                                        hasmore = true;
                                        return;
                                    }
                                }
                            }
                        }

                        if (temp == null) {
                            temp = new ArrayList<>();
                        }
                        if (timeZ == null) {
                            timeZ = new ArrayList<>();
                        }
                        // x is taken before the lists are reversed and prepended. It equals the
                        // count of bars just loaded minus one.
                        x = timeX.size() - 1;
                        java.util.Collections.reverse(data);
                        java.util.Collections.reverse(timeX);
                        // Full loads and "load more" pages are older history, so they are reversed
                        // and inserted at the front. This keeps temp and timeZ oldest first and
                        // aligned.
                        temp.addAll(0, data);
                        timeZ.addAll(0, timeX);


                        modifyMaLine(temp, num0, num1, num2, num3, num4);
                        KlineFragment.this.close = close;
                        setChart0Data(temp, timeZ);
                        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL) {
                            setChart1Data(temp, timeZ);
                            setMOL(temp);
                        }
                        setMa(temp);


                        try{
                            data.clear();
                            timeX.clear();
                            MACD.get(0).clear();
                            MACD.get(1).clear();
                            MACD.get(2).clear();
                            timeZhiBiao.clear();

                            SGDQS.get(0).clear();
                            SGDQS.get(1).clear();
                            SGDQS.get(2).clear();

                            KDJ.get(0).clear();
                            KDJ.get(1).clear();
                            KDJ.get(2).clear();

                            DKJX.get(0).clear();
                            DKJX.get(1).clear();
                            DKJX.get(2).clear();

                            CDTD.get(0).clear();
                            CDTD.get(1).clear();

                            BOLL.get(0).clear();
                            BOLL.get(1).clear();
                            BOLL.get(2).clear();

                            OBV.get(0).clear();
                            OBV.get(1).clear();

                            MTM.get(0).clear();
                            MTM.get(1).clear();

                            TRIX.get(0).clear();
                            TRIX.get(1).clear();
                            TRIX.get(2).clear();

                            CCI.get(0).clear();

                        }catch (Exception e){
                            e.printStackTrace();
                        }

                        setZhiBiaoData(temp, timeZ);
                        // A load-more request is finished once the merged list has been redrawn.
                        doMore = false;
                    }catch (Exception e){
                        e.printStackTrace();
                    }


                    //分钟K线需定时刷新
                    boolean isMinTime = kType == GetKLineChartRichParam.Type.m3 || kType == GetKLineChartRichParam.Type
                            .m5
                            || kType == GetKLineChartRichParam.Type.m8 || kType == GetKLineChartRichParam.Type.m13
                            || kType == GetKLineChartRichParam.Type.m21 || kType == GetKLineChartRichParam.Type.m55
                            || kType == GetKLineChartRichParam.Type.m89;

                    // Runs once per fragment. The first delivered batch starts the 8-day minute
                    // chart request and, for minute periods, periodic polling.
                    if (!isUpdate) {
                        isUpdate = true;
                        if (mActivity instanceof StockDetailActivity) {
                            ((StockDetailActivity) mActivity).init8Day(GetMinChartRichParam.Type.one, type);
                        } else {
                            ((StockDetailLandActivity) mActivity).init8Day(GetMinChartRichParam.Type.one, type);
                        }


                        // Minute bars are polled for one new point ("1") every 3 s during trading
                        // hours and every hour outside them.
                        if (isMinTime) {
                            if (mActivity instanceof StockDetailActivity) {
                                ((StockDetailActivity) mActivity).init(kType, (CalneToCommon.isTradeTime() ? 3000 : 60 * 60 * 1000), "",
                                        "1", fqType);
                            } else {
                                ((StockDetailLandActivity) mActivity).init(kType, (CalneToCommon.isTradeTime() ? 3000 : 60 * 60 * 1000),
                                        "", "1", fqType);
                            }
                        }

                    }

            }
        });

        // The first request asks for 400 bars with an hourly refresh. The portrait host is also
        // marked as not paused.
        if (mActivity instanceof StockDetailActivity) {
            ((StockDetailActivity) mActivity).isPause = false;
            ((StockDetailActivity) mActivity).init(kType, 60 * 60 * 1000, "", "400", fqType);
        } else {
            ((StockDetailLandActivity) mActivity).init(kType, 60 * 60 * 1000, "", "400", fqType);
        }
        // In landscape the toggle shows the exit-landscape icon.
        if (mActivity instanceof StockDetailLandActivity) {
            changeLand.setBackgroundResource(R.mipmap.exit_land);
        }

    }


}
