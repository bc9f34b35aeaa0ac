/*
 * Shows one seller's profile screen: a shared profile header, then a single list whose content
 * changes with the selected tab (live posts, stock pools, tips, Q&A, reports, courses or
 * stratagems). onCreate builds every adapter and header up front but only binds the live adapter.
 * The real starting tab is chosen once the header's profile request reports back: getDataSuccess
 * checks the seller's permission flags and calls defaultTabByType. Every tab switch,
 * pull-to-refresh or scroll to the bottom goes through masterType, currentPage and loadSuccess,
 * which all loaders share. Buy, subscribe and peep actions either open the login screen and resume
 * in onActivityResult, or go on to PayActivity.
 */
package com.calneto.mobile.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.BullsStockAdapter;
import com.calneto.mobile.activity.adapter.MasterLiveRoomAdapter;
import com.calneto.mobile.activity.adapter.MastersTipsAdapter;
import com.calneto.mobile.activity.adapter.CalneToBaseAdapter;
import com.calneto.mobile.activity.adapter.StockFAQAdapter;
import com.calneto.mobile.activity.adapter.StockPoolByTypeAdapterNew;
import com.calneto.mobile.activity.adapter.school.SchoolListAdapter;
import com.calneto.mobile.activity.adapter.stratagem.StockStratagemAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.enu.FavoriteType;
import com.calneto.mobile.interfaces.MasterLiveRoomImpListner;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.model.CommonType;
import com.calneto.mobile.model.InvestmentSituation;
import com.calneto.mobile.model.MasterCenterTips;
import com.calneto.mobile.model.MasterInfo;
import com.calneto.mobile.model.MasterInfoModel;
import com.calneto.mobile.model.MasterLive;
import com.calneto.mobile.model.StockFAQ;
import com.calneto.mobile.model.StockPool;
import com.calneto.mobile.model.StockPoolAffirmModel;
import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.bulls.MasterDetailReport;
import com.calneto.mobile.model.school.SchoolMasterVideoModel;
import com.calneto.mobile.model.school.VideoItemModel;
import com.calneto.mobile.model.stratagem.RequestStockStratagemModel;
import com.calneto.mobile.model.stratagem.StockStratagemItemModel;
import com.calneto.mobile.net.request.bulls.getMasterdetailBullsParam;
import com.calneto.mobile.net.request.master.GetMasterTipsRichParam;
import com.calneto.mobile.net.request.master.StockFaqParam;
import com.calneto.mobile.net.request.master.handle.GetLiveParam;
import com.calneto.mobile.net.request.menber.DeleteFavoriteRichParam;
import com.calneto.mobile.net.request.menber.PostFavoriteRichParam;
import com.calneto.mobile.net.request.pool.MasterDetailCombineParam;
import com.calneto.mobile.net.request.pool.StockPoolAffirm;
import com.calneto.mobile.net.request.pool.SubscibeStockparam;
import com.calneto.mobile.net.request.school.GetMasterVideoListRichParam;
import com.calneto.mobile.net.request.stratagem.GetStockStratagemListRichParam;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.MediaPlayerUtil;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.ShareValueUtil;
import com.calneto.mobile.utils.SpannableStringUtils;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.utils.TimeUtil;
import com.calneto.mobile.view.BaseDialog;
import com.calneto.mobile.view.MasterInfoHeader;
import com.calneto.mobile.view.MasterInfoLiveHeader;
import com.calneto.mobile.view.MasterInfoPoolHeader;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 达人详情页
 */

public class MasterDetailActivity extends BaseFragmentActivity {
    /**
     * Request codes for the login screen opened by a pool row's buy or subscribe button when no
     * key is stored. onActivityResult uses them to redo that action on stockEntity after a
     * successful login.
     */
    public static final int BUY_STOCK = 1003;
    public static final int SUBSCIBE = 1004;
    StockPoolByTypeAdapterNew masterStockPoolAdapter;
    public MastersTipsAdapter masterTipsAdapter;
    private MasterLiveRoomAdapter liveAdapter;
    private BullsStockAdapter bullsStockAdapter;
    private SchoolListAdapter schoolListAdapter;
    private StockStratagemAdapter stratagemAdapter;
    private StockFAQAdapter stockFAQAdapter;
    private MasterInfoHeader masterInfoHeader;
    private MasterInfoPoolHeader masterInfoPoolHeader;
    private MasterInfoLiveHeader masterInfoLiveHeader;
    /**
     * Paging state shared by every tab. Each tab handler resets currentPage to 1, and a scroll to
     * the bottom adds one before the request goes out. The bull, FAQ, tip, live and stratagem
     * requests send pageSize. The pool and school requests send only the page.
     */
    private int currentPage = 1;
    private int pageSize = 15;
    /**
     * Guards load-more so that only one page request is in flight. The scroll listener sets it to
     * false before it requests a page. Every success and failure callback of the paged loaders
     * sets it back to true, and so does pull-to-refresh.
     */
    private boolean loadSuccess = true;
    private MasterDetailActivity mActivity;
    /**
     * The tab now shown. It picks which loader runs on refresh and on load-more. getIntentValue
     * replaces it from the intent, and the header's getDataSuccess may move it to the first tab
     * the seller is allowed to show.
     */
    private MASTER_TYPE masterType = MASTER_TYPE.LIVE;
    /**
     * Key of the serializable MASTER_TYPE extra that picks the starting tab. When it is absent,
     * getIntentValue falls back to ERROR.
     */
    public static final String MASTER_VALUE = "MASTER_VALUE";
    /**
     * Owner of the stratagem last tapped in toPlay. After a login result it is read again so the
     * self-subscribe check is repeated, then it is cleared.
     */
    MasterInfoModel mMasterInfo;
    @Bind(R.id.topbar)
    CalneToTopBar calneToTopBar;
    @Bind(R.id.stock_detail_refresh_layout)
    PullToRefreshLayout stockDetailRefreshLayout;
    @Bind(R.id.forScrollView)
    PullableListView forScrollView;
    @Bind(R.id.floatTabLayout)
    LinearLayout floatTabLayout;
    @Bind(R.id.stock_detail_root)
    RelativeLayout stockDetailRoot;
    @Bind(R.id.paidQuestionLin)
    LinearLayout paidQuestionLin;

