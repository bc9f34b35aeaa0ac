/*
 * Shows a detailed quote sheet for the security named by the "code" intent extra and refreshes it
 * on a timer while the screen is in the foreground. onCreate picks a dark or light layout, binds
 * the views, looks up the StockBase, and hides several rows and the bk list for any type other
 * than "STK". onResume starts a TaskExecutor timer that sends a GetMoreDetailDataRichParam request
 * through liteHttp on each tick. setData applies each accepted reply: it fills the value cells,
 * computes the two price limits with getMaxStop and getMinStop, and passes the Stkbk entries to
 * BkAdapter. onPause and onDestroy cancel the timer and set it to null, so the next onResume
 * builds a new one.
 */
package com.calneto.mobile.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.android.async.TaskExecutor;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.CalneToBaseAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.model.stock.MoreData;
import com.calneto.mobile.model.stock.StockBase;
import com.calneto.mobile.net.request.stock.GetMoreDetailDataRichParam;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.view.ListViewForScrollView;
import com.calneto.mobile.view.StockTopBar;

import java.util.ArrayList;
import java.util.Timer;

public class StockDataActivity extends BaseFragmentActivity {
    /**
     * Security code from the "code" extra; it keys the StockBase lookup and every detail request,
     * and is forwarded to PaidQuestionActivity.
     */
    String code;
    /**
     * Value of the "scode" extra, shown as the top-bar flag until setData replaces the flag with
     * base.getScode() plus a suffix when STKTYPE is "1" or "2".
     */
    String scode;
    @Bind(R.id.activity_setting_topbar)
    StockTopBar activitySettingTopbar;
    String name;
    /**
     * The nameN/valueN TextViews are the label and value cells of the sheet. setData writes the
     * value cells on every reply and, for non-STK types, rewrites labels name1, name3 and name4.
     * Some of the lineN layouts are hidden by onCreate.
     */
    @Bind(R.id.name0)
    TextView name0;
    @Bind(R.id.value0)
    TextView value0;
    @Bind(R.id.name1)
    TextView name1;
    @Bind(R.id.value1)
    TextView value1;
    @Bind(R.id.line0)
    LinearLayout line0;
    @Bind(R.id.name2)
    TextView name2;
    @Bind(R.id.value2)
    TextView value2;
    @Bind(R.id.name3)
    TextView name3;
    @Bind(R.id.value3)
    TextView value3;
    @Bind(R.id.line1)
    LinearLayout line1;
    @Bind(R.id.name4)
    TextView name4;
    @Bind(R.id.value4)
    TextView value4;
    @Bind(R.id.name5)
    TextView name5;
    @Bind(R.id.value5)
    TextView value5;
    @Bind(R.id.line2)
    LinearLayout line2;
    @Bind(R.id.name6)
    TextView name6;
    @Bind(R.id.value6)
    TextView value6;
    @Bind(R.id.name7)
    TextView name7;
    @Bind(R.id.value7)
    TextView value7;
    @Bind(R.id.line3)
    LinearLayout line3;
    @Bind(R.id.name8)
    TextView name8;
    @Bind(R.id.value8)
    TextView value8;
    @Bind(R.id.name9)
    TextView name9;
    @Bind(R.id.value9)
    TextView value9;
    @Bind(R.id.line4)
    LinearLayout line4;
    @Bind(R.id.name10)
    TextView name10;
    @Bind(R.id.value10)
    TextView value10;
    @Bind(R.id.name11)
    TextView name11;
    @Bind(R.id.value11)
    TextView value11;
    @Bind(R.id.line5)
    LinearLayout line5;
    @Bind(R.id.name12)
    TextView name12;
    @Bind(R.id.value12)
    TextView value12;
    @Bind(R.id.name13)
    TextView name13;
    @Bind(R.id.value13)
    TextView value13;
    @Bind(R.id.line6)
    LinearLayout line6;
    @Bind(R.id.name14)
    TextView name14;
    @Bind(R.id.value14)
    TextView value14;
    @Bind(R.id.name15)
    TextView name15;
    @Bind(R.id.value15)
    TextView value15;
    @Bind(R.id.line7)
    LinearLayout line7;
    @Bind(R.id.name16)
    TextView name16;
    @Bind(R.id.value16)
    TextView value16;
    @Bind(R.id.name17)
    TextView name17;
    @Bind(R.id.value17)
    TextView value17;
    @Bind(R.id.line8)
    LinearLayout line8;
    @Bind(R.id.name18)
    TextView name18;
    @Bind(R.id.value18)
    TextView value18;
    @Bind(R.id.name19)
    TextView name19;
    @Bind(R.id.value19)
    TextView value19;
    @Bind(R.id.line9)
    LinearLayout line9;
    @Bind(R.id.value20)
    TextView value20;
    @Bind(R.id.value21)
    TextView value21;
    @Bind(R.id.line10)
    LinearLayout line10;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.title_layout)
    LinearLayout titleLayout;
    @Bind(R.id.bk_listview)
    ListViewForScrollView bkListview;
    @Bind(R.id.scroll_view)
    ScrollView scrollView;
    @Bind(R.id.name21)
    TextView name21;
    @Bind(R.id.name20)
    TextView name20;
    @Bind(R.id.name23)
    TextView name23;
    @Bind(R.id.value23)
    TextView value23;
    @Bind(R.id.name22)
    TextView name22;
    @Bind(R.id.value22)
    TextView value22;
    @Bind(R.id.line11)
    LinearLayout line11;
    @Bind(R.id.name25)
    TextView name25;
    @Bind(R.id.value25)
    TextView value25;
    @Bind(R.id.name24)
    TextView name24;
    @Bind(R.id.value24)
    TextView value24;
    @Bind(R.id.line12)
    LinearLayout line12;
    @Bind(R.id.name27)
    TextView name27;
    @Bind(R.id.value27)
    TextView value27;
    @Bind(R.id.name26)
    TextView name26;
    @Bind(R.id.value26)
    TextView value26;
    @Bind(R.id.line13)
    LinearLayout line13;
    @Bind(R.id.name29)
    TextView name29;
    @Bind(R.id.value29)
    TextView value29;
    @Bind(R.id.name28)
    TextView name28;
    @Bind(R.id.value28)
    TextView value28;
    @Bind(R.id.line14)
    LinearLayout line14;
    /**
     * Created on the first call to setListviewData and reused on later ticks; it is attached to
     * bkListview only while the list has no adapter.
     */
    BkAdapter adapter;
    /**
     * Repeating refresh timer. It is non-null from initData until onPause or onDestroy cancels it,
     * so initData skips creation when one is already running.
     */
    Timer timer;
    /**
     * Looked up in onCreate and again on every setData call. Its type selects the STK or non-STK
     * branch, and a null value makes setData skip every update outside the TP "1" branch.
     */
    StockBase base;
    /**
     * Cleared after the first non-empty bk list, so the delayed scroll to the top is posted only
     * once per activity instance.
     */
    boolean isFirst = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dark or light layout is picked once here; BkAdapter makes the same isStockBgDark
        // choice when it inflates rows.
        if (CalneToCommon.isStockBgDark()) {
            setContentView(R.layout.activity_stock_data);
        } else {
            setContentView(R.layout.activity_stock_data_light);
        }
        // Binding must follow setContentView. Every @Bind field is required, so a layout missing
        // one of these ids fails at this call.
        ButterKnife.bind(this);
        code = getIntent().getStringExtra("code");
        scode = getIntent().getStringExtra("scode");
        activitySettingTopbar.hideSwitch();
        activitySettingTopbar.setFlag(scode);
        // If the code is not found the activity finishes. finish() does not return, so initAction
        // below still runs.
        base = CalneToCommon.searchAllStockByFCode(this, code);
        if (base == null) {
            finish();
        } else {
            // Any type other than "STK" keeps only rows line0, line1, line3, line4 and line6; the
            // title, its layout and bkListview are hidden as well.
            if (!"STK".equals(base.getType())) {
                line2.setVisibility(View.GONE);
                line8.setVisibility(View.GONE);
                line5.setVisibility(View.GONE);
                line7.setVisibility(View.GONE);
                line9.setVisibility(View.GONE);
                line10.setVisibility(View.GONE);
                line11.setVisibility(View.GONE);
                line12.setVisibility(View.GONE);
                line13.setVisibility(View.GONE);
                line14.setVisibility(View.GONE);
                title.setVisibility(View.GONE);
                titleLayout.setVisibility(View.GONE);
                bkListview.setVisibility(View.GONE);
            }
        }
        initAction();
    }

    private void initAction() {
        // The switch callbacks do nothing, and onCreate already hides the switch. Back finishes,
        // while search and more open other screens.
        activitySettingTopbar.setTopBarClickListener(new StockTopBar.ITopBarClickListener() {
            @Override
            public void backClick() {
                finish();
            }

            @Override
            public void switchLeftClick() {

            }

            @Override
            public void switchRightClick() {

            }

            @Override
            public void searchClick() {
                // Opens AggregateSearchActivity with action "search_stock" and type 1; this screen
                // stays on the back stack.
                Intent intent = new Intent(StockDataActivity.this, AggregateSearchActivity.class);
                intent.putExtra("PARAM_STOCK_ACTION", "search_stock");
                intent.putExtra("PARAM_STOCK_TYPE", 1);
                startActivity(intent);
            }

            @Override
            public void moreClick(View v) {
                // Without a StockBase there is no short code or name to pass, so the tap is
                // ignored.
                if (base == null)
                    return;
                Intent intent = new Intent(StockDataActivity.this, PaidQuestionActivity.class);
                intent.putExtra("PARM_SCODE", base.getScode());
                intent.putExtra("PARM_NAME", base.getSname());
                intent.putExtra("PARM_CODE", code);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancelling and nulling the timer stops requests while the screen is hidden and lets the
        // next initData build a new timer.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Polling runs only between resume and pause.
        initData();
    }

    private void initData() {
        if (timer == null) {
            // The 0 argument is the initial delay, so the first request goes out at once. The
            // period is 5000 ms during trade time and 3600000 ms (one hour) otherwise. It is fixed
            // when the timer is created and is only checked again after a pause and resume.
            timer = TaskExecutor.startTimerTask(new Runnable() {
                @Override
                public void run() {
                    liteHttp.execute(new GetMoreDetailDataRichParam(getApplication(), code).setHttpListener(new HttpListener<MoreData>(true) {
                        @Override
                        public void onSuccess(MoreData data, Response<MoreData> response) {
                            super.onSuccess(data, response);
                            // A reply is applied only when the body parsed, its code equals 1 and
                            // it carries a data payload. Anything else is dropped silently and the
                            // next tick tries again.
                            if (data == null)
                                return;
                            if (data.getCode() != 1)
                                return;
                            if (data.getData() == null)
                                return;
                            // Any exception while filling views is printed and swallowed, so one
                            // bad payload leaves the sheet partly updated rather than escaping the
                            // callback.
                            try {
                                setData(data.getData());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // Failures go only to the superclass handler; the sheet keeps the last
                        // applied values.
                        @Override
                        public void onFailure(HttpException e, Response<MoreData> response) {
                            super.onFailure(e, response);
                        }
                    }));
                }
            }, 0, CalneToCommon.isTradeTime() ? 5 * 1000 : 60 * 60 * 1000);
        }
    }

    private void setData(MoreData.Data data) {
        if (data == null)
            return;
        // The title shows SNAME from every reply, replacing whatever the top bar showed before.
        name = data.getSNAME();
        activitySettingTopbar.setTitle(name, null);
        // base is looked up again on each tick, so the STK decisions below follow the current
        // lookup rather than the one from onCreate.
        base = CalneToCommon.searchAllStockByFCode(this, code);
        if (base != null) {
            // Only STK securities get their bk list filled; for other types the list stays hidden
            // as set in onCreate.
            if (base != null && "STK".equals(base.getType())) {
                setListviewData(data.getStkbk());
            }
        }
        // Both limits derive from PPRI and the name. For example, name "ABC" with PPRI "10.00"
        // gives "11.00" and "9.00"; an empty name or an unparsable price gives null for both.
        String topStock = getMaxStop(name, data.getPPRI());
        String minStock = getMinStop(name, data.getPPRI());

        // When TP is "1", the title gets the "(停牌)" suffix. Cells value0–value5, value7–value10,
        // value14 and value15 show "--", while value6, value11–value13 and value16–value28 still
        // get reply fields.
        if ("1".equals(data.getTP())) {
            if (!TextUtils.isEmpty(data.getSTKTYPE())) {
                if ("1".equals(data.getSTKTYPE())) {
                    // This branch separates the flag suffix with a tab, while the other branch
                    // wraps it in parentheses. Any other STKTYPE leaves the flag unchanged.
                    activitySettingTopbar.setFlag(base.getScode() + "\t新股");
                } else if ("2".equals(data.getSTKTYPE())) {
                    activitySettingTopbar.setFlag(base.getScode() + "\t次新");
                }
            }
            // Replaces the plain title set at the top of setData on every tick in this state.
            activitySettingTopbar.setTitle(name + "(停牌)", null);
            value0.setText("--");
            value1.setText("--");

            value2.setText("--");
            value3.setText("--");

            value4.setText("--");
            value5.setText("--");
            CalneToCommon.setStockValueSymbol(value6, data.getHSL(), true);
            value7.setText("--");

            value8.setText("--");
            value9.setText("--");
            value10.setText("--");
            CalneToCommon.setStockValueSymbol(value11, data.getPPRI(), false);

            CalneToCommon.setStockValueSymbol(value12, topStock, false);
            CalneToCommon.setStockValueSymbol(value13, minStock, false);
            value14.setText("--");
            value15.setText("--");

            CalneToCommon.setStockValueSymbol(value16, data.getWB(), true);
            CalneToCommon.setStockValueSymbol(value17, data.getZF(), true);
            CalneToCommon.setStockValueSymbol(value18, data.getSY3(), false);
            CalneToCommon.setStockValueSymbol(value19, data.getDSYL(), false);
            CalneToCommon.setStockValueSymbol(value20, data.getSYL(), false);
            CalneToCommon.setStockValueSymbol(value21, data.getBPS(), false);
            CalneToCommon.setStockValueSymbol(value22, data.getSJL(), false);
            CalneToCommon.setStockValueSymbol(value23, data.getSXL(), false);
            CalneToCommon.setStockValueSymbol(value24, data.getJZSYL(), true);
            // The last four fields are formatted by number2CnUnitWithDecimal and set as plain
            // text, without the symbol helper.
            value25.setText(CalneToCommon.number2CnUnitWithDecimal((data.getZGB())));
            value26.setText(CalneToCommon.number2CnUnitWithDecimal((data.getZSZ())));
            value27.setText(CalneToCommon.number2CnUnitWithDecimal((data.getLTGB())));
            value28.setText(CalneToCommon.number2CnUnitWithDecimal((data.getLTSZ())));
        } else {
            // Outside TP "1", nothing is updated unless base was found. STK and other types fill
            // different cells from different fields.
            if (base != null) {
                if (base != null && "STK".equals(base.getType())) {
                    if (!TextUtils.isEmpty(data.getSTKTYPE())) {
                        if ("1".equals(data.getSTKTYPE())) {
                            activitySettingTopbar.setFlag(base.getScode() + "(新股)");
                        } else if ("2".equals(data.getSTKTYPE())) {
                            activitySettingTopbar.setFlag(base.getScode() + "(次新)");
                        }
                    }
                    // Text is written first through setStockValueSymbol, whose boolean is true
                    // only for ZDF, HSL, WB, ZF and JZSYL. Colors are applied afterwards in a
                    // separate pass.
                    CalneToCommon.setStockValueSymbol(value0, data.getNPRI(), false);
                    CalneToCommon.setStockValueSymbol(value1, data.getAVPRI(), false);
                    CalneToCommon.setStockValueSymbol(value2, data.getZDF(), true);
                    CalneToCommon.setStockValueSymbol(value3, data.getZD(), false);
                    value4.setText(CalneToCommon.number2CnUnitWithDecimal((data.getZS())));
                    value5.setText(CalneToCommon.number2CnUnitWithDecimal((data.getTVAL())));
                    CalneToCommon.setStockValueSymbol(value6, data.getHSL(), true);
                    CalneToCommon.setStockValueSymbol(value7, data.getLB(), false);
                    CalneToCommon.setStockValueSymbol(value8, data.getHPRI(), false);
                    CalneToCommon.setStockValueSymbol(value9, data.getLPRI(), false);
                    CalneToCommon.setStockValueSymbol(value10, data.getOPRI(), false);
                    CalneToCommon.setStockValueSymbol(value11, data.getPPRI(), false);

                    CalneToCommon.setStockValueSymbol(value12, topStock, false);
                    CalneToCommon.setStockValueSymbol(value13, minStock, false);
                    value14.setText(CalneToCommon.number2CnUnitWithDecimal((data.getWP())));
                    value15.setText(CalneToCommon.number2CnUnitWithDecimal((data.getNP())));

                    CalneToCommon.setStockValueSymbol(value16, data.getWB(), true);
                    CalneToCommon.setStockValueSymbol(value17, data.getZF(), true);
                    CalneToCommon.setStockValueSymbol(value18, data.getSY3(), false);
                    CalneToCommon.setStockValueSymbol(value19, data.getDSYL(), false);
                    CalneToCommon.setStockValueSymbol(value20, data.getSYL(), false);
                    CalneToCommon.setStockValueSymbol(value21, data.getBPS(), false);
                    CalneToCommon.setStockValueSymbol(value22, data.getSJL(), false);
                    CalneToCommon.setStockValueSymbol(value23, data.getSXL(), false);
                    CalneToCommon.setStockValueSymbol(value24, data.getJZSYL(), true);
                    value25.setText(CalneToCommon.number2CnUnitWithDecimal((data.getZGB())));
                    value26.setText(CalneToCommon.number2CnUnitWithDecimal((data.getZSZ())));
                    value27.setText(CalneToCommon.number2CnUnitWithDecimal((data.getLTGB())));
                    value28.setText(CalneToCommon.number2CnUnitWithDecimal((data.getLTSZ())));
                    // Cells value0, value1 and value8–value10 are colored against PPRI, value2 and
                    // value3 by ZD alone, and value7 by LB against the constant "1". Cells
                    // value4–value6 and value11 onward get no color call.
                    CalneToCommon.setStockValueColor(this, value0, data.getNPRI(), data.getPPRI(), CalneToCommon.isStockBgDark());
                    CalneToCommon.setStockValueColor(this, value1, data.getAVPRI(), data.getPPRI(), CalneToCommon.isStockBgDark());
                    CalneToCommon.setStockValueColor(this, value2, data.getZD(), CalneToCommon.isStockBgDark());
                    CalneToCommon.setStockValueColor(this, value3, data.getZD(), CalneToCommon.isStockBgDark());
                    CalneToCommon.setStockValueColor(this, value8, data.getHPRI(), data.getPPRI(), CalneToCommon.isStockBgDark());
                    CalneToCommon.setStockValueColor(this, value9, data.getLPRI(), data.getPPRI(), CalneToCommon.isStockBgDark());
                    CalneToCommon.setStockValueColor(this, value10, data.getOPRI(), data.getPPRI(), CalneToCommon.isStockBgDark());
                    CalneToCommon.setStockValueColor(this, value7, data.getLB(), "1", CalneToCommon.isStockBgDark());
                    // OPRI, LPRI and HPRI are parsed only for the zero check. A null or
                    // non-numeric field throws, is printed, and leaves the values written above in
                    // place.
                    try {
                        float open = Float.valueOf(data.getOPRI());
                        float low = Float.valueOf(data.getLPRI());
                        float hight = Float.valueOf(data.getHPRI());

                        // If any of open, low or high is 0 (for example OPRI "0.00"),
                        // value0–value17 are reset to "--" in white, while value18–value28 keep
                        // the values just written.
                        if (open == 0 || low == 0 || hight == 0) {
                            value0.setText("--");
                            value1.setText("--");
                            value2.setText("--");
                            value3.setText("--");
                            value4.setText("--");
                            value5.setText("--");
                            value6.setText("--");
                            value7.setText("--");
                            value8.setText("--");
                            value9.setText("--");
                            value10.setText("--");
                            value11.setText("--");
                            value12.setText("--");
                            value13.setText("--");
                            value14.setText("--");
                            value15.setText("--");
                            value16.setText("--");
                            value17.setText("--");
                            value0.setTextColor(getResources().getColor(R.color.white));
                            value1.setTextColor(getResources().getColor(R.color.white));
                            value2.setTextColor(getResources().getColor(R.color.white));
                            value3.setTextColor(getResources().getColor(R.color.white));
                            value4.setTextColor(getResources().getColor(R.color.white));
                            value5.setTextColor(getResources().getColor(R.color.white));
                            value6.setTextColor(getResources().getColor(R.color.white));
                            value7.setTextColor(getResources().getColor(R.color.white));
                            value8.setTextColor(getResources().getColor(R.color.white));
                            value9.setTextColor(getResources().getColor(R.color.white));
                            value10.setTextColor(getResources().getColor(R.color.white));
                            value11.setTextColor(getResources().getColor(R.color.white));
                            value12.setTextColor(getResources().getColor(R.color.white));
                            value13.setTextColor(getResources().getColor(R.color.white));
                            value14.setTextColor(getResources().getColor(R.color.white));
                            value15.setTextColor(getResources().getColor(R.color.white));
                            value16.setTextColor(getResources().getColor(R.color.white));
                            value17.setTextColor(getResources().getColor(R.color.white));
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Non-STK types use fewer cells and a different mapping: value1 shows ZD,
                    // value3 HSL and value4 LB. value6, value7 and value12 onward are not written.
                    CalneToCommon.setStockValueSymbol(value0, data.getNPRI(), false);
                    CalneToCommon.setStockValueSymbol(value1, data.getZD(), false);
                    CalneToCommon.setStockValueSymbol(value2, data.getZDF(), true);
                    CalneToCommon.setStockValueSymbol(value3, data.getHSL(), true);
                    CalneToCommon.setStockValueSymbol(value10, data.getOPRI(), false);
                    CalneToCommon.setStockValueSymbol(value11, data.getPPRI(), false);

                    CalneToCommon.setStockValueSymbol(value4, data.getLB(), false);
                    value5.setText(CalneToCommon.number2CnUnitWithDecimal((data.getTVAL())));
                    CalneToCommon.setStockValueSymbol(value8, data.getHPRI(), false);
                    CalneToCommon.setStockValueSymbol(value9, data.getLPRI(), false);
                    CalneToCommon.setStockValueColor(this, value0, data.getNPRI(), data.getPPRI(), CalneToCommon.isStockBgDark());
                    CalneToCommon.setStockValueColor(this, value1, data.getZD(), CalneToCommon.isStockBgDark());
                    CalneToCommon.setStockValueColor(this, value2, data.getZD(), CalneToCommon.isStockBgDark());
                    CalneToCommon.setStockValueColor(this, value10, data.getOPRI(), data.getPPRI(), CalneToCommon.isStockBgDark());
                    CalneToCommon.setStockValueColor(this, value4, data.getLB(), "1", CalneToCommon.isStockBgDark());
                    CalneToCommon.setStockValueColor(this, value8, data.getHPRI(), data.getPPRI(), CalneToCommon.isStockBgDark());
                    CalneToCommon.setStockValueColor(this, value9, data.getLPRI(), data.getPPRI(), CalneToCommon.isStockBgDark());
                    // These labels are set on each non-STK reply, so until the first reply arrives
                    // the cells show the layout's own labels.
                    name1.setText("涨跌");
                    name3.setText("换手");
                    name4.setText("量比");
                    try {
                        float open = Float.valueOf(data.getOPRI());
                        float low = Float.valueOf(data.getLPRI());
                        float hight = Float.valueOf(data.getHPRI());
                        // Same zero test as the STK branch, but it dashes only the cells this
                        // branch writes, minus value5, which keeps its formatted TVAL.
                        if (open == 0 || low == 0 || hight == 0) {
                            value0.setText("--");
                            value1.setText("--");
                            value2.setText("--");
                            value3.setText("--");
                            value4.setText("--");
                            value8.setText("--");
                            value9.setText("--");
                            value10.setText("--");
                            value11.setText("--");
                            value0.setTextColor(getResources().getColor(R.color.white));
                            value2.setTextColor(getResources().getColor(R.color.white));
                            value3.setTextColor(getResources().getColor(R.color.white));
                            value4.setTextColor(getResources().getColor(R.color.white));
                            value8.setTextColor(getResources().getColor(R.color.white));
                            value9.setTextColor(getResources().getColor(R.color.white));
                            value10.setTextColor(getResources().getColor(R.color.white));
                            value11.setTextColor(getResources().getColor(R.color.white));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    private void setListviewData(ArrayList<MoreData.BankuaiBean> data) {
        // The adapter is created and attached on the first STK reply; after that only its data
        // changes.
        if (adapter == null) {
            adapter = new BkAdapter(this);
        }
        if (bkListview.getAdapter() == null) {
            bkListview.setAdapter(adapter);
        }
        // A null or empty list hides the title, its layout and the list. Nothing in this class
        // sets them back to VISIBLE.
        if (data == null || data.size() == 0) {
            title.setVisibility(View.GONE);
            titleLayout.setVisibility(View.GONE);
            bkListview.setVisibility(View.GONE);
        } else {
            adapter.setData(data);
            adapter.notifyDataSetChanged();
            // Only the first non-empty list posts scrollTo(0, 0) on scrollView after 500 ms; later
            // ticks leave the scroll position alone.
            if (isFirst) {
                isFirst = false;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.scrollTo(0,0);
                    }
                }, 500);
            }
        }
    }

    /**
     * Returns the upper limit from the price pprice with two decimals. The factor is 1.05 for
     * names that start with or contain "st" (case-insensitive), 1.44 for names starting with "n",
     * and 1.1 otherwise. An empty name, an empty price or an unparsable price returns null. For
     * example, "ST X" with "8.00" gives "8.40".
     */
    private String getMaxStop(String name, String pprice) {
        float res;
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        if (TextUtils.isEmpty(pprice)) {
            return null;
        }
        try {
            res = Float.valueOf(pprice);
        } catch (Exception e) {
            return null;
        }
        // Order matters: a name that starts with "n" and contains "st", such as "nst", takes 1.44,
        // because the startsWith("n") test runs before the contains("st") test.
        if (name.toLowerCase().startsWith("st")) {
            return String.format("%.2f", res * 1.05);
        }else if(name.toLowerCase().startsWith("n")){
            return String.format("%.2f", res * 1.44);
        } else if (name.toLowerCase().contains("st")) {
            return String.format("%.2f", res * 1.05);
        } else {
            return String.format("%.2f", res * 1.1);
        }
    }
    /**
     * Same tests and null rules as getMaxStop, with factors 0.95, 0.64 and 0.9. For example, "abc"
     * with "10.00" gives "9.00", and "N X" with "10.00" gives "6.40".
     */
    private String getMinStop(String name, String pprice) {
        float res;
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        if (TextUtils.isEmpty(pprice)) {
            return null;
        }
        try {
            res = Float.valueOf(pprice);
        } catch (Exception e) {
            return null;
        }
        if (name.toLowerCase().startsWith("st")) {
            return String.format("%.2f", res * 0.95);
        }else if(name.toLowerCase().startsWith("n")){
            return String.format("%.2f", res * 0.64);
        } else if (name.toLowerCase().contains("st")) {
            return String.format("%.2f", res * 0.95);
        } else {
            return String.format("%.2f", res * 0.9);
        }
    }

    /**
     * Lists the BankuaiBean entries from the reply's Stkbk field, one row each. datas and mContext
     * come from CalneToBaseAdapter.
     */
    class BkAdapter extends CalneToBaseAdapter<MoreData.BankuaiBean> {


        public BkAdapter(Context context) {
            super(context);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;
            // The row layout follows isStockBgDark at inflation time. A recycled convertView keeps
            // the layout it was inflated with and reuses the ViewHolder stored in its tag.
            if (convertView == null) {
                if (CalneToCommon.isStockBgDark()) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_stock_bk_detail, parent, false);
                } else {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_stock_bk_detail_light, parent, false);
                }
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            bindHolderData(holder, position);
            // A new listener is set on every getView call, so a recycled row opens the entry at
            // its current position, not the one it was first built for.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // datas is read at tap time, and the entry's getBkzqdm() is passed to
                    // StockDetailActivity as the "code" extra.
                    if (datas.get(position) != null) {
                        mContext.startActivity(new Intent(mContext, StockDetailActivity.class).putExtra("code", datas.get(position).getBkzqdm()));
                    }

                }
            });

            return convertView;
        }

        /**
         * Returns early on an empty list. Otherwise the names are set as plain text, and each rate
         * field gets its color first and then its text through setStockValueSymbol.
         */
        private void bindHolderData(ViewHolder holder, int position) {
            if (datas == null || datas.size() == 0)
                return;
            MoreData.BankuaiBean data = datas.get(position);
            holder.bkName.setText(data.getBkname());
            holder.stockName.setText(data.getLzgname());
            CalneToCommon.setStockValueColor(mContext, holder.bkRate, data.getBkcrat(), true);
            CalneToCommon.setStockValueColor(mContext, holder.stockRate, data.getLzgcrat(), true);
            CalneToCommon.setStockValueSymbol(holder.bkRate, data.getBkcrat(), true);
            CalneToCommon.setStockValueSymbol(holder.stockRate, data.getLzgcrat(), true);
        }


        /**
         * Holds one row's four TextViews. ButterKnife.bind fills them through
         * StockDataActivity$BkAdapter$ViewHolder$$ViewBinder, which requires every id to be
         * present in the row layout.
         */
        class ViewHolder {
            @Bind(R.id.bk_name)
            TextView bkName;
            @Bind(R.id.bk_rate)
            TextView bkRate;
            @Bind(R.id.stock_name)
            TextView stockName;
            @Bind(R.id.stock_rate)
            TextView stockRate;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
