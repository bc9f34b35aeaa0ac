/*
 * Builds the header shown above the stock home list. It inflates a dark or white layout, binds its
 * views through ViewHolder, and fills three swipeable strips (market indices, hot trade boards,
 * hot concept boards) and a wind-vane panel from network requests. Each strip has a timer from
 * TaskExecutor that repeats its request. Every successful response splits the items into GridView
 * pages of APP_PAGE_SIZE, hands them to a new RepeatScrollViewPagerAdapter and resizes the
 * matching dot GridView, whose selected dot follows the pager through a page-change listener. The
 * fifteen column titles forward clicks to the TabOnclickListner, and the owner reports the sort
 * state back through setSortTag. onPause cancels the timers and onResume cancels and restarts
 * them, so the owner must call both to control polling.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.android.async.TaskExecutor;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.StockBoardHomeTabActivity;
import com.calneto.mobile.activity.StockDetailActivity;
import com.calneto.mobile.activity.StockIndexActivity;
import com.calneto.mobile.activity.adapter.HotBkAdapter;
import com.calneto.mobile.activity.adapter.RepeatScrollViewPagerAdapter;
import com.calneto.mobile.activity.adapter.StockHomeIndexThemeAdapter;
import com.calneto.mobile.activity.adapter.StockIndexViewPageAdapter;
import com.calneto.mobile.activity.view.HomeViewlMenu;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.WindVane;
import com.calneto.mobile.model.stock.BoardBrandList;
import com.calneto.mobile.model.stock.IndexList;
import com.calneto.mobile.net.request.master.GetWindVaneParam;
import com.calneto.mobile.net.request.stock.GetCNBoardBrandRichParam;
import com.calneto.mobile.net.request.stock.GetCNIndexListRichParam;
import com.calneto.mobile.utils.CalneToCommon;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * The one- and two-argument constructors chain into the three-argument one, so initView runs
 * exactly once whichever constructor is used.
 */
public class StockHomeHeader extends LinearLayout {

    /**
     * The context the view was built with, used to inflate pages and to start activities from
     * click handlers.
     */
    private Context mContext;
    private ViewHolder viewHolder;

    /**
     * Pages of the index strip. They are rebuilt from scratch on every index response and passed
     * whole to a new pager adapter.
     */
    private ArrayList<GridView> gridViews = new ArrayList<>();
    /**
     * Holds the index items from the last response plus one trailing sentinel item whose SCOD is
     * "0".
     */
    private ArrayList<IndexList.IndexBean> stockIndexArray = new ArrayList<>();
    /**
     * Number of items per page, and of columns in each page GridView, for all three strips. It is
     * also the divisor in each page count.
     */
    private final int APP_PAGE_SIZE = 3;

    /**
     * Set by initIndexList and cancelled by onPause. The two board timers below follow the same
     * pattern.
     */
    private Timer indexTimer;
    private RepeatScrollViewPagerAdapter stockIndexAdapter;

    private StockHomeIndexThemeAdapter stockIndexPointAdapter;
    /**
     * Holds 0 to pageCount-1 for the index strip. It is the dot adapter's data, and its size is
     * the modulus that maps pager positions to dots.
     */
    private List<Integer> stockIndexList = new ArrayList<>();


    private ArrayList<GridView> hotTradeGridViews = new ArrayList<>();
    private ArrayList<BoardBrandList.BoardBrandBean> hotTradeArray = new ArrayList<>();
    private StockHomeIndexThemeAdapter tradePointAdapter;
    private List<Integer> tradeList = new ArrayList<>();

    private ArrayList<GridView> hotConceptGridViews = new ArrayList<>();
    private ArrayList<BoardBrandList.BoardBrandBean> hotConceptArray = new ArrayList<>();
    private StockHomeIndexThemeAdapter conceptPointAdapter;
    private List<Integer> conceptList = new ArrayList<>();
    /**
     * FCOD codes of every index from the last response, in response order. The list is sent to
     * StockDetailActivity together with the clicked code.
     */
    ArrayList<String> listIndex = new ArrayList<>();
    private StokListHeaderScroll stockListheaderScroll;

    private TabOnclickListner tabOnclickListner;
    /**
     * Current sort direction as a string. setTabtagDefault flips it between "0" and "1" each time
     * it runs.
     */
    private String sortType = "";


