/*
 * Draws a price chart and a volume bar chart for one instrument, and hosts a swappable child panel
 * that shows either a PanKouFragment or a TradeDetailFragment. The host activity pushes data in
 * through the listener registered in init. Each callback stores the latest lists and close price
 * in fields, sets the price axis range and rebuilds the chart data. The two charts share the touch
 * state fields isLongPressed, isUpdate2, mY and mValueY, so a long press on either chart
 * highlights the same index on both and pauses host updates until the finger lifts. Every
 * host-specific call casts mActivity to StockDetailActivity or else to StockDetailLandActivity, so
 * the host must be one of those two.
 */
package com.calneto.mobile.activity.fragment;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.StockDetailActivity;
import com.calneto.mobile.activity.StockDetailLandActivity;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.activity.base.BaseStockActivity;
import com.calneto.mobile.model.stock.MinChartData;
import com.calneto.mobile.model.stock.StockBase;
import com.calneto.mobile.model.stock.StockNewData;
import com.calneto.mobile.model.stock.TrasnDetails;
import com.calneto.mobile.net.request.stock.GetMinChartRichParam;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.MyChartHighlighter;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Fragment whose fields hold the view bindings, the last received series and the touch state. The
 * series are written by the init callbacks and read by the gesture listeners and public getters.
 */
public class MinChartFragment extends BaseFragment2 {
    /**
     * Type code from the last onLineChart call; "1" selects the fixed percentage band around
     * close, and any other value derives the band from the callback's a and h values.
     */
    String tp;

    @Bind(R.id.layout0)
    RelativeLayout layout0;
    @Bind(R.id.fragment_mini_chart_tab0)
    TextView fragmentMiniChartTab0;
    @Bind(R.id.fragment_mini_chart_tab1)
    TextView fragmentMiniChartTab1;
    @Bind(R.id.fragment_mini_chart_fragmentlayout)
    FrameLayout fragmentMiniChartFragmentlayout;
    @Bind(R.id.fragment_mini_chart_1)
    BarChart barChart;
    @Bind(R.id.fragment_mini_chart_fragmentlayout_2)
    FrameLayout fragmentMiniChartFragmentlayout2;
    @Bind(R.id.fragment_mini_chart_0)
    CombinedChart lineChart;
    @Bind(R.id.progress_layout)
    LinearLayout progressLayout;
    @Bind(R.id.pankou_tab_layout)
    LinearLayout pankouTabLayout;
    @Bind(R.id.switch_pankou)
    View switchPankou;
    @Bind(R.id.attack_progress)
    ProgressBar attackProgress;
    @Bind(R.id.defence_progress)
    ProgressBar defenceProgress;
    @Bind(R.id.attack_value)
    TextView attackValue;
    @Bind(R.id.defence_value)
    TextView defenceValue;
    @Bind(R.id.go_land)
    View changeLand;

    @Bind(R.id.hight)
    TextView hight;
    @Bind(R.id.hight_rate)
    TextView hightRate;
    @Bind(R.id.low)
    TextView lowPrice;
    @Bind(R.id.low_rate)
    TextView lowRate;
    @Bind(R.id.hight1)
    TextView hight1;
    @Bind(R.id.hight_rate1)
    TextView hightRate1;
    @Bind(R.id.low1)
    TextView low1;
    @Bind(R.id.low1_rate1)
    TextView low1Rate1;
    @Bind(R.id.close)
    TextView closePrice;
    /**
     * Latest list from onTranDetail; TradeDetailFragment receives whatever this holds when it is
     * first created.
     */
    ArrayList<TrasnDetails.TrasnDetailBean> trasnDetailBeens;
    /**
     * The buy and sell lists and close are public and are overwritten on each onPankou or
     * onLineChart callback; child fragments can read them through their parent reference.
     */
    public ArrayList<StockNewData.PanKouBean> buy;
    public ArrayList<StockNewData.PanKouBean> sell;
    public String close;
    /**
     * Created fresh in setDefaultFragment every time the view is built, and lazily in onClick if
     * still null.
     */
    PanKouFragment panKouFragment;
    /**
     * Created lazily on the first tab1 click; onResume and onHiddenChanged re-show it when it was
     * the current tab.
     */
    TradeDetailFragment tradeDetailFragment;

    /**
     * Set by setLand before the view is built; when true, onCreateView leaves progressLayout alone
     * and the trade tab is not restored on resume or show.
     */
    boolean isLand;
    /**
     * Child fragment currently visible in the panel; onClick hides it before showing the other
     * one, so it must already be set by setDefaultFragment.
     */
    BaseFragment2 current;

    /**
     * Notified from onPankou with each new buy and sell list; null means nobody is listening.
     */
    IMinChangedListener listener;
    /**
     * Notified from onTranDetail with each new transaction list and the stored close.
     */
    IMinChangedListener listener2;

