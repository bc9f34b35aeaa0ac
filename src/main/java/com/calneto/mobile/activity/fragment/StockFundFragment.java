/*
 * Shows a stock's capital-flow figures: today's inflow, outflow and net amounts for several trader
 * categories as colored text, plus two bar charts of daily net-flow history. setDefalut must
 * supply the stock code and refresh listener before the view is created, because onCreateView
 * immediately starts the request that reads the code. onCreateView inflates or reuses the root
 * view, binds the view fields, fires the asynchronous request through initData and configures both
 * charts in initAction. When a usable response arrives, bindData fills the text fields and passes
 * the history to setMainChartData and setHotChartData, which keep their axis bounds in the max/min
 * fields.
 */
package com.calneto.mobile.activity.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.libs.AlertDialog;
import com.calneto.mobile.model.stock.StockFund;
import com.calneto.mobile.net.request.stock.GetStockFundRichParam;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.TimeUtil;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 个股资金流向
 */
public class StockFundFragment extends BaseFragment2 {

    @Bind(R.id.notice)
    TextView notice;

    @Bind(R.id.main_in)
    TextView mainIn;

    @Bind(R.id.main_out)
    TextView mainOut;

    @Bind(R.id.main_net)
    TextView mainNet;

    @Bind(R.id.hot_in)
    TextView hotIn;

    @Bind(R.id.hot_out)
    TextView hotOut;

    @Bind(R.id.hot_net)
    TextView hotNet;

    @Bind(R.id.huge_in)
    TextView hugeIn;

    @Bind(R.id.huge_out)
    TextView hugeOut;

    @Bind(R.id.huge_net)
    TextView hugeNet;

    @Bind(R.id.large_in)
    TextView largeIn;

    @Bind(R.id.large_out)
    TextView largeOut;

    @Bind(R.id.large_net)
    TextView largeNet;

    @Bind(R.id.mid_in)
    TextView midIn;

    @Bind(R.id.mid_out)
    TextView midOut;

    @Bind(R.id.mid_net)
    TextView midNet;

    @Bind(R.id.small_in)
    TextView smallIn;

    @Bind(R.id.small_out)
    TextView smallOut;

    @Bind(R.id.small_net)
    TextView smallNet;

    /**
     * mainChart shows the ZL history list and hotChart shows the YZ history list.
     */
    @Bind(R.id.main_chart)
    BarChart mainChart;

    @Bind(R.id.hot_chart)
    BarChart hotChart;

    /**
     * Sent as the request parameter in initData, so it stays null if setDefalut was not called
     * first.
     */
    private String code;

    /**
     * Told after each request finishes, on success and on failure, and on success even when the
     * fragment is no longer added.
     */
    IOnRefreshLinenser linenser;

    /**
     * Only stores the two references. It has to run before onCreateView, because that is where the
     * request that reads code starts.
     */
    public void setDefalut(String code,IOnRefreshLinenser linenser){
        this.code=code;
        this.linenser=linenser;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Picks the dark or light layout from isStockBgDark, but only when it has to inflate. A root
     * still held by the weak reference is reused, so it keeps whichever layout it was inflated
     * with.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if(CalneToCommon.isStockBgDark()){
            if (mRootView == null || mRootView.get() == null) {
                View view = LayoutInflater.from(getActivity()).inflate(
                        R.layout.fragment_stock_fund, null);
                mRootView = new WeakReference<View>(view);
            } else {
                // An Android view can have only one parent. The reused root is therefore detached
                // from its old container before it is returned, or adding it to the new container
                // would fail.
                ViewGroup parent = (ViewGroup) mRootView.get().getParent();
                if (parent != null) {
                    parent.removeView(mRootView.get());
                }
            }
        }else{
            if (mRootView == null || mRootView.get() == null) {
                View view = LayoutInflater.from(getActivity()).inflate(
                        R.layout.fragment_stock_fund_light, null);
                mRootView = new WeakReference<View>(view);
            } else {
                ViewGroup parent = (ViewGroup) mRootView.get().getParent();
                if (parent != null) {
                    parent.removeView(mRootView.get());
                }
            }
        }
        // Binding happens after the root is settled, so the fields always point into the view tree
        // being returned.
        ButterKnife.bind(this, mRootView.get());

        // Runs on every view creation, so each re-creation of the view fetches the data again.
        initData();
        initAction();
        return mRootView.get();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, getView() also returns null, and the getView() check in onSuccess then
        // keeps bindData from touching the nulled fields.
        ButterKnife.unbind(this);
    }

