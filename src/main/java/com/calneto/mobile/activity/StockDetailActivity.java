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

/**
 * Stock detail screen that hosts the chart and info fragments in a scroll view. It also receives
 * scroll, refresh and stock-menu callbacks.
 */
public class StockDetailActivity extends BaseStockActivity implements FloatScrollView.OnScrollListener,
        IOnRefreshLinenser, StockMenuPopwindow.IOnStockMenuPopClickLisenter {
    @Bind(R.id.layout_head_1)
    RelativeLayout layoutHead1;
    @Bind(R.id.layout_head_2)
    RelativeLayout layoutHead2;
    @Bind(R.id.layout_head_3)
    RelativeLayout layoutHead3;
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
    @Bind(R.id.bottom_layout)
    RelativeLayout bottomLayout;
    @Bind(R.id.guide)
    ImageView guide;
    @Bind(R.id.detail_container)
    View mDetailContainer;
    @Bind(R.id.stock_layout)
    LinearLayout stockLayout;
    @Bind(R.id.name_lb)
    TextView nameLb;
    @Bind(R.id.value_wp)
    TextView valueWp;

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
    @Bind(R.id.stok_list_header_scroll)
    public CHScrollView2 stokListHeaderScroll;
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
    @Bind(R.id.detail_chart_current_price)
    TextView detailChartCurrentPrice;
    @Bind(R.id.detail_chart_change_rate)
    TextView detailChartChangeRate;
    @Bind(R.id.detail_chart_change_price)
    TextView detailChartChangePrice;
    @Bind(R.id.detail_chart_framelayout)
    FrameLayout detailChartFramelayout;
    @Bind(R.id.detail_chart_layout_0)
    RelativeLayout detailChartLayout0;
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
    @Bind(R.id.stock_detail_topbar)
    StockTopBar stockDetailTopbar;
    @Bind(R.id.stock_detail_talk)
    EditText stockDetailTalk;
    @Bind(R.id.stock_detail_send)
    TextView stockDetailSend;
    @Bind(R.id.stock_detail_add)
    TextView stockDetailAdd;
    @Bind(R.id.stock_detail_warning)
    TextView stockDetailWarning;
    @Bind(R.id.stock_detail_root)
    RelativeLayout stockDetailRoot;
    @Bind(R.id.stock_detail_refresh_layout)
    PullToRefreshLayout stockDetailRefreshLayout;
    @Bind(R.id.stock_detail_floatScrollView)
    FloatScrollView stockDetailFloatScrollView;
    @Bind(R.id.stock_detail_layout0)
    LinearLayout stockDetailLayout0;
    @Bind(R.id.stock_detail_layout1)
    LinearLayout stockDetailLayout1;
    @Bind(R.id.stock_detail_layout2)
    LinearLayout stockDetailLayout2;
    @Bind(R.id.stock_detail_layout3)
    LinearLayout stockDetailLayout3;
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
    @Bind(R.id.flag_miaoji)
    RadioTextView flagMiaoji;

    /**
     * Timers started for this screen. onDestroy stops them, so they must not outlive the activity.
     */
    ArrayList<Timer> timers;
    ArrayList<Timer> zhibiaoTimers;
    MinChartData data1;
    StockBase base;
    Discusses.Discuss discuss;
    int currentFragment;
    int currentFragment2;
    int min;
    OnScrollListener listener;
    String targetUid = "";
    public boolean isPause = false;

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
    BaseFragment2 current;
    BaseFragment2 current2;
    MyStock myStock;
    private String code;
    ArrayList<String> codelist;
    String buy1;
    String sell1;
    String close;
    String price;
    String rate;
    String tp;
    String stockinfo;
    boolean isInputShow;
    boolean isMyStock;
    private int searchLayoutTop;
    private int stockDetailLayoutTop;
    private boolean updateTopBar;

    // Warns when the comment text exceeds 100 characters
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            // The text is not shortened here. The toast shows on every change while the length is
            // over 100, so each extra keystroke shows it again.
            if (sequence.length() > 100) {
                ShowToast("\u6700\u591a\u8f93\u5165100\u4e2a\u5b57\uff01", 0);
                return;
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {}

        @Override
        public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme decides which layout is used. Both layouts must define every id bound below,
        // or ButterKnife.bind fails.
        if (CalneToCommon.isStockBgDark()) {
            setContentView(R.layout.activity_stock_detail_dark);
        } else {
            setContentView(R.layout.activity_stock_detail_light);
        }
        // Binding must come after setContentView. Before it, the bound views do not exist yet.
        ButterKnife.bind(this);
        codelist = getIntent().getStringArrayListExtra("list");
        // When the base class supplies params, its "id" entry gives the stock code. Otherwise the
        // code comes from the "code" intent extra. Either source may yield null.
        if (params == null) {
            code = getIntent().getStringExtra("code");
        } else {
            code = (String) params.get("id");
        }
        // Both timer lists are created before any setup that may start timers. onDestroy also
        // relies on them being non-null.
        timers = new ArrayList<>();
        zhibiaoTimers = new ArrayList<>();
        initAction();
        // Start at the top of the scroll view, whatever scroll position the layout restored.
        stockDetailFloatScrollView.smoothScrollTo(0, 0);
        initDetailTable();
        // Token fetch and default chart setup run after the views are bound and the code is known.
        getToken(false);
        setDefaultChartFragment();
        changeTypeFace();
    }

    public boolean getUpdate() {
        return update;
    }

    /**
     * Stores both flags and switches the scroll view between scrolling and locked. In both modes
     * pull-down and pull-up stay off.
     */
    public void setUpdate(boolean update, boolean updateData) {
        this.update = update;
        this.updateData = updateData;
        if(update) {
            // Parents may intercept touches again, so the outer scroll view handles vertical
            // drags.
            stockDetailFloatScrollView.requestDisallowInterceptTouchEvent(false);
            stockDetailFloatScrollView.setCanPullDown(false);
            stockDetailFloatScrollView.setCanPullUp(false);
            stockDetailFloatScrollView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // The view is at the bottom when content height minus viewport height equals
                    // scrollY. For example, 2000 - 800 = 1200 means a scrollY of 1200 is the
                    // bottom. Only exact equality fires the listener, and it fires on every touch
                    // event while the view sits at the bottom.
                    if(stockDetailFloatScrollView.getChildAt(0).getHeight() - stockDetailFloatScrollView.getHeight() == stockDetailFloatScrollView.getScrollY()){
                        if(listener != null)
                            listener.onScrollStateChanged();
                    }
                    // Returning false leaves the touch unconsumed, so the scroll view still
                    // scrolls normally.
                    return false;
                }
            });
        } else {
            // Parents are asked not to intercept, so an inner view such as a chart keeps the
            // gesture.
            stockDetailFloatScrollView.requestDisallowInterceptTouchEvent(true);
            stockDetailFloatScrollView.setCanPullDown(false);
            stockDetailFloatScrollView.setCanPullUp(false);
            stockDetailFloatScrollView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Returning true consumes every touch, which stops the scroll view from
                    // scrolling while locked.
                    return true;
                }
            });
        }
    }

    /**
     * Same scroll-lock switch as setUpdate, but it leaves the update flags unchanged.
     */
    public void setScrollable(boolean isScroll) {
        if(isScroll) {
            stockDetailFloatScrollView.requestDisallowInterceptTouchEvent(false);
            stockDetailFloatScrollView.setCanPullDown(false);
            stockDetailFloatScrollView.setCanPullUp(false);
            stockDetailFloatScrollView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Bottom test as in setUpdate: content height minus viewport height equals
                    // scrollY.
                    if(stockDetailFloatScrollView.getChildAt(0).getHeight() - stockDetailFloatScrollView.getHeight() == stockDetailFloatScrollView.getScrollY()){
                        if(listener != null)
                            listener.onScrollStateChanged();
                    }
                    // Unconsumed, so normal scrolling continues.
                    return false;
                }
            });
        } else {
            // Keeps parents from intercepting, so the inner child handles the gesture.
            stockDetailFloatScrollView.requestDisallowInterceptTouchEvent(true);
            stockDetailFloatScrollView.setCanPullDown(false);
            stockDetailFloatScrollView.setCanPullUp(false);
            stockDetailFloatScrollView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Consumes all touches, so the scroll view does not move.
                    return true;
                }
            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Marks the screen as paused. Other code can read this public flag to skip work while the
        // screen is hidden.
        isPause = true;
    }

    @Override
    protected void onDestroy() {
        // Timers are stopped before the base teardown, so their tasks stop being scheduled once
        // the activity is gone.
        stopTimer();
        stopZhibiaoTimer();
        super.onDestroy();
    }

    /**
     * Callback for the scroll view reaching its bottom (onScrollStateChanged) and for scrolling.
     */
    public interface OnScrollListener {
        void onScrollStateChanged();

        void onScroll();
    }

    /**
     * Asks the server whether this code is flagged and shows or hides flagMiaoji to match. The
     * request is asynchronous, so the flag keeps its layout visibility until a reply arrives.
     */
    private void getMiaoJiState(String code) {
        BaseApplication.liteHttp.executeAsync(new GetMiaoJiRichParam(code)
                .setHttpListener(new HttpListener<IsMiaoJiModel>() {
                    @Override
                    public void onSuccess(IsMiaoJiModel o, Response<IsMiaoJiModel> response) {
                        super.onSuccess(o, response);

                        // Only the exact string "1" shows the flag. A null model, null data, an
                        // empty value or any other value hides it.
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
                        // A failed request hides the flag, so a stale VISIBLE state is not left
                        // behind.
                        flagMiaoji.setVisibility(View.GONE);

                    }
                }));
    }

}