    public void setLand(boolean isLand) {
        this.isLand = isLand;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private boolean initPankou;

    /**
     * Tracks whether layout0 is visible; starts true to match onCreateView showing it for "STK"
     * instruments, and flips on each switch_pankou click.
     */
    private boolean isPankouShow =true;

    /**
     * Must be called before onCreateView, which looks the instrument up by this code.
     */
    public void setFinalCode(String finalCode) {
        this.finalCode = finalCode;
    }

    /**
     * Rebuilds the highlighter for the current lineChart and runs init only on the first resume.
     * It then restores the trade tab in portrait if it was the current tab.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Recreated each resume so it always points at the chart bound to the current view; the
        // gesture listeners read it, so no long press works before the first onResume.
        chartHighlighter = new MyChartHighlighter(lineChart);
        // isInit keeps the data listener from being registered and host data from being requested
        // again on later resumes.
        if (!isInit) {
            isInit = true;
            init();
        }
        // After a resume the container may show the default PanKouFragment again, so the trade tab
        // is added if it never was, or shown if it was only hidden.
        if (!isLand && current == tradeDetailFragment) {
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            if (!tradeDetailFragment.isAdded()) {
                transaction.hide(panKouFragment).add(R.id.fragment_mini_chart_fragmentlayout, tradeDetailFragment).commitAllowingStateLoss();
            } else {
                transaction.hide(panKouFragment).show(tradeDetailFragment).commitAllowingStateLoss();
            }
        }
    }

    /**
     * Showing the fragment restarts data: it resets flags, asks the host to load again, wipes both
     * charts and re-registers the listener. Hiding stops the host timer and drops the stored
     * series.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // All init callbacks except onAttAndDef return early while this is true, so data arriving
        // while hidden is ignored.
        hide = hidden;
        if (!hidden) {
            isGoToLand = false;
            // Host loads are requested directly here because init will skip its own request once
            // isUpdate is already true.
            if (mActivity instanceof StockDetailActivity) {
                ((StockDetailActivity) mActivity).isPause = false;
                ((StockDetailActivity) mActivity).init(GetMinChartRichParam.Type.one, false);
            } else {
                ((StockDetailLandActivity) mActivity).init(GetMinChartRichParam.Type.one, false);
            }
            // Both charts are cleared so old series are not shown until the reloaded data arrives.
            lineChart.clear();
            barChart.clear();
            init();

            // Same restoration of the trade tab as in onResume, for the case where the fragment
            // was hidden rather than paused.
            if (!isLand && current == tradeDetailFragment) {
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                if (!tradeDetailFragment.isAdded()) {
                    transaction.hide(panKouFragment).add(R.id.fragment_mini_chart_fragmentlayout, tradeDetailFragment).commitAllowingStateLoss();
                } else {
                    transaction.hide(panKouFragment).show(tradeDetailFragment).commitAllowingStateLoss();
                }
            }
        } else {
            // Stopping the host timer while hidden means no refresh cycle runs for an invisible
            // chart.
            if (mActivity instanceof StockDetailActivity) {
                ((StockDetailActivity) mActivity).stopTimer();
            } else {
                ((StockDetailLandActivity) mActivity).stopTimer();
            }
            // temp and timeZ are null until the first onLineChart call; the catch absorbs the
            // NullPointerException that clearing them would throw.
            try {
                temp.clear();
                timeZ.clear();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Reuses the root view held in mRootView if it still exists, detaching it from any old parent
     * so it can be returned again; otherwise inflates the dark or light layout. It then binds
     * views, looks up the instrument and configures both charts and their listeners.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mRootView != null && mRootView.get() != null) {
            // A view can only have one parent, so a reused view must be removed from its previous
            // container before it is returned.
            if (mRootView.get().getParent() != null) {
                ViewGroup parent = (ViewGroup) mRootView.get().getParent();
                if (parent != null) {
                    parent.removeView(mRootView.get());
                }
            }
        } else {
            // The layout is chosen by the stock background theme; later colour choices in this
            // class read the same flag, so the two stay consistent.
            if (CalneToCommon.isStockBgDark()) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_min_chart_dark, null);
                mRootView = new WeakReference<View>(view);
            } else {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_min_chart_light, null);
                mRootView = new WeakReference<View>(view);
            }
        }
        // Bind runs on every onCreateView, reused view or not, because onDestroyView unbinds the
        // fields.
        ButterKnife.bind(this, mRootView.get());
        // Lookup by finalCode; if it finds nothing, base stays null, the visibility block is
        // skipped, and getStockName and getStockCode cannot be used.
        base = CalneToCommon.searchAllStockByFCode(mActivity, finalCode);
        if (base != null) {
            // Only type "STK" shows layout0, the panel switch and (in portrait) the progress bars;
            // every other type hides all three.
            if ("STK".equals(base.getType())) {
                layout0.setVisibility(View.VISIBLE);
                switchPankou.setVisibility(View.VISIBLE);
                if (!isLand) {
                    progressLayout.setVisibility(View.VISIBLE);
                }
            } else {
                layout0.setVisibility(View.GONE);
                switchPankou.setVisibility(View.GONE);
                progressLayout.setVisibility(View.GONE);
            }
        }
        // In the landscape activity the orientation button shows the exit icon, and onClick
        // finishes that activity instead of rotating.
        if (mActivity instanceof StockDetailLandActivity) {
            changeLand.setBackgroundResource(R.mipmap.exit_land);
        }
        // Replaces whatever the container held with a new PanKouFragment, so current is reset to
        // it each time the view is built.
        setDefaultFragment();
        // Both charts must be configured before initChartAction, which attaches listeners to each
        // chart's touch listener.
        initLineChart(mRootView.get());
        initBarChart(mRootView.get());
        initChartAction();
        return mRootView.get();
    }


    @Override
    public void onStart() {
        super.onStart();
    }


    /**
     * Configures the volume chart with every axis, label and legend hidden and zero offsets, so
     * the bars fill the view. Drag and scale stay off until a long press turns drag on.
     */
    private void initBarChart(View view) {
        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(false);
        // Tap highlighting is off because highlights are set only by the long-press and move
        // handlers in initChartAction.
        barChart.setHighlightPerTapEnabled(false);
        barChart.setNoDataText("");
        barChart.setDescription("");
        barChart.setNoDataText("");
        barChart.setDragEnabled(false);
        barChart.setScaleEnabled(false);
        // Per the charting library, value labels are only drawn when fewer than 60 entries are
        // visible.
        barChart.setMaxVisibleValueCount(60);
        barChart.setPinchZoom(false);
        barChart.setTouchEnabled(true);
        barChart.setDrawGridBackground(false);
        XAxis xaxis = barChart.getXAxis();
        xaxis.setEnabled(false);
        xaxis.setDrawGridLines(false);
        xaxis.setGridColor(getResources().getColor(R.color.line));
        xaxis.setGridLineWidth(0.5f);
        xaxis.setDrawLabels(false);
        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setEnabled(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setGridColor(getResources().getColor(R.color.line));
        leftAxis.setGridLineWidth(0.5f);
        leftAxis.setDrawLabels(false);
        leftAxis.setLabelCount(1, false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setEnabled(false);
        rightAxis.setGridColor(getResources().getColor(R.color.line));
        rightAxis.setGridLineWidth(0.5f);
        rightAxis.setDrawGridLines(true);
        rightAxis.setDrawLabels(false);
        rightAxis.setLabelCount(7, false);
        rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        barChart.getLegend().setEnabled(false);
        // Zero offsets make the bar content start at the view's top edge; the bar long-press and
        // move handlers rely on this when they add the line chart height to a bar touch y.
        barChart.setViewPortOffsets(0, 0, 0, 0);
    }

    /**
     * Time labels at the same index as temp, each in HHMM form: "0931" becomes "09:31" via
     * substring(0, 2) and substring(2, 4), so every entry needs at least four characters.
     */
    ArrayList<String> timeZ;
    /**
     * Latest price points from onLineChart; the gesture handlers index into it with the
     * highlighted x index and return early when it is null or empty.
     */
    ArrayList<MinChartData.MinChartBean> temp;

    /**
     * Configures the price chart: only a bottom x axis line and left-axis grid lines are drawn,
     * and the left axis range is set later by onLineChart. Drag, scale, pinch and tap highlighting
     * are off so only the custom long-press logic highlights.
     */
    private void initLineChart(View view) {
        lineChart.setNoDataText("别着急，云数据稍后就来");
        lineChart.setDescription("");
        lineChart.setTouchEnabled(true);
        lineChart.setHighlightPerTapEnabled(false);
        lineChart.setDragEnabled(false);
        lineChart.setScaleEnabled(false);
        lineChart.setPinchZoom(false);
        lineChart.setBackgroundResource(android.R.color.transparent);
        XAxis xaxis = lineChart.getXAxis();
        xaxis.setEnabled(true);
        xaxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xaxis.setDrawGridLines(false);
        xaxis.setGridColor(getResources().getColor(R.color.line));
        xaxis.setGridLineWidth(0.5f);
        xaxis.setDrawLabels(false);
        xaxis.setAxisLineColor(getResources().getColor(R.color.transparent));
        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setEnabled(false);
        // Forcing three labels spaces the grid lines evenly between min and max; onLineChart
        // always builds a range symmetric around close, so the middle line sits at close.
        leftAxis.setLabelCount(3, true);
        leftAxis.setDrawLabels(false);
        // Without this the axis would start at zero and squash the price line into a thin band
        // near the top.
        leftAxis.setStartAtZero(false);
        leftAxis.setTextColor(Color.BLACK);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(getResources().getColor(R.color.hq_chart_gird_line));
        leftAxis.setGridLineWidth(0.5f);
        leftAxis.setAxisLineColor(getResources().getColor(R.color.transparent));
        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(false);
        rightAxis.setAxisLineColor(getResources().getColor(R.color.line));
        rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawLabels(false);
        lineChart.getLegend().setEnabled(false);
        // Zero offsets let the content fill the view, so touch pixels map directly onto the
        // content area in the gesture handlers.
        lineChart.setViewPortOffsets(0, 0, 0, 0);
        lineChart.invalidate();
    }

    /**
     * Builds one volume bar per non-null point, coloured by price direction. Green means the NPRI
     * value fell from the previous point; red means it rose or stayed equal. The first point is
     * compared with the close field. It also raises maxOL to the largest MTVOL and uses it as the
     * left axis top.
     */
    private void setBarData(String tp, ArrayList<MinChartData.MinChartBean> temp, ArrayList<String> timZ) {
        // A null list means no data yet; the chart keeps its previous content.
        if (temp == null || timZ == null) {
            return;
        }
        clearBarChart();
        List<String> xVals = new ArrayList<String>();
        // Converts each HHMM label to HH:MM so x labels match the line chart's.
        for (int i = 0; i < timZ.size(); i++) {
            xVals.add(timZ.get(i).substring(0, 2) + ":" + timZ.get(i).substring(2, 4));
        }
        ArrayList<BarEntry> vals2 = new ArrayList<BarEntry>();
        ArrayList<Entry> vals3 = new ArrayList<Entry>();
        for (int i = 0; i < temp.size(); i++) {
            if (temp.get(i) != null) {
                // Example: with close 10.00 and a first NPRI of 9.90, the first bar is green; if
                // the next NPRI is 9.95 it rises, so that bar is red. Close must already be set or
                // Float.valueOf throws here.
                if (i == 0) {
                    if (Float.valueOf(close) > Float.valueOf(temp.get(0).getNPRI())) {
                        vals2.add(new BarEntry(Float.valueOf(temp.get(0).getMTVOL()), i).setColor(mActivity.getResources().getColor(CalneToCommon.getGreen(mActivity,
                                CalneToCommon.isStockBgDark()))));
                    } else if (Float.valueOf(close) < Float.valueOf(temp.get(0).getNPRI())) {
                        vals2.add(new BarEntry(Float.valueOf(temp.get(0).getMTVOL()), i).setColor(mActivity.getResources().getColor(CalneToCommon.getRed(mActivity,
                                CalneToCommon.isStockBgDark()))));
                    } else {
                        vals2.add(new BarEntry(Float.valueOf(temp.get(0).getMTVOL()), i).setColor(mActivity.getResources().getColor(CalneToCommon.getRed(mActivity,
                                CalneToCommon.isStockBgDark()))));
                    }
                } else {
                    // If the previous point is null both comparisons fail and the bar falls
                    // through to red. The x index stays i even for skipped nulls, so bars keep
                    // their position against the time labels.
                    if (temp.get(i - 1) != null && Float.valueOf(temp.get(i - 1).getNPRI()) > Float.valueOf(temp.get(i).getNPRI())) {
                        vals2.add(new BarEntry(Float.valueOf(temp.get(i).getMTVOL()), i).setColor(mActivity.getResources().getColor(CalneToCommon.getGreen(mActivity,
                                CalneToCommon.isStockBgDark()))));
                    } else if (temp.get(i - 1) != null && Float.valueOf(temp.get(i - 1).getNPRI()) < Float.valueOf(temp.get(i).getNPRI())) {
                        vals2.add(new BarEntry(Float.valueOf(temp.get(i).getMTVOL()), i).setColor(mActivity.getResources().getColor(CalneToCommon.getRed(mActivity,
                                CalneToCommon.isStockBgDark()))));
                    } else {
                        vals2.add(new BarEntry(Float.valueOf(temp.get(i).getMTVOL()), i).setColor(mActivity.getResources().getColor(CalneToCommon.getRed(mActivity,
                                CalneToCommon.isStockBgDark()))));
                    }
                }
                // maxOL is a field that is only raised here, so the axis top is the largest volume
                // seen since the fragment was created, not just in this batch.
                if (maxOL < Float.valueOf(temp.get(i).getMTVOL())) {
                    maxOL = Float.valueOf(temp.get(i).getMTVOL());
                }
                vals3.add(new Entry(0, i));
            }
        }
        BarDataSet set2 = new BarDataSet(vals2, "");
        set2.setKline(true);
        set2.setMinLine(true);
        set2.setMO(false);
        if (CalneToCommon.isStockBgDark()) {
            // The highlight line colour follows the theme so it contrasts with the background.
            set2.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set2.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }
        List<IBarDataSet> dataSets2 = new ArrayList<IBarDataSet>();
        dataSets2.add(set2);
        BarData data2 = new BarData(xVals, dataSets2);
        // The left axis max is set after setData and takes effect on the following invalidate.
        this.barChart.setData(data2);
        barChart.getAxisLeft().setAxisMaxValue(maxOL);
        barChart.invalidate();
    }

    /**
     * Builds the price chart as CombinedData with three layers over the same labels. Set1 draws
     * the AVPRI values and carries each point's NPRI string as entry data. Set2 draws the NPRI
     * values. Set3 is a transparent bar per point at the NPRI height and is the only highlightable
     * layer.
     */
    private void setLineData(ArrayList<MinChartData.MinChartBean> temp, ArrayList<String> timZ) {
        // A null list means no data yet; the chart keeps what it had.
        if(temp == null || timZ == null)
            return;
        clearLineChart();
        List<String> xVals = new ArrayList<String>();
        for (int i = 0; i < timZ.size(); i++) {
            xVals.add(timZ.get(i).substring(0, 2) + ":" + timZ.get(i).substring(2, 4));
        }

        ArrayList<Entry> lineEntrys = new ArrayList<Entry>();
        ArrayList<Entry> lineEntrys2 = new ArrayList<Entry>();
        // The combined data takes the labels once; both the line and bar layers attach to the same
        // x positions.
        CombinedData combinedData = new CombinedData(xVals);


        ArrayList<BarEntry> barEntries = new ArrayList<BarEntry>();
        // count advances only for non-null points, so x indexes here close up around nulls, while
        // setBarData uses the raw list index; the two agree only when temp has no nulls.
        int count = 0;
        List<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
        String time;

        String npri;
        // The catch sits outside the loop, so one unparsable value stops the loop but the points
        // collected so far are still drawn.
        try {
            for (int i = 0; i < temp.size(); i++) {
                if (temp.get(i) != null) {
                    time = timZ.get(i).substring(0, 2) + ":" + timZ.get(i).substring(2, 4);
                    npri = temp.get(i).getNPRI();
                    String avpri = temp.get(i).getAVPRI();
                    // The third Entry argument attaches the NPRI string to the AVPRI point, so
                    // highlight handling can read the price from that entry.
                    lineEntrys.add(new Entry(Float.valueOf(avpri), count, npri).setDate(time));
                    lineEntrys2.add(new Entry(Float.valueOf(npri), count).setDate(time));
                    // Each bar is transparent and sits at the NPRI value, so it is invisible but
                    // still catches highlights for that x index.
                    BarEntry barEntry = new BarEntry(Float.valueOf(npri), count).setColor(mActivity.getResources().getColor(R.color.transparent));
                    barEntry.setDate(time);
                    barEntries.add(barEntry);
                    count++;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // AVPRI line, drawn in a fixed yellow with no fill, circles or smoothing.
        LineDataSet set1 = new LineDataSet(lineEntrys, "DataSet 1");
        set1.setDrawCubic(false);
        set1.setDrawFilled(false);
        set1.setDrawCircles(false);
        set1.setDark(true);
        set1.setLineWidth(0.8f);
        set1.setHighLightColor(Color.rgb(244, 117, 117));
        set1.setColor(Color.parseColor("#F5CE5B"));
        set1.setFillColor(Color.GREEN);
        set1.setFillAlpha(100);
        set1.setDrawHorizontalHighlightIndicator(false);
        // Highlighting is off on both line sets so taps select the transparent bar layer instead.
        set1.setHighlightEnabled(false);
        if (isBarTouch) {
            set1.setDrawCustomHorizontalHighlightIndicator(true);
        } else {
            set1.setDrawCustomHorizontalHighlightIndicator(true);
        }
        if (CalneToCommon.isStockBgDark()) {
            set1.setHighLightColor(getResources().getColor(R.color.white));
            set1.setValueTextColor(getResources().getColor(R.color.white));
        } else {
            set1.setHighLightColor(getResources().getColor(R.color.text_first_title));
            set1.setValueTextColor(getResources().getColor(R.color.text_first_title));
        }
        // Value text is sized from a dimension resource so it scales with screen density.
        set1.setValueTextSizePx(getResources().getDimension(R.dimen.x25));
        // Formats to two decimals by truncating rather than rounding: 12.345 becomes "12.34", 12.5
        // becomes "12.50" and 12.0 becomes "12.00". A value whose text has no dot, such as "NaN",
        // fails on array[1] and returns "--". Values are switched off on data1 below, so this
        // formatter only shows if that is changed.
        set1.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return handlerFloatNumber(value);
            }

            private String handlerFloatNumber(float f) {
                try {
                    String help = f + "";
                    String[] array = help.split("\\.");
                    if (array.length == 0)
                        return f + ".00";
                    if (array[1].length() == 1)
                        return f + "0";
                    else {
                        if (array[1].length() >= 2)
                            return array[0] + "." + array[1].substring(0, 2);
                        else
                            return "--";
                    }
                } catch (Exception e) {
                    return "--";
                }
            }

        });

        // NPRI line, white in both themes, otherwise styled like set1.
        LineDataSet set2 = new LineDataSet(lineEntrys2, "DataSet 2");
        set2.setDrawCubic(false);
        set2.setDrawCircles(false);
        set2.setDrawFilled(false);
        set2.setDark(true);
        set2.setLineWidth(0.8f);
        set2.setHighLightColor(Color.rgb(244, 117, 117));
        set2.setColor(getResources().getColor(R.color.white));
        set2.setFillColor(getResources().getColor(R.color.white));
        set2.setFillAlpha(51);
        set2.setHighlightEnabled(false);
        set2.setDrawHorizontalHighlightIndicator(false);
        if (isBarTouch) {
            set2.setDrawCustomHorizontalHighlightIndicator(false);
        } else {
            set2.setDrawCustomHorizontalHighlightIndicator(false);
        }
        if (CalneToCommon.isStockBgDark()) {
            set2.setHighLightColor(getResources().getColor(R.color.white));
            set2.setValueTextColor(getResources().getColor(R.color.white));
        } else {
            set2.setHighLightColor(getResources().getColor(R.color.text_first_title));
            set2.setValueTextColor(getResources().getColor(R.color.text_first_title));
        }
        set2.setValueTextSizePx(getResources().getDimension(R.dimen.x25));
        set2.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return handlerFloatNumber(value);
            }

            private String handlerFloatNumber(float f) {

                try {
                    String help = f + "";
                    String[] array = help.split("\\.");
                    if (array.length == 0)
                        return f + ".00";
                    if (array[1].length() == 1)
                        return f + "0";
                    else {
                        if (array[1].length() >= 2)
                            return array[0] + "." + array[1].substring(0, 2);
                        else
                            return "--";
                    }
                } catch (Exception e) {
                    return "--";
                }
            }


        });
        // Order matters: the long-press handlers cast data set 0 and 1 to LineDataSet, so exactly
        // these two line sets must sit at those indexes.
        dataSets.add(set1); // add the datasets
        dataSets.add(set2); // add the datasets
        LineData data1 = new LineData(xVals, dataSets);
        data1.setValueTextSize(9f);
        // Value labels on the price lines are switched off; the 9f text size only applies if they
        // are turned back on.
        data1.setDrawValues(false);
        combinedData.setData(data1);
        // Transparent bar layer; highlight is enabled here, so a highlight on lineChart lands on
        // this set and the selection listener mirrors it to barChart.
        BarDataSet set3 = new BarDataSet(barEntries, "Bar DataSet");
        set3.setKline(true);
        set3.setMinLine(true);
        set3.setDark(true);
        if (CalneToCommon.isStockBgDark()) {
            set3.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set3.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }
        // Horizontal and vertical highlight lines come from this set because both line sets have
        // highlighting off.
        set3.setHighlightEnabled(true);
        set3.setDrawHorizontalHighlightIndicator(true);
        set3.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return handlerFloatNumber(value);
            }

