package com.calneto.mobile.activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.activity.base.BaseStockActivity;
import com.calneto.mobile.activity.fragment.IOnRefreshLinenser;
import com.calneto.mobile.activity.fragment.MinChartFragment;
import com.calneto.mobile.activity.fragment.StockCardFragment;
import com.calneto.mobile.activity.fragment.StockMemberFragment;
import com.calneto.mobile.activity.fragment.StockNewsFragment;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.stock.MinChartData;
import com.calneto.mobile.model.stock.StockBase;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.ShareValueUtil;
import com.calneto.mobile.view.CHScrollView2;
import com.calneto.mobile.view.CustomTabView5;
import com.calneto.mobile.view.FloatScrollView;
import com.calneto.mobile.view.StockMenuPopwindow;
import com.calneto.mobile.view.StockTopBar;
import com.pulltorefresh.PullToRefreshLayout;
import com.umeng.analytics.MobclickAgent;
import java.util.HashMap;

public class StockDetailActivity extends BaseStockActivity implements
        FloatScrollView.OnScrollListener, IOnRefreshLinenser,
        StockMenuPopwindow.IOnStockMenuPopClickLisenter {
    @Bind(R.id.stok_list_header_scroll)
    public CHScrollView2 stokListHeaderScroll;
    @Bind(R.id.name_opri)
    TextView nameOpri;
    @Bind(R.id.name_tvol)
    TextView nameTvol;
    @Bind(R.id.name_lb)
    TextView nameLb;
    @Bind(R.id.name_apri)
    TextView nameApri;
    @Bind(R.id.name_tval)
    TextView nameTval;
    @Bind(R.id.name_sy)
    TextView nameSy;
    @Bind(R.id.value_sy)
    TextView valueSy;
    @Bind(R.id.name_np)
    TextView nameNp;
    @Bind(R.id.value_np)
    TextView valueNp;
    @Bind(R.id.name_ltsz)
    TextView nameLtsz;
    @Bind(R.id.value_ltsz)
    TextView valueLtsz;
    @Bind(R.id.layout_head_1)
    RelativeLayout layoutHead1;
    @Bind(R.id.layout_head_2)
    RelativeLayout layoutHead2;
    @Bind(R.id.layout_head_3)
    RelativeLayout layoutHead3;
    @Bind(R.id.layout_head_4)
    RelativeLayout layoutHead4;
    @Bind(R.id.layout_head_5)
    RelativeLayout layoutHead5;
    @Bind(R.id.layout_head_6)
    RelativeLayout layoutHead6;
    @Bind(R.id.bottom_layout)
    RelativeLayout bottomLayout;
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
    @Bind(R.id.stock_layout)
    LinearLayout stockLayout;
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
    @Bind(R.id.detail_chart_layout_0)
    RelativeLayout detailChartLayout0;
    @Bind(R.id.stock_detail_topbar)
    StockTopBar stockDetailTopbar;
    @Bind(R.id.stock_detail_refresh_layout)
    PullToRefreshLayout stockDetailRefreshLayout;
    @Bind(R.id.detail_container)
    View mDetailContainer;
    @Bind(R.id.stock_detail_layout0)
    LinearLayout stockDetailLayout0;
    @Bind(R.id.stock_detail_layout1)
    LinearLayout stockDetailLayout1;
    @Bind(R.id.stock_detail_layout2)
    LinearLayout stockDetailLayout2;
    @Bind(R.id.stock_detail_layout3)
    LinearLayout stockDetailLayout3;

    public boolean isPause = false;
    private String code;
    private int searchLayoutTop;
    private boolean updateTopBar;
    private int stockDetailLayoutTop;
    boolean isMyStock;
    String rate;
    String price;
    String stockinfo;
    StockBase base;
    MinChartData data1;
    OnScrollListener listener;

    int currentFragment;
    int currentFragment2;
    int min;
    BaseFragment2 current2;
    BaseFragment2 current;
    StockNewsFragment stockNewsFragment;
    StockMemberFragment stockMemberFragment;
    StockCardFragment stockBusinessCardFragment;
    MinChartFragment minChartFragment;
    public interface OnScrollListener {
        public void onScrollStateChanged();
        public void onScroll();
    }

    /**
     * Opens the landscape view with request code 10, passing the code, the chart tab index and the
     * min value so it can show the same chart.
     */
    public void changeOrentaion() {

        startActivityForResult(
                new Intent(StockDetailActivity.this,
                        StockDetailLandActivity.class).putExtra("code", code)
                        .putExtra("current", currentFragment)
                        .putExtra("min", min), 10);

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPause = false;
        // The my-stock state is only queried when a login key is present.
        if (!TextUtils.isEmpty(BaseApplication.getKey())) {
            isMyStock();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // View bottoms are only valid after layout, so the scroll thresholds are read once the
        // window has focus.
        if (hasFocus) {
            // 回去主图的表格和搜索栏距离底部的位置
            searchLayoutTop = bottomLayout.getBottom();
            stockDetailLayoutTop = detailChartLayout0.getBottom();
        }
    }

    @Override
    public void onScroll(int scrollY) {

        mDetailContainer.setVisibility(View.VISIBLE);
        // searchLayoutTop is set on window focus from bottomLayout's bottom edge; until focus
        // arrives it is 0, so any scrollY moves the bar into the pinned layout.
        if (scrollY >= searchLayoutTop) {
            // The bar is re-parented only when it is not already under the target layout, so
            // repeated scroll events past the same threshold do nothing; a view with a parent must
            // be removed before addView or Android throws.
            if (stockDetailLayout2.getParent() != stockDetailLayout1) {
                stockDetailLayout0.removeView(stockDetailLayout2);
                stockDetailLayout1.addView(stockDetailLayout2);
                doAttachMemberStockBar(true);
            }
        } else {
            if (stockDetailLayout2.getParent() != stockDetailLayout0) {
                stockDetailLayout1.removeView(stockDetailLayout2);
                stockDetailLayout0.addView(stockDetailLayout2);
                doAttachMemberStockBar(false);
            }
        }

        // Past the chart layout's bottom edge the top bar shows price, change and percent; above
        // it, the top bar shows the short code.
        if (scrollY >= stockDetailLayoutTop) {
            updateTopBar = true;
            if (updateTopBar) {
                if(data1 != null && !TextUtils.isEmpty(data1.getZD()))
                CalneToCommon.setStockValueColor(this, stockDetailTopbar.getFlag(), data1.getZD(), CalneToCommon.isStockBgDark());
                if (data1 != null && !TextUtils.isEmpty(data1.getZD())) {
                    // Float.valueOf throws NumberFormatException if ZD is non-empty but not
                    // numeric, and the emptiness check above only rules out null or "".
                    if (Float.valueOf(data1.getZD()) > 0) {
                        stockDetailTopbar.setFlag(CalneToCommon.number2StockDecimal2(data1.getNPRI()) + " " + CalneToCommon.number2StockDecimal2(data1.getZD()) + " " + CalneToCommon.number2CnUnitWithDecimal(data1.getZDF()) + "%");
                    } else if (Float.valueOf(data1.getZD()) < 0) {
                        stockDetailTopbar.setFlag(CalneToCommon.number2StockDecimal2(data1.getNPRI()) + " " + CalneToCommon.number2StockDecimal2(data1.getZD()) + " " + CalneToCommon.number2CnUnitWithDecimal(data1.getZDF()) + "%");
                    } else {
                        if (data1 != null && !TextUtils.isEmpty(data1.getNPRI())) {
                            stockDetailTopbar.setFlag(CalneToCommon.number2StockDecimal2(data1.getNPRI()) + " 0.00 0.00%");
                        } else {
                            stockDetailTopbar.setFlag("-- 0.00 0.00%");
                        }
                        stockDetailTopbar.getFlag().setTextColor(getResources().getColor(R.color.white));
                    }
                } else {
                    if (data1 != null && !TextUtils.isEmpty(data1.getPPRI())) {
                        stockDetailTopbar.setFlag(CalneToCommon.number2StockDecimal2(data1.getPPRI()) + " -- --");
                    } else {
                        stockDetailTopbar.setFlag("-- -- --");
                    }
                    stockDetailTopbar.getFlag().setTextColor(getResources().getColor(R.color.white));
                }
            }
        } else {
            updateTopBar = false;
            // base is dereferenced without a null check, so this path needs initDetailTable to
            // have found the stock first.
            stockDetailTopbar.setFlag(base.getScode());
            stockDetailTopbar.getFlag().setTextColor(getResources().getColor(R.color.white));
        }

        if (listener != null) {
            listener.onScroll();
        }
    }

    /**
     * The pinned header scroll is wired only while the member list is the current lower fragment;
     * for any other fragment this does nothing.
     */
    private void doAttachMemberStockBar(boolean flag) {
        if (stockMemberFragment != null && current2 == stockMemberFragment) {
            if (flag) {
                stockMemberFragment.addScroll(stokListHeaderScroll);
                stokListHeaderScroll.setFragment(stockMemberFragment);
                // stockDetailLayout3 holds the pinned column header; it is shown only while the
                // bar is pinned and hidden again when the bar returns.
                stockDetailLayout3.setVisibility(View.VISIBLE);
            } else {
                stockDetailLayout3.setVisibility(View.GONE);
            }
        }
    }

    void initDetailTable() {
        detailTab0.setTitle("公告");
        detailTab1.setTitle("新闻");
        detailTab2.setTitle("股名片");
        detailTab3.setTitle("研报");
        detailTab4.setTitle("评股");
        detailTab5.setTitle("主力");

        // A code that matches no stock finishes the activity, but the chart tab titles below are
        // still set before it closes.
        base = CalneToCommon.searchAllStockByFCode(this, code);
        if (base != null) {
            getMiaoJiState(base.getFcode());

            // Single stocks ("STK") open on the card tab (index 2); "IND" opens on news and any
            // other type opens on the member list, each at index 0.
            if ("STK".equals(base.getType())) {
                detailTab2.setVisibility(View.VISIBLE);
                detailTab3.setVisibility(View.VISIBLE);
                setDefaultFragment();

                HashMap<String, String> map = new HashMap<String, String>();
                map.put("code", base.getScode());
                MobclickAgent.onEvent(this, "stock_total", map);
            } else {

                detailTab2.setVisibility(View.GONE);
                detailTab3.setVisibility(View.GONE);
                // Card, report and main-force tabs are hidden for non-stock types, so only tabs 0,
                // 1 and 4 remain.
                detailTab5.setVisibility(View.GONE);

                if ("IND".equals(base.getType())) {
                    setDefaultFragment2();
                } else {
                    setDefaultFragment3();
                }

                HashMap<String, String> map = new HashMap<String, String>();
                map.put("code", base.getScode());
                MobclickAgent.onEvent(this, "index_total", map);
                // For index and board types the quote labels are reused for high, low, open,
                // amplitude, turnover and the counts of rising, flat and falling members.
                nameOpri.setText("最    高");
                nameTvol.setText("最    低");
                nameLb.setText("今    开");
                nameApri.setText("振    幅");
                nameTval.setText("换    手");
                nameSy.setText("上涨数");
                nameNp.setText("平盘数");
                nameLtsz.setText("下跌数");
                valueNp.setTextColor(CalneToCommon.isStockBgDark() ? getResources().getColor(R.color.white) : getResources().getColor(R.color.text_first_title));
                valueSy.setTextColor(getResources().getColor(CalneToCommon.getRed(this, CalneToCommon.isStockBgDark())));
                valueLtsz.setTextColor(getResources().getColor(CalneToCommon.getGreen(this, CalneToCommon.isStockBgDark())));
                stockLayout.setVisibility(View.GONE);
            }
            // This runs after the non-stock branch, so a "HY" code sends both the "index_total"
            // and the "board_total" events.
            if ("HY".equals(base.getType())) {
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("code", base.getScode());
                MobclickAgent.onEvent(this, "board_total", map);
            }
            // The titles set at the top are overwritten here, so tabs 0 and 1 read differently for
            // "IND" and "HY" than for other types.
            if ("IND".equals(base.getType())) {
                detailTab0.setTitle("新闻");
                detailTab1.setTitle("盘口");
            } else if ("HY".equals(base.getType())) {
                detailTab0.setTitle("成分股");
                detailTab1.setTitle("盘口");
            }

            // The head rows are shown for single stocks only
            if (!"STK".equals(base.getType())) {
                layoutHead1.setVisibility(View.GONE);
                layoutHead2.setVisibility(View.GONE);
                layoutHead3.setVisibility(View.GONE);
                layoutHead4.setVisibility(View.GONE);
                layoutHead5.setVisibility(View.GONE);
                layoutHead6.setVisibility(View.GONE);
            }
        } else {
            finish();
        }

        detailChartTab0.setTitle("分时");
        detailChartTab1.setTitle("八日");
        detailChartTab2.setTitle("日K");
        detailChartTab3.setTitle("周K");
        detailChartTab4.setTitle("月K");
        detailChartTab5.setTitle("分钟");
        if (CalneToCommon.isStockBgDark()) {
            detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down_dark), false);
        } else {
            detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down_light), false);
        }
    }

    /**
     * Each default setter builds a new fragment and replaces the container, and
     * commitAllowingStateLoss lets the commit run even after state is saved, at the cost of losing
     * it if the activity is restored.
     */
    private void setDefaultFragment() {
        FragmentManager fm = getFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        stockBusinessCardFragment = new StockCardFragment();
        stockBusinessCardFragment.setFinalCode(code);
        transaction
                .replace(R.id.stock_detail_framelayout, stockBusinessCardFragment);
        transaction.commitAllowingStateLoss();
        current2 = stockBusinessCardFragment;
        // currentFragment2 records the selected lower tab index and must match the tab marked
        // selected below.
        currentFragment2 = 2;
        detailTab0.selectTab(false);
        detailTab1.selectTab(false);
        detailTab2.selectTab(true);
        detailTab3.selectTab(false);
        detailTab4.selectTab(false);
        detailTab5.selectTab(false);
        MobclickAgent.onEvent(this, "tab_gumingpian_total");
    }

    private void setDefaultFragment2() {
        FragmentManager fm = getFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        stockNewsFragment = new StockNewsFragment();
        stockNewsFragment.setDefalut(code, this);
        transaction.replace(R.id.stock_detail_framelayout, stockNewsFragment);
        transaction.commitAllowingStateLoss();
        current2 = stockNewsFragment;
        currentFragment2 = 0;
        detailTab0.selectTab(true);
        detailTab1.selectTab(false);
        detailTab2.selectTab(false);
        detailTab3.selectTab(false);
        detailTab4.selectTab(false);
        detailTab5.selectTab(false);
    }

    private void setDefaultFragment3() {
        FragmentManager fm = getFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        stockMemberFragment = new StockMemberFragment();
        // base is read here without a check; this is reached only from initDetailTable after base
        // was found non-null.
        stockMemberFragment.setDefalut(code, base.getSname(), this);
        transaction.replace(R.id.stock_detail_framelayout, stockMemberFragment);
        transaction.commitAllowingStateLoss();
        current2 = stockMemberFragment;
        currentFragment2 = 0;
        detailTab0.selectTab(true);
        detailTab1.selectTab(false);
        detailTab2.selectTab(false);
        detailTab3.selectTab(false);
        detailTab4.selectTab(false);
        detailTab5.selectTab(false);

    }

    /**
     * The chart area defaults to the minute chart on tab 0, and currentFragment is the index
     * passed on in changeOrentaion.
     */
    private void setDefaultChartFragment() {
        FragmentManager fm = getFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        minChartFragment = new MinChartFragment();
        minChartFragment.setFinalCode(code);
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

    }


    @Override
    public void onRefresh(BaseFragment2 fragment) {
        // Both refresh callbacks ignore requests until base is set, then end the pull gesture at
        // once with result 0.
        if (base == null) {
            return;
        }

        stockDetailRefreshLayout.refreshFinish(0);

    }

    @Override
    public void onLoadmore(BaseFragment2 fragment) {

        if (base == null) {
            return;
        }

        stockDetailRefreshLayout.loadmoreFinish(0);

    }

    /**
     * 分享功能
     */
    @Override
    public void onShareClick() {
        if (base == null) {
            return;
        }
        // Sharing needs a login; without a key the login screen opens with request code 14 and
        // nothing is shared.
        if (TextUtils.isEmpty(BaseApplication.getKey())) {
            startActivityForResult(new Intent(this, LoginActivity.class), 14);
            return;
        }
        if ("HY".equals(base.getType())) {
            // The share channel tag depends on the type: boards, single stocks, and everything
            // else as indices.
            ShareValueUtil.toShare(this, stockinfo, price + " " + rate, "", "", "hangqing-bankuaixiangqing", base.getFcode());
        } else if ("STK".equals(base.getType())) {
            ShareValueUtil.toShare(this, stockinfo, price + " " + rate, "", "", "hangqing-geguhangqing", base.getFcode());
        } else {
            ShareValueUtil.toShare(this, stockinfo, price + " " + rate, "", "", "hangqing-zishuxiangqing", base.getFcode());
        }
    }

    @Override
    public void onAskClick() {
        // This lookup uses searchStockByFCode and a local base that hides the field, so it can
        // differ from the stock found in initDetailTable.
        StockBase base = CalneToCommon.searchStockByFCode(this, code);
        if (base == null) {
            return;
        }
        Intent intent = new Intent(this, PaidQuestionActivity.class);
        intent.putExtra("PARM_CODE", base.getFcode());
        intent.putExtra("PARM_NAME", base.getSname());
        intent.putExtra("PARM_SCODE", base.getScode());
    }

}