    private Timer boardTradeTimer;
    /**
     * Replaced by a fresh adapter on every board response that yields at least one page.
     */
    private RepeatScrollViewPagerAdapter HotTradeViewPagerAdapter;
    private Timer boardConceptTimer;
    private RepeatScrollViewPagerAdapter HotConceptViewPagerAdapter;

    /**
     * Passed to the menu's update call in getStockData.
     */
    private final String PAGE_CODE = "hq_home_page";

    public StockHomeHeader(Context context) {
        this(context, null);
    }

    public StockHomeHeader(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The onClickListener field is already assigned when initView runs here, because instance
     * field initializers run right after the super constructor returns.
     */
    public StockHomeHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The layout is inflated with attachToRoot false and then added by addView, so this
     * LinearLayout holds it as its single child. The order of the steps matters: ViewHolder must
     * exist before initAdapter and onclickListner read its views. The dot adapters must also exist
     * before getStockData starts requests whose responses call into them.
     */
    private void initView(Context context) {
        mContext = context;
        View view = null;
        if (CalneToCommon.isStockBgDark()) {
            view = LayoutInflater.from(context).inflate(R.layout.activity_stock_home_listview_header, this, false);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.activity_stock_home_listview_header_theme_white, this, false);
        }

        viewHolder = new ViewHolder(view);
        addView(view);
        initAdapter();
        onclickListner();
        getStockData();
    }

