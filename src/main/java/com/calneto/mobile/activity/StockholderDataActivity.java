/*
 * Shows shareholder data for one stock code taken from the intent extra "finalCode". The screen
 * has a paged header, a combined bar-and-line chart with side axis labels, and three horizontal
 * lists plus two name columns. onCreate picks a dark or white layout, binds the views, attaches
 * adapters to still-empty lists and then starts one asynchronous request. If the response code is
 * 1 and it carries data, its onSuccess callback passes the same StockHolderInfo to viewPagerData,
 * graphView, recycleViewData and initview2. It then appends to the list fields and refreshes the
 * adapters. The lists are only ever appended to, so any later result would add to what an earlier
 * one left.
 */
package com.calneto.mobile.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.CombinedChart;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.RepeatViewPagerAdapter;
import com.calneto.mobile.activity.adapter.StockHolderRecyViewAdapter1;
import com.calneto.mobile.activity.adapter.StockHolderView2Adapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.model.StockHolderBean;
import com.calneto.mobile.net.request.stock.StockHolderRichParam;
import com.calneto.mobile.utils.CombinedChartManager;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:持股数据<br>
 */
public class StockholderDataActivity extends BaseFragmentActivity {

    /**
     * These fields are filled by the view binder. None may be touched before ButterKnife.bind runs
     * in onCreate.
     */
    @Bind(R.id.topBar)
    CalneToTopBar topBar;

    @Bind(R.id.viewPager)
    ViewPager viewPager;
    @Bind(R.id.combineChart)
    CombinedChart combineChart;//组合图

    @Bind(R.id.recyclerView1)
    RecyclerView recyclerView1;

    @Bind(R.id.recycleContainLin2)
    LinearLayout recycleContainLin2;
    @Bind(R.id.recycleContainLin3)
    LinearLayout recycleContainLin3;