            private String handlerFloatNumber(float f) {

                try {
                    String help = f + "";
                    String[] array = help.split("\\.");
                    if (array.length == 0)
                        return f + ".00";
                    if (array[1].length() == 1)
                        return f + "0";
                    else {
                        if (array[1].length() >= 2)
                            return array[0] + "." + array[1].substring(0, 2);
                        else
                            return "--";
                    }
                } catch (Exception e) {
                    return "--";
                }
            }
        });
        List<IBarDataSet> dataSets2 = new ArrayList<IBarDataSet>();
        dataSets2.add(set3); // add the datasets
        BarData data2 = new BarData(xVals, dataSets2);
        // Adding the bar data after the line data leaves the CombinedData with both layers before
        // it is set on the chart.
        combinedData.setData(data2);
        lineChart.setData(combinedData);
        lineChart.invalidate();
    }

    /**
     * Replaces the container contents with a new PanKouFragment and makes it current. Committing
     * while allowing state loss avoids the exception that a normal commit throws after the
     * activity state is saved.
     */
    private void setDefaultFragment() {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        panKouFragment = new PanKouFragment();
        panKouFragment.setParent(this);
        transaction.replace(R.id.fragment_mini_chart_fragmentlayout, panKouFragment);
        transaction.commitAllowingStateLoss();
        current = panKouFragment;
    }

    /**
     * Same as setDefaultFragment but for the trade tab; the list and close passed in are those
     * held at creation time.
     */
    private void setDefaultFragment2() {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        tradeDetailFragment = new TradeDetailFragment();
        tradeDetailFragment.setParent(this);
        tradeDetailFragment.setData(trasnDetailBeens, close);
        transaction.replace(R.id.fragment_mini_chart_fragmentlayout, tradeDetailFragment);
        transaction.commitAllowingStateLoss();
        current = tradeDetailFragment;
    }


    /**
     * Set on the first onResume so init runs there only once; onHiddenChanged calls init again
     * without checking it.
     */
    boolean isInit;

    /**
     * Registers the data listener with the host activity and, only the first time, asks the host
     * to load data. Each listener callback writes the fields the charts and getters read.
     */
    private void init() {
        ((BaseStockActivity) mActivity).setLienster(new BaseStockActivity.MinChartLisenter() {
            @Override
            public void onLineChart(String tp, ArrayList<MinChartData.MinChartBean> temp, ArrayList<String> timZ, String a, String h, final String cl, ArrayList<String> trasnDetailBeens) {

                if (hide) return;
                close = cl;
                MinChartFragment.this.tp = tp;
                MinChartFragment.this.temp = temp;
                MinChartFragment.this.timeZ = timZ;
                close = cl;
                try {
                    // Fixed band: max and min are close ±10% and the inner labels close ±5%, each
                    // rounded half up to two decimals. Example: close 10.00 gives 11.00, 9.00,
                    // 10.50 and 9.50.
                    if ("1".equals(tp)) {
                        YAxis ly = lineChart.getAxisLeft();
                        float fa = Float.valueOf(close);
                        // The product is a float, so the BigDecimal scale step is what removes
                        // float noise such as 11.0000001 before display.
                        float hi = new BigDecimal(fa * 1.1f).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                        float low = new BigDecimal(fa * 0.9f).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                        float nr = new BigDecimal(fa).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                        float userHi = new BigDecimal(fa * 1.05f).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                        float userLow = new BigDecimal(fa * 0.95f).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                        ly.setAxisMaxValue(hi);
                        ly.setAxisMinValue(low);
                        // Each label is coloured by comparing its value with the rounded close nr.
                        CalneToCommon.setStockValueColor(mActivity, hight, hi + "", nr + "", true);
                        CalneToCommon.setStockValueColor(mActivity, hight1, userHi + "", nr + "", true);
                        CalneToCommon.setStockValueColor(mActivity, low1, userLow + "", nr + "", true);
                        CalneToCommon.setStockValueColor(mActivity, lowPrice, low + "", nr + "", true);
                        hight.setText(CalneToCommon.handlerFloatNumber(hi));
                        lowPrice.setText(CalneToCommon.handlerFloatNumber(low));
                        hight1.setText(CalneToCommon.handlerFloatNumber(userHi));
                        low1.setText(CalneToCommon.handlerFloatNumber(userLow));
                        closePrice.setText(CalneToCommon.handlerFloatNumber(nr));

                        // Rate texts are fixed strings in this branch because the band is fixed.
                        hightRate.setText("10%");
                        hightRate.setTextColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));

                        lowRate.setText("-10%");
                        lowRate.setTextColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));

                        hightRate1.setText("5%");
                        hightRate1.setTextColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));

                        low1Rate1.setText("-5%");
                        // Only the -5% label is green in this branch; the -10% label above uses
                        // red.
                        low1Rate1.setTextColor(getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
                    } else {
                        // Derives the band from a and h: half-width chaZhi is the larger distance
                        // of either from close, and the axis runs from close - chaZhi to close +
                        // chaZhi. Example: close 10, a 10.6, h 9.8 gives chaZhi 0.6, axis 9.4 to
                        // 10.6, inner labels 10.3 and 9.7, rates 6.0% and 3.0%.
                        YAxis ly = lineChart.getAxisLeft();
                        float fCl = Float.valueOf(close);
                        float hi = Float.valueOf(a);
                        float low = Float.valueOf(h);
                        float chaZhiH = hi - fCl;
                        float chaZhiL = low - fCl;
                        float chaZhi;
                        // the axis is symmetric around the close price, using the larger deviation
                        if ((Math.abs(chaZhiH)) > (Math.abs(chaZhiL))) {
                            if ((hi) > fCl) {
                                chaZhi = chaZhiH;
                            } else {
                                // Here a is at or below close, so its distance is mirrored above
                                // close to keep the range symmetric.
                                chaZhi = fCl - hi;
                                hi = (Math.abs(chaZhi)) + fCl;
                            }
                        } else {
                            if ((low) > fCl) {
                                chaZhi = chaZhiL;
                                // h is above close here, so the distance is measured from h and h
                                // itself becomes the top.
                                hi = low;
                            } else {
                                // Example: close 10, a 9.9, h 9.5: chaZhiL -0.5 is larger, h is
                                // below close, so chaZhi is 0.5 and the axis runs 9.5 to 10.5.
                                chaZhi = fCl - low;
                                hi = (Math.abs(chaZhi)) + fCl;
                            }
                        }

                        ly.setAxisMaxValue(hi);
                        ly.setAxisMinValue(fCl - chaZhi);
                        // Inner labels sit halfway between close and each edge.
                        float userHi = (hi - fCl) / 2 + fCl;
                        float userLow = fCl - chaZhi / 2;
                        CalneToCommon.setStockValueColor(mActivity, hight, hi + "", cl, true);
                        CalneToCommon.setStockValueColor(mActivity, hight1, userHi + "", cl, true);
                        CalneToCommon.setStockValueColor(mActivity, low1, userLow + "", cl, true);
                        CalneToCommon.setStockValueColor(mActivity, lowPrice, fCl - chaZhi + "", cl, true);
                        hight.setText(CalneToCommon.handlerFloatNumber(hi));
                        lowPrice.setText(CalneToCommon.handlerFloatNumber(fCl - chaZhi));
                        hight1.setText(CalneToCommon.handlerFloatNumber(userHi));
                        low1.setText(CalneToCommon.handlerFloatNumber(userLow));
                        closePrice.setText(CalneToCommon.handlerFloatNumber(fCl));

                        // Band half-width as a percent of close, rounded to two decimals. If close
                        // is zero the result is not finite, BigDecimal throws, and the catch below
                        // skips the redraw.
                        float cprZf = chaZhi / fCl * 100;
                        cprZf = new BigDecimal(cprZf).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                        float cprZf50 = cprZf / 2;
                        cprZf50 = new BigDecimal(cprZf50).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                        hightRate.setText(cprZf + "%");
                        hightRate.setTextColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));

                        lowRate.setText("-" + cprZf + "%");
                        lowRate.setTextColor(getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));

                        hightRate1.setText(cprZf50 + "%");
                        hightRate1.setTextColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));

                        low1Rate1.setText("-" + cprZf50 + "%");
                        low1Rate1.setTextColor(getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
                    }
                    // Reached only if every parse above succeeds; a failure leaves the fields
                    // updated but the line chart not redrawn.
                    setLineData(temp, timZ);
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onBarChart(String tp, ArrayList<MinChartData.MinChartBean> temp, ArrayList<String> timZ) {
                if (hide) return;
                close = close;
                setBarData(tp, temp, timZ);
            }

            @Override
            public void onPankou(ArrayList<StockNewData.PanKouBean> buy, ArrayList<StockNewData.PanKouBean> sell, String colse) {
                if (hide) return;
                close = colse;
                if (listener != null) {
                    listener.onPanKouChanged(buy, sell, colse);
                }
                MinChartFragment.this.buy = buy;
                MinChartFragment.this.sell = sell;
            }

            @Override
            public void onTranDetail(ArrayList<TrasnDetails.TrasnDetailBean> trasnDetailBeens) {
                if (hide) return;
                close = close;
                if (listener2 != null) {
                    listener2.onTransDetailChanged(trasnDetailBeens, close);
                }
                MinChartFragment.this.trasnDetailBeens = trasnDetailBeens;
            }

            @Override
            public void onAttAndDef(String att, String def) {
                if (TextUtils.isEmpty(att) || TextUtils.isEmpty(def)) {
                    return;
                }
                float attF;
                float defF;
                try {
                    attF = Float.parseFloat(att);
                } catch (Exception e) {
                    return;
                }

                try {
                    defF = Float.parseFloat(def);
                } catch (Exception e) {
                    return;
                }
                // The side with the larger value, or the first one on a tie, gets the gradient
                // drawable; the other gets the plain one.
                if (attF >= defF) {
                    attackProgress.setProgressDrawable(getResources().getDrawable(CalneToCommon.isStockBgDark() ? R.drawable.gradient_attack_progress_dark : R.drawable.gradient_attack_progress_light));
                    defenceProgress.setProgressDrawable(getResources().getDrawable(CalneToCommon.isStockBgDark() ? R.drawable.defence_progress_dark : R.drawable.defence_progress_light));
                } else {
                    attackProgress.setProgressDrawable(getResources().getDrawable(CalneToCommon.isStockBgDark() ? R.drawable.attack_progress_dark : R.drawable.attack_progress_light));
                    defenceProgress.setProgressDrawable(getResources().getDrawable(CalneToCommon.isStockBgDark() ? R.drawable.gradient_defence_progress_dark : R.drawable.gradient_defence_progress_light));
                }
                // Casting truncates, so 63.8 shows as 63 on the bar and as "63%".
                attackProgress.setProgress((int) attF);
                defenceProgress.setProgress((int) defF);
                attackValue.setText((int) attF + "%");
                defenceValue.setText((int) defF + "%");
            }
        });
        // isUpdate ensures the host load is requested only on the first init; later calls rely on
        // the host's own refreshes or on onHiddenChanged.
        if (!isUpdate) {
            isUpdate = true;
            if (mActivity instanceof StockDetailActivity) {
                ((StockDetailActivity) mActivity).init(GetMinChartRichParam.Type.one, false);
            } else {
                ((StockDetailLandActivity) mActivity).init(GetMinChartRichParam.Type.one, false);
            }
        }
    }

    boolean isGoToLand;

    /**
     * Maps a touch x to a data index for the gesture handlers; set in onResume.
     */
    MyChartHighlighter chartHighlighter;

    /**
     * True from a long press on the bar chart until the finger lifts from it.
     */
    boolean isBarTouch;

    /**
     * True from a long press until the next finger-up; while true, move events drag the highlight
     * instead of clearing it.
     */
    boolean isLongPressed;
    /**
     * True while a highlight is shown; finger-up passes its negation to the host's setUpdate.
     */
    private boolean isUpdate2;

    /**
     * Wires gestures on both charts so they act as one: a long press on either highlights the same
     * index on both and reports that point to the host. Moving the finger then drags the
     * highlight, and a touch that is not part of a long press clears both highlights and tells the
     * host to resume updates.
     */
    private void initChartAction() {

        lineChart.setOnChartGestureListener(new OnChartGestureListener() {
             /**
             * callbacck that is called when a gesture has started
             */
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            /**
             * callback that is called when a gesture has ended
             */
            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                // Only the portrait host gets scrolling back when a gesture ends; the landscape
                // host has no such call here.
                if(mActivity instanceof StockDetailActivity){
                    ((StockDetailActivity)mActivity).setScrollable(true);
                }
            }

            /**
             * callback that is called when the chart is long pressed
             */
            @Override
            public void onChartLongPressed(MotionEvent me) {
                // The index, mY and mValueY are taken before the data checks, so they are updated
                // even when the press is ignored.
                int index = chartHighlighter.getXIndex(me.getX());
                mY = me.getY();
                mValueY = lineChart.getYValueByTouchPoint(me.getX(), me.getY(), YAxis.AxisDependency.LEFT);
                if (lineChart.getData() == null || temp == null || temp.size() == 0) {
                    return;
                }
                // A press past the last point does nothing; this needs temp and the charted points
                // to line up.
                if (temp.size() - 1 < index) {
                    return;
                }
                if (mActivity instanceof StockDetailActivity) {
                    if (temp != null) {
                        try {
                            // If the label or point is missing the press is abandoned before
                            // anything is highlighted.
                            String time = timeZ.get(index);
                            time = time.substring(0, 2) + ":" + time.substring(2, 4);
                            ((StockDetailActivity) mActivity).setMiniData(temp.get(index), close, time);
                        } catch (Exception e) {
                            return;
                        }
                    }
                } else {
                    if (temp != null) {
                        try {
                            String time = timeZ.get(index);
                            time = time.substring(0, 2) + ":" + time.substring(2, 4);
                            ((StockDetailLandActivity) mActivity).setMiniData(temp.get(index), close, time);
                        } catch (Exception e) {
                            return;
                        }
                    }
                }
                // The custom horizontal indicator is enabled on both line sets so the crosshair
                // shows while pressed; the catch covers charts whose data sets are missing or of
                // another type.
                try {
                    ((LineDataSet) lineChart.getLineData().getDataSetByIndex(0)).setDrawCustomHorizontalHighlightIndicator(true);
                    ((LineDataSet) lineChart.getLineData().getDataSetByIndex(1)).setDrawCustomHorizontalHighlightIndicator(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Both charts are highlighted at the same index so the price and volume markers
                // line up.
                lineChart.highlightValue(index, mY, mValueY, 0);
                barChart.highlightValue(index, mY, mValueY, 0);
                isUpdate2 = true;
                isLongPressed = true;
                // Drag is turned on so following move events stay with the chart; onActionDown and
                // onActionMove turn it off again outside a long press.
                lineChart.setDragEnabled(true);
                barChart.setDragEnabled(true);
                // The host is told to pause updates while the highlight is held.
                if (mActivity instanceof StockDetailActivity) {
                    ((StockDetailActivity) mActivity).setUpdate(false,false);
                }else {
                    ((StockDetailLandActivity) mActivity).setUpdate(false,false);
                }
            }

            /**
             * callback that is called when the chart is double-tapped
             */
            @Override
            public void onChartDoubleTapped(MotionEvent me) {

            }

            /**
             * callback that is called when the chart is single-tapped
             */
            @Override
            public void onChartSingleTapped(MotionEvent me) {
                // A tap outside a long press marks that no highlight is active, so the next
                // finger-up lets the host refresh fully.
                if(!isLongPressed) {
                    isUpdate2 = false;
                }
            }

            /**
             * callback that is called when a fling gesture is made on the chart
             *
             * @param velocityX
             * @param velocityY
             */
            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

            }

            /**
             * callback that is called when the chart is scales by pinch zoom gesture
             *
             * @param scaleX scalefactor on the x-axis
             * @param scaleY scalefactor on the y-axis
             */
            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

            }

            /**
             * callback that is called when the chart is moved/translated by touch drag
             *
             * @param dX  change on X since last call
             * @param dY  change on Y since last call
             */
            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {

            }
        });
        barChart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                if(mActivity instanceof StockDetailActivity){
                    ((StockDetailActivity)mActivity).setScrollable(true);
                }
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {
                // Marks that the long press came from the bar chart; the bar onActionUp clears it.
                isBarTouch = true;
                int index = chartHighlighter.getXIndex(me.getX());
                // map the touch on the bar chart below into line chart coordinates
                mY = lineChart.getViewPortHandler().getContentRect().height() + getResources().getDimension(R.dimen.y30) + me.getY();
                // Example: with a line content height of 600 px, a y30 of 30 px and a touch at y
                // 40 in the bar chart, mY is 670, a point below the line chart's content.
                mValueY = lineChart.getYValueByTouchPoint(me.getX(), mY, YAxis.AxisDependency.LEFT);
                // Unlike the line chart handler this checks barChart data, but still needs temp
                // for the index bounds.
                if (barChart.getData() == null || temp == null || temp.size() == 0) {
                    return;
                }
                if (temp.size() - 1 < index) {
                    return;
                }
                if (mActivity instanceof StockDetailActivity) {
                    if (temp != null) {
                        try {
                            String time = timeZ.get(index);
                            time = time.substring(0, 2) + ":" + time.substring(2, 4);
                            ((StockDetailActivity) mActivity).setMiniData(temp.get(index), close,time);
                        } catch (Exception e) {
                            return;
                        }
                    }
                } else {
                    if (temp != null) {
                        try {
                            String time = timeZ.get(index);
                            time = time.substring(0, 2) + ":" + time.substring(2, 4);
                            ((StockDetailLandActivity) mActivity).setMiniData(temp.get(index), close,time);
                        } catch (Exception e) {
                            return;
                        }
                    }
                }
                try {
                    ((LineDataSet) lineChart.getLineData().getDataSetByIndex(0)).setDrawCustomHorizontalHighlightIndicator(true);
                    ((LineDataSet) lineChart.getLineData().getDataSetByIndex(1)).setDrawCustomHorizontalHighlightIndicator(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                lineChart.highlightValue(index, mY, mValueY, 0);
                // The bar chart is highlighted by index on data set 0 only, since its y comes from
                // its own bar.
                barChart.highlightValue(index, 0);
                isUpdate2 = true;
                isLongPressed = true;
                lineChart.setDragEnabled(true);
                barChart.setDragEnabled(true);
                if(mActivity instanceof StockDetailActivity){
                    ((StockDetailActivity)mActivity).setUpdate(false,false);
                }else {
                    ((StockDetailLandActivity) mActivity).setUpdate(false,false);
                }
            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {

            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {
                if(!isLongPressed) {
                    isUpdate2 = false;
                }
            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {

            }
        });
        // Raw touch callbacks on the line chart run alongside the gesture listener; down and move
        // either keep a long-press highlight or clear everything, and up ends the long press.
        lineChart.getOnTouchListener().setCalnetoTouchLisenter(new ChartTouchListener.IOnCalnetoTouchLisenter() {
            @Override
            public void onActionUp(float x, float y) {
                // Ending the long press here means the next down is treated as a fresh touch that
                // clears the highlight.
                if (isLongPressed) {
                    isLongPressed = false;
                }
                // The first argument resumes host updates; the second is false when a highlight is
                // still shown, true when none is.
                if (mActivity instanceof StockDetailActivity) {
                    ((StockDetailActivity) mActivity).setUpdate(true, !isUpdate2);
                } else {
                    ((StockDetailLandActivity) mActivity).setUpdate(true, !isUpdate2);
                }
            }

            @Override
            public void onActionDown(float x, float y) {
                // During a long press a new down keeps the host paused so the held highlight is
                // not overwritten.
                if (isLongPressed) {
                    if (mActivity instanceof StockDetailActivity) {
                        ((StockDetailActivity) mActivity).setUpdate(false, false);
                    } else {
                        ((StockDetailLandActivity) mActivity).setUpdate(false, false);
                    }
                } else {
                    // Without data on both charts there is nothing to clear, so the touch is
                    // ignored.
                    if (lineChart == null || lineChart.getData() == null || temp == null || temp.size() == 0) {
                        return;
                    }
                    if (barChart == null || barChart.getData() == null || temp == null || temp.size() == 0) {
                        return;
                    }
                    // Index -1 removes the highlight on each chart.
                    barChart.highlightValue(-1, -1);
                    lineChart.highlightValue(-1, -1);
                    isUpdate2 = false;
                    if (mActivity instanceof StockDetailActivity) {
                        ((StockDetailActivity) mActivity).setUpdate(true, true);
                    } else {
                        ((StockDetailLandActivity) mActivity).setUpdate(true, true);
                    }
                    // Passing a null point and an empty time tells the host no point is selected.
                    if (mActivity instanceof StockDetailActivity) {
                        if (temp != null) {
                            try {
                                ((StockDetailActivity) mActivity).setMiniData(null, close, "");
                            } catch (Exception e) {

                            }
                        }
                    } else {
                        if (temp != null) {
                            try {
                                ((StockDetailLandActivity) mActivity).setMiniData(null, close, "");
                            } catch (Exception e) {

                            }
                        }
                    }
                    // Drag goes back off so the chart does not consume ordinary scrolling touches.
                    lineChart.setDragEnabled(false);
                    barChart.setDragEnabled(false);
                }
            }

            @Override
            public void onActionMove(float x, float y) {
                // While long pressed the highlight follows the finger, clamped to the last point:
                // with 120 points, an x that maps to index 130 highlights index 119.
                if (isLongPressed) {
                    int index = chartHighlighter.getXIndex(x);
                    if (temp == null || temp.size() == 0) {
                        return;
                    }
                    if (temp.size() - 1 < index) {
                        index = temp.size() - 1;
                    }
                    // In this handler the raw touch y is used directly because the touch is
                    // already in line chart coordinates.
                    mY = y;
                    mValueY = lineChart.getYValueByTouchPoint(x, y, YAxis.AxisDependency.LEFT);
                    lineChart.highlightValue(index, mY, mValueY, 0);
                    barChart.highlightValue(index, 0);
                    isUpdate2 = true;
                } else {
                    if (lineChart == null || lineChart.getData() == null || temp == null || temp.size() == 0) {
                        return;
                    }
                    if (barChart == null || barChart.getData() == null || temp == null || temp.size() == 0) {
                        return;
                    }
                    barChart.highlightValue(-1, -1);
                    lineChart.highlightValue(-1, -1);
                    isUpdate2 = false;
                    if (mActivity instanceof StockDetailActivity) {
                        ((StockDetailActivity) mActivity).setUpdate(true, true);
                    } else {
                        ((StockDetailLandActivity) mActivity).setUpdate(true, true);
                    }
                    if (mActivity instanceof StockDetailActivity) {
                        if (temp != null) {
                            try {
                                ((StockDetailActivity) mActivity).setMiniData(null, close, "");
                            } catch (Exception e) {

                            }
                        }
                    } else {
                        if (temp != null) {
                            try {
                                ((StockDetailLandActivity) mActivity).setMiniData(null, close, "");
                            } catch (Exception e) {

                            }
                        }
                    }
                    lineChart.setDragEnabled(false);
                    barChart.setDragEnabled(false);
                }

            }

            @Override
            public void onActionCancel(float x, float y) {

            }
        });

        // Same behaviour as the line chart's raw touch listener, except that touch y is shifted
        // into line chart coordinates and isBarTouch is cleared on finger-up.
        barChart.getOnTouchListener().setCalnetoTouchLisenter(new ChartTouchListener.IOnCalnetoTouchLisenter() {
            @Override
            public void onActionUp(float x, float y) {
                // Any finger-up on the bar chart ends the bar-originated long press.
                isBarTouch = false;
                if (isLongPressed) {
                    isLongPressed = false;
                }
                if(mActivity instanceof StockDetailActivity){
                    ((StockDetailActivity)mActivity).setUpdate(true,!isUpdate2);
                }else {
                    ((StockDetailLandActivity) mActivity).setUpdate(true, !isUpdate2);
                }
            }

            @Override
            public void onActionDown(float x, float y) {
                if (isLongPressed) {
                    if(mActivity instanceof StockDetailActivity){
                        ((StockDetailActivity)mActivity).setUpdate(false,false);
                    }else {
                        ((StockDetailLandActivity) mActivity).setUpdate(false,false);
                    }
                } else {
                    if (lineChart == null || lineChart.getData() == null || temp == null || temp.size() == 0) {
                        return;
                    }
                    if (barChart == null || barChart.getData() == null || temp == null || temp.size() == 0) {
                        return;
                    }
                    barChart.highlightValue(-1, -1);
                    lineChart.highlightValue(-1, -1);
                    isUpdate2 = false;
                    if(mActivity instanceof StockDetailActivity){
                        ((StockDetailActivity)mActivity).setUpdate(true,true);
                    }else {
                        ((StockDetailLandActivity) mActivity).setUpdate(true,true);
                    }
                    if (mActivity instanceof StockDetailActivity) {
                        if (temp != null) {
                            try {
                                ((StockDetailActivity) mActivity).setMiniData(null, close,"");
                            } catch (Exception e) {

                            }
                        }
                    } else {
                        if (temp != null) {
                            try {
                                ((StockDetailLandActivity) mActivity).setMiniData(null, close,"");
                            } catch (Exception e) {

                            }
                        }
                    }
                    lineChart.setDragEnabled(false);
                    barChart.setDragEnabled(false);
                }
            }

            @Override
            public void onActionMove(float x, float y) {
                if (isLongPressed) {
                    int index = chartHighlighter.getXIndex(x);
                    if (temp == null || temp.size() == 0) {
                        return;
                    }
                    if (temp.size() - 1 < index) {
                        index = temp.size() - 1;
                    }
                    // Same mapping as the bar long press: the line content height plus y30 is
                    // added to the bar touch y.
                    mY = lineChart.getViewPortHandler().getContentRect().height() + getResources().getDimension(R.dimen.y30) + y;
                    mValueY = lineChart.getYValueByTouchPoint(x, mY, YAxis.AxisDependency.LEFT);
                    lineChart.highlightValue(index, mY, mValueY, 0);
                    barChart.highlightValue(index, 0);
                    isUpdate2 = true;
                } else {
                    if (lineChart == null || lineChart.getData() == null || temp == null || temp.size() == 0) {
                        return;
                    }
                    if (barChart == null || barChart.getData() == null || temp == null || temp.size() == 0) {
                        return;
                    }
                    barChart.highlightValue(-1, -1);
                    lineChart.highlightValue(-1, -1);
                    isUpdate2 = false;
                    if(mActivity instanceof StockDetailActivity){
                        ((StockDetailActivity)mActivity).setUpdate(true,true);
                    }else {
                        ((StockDetailLandActivity) mActivity).setUpdate(true,true);
                    }
                    if (mActivity instanceof StockDetailActivity) {
                        if (temp != null) {
                            try {
                                ((StockDetailActivity) mActivity).setMiniData(null, close,"");
                            } catch (Exception e) {

                            }
                        }
                    } else {
                        if (temp != null) {
                            try {
                                ((StockDetailLandActivity) mActivity).setMiniData(null, close,"");
                            } catch (Exception e) {

                            }
                        }
                    }
                    lineChart.setDragEnabled(false);
                    barChart.setDragEnabled(false);
                }

            }

            @Override
            public void onActionCancel(float x, float y) {

            }
        });
        // Mirrors a line chart selection onto the bar chart and reports the selected point and its
        // HH:MM time to the host.
        lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                if (barChart != null && barChart.getData() != null && temp != null && temp.size() != 0) {
                    // The highlight's y is replaced with mY before it is handed to the bar chart,
                    // so both show the horizontal line at the touch height.
                    h.setY(mY);
                    barChart.highlightValue(h, false);
                    isUpdate2 = true;
                    if (mActivity instanceof StockDetailActivity) {
                        if (temp != null) {
                            try {
                                // The highlight's x index is used for both timeZ and temp; the
                                // catch absorbs an index with no point or a short time label.
                                String time = timeZ.get(h.getXIndex());
                                time = time.substring(0, 2) + ":" + time.substring(2, 4);
                                ((StockDetailActivity) mActivity).setMiniData(temp.get(h.getXIndex()), close,time);
                            } catch (Exception e1) {

                            }
                        }
                    } else {
                        if (temp != null) {
                            try {
                                String time = timeZ.get(h.getXIndex());
                                time = time.substring(0, 2) + ":" + time.substring(2, 4);
                                ((StockDetailLandActivity) mActivity).setMiniData(temp.get(h.getXIndex()), close,time);
                            } catch (Exception e1) {

                            }
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected() {
                // When the line selection clears, the bar highlight is cleared too and the host's
                // point display is reset.
                if (barChart != null && barChart.getData() != null && temp != null && temp.size() != 0) {
                    barChart.highlightValue(-1, -1);
                    isUpdate2 = false;
                    if (mActivity instanceof StockDetailActivity) {
                        if (temp != null) {
                            try {
                                ((StockDetailActivity) mActivity).setMiniData(null, close,"");
                            } catch (Exception e1) {

                            }
                        }
                    } else {
                        if (temp != null) {
                            try {
                                ((StockDetailLandActivity) mActivity).setMiniData(null, close,"");
                            } catch (Exception e1) {

                            }
                        }
                    }
                }
            }
        });

        // Mirrors a bar chart selection onto the line chart, and reports the point to the host the
        // same way as the line listener.
        barChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                if (lineChart != null && lineChart.getData() != null && temp != null && temp.size() != 0) {
                    lineChart.highlightValue(h, false);
                    isUpdate2 = true;
                    if (mActivity instanceof StockDetailActivity) {
                        if (temp != null) {
                            try {
                                String time = timeZ.get(h.getXIndex());
                                time = time.substring(0, 2) + ":" + time.substring(2, 4);
                                ((StockDetailActivity) mActivity).setMiniData(temp.get(h.getXIndex()), close,time);
                            } catch (Exception e1) {

                            }
                        }
                    } else {
                        if (temp != null) {
                            try {
                                String time = timeZ.get(h.getXIndex());
                                time = time.substring(0, 2) + ":" + time.substring(2, 4);
                                ((StockDetailLandActivity) mActivity).setMiniData(temp.get(h.getXIndex()), close,time);
                            } catch (Exception e1) {

                            }
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected() {
                // When the bar selection clears, the line highlight is cleared too and the host's
                // point display is reset.
                if (lineChart != null && lineChart.getData() != null && temp != null && temp.size() != 0) {
                    lineChart.highlightValue(-1, -1);
                    isUpdate2 = false;
                    if (mActivity instanceof StockDetailActivity) {
                        if (temp != null) {
                            try {
                                ((StockDetailActivity) mActivity).setMiniData(null, close,"");
                            } catch (Exception e1) {

                            }
                        }
                    } else {
                        if (temp != null) {
                            try {
                                ((StockDetailLandActivity) mActivity).setMiniData(null, close,"");
                            } catch (Exception e1) {

                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Unbinds the views and stops the host timer; the root view may survive in the weak reference
     * and is rebound on the next onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        if (mActivity instanceof StockDetailActivity) {
            ((StockDetailActivity) mActivity).stopTimer();
        } else {
            ((StockDetailLandActivity) mActivity).stopTimer();
        }
    }

    /**
     * Handles the panel switch, the orientation button and the two tabs. A transaction is started
     * for every click but only committed in the tab cases.
     */
    @OnClick({R.id.switch_pankou,R.id.go_land, R.id.fragment_mini_chart_tab0, R.id.fragment_mini_chart_tab1})
    public void onClick(View view) {
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        switch (view.getId()) {
            case R.id.switch_pankou:
                // Hiding layout0 swaps the icon to the open version; showing it swaps to the close
                // version, in the current theme.
                if(isPankouShow){
                    layout0.setVisibility(View.GONE);
                    if (CalneToCommon.isStockBgDark()) {
                        switchPankou.setBackgroundResource(R.mipmap.icon_pankou_open_dark);
                    } else {
                        switchPankou.setBackgroundResource(R.mipmap.icon_pankou_open_light);
                    }
                    isPankouShow=false;
                }else {
                    layout0.setVisibility(View.VISIBLE);
                    if (CalneToCommon.isStockBgDark()) {
                        switchPankou.setBackgroundResource(R.mipmap.icon_pankou_close_dark);
                    } else {
                        switchPankou.setBackgroundResource(R.mipmap.icon_pankou_close_light);
                    }
                    isPankouShow=true;
                }
                break;
            case R.id.go_land:
                // In portrait the host changes orientation; in the landscape activity the result
                // is set to OK and that activity finishes.
                if(mActivity instanceof StockDetailActivity){
                    ((StockDetailActivity)mActivity).changeOrentaion();
                }else if(mActivity instanceof StockDetailLandActivity){
                    mActivity.setResult(Activity.RESULT_OK);
                    mActivity.finish();
                }
                break;
            case R.id.fragment_mini_chart_tab0:
                // panKouFragment is null only if the view was never built; normally
                // setDefaultFragment already made it.
                if (panKouFragment == null) {
                    panKouFragment = new PanKouFragment();
                    panKouFragment.setParent(this);
                }
                // A fragment is added to the container once and afterwards only shown or hidden,
                // so its state is kept across tab switches.
                if (!panKouFragment.isAdded()) {
                    fragmentTransaction.hide(current).add(R.id.fragment_mini_chart_fragmentlayout, panKouFragment).commitAllowingStateLoss();
                } else {
                    fragmentTransaction.hide(current).show(panKouFragment).commitAllowingStateLoss();
                }
                current = panKouFragment;
                // The selected tab text is blue in both themes; only the unselected tab colour
                // depends on the theme.
                if (CalneToCommon.isStockBgDark()) {
                    fragmentMiniChartTab0.setTextColor(getResources().getColor(R.color.home_ask_blue));
                    fragmentMiniChartTab1.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                } else {
                    fragmentMiniChartTab0.setTextColor(getResources().getColor(R.color.home_ask_blue));
                    fragmentMiniChartTab1.setTextColor(getResources().getColor(R.color.text_third_title));
                }
                break;
            case R.id.fragment_mini_chart_tab1:
                // The trade fragment is created on first selection with the transaction list and
                // close held at that moment.
                if (tradeDetailFragment == null) {
                    tradeDetailFragment = new TradeDetailFragment();
                    tradeDetailFragment.setParent(this);
                    tradeDetailFragment.setData(trasnDetailBeens, close);
                }
                if (!tradeDetailFragment.isAdded()) {
                    fragmentTransaction.hide(current).add(R.id.fragment_mini_chart_fragmentlayout, tradeDetailFragment).commitAllowingStateLoss();
                } else {
                    fragmentTransaction.hide(current).show(tradeDetailFragment).commitAllowingStateLoss();
                }
                current = tradeDetailFragment;
                if (CalneToCommon.isStockBgDark()) {
                    fragmentMiniChartTab1.setTextColor(getResources().getColor(R.color.home_ask_blue));
                    fragmentMiniChartTab0.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                } else {
                    fragmentMiniChartTab1.setTextColor(getResources().getColor(R.color.home_ask_blue));
                    fragmentMiniChartTab0.setTextColor(getResources().getColor(R.color.text_third_title));
                }
                break;
        }

    }

    /**
     * Replaces any earlier listener; pass null to stop onPankou forwarding.
     */
    public void setMinListener(IMinChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces any earlier listener; pass null to stop onTranDetail forwarding.
     */
    public void setMinListener2(IMinChangedListener listener) {
        this.listener2 = listener;
    }

    /**
     * Strips square brackets and double quotes, then splits on commas: "[\"0930\",\"0931\"]" gives
     * {"0930", "0931"}. A null input returns null.
     */
    private String[] handleTimez(String time) {
        if (time == null) return null;
        time = time.replace("[", "");
        time = time.replace("]", "");
        time = time.replace("\"", "");
        return time.split(",");
    }

    /**
     * The close last set by onLineChart or onPankou; null before either has run.
     */
    public String getClose() {
        return close;
    }

    /**
     * NPRI of the last point; temp must be non-empty, and its last element non-null.
     */
    public String getNpri() {
        return temp.get(temp.size() - 1).getNPRI();
    }

    private String finalCode;

    public String getFinalCode() {
        return finalCode;
    }

    /**
     * CRAT of the last point, with the same requirement as getNpri.
     */
    public String getCrat() {
        return temp.get(temp.size() - 1).getCRAT();
    }

    /**
     * base comes from the lookup in onCreateView and must have been found.
     */
    public String getStockName() {
        return base.getSname();
    }

    public String getStockCode() {
        return base.getScode();
    }

    /**
     * Mirrors the hidden state from onHiddenChanged; starts false.
     */
    boolean hide;

    /**
     * Set on the first init so the host load request in init happens once.
     */
    private boolean isUpdate;

    /**
     * Lets the child panels receive the lists that arrive here, each with the close value current
     * at that moment.
     */
    public interface IMinChangedListener {
        public void onPanKouChanged(ArrayList<StockNewData.PanKouBean> buy, ArrayList<StockNewData.PanKouBean> sell, String close);

        public void onTransDetailChanged(ArrayList<TrasnDetails.TrasnDetailBean> trasnDetailBeens, String close);
    }

    /**
     * Instrument found by finalCode in onCreateView; its type decides whether the extra panel
     * views show.
     */
    StockBase base;

    /**
     * Empties the old line data before clearing the chart; before the first setData there is no
     * data, and the catch absorbs that exception.
     */
    private void clearLineChart() {
        try {
            this.lineChart.getLineData().clearValues();
        }catch (Exception e){
            e.printStackTrace();
        }
        this.lineChart.clear();
    }

    /**
     * Same as clearLineChart for the volume chart.
     */
    private void clearBarChart() {
        try {
            this.barChart.getBarData().clearValues();
        }catch (Exception e){
            e.printStackTrace();
        }
        this.barChart.clear();
    }

    /**
     * Pixel y of the current highlight in line chart coordinates, shared by the long-press, move
     * and selection handlers.
     */
    float mY;
    /**
     * Left-axis value at mY, passed with it when highlighting the line chart.
     */
    float mValueY;
    float max;
    float min;
    /**
     * Largest MTVOL seen so far; setBarData raises it and uses it as the bar chart's axis top.
     */
    float maxOL;

    /**
     * Re-applies the last highlight recorded by each chart's touch listener, skipping a chart
     * whose listener or last highlight is missing.
     */
    public void holdHighLight(){
        if(lineChart!=null&&lineChart.getOnTouchListener()!=null&&lineChart.getOnTouchListener().getLastHighlighted()!=null){
            lineChart.highlightValue(lineChart.getOnTouchListener().getLastHighlighted());
        }
        if(barChart!=null&&barChart.getOnTouchListener()!=null&&barChart.getOnTouchListener().getLastHighlighted()!=null){
            barChart.highlightValue(barChart.getOnTouchListener().getLastHighlighted());
        }
    }
}