    /**
     * All fifteen column titles share the one onClickListener, which tells them apart by view id.
     */
    private void onclickListner() {
        viewHolder.stokListHeaderData0.setOnClickListener(onClickListener);
        viewHolder.stokListHeaderData1.setOnClickListener(onClickListener);
        viewHolder.stokListHeaderData2.setOnClickListener(onClickListener);
        viewHolder.stokListHeaderData3.setOnClickListener(onClickListener);
        viewHolder.stokListHeaderData4.setOnClickListener(onClickListener);
        viewHolder.stokListHeaderData5.setOnClickListener(onClickListener);
        viewHolder.stokListHeaderData6.setOnClickListener(onClickListener);
        viewHolder.stokListHeaderData7.setOnClickListener(onClickListener);
        viewHolder.stokListHeaderData8.setOnClickListener(onClickListener);
        viewHolder.stokListHeaderData9.setOnClickListener(onClickListener);
        viewHolder.stokListHeaderData10.setOnClickListener(onClickListener);
        viewHolder.stokListHeaderData11.setOnClickListener(onClickListener);
        viewHolder.stokListHeaderData12.setOnClickListener(onClickListener);
        viewHolder.stokListHeaderData13.setOnClickListener(onClickListener);
        viewHolder.stokListHeaderData14.setOnClickListener(onClickListener);
        // Forwards each value reported by the header scroll view to the StokListHeaderScroll
        // owner. Until setStockListheaderScroll is called, the value is dropped.
        viewHolder.stokListHeaderScroll.setScrollListner(new CHScrollView1.OnScrollLinsenter() {
            @Override
            public void onScorll(int l) {
                if (stockListheaderScroll != null)
                    stockListheaderScroll.headerScrollListner(l);
            }
        });
        // Both board headers open StockBoardHomeTabActivity and differ only in
        // PARAM_DEFAULT_REQUEST: 1 here and 2 for the concept header. These are the same values
        // the two board requests send as their second argument.
        viewHolder.hotTradeRel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, StockBoardHomeTabActivity.class).putExtra("PARAM_DEFAULT_REQUEST", 1));
            }
        });
        viewHolder.hotConceptRel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, StockBoardHomeTabActivity.class).putExtra("PARAM_DEFAULT_REQUEST", 2));
            }
        });

    }


    /**
     * Maps each column title to a sort tag and its column index, 0 to 14, and passes both to
     * tabOnclickListner. There is no null check, so setTabOnclickListner must be called before any
     * title can be clicked.
     */
    OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // A view id not listed here matches no case, and the click is ignored.
            switch (v.getId()) {
                case R.id.stok_list_header_data0: {
                    tabOnclickListner.tabOnClick("CRAT", 0);
                }
                break;
                case R.id.stok_list_header_data1: {
                    tabOnclickListner.tabOnClick("NPRI", 1);
                }
                break;
                case R.id.stok_list_header_data2: {
                    tabOnclickListner.tabOnClick("CVAL", 2);
                }
                break;

                case R.id.stok_list_header_data3: {
                    tabOnclickListner.tabOnClick("ZLJL", 3);
                }
                break;

                case R.id.stok_list_header_data4: {
                    tabOnclickListner.tabOnClick("LB", 4);
                }
                break;

                case R.id.stok_list_header_data5: {
                    tabOnclickListner.tabOnClick("HSL", 5);
                }
                break;

                case R.id.stok_list_header_data6: {
                    tabOnclickListner.tabOnClick("TVOL", 6);
                }
                break;

                case R.id.stok_list_header_data7: {
                    tabOnclickListner.tabOnClick("TVAL", 7);
                }
                break;

                case R.id.stok_list_header_data8: {
                    tabOnclickListner.tabOnClick("HPRI", 8);
                }
                break;

                case R.id.stok_list_header_data9: {
                    tabOnclickListner.tabOnClick("LPRI", 9);
                }
                break;

                case R.id.stok_list_header_data10: {
                    tabOnclickListner.tabOnClick("SYL", 10);
                }
                break;
                case R.id.stok_list_header_data11: {
                    tabOnclickListner.tabOnClick("ZSZ", 11);
                }
                break;

                case R.id.stok_list_header_data12: {
                    tabOnclickListner.tabOnClick("LTSZ", 12);
                }
                break;

                case R.id.stok_list_header_data13: {
                    tabOnclickListner.tabOnClick("ZGB", 13);
                }
                break;

                case R.id.stok_list_header_data14: {
                    tabOnclickListner.tabOnClick("LTGB", 14);
                }
                break;

            }
        }
    };

    /**
     * Called by the owner after a column click to show the sort state: it stores the given
     * sortType and marks the column at index. An index outside 0 to 14 matches no case, so only
     * sortType changes and the titles keep their current look.
     */
    public void setSortTag(String sortType, int index) {
        this.sortType = sortType;

        switch (index) {
            case 0: {
                setTabtagDefault(viewHolder.stokListHeaderData0);
            }
            break;
            case 1: {
                setTabtagDefault(viewHolder.stokListHeaderData1);
            }
            break;

            case 2: {
                setTabtagDefault(viewHolder.stokListHeaderData2);
            }
            break;

            case 3: {
                setTabtagDefault(viewHolder.stokListHeaderData3);
            }
            break;

            case 4: {
                setTabtagDefault(viewHolder.stokListHeaderData4);
            }
            break;
            case 5: {
                setTabtagDefault(viewHolder.stokListHeaderData5);
            }
            break;
            case 6: {
                setTabtagDefault(viewHolder.stokListHeaderData6);
            }
            break;
            case 7: {
                setTabtagDefault(viewHolder.stokListHeaderData7);
            }
            break;
            case 8: {
                setTabtagDefault(viewHolder.stokListHeaderData8);
            }
            break;
            case 9: {
                setTabtagDefault(viewHolder.stokListHeaderData9);
            }
            break;
            case 10: {
                setTabtagDefault(viewHolder.stokListHeaderData10);
            }
            break;
            case 11: {
                setTabtagDefault(viewHolder.stokListHeaderData11);
            }
            break;

            case 12: {
                setTabtagDefault(viewHolder.stokListHeaderData12);
            }
            break;

            case 13: {
                setTabtagDefault(viewHolder.stokListHeaderData13);
            }
            break;

            case 14: {
                setTabtagDefault(viewHolder.stokListHeaderData14);
            }
            break;
        }
    }

    /**
     * Clears the arrow drawable and selected state of all fifteen titles, then selects only view,
     * so at most one title is marked at a time.
     */
    public void setTabtagDefault(TextView view) {

        viewHolder.stokListHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        viewHolder.stokListHeaderData1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        viewHolder.stokListHeaderData2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        viewHolder.stokListHeaderData3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        viewHolder.stokListHeaderData4.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        viewHolder.stokListHeaderData5.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        viewHolder.stokListHeaderData6.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        viewHolder.stokListHeaderData7.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        viewHolder.stokListHeaderData8.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        viewHolder.stokListHeaderData9.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        viewHolder.stokListHeaderData10.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        viewHolder.stokListHeaderData11.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        viewHolder.stokListHeaderData12.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        viewHolder.stokListHeaderData13.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        viewHolder.stokListHeaderData14.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

        viewHolder.stokListHeaderData0.setSelected(false);
        viewHolder.stokListHeaderData1.setSelected(false);
        viewHolder.stokListHeaderData2.setSelected(false);
        viewHolder.stokListHeaderData3.setSelected(false);
        viewHolder.stokListHeaderData4.setSelected(false);
        viewHolder.stokListHeaderData5.setSelected(false);
        viewHolder.stokListHeaderData6.setSelected(false);
        viewHolder.stokListHeaderData7.setSelected(false);
        viewHolder.stokListHeaderData8.setSelected(false);
        viewHolder.stokListHeaderData9.setSelected(false);
        viewHolder.stokListHeaderData10.setSelected(false);
        viewHolder.stokListHeaderData11.setSelected(false);
        viewHolder.stokListHeaderData12.setSelected(false);
        viewHolder.stokListHeaderData13.setSelected(false);
        viewHolder.stokListHeaderData14.setSelected(false);
        view.setSelected(true);
        // sortType is flipped, not just shown. With "0" it becomes "1" and view gets
        // icon_stock_up_theme_black; with "1", "" or any other value it becomes "0" and view gets
        // icon_stock_down_theme_black. For example, setSortTag("0", 3) leaves column 3 selected
        // with the up icon and sortType at "1".
        if ("0".equals(sortType)) {
            sortType = "1";
            view.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
        } else {
            sortType = "0";
            view.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
        }
    }

    /**
     * Sets the starting look, column 0 selected with the down icon, without touching sortType. It
     * then starts the three timed requests and the wind-vane request.
     */
    private void getStockData() {
        viewHolder.stokListHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
        viewHolder.stokListHeaderData0.setSelected(true);
        initIndexList();
        hotTradeList();
        hotConceptList();
        windVane();
        // The menu is given PAGE_CODE once here; updateMenu later calls refresh instead.
        if (viewHolder != null && viewHolder.menu != null) {
            viewHolder.menu.update(PAGE_CODE);
        }
    }

    /**
     * Asks the bound menu to refresh, and does nothing when the holder or its menu is null.
     */
    public void updateMenu() {
        if (viewHolder != null && viewHolder.menu != null) {
            viewHolder.menu.refresh();
        }
    }

    /**
     * onPause runs first so the old timers are cancelled before new ones replace the fields.
     * Without it, each resume would leave another set of timers polling with no reference left to
     * cancel them. The wind-vane panel is also fetched again on each resume.
     */
    public void onResume() {
        onPause();
        initIndexList();
        hotTradeList();
        hotConceptList();
        windVane();
    }

    /**
     * Each dot adapter is given its page-index list once, here. The responses later clear and
     * refill those same lists rather than replacing them, and resize the dot grids themselves.
     */
    private void initAdapter() {
        stockIndexPointAdapter = new StockHomeIndexThemeAdapter(mContext);
        stockIndexPointAdapter.setData(stockIndexList);
        viewHolder.pointGridView.setAdapter(stockIndexPointAdapter);

        tradePointAdapter = new StockHomeIndexThemeAdapter(mContext);
        tradePointAdapter.setData(tradeList);
        viewHolder.hotTradePointGridView.setAdapter(tradePointAdapter);


        conceptPointAdapter = new StockHomeIndexThemeAdapter(mContext);
        conceptPointAdapter.setData(conceptList);
        viewHolder.hotConceptPointGridView.setAdapter(conceptPointAdapter);

    }

    /**
     * Returns the bound scroll view that holds the column titles.
     */
    public CHScrollView1 getStokListHeaderScroll() {
        return viewHolder.stokListHeaderScroll;
    }

    /**
     * 大盘指数
     */
    private void initIndexList() {

        // Runs the request at once and then every 3000 ms if CalneToCommon.isTradeTime() was true
        // when this method ran, otherwise every 3600000 ms (one hour). The period is not checked
        // again while the timer lives.
        indexTimer = TaskExecutor.startTimerTask(new Runnable() {
            @Override
            public void run() {
                // Each tick only dispatches an asynchronous request, so responses arrive
                // independently of the timer and a slow response can overlap the next tick.
                BaseApplication.liteHttp.executeAsync(new GetCNIndexListRichParam(BaseApplication.getInstance(), "cd").setHttpListener(new HttpListener<IndexList>() {
                    @Override
                    public void onSuccess(IndexList data, Response<IndexList> response) {
                        super.onSuccess(data, response);
                        // A null body or null list keeps the pages from the previous response on
                        // screen.
                        if (data == null) return;
                        if (data.getData() == null) return;
                        // listIndex is rebuilt before the sentinel is added, so it holds only the
                        // real indices, in response order.
                        listIndex.clear();
                        for (int i = 0; i < data.getData().size(); i++) {
                            listIndex.add(data.getData().get(i).getFCOD());
                        }
                        stockIndexArray.clear();
                        stockIndexArray.addAll(data.getData());
                        // The sentinel goes last. A click on it, recognised by SCOD "0", opens
                        // StockIndexActivity instead of a detail page.
                        IndexList.IndexBean indexBean0 = new IndexList.IndexBean();
                        indexBean0.setSCOD("0");
                        stockIndexArray.add(indexBean0);
                        // The page count rounds up and includes the sentinel. 5 indices plus the
                        // sentinel give 6 items and ceil(6 / 3.0) = 2 pages; 7 indices give 8
                        // items and 3 pages, the last holding 2.
                        int pageCount = (int) Math.ceil(stockIndexArray.size() / (double) APP_PAGE_SIZE);
                        gridViews.clear();
                        stockIndexList.clear();
                        for (int i = 0; i < pageCount; i++) {
                            stockIndexList.add(i);
                            // Each page is inflated against the pager for its layout parameters
                            // but not attached to it. Its adapter gets the whole item list plus
                            // the page number i.
                            GridView gridView = (GridView) LayoutInflater.from(mContext).inflate(CalneToCommon.isStockBgDark() ? R.layout.stockindex_view_grid_item : R.layout.stockindex_view_grid_item_theme_white, viewHolder.stockIndexViewPager, false);
                            gridView.setAdapter(new StockIndexViewPageAdapter(mContext, stockIndexArray, i).setStockIndexClickListner(new StockIndexViewPageAdapter.StockIndexClickListner() {
                                @Override
                                public void stockIndexClick(IndexList.IndexBean indexBean) {

                                    // Real indices open StockDetailActivity with their FCOD as
                                    // "code" and listIndex as "list".
                                    if ("0".equals(indexBean.getSCOD())) {
                                        mContext.startActivity(new Intent(mContext, StockIndexActivity.class));
                                    } else {
                                        mContext.startActivity(new Intent(mContext, StockDetailActivity.class).putExtra("code", indexBean.getFCOD()).putExtra("list", listIndex));
                                    }
                                }
                            }));
                            gridView.setNumColumns(APP_PAGE_SIZE);
                            gridViews.add(gridView);
                        }
                        // Because the sentinel is always added, this branch runs on every response
                        // that passes the null checks, and a fresh adapter replaces the old one
                        // each time.
                        if (gridViews.size() > 0) {
                            stockIndexAdapter = new RepeatScrollViewPagerAdapter(mContext, gridViews);
                            stockIndexAdapter.setViewPager(viewHolder.stockIndexViewPager);
                            viewHolder.stockIndexViewPager.setAdapter(stockIndexAdapter);
                            stockIndexAdapter.notifyDataSetChanged();
                            ViewGroup.LayoutParams params = viewHolder.pointGridView.getLayoutParams();
                            // The dot grid is one x40 dimension wide per page, with one column per
                            // page. For example, 3 pages give a width of three x40 and 3 columns.
                            params.width = (int) (mContext.getResources().getDimension(R.dimen.x40) * pageCount);
                            viewHolder.pointGridView.setLayoutParams(params);
                            viewHolder.pointGridView.setNumColumns(pageCount);
                            // Marks the first dot after each rebuild.
                            stockIndexPointAdapter.setIndex(0);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<IndexList> response) {
                        super.onFailure(e, response);
                    }
                }));
            }
        }, 0, CalneToCommon.isTradeTime() ? 3000 : 3600000);

        viewHolder.stockIndexViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Maps the selected pager position back to a dot. With 3 pages, position 7 gives 7
                // % 3 = 1, the second dot, so positions past the page count still land on a valid
                // dot.
                position = position % stockIndexList.size();
                stockIndexPointAdapter.setIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * 风向标
     */
    private void windVane() {
        // Sent once per call, with no timer, so the panel changes only at construction and on each
        // onResume.
        BaseApplication.liteHttp.executeAsync(new GetWindVaneParam().setHttpListener(new HttpListener<WindVane>() {
            @Override
            public void onSuccess(WindVane data, Response<WindVane> response) {
                super.onSuccess(data, response);
                // The whole response is ignored unless it carries data and its code is 1.
                if (data == null || data.getData() == null || data.getCode() != 1) {
                    return;
                }
                // Point values "1", "2" and "3" select hq_wind_raise, hq_wind_normal and
                // hq_wind_lose. Any other value leaves the current background.
                if (!TextUtils.isEmpty(data.getData().getPoint())) {
                    if ("1".equals(data.getData().getPoint())) {
                        viewHolder.layoutPoint.setBackgroundResource(R.mipmap.hq_wind_raise);
                    } else if ("2".equals(data.getData().getPoint())) {
                        viewHolder.layoutPoint.setBackgroundResource(R.mipmap.hq_wind_normal);
                    } else if ("3".equals(data.getData().getPoint())) {
                        viewHolder.layoutPoint.setBackgroundResource(R.mipmap.hq_wind_lose);
                    }
                }
                // Each text field is written only when the response value is non-empty, so an
                // empty value keeps the text shown before.
                if (!TextUtils.isEmpty(data.getData().getPoint_wz())) {
                    viewHolder.pointText.setText(data.getData().getPoint_wz());
                }
                if (!TextUtils.isEmpty(data.getData().getInstructions())) {
                }

                // The percentage strings get a "%" suffix, so "12.5" is shown as "12.5%".
                if (!TextUtils.isEmpty(data.getData().getUp_percentage())) {
                    viewHolder.upNumber.setText(data.getData().getUp_percentage() + "%");
                }
                if (!TextUtils.isEmpty(data.getData().getFall_percentage())) {
                    viewHolder.downNumber.setText(data.getData().getFall_percentage() + "%");
                }
                if (!TextUtils.isEmpty(data.getData().getGxs_say())) {
                    viewHolder.contentText.setText(data.getData().getGxs_say());
                }
            }
        }));
    }

    /*
        热门行业板块
     */

    private void hotTradeList() {
        // Uses the same timer and paging scheme as initIndexList, for the hot trade boards, but
        // adds no sentinel item and does not reset the selected dot after a rebuild.
        boardTradeTimer = TaskExecutor.startTimerTask(new Runnable() {
            @Override
            public void run() {
                // The second argument, "1", is the only one that differs from the hot concept
                // request, which sends "2".
                BaseApplication.liteHttp.executeAsync(new GetCNBoardBrandRichParam(BaseApplication.getInstance(), "cd", "1", "1", "ZDF", "0", "1", "6").setHttpListener(new HttpListener<BoardBrandList>() {
                    @Override
                    public void onSuccess(BoardBrandList data, Response<BoardBrandList> response) {
                        super.onSuccess(data, response);
                        if (data == null) return;
                        if (data.getData() == null) return;
                        hotTradeArray.clear();
                        hotTradeArray.addAll(data.getData());
                        // Without a sentinel the count is just the boards: 6 boards give 2 pages,
                        // and 4 give 2 pages with one item on the second. An empty list gives 0
                        // pages, so the branch below is skipped and the pager keeps its previous
                        // adapter.
                        int pageCount = (int) Math.ceil(hotTradeArray.size() / (double) APP_PAGE_SIZE);
                        hotTradeGridViews.clear();
                        tradeList.clear();
                        for (int i = 0; i < pageCount; i++) {
                            tradeList.add(i);
                            GridView gridView = (GridView) LayoutInflater.from(mContext).inflate(CalneToCommon.isStockBgDark() ? R.layout.stockindex_view_grid_item : R.layout.stockindex_view_grid_item_theme_white, viewHolder.hotTradeViewPager, false);
                            gridView.setAdapter(new HotBkAdapter(mContext, hotTradeArray, i).setHotBoardStockClickListner(new HotBkAdapter.HotBoardStockClickListner() {
                                @Override
                                public void stockIndexClick(BoardBrandList.BoardBrandBean indexBean) {
                                    // A null board is ignored. Any other board opens
                                    // StockDetailActivity with its CODE and no "list" extra.
                                    if (indexBean == null) return;
                                    mContext.startActivity(new Intent(mContext, StockDetailActivity.class).putExtra("code", indexBean.getCODE()));
                                }
                            }));
                            gridView.setNumColumns(APP_PAGE_SIZE);
                            hotTradeGridViews.add(gridView);
                        }
                        if (hotTradeGridViews.size() > 0) {
                            HotTradeViewPagerAdapter = new RepeatScrollViewPagerAdapter(mContext, hotTradeGridViews);
                            HotTradeViewPagerAdapter.setViewPager(viewHolder.hotTradeViewPager);
                            viewHolder.hotTradeViewPager.setAdapter(HotTradeViewPagerAdapter);
                            HotTradeViewPagerAdapter.notifyDataSetChanged();
                            ViewGroup.LayoutParams params = viewHolder.hotTradePointGridView.getLayoutParams();
                            params.width = (int) (mContext.getResources().getDimension(R.dimen.x40) * pageCount);
                            viewHolder.hotTradePointGridView.setLayoutParams(params);
                            viewHolder.hotTradePointGridView.setNumColumns(pageCount);
                        }
                    }
                }));
            }
        }, 0, CalneToCommon.isTradeTime() ? 3000 : 3600000);

        viewHolder.hotTradeViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // tradeList is empty until the first response with boards, and again after an
                // empty one. Returning here avoids a modulo by zero.
                if (tradeList.isEmpty()) return;
                position = position % tradeList.size();
                tradePointAdapter.setIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /*
        热门概念
     */

    private void hotConceptList() {
        // Mirrors hotTradeList for the hot concept boards, with its own timer, lists, pager and
        // dot adapter.
        boardConceptTimer = TaskExecutor.startTimerTask(new Runnable() {
            @Override
            public void run() {
                // Sends "2" as the second argument where the hot trade request sends "1"; every
                // other argument matches.
                BaseApplication.liteHttp.executeAsync(new GetCNBoardBrandRichParam(BaseApplication.getInstance(), "cd", "2", "1", "ZDF", "0", "1", "6").setHttpListener(new HttpListener<BoardBrandList>() {
                    @Override
                    public void onSuccess(BoardBrandList data, Response<BoardBrandList> response) {
                        super.onSuccess(data, response);
                        if (data == null) return;
                        if (data.getData() == null) return;
                        hotConceptArray.clear();
                        hotConceptArray.addAll(data.getData());
                        int pageCount = (int) Math.ceil(hotConceptArray.size() / (double) APP_PAGE_SIZE);
                        hotConceptGridViews.clear();

                        conceptList.clear();
                        for (int i = 0; i < pageCount; i++) {
                            conceptList.add(i);
                            GridView gridView = (GridView) LayoutInflater.from(mContext).inflate(CalneToCommon.isStockBgDark() ? R.layout.stockindex_view_grid_item : R.layout.stockindex_view_grid_item_theme_white, viewHolder.hotConceptViewPager, false);
                            gridView.setAdapter(new HotBkAdapter(mContext, hotConceptArray, i).setHotBoardStockClickListner(new HotBkAdapter.HotBoardStockClickListner() {
                                @Override
                                public void stockIndexClick(BoardBrandList.BoardBrandBean indexBean) {
                                    if (indexBean == null) return;
                                    mContext.startActivity(new Intent(mContext, StockDetailActivity.class).putExtra("code", indexBean.getCODE()));
                                }
                            }));
                            gridView.setNumColumns(APP_PAGE_SIZE);
                            hotConceptGridViews.add(gridView);
                        }
                        if (hotConceptGridViews.size() > 0) {
                            HotConceptViewPagerAdapter = new RepeatScrollViewPagerAdapter(mContext, hotConceptGridViews);
                            HotConceptViewPagerAdapter.setViewPager(viewHolder.hotConceptViewPager);
                            viewHolder.hotConceptViewPager.setAdapter(HotConceptViewPagerAdapter);
                            HotConceptViewPagerAdapter.notifyDataSetChanged();
                            ViewGroup.LayoutParams params = viewHolder.hotConceptPointGridView.getLayoutParams();
                            params.width = (int) (mContext.getResources().getDimension(R.dimen.x40) * pageCount);
                            viewHolder.hotConceptPointGridView.setLayoutParams(params);
                            viewHolder.hotConceptPointGridView.setNumColumns(pageCount);
                        }
                    }
                }));
            }
        }, 0, CalneToCommon.isTradeTime() ? 3000 : 3600000);

        viewHolder.hotConceptViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Same guard as the trade strip: with no pages there is no dot to select.
                if (conceptList.isEmpty()) return;
                position = position % conceptList.size();
                conceptPointAdapter.setIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Cancelling a Timer stops only its later ticks, so a request already dispatched can still
     * return and update the views. Nulling the fields makes a repeated call do nothing.
     */
    public void onPause() {
        if (indexTimer != null) {
            indexTimer.cancel();
            indexTimer = null;
        }
        if (boardTradeTimer != null) {
            boardTradeTimer.cancel();
            boardTradeTimer = null;
        }
        if (boardConceptTimer != null) {
            boardConceptTimer.cancel();
            boardConceptTimer = null;
        }
    }

    /**
     * Its fields are package-private so the binder class in this package can assign them.
     * ButterKnife.bind in the constructor fills them all from the inflated header and throws if
     * any required id is missing.
     */
    class ViewHolder {
        @Bind(R.id.viewPager)
        ViewPager stockIndexViewPager;
        @Bind(R.id.pointGridView)
        GridView pointGridView;
        @Bind(R.id.pointText)
        TextView pointText;
        @Bind(R.id.contentText)
        TextView contentText;
        @Bind(R.id.cycleTextVIew)
        CycleTextView cycleTextVIew;
        @Bind(R.id.upNumber)
        TextView upNumber;
        @Bind(R.id.downNumber)
        TextView downNumber;
        @Bind(R.id.layoutPoint)
        RelativeLayout layoutPoint;
        @Bind(R.id.hotTradeRel)
        RelativeLayout hotTradeRel;
        @Bind(R.id.hotTradeViewPager)
        ViewPager hotTradeViewPager;
        @Bind(R.id.hotTradePointGridView)
        GridView hotTradePointGridView;
        @Bind(R.id.hotConceptRel)
        RelativeLayout hotConceptRel;
        @Bind(R.id.hotConceptViewPager)
        ViewPager hotConceptViewPager;
        @Bind(R.id.hotConceptPointGridView)
        GridView hotConceptPointGridView;
        @Bind(R.id.stok_list_header_data1)
        TextView stokListHeaderData1;
        @Bind(R.id.stok_list_header_data0)
        TextView stokListHeaderData0;
        @Bind(R.id.stok_list_header_data2)
        TextView stokListHeaderData2;
        @Bind(R.id.stok_list_header_data3)
        TextView stokListHeaderData3;
        @Bind(R.id.stok_list_header_data4)
        TextView stokListHeaderData4;
        @Bind(R.id.stok_list_header_data5)
        TextView stokListHeaderData5;
        @Bind(R.id.stok_list_header_data6)
        TextView stokListHeaderData6;
        @Bind(R.id.stok_list_header_data7)
        TextView stokListHeaderData7;
        @Bind(R.id.stok_list_header_data8)
        TextView stokListHeaderData8;
        @Bind(R.id.stok_list_header_data9)
        TextView stokListHeaderData9;
        @Bind(R.id.stok_list_header_data10)
        TextView stokListHeaderData10;
        @Bind(R.id.stok_list_header_data11)
        TextView stokListHeaderData11;
        @Bind(R.id.stok_list_header_data12)
        TextView stokListHeaderData12;
        @Bind(R.id.stok_list_header_data13)
        TextView stokListHeaderData13;
        @Bind(R.id.stok_list_header_data14)
        TextView stokListHeaderData14;
        @Bind(R.id.stok_list_header_scroll)
        CHScrollView1 stokListHeaderScroll;
        @Bind(R.id.layout0)
        LinearLayout layout0;
        @Bind(R.id.hotTradeMoreImg)
        View hotTradeMoreImg;
        @Bind(R.id.hotConceptImg)
        View hotConceptImg;
        @Bind(R.id.menu)
        HomeViewlMenu menu;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * tag is the sort key for the clicked column, and index is its position from 0 to 14, the same
     * index setSortTag expects back.
     */
    public interface TabOnclickListner {
        void tabOnClick(String tag, int index);
    }

    /**
     * Must be set before any column title is clicked, because onClickListener calls it without a
     * null check.
     */
    public void setTabOnclickListner(TabOnclickListner tabOnclickListner) {
        this.tabOnclickListner = tabOnclickListner;
    }

    /**
     * Receives each value that the header scroll view reports through onScorll.
     */
    public interface StokListHeaderScroll {
        void headerScrollListner(int l);
    }

    /**
     * May be left unset, in which case scroll values are dropped.
     */
    public void setStockListheaderScroll(StokListHeaderScroll stockListheaderScroll) {
        this.stockListheaderScroll = stockListheaderScroll;
    }
}
