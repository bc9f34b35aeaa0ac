/*
 * Shows a tabbed, paged list of hot-point articles. getHotPointType fetches the tab list, and its
 * response drives addFloatHeader, addHeaderTab and addHeader: they build two matching tab rows and
 * switch the shared list view to the chosen tab's adapter. Each of the five known tab codes keeps
 * its own data list, adapter, page counter and remembered scroll position. mAcCode and mArcId name
 * the active tab and are read by onRefresh, onLoadMore and getDataList. getCurPage must run before
 * getDataList because it copies the active tab's page into curPage, which the request sends.
 */
package com.calneto.mobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.HotLiveAdapter;
import com.calneto.mobile.activity.adapter.TodayHotAdapter;
import com.calneto.mobile.activity.base.BaseAdSystemActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.HotPointEntity;
import com.calneto.mobile.model.HotPointType;
import com.calneto.mobile.net.request.common.HotDataListParam;
import com.calneto.mobile.net.request.common.HotPointParam;
import com.calneto.mobile.utils.DensityUtil;
import com.calneto.mobile.utils.JPushTag;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.utils.TimeUtil;
import com.calneto.mobile.view.CustomTabIconView;
import com.calneto.mobile.view.CustomTabView;
import com.calneto.mobile.view.HotImgBanner;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.util.ArrayList;
import java.util.List;

public class HotActivity extends BaseAdSystemActivity implements PullToRefreshLayout.OnRefreshListener {
    /**
     * Tab codes compared against each tab's ac_code in addHeader, getDataList, getCurPage and the
     * scroll listener; a code not among these five matches no case in those switches.
     */
    private static final String JIN_RI_RED_IAN = "jinriredian";
    private static final String RED_IAN_ZHI_BO = "redianzhibo";
    private static final String HANG_YE_WA_JUE = "hangyewajue";
    private static final String GONG_SI_JIE_DU = "gongsijiedu";
    private static final String TYPE_ORGANIZATION = "jigou";
    @Bind(R.id.toolbar)
    CalneToTopBar mToolBar;
    @Bind(R.id.float_header_container)
    LinearLayout mFloatHeaderContainer;
    @Bind(R.id.float_header)
    LinearLayout mFloatHeader;
    @Bind(R.id.pullable_list_view)
    PullableListView mListView;
    @Bind(R.id.refresh_layout)
    PullToRefreshLayout mRefreshLayout;
    @Bind(R.id.data_container)
    View mDataContaner;
    @Bind(R.id.dataMonth)
    TextView mDataMonth;
    @Bind(R.id.float_header_divider_activity)
    View mFloatHeaderDividerActivity;
    /**
     * Position 1 is the first data row, because the header view sits at position 0 once addHeader
     * adds it; the per-tab selections start at 1 and getCurPage resets them to it.
     */
    private static final int SELECTION = 1;
    private static final int DEFAULT_SELECTION = 1;

    /**
     * Items requested per page; curPage is the page of the request about to be sent, copied from
     * the active tab's own counter by getCurPage.
     */
    private static final int pageSize = 20;
    private int curPage = 1;
    private int mHotLiveCurPage = 1;
    private int mTouTiaoCurPage = 1;
    private int mOrganizationCurPage = 1;
    private int mStockCurPage = 1;
    private int mBusinessCurPage = 1;


    /**
     * First visible position per tab, written by the scroll listener and restored by addHeader
     * when isScroll is true; any value at or below DEFAULT_SELECTION restores as 1.
     */
    private int mHotLiveSelection = SELECTION;
    private int mTouTiaoSelection = SELECTION;
    private int mOrganizationSelection = SELECTION;
    private int mStockSelection = SELECTION;
    private int mBusinessSelection = SELECTION;

