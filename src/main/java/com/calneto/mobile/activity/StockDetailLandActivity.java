/*
 * Shows one stock's chart and quote table in landscape, with tabs for an intraday minute chart, an
 * eight-day chart, day, week and month K-lines, and a minute K-line whose period is picked from a
 * sheet. onCreate reads the code and the starting tab from the Intent, labels the table and shows
 * the starting fragment. The public init methods start repeating timer tasks that request data and
 * pass it to the inherited chart listeners and to setData, which fills the table. currentFragment
 * and current are shared by tab clicks, network callbacks and finish, which hands the tab and
 * period back.
 */
package com.calneto.mobile.activity;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.android.async.TaskExecutor;
import com.litesuits.android.log.Log;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.activity.base.BaseStockActivity;
import com.calneto.mobile.activity.fragment.KlineFragment;
import com.calneto.mobile.activity.fragment.Min5ChartFragment;
import com.calneto.mobile.activity.fragment.MinChartFragment;
import com.calneto.mobile.libs.ActionSheetDialog;
import com.calneto.mobile.model.stock.KLineData;
import com.calneto.mobile.model.stock.MinChartData;
import com.calneto.mobile.model.stock.StockBase;
import com.calneto.mobile.model.stock.StockBaseData;
import com.calneto.mobile.net.request.stock.Get7DayMinChartRichParam;
import com.calneto.mobile.net.request.stock.GetKLineChartRichParam;
import com.calneto.mobile.net.request.stock.GetKMinLineChartRichParam;
import com.calneto.mobile.net.request.stock.GetMinChartRichParam;
import com.calneto.mobile.net.request.stock.GetStockBaseDataRichParam;
import com.calneto.mobile.net.request.stock.GetZhiBiaoChartRichParam;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.TimeUtil;
import com.calneto.mobile.view.CustomTabView5;

import java.util.ArrayList;
import java.util.Timer;

/**
 * Keeps currentFragment and current in step: 0 is the MinChartFragment, 1 the Min5ChartFragment, 2
 * to 4 the day, week and month KlineFragments and 5 the minute KlineFragment. setData casts
 * current by that number, so a new tab must set both together. Polling timers are collected in
 * timers, and base, looked up from code, gates nearly every update method.
 */
public class StockDetailLandActivity extends BaseStockActivity {

    /**
     * Taken from the "id" entry of params when params is set, otherwise from the "code" extra;
     * every fragment and request in this class is given this value.
     */
    private String code;
    /**
     * ButterKnife fills these views in the bind call in onCreate; they are null before it, so
     * initDetailTable and setDefaultChartFragment must run after binding.
     */
    @Bind(R.id.stock_name)
    TextView stockName;
    @Bind(R.id.stock_code)
    TextView stockCode;
    /**
     * Label whose text initDetailTable changes for an index; for an index its value cell valueLtsz
     * then shows volume rather than the market-value figure setData writes for other types.
     */
    @Bind(R.id.name_ltsz)
    TextView nameLtsz;
    @Bind(R.id.value_ltsz)
    TextView valueLtsz;
    @Bind(R.id.value_tvol)
    TextView valueTvol;
    @Bind(R.id.name_tval)
    TextView nameTval;
    @Bind(R.id.value_tval)
    TextView valueTval;
    @Bind(R.id.value_ppri)
    TextView valuePpri;
    @Bind(R.id.name_pin)
    TextView namePin;
    @Bind(R.id.value_max)
    TextView valueMax;
    @Bind(R.id.name_die)
    TextView nameDie;
    @Bind(R.id.value_min)
    TextView valueMin;
    @Bind(R.id.value_hsl)
    TextView valueHsl;
    @Bind(R.id.value_zsz)
    TextView valueZsz;
    /**
     * Tapping this view ends the screen through finish, which returns the current tab and minute
     * period to the caller.
     */
    @Bind(R.id.change_orentation)
    TextView changeOrentation;

    /**
     * Set to the latest price and colored by the sign of the change value in setData, setMiniData
     * and setKData.
     */
    @Bind(R.id.detail_chart_current_price)
    TextView detailChartCurrentPrice;
    /**
     * Shows the change and the percent change, or the halted text when tp is "1"; a change of
     * exactly zero is shown as the fixed string 0.00 0.00%.
     */
    @Bind(R.id.detail_chart_change_price)
    TextView detailChartChangePrice;
    /**
     * Tabs 0 to 5 match currentFragment 0 to 5; every selection selects one tab and clears the
     * other five.
     */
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
    /**
     * The minute K-line tab: its title becomes the chosen period, such as 3分, and its arrow
     * switches between the theme's down arrow and k_arrow_down2 depending on whether it is
     * selected.
     */
    @Bind(R.id.detail_chart_tab5)
    CustomTabView5 detailChartTab5;
    /**
     * Background that setData flashes for 200 ms when the latest price differs from the one seen
     * before.
     */
    @Bind(R.id.detail_chart_layout_0)
    RelativeLayout detailChartLayout0;

    /**
     * Looked up by code in onCreate and initDetailTable; its type, "IND", "STK" or "HY", decides
     * which figures go into which table cells. While it is null the init and set methods return at
     * once.
     */
    StockBase base;
    /**
     * Holds every Timer started by the init methods. stopTimer cancels them but does not empty the
     * list; Timer.cancel on an already cancelled timer has no effect, so repeated stops only
     * repeat no-op cancels.
     */
    ArrayList<Timer> timers;
    /**
     * Cancelled by stopZhibiaoTimer, which runs in onDestroy, on each minute K-line choice and
     * when the screen starts on tab 5.
     */
    ArrayList<Timer> zhibiaoTimers;
    ArrayList<String> codelist;

    /**
     * The day, week and month charts use kline types 0, 1 and 2; kMinlineFragment uses types 3 to
     * 10 for the eight minute periods. The first three are created once and reused, while
     * kMinlineFragment is rebuilt on every sheet choice.
     */
    KlineFragment klineFragment, kWeeklineFragment,KMonthlineFragment,kMinlineFragment;
    MinChartFragment minChartFragment;
    Min5ChartFragment min5ChartFragment;
    /**
     * Index of the shown tab, 0 to 5; the network callbacks branch on it to decide what to draw,
     * and finish returns it as "current".
     */
    int currentFragment;
    /**
     * Minute period of the minute K-line, one of 3, 5, 8, 13, 21, 34, 55 or 89, or whatever the
     * "min" extra held at start; finish returns it as "min".
     */
    int min;
    /**
     * The fragment on screen; each tab switch hides it in the same transaction that adds or shows
     * the next one, and setData calls holdHighLight on it.
     */
    BaseFragment2 current;
    /**
     * Last MinChartData received, assigned before it is drawn; setMiniData and setKData redraw it
     * through setData when they are given a null point.
     */
    MinChartData data1;
    /**
     * NPRI seen by the previous full setData; empty until the first one, so the first update never
     * flashes the background.
     */
    String price;
    String rate;
    /**
     * Name-and-code text in the form name(code), built from the last minute-chart response or from
     * base after a K-line response.
     */
    String stockinfo;
    /**
     * Suspension flag from the last response; "1" makes setData show dashes and the halted text,
     * and makes setMiniData skip points whose figures are all zero.
     */
    String tp;
    /**
     * Previous close from the last minute-chart response, passed to every K-line listener call; it
     * stays null until a minute-chart response has been drawn.
     */
    String close;

    /**
     * Order matters: views must be bound before any is touched, code must be known before
     * initDetailTable looks up base, and the tabs must be titled before setDefaultChartFragment
     * selects one.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Picks the dark or light layout once; the same theme check runs again wherever arrow
        // icons and neutral text colors are set later.
        if (CalneToCommon.isStockBgDark()) {
            setContentView(R.layout.activity_stock_detail_dark_land2);
        }else {
            setContentView(R.layout.activity_stock_detail_light_land2);
        }
        ButterKnife.bind(this);
        codelist = getIntent().getStringArrayListExtra("list");
        // params is inherited; when present its "id" entry is used instead of the "code" extra.
        if(params == null) {
            code = getIntent().getStringExtra("code");
        }else {
            code = (String) params.get("id");
        }
        timers = new ArrayList<>();
        zhibiaoTimers = new ArrayList<>();

        initAction();
        // May call finish when the code matches no stock; onCreate still runs to its end, so the
        // steps after it must cope with a null base.
        initDetailTable();

        // Reads the "current" and "min" extras and shows that chart; with neither extra present
        // the intraday minute chart is shown.
        setDefaultChartFragment();

        timers= new ArrayList<>();
        getToken(false);

        // Looked up a second time; when nothing is found the name and code views keep the text
        // from the layout.
        base = CalneToCommon.searchAllStockByFCode(this, code);
        if (base != null) {
            stockName.setText(base.getSname());
            stockCode.setText(base.getScode());
        }
        changeTypeFace();
    }

    /**
     * Reads the inherited update flag that setUpdate writes.
     */
    public boolean getUpdate() {
        return update;
    }

    /**
     * Every tab change passes true for both, so the next setData repaints the whole table instead
     * of only re-highlighting the chart.
     */
    public void setUpdate(boolean update, boolean updateData) {
        this.update = update;
        this.updateData = updateData;
    }

