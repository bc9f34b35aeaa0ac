/*
 * Shows three combined charts for a code, revenue, net profit and EPS, each with a title line and
 * three right-hand labels. setFinalCode sends one asynchronous request; when it succeeds and the
 * code still matches finalCode, graph1, graph2 and graph3 each call their returnData method. That
 * method turns the response lists into a CompnayManageBean and sets that chart's labels to the
 * minimum, midpoint and maximum of its line values. Each graph method then styles a new
 * CombinedChartManager for the current theme and passes it the bean's series, x labels and colors.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.CombinedChart;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.CompnayManageBean;
import com.calneto.mobile.model.OperateProfit;
import com.calneto.mobile.net.request.stock.OperateProfitParam;
import com.calneto.mobile.utils.CombinedChartManager;
import com.calneto.mobile.utils.CalneToCommon;

import java.util.ArrayList;
import java.util.List;

public class CompanyManageView2 extends LinearLayout {

    private ViewHolder viewHolder;
    /**
     * Latest requested code; response callbacks compare their own code against it to decide
     * whether to draw.
     */
    private String finalCode = "";
    /**
     * Bar palette: returnData1 cycles it by value position within a year, and returnData2 uses
     * entry 1 for profits of zero or more.
     */
    String[] barColors = {"#CC2517", "#F2493B", "#FF887E", "#FFC0BB"};


    public CompanyManageView2(Context context) {
        this(context, null);
    }

    public CompanyManageView2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);


    }

    private void initView(Context context) {
        // The theme is read once here, so a later theme switch changes the layout only for a newly
        // constructed view.
        View rootView = LayoutInflater.from(context).inflate(CalneToCommon.isStockBgDark() ?
                R.layout.company_manage_view2_theme_dark :
                R.layout.company_manage_view2_theme_white, this, false);
        viewHolder = new ViewHolder(rootView);
        addView(rootView);
    }


    /**
     * 设置code,由外部传入
     */
    public void setFinalCode(String finalCode) {
        // Repeating the current code sends no request; a different code replaces finalCode before
        // the request starts, so older responses can recognise themselves as stale.
        if (!this.finalCode.equals(finalCode)) {
            this.finalCode = finalCode;
            profitData(this.finalCode);
        }
    }

    /**
     * 盈利和财务
     */
    private void profitData(final String code) {
        BaseApplication.liteHttp.executeAsync(new OperateProfitParam(code).setHttpListener(new HttpListener<OperateProfit>() {
            @Override
            public void onSuccess(OperateProfit s, Response<OperateProfit> response) {
                super.onSuccess(s, response);
                // Drops responses for superseded codes: if code A is requested, then B, and A's
                // reply arrives after B was set, A's data is never drawn.
                if (!code.equals(finalCode)) {
                    return;
                }

                // Only status code 1 with non-null data is drawn; there is no failure override, so
                // a failed request leaves the charts unchanged.
                if (s != null && s.getCode() == 1 && s.getData() != null) {
                    graph1(s.getData());
                    graph2(s.getData());
                    graph3(s.getData());

                }


            }
        }));

    }

    /**
     * The title reads year, "年", tag, "营收", the amount formatted by numberFormat1, "元，同比增长" and
     * the ratio with a percent sign; income_title must be non-null.
     */
    private void graph1(OperateProfit.Data data) {
        OperateProfit.IncomeTitle incomeTitle = data.getIncome_title();

        String curr = CalneToCommon.numberFormat1(incomeTitle.getIncome_curr(), true);
        String ratio = CalneToCommon.handlerFloatNumber(incomeTitle.getIncome_raido()) + "%";
        String text = incomeTitle.getYear() + "年" + incomeTitle.getTag() + "营收" + curr + "元，同比增长" + ratio;
        viewHolder.title1.setText(text);
        // returnData1 also writes the three right labels, before the chart itself is configured.
        CompnayManageBean compnayManageBean = returnData1(data);
        //配置公共部分
        CombinedChartManager combinedChartManager = new CombinedChartManager(viewHolder.combineChart1);
        combinedChartManager.setBackGroundColor(CalneToCommon.isStockBgDark() ? "#00162a" : "#ffffff");
        combinedChartManager.setxLableTextColor(CalneToCommon.isStockBgDark() ? "#9BA4AF" : "#999999");
        combinedChartManager.setLineColor(CalneToCommon.isStockBgDark() ? "#ffffff" : "#2983e0");
        combinedChartManager.setBarTopValueTextColor("#F2493B");
        //柱形图的值模式
        combinedChartManager.setBarValueModel(3);
        //显示时的值和数据准确性
        combinedChartManager.showCombinedChart(compnayManageBean.getLineChartYList()
                , compnayManageBean.getBarChartYList(), compnayManageBean.getxAxisValues(), compnayManageBean.getLineColor(),
                compnayManageBean.getBarColor());
    }

    /**
     * Same steps as graph1 for net profit, except that the manager is also told to color negative
     * bars and to show the left Y labels and a zero line.
     */
    private void graph2(OperateProfit.Data data) {
        OperateProfit.ProfitTitle isProfitTitle = data.getProfit_title();
        String curr = CalneToCommon.numberFormat1(isProfitTitle.getProfit_curr(), true);
        String ratio = CalneToCommon.handlerFloatNumber(isProfitTitle.getProfit_raido()) + "%";
        String text = isProfitTitle.getYear() + "年" + isProfitTitle.getTag() + "净利" + curr + "元，同比增长" + ratio;
        viewHolder.title2.setText(text);
        CompnayManageBean compnayManageBean = returnData2(data);
        //配置公共部分
        CombinedChartManager combinedChartManager = new CombinedChartManager(viewHolder.combineChart2);
        combinedChartManager.setBackGroundColor(CalneToCommon.isStockBgDark() ? "#00162a" : "#ffffff");
        combinedChartManager.setxLableTextColor(CalneToCommon.isStockBgDark() ? "#9BA4AF" : "#999999");
        combinedChartManager.setLineColor(CalneToCommon.isStockBgDark() ? "#ffffff" : "#2983e0");
        combinedChartManager.setBarTopValueTextColor("#F2493B");
        combinedChartManager.setBarNegativeColor(true);
        //柱形图的值模式
        combinedChartManager.setBarValueModel(4);
        //左侧数字显示
        combinedChartManager.setShowLeftYLable(true);
        combinedChartManager.setShowLeftZeroLine(true);
        //显示时的值和数据准确性
        combinedChartManager.showCombinedChart(compnayManageBean.getLineChartYList()
                , compnayManageBean.getBarChartYList(), compnayManageBean.getxAxisValues(), compnayManageBean.getLineColor(),
                compnayManageBean.getBarColor());

    }

    /**
     * The title has no growth ratio; returnData3 supplies a line only, with empty bar lists, and
     * the values are shown above the line points.
     */
    private void graph3(OperateProfit.Data data) {
        OperateProfit.EpspTitle isProfitTitle = data.getEpsp_title();
        String curr = CalneToCommon.numberFormat1(isProfitTitle.getValue(), true);
        String text = isProfitTitle.getYear() + "年" + isProfitTitle.getTag() + "每股收益（EPS）" + curr + "元";
        viewHolder.title3.setText(text);
        CompnayManageBean compnayManageBean = returnData3(data);

        //配置公共部分
        CombinedChartManager combinedChartManager = new CombinedChartManager(viewHolder.combineChart3);
        combinedChartManager.setBackGroundColor(CalneToCommon.isStockBgDark() ? "#00162a" : "#ffffff");
        combinedChartManager.setxLableTextColor(CalneToCommon.isStockBgDark() ? "#9BA4AF" : "#999999");
        combinedChartManager.setLineColor(CalneToCommon.isStockBgDark() ? "#ffffff" : "#2983e0");
        combinedChartManager.setLineTopValueTextColor("#F2493B");
        //线形图值模式
        combinedChartManager.setLineValueModel(1);
        combinedChartManager.setShowLineTopValue(true);
        //显示时的值和数据准确性
        combinedChartManager.showCombinedChart(compnayManageBean.getLineChartYList()
                , compnayManageBean.getBarChartYList(), compnayManageBean.getxAxisValues(), compnayManageBean.getLineColor(),
                compnayManageBean.getBarColor());


    }

    /**
     * Builds one line series of EPS values with years as x labels and tracks the minimum and
     * maximum for the right labels. The bounds start from element 0 only when it is non-null;
     * otherwise they start at 0, so entries null, 0.5 and 0.8 give a minimum of 0 and a maximum of
     * 0.8. getEpsp must be non-null.
     */
    private CompnayManageBean returnData3(OperateProfit.Data data) {
        List<List<Float>> barChartYList = new ArrayList<>();
        List<List<Float>> lineChartYList = new ArrayList<>();
        List<String> xAxisValues = new ArrayList<>();
        List<String> lineColor = new ArrayList<>();
        List<String> barColor = new ArrayList<>();

        //处理折线数据
        List<Float> list = new ArrayList<>();
        OperateProfit.EpspData epspData;
        float maxVaule = 0;
        float minVaule = 0;
        for (int i = 0; i < data.getEpsp().size(); i++) {
            epspData = data.getEpsp().get(i);
            if (epspData != null) {
                list.add(epspData.getEpsp());
                xAxisValues.add(epspData.getYear());

                //计算最大值最小值
                if (i == 0) {
                    maxVaule = epspData.getEpsp();
                    minVaule = maxVaule;
                }
                if (maxVaule < epspData.getEpsp()) {
                    maxVaule = epspData.getEpsp();
                }
                if (minVaule > epspData.getEpsp()) {
                    minVaule = epspData.getEpsp();
                }
            }
        }
        // The series is added even when empty, in which case all three labels show 0.
        lineChartYList.add(list);


        //处理右侧线段
        viewHolder.epsRightLabel1.setText(CalneToCommon.handlerFloatNumber(minVaule) + "");
        viewHolder.epsRightLabel3.setText(CalneToCommon.handlerFloatNumber(maxVaule) + "");
        viewHolder.epsRightLabel2.setText(CalneToCommon.handlerFloatNumber((maxVaule + minVaule) / 2.f) + "");
        CompnayManageBean compnayManageBean = new CompnayManageBean();
        compnayManageBean.setBarChartYList(barChartYList);
        compnayManageBean.setLineChartYList(lineChartYList);
        compnayManageBean.setxAxisValues(xAxisValues);
        compnayManageBean.setLineColor(lineColor);
        compnayManageBean.setBarColor(barColor);
        return compnayManageBean;
    }

    /**
     * Each non-null profit entry adds a one-value bar, a bar color, a line point from its ratio
     * and a year label, so bars, colors and labels stay aligned. Values 5.0 and -2.0 give colors
     * barColors[1] and "#249a1c". Unlike returnData1, barColor is never cleared here, so it holds
     * one color per bar.
     */
    private CompnayManageBean returnData2(OperateProfit.Data data) {
        List<List<Float>> barChartYList = new ArrayList<>();
        List<List<Float>> lineChartYList = new ArrayList<>();
        List<String> xAxisValues = new ArrayList<>();
        List<String> lineColor = new ArrayList<>();
        List<String> barColor = new ArrayList<>();

        //处理柱状图形数据
        List<Float> list = new ArrayList<>();
        List<Float> itemlist;
        OperateProfit.LineData incomeBarData;
        float maxVaule = 0;
        float minVaule = 0;
        for (int i = 0; i < data.getProfit().size(); i++) {
            incomeBarData = data.getProfit().get(i);
            if (incomeBarData != null) {
                itemlist = new ArrayList<>();
                itemlist.add(incomeBarData.getValue());
                barColor.add(incomeBarData.getValue() < 0 ? "#249a1c" : barColors[1]);
                list.add(incomeBarData.getRadio());
                xAxisValues.add(incomeBarData.getYear());

                //计算最大值最小值
                if (i == 0) {
                    // The same first-element start as returnData3: a null first entry leaves the
                    // bounds anchored at 0.
                    maxVaule = incomeBarData.getRadio();
                    minVaule = maxVaule;
                }
                if (maxVaule < incomeBarData.getRadio()) {
                    maxVaule = incomeBarData.getRadio();
                }
                if (minVaule > incomeBarData.getRadio()) {
                    minVaule = incomeBarData.getRadio();
                }
                barChartYList.add(itemlist);
            }
        }
        lineChartYList.add(list);


        //处理右侧线段
        viewHolder.profitRightLabel1.setText(CalneToCommon.handlerFloatNumber(minVaule) + "%");
        viewHolder.profitRightLabel3.setText(CalneToCommon.handlerFloatNumber(maxVaule) + "%");
        viewHolder.profitRightLabel2.setText(CalneToCommon.handlerFloatNumber((maxVaule + minVaule) / 2.f) + "%");
        CompnayManageBean compnayManageBean = new CompnayManageBean();
        compnayManageBean.setBarChartYList(barChartYList);
        compnayManageBean.setLineChartYList(lineChartYList);
        compnayManageBean.setxAxisValues(xAxisValues);
        compnayManageBean.setLineColor(lineColor);
        compnayManageBean.setBarColor(barColor);
        return compnayManageBean;
    }

    /**
     * Bars: each non-null income entry adds a group of its non-null values and a year label. A
     * value takes the color at its original index j % 4, so skipping a null at index 1 gives
     * colors 0 and 2. barColor is cleared per entry, leaving only the colors of the last entry
     * processed. getIncome, getIncome_total and each entry's list must be non-null.
     */
    private CompnayManageBean returnData1(OperateProfit.Data data) {
        List<List<Float>> barChartYList = new ArrayList<>();
        List<List<Float>> lineChartYList = new ArrayList<>();
        List<String> xAxisValues = new ArrayList<>();
        List<String> lineColor = new ArrayList<>();
        List<String> barColor = new ArrayList<>();


        OperateProfit.IncomeBarData incomeBarData;
        List<Float> list;
        for (int i = 0; i < data.getIncome().size(); i++) {
            incomeBarData = data.getIncome().get(i);
            if (incomeBarData != null) {
                list = new ArrayList<>();
                barColor.clear();
                for (int j = 0; j < incomeBarData.getList().size(); j++) {
                    if (incomeBarData.getList().get(j) != null) {
                        list.add(incomeBarData.getList().get(j));
                        barColor.add(barColors[j % 4]);
                    }
                }

                xAxisValues.add(incomeBarData.getYear());
                barChartYList.add(list);
            }
        }
        //处理 线
        List<Float> lineList = new ArrayList<>();
        OperateProfit.LineData lineData;
        float maxVaule = 0;
        float minVaule = 0;
        for (int i = 0; i < data.getIncome_total().size(); i++) {
            lineData = data.getIncome_total().get(i);
            if (lineData != null) {
                lineList.add(lineData.getRadio());


                //计算最大值最小值
                if (i == 0) {
                    maxVaule = lineData.getRadio();
                    minVaule = maxVaule;
                }
                if (maxVaule < lineData.getRadio()) {
                    maxVaule = lineData.getRadio();
                }
                if (minVaule > lineData.getRadio()) {
                    minVaule = lineData.getRadio();
                }
            }

        }
        // lineColor stays empty in every returnData method; the line color reaches the chart
        // through setLineColor instead.
        lineChartYList.add(lineList);


        //处理右侧线段
        viewHolder.rightLabel1.setText(CalneToCommon.handlerFloatNumber(minVaule) + "%");
        viewHolder.rightLabel3.setText(CalneToCommon.handlerFloatNumber(maxVaule) + "%");
        viewHolder.rightLabel2.setText(CalneToCommon.handlerFloatNumber((maxVaule + minVaule) / 2.f) + "%");
        CompnayManageBean compnayManageBean = new CompnayManageBean();
        compnayManageBean.setBarChartYList(barChartYList);
        compnayManageBean.setLineChartYList(lineChartYList);
        compnayManageBean.setxAxisValues(xAxisValues);
        compnayManageBean.setLineColor(lineColor);
        compnayManageBean.setBarColor(barColor);
        return compnayManageBean;
    }

    /**
     * ButterKnife.bind fills these fields from the inflated root through the matching ViewBinder,
     * so every id must exist in both themed layouts.
     */
    class ViewHolder {
        @Bind(R.id.title1)
        TextView title1;
        @Bind(R.id.combineChart1)
        CombinedChart combineChart1;
        @Bind(R.id.rightLabel3)
        TextView rightLabel3;
        @Bind(R.id.rightLabel2)
        TextView rightLabel2;
        @Bind(R.id.rightLabel1)
        TextView rightLabel1;
        @Bind(R.id.title2)
        TextView title2;
        @Bind(R.id.combineChart2)
        CombinedChart combineChart2;
        @Bind(R.id.profitRightLabel3)
        TextView profitRightLabel3;
        @Bind(R.id.profitRightLabel2)
        TextView profitRightLabel2;
        @Bind(R.id.profitRightLabel1)
        TextView profitRightLabel1;
        @Bind(R.id.title3)
        TextView title3;
        @Bind(R.id.combineChart3)
        CombinedChart combineChart3;
        @Bind(R.id.epsRightLabel3)
        TextView epsRightLabel3;
        @Bind(R.id.epsRightLabel2)
        TextView epsRightLabel2;
        @Bind(R.id.epsRightLabel1)
        TextView epsRightLabel1;

        public ViewHolder(View rootView) {
            ButterKnife.bind(this, rootView);
        }
    }
}