    private LinearLayout mHeaderLayout;
    /**
     * Created lazily in addHeader and kept across tab switches, so returning to a tab reuses its
     * loaded rows; getDataList clears a list on page 1 and appends on later pages.
     */
    private List<HotPointEntity.ListBean> mHotLiveDataList;
    private List<HotPointEntity.ListBean> mTouTiaoDataList;
    private List<HotPointEntity.ListBean> mOrganizationDataList;
    private List<HotPointEntity.ListBean> mStockDataList;
    private List<HotPointEntity.ListBean> mBusinessDataList;
    private HotLiveAdapter mHotLiveAdapter;
    private TodayHotAdapter mTouTiaoAdapter;
    private TodayHotAdapter mOrganizationAdapter;
    private TodayHotAdapter mStockAdapter;
    private TodayHotAdapter mBusinessAdapter;
    /**
     * Inflated once in initHeader and shared by every tab; addHeader removes and re-adds it on
     * each switch.
     */
    private View mHeaderView;
    private String mArcId;
    private String mAcCode;
    private View mHeaderBannerContainer;
    private HotImgBanner mZImgBanner;
    private View mFloatHeaderDivider;
    /**
     * Intent extra giving the index of the tab to open first; getHotPointType uses it directly as
     * an index into the server's tab list.
     */
    public static final String PARAM_POS = "pos";
    private int pos = 0;
    public static final String PARAM_SHOW_BACK = "PARAM_SHOW_BACK";
    /**
     * Display types passed to TodayHotAdapter: the JIN_RI_RED_IAN tab uses SHOW_TYPE_TOU_TIAO and
     * the other three TodayHotAdapter tabs use SHOW_TYPE_ORGANIZATION.
     */
    public static final int SHOW_TYPE_ORGANIZATION  = 1;
    public static final int SHOW_TYPE_TOU_TIAO  = 2;
    /**
     * Code of the active tab, set by addHeader; both tab rows compare against it so that tapping
     * the active tab does nothing.
     */
    private String mCurrTabCode;
    private boolean mIsShowBack = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot);
        ButterKnife.bind(this);
        initData();
        getHotPointType();
    }

    /**
     * Picks the toolbar mode. With a "parms" extra or PARAM_SHOW_BACK set, the left button
     * finishes the activity; otherwise the avatar shows and opens MineActivity. Both modes open
     * AggregateSearchActivity with PARAM_TYPE 3 on the right button.
     */
    private void initData() {
        pos = getIntent().getIntExtra(PARAM_POS, pos);
        mIsShowBack = getIntent().getBooleanExtra(PARAM_SHOW_BACK, mIsShowBack);
        mRefreshLayout.setOnRefreshListener(this);
        if(getIntent().getSerializableExtra("parms") != null || mIsShowBack){
            mToolBar.showBack(true);
            mToolBar.showAvatar(false);
            mToolBar.setTopBarClickListener(new TopBarClickListener() {
                @Override
                public void leftClick() {
                    super.leftClick();
                    finish();
                }

                @Override
                public void rightClick() {
                    super.rightClick();
                    Intent intent = new Intent(HotActivity.this, AggregateSearchActivity.class);
                    intent.putExtra("PARAM_TYPE", 3);
                    startActivity(intent);
                }

                @Override
                public void rightClick2() {
                    super.rightClick2();
                }
            });
        }else{
            mToolBar.showBack(false);
            mToolBar.showAvatar(true);
            mToolBar.setTopBarClickListener(new TopBarClickListener() {
                @Override
                public void leftClick() {
                    Intent _Intent = new Intent(getApplicationContext(),MineActivity.class);
                    HotActivity.this.startActivity(_Intent);
                }

                @Override
                public void rightClick() {
                    super.rightClick();
                    Intent intent = new Intent(HotActivity.this, AggregateSearchActivity.class);
                    intent.putExtra("PARAM_TYPE", 3);
                    startActivity(intent);
                }

                @Override
                public void rightClick2() {
                    super.rightClick2();
                }
            });
        }
        JPushTag.removeUseTag("no_used_hot");
        // Must run before the scroll listener is installed, since onScroll reads the heights of
        // mHeaderView and mHeaderLayout.
        initHeader();
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            // Maps an adapter position to the height and top of that row, measured while it was
            // the first visible row; rows never at the top are not recorded.
            private SparseArray recordSp = new SparseArray(0);
            private int mCurrentFirstVisibleItem = 0;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                mCurrentFirstVisibleItem = firstVisibleItem;

                // Child 0 is the topmost visible row, so its measurements are stored under
                // firstVisibleItem, replacing any earlier record for that position.
                View firstView = view.getChildAt(0);
                if (null != firstView) {
                    ItemRecod itemRecod = (ItemRecod) recordSp.get(firstVisibleItem);
                    if (null == itemRecod) {
                        itemRecod = new ItemRecod();
                    }
                    itemRecod.height = firstView.getHeight();
                    itemRecod.top = firstView.getTop();
                    recordSp.append(firstVisibleItem, itemRecod);
                }
                int scrollY = getScrollY();//滚动距离
                // The floating tab row appears once the scroll distance passes the header height
                // minus the inline tab row height. Example: with a 600 px header and a 150 px tab
                // row, it shows once scrollY exceeds 450.
                if (scrollY > mHeaderView.getHeight() - mHeaderLayout.getHeight()) {
                    mFloatHeaderContainer.setVisibility(View.VISIBLE);
                    // The month strip is shown only for the RED_IAN_ZHI_BO tab, and only while the
                    // floating row is visible.
                    mDataContaner.setVisibility(!StringUtil.isEmpty(mAcCode) && mAcCode.equals(RED_IAN_ZHI_BO) ? View.VISIBLE : View.GONE);
                } else {
                    mFloatHeaderContainer.setVisibility(View.GONE);
                    mDataContaner.setVisibility(View.GONE);


                }
                if(!StringUtil.isEmpty(mAcCode) && mAcCode.equals(RED_IAN_ZHI_BO)) {
                    if (mHotLiveDataList == null || mHotLiveDataList.size() <= 0) {
                        return;
                    }
                    // Position 0 is the header, so a position n above 0 maps to data index n - 1,
                    // and position 0 falls back to index 0. Example: firstVisibleItem 3 reads
                    // mHotLiveDataList.get(2).
                    int index = firstVisibleItem > 0 ? firstVisibleItem - 1 : firstVisibleItem;
                    HotPointEntity.ListBean item = mHotLiveDataList.get(index);
                    if (item == null) {
                        return;
                    }

                    // article_time is parsed as a long and multiplied by 1000 before formatting; a
                    // non-numeric value makes Long.valueOf throw NumberFormatException.
                    mDataMonth.setText(TimeUtil.getTimeToStrNoYearMin(Long.valueOf(item.getArticle_time()) * 1000));
                }

                // Remembers the first visible position for whichever tab is active, so addHeader
                // can restore it after a switch.
                if(!StringUtil.isEmpty(mAcCode)) {
                    switch (mAcCode) {
                        case HANG_YE_WA_JUE:
                            mBusinessSelection = firstVisibleItem;
                            break;
                        case GONG_SI_JIE_DU:
                            mStockSelection = firstVisibleItem;
                            break;
                        case JIN_RI_RED_IAN:
                            mTouTiaoSelection = firstVisibleItem;
                            break;
                        case RED_IAN_ZHI_BO:
                            mHotLiveSelection = firstVisibleItem;
                            break;
                        case TYPE_ORGANIZATION:
                            mOrganizationSelection = firstVisibleItem;
                            break;
                    }
                }

            }

            /**
             * 获取scrollY
             */
            private int getScrollY() {
                // Sums the recorded heights of all rows above the current first row, then
                // subtracts that row's top, which is zero or negative when it is partly scrolled
                // off. Example: rows 0 and 1 are recorded at 600 and 200, and row 2 is first with
                // top -50, giving 800 + 50 = 850. Unrecorded rows add 0.
                int height = 0;
                for (int i = 0; i < mCurrentFirstVisibleItem; i++) {
                    ItemRecod itemRecod = (ItemRecod) recordSp.get(i);
                    if (null != itemRecod) {
                        height += itemRecod.height;
                    }
                }
                ItemRecod itemRecod = (ItemRecod) recordSp.get(mCurrentFirstVisibleItem);
                if (null == itemRecod) {
                    itemRecod = new ItemRecod();
                }
                return height - itemRecod.top;
            }

            class ItemRecod {
                int height = 0;
                int top = 0;
            }
        });
    }

    /**
     * Inflated against mListView without attaching, so it gets list layout params; addHeader does
     * the attaching.
     */
    private void initHeader() {
        this.mHeaderView = LayoutInflater.from(this).inflate(R.layout.view_hot_header_cell, mListView, false);
        mHeaderLayout = (LinearLayout) mHeaderView.findViewById(R.id.float_header);
        mHeaderBannerContainer = mHeaderView.findViewById(R.id.header_banner_container);
        mZImgBanner = (HotImgBanner) mHeaderView.findViewById(R.id.zimgBanner);
        mFloatHeaderDivider = mHeaderView.findViewById(R.id.float_header_divider);
        // When the banner reports hiding with true, its container is removed from layout, which
        // shrinks the header height used by the scroll threshold.
        mZImgBanner.setChangeListener(new HotImgBanner.ChangeListener() {
            @Override
            public void onHide(boolean boo) {
                //最小化
                if (boo) {
                    mHeaderBannerContainer.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Rebuilds the floating tab row as one equal-width tab per list entry and selects the tab at
     * pos. Tapping another tab rebuilds both rows at that index and calls addHeader with isScroll
     * true, so the list jumps to that tab's remembered position.
     */
    private void addFloatHeader(final List<HotPointType.ListBean> list, int pos) {
        mFloatHeader.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            final HotPointType.ListBean bean = list.get(i);
            CustomTabView item = new CustomTabView(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0 , LinearLayout.LayoutParams.MATCH_PARENT);
            layoutParams.weight = 1;
            item.setLayoutParams(layoutParams);
            item.setTitle(bean.getAc_name());
            item.setTextColor(R.color.blue_lighter);
            // getDimension returns pixels, which are converted to dip before being passed as the
            // text size.
            item.setTextSize(DensityUtil.px2dip(this, getResources().getDimension(R.dimen.x42)));
            item.selectTab(i == pos ? true : false);
            final int finalI = i;
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mCurrTabCode.equals(bean.getAc_code())){
                        return;
                    }
                    addFloatHeader(list,finalI);
                    addHeaderTab(list, finalI);
                    addHeader(bean, true);

                }
            });

            mFloatHeader.addView(item);
        }
    }

    /**
     * Rebuilds the inline header tab row with each tab's selected and unselected icons. Its clicks
     * pass isScroll false, so switching from here leaves the list position wherever the new
     * adapter starts.
     */
    private void addHeaderTab(final List<HotPointType.ListBean> list, int pos) {
        mHeaderLayout.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            final HotPointType.ListBean bean = list.get(i);
            CustomTabIconView item = new CustomTabIconView(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0 , LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.weight = 1;
            item.setLayoutParams(layoutParams);
            item.setTitle(bean.getAc_name());
            item.setTextColor(R.color.blue_lighter);
            item.setIconUnSelect(bean.getAc_df_icon());
            item.setIconSelected(bean.getAc_icon());
            item.selectTab(i == pos ? true : false);
            final int finalI = i;
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mCurrTabCode.equals(bean.getAc_code())){
                        return;
                    }
                    addFloatHeader(list,finalI);
                    addHeaderTab(list, finalI);
                    addHeader(bean, false);
                }
            });

            mHeaderLayout.addView(item);
        }
    }

    /**
     * Makes the given tab active. The header is removed first so re-adding it cannot duplicate it.
     * Each case then creates the tab's list if needed and a new adapter, re-adds the header, sets
     * the adapter, and fetches page 1 only when the list is empty. In that empty case getCurPage
     * also resets the selection, so isScroll lands on position 1.
     */
    private void addHeader(HotPointType.ListBean bean, boolean isScroll) {
        mCurrTabCode = bean.getAc_code();
        mArcId = bean.getAc_id();
        mAcCode = bean.getAc_code();
        mListView.removeHeaderView(mHeaderView);
        switch (bean.getAc_code()) {
            case HANG_YE_WA_JUE:
                mFloatHeaderDivider.setVisibility(View.VISIBLE);
                mFloatHeaderDividerActivity.setVisibility(View.VISIBLE);
                if (mBusinessDataList == null) {
                    mBusinessDataList = new ArrayList<>();
                }
                mBusinessAdapter = new TodayHotAdapter(this,SHOW_TYPE_ORGANIZATION);
                mListView.addHeaderView(mHeaderView, null, false);
                mListView.setAdapter(mBusinessAdapter);
                mBusinessAdapter.setData(mBusinessDataList);
                if (mBusinessDataList.size() <= 0) {
                    getCurPage(true);
                    getDataList(bean.getAc_id(), bean.getAc_code(), true);
                }
                mDataContaner.setVisibility(View.GONE);
                if(isScroll){
                    mListView.setSelection(mBusinessSelection > DEFAULT_SELECTION ? mBusinessSelection : DEFAULT_SELECTION);
                }
                break;
            case  GONG_SI_JIE_DU:
                mFloatHeaderDivider.setVisibility(View.VISIBLE);
                mFloatHeaderDividerActivity.setVisibility(View.VISIBLE);
                if (mStockDataList == null) {
                    mStockDataList = new ArrayList<>();
                }
                mStockAdapter = new TodayHotAdapter(this,SHOW_TYPE_ORGANIZATION);
                mListView.addHeaderView(mHeaderView, null, false);
                mListView.setAdapter(mStockAdapter);
                mStockAdapter.setData(mStockDataList);
                if (mStockDataList.size() <= 0) {
                    getCurPage(true);
                    getDataList(bean.getAc_id(), bean.getAc_code(), true);
                }

                mDataContaner.setVisibility(View.GONE);
                if(isScroll) {
                    mListView.setSelection(mStockSelection > DEFAULT_SELECTION ? mStockSelection : DEFAULT_SELECTION);
                }
                break;
            case JIN_RI_RED_IAN:
                mFloatHeaderDivider.setVisibility(View.VISIBLE);
                mFloatHeaderDividerActivity.setVisibility(View.VISIBLE);
                if (mTouTiaoDataList == null) {
                    mTouTiaoDataList = new ArrayList<>();
                }
                mTouTiaoAdapter = new TodayHotAdapter(this,SHOW_TYPE_TOU_TIAO);

                mListView.addHeaderView(mHeaderView, null, false);
                mListView.setAdapter(mTouTiaoAdapter);
                mTouTiaoAdapter.setData(mTouTiaoDataList);
                if (mTouTiaoDataList.size() <= 0) {
                    getCurPage(true);
                    getDataList(bean.getAc_id(), bean.getAc_code(), true);
                }
                mDataContaner.setVisibility(View.GONE);
                if(isScroll) {
                    mListView.setSelection(mTouTiaoSelection > DEFAULT_SELECTION ? mTouTiaoSelection : DEFAULT_SELECTION);
                }
                break;
            // This tab hides both dividers and leaves mDataContaner untouched, because the scroll
            // listener decides whether it shows for this tab.
            case RED_IAN_ZHI_BO:
                mFloatHeaderDivider.setVisibility(View.GONE);
                mFloatHeaderDividerActivity.setVisibility(View.GONE);
                if (mHotLiveDataList == null) {
                    mHotLiveDataList = new ArrayList<>();
                }
                mHotLiveAdapter = new HotLiveAdapter(this, null);
                mListView.addHeaderView(mHeaderView, null, false);
                mListView.setAdapter(mHotLiveAdapter);
                mHotLiveAdapter.setData(mHotLiveDataList);
                if (mHotLiveDataList.size() <= 0) {
                    getCurPage(true);
                    getDataList(bean.getAc_id(), bean.getAc_code(), true);
                }
                if(isScroll) {
                    mListView.setSelection(mHotLiveSelection > DEFAULT_SELECTION ? mHotLiveSelection : DEFAULT_SELECTION);
                }
                break;
            case TYPE_ORGANIZATION:
                mFloatHeaderDivider.setVisibility(View.VISIBLE);
                mFloatHeaderDividerActivity.setVisibility(View.VISIBLE);
                if (mOrganizationDataList == null) {
                    mOrganizationDataList = new ArrayList<>();
                }
                mOrganizationAdapter = new TodayHotAdapter(this,SHOW_TYPE_ORGANIZATION);
                mListView.addHeaderView(mHeaderView, null, false);
                mListView.setAdapter(mOrganizationAdapter);
                mOrganizationAdapter.setData(mOrganizationDataList);
                if (mOrganizationDataList.size() <= 0) {
                    getCurPage(true);
                    getDataList(bean.getAc_id(), bean.getAc_code(), true);
                }
                mDataContaner.setVisibility(View.GONE);
                if(isScroll) {
                    mListView.setSelection(mOrganizationSelection > DEFAULT_SELECTION ? mOrganizationSelection : DEFAULT_SELECTION);
                }
                break;
        }

    }

    /**
     * On a response with code of at least 1 and a non-empty tab list, builds both tab rows and
     * opens the tab at pos. Any other response, or a failure, leaves the screen without tabs or
     * data.
     */
    private void getHotPointType() {
        BaseApplication.liteHttp.executeAsync(new HotPointParam().setHttpListener(new HttpListener<HotPointType>() {
            @Override
            public void onSuccess(HotPointType data, Response<HotPointType> response) {
                super.onSuccess(data, response);
                if (data == null || data.getCode() < 1 || data.getData() == null || data.getData().getList() == null || data.getData().getList().size() <= 0) {
                    return;
                }
                addFloatHeader(data.getData().getList(), pos);
                addHeaderTab(data.getData().getList(), pos);
                addHeader(data.getData().getList().get(pos), false);
                mCurrTabCode = data.getData().getList().get(pos).getAc_code();
            }

            @Override
            public void onFailure(HttpException e, Response<HotPointType> response) {
                super.onFailure(e, response);
            }
        }));
    }

    /**
     * Sends one page request for the given tab. requestPage captures curPage at send time, so the
     * handler chooses between clearing and appending by the page that was actually requested.
     * Results go to the list matching the captured acCode, even if the user has switched tabs
     * since.
     */
    private void getDataList(final String arcId, final String acCode, final boolean showLoading) {
        if (showLoading) {
            showLoadingDialog();
        }
        final int requestPage = curPage;
        BaseApplication.liteHttp.executeAsync(new HotDataListParam(arcId, curPage + "", pageSize).setHttpListener(new HttpListener<HotPointEntity>() {
            @Override
            public void onSuccess(HotPointEntity data, Response<HotPointEntity> response) {
                super.onSuccess(data, response);
                if (showLoading) {
                    dismissLoadingDialog();
                }
                // A null response or a code below 1 ends both the refresh and load-more indicators
                // with status 2, unlike 0 on success and 1 on failure, and no list is touched.
                if (data == null || data.getCode() < 1) {
                    if (mRefreshLayout != null) {
                        mRefreshLayout.refreshFinish(2);
                        mRefreshLayout.loadmoreFinish(2);
                    }
                    return;
                }
                switch (acCode) {
                    case HANG_YE_WA_JUE:
                        // Page 1 replaces the tab's rows: the list is cleared, then refilled with
                        // the new page.
                        if(requestPage == 1) {
                            mBusinessDataList.clear();
                            mBusinessAdapter.notifyDataSetChanged();
                        }
                        mBusinessDataList.addAll(data.getData().getList());
                        mBusinessAdapter.notifyDataSetChanged();
                        break;
                    case  GONG_SI_JIE_DU:
                        if(requestPage == 1) {
                            mStockDataList.clear();
                            mStockAdapter.notifyDataSetChanged();
                        }
                        mStockDataList.addAll(data.getData().getList());
                        mStockAdapter.notifyDataSetChanged();
                        break;
                    case JIN_RI_RED_IAN:
                        if(requestPage == 1) {
                            mTouTiaoDataList.clear();
                            mTouTiaoAdapter.notifyDataSetChanged();
                        }
                        mTouTiaoDataList.addAll(data.getData().getList());
                        mTouTiaoAdapter.notifyDataSetChanged();
                        break;
                    case RED_IAN_ZHI_BO:
                        if(requestPage == 1) {
                            mHotLiveDataList.clear();
                            mHotLiveAdapter.notifyDataSetChanged();
                        }
                        mHotLiveDataList.addAll(data.getData().getList());
                        mHotLiveAdapter.notifyDataSetChanged();
                        break;
                    case TYPE_ORGANIZATION:
                        if(requestPage == 1) {
                            mOrganizationDataList.clear();
                            mOrganizationAdapter.notifyDataSetChanged();
                        }
                        mOrganizationDataList.addAll(data.getData().getList());
                        mOrganizationAdapter.notifyDataSetChanged();
                        break;
                    default:

                        break;
                }

                // Both indicators are finished whichever gesture started the request.
                if (mRefreshLayout != null) {
                    mRefreshLayout.refreshFinish(0);
                    mRefreshLayout.loadmoreFinish(0);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<HotPointEntity> response) {
                super.onFailure(e, response);
                if (showLoading) {
                    dismissLoadingDialog();
                }
                if (mRefreshLayout != null) {
                    mRefreshLayout.refreshFinish(1);
                    mRefreshLayout.loadmoreFinish(1);
                }
            }
        }));

    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        getCurPage(true);
        getDataList(mArcId, mAcCode, false);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        getCurPage(false);
        getDataList(mArcId, mAcCode, false);
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (StringUtil.isEmpty(BaseApplication.getKey())) {
            mToolBar.loadDefaultAvatar();
        } else {
            mToolBar.loadUserAvatar(BaseApplication.getAvatarUrl());
        }

    }

    /**
     * Sets curPage from the active tab's counter, restarting at 1 on refresh and adding one
     * otherwise, and resets that tab's remembered position to SELECTION. With no active code it
     * returns early and leaves curPage unchanged.
     */
    private void getCurPage(boolean isRefresh) {
        if(StringUtil.isEmpty(mAcCode)) {
            return;
        }
        switch (mAcCode) {
            case HANG_YE_WA_JUE:
                mBusinessCurPage = isRefresh ? 1 : mBusinessCurPage + 1;
                curPage = mBusinessCurPage;
                mBusinessSelection = SELECTION;
                break;
            case GONG_SI_JIE_DU:
                mStockCurPage = isRefresh ? 1 : mStockCurPage + 1;
                curPage = mStockCurPage;
                mStockSelection = SELECTION;
                break;
            case JIN_RI_RED_IAN:
                mTouTiaoCurPage = isRefresh ? 1 : mTouTiaoCurPage + 1;
                curPage = mTouTiaoCurPage;
                mTouTiaoSelection = SELECTION;
                break;
            case RED_IAN_ZHI_BO:
                mHotLiveCurPage = isRefresh ? 1 : mHotLiveCurPage + 1;
                curPage = mHotLiveCurPage;
                mHotLiveSelection = SELECTION;
                break;
            case TYPE_ORGANIZATION:
                mOrganizationCurPage = isRefresh ? 1 : mOrganizationCurPage + 1;
                curPage = mOrganizationCurPage;
                mOrganizationSelection = SELECTION;
                break;
        }

    }

}
