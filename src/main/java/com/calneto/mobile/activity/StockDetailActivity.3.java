package com.calneto.mobile.activity;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.activity.base.BaseStockActivity;
import com.calneto.mobile.activity.fragment.IOnRefreshLinenser;
import com.calneto.mobile.activity.fragment.KlineFragment;
import com.calneto.mobile.activity.fragment.Min5ChartFragment;
import com.calneto.mobile.activity.fragment.MinChartFragment;
import com.calneto.mobile.activity.fragment.StockAnnouncementsFragment;
import com.calneto.mobile.activity.fragment.StockCardFragment;
import com.calneto.mobile.activity.fragment.StockFundFragment;
import com.calneto.mobile.activity.fragment.StockMemberFragment;
import com.calneto.mobile.activity.fragment.StockNewsFragment;
import com.calneto.mobile.activity.fragment.StockRealIndexFragment;
import com.calneto.mobile.activity.fragment.StockResearchReportsFragment;
import com.calneto.mobile.activity.fragment.StockTalkFragment;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.libs.ActionSheetDialog;
import com.calneto.mobile.model.MyStock;
import com.calneto.mobile.model.stock.MinChartData;
import com.calneto.mobile.model.stock.StockBase;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.view.CustomTabView5;
import com.calneto.mobile.view.FloatScrollView;
import com.calneto.mobile.view.StockMenuPopwindow;
import com.umeng.analytics.MobclickAgent;

/**
 * Detail screen for one code. It has two independent fragment areas. The chart area is tracked by
 * current and currentFragment. The information area below it is tracked by current2 and
 * currentFragment2. Each tab click hides the visible fragment of its area and then adds or shows
 * the target, so at most one fragment per area is visible.
 */
public class StockDetailActivity extends BaseStockActivity implements FloatScrollView.OnScrollListener, IOnRefreshLinenser, StockMenuPopwindow.IOnStockMenuPopClickLisenter {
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
    @Bind(R.id.detail_tab0)
    CustomTabView5 detailTab0;
    @Bind(R.id.detail_tab1)
    CustomTabView5 detailTab1;
    @Bind(R.id.detail_tab2)
    CustomTabView5 detailTab2;
    @Bind(R.id.detail_tab3)
    CustomTabView5 detailTab3;
    @Bind(R.id.detail_tab4)
    CustomTabView5 detailTab4;
    @Bind(R.id.detail_tab5)
    CustomTabView5 detailTab5;
    @Bind(R.id.stock_detail_layout3)
    LinearLayout stockDetailLayout3;



    private String code;

    MinChartFragment minChartFragment;
    Min5ChartFragment min5ChartFragment;
    KlineFragment klineFragment;
    KlineFragment kWeeklineFragment;
    KlineFragment KMonthlineFragment;
    KlineFragment kMinlineFragment;

    StockAnnouncementsFragment stockAnnouncementsFragment;
    StockNewsFragment stockNewsFragment;
    StockCardFragment stockBusinessCardFragment;
    StockResearchReportsFragment stockResearchReportsFragment;
    StockTalkFragment stockTalkFragment;
    StockFundFragment stockFundFragment;
    StockRealIndexFragment stockRealIndexFragment;
    StockMemberFragment stockMemberFragment;




    StockBase base;

    BaseFragment2 current;
    BaseFragment2 current2;
    int currentFragment, currentFragment2;

    MinChartData data1;

    boolean isMyStock;
    MyStock myStock;
    String stockinfo;
    String price;
    String rate;
    String sell1;
    String buy1;
    int min;

    public interface OnScrollListener {
        void onScroll();

        void onScrollStateChanged();
    }

