/*
 * Shows the quote, charts and related content for one security code, choosing a dark or light
 * layout from the theme setting. The code comes from the intent or from the inherited params map
 * and is resolved to a StockBase whose type (STK, IND, HY or other) decides which tabs, labels and
 * header rows appear. Two fragment areas share one pattern: fragments are created on first use,
 * added once, then hidden and shown, with current and current2 naming the visible ones. Polling
 * methods start Timers whose HTTP callbacks store the latest snapshot in data1, forward it to the
 * inherited chart listeners and fill the header through setData. Each callback drops its answer if
 * the chart tab changed after the request was sent, and stopTimer cancels the polls on a tab
 * change or on destroy.
 */
package com.calneto.mobile.activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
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
import com.calneto.mobile.model.Discusses;
import com.calneto.mobile.model.MyStock;
import com.calneto.mobile.model.stock.MinChartData;
import com.calneto.mobile.model.stock.StockBase;
import com.calneto.mobile.model.stratagem.IsMiaoJiModel;
import com.calneto.mobile.net.request.stratagem.GetMiaoJiRichParam;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.view.CHScrollView2;
import com.calneto.mobile.view.CustomTabView5;
import com.calneto.mobile.view.FloatScrollView;
import com.calneto.mobile.view.RadioTextView;
import com.calneto.mobile.view.StockMenuPopwindow;
import com.calneto.mobile.view.StockTopBar;
import com.pulltorefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.Timer;
import android.content.Intent;
import android.text.InputType;
import com.calneto.mobile.utils.SharedPreferenceUtil;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.view.ReleaseCommendDialog;
import android.app.FragmentTransaction;
import butterknife.OnClick;
import com.calneto.mobile.libs.ActionSheetDialog;
import com.umeng.analytics.MobclickAgent;
import android.app.FragmentManager;
import com.calneto.mobile.utils.ShareValueUtil;
import java.util.HashMap;
import com.litesuits.android.async.TaskExecutor;
import com.litesuits.android.log.Log;
import com.calneto.mobile.net.request.stock.Get7DayMinChartRichParam;
import com.calneto.mobile.net.request.stock.GetMinChartRichParam;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.model.stock.KLineData;
import com.calneto.mobile.model.stock.StockBaseData;
import com.calneto.mobile.net.request.stock.GetKLineChartRichParam;
import com.calneto.mobile.net.request.stock.GetKMinLineChartRichParam;
import com.calneto.mobile.net.request.stock.GetStockBaseDataRichParam;
import com.calneto.mobile.utils.TimeUtil;
import android.app.Activity;
import android.widget.Toast;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.model.MyStocks;
import com.calneto.mobile.net.request.menber.IsMyStockRichParam;
import com.calneto.mobile.net.request.menber.PostMyStockRichParam;
import org.afinal.simplecache.ACache;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import com.calneto.mobile.net.request.menber.DeleteMyStockRichParam;
import com.calneto.mobile.net.request.menber.PostDiscussRichParam;
import com.calneto.mobile.utils.badword.SensitiveWordFilter;
import java.util.Date;
import java.util.Set;
import android.util.TypedValue;

/**
 * Besides the activity role, the class receives vertical scroll positions from FloatScrollView,
 * completion calls from child fragments through IOnRefreshLinenser, and share, ask and dark-horse
 * clicks from the stock menu popup. Several members used below are not declared here and come from
 * the inherited chain: update, updateData, params, liteHttp, lisenter, lisenter2, kLisenter,
 * loadingDialog, LOGIN, handleData, getToken, login, ShowToast, goToSearch and the loading-dialog
 * helpers.
 */