    @Bind(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @Bind(R.id.recyclerView3)
    RecyclerView recyclerView3;
    //曲线图 左侧显示
    @Bind(R.id.graphLeft3)
    TextView graphLeft3;
    @Bind(R.id.graphLeft2)
    TextView graphLeft2;
    @Bind(R.id.graphLeft1)
    TextView graphLeft1;

    //曲线图 右侧显示
    @Bind(R.id.graphRight3)
    TextView graphRight3;
    @Bind(R.id.graphRight2)
    TextView graphRight2;
    @Bind(R.id.graphRight1)
    TextView graphRight1;

    @Bind(R.id.chartEmpty)
    TextView chartEmpty;
    @Bind(R.id.viewPagerEmpty)
    TextView viewPagerEmpty;


    @Bind(R.id.ltgdEmptyView)
    LinearLayout ltgdEmptyView;
    @Bind(R.id.gdEmptyView)
    LinearLayout gdEmptyView;

    /**
     * Indicator dots read by setImageBackground. They must be assigned before that method runs,
     * because it iterates over the full array.
     */
    private ImageView[] imageViews;//viewpager 指示点

    /**
     * The adapters are created in recycleView1, recycleView2_3 and viewPagerData. The section 2
     * and section 3 adapters share one class but work over separate lists.
     */
    private RepeatViewPagerAdapter repeatViewPagerAdapter;
    private StockHolderRecyViewAdapter1 stockHolderRecyViewAdapter1;
    private StockHolderView2Adapter stockHolderView2Adapter;
    private StockHolderView2Adapter stockHolderView3Adapter;

    /**
     * These lists are handed to the adapters. The network callback only appends to them and then
     * calls notifyDataSetChanged, so they start empty and grow.
     */
    private List<StockHolderBean.SData> sDataList = new ArrayList<>();
    private List<StockHolderBean.BData> bDataList = new ArrayList<>();
    private List<StockHolderBean.ItData> itDataList2 = new ArrayList<>();
    private List<StockHolderBean.ItData> itDataList3 = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is chosen by theme, and both variants must contain every bound id. bind must
        // come after setContentView or the views cannot be found.
        setContentView(CalneToCommon.isStockBgDark() ? R.layout.stockholder_data_layout_theme_dark : R.layout.stockholder_data_layout_theme_white);
        ButterKnife.bind(this);

        // The adapters are attached before the request starts because the callback calls
        // notifyDataSetChanged on them. Until then the lists show nothing.
        viewOnclick();
        recycleView1();
        recycleView2_3();
        // If the extra is missing, null is passed into the request as the code.
        stockHolerData(getIntent().getStringExtra("finalCode"));

    }
    private void viewOnclick() {
        // Only the left button is handled: it closes the activity.
        topBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                StockholderDataActivity.this.finish();
            }
        });
    }

    //-------------------------------------------处理viewPage
    private void viewPagerData(StockHolderBean.StockHolderInfo stockHolderInfo){
        // This method expects a non-null stockHolderInfo; onSuccess checks for that before
        // calling. With no SData, one blank SData is added so the pager still has a page, and the
        // viewPagerEmpty text is shown over it.
        if(stockHolderInfo.getSdata() !=null && stockHolderInfo.getSdata().size()>0) {
            sDataList.addAll(stockHolderInfo.getSdata());
            viewPagerEmpty.setVisibility(View.GONE);
        }else{
            viewPagerEmpty.setVisibility(View.VISIBLE);
            List<StockHolderBean.SData> data = new ArrayList<>();
            data.add(new StockHolderBean.SData());
            sDataList.addAll(data);
        }
        // A new adapter is built on each call, over the same growing sDataList.
        repeatViewPagerAdapter = new RepeatViewPagerAdapter(sDataList, this);

        viewPager.setAdapter(repeatViewPagerAdapter);

        viewPager.addOnPageChangeListener( new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int arg0) {
            }
        });

        // Opens on the first page, which is the blank placeholder page when there was no data.
        viewPager.setCurrentItem(0);//设置第一次item试图

    }
    /**
     * Gives the dot at selectItems the theme's highlight drawable and every other dot the normal
     * one. For example, selectItems 1 with three dots lights index 1 only. An index outside the
     * array lights none.
     */
    private void setImageBackground(int selectItems) {

        for (int i = 0; i < imageViews.length; i++) {
            if (i == selectItems){
                imageViews[i].setBackgroundResource(CalneToCommon.isStockBgDark() ? R.drawable.stock_index_theme_black_light : R.drawable.stock_index_theme_white_light);
            }else{
                imageViews[i].setBackgroundResource(CalneToCommon.isStockBgDark() ? R.drawable.stock_index_theme_black_normal : R.drawable.stock_index_theme_white_normal);
            }
        }
    }
    //-------------------------------------------处理viewPage


    //--------------------------------------------曲线图
    private void graphView(StockHolderBean.StockHolderInfo stockHolderInfo) {

        // With null info, only the empty-chart text is shown. The axis labels keep their previous
        // text.
        if (stockHolderInfo == null) {
            chartEmpty.setVisibility(View.VISIBLE);
            return;
        }
        // Each bar entry is a one-element list holding the holder total, and each date adds one
        // colour string. All four lists therefore line up by index, one entry per date.
        List<List<Float>> mulBarDatas = new ArrayList<>();
        List<List<Float>> mulLineDatas = new ArrayList<>();
        List<String> XDatas = new ArrayList<>();
        List<String> mulColors = new ArrayList<>();

        List<Float> firstFloatValues = new ArrayList<>();
        List<StockHolderBean.ChartData> chartData = stockHolderInfo.getChart_data();
        if (chartData == null) {
            chartData = new ArrayList<>();
        }
        // max1 tracks the largest holder total, starting from 0. max2 and min2 track the price and
        // are seeded from the first entry, so a first price below 0 is still handled correctly.
        float max1 = 0, max2 = 0, min2 = 0;
        int i = 0;
        // A null chart list is treated as empty, so the empty state below is shown.
        for (StockHolderBean.ChartData chartData1 : chartData) {
            // i only marks the first pass, for that seeding.
            if (i == 0) {
                max2 = chartData1.getSTK_PRICE();
                min2 = max2;
            }
            //股东总数最大值
            if (max1 < chartData1.getTOT_HOLDER()) {
                max1 = chartData1.getTOT_HOLDER();
            }
            //股票价格最大值
            if (max2 < chartData1.getSTK_PRICE()) {
                max2 = chartData1.getSTK_PRICE();
            }
            //股票最小值
            if (min2 > chartData1.getSTK_PRICE()) {
                min2 = chartData1.getSTK_PRICE();
            }
            i++;
            firstFloatValues.add(chartData1.getSTK_PRICE());
            List<Float> mulBarValues = new ArrayList<>();
            mulBarValues.add(chartData1.getTOT_HOLDER());
            mulColors.add( "#2883e0");
            XDatas.add(chartData1.getDATE());
            mulBarDatas.add(mulBarValues);
        }
        // The price series is added as a line only when there is data, so an empty chart gets no
        // line.
        if(chartData.size()>0) {
            mulLineDatas.add(firstFloatValues);//每一条集合就是一条line线
        }
        // All settings are applied before showCombinedChart draws the chart from the four lists
        // built above.
        CombinedChartManager combinedChartManager = new CombinedChartManager(combineChart);
        //设置背景颜色
        combinedChartManager.setBackGroundColor("#00162a");
        //设置曲线的颜色
        combinedChartManager.setLineColor("#f2493b");
        //设置背景颜色
        combinedChartManager.setBackGroundColor("#00000000");
        //横坐标轴文本的颜色
        combinedChartManager.setxLableTextColor(CalneToCommon.isStockBgDark() ? "#9BA4AF" : "#999999");
        //柱条顶部不显示 具体数字
        combinedChartManager.setShowBarTopValue(false);
        //显示方式
        combinedChartManager.setxLableFormatStyle(2);
        //展示组合图
        combinedChartManager.showCombinedChart(mulLineDatas, mulBarDatas, XDatas, mulColors);

        // The left labels are 0, half of max1 and all of max1, each divided by 10000. For example,
        // max1 = 50000 gives h = 25000, so the labels become "0.00", 2.5 and 5 before
        // numberFormat1 formats them. The right labels are the lowest, middle and highest price:
        // prices 10, 14 and 12 give 10, 12 and 14.
        float h = max1 / 2;
        graphLeft1.setText("0.00");
        graphLeft2.setText(CalneToCommon.numberFormat1(String.valueOf(h / 10000),true));
        graphLeft3.setText(CalneToCommon.numberFormat1(String.valueOf(2 * h / 10000),true));
        graphRight1.setText(CalneToCommon.handlerFloatNumber(min2));
        graphRight2.setText(CalneToCommon.handlerFloatNumber((max2 + min2) / 2));
        graphRight3.setText(CalneToCommon.handlerFloatNumber(max2));

        // With no data, the empty text is shown and all six labels are blanked, replacing the
        // values set just above.
        if (chartData.size() > 0) {
            chartEmpty.setVisibility(View.GONE);
            mulLineDatas.add(firstFloatValues);//每一条集合就是一条line线
        } else {
            chartEmpty.setVisibility(View.VISIBLE);
            graphLeft1.setText("");
            graphLeft2.setText("");
            graphLeft3.setText("");
            graphRight1.setText("");
            graphRight2.setText("");
            graphRight3.setText("");
        }
    }
    //--------------------------------------------曲线图

    //--------------------------------------------recycleView 区域1数据
    private void recycleView1(){
        // A horizontal list over bDataList, which stays empty until recycleViewData appends to it.
        stockHolderRecyViewAdapter1 = new StockHolderRecyViewAdapter1(this, bDataList);
        LinearLayoutManager linearLayoutManager = new  LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView1.setLayoutManager(linearLayoutManager);
        recyclerView1.setAdapter(stockHolderRecyViewAdapter1);
    }

    private void  recycleViewData(StockHolderBean.StockHolderInfo stockHolderInfo){

       // Null info leaves the list untouched.
       if(stockHolderInfo ==null)
           return;

        // As in viewPagerData, a missing or empty BData list becomes one blank placeholder item,
        // but no empty view is switched here.
        if(stockHolderInfo.getBdata() !=null && stockHolderInfo.getBdata().size()>0) {
            bDataList.addAll(stockHolderInfo.getBdata());
        }else{
            List<StockHolderBean.BData> data = new ArrayList<>();
            data.add(new StockHolderBean.BData());
            bDataList.addAll(data);
        }
        stockHolderRecyViewAdapter1.notifyDataSetChanged();

    }
    //--------------------------------------------recycleView 区域1数据

    //--------------------------------------------viewLinerViews 区域2 和 区域3 数据
    private void initview2(List<StockHolderBean.ItData> itData,int iType) {
        // iType 2 builds the name column in section 2; any other value builds it in section 3. The
        // container is cleared first, so a repeat call replaces the rows instead of duplicating
        // them.
        if(iType == 2){
            recycleContainLin2.removeAllViews();
        }else{
            recycleContainLin3.removeAllViews();
        }

        // Inflated with the target container as parent but with attachToRoot false. The layout
        // params come from the container, and the addView below attaches the view exactly once.
        View selectDataView = LayoutInflater.from(this).inflate(R.layout.stock_holder_contain2_item1, iType == 2 ? recycleContainLin2 : recycleContainLin3, false);
        TextView selectTextS = (TextView) selectDataView.findViewById(R.id.stockholer_contain2_layout_item2);
        // Section title: type 2 gets the first title, and every other type gets the second.
        selectTextS.setText(iType == 2 ? "十大流通股东" : "十大股东");
        selectTextS.setBackgroundColor(CalneToCommon.isStockBgDark() ? getResources().getColor(R.color._000511) : getResources().getColor(R.color.f7f7f7));

        if(iType == 2){
            recycleContainLin2.addView(selectDataView);
        }else{
            recycleContainLin3.addView(selectDataView);
        }

        // The column header row uses different colours from the name rows added below it.
        View selectDataViewName = LayoutInflater.from(this).inflate(R.layout.stockholder_contain2_layout, iType == 2 ? recycleContainLin2 : recycleContainLin3, false);
        TextView selectTextSName = (TextView) selectDataViewName.findViewById(R.id.stockholer_contain2_layout_item2);
        selectTextSName.setText("股东名称");
        selectTextSName.setBackgroundColor(CalneToCommon.isStockBgDark() ? getResources().getColor(R.color._010F24) : getResources().getColor(R.color.white));
        selectTextSName.setTextColor(CalneToCommon.isStockBgDark() ? getResources().getColor(R.color._9BA4AF) : getResources().getColor(R.color.text_third_title));

        if(iType == 2){
            recycleContainLin2.addView(selectDataViewName);
        }else{
            recycleContainLin3.addView(selectDataViewName);
        }


        // Only the first ItData entry supplies names. An empty list leaves just the title and
        // header rows.
        StockHolderBean.ItData itDataArray = null;
        if(itData.size()>0) {
            itDataArray = itData.get(0);
        }
        if(itDataArray == null) {
            return;
        }
        // One row is added per ItDataInfo, in list order.
        for (StockHolderBean.ItDataInfo iteam : itDataArray.getData()) {

            View takeDataView = LayoutInflater.from(this).inflate(R.layout.stockholder_contain2_layout, iType == 2 ? recycleContainLin2 : recycleContainLin3, false);
            TextView takeTextS = (TextView) takeDataView.findViewById(R.id.stockholer_contain2_layout_item2);
            takeTextS.setText(iteam.getNAME());
            takeTextS.setBackgroundColor(CalneToCommon.isStockBgDark() ? getResources().getColor(R.color._010F24) : getResources().getColor(R.color.white));
            takeTextS.setTextColor(CalneToCommon.isStockBgDark() ? getResources().getColor(R.color.white) : getResources().getColor(R.color._222222));

            if (iType == 2) {
                recycleContainLin2.addView(takeDataView);
            } else {
                recycleContainLin3.addView(takeDataView);
            }

        }
    }
    //--------------------------------------------viewLinerViews 区域2 和 区域3 数据

    private void recycleView2_3() {

        //区域2
        stockHolderView2Adapter = new StockHolderView2Adapter(this, itDataList2);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView2.setLayoutManager(linearLayoutManager);
        recyclerView2.setAdapter(stockHolderView2Adapter);
        //区域3
        stockHolderView3Adapter = new StockHolderView2Adapter(this, itDataList3);
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this);
        linearLayoutManager3.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView3.setLayoutManager(linearLayoutManager3);
        recyclerView3.setAdapter(stockHolderView3Adapter);
    }

    //数据处理
    private void stockHolerData(String finalStockCode) {
        // Runs asynchronously through liteHttp, and the result arrives in the listener below.
        liteHttp.executeAsync(new StockHolderRichParam(finalStockCode).setHttpListener(new HttpListener<StockHolderBean>() {
            @Override
            public void onSuccess(StockHolderBean data, Response<StockHolderBean> response) {
                super.onSuccess(data, response);
                // A null body, a code other than 1 or missing data ends here, and no view is
                // updated.
                if(data == null || data.getCode() !=1 || data.getData() == null)
                    return;
                // Each section reads the same StockHolderInfo. viewPagerData relies on the null
                // check above, because it does not check for null itself.
                viewPagerData(data.getData());
                graphView(data.getData());
                recycleViewData(data.getData());
                // The name columns are built from the raw response lists, and a null list skips
                // its column entirely.
                if ( data.getData().getItdata() != null) {
                    initview2(data.getData().getItdata(),2);
                }
                if ( data.getData().getData() != null) {
                    initview2(data.getData().getData(),3);
                }
                //linearLayout 数据
                if (data.getData().getItdata() != null && data.getData().getItdata().size()>0) {
                    itDataList2.addAll(data.getData().getItdata());
                    ltgdEmptyView.setVisibility(View.GONE);
                }else{
                    ltgdEmptyView.setVisibility(View.VISIBLE);
                }
                stockHolderView2Adapter.notifyDataSetChanged();
                if (data.getData().getData() != null && data.getData().getData().size()>0) {
                    itDataList3.addAll(data.getData().getData());
                    gdEmptyView.setVisibility(View.GONE);
                }else{
                    gdEmptyView.setVisibility(View.VISIBLE);
                }

                stockHolderView3Adapter.notifyDataSetChanged();


            }

            @Override
            public void onFailure(HttpException e, Response<StockHolderBean> response) {
                super.onFailure(e, response);

            }
        }));

    }


}