    /**
     * Single handler for every tab and action button. Each tab fragment is created lazily on its
     * first click and kept in a field, so later clicks only show it again. Fragments must not be
     * re-added, which is why each branch checks isAdded().
     */
    @OnClick({R.id.detail_chart_tab0, R.id.detail_chart_tab1, R.id.detail_chart_tab2, R.id.detail_chart_tab3, R.id.detail_chart_tab4, R.id.detail_chart_tab5,
            R.id.detail_tab0, R.id.detail_tab1, R.id.detail_tab2, R.id.detail_tab3, R.id.detail_tab4, R.id.detail_tab5, R.id.change_orentation, R.id.stock_detail_warning, R.id.stock_detail_talk, R.id.stock_detail_send, R.id.stock_detail_add})
    public void onClick(View view) {
        // One transaction is opened per click and every branch commits it at most once. For the
        // interval tab the commit happens later, inside whichever sheet item the user picks,
        // because the anonymous listeners capture this transaction. If the sheet is dismissed
        // without a pick, the transaction is never committed.
        final FragmentTransaction transaction = getFragmentManager().beginTransaction();
        switch (view.getId()) {
            case R.id.detail_tab0:
                // The content of the first tab depends on the instrument type. "STK" shows
                // announcements, "IND" shows news, and "HY" shows members. Any other type leaves
                // the transaction uncommitted and the selection unchanged, but the analytics event
                // is still sent.
                if ("STK".equals(base.getType())) {
                    if (stockAnnouncementsFragment == null) {
                        stockAnnouncementsFragment = new StockAnnouncementsFragment();
                        stockAnnouncementsFragment.setDefalut(code, this);
                    }
                    if (!stockAnnouncementsFragment.isAdded()) {

                        // hide(current2) assumes the lower area already has a visible fragment.
                        // current2 must be set before the first tab click reaches here.
                        transaction.hide(current2).add(R.id.stock_detail_framelayout, stockAnnouncementsFragment).commitAllowingStateLoss();
                    } else {
                        transaction.hide(current2).show(stockAnnouncementsFragment).commitAllowingStateLoss();
                    }
                    // Keep current2 pointing at the visible fragment. The next tab click hides
                    // whatever this field holds.
                    current2 = stockAnnouncementsFragment;
                    // currentFragment2 records the index of the lower tab, 0 to 5, matching the
                    // detail_tab views.
                    currentFragment2 = 0;
                    detailTab0.selectTab(true);
                    detailTab1.selectTab(false);
                    detailTab2.selectTab(false);
                    detailTab3.selectTab(false);
                    detailTab4.selectTab(false);
                    detailTab5.selectTab(false);
                    stockDetailLayout3.setVisibility(View.GONE);


                } else if ("IND".equals(base.getType())) {
                    if (stockNewsFragment == null) {
                        stockNewsFragment = new StockNewsFragment();
                        stockNewsFragment.setDefalut(code, this);
                    }
                    if (!stockNewsFragment.isAdded()) {

                        transaction.hide(current2).add(R.id.stock_detail_framelayout, stockNewsFragment).commitAllowingStateLoss();
                    } else {
                        transaction.hide(current2).show(stockNewsFragment).commitAllowingStateLoss();
                    }current2 = stockNewsFragment;
                    currentFragment2 = 0;
                    detailTab0.selectTab(true);
                    detailTab1.selectTab(false);
                    detailTab2.selectTab(false);
                    detailTab3.selectTab(false);
                    detailTab4.selectTab(false);
                    detailTab5.selectTab(false);
                    stockDetailLayout3.setVisibility(View.GONE);

                } else if ("HY".equals(base.getType())) {
                    if (stockMemberFragment == null) {
                        stockMemberFragment = new StockMemberFragment();
                        stockMemberFragment.setDefalut(code, base.getSname(), this);
                    }
                    if (!stockMemberFragment.isAdded()) {
                        transaction.hide(current2).add(R.id.stock_detail_framelayout, stockMemberFragment).commitAllowingStateLoss();
                    } else {
                        transaction.hide(current2).show(stockMemberFragment).commitAllowingStateLoss();
                    }current2 = stockMemberFragment;
                    currentFragment2 = 0;
                    detailTab0.selectTab(true);
                    detailTab1.selectTab(false);
                    detailTab2.selectTab(false);
                    detailTab3.selectTab(false);
                    detailTab4.selectTab(false);
                    detailTab5.selectTab(false);

                }
                // The analytics event is keyed by tab position, not by the fragment shown, so all
                // three instrument types report the same event.
                MobclickAgent.onEvent(this, "tab_gonggao_total");
                break;
            case R.id.detail_tab1:
                if ("STK".equals(base.getType())) {
                    if (stockNewsFragment == null) {
                        stockNewsFragment = new StockNewsFragment();
                        stockNewsFragment.setDefalut(code, this);
                    }
                    if (!stockNewsFragment.isAdded()) {

                        transaction.hide(current2).add(R.id.stock_detail_framelayout, stockNewsFragment).commitAllowingStateLoss();
                    } else {
                        transaction.hide(current2).show(stockNewsFragment).commitAllowingStateLoss();
                    }current2 = stockNewsFragment;
                    currentFragment2 = 1;
                    detailTab0.selectTab(false);
                    detailTab1.selectTab(true);
                    detailTab2.selectTab(false);
                    detailTab3.selectTab(false);
                    detailTab4.selectTab(false);
                    detailTab5.selectTab(false);
                    stockDetailLayout3.setVisibility(View.GONE);



                } else {
                    if (stockRealIndexFragment == null) {
                        stockRealIndexFragment = new StockRealIndexFragment();
                        stockRealIndexFragment.setData(data1);
                    }
                    if (!stockRealIndexFragment.isAdded()) {

                        transaction.hide(current2).add(R.id.stock_detail_framelayout, stockRealIndexFragment).commitAllowingStateLoss();
                    } else {
                        transaction.hide(current2).show(stockRealIndexFragment).commitAllowingStateLoss();
                    }current2 = stockRealIndexFragment;
                    currentFragment2 = 1;
                    detailTab0.selectTab(false);
                    detailTab1.selectTab(true);
                    detailTab2.selectTab(false);
                    detailTab3.selectTab(false);
                    detailTab4.selectTab(false);
                    detailTab5.selectTab(false);
                    stockDetailLayout3.setVisibility(View.GONE);

                }
                MobclickAgent.onEvent(this, "tab_xinwen_total");
                break;
            // The card tab is the same for every instrument type.
            case R.id.detail_tab2:
                // StockCardFragment takes only the code, unlike the sibling fragments that also
                // take this activity as a listener.
                if (stockBusinessCardFragment == null) {
                    stockBusinessCardFragment = new StockCardFragment();
                    stockBusinessCardFragment.setFinalCode(code);
                }
                if (!stockBusinessCardFragment.isAdded()) {
                    transaction.hide(current2).add(R.id.stock_detail_framelayout, stockBusinessCardFragment).commitAllowingStateLoss();
                } else {
                    transaction.hide(current2).show(stockBusinessCardFragment).commitAllowingStateLoss();
                }current2 = stockBusinessCardFragment;
                currentFragment2 = 2;
                detailTab0.selectTab(false);
                detailTab1.selectTab(false);
                detailTab2.selectTab(true);
                detailTab3.selectTab(false);
                detailTab4.selectTab(false);
                detailTab5.selectTab(false);
                stockDetailLayout3.setVisibility(View.GONE);

                MobclickAgent.onEvent(this, "tab_gumingpian_total");
                break;
            case R.id.detail_tab3:
                if (stockResearchReportsFragment == null) {
                    stockResearchReportsFragment = new StockResearchReportsFragment();
                    stockResearchReportsFragment.setDefalut(code, this);
                }
                if (!stockResearchReportsFragment.isAdded()) {

                    transaction.hide(current2).add(R.id.stock_detail_framelayout, stockResearchReportsFragment).commitAllowingStateLoss();
                } else {
                    transaction.hide(current2).show(stockResearchReportsFragment).commitAllowingStateLoss();
                }current2 = stockResearchReportsFragment;
                currentFragment2 = 3;
                detailTab0.selectTab(false);
                detailTab1.selectTab(false);
                detailTab2.selectTab(false);
                detailTab3.selectTab(true);
                detailTab4.selectTab(false);
                detailTab5.selectTab(false);
                stockDetailLayout3.setVisibility(View.GONE);

                MobclickAgent.onEvent(this, "tab_yanbao_total");
                break;
            case R.id.detail_tab4:
                if (stockTalkFragment == null) {
                    stockTalkFragment = new StockTalkFragment();
                    stockTalkFragment.setDefalut(code, this);

                }
                if (!stockTalkFragment.isAdded()) {

                    transaction.hide(current2).add(R.id.stock_detail_framelayout, stockTalkFragment).commitAllowingStateLoss();
                } else {
                    transaction.hide(current2).show(stockTalkFragment).commitAllowingStateLoss();
                }current2 = stockTalkFragment;
                currentFragment2 = 4;
                detailTab0.selectTab(false);
                detailTab1.selectTab(false);
                detailTab2.selectTab(false);
                detailTab3.selectTab(false);
                detailTab4.selectTab(true);
                detailTab5.selectTab(false);
                stockDetailLayout3.setVisibility(View.GONE);

                MobclickAgent.onEvent(this, "tab_pinggu_total");
                break;
            case R.id.detail_tab5:
                if (stockFundFragment == null) {
                    stockFundFragment = new StockFundFragment();
                    stockFundFragment.setDefalut(code, this);
                }
                if (!stockFundFragment.isAdded()) {

                    transaction.hide(current2).add(R.id.stock_detail_framelayout, stockFundFragment).commitAllowingStateLoss();
                } else {
                    transaction.hide(current2).show(stockFundFragment).commitAllowingStateLoss();
                }current2 = stockFundFragment;
                currentFragment2 = 5;
                detailTab0.selectTab(false);
                detailTab1.selectTab(false);
                detailTab2.selectTab(false);
                detailTab3.selectTab(false);
                detailTab4.selectTab(false);
                detailTab5.selectTab(true);
                stockDetailLayout3.setVisibility(View.GONE);

                MobclickAgent.onEvent(this, "tab_zijin_total");
                break;
            case R.id.detail_chart_tab0:
                // The fragment is created once but setFinalCode runs on every click, so a changed
                // code reaches the existing instance.
                if (minChartFragment == null) {
                    minChartFragment = new MinChartFragment();
                }
                minChartFragment.setFinalCode(code);
                if (!minChartFragment.isAdded()) {
                    // Chart fragments go into detail_chart_framelayout and are tracked by current.
                    // Info fragments use stock_detail_framelayout and current2. The two areas must
                    // not be mixed.
                    transaction.hide(current).add(R.id.detail_chart_framelayout, minChartFragment).commitAllowingStateLoss();
                } else {
                    transaction.hide(current).show(minChartFragment).commitAllowingStateLoss();
                }current = minChartFragment;
                detailChartTab0.selectTab(true);
                detailChartTab1.selectTab(false);
                detailChartTab2.selectTab(false);
                detailChartTab3.selectTab(false);
                detailChartTab4.selectTab(false);
                detailChartTab5.selectTab(false);
                // When leaving the interval tab, reset its arrow icon to match the background
                // theme. The interval branches instead switch it to k_arrow_down2.
                if (CalneToCommon.isStockBgDark()){
                    detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down_dark),false);
                }else{
                    detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down_light), false);
                }
                // currentFragment is the chart index passed to the landscape screen. 0 is the
                // minute chart, 1 the five-day chart, 2 to 4 daily/weekly/monthly K-line, and 5
                // the interval K-line.
                currentFragment = 0;
                // Stop the running refresh timer before setUpdate restarts updates for the newly
                // visible chart.
                stopTimer();
                setUpdate(true,true);

                break;
            case R.id.detail_chart_tab1:
                if (min5ChartFragment == null) {
                    min5ChartFragment = new Min5ChartFragment();
                }
                min5ChartFragment.setFinalCode(code);
                if (!min5ChartFragment.isAdded()) {
                    transaction.hide(current).add(R.id.detail_chart_framelayout, min5ChartFragment).commitAllowingStateLoss();
                } else {
                    transaction.hide(current).show(min5ChartFragment).commitAllowingStateLoss();
                }current = min5ChartFragment;
                detailChartTab0.selectTab(false);
                detailChartTab1.selectTab(true);
                detailChartTab2.selectTab(false);
                detailChartTab3.selectTab(false);
                detailChartTab4.selectTab(false);
                detailChartTab5.selectTab(false);
                if (CalneToCommon.isStockBgDark()){
                    detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down_dark), false);
                }else{
                    detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down_light), false);
                }
                stopTimer();
                setUpdate(true,true);


                currentFragment = 1;
                break;
            case R.id.detail_chart_tab2:
                // showGuide runs before any K-line tab switch, including weekly, monthly and
                // interval charts.
                showGuide();
                if (klineFragment == null) {
                    klineFragment = new KlineFragment();
                }
                klineFragment.setFinalCode(code);
                // A single KlineFragment class serves all K-line views and differs only by
                // klineType. 0 is daily, 1 weekly, 2 monthly, and 3 to 10 are the minute intervals
                // offered under tab 5.
                klineFragment.setKlineType(0);
                if (!klineFragment.isAdded()) {
                    transaction.hide(current).add(R.id.detail_chart_framelayout, klineFragment).commitAllowingStateLoss();
                } else {
                    transaction.hide(current).show(klineFragment).commitAllowingStateLoss();
                }current = klineFragment;
                detailChartTab0.selectTab(false);
                detailChartTab1.selectTab(false);
                detailChartTab2.selectTab(true);
                detailChartTab3.selectTab(false);
                detailChartTab4.selectTab(false);
                detailChartTab5.selectTab(false);
                if (CalneToCommon.isStockBgDark()){
                    detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down_dark), false);
                }else{
                    detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down_light), false);
                }
                stopTimer();
                setUpdate(true,true);
                // K-line tabs also stop the Zhibiao timer. The minute and five-day tabs do not.
                stopZhibiaoTimer();
                currentFragment = 2;
                break;
            case R.id.detail_chart_tab3:
                showGuide();
                if (kWeeklineFragment == null) {
                    kWeeklineFragment = new KlineFragment();
                }
                kWeeklineFragment.setFinalCode(code);
                kWeeklineFragment.setKlineType(1);
                if (!kWeeklineFragment.isAdded()) {
                    transaction.hide(current).add(R.id.detail_chart_framelayout, kWeeklineFragment).commitAllowingStateLoss();
                } else {
                    transaction.hide(current).show(kWeeklineFragment).commitAllowingStateLoss();
                }current = kWeeklineFragment;
                detailChartTab0.selectTab(false);
                detailChartTab1.selectTab(false);
                detailChartTab2.selectTab(false);
                detailChartTab3.selectTab(true);
                detailChartTab4.selectTab(false);
                detailChartTab5.selectTab(false);
                if (CalneToCommon.isStockBgDark()){
                    detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down_dark), false);
                }else{
                    detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down_light), false);
                }
                stopTimer();
                setUpdate(true,true);
                stopZhibiaoTimer();

                currentFragment = 3;
                break;
            case R.id.detail_chart_tab4:
                showGuide();
                if (KMonthlineFragment == null) {
                    KMonthlineFragment = new KlineFragment();
                }
                KMonthlineFragment.setFinalCode(code);
                KMonthlineFragment.setKlineType(2);
                if (!KMonthlineFragment.isAdded()) {
                    transaction.hide(current).add(R.id.detail_chart_framelayout, KMonthlineFragment).commitAllowingStateLoss();
                } else {
                    transaction.hide(current).show(KMonthlineFragment).commitAllowingStateLoss();
                }current = KMonthlineFragment;
                detailChartTab0.selectTab(false);
                detailChartTab1.selectTab(false);
                detailChartTab2.selectTab(false);
                detailChartTab3.selectTab(false);
                detailChartTab4.selectTab(true);
                detailChartTab5.selectTab(false);
                if (CalneToCommon.isStockBgDark()){
                    detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down_dark), false);
                }else{
                    detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down_light), false);
                }
                stopTimer();
                setUpdate(true,true);
                stopZhibiaoTimer();
                currentFragment = 4;
                break;
            case R.id.detail_chart_tab5:
                // This tab does not switch immediately. It opens an action sheet, and the chart
                // changes only when an interval is picked. Each item sets klineType, the tab title
                // and min. For example, the "13分钟" item sets type 6, title "13分" and min 13.
                new ActionSheetDialog(this).builder()
                        .addSheetItem("3分钟", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                showGuide();
                                if (kMinlineFragment == null) {
                                    kMinlineFragment = new KlineFragment();
                                }else {
                                    // Choosing any interval always builds a fresh fragment, so the
                                    // chart never keeps the previous interval's data. The old
                                    // instance is removed in the same transaction that adds the
                                    // new one.
                                    transaction.remove(kMinlineFragment);
                                    kMinlineFragment = null ;
                                    kMinlineFragment = new KlineFragment();
                                }
                                kMinlineFragment.setFinalCode(code);
                                kMinlineFragment.setKlineType(3);
                                // The fragment was just created, so isAdded() is false here and
                                // the add path is the one taken.
                                if (!kMinlineFragment.isAdded()) {
                                    transaction.hide(current).add(R.id.detail_chart_framelayout, kMinlineFragment).commitAllowingStateLoss();
                                } else {
                                    transaction.hide(current).show(kMinlineFragment).commitAllowingStateLoss();
                                }current = kMinlineFragment;
                                detailChartTab0.selectTab(false);
                                detailChartTab1.selectTab(false);
                                detailChartTab2.selectTab(false);
                                detailChartTab3.selectTab(false);
                                detailChartTab4.selectTab(false);
                                detailChartTab5.selectTab(true);
                                // The tab title shows the chosen interval so the user can see
                                // which minute chart is active.
                                detailChartTab5.setTitle("3分");
                                detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down2), false);
                                stopTimer();
                                setUpdate(true,true);
                                stopZhibiaoTimer();
                                // Every interval shares currentFragment 5. The actual interval is
                                // carried separately in min.
                                currentFragment = 5;
                                // min is sent with the orientation change so the landscape screen
                                // can open the same interval. It stays 0 until an interval has
                                // been picked.
                                min = 3;
                            }

                            @Override
                            public void onIconClick(int which) {

                            }
                        }).addSheetItem("5分钟", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        showGuide();
                        if (kMinlineFragment == null) {
                            kMinlineFragment = new KlineFragment();
                        } else {
                            transaction.remove(kMinlineFragment);
                            kMinlineFragment = null;
                            kMinlineFragment = new KlineFragment();
                        }
                        kMinlineFragment.setFinalCode(code);
                        kMinlineFragment.setKlineType(4);
                        if (!kMinlineFragment.isAdded()) {
                            transaction.hide(current).add(R.id.detail_chart_framelayout, kMinlineFragment).commitAllowingStateLoss();
                        } else {
                            transaction.hide(current).show(kMinlineFragment).commitAllowingStateLoss();
                        }
                        current = kMinlineFragment;
                        detailChartTab0.selectTab(false);
                        detailChartTab1.selectTab(false);
                        detailChartTab2.selectTab(false);
                        detailChartTab3.selectTab(false);
                        detailChartTab4.selectTab(false);
                        detailChartTab5.selectTab(true);
                        detailChartTab5.setTitle("5分");
                        detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down2), false);
                        stopTimer();
                        setUpdate(true,true);
                        stopZhibiaoTimer();
                        currentFragment = 5;
                        min = 5;
                    }

                    @Override
                    public void onIconClick(int which) {

                    }
                })
                        .addSheetItem("8分钟", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                showGuide();
                                if (kMinlineFragment == null) {
                                    kMinlineFragment = new KlineFragment();
                                }else {
                                    transaction.remove(kMinlineFragment);
                                    kMinlineFragment = null ;
                                    kMinlineFragment = new KlineFragment();
                                }
                                kMinlineFragment.setFinalCode(code);
                                kMinlineFragment.setKlineType(5);
                                if (!kMinlineFragment.isAdded()) {
                                    transaction.hide(current).add(R.id.detail_chart_framelayout, kMinlineFragment).commitAllowingStateLoss();
                                } else {
                                    transaction.hide(current).show(kMinlineFragment).commitAllowingStateLoss();
                                }current = kMinlineFragment;
                                detailChartTab0.selectTab(false);
                                detailChartTab1.selectTab(false);
                                detailChartTab2.selectTab(false);
                                detailChartTab3.selectTab(false);
                                detailChartTab4.selectTab(false);
                                detailChartTab5.selectTab(true);
                                detailChartTab5.setTitle("8分");
                                detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down2), false);
                                stopTimer();
                                setUpdate(true,true);
                                stopZhibiaoTimer();
                                currentFragment = 5;
                                min = 8;
                            }

                            @Override
                            public void onIconClick(int which) {

                            }
                        })
                        .addSheetItem("13分钟", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                showGuide();
                                if (kMinlineFragment == null) {
                                    kMinlineFragment = new KlineFragment();
                                }else {
                                    transaction.remove(kMinlineFragment);
                                    kMinlineFragment = null ;
                                    kMinlineFragment = new KlineFragment();
                                }
                                kMinlineFragment.setFinalCode(code);
                                kMinlineFragment.setKlineType(6);
                                if (!kMinlineFragment.isAdded()) {
                                    transaction.hide(current).add(R.id.detail_chart_framelayout, kMinlineFragment).commitAllowingStateLoss();
                                } else {
                                    transaction.hide(current).show(kMinlineFragment).commitAllowingStateLoss();
                                }current = kMinlineFragment;
                                detailChartTab0.selectTab(false);
                                detailChartTab1.selectTab(false);
                                detailChartTab2.selectTab(false);
                                detailChartTab3.selectTab(false);
                                detailChartTab4.selectTab(false);
                                detailChartTab5.selectTab(true);
                                detailChartTab5.setTitle("13分");
                                detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down2), false);
                                stopTimer();
                                setUpdate(true,true);
                                stopZhibiaoTimer();
                                currentFragment = 5;
                                min = 13;
                            }

                            @Override
                            public void onIconClick(int which) {

                            }
                        })
                        .addSheetItem("21分钟", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                showGuide();
                                if (kMinlineFragment == null) {
                                    kMinlineFragment = new KlineFragment();
                                }else {
                                    transaction.remove(kMinlineFragment);
                                    kMinlineFragment = null ;
                                    kMinlineFragment = new KlineFragment();
                                }
                                kMinlineFragment.setFinalCode(code);
                                kMinlineFragment.setKlineType(7);
                                if (!kMinlineFragment.isAdded()) {
                                    transaction.hide(current).add(R.id.detail_chart_framelayout, kMinlineFragment).commitAllowingStateLoss();
                                } else {
                                    transaction.hide(current).show(kMinlineFragment).commitAllowingStateLoss();
                                }current = kMinlineFragment;
                                detailChartTab0.selectTab(false);
                                detailChartTab1.selectTab(false);
                                detailChartTab2.selectTab(false);
                                detailChartTab3.selectTab(false);
                                detailChartTab4.selectTab(false);
                                detailChartTab5.selectTab(true);
                                detailChartTab5.setTitle("21分");
                                detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down2), false);
                                stopTimer();
                                setUpdate(true,true);
                                stopZhibiaoTimer();
                                currentFragment = 5;
                                min = 21;
                                }

                            @Override
                            public void onIconClick(int which) {

                            }
                        })
                        .addSheetItem("34分钟", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                showGuide();
                                if (kMinlineFragment == null) {
                                    kMinlineFragment = new KlineFragment();
                                }else {
                                    transaction.remove(kMinlineFragment);
                                    kMinlineFragment = null ;
                                    kMinlineFragment = new KlineFragment();
                                }
                                kMinlineFragment.setFinalCode(code);
                                kMinlineFragment.setKlineType(8);
                                if (!kMinlineFragment.isAdded()) {
                                    transaction.hide(current).add(R.id.detail_chart_framelayout, kMinlineFragment).commitAllowingStateLoss();
                                } else {
                                    transaction.hide(current).show(kMinlineFragment).commitAllowingStateLoss();
                                }current = kMinlineFragment;
                                detailChartTab0.selectTab(false);
                                detailChartTab1.selectTab(false);
                                detailChartTab2.selectTab(false);
                                detailChartTab3.selectTab(false);
                                detailChartTab4.selectTab(false);
                                detailChartTab5.selectTab(true);
                                detailChartTab5.setTitle("34分");
                                detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down2), false);
                                stopTimer();
                                setUpdate(true,true);
                                stopZhibiaoTimer();
                                currentFragment = 5;
                                min = 34;
                            }

                            @Override
                            public void onIconClick(int which) {

                            }
                        })
                        .addSheetItem("55分钟", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                showGuide();
                                if (kMinlineFragment == null) {
                                    kMinlineFragment = new KlineFragment();
                                }else {
                                    transaction.remove(kMinlineFragment);
                                    kMinlineFragment = null ;
                                    kMinlineFragment = new KlineFragment();
                                }
                                kMinlineFragment.setFinalCode(code);
                                kMinlineFragment.setKlineType(9);
                                if (!kMinlineFragment.isAdded()) {
                                    transaction.hide(current).add(R.id.detail_chart_framelayout, kMinlineFragment).commitAllowingStateLoss();
                                } else {
                                    transaction.hide(current).show(kMinlineFragment).commitAllowingStateLoss();
                                }current = kMinlineFragment;
                                detailChartTab0.selectTab(false);
                                detailChartTab1.selectTab(false);
                                detailChartTab2.selectTab(false);
                                detailChartTab3.selectTab(false);
                                detailChartTab4.selectTab(false);
                                detailChartTab5.selectTab(true);
                                detailChartTab5.setTitle("55分");
                                detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down2), false);
                                stopTimer();
                                setUpdate(true,true);
                                stopZhibiaoTimer();
                                currentFragment = 5;
                                min = 55;
                            }

                            @Override
                            public void onIconClick(int which) {

                            }
                        })
                        .addSheetItem("89分钟", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                showGuide();
                                if (kMinlineFragment == null) {
                                    kMinlineFragment = new KlineFragment();
                                }else {
                                    transaction.remove(kMinlineFragment);
                                    kMinlineFragment = null ;
                                    kMinlineFragment = new KlineFragment();
                                }
                                kMinlineFragment.setFinalCode(code);
                                kMinlineFragment.setKlineType(10);
                                if (!kMinlineFragment.isAdded()) {
                                    transaction.hide(current).add(R.id.detail_chart_framelayout, kMinlineFragment).commitAllowingStateLoss();
                                } else {
                                    transaction.hide(current).show(kMinlineFragment).commitAllowingStateLoss();
                                }current = kMinlineFragment;
                                detailChartTab0.selectTab(false);
                                detailChartTab1.selectTab(false);
                                detailChartTab2.selectTab(false);
                                detailChartTab3.selectTab(false);
                                detailChartTab4.selectTab(false);
                                detailChartTab5.selectTab(true);
                                detailChartTab5.setTitle("89分");
                                detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down2), false);
                                stopTimer();
                                setUpdate(true,true);
                                stopZhibiaoTimer();
                                currentFragment = 5;
                                min = 89;
                            }

                            @Override
                            public void onIconClick(int which) {

                            }
                        }).show();
                break;
            case R.id.change_orentation:
                // Request code 10 opens the landscape view. It passes the code, the chart index
                // and the interval so the view starts on the same chart.
                startActivityForResult(new Intent(this, StockDetailLandActivity.class)
                        .putExtra("code", code).putExtra("current", currentFragment).putExtra("min", min), 10);
                break;
            //提醒
            case R.id.stock_detail_warning:
                // An empty key means no logged-in user. Each action sends the user to login with
                // its own request code: 11 for add/remove, 12 for alerts, and 13 for talk and
                // send. The result handler can use this code to resume the right action.
                if (TextUtils.isEmpty(BaseApplication.getKey())) {
                    startActivityForResult(new Intent(this, LoginActivity.class), 12);
                } else {
                    // The alert screen receives the quote fields held by this activity. They are
                    // passed as they are, so any that are still null arrive as null.
                    startActivity(new Intent(this, AlarmActivity.class).putExtra("mystock", myStock).putExtra("stockinfo", stockinfo).putExtra("price", price).putExtra("rate", rate).putExtra("code", code).putExtra("sell1", sell1).putExtra("buy1", buy1));
                }
                break;
            //说一说
            case R.id.stock_detail_talk:  //发布评论
                if (TextUtils.isEmpty(BaseApplication.getKey())) {
                    startActivityForResult(new Intent(this, LoginActivity.class), 13);
                } else {
                    showReleaseCommendDialog();
                }
                break;
            //发一帖
            case R.id.stock_detail_send:
                // This button only handles the not-logged-in case. A logged-in click does nothing
                // here.
                if (TextUtils.isEmpty(BaseApplication.getKey())) {
                    startActivityForResult(new Intent(this, LoginActivity.class), 13);
                }
                break;
            //添加或删除自选
            case R.id.stock_detail_add:
                if (TextUtils.isEmpty(BaseApplication.getKey())) {
                    startActivityForResult(new Intent(this, LoginActivity.class), 11);
                } else {
                    // isMyStock decides whether this button removes the code from, or adds it to,
                    // the user's watchlist.
                    if (isMyStock) {
                        deleteMystock();
                    } else {
                        addMyStock();
                    }
                }
                break;
        }
    }


}