    private void initAction() {
        initChart(mainChart);
        initChart(hotChart);
        setTypeFace();
    }

    /**
     * Starts the asynchronous request with the "cd" parameter and the stock code. onStart shows
     * the loading dialog, and both onSuccess and onFailure dismiss it.
     */
    public void initData() {
        BaseApplication
                .liteHttp.executeAsync(
                new GetStockFundRichParam(mActivity.getApplication(), "cd", code).setHttpListener(
                        new HttpListener<StockFund>() {

                            @Override
                            public void onSuccess(StockFund fund, Response<StockFund> response) {
                                super.onSuccess(fund, response);
                                // The listener is notified before the isAdded check, so it hears
                                // about the result even when the fragment has already been
                                // detached.
                                if(linenser!=null){
                                    linenser.onRefresh(StockFundFragment.this);
                                }
                                // A fragment that is not added has no usable activity resources,
                                // so nothing after this point runs in that case.
                                if (!isAdded())
                                    return;
                                dismissLoadingDialog();
                                // bindData reads fund.getData() without further null checks, so
                                // this guard is what keeps a null body or null data from reaching
                                // it.
                                if (getView() != null && fund != null && fund.getData() != null) {
                                    bindData(fund);
                                }

                            }

                            @Override
                            public void onFailure(HttpException e,
                                                  Response<StockFund> response) {
                                super.onFailure(e, response);
                                // A failed request touches no views, so whatever values were shown
                                // before stay on screen.
                                dismissLoadingDialog();
                                if(linenser!=null){
                                    linenser.onRefresh(StockFundFragment.this);
                                }
                            }

                            @Override
                            public void onStart(
                                    AbstractRequest<StockFund> request) {
                                super.onStart(request);
                                showLoadingDialog();
                            }

                        }));
    }