public class StockDetailActivity extends BaseStockActivity implements FloatScrollView.OnScrollListener,
        IOnRefreshLinenser, StockMenuPopwindow.IOnStockMenuPopClickLisenter {
    /**
     * Six head rows of quote fields; initDetailTable hides all six unless the security type is
     * STK.
     */
    @Bind(R.id.layout_head_1)
    RelativeLayout layoutHead1;
    @Bind(R.id.layout_head_2)
    RelativeLayout layoutHead2;
    @Bind(R.id.layout_head_3)
    RelativeLayout layoutHead3;
    /**
     * For non-STK types initDetailTable relabels these name views, so the matching value views
     * show other quantities. valueSy then shows the count of rising members, valueNp the count of
     * flat ones and valueLtsz the count of falling ones.
     */
    @Bind(R.id.name_np)
    TextView nameNp;
    @Bind(R.id.name_sy)
    TextView nameSy;
    @Bind(R.id.name_ltsz)
    TextView nameLtsz;
    @Bind(R.id.value_np)
    TextView valueNp;
    @Bind(R.id.value_sy)
    TextView valueSy;
    @Bind(R.id.value_ltsz)
    TextView valueLtsz;
    /**
     * Its bottom edge, measured in onWindowFocusChanged, is the scroll offset at which onScroll
     * pins the tab bar at the top.
     */
    @Bind(R.id.bottom_layout)
    RelativeLayout bottomLayout;
    /**
     * Guide overlay over the chart; touching it hides it and stores kline_guid as true in shared
     * preferences.
     */
    @Bind(R.id.guide)
    ImageView guide;
    /**
     * Set to VISIBLE on every scroll callback in onScroll.
     */
    @Bind(R.id.detail_container)
    View mDetailContainer;
    /**
     * Hidden for every type other than STK in initDetailTable.
     */
    @Bind(R.id.stock_layout)
    LinearLayout stockLayout;
    @Bind(R.id.name_lb)
    TextView nameLb;
    @Bind(R.id.value_wp)
    TextView valueWp;

    /**
     * Pinned copy of the member-list sort header, with columns 0 to 14. onMemberClick maps each
     * column to a sort field and keeps its arrow in step with the header inside
     * StockMemberFragment. The fields are public, unlike most bindings here.
     */
    @Bind(R.id.stok_list_header_data0)
    public TextView stokListHeaderData0;
    @Bind(R.id.stok_list_header_data1)
    public TextView stokListHeaderData1;
    @Bind(R.id.stok_list_header_data2)
    public TextView stokListHeaderData2;
    @Bind(R.id.stok_list_header_data3)
    public TextView stokListHeaderData3;
    @Bind(R.id.stok_list_header_data4)
    public TextView stokListHeaderData4;
    @Bind(R.id.stok_list_header_data5)
    public TextView stokListHeaderData5;
    @Bind(R.id.stok_list_header_data6)
    public TextView stokListHeaderData6;
    @Bind(R.id.stok_list_header_data7)
    public TextView stokListHeaderData7;
    @Bind(R.id.stok_list_header_data8)
    public TextView stokListHeaderData8;
    @Bind(R.id.stok_list_header_data9)
    public TextView stokListHeaderData9;
    @Bind(R.id.stok_list_header_data10)
    public TextView stokListHeaderData10;
    @Bind(R.id.stok_list_header_data11)
    public TextView stokListHeaderData11;
    @Bind(R.id.stok_list_header_data12)
    public TextView stokListHeaderData12;
    @Bind(R.id.stok_list_header_data13)
    public TextView stokListHeaderData13;
    @Bind(R.id.stok_list_header_data14)
    public TextView stokListHeaderData14;
    /**
     * Horizontal scroller of the pinned header; doAttachMemberStockBar hands it to
     * StockMemberFragment so the pinned header and the list scroll together.
     */
    @Bind(R.id.stok_list_header_scroll)
    public CHScrollView2 stokListHeaderScroll;
    /**
     * Chart tabs 0 to 5 match the currentFragment values 0 to 5: intraday, eight-day, daily K,
     * weekly K, monthly K and the minute-K chooser.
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
    @Bind(R.id.detail_chart_tab5)
    CustomTabView5 detailChartTab5;
    @Bind(R.id.detail_chart_detail_layout)
    LinearLayout detailLayout;
    /**
     * Price, change rate and change amount under the chart, written by setData, setMiniData and
     * setKData.
     */
    @Bind(R.id.detail_chart_current_price)
    TextView detailChartCurrentPrice;
    @Bind(R.id.detail_chart_change_rate)
    TextView detailChartChangeRate;
    @Bind(R.id.detail_chart_change_price)
    TextView detailChartChangePrice;
    /**
     * Container R.id.detail_chart_framelayout for the chart fragments; only the one in current is
     * shown.
     */
    @Bind(R.id.detail_chart_framelayout)
    FrameLayout detailChartFramelayout;
    @Bind(R.id.detail_chart_layout_0)
    RelativeLayout detailChartLayout0;
    /**
     * Lower tabs 0 to 5 match the currentFragment2 values that the refresh listener switches on.
     * Their titles and visibility depend on the security type.
     */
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
    /**
     * The top bar shows the name as title and, as its flag, either the short code or a price
     * summary depending on scroll position.
     */
    @Bind(R.id.stock_detail_topbar)
    StockTopBar stockDetailTopbar;
    /**
     * Comment entry with input type TYPE_NULL; a tap goes through onClick and opens
     * ReleaseCommendDialog instead of typing here.
     */
    @Bind(R.id.stock_detail_talk)
    EditText stockDetailTalk;
    @Bind(R.id.stock_detail_send)
    TextView stockDetailSend;
    /**
     * Watchlist button; its text and colours switch between the add and delete states as isMyStock
     * changes.
     */
    @Bind(R.id.stock_detail_add)
    TextView stockDetailAdd;
    @Bind(R.id.stock_detail_warning)
    TextView stockDetailWarning;
    @Bind(R.id.stock_detail_root)
    RelativeLayout stockDetailRoot;
    /**
     * Pull-to-refresh host; onRefresh and onLoadMore dispatch on currentFragment2 and are finished
     * through refreshFinish or loadmoreFinish.
     */
    @Bind(R.id.stock_detail_refresh_layout)
    PullToRefreshLayout stockDetailRefreshLayout;
    /**
     * Main vertical scroller. Pulling is disabled in every place it is configured, and its touch
     * listener is swapped by setUpdate and setScrollable.
     */
    @Bind(R.id.stock_detail_floatScrollView)
    FloatScrollView stockDetailFloatScrollView;
    /**
     * stockDetailLayout2 is the tab bar that onScroll moves between layout0 (inline) and layout1
     * (pinned at the top). stockDetailLayout3 holds the pinned member header and is shown only
     * while the member tab is current and the bar is pinned.
     */
    @Bind(R.id.stock_detail_layout0)
    LinearLayout stockDetailLayout0;
    @Bind(R.id.stock_detail_layout1)
    LinearLayout stockDetailLayout1;
    @Bind(R.id.stock_detail_layout2)
    LinearLayout stockDetailLayout2;
    @Bind(R.id.stock_detail_layout3)
    LinearLayout stockDetailLayout3;
    /**
     * Opens StockDetailLandActivity for the landscape chart, handled by the change_orentation case
     * in onClick.
     */
    @Bind(R.id.change_orentation)
    ImageView changeOrentation;
    @Bind(R.id.layout_head_4)
    RelativeLayout layoutHead4;
    @Bind(R.id.value_zsz)
    TextView valueZsz;
    @Bind(R.id.name_opri)
    TextView nameOpri;
    @Bind(R.id.value_opri)
    TextView valueOpri;
    @Bind(R.id.name_apri)
    TextView nameApri;
    @Bind(R.id.value_apri)
    TextView valueApri;
    @Bind(R.id.layout_head_5)
    RelativeLayout layoutHead5;
    @Bind(R.id.name_tvol)
    TextView nameTvol;
    @Bind(R.id.value_tvol)
    TextView valueTvol;
    @Bind(R.id.name_tval)
    TextView nameTval;
    @Bind(R.id.value_tval)
    TextView valueTval;
    @Bind(R.id.layout_head_6)
    RelativeLayout layoutHead6;
    @Bind(R.id.value_hsl)
    TextView valueHsl;
    @Bind(R.id.value_lb)
    TextView valueLb;
    @Bind(R.id.value_syl)
    TextView valueSyl;
    @Bind(R.id.value_sjl)
    TextView valueSjl;
    @Bind(R.id.value_zf)
    TextView valueZf;
    @Bind(R.id.value_ppri)
    TextView valuePpri;
    @Bind(R.id.value_opri2)
    TextView valueOpri2;
    @Bind(R.id.value_min)
    TextView valueMin;
    @Bind(R.id.value_max)
    TextView valueMax;
    @Bind(R.id.value_bk)
    TextView valueBk;
    @Bind(R.id.value_bk_rate)
    TextView valueBkRate;
    /**
     * Shown only when getMiaoJiState receives is_guji_stock equal to "1", hidden otherwise. A
     * click opens the strategy hot list for the full code.
     */
    @Bind(R.id.flag_miaoji)
    RadioTextView flagMiaoji;

    /**
     * Every polling Timer started by the init methods is appended here; stopTimer cancels them all
     * but does not empty the list.
     */
    ArrayList<Timer> timers;
    /**
     * Cancelled by stopZhibiaoTimer on each K-line tab switch and in onDestroy.
     */
    ArrayList<Timer> zhibiaoTimers;
    /**
     * Latest quote snapshot, replaced by every successful poll. setData, onScroll and setMiniData
     * read it, and it seeds StockRealIndexFragment when that fragment is first created.
     */
    MinChartData data1;
    StockBase base;
    /**
     * Comment being replied to, set through setDiscuss. When non-null, sendContent attaches the
     * new post as its child and then clears it.
     */
    Discusses.Discuss discuss;
    /**
     * Index of the visible chart tab, 0 to 5. Polls snapshot it before sending and discard answers
     * if it changed, and setData uses it to pick the fragment type to cast current to.
     */
    int currentFragment;
    /**
     * Index of the visible lower tab, used by the pull-to-refresh listener to pick which fragment
     * reloads.
     */
    int currentFragment2;
    /**
     * Minute period of the minute-K chart: 3, 5, 8, 13, 21, 34, 55 or 89. It is sent to the
     * landscape activity so that screen opens on the same period.
     */
    int min;
    /**
     * Single scroll listener set by setOnScrollListener; each caller replaces the previous one.
     */
    OnScrollListener listener;
    /**
     * Target user for a reply, sent with the post and reset to "" after a successful send.
     */
    String targetUid = "";
    /**
     * Set in onPause and cleared in onResume. Timer tasks return early while it is true, so no
     * requests go out in the background, but the timers keep firing.
     */
    public boolean isPause = false;

    /**
     * Three KlineFragment instances differ only in klineType: 2 for monthly, 1 for weekly and 0
     * for daily. kMinlineFragment takes types 3 to 10 for the minute periods.
     */
    KlineFragment KMonthlineFragment;
    KlineFragment kMinlineFragment;
    KlineFragment kWeeklineFragment;
    KlineFragment klineFragment;
    Min5ChartFragment min5ChartFragment;
    MinChartFragment minChartFragment;
    StockAnnouncementsFragment stockAnnouncementsFragment;
    StockCardFragment stockBusinessCardFragment;
    StockFundFragment stockFundFragment;
    StockMemberFragment stockMemberFragment;
    StockNewsFragment stockNewsFragment;
    StockRealIndexFragment stockRealIndexFragment;
    StockResearchReportsFragment stockResearchReportsFragment;
    StockTalkFragment stockTalkFragment;
    /**
     * Fragment visible in the chart container; each switch hides it before the next one is added
     * or shown.
     */
    BaseFragment2 current;
    /**
     * Fragment visible in the lower container, hidden the same way on each tab switch.
     */
    BaseFragment2 current2;
    /**
     * Watchlist record from the last positive isMyStock answer, passed to AlarmActivity;
     * deleteMystock sets it to null.
     */
    MyStock myStock;
    /**
     * Full security code. It is the key for every request and fragment, and the value that the
     * previous/next switch moves through in codelist.
     */
    private String code;
    /**
     * Codes the user can step through with the top-bar arrows; the arrows are shown only when
     * there are more than one.
     */
    ArrayList<String> codelist;
    /**
     * First bid and ask prices, taken from level 0 of the five-level book in setData, "0" when
     * unavailable, and passed to AlarmActivity.
     */
    String buy1;
    String sell1;
    /**
     * Previous close taken from PPRI in the intraday callbacks and passed to kLisenter with every
     * K-line update.
     */
    String close;
    /**
     * Last price and change rate from setData. Share and alarm join them, for example "10.50" and
     * "1.94" become "10.50 1.94"; before setData has set them the joined text is "null null".
     */
    String price;
    String rate;
    /**
     * Suspension flag from the last poll; "1" makes setData and setMiniData show dashes instead of
     * values.
     */
    String tp;
    /**
     * Display name with the short code in brackets, used as the share title and passed to
     * AlarmActivity.
     */
    String stockinfo;
    boolean isInputShow;
    /**
     * Mirrors the server's watchlist answer and decides whether the add button deletes or adds.
     */
    boolean isMyStock;
    /**
     * Scroll offsets measured in onWindowFocusChanged. They stay 0 until the window first gains
     * focus.
     */
    private int searchLayoutTop;
    private int stockDetailLayoutTop;
    /**
     * True while scrolled past the chart; only then do setData and onScroll write the price
     * summary into the top-bar flag.
     */
    private boolean updateTopBar;

    // Warns when the comment text exceeds 100 characters
    TextWatcher textWatcher = new TextWatcher() {
        // The check only shows the toast; the text is left as typed, so the toast appears again on
        // each change while the length stays above 100.
        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            if (sequence.length() > 100) {
                ShowToast("\u6700\u591a\u8f93\u5165100\u4e2a\u5b57\uff01", Toast.LENGTH_SHORT);
                return;
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {}

        @Override
        public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}
    };

    /**
     * Startup needs this order: layout, binding, code, tab setup, token request, then the default
     * chart. initDetailTable needs code, and setData and onScroll later need the base that
     * initDetailTable resolves.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is chosen before ButterKnife.bind, because the bindings resolve against
        // whichever layout was set.
        if (CalneToCommon.isStockBgDark()) {
            setContentView(R.layout.activity_stock_detail_dark);
        } else {
            setContentView(R.layout.activity_stock_detail_light);
        }
        ButterKnife.bind(this);
        // Optional list extra; when absent or holding one code, the top-bar switch arrows are
        // hidden in initAction.
        codelist = getIntent().getStringArrayListExtra("list");
        // The inherited params map, when present, wins over the intent; its "id" entry becomes the
        // code.
        if (params == null) {
            code = getIntent().getStringExtra("code");
        } else {
            code = (String) params.get("id");
        }
        // Both timer lists exist before anything can start a poll, so stopTimer and
        // stopZhibiaoTimer can cancel from then on.
        timers = new ArrayList<>();
        zhibiaoTimers = new ArrayList<>();
        initAction();
        // Starts the page at the top.
        stockDetailFloatScrollView.smoothScrollTo(0, 0);
        // Resolves base from the code, picks the lower tabs and default lower fragment, and
        // finishes the activity when the code is unknown.
        initDetailTable();
        // The same inherited getToken call is made with true when a poll returns error code 1008,
        // 1007, 1002 or 1005.
        getToken(false);
        // Adds MinChartFragment as the first chart and sets currentFragment to 0, so intraday is
        // what setData casts current to.
        setDefaultChartFragment();
        changeTypeFace();
    }

    /**
     * Returns the inherited update flag that setUpdate stores.
     */
    public boolean getUpdate() {
        return update;
    }

    /**
     * Stores the two inherited flags; updateData false makes setData only re-hold the chart
     * highlight without touching the header. The scroll view's touch handling is also swapped.
     * When update is true, touches pass through and reaching the bottom notifies listener. When
     * false, every touch is consumed, so the page cannot be scrolled by the user. Pulling stays
     * disabled either way.
     */
    public void setUpdate(boolean update, boolean updateData) {
        this.update = update;
        this.updateData = updateData;
        if(update) {
            // Lets the scroll view and its ancestors intercept touches again; the false branch
            // asks them not to.
            stockDetailFloatScrollView.requestDisallowInterceptTouchEvent(false);
            stockDetailFloatScrollView.setCanPullDown(false);
            stockDetailFloatScrollView.setCanPullUp(false);
            stockDetailFloatScrollView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Bottom check: content height minus viewport height equals scrollY. For
                    // example, with a 2400 px child and a 1600 px viewport the page is at the
                    // bottom when scrollY is 800.
                    if(stockDetailFloatScrollView.getChildAt(0).getHeight() - stockDetailFloatScrollView.getHeight() == stockDetailFloatScrollView.getScrollY()){
                        if(listener != null)
                            listener.onScrollStateChanged();
                    }
                    return false;
                }
            });
        } else {
            stockDetailFloatScrollView.requestDisallowInterceptTouchEvent(true);
            stockDetailFloatScrollView.setCanPullDown(false);
            stockDetailFloatScrollView.setCanPullUp(false);
            stockDetailFloatScrollView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Returning true consumes the event, so the scroll view's own handling never
                    // runs and the page stays put.
                    return true;
                }
            });
        }
    }

    /**
     * Same touch switching as setUpdate, but leaves the update flags unchanged; true allows
     * scrolling and bottom notifications, false freezes the page.
     */
    public void setScrollable(boolean isScroll) {
        if(isScroll) {
            stockDetailFloatScrollView.requestDisallowInterceptTouchEvent(false);
            stockDetailFloatScrollView.setCanPullDown(false);
            stockDetailFloatScrollView.setCanPullUp(false);
            stockDetailFloatScrollView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if(stockDetailFloatScrollView.getChildAt(0).getHeight() - stockDetailFloatScrollView.getHeight() == stockDetailFloatScrollView.getScrollY()){
                        if(listener != null)
                            listener.onScrollStateChanged();
                    }
                    return false;
                }
            });
        } else {
            stockDetailFloatScrollView.requestDisallowInterceptTouchEvent(true);
            stockDetailFloatScrollView.setCanPullDown(false);
            stockDetailFloatScrollView.setCanPullUp(false);
            stockDetailFloatScrollView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
        }
    }

    /**
     * Only raises isPause; the timers are not cancelled here, their tasks just skip the request
     * until onResume clears the flag.
     */
    @Override
    public void onPause() {
        super.onPause();
        isPause = true;
    }

    /**
     * Timers are cancelled before super.onDestroy so no poll runs after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        stopTimer();
        stopZhibiaoTimer();
        super.onDestroy();
    }

    /**
     * Contract for a child that needs page scroll events: onScrollStateChanged fires when a touch
     * arrives with the page at the bottom, and onScroll fires on every scroll change.
     */
    public interface OnScrollListener {
        void onScrollStateChanged();

        void onScroll();
    }

    /**
     * Asks the server whether the code belongs to the strategy set and toggles flagMiaoji. A null
     * model, missing data, or any value other than "1" hides the flag, as does a failed request.
     */
    private void getMiaoJiState(String code) {
        BaseApplication.liteHttp.executeAsync(new GetMiaoJiRichParam(code)
                .setHttpListener(new HttpListener<IsMiaoJiModel>() {
                    @Override
                    public void onSuccess(IsMiaoJiModel o, Response<IsMiaoJiModel> response) {
                        super.onSuccess(o, response);

                        if(o != null && o.getData() != null && !TextUtils.isEmpty(o.getData().getIs_guji_stock())
                                && "1".equals(o.getData().getIs_guji_stock())) {
                            flagMiaoji.setVisibility(View.VISIBLE);
                        } else {
                            flagMiaoji.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<IsMiaoJiModel> response) {
                        super.onFailure(e, response);
                        flagMiaoji.setVisibility(View.GONE);

                    }
                }));
    }


    /**
     * One-time wiring of listeners from onCreate: scroll and refresh callbacks, top-bar actions,
     * the guide overlay, and the initial sort indicator of the pinned member header.
     */
    private void initAction() {
        stockDetailFloatScrollView.setCanPullDown(false);
        stockDetailFloatScrollView.setCanPullUp(false);
        // With TYPE_NULL, tapping the field does not open the keyboard; the click handler opens
        // the comment dialog instead.
        stockDetailTalk.setInputType(InputType.TYPE_NULL);
        stockDetailTalk.addTextChangedListener(textWatcher);
        // The pinned header starts with column 0 (CRAT in onMemberClick) selected and showing the
        // down arrow.
        stokListHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
        stokListHeaderData0.setSelected(true);
        // The first touch anywhere on the guide dismisses it permanently by storing kline_guid.
        guide.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                guide.setVisibility(View.GONE);
                SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("kline_guid",true);
                return true;
            }
        });
        stockDetailFloatScrollView.setOnScrollListener(this);

        // Pull-down reloads the visible lower tab's fragment; those fragments report back through
        // onRefresh, which calls refreshFinish. A fragment that is still null is skipped, and the
        // indicator is then left open.
        stockDetailRefreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                switch (currentFragment2) {
                    case 0:
                        if (stockAnnouncementsFragment != null) {
                            stockAnnouncementsFragment.initData();
                        }
                        break;
                    case 1:
                        if (stockNewsFragment != null) {
                            stockNewsFragment.initData();
                        }
                        break;
                    // The stock card tab has no reload, so the indicator is closed at once.
                    case 2:
                        if (stockDetailRefreshLayout != null) {
                            stockDetailRefreshLayout.refreshFinish(0);
                        }
                        break;
                    case 3:
                        //研报
                        if (stockResearchReportsFragment != null) {
                            stockResearchReportsFragment.initData();
                        }
                        break;
                    case 4:
                        //股友圈
                        if (stockTalkFragment != null) {
                            stockTalkFragment.initData();
                        }
                    // Case 4 has no break, so a pull on the talk tab also reloads the fund
                    // fragment when that one exists.
                    case 5:
                        //资金
                        if (stockFundFragment != null) {
                            stockFundFragment.initData();
                        }
                        break;
                }
            }

            // When the tab's fragment exists, the case breaks without finishing, because that
            // fragment ends loading through onLoadmore.
            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // A missing fragment falls through to the next case until the layout is told to finish
                switch (currentFragment2) {
                    case 0:
                        if (stockAnnouncementsFragment != null) {
                            break;
                        }
                    case 1:
                        if (stockNewsFragment != null) {
                            break;
                        }
                    case 2:
                        if (stockDetailRefreshLayout != null) {
                            stockDetailRefreshLayout.loadmoreFinish(0);
                        }
                        break;
                    case 3:
                        //研报
                        if (stockResearchReportsFragment != null) {
                            break;
                        }
                    case 4:
                        //股友圈
                        if (stockTalkFragment != null) {
                            break;
                        }
                    case 5:
                        //资金
                        if (stockFundFragment != null) {
                            stockDetailRefreshLayout.loadmoreFinish(0);

                        }
                        break;
                }
            }
        });


        // The previous/next arrows only make sense with at least two codes to step through.
        if (codelist != null && codelist.size() > 1) {
            stockDetailTopbar.showSwitch();
        } else {
            stockDetailTopbar.hideSwitch();
        }
        stockDetailTopbar.setTopBarClickListener(new StockTopBar.ITopBarClickListener() {
            @Override
            public void backClick() {
                finish();
            }

            // Steps back with wrap-around: in [A, B, C] with code A, index 0 is not above 0, so C
            // is chosen. A code missing from the list gives -1 and also picks the last entry. The
            // new code opens a fresh instance with the same list, and this one finishes, but only
            // when the lookup finds the code.
            @Override
            public void switchLeftClick() {
                int index;
                index = codelist.indexOf(code);
                if (index > 0) {
                    code = codelist.get(index - 1);
                } else {
                    code = codelist.get(codelist.size() - 1);
                }
                StockBase base = CalneToCommon.searchAllStockByFCode(StockDetailActivity.this, code);
                if (base != null) {
                    startActivity(new Intent(StockDetailActivity.this, StockDetailActivity.class).putExtra("code", code).putExtra("list", codelist));
                    finish();
                }

            }

            // Steps forward with wrap-around: in [A, B, C] with code C, index 2 is not below 2, so
            // A is chosen. A missing code gives -1, and -1 + 1 = 0, the first entry. Unlike the
            // left arrow, the relaunch depends on the field base rather than on the lookup result.
            @Override
            public void switchRightClick() {
                int index;
                index = codelist.indexOf(code);
                if (index < codelist.size() - 1) {
                    code = codelist.get(index + 1);
                } else {
                    code = codelist.get(0);
                }
                if (base != null) {
                    CalneToCommon.searchAllStockByFCode(StockDetailActivity.this, code);
                    startActivity(new Intent(StockDetailActivity.this, StockDetailActivity.class).putExtra("code", code).putExtra("list", codelist));
                    finish();
                }
            }

            @Override
            public void searchClick() {
                goToSearch();
            }

            // Opens the paid-question screen. It needs a resolved base, and it needs login(15) to
            // return true. Request code 15 in onActivityResult opens the same screen once a login
            // finishes with RESULT_OK.
            @Override
            public void moreClick(View v) {
                if (base == null)
                    return;

                if (!login(15))
                    return;
                startActivity(new Intent(StockDetailActivity.this, PaidQuestionActivity.class)
                        .putExtra("PARM_CODE",code)
                        .putExtra("PARM_SCODE",base.getScode())
                        .putExtra("PARM_NAME",base.getSname()));
            }
        });
        // Default touch handling before setUpdate or setScrollable replaces it. Touches always
        // pass through, and listener is told when a touch arrives with the page at the bottom.
        stockDetailFloatScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(stockDetailFloatScrollView.getChildAt(0).getHeight() - stockDetailFloatScrollView.getHeight() == stockDetailFloatScrollView.getScrollY()  && listener!=null)
                {
                    listener.onScrollStateChanged();
                    return false;
                }
                return false;
            }
        });
    }




    /**
     * The dialog is keyed by "StockDetailActivity_" plus the code and allows up to 300 characters.
     * Empty content gives a toast, and anything else goes to sendContent.
     */
    private void showReleaseCommendDialog() {
        ReleaseCommendDialog releaseCommendDialog = new ReleaseCommendDialog(this, "StockDetailActivity_" + code);
        releaseCommendDialog.setCommendOnclickListner(new ReleaseCommendDialog.CommendOnclickListner() {
            @Override
            public void submitCommend(String content) {
                if (StringUtil.isEmpty(content)) {
                    ShowToast("请先输入内容", Toast.LENGTH_SHORT);
                    return;
                }
                sendContent(content);
            }
        });
        releaseCommendDialog.setHitText("发表您的评股吧~");
        releaseCommendDialog.setDialogTitle("发表评股");
        releaseCommendDialog.setMaxLength(300);
        releaseCommendDialog.show();
    }

    /**
     * Handles both tab rows, the orientation button and the bottom actions. Lower tabs swap
     * current2 in stock_detail_framelayout and set currentFragment2. Chart tabs swap current in
     * detail_chart_framelayout, set currentFragment, and cancel the running polls.
     */
    @OnClick({R.id.detail_chart_tab0, R.id.detail_chart_tab1, R.id.detail_chart_tab2, R.id.detail_chart_tab3, R.id.detail_chart_tab4, R.id.detail_chart_tab5,
            R.id.detail_tab0, R.id.detail_tab1, R.id.detail_tab2, R.id.detail_tab3, R.id.detail_tab4, R.id.detail_tab5, R.id.change_orentation, R.id.stock_detail_warning, R.id.stock_detail_talk, R.id.stock_detail_send, R.id.stock_detail_add})
    public void onClick(View view) {
        // One transaction is created per click and committed by at most one branch, since a
        // FragmentTransaction can be committed only once. The minute chooser keeps it and commits
        // it later from the chosen sheet item.
        final FragmentTransaction transaction = getFragmentManager().beginTransaction();
        switch (view.getId()) {
            case R.id.detail_tab0:
                // What tab 0 shows depends on the type: announcements for STK, news for IND and
                // member stocks for HY. For any other type nothing is swapped, but the analytics
                // event is still sent.
                if ("STK".equals(base.getType())) {
                    if (stockAnnouncementsFragment == null) {
                        stockAnnouncementsFragment = new StockAnnouncementsFragment();
                        stockAnnouncementsFragment.setDefalut(code, this);
                    }
                    // A fragment is added to the container only the first time; later selections
                    // just show it, so it keeps its state and scroll position.
                    if (!stockAnnouncementsFragment.isAdded()) {

                        transaction.hide(current2).add(R.id.stock_detail_framelayout, stockAnnouncementsFragment).commitAllowingStateLoss();
                    } else {
                        transaction.hide(current2).show(stockAnnouncementsFragment).commitAllowingStateLoss();
                    }
                    // Records the new visible fragment so the next tab switch hides it;
                    // currentFragment2 0 routes pull-to-refresh to case 0.
                    current2 = stockAnnouncementsFragment;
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
                MobclickAgent.onEvent(this, "tab_gonggao_total");
                break;
            // Tab 1 shows news for STK. For every other type it shows the real-time index panel.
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
                    // The panel receives data1 only when it is first created; later selections
                    // show it without handing over a newer snapshot.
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
            // Stock card tab; it is visible only for STK, where setDefaultFragment has already
            // created and shown it.
            case R.id.detail_tab2:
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
            // Research-report tab, hidden for non-STK types. Its fragment reloads through case 3
            // of the refresh listener.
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
            // Talk tab; sendContent adds new posts and replies straight into this fragment when it
            // exists.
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
            // Fund tab, hidden for non-STK types; refresh case 5 reloads it.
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
            // Intraday chart. The fragment is reused, and setFinalCode is applied on every
            // selection.
            case R.id.detail_chart_tab0:
                if (minChartFragment == null) {
                    minChartFragment = new MinChartFragment();
                }
                minChartFragment.setFinalCode(code);
                if (!minChartFragment.isAdded()) {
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
                // Leaving the minute chooser restores the tab 5 arrow for the current theme; the
                // chooser items switch it to k_arrow_down2.
                if (CalneToCommon.isStockBgDark()){
                    detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down_dark),false);
                }else{
                    detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down_light), false);
                }
                currentFragment = 0;
                // Cancels every running poll, then re-enables scrolling and full header updates
                // for the chart being shown.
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
            // The daily, weekly and monthly tabs each keep their own KlineFragment, so switching
            // back shows the existing chart again.
            case R.id.detail_chart_tab2:
                showGuide();
                if (klineFragment == null) {
                    klineFragment = new KlineFragment();
                }
                klineFragment.setFinalCode(code);
                // K-line type 0 is daily; the weekly and monthly tabs use 1 and 2 on their own
                // instances.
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
                // The K-line tabs also cancel the timers in zhibiaoTimers.
                stopZhibiaoTimer();
                currentFragment = 2;
                break;
            // Weekly K-line, type 1, on its own KlineFragment instance.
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
            // Monthly K-line, type 2, on its own KlineFragment instance.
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
            // Opens a sheet of eight minute periods. Each item sets its own klineType from 3 to 10
            // and writes its minutes into min (3, 5, 8, 13, 21, 34, 55, 89). It then shows a
            // minute-K fragment through the transaction made when the tab was clicked.
            case R.id.detail_chart_tab5:
                new ActionSheetDialog(this).builder()
                        .addSheetItem("3分钟", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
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
                                kMinlineFragment.setKlineType(3);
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
                                // The tab title shows the chosen period, followed by the arrow
                                // variant used while a minute period is active.
                                detailChartTab5.setTitle("3分");
                                detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down2), false);
                                stopTimer();
                                setUpdate(true,true);
                                stopZhibiaoTimer();
                                currentFragment = 5;
                                // The period is kept so the landscape activity can open on the
                                // same choice.
                                min = 3;
                            }

                            @Override
                            public void onIconClick(int which) {

                            }
                        }).addSheetItem("5分钟", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    // Five minutes maps to klineType 4 and min 5.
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
                            // Eight minutes maps to klineType 5 and min 8.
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
                            // Thirteen minutes maps to klineType 6 and min 13.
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
                            // Twenty-one minutes maps to klineType 7 and min 21.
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
                            // Thirty-four minutes maps to klineType 8 and min 34.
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
                            // Fifty-five minutes maps to klineType 9 and min 55.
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
                            // Eighty-nine minutes maps to klineType 10, the highest type, and min
                            // 89.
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
            // Opens the landscape activity with the chart index and period. Request 10 reads back
            // the index and period the user ended on there.
            case R.id.change_orentation:
                startActivityForResult(new Intent(this, StockDetailLandActivity.class)
                        .putExtra("code", code).putExtra("current", currentFragment).putExtra("min", min), 10);
                break;
            //提醒
            case R.id.stock_detail_warning:
                // Without a login key, the login screen opens under request 12, and a successful
                // login opens AlarmActivity. Otherwise AlarmActivity gets the watchlist record,
                // name, price, rate, code and best bid and ask.
                if (TextUtils.isEmpty(BaseApplication.getKey())) {
                    startActivityForResult(new Intent(this, LoginActivity.class), 12);
                } else {
                    startActivity(new Intent(this, AlarmActivity.class).putExtra("mystock", myStock).putExtra("stockinfo", stockinfo).putExtra("price", price).putExtra("rate", rate).putExtra("code", code).putExtra("sell1", sell1).putExtra("buy1", buy1));
                }
                break;
            //说一说
            case R.id.stock_detail_talk:  //发布评论
                // Commenting also needs a login; request 13 opens the comment dialog after a
                // successful login.
                if (TextUtils.isEmpty(BaseApplication.getKey())) {
                    startActivityForResult(new Intent(this, LoginActivity.class), 13);
                } else {
                    showReleaseCommendDialog();
                }
                break;
            //发一帖
            case R.id.stock_detail_send:
                // This branch only starts a login when no key is present; request 13 then opens
                // the comment dialog.
                if (TextUtils.isEmpty(BaseApplication.getKey())) {
                    startActivityForResult(new Intent(this, LoginActivity.class), 13);
                }
                break;
            //添加或删除自选
            case R.id.stock_detail_add:
                // Toggles the watchlist entry; without a login, request 11 repeats the toggle
                // after the login succeeds.
                if (TextUtils.isEmpty(BaseApplication.getKey())) {
                    startActivityForResult(new Intent(this, LoginActivity.class), 11);
                } else {
                    if (isMyStock) {
                        deleteMystock();
                    } else {
                        addMyStock();
                    }
                }
                break;
        }
    }

    /**
     * Public form of the orientation button, using the same extras and request code 10.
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

    /**
     * Clears the pause flag so the still-running timers resume their requests. Watchlist status is
     * queried only for logged-in users.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isPause = false;
        if (!TextUtils.isEmpty(BaseApplication.getKey())) {
            isMyStock();
        }
    }

    /**
     * Positions are read after layout, when the window first has focus: the bottom edge of
     * bottomLayout for pinning the tab bar, and the bottom edge of the chart block for the top-bar
     * price summary.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // 回去主图的表格和搜索栏距离底部的位置
            searchLayoutTop = bottomLayout.getBottom();
            stockDetailLayoutTop = detailChartLayout0.getBottom();
        }
    }

    /**
     * Called for every vertical scroll change. It moves the tab bar between the inline and pinned
     * containers, switches the top-bar flag between the short code and a price summary, and passes
     * the event on to listener.
     */
    @Override
    public void onScroll(int scrollY) {

        mDetailContainer.setVisibility(View.VISIBLE);
        if (scrollY >= searchLayoutTop) {
            // The parent check makes the move happen only once per crossing. Adding a view that
            // already has a parent throws IllegalStateException. For example, with searchLayoutTop
            // at 900, scrollY 950 moves the bar into layout1 and scrollY 899 moves it back.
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

        // Past the chart's bottom edge the flag shows price, change and change percent separated
        // by spaces, formatted by the CalneToCommon helpers and coloured by the sign of ZD.
        if (scrollY >= stockDetailLayoutTop) {
            updateTopBar = true;
            if (updateTopBar) {
                if(data1 != null && !TextUtils.isEmpty(data1.getZD()))
                CalneToCommon.setStockValueColor(this, stockDetailTopbar.getFlag(), data1.getZD(), CalneToCommon.isStockBgDark());
                if (data1 != null && !TextUtils.isEmpty(data1.getZD())) {
                    // Float.valueOf throws NumberFormatException for a non-numeric ZD; only the
                    // empty case is screened out above.
                    if (Float.valueOf(data1.getZD()) > 0) {
                        stockDetailTopbar.setFlag(CalneToCommon.number2StockDecimal2(data1.getNPRI()) + " " + CalneToCommon.number2StockDecimal2(data1.getZD()) + " " + CalneToCommon.number2CnUnitWithDecimal(data1.getZDF()) + "%");
                    } else if (Float.valueOf(data1.getZD()) < 0) {
                        stockDetailTopbar.setFlag(CalneToCommon.number2StockDecimal2(data1.getNPRI()) + " " + CalneToCommon.number2StockDecimal2(data1.getZD()) + " " + CalneToCommon.number2CnUnitWithDecimal(data1.getZDF()) + "%");
                    } else {
                        // With zero change, the price is followed by fixed zero change and rate in
                        // white; without a price, "--" replaces it.
                        if (data1 != null && !TextUtils.isEmpty(data1.getNPRI())) {
                            stockDetailTopbar.setFlag(CalneToCommon.number2StockDecimal2(data1.getNPRI()) + " 0.00 0.00%");
                        } else {
                            stockDetailTopbar.setFlag("-- 0.00 0.00%");
                        }
                        stockDetailTopbar.getFlag().setTextColor(getResources().getColor(R.color.white));
                    }
                } else {
                    // Without a change value, the summary falls back to the previous close
                    // followed by dashes, or all dashes when PPRI is empty too.
                    if (data1 != null && !TextUtils.isEmpty(data1.getPPRI())) {
                        stockDetailTopbar.setFlag(CalneToCommon.number2StockDecimal2(data1.getPPRI()) + " -- --");
                    } else {
                        stockDetailTopbar.setFlag("-- -- --");
                    }
                    stockDetailTopbar.getFlag().setTextColor(getResources().getColor(R.color.white));
                }
            }
        } else {
            // Above the chart the flag reverts to the short code in white, and setData stops
            // writing the summary.
            updateTopBar = false;
            stockDetailTopbar.setFlag(base.getScode());
            stockDetailTopbar.getFlag().setTextColor(getResources().getColor(R.color.white));
        }

        if (listener != null) {
            listener.onScroll();
        }
    }

    /**
     * Only acts while the member list is the visible lower tab. Pinning gives the pinned header's
     * scroller to the fragment and shows layout3; unpinning hides layout3 again.
     */
    private void doAttachMemberStockBar(boolean flag) {
        if (stockMemberFragment != null && current2 == stockMemberFragment) {
            if (flag) {
                stockMemberFragment.addScroll(stokListHeaderScroll);
                stokListHeaderScroll.setFragment(stockMemberFragment);
                stockDetailLayout3.setVisibility(View.VISIBLE);
            } else {
                stockDetailLayout3.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds both tab rows from the security type and chooses the default lower fragment. When the
     * code cannot be resolved, finish is called. The chart tab titles below are still set, because
     * finish does not end this method.
     */
    void initDetailTable() {
        detailTab0.setTitle("公告");
        detailTab1.setTitle("新闻");
        detailTab2.setTitle("股名片");
        detailTab3.setTitle("研报");
        detailTab4.setTitle("评股");
        detailTab5.setTitle("主力");

        // base stays null for an unknown code; setData, setMiniData, setKData and several click
        // handlers return early on that.
        base = CalneToCommon.searchAllStockByFCode(this, code);
        if (base != null) {
            getMiaoJiState(base.getFcode());

            // Single stocks get the stock card as the default lower tab, with the card and report
            // tabs visible.
            if ("STK".equals(base.getType())) {
                detailTab2.setVisibility(View.VISIBLE);
                detailTab3.setVisibility(View.VISIBLE);
                setDefaultFragment();

                HashMap<String, String> map = new HashMap<String, String>();
                map.put("code", base.getScode());
                MobclickAgent.onEvent(this, "stock_total", map);
            } else {

                // Indexes, boards and any other type lose the card, report and fund tabs.
                detailTab2.setVisibility(View.GONE);
                detailTab3.setVisibility(View.GONE);
                detailTab5.setVisibility(View.GONE);

                // IND defaults to news and every other non-STK type to the member list, both at
                // lower index 0.
                if ("IND".equals(base.getType())) {
                    setDefaultFragment2();
                } else {
                    setDefaultFragment3();
                }

                HashMap<String, String> map = new HashMap<String, String>();
                map.put("code", base.getScode());
                MobclickAgent.onEvent(this, "index_total", map);
                // Non-STK header labels are swapped so the same value views hold index figures:
                // high, low, today's open, amplitude and turnover, then the counts of rising, flat
                // and falling members. setData and setKData write their non-STK branches to match
                // these labels.
                nameOpri.setText("最    高");
                nameTvol.setText("最    低");
                nameLb.setText("今    开");
                nameApri.setText("振    幅");
                nameTval.setText("换    手");
                nameSy.setText("上涨数");
                nameNp.setText("平盘数");
                nameLtsz.setText("下跌数");
                // Up-count text uses the red colour and down-count text the green colour from
                // CalneToCommon; flat-count text uses the plain text colour for the theme.
                valueNp.setTextColor(CalneToCommon.isStockBgDark() ? getResources().getColor(R.color.white) : getResources().getColor(R.color.text_first_title));
                valueSy.setTextColor(getResources().getColor(CalneToCommon.getRed(this, CalneToCommon.isStockBgDark())));
                valueLtsz.setTextColor(getResources().getColor(CalneToCommon.getGreen(this, CalneToCommon.isStockBgDark())));
                stockLayout.setVisibility(View.GONE);
            }
            // Boards send their own analytics event in addition to the index event above.
            if ("HY".equals(base.getType())) {
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("code", base.getScode());
                MobclickAgent.onEvent(this, "board_total", map);
            }
            // Tab titles are set again for IND and HY, because their tab 0 and tab 1 show
            // different fragments than for STK.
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
            // An unknown code closes the screen; the chart titles below are still set before that
            // takes effect.
            finish();
        }

        // Chart tab titles are the same for every type. Tab 5's title is later replaced by the
        // chosen period.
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
     * Uses replace rather than add, so any fragment already in the lower container is removed.
     * currentFragment2 2 makes pull-to-refresh close at once, since the card has no reload.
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
        currentFragment2 = 2;
        detailTab0.selectTab(false);
        detailTab1.selectTab(false);
        detailTab2.selectTab(true);
        detailTab3.selectTab(false);
        detailTab4.selectTab(false);
        detailTab5.selectTab(false);
        MobclickAgent.onEvent(this, "tab_gumingpian_total");
    }

    /**
     * Default lower tab for IND: news at index 0.
     */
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

    /**
     * Default lower tab for non-STK, non-IND types: the member list at index 0, which needs the
     * display name from base.
     */
    private void setDefaultFragment3() {
        FragmentManager fm = getFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        stockMemberFragment = new StockMemberFragment();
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
     * Installs the intraday chart by replace and records it as current with index 0. Chart tab 0
     * later reuses this same instance.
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


    /**
     * Called by lower fragments when their reload completes; it closes the pull-down indicator.
     * The call is ignored while base is null.
     */
    @Override
    public void onRefresh(BaseFragment2 fragment) {
        if (base == null) {
            return;
        }

        stockDetailRefreshLayout.refreshFinish(0);

    }

    /**
     * Closes the load-more indicator once a fragment has finished paging; also ignored while base
     * is null.
     */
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
        // Sharing needs a resolved base and a login; request 14 repeats the share after a
        // successful login.
        if (base == null) {
            return;
        }
        if (TextUtils.isEmpty(BaseApplication.getKey())) {
            startActivityForResult(new Intent(this, LoginActivity.class), 14);
            return;
        }
        // Each type gets its own page identifier. The shared text is the price and rate joined by
        // one space, and the last argument is the full code.
        if ("HY".equals(base.getType())) {
            ShareValueUtil.toShare(this, stockinfo, price + " " + rate, "", "", "hangqing-bankuaixiangqing", base.getFcode());
        } else if ("STK".equals(base.getType())) {
            ShareValueUtil.toShare(this, stockinfo, price + " " + rate, "", "", "hangqing-geguhangqing", base.getFcode());
        } else {
            ShareValueUtil.toShare(this, stockinfo, price + " " + rate, "", "", "hangqing-zishuxiangqing", base.getFcode());
        }
    }

    @Override
    public void onAskClick() {
        // This lookup uses searchStockByFCode, a different lookup from the one that set the field
        // base, and its result stays local.
        StockBase base = CalneToCommon.searchStockByFCode(this, code);
        if (base == null) {
            return;
        }
        Intent intent = new Intent(this, PaidQuestionActivity.class);
        intent.putExtra("PARM_CODE", base.getFcode());
        intent.putExtra("PARM_NAME", base.getSname());
        intent.putExtra("PARM_SCODE", base.getScode());
        startActivity(intent);
    }
	/**
	 * Starts one intraday poll. Type one requests the single-day minute chart; any other type
	 * requests the multi-day chart. Answers go to lisenter, lisenter2, the top bar and setData.
	 * The timer period is computed once, at creation: a timer created outside trading time stays
	 * hourly until it is restarted.
	 */
	public void init(final GetMinChartRichParam.Type type, boolean onlyOne) {
		Log.d("MR.STOCK","ISTRADE ********"+(CalneToCommon.isTradeTime()?"1":"0"));
		if(base != null){
			// The whole poll is skipped when base is null, so nothing is added to timers.
			Timer timer = TaskExecutor.startTimerTask(new Runnable() {

				@Override
				public void run() {
					// Tab index at the moment the request leaves. Callbacks compare it with the
					// live index and discard the answer when they differ. For example, a request
					// sent on tab 0 is dropped if the user has since moved to tab 2.
					final int currentPage = currentFragment;
					// While paused, the timer still fires but sends nothing.
					if(isPause){
						return;
					}
					if (type == GetMinChartRichParam.Type.one) {
						liteHttp.execute(new GetMinChartRichParam(
								getApplication(), code, type, "0", "0")
								.setHttpListener(new HttpListener<MinChartData>(
										true) {

									@Override
									public void onSuccess(MinChartData result,
											Response<MinChartData> response) {
										super.onSuccess(result, response);
										if (result != null
												&& currentPage == currentFragment) {
											// Error codes 1008, 1007, 1002 and 1005 trigger a
											// token refresh; any non-zero code drops the answer.
											if (result.getErrcode() != 0) {
												if (result.getErrcode() == 1008
														|| result.getErrcode() == 1007
														|| result.getErrcode() == 1002
														|| result.getErrcode() == 1005) {
													getToken(true);
												}
												return;
											}

											if (result == null)
												return;
											// The time axis is set before storing, so that
											// listeners receive a filled TimeZ.
											if (type == GetMinChartRichParam.Type.one) {
												result.setTimeZ(result
														.getCurrentTimeZ());
											} else {
												if (result.getData() != null) {
													result.setTimeZ(result.get8DayTimez(result.getData().size() + 1));
												} else {
													result.setTimeZ(result
															.getCurrentTimeZ());
												}
											}
											// data1 is replaced before any display call, so
											// setData, onScroll and setMiniData see this answer
											// even if a later step throws.
											data1 = result;
											try {
												tp = data1.getTp();

												// On the intraday tab the answer is used only when
												// getDateZ is null, that is, for single-day data.
												if (currentFragment == 0) {
													if (data1.getDateZ() == null) {
														data1 = handleData(data1);
														close = data1.getPPRI();
														lisenter.onLineChart(
																data1.getTp(),
																data1.getData(),
																data1.getTimeZ(),
																data1.getHPRI(),
																data1.getLPRI(),
																data1.getPPRI(),
																data1.getDateZ());
														lisenter.onBarChart(
																data1.getOPRI(),
																result.getData(),
																data1.getTimeZ());
														// The order book and trade details go only to STK
														// listeners.
														if ("STK".equals(base
																.getType())){
															lisenter.onPankou(
																	data1.getBuy5(),
																	data1.getSell5(),
																	data1.getPPRI());
															lisenter.onTranDetail(data1
																	.getDeals());
														}
														String attation = data1
																.getATT();
														String defene = data1
																.getDEF();
														lisenter.onAttAndDef(
																attation,
																defene);
														if (!TextUtils
																.isEmpty(data1
																		.getSNAM()))
															stockDetailTopbar.setTitle(
																	data1.getSNAM(),
																	null);
														if (!TextUtils
																.isEmpty(data1
																		.getSCOD()))
															stockDetailTopbar.setFlag(data1
																	.getSCOD());
														// stockinfo is built as name plus bracketed short
														// code, for example "Name(600000)".
														stockinfo = data1
																.getSNAM()
																+ "("
																+ data1.getSCOD()
																+ ")";
														setData(data1);
													}
												} else if (currentFragment == 1) {
													// On the eight-day tab the chart gets a one-element
													// day list holding getLastDate. If that call throws,
													// the list stays empty and the rest of the update
													// still runs.
													data1 = handleData(data1);
													ArrayList<String> day = new ArrayList<String>();
													try {
														day.add(data1.getLastDate());
													} catch (Exception e) {
														e.printStackTrace();
													}
													
													
													close = data1.getPPRI();
													lisenter.onLineChart(
															data1.getTp(),
															data1.getData(),
															data1.getTimeZ(),
															data1.getHPRI(),
															data1.getLPRI(),
															data1.getPPRI(),
															day);
													lisenter.onBarChart(
															data1.getOPRI(),
															data1.getData(),
															result.getTimeZ());
													if ("STK".equals(base
															.getType())) {
														lisenter.onPankou(
																data1.getBuy5(),
																data1.getSell5(),
																data1.getPPRI());
														lisenter.onTranDetail(data1
																.getDeals());
													}
													if (!TextUtils
															.isEmpty(data1
																	.getSNAM()))
														stockDetailTopbar.setTitle(
																data1.getSNAM(),
																null);
													if (!TextUtils
															.isEmpty(data1
																	.getSCOD()))
														stockDetailTopbar.setFlag(data1
																.getSCOD());
													stockinfo = data1.getSNAM()
															+ "("
															+ data1.getSCOD()
															+ ")";
													setData(data1);
												} else if (currentFragment == 2) {
													// On the K-line tabs only the header is refreshed
													// from single-day answers; the K-line charts get
													// their data from the K-line polls.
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

											// lisenter2 receives the handled snapshot after the
											// tab-specific steps, in its own try block, so a
											// failure above does not stop it.
											try {
												data1 = handleData(data1);
												if(lisenter2!= null){
													lisenter2.onLineChart(data1);
												}
												
											} catch (Exception e) {
												e.printStackTrace();
											}

										}
									}

									// A failed request still updates the display when its response
									// carries a parsed result and the tab has not changed.
									@Override
									public void onFailure(HttpException e,
											Response<MinChartData> response) {
										if (response != null
												&& response.getResult() != null
												&& currentPage == currentFragment) {
											try {
												data1 = handleData(response
														.getResult());
												close = data1.getPPRI();
												lisenter.onLineChart(
														data1.getTp(),
														data1.getData(),
														data1.getTimeZ(),
														data1.getHPRI(),
														data1.getLPRI(),
														data1.getPPRI(),
														data1.getDateZ());
												lisenter.onBarChart(
														data1.getOPRI(),
														data1.getData(),
														data1.getTimeZ());
												// On this failure path the order book and trades are
												// passed without the STK check used on success.
												lisenter.onPankou(
														data1.getBuy5(),
														data1.getSell5(),
														data1.getPPRI());
												lisenter.onTranDetail(data1
														.getDeals());
												setData(data1);
											} catch (Exception e1) {
												e1.printStackTrace();
											}

											try {
												data1 = handleData(data1);
												if(lisenter2!= null){
													lisenter2.onLineChart(data1);
												}
												
											} catch (Exception e1) {
												e1.printStackTrace();
											}
										}
									}
								}));
					} else {
						// Multi-day request, used for any type other than one.
						liteHttp.execute(new Get7DayMinChartRichParam(
								getApplication(), code, type, "0", "0")
								.setHttpListener(new HttpListener<MinChartData>(
										true) {

									@Override
									public void onSuccess(MinChartData result,
											Response<MinChartData> response) {
										super.onSuccess(result, response);
										if (result != null
												&& currentPage == currentFragment) {
											if (result.getErrcode() != 0) {
												if (result.getErrcode() == 1008
														|| result.getErrcode() == 1007
														|| result.getErrcode() == 1002
														|| result.getErrcode() == 1005) {
													getToken(true);
												}
												return;
											}

											if (result == null)
												return;
											if (type == GetMinChartRichParam.Type.one) {
												result.setTimeZ(result
														.getCurrentTimeZ());
											} else {
												// The axis length follows the date list: with 7
												// dates in DateZ, get8DayTimez receives 8; with no
												// date list it receives 1.
												if (result.getData() != null) {
													if(result.getDateZ() == null){
														result.setTimeZ(result.get8DayTimez(1));
													}else{
														result.setTimeZ(result.get8DayTimez(result.getDateZ().size() + 1));
													}
													
												} else {
													result.setTimeZ(result
															.getCurrentTimeZ());
												}
											}
											data1 = result;
											try {
												tp = data1.getTp();

												if (currentFragment == 0) {
													if (data1.getDateZ() == null) {
														data1 = handleData(data1);
														close = data1.getPPRI();
														lisenter.onLineChart(
																data1.getTp(),
																data1.getData(),
																data1.getTimeZ(),
																data1.getHPRI(),
																data1.getLPRI(),
																data1.getPPRI(),
																data1.getDateZ());
														lisenter.onBarChart(
																data1.getOPRI(),
																result.getData(),
																data1.getTimeZ());
														if ("STK".equals(base
																.getType())) {
															lisenter.onPankou(
																	data1.getBuy5(),
																	data1.getSell5(),
																	data1.getPPRI());
															lisenter.onTranDetail(data1
																	.getDeals());
														}
														if (!TextUtils
																.isEmpty(data1
																		.getSNAM()))
															stockDetailTopbar.setTitle(
																	data1.getSNAM(),
																	null);
														if (!TextUtils
																.isEmpty(data1
																		.getSCOD()))
															stockDetailTopbar.setFlag(data1
																	.getSCOD());
														stockinfo = data1
																.getSNAM()
																+ "("
																+ data1.getSCOD()
																+ ")";
														setData(data1);
													}
												} else if (currentFragment == 1) {
													// The eight-day tab accepts only answers that carry
													// a date list. This branch updates the listeners and
													// top bar but does not call setData.
													if (data1.getDateZ() != null) {
														data1 = handleData(data1);
														close = data1.getPPRI();
														lisenter.onLineChart(
																data1.getTp(),
																data1.getData(),
																data1.getTimeZ(),
																data1.getHPRI(),
																data1.getLPRI(),
																data1.getPPRI(),
																data1.getDateZ());
														lisenter.onBarChart(
																data1.getOPRI(),
																data1.getData(),
																result.getTimeZ());
														lisenter.onPankou(
																data1.getBuy5(),
																data1.getSell5(),
																data1.getPPRI());
														lisenter.onTranDetail(data1
																.getDeals());
														if (!TextUtils
																.isEmpty(data1
																		.getSNAM()))
															stockDetailTopbar.setTitle(
																	data1.getSNAM(),
																	null);
														if (!TextUtils
																.isEmpty(data1
																		.getSCOD()))
															stockDetailTopbar.setFlag(data1
																	.getSCOD());
														stockinfo = data1
																.getSNAM()
																+ "("
																+ data1.getSCOD()
																+ ")";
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
									}

									// The multi-day failure path uses the parsed result in the
									// same way as the single-day one, without the lisenter2 step.
									@Override
									public void onFailure(HttpException e,
											Response<MinChartData> response) {
										if (response != null
												&& response.getResult() != null
												&& currentPage == currentFragment) {
											try {
												data1 = handleData(response
														.getResult());
												close = data1.getPPRI();
												lisenter.onLineChart(
														data1.getTp(),
														data1.getData(),
														data1.getTimeZ(),
														data1.getHPRI(),
														data1.getLPRI(),
														data1.getPPRI(),
														data1.getDateZ());
												lisenter.onBarChart(
														data1.getOPRI(),
														data1.getData(),
														data1.getTimeZ());
												lisenter.onPankou(
														data1.getBuy5(),
														data1.getSell5(),
														data1.getPPRI());
												lisenter.onTranDetail(data1
														.getDeals());
												setData(data1);
											} catch (Exception e1) {
												e1.printStackTrace();
											}
										}
									}
								}));
					}
				}
			}, 0,
					// poll often during trading hours, hourly otherwise
					CalneToCommon.isTradeTime()?onlyOne?999999999:3000:3600000);
			// Registered so that stopTimer can cancel it on the next chart switch or in onDestroy.
			timers.add(timer);
		}
	}

    /**
     * Despite the name, it polls the stock base data and turns the first list entry into a
     * one-point minute snapshot and a one-bar K-line. It only updates the header and K-line charts
     * while a K-line tab is showing, and marketTime must match that tab. The period is 3 seconds
     * in trading time and one hour otherwise, chosen when the timer is created.
     */
    public void init8Day(final GetMinChartRichParam.Type type, int marketTime) {
        Log.d("MR.STOCK", "ISTRADE ********" + ((CalneToCommon.isTradeTime()) ? "1" : "0"));
        if (base != null) {
            Timer timer = TaskExecutor.startTimerTask(new Runnable() {
                @Override
                public void run() {
                    // The same stale-tab and pause checks as the intraday poll apply.
                    final int currentPage = currentFragment;
                    if(isPause){
                        return;
                    }
                    liteHttp.execute(new GetStockBaseDataRichParam(getApplication(), code, "0.").setHttpListener(new HttpListener<StockBaseData>(true) {
                        @Override
                        public void onSuccess(StockBaseData data, Response<StockBaseData> response) {
                            super.onSuccess(data, response);
                            if (data != null && currentPage == currentFragment) {
                                // Only code 1 is accepted; any other code drops the answer.
                                if(data.getCode() != 1){
                                    return;
                                }
                                if (data != null && data.getData() != null && data.getData().getList() != null && data.getData().getList().size() != 0) {
                                    // Only the first entry of the list is used.
                                    StockBaseData.StockBean stockBean = data.getData().getList().get(0);
                                    //top
                                    MinChartData minChartData = new MinChartData();
                                    // Summary fields are copied into a new MinChartData. High,
                                    // low, previous close and open come from the Hqzgcj, Hqzdcj,
                                    // Hqzrsp and Hqjrkp fields.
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
                                    // Change and change rate are stored as ZD and ZDF, taken from
                                    // the bean's CVAL and CRAT, because setData and onScroll read
                                    // ZD and ZDF.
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
                                    // The snapshot carries one minute point, so setData's search
                                    // for the last entry finds this bean.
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
                                    // data1 is replaced even when the visible tab ignores this
                                    // answer.
                                    data1 = minChartData;

                                    //kline
                                    ArrayList<String> timeZ = new ArrayList<>();
                                    // The dateline is parsed as yyyyMMddHHmmss and reformatted as
                                    // yyyy-MM-dd, giving a one-entry time axis.
                                    timeZ.add(TimeUtil.getTimeStr(TimeUtil.getTimeStamp(stockBean.getDateline(), "yyyyMMddHHmmss"), "yyyy-MM-dd"));

                                    KLineData kLineData = new KLineData();
                                    KLineData.Kline kline = new KLineData.Kline();
                                    ArrayList<KLineData.Kline.KlineBean> datas = new ArrayList<>();
                                    KLineData.Kline.KlineBean klineBean = new KLineData.Kline.KlineBean();

                                    // The single K-line bar reuses the summary prices; its current
                                    // price comes from Hqzjcj, not from NPRI.
                                    klineBean.setOPRI(stockBean.getHqjrkp());
                                    klineBean.setLPRI(stockBean.getHqzdcj());
                                    klineBean.setHSL(stockBean.getHSL());
                                    klineBean.setHPRI(stockBean.getHqzgcj());
                                    klineBean.setNPRI(stockBean.getHqzjcj());
                                    klineBean.setPPRI(stockBean.getHqzrsp());
                                    klineBean.setCRAT(stockBean.getCRAT());
                                    klineBean.setCVAL(stockBean.getCVAL());
                                    klineBean.setTVAL(stockBean.getHqcjje());
                                    klineBean.setTVOL(stockBean.getHqcjsl());
                                    klineBean.setISTP(stockBean.getISTP());
                                    try {
                                        // LASTDATE is the parsed timestamp in milliseconds divided
                                        // by 1000, i.e. epoch seconds as a string (0 for a
                                        // dateline that does not parse).
                                        klineBean.setLASTDATE(TimeUtil.getTimeStamp(stockBean.getDateline(), "yyyyMMddHHmmss") / 1000 + "");
                                        // The bar's date is the axis entry just built. A failure
                                        // here leaves LASTDATE and DATE unset, and the bar is
                                        // still sent.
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
                                        // Tabs 0 and 1 ignore this answer.
                                        if (currentFragment != 0 && currentFragment != 1) {
                                            if (currentFragment == 2) {
                                                // marketTime selects which K-line tab may use the
                                                // answer: 0 for daily, 1 for weekly, 2 for monthly.
                                                // The count "1" passed to kLisenter matches the
                                                // single bar.
                                                if (marketTime == 0 && data1.getDateZ() == null) {
                                                    setData(data1);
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
                                                // On the minute-K tab only the header is refreshed;
                                                // no bar is pushed.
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
                            // Failures change nothing, whether or not a result is attached.
                            if (response != null && response.getResult() != null) {
                                return;
                            }
                        }
                    }));
                }
            }, 0L, CalneToCommon.isTradeTime() ? 3000L : 3600000L);
            timers.add(timer);

        }
    }


    /**
     * Starts a K-line poll with the period delayTime. Daily, weekly and monthly go to the K-line
     * request with error-code handling; the minute periods go to the minute K-line request, which
     * has no error-code check. Each answer is sent to kLisenter together with close and the
     * requested count.
     */
    public void init(final GetKLineChartRichParam.Type type, final long delayTime, final String startTime, final String count, final GetKLineChartRichParam.FQType fqtype) {
        // The dialog is shown once, when the poll starts. Every answer dismisses it, so later
        // polls run without it.
        showLoadingDialog();
        if (base != null) {

            if (type == GetKLineChartRichParam.Type.day || type == GetKLineChartRichParam.Type.month || type == GetKLineChartRichParam.Type.week) {
                Timer timer = TaskExecutor.startTimerTask(new Runnable() {
                    @Override
                    public void run() {

                        final int currentPage = currentFragment;
                        if(isPause){
                            return;
                        }

                        liteHttp.execute(new GetKLineChartRichParam(getApplication(), code, type, startTime, count, fqtype).setHttpListener(new HttpListener<KLineData>(true) {
                            @Override
                            public void onSuccess(KLineData data, Response<KLineData> response) {
                                super.onSuccess(data, response);
                                if (data != null && currentPage == currentFragment) {
                                    // Error codes 1008, 1007, 1002 and 1005 renew the token with a
                                    // listener that does nothing; every error code ends with the
                                    // dialog dismissed and no chart update.
                                    if (data.getErrcode() != 0) {
                                        // these error codes mean the token has to be renewed
                                        if (data.getErrcode() == 1008 || data.getErrcode() == 1007 || data.getErrcode() == 1002 || data.getErrcode() == 1005) {
                                            getToken(true, new BaseFragmentActivity.TokenListener() {
                                                @Override
                                                public void onGetToken() {
                                                }
                                            });
                                        }
                                        dismissLoadingDialog();
                                    } else if (data != null && data.getData() != null && data.getData().getDatas() != null) {
                                        // The time axis is the bars' DATE values in response
                                        // order, one entry per bar.
                                        ArrayList<String> timeZ = new ArrayList<String>();
                                        for (int i = 0; i < data.getData().getDatas().size(); i++) {
                                                timeZ.add(data.getData().getDatas().get(i).getDATE());
                                        }
                                        data.getData().setTimeZ(timeZ);
                                        try {
                                            KLineData kLineData = handleData(data);
                                            // count is passed through unchanged, so kLisenter
                                            // learns how many bars were requested.
                                            kLisenter.onLineChart(kLineData.getData().getDatas(), kLineData.getData().getTimeZ(), close, null, count);
                                            // stockinfo is taken from base here, not from the
                                            // response.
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
                                // A failure response that still carries a parsed result is
                                // charted; either way the dialog is dismissed.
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
                timers.add(timer);
            } else {
                // Minute periods use the minute K-line request; the answer goes through the same
                // axis building and dispatch.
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

                                // Answers without bar data just dismiss the dialog.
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
                timers.add(timer);
            }
        }
    }

    /**
     * Fills the price row from one minute point; a null point restores the latest snapshot through
     * setData. The code and mac arguments are not used. For STK, turnover, average price and
     * volume are also written.
     */
    public void setMiniData(MinChartData.MinChartBean data, String code, String mac) {

        if (base == null)
            return;
        if (data == null) {
            setData(this.data1);
            return;
        }
        // A suspended stock whose point has price equal to average and every volume and change
        // field "0" is skipped, so an empty point does not replace the display.
        if ("1".equals(tp) && data.getNPRI().equals(data.getAVPRI()) && "0".equals(data.getCRAT()) && "0".equals(data.getCVAL()) && "0".equals(data.getHSL()) && "0".equals(data.getMTVOL()) && "0".equals(data.getTVAL()) && "0".equals(data.getTVAL()) && "0".equals(data.getTVOL())) {

            return;
        }
        // All three price views are coloured by the sign of the point's change value.
        CalneToCommon.setStockValueColor(this, detailChartCurrentPrice, data.getCVAL(), CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueColor(this, detailChartChangePrice, data.getCVAL(), CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueColor(this, detailChartChangeRate, data.getCVAL(), CalneToCommon.isStockBgDark());

        detailChartCurrentPrice.setText(CalneToCommon.number2StockDecimal2(data.getNPRI()));

        // Suspension replaces the change with the suspension label and every header value with
        // dashes, then stops.
        if ("1".equals(tp))//停牌
        {
            detailChartChangePrice.setText("停牌");
            detailChartChangeRate.setText("");
            detailChartChangePrice.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.white : R.color.text_first_title));
            valueApri.setText("--");
            valueOpri.setText("--");
            valueOpri2.setText("--");
            valueMax.setText("--");
            valueMin.setText("--");
            valueZf.setText("--");
            valueHsl.setText("--");
            valueLb.setText("--");
            valueNp.setText("--");
            valueWp.setText("--");
            valueTval.setText("--");
            valueTvol.setText("--");
            return;
        }
        // Each field is parsed separately; a field that fails to parse shows "--" without
        // affecting the others.
        if ("STK".equals(base.getType())) {
            try {
                float f = Float.valueOf(data.getMTVAL());
                valueTval.setText(CalneToCommon.number2CnUnitWithDecimal(f));
            } catch (Exception e) {
                valueTval.setText("--");
            }
            try {
                float f2 = Float.valueOf(data.getAVPRI());
                valueApri.setText(CalneToCommon.number2CnUnitWithDecimal(f2));
            } catch (Exception e) {
                valueApri.setText("--");
            }
            try {
                float f3 = Float.valueOf(data.getMTVOL()) ;
                // Volume is divided by 100 before formatting; for example, an MTVOL of "12345"
                // becomes 123.45.
                valueTvol.setText(CalneToCommon.number2CnUnitWithDecimal(f3/100));
            } catch (Exception e) {
                valueTvol.setText("--");
            }
        }
        // Only the sign picks the branch; zero shows fixed "0.00" and "0.00%". A null or
        // non-numeric CVAL throws from Float.valueOf, since it is not caught here.
        if (Float.valueOf(data.getCVAL()) > 0) {
            detailChartChangePrice.setText(CalneToCommon.number2StockDecimal2(data.getCVAL()) );
            detailChartChangeRate.setText(CalneToCommon.number2CnUnitWithDecimal(data.getCRAT()) + "%");

        } else if (Float.valueOf(data.getCVAL()) < 0) {
            detailChartChangePrice.setText(CalneToCommon.number2StockDecimal2(data.getCVAL()) );
            detailChartChangeRate.setText(CalneToCommon.number2CnUnitWithDecimal(data.getCRAT()) + "%");

        } else {
            detailChartChangePrice.setText("0.00");
            detailChartChangeRate.setText("0.00%");
        }

    }


    /**
     * K线图数据
     */
    public void setKData(KLineData.Kline.KlineBean data, String code, String mac) {
        // Fills the price row and header from one K-line bar, mirroring setMiniData. A null bar
        // restores the latest snapshot through setData, and code and mac are unused.
        if (base == null)
            return;
        if (data == null) {
            setData(this.data1);
            return;
        }

        CalneToCommon.setStockValueColor(this, detailChartCurrentPrice, data.getCVAL(), CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueColor(this, detailChartChangePrice, data.getCVAL(), CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueColor(this, detailChartChangeRate, data.getCVAL(), CalneToCommon.isStockBgDark());

        detailChartCurrentPrice.setText(CalneToCommon.number2StockDecimal2(data.getNPRI()));
        // A previous close formatted as "0.00" shows "--" in the plain text colour of the theme.
        String ppri = CalneToCommon.number2StockDecimal2(data.getPPRI());
        valuePpri.setText("0.00".equals(ppri)?"--":ppri);

        if (CalneToCommon.isStockBgDark()) //夜间模式
        {
            if ("0.00".equals(ppri))
                valuePpri.setTextColor(getResources().getColor(R.color.white));
        } else {
            if ("0.00".equals(ppri))
                valuePpri.setTextColor(getResources().getColor(R.color.text_first_title));
        }


        // STK writes open, high and low into the open, max and min views, coloured against the
        // previous close.
        if ("STK".equals(base.getType())) {


            CalneToCommon.setStockValueColor(this, valueOpri, data.getOPRI(), data.getPPRI(), CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueColor(this, valueOpri2, data.getOPRI(), data.getPPRI(), CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueColor(this, valueMin, data.getLPRI(), data.getPPRI(), CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueColor(this, valueMax, data.getHPRI(), data.getPPRI(), CalneToCommon.isStockBgDark());


            // A formatted value of "--" leaves the view's text as it is, while "0.00" is shown as
            // "--". The same pair of checks is used for high and low below.
            String opri = CalneToCommon.number2StockDecimal2(data.getOPRI());
            if (!"--".equals(opri)) {
                valueOpri.setText("0.00".equals(opri)?"--":opri);
                valueOpri2.setText("0.00".equals(opri)?"--":opri);
            }

            if (CalneToCommon.isStockBgDark()) //夜间模式
            {
                if ("0.00".equals(opri)) {
                    valueOpri.setTextColor(getResources().getColor(R.color.white));
                    valueOpri2.setTextColor(getResources().getColor(R.color.white));
                }

            } else {
                if ("0.00".equals(opri)) {
                    valueOpri.setTextColor(getResources().getColor(R.color.text_first_title));
                    valueOpri2.setTextColor(getResources().getColor(R.color.text_first_title));
                }
            }


            String max = CalneToCommon.number2StockDecimal2(data.getHPRI());

            if ("--".equals(max)) {

            } else {

                valueMax.setText("0.00".equals(max)?"--":max);
            }
            if (CalneToCommon.isStockBgDark()) //夜间模式
            {
                if ("0.00".equals(max)) {

                    valueMax.setTextColor(getResources().getColor(R.color.white));
                }
            } else {
                if ("0.00".equals(max)) {

                    valueMax.setTextColor(getResources().getColor(R.color.text_first_title));
                }
            }

            String min = CalneToCommon.number2StockDecimal2(data.getLPRI());
            if ("--".equals(min)) {

            } else {

                valueMin.setText("0.00".equals(min)?"--":min);
            }
            if (CalneToCommon.isStockBgDark()) //夜间模式
            {
                if ("0.00".equals(min)) {

                    valueMin.setTextColor(getResources().getColor(R.color.white));
                }
            } else {
                if ("0.00".equals(min)) {

                    valueMin.setTextColor(getResources().getColor(R.color.text_first_title));
                }
            }
            // Amplitude is shown with a percent sign; a parse failure shows "--".
            try {
                float zf = Float.valueOf(data.getZF());
                valueZf.setText(CalneToCommon.number2CnUnitWithDecimal(zf) + "%");
            } catch (Exception e) {
                valueZf.setText("--");
            }
            try {
                float f = Float.valueOf(data.getTVAL());
                valueTval.setText(CalneToCommon.number2CnUnitWithDecimal(f));
            } catch (Exception e) {
                valueTval.setText("--");
            }
            // Bar volume is divided by 100, the same as in setMiniData.
            try {
                float f = Float.valueOf(data.getTVOL()) ;
                valueTvol.setText(CalneToCommon.number2CnUnitWithDecimal(f/100));
            } catch (Exception e) {
                valueTvol.setText("--");
            }

        } else {
            // Non-STK views carry the relabelled fields from initDetailTable. valueOpri holds the
            // high, valueTvol the low, valueLb the open, valueApri the amplitude and valueTval the
            // turnover.
            CalneToCommon.setStockValueColor(this, valueOpri, data.getHPRI(), data.getPPRI(), CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueColor(this, valueTvol, data.getLPRI(), data.getPPRI(), CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueColor(this, valueLb, data.getOPRI(), data.getPPRI(), CalneToCommon.isStockBgDark());


            String opri = CalneToCommon.number2StockDecimal2(data.getOPRI());
            if (!"--".equals(opri))
                valueLb.setText("0.00".equals(opri)?"--":opri);

            if (CalneToCommon.isStockBgDark()) {
                if ("0.00".equals(opri)) {

                    valueLb.setTextColor(getResources().getColor(R.color.white));
                }

            } else {

                if ("0.00".equals(opri))
                    valueLb.setTextColor(getResources().getColor(R.color.text_first_title));
            }

            String max = CalneToCommon.number2StockDecimal2(data.getHPRI());
            if (!"--".equals(max))
                valueOpri.setText("0.00".equals(max)?"--":max);

            if (CalneToCommon.isStockBgDark()) {
                if ("0.00".equals(max)) {

                    valueOpri.setTextColor(getResources().getColor(R.color.white));

                }

            } else {

                if ("0.00".equals(max)) {
                    valueOpri.setTextColor(getResources().getColor(R.color.text_first_title));
                }
            }


            String min = CalneToCommon.number2StockDecimal2(data.getLPRI());
            if (!"--".equals(min))
                valueTvol.setText("0.00".equals(min)?"--":min);

            if (CalneToCommon.isStockBgDark()) {
                if ("0.00".equals(min)) {

                    valueTvol.setTextColor(getResources().getColor(R.color.white));
                }

            } else {
                if ("0.00".equals(min)) {

                    valueTvol.setTextColor(getResources().getColor(R.color.text_first_title));
                }

            }
            try {
                float zf = Float.valueOf(data.getZF());
                valueApri.setText(CalneToCommon.number2CnUnitWithDecimal(zf) + "%");
            } catch (Exception e) {
                valueApri.setText("--");
            }
            // On a parse failure, valueTval becomes "--" only when valueHsl already shows "--";
            // otherwise it keeps its previous text.
            try {
                float f = Float.valueOf(data.getHSL());
                valueTval.setText(CalneToCommon.number2CnUnitWithDecimal(f) + "%");
            } catch (Exception e) {
                if ("--".equals(valueHsl.getText().toString()))
                    valueTval.setText("--");
            }
        }

        // The change row follows the bar's change value, and a non-numeric value throws here as it
        // does in setMiniData.
        if (Float.valueOf(data.getCVAL()) > 0) {
            detailChartChangePrice.setText(CalneToCommon.number2StockDecimal2(data.getCVAL()));
            detailChartChangeRate.setText(CalneToCommon.number2CnUnitWithDecimal(data.getCRAT()) + "%");
        } else if (Float.valueOf(data.getCVAL()) < 0) {
            detailChartChangePrice.setText(CalneToCommon.number2StockDecimal2(data.getCVAL()));
            detailChartChangeRate.setText(CalneToCommon.number2CnUnitWithDecimal(data.getCRAT()) + "%");

        } else {
            detailChartChangePrice.setText("0.00");
            detailChartChangeRate.setText("0.00%");
        }
    }

    /**
     * Renders a full snapshot into the price row, top bar and header fields. With updateData false
     * it only re-holds the chart highlight on the fragment in current. Every exit except the early
     * ones ends by calling holdHighLight. The cast relies on currentFragment matching current: 0
     * must be MinChartFragment, 1 Min5ChartFragment and anything else KlineFragment, or a
     * ClassCastException results.
     */
    private void setData(MinChartData data) {
        if (base == null) {
            return;
        }
        if (!updateData) {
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
        final MinChartData.MinChartBean chartData;
        //获取最后一次交易的数据
        if (data.getData() != null && data.getData().size() > 0) {
            // Walks backward to the last non-null point; for [p0, p1, null] it picks p1.
            int lng = data.getData().size();
            MinChartData.MinChartBean bean = null;
            for (int i = lng; i > 0; i--) {
                if (data.getData().get(i - 1) != null) {
                    bean = data.getData().get(i - 1);
                    break;
                }
            }
            chartData = bean;
        } else {
            chartData = null;
        }
        // Without any point only the previous close is shown, coloured against itself, and the
        // rest of the header is left as it was.
        if (chartData == null) {
            detailChartCurrentPrice.setText(CalneToCommon.number2StockDecimal2(data.getPPRI()));
            CalneToCommon.setStockValueColor(this, detailChartCurrentPrice, data.getPPRI(), data.getPPRI(), true);
            return;
        }

        // price and rate feed sharing and alarms.
        price = chartData.getNPRI();
        rate = chartData.getCRAT();
        // Level 0 of each side of the five-level book; a missing or empty list gives "0".
        try {
            buy1 = data.getBuy5().get(0).getPRI() + "";
        } catch (Exception e) {
            buy1 = "0";
        }
        try {
            sell1 = data.getSell5().get(0).getPRI() + "";
        } catch (Exception e) {
            sell1 = "0";
        }

        // Colours for open, high and low are set against the previous close before any text is
        // written.
        CalneToCommon.setStockValueColor(this, valueOpri, data.getOPRI(), data.getPPRI(), CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueColor(this, valueOpri2, data.getOPRI(), data.getPPRI(), CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueColor(this, valueMax, data.getHPRI(), data.getPPRI(), CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueColor(this, valueMin, data.getLPRI(), data.getPPRI(), CalneToCommon.isStockBgDark());
        // The volume ratio is coloured against the fixed reference "1".
        CalneToCommon.setStockValueColor(this, valueLb, data.getLB(), "1", CalneToCommon.isStockBgDark());
        if(!TextUtils.isEmpty(chartData.getNPRI())) {
            detailChartCurrentPrice.setText(CalneToCommon.number2StockDecimal2(chartData.getNPRI()));
            // Price-row colours follow the snapshot's ZD, not the point's change.
            CalneToCommon.setStockValueColor(this, detailChartCurrentPrice, data.getZD(), CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueColor(this, detailChartChangeRate, data.getZD(), CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueColor(this, detailChartChangePrice, data.getZD(), CalneToCommon.isStockBgDark());
        }

        // The flag colour is updated only while the price summary is shown.
        if(updateTopBar){
            CalneToCommon.setStockValueColor(this, stockDetailTopbar.getFlag(), data.getZD(), CalneToCommon.isStockBgDark());
        }
        // Four top-bar badges: STKTYPE "1" or "2" sets one of the first two, and Hongkong and
        // Financing count only when they equal "1".
        boolean isType1 = false , isType2 = false , isHongkong = false , isFinancing = false;
        if(!TextUtils.isEmpty(data.getSTKTYPE())){
            if("1".equals(data.getSTKTYPE())){
                isType1 = true;
            } else if("2".equals(data.getSTKTYPE())){
                isType2 = true;
            }
        }
        isHongkong = TextUtils.isEmpty(data.getHongkong())?false:("1".equals(data.getHongkong())?true:false);
        isFinancing = TextUtils.isEmpty(data.getFinancing())?false:("1".equals(data.getFinancing())?true:false);
        stockDetailTopbar.setFlag2(isType1,isType2,isFinancing,isHongkong);
        // A previous close of "--" leaves the view's text unchanged, and "0.00" shows "--" in the
        // plain colour.
        String ppri = CalneToCommon.number2StockDecimal2(data.getPPRI());
        if(!"--".equals(ppri)) {
            valuePpri.setText("0.00".equals(ppri)?"--":ppri);
        }
        if(CalneToCommon.isStockBgDark()){
            if("0.00".equals(ppri)){
                valuePpri.setTextColor(getResources().getColor(R.color.white));
            }
        }else{
            if("0.00".equals(ppri)){
                valuePpri.setTextColor(getResources().getColor(R.color.text_first_title));
            }
        }
        // The suspended branch still fills the sector link and the fundamentals, but it returns
        // before the change text and before holdHighLight.
        if("1".equals(tp)){
            detailChartChangePrice.setText("停牌");
            detailChartChangeRate.setText("");
            detailChartChangePrice.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.white : R.color.text_first_title));
            valueApri.setText("--");
            valueOpri.setText("--");
            valueOpri2.setText("--");
            valueMax.setText("--");
            valueMin.setText("--");
            valueZf.setText("--");
            valueHsl.setText("--");
            valueLb.setText("--");
            valueNp.setText("--");
            valueWp.setText("--");
            valueTval.setText("--");
            valueTvol.setText("--");
            // With a sector name, the name and its change rate are shown, and both become links.
            if(!TextUtils.isEmpty(data.getHY())){
                valueBk.setText(data.getHY());
                CalneToCommon.setStockValueColor(this, valueBkRate, data.getHYCART(), CalneToCommon.isStockBgDark());
                CalneToCommon.setStockValueSymbol(valueBkRate, data.getHYCART(), true);
                try {
					// Each click opens a new detail screen for the sector code, without a code
					// list, so that screen hides the switch arrows. An empty sector code makes the
					// click do nothing.
					valueBk.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							if (!TextUtils.isEmpty(data.getHYCODE())) {
								StockDetailActivity.this.startActivity(
										new Intent(StockDetailActivity.this,StockDetailActivity.class)
												.putExtra("code", data.getHYCODE())
								);
							}
						}
					});
					valueBkRate.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							if (!TextUtils.isEmpty(data.getHYCODE())) {
								StockDetailActivity.this.startActivity(
										new Intent(StockDetailActivity.this,StockDetailActivity.class)
												.putExtra("code", data.getHYCODE())
								);
							}
						}
					});
				} catch (Exception e) {
					valueBk.setText("--");
					valueBkRate.setText("--");
					e.printStackTrace();
				}
            }else{
                valueBk.setText("--");
                valueBkRate.setText("--");
            }
            // Earnings per share, float value, total value, dynamic P/E and P/B are each parsed
            // separately; a failure shows "--" in that view alone.
            try {
                float rnum = Float.valueOf(data.getEPSP());
                valueSy.setText(CalneToCommon.number2CnUnitWithDecimal(rnum));
            } catch (Exception e){
                valueSy.setText("--");
            }
            try {
                float rnum = Float.valueOf(data.getLTSZ());
                valueLtsz.setText(CalneToCommon.number2CnUnitWithDecimal(rnum));
            } catch (Exception e){
                valueLtsz.setText("--");
            }
            try {
                float rnum = Float.valueOf(data.getZSZ());
                valueZsz.setText(CalneToCommon.number2CnUnitWithDecimal(rnum));
            } catch (Exception e){
                valueZsz.setText("--");
            }
            try {
                float rnum = Float.valueOf(data.getDSYL());
                valueSyl.setText(CalneToCommon.number2CnUnitWithDecimal(rnum));
            } catch (Exception e){
                valueSyl.setText("--");
            }
            try {
                float rnum = Float.valueOf(data.getSJL());
                valueSjl.setText(CalneToCommon.number2CnUnitWithDecimal(rnum));
            } catch (Exception e){
                valueSjl.setText("--");
            }
            // Stops before the change row and highlight handling.
            return;
        }
        // STK: sector link, open, high and low, then ratios, volumes and values. Each numeric
        // field is parsed separately with its own "--" fallback.
        if("STK".equals(base.getType())) {
            if(!TextUtils.isEmpty(data.getHY())){
                valueBk.setText(data.getHY());
                CalneToCommon.setStockValueColor(this, valueBkRate, data.getHYCART(), CalneToCommon.isStockBgDark());
                CalneToCommon.setStockValueSymbol(valueBkRate, data.getHYCART(), true);
                try {
					valueBk.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							if (!TextUtils.isEmpty(data.getHYCODE())) {
								StockDetailActivity.this.startActivity(
										new Intent(StockDetailActivity.this,StockDetailActivity.class)
												.putExtra("code", data.getHYCODE())
								);
							}
						}
					});
					valueBkRate.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							if (!TextUtils.isEmpty(data.getHYCODE())) {
								StockDetailActivity.this.startActivity(
										new Intent(StockDetailActivity.this,StockDetailActivity.class)
												.putExtra("code", data.getHYCODE())
								);
							}
						}
					});
				} catch (Exception e) {
					valueBk.setText("--");
					valueBkRate.setText("--");
					e.printStackTrace();
				}
            }else{
                valueBk.setText("--");
                valueBkRate.setText("--");
            }
            String opri = CalneToCommon.number2StockDecimal2(data.getOPRI());
            if(!"--".equals(opri)) {
                valueOpri.setText("0.00".equals(opri)?"--":opri);
                valueOpri2.setText("0.00".equals(opri)?"--":opri);
            }
            if(CalneToCommon.isStockBgDark()){
                if("0.00".equals(opri)){
                    valueOpri.setTextColor(getResources().getColor(R.color.white));
                    valueOpri2.setTextColor(getResources().getColor(R.color.white));
                }
            }else{
                if("0.00".equals(opri)){
                    valueOpri.setTextColor(getResources().getColor(R.color.text_first_title));
                    valueOpri2.setTextColor(getResources().getColor(R.color.text_first_title));
                }
            }
            String hpri = CalneToCommon.number2StockDecimal2(data.getHPRI());
            if(!"--".equals(hpri)) {
                valueMax.setText("0.00".equals(hpri)?"--":hpri);
            }
            if(CalneToCommon.isStockBgDark()){
                if("0.00".equals(hpri)){
                    valueMax.setTextColor(getResources().getColor(R.color.white));
                }
            }else{
                if("0.00".equals(hpri)){
                    valueMax.setTextColor(getResources().getColor(R.color.text_first_title));
                }
            }
            String lpri = CalneToCommon.number2StockDecimal2(data.getLPRI());
            if(!"--".equals(lpri)) {
                valueMin.setText("0.00".equals(lpri)?"--":lpri);
            }
            if(CalneToCommon.isStockBgDark()){
                if("0.00".equals(lpri)){
                    valueMin.setTextColor(getResources().getColor(R.color.white));
                }
            }else{
                if("0.00".equals(lpri)){
                    valueMin.setTextColor(getResources().getColor(R.color.text_first_title));
                }
            }
            // The volume ratio text is parsed and reformatted; a failure shows "--".
            try {
                float rnum = Float.valueOf(data.getLB());
                valueLb.setText(CalneToCommon.number2CnUnitWithDecimal(rnum));
            } catch (Exception e){
                valueLb.setText("--");
            }
            try {
                float rnum = Float.valueOf(data.getZF());
                valueZf.setText(CalneToCommon.number2CnUnitWithDecimal(rnum) + "%");
            } catch (Exception e){
                valueZf.setText("--");
            }
            // On a parse failure the turnover view keeps its previous text.
            try {
                float rnum = Float.valueOf(data.getHSL());
                valueHsl.setText(CalneToCommon.number2CnUnitWithDecimal(rnum) + "%");
            } catch (Exception e){
                if("--".equals(valueHsl.getText().toString())) {
                    valueHsl.setText("--");
                }
            }
            try {
                float rnum = Float.valueOf(data.getEPSP());
                valueSy.setText(CalneToCommon.number2CnUnitWithDecimal(rnum));
            } catch (Exception e){
                valueSy.setText("--");
            }
            try {
                float rnum = Float.valueOf(data.getSJL());
                valueSjl.setText(CalneToCommon.number2CnUnitWithDecimal(rnum));
            } catch (Exception e){
                valueSjl.setText("--");
            }
            // Turnover value and volume come from the last minute point, not from the snapshot
            // summary.
            try {
                float rnum = Float.valueOf(chartData.getTVAL());
                valueTval.setText(CalneToCommon.number2CnUnitWithDecimal(rnum));
            } catch (Exception e){
                valueTval.setText("--");
            }
            try {
                float rnum = Float.valueOf(data.getNP());
                valueNp.setText(CalneToCommon.number2CnUnitWithDecimal(rnum));
            } catch (Exception e){
                valueNp.setText("--");
            }
            try {
                float rnum = Float.valueOf(data.getWP());
                valueWp.setText(CalneToCommon.number2CnUnitWithDecimal(rnum));
            } catch (Exception e){
                valueWp.setText("--");
            }
            CalneToCommon.setStockValueColor(this, valueApri, data.getAVPRI(), data.getPPRI(), CalneToCommon.isStockBgDark());
            try {
                float rnum = Float.valueOf(data.getAVPRI());
                valueApri.setText(CalneToCommon.number2CnUnitWithDecimal(rnum));
            } catch (Exception e){
                valueApri.setText("--");
            }
            // Volume is divided by 100 before formatting; for example, "250000" becomes 2500.0.
            try {
                float rnum = Float.valueOf(chartData.getTVOL())/100f;
                valueTvol.setText(CalneToCommon.number2CnUnitWithDecimal(rnum));
            } catch (Exception e){
                valueTvol.setText("--");
            }
            try {
                float rnum = Float.valueOf(data.getLTSZ());
                valueLtsz.setText(CalneToCommon.number2CnUnitWithDecimal(rnum));
            } catch (Exception e){
                valueLtsz.setText("--");
            }
            try {
                float rnum = Float.valueOf(data.getZSZ());
                valueZsz.setText(CalneToCommon.number2CnUnitWithDecimal(rnum));
            } catch (Exception e){
                valueZsz.setText("--");
            }
            try {
                float rnum = Float.valueOf(data.getDSYL());
                valueSyl.setText(CalneToCommon.number2CnUnitWithDecimal(rnum));
            } catch (Exception e){
                valueSyl.setText("--");
            }
        }else{
            // Non-STK fields follow the relabelled layout: open in valueLb, high in valueOpri, low
            // in valueTvol, amplitude in valueApri and turnover in valueTval.
            CalneToCommon.setStockValueColor(this, valueLb, data.getOPRI(), data.getPPRI(), CalneToCommon.isStockBgDark());
            String opri = CalneToCommon.number2StockDecimal2(data.getOPRI());
            if(!"--".equals(opri)) {
                valueLb.setText("0.00".equals(opri)?"--":opri);
            }
            if(CalneToCommon.isStockBgDark()){
                if("0.00".equals(opri)){
                    valueLb.setTextColor(getResources().getColor(R.color.white));
                }
            }else{
                if("0.00".equals(opri)){
                    valueLb.setTextColor(getResources().getColor(R.color.text_first_title));
                }
            }
            CalneToCommon.setStockValueColor(this, valueOpri, data.getHPRI(), data.getPPRI(), CalneToCommon.isStockBgDark());
            String hpri = CalneToCommon.number2StockDecimal2(data.getHPRI());
            if(!"--".equals(hpri)) {
                valueOpri.setText("0.00".equals(hpri)?"--":hpri);
            }
            if(CalneToCommon.isStockBgDark()){
                if("0.00".equals(hpri)){
                    valueOpri.setTextColor(getResources().getColor(R.color.white));
                }
            }else{
                if("0.00".equals(hpri)){
                    valueOpri.setTextColor(getResources().getColor(R.color.text_first_title));
                }
            }
            CalneToCommon.setStockValueColor(this, valueTvol, data.getLPRI(), data.getPPRI(), CalneToCommon.isStockBgDark());
            String lpri = CalneToCommon.number2StockDecimal2(data.getLPRI());
            if(!"--".equals(lpri)) {
                valueTvol.setText("0.00".equals(lpri)?"--":lpri);
            }
            if(CalneToCommon.isStockBgDark()){
                if("0.00".equals(lpri)){
                    valueTvol.setTextColor(getResources().getColor(R.color.white));
                }
            }else{
                if("0.00".equals(lpri)){
                    valueTvol.setTextColor(getResources().getColor(R.color.text_first_title));
                }
            }

            try {
                float rnum = Float.valueOf(data.getZF());
                valueApri.setText(CalneToCommon.number2CnUnitWithDecimal(rnum) + "%");
            } catch (Exception e){
                valueApri.setText("--");
            }
            try {
                float rnum = Float.valueOf(data.getHSL());
                valueTval.setText(CalneToCommon.number2CnUnitWithDecimal(rnum) + "%");
            } catch (Exception e){
                if("--".equals(valueHsl.getText().toString())) {
                    valueTval.setText("--");
                }
            }
            // The rising count is truncated to an integer; for example, "12.0" shows "12" and
            // "12.7" shows "12". On failure the previous text stays.
            try {
                int rnum = Float.valueOf(data.getRNUM()).intValue();
                valueSy.setText(rnum+"");
            } catch (Exception e){
                if("--".equals(valueSy.getText().toString())) {
                    valueSy.setText("--");
                }
            }
            // The flat count is truncated in the same way and goes into valueNp.
            try {
                int rnum = Float.valueOf(data.getFLNUM()).intValue();
                valueNp.setText(rnum+"");
            } catch (Exception e){
                if("--".equals(valueNp.getText().toString())) {
                    valueNp.setText("--");
                }
            }
            // The falling count is truncated in the same way and goes into valueLtsz.
            try {
                int rnum = Float.valueOf(data.getFNUM()).intValue();
                valueLtsz.setText(rnum+"");
            } catch (Exception e){
                if("--".equals(valueLtsz.getText().toString())) {
                    valueLtsz.setText("--");
                }
            }

        }
        // The branch follows the sign of ZD; a null or non-numeric ZD throws from Float.valueOf.
        if(Float.valueOf(data.getZD()) > 0) {

            detailChartChangePrice.setText(CalneToCommon.number2StockDecimal2(data.getZD()));
            detailChartChangeRate.setText(CalneToCommon.number2CnUnitWithDecimal(data.getZDF()) + "%");
            // The flag price comes from the field data1, while change and rate come from the data
            // argument.
            if(updateTopBar) {
                stockDetailTopbar.setFlag(CalneToCommon.number2StockDecimal2(data1.getNPRI()) + " " + CalneToCommon.number2StockDecimal2(data.getZD()) + " " + CalneToCommon.number2CnUnitWithDecimal(data.getZDF()) + "%");
            }

        } else if(Float.valueOf(data.getZD()) < 0){
            detailChartChangePrice.setText(CalneToCommon.number2StockDecimal2(data.getZD()));
            detailChartChangeRate.setText(CalneToCommon.number2CnUnitWithDecimal(data.getZDF()) + "%");
            if(updateTopBar) {
                stockDetailTopbar.setFlag(CalneToCommon.number2StockDecimal2(data1.getNPRI()) + " " + CalneToCommon.number2StockDecimal2(data.getZD()) + " " + CalneToCommon.number2CnUnitWithDecimal(data.getZDF()) + "%");
            }
        } else {
            detailChartChangePrice.setText("0.00");
            detailChartChangeRate.setText("0.00%");
            if(updateTopBar) {
                stockDetailTopbar.setFlag(CalneToCommon.number2StockDecimal2(data1.getNPRI()) + " " + "0.00" + " " + "0.00%");
            }
        }
        // After the header update, the highlight is re-held on the fragment in current, using the
        // same cast as the early return.
        switch (currentFragment){
            case 0:
                ((MinChartFragment)current).holdHighLight();
                break;
            case 1:
                ((Min5ChartFragment)current).holdHighLight();
                break;
            default:
                ((KlineFragment)current).holdHighLight();
                break;
        }
    }


    /**
     * Resumes actions that were interrupted by a login or by the landscape screen. Request codes
     * 11 to 15 match the login launches elsewhere in this class, and 10 is the landscape return.
     */
    @Override
    protected void onActivityResult (int requestCode, int resultCode, Intent data) {
        super.onActivityResult (requestCode, resultCode, data);
        switch (requestCode) {
            // The page scrolls to the top before anything else. With no result intent nothing more
            // happens, and otherwise the chart tab used in landscape is shown.
            case 10:
                stockDetailFloatScrollView.smoothScrollTo(0, 0);
                if(data==null){
                    return;
                }
                // The defaults are intraday (0) and 3 minutes. These locals shadow the fields
                // current and min, so the fragment field is reached through
                // StockDetailActivity.this.current.
                int current=data.getIntExtra("current",0);
                int min=data.getIntExtra("min",3);
                FragmentTransaction fragmentTransaction = getFragmentManager ().beginTransaction ();
                switch (current) {
                    case 0:
                        if (minChartFragment == null) {
                            minChartFragment = new MinChartFragment ();
                        }
                        minChartFragment.setFinalCode (code);
                        if (!minChartFragment.isAdded ()) {
                            fragmentTransaction.hide (StockDetailActivity.this.current).add (R.id.detail_chart_framelayout, minChartFragment).commitAllowingStateLoss ();
                        } else {
                            fragmentTransaction.hide (StockDetailActivity.this.current).show (minChartFragment).commitAllowingStateLoss ();
                        }
                        StockDetailActivity.this.current = minChartFragment;
                        detailChartTab0.selectTab (true);
                        detailChartTab1.selectTab (false);
                        detailChartTab2.selectTab (false);
                        detailChartTab3.selectTab (false);
                        detailChartTab4.selectTab (false);
                        detailChartTab5.selectTab (false);
                        currentFragment=0;
                        stopTimer();
                        setUpdate(true,true);
                        break;
                    case 1:
                        if (min5ChartFragment == null) {
                            min5ChartFragment = new Min5ChartFragment ();
                        }
                        min5ChartFragment.setFinalCode (code);
                        if (!min5ChartFragment.isAdded ()) {
                            fragmentTransaction.hide (StockDetailActivity.this.current).add (R.id.detail_chart_framelayout, min5ChartFragment).commitAllowingStateLoss ();
                        } else {
                            fragmentTransaction.hide (StockDetailActivity.this.current).show (min5ChartFragment).commitAllowingStateLoss ();
                        }
                        StockDetailActivity.this.current = min5ChartFragment;
                        detailChartTab0.selectTab (false);
                        detailChartTab1.selectTab (true);
                        detailChartTab2.selectTab (false);
                        detailChartTab3.selectTab (false);
                        detailChartTab4.selectTab (false);
                        detailChartTab5.selectTab (false);
                        stopTimer();
                        setUpdate(true,true);
                        currentFragment=1;
                        break;
                    case 2:
                        if (klineFragment == null) {
                            klineFragment = new KlineFragment ();
                        }
                        klineFragment.setFinalCode (code);
                        klineFragment.setKlineType (0);
                        // The daily, weekly and monthly charts are reset to their default scale on
                        // return; the portrait chart tabs do not do this.
                        klineFragment.setDefualtScale ();
                        if (!klineFragment.isAdded ()) {
                            fragmentTransaction.hide (StockDetailActivity.this.current).add (R.id.detail_chart_framelayout, klineFragment).commitAllowingStateLoss ();
                        } else {
                            fragmentTransaction.hide (StockDetailActivity.this.current).show (klineFragment).commitAllowingStateLoss ();
                        }
                        StockDetailActivity.this.current = klineFragment;
                        detailChartTab0.selectTab (false);
                        detailChartTab1.selectTab (false);
                        detailChartTab2.selectTab (true);
                        detailChartTab3.selectTab (false);
                        detailChartTab4.selectTab (false);
                        detailChartTab5.selectTab (false);
                        stopTimer();
                        setUpdate(true,true);
                        currentFragment=2;
                        break;
                    case 3:
                        if (kWeeklineFragment == null) {
                            kWeeklineFragment = new KlineFragment ();
                        }
                        kWeeklineFragment.setFinalCode (code);
                        kWeeklineFragment.setKlineType (1);
                        kWeeklineFragment.setDefualtScale ();
                        if (!kWeeklineFragment.isAdded ()) {
                            fragmentTransaction.hide (StockDetailActivity.this.current).add (R.id.detail_chart_framelayout, kWeeklineFragment).commitAllowingStateLoss ();
                        } else {
                            fragmentTransaction.hide (StockDetailActivity.this.current).show (kWeeklineFragment).commitAllowingStateLoss ();
                        }
                        StockDetailActivity.this.current = kWeeklineFragment;
                        detailChartTab0.selectTab (false);
                        detailChartTab1.selectTab (false);
                        detailChartTab2.selectTab (false);
                        detailChartTab3.selectTab (true);
                        detailChartTab4.selectTab (false);
                        detailChartTab5.selectTab (false);
                        stopTimer();
                        setUpdate(true,true);
                        currentFragment=3;
                        break;
                    case 4:
                        if (KMonthlineFragment == null) {
                            KMonthlineFragment = new KlineFragment ();
                        }
                        KMonthlineFragment.setFinalCode (code);
                        KMonthlineFragment.setKlineType (2);
                        KMonthlineFragment.setDefualtScale ();
                        if (!KMonthlineFragment.isAdded ()) {
                            fragmentTransaction.hide (StockDetailActivity.this.current).add (R.id.detail_chart_framelayout, KMonthlineFragment).commitAllowingStateLoss ();
                        } else {
                            fragmentTransaction.hide (StockDetailActivity.this.current).show (KMonthlineFragment).commitAllowingStateLoss ();
                        }
                        StockDetailActivity.this.current = KMonthlineFragment;
                        detailChartTab0.selectTab (false);
                        detailChartTab1.selectTab (false);
                        detailChartTab2.selectTab (false);
                        detailChartTab3.selectTab (false);
                        detailChartTab4.selectTab (true);
                        detailChartTab5.selectTab (false);
                        stopTimer();
                        setUpdate(true,true);
                        currentFragment=4;
                        break;

                    // Unlike the chooser, this reuses an existing minute-K fragment and only
                    // changes its type.
                    case 5:
                        if (kMinlineFragment == null) {
                            kMinlineFragment = new KlineFragment ();
                        }
                        kMinlineFragment.setFinalCode (code);
                        kMinlineFragment.setDefualtScale ();
                        // The minutes are mapped back to the same klineType and title as the
                        // chooser: 3 to 3, 5 to 4, and so on up to 89 to 10. Any other value falls
                        // back to 3 minutes.
                        switch (min) {
                            case 3:
                                kMinlineFragment.setKlineType (3);
                                detailChartTab5.setTitle("3分");
                                break;
                            case 5:
                                kMinlineFragment.setKlineType (4);
                                detailChartTab5.setTitle("5分");
                                break;
                            case 8:
                                kMinlineFragment.setKlineType (5);
                                detailChartTab5.setTitle("8分");
                                break;
                            case 13:
                                kMinlineFragment.setKlineType (6);
                                detailChartTab5.setTitle("13分");
                                break;
                            case 21:
                                kMinlineFragment.setKlineType (7);
                                detailChartTab5.setTitle("21分");
                                break;
                            case 34:
                                kMinlineFragment.setKlineType (8);
                                detailChartTab5.setTitle("34分");
                                break;
                            case 55:
                                kMinlineFragment.setKlineType (9);
                                detailChartTab5.setTitle("55分");
                                break;
                            case 89:
                                kMinlineFragment.setKlineType (10);
                                detailChartTab5.setTitle("89分");
                                break;
                            default:
                                kMinlineFragment.setKlineType (3);
                                detailChartTab5.setTitle("3分");
                                break;
                        }
                        if (!kMinlineFragment.isAdded ()) {
                            fragmentTransaction.hide (StockDetailActivity.this.current).add (R.id.detail_chart_framelayout, kMinlineFragment).commitAllowingStateLoss ();
                        } else {
                            fragmentTransaction.hide (StockDetailActivity.this.current).show (kMinlineFragment).commitAllowingStateLoss ();
                        }
                        StockDetailActivity.this.current = kMinlineFragment;
                        detailChartTab0.selectTab (false);
                        detailChartTab1.selectTab (false);
                        detailChartTab2.selectTab (false);
                        detailChartTab3.selectTab (false);
                        detailChartTab4.selectTab (false);
                        detailChartTab5.selectTab (true);
                        detailChartTab5.setTitleDrawable (getResources().getDrawable(R.mipmap.k_arrow_down2),false);
                        stopTimer();
                        setUpdate(true,true);
                        stopZhibiaoTimer();
                        currentFragment=5;
                        break;
                }
                break;
            // After a successful login the watchlist toggle is repeated. isMyStock still holds its
            // value from before the login, since onResume's refresh may not have answered yet.
            case 11:
                if (resultCode == Activity.RESULT_OK) {
                        if (isMyStock) {
                            deleteMystock ();
                        } else {
                            addMyStock ();
                        }
                }
                break;

            // Opens AlarmActivity after login with the same extras as the direct path.
            case 12:
                if(resultCode==Activity.RESULT_OK){
                    startActivity(new Intent(this, AlarmActivity.class).putExtra("mystock", myStock).putExtra("stockinfo", stockinfo).putExtra("price", price).putExtra("rate", rate)
                            .putExtra("code", code).putExtra("sell1", sell1).putExtra("buy1", buy1));
                }

                break;
            // Both comment entry points use request 13 and open the dialog after login.
            case 13:
                if(resultCode==Activity.RESULT_OK){
                    showReleaseCommendDialog();
                }
                break;
            // Repeats the share after login, with the same page identifier rules as onShareClick.
            case 14:
                if(resultCode==Activity.RESULT_OK){
                    if("HY".equals(base.getType())){
                        ShareValueUtil.toShare(this, stockinfo, price+" "+rate, "", "", "hangqing-bankuaixiangqing", base.getFcode());
                    }else if("STK".equals(base.getType())){
                        ShareValueUtil.toShare(this, stockinfo, price+" "+rate, "", "", "hangqing-geguhangqing", base.getFcode());
                    }else{
                        ShareValueUtil.toShare(this, stockinfo, price+" "+rate, "", "", "hangqing-zishuxiangqing", base.getFcode());
                    }
                }
                break;
            // Opens the paid-question screen after login, with code, short code and name.
            case 15:
                if(resultCode==Activity.RESULT_OK){
                    startActivity(new Intent(this, PaidQuestionActivity.class).putExtra("PARM_CODE", code).putExtra("PARM_SCODE", base.getScode()).putExtra("PARM_NAME", base.getSname()));
                }
                break;
            // On a successful inherited LOGIN result, the watchlist state and the talk fragment
            // are reloaded.
            case LOGIN:
                if (resultCode == RESULT_OK) {
                    isMyStock();
                    stockTalkFragment.initData();
                }
                break;
        }
    }



    @Override
    protected void onNewIntent (Intent intent) {
        // Only calls super; the new intent's extras are not applied.
        super.onNewIntent (intent);

    }

    /**
     * 用户是否有这支股票
     */
    private void isMyStock () {
        // Asks the server whether the code is on the user's watchlist. Code 1 means yes, and the
        // record is kept for alarms. Any other answer, or a failure, sets the add state. The
        // dialog dismissed on success is the one shown by addMyStock and deleteMystock.
        BaseApplication.liteHttp.executeAsync (new IsMyStockRichParam (code).setHttpListener (new HttpListener<MyStock> () {
            @Override
            public void onSuccess (MyStock myStock, Response<MyStock> response) {
                super.onSuccess (myStock, response);
                if (StockDetailActivity.this != null && !StockDetailActivity.this.isFinishing ())
                    loadingDialog.dismiss ();
                if (myStock != null && myStock.getCode () == 1) {
                    stockDetailAdd.setText ("删自选");
                    stockDetailAdd.setTextColor (getResources ().getColor (R.color.text_third_title));
                    stockDetailAdd.setBackgroundColor (getResources ().getColor (R.color.white));
                    isMyStock = true;
                    StockDetailActivity.this.myStock = myStock;
                } else {
                    stockDetailAdd.setText ("加自选");
                    stockDetailAdd.setTextColor (getResources ().getColor (R.color.white));
                    stockDetailAdd.setBackgroundColor (getResources ().getColor (R.color.home_ask_blue));
                    isMyStock = false;
                }
            }

            @Override
            public void onFailure (HttpException e, Response<MyStock> response) {
                super.onFailure (e, response);
                stockDetailAdd.setText ("加自选");
                stockDetailAdd.setTextColor (getResources ().getColor (R.color.white));
                stockDetailAdd.setBackgroundColor (getResources ().getColor (R.color.home_ask_blue));
                isMyStock = false;
            }
        }));
    }

    /**
     * Adds the code on the server, then re-queries membership, which also dismisses the loading
     * dialog. On code 1 it appends the code to the cached list for this member.
     */
    private void addMyStock () {
        if (StockDetailActivity.this != null && !StockDetailActivity.this.isFinishing ())
            loadingDialog.show ();
        BaseApplication.liteHttp.executeAsync (new PostMyStockRichParam (code).setHttpListener (new HttpListener<BaseData> () {
            @Override
            public void onSuccess (BaseData data, Response<BaseData> response) {
                super.onSuccess (data, response);
                // The re-query is sent before the result is checked, so the button is set here and
                // again when that answer arrives.
                isMyStock ();
                if (data != null && data.getCode () == 1) {

                    StockDetailActivity.this.ShowToast ("添加成功!", Toast.LENGTH_SHORT);
                    stockDetailAdd.setText ("删自选");
                    stockDetailAdd.setTextColor (getResources ().getColor (R.color.text_third_title));
                    stockDetailAdd.setBackgroundColor (getResources ().getColor (R.color.white));
                    // RESULT_OK tells the caller the watchlist changed.
                    setResult (Activity.RESULT_OK);
                    isMyStock = true;
                    try {
                        MyStocks.MyStock stock = new MyStocks.MyStock ();
                        stock.setStock_code (code);
                        // The cache update runs only for a logged-in user. The list is read, its
                        // key removed, the code appended without a duplicate check, and the list
                        // stored again. Any exception is printed and the server change stands.
                        if(!TextUtils.isEmpty(BaseApplication.getKey())) {
                            ACache mCache = ACache.get (StockDetailActivity.this);
                            ArrayList<MyStocks.MyStock> new_stocks = (ArrayList<MyStocks.MyStock>) mCache.getAsObject ("my_stock_list_" + BaseApplication.getMember_id ());
                            if (new_stocks != null) {
                                mCache.remove ("my_stock_list_" + BaseApplication.getMember_id ());
                            } else {
                                new_stocks = new ArrayList<> ();
                            }
                            new_stocks.add (stock);
                            mCache.put ("my_stock_list_" + BaseApplication.getMember_id (), new_stocks);
                        }
                    } catch (Exception e) {
                        e.printStackTrace ();
                    }

                } else {
                    StockDetailActivity.this.ShowToast ("添加失败，请稍后重试!", Toast.LENGTH_SHORT);
                }

            }

            @Override
            public void onFailure (HttpException e, Response<BaseData> response) {
                super.onFailure (e, response);
                if (StockDetailActivity.this != null && !StockDetailActivity.this.isFinishing ())
                    loadingDialog.dismiss ();
                StockDetailActivity.this.ShowToast ("添加失败，请稍后重试!", Toast.LENGTH_SHORT);
            }
        }));
    }

    /**
     * Removes the code on the server, dismisses the dialog, and on success removes the first
     * matching code from the member's cached list.
     */
    private void deleteMystock() {
        if (this !=null && ! this.isFinishing()) {
            loadingDialog.show();
        }
        BaseApplication.liteHttp.executeAsync(new DeleteMyStockRichParam(code).setHttpListener(new HttpListener<BaseData>() {
            @Override
            public void onSuccess(BaseData baseData, Response<BaseData> response) {
                super.onSuccess(baseData, response);
                if (StockDetailActivity.this !=null && ! StockDetailActivity.this.isFinishing()) {
                    loadingDialog.dismiss();
                }
                // Any non-null body counts as success here; the code field is not checked.
                if (baseData != null) {
                    ShowToast("删除成功!", Toast.LENGTH_SHORT);
                    stockDetailAdd.setText("加自选");
                    myStock = null;
                    stockDetailAdd.setTextColor(getResources().getColor(R.color.white));
                    stockDetailAdd.setBackgroundColor(getResources().getColor(R.color.home_ask_blue));
                    isMyStock = false;
                    setResult(Activity.RESULT_OK);
                    if (!TextUtils.isEmpty(BaseApplication.getKey())) {
                        ACache aCache = ACache.get(StockDetailActivity.this);
                        ArrayList<MyStocks.MyStock> myStockList = (ArrayList<MyStocks.MyStock>) aCache.getAsObject("my_stock_list_" + BaseApplication.getMember_id());
                        if (myStockList != null) {
                            aCache.remove("my_stock_list_" + BaseApplication.getMember_id());
                            // Only the first entry with the same code is removed. A list without
                            // it is stored back unchanged, and a missing list is stored as an
                            // empty one.
                            for (int i = 0; i < myStockList.size(); i++) {
                                if (code.equals(myStockList.get(i).getStock_code())) {
                                    myStockList.remove(i);
                                    break;
                                }
                            }
                        } else {
                            myStockList = new ArrayList<>();
                        }
                        aCache.put("my_stock_list_" + BaseApplication.getMember_id(), myStockList);
                    }
                } else {
                    ShowToast("删除失败，请稍后重试!", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<BaseData> response) {
                super.onFailure(e, response);
                if (StockDetailActivity.this !=null && ! StockDetailActivity.this.isFinishing()) {
                    loadingDialog.dismiss();
                }
                ShowToast("删除失败，请稍后重试!", Toast.LENGTH_SHORT);
            }
        }));

    }
    /**
     * Posts a comment, or a reply when discuss is set, for this code. Text containing filtered
     * words is not sent; a toast lists the words joined by commas. On success the new post is
     * added to the talk fragment, and the input, reply target and keyboard are reset.
     */
    public void sendContent(final String content) {
        if ("".equals(content)) return;
        // The filter is built on each call and searched with mode 2.
        SensitiveWordFilter filter = new SensitiveWordFilter(this);
        Set<String> sensitiveWords = filter.getSensitiveWord(content, 2);
        if(sensitiveWords!=null && sensitiveWords.size()>0){
            ShowToast("评论中包含敏感词 "+ StringUtil.join(sensitiveWords,","),Toast.LENGTH_SHORT);
            return;
        }
        // targetUid + "" turns a null target into the text "null".
        BaseApplication.liteHttp.executeAsync(new PostDiscussRichParam(code, content, targetUid + "").setHttpListener(new HttpListener<BaseData>() {

            @Override
            public void onSuccess(BaseData integerBaseData, Response<BaseData> response) {

                super.onSuccess(integerBaseData, response);
                // Only code 1 counts as success; the analytics event below is sent for every
                // successful HTTP answer.
                if (integerBaseData != null && integerBaseData.getCode() == 1) {
                    ShowToast("评股成功", Toast.LENGTH_SHORT);
                    // Without a reply target, the post goes to the top of the talk list as a new
                    // item.
                    if (discuss == null) {
                        Discusses.Discuss discuss1 = new Discusses.Discuss();
                        discuss1.setBb_content(content);
                        // Time is stored in seconds: milliseconds divided by 1000, for example
                        // 5500 ms becomes 5.
                        discuss1.setBb_time(new Date().getTime() / 1000);
                        discuss1.setMember_avatar(BaseApplication.getAvatarUrl());
                        discuss1.setMember_id(BaseApplication.getMember_id());
                        discuss1.setBb_id(integerBaseData.getData());
                        discuss1.setSeller_type(BaseApplication.getSellerType());
                        discuss1.setMember_name(BaseApplication.getUsername());
                        if (stockTalkFragment != null)
                            stockTalkFragment.addNewDiscuss(discuss1);
                    } else {
                        // A reply is appended to the target's children, creating the list when
                        // absent, and the fragment is asked to redraw.
                        Discusses.Discuss discuss1 = new Discusses.Discuss();
                        discuss1.setBb_content(content);
                        discuss1.setBb_time(new Date().getTime() / 1000);
                        discuss1.setMember_avatar(BaseApplication.getAvatarUrl());
                        discuss1.setMember_id(BaseApplication.getMember_id());
                        discuss1.setSeller_type(BaseApplication.getSellerType());
                        discuss1.setBb_id(integerBaseData.getData());
                        discuss1.setMember_name(BaseApplication.getUsername());
                        if (discuss.getChild() != null) {
                            discuss.getChild().add(discuss1);
                        } else {
                            ArrayList<Discusses.Discuss> list = new ArrayList<>();
                            discuss.setChild(list);
                            list.add(discuss1);
                        }
                        if (stockTalkFragment != null)
                            stockTalkFragment.update();
                        // The target is cleared, so the next post is top-level unless setDiscuss
                        // is called again.
                        discuss = null;
                    }
                    // Clears the text and reply target, then hides the soft keyboard through the
                    // decor view's window token; exceptions from that are only printed.
                    stockDetailTalk.setText("");
                    targetUid = "";
                    try {
                        View view = getWindow().peekDecorView();
                        if (view != null) {
                            InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    ShowToast("评股失败，请稍后再试", Toast.LENGTH_SHORT);
                }
                MobclickAgent.onEvent(StockDetailActivity.this,"user_comment");
            }

            @Override
            public void onFailure(HttpException error, Response<BaseData> response) {
                super.onFailure(error, response);
                ShowToast("评股失败，请稍后再试", Toast.LENGTH_SHORT);
            }


        }));

    }



    /**
     * 关闭定时器
     */
    public void stopTimer() {
        // Cancels every timer ever started by the init methods. The list is not cleared, so it
        // grows with each restart, but cancelling an already-cancelled Timer has no effect.
        if (timers != null) {
            for (Timer timer : timers) {
                timer.cancel();
            }
        }
    }

    /**
     * Same cancel loop for the timers in zhibiaoTimers.
     */
    public void stopZhibiaoTimer() {
        if (zhibiaoTimers != null) {
            for (Timer timer : zhibiaoTimers) {
                timer.cancel();
            }
        }

    }

    /**
     * Exposes the comment field to fragments.
     */
    public EditText getTalkEdit() {
        return stockDetailTalk;
    }

    /**
     * Set together with setDiscuss to make the next sendContent a reply.
     */
    public void setTargetUid(String targetUid) {
        this.targetUid = targetUid;
    }

    /**
     * The reply target stays set until a successful send clears it.
     */
    public void setDiscuss(Discusses.Discuss discuss) {
        this.discuss = discuss;
    }

    /**
     * Both targets need a resolved base. The strategy flag opens the hot list for the full code,
     * and more opens the data screen with full and short code.
     */
    @OnClick({R.id.flag_miaoji, R.id.more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.flag_miaoji:
                if (base == null) {
                    return;
                }
                startActivity(new Intent(this, StockStratagemHotListActivity.class).putExtra("PARAM_STOCK_CODE", base.getFcode()));
                break;
            case R.id.more:
                if (base == null) {
                    return;
                }
                startActivity(new Intent(this, StockDataActivity.class).putExtra("code", base.getFcode()).putExtra("scode", base.getScode()));
                break;
        }
    }

    /**
     * Replaces any earlier listener; passing null stops the bottom and scroll notifications.
     */
    public void setOnScrollListener(OnScrollListener listener) {
        this.listener = listener;
    }

    /**
     * Clears every header column, then toggles the sort order of the clicked column
     * and reloads the member list sorted by it.
     */
    @OnClick({R.id.stok_list_header_data1, R.id.stok_list_header_data0, R.id.stok_list_header_data2, R.id.stok_list_header_data3, R.id.stok_list_header_data4, R.id.stok_list_header_data5, R.id.stok_list_header_data6, R.id.stok_list_header_data7, R.id.stok_list_header_data8, R.id.stok_list_header_data9, R.id.stok_list_header_data10, R.id.stok_list_header_data11, R.id.stok_list_header_data12, R.id.stok_list_header_data13, R.id.stok_list_header_data14})
    public void onMemberClick(View view) {
        // Every column's arrow and selected state is reset first, so only the clicked column shows
        // an indicator afterwards.
        stokListHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stokListHeaderData1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stokListHeaderData2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stokListHeaderData3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stokListHeaderData4.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stokListHeaderData5.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stokListHeaderData6.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stokListHeaderData7.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stokListHeaderData8.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stokListHeaderData9.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stokListHeaderData10.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stokListHeaderData11.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stokListHeaderData12.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stokListHeaderData13.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stokListHeaderData14.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

        stokListHeaderData0.setSelected(false);
        stokListHeaderData1.setSelected(false);
        stokListHeaderData2.setSelected(false);
        stokListHeaderData3.setSelected(false);
        stokListHeaderData4.setSelected(false);
        stokListHeaderData5.setSelected(false);
        stokListHeaderData6.setSelected(false);
        stokListHeaderData7.setSelected(false);
        stokListHeaderData8.setSelected(false);
        stokListHeaderData9.setSelected(false);
        stokListHeaderData10.setSelected(false);
        stokListHeaderData11.setSelected(false);
        stokListHeaderData12.setSelected(false);
        stokListHeaderData13.setSelected(false);
        stokListHeaderData14.setSelected(false);
        switch (view.getId()) {
            // The sort order is shared across columns. A new column therefore starts from the
            // opposite of the last order rather than from a fixed default.
            case R.id.stok_list_header_data1:
                stockMemberFragment.type = "NPRI";
                stokListHeaderData1.setSelected(true);
                // "0" becomes "1" with the up arrow, and any other value becomes "0" with the down
                // arrow. For example, two clicks on this column go "0", "1", "0".
                if ("0".equals(stockMemberFragment.sortType)) {
                    stockMemberFragment.sortType = "1";
                    stokListHeaderData1.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                    // The fragment's own header gets the same arrow, so the pinned and inline
                    // headers agree.
                    stockMemberFragment.stokListHeaderData1.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    stockMemberFragment.sortType = "0";
                    stokListHeaderData1.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                    stockMemberFragment.stokListHeaderData1.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                // The fragment reloads with the stored order and field.
                stockMemberFragment.initData(stockMemberFragment.sortType, stockMemberFragment.type);
                break;
            // Column 0 sorts by CRAT, the column that initAction marks at start.
            case R.id.stok_list_header_data0:
                stockMemberFragment.type = "CRAT";
                stokListHeaderData0.setSelected(true);
                if ("0".equals(stockMemberFragment.sortType)) {
                    stockMemberFragment.sortType = "1";
                    stokListHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                    stockMemberFragment.stokListHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    stockMemberFragment.sortType = "0";
                    stokListHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                    stockMemberFragment.stokListHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                stockMemberFragment.initData(stockMemberFragment.sortType, stockMemberFragment.type);
                break;
            // Columns 2 to 7 sort by CVAL, ZLJL, LB, HSL, TVOL and TVAL in turn.
            case R.id.stok_list_header_data2:
                stockMemberFragment.type = "CVAL";
                stokListHeaderData2.setSelected(true);
                if ("0".equals(stockMemberFragment.sortType)) {
                    stockMemberFragment.sortType = "1";
                    stokListHeaderData2.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                    stockMemberFragment.stokListHeaderData2.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    stockMemberFragment.sortType = "0";
                    stokListHeaderData2.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                    stockMemberFragment.stokListHeaderData2.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                stockMemberFragment.initData(stockMemberFragment.sortType, stockMemberFragment.type);
                break;
            case R.id.stok_list_header_data3:
                stockMemberFragment.type = "ZLJL";
                stokListHeaderData3.setSelected(true);
                if ("0".equals(stockMemberFragment.sortType)) {
                    stockMemberFragment.sortType = "1";
                    stokListHeaderData3.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                    stockMemberFragment.stokListHeaderData3.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    stockMemberFragment.sortType = "0";
                    stokListHeaderData3.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                    stockMemberFragment.stokListHeaderData3.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                stockMemberFragment.initData(stockMemberFragment.sortType, stockMemberFragment.type);
                break;
            case R.id.stok_list_header_data4:
                stockMemberFragment.type = "LB";
                stokListHeaderData4.setSelected(true);
                if ("0".equals(stockMemberFragment.sortType)) {
                    stockMemberFragment.sortType = "1";
                    stokListHeaderData4.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                    stockMemberFragment.stokListHeaderData4.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    stockMemberFragment.sortType = "0";
                    stokListHeaderData4.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                    stockMemberFragment.stokListHeaderData4.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                stockMemberFragment.initData(stockMemberFragment.sortType, stockMemberFragment.type);
                break;
            case R.id.stok_list_header_data5:
                stockMemberFragment.type = "HSL";
                stokListHeaderData5.setSelected(true);
                if ("0".equals(stockMemberFragment.sortType)) {
                    stockMemberFragment.sortType = "1";
                    stokListHeaderData5.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                    stockMemberFragment.stokListHeaderData5.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    stockMemberFragment.sortType = "0";
                    stokListHeaderData5.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                    stockMemberFragment.stokListHeaderData5.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                stockMemberFragment.initData(stockMemberFragment.sortType, stockMemberFragment.type);
                break;
            case R.id.stok_list_header_data6:
                stockMemberFragment.type = "TVOL";
                stokListHeaderData6.setSelected(true);
                if ("0".equals(stockMemberFragment.sortType)) {
                    stockMemberFragment.sortType = "1";
                    stokListHeaderData6.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                    stockMemberFragment.stokListHeaderData6.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    stockMemberFragment.sortType = "0";
                    stokListHeaderData6.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                    stockMemberFragment.stokListHeaderData6.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                stockMemberFragment.initData(stockMemberFragment.sortType, stockMemberFragment.type);
                break;
            case R.id.stok_list_header_data7:
                stockMemberFragment.type = "TVAL";
                stokListHeaderData7.setSelected(true);
                if ("0".equals(stockMemberFragment.sortType)) {
                    stockMemberFragment.sortType = "1";
                    stokListHeaderData7.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                    stockMemberFragment.stokListHeaderData7.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    stockMemberFragment.sortType = "0";
                    stokListHeaderData7.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                    stockMemberFragment.stokListHeaderData7.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                stockMemberFragment.initData(stockMemberFragment.sortType, stockMemberFragment.type);
                break;
            // Columns 8 to 14 sort by HPRI, LPRI, SYL, ZSZ, LTSZ, ZGB and LTGB in turn.
            case R.id.stok_list_header_data8:
                stockMemberFragment.type = "HPRI";
                stokListHeaderData8.setSelected(true);
                if ("0".equals(stockMemberFragment.sortType)) {
                    stockMemberFragment.sortType = "1";
                    stokListHeaderData8.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                    stockMemberFragment.stokListHeaderData8.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    stockMemberFragment.sortType = "0";
                    stokListHeaderData8.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                    stockMemberFragment.stokListHeaderData8.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                stockMemberFragment.initData(stockMemberFragment.sortType, stockMemberFragment.type);
                break;
            case R.id.stok_list_header_data9:
                stockMemberFragment.type = "LPRI";
                stokListHeaderData9.setSelected(true);
                if ("0".equals(stockMemberFragment.sortType)) {
                    stockMemberFragment.sortType = "1";
                    stokListHeaderData9.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                    stockMemberFragment.stokListHeaderData9.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    stockMemberFragment.sortType = "0";
                    stokListHeaderData9.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                    stockMemberFragment.stokListHeaderData9.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                stockMemberFragment.initData(stockMemberFragment.sortType, stockMemberFragment.type);
                break;
            case R.id.stok_list_header_data10:
                stockMemberFragment.type = "SYL";
                stokListHeaderData10.setSelected(true);
                if ("0".equals(stockMemberFragment.sortType)) {
                    stockMemberFragment.sortType = "1";
                    stokListHeaderData10.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                    stockMemberFragment.stokListHeaderData10.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    stockMemberFragment.sortType = "0";
                    stokListHeaderData10.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                    stockMemberFragment.stokListHeaderData10.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                stockMemberFragment.initData(stockMemberFragment.sortType, stockMemberFragment.type);
                break;
            case R.id.stok_list_header_data11:
                stockMemberFragment.type = "ZSZ";
                stokListHeaderData11.setSelected(true);
                if ("0".equals(stockMemberFragment.sortType)) {
                    stockMemberFragment.sortType = "1";
                    stokListHeaderData11.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                    stockMemberFragment.stokListHeaderData11.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    stockMemberFragment.sortType = "0";
                    stokListHeaderData11.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                    stockMemberFragment.stokListHeaderData11.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                stockMemberFragment.initData(stockMemberFragment.sortType, stockMemberFragment.type);
                break;
            case R.id.stok_list_header_data12:
                stockMemberFragment.type = "LTSZ";
                stokListHeaderData12.setSelected(true);
                if ("0".equals(stockMemberFragment.sortType)) {
                    stockMemberFragment.sortType = "1";
                    stokListHeaderData12.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                    stockMemberFragment.stokListHeaderData12.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    stockMemberFragment.sortType = "0";
                    stokListHeaderData12.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                    stockMemberFragment.stokListHeaderData12.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                stockMemberFragment.initData(stockMemberFragment.sortType, stockMemberFragment.type);
                break;
            case R.id.stok_list_header_data13:
                stockMemberFragment.type = "ZGB";
                stokListHeaderData13.setSelected(true);
                if ("0".equals(stockMemberFragment.sortType)) {
                    stockMemberFragment.sortType = "1";
                    stokListHeaderData13.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                    stockMemberFragment.stokListHeaderData13.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    stockMemberFragment.sortType = "0";
                    stokListHeaderData13.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                    stockMemberFragment.stokListHeaderData13.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                stockMemberFragment.initData(stockMemberFragment.sortType, stockMemberFragment.type);
                break;
            case R.id.stok_list_header_data14:
                stockMemberFragment.type = "LTGB";
                stokListHeaderData14.setSelected(true);
                if ("0".equals(stockMemberFragment.sortType)) {
                    stockMemberFragment.sortType = "1";
                    stokListHeaderData14.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                    stockMemberFragment.stokListHeaderData14.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    stockMemberFragment.sortType = "0";
                    stokListHeaderData14.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                    stockMemberFragment.stokListHeaderData14.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                stockMemberFragment.initData(stockMemberFragment.sortType, stockMemberFragment.type);
                break;
        }
    }

	/**
	 * 修改字号大小
	 *
	 */
	private void changeTextSize(String str, TextView tv1, TextView tv2) {

		// Sizes the two text views by the number of digits before the decimal point and sets the
		// top margin of layoutHead4. An empty string changes nothing.
		if (TextUtils.isEmpty(str))
			return;
		String str_temp = null;
		// "123.45" splits to "123"; a string that is only "." splits to an empty array, the index
		// throws, and the method returns with nothing changed.
		if (str.contains(".")) {
			try {
				str_temp = str.split("\\.")[0];
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			str_temp = new String(str);
		}
		if (str_temp == null)
			return;

		LinearLayout.LayoutParams lp = null;
		// Three integer digits use x60 and x32 with margin y15, more than three use x55 and x32,
		// and fewer than three use x75 and x36 with the larger margin y30. For example, "98.6"
		// gives "98", the last case.
		if (str_temp.length() == 3) {
			tv1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources()
					.getDimension(R.dimen.x60));
			tv2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources()
					.getDimension(R.dimen.x32));
			lp = (LinearLayout.LayoutParams) layoutHead4.getLayoutParams();
			lp.setMargins(0, (int) getResources().getDimension(R.dimen.y15), 0,
					0);
			layoutHead4.setLayoutParams(lp);

		} else if (str_temp.length() > 3) {
			tv1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources()
					.getDimension(R.dimen.x55));
			tv2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources()
					.getDimension(R.dimen.x32));
			lp = (LinearLayout.LayoutParams) layoutHead4.getLayoutParams();
			lp.setMargins(0, (int) getResources().getDimension(R.dimen.y15), 0,
					0);
			layoutHead4.setLayoutParams(lp);
		} else {
			tv1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources()
					.getDimension(R.dimen.x75));
			tv2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources()
					.getDimension(R.dimen.x36));
			lp = (LinearLayout.LayoutParams) layoutHead4.getLayoutParams();
			lp.setMargins(0, (int) getResources().getDimension(R.dimen.y30), 0,
					0);
			layoutHead4.setLayoutParams(lp);
		}
	}

	/**
	 * Called at the end of onCreate; its body is empty.
	 */
	private void changeTypeFace() {

	}


	/**
	 * Menu callback from StockMenuPopwindow; no action is taken here.
	 */
	@Override
	public void onDarkHorseClick() {

	}

	
	/**
	 * Called before each K-line tab is shown; its body is empty, so the guide overlay is shown
	 * only by the layout.
	 */
	private void showGuide() {



	}
}