    private void changeTypeFace() {
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Timers are cancelled before teardown so no new requests are scheduled for a screen that is
     * gone; Timer.cancel does not interrupt a task that is already running.
     */
    @Override
    protected void onDestroy() {
        stopTimer();
        stopZhibiaoTimer();
        super.onDestroy();
    }

    private void initAction() {
    }

    /**
     * One transaction is begun per click. Tabs 0 to 4 hide current, add the target if it was never
     * added or show it otherwise, commit allowing state loss, reselect the tabs, stop the polling
     * timers and set currentFragment. Tab 5 only opens a sheet; the item picked later uses the
     * transaction captured here.
     */
    @OnClick({R.id.detail_chart_tab0, R.id.detail_chart_tab1, R.id.detail_chart_tab2, R.id
            .detail_chart_tab3, R.id.detail_chart_tab4, R.id.detail_chart_tab5,R.id.change_orentation})
    public void onClick(View v) {
        final FragmentTransaction transaction = getFragmentManager().beginTransaction();
        switch (v.getId()) {
            // This result is replaced by the one finish sets, which adds the current and min
            // extras.
            case R.id.change_orentation:
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.detail_chart_tab0:
                // Created once and reused; the code and the landscape flag are set again on every
                // click.
                if (minChartFragment == null) {
                    minChartFragment = new MinChartFragment();
                }
                minChartFragment.setFinalCode(code);
                minChartFragment.setLand(true);
                // A fragment can be added to a manager only once, so one that is already added is
                // shown instead.
                if (!minChartFragment.isAdded()) {
                    transaction.hide(current).add(R.id.detail_chart_framelayout, minChartFragment).commitAllowingStateLoss();
                } else {
                    transaction.hide(current).show(minChartFragment).commitAllowingStateLoss();
                }
                current = minChartFragment;

                detailChartTab0.selectTab(true);
                detailChartTab1.selectTab(false);
                detailChartTab2.selectTab(false);
                detailChartTab3.selectTab(false);
                detailChartTab4.selectTab(false);
                detailChartTab5.selectTab(false);
                // Leaving the minute K-line tab puts tab 5's arrow back to the theme's plain down
                // arrow.
                if(CalneToCommon.isStockBgDark()) {
                    detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down_dark), false);
                }else {
                    detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down_light), false);
                }
                currentFragment = 0;
                // Only stops polling; nothing in this handler starts a new timer, so data for the
                // new tab arrives only once one of the init methods is called again.
                stopTimer();
                setUpdate(true, true);
                break;

            case R.id.detail_chart_tab1:
                if (min5ChartFragment == null) {
                    min5ChartFragment = new Min5ChartFragment();
                }
                // The eight-day fragment gets only the code; it is not given the landscape flag
                // the intraday fragment gets.
                min5ChartFragment.setFinalCode(code);
                if (!min5ChartFragment.isAdded()) {
                    transaction.hide(current).add(R.id.detail_chart_framelayout, min5ChartFragment).commitAllowingStateLoss();
                } else {
                    transaction.hide(current).show(min5ChartFragment).commitAllowingStateLoss();

                }
                current = min5ChartFragment;
                detailChartTab0.selectTab(false);
                detailChartTab1.selectTab(true);
                detailChartTab2.selectTab(false);
                detailChartTab3.selectTab(false);
                detailChartTab4.selectTab(false);
                detailChartTab5.selectTab(false);
                if(CalneToCommon.isStockBgDark()) {
                    detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down_dark), false);
                }else {
                    detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down_light), false);
                }
                stopTimer();
                setUpdate(true, true);
                currentFragment = 1;
                break;
            case R.id.detail_chart_tab2:
                if (klineFragment == null) {
                    klineFragment = new KlineFragment();
                }
                klineFragment.setFinalCode(code);
                // Type 0 is set and the indicator reset to TVOL on each click, so reshowing the
                // day chart always starts on the volume indicator.
                klineFragment.setKlineType(0);
                klineFragment.zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL;
                if (!klineFragment.isAdded()) {
                    transaction.hide(current).add(R.id.detail_chart_framelayout, klineFragment).commitAllowingStateLoss();
                } else {
                    transaction.hide(current).show(klineFragment).commitAllowingStateLoss();
                }
                current = klineFragment;
                detailChartTab0.selectTab(false);
                detailChartTab1.selectTab(false);
                detailChartTab2.selectTab(true);
                detailChartTab3.selectTab(false);
                detailChartTab4.selectTab(false);
                detailChartTab5.selectTab(false);
                if(CalneToCommon.isStockBgDark()) {
                    detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down_dark), false);
                }else {
                    detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down_light), false);
                }
                stopTimer();
                setUpdate(true, true);
                currentFragment = 2;
                break;
            case R.id.detail_chart_tab3:
                if (kWeeklineFragment == null) {
                    kWeeklineFragment = new KlineFragment();
                }
                kWeeklineFragment.setFinalCode(code);
                // Same steps as the day chart with kline type 1.
                kWeeklineFragment.setKlineType(1);
                kWeeklineFragment.zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL;
                if (!kWeeklineFragment.isAdded()) {
                    transaction.hide(current).add(R.id.detail_chart_framelayout, kWeeklineFragment).commitAllowingStateLoss();
                } else {
                    transaction.hide(current).show(kWeeklineFragment).commitAllowingStateLoss();
                }
                current = kWeeklineFragment;
                detailChartTab0.selectTab(false);
                detailChartTab1.selectTab(false);
                detailChartTab2.selectTab(false);
                detailChartTab3.selectTab(true);
                detailChartTab4.selectTab(false);
                detailChartTab5.selectTab(false);
                if(CalneToCommon.isStockBgDark()) {
                    detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down_dark), false);
                }else {
                    detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down_light), false);
                }
                stopTimer();
                setUpdate(true, true);
                currentFragment = 3;
                break;
            case R.id.detail_chart_tab4:
                if (KMonthlineFragment == null) {
                    KMonthlineFragment = new KlineFragment();
                }
                KMonthlineFragment.setFinalCode(code);
                // Same steps as the day chart with kline type 2.
                KMonthlineFragment.setKlineType(2);
                KMonthlineFragment.zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL;
                if (!KMonthlineFragment.isAdded()) {
                    transaction.hide(current).add(R.id.detail_chart_framelayout, KMonthlineFragment).commitAllowingStateLoss();
                } else {
                    transaction.hide(current).show(KMonthlineFragment).commitAllowingStateLoss();
                }
                current = KMonthlineFragment;
                detailChartTab0.selectTab(false);
                detailChartTab1.selectTab(false);
                detailChartTab2.selectTab(false);
                detailChartTab3.selectTab(false);
                detailChartTab4.selectTab(true);
                detailChartTab5.selectTab(false);
                if(CalneToCommon.isStockBgDark()) {
                    detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down_dark), false);
                }else {
                    detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down_light), false);
                }
                stopTimer();
                setUpdate(true, true);
                currentFragment = 4;
                break;
            // The sheet lists eight periods; each item maps its minutes to a kline type, 3→3, 5→4,
            // 8→5, 13→6, 21→7, 34→8, 55→9 and 89→10, the same mapping setDefaultChartFragment uses
            // at start.
            case R.id.detail_chart_tab5:
                new ActionSheetDialog(StockDetailLandActivity.this)
                        .builder()
                        .addSheetItem("3分钟",
                                ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(final int which) {
                                        // A new KlineFragment is always made, with the old one
                                        // removed in the same transaction, so switching periods
                                        // starts from an empty chart; a new fragment is not yet
                                        // added, so it goes through add.
                                        if(kMinlineFragment == null) {
                                            kMinlineFragment = new KlineFragment();
                                        }else {
                                            transaction.remove(kMinlineFragment);
                                            kMinlineFragment =null;
                                            kMinlineFragment = new KlineFragment();
                                        }
                                        kMinlineFragment.setFinalCode(code);
                                        kMinlineFragment.setKlineType(3);
                                        kMinlineFragment.zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL;
                                        if (!kMinlineFragment.isAdded()) {
                                            transaction.hide(current).add(R.id.detail_chart_framelayout,kMinlineFragment).commitAllowingStateLoss();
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
                                        // Tab 5's title and arrow show the chosen period; unlike
                                        // tabs 0 to 4, this choice also stops the indicator
                                        // timers.
                                        detailChartTab5.setTitle("3分");
                                        detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down2), false);
                                        stopTimer();
                                        stopZhibiaoTimer();
                                        setUpdate(true, true);
                                        currentFragment = 5;
                                        // Recorded so finish can return the period and a relaunch
                                        // can reopen the same chart.
                                        min = 3;
                                    }

                                    @Override
                                    public void onIconClick(int which) {

                                    }
                                })
                        .addSheetItem("5分钟",
                                ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(final int which) {
                                        // Same steps as the 3-minute item, ending with kline type
                                        // 4 and min 5.
                                        if(kMinlineFragment == null) {
                                            kMinlineFragment = new KlineFragment();
                                        }else {
                                            transaction.remove(kMinlineFragment);
                                            kMinlineFragment =null;
                                            kMinlineFragment = new KlineFragment();
                                        }
                                        kMinlineFragment.setFinalCode(code);
                                        kMinlineFragment.setKlineType(4);
                                        kMinlineFragment.zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL;
                                        if (!kMinlineFragment.isAdded()) {
                                            transaction.hide(current).add(R.id.detail_chart_framelayout,kMinlineFragment).commitAllowingStateLoss();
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
                                        stopZhibiaoTimer();
                                        setUpdate(true, true);
                                        currentFragment = 5;
                                        min = 5;

                                    }

                                    @Override
                                    public void onIconClick(int which) {

                                    }
                                })
                        .addSheetItem("8分钟",
                                ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(final int which) {
                                        // Same steps as the 3-minute item, ending with kline type
                                        // 5 and min 8.
                                        if(kMinlineFragment == null) {
                                            kMinlineFragment = new KlineFragment();
                                        }else {
                                            transaction.remove(kMinlineFragment);
                                            kMinlineFragment =null;
                                            kMinlineFragment = new KlineFragment();
                                        }
                                        kMinlineFragment.setFinalCode(code);
                                        kMinlineFragment.setKlineType(5);
                                        kMinlineFragment.zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL;
                                        if (!kMinlineFragment.isAdded()) {
                                            transaction.hide(current).add(R.id.detail_chart_framelayout,kMinlineFragment).commitAllowingStateLoss();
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
                                        detailChartTab5.setTitle("8分");
                                        detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down2), false);
                                        stopTimer();
                                        stopZhibiaoTimer();
                                        setUpdate(true, true);
                                        currentFragment = 5;
                                        min =8;

                                    }

                                    @Override
                                    public void onIconClick(int which) {

                                    }
                                })
                        .addSheetItem("13分钟",
                                ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(final int which) {
                                        // Same steps as the 3-minute item, ending with kline type
                                        // 6 and min 13.
                                        if(kMinlineFragment == null) {
                                            kMinlineFragment = new KlineFragment();
                                        }else {
                                            transaction.remove(kMinlineFragment);
                                            kMinlineFragment =null;
                                            kMinlineFragment = new KlineFragment();
                                        }
                                        kMinlineFragment.setFinalCode(code);
                                        kMinlineFragment.setKlineType(6);
                                        kMinlineFragment.zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL;
                                        if (!kMinlineFragment.isAdded()) {
                                            transaction.hide(current).add(R.id.detail_chart_framelayout,kMinlineFragment).commitAllowingStateLoss();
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
                                        detailChartTab5.setTitle("13分");
                                        detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down2), false);
                                        stopTimer();
                                        stopZhibiaoTimer();
                                        setUpdate(true, true);
                                        currentFragment = 5;
                                        min = 13;
                                    }

                                    @Override
                                    public void onIconClick(int which) {

                                    }
                                })
                        .addSheetItem("21分钟",
                                ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(final int which) {
                                        // Same steps as the 3-minute item, ending with kline type
                                        // 7 and min 21.
                                        if(kMinlineFragment == null) {
                                            kMinlineFragment = new KlineFragment();
                                        }else {
                                            transaction.remove(kMinlineFragment);
                                            kMinlineFragment =null;
                                            kMinlineFragment = new KlineFragment();
                                        }
                                        kMinlineFragment.setFinalCode(code);
                                        kMinlineFragment.setKlineType(7);
                                        kMinlineFragment.zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL;
                                        if (!kMinlineFragment.isAdded()) {
                                            transaction.hide(current).add(R.id.detail_chart_framelayout,kMinlineFragment).commitAllowingStateLoss();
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
                                        detailChartTab5.setTitle("21分");
                                        detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down2), false);
                                        stopTimer();
                                        stopZhibiaoTimer();
                                        setUpdate(true, true);
                                        currentFragment = 5;
                                        min = 21;
                                    }

                                    @Override
                                    public void onIconClick(int which) {

                                    }
                                })
                        .addSheetItem("34分钟",
                                ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(final int which) {
                                        // Same steps as the 3-minute item, ending with kline type
                                        // 8 and min 34.
                                        if(kMinlineFragment == null) {
                                            kMinlineFragment = new KlineFragment();
                                        }else {
                                            transaction.remove(kMinlineFragment);
                                            kMinlineFragment =null;
                                            kMinlineFragment = new KlineFragment();
                                        }
                                        kMinlineFragment.setFinalCode(code);
                                        kMinlineFragment.setKlineType(8);
                                        kMinlineFragment.zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL;
                                        if (!kMinlineFragment.isAdded()) {
                                            transaction.hide(current).add(R.id.detail_chart_framelayout,kMinlineFragment).commitAllowingStateLoss();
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
                                        detailChartTab5.setTitle("34分");
                                        detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down2), false);
                                        stopTimer();
                                        stopZhibiaoTimer();
                                        setUpdate(true, true);
                                        currentFragment = 5;
                                        min = 34;
                                    }

                                    @Override
                                    public void onIconClick(int which) {

                                    }
                                })
                        .addSheetItem("55分钟",
                                ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(final int which) {
                                        // Same steps as the 3-minute item, ending with kline type
                                        // 9 and min 55.
                                        if(kMinlineFragment == null) {
                                            kMinlineFragment = new KlineFragment();
                                        }else {
                                            transaction.remove(kMinlineFragment);
                                            kMinlineFragment =null;
                                            kMinlineFragment = new KlineFragment();
                                        }
                                        kMinlineFragment.setFinalCode(code);
                                        kMinlineFragment.setKlineType(9);
                                        kMinlineFragment.zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL;
                                        if (!kMinlineFragment.isAdded()) {
                                            transaction.hide(current).add(R.id.detail_chart_framelayout,kMinlineFragment).commitAllowingStateLoss();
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
                                        detailChartTab5.setTitle("55分");
                                        detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down2), false);
                                        stopTimer();
                                        stopZhibiaoTimer();
                                        setUpdate(true, true);
                                        currentFragment = 5;
                                        min = 55;
                                    }

                                    @Override
                                    public void onIconClick(int which) {

                                    }
                                })
                        .addSheetItem("89分钟",
                                ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(final int which) {
                                        // Same steps as the 3-minute item, ending with kline type
                                        // 10 and min 89.
                                        if(kMinlineFragment == null) {
                                            kMinlineFragment = new KlineFragment();
                                        }else {
                                            transaction.remove(kMinlineFragment);
                                            kMinlineFragment =null;
                                            kMinlineFragment = new KlineFragment();
                                        }
                                        kMinlineFragment.setFinalCode(code);
                                        kMinlineFragment.setKlineType(10);
                                        kMinlineFragment.zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL;
                                        if (!kMinlineFragment.isAdded()) {
                                            transaction.hide(current).add(R.id.detail_chart_framelayout,kMinlineFragment).commitAllowingStateLoss();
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
                                        detailChartTab5.setTitle("89分");
                                        detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down2), false);
                                        stopTimer();
                                        stopZhibiaoTimer();
                                        setUpdate(true, true);
                                        currentFragment = 5;
                                        min = 89;
                                    }

                                    @Override
                                    public void onIconClick(int which) {

                                    }
                                }).show();

                break;
        }
    }

    /**
     * Always returns RESULT_OK with "current" and "min", overriding any earlier setResult; for the
     * 13-minute chart that is current 5 and min 13. These are the extras setDefaultChartFragment
     * reads, so the caller can reopen the same chart. When initDetailTable ends the screen early,
     * both are still their defaults, 0 and 0.
     */
    @Override
    public void finish() {
        setResult(RESULT_OK,
                new Intent().putExtra("current", currentFragment).putExtra("min", min));
        super.finish();
    }

    /**
     * Sets fixed tab titles, then, for an index, relabels four table rows and recolors their
     * values; a code unknown to searchAllStockByFCode ends the screen.
     */
    void initDetailTable() {
        detailChartTab0.setTitle("分时");
        detailChartTab1.setTitle("八日");
        detailChartTab2.setTitle("日K");
        detailChartTab3.setTitle("周K");
        detailChartTab4.setTitle("月K");
        detailChartTab5.setTitle("分钟");
        if(CalneToCommon.isStockBgDark()) {
            detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down_dark), false);
        }else {
            detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down_light), false);
        }
        base = CalneToCommon.searchAllStockByFCode(this, code);
        if (base != null) {
            // For an index, setData fills valueTval, valueTvol and valueHsl from the counts RNUM,
            // FLNUM and FNUM, and valueLtsz with the volume, so the labels are changed to match;
            // valueTval takes the theme's red and valueHsl its green.
            if ("IND".equals(base.getType())) {
                nameLtsz.setText("总手");
                nameTval.setText("上涨家数");
                namePin.setText("平盘家数");
                nameDie.setText("下跌家数");
                valueTval.setTextColor(getResources().getColor(CalneToCommon.getRed(this, CalneToCommon
                        .isStockBgDark())));
                valueHsl.setTextColor(getResources().getColor(CalneToCommon.getGreen(this, CalneToCommon
                        .isStockBgDark())));
                valueTvol.setTextColor(getResources().getColor(CalneToCommon
                        .isStockBgDark() ? R.color.white : R.color.text_first_title));
            }

        } else {
            finish();
        }
    }


    /**
     * Builds a fresh fragment for the "current" extra and replaces whatever the container holds,
     * so nothing from an earlier instance stays. Values outside 0 to 5 add no fragment and leave
     * current unset and currentFragment at 0.
     */
    private void setDefaultChartFragment() {

        int currentfragment = getIntent().getIntExtra("current", 0);
        // min keeps the extra's value even when it matches no period, so finish hands back what it
        // was given.
        min = getIntent().getIntExtra("min", 0);
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        switch (currentfragment) {
            case 0:
                minChartFragment = new MinChartFragment();
                minChartFragment.setFinalCode(code);
                // Unlike the other starting cases, only the intraday chart is told it is in
                // landscape.
                minChartFragment.setLand(true);
                transaction.replace(R.id.detail_chart_framelayout, minChartFragment);
                transaction.commitAllowingStateLoss();
                detailChartTab0.selectTab(true);
                detailChartTab1.selectTab(false);
                detailChartTab2.selectTab(false);
                detailChartTab3.selectTab(false);
                detailChartTab4.selectTab(false);
                detailChartTab5.selectTab(false);
                currentFragment = 0;
                current = minChartFragment;
                break;
            case 1:
                min5ChartFragment = new Min5ChartFragment();
                min5ChartFragment.setFinalCode(code);
                transaction.replace(R.id.detail_chart_framelayout, min5ChartFragment);
                transaction.commitAllowingStateLoss();
                detailChartTab0.selectTab(false);
                detailChartTab1.selectTab(true);
                detailChartTab2.selectTab(false);
                detailChartTab3.selectTab(false);
                detailChartTab4.selectTab(false);
                detailChartTab5.selectTab(false);
                currentFragment = 1;
                current = min5ChartFragment;
                break;
            case 2:
                klineFragment = new KlineFragment();
                klineFragment.setFinalCode(code);
                klineFragment.setKlineType(0);
                transaction.replace(R.id.detail_chart_framelayout, klineFragment);
                transaction.commitAllowingStateLoss();
                detailChartTab0.selectTab(false);
                detailChartTab1.selectTab(false);
                detailChartTab2.selectTab(true);
                detailChartTab3.selectTab(false);
                detailChartTab4.selectTab(false);
                detailChartTab5.selectTab(false);
                currentFragment = 2;
                current = klineFragment;
                break;
            case 3:
                kWeeklineFragment = new KlineFragment();
                kWeeklineFragment.setFinalCode(code);
                kWeeklineFragment.setKlineType(1);
                transaction.replace(R.id.detail_chart_framelayout, kWeeklineFragment);
                transaction.commitAllowingStateLoss();
                detailChartTab0.selectTab(false);
                detailChartTab1.selectTab(false);
                detailChartTab2.selectTab(false);
                detailChartTab3.selectTab(true);
                detailChartTab4.selectTab(false);
                detailChartTab5.selectTab(false);
                currentFragment = 3;
                current = kWeeklineFragment;
                break;
            case 4:
                KMonthlineFragment = new KlineFragment();
                KMonthlineFragment.setFinalCode(code);
                KMonthlineFragment.setKlineType(2);
                transaction.replace(R.id.detail_chart_framelayout, KMonthlineFragment);
                transaction.commitAllowingStateLoss();
                detailChartTab0.selectTab(false);
                detailChartTab1.selectTab(false);
                detailChartTab2.selectTab(false);
                detailChartTab3.selectTab(false);
                detailChartTab4.selectTab(true);
                detailChartTab5.selectTab(false);
                currentFragment = 4;
                current = KMonthlineFragment;
                break;
            case 5:
                kMinlineFragment = new KlineFragment();
                kMinlineFragment.setFinalCode(code);
                // Maps the period to its kline type and title; any other value, such as 0, falls
                // back to type 3 and the 3分 title while min stays 0.
                switch (min) {
                    case 3:
                        kMinlineFragment.setKlineType(3);
                        detailChartTab5.setTitle("3分");
                        break;
                    case 5:
                        kMinlineFragment.setKlineType(4);
                        detailChartTab5.setTitle("5分");
                        break;
                    case 8:
                        kMinlineFragment.setKlineType(5);
                        detailChartTab5.setTitle("8分");
                        break;
                    case 13:
                        kMinlineFragment.setKlineType(6);
                        detailChartTab5.setTitle("13分");
                        break;
                    case 21:
                        kMinlineFragment.setKlineType(7);
                        detailChartTab5.setTitle("21分");
                        break;
                    case 34:
                        kMinlineFragment.setKlineType(8);
                        detailChartTab5.setTitle("34分");
                        break;
                    case 55:
                        kMinlineFragment.setKlineType(9);
                        detailChartTab5.setTitle("55分");
                        break;
                    case 89:
                        kMinlineFragment.setKlineType(10);
                        detailChartTab5.setTitle("89分");
                        break;
                    default:
                        kMinlineFragment.setKlineType(3);
                        detailChartTab5.setTitle("3分");
                        break;
                }
                transaction.replace(R.id.detail_chart_framelayout, kMinlineFragment);
                transaction.commitAllowingStateLoss();
                current = kMinlineFragment;
                detailChartTab0.selectTab(false);
                detailChartTab1.selectTab(false);
                detailChartTab2.selectTab(false);
                detailChartTab3.selectTab(false);
                detailChartTab4.selectTab(false);
                detailChartTab5.selectTab(true);
                detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down2), false);
                // At start timers is still empty, so these calls mainly set the flags that the
                // next setData reads.
                stopTimer();
                setUpdate(true, true);
                stopZhibiaoTimer();
                currentFragment = 5;
                break;
            default:
                break;
        }

    }

    /**
     * Starts a task that runs at once and then repeats, requesting the intraday chart for Type.one
     * or the multi-day chart otherwise. Each good response is stored in data1 and routed by
     * currentFragment to the chart listeners and setData. Nothing starts when base is null; the
     * Timer is kept in timers so tab changes and onDestroy can cancel it.
     */
    public void init(final GetMinChartRichParam.Type type, final boolean isTimer) {
        // Logs 1 or 0 for trading time, the same check that picks the polling period below.
        Log.d("MR.STOCK", "ISTRADE ********" + (CalneToCommon.isTradeTime() ? "1" : "0"));
        if (base == null) {
            return;
        }
        Timer timer = TaskExecutor.startTimerTask(
                new Runnable() {
                    public void run() {

                        if (type == GetMinChartRichParam.Type.one) {
                            liteHttp.execute(new GetMinChartRichParam(getApplication(), code, type, "0", "0").setHttpListener(new HttpListener<MinChartData>(true) {
                                @Override
                                public void onSuccess(final MinChartData minChartData, Response<MinChartData> response) {
                                    super.onSuccess(minChartData, response);
                                    // Any non-zero errcode stops here without drawing; the four
                                    // listed codes also request a new token so that a later tick
                                    // can succeed.
                                    if (minChartData == null) return;
                                    if (minChartData.getErrcode() != 0) {
                                        if (minChartData.getErrcode() == 1008
                                                || minChartData.getErrcode() == 1007 ||
                                                minChartData.getErrcode() == 1002 ||
                                                minChartData.getErrcode() == 1005) {
                                            getToken(true);
                                        }

                                        return;
                                    }

                                    //判断成功状态
                                    if (minChartData == null) return;
                                    // Chooses the time axis: the current-day axis for Type.one,
                                    // else get8DayTimez sized one more than the point count, so 40
                                    // points give 41.
                                    if (type == GetMinChartRichParam.Type.one) {
                                        minChartData.setTimeZ(minChartData.getCurrentTimeZ());
                                    } else {
                                        if (minChartData.getData() != null) {
                                            minChartData.setTimeZ(minChartData.get8DayTimez(minChartData.getData().size() + 1));
                                        } else {
                                            minChartData.setTimeZ(minChartData.getCurrentTimeZ());
                                        }
                                    }

                                    // Stored before drawing so setMiniData and setKData can fall
                                    // back to it.
                                    data1 = minChartData;
                                    try {
                                        tp = data1.getTp();
                                        // Tab 0 draws only when DateZ is null: onLineChart,
                                        // onBarChart, onAttAndDef, onPankou and onTranDetail are
                                        // fed, then setData fills the table.
                                        if (currentFragment == 0) {
                                            if (data1.getDateZ() == null) {
                                                data1 = handleData(data1);

                                                close = data1.getPPRI();
                                                lisenter.onLineChart(data1.getTp(), data1.getData(), data1.getTimeZ(),
                                                        data1.getHPRI(), data1.getLPRI(), data1.getPPRI(),
                                                        data1.getDateZ());
                                                lisenter.onBarChart(data1.getOPRI(), minChartData.getData(), data1.getTimeZ());
                                                lisenter.onAttAndDef(data1.getATT()
                                                        , data1.getDEF());
                                                lisenter.onPankou(data1.getBuy5(), data1.getSell5(), data1.getPPRI());
                                                lisenter.onTranDetail(data1.getDeals());
                                                stockinfo = data1.getSNAM() + "(" + data1.getSCOD() + ")";
                                                setData(data1);


                                            }
                                        } else if (currentFragment == 1) {

                                            // Tab 1 draws even single-day data, wrapping LastDate
                                            // in a one-element date list; if getLastDate throws,
                                            // the list stays empty and drawing goes on.
                                            data1 = handleData(data1);

                                            ArrayList<String> list = new ArrayList<String>();
                                            try {
                                                list.add(data1.getLastDate());
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            close = data1.getPPRI();
                                            lisenter.onLineChart(data1.getTp(), data1.getData(), data1.getTimeZ(),
                                                    data1.getHPRI(), data1.getLPRI(), data1.getPPRI(),
                                                    list);
                                            lisenter.onBarChart(data1.getOPRI(), data1.getData(), minChartData.getTimeZ());
                                            lisenter.onPankou(data1.getBuy5(), data1.getSell5(), data1.getPPRI());
                                            lisenter.onTranDetail(data1.getDeals());
                                            stockinfo = data1.getSNAM() + "(" + data1.getSCOD() + ")";
                                            setData(data1);

                                        } else if (currentFragment == 2) {
                                            if (data1.getDateZ() == null) {
                                                data1 = handleData(data1);
                                                setData(data1);
                                            }
                                        } else if (currentFragment == 3) {
                                            if (data1.getDateZ() == null) {
                                                data1 = handleData(data1);
                                                setData(data1);
                                            }
                                        } else if (currentFragment == 4) {
                                            if (data1.getDateZ() == null) {
                                                data1 = handleData(data1);
                                                setData(data1);
                                            }
                                        } else if (currentFragment == 5) {
                                            if (data1.getDateZ() == null) {
                                                data1 = handleData(data1);
                                                setData(data1);
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }

                                // A failed request that still carries a parsed result is drawn
                                // like tab 0, whatever tab is shown; without a result nothing
                                // changes.
                                @Override
                                public void onFailure(HttpException e, Response<MinChartData> response) {

                                    if (response == null || response.getResult() == null) return;
                                    try {
                                        data1 = handleData(response.getResult());
                                        close = data1.getPPRI();
                                        lisenter.onLineChart(data1.getTp(), data1.getData(), data1.getTimeZ(), data1.getHPRI(), data1.getLPRI(), data1.getPPRI(), data1.getDateZ());
                                        lisenter.onBarChart(data1.getOPRI(), data1.getData(), data1.getTimeZ());
                                        lisenter.onPankou(data1.getBuy5(), data1.getSell5(), data1.getPPRI());
                                        lisenter.onTranDetail(data1.getDeals());
                                        setData(data1);
                                    } catch (Exception e1) {
                                        e1.printStackTrace();
                                    }
                                }
                            }));
                        } else {
                            // Multi-day request with the same error and routing rules; here tab 1
                            // needs DateZ and does not refresh the table, and tab 0 does not call
                            // onAttAndDef.
                            liteHttp.execute(new Get7DayMinChartRichParam(getApplication(), code, type, "0", "0").setHttpListener(new HttpListener<MinChartData>(true) {
                                @Override
                                public void onSuccess(final MinChartData minChartData, Response<MinChartData> response) {
                                    super.onSuccess(minChartData, response);
                                    if (minChartData == null) return;
                                    if (minChartData.getErrcode() != 0) {
                                        if (minChartData.getErrcode() == 1008
                                                || minChartData.getErrcode() == 1007 ||
                                                minChartData.getErrcode() == 1002 ||
                                                minChartData.getErrcode() == 1005) {
                                            getToken(true);
                                        }
                                        return;
                                    }
                                    //判断成功状态
                                    if (minChartData == null) return;
                                    if (type == GetMinChartRichParam.Type.one) {
                                        minChartData.setTimeZ(minChartData.getCurrentTimeZ());
                                    } else {
                                        if (minChartData.getData() != null) {
                                            // The axis is sized from the date list, so 8 dates
                                            // give get8DayTimez(9).
                                            minChartData.setTimeZ(minChartData.get8DayTimez(minChartData.getDateZ
                                                    ().size() + 1));
                                        } else {
                                            minChartData.setTimeZ(minChartData.getCurrentTimeZ());
                                        }
                                    }

                                    data1 = minChartData;
                                    try {
                                        tp = data1.getTp();
                                        if (currentFragment == 0) {
                                            if (data1.getDateZ() == null) {
                                                data1 = handleData(data1);

                                                close = data1.getPPRI();
                                                lisenter.onLineChart(data1.getTp(), data1.getData(), data1.getTimeZ(),
                                                        data1.getHPRI(), data1.getLPRI(), data1.getPPRI(),
                                                        data1.getDateZ());
                                                lisenter.onBarChart(data1.getOPRI(), minChartData.getData(), data1.getTimeZ());
                                                lisenter.onPankou(data1.getBuy5(), data1.getSell5(), data1.getPPRI());
                                                lisenter.onTranDetail(data1.getDeals());
                                                stockinfo = data1.getSNAM() + "(" + data1.getSCOD() + ")";
                                                setData(data1);


                                            }
                                        } else if (currentFragment == 1) {
                                            // Tab 1 draws only when DateZ is present and passes it
                                            // as the date list.
                                            if (data1.getDateZ() != null) {
                                                data1 = handleData(data1);
                                                close = data1.getPPRI();
                                                lisenter.onLineChart(data1.getTp(), data1.getData(), data1.getTimeZ(),
                                                        data1.getHPRI(), data1.getLPRI(), data1.getPPRI(),
                                                        data1.getDateZ());
                                                lisenter.onBarChart(data1.getOPRI(), data1.getData(), minChartData.getTimeZ()
                                                );

                                                lisenter.onPankou(data1.getBuy5(), data1.getSell5(), data1.getPPRI());
                                                lisenter.onTranDetail(data1.getDeals());
                                                stockinfo = data1.getSNAM() + "(" + data1.getSCOD() + ")";
                                            }
                                        } else if (currentFragment == 2) {
                                            if (data1.getDateZ() == null) {
                                                data1 = handleData(data1);
                                                setData(data1);
                                            }
                                        } else if (currentFragment == 3) {
                                            if (data1.getDateZ() == null) {

                                                data1 = handleData(data1);

                                                setData(data1);
                                            }
                                        } else if (currentFragment == 4) {
                                            if (data1.getDateZ() == null) {
                                                data1 = handleData(data1);
                                                setData(data1);
                                            }
                                        } else if (currentFragment == 5) {
                                            if (data1.getDateZ() == null) {

                                                data1 = handleData(data1);

                                                setData(data1);
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }

                                // Same fallback as the intraday request's failure handler.
                                @Override
                                public void onFailure(HttpException e, Response<MinChartData> response) {
                                    if (response == null || response.getResult() == null) return;
                                    try {
                                        data1 = handleData(response.getResult());
                                        close = data1.getPPRI();
                                        lisenter.onLineChart(data1.getTp(), data1.getData(), data1.getTimeZ(), data1.getHPRI(), data1.getLPRI(), data1.getPPRI(), data1.getDateZ());
                                        lisenter.onBarChart(data1.getOPRI(), data1.getData(), data1.getTimeZ());
                                        lisenter.onPankou(data1.getBuy5(), data1.getSell5(), data1.getPPRI());
                                        lisenter.onTranDetail(data1.getDeals());
                                        setData(data1);
                                    } catch (Exception e1) {
                                        e1.printStackTrace();
                                    }
                                }
                            }));
                        }
                    }
                }, 0L, (CalneToCommon.isTradeTime() ? (isTimer ? 999999999 : 3000) : 600 * 6000));
        // Kept so stopTimer can cancel it later.
        timers.add(timer);
    }

    /**
     * Polls base data for the code, turns the first record into a one-point MinChartData and a
     * one-bar KLineData, and uses them to refresh the table and, on the K-line tab matching kType,
     * the latest bar. kType 0, 1 and 2 match tabs 2, 3 and 4; tabs 0 and 1 ignore the result, and
     * tab 5 gets only the table.
     */
    public void init8Day(final GetMinChartRichParam.Type type, final int kType) {
        Log.d("MR.STOCK", "ISTRADE ********" + (CalneToCommon.isTradeTime() ? "1" : "0"));
        if (base == null) {
            return;
        }


        Timer timer = TaskExecutor.startTimerTask(
                new Runnable() {
                    public void run() {
                        liteHttp.execute(new GetStockBaseDataRichParam(getApplication(),
                                code, "0.").setHttpListener(new HttpListener<StockBaseData>(true) {
                            @Override
                            public void onSuccess(final StockBaseData minChartData, Response<StockBaseData> response) {
                                super.onSuccess(minChartData, response);
                                if (minChartData == null) {
                                    return;
                                }
                                // Success here is getCode() == 1, not an errcode of 0, and only
                                // the first list entry is used; an empty list draws nothing.
                                if (minChartData.getCode() != 1) return;
                                //判断成功状态
                                if (minChartData != null && minChartData.getData() != null && minChartData.getData()
                                        .getList() != null && minChartData.getData().getList().size() != 0) {
                                    StockBaseData.StockBean minChartData2 = minChartData.getData().getList().get(0);
                                    // Copied field by field because setData reads a MinChartData;
                                    // HPRI, LPRI, PPRI and OPRI come from Hqzgcj, Hqzdcj, Hqzrsp
                                    // and Hqjrkp.
                                    MinChartData minChartData3 = new MinChartData();
                                    minChartData3.setSYL(minChartData2.getSYL());
                                    minChartData3.setZSZ(minChartData2.getZSZ());
                                    minChartData3.setLTSZ(minChartData2.getLTSZ());
                                    minChartData3.setAVPRI(minChartData2.getAVPRI());
                                    minChartData3.setDSYL(minChartData2.getDSYL());
                                    minChartData3.setHPRI(minChartData2.getHqzgcj());//最高
                                    minChartData3.setLPRI(minChartData2.getHqzdcj());//最低
                                    minChartData3.setPPRI(minChartData2.getHqzrsp());
                                    minChartData3.setOPRI(minChartData2.getHqjrkp());
                                    minChartData3.setNPRI(minChartData2.getNPRI());
                                    minChartData3.setHSL(minChartData2.getHSL());
                                    minChartData3.setZD(minChartData2.getCVAL());
                                    minChartData3.setZDF(minChartData2.getCRAT());
                                    minChartData3.setNP(minChartData2.getNP());
                                    minChartData3.setWP(minChartData2.getWP());
                                    minChartData3.setLB(minChartData2.getLB());
                                    minChartData3.setEPSP(minChartData2.getEPSP());
                                    minChartData3.setSJL(minChartData2.getSJL());
                                    minChartData3.setZF(minChartData2.getZF());
                                    minChartData3.setHY(minChartData2.getHY());
                                    minChartData3.setHYCART(minChartData2.getHYCART());
                                    minChartData3.setHYCODE(minChartData2.getHYCODE());
                                    minChartData3.setSTKTYPE(minChartData2.getSTKTYPE());//股票状态
                                    minChartData3.setLzgcode(minChartData2.getLzgcode());
                                    minChartData3.setLzgname(minChartData2.getLzgname());
                                    minChartData3.setTpdate(minChartData2.getTpdate());
                                    minChartData3.setFLNUM(minChartData2.getFLNUM());
                                    minChartData3.setFNUM(minChartData2.getFNUM());
                                    minChartData3.setRNUM(minChartData2.getRNUM());

                                    // This bean is the only point, so setData takes it as the
                                    // latest; its TVOL and TVAL come from Hqcjsl and Hqcjje.
                                    MinChartData.MinChartBean data = new MinChartData.MinChartBean();
                                    data.setDate(minChartData2.getDateline());
                                    data.setHSL(minChartData2.getHSL());
                                    data.setNPRI(minChartData2.getNPRI());
                                    data.setAVPRI(minChartData2.getAVPRI());
                                    data.setCRAT(minChartData2.getCRAT());
                                    data.setCVAL(minChartData2.getCVAL());
                                    data.setMTVAL(minChartData2.getMTVAL());
                                    data.setMTVOL(minChartData2.getMTVOL());
                                    data.setTVOL(minChartData2.getHqcjsl());
                                    data.setTVAL(minChartData2.getHqcjje());

                                    ArrayList<MinChartData.MinChartBean> datas = new ArrayList<MinChartData.MinChartBean>();
                                    datas.add(data);

                                    minChartData3.setData(datas);
                                    minChartData3.setTp(minChartData2.getISTP());

                                    // data1 is replaced by this built record, so a later null
                                    // fallback in setMiniData or setKData redraws it.
                                    data1 = minChartData3;
                                    // Dateline is parsed as yyyyMMddHHmmss and reformatted as
                                    // yyyy-MM-dd for the K-line axis.
                                    ArrayList<String> date = new ArrayList<String>();
                                    date.add(TimeUtil.getTimeStr(TimeUtil.getTimeStamp(minChartData2.getDateline(),
                                            "yyyyMMddHHmmss"), "yyyy-MM-dd"));

                                    // One bar whose NPRI is Hqzjcj, while the MinChartBean above
                                    // takes getNPRI.
                                    KLineData kLineData = new KLineData();
                                    KLineData.Kline k = new KLineData.Kline();
                                    ArrayList<KLineData.Kline.KlineBean> kb = new ArrayList<KLineData.Kline
                                            .KlineBean>();
                                    KLineData.Kline.KlineBean kb2 = new KLineData.Kline.KlineBean();

                                    kb2.setOPRI(minChartData2.getHqjrkp());
                                    kb2.setLPRI(minChartData2.getHqzdcj());
                                    kb2.setHSL(minChartData2.getHSL());
                                    kb2.setHPRI(minChartData2.getHqzgcj());
                                    kb2.setNPRI(minChartData2.getHqzjcj());

                                    kb2.setPPRI(minChartData2.getHqzrsp());
                                    kb2.setCRAT(minChartData2.getCRAT());
                                    kb2.setCVAL(minChartData2.getCVAL());
                                    kb2.setTVAL(minChartData2.getHqcjje());
                                    kb2.setTVOL(minChartData2.getHqcjsl());
                                    kb2.setISTP(minChartData2.getISTP());
                                    // If either call throws, the bar keeps whatever LASTDATE or
                                    // DATE was already set and is still added below.
                                    try {
                                        // LASTDATE is in epoch seconds, so the millisecond
                                        // timestamp is divided by 1000 (0 for a dateline that
                                        // does not parse).
                                        kb2.setLASTDATE(TimeUtil.getTimeStamp(minChartData2.getDateline(),
                                                "yyyyMMddHHmmss") / 1000 + "");
                                        // DATE is the single axis date built above.
                                        kb2.setDATE(date.get(date.size() - 1));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    k.setTimeZ(date);

                                    kb.add(kb2);
                                    k.setDatas(kb);
                                    kLineData.setData(k);
                                    try {
                                        tp = data1.getTp();
                                        // Each K-line tab draws only when kType matches it, so a
                                        // task started for the day chart does nothing while the
                                        // week chart is shown; "1" is passed as the count.
                                        if (currentFragment == 0 || currentFragment == 1) {
                                            // the minute charts are not refreshed from the base data
                                        } else if (currentFragment == 2) {
                                            if (kType == 0) {
                                                if (data1.getDateZ() == null) {
                                                    setData(data1);
                                                    kLisenter.onLineChart(kLineData.getData().getDatas(),
                                                            kLineData.getData().getTimeZ(), close, null, "1");

                                                }
                                            }

                                        } else if (currentFragment == 3) {
                                            if (kType == 1) {
                                                if (data1.getDateZ() == null) {
                                                    setData(data1);
                                                    kLisenter.onLineChart(kLineData.getData().getDatas(),
                                                            kLineData.getData().getTimeZ(), close, null, "1");
                                                }
                                            }
                                        } else if (currentFragment == 4) {
                                            if (kType == 2) {
                                                if (data1.getDateZ() == null) {
                                                    setData(data1);
                                                    kLisenter.onLineChart(kLineData.getData().getDatas(),
                                                            kLineData.getData().getTimeZ(), close, null, "1");
                                                }
                                            }
                                        } else if (currentFragment == 5) {
                                            setData(data1);

                                        }
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }

                                }

                            }

                            // Failures change nothing on screen.
                            @Override
                            public void onFailure(HttpException e, Response<StockBaseData> response) {
                                if (response == null || response.getResult() == null) return;
                            }
                        }));
                    }
                }, 0L, CalneToCommon.isTradeTime() ?
                        (3000) : (600 * 6000));
        timers.add(timer);

    }

    /**
     * Fetches K-lines for the code: day, week and month types use GetKLineChartRichParam, all
     * others GetKMinLineChartRichParam, with startString, num and fqType passed through. timse is
     * the repeat period. Each result gets a TimeZ built from its bars' dates, goes through
     * handleData and reaches kLisenter with close and num.
     */
    public void init(final GetKLineChartRichParam.Type type, final long timse, final String startString, final String
            num, final GetKLineChartRichParam.FQType fqType) {
        // The loading dialog is shown before the base check and dismissed by each response or
        // failure.
        showLoadingDialog();
        if (base == null) {
            return;
        }
        if (type == GetKLineChartRichParam.Type.day || type == GetKLineChartRichParam.Type.month || type ==
                GetKLineChartRichParam.Type.week) {
            Timer timer = TaskExecutor.startTimerTask(new Runnable() {
                public void run() {
                    liteHttp.execute(new GetKLineChartRichParam(getApplication(), code, type, startString, num,
                            fqType).setHttpListener(new HttpListener<KLineData>(true) {
                        @Override
                        public void onSuccess(final KLineData kLineData, Response<KLineData> response) {
                            super.onSuccess(kLineData, response);
                            // Dismissed on every response, before the error checks, so an error
                            // reply still takes the dialog down.
                            dismissLoadingDialog();

                            if (kLineData == null) return;
                            if (kLineData.getErrcode() != 0) {
                                if (kLineData.getErrcode() == 1008
                                        || kLineData.getErrcode() == 1007 ||
                                        kLineData.getErrcode() == 1002 ||
                                        kLineData.getErrcode() == 1005) {
                                    // The four listed codes request a new token; the listener is
                                    // empty, so nothing is retried here and the next tick repeats
                                    // the request.
                                    getToken(true, new BaseFragmentActivity.TokenListener() {
                                        @Override
                                        public void onGetToken() {

                                        }
                                    });

                                }

                                return;
                            }
                            if (kLineData != null && kLineData.getData() != null && kLineData.getData().getDatas()
                                    != null) {
                                // One date per bar in bar order, so 3 bars give a 3-entry axis.
                                ArrayList<String> date = new ArrayList<String>();
                                for (int i = 0; i < kLineData.getData().getDatas().size(); i++) {
                                    date.add(kLineData.getData().getDatas().get(i).getDATE());
                                }
                                kLineData.getData().setTimeZ(date);
                                try {
                                    KLineData inserData = handleData(kLineData);
                                    kLisenter.onLineChart(inserData.getData().getDatas(), inserData.getData()
                                            .getTimeZ(), close, null, num);
                                    // The label comes from base here, not from the response.
                                    stockinfo = base.getSname() + "(" + base.getScode() + ")";
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }

                        }

                        @Override
                        public void onFailure(HttpException e, Response<KLineData> response) {
                            dismissLoadingDialog();
                            // A failure carrying a parsed result is drawn the same way, without
                            // setting TimeZ from the bar dates first.
                            if (response == null || response.getResult() == null) return;
                            try {
                                KLineData inserData = handleData(response.getResult());
                                kLisenter.onLineChart(inserData.getData().getDatas(), inserData.getData()
                                        .getTimeZ(), close, null, num);
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        }
                    }));

                }
            }, 0L, (timse));
            timers.add(timer);
        } else {
            // Minute K-line request; unlike the branch above it has no errcode check, so any reply
            // with bars is drawn.
            Timer timer = TaskExecutor.startTimerTask(new Runnable() {
                public void run() {
                    liteHttp.execute(new GetKMinLineChartRichParam(getApplication(), code, type, startString, num,
                            fqType).setHttpListener(
                            new HttpListener<KLineData>(true) {
                                @Override
                                public void onSuccess(final KLineData kLineData, Response<KLineData> response) {
                                    super.onSuccess(kLineData, response);
                                    dismissLoadingDialog();
                                    if (kLineData == null) return;
                                    //判断成功状态
                                    if (kLineData != null && kLineData.getData() != null && kLineData.getData().getDatas() != null) {
                                        ArrayList<String> date = new ArrayList<String>();
                                        for (int i = 0; i < kLineData.getData().getDatas().size(); i++) {
                                            date.add(kLineData.getData().getDatas().get(i).getDATE());
                                        }
                                        kLineData.getData().setTimeZ(date);
                                        try {
                                            KLineData inserData = handleData(kLineData);
                                            kLisenter.onLineChart(inserData.getData().getDatas(), inserData.getData().getTimeZ(),
                                                    close, null, num);
                                            stockinfo = base.getSname() + "(" + base.getScode() + ")";

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    }

                                }

                                @Override
                                public void onFailure(HttpException e, Response<KLineData> response) {
                                    dismissLoadingDialog();
                                    if (response == null || response.getResult() == null) return;
                                    try {
                                        KLineData inserData = handleData(response.getResult());
                                        kLisenter.onLineChart(inserData.getData().getDatas(), inserData.getData().getTimeZ(),
                                                close, null, num);
                                    } catch (Exception e1) {
                                        e1.printStackTrace();
                                    }
                                }
                            }));

                }
            }, 0L, (timse));
            timers.add(timer);
        }
    }

    /**
     * Cancels each started Timer; a task already running is not interrupted, and the list keeps
     * the cancelled timers.
     */
    public void stopTimer() {
        if (timers != null) {
            for (Timer t : timers
                    ) {
                t.cancel();
            }
        }

    }

    /**
     * Cancels the indicator timers the same way.
     */
    public void stopZhibiaoTimer() {
        if (zhibiaoTimers != null) {
            for (Timer t : zhibiaoTimers
                    ) {
                t.cancel();
            }
        }
    }

    /**
     * Fills the price, change and volume cells from one minute-chart point. A null point redraws
     * data1 through setData instead. STK volume is divided by 100, so MTVOL 250000 shows as
     * number2CnUnitWithDecimal(2500); HY shows it undivided, and an index writes it to valueLtsz,
     * which initDetailTable relabelled.
     */
    public void setMiniData(MinChartData.MinChartBean nowData, String code, String sname) {
        if (base == null) {
            return;
        }
        if (nowData == null) {
            setData(data1);
            return;
        }
        // For a suspended stock, a point whose price equals its average and whose change,
        // turnover, volume and amount are all "0" is ignored, keeping the table as it was.
        if ("1".equals(tp) &&
                nowData.getNPRI().equals(nowData.getAVPRI()) &&
                "0".equals(nowData.getCRAT()) &&
                "0".equals(nowData.getCVAL()) &&
                "0".equals(nowData.getHSL()) &&
                "0".equals(nowData.getMTVOL()) &&
                "0".equals(nowData.getTVAL()) &&
                "0".equals(nowData.getTVAL()) &&
                "0".equals(nowData.getTVOL())) {
            return;
        }
        // Both price views are colored by the sign of CVAL.
        CalneToCommon.setStockValueColor(this, detailChartCurrentPrice, nowData.getCVAL(), CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueColor(this, detailChartChangePrice, nowData.getCVAL(), CalneToCommon.isStockBgDark());

        detailChartCurrentPrice.setText(CalneToCommon.number2StockDecimal2(nowData.getNPRI()));

        try {
            if ("STK".equals(base.getType())) {
                float res = Float.valueOf(nowData.getMTVOL());
                valueTvol.setText(CalneToCommon.number2CnUnitWithDecimal(res / 100));
            } else if ("HY".equals(base.getType())) {
                float res = Float.valueOf(nowData.getMTVOL());
                valueTvol.setText(CalneToCommon.number2CnUnitWithDecimal(res));
            } else if ("IND".equals(base.getType())) {
                float res = Float.valueOf(nowData.getMTVOL());
                valueLtsz.setText(CalneToCommon.number2CnUnitWithDecimal(res));
            }
        } catch (Exception e) {
            // A figure that does not parse shows dashes in the cell used for that type.
            if ("STK".equals(base.getType()) || "HY".equals(base.getType())) {
                valueTvol.setText("--");
            } else if ("IND".equals(base.getType())) {
                valueLtsz.setText("--");
            }
        }

        // Amount and turnover rate are written only for STK and HY; an index keeps these cells for
        // its counts.
        if ("STK".equals(base.getType()) || "HY".equals(base.getType())) {
            try {
                float res = Float.valueOf(nowData.getMTVAL());
                valueTval.setText(CalneToCommon.number2CnUnitWithDecimal(res));
            } catch (Exception e) {
                valueTval.setText("--");
            }
            try {
                float res = Float.valueOf(nowData.getHSL());
                valueHsl.setText(CalneToCommon.number2CnUnitWithDecimal(res) + "%");
            } catch (Exception e) {
                valueHsl.setText("--");
            }
        }
        // Positive and negative changes share one format; exactly zero prints 0.00 0.00%.
        if (Float.valueOf(nowData.getCVAL()) > 0) {
            detailChartChangePrice.setText(CalneToCommon.number2StockDecimal2(nowData.getCVAL()) + " " +
                    CalneToCommon.number2CnUnitWithDecimal(nowData.getCRAT())
                    + "%");
        } else if (Float.valueOf(nowData.getCVAL()) < 0) {
            detailChartChangePrice.setText(CalneToCommon.number2StockDecimal2(nowData.getCVAL()) + " " +
                    CalneToCommon.number2CnUnitWithDecimal(nowData.getCRAT())
                    + "%");
        } else {
            detailChartChangePrice.setText("0.00" + " " + "0.00" + "%");
        }

    }

    /**
     * Same as setMiniData for one K-line bar, but open, high and low are also shown, each colored
     * against the bar's PPRI. A price that formats to 0.00 is shown as dashes in the neutral theme
     * color, so HPRI "0" gives "--".
     */
    public void setKData(KLineData.Kline.KlineBean nowData, String code, String sname) {
        if (base == null) {
            return;
        }
        if (nowData == null) {
            setData(data1);
            return;
        }
        // Colors are set first; the 0.00 checks below then override the color of any empty price.
        CalneToCommon.setStockValueColor(this, valuePpri, nowData.getOPRI(), nowData.getPPRI(), CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueColor(this, valueMax, nowData.getHPRI(), nowData.getPPRI(), CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueColor(this, valueMin, nowData.getLPRI(), nowData.getPPRI(), CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueColor(this, detailChartCurrentPrice, nowData.getCVAL(), CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueColor(this, detailChartChangePrice, nowData.getCVAL(), CalneToCommon.isStockBgDark());

        detailChartCurrentPrice.setText(CalneToCommon.number2StockDecimal2(nowData.getNPRI()));
        String hpri = CalneToCommon.number2StockDecimal2(nowData.getHPRI());
        valueMax.setText("0.00".equals(hpri) ? "--" : hpri);
        if (CalneToCommon.isStockBgDark()) {
            if ("0.00".equals(hpri))
                valueMax.setTextColor(getResources().getColor(R.color.white));
        } else {
            if ("0.00".equals(hpri))
                valueMax.setTextColor(getResources().getColor(R.color.text_first_title));
        }
        String lpri = CalneToCommon.number2StockDecimal2(nowData.getLPRI());
        valueMin.setText("0.00".equals(lpri) ? "--" : lpri);
        if (CalneToCommon.isStockBgDark()) {
            if ("0.00".equals(lpri))
                valueMin.setTextColor(getResources().getColor(R.color.white));
        } else {
            if ("0.00".equals(lpri))
                valueMin.setTextColor(getResources().getColor(R.color.text_first_title));
        }
        // The open price is shown in the valuePpri cell.
        String opri = CalneToCommon.number2StockDecimal2(nowData.getOPRI());
        valuePpri.setText("0.00".equals(opri) ? "--" : opri);
        if (CalneToCommon.isStockBgDark()) {
            if ("0.00".equals(opri))
                valuePpri.setTextColor(getResources().getColor(R.color.white));
        } else {
            if ("0.00".equals(opri))
                valuePpri.setTextColor(getResources().getColor(R.color.text_first_title));
        }


        // Volume comes from TVOL here instead of MTVOL, with the same per-type rules as
        // setMiniData.
        try {
            if ("STK".equals(base.getType())) {
                float res = Float.valueOf(nowData.getTVOL());
                valueTvol.setText(CalneToCommon.number2CnUnitWithDecimal(res / 100));
            } else if ("HY".equals(base.getType())) {
                float res = Float.valueOf(nowData.getTVOL());
                valueTvol.setText(CalneToCommon.number2CnUnitWithDecimal(res));
            } else if ("IND".equals(base.getType())) {
                float res = Float.valueOf(nowData.getTVOL());
                valueLtsz.setText(CalneToCommon.number2CnUnitWithDecimal(res));
            }
        } catch (Exception e) {
            if ("STK".equals(base.getType()) || "HY".equals(base.getType())) {
                valueTvol.setText("--");
            } else if ("IND".equals(base.getType())) {
                valueLtsz.setText("--");
            }
        }

        if ("STK".equals(base.getType()) || "HY".equals(base.getType())) {
            try {
                float res = Float.valueOf(nowData.getTVAL());
                valueTval.setText(CalneToCommon.number2CnUnitWithDecimal(res));
            } catch (Exception e) {
                valueTval.setText("--");
            }
            try {
                float res = Float.valueOf(nowData.getHSL());
                valueHsl.setText(CalneToCommon.number2CnUnitWithDecimal(res) + "%");
            } catch (Exception e) {
                valueHsl.setText("--");
            }
        }
        if (Float.valueOf(nowData.getCVAL()) > 0) {
            detailChartChangePrice.setText(CalneToCommon.number2StockDecimal2(nowData.getCVAL()) + " " +
                    CalneToCommon.number2CnUnitWithDecimal(nowData.getCRAT())
                    + "%");
        } else if (Float.valueOf(nowData.getCVAL()) < 0) {
            detailChartChangePrice.setText(CalneToCommon.number2StockDecimal2(nowData.getCVAL()) + " " +
                    CalneToCommon.number2CnUnitWithDecimal(nowData.getCRAT())
                    + "%");
        } else {
            detailChartChangePrice.setText("0.00" + " " + "0.00" + "%");
        }

    }

    /**
     * Fills the quote table from a MinChartData. With updateData false only holdHighLight runs.
     * Otherwise it takes the last non-null point, flashes the background if the price moved, shows
     * caps, prices, volume cells by stock type and the change, then re-highlights the chart.
     * Suspension ends the update early with dashes.
     */
    private void setData(MinChartData data) {
        if (base == null) {
            return;
        }
        // The cast assumes current matches currentFragment: 0 is MinChartFragment, 1
        // Min5ChartFragment, any other value KlineFragment.
        if (updateData == false) {
            switch (currentFragment) {
                case 0:
                    ((MinChartFragment) current).holdHighLight();
                    break;
                case 1:
                    ((Min5ChartFragment) current).holdHighLight();
                    break;
                default:
                    ((KlineFragment) current).holdHighLight();
                    break;
            }
            return;
        }
        MinChartData.MinChartBean nowData = null;
        if (data.getData() != null && data.getData().size() > 0) {
            // Scans from the end, so with 5 points and the fifth null the fourth is used.
            for (int i = data.getData().size(); i > 0; i--) {
                if (data.getData().get(i - 1) != null) {
                    nowData = data.getData().get(i - 1);
                    break;
                }

            }

        }
        // Without a usable point the previous close is shown as the price, colored by comparing it
        // with itself with the dark flag forced true, and the rest of the table is left alone.
        if (nowData == null) {
            detailChartCurrentPrice.setText(CalneToCommon.number2StockDecimal2(data.getPPRI()));
            CalneToCommon.setStockValueColor(this, detailChartCurrentPrice, data.getPPRI(), data.getPPRI(), true);
            return;
        }
        // Compares the previous price with the new one: a drop, say 10.50 to 10.48, flashes
        // bg_stock_down, a rise flashes bg_stock_up, and equal prices flash nothing. After 200 ms
        // the background is cleared and the chart re-highlighted.
        if (!TextUtils.isEmpty(price)) {
            try {
                if (Float.parseFloat(price) > Float.parseFloat(nowData.getNPRI())) {
                    detailChartLayout0.setBackgroundColor(getResources().getColor(R.color.bg_stock_down));
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            detailChartLayout0.setBackgroundColor(getResources().getColor(R.color.transparent));
                            switch (currentFragment) {
                                case 0:
                                    ((MinChartFragment) current).holdHighLight();
                                    break;
                                case 1:
                                    ((Min5ChartFragment) current).holdHighLight();
                                    break;
                                default:
                                    ((KlineFragment) current).holdHighLight();
                                    break;
                            }
                        }
                    }, 200);
                } else if (Float.parseFloat(price) < Float.parseFloat(nowData.getNPRI())) {
                    detailChartLayout0.setBackgroundColor(getResources().getColor(R.color.bg_stock_up));
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            detailChartLayout0.setBackgroundColor(getResources().getColor(R.color.transparent));
                            switch (currentFragment) {
                                case 0:
                                    ((MinChartFragment) current).holdHighLight();
                                    break;
                                case 1:
                                    ((Min5ChartFragment) current).holdHighLight();
                                    break;
                                default:
                                    ((KlineFragment) current).holdHighLight();
                                    break;
                            }
                        }
                    }, 200);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Saved after the comparison so the next call compares against this point.
        price = nowData.getNPRI();
        rate = nowData.getCRAT();


        // Caps that do not parse show dashes.
        try {
            float res = Float.valueOf(data.getLTSZ());
            valueLtsz.setText(CalneToCommon.number2CnUnitWithDecimal(res));
        } catch (Exception e) {
            valueLtsz.setText("--");
        }
        try {
            float res = Float.valueOf(data.getZSZ());
            valueZsz.setText(CalneToCommon.number2CnUnitWithDecimal(res));
        } catch (Exception e) {
            valueZsz.setText("--");
        }


        CalneToCommon.setStockValueColor(this, valuePpri, data.getOPRI(), data.getPPRI(), CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueColor(this, valueMax, data.getHPRI(), data.getPPRI(), CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueColor(this, valueMin, data.getLPRI(), data.getPPRI(), CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueColor(this, detailChartCurrentPrice, data.getZD(), CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueColor(this, detailChartChangePrice, data.getZD(), CalneToCommon.isStockBgDark());

        detailChartCurrentPrice.setText(CalneToCommon.number2StockDecimal2(nowData.getNPRI()));
        String opri = CalneToCommon.number2StockDecimal2(data.getOPRI());
        // STKTYPE "1" or "2" appends a tab and a label to the code; other values leave the code
        // text as it is.
        if (!TextUtils.isEmpty(data.getSTKTYPE())) {
            if ("1".equals(data.getSTKTYPE())) {
                stockCode.setText(base.getScode() + "\t新股");
            } else if ("2".equals(data.getSTKTYPE())) {
                stockCode.setText(base.getScode() + "\t次新");
            }
        }
        // Halted: dashes in price and volume cells and a neutral label; the method returns before
        // the remaining cells and before holdHighLight.
        if ("1".equals(tp)) {
            detailChartChangePrice.setText("停牌");
            detailChartChangePrice.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark() ? R.color
                    .white : R.color.text_first_title));
            valuePpri.setText("--");
            valueMax.setText("--");
            valueMin.setText("--");

            valueHsl.setText("--");
            valueTval.setText("--");
            valueTvol.setText("--");
            return;

        }
        // A formatted "--" leaves the old text; "0.00" shows dashes and resets the color to
        // neutral, overriding the color set above.
        String hpri = CalneToCommon.number2StockDecimal2(data.getHPRI());
        if (!"--".equals(hpri))
            valueMax.setText("0.00".equals(hpri) ? "--" : hpri);
        if (CalneToCommon.isStockBgDark()) {
            if ("0.00".equals(hpri))
                valueMax.setTextColor(getResources().getColor(R.color.white));
        } else {
            if ("0.00".equals(hpri))
                valueMax.setTextColor(getResources().getColor(R.color.text_first_title));
        }
        String lpri = CalneToCommon.number2StockDecimal2(data.getLPRI());
        if (!"--".equals(lpri))
            valueMin.setText("0.00".equals(lpri) ? "--" : lpri);
        if (CalneToCommon.isStockBgDark()) {
            if ("0.00".equals(lpri))
                valueMin.setTextColor(getResources().getColor(R.color.white));
        } else {
            if ("0.00".equals(lpri))
                valueMin.setTextColor(getResources().getColor(R.color.text_first_title));
        }
        if (!"--".equals(opri))
            valuePpri.setText("0.00".equals(opri) ? "--" : opri);
        if (CalneToCommon.isStockBgDark()) {
            if ("0.00".equals(opri))
                valuePpri.setTextColor(getResources().getColor(R.color.white));
        } else {
            if ("0.00".equals(opri))
                valuePpri.setTextColor(getResources().getColor(R.color.text_first_title));
        }

        // STK volume is divided by 100, so TVOL 123400 shows as the unit form of 1234; turnover
        // rate gets a % sign.
        if ("STK".equals(base.getType())) {
            try {
                float res = Float.valueOf(nowData.getTVAL());
                valueTval.setText(CalneToCommon.number2CnUnitWithDecimal(res));
            } catch (Exception e) {
                valueTval.setText("--");
            }
            try {
                float res = Float.valueOf(nowData.getTVOL());
                valueTvol.setText(CalneToCommon.number2CnUnitWithDecimal(res / 100));
            } catch (Exception e) {
                valueTvol.setText("--");
            }
            try {
                float res = Float.valueOf(data.getHSL());
                valueHsl.setText(CalneToCommon.number2CnUnitWithDecimal(res) + "%");
            } catch (Exception e) {
                valueHsl.setText("--");
            }

        } else if ("HY".equals(base.getType())) {
            try {
                float res = Float.valueOf(nowData.getTVAL());
                valueTval.setText(CalneToCommon.number2CnUnitWithDecimal(res));
            } catch (Exception e) {
                valueTval.setText("--");
            }
            try {
                float res = Float.valueOf(nowData.getTVOL());
                valueTvol.setText(CalneToCommon.number2CnUnitWithDecimal(res));
            } catch (Exception e) {
                valueTvol.setText("--");
            }
            try {
                float res = Float.valueOf(data.getHSL());
                valueHsl.setText(CalneToCommon.number2CnUnitWithDecimal(res) + "%");
            } catch (Exception e) {
                valueHsl.setText("--");
            }

        } else {
            try {
                int res = Integer.valueOf(data.getRNUM());
                valueTval.setText(res + "");
            } catch (Exception e) {
                if ("--".equals(valueTval.getText().toString())) {
                    valueTval.setText("--");
                }
            }
            try {
                int res = Integer.valueOf(data.getFLNUM());
                valueTvol.setText(res + "");
            } catch (Exception e) {
                if ("--".equals(valueTvol.getText().toString())) {
                    valueTvol.setText("--");
                }
            }
            try {
                int res = Integer.valueOf(data.getFNUM());
                valueHsl.setText(res + "");
            } catch (Exception e) {
                if ("--".equals(valueHsl.getText().toString())) {
                    valueHsl.setText("--");
                }
            }
            // valueLtsz is written twice, so it ends with TVOL, or dashes if TVOL does not parse.
            try {
                float res = Float.valueOf(nowData.getTVAL());
                valueLtsz.setText(CalneToCommon.number2CnUnitWithDecimal(res));
            } catch (Exception e) {
                valueLtsz.setText("--");
            }
            try {
                float res = Float.valueOf(nowData.getTVOL());
                valueLtsz.setText(CalneToCommon.number2CnUnitWithDecimal(res));
            } catch (Exception e) {
                valueLtsz.setText("--");
            }
        }


        // The change uses ZD and ZDF from the record, not the point; zero prints 0.00 0.00%.
        if (Float.valueOf(data.getZD()) > 0) {
            detailChartChangePrice.setText(CalneToCommon.number2StockDecimal2(data.getZD()) + " " +
                    CalneToCommon.number2CnUnitWithDecimal(data.getZDF())
                    + "%");
        } else if (Float.valueOf(data.getZD()) < 0) {
            detailChartChangePrice.setText(CalneToCommon.number2StockDecimal2(data.getZD()) + " " +
                    CalneToCommon.number2CnUnitWithDecimal(data.getZDF())
                    + "%");
        } else {
            detailChartChangePrice.setText("0.00" + " " + "0.00" + "%");
        }
        // Re-highlights the chart after the table changes, with the same cast rule as above.
        switch (currentFragment) {
            case 0:
                ((MinChartFragment) current).holdHighLight();
                break;
            case 1:
                ((Min5ChartFragment) current).holdHighLight();
                break;
            default:
                ((KlineFragment) current).holdHighLight();
                break;
        }

    }

}