    @Bind(R.id.floatTab0)
    RadioButton floatTab0;
    @Bind(R.id.floatTab1)
    RadioButton floatTab1;
    @Bind(R.id.floatTab2)
    RadioButton floatTab2;
    @Bind(R.id.floatTab3)
    RadioButton floatTab3;
    @Bind(R.id.floatTab4)
    RadioButton floatTab4;
    @Bind(R.id.floatTab5)
    RadioButton floatTab5;
    @Bind(R.id.floatTab6)
    RadioButton floatTab6;
    /**
     * Pay intent built by toPlay. It is kept so it can be started once the login result for LOGIN
     * returns, then it is set back to null.
     */
    private Intent mIntent;
    /**
     * Profile data from the header's request. It stays null until getDataSuccess receives a
     * response with non-null data, and the share, paid-question, history and follow paths check it
     * first.
     */
    private MasterInfo masterInfo;
    /**
     * Follow state. It starts from the profile's is_fav and is flipped only after a follow or
     * unfollow request succeeds, so doFav knows which request to send next.
     */
    private boolean is_fav = false;
    /**
     * Icon of the first GuJi common type, read once in onCreate and sent as the image of stratagem
     * purchases. It stays null if that lookup throws.
     */
    private String mStockStratagemImg;
    /**
     * Seller whose page this is. It comes from the intent's int extra or from the parsed id in
     * params, and is 0 when neither gives a usable value. Every request and every self-action
     * check uses it.
     */
    private int seller_id;
    /**
     * Pool row of the last tap on a pool row's seller, detail, subscribe or buy button.
     * onActivityResult reads it to resume the buy or subscribe after login.
     */
    private StockPool.Entity stockEntity = null;
    /**
     * Login request code used by isLogin. A successful result opens the paid-question screen.
     */
    private final int REQUEST_LOGIN_CODE = 1002;
    private final int PEEP_STOCK = 105;
    private final int BUY_CODE = 101;
    /**
     * Data lists behind the tab adapters. The loaders add each page to these lists, clearing them
     * first on a refresh, and then notify the matching adapter.
     */
    private List<MasterLive.LiveEntity> masterLiveList = new ArrayList<>();
    private List<StockPool.Entity> masterPoolList = new ArrayList<>();
    private List<MasterCenterTips.MasterEntity> masterTipEntities = new ArrayList<>();
    private List<StockFAQ.StockEntity> stockEntityList = new ArrayList<>();
    private List<MasterDetailReport.ReportEntity> reportEntyList = new ArrayList<>();
    private List<VideoItemModel> mDataList = new ArrayList<>();
    private List<StockStratagemItemModel> stratageList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The set-up calls below run in a fixed order. refreshListner needs the views bound by
        // ButterKnife. getIntentValue must run before initadapter, because the pool header is
        // built with seller_id. initadapter creates masterInfoLiveHeader, which masterInfoListner
        // then gives a click listener. masterInfoListner creates masterInfoHeader, which
        // addPubHeader adds.
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.masterinfoactivity);
        ButterKnife.bind(this);
        mActivity = this;
        try {
            // Only the first GuJi type's icon is kept. An empty list makes get(0) throw, and the
            // catch below leaves mStockStratagemImg null.
            List<CommonType.CommonTypeBean> commonTypeBeen = CommonTypeUtils.getInstance().selectCommonTypeBean(CommonTypeUtils.Type.GuJi);
            CommonType.CommonTypeBean bean = commonTypeBeen.get(0);
            if (bean != null) {
                mStockStratagemImg = bean.getType_parent_icon();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If masterInfoListner ran before initadapter, masterInfoLiveHeader would still be null
        // when its click listener is set.
        refreshListner();
        getIntentValue();
        initadapter();
        masterInfoListner();
        initReceiver();
        addPubHeader();
        // The live adapter is bound at first so the list has an adapter while the profile loads.
        // The real tab is bound later by defaultTabByType once the profile request succeeds.
        if (forScrollView != null ) {
            forScrollView.setAdapter(liveAdapter);
        }
    }

    /**
     * Binds and loads the first page of masterType, called once the profile has arrived. Each case
     * removes all headers, puts the shared header back first, then adds the tab's own header if it
     * has one, and sets the adapter last. ERROR has no case, so a seller with no allowed tab shows
     * only the header.
     */
    private void defaultTabByType() {
        switch (masterType) {
            case LIVE:
                // Removing before adding keeps a single copy of each header and keeps the shared
                // profile header above the tab header.
                removeAllHeader();
                addPubHeader();
                if (masterInfoLiveHeader != null && forScrollView != null ) {
                    forScrollView.addHeaderView(masterInfoLiveHeader);
                }
                // Headers are added before setAdapter because older ListView versions accept
                // addHeaderView only before an adapter is set.
                if (forScrollView != null ) {
                    forScrollView.setAdapter(liveAdapter);
                }
                masterLiveData(true);
                break;
            case POOL:
                removeAllHeader();
                addPubHeader();
                if (masterInfoPoolHeader != null && forScrollView != null ) {
                    forScrollView.addHeaderView(masterInfoPoolHeader);
                }
                if (forScrollView != null ) {
                    forScrollView.setAdapter(masterStockPoolAdapter);
                }
                stockPoolDate(true);
                break;
            case TIP:
                removeAllHeader();
                addPubHeader();
                if (forScrollView != null ) {
                    forScrollView.setAdapter(masterTipsAdapter);
                }
                masterTipData(true);
                break;
            case FAQ:
                removeAllHeader();
                addPubHeader();
                if (forScrollView != null ) {
                    forScrollView.setAdapter(stockFAQAdapter);
                }
                masterFAQData(true);
                break;
            case BULLS:
                removeAllHeader();
                addPubHeader();
                if (forScrollView != null ) {
                    forScrollView.setAdapter(bullsStockAdapter);
                }
                masterBullData(true);
                break;
            case STUDY:
                removeAllHeader();
                addPubHeader();
                if (forScrollView != null ) {
                    forScrollView.setAdapter(schoolListAdapter);
                }
                masterSchool(true);
                break;
            // GUJI goes through tabGuJiHandle, which also resets currentPage and checks the
            // floating tab. The cases above skip the reset and rely on currentPage still being 1.
            case GUJI:
                tabGuJiHandle();
                break;
        }
    }

    /**
     * Builds every tab's adapter and the pool and live headers up front, so a tab switch only
     * swaps adapters and headers and never creates them.
     */
    private void initadapter() {
        defaultData();
        masterPool();
        masterTip();
        masterFAQ();
        masterBull();
        masterSchool();
        masterGuJi();
    }

    @Override
    protected void onStart() {
        super.onStart();

        if (forScrollView != null ) {
            // getScrollFriction returns the platform default, so each onStart sets twice that
            // value and does not add to the last one. The higher friction makes flings on the list
            // stop sooner.
            forScrollView.setFriction(ViewConfiguration.getScrollFriction() * 2);
        }
    }

    /**
     * 刷新
     */
    private void refreshListner() {
        //返回
        calneToTopBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                // A left click on the top bar only finishes the screen. It does not set a result.
                MasterDetailActivity.this.finish();
            }

            @Override
            public void rightClick() {
                // A right click on the top bar builds share text from the loaded profile and opens
                // the share sheet for this seller.
                super.rightClick();
                // masterInfo is null until the header's data load succeeds, so a share tapped
                // before then does nothing.
                if (masterInfo == null || masterInfo.getData() == null) {
                    return;
                }
                // A negative rate is shared as zero. For example "-3.5" becomes "0" and is shown
                // as "0%". A positive "12.3" is passed on as "12.3%".
                String total_rate = masterInfo.getData().getTotal_rate();
                if (total_rate.contains("-")) {
                    total_rate = "0";
                }

                String favNum = String.valueOf(masterInfo.getData().getFav_num());
                String mShowDetail;
                CommonType.CommonTypeBean bean = CommonTypeUtils.getInstance().selectCommonTypeBean(masterInfo.getData().getSeller_type(), CommonTypeUtils.Type.Seller);
                // The share text is built only when the seller type's common type has both a name
                // and a color. Otherwise the share goes out with an empty description.
                if (bean != null && !TextUtils.isEmpty(bean.getType_name()) && !TextUtils.isEmpty(bean.getType_color())) {
                    mShowDetail = ShareValueUtil.shareModelWord1(bean.getType_name(), masterInfo.getData().getSeller_name(), total_rate + "%", favNum);
                } else {
                    mShowDetail = "";
                }
                String link = "https://m.stockapp.example/#!/stockHome?seller_id=" + seller_id;
                ShareValueUtil.toShare(MasterDetailActivity.this, "炒股难就用股先生", mShowDetail, "", link, "" + seller_id);
            }
        });
        //设置下拉刷新样式
        if (forScrollView != null ) {
            // Pull-up loading is turned off. More pages are fetched by the scroll listener below
            // when the list reaches its last row.
            forScrollView.setCanPullUp(false);
        }
        stockDetailRefreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // Refresh sets loadSuccess back to true so a load-more stuck in flight cannot
                // block the next pages. It then runs the current tab's handler, which resets
                // currentPage to 1 and asks for a refresh.
                loadSuccess = true;
                switch (masterType) {
                    case LIVE:
                        tabLiveHandle();
                        break;
                    case POOL:
                        tabPoolhandle();
                        break;
                    case TIP:
                        tabTipHandle();
                        break;
                    case FAQ:
                        tabAskHandle();
                        break;
                    case BULLS:
                        tabBullHandle();
                        break;
                    case STUDY:
                        tabStydyhandle();
                        break;
                    case GUJI:
                        tabGuJiHandle();
                        break;
                }
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

            }
        });
        forScrollView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    case SCROLL_STATE_IDLE:

                        //当ListView滚动到底部时
                        if (view.getLastVisiblePosition() == (forScrollView.getCount() - 1)) {
                            //loading more
                            if (loadSuccess) {
                                // The flag is cleared before the page number goes up. A second
                                // idle event at the bottom before the response arrives then cannot
                                // request the same page again.
                                loadSuccess = false;
                                currentPage++;
                                switch (masterType) {
                                    case LIVE:
                                        masterLiveData(false);
                                        break;
                                    case POOL:
                                        stockPoolDate(false);
                                        break;
                                    case TIP:
                                        masterTipData(false);
                                        break;
                                    case FAQ:
                                        masterFAQData(false);
                                        break;
                                    case BULLS:
                                        masterBullData(false);
                                        break;
                                    // STUDY sends no request here. currentPage is still raised and
                                    // loadSuccess stays false until a refresh or a tab switch.
                                    case STUDY:
                                        break;
                                    case GUJI:
                                        masterGuji(false);
                                        break;
                                }
                            }

                        }

                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Shows the floating tab bar once the header's own tabs scroll out of view. This
                // does nothing until masterInfoHeader exists.
                if (masterInfoHeader == null)
                    return;
                int[] location = new int[2];
                floatTabLayout.getLocationOnScreen(location);
                int y = location[1];//获取在整个屏幕内的绝对坐标
                // getDistanceY comes from the header. When it is at or above the floating bar's
                // top on screen, the bar is shown. For example, 300 against a bar at y 320 shows
                // it, and 400 against 320 hides it.
                if (masterInfoHeader.getDistanceY() <= y) {
                    //此时悬浮tab 已经到达原来锁定的地方，并且头部mainLayout已经滑动上去了
                    floatTabLayout.setVisibility(View.VISIBLE);

                } else {
                    floatTabLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 头部回调
     */
    private void masterInfoListner() {
        // Shows the loading dialog until the header reports back. It then creates the shared
        // header for seller_id and routes its callbacks (tab picks, follow, gift, background
        // color, permissions and profile data) into this activity.
        showLoadingDialog();
        masterInfoHeader = new MasterInfoHeader(mActivity, seller_id);
        masterInfoHeader.setMasterInfoHeaderListner(new MasterInfoHeader.MasterInfoHeaderListner() {

            @Override
            public void toErrorActivty() {
                // Reported by the header for a seller that cannot be shown. The loading dialog is
                // closed first, then the error screen opens and this one finishes.
                dismissLoadingDialog();
                startActivity(new Intent(mActivity, ErrorActivity.class));
                MasterDetailActivity.this.finish();
            }

            @Override
            public void OnClickStart() {
                // Reported by the header when it starts something of its own. Live audio is paused
                // and its progress listener is dropped.
                pauseMusic();
            }

            @Override
            public void tabLive() {
                tabLiveHandle();
            }

            @Override
            public void tabPool() {
                tabPoolhandle();
            }

            @Override
            public void tabTip() {
                tabTipHandle();
            }

            @Override
            public void tabBull() {
                tabBullHandle();
            }

            @Override
            public void tabAsk() {
                tabAskHandle();
            }

            @Override
            public void tabStudy() {
                tabStydyhandle();
            }

            @Override
            public void tabGuJi() {
                tabGuJiHandle();
            }

            @Override
            public void changeBgColor(boolean useImage, String color) {
                // When no image is used, color must be a string that Color.parseColor accepts,
                // such as #RRGGBB. Anything else makes parseColor throw. The root view and the top
                // bar always get the same background.
                if (useImage) {
                    stockDetailRoot.setBackgroundResource(R.mipmap.bg_full_center);
                    calneToTopBar.setBackgroundResource(R.mipmap.bg_master_info0);
                } else {
                    stockDetailRoot.setBackgroundColor(Color.parseColor(color));
                    calneToTopBar.setBackgroundColor(Color.parseColor(color));
                }
            }

            @Override
            public void giftClick() {
                // A null or empty key means no one is logged in, so the login screen opens with
                // request code 10007. A user cannot send a red packet to themselves.
                if (BaseApplication.getKey() == null || "".equals(BaseApplication.getKey())) {
                    startActivityForResult(new Intent(MasterDetailActivity.this, LoginActivity.class), 10007);
                    return;
                }
                if (BaseApplication.getMember_id() == seller_id) {
                    ShowToast("您不能给自己发红包", Toast.LENGTH_SHORT);
                    return;
                }
                doRedBag();
            }

            @Override
            public void followClick() {
                // Follow needs a login as well, with request code 10008. Once logged in, doFav
                // decides between follow and unfollow from is_fav.
                if (BaseApplication.getKey() == null || "".equals(BaseApplication.getKey())) {
                    startActivityForResult(new Intent(MasterDetailActivity.this, LoginActivity.class), 10008);
                    return;
                }
                doFav();
            }

            @Override
            public void setLimitTab(MasterInfo.Data.Limits limits) {
                // Each permission flag shows or hides the floating tab at the same index as the
                // header's tab, from policy (live) to mj (stratagem). The answer flag also shows
                // or hides the paid-question entry. Nothing is done once the activity is
                // finishing.
                if (isFinishing())
                    return;
                if (limits.isPolicy()) {
                    floatTab0.setVisibility(View.VISIBLE);
                } else {
                    floatTab0.setVisibility(View.GONE);
                }

                if (limits.isCombine()) {
                    floatTab1.setVisibility(View.VISIBLE);
                } else {
                    floatTab1.setVisibility(View.GONE);

                }
                if (limits.isJn()) {
                    floatTab2.setVisibility(View.VISIBLE);
                } else {
                    floatTab2.setVisibility(View.GONE);

                }
                if (limits.isAnswer()) {
                    floatTab3.setVisibility(View.VISIBLE);
                    paidQuestionLin.setVisibility(View.VISIBLE);

                } else {
                    floatTab3.setVisibility(View.GONE);
                    paidQuestionLin.setVisibility(View.GONE);

                }
                if (limits.isReport()) {
                    floatTab4.setVisibility(View.VISIBLE);
                } else {
                    floatTab4.setVisibility(View.GONE);

                }
                if (limits.isStudy()) {
                    floatTab5.setVisibility(View.VISIBLE);
                } else {
                    floatTab5.setVisibility(View.GONE);

                }
                if (limits.isMj()) {
                    floatTab6.setVisibility(View.VISIBLE);
                } else {
                    floatTab6.setVisibility(View.GONE);
                }
            }

            @Override
            public void getDataSuccess(MasterInfo masterInfo) {
                // Receives the profile. The parameter shadows the field and is copied into it only
                // when it has data. A response without data closes the dialog and changes nothing
                // else, so the list keeps the live adapter.
                dismissLoadingDialog();
                if (isFinishing())
                    return;
                if (masterInfo != null && masterInfo.getData() != null) {
                    MasterDetailActivity.this.masterInfo = masterInfo;

                    MasterInfo.Data.Limits limits = masterInfo.getData().getLimits();
                    boolean isCheckedNow = false;
                    // Checks the floating tab for the requested type and records whether the
                    // seller is allowed to show that tab. ERROR matches no case, so isCheckedNow
                    // stays false.
                    switch (masterType) {
                        case LIVE:
                            isCheckedNow = limits.isPolicy();
                            floatTab0.setChecked(true);
                            break;
                        case POOL:
                            isCheckedNow = limits.isCombine();
                            floatTab1.setChecked(true);
                            break;
                        case TIP:
                            isCheckedNow = limits.isJn();
                            floatTab2.setChecked(true);
                            break;
                        case FAQ:
                            isCheckedNow = limits.isAnswer();
                            floatTab3.setChecked(true);
                            break;
                        case BULLS:
                            isCheckedNow = limits.isReport();
                            floatTab4.setChecked(true);
                            break;
                        case STUDY:
                            isCheckedNow = limits.isStudy();
                            floatTab5.setChecked(true);
                            break;
                        case GUJI:
                            isCheckedNow = limits.isMj();
                            floatTab6.setChecked(true);
                            break;
                    }
                    // When the requested tab is not allowed, the first allowed tab in the order
                    // live, pool, tip, FAQ, bulls, study, guji is used. For example, a page opened
                    // with only an id gives ERROR. If policy is false and combine is true,
                    // masterType becomes POOL. If every flag is false it stays as it was.
                    if (!isCheckedNow) {
                        if (limits.isPolicy()) {
                            masterType = MASTER_TYPE.LIVE;
                        } else if (limits.isCombine()) {
                            masterType = MASTER_TYPE.POOL;
                        } else if (limits.isJn()) {
                            masterType = MASTER_TYPE.TIP;
                        } else if (limits.isAnswer()) {
                            masterType = MASTER_TYPE.FAQ;
                        } else if (limits.isReport()) {
                            masterType = MASTER_TYPE.BULLS;
                        } else if (limits.isStudy()) {
                            masterType = MASTER_TYPE.STUDY;
                        } else if (limits.isMj()) {
                            masterType = MASTER_TYPE.GUJI;
                        }
                    }
                    // The follow button and the header tab are synced to the final masterType
                    // before defaultTabByType loads the first page.
                    is_fav = masterInfo.getData().is_fav();
                    masterInfoHeader.setFollow(is_fav);
                    masterInfoHeader.setCheckedTab(masterType);
                    defaultTabByType();
                }
            }
        });
        // One shared listener serves all seven floating tabs and tells them apart by view id.
        floatTab0.setOnClickListener(onCheckedChangeListener);
        floatTab1.setOnClickListener(onCheckedChangeListener);
        floatTab2.setOnClickListener(onCheckedChangeListener);
        floatTab3.setOnClickListener(onCheckedChangeListener);
        floatTab4.setOnClickListener(onCheckedChangeListener);
        floatTab5.setOnClickListener(onCheckedChangeListener);
        floatTab6.setOnClickListener(onCheckedChangeListener);

        // Tapping the live header opens the seller's history with their id and name. Before the
        // profile has loaded the tap does nothing, because the name is not known yet.
        masterInfoLiveHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (masterInfo == null || masterInfo.getData() == null) {
                    return;
                }
                startActivity(new Intent(mActivity, HistoryPointActivity.class).putExtra("id", seller_id).putExtra("name", masterInfo.getData().getSeller_name()));
            }
        });
    }

    /**
     * Maps each floating tab to its MASTER_TYPE. It marks the same tab in the header, then runs
     * that tab's handler, which resets paging and loads page 1.
     */
    View.OnClickListener onCheckedChangeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.floatTab0://策略直播
                    masterInfoHeader.setCheckedTab(MASTER_TYPE.LIVE);
                    tabLiveHandle();
                    break;
                case R.id.floatTab1://股票池
                    masterInfoHeader.setCheckedTab(MASTER_TYPE.POOL);
                    tabPoolhandle();
                    break;
                case R.id.floatTab2://锦囊
                    masterInfoHeader.setCheckedTab(MASTER_TYPE.TIP);
                    tabTipHandle();
                    break;
                case R.id.floatTab4://报告
                    masterInfoHeader.setCheckedTab(MASTER_TYPE.BULLS);
                    tabBullHandle();
                    break;
                case R.id.floatTab3://微问答
                    masterInfoHeader.setCheckedTab(MASTER_TYPE.FAQ);
                    tabAskHandle();
                    break;
                case R.id.floatTab5://学堂
                    masterInfoHeader.setCheckedTab(MASTER_TYPE.STUDY);
                    tabStydyhandle();
                    break;
                case R.id.floatTab6://股计
                    masterInfoHeader.setCheckedTab(MASTER_TYPE.GUJI);
                    tabGuJiHandle();
                    break;
            }
        }
    };

    /**
     * Finishes this screen when a QUESTION_EXITS broadcast arrives. It is registered in
     * initReceiver and unregistered in onDestroy.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("QUESTION_EXITS".equals(action)) {
                finish();
            }
        }
    };

    private void initReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("QUESTION_EXITS");
        registerReceiver(broadcastReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        // Teardown: the receiver registered in onCreate is removed, the media player held by
        // mediaPlayerUtil is released, and the views bound by ButterKnife are unbound.
        super.onDestroy();
        if (broadcastReceiver != null) {
            unregisterReceiver(broadcastReceiver);
        }
        destoryMusic();
        ButterKnife.unbind(this);
    }

    /**
     * Every tab handler follows the same steps: reset to page 1, check the floating tab, set
     * masterType, rebuild headers with the shared one first, sync the header tab, swap the adapter
     * and request a refresh.
     */
    private void tabAskHandle() {
        currentPage = 1;
        floatTab3.setChecked(true);
        masterType = MASTER_TYPE.FAQ;
        removeAllHeader();
        addPubHeader();
        masterInfoHeader.setCheckedTab(MASTER_TYPE.FAQ);
        if (forScrollView != null ) {
            forScrollView.setAdapter(stockFAQAdapter);
        }
        masterFAQData(true);
    }

    /**
     * Adds the shared profile header. Each caller first calls removeAllHeader so the header is
     * never added twice.
     */
    private void addPubHeader() {
        if (masterInfoHeader != null && forScrollView != null )
            forScrollView.addHeaderView(masterInfoHeader);
    }

    /**
     * Removes all three headers whether or not each is attached. ListView returns false for a view
     * it does not hold, so this is harmless on any tab.
     */
    private void removeAllHeader() {
        if (forScrollView != null ) {
            forScrollView.removeHeaderView(masterInfoHeader);
            forScrollView.removeHeaderView(masterInfoPoolHeader);
            forScrollView.removeHeaderView(masterInfoLiveHeader);
        }
    }

    /**
     * The stratagem tab does not call setCheckedTab on the header here. The floating tab listener
     * and the header's own tab pick take care of that.
     */
    private void tabGuJiHandle() {
        currentPage = 1;
        floatTab6.setChecked(true);
        masterType = MASTER_TYPE.GUJI;
        removeAllHeader();
        addPubHeader();
        if (forScrollView != null ) {
            forScrollView.setAdapter(stratagemAdapter);
        }
        masterGuji(true);
    }

    private void tabStydyhandle() {
        currentPage = 1;
        floatTab5.setChecked(true);
        masterType = MASTER_TYPE.STUDY;
        removeAllHeader();
        addPubHeader();
        masterInfoHeader.setCheckedTab(MASTER_TYPE.STUDY);
        if (forScrollView != null ) {
            forScrollView.setAdapter(schoolListAdapter);
        }
        // The school tab passes false, so no loading dialog is shown. masterSchool clears its list
        // from currentPage, not from this flag, so page 1 still replaces the courses.
        masterSchool(false);
    }

    private void tabBullHandle() {
        currentPage = 1;
        floatTab4.setChecked(true);
        masterType = MASTER_TYPE.BULLS;
        removeAllHeader();
        addPubHeader();
        masterInfoHeader.setCheckedTab(MASTER_TYPE.BULLS);
        if (forScrollView != null ) {
            forScrollView.setAdapter(bullsStockAdapter);
        }
        masterBullData(true);
    }

    private void tabTipHandle() {
        currentPage = 1;
        floatTab2.setChecked(true);
        masterType = MASTER_TYPE.TIP;
        removeAllHeader();
        addPubHeader();
        masterInfoHeader.setCheckedTab(MASTER_TYPE.TIP);
        if (forScrollView != null ) {
            forScrollView.setAdapter(masterTipsAdapter);
        }
        masterTipData(true);
    }

    private void tabPoolhandle() {
        currentPage = 1;
        floatTab1.setChecked(true);
        masterType = MASTER_TYPE.POOL;
        removeAllHeader();
        addPubHeader();
        masterInfoHeader.setCheckedTab(MASTER_TYPE.POOL);
        if (forScrollView != null ) {
            // Only the pool tab adds the pool header, after the shared one. stockPoolDate later
            // shows or hides its graph and refreshes its chart.
            if (masterInfoPoolHeader != null )
                forScrollView.addHeaderView(masterInfoPoolHeader);
            forScrollView.setAdapter(masterStockPoolAdapter);
        }
        stockPoolDate(true);
    }

    private void tabLiveHandle() {
        currentPage = 1;
        floatTab0.setChecked(true);
        masterType = MASTER_TYPE.LIVE;
        removeAllHeader();
        addPubHeader();
        masterInfoHeader.setCheckedTab(MASTER_TYPE.LIVE);
        if (forScrollView != null ) {
            if (masterInfoLiveHeader != null )
                forScrollView.addHeaderView(masterInfoLiveHeader);
            forScrollView.setAdapter(liveAdapter);
        }
        masterLiveData(true);
    }


    /**
     * Tabs of the page. ERROR stands for a missing type extra. It has no tab, adapter or loader,
     * and getDataSuccess replaces it with the first allowed tab.
     */
    public enum MASTER_TYPE {LIVE, POOL, TIP, FAQ, BULLS, STUDY, GUJI, ERROR}

    private void getIntentValue() {
        // A missing MASTER_VALUE gives null and then ERROR, which sends the choice of tab to the
        // permission fallback in getDataSuccess.
        masterType = (MASTER_TYPE) getIntent().getSerializableExtra(MASTER_VALUE);
        if (masterType == null)
            masterType = MASTER_TYPE.ERROR;
        // params comes from the base activity. When it is set, its id is read as a String and
        // parsed. A missing, non-String or non-numeric value lands in the catch and sets seller_id
        // to 0.
        if (params == null) {
            seller_id = getIntent().getIntExtra("id", 0);
        } else {
            try {
                seller_id = Integer.parseInt((String) params.get("id"));
            } catch (Exception e) {
                seller_id = 0;
                e.printStackTrace();
            }

        }
    }

    /**
     * Returns true when a key is stored. Otherwise it opens login with REQUEST_LOGIN_CODE and
     * returns false, and a successful result goes on to the paid-question screen in
     * onActivityResult.
     */
    private boolean isLogin() {
        if (StringUtil.isEmpty(BaseApplication.getKey())) {
            startActivityForResult(new Intent(this, LoginActivity.class), REQUEST_LOGIN_CODE);
            return false;
        }
        return true;
    }

    @OnClick(R.id.paidQuestionLin)
    public void onClick() {
        // Opens the paid question form for this seller with type, id and name. This needs a login,
        // a loaded profile and a viewer who is not the seller.
        if (!isLogin())
            return;
        if (masterInfo == null || masterInfo.getData() == null) {
            return;
        } else {
            if (BaseApplication.getMember_id() == seller_id) {
                ShowToast("您不能向自己提问", Toast.LENGTH_SHORT);
                return;
            }
            startActivity(new Intent(MasterDetailActivity.this, PaidQuestionActivity.class)
                    .putExtra("mastertype", masterInfo.getData().getSeller_type())
                    .putExtra("masterId", String.valueOf(seller_id))
                    .putExtra("masterName", masterInfo.getData().getSeller_name()));
        }
    }

    /**
     * Opens the red packet screen with type 1 and the seller id. The self check is repeated here,
     * so a direct call still cannot target the viewer's own id.
     */
    private void doRedBag() {
        if (BaseApplication.getMember_id() == seller_id) {
            ShowToast("亲,请把红包发给别人哟~", Toast.LENGTH_SHORT);
            return;
        }
        startActivity(new Intent(this, RedBagActivity.class).putExtra("PARAM_RED_BAG_TYPE", 1).putExtra("id", seller_id));
    }

    /**
     * Toggles follow. When not followed it sends a favorite post, otherwise a delete. Only a
     * response with data changes local state. A null body or data counts as failure and only shows
     * a toast.
     */
    private void doFav() {
        if (!is_fav) {
            if (BaseApplication.getMember_id() == seller_id) {
                ShowToast("您不能关注自己", Toast.LENGTH_SHORT);
                return;
            }
            BaseApplication.liteHttp.executeAsync(new PostFavoriteRichParam(FavoriteType.Master, seller_id).setHttpListener(new HttpListener<BaseData>() {
                @Override
                public void onSuccess(BaseData baseResponse, Response<BaseData> response) {
                    super.onSuccess(baseResponse, response);
                    if (baseResponse == null || baseResponse.getData() == null) {
                        ShowToast("关注失败", Toast.LENGTH_SHORT);
                    } else {
                        is_fav = true;
                        masterInfoHeader.setFollow(true);
                        // The fan count is changed locally and not reloaded. For example, 99
                        // becomes 100 on follow and goes back to 99 on unfollow, and the header
                        // shows the formatted number.
                        masterInfo.getData().setFav_num(masterInfo.getData().getFav_num() + 1);
                        masterInfoHeader.setFollowNum("粉丝:\t" + CalneToCommon.getNumberFormat(masterInfo.getData().getFav_num()));
                        // The result carries the new follow label, so the screen that opened this
                        // one can update its row for this seller.
                        setResult(RESULT_OK, new Intent().putExtra("follow", "已关注"));
                    }
                }

                @Override
                public void onFailure(HttpException e, Response<BaseData> response) {
                    super.onFailure(e, response);
                    ShowToast("关注失败", Toast.LENGTH_SHORT);
                }
            }));
        } else {
            BaseApplication.liteHttp.executeAsync(new DeleteFavoriteRichParam(FavoriteType.Master,
                    seller_id).setHttpListener(new HttpListener<BaseData>() {
                @Override
                public void onSuccess(BaseData baseResponse, Response<BaseData> response) {
                    super.onSuccess(baseResponse, response);
                    if (baseResponse == null || baseResponse.getData() == null) {
                        ShowToast("取消关注失败", Toast.LENGTH_SHORT);
                    } else {
                        is_fav = false;
                        masterInfoHeader.setFollow(false);
                        masterInfo.getData().setFav_num(masterInfo.getData().getFav_num() - 1);
                        masterInfoHeader.setFollowNum("粉丝:\t" + CalneToCommon.getNumberFormat(masterInfo.getData().getFav_num()));
                        setResult(RESULT_OK, new Intent().putExtra("follow", "关注"));
                    }
                }

                @Override
                public void onFailure(HttpException e, Response<BaseData> response) {
                    super.onFailure(e, response);
                    ShowToast("取消关注失败", Toast.LENGTH_SHORT);
                }
            }));
        }
    }

    /**
     * 牛品
     */
    private void masterBull() {
        // Report rows open the bulls detail. Only onClick0 acts, and the other two callbacks
        // ignore taps.
        bullsStockAdapter = new BullsStockAdapter(this, new CalneToBaseAdapter.IOnClickLisetner<MasterDetailReport.ReportEntity>() {
            @Override
            public void onClick0(View view, MasterDetailReport.ReportEntity data) {
                long reportId = 0;
                try {
                    // report_id is a String. It is parsed as an int and widened to long for the
                    // extra. A null or non-numeric id is caught and opens the detail with 0.
                    reportId = Integer.parseInt(data.getReport_id());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                startActivity(new Intent(mActivity, BullsDetailActivity.class).putExtra("PARAM_BULLS_ID", reportId));
            }

            @Override
            public void onClick1(View view, MasterDetailReport.ReportEntity data) {

            }

            @Override
            public void onClick2(View view, MasterDetailReport.ReportEntity data) {

            }
        });
        bullsStockAdapter.setData(reportEntyList);
    }


    /**
     * 股计
     */
    private void masterGuJi() {
        // Stratagem adapter over stratageList. A tap on a row's option goes to toPlay to buy it.
        stratagemAdapter = new StockStratagemAdapter(mActivity, 3, stratageList, new StockStratagemAdapter.OnOptionClickListener() {
            @Override
            public void onClick(StockStratagemItemModel model) {
                toPlay(model);
            }
        });
    }

    /**
     * Builds a PayActivity intent for commodity type 17 with the stratagem id, the GuJi icon and
     * the owner id as class id. The title is the stratagem title and class name joined by "-", for
     * example "Alpha-Basic". It is stopped when the owner is the viewer.
     */
    private void toPlay(StockStratagemItemModel model) {
        mMasterInfo = model.getMember_id_list();
        StockStratagemItemModel.ClassIdListBean class_id_list = model.getClass_id_list();
        if (mMasterInfo != null) {
            if (mMasterInfo.getMember_id() == BaseApplication.getMember_id()) {
                ShowToast("您不能订阅自己的股计");
                return;
            }
        }
        // Kept in a field so the LOGIN branch of onActivityResult can start this exact intent
        // after login.
        mIntent = new Intent(this, PayActivity.class);
        if (class_id_list != null) {
            String title = model.getTitle() + "-" + class_id_list.getPc_name();
            mIntent.putExtra("PARAM_COMMODITY_TYPE_NAME", title);
        }
        mIntent.putExtra("PARAM_COMMODITY_TYPE_IMAGE", mStockStratagemImg);
        mIntent.putExtra("PARAM_OBJECT_ID", model.getId());
        mIntent.putExtra("PARAM_COMMODITY_TYPE", 17);
        if (mMasterInfo != null)
            mIntent.putExtra("PARAM_CLASS_ID", mMasterInfo.getMember_id());
        // login() comes from the base activity. Only a true result starts the pay screen now.
        if (login()) {
            startActivity(mIntent);
        }
    }

    /**
     * 微问答
     */
    private void masterFAQ() {
        // The FAQ adapter gets callbacks that ignore every tap, so FAQ rows start nothing from
        // here.
        stockFAQAdapter = new StockFAQAdapter(mActivity, new CalneToBaseAdapter.IOnClickLisetner<StockFAQ.StockEntity>() {
            @Override
            public void onClick0(View view, StockFAQ.StockEntity data) {

            }

            @Override
            public void onClick1(View view, StockFAQ.StockEntity data) {

            }

            @Override
            public void onClick2(View view, StockFAQ.StockEntity data) {

            }
        });
        stockFAQAdapter.setData(stockEntityList);
    }

    /**
     * 股票池
     */
    private void masterPool() {
        // The pool header loads its own investment data for seller_id and hands it to the shared
        // header once that header exists. Results that arrive before masterInfoHeader is created
        // are dropped.
        masterInfoPoolHeader = new MasterInfoPoolHeader(mActivity, seller_id);
        masterInfoPoolHeader.setMasterInfoPoolHeaderListner(new MasterInfoPoolHeader.MasterInfoPoolHeaderListner() {
            @Override
            public void successData(InvestmentSituation investmentSituation) {
                if (masterInfoHeader != null) {
                    masterInfoHeader.setMasterPoolData(investmentSituation);
                }
            }
        });
        masterStockPoolAdapter = new StockPoolByTypeAdapterNew(mActivity);
        masterStockPoolAdapter.setStockPoolOnclickListner(new StockPoolByTypeAdapterNew.StockPoolOnclickListner() {
            @Override
            public void masterDetail(View view, StockPool.Entity entity) {
                // Every pool row callback first stores the row, so a login that interrupts the
                // action can resume it in onActivityResult.
                stockEntity = entity;
                // A seller type of 0 opens the error screen instead of a profile.
                if (entity.getSeller_type() == 0) {
                    startActivity(new Intent(mActivity, ErrorActivity.class));
                    return;
                }
                // Opens another instance of this screen with only an id. With no MASTER_VALUE it
                // starts as ERROR and then lands on the seller's first allowed tab.
                startActivity(new Intent(mActivity, MasterDetailActivity.class).putExtra("id", entity.getSeller_id()));
            }

            @Override
            public void stockDetail(View view, StockPool.Entity entity) {
                stockEntity = entity;
                if (entity == null)
                    return;
                // Status 0 and any other status open two different pool detail screens, both given
                // the combine id as a String.
                if (entity.getStatus() == 0) {
                    startActivity(new Intent(mActivity, StockPoolDetailActivityNew.class).putExtra("combine_id", entity.getCombine_id() + ""));
                } else {
                    startActivity(new Intent(mActivity, StockPoolDetailActivityNew1.class).putExtra("combine_id", entity.getCombine_id() + ""));
                }
            }

            @Override
            public void subscibeStock(View view, StockPool.Entity entity) {
                stockEntity = entity;
                // Without a key, login opens with SUBSCIBE and the subscription resumes after it.
                // Otherwise the self check runs before the request.
                if (TextUtils.isEmpty(BaseApplication.getKey())) {
                    mActivity.startActivityForResult(new Intent(mActivity, LoginActivity.class), SUBSCIBE);
                } else {
                    if (entity.getSeller_id() == BaseApplication.getMember_id()) {
                        ShowToast("您不能订阅自己的股池", Toast.LENGTH_SHORT);
                        return;
                    }
                    userSubscibeStock(entity);
                }
            }

            @Override
            public void buyStock(View view, StockPool.Entity entity) {
                stockEntity = entity;
                if (TextUtils.isEmpty(BaseApplication.getKey())) {
                    mActivity.startActivityForResult(new Intent(mActivity, LoginActivity.class), BUY_STOCK);
                } else {
                    // Status 0 goes straight to payment. Any other status first asks
                    // stockPoolAffirm for a subscribe confirmation (type 1).
                    if (entity.getStatus() == 0) {
                        userBuyStock(entity);
                    } else
                        stockPoolAffirm(entity, 1);
                }
            }

            @Override
            public void peepBuy(View view, StockPool.Entity entity) {
                // Peep skips the login check here and goes straight to the confirmation with type
                // 2.
                stockPoolAffirm(entity, 2);
            }
        });
        masterStockPoolAdapter.setData(masterPoolList);
        masterStockPoolAdapter.setViewType(2);
    }

    /**
     * 锦囊
     */
    private void masterTip() {
        // Tip rows: onClick0 buys the tip and onClick1 opens its detail.
        masterTipsAdapter = new MastersTipsAdapter(mActivity, new CalneToBaseAdapter.IOnClickLisetner<MasterCenterTips.MasterEntity>() {

            @Override
            public void onClick0(View view, MasterCenterTips.MasterEntity data) {
                // Buying needs a login, which opens with BUY_CODE. A delisted tip (is_delist "1")
                // and the seller's own tips are refused with a toast before payment.
                if (BaseApplication.getKey() == null || "".equals(BaseApplication.getKey())) {
                    startActivityForResult(new Intent(mActivity, LoginActivity.class), BUY_CODE);
                } else {
                    if ("1".equals(data.getIs_delist())) {
                        ShowToast("股友大人，该锦囊已停牌，暂时无法购买", Toast.LENGTH_SHORT);
                        return;
                    }
                    if (BaseApplication.getMember_id() == seller_id) {
                        ShowToast("您不能订阅自己的锦囊", Toast.LENGTH_SHORT);
                        return;
                    }
                    doBuyAction(data);
                }
            }

            @Override
            public void onClick1(View view, MasterCenterTips.MasterEntity data) {
                if (data != null) {
                    startActivity(new Intent(MasterDetailActivity.this, TipDetailActivity.class).putExtra("id", data.getJn_id()));
                }
            }

            @Override
            public void onClick2(View view, MasterCenterTips.MasterEntity data) {

            }
        });
        masterTipsAdapter.setData(masterTipEntities);
    }

    /**
     * 达人学堂
     */
    private void masterSchool() {
        // The school adapter is built on mDataList, which masterSchool(boolean) fills.
        schoolListAdapter = new SchoolListAdapter(mActivity, mDataList);
    }

    /**
     * Opens payment for a tip as commodity type 3. The name and icon come from the tip's common
     * type. If that type is not found, nothing opens.
     */
    private void doBuyAction(MasterCenterTips.MasterEntity model) {
        if (model == null)
            return;
        Intent intent;
        CommonType.CommonTypeBean bean = CommonTypeUtils.getInstance().selectCommonTypeBean(model.getType(), CommonTypeUtils.Type.Tip);
        if (bean == null)
            return;
        intent = new Intent(mActivity, PayActivity.class);
        intent.putExtra("PARAM_COMMODITY_TYPE_NAME", bean.getType_name());
        intent.putExtra("PARAM_COMMODITY_TYPE_IMAGE", bean.getType_parent_icon());
        intent.putExtra("PARAM_OBJECT_ID", model.getJn_id());
        intent.putExtra("PARAM_COMMODITY_TYPE", 3);
        startActivity(intent);

    }

    //股池购买
    private void userBuyStock(StockPool.Entity entity) {
        if (entity == null)
            return;
        Intent intent;
        if (BaseApplication.getMember_id() == entity.getSeller_id()) {
            ShowToast("您不能订阅自己的股池", Toast.LENGTH_SHORT);
            return;
        }
        CommonType.CommonTypeBean bean = CommonTypeUtils.getInstance().selectCommonTypeBean(entity.getType(), CommonTypeUtils.Type.Combine);
        if (bean == null)
            return;
        intent = new Intent(mActivity, PayActivity.class);
        intent.putExtra("PARAM_COMMODITY_TYPE_NAME", entity.getTitle());
        intent.putExtra("PARAM_COMMODITY_TYPE_IMAGE", bean.getType_parent_icon());
        intent.putExtra("PARAM_OBJECT_ID", entity.getCombine_id());
        intent.putExtra("PARAM_COMMODITY_TYPE", 9);
        startActivity(intent);

    }

    //股池偷看购买
    private void peepStock(StockPool.Entity entity) {
        // Same payment as userBuyStock but with PARAM_PART_BUY set. The common type is optional
        // here, so a missing one only drops the image.
        if (entity == null)
            return;
        Intent intent;
        CommonType.CommonTypeBean bean = CommonTypeUtils.getInstance().selectCommonTypeBean(entity.getType(), CommonTypeUtils.Type.Combine);

        intent = new Intent(mActivity, PayActivity.class);
        intent.putExtra("PARAM_COMMODITY_TYPE_NAME", entity.getTitle());
        if (bean != null) {
            intent.putExtra("PARAM_COMMODITY_TYPE_IMAGE", bean.getType_parent_icon());
        }
        intent.putExtra("PARAM_OBJECT_ID", entity.getCombine_id());
        intent.putExtra("PARAM_COMMODITY_TYPE", 9);
        intent.putExtra("PARAM_PART_BUY", true);
        startActivity(intent);
    }


    /**
     * Loads one page of reports. A refresh shows the dialog and clears the list before adding.
     * Load-more keeps the rows and appends.
     */
    private void masterBullData(final boolean isRefresh) {
        if (isRefresh) {
            showLoadingDialog();
        }
        BaseApplication.liteHttp.executeAsync(new getMasterdetailBullsParam(String.valueOf(seller_id), currentPage, pageSize).setHttpListener(new HttpListener<MasterDetailReport>() {
            @Override
            public void onSuccess(MasterDetailReport masterDetailReport, Response<MasterDetailReport> response) {
                super.onSuccess(masterDetailReport, response);
                loadSuccess = true;
                // A null response shows the empty state and ends loading.
                if (masterDetailReport == null || masterDetailReport.getData() == null) {
                    if (masterInfoHeader != null) {
                        masterInfoHeader.setEmptyData("擒牛秘诀，敬请期待！", reportEntyList.size() < 1, forScrollView);
                    }
                    getDataSuccess();
                    dismissLoadingDialog();
                } else {
                    // Only a code of 1 or more adds the page. A lower code shows a toast and keeps
                    // the old rows, though the empty-state and end-of-list checks still run.
                    if (masterDetailReport.getCode() >= 1) {
                        if (isRefresh) {
                            reportEntyList.clear();
                        }
                        reportEntyList.addAll(masterDetailReport.getData().getList());
                        bullsStockAdapter.notifyDataSetChanged();
                    } else {
                        ShowToast("网络错误!", Toast.LENGTH_SHORT);
                    }
                    noMoreData(reportEntyList, masterDetailReport.getData().getList());
                    if (masterInfoHeader != null && forScrollView != null ) {
                        masterInfoHeader.setEmptyData("擒牛秘诀，敬请期待！", bullsStockAdapter.getCount() < 1, forScrollView);
                    }
                    getDataSuccess();
                    dismissLoadingDialog();
                }
            }

            @Override
            public void onFailure(HttpException e, Response<MasterDetailReport> response) {
                super.onFailure(e, response);
                loadSuccess = true;
                ShowToast("网络错误!", Toast.LENGTH_SHORT);
                if (masterInfoHeader != null && forScrollView != null ) {
                    masterInfoHeader.setEmptyData("擒牛秘诀，敬请期待！", bullsStockAdapter.getCount() < 1, forScrollView);
                }
                getDataSuccess();
                dismissLoadingDialog();
            }
        }));
    }

    /**
     * Creates the live header, the player helper and the live adapter with its tap, audio and
     * repost callbacks, all before the first live load.
     */
    private void defaultData() {
        masterInfoLiveHeader = new MasterInfoLiveHeader(this);
        mediaPlayerUtil = new MediaPlayerUtil(mActivity);
        liveAdapter = new MasterLiveRoomAdapter(mActivity, new CalneToBaseAdapter.IOnClickLisetner<MasterLive.LiveEntity>() {
            @Override
            public void onClick0(View view, MasterLive.LiveEntity data) {
                // onClick0 opens the live post detail with its policy id and praise count.
                startActivity(new Intent(mActivity, MasterLiveDetailActivity.class).putExtra("PARAM_IS_SHOW_DETAIL", true).putExtra("PARAM_LIVE_ID", data.getPolicy_id()).putExtra("PRISE_NUM", data.getPraise_num()));

            }

            @Override
            public void onClick2(View view, MasterLive.LiveEntity data) {
                if (data == null)
                    return;
                // onClick2 opens whatever the post links to, chosen by object type: 2 and 9 for
                // pools, 3 tip, 4 report, 30 web article, 17 stratagem. Any other type does
                // nothing.
                if (2 == data.getObject_type()) {
                    // For type 2, a combine status of -200 ignores the tap. Status 0 opens one
                    // detail. Any other status opens the second detail, but only when is_pub is 1,
                    // and shows a toast otherwise.
                    if (data.getCombine_status() != -200) {
                        if (data.getCombine_status() == 0) {
                            startActivity(new Intent(mActivity, StockPoolDetailActivity.class).putExtra("combine_id", data.getObject_id() + ""));
                        } else {
                            if (data.getIs_pub() == 1) {
                                startActivity(new Intent(mActivity, StockPoolDetailActivity1.class).putExtra("combine_id", data.getObject_id() + ""));
                            } else {
                                ShowToast("该股池已结束运作", Toast.LENGTH_LONG);
                            }
                        }
                    }
                } else if (data.getObject_type() == 9) { //股池(新)
                    if (data.getCombine_status() == 0) {
                        startActivity(new Intent(mActivity, StockPoolDetailActivityNew.class).putExtra("combine_id", data.getObject_id() + ""));
                    } else {
                        startActivity(new Intent(mActivity, StockPoolDetailActivityNew1.class).putExtra("combine_id", data.getObject_id() + ""));
                    }
                } else if (data.getObject_type() == 3) { //锦囊
                    int id = data.getObject_id();
                    startActivity(new Intent(mActivity, TipDetailActivity.class).putExtra("id", id));
                } else if (data.getObject_type() == 4) { //牛品
                    long bullsId = data.getObject_id();
                    startActivity(new Intent(mActivity, BullsDetailActivity.class).putExtra("PARAM_BULLS_ID", bullsId));
                } else if (data.getObject_type() == 30) {//热点正文
                    startActivity(new Intent(mActivity, OtherServicesActivity.class).putExtra("other_url", data.getArticle_url()).putExtra("other_title","热点正文"));
                } else if (data.getObject_type() == 17) {//股计
                    startActivity(new Intent(mActivity, StockStratagemDetailActivity.class).putExtra("PARAM_MJ_ID", data.getObject_id()));
                }
            }

            @Override
            public void onClick1(View view, MasterLive.LiveEntity data) {

            }
        });
        // Each play request from a row goes to startPlayMusic with that row's progress bar, time
        // label and icon.
        liveAdapter.setMasterLiveMusicListner(new MasterLiveRoomAdapter.MasterLiveMusicListner() {
            @Override
            public void playMusic(String url, ProgressBar bar, TextView textView, ImageView imageView, boolean isPlaying) {
                startPlayMusic(url, bar, textView, imageView);
            }

            @Override
            public void toLiveDetail(MasterLive.LiveEntity entity) {

            }
        });
        liveAdapter.setMasterLiveRoomImpListner(new MasterLiveRoomImpListner() {
            @Override
            public void transpondLiveDetail(MasterLive.LiveEntity entity) {
                super.transpondLiveDetail(entity);
                int id = 0;
                try {
                    // child_policy_id is a String. A null or non-numeric value is caught and the
                    // repost opens live detail id 0.
                    id = Integer.parseInt(entity.getChild_policy_id());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                startActivity(new Intent(MasterDetailActivity.this, MasterLiveDetailActivity.class).putExtra("PARAM_IS_SHOW_DETAIL", true).putExtra("PARAM_LIVE_ID", id));
            }
        });
        liveAdapter.setData(masterLiveList);
        liveAdapter.hideTopShreLin(true);
        liveAdapter.showTopTag(true);
    }

    /**
     * Loads one stratagem page filtered by seller_id. The dialog is shown for load-more as well.
     * flag true clears the list, but only a non-empty page changes it, so an empty page leaves the
     * earlier rows even on refresh.
     */
    private void masterGuji(final boolean flag) {
        showLoadingDialog();
        BaseApplication.liteHttp.executeAsync(new GetStockStratagemListRichParam(currentPage, pageSize, "0", "", "", String.valueOf(seller_id)).setHttpListener(new HttpListener<RequestStockStratagemModel>() {
            @Override
            public void onSuccess(RequestStockStratagemModel res, Response<RequestStockStratagemModel> response) {
                super.onSuccess(res, response);
                loadSuccess = true;
                dismissLoadingDialog();
                // getDataSuccess(true) ends the pull state as soon as any response arrives. The
                // failure path passes false.
                getDataSuccess(true);
                if (res != null) {
                    if (res.getData() != null) {
                        List<StockStratagemItemModel> list = res.getData().getList();
                        if (list != null && list.size() > 0) {
                            if (flag) {
                                stratageList.clear();
                            }
                            stratageList.addAll(list);
                            stratagemAdapter.notifyDataSetChanged();
                        }
                        if (masterInfoHeader != null && forScrollView != null ) {
                            masterInfoHeader.setEmptyData("暂无数据", stratagemAdapter.getCount() < 1, forScrollView);
                        }

                    } else {
                        if (masterInfoHeader != null && forScrollView != null ) {
                            masterInfoHeader.setEmptyData("暂无数据", stratagemAdapter.getCount() < 1, forScrollView);
                        }
                    }
                } else {
                    if (masterInfoHeader != null && forScrollView != null ) {
                        masterInfoHeader.setEmptyData("暂无数据", stratagemAdapter.getCount() < 1, forScrollView);
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, Response<RequestStockStratagemModel> response) {
                super.onFailure(e, response);
                loadSuccess = true;
                dismissLoadingDialog();
                getDataSuccess(false);
                if (masterInfoHeader != null && forScrollView != null ) {
                    masterInfoHeader.setEmptyData("暂无数据", stratagemAdapter.getCount() < 1, forScrollView);
                }
            }
        }));

    }


    // 学堂课程列表
    private void masterSchool(final boolean isRefresh) {
        // isRefresh only decides whether the dialog is shown. Paging is driven by currentPage, and
        // no page size is sent.
        if (isRefresh) {
            showLoadingDialog();
        }
        BaseApplication.liteHttp.executeAsync(new GetMasterVideoListRichParam(String.valueOf(seller_id), currentPage).setHttpListener(new HttpListener<SchoolMasterVideoModel>() {
            @Override
            public void onSuccess(SchoolMasterVideoModel res, Response<SchoolMasterVideoModel> response) {
                super.onSuccess(res, response);
                loadSuccess = true;
                // Only code 1 counts as success. On page 1 a non-empty result replaces the list,
                // updates the empty state and returns early.
                if (res != null && res.getCode() == 1) {
                    if (res.getData() != null && res.getData().getList() != null && res.getData().getList().size() > 0) {
                        List<VideoItemModel> list = res.getData().getList();
                        // Page 1 replaces the list, so pulling down again cannot duplicate
                        // courses. Later pages append.
                        if (currentPage == 1) {
                            mDataList.clear();    //清空集合
                            mDataList.addAll(list);
                            schoolListAdapter.notifyDataSetChanged();
                            if (masterInfoHeader != null && forScrollView != null ) {
                                masterInfoHeader.setEmptyData("老师还没发布课程！", schoolListAdapter.getCount() < 1, forScrollView);
                            }
                            dismissLoadingDialog();
                            getDataSuccess(true);
                            return;
                        } else {
                            if (list != null && list.size() > 0) {
                                mDataList.addAll(list);
                                schoolListAdapter.notifyDataSetChanged();
                            }
                            if (masterInfoHeader != null && forScrollView != null ) {
                                masterInfoHeader.setEmptyData("老师还没发布课程！", schoolListAdapter.getCount() < 1, forScrollView);
                            }
                        }
                    } else {
                        if (masterInfoHeader != null && forScrollView != null ) {
                            masterInfoHeader.setEmptyData("老师还没发布课程！", mDataList.size() < 1, forScrollView);
                        }
                    }
                } else {
                    if (masterInfoHeader != null && forScrollView != null ) {
                        masterInfoHeader.setEmptyData("老师还没发布课程！", mDataList.size() < 1, forScrollView);
                    }
                }
                getDataSuccess(true);
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(HttpException e, Response<SchoolMasterVideoModel> response) {
                super.onFailure(e, response);
                loadSuccess = true;
                dismissLoadingDialog();
                getDataSuccess(false);
                if (masterInfoHeader != null && forScrollView != null ) {
                    masterInfoHeader.setEmptyData("老师还没发布课程！", mDataList.size() < 1, forScrollView);
                }
            }
        }));
    }

    MediaPlayerUtil mediaPlayerUtil;
    private boolean isFirstPlay = true;


    /**
     * The listener is replaced on every play, so progress and state always go to the views of the
     * row tapped last. The first call prepares the url, and later calls start it directly.
     */
    private void startPlayMusic(String url, ProgressBar bar, TextView textView, ImageView imageView) {
        if (null == mediaPlayerUtil)
            return;
        mediaPlayerUtil.setPlayProgressListner(new MediaPlayerUtil.PlayProgressListner() {
            @Override
            public void playStart() {
                // A running animation is stopped before its drawable is replaced, so the old
                // frames stop advancing.
                if (imageView.getDrawable() instanceof AnimationDrawable) {
                    AnimationDrawable drawable = (AnimationDrawable) imageView.getDrawable();
                    if (drawable != null) {
                        drawable.stop();
                    }
                }
                imageView.setImageResource(R.drawable.pro_loading_frame);
                // The cast relies on pro_loading_frame being an animation drawable. The loading
                // frames run until playPause or playEnd resets the icon.
                AnimationDrawable drawable = (AnimationDrawable) imageView.getDrawable();
                if (drawable != null) {
                    drawable.start();
                }
            }

            @Override
            public void playProgress(int progress, int total) {
                // The maximum is set before the progress, so a new total is in place before the
                // position is applied to it.
                bar.setMax(total);
                bar.setProgress(progress);
            }

            @Override
            public void playTime(int time) {
                textView.setText(TimeUtil.getTimeStr(time, "mm:ss"));
                textView.setTextColor(getResources().getColor(R.color.red));
            }

            @Override
            public void playNewVoice() {
            }

            @Override
            public void playPause() {
                if (BaseApplication.mediaPlayer != null) {
                    // On pause the label shows the full duration again and loses the red playing
                    // color.
                    textView.setText(TimeUtil.getTimeStr(BaseApplication.mediaPlayer.getDuration(), "mm:ss"));
                    textView.setTextColor(getResources().getColor(R.color.text_third_title));
                }

                // The loading frame is put back if needed so the cast below cannot fail. The
                // animation is then stopped before the static playing icon replaces it.
                if (!(imageView.getDrawable() instanceof AnimationDrawable)) {
                    imageView.setImageResource(R.drawable.pro_loading_frame);
                }
                AnimationDrawable drawable = (AnimationDrawable) imageView.getDrawable();
                if (drawable != null) {
                    drawable.stop();
                }
                imageView.setImageResource(R.mipmap.sound_playing);
            }

            @Override
            public void playEnd(boolean flag) {
                if (BaseApplication.mediaPlayer != null) {
                    textView.setText(TimeUtil.getTimeStr(BaseApplication.mediaPlayer.getDuration(), "mm:ss"));
                    textView.setTextColor(getResources().getColor(R.color.text_third_title));
                    bar.setProgress(0);
                }
                if (!(imageView.getDrawable() instanceof AnimationDrawable)) {
                    imageView.setImageResource(R.drawable.pro_loading_frame);
                }
                AnimationDrawable drawable = (AnimationDrawable) imageView.getDrawable();
                if (drawable != null) {
                    // flag true leaves the frames running. Only false stops them and shows the
                    // default sound icon.
                    if (!flag) {
                        drawable.stop();
                        imageView.setImageResource(R.mipmap.sound_default);
                    }
                }
            }

            @Override
            public void playError(String error) {
            }
        });
        // isFirstPlay belongs to the activity, so only the first clip played on this screen is
        // prepared. All later clips use startMusic.
        if (isFirstPlay) {
            mediaPlayerUtil.prepareMusic(url);
            isFirstPlay = false;
        } else {
            mediaPlayerUtil.startMusic(url);
        }
    }

    //分页加载更多，请求回来判断是否加载到没有更多了
    private void noMoreData(List list, ArrayList getList) {
        // Shows the end-of-list toast once when rows already exist and the new page is empty or
        // null. With 15 rows and an empty page 2 it shows. With no rows and an empty page it stays
        // silent, and the empty-state view covers that case.
        if (list.size() > 0 && (getList == null || getList.size() < 1)) {
            showToastOnce("暂无更多数据");
        }
    }

    /**
     * Dropping the listener after pausing stops later player events from updating a row.
     */
    private void pauseMusic() {
        mediaPlayerUtil.pauseMusic();
        mediaPlayerUtil.setPlayProgressListner(null);
    }


    private void destoryMusic() {
        mediaPlayerUtil.destoryMusic();
    }


    //股票池订阅/偷看确认提示
    private void stockPoolAffirm(StockPool.Entity entity, int type) {
        // type 1 confirms a subscription and type 2 a peep. Any other type returns at once. Each
        // type sets its own button text, price prefix and color, and refuses the viewer's own pool
        // before anything is requested.
        String rightText;
        String priceText;
        int rightTextColor;
        if (type == 2) {
            rightText = "立即偷看";
            priceText = "偷看价￥";
            rightTextColor = R.color.blue_lighter;
            if (BaseApplication.getMember_id() == entity.getSeller_id()) {
                ShowToast("您不能偷看自己的股池", Toast.LENGTH_SHORT);
                return;

            }
        } else if (type == 1) {
            rightText = "立即订阅";
            priceText = "订阅价￥";
            rightTextColor = R.color.red_search;
            if (BaseApplication.getMember_id() == entity.getSeller_id()) {
                ShowToast("您不能订阅自己的股池", Toast.LENGTH_SHORT);
                return;

            }
        } else {
            return;
        }
        showLoadingDialog();
       // Asks the server for the confirmation text and price of this pool and action. The dialog
       // stays up until the response or the cancel button.
       BaseApplication.liteHttp.executeAsync(new StockPoolAffirm(entity.getCombine_id(), type).setHttpListener(new HttpListener<StockPoolAffirmModel>() {
            @Override
            public void onSuccess(StockPoolAffirmModel res, Response<StockPoolAffirmModel> response) {
                super.onSuccess(res, response);
                if (res != null) {
                    if (res.getCode() == 1) {
                        SpannableStringBuilder textIntro = new SpannableStringBuilder(res.getData().getText() + "\n\n");
                        SpannableStringBuilder textPrice = SpannableStringUtils.setTextColor(priceText + res.getData().getPrice(), getResources().getColor(R.color.red_search));
                        // When the returned data type is not 2, the user confirms in a dialog that
                        // shows the text and a red price. When it is 2, the peep or buy goes on at
                        // once.
                        if (res.getData().getType() != 2) {
                            BaseDialog baseDialog = new BaseDialog(mActivity);
                            baseDialog.settitle("").setmessage(textIntro.append(textPrice)).setleftbtntext("取消").setleftbtntextColor(getResources().getColor(R.color._969696)).setMessageGravity(Gravity.CENTER).setLeftonclick(new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dismissLoadingDialog();
                                }
                            }).setrightbtntext(rightText).setrightbtntextColor(mActivity.getResources().getColor(rightTextColor)).setRightonclick(new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // type and entity are read from the enclosing call, so the
                                    // confirm button goes on with the same pool and action the
                                    // dialog was built for.
                                    if (type == 2) {
                                        peepStock(entity);
                                    } else {
                                        userBuyStock(entity);
                                    }

                                }
                            });
                            baseDialog.show();
                        } else {
                            if (type == 2) {
                                peepStock(entity);
                            } else {
                                userBuyStock(entity);
                            }
                        }

                    } else {
                        ShowToast("数据错误!", Toast.LENGTH_SHORT);
                    }
                }
                // Runs for a null body and any code, so the loading dialog closes even when no
                // dialog or toast is shown.
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(HttpException e, Response<StockPoolAffirmModel> response) {
                super.onFailure(e, response);
                dismissLoadingDialog();
            }
        }));
    }

    /**
     * Loads one page of this seller's answered questions. It follows the report loader: refresh
     * clears, a code of 1 or more adds the page, then the end-of-list and empty-state checks run.
     */
    public void masterFAQData(final boolean isRefresh) {
        if (isRefresh) {
            showLoadingDialog();
        }

        BaseApplication.liteHttp.executeAsync(new StockFaqParam(String.valueOf(seller_id), String.valueOf(currentPage), String.valueOf(pageSize)).setHttpListener(new HttpListener<StockFAQ>() {
            @Override
            public void onSuccess(StockFAQ stock, Response<StockFAQ> response) {
                super.onSuccess(stock, response);
                loadSuccess = true;
                if (stock == null || stock.getData() == null) {
                    if (masterInfoHeader != null && forScrollView != null ) {
                        masterInfoHeader.setEmptyData("答疑解惑，让您问出金股来！", stockEntityList.size() < 1, forScrollView);
                    }
                    dismissLoadingDialog();
                    getDataSuccess();
                } else {
                    if (stock.getCode() >= 1) {
                        if (isRefresh) {
                            stockEntityList.clear();
                        }
                        stockEntityList.addAll(stock.getData().getList());
                        stockFAQAdapter.notifyDataSetChanged();
                    } else {
                        ShowToast("数据错误", Toast.LENGTH_SHORT);
                        if (masterInfoHeader != null && forScrollView != null ) {
                            masterInfoHeader.setEmptyData("答疑解惑，让您问出金股来！", stockEntityList.size() < 1, forScrollView);
                        }
                    }
                    noMoreData(stockEntityList, stock.getData().getList());
                    if (masterInfoHeader != null && forScrollView != null ) {
                        masterInfoHeader.setEmptyData("答疑解惑，让您问出金股来！", stockFAQAdapter.getCount() < 1, forScrollView);
                    }
                    getDataSuccess();
                    dismissLoadingDialog();
                }
            }

            @Override
            public void onFailure(HttpException e, Response<StockFAQ> response) {
                super.onFailure(e, response);
                loadSuccess = true;
                ShowToast("网络错误!", Toast.LENGTH_SHORT);
                getDataSuccess();
                if (masterInfoHeader != null && forScrollView != null ) {
                    masterInfoHeader.setEmptyData("答疑解惑，让您问出金股来！", stockFAQAdapter.getCount() < 1, forScrollView);
                }
                dismissLoadingDialog();
            }
        }));
    }

    //锦囊
    private void masterTipData(final boolean isRefresh) {
        if (isRefresh) {
            showLoadingDialog();
        }
       // A tip page counts only with code exactly 1. Other codes show a toast and keep the rows
       // already loaded.
       BaseApplication.liteHttp.executeAsync(new GetMasterTipsRichParam(seller_id, currentPage, pageSize).setHttpListener(new HttpListener<MasterCenterTips>() {
            @Override
            public void onSuccess(MasterCenterTips masterCenterTips, Response<MasterCenterTips> response) {
                super.onSuccess(masterCenterTips, response);
                loadSuccess = true;
                if (masterCenterTips == null || masterCenterTips.getData() == null) {
                    if (masterInfoHeader != null && forScrollView != null ) {
                        masterInfoHeader.setEmptyData("锦囊妙计，敬请期待！", masterTipsAdapter.getCount() < 1, forScrollView);
                    }
                    getDataSuccess();
                    dismissLoadingDialog();
                } else {
                    if (masterCenterTips.getCode() == 1) {
                        if (isRefresh) {
                            masterTipEntities.clear();
                        }
                        masterTipEntities.addAll(masterCenterTips.getData().getList());
                        masterTipsAdapter.notifyDataSetChanged();
                    } else {
                        ShowToast("数据错误", Toast.LENGTH_SHORT);
                    }
                    noMoreData(masterTipEntities, masterCenterTips.getData().getList());

                    if (masterInfoHeader != null && forScrollView != null ) {
                        masterInfoHeader.setEmptyData("锦囊妙计，敬请期待！", masterTipsAdapter.getCount() < 1, forScrollView);
                    }
                    getDataSuccess();
                    dismissLoadingDialog();
                }
            }

            @Override
            public void onFailure(HttpException e, Response<MasterCenterTips> response) {
                super.onFailure(e, response);
                loadSuccess = true;
                ShowToast("数据错误", Toast.LENGTH_SHORT);
                getDataSuccess();
                if (masterInfoHeader != null && forScrollView != null ) {
                    masterInfoHeader.setEmptyData("锦囊妙计，敬请期待！", masterTipsAdapter.getCount() < 1, forScrollView);
                }
                dismissLoadingDialog();
            }
        }));
    }


    //股票池
    private void stockPoolDate(final boolean fresh) {
        // Loads one page of the seller's pools. After every result with data, the pool header's
        // graph is shown only when the adapter has at least one row, and its line chart is
        // refreshed.
        if (fresh) {
            showLoadingDialog();
        }
        BaseApplication.liteHttp.executeAsync(new MasterDetailCombineParam(String.valueOf(seller_id), currentPage).setHttpListener(new HttpListener<StockPool>() {
            @Override
            public void onSuccess(StockPool pool, Response<StockPool> response) {
                super.onSuccess(pool, response);
                loadSuccess = true;
                if (pool == null || pool.getData() == null || pool.getData().getList() == null) {
                    if (masterInfoHeader != null && forScrollView != null ) {
                        masterInfoHeader.setEmptyData("买卖指导，敬请期待！", masterStockPoolAdapter.getCount() < 1, forScrollView);
                    }
                    // A null body, data or list still updates the graph, hiding it when no pools
                    // were loaded earlier.
                    masterInfoPoolHeader.showGraph(masterStockPoolAdapter.getCount() >= 1);
                    dismissLoadingDialog();
                    getDataSuccess();
                } else {
                    if (pool.getCode() >= 1) {
                        if (fresh) {
                            masterPoolList.clear();
                        }
                        masterPoolList.addAll(pool.getData().getList());
                        masterStockPoolAdapter.notifyDataSetChanged();

                    } else {
                        ShowToast("数据错误", Toast.LENGTH_SHORT);
                        if (masterInfoHeader != null && forScrollView != null ) {
                            masterInfoHeader.setEmptyData("买卖指导，敬请期待！", masterStockPoolAdapter.getCount() < 1, forScrollView);
                        }
                        masterInfoPoolHeader.showGraph(masterStockPoolAdapter.getCount() >= 1);
                    }

                    if (masterInfoHeader != null && forScrollView != null ) {
                        masterInfoHeader.setEmptyData("买卖指导，敬请期待！", masterStockPoolAdapter.getCount() < 1, forScrollView);
                    }
                    masterInfoPoolHeader.showGraph(masterStockPoolAdapter.getCount() >= 1);
                    noMoreData(masterPoolList, pool.getData().getList());
                    getDataSuccess();
                    if (masterInfoPoolHeader != null)
                        masterInfoPoolHeader.notifiyLineChart();
                    dismissLoadingDialog();
                }
            }

            @Override
            public void onFailure(HttpException e, Response<StockPool> response) {
                super.onFailure(e, response);
                loadSuccess = true;
                ShowToast("数据错误", Toast.LENGTH_SHORT);
                getDataSuccess();
                dismissLoadingDialog();
            }
        }));
    }

    //策略直播
    private void masterLiveData(final boolean fresh) {
        // Loads one page of live posts. The live header stays only while the adapter has rows, and
        // is removed after any result that leaves it empty.
        if (fresh) {
            showLoadingDialog();
        }
        BaseApplication.liteHttp.executeAsync(new GetLiveParam(seller_id, 0, 0, currentPage, pageSize).setHttpListener(new HttpListener<MasterLive>() {
            @Override
            public void onSuccess(MasterLive res, Response<MasterLive> response) {
                super.onSuccess(res, response);
                loadSuccess = true;
                if (res == null || res.getData() == null || res.getData().getPolicy_list() == null) {
                    if (masterInfoHeader != null && forScrollView != null ) {
                        masterInfoHeader.setEmptyData("策略直播，敬请期待！", liveAdapter.getCount() < 1, forScrollView);
                    }
                    if (forScrollView != null && masterInfoLiveHeader != null && liveAdapter.getCount() < 1) {
                        forScrollView.removeHeaderView(masterInfoLiveHeader);
                    }
                    dismissLoadingDialog();
                    getDataSuccess();
                } else {
                    // A policy status of 0 shows the closed message as the empty state and returns
                    // before the list is touched, so the page is not added even when the list is
                    // non-empty.
                    if (res.getData().getPolicy_status() == 0) {  //直播已关闭
                        if (masterInfoHeader != null && forScrollView != null ) {
                            masterInfoHeader.setEmptyData("直播间已关闭，暂时无法查看", true, forScrollView);
                        }
                        if (forScrollView != null && masterInfoLiveHeader != null && liveAdapter.getCount() < 1) {
                            forScrollView.removeHeaderView(masterInfoLiveHeader);
                        }
                        dismissLoadingDialog();
                        getDataSuccess();
                        return;
                    }
                    if (res.getCode() == 1) {
                        if (fresh) {
                            masterLiveList.clear();
                        }

                        masterLiveList.addAll(res.getData().getPolicy_list());
                        liveAdapter.notifyDataSetChanged();
                    } else {
                        ShowToast("数据错误", Toast.LENGTH_SHORT);
                    }

                    noMoreData(masterLiveList, res.getData().getPolicy_list());
                    if (masterInfoHeader != null && forScrollView != null ) {
                        masterInfoHeader.setEmptyData("策略直播，敬请期待！", liveAdapter.getCount() < 1, forScrollView);
                    }

                    // The live header takes its point value from each successful response.
                    if (masterInfoLiveHeader != null)
                        masterInfoLiveHeader.setLivePoint(res.getData().getPoint());

                    if (forScrollView != null && masterInfoLiveHeader != null && liveAdapter.getCount() < 1) {
                        forScrollView.removeHeaderView(masterInfoLiveHeader);
                    }
                    getDataSuccess();
                    dismissLoadingDialog();
                }
            }

            @Override
            public void onFailure(HttpException e, Response<MasterLive> response) {
                super.onFailure(e, response);
                loadSuccess = true;
                ShowToast("数据错误", Toast.LENGTH_SHORT);
                getDataSuccess();
                if (masterInfoHeader != null && forScrollView != null ) {
                    masterInfoHeader.setEmptyData("策略直播，敬请期待！", liveAdapter.getCount() < 1, forScrollView);
                }
                if (forScrollView != null && masterInfoLiveHeader != null && liveAdapter.getCount() < 1) {
                    forScrollView.removeHeaderView(masterInfoLiveHeader);
                }
                dismissLoadingDialog();
            }
        }));
    }

    /**
     * 结束刷新
     */
    private void getDataSuccess() {
        // Ends both the pull and the load-more indicators with result 0. The boolean version below
        // passes 1 when flag is false.
        if (stockDetailRefreshLayout != null) {
            stockDetailRefreshLayout.refreshFinish(0);
            stockDetailRefreshLayout.loadmoreFinish(0);
        }
    }

    private void getDataSuccess(boolean flag) {
        if (stockDetailRefreshLayout != null) {
            stockDetailRefreshLayout.refreshFinish(flag ? 0 : 1);
            stockDetailRefreshLayout.loadmoreFinish(flag ? 0 : 1);
        }
    }

    /**
     * Subscribes to a pool and, on a code of 1 or more, marks the row bought with permission 1 in
     * place, so the adapter redraws it without a reload. A null body does nothing.
     */
    private void userSubscibeStock(final StockPool.Entity entity) {
        String combineId = String.valueOf(entity.getCombine_id());
        if (TextUtils.isEmpty(combineId))
            return;
        if (TextUtils.isEmpty(BaseApplication.getKey()))
            return;
        if (BaseApplication.getMember_id() == entity.getSeller_id()) {
            ShowToast("您不能订阅自己的股池", Toast.LENGTH_SHORT);
            return;
        }
        BaseApplication.liteHttp.executeAsync(new SubscibeStockparam(combineId).setHttpListener(new HttpListener<ApiModel>() {
            @Override
            public void onSuccess(ApiModel apiModel, Response<ApiModel> response) {
                super.onSuccess(apiModel, response);
                if (apiModel == null)
                    return;
                if (apiModel.getCode() >= 1) {
                    entity.setIs_buy(true);
                    entity.setPermissions(1);
                    masterStockPoolAdapter.notifyDataSetChanged();
                    ShowToast("订阅成功", Toast.LENGTH_SHORT);

                }
            }
        }));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are ignored. Each request code resumes the action that
        // asked for login: the paid question, a pool buy, a subscription or a peep, using the
        // profile or the stored stockEntity.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_LOGIN_CODE:
                    if (masterInfo == null || masterInfo.getData() == null) {
                        return;
                    } else {
                        startActivity(new Intent(MasterDetailActivity.this, PaidQuestionActivity.class)
                                .putExtra("mastertype", masterInfo.getData().getSeller_type())
                                .putExtra("masterId", String.valueOf(seller_id))
                                .putExtra("masterName", masterInfo.getData().getSeller_name()));
                    }
                    break;
                case BUY_STOCK:
                    // The same split as the buy button: status 0 goes straight to payment, any
                    // other status goes through the subscribe confirmation.
                    if (stockEntity.getStatus() == 0) {
                        userBuyStock(stockEntity);
                    } else
                        stockPoolAffirm(stockEntity, 1);
                    break;
                case SUBSCIBE:
                    if (stockEntity.getSeller_id() == BaseApplication.getMember_id()) {
                        ShowToast("您不能订阅自己的股池", Toast.LENGTH_SHORT);
                        return;

                    }
                    userSubscibeStock(stockEntity);
                    break;
                case PEEP_STOCK:

                    stockPoolAffirm(stockEntity, 2);
                    break;
            }
        }
        // LOGIN comes from the base activity. The pending stratagem payment starts at most once,
        // since both fields are cleared after the launch, and the self-subscribe check is repeated
        // for the account that just logged in.
        if (requestCode == LOGIN && resultCode == RESULT_OK) {
            if (mIntent != null) {
                if (mMasterInfo != null) {
                    if (mMasterInfo.getMember_id() == BaseApplication.getMember_id()) {
                        ShowToast("您不能订阅自己的股计");
                        return;
                    }
                }
                startActivity(mIntent);
                mIntent = null;
                mMasterInfo = null;
            }
        }
    }
}