    /**
     * Fills three optional sections and skips any that are null. A non-empty buy value is shown in
     * red and a non-empty sell value in green. An empty one leaves the old text and only switches
     * to the neutral color: white on dark, the title color on light.
     */
    private void bindData(StockFund fund) {
        if (fund.getData().getZijintoday()!=null) {
            if(TextUtils.isEmpty(fund.getData().getZijintoday().getZL_BUY_VAL())){
                mainIn.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark()? R.color.white: R.color.text_first_title));
            }else{
                mainIn.setText(fund.getData().getZijintoday().getZL_BUY_VAL());
                mainIn.setTextColor(getResources().getColor(CalneToCommon.getRed(mActivity,CalneToCommon.isStockBgDark())));
            }
            if(TextUtils.isEmpty(fund.getData().getZijintoday().getZL_SELL_VAL())){
                mainOut.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark()? R.color.white: R.color.text_first_title));
            }else{
                mainOut.setText(fund.getData().getZijintoday().getZL_SELL_VAL());
                mainOut.setTextColor(getResources().getColor(CalneToCommon.getGreen(mActivity,CalneToCommon.isStockBgDark())));
            }
            // The net string is parsed only to choose its color through setStockValueColor, and
            // the raw string is then shown unchanged. Null or non-numeric text throws, is caught,
            // and shows "--" instead.
            try {
                float b = Float.valueOf(fund.getData().getZijintoday().getZL_NET());
                CalneToCommon.setStockValueColor(mActivity,mainNet,b,true);
                mainNet.setText(fund.getData().getZijintoday().getZL_NET());
            } catch (Exception e) {
                e.printStackTrace();
                mainNet.setText("--");
            }
            // Unlike the other amounts, these two are set as received, with no empty check and no
            // color change.
            hotIn.setText(fund.getData().getZijintoday().getYZ_BUY_VAL());
            hotOut.setText(fund.getData().getZijintoday().getYZ_SELL_VAL());
            try {
                float b = Float.valueOf(fund.getData().getZijintoday().getYZ_NET());
                CalneToCommon.setStockValueColor(mActivity,hotNet,b,true);
                hotNet.setText(fund.getData().getZijintoday().getYZ_NET());
            } catch (Exception e) {
                e.printStackTrace();
                hotNet.setText("--");
            }
        }
        // The four size tiers (HUG, BIG, MID, SML) each repeat the same pattern: buy in red, sell
        // in green, neutral color when empty, and a parsed net value with "--" as fallback.
        if (fund.getData().getDantoday()!=null) {
            if(TextUtils.isEmpty(fund.getData().getDantoday().getHUG_BUY_VAL())){
                hugeIn.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark()? R.color.white: R.color.text_first_title));
            }else{
                hugeIn.setText(fund.getData().getDantoday().getHUG_BUY_VAL());
                hugeIn.setTextColor(getResources().getColor(CalneToCommon.getRed(mActivity,CalneToCommon.isStockBgDark())));
            }
            if(TextUtils.isEmpty(fund.getData().getDantoday().getHUG_SELL_VAL())){
                hugeOut.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark()? R.color.white: R.color.text_first_title));
            }else {
                hugeOut.setText(fund.getData().getDantoday().getHUG_SELL_VAL());
                hugeOut.setTextColor(getResources().getColor(CalneToCommon.getGreen(mActivity,CalneToCommon.isStockBgDark())));
            }

            try {
                float b = Float.valueOf(fund.getData().getDantoday().getHUG_NET_VAL());
                CalneToCommon.setStockValueColor(mActivity,hugeNet,b,true);
                hugeNet.setText(fund.getData().getDantoday().getHUG_NET_VAL());
            } catch (Exception e) {
                e.printStackTrace();
                hugeNet.setText("--");
            }

            if(TextUtils.isEmpty(fund.getData().getDantoday().getBIG_BUY_VAL())){
                largeIn.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark()? R.color.white: R.color.text_first_title));
            }else{
                largeIn.setText(fund.getData().getDantoday().getBIG_BUY_VAL());
                largeIn.setTextColor(getResources().getColor(CalneToCommon.getRed(mActivity,CalneToCommon.isStockBgDark())));
            }
            if(TextUtils.isEmpty(fund.getData().getDantoday().getBIG_SELL_VAL())){
                largeOut.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark()? R.color.white: R.color.text_first_title));
            }else{
                largeOut.setText(fund.getData().getDantoday().getBIG_SELL_VAL());
                largeOut.setTextColor(getResources().getColor(CalneToCommon.getGreen(mActivity,CalneToCommon.isStockBgDark())));
            }
            try {
                float b = Float.valueOf(fund.getData().getDantoday().getBIG_NET_VAL());
                CalneToCommon.setStockValueColor(mActivity,largeNet,b,true);
                largeNet.setText(fund.getData().getDantoday().getBIG_NET_VAL());
            } catch (Exception e) {
                e.printStackTrace();
                largeNet.setText("--");
            }

            if(TextUtils.isEmpty(fund.getData().getDantoday().getMID_BUY_VAL())){
                midIn.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark()? R.color.white: R.color.text_first_title));
            }else{
                midIn.setText(fund.getData().getDantoday().getMID_BUY_VAL());
                midIn.setTextColor(getResources().getColor(CalneToCommon.getRed(mActivity,CalneToCommon.isStockBgDark())));
            }
            if(TextUtils.isEmpty(fund.getData().getDantoday().getMID_SELL_VAL())){
                midOut.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark()? R.color.white: R.color.text_first_title));
            }else{
                midOut.setText(fund.getData().getDantoday().getMID_SELL_VAL());
                midOut.setTextColor(getResources().getColor(CalneToCommon.getGreen(mActivity,CalneToCommon.isStockBgDark())));
            }
            try {
                float b = Float.valueOf(fund.getData().getDantoday().getMID_NET_VAL());
                CalneToCommon.setStockValueColor(mActivity,midNet,b,true);
                midNet.setText(fund.getData().getDantoday().getMID_NET_VAL());
            } catch (Exception e) {
                e.printStackTrace();
                midNet.setText("--");
            }

            if(TextUtils.isEmpty(fund.getData().getDantoday().getSML_BUY_VAL())){
                smallIn.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark()? R.color.white: R.color.text_first_title));
            }else{
                smallIn.setText(fund.getData().getDantoday().getSML_BUY_VAL());
                smallIn.setTextColor(getResources().getColor(CalneToCommon.getRed(mActivity,CalneToCommon.isStockBgDark())));
            }
            if(TextUtils.isEmpty(fund.getData().getDantoday().getSML_SELL_VAL())){
                smallOut.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark()? R.color.white: R.color.text_first_title));
            }else{
                smallOut.setText(fund.getData().getDantoday().getSML_SELL_VAL());
                smallOut.setTextColor(getResources().getColor(CalneToCommon.getGreen(mActivity,CalneToCommon.isStockBgDark())));
            }
            try {
                float b = Float.valueOf(fund.getData().getDantoday().getSML_NET_VAL());
                CalneToCommon.setStockValueColor(mActivity,smallNet,b,true);
                smallNet.setText(fund.getData().getDantoday().getSML_NET_VAL());
            } catch (Exception e) {
                e.printStackTrace();
                smallNet.setText("--");
            }
        }
        // Each chart method returns early on a null or empty list. Every call rebuilds its chart
        // data from scratch and resets its bounds, so a repeated call produces the same chart
        // again.
        if(fund.getData().getZijinhistory()!=null){
            setMainChartData(fund.getData().getZijinhistory());
            setHotChartData(fund.getData().getZijinhistory());
            setMainChartData(fund.getData().getZijinhistory());
            setHotChartData(fund.getData().getZijinhistory());
        }
    }

    /**
     * Makes the chart read-only: touch, drag, scaling and tap highlighting are off, and the x axis
     * and legend are hidden. The left axis stays enabled without labels and with a transparent
     * line, so that its zero line draws the baseline that inflow bars rise above and outflow bars
     * drop below.
     */
    private void initChart(BarChart chart) {
        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(true);
        chart.setHighlightPerTapEnabled(false);
        chart.setNoDataText("别着急，云数据稍后就来");
        chart.setDescription("");
        chart.setDragEnabled(false);//移动
        chart.setScaleEnabled(false);//放大缩小
        // Value labels are drawn only while the number of visible bars stays below this limit.
        chart.setMaxVisibleValueCount(60);
        chart.setPinchZoom(false);
        chart.setTouchEnabled(false);
        chart.setDrawGridBackground(false);

        XAxis xl = chart.getXAxis();
        xl.setEnabled(false);
        xl.setDrawGridLines(false);
        xl.setGridColor(getResources().getColor(R.color.line));
        xl.setGridLineWidth(0.5f);
        xl.setDrawLabels(false);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setEnabled(true);
        leftAxis.setDrawGridLines(false);
        leftAxis.setGridColor(getResources().getColor(R.color.line));
        leftAxis.setGridLineWidth(0.5f);
        leftAxis.setDrawLabels(false);
        leftAxis.setLabelCount(1, false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setDrawZeroLine(true);
        leftAxis.setAxisLineColor(Color.TRANSPARENT);
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);
        rightAxis.setGridColor(getResources().getColor(R.color.line));
        rightAxis.setGridLineWidth(0.5f);
        rightAxis.setDrawGridLines(true);
        rightAxis.setDrawLabels(false);
        rightAxis.setLabelCount(7, false);
        rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        chart.getLegend().setEnabled(false);//不显示 legend 控制说明
    }

    /**
     * max0/min0 belong to the main chart and max1/min1 to the hot chart. Each is reset at the
     * start of its chart method and, once that method returns, holds the symmetric bounds applied
     * to the left axis.
     */
    float max0 = 0f;
    float min0 = 0f;
    float max1 = 0f;
    float min1 = 0f;

    /**
     * 主力资金流向
     */
    private void setMainChartData(StockFund.FundHistroy fundHistroy) {
        // An early return leaves the previously set chart data and bounds in place.
        if(fundHistroy==null||fundHistroy.getZL()==null||fundHistroy.getZL().size()==0)
            return;
        max0 = 0f;
        min0 = 0f;
        List<String> xVals = new ArrayList<>();
        // Each trade date in yyyyMMdd form becomes a yy-MM-dd label. Any failure, a null entry
        // included, falls back to the current time, so xVals always has one label per list index.
        for (int i = 0; i < fundHistroy.getZL().size(); i++) {
            long time = 0;
            try {
                time = TimeUtil.getTimeStamp(fundHistroy.getZL().get(i).getTRADEDATE(), "yyyyMMdd");
            } catch (Exception e) {
                time = new Date().getTime();
                e.printStackTrace();
            }
            xVals.add(TimeUtil.getTimeStr(time, "yy-MM-dd"));
        }
        ArrayList<BarEntry> yVals0 = new ArrayList<>();
        ArrayList<Entry> zeros = new ArrayList<>();
        // A null entry is skipped, but the index i is still used as the x position, so later bars
        // stay aligned with their labels.
        for (int i = 0; i < fundHistroy.getZL().size(); i++) {
            if(fundHistroy.getZL().get(i)==null)
                continue;
            String k = xVals.get(i);
            float v = 0f;
            try {
                // When parsing fails, v stays 0 and the bar takes the zero branch below.
                v = Float.valueOf(fundHistroy.getZL().get(i).getZL_NET());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Negative values get green bars and positive values red ones. A zero value gets the
            // neutral color when its text is empty, and red otherwise, which includes text that
            // could not be parsed.
            if (v < 0){
                yVals0.add(new BarEntry(v, i,k).setColor(mActivity.getResources().getColor(CalneToCommon.getGreen(mActivity,CalneToCommon.isStockBgDark()))));
            }else if(v > 0) {
                yVals0.add(new BarEntry(v, i, k).setColor(mActivity.getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark()))));
            }else{
                if (TextUtils.isEmpty(fundHistroy.getZL().get(i).getZL_NET())){
                    yVals0.add(new BarEntry(v, i, k).setColor(mActivity.getResources().getColor(CalneToCommon.isStockBgDark()? R.color.white:R.color.text_first_title)).setEmpty(false));
                }else{
                    yVals0.add(new BarEntry(v, i, k).setColor(mActivity.getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark()))).setEmpty(false));
                }

            }
            // Both bounds start at 0, so after the loop max0 is at least 0 and min0 at most 0. For
            // example, values 3 and -5 leave max0 = 3 and min0 = -5.
            if (max0 <= v) {
                max0 = v;
            }

            if (min0 >= v) {
                min0 = v;
            }
            zeros.add(new Entry(0f,i));
        }

        BarDataSet set0 = new BarDataSet(yVals0, "");

        set0.setFundBar(true);
        set0.setDrawValues(true);
        if (CalneToCommon.isStockBgDark()){
            set0.setValueTextColor(Color.WHITE);
        }else{
            set0.setValueTextColor(getResources().getColor(R.color.text_first_title));
        }
        // Spacing takes 60% of each bar slot, which leaves the bars narrow.
        set0.setBarSpacePercent(60);
        // 设置数值字体大小
        set0.setValueTextSize(12f);
        // 格式化显示数值
        set0.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // Groups thousands and always shows two decimals, so -1234.5 is displayed as
                // "-1,234.50".
                return new DecimalFormat("###,###,###,##0.00")
                        .format(value);
            }
        });

        ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
        dataSets.add(set0);


        BarData data = new BarData(xVals, dataSets);
        mainChart.setData(data);
        // 让Y轴上下对称，零线居中
        if (Math.abs(max0) >= Math.abs(min0)) {
            if (max0 < 0)
                max0 = Math.abs(min0);
            else
                min0 = -Math.abs(max0);
        } else {
            max0 = Math.abs(min0);
        }
        mainChart.getAxisLeft().setAxisMaxValue(max0);// 设置左边Y轴最大值
        mainChart.getAxisLeft().setAxisMinValue(min0);// 设置左边Y轴最小值
        mainChart.invalidate();
    }

    /**
     * 游资
     */
    private void setHotChartData(StockFund.FundHistroy fundHistroy) {
        // Mirrors setMainChartData, but uses the YZ list, the max1/min1 bounds and hotChart. The x
        // labels still read TRADEDATE from the ZL list at the same index, and an index past the
        // end of that list falls back to the current time.
        if(fundHistroy==null||fundHistroy.getYZ()==null||fundHistroy.getYZ().size()==0)
            return;
        max1 = 0f;
        min1 = 0f;
        List<String> xVals = new ArrayList<>();
        for (int i = 0; i < fundHistroy.getYZ().size(); i++) {
            long time = 0;
            try {
                time = TimeUtil.getTimeStamp(fundHistroy.getZL().get(i).getTRADEDATE(), "yyyyMMdd");
            } catch (Exception e) {
                time = new Date().getTime();
                e.printStackTrace();
            }
            xVals.add(TimeUtil.getTimeStr(time, "yy-MM-dd"));
        }
        ArrayList<BarEntry> yVals0 = new ArrayList<>();
        ArrayList<Entry> zeros = new ArrayList<>();
        for (int i = 0; i < fundHistroy.getYZ().size(); i++) {
            if(fundHistroy.getYZ().get(i)==null)
                continue;
            String k = xVals.get(i);
            float v = 0f;
            try {
                v = Float.valueOf(fundHistroy.getYZ().get(i).getYZ_NET());
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (v < 0){
                yVals0.add(new BarEntry(v, i, k).setColor(mActivity.getResources().getColor(CalneToCommon.getGreen(mActivity,CalneToCommon.isStockBgDark()))));
            }else if(v>0){
                yVals0.add(new BarEntry(v, i, k).setColor(mActivity.getResources().getColor(CalneToCommon.getRed(mActivity,CalneToCommon.isStockBgDark()))));
            }else{
                if (TextUtils.isEmpty(fundHistroy.getYZ().get(i).getYZ_NET())){
                    yVals0.add(new BarEntry(v, i, k).setColor(mActivity.getResources().getColor(CalneToCommon.isStockBgDark()? R.color.white:R.color.text_first_title) ).setEmpty(false));
                }else{
                    yVals0.add(new BarEntry(v, i, k).setColor(mActivity.getResources().getColor(CalneToCommon.getRed(mActivity,CalneToCommon.isStockBgDark()))).setEmpty(false));
                }

            }
            if (max1 <= v) {
                max1 = v;
            }

            if (min1 >= v) {
                min1 = v;
            }
            zeros.add(new Entry(0f,i));
        }

        BarDataSet set0 = new BarDataSet(yVals0, "");

        set0.setFundBar(true);
        set0.setDrawValues(true);

        if (CalneToCommon.isStockBgDark()){
            set0.setValueTextColor(Color.WHITE);
        }else{
            set0.setValueTextColor(getResources().getColor(R.color.text_first_title));
        }
        set0.setBarSpacePercent(60);
        // 设置数值字体大小
        set0.setValueTextSize(12f);
        // 格式化显示数值
        set0.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry,
                                            int dataSetIndex, ViewPortHandler viewPortHandle) {
                return new DecimalFormat("###,###,###,##0.00")
                        .format(value);
            }
        });

        ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
        dataSets.add(set0);


        BarData data = new BarData(xVals, dataSets);
        hotChart.setData(data);
        // 让Y轴上下对称，零线居中
        if (Math.abs(max1) >= Math.abs(min1)) {
            if (max1 < 0)
                max1 = Math.abs(min1);
            else
                min1 = -Math.abs(max1);
        } else {
            max1 = Math.abs(min1);
        }
        hotChart.getAxisLeft().setAxisMaxValue(max1);// 设置左边Y轴最大值
        hotChart.getAxisLeft().setAxisMinValue(min1);// 设置左边Y轴最小值
        hotChart.invalidate();
    }



    /**
     * Dismissing here keeps a loading dialog from outliving the fragment when a request is still
     * running at detach.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        dismissLoadingDialog();
    }

    /**
     * The generated binder calls this through its debouncing listener. The id check limits it to
     * the notice view.
     */
    @OnClick(R.id.notice)
    public void onClick(View view) {
        if(view.getId()== R.id.notice){
            showIntroduction();
        }
    }
    /**
     * Shows a dialog with the indicator's explanation, left-aligned and vertically centered. The
     * positive button's listener does nothing itself.
     */
    private void showIntroduction() {
        new AlertDialog(mActivity)
                .builder()
                .setMsg("亲爱的股客，本指标通过股先生独创股眼资金跟踪模块，结合云端实时大数据分析两市资金流，精准识别主力和游资动向，为您投资决策提供参考。我们将在每日10:00，10:30，11:00，11:30，13:30，14:00，14:30，15:00更新个股资金流向的详细数据，敬请及时查看。")
                .setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL)
                .setPositiveButton("我知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
    }


    private void setTypeFace() {
    }


}
