/*
 * Turns a server list of content blocks into ListView rows: getView reads each block's
 * content_type, inflates that type's layout or reuses the holder kept in the view tag, re-parses
 * the row's slice of the raw JSON with Gson and calls a bindDataN method. Most holders carry
 * hasData, so each is filled once until something such as a timer reply or setCanRefresh clears
 * it. Several binders start repeating refresh timers, gated by isStop and cancelled by stopTimer.
 * Actions needing a login store the pending bean and holder, open LoginActivity for a result, and
 * public methods like refreshNewPool or doAction17 read them to finish.
 */
package com.calneto.mobile.activity.adapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseAdSystemActivity;
import com.calneto.mobile.model.BannerModule;
import com.calneto.mobile.model.BullSeriesModule;
import com.calneto.mobile.model.CommonADsystemModule;
import com.calneto.mobile.model.DataSeriesModule;
import com.calneto.mobile.model.FreeAskModule;
import com.calneto.mobile.model.Home11Module;
import com.calneto.mobile.model.Home46Module;
import com.calneto.mobile.model.Home47Module;
import com.calneto.mobile.model.Home49Module;
import com.calneto.mobile.model.Home53Module;
import com.calneto.mobile.model.Home58Module;
import com.calneto.mobile.model.HomeHotLiveModule;
import com.calneto.mobile.model.HomeHotModule;
import com.calneto.mobile.model.HomePlanModule;
import com.calneto.mobile.model.HotTipData;
import com.calneto.mobile.model.LiveModule;
import com.calneto.mobile.model.MasterBuyingModule;
import com.calneto.mobile.model.MasterHandleModule;
import com.calneto.mobile.model.MasterTipModule;
import com.calneto.mobile.model.PloyBrandModule;
import com.calneto.mobile.model.PloyLiveModule;
import com.calneto.mobile.model.PloyPlanModule;
import com.calneto.mobile.model.PloyPoolModule;
import com.calneto.mobile.model.ReportModule;
import com.calneto.mobile.model.SchoolChannelModule;
import com.calneto.mobile.model.SchoolProgramModule;
import com.calneto.mobile.model.StockBestModule;
import com.calneto.mobile.model.StockIndexModule;
import com.calneto.mobile.model.StockPool;
import com.calneto.mobile.model.bulls.ReportListItemBean;
import com.calneto.mobile.model.stock.HomeMenuTwoModule;
import com.calneto.mobile.model.stratagem.StockStratagemItemModel;
import com.calneto.mobile.view.CarouselViewPager;
import com.calneto.mobile.view.GridViewForScrollView;
import com.calneto.mobile.view.ListViewForScrollView;
import com.calneto.mobile.view.ThreeDImagePagerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import org.json.JSONException;
import org.json.JSONObject;
import android.content.Intent;
import android.widget.AdapterView;
import com.litesuits.android.async.TaskExecutor;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.activity.ErrorActivity;
import com.calneto.mobile.activity.LoginActivity;
import com.calneto.mobile.activity.MasterDetailActivity;
import com.calneto.mobile.activity.MasterInfoErrorActivity;
import com.calneto.mobile.activity.MasterPoolIntroductionActivity;
import com.calneto.mobile.activity.PlanDetailActivity;
import com.calneto.mobile.activity.SecretActivity;
import com.calneto.mobile.activity.StockDetailActivity;
import com.calneto.mobile.activity.StockIndexActivity;
import com.calneto.mobile.activity.StockPoolActivity;
import com.calneto.mobile.activity.StockPoolDetailActivity;
import com.calneto.mobile.activity.StockPoolDetailActivity1;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.CommonType;
import com.calneto.mobile.model.Stock;
import com.calneto.mobile.model.StockForHorizontal;
import com.calneto.mobile.model.base.BaseADModel;
import com.calneto.mobile.model.stock.IndexList;
import com.calneto.mobile.net.request.stock.GetCNIndexListRichParam;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.ListScrollUtil;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.view.StockCycleView;
import com.umeng.analytics.MobclickAgent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import com.makeramen.roundedimageview.RoundedImageView;
import com.calneto.mobile.activity.HotTipsActivity;
import com.calneto.mobile.activity.StockBoardHomeTabActivity;
import com.calneto.mobile.activity.StockListInBoardActivity;
import com.calneto.mobile.activity.TipDetailActivity;
import com.calneto.mobile.model.StockBoardModule;
import com.calneto.mobile.model.stock.BoardBrandList;
import com.calneto.mobile.net.request.stock.GetCNBoardBrandRichParam;
import com.calneto.mobile.utils.GradientDrawableUtils;
import org.afinal.simplecache.ACache;
import android.widget.ListView;
import android.widget.Toast;
import com.calneto.mobile.activity.H5DetailActivity;
import com.calneto.mobile.activity.MasterListActivity;
import com.calneto.mobile.activity.MasterLiveActivity;
import com.calneto.mobile.activity.MasterLiveRoomActivity;
import com.calneto.mobile.activity.PayActivity;
import com.calneto.mobile.activity.SchoolAdSystemActivity;
import com.calneto.mobile.enu.FavoriteType;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.net.request.common.GetADSystemRichParam;
import com.calneto.mobile.net.request.menber.PostFavoriteRichParam;
import com.calneto.mobile.utils.ActivityJumpUtils;
import com.calneto.mobile.utils.PxUtil;
import com.calneto.mobile.view.HotImgBanner2;
import java.util.HashMap;
import com.calneto.mobile.activity.HotActivity;
import com.calneto.mobile.activity.LoadingTypeActivity;
import com.calneto.mobile.activity.SchoolCommonActivity;
import com.calneto.mobile.model.stock.StockBaseData;
import com.calneto.mobile.net.request.stock.GetStockBaseDataRichParam;
import java.util.TimerTask;
import com.calneto.mobile.activity.AskActivity;
import com.calneto.mobile.activity.AskQuestionListActivity;
import com.calneto.mobile.activity.OtherServicesActivity;
import com.calneto.mobile.model.AskHotModel;
import android.text.Html;
import com.calneto.mobile.activity.BullsDetailActivity;
import com.calneto.mobile.activity.BullsListActivity;
import com.calneto.mobile.activity.DataSeriesHomeActivity;
import com.calneto.mobile.activity.LoadingTypeActivityNew;
import com.calneto.mobile.activity.StockPoolActivityNew;
import com.calneto.mobile.activity.StockPoolDetailActivityNew;
import com.calneto.mobile.activity.StockPoolDetailActivityNew1;
import com.calneto.mobile.utils.TimeUtil;
import com.calneto.mobile.view.CircleImageView;
import com.calneto.mobile.activity.BullSeriesHomeActivity;
import java.util.Map;
import com.calneto.mobile.activity.MasterHotStockActivity;
import com.calneto.mobile.activity.StockStratagemDetailActivity;
import com.calneto.mobile.activity.StockStratagemListActivity;
import com.calneto.mobile.view.GalleryTransformer;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import com.calneto.mobile.model.StockPoolAffirmModel;
import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.net.request.pool.StockPoolAffirm;
import com.calneto.mobile.net.request.pool.SubscibeStockparam;
import com.calneto.mobile.utils.SpannableStringUtils;
import com.calneto.mobile.view.BaseDialog;
import org.json.JSONArray;
import com.calneto.mobile.utils.SharedPreferenceUtil;
import android.content.Context;
import android.os.Message;
import com.calneto.mobile.view.HomeTextRotateAnimation;

/**
 * getItem returns null and getItemId returns 0, so the list is driven only by getCount,
 * getItemViewType and getView, and rows can only be told apart by their position.
 */
public class AdSystemAdapter extends BaseAdapter {

    /**
     * Holder for type 54 rows; bindData54 builds a new adapter on the first bind, and hasData then
     * keeps later getView calls on the same row view from binding again.
     */
    static class HomeViewHolder54 {
        HomeView54Adapter adapter;
        boolean hasData;
        @Bind(R.id.listview)
        ListViewForScrollView listview;

        HomeViewHolder54(View view) {
            // ButterKnife fills every @Bind field of this holder from the row view by id; if the
            // inflated layout lacks one of those ids, ButterKnife throws instead of leaving the
            // field null.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for type 53 rows; bindData53 stores the bound instance in homeViewHolder53 so
     * doAction53_fav can later mark a followed trader in its adapter.
     */
    static class HomeViewHolder53 {
        HomeView53Adapter adapter;
        boolean hasData;
        @Bind(R.id.listview)
        ListViewForScrollView listview;
        @Bind(R.id.summary)
        TextView summary;
        @Bind(R.id.title)
        TextView title;

        HomeViewHolder53(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for type 49 rows: a title over a list whose first row opens a hot-stock page.
     */
    static class HomeViewHolder49 {
        HomeView49Adapter adapter;
        boolean hasData;
        @Bind(R.id.listview)
        ListViewForScrollView listview;
        @Bind(R.id.title)
        TextView title;

        HomeViewHolder49(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for type 47 rows; the more link opens AskActivity through showNoticeDialog.
     */
    static class HomeViewHolder47 {
        HomeView47adapter adapter;
        boolean hasData;
        @Bind(R.id.listview)
        ListViewForScrollView listview;
        @Bind(R.id.more)
        TextView more;
        @Bind(R.id.title)
        TextView title;

        HomeViewHolder47(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for type 46 rows: title and summary, then either the image or the topic line, then a
     * list.
     */
    static class HomeViewHolder46 {
        HomeView46Adapter adapter;
        boolean hasData;
        @Bind(R.id.img)
        ImageView img;
        @Bind(R.id.layout)
        RelativeLayout layout;
        @Bind(R.id.listview)
        ListViewForScrollView listview;
        @Bind(R.id.summary)
        TextView summary;
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.topic)
        TextView topic;

        HomeViewHolder46(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for type 39 rows; bindData39 sets id to the block's content id so a pool action can
     * copy it into poolContentId for refreshNewPool.
     */
    static class HomeViewPoolHandleViewHolder {
        StockPoolByTypeAdapterNew adapter;
        @Bind(R.id.empty)
        TextView empty;
        boolean hasData;
        /**
         * Content id of the bound block, written on every bindData39 call, even one that returns
         * early.
         */
        int id;
        @Bind(R.id.listview)
        ListViewForScrollView listview;
        @Bind(R.id.more)
        TextView more;
        @Bind(R.id.title)
        TextView title;

        HomeViewPoolHandleViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for type 37 rows; its BullsListAdapter is built once, with the first list the holder
     * sees.
     */
    static class HomeViewReportHolder {
        BullsListAdapter adapter;
        boolean hasData;
        @Bind(R.id.listview)
        ListViewForScrollView listview;
        @Bind(R.id.more)
        TextView more;
        @Bind(R.id.title)
        TextView title;

        HomeViewReportHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for type 31 rows: two fixed entries, suffix 0 for the first list item and suffix 1
     * for the second.
     */
    static class HomeViewMenuTowViewHolder {
        @Bind(R.id.des0)
        TextView des0;
        @Bind(R.id.des1)
        TextView des1;
        boolean hasData;
        @Bind(R.id.layout0)
        RelativeLayout layout0;
        @Bind(R.id.layout1)
        RelativeLayout layout1;
        @Bind(R.id.logo0)
        ImageView logo0;
        @Bind(R.id.logo1)
        ImageView logo1;
        @Bind(R.id.title0)
        TextView title0;
        @Bind(R.id.title1)
        TextView title1;

        HomeViewMenuTowViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for type 32 rows, a grid menu whose taps are routed by URL.
     */
    static class HomelBottomMenuViewHolder {
        HomeMenuBottomAdapter adapter;
        @Bind(R.id.gridview)
        GridViewForScrollView gridview;
        boolean hasData;

        HomelBottomMenuViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for type 29 rows, bound by bindData29.
     */
    static class HomeViewFreeAskHolder {
        HomeFreeAskAdapter adapter;
        boolean hasData;
        @Bind(R.id.listview)
        ListViewForScrollView listview;
        @Bind(R.id.more)
        TextView more;
        @Bind(R.id.title)
        TextView title;

        HomeViewFreeAskHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for type 28 rows; bindData28 keeps the last bound instance in
     * homeViewMasterHandleHolder so setCanRefresh can clear its hasData.
     */
    static class HomeViewMasterHandleHolder {
        HomeMasterHandleAdapter adapter;
        boolean hasData;
        @Bind(R.id.listview)
        ListViewForScrollView listview;
        @Bind(R.id.more)
        TextView more;
        @Bind(R.id.title)
        TextView title;

        HomeViewMasterHandleHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for type 50 rows, a carousel pager that bindData50 fills and starts.
     */
    static class HomeViewHolder50 {
        ThreeDImagePagerAdapter adapter;
        boolean hasData;
        @Bind(R.id.viewpager)
        CarouselViewPager viewPager;

        HomeViewHolder50(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for type 21 menus when getView picks the paged layout: a ViewPager of grid pages plus
     * a grid of page dots.
     */
    static class HomeViewlMenuViewHolder {
        /**
         * Content id of the block this holder was built for; getView drops a recycled holder whose
         * id differs, and updateTopMenu requests this id again.
         */
        int contentId;
        @Bind(R.id.gridview)
        GridView gridView;
        boolean hasData;
        IndexPointAdapter2 indexPointAdapter;
        MyViewPagerAdapter viewAdapter;
        @Bind(R.id.view_pager)
        ViewPager viewPager;
        /**
         * The page list handed to MyViewPagerAdapter when it is created; bindData21 clears and
         * refills this same instance, so the pager sees the new pages once notifyDataSetChanged
         * runs.
         */
        ArrayList<GridView> array = new ArrayList<>();
        /**
         * One entry per page, fed to IndexPointAdapter2 to draw the page dots.
         */
        List<Integer> indexList = new ArrayList<>();

        HomeViewlMenuViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for type 40 rows, built as a horizontal strip of two-card rows.
     */
    static class HomeViewMasterBuyingViewHolder {
        @Bind(R.id.content_layout)
        LinearLayout contentLayout;
        @Bind(R.id.empty)
        TextView empty;
        boolean hasData;
        /**
         * Set to the block's content id by bindData40.
         */
        int id;
        @Bind(R.id.more)
        TextView more;
        @Bind(R.id.scroll_view)
        HorizontalScrollView scrollView;
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.title_layout)
        RelativeLayout titleLayout;

        HomeViewMasterBuyingViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for type 58 rows: a horizontal strip of item cards.
     */
    static class HomeView58ViewHolder {
        /**
         * Buy button of the card last tapped, set in the buy click so changeGujiBuyState can hide
         * it.
         */
        private TextView buy;
        @Bind(R.id.content_layout)
        LinearLayout contentLayout;
        boolean hasData;
        int id;
        @Bind(R.id.more)
        TextView more;
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.title_layout)
        RelativeLayout titleLayout;

        HomeView58ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for type 11 rows on pages whose code is empty or lacks celuebao; bindData11_home adds
     * one card per tip to contentLayout.
     */
    static class HomeViewTipsViewHolder {
        @Bind(R.id.content_layout)
        LinearLayout contentLayout;
        boolean hasData;
        int id;
        @Bind(R.id.more)
        TextView more;
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.title_layout)
        RelativeLayout titleLayout;

        HomeViewTipsViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for types 3 and 4; id holds the content id that doBuyPlan, refreshPlan and
     * refreshPlan2 request again.
     */
    static class HomeViewPloyPlanViewHolder {
        NewPlanListAdapter2 adapter;
        @Bind(R.id.empty)
        TextView empty;
        boolean hasData;
        @Bind(R.id.icon)
        ImageView icon;
        int id;
        @Bind(R.id.plan_list)
        ListViewForScrollView planList;
        @Bind(R.id.plan_more)
        RelativeLayout planMore;
        @Bind(R.id.title)
        TextView title;

        HomeViewPloyPlanViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for types 1 and 2: a stock pool list with a see-more bar and an empty text.
     */
    static class HomeViewPloyPoolViewHolder {
        StockPoolByTypeAdapter adapter;
        @Bind(R.id.empty)
        TextView empty;
        boolean hasData;
        @Bind(R.id.icon)
        ImageView icon;
        @Bind(R.id.lool_more)
        RelativeLayout loolMore;
        @Bind(R.id.pool_list)
        ListViewForScrollView poolList;
        @Bind(R.id.title)
        TextView title;

        HomeViewPloyPoolViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Request codes passed to startActivityForResult when a login must come first: BUY_CODE before
     * a tip buy, BUY_STOCK before a pool buy or peek, SUBSTOCK before a pool subscription.
     */
    public static final int BUY_CODE = 1011;
    public static final int BUY_STOCK = 1012;
    public static final int SUBSTOCK = 1013;
    public static final int PEEP = 1014;
    /**
     * Pending pool action recorded before a login: 0 buyPool, 1 stockPoolAffirm(1), 2
     * stockPoolAffirm(2), 3 subscibePool; refreshNewPool runs the matching call and then resets it
     * to -1, meaning none.
     */
    public int poolBuyType = -1;
    /**
     * Host activity; every inflate, startActivity, toast and dialog in this class goes through it,
     * and getView also passes it as the context parameter of the binders.
     */
    private BaseAdSystemActivity mContext;
    /**
     * Parsed block list; its size gives getCount and each entry's content_type gives the row's
     * view type.
     */
    private CommonADsystemModule response;
    /**
     * While true, timer ticks skip their network request; the index timer still lets one stopped
     * tick through per holder by way of isFrist.
     */
    private boolean isStop;
    /**
     * The same reply as response, kept as JSON text; getView takes list element number position
     * from it so each type can be parsed into its own model class.
     */
    private String raw;
    /**
     * Page code from setData; a value containing celuebao changes type 11 rows and the board
     * adapter, and one containing caixuetang changes type 21 menus with two or fewer entries.
     */
    private String pageCode;
    /**
     * Every timer a binder starts, so stopTimer can cancel all of them.
     */
    private ArrayList<Timer> timers;
    /**
     * Every HomeAudiosAdapter built by bindData24, kept so unregisterAudiosReceivers can reach
     * each one.
     */
    private ArrayList<HomeAudiosAdapter> audiosAdapters;
    /**
     * Latest timer of each kind; each is also added to timers, and a later start overwrites the
     * field while the earlier timer stays in the list.
     */
    private Timer boardTimer;
    private Timer indexTimer;
    private Timer liveTimer;
    private Timer stockTimer;
    /**
     * Trader from the last tap in a type 53 list, read by doAction53_fav, also after a login with
     * request code 992.
     */
    private Home53Module.Bean home53Bean;
    /**
     * Item whose buy button was last tapped in a type 58 row, read by doAction58_buy.
     */
    private StockStratagemItemModel home58Bean;
    /**
     * Tip from the last buy tap in bindData11, read by doBuyAction11.
     */
    private HotTipData.HotTipEntity masterTipBean;
    /**
     * Board entry set only when a follow is tapped without a login key, read by doAction17.
     */
    private PloyBrandModule.PloyBrandBean ployBrandBean;
    /**
     * Pool entry of the last subscribe, buy or peek tap; read by subscibePool, buyPool, peepStock,
     * stockPoolAffirm and changeBuyState, and swapped for the fresh entry with the same combine id
     * in refreshNewPool.
     */
    private StockPool.Entity ployPoolBean;
    /**
     * Holder of the last tapped type 58 buy button; changeGujiBuyState hides that button.
     */
    private HomeView58ViewHolder homeView58ViewHolder;
    /**
     * Last bound type 53 holder, whose adapter doAction53_fav updates.
     */
    private HomeViewHolder53 homeViewHolder53;
    /**
     * Last bound type 40 holder; setCanRefresh clears its hasData.
     */
    private HomeViewMasterBuyingViewHolder homeViewMasterBuyingViewHolder;
    /**
     * Last bound type 28 holder; setCanRefresh clears its hasData.
     */
    private HomeViewMasterHandleHolder homeViewMasterHandleHolder;
    /**
     * Last bound type 17 or 18 holder; doAction17 updates its adapter and setCanRefresh clears its
     * hasData.
     */
    private HomeViewPloyBoardsViewHolder homeViewPloyBoardsViewHolder;
    /**
     * Last bound type 3 or 4 holder; its id and adapter serve doBuyPlan, refreshPlan and
     * refreshPlan2, so those must not run before a plan block is bound.
     */
    private HomeViewPloyPlanViewHolder homeViewPloyPlanViewHolder;
    /**
     * Type 1 or 2 holder of the last pool action; doAction1_fav walks its adapter.
     */
    private HomeViewPloyPoolViewHolder homeViewPloyPoolViewHolder;
    /**
     * Adapter of the pool list last acted on, from either bindData1 or bindData39; subscibePool,
     * refreshNewPool and changeBuyState refresh it.
     */
    private CalneToBaseAdapter<StockPool.Entity> poolAdapter;
    /**
     * Content id of the pool block last acted on, which refreshNewPool requests again.
     */
    private int poolContentId;
    /**
     * Last bound type 11 card holder; setCanRefresh clears its hasData.
     */
    private HomeViewTipsViewHolder homeViewTipsViewHolder;
    /**
     * First paged type 21 menu holder; setViewHolder21Update and updateTopMenu act on it.
     */
    private HomeViewlMenuViewHolder viewHolder21;

    /**
     * The timer and audio adapter lists are created here so later code can add to them.
     */
    public AdSystemAdapter(BaseAdSystemActivity context) {
        // Only the activity is stored here; the block data arrives later through setData.
        this.mContext = context;
        timers = new ArrayList<>();
        audiosAdapters = new ArrayList<>();
    }

    /**
     * Replaces the block list, its raw JSON and the page code without notifying the list, so the
     * caller must call notifyDataSetChanged. response and raw must describe the same reply,
     * because getView reads both at the same index.
     */
    public void setData(CommonADsystemModule response, String raw, String pageCode) {
        this.response = response;
        this.raw = raw;
        this.pageCode = pageCode;
    }

    /**
     * Returns the content_type of the block at position, or 0 (the empty layout) when there is no
     * data or the lookup throws, e.g. for a position past the end. Types must stay below the 59
     * that getViewTypeCount declares.
     */
    @Override
    public int getItemViewType(int position) {

        try {
            if (response == null) {
                return 0;
            }
            return ((List<CommonADsystemModule.CommonADsystemBean>)
                    response.getData().getList()).get(position).getContent_type();
        } catch (Exception e) {
            return 0;
        }

    }

    /**
     * Counts blocks; a missing data or list object gives 0 through the catch rather than an
     * exception.
     */
    @Override
    public int getCount() {
        try {
            if (response == null) {
                return 0;
            }
            return response.getData().getList().size();
        } catch (Exception e) {
            return 0;
        }

    }

    /**
     * Builds one row: it gets the type, cuts this position's element out of raw as a JSON string,
     * takes the parsed block for its shared fields, then per type inflates the layout or reuses
     * the convert view's tagged holder and calls the binder. ListView only hands back a convert
     * view of the same type, so each tag cast matches.
     */
    @Override
    public View getView(int position, View view, ViewGroup parent) {

        final int type = getItemViewType(position);
        // A fresh Gson per row; each case parses rawData into the model class it needs.
        Gson gson = new Gson();
        String rawData = null;
        // A malformed raw leaves rawData null; Gson then returns null for it and the following
        // getChild call throws, which the case's try block catches where there is one.
        try {
            rawData = new JSONObject(raw).getJSONObject("data").getJSONArray("list").get(position).toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Title, logo, content id, scale and the other shared fields come from the typed list in
        // response, not from rawData.
        CommonADsystemModule.CommonADsystemBean data = response.getData().getList().get(position);
        switch (type) {
            // Type 0, which getItemViewType also returns when data is missing, shows the empty
            // layout.
            case 0:
                try {
                    if (view == null) {
                        view = LayoutInflater.from(mContext).inflate(R.layout.view_ad_empty, parent, false);
                        HomeViewEmptyViewHolder viewHolder = new HomeViewEmptyViewHolder(view);
                        view.setTag(viewHolder);
                    } else {
                        HomeViewEmptyViewHolder holder = (HomeViewEmptyViewHolder) view.getTag();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return view;

            // Pool blocks: the children are copied into a StockPool.Entity list because bindData1
            // takes the base type.
            case 1:
                try {
                    HomeViewPloyPoolViewHolder viewHolder;
                    if (view == null) {
                        view = LayoutInflater.from(mContext).inflate(R.layout.view_ploy_pool, parent, false);
                        viewHolder = new HomeViewPloyPoolViewHolder(view);
                        view.setTag(viewHolder);
                    } else {
                        viewHolder = (HomeViewPloyPoolViewHolder) view.getTag();
                    }
                    PloyPoolModule.PloyPool ployPool = gson.fromJson(rawData, PloyPoolModule.PloyPool.class);
                    ArrayList<StockPool.Entity> child = new ArrayList<>();
                    for (PloyPoolModule.PloyPoolBean poolBean : ployPool.getChild()) {
                        child.add(poolBean);
                    }
                    bindData1(viewHolder, mContext, data.getContent_id(), data.getTitle(), data.getLogo(), child, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return view;

            // Type 2 is handled exactly like type 1.
            case 2:
                try {
                    HomeViewPloyPoolViewHolder viewHolder;
                    if (view == null) {
                        view = LayoutInflater.from(mContext).inflate(R.layout.view_ploy_pool, parent, false);
                        viewHolder = new HomeViewPloyPoolViewHolder(view);
                        view.setTag(viewHolder);
                    } else {
                        viewHolder = (HomeViewPloyPoolViewHolder) view.getTag();
                    }
                    PloyPoolModule.PloyPool ployPool = gson.fromJson(rawData, PloyPoolModule.PloyPool.class);
                    ArrayList<StockPool.Entity> child = new ArrayList<>();
                    for (PloyPoolModule.PloyPoolBean poolBean : ployPool.getChild()) {
                        child.add(poolBean);
                    }
                    bindData1(viewHolder, mContext, data.getContent_id(), data.getTitle(), data.getLogo(), child, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return view;

            // Plan blocks go to bindData4; type 4 below is handled the same way.
            case 3:
                try {
                    HomeViewPloyPlanViewHolder viewHolder;
                    if (view == null) {
                        view = LayoutInflater.from(mContext).inflate(R.layout.view_ploy_plan, parent, false);
                        viewHolder = new HomeViewPloyPlanViewHolder(view);
                        view.setTag(viewHolder);
                    } else {
                        viewHolder = (HomeViewPloyPlanViewHolder) view.getTag();
                    }
                    PloyPlanModule.PloyPlan ployPlan = gson.fromJson(rawData, PloyPlanModule.PloyPlan.class);
                    bindData4(viewHolder, mContext, data.getContent_id(), data.getTitle(), data.getLogo(), ployPlan.getChild(), false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return view;
            case 4:
                try {
                    HomeViewPloyPlanViewHolder viewHolder;
                    if (view == null) {
                        view = LayoutInflater.from(mContext).inflate(R.layout.view_ploy_plan, parent, false);
                        viewHolder = new HomeViewPloyPlanViewHolder(view);
                        view.setTag(viewHolder);
                    } else {
                        viewHolder = (HomeViewPloyPlanViewHolder) view.getTag();
                    }
                    PloyPlanModule.PloyPlan ployPlan = gson.fromJson(rawData, PloyPlanModule.PloyPlan.class);
                    bindData4(viewHolder, mContext, data.getContent_id(), data.getTitle(), data.getLogo(), ployPlan.getChild(), false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return view;

            // Index blocks: the holder runs its own refresh timer after the first bind; type 6 is
            // handled the same way.
            case 5:
                try {
                    HomeViewStockIndexViewHolder viewHolder;
                    if (view == null) {
                        view = LayoutInflater.from(mContext).inflate(R.layout.view_home_stock_index, parent, false);
                        viewHolder = new HomeViewStockIndexViewHolder(view);
                        view.setTag(viewHolder);
                    } else {
                        viewHolder = (HomeViewStockIndexViewHolder) view.getTag();
                    }
                    StockIndexModule.StockIndex stockIndex = gson.fromJson(rawData, StockIndexModule.StockIndex.class);
                    bindData5(viewHolder, mContext, data.getContent_id(), stockIndex.getChild(), false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return view;
            case 6:
                try {
                    HomeViewStockIndexViewHolder viewHolder;
                    if (view == null) {
                        view = LayoutInflater.from(mContext).inflate(R.layout.view_home_stock_index, parent, false);
                        viewHolder = new HomeViewStockIndexViewHolder(view);
                        view.setTag(viewHolder);
                    } else {
                        viewHolder = (HomeViewStockIndexViewHolder) view.getTag();
                    }
                    StockIndexModule.StockIndex stockIndex = gson.fromJson(rawData, StockIndexModule.StockIndex.class);
                    bindData5(viewHolder, mContext, data.getContent_id(), stockIndex.getChild(), false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return view;

            // Types 7, 8 and 25 all render the two-stock block through bindData25.
            case 7:
                try {
                    HomeViewBestStockViewHolder viewHolder;
                    if (view == null) {
                        view = LayoutInflater.from(mContext).inflate(R.layout.view_home_best_stock, parent, false);
                        viewHolder = new HomeViewBestStockViewHolder(view);
                        view.setTag(viewHolder);
                    } else {
                        viewHolder = (HomeViewBestStockViewHolder) view.getTag();
                    }
                    StockBestModule.StockBest stockBest = gson.fromJson(rawData, StockBestModule.StockBest.class);
                    bindData25(viewHolder, mContext, data.getContent_id(), data.getLogo(), stockBest.getChild(), false);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return view;

            case 8:
                try {
                    HomeViewBestStockViewHolder viewHolder;
                    if (view == null) {
                        view = LayoutInflater.from(mContext).inflate(R.layout.view_home_best_stock, parent, false);
                        viewHolder = new HomeViewBestStockViewHolder(view);
                        view.setTag(viewHolder);
                    } else {
                        viewHolder = (HomeViewBestStockViewHolder) view.getTag();
                    }
                    StockBestModule.StockBest stockBest = gson.fromJson(rawData, StockBestModule.StockBest.class);
                    bindData25(viewHolder, mContext, data.getContent_id(), data.getLogo(), stockBest.getChild(), false);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return view;
            // Board blocks pass a null list; bindData9 fills the grid from its cache and its timer
            // instead. Type 10 is handled the same way.
            case 9:
                try {
                    HomeViewBoardViewHolder viewHolder;
                    if (view == null) {
                        view = LayoutInflater.from(mContext).inflate(R.layout.view_home_board, parent, false);
                        viewHolder = new HomeViewBoardViewHolder(view);
                        view.setTag(viewHolder);
                    } else {
                        viewHolder = (HomeViewBoardViewHolder) view.getTag();
                    }

                    bindData9(viewHolder, mContext, data.getContent_id(), null, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return view;
            case 10:
                try {
                    HomeViewBoardViewHolder viewHolder;
                    if (view == null) {
                        view = LayoutInflater.from(mContext).inflate(R.layout.view_home_board, parent, false);
                        viewHolder = new HomeViewBoardViewHolder(view);
                        view.setTag(viewHolder);
                    } else {
                        viewHolder = (HomeViewBoardViewHolder) view.getTag();
                    }

                    bindData9(viewHolder, mContext, data.getContent_id(), null, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return view;
            // Type 11 has no try block, so a parse or bind failure here leaves getView with an
            // exception.
            case 11:
                // Pages whose code is empty or lacks celuebao get the card strip; the others get
                // the tip list.
                if (TextUtils.isEmpty(pageCode) || (!pageCode.contains("celuebao"))) {
                    HomeViewTipsViewHolder viewHolder;
                    if (view == null) {
                        view = LayoutInflater.from(mContext).inflate(R.layout.view_home_tips, parent, false);
                        viewHolder = new HomeViewTipsViewHolder(view);
                        view.setTag(viewHolder);
                    } else {
                        viewHolder = (HomeViewTipsViewHolder) view.getTag();
                    }
                    Home11Module.Home11 home11 = gson.fromJson(rawData, Home11Module.Home11.class);
                    bindData11_home(viewHolder, mContext, data.getContent_id(), data.getTitle(), data.getLogo(), home11.getChild(), false);
                } else {
                    HomeViewMastersTipsViewHolder viewHolder;
                    if (view == null) {
                        view = LayoutInflater.from(mContext).inflate(R.layout.view_masters_tips_cell, parent, false);
                        viewHolder = new HomeViewMastersTipsViewHolder(view);
                        view.setTag(viewHolder);
                    } else {
                        viewHolder = (HomeViewMastersTipsViewHolder) view.getTag();
                    }
                    // The tip models are copied into a HotTipData.HotTipEntity list for
                    // bindData11, whose third click handler casts them back to
                    // MasterTipModule.MasterTipBean.
                    MasterTipModule.MasterTip homeTip = gson.fromJson(rawData, MasterTipModule.MasterTip.class);
                    ArrayList<HotTipData.HotTipEntity> child = new ArrayList<>();
                    for (HotTipData.HotTipEntity tipBean : homeTip.getChild()) {
                        child.add(tipBean);
                    }
                    bindData11(viewHolder, mContext, data.getContent_id(), data.getTitle(), data.getLogo(), child, false);
                }

                return view;
            // Recommended channels, bound once per holder through bindData12.
            case 12:
                try {
                    HomeViewSchoolRecommendChannelViewHolder viewHolder;
                    if (view == null) {
                        view = LayoutInflater.from(mContext).inflate(R.layout.view_school_recommend_channel, parent, false);
                        viewHolder = new HomeViewSchoolRecommendChannelViewHolder(view);
                        view.setTag(viewHolder);
                    } else {
                        viewHolder = (HomeViewSchoolRecommendChannelViewHolder) view.getTag();
                    }
                    SchoolChannelModule.SchoolChannel schoolChannel = gson.fromJson(rawData, SchoolChannelModule.SchoolChannel.class);
                    bindData12(viewHolder, mContext, data.getContent_id(), data.getTitle(), data.getLogo(), schoolChannel.getChild(), false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return view;
            // School programmes; types 22 and 23 are handled the same way. top_num becomes the
            // adapter's column count and id_arr its tag list.
            case 13:
                try {
                    HomeViewSchoolProgramViewHolder viewHolder;
                    if (view == null) {
                        view = LayoutInflater.from(mContext).inflate(R.layout.view_school_program, parent, false);
                        viewHolder = new HomeViewSchoolProgramViewHolder(view);
                        view.setTag(viewHolder);
                    } else {
                        viewHolder = (HomeViewSchoolProgramViewHolder) view.getTag();
                    }
                    SchoolProgramModule.SchoolProgram schoolProgramModule = gson.fromJson(rawData, SchoolProgramModule.SchoolProgram.class);
                    bindData13(viewHolder, mContext, data.getContent_id(), data.getTitle(), data.getLogo(), data.getTop_num(), schoolProgramModule.getChild(), data.getId_arr(), false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return view;
            // Type 14 shows the empty layout, as do types 20, 33 to 36, 38 and any unlisted type.
            case 14:
                try {
                    HomeViewEmptyViewHolder viewHolder;
                    if (view == null) {
                        view = LayoutInflater.from(mContext).inflate(R.layout.view_ad_empty, parent, false);
                        viewHolder = new HomeViewEmptyViewHolder(view);
                        view.setTag(viewHolder);
                    } else {
                        viewHolder = (HomeViewEmptyViewHolder) view.getTag();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return view;

            // Article list for type 15.
            case 15:
                try {
                    HomeViewArticlesViewHolder viewHolder;
                    if (view == null) {
                        view = LayoutInflater.from(mContext).inflate(R.layout.view_home_articles, parent, false);
                        viewHolder = new HomeViewArticlesViewHolder(view);
                        view.setTag(viewHolder);
                    } else {
                        viewHolder = (HomeViewArticlesViewHolder) view.getTag();
                    }
                    HomeHotModule.HomeHot homeHot = gson.fromJson(rawData, HomeHotModule.HomeHot.class);
                    bindData15(viewHolder, mContext, data.getContent_id(), homeHot.getChild(), false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return view;
            // Live list for type 16, with its own three-minute refresh timer.
            case 16:
                try {
                    HomeViewPloyLiveViewHolder viewHolder;
                    if (view == null) {
                        view = LayoutInflater.from(mContext).inflate(R.layout.view_ploy_lives, parent, false);
                        viewHolder = new HomeViewPloyLiveViewHolder(view);
                        view.setTag(viewHolder);
                    } else {
                        viewHolder = (HomeViewPloyLiveViewHolder) view.getTag();
                    }
                    PloyLiveModule.PloyLive live = gson.fromJson(rawData, PloyLiveModule.PloyLive.class);
                    bindData16(viewHolder, mContext, data.getContent_id(), data.getTitle(), data.getLogo(), live.getChild(), false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return view;
            // Board entries with follow buttons; type 18 is handled the same way.
            case 17:
                try {
                    HomeViewPloyBoardsViewHolder viewHolder;
                    if (view == null) {
                        view = LayoutInflater.from(mContext).inflate(R.layout.view_ploy_brand, parent, false);
                        viewHolder = new HomeViewPloyBoardsViewHolder(view);
                        view.setTag(viewHolder);
                    } else {
                        viewHolder = (HomeViewPloyBoardsViewHolder) view.getTag();
                    }
                    PloyBrandModule.PloyBrand brand = gson.fromJson(rawData, PloyBrandModule.PloyBrand.class);
                    bindData17(viewHolder, mContext, data.getContent_id(), data.getTitle(), data.getLogo(), brand.getChild(), false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return view;
            case 18:
                try {
                    HomeViewPloyBoardsViewHolder viewHolder;
                    if (view == null) {
                        view = LayoutInflater.from(mContext).inflate(R.layout.view_ploy_brand, parent, false);
                        viewHolder = new HomeViewPloyBoardsViewHolder(view);
                        view.setTag(viewHolder);
                    } else {
                        viewHolder = (HomeViewPloyBoardsViewHolder) view.getTag();
                    }
                    PloyBrandModule.PloyBrand brand = gson.fromJson(rawData, PloyBrandModule.PloyBrand.class);
                    bindData17(viewHolder, mContext, data.getContent_id(), data.getTitle(), data.getLogo(), brand.getChild(), false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return view;
            // Banner carousel; scale is the width,height ratio string that bindData19 sizes the
            // banner from.
            case 19:
                try {
                    HomeViewBannerViewHolder viewHolder;
                    if (view == null) {
                        view = LayoutInflater.from(mContext).inflate(R.layout.hot_list_banner_layout_2, parent, false);
                        viewHolder = new HomeViewBannerViewHolder(view);
                        view.setTag(viewHolder);
                    } else {
                        viewHolder = (HomeViewBannerViewHolder) view.getTag();
                    }
                    BannerModule.Banner banner = gson.fromJson(rawData, BannerModule.Banner.class);
                    bindData19(viewHolder, mContext, data.getContent_id(), data.getScale(), banner.getChild(), false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return view;
            case 20:
                try {
                    HomeViewEmptyViewHolder viewHolder;
                    if (view == null) {
                        view = LayoutInflater.from(mContext).inflate(R.layout.view_ad_empty, parent, false);
                        viewHolder = new HomeViewEmptyViewHolder(view);
                        view.setTag(viewHolder);
                    } else {
                        viewHolder = (HomeViewEmptyViewHolder) view.getTag();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return view;
            // Type 21 chooses between two menu layouts by entry count and page code.
            case 21:
                try {
                    BannerModule.Banner banner = gson.fromJson(rawData, BannerModule.Banner.class);
                    // Two or fewer entries on a page whose code contains caixuetang use a single
                    // row of equal cells instead of pages.
                    if (banner.getChild().size() <= 2 && (!TextUtils.isEmpty(pageCode) && pageCode.contains("caixuetang"))) {
                        HomeViewlMenuViewHolder2 viewHolder;
                        if (view == null) {
                            view = LayoutInflater.from(mContext).inflate(R.layout.view_school_home_menu_caixuetang, parent, false);
                            viewHolder = new HomeViewlMenuViewHolder2(view);
                            view.setTag(viewHolder);
                        } else {
                            viewHolder = (HomeViewlMenuViewHolder2) view.getTag();
                        }

                        bindData21_caixuetang(viewHolder, mContext, data.getContent_id(), banner.getChild(), false);
                    } else {
                        // Paged menu layout for every other type 21 block.
                        HomeViewlMenuViewHolder viewHolder;
                        if (view == null) {
                            view = LayoutInflater.from(mContext).inflate(R.layout.view_school_home_menu, parent, false);
                            viewHolder = new HomeViewlMenuViewHolder(view);
                            viewHolder.contentId = data.getContent_id();
                            view.setTag(viewHolder);
                        } else {
                            viewHolder = (HomeViewlMenuViewHolder) view.getTag();
                            // a recycled menu of another content block is not reused
                            if (viewHolder.contentId != data.getContent_id()) {
                                view = LayoutInflater.from(mContext).inflate(R.layout.view_school_home_menu, parent, false);
                                viewHolder = new HomeViewlMenuViewHolder(view);
                                viewHolder.contentId = data.getContent_id();
                                view.setTag(viewHolder);
                            }
                        }

                        // Only the first paged menu holder is remembered, so updateTopMenu always
                        // refreshes that one block.
                        if (viewHolder21 == null) {
                            viewHolder21 = viewHolder;
                        }
                        bindData21(viewHolder, mContext, data.getContent_id(), banner.getChild(), false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return view;

            case 22:
                try {
                    HomeViewSchoolProgramViewHolder viewHolder;
                    if (view == null) {
                        view = LayoutInflater.from(mContext).inflate(R.layout.view_school_program, parent, false);
                        viewHolder = new HomeViewSchoolProgramViewHolder(view);
                        view.setTag(viewHolder);
                    } else {
                        viewHolder = (HomeViewSchoolProgramViewHolder) view.getTag();
                    }
                    SchoolProgramModule.SchoolProgram schoolProgramModule = gson.fromJson(rawData, SchoolProgramModule.SchoolProgram.class);
                    bindData13(viewHolder, mContext, data.getContent_id(), data.getTitle(), data.getLogo(), data.getTop_num(), schoolProgramModule.getChild(), data.getId_arr(), false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return view;
            case 23:
                try {
                    HomeViewSchoolProgramViewHolder viewHolder;
                    if (view == null) {
                        view = LayoutInflater.from(mContext).inflate(R.layout.view_school_program, parent, false);
                        viewHolder = new HomeViewSchoolProgramViewHolder(view);
                        view.setTag(viewHolder);
                    } else {
                        viewHolder = (HomeViewSchoolProgramViewHolder) view.getTag();
                    }
                    SchoolProgramModule.SchoolProgram schoolProgramModule = gson.fromJson(rawData, SchoolProgramModule.SchoolProgram.class);
                    bindData13(viewHolder, mContext, data.getContent_id(), data.getTitle(), data.getLogo(), data.getTop_num(), schoolProgramModule.getChild(), data.getId_arr(), false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return view;
            // Audio list; the holder takes the activity because its handler reads colours when the
            // title flips.
            case 24:
                try {
                    HomeViewSchoolAudiosViewHolder viewHolder;
                    if (view == null) {
                        view = LayoutInflater.from(mContext).inflate(R.layout.view_home_school_audios, parent, false);
                        viewHolder = new HomeViewSchoolAudiosViewHolder(view, mContext);
                        view.setTag(viewHolder);
                    } else {
                        viewHolder = (HomeViewSchoolAudiosViewHolder) view.getTag();
                    }
                    SchoolProgramModule.SchoolProgram schoolProgramModule = gson.fromJson(rawData, SchoolProgramModule.SchoolProgram.class);
                    // id_arr is passed on as the audio adapter's third argument.
                    bindData24(viewHolder, mContext, data.getContent_id(), schoolProgramModule.getChild(), data.getId_arr(), false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return view;

            case 25:
                try {
                    HomeViewBestStockViewHolder viewHolder;
                    if (view == null) {
                        view = LayoutInflater.from(mContext).inflate(R.layout.view_home_best_stock, parent, false);
                        viewHolder = new HomeViewBestStockViewHolder(view);
                        view.setTag(viewHolder);
                    } else {
                        viewHolder = (HomeViewBestStockViewHolder) view.getTag();
                    }
                    StockBestModule.StockBest stockBest = gson.fromJson(rawData, StockBestModule.StockBest.class);
                    bindData25(viewHolder, mContext, data.getContent_id(), data.getLogo(), stockBest.getChild(), false);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return view;

            // Live list for type 26.
            case 26:
                try {
                    HomeViewLiveViewHolder viewHolder;
                    if (view == null) {
                        view = LayoutInflater.from(mContext).inflate(R.layout.view_home_live, parent, false);
                        viewHolder = new HomeViewLiveViewHolder(view);
                        view.setTag(viewHolder);
                    } else {
                        viewHolder = (HomeViewLiveViewHolder) view.getTag();
                    }
                    LiveModule.Live live = gson.fromJson(rawData, LiveModule.Live.class);
                    bindData26(viewHolder, mContext, data.getContent_id(), data.getTitle(), data.getLogo(), live.getChild(), false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return view;

            // Hot live list for type 27.
            case 27:
                try {
                    HomeViewHotLiveHolder viewHolder;
                    if (view == null) {
                        view = LayoutInflater.from(mContext).inflate(R.layout.view_home_hot_live, parent, false);
                        viewHolder = new HomeViewHotLiveHolder(view);
                        view.setTag(viewHolder);
                    } else {
                        viewHolder = (HomeViewHotLiveHolder) view.getTag();
                    }
                    HomeHotLiveModule.HotLive hotLive = gson.fromJson(rawData, HomeHotLiveModule.HotLive.class);
                    bindData27(viewHolder, mContext, data.getContent_id(), data.getTitle(), data.getLogo(), hotLive.getChild(), false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return view;
            // bindData28's parameters are shifted against these arguments: the block title lands
            // in advertPositionName, which is the one it shows, and the logo lands in title.
            case 28:
                try {
                    HomeViewMasterHandleHolder viewHolder;
                    if (view == null) {
                        view = LayoutInflater.from(mContext).inflate(R.layout.view_home_master_handle, parent, false);
                        viewHolder = new HomeViewMasterHandleHolder(view);
                        view.setTag(viewHolder);
                    } else {
                        viewHolder = (HomeViewMasterHandleHolder) view.getTag();
                    }
                    MasterHandleModule.MasterHandle masterHandle = gson.fromJson(rawData, MasterHandleModule.MasterHandle.class);
                    bindData28(viewHolder, mContext, data.getContent_id(), data.getTitle(), data.getLogo(), masterHandle.getChild(), false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return view;
            // Same argument layout as type 28.
            case 29:
                try {
                    HomeViewFreeAskHolder viewHolder;
                    if (view == null) {
                        view = LayoutInflater.from(mContext).inflate(R.layout.view_home_free_ask, parent, false);
                        viewHolder = new HomeViewFreeAskHolder(view);
                        view.setTag(viewHolder);
                    } else {
                        viewHolder = (HomeViewFreeAskHolder) view.getTag();
                    }
                    FreeAskModule.FreeAsk freeAsk = gson.fromJson(rawData, FreeAskModule.FreeAsk.class);
                    bindData29(viewHolder, mContext, data.getContent_id(), data.getTitle(), data.getLogo(), freeAsk.getChild(), false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return view;
            // Plan tiles for type 30.
            case 30:
                try {
                    HomeViewPlanHolder viewHolder;
                    if (view == null) {
                        view = LayoutInflater.from(mContext).inflate(R.layout.view_home_plan_2, parent, false);
                        viewHolder = new HomeViewPlanHolder(view);
                        view.setTag(viewHolder);
                    } else {
                        viewHolder = (HomeViewPlanHolder) view.getTag();
                    }
                    HomePlanModule.Plan module = gson.fromJson(rawData, HomePlanModule.Plan.class);
                    bindData30(viewHolder, mContext, data.getContent_id(), data.getTitle(), module.getChild(), false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return view;
            // Two-entry menu for type 31.
            case 31:
                try {
                    HomeViewMenuTowViewHolder viewHolder;
                    if (view == null) {
                        view = LayoutInflater.from(mContext).inflate(R.layout.view_home_menu_two, parent, false);
                        viewHolder = new HomeViewMenuTowViewHolder(view);
                        view.setTag(viewHolder);
                    } else {
                        viewHolder = (HomeViewMenuTowViewHolder) view.getTag();
                    }
                    HomeMenuTwoModule.MenuTwo menuTwo = gson.fromJson(rawData, HomeMenuTwoModule.MenuTwo.class);
                    bindData31(viewHolder, mContext, data.getContent_id(), menuTwo.getChild(), false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return view;

            // Bottom grid menu for type 32.
            case 32:
                try {
                    HomelBottomMenuViewHolder viewHolder;
                    if (view == null) {
                        view = LayoutInflater.from(mContext).inflate(R.layout.view_home_menu_2, parent, false);
                        viewHolder = new HomelBottomMenuViewHolder(view);
                        view.setTag(viewHolder);
                    } else {
                        viewHolder = (HomelBottomMenuViewHolder) view.getTag();
                    }
                    BannerModule.Banner banner = gson.fromJson(rawData, BannerModule.Banner.class);
                    bindData32(viewHolder, mContext, data.getContent_id(), banner.getChild(), false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return view;

            // Report list; the report beans are copied into a ReportListItemBean list for the
            // adapter.
            case 37:
                try {
                    HomeViewReportHolder viewHolder;
                    if (view == null) {
                        view = LayoutInflater.from(mContext).inflate(R.layout.view_home_report, parent, false);
                        viewHolder = new HomeViewReportHolder(view);
                        view.setTag(viewHolder);
                    } else {
                        viewHolder = (HomeViewReportHolder) view.getTag();
                    }
                    ReportModule.Report report = gson.fromJson(rawData, ReportModule.Report.class);
                    ArrayList<ReportListItemBean> child = new ArrayList<>();
                    for (ReportModule.ReportBean bean : report.getChild()) {
                        child.add(bean);
                    }
                    bindData37(viewHolder, mContext, data.getContent_id(), data.getTitle(), data.getLogo(), child, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return view;
            // These types show the empty layout.
            case 33:
            case 34:
            case 35:
            case 36:
            case 38:
                try {
                    HomeViewEmptyViewHolder viewHolder;
                    if (view == null) {
                        view = LayoutInflater.from(mContext).inflate(R.layout.view_ad_empty, parent, false);
                        viewHolder = new HomeViewEmptyViewHolder(view);
                        view.setTag(viewHolder);
                    } else {
                        viewHolder = (HomeViewEmptyViewHolder) view.getTag();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return view;
            // Pool handle list for type 39, bound by bindData39 with StockPool.Entity copies of
            // the children.
            case 39:
                try {
                    HomeViewPoolHandleViewHolder viewHolder;
                    if (view == null) {
                        view = LayoutInflater.from(mContext).inflate(R.layout.view_home_pool_handle, parent, false);
                        viewHolder = new HomeViewPoolHandleViewHolder(view);
                        view.setTag(viewHolder);
                    } else {
                        viewHolder = (HomeViewPoolHandleViewHolder) view.getTag();
                    }
                    PloyPoolModule.PloyPool poolHandle = gson.fromJson(rawData, PloyPoolModule.PloyPool.class);
                    ArrayList<StockPool.Entity> child = new ArrayList<>();
                    for (PloyPoolModule.PloyPoolBean bean : poolHandle.getChild()) {
                        child.add(bean);
                    }

                    bindData39(viewHolder, mContext, data.getContent_id(), data.getTitle(), data.getLogo(), child, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return view;
            // Cases 40 to 58 have no try block, so parse and bind exceptions there propagate out
            // of getView.
            case 40: {
                HomeViewMasterBuyingViewHolder viewHolder;
                if (view == null) {
                    view = LayoutInflater.from(mContext).inflate(R.layout.view_home_master_buying, parent, false);
                    viewHolder = new HomeViewMasterBuyingViewHolder(view);
                    view.setTag(viewHolder);
                } else {
                    viewHolder = (HomeViewMasterBuyingViewHolder) view.getTag();
                }
                MasterBuyingModule.MasterBuying masterBuyings = gson.fromJson(rawData, MasterBuyingModule.MasterBuying.class);
                bindData40(viewHolder, mContext, data.getContent_id(), data.getTitle(), data.getLogo(), masterBuyings.getChild(), false);
                return view;
            }
            // Data series list; type 43 uses the same holder class with another layout and empty
            // message.
            case 41: {
                HomeViewDataSeriesViewHolder viewHolder;
                if (view == null) {
                    view = LayoutInflater.from(mContext).inflate(R.layout.view_big_business_data_series, parent, false);
                    viewHolder = new HomeViewDataSeriesViewHolder(view);
                    view.setTag(viewHolder);
                } else {
                    viewHolder = (HomeViewDataSeriesViewHolder) view.getTag();
                }
                DataSeriesModule.DataSeries dataSeries = gson.fromJson(rawData, DataSeriesModule.DataSeries.class);
                bindData41(viewHolder, mContext, data.getContent_id(), data.getTitle(), data.getLogo(), dataSeries.getChild(), false, "数据系列准备中，敬请期待");
                return view;
            }
            // Series grid for type 42.
            case 42: {
                HomeViewBullSeriesViewHolder viewHolder;
                if (view == null) {
                    view = LayoutInflater.from(mContext).inflate(R.layout.view_big_business_bull_series, parent, false);
                    viewHolder = new HomeViewBullSeriesViewHolder(view);
                    view.setTag(viewHolder);
                } else {
                    viewHolder = (HomeViewBullSeriesViewHolder) view.getTag();
                }
                BullSeriesModule.BullSeries bullSeries = gson.fromJson(rawData, BullSeriesModule.BullSeries.class);
                bindData42(viewHolder, mContext, data.getContent_id(), data.getTitle(), data.getLogo(), bullSeries.getChild(), false);
                return view;
            }
            case 43: {
                HomeViewDataSeriesViewHolder viewHolder;
                if (view == null) {
                    view = LayoutInflater.from(mContext).inflate(R.layout.view_big_business_news_series, parent, false);
                    viewHolder = new HomeViewDataSeriesViewHolder(view);
                    view.setTag(viewHolder);
                } else {
                    viewHolder = (HomeViewDataSeriesViewHolder) view.getTag();
                }
                DataSeriesModule.DataSeries dataSeries = gson.fromJson(rawData, DataSeriesModule.DataSeries.class);
                bindData41(viewHolder, mContext, data.getContent_id(), data.getTitle(), data.getLogo(), dataSeries.getChild(), false, "资讯系列准备中，敬请期待");
                return view;
            }
            // Type 44 grid, parsed with the same model as type 42.
            case 44: {
                HomeViewBigBusinessViewHolder viewHolder;
                if (view == null) {
                    view = LayoutInflater.from(mContext).inflate(R.layout.view_big_business, parent, false);
                    viewHolder = new HomeViewBigBusinessViewHolder(view);
                    view.setTag(viewHolder);
                } else {
                    viewHolder = (HomeViewBigBusinessViewHolder) view.getTag();
                }
                BullSeriesModule.BullSeries bullSeries = gson.fromJson(rawData, BullSeriesModule.BullSeries.class);
                bindData44(viewHolder, mContext, data.getContent_id(), data.getTitle(), data.getLogo(), bullSeries.getChild(), false);
                return view;
            }

            // Type 46 also reads the hot spot title, image and id from the block.
            case 46: {
                HomeViewHolder46 viewHolder;
                if (view == null) {
                    view = LayoutInflater.from(mContext).inflate(R.layout.view_home_46, parent, false);
                    viewHolder = new HomeViewHolder46(view);
                    view.setTag(viewHolder);
                } else {
                    viewHolder = (HomeViewHolder46) view.getTag();
                }
                Home46Module.Home46 home46 = gson.fromJson(rawData, Home46Module.Home46.class);
                bindData46(viewHolder, mContext, data.getContent_id(), data.getTitle(), data.getSummary(), data.getHot_spot_title(), data.getHot_spot_title_img(), data.getHot_spot_id(), home46.getChild(), false);
                return view;
            }

            // Type 47 list with a more link.
            case 47: {
                HomeViewHolder47 viewHolder;
                if (view == null) {
                    view = LayoutInflater.from(mContext).inflate(R.layout.view_home_47, parent, false);
                    viewHolder = new HomeViewHolder47(view);
                    view.setTag(viewHolder);
                } else {
                    viewHolder = (HomeViewHolder47) view.getTag();
                }
                Home47Module.Home47 home47Module = gson.fromJson(rawData, Home47Module.Home47.class);
                bindData47(viewHolder, mContext, data.getContent_id(), data.getTitle(), home47Module.getChild(), false);
                return view;
            }
            // Type 49 list.
            case 49: {
                HomeViewHolder49 viewHolder;
                if (view == null) {
                    view = LayoutInflater.from(mContext).inflate(R.layout.view_home_49, parent, false);
                    viewHolder = new HomeViewHolder49(view);
                    view.setTag(viewHolder);
                } else {
                    viewHolder = (HomeViewHolder49) view.getTag();
                }
                Home49Module.Home49 module49 = gson.fromJson(rawData, Home49Module.Home49.class);
                bindData49(viewHolder, mContext, data.getContent_id(), data.getTitle(), module49.getChild(), false);
                return view;
            }

            // Carousel for type 50.
            case 50: {
                HomeViewHolder50 viewHolder;
                if (view == null) {
                    view = LayoutInflater.from(mContext).inflate(R.layout.view_home_50, parent, false);
                    viewHolder = new HomeViewHolder50(view);
                    view.setTag(viewHolder);
                } else {
                    viewHolder = (HomeViewHolder50) view.getTag();
                }
                BannerModule.Banner banner50 = gson.fromJson(rawData, BannerModule.Banner.class);
                bindData50(viewHolder, mContext, data.getContent_id(), banner50.getChild(), false);
                return view;
            }

            // Ten-slot grid for type 51.
            case 51: {
                HomeViewHolder51 viewHolder;
                if (view == null) {
                    view = LayoutInflater.from(mContext).inflate(R.layout.view_home_51, parent, false);
                    viewHolder = new HomeViewHolder51(view);
                    view.setTag(viewHolder);
                } else {
                    viewHolder = (HomeViewHolder51) view.getTag();
                }
                BannerModule.Banner banner51 = gson.fromJson(rawData, BannerModule.Banner.class);
                bindData51(viewHolder, mContext, data.getContent_id(), banner51.getChild(), false);
                return view;
            }

            // Three-slot block for type 52.
            case 52: {
                HomeViewHolder52 viewHolder;
                if (view == null) {
                    view = LayoutInflater.from(mContext).inflate(R.layout.view_home_52, parent, false);
                    viewHolder = new HomeViewHolder52(view);
                    view.setTag(viewHolder);
                } else {
                    viewHolder = (HomeViewHolder52) view.getTag();
                }
                BannerModule.Banner banner52 = gson.fromJson(rawData, BannerModule.Banner.class);
                bindData52(viewHolder, mContext, data.getContent_id(), banner52.getChild(), false);
                return view;
            }
            // Trader list for type 53.
            case 53: {
                HomeViewHolder53 viewHolder;
                if (view == null) {
                    view = LayoutInflater.from(mContext).inflate(R.layout.view_home_53, parent, false);
                    viewHolder = new HomeViewHolder53(view);
                    view.setTag(viewHolder);
                } else {
                    viewHolder = (HomeViewHolder53) view.getTag();
                }
                Home53Module.Home53 home53 = gson.fromJson(rawData, Home53Module.Home53.class);
                bindData53(viewHolder, mContext, data.getContent_id(), data.getTitle(), data.getSummary(), home53.getChild(), false);
                return view;
            }

            // Hot list for type 54, parsed with the same model as type 15.
            case 54: {
                HomeViewHolder54 viewHolder;
                if (view == null) {
                    view = LayoutInflater.from(mContext).inflate(R.layout.view_home_54, parent, false);
                    viewHolder = new HomeViewHolder54(view);
                    view.setTag(viewHolder);
                } else {
                    viewHolder = (HomeViewHolder54) view.getTag();
                }
                HomeHotModule.HomeHot homeHot = gson.fromJson(rawData, HomeHotModule.HomeHot.class);
                bindData54(viewHolder, mContext, data.getContent_id(), homeHot.getChild(), false);
                return view;
            }
            // Six-slot grid for type 57.
            case 57: {
                HomeViewHolder57 viewHolder;
                if (view == null) {
                    view = LayoutInflater.from(mContext).inflate(R.layout.view_home_57, parent, false);
                    viewHolder = new HomeViewHolder57(view);
                    view.setTag(viewHolder);
                } else {
                    viewHolder = (HomeViewHolder57) view.getTag();
                }
                BannerModule.Banner banner57 = gson.fromJson(rawData, BannerModule.Banner.class);
                bindData57(viewHolder, mContext, data.getContent_id(), banner57.getChild(), false);
                return view;
            }

            case 58: {
                HomeView58ViewHolder viewHolder;
                if (view == null) {
                    view = LayoutInflater.from(mContext).inflate(R.layout.view_home_58, parent, false);
                    viewHolder = new HomeView58ViewHolder(view);
                    view.setTag(viewHolder);
                } else {
                    viewHolder = (HomeView58ViewHolder) view.getTag();
                }
                Home58Module.Home58 home58Module = gson.fromJson(rawData, Home58Module.Home58.class);
                // The block logo is passed in bindData58's summary position.
                bindData58(viewHolder, mContext, data.getContent_id(), data.getTitle(), data.getLogo(), home58Module.getChild(), false);
                return view;
            }


            // Any other type, such as 45, 48, 55 or 56, shows the empty layout.
            default:
                try {
                    HomeViewEmptyViewHolder viewHolder;
                    if (view == null) {
                        view = LayoutInflater.from(mContext).inflate(R.layout.view_ad_empty, parent, false);
                        viewHolder = new HomeViewEmptyViewHolder(view);
                        view.setTag(viewHolder);
                    } else {
                        viewHolder = (HomeViewEmptyViewHolder) view.getTag();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return view;
        }
    }


    /**
     * Holder for types 5 and 6: a paged cycle of three index quotes per page and a next-page
     * button.
     */
    static class HomeViewStockIndexViewHolder {
        @Bind(R.id.view_home_stock_cycle)
        StockCycleView viewHomeStockCycle;
        @Bind(R.id.view_home_stock_next_layout)
        RelativeLayout more;
        boolean hasData;
        /**
         * The first timer tick that runs while isStop is set still fetches and clears this; later
         * stopped ticks return without a request.
         */
        boolean isFrist = true;
        boolean isUpdate;//是否已经更新过

        HomeViewStockIndexViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Binds a plan list block: see-more and row taps go through showNoticeDialog, and buy taps
     * either open the plan detail or hand a level letter to the adapter's buy flow.
     */
    private void bindData4(final HomeViewPloyPlanViewHolder holder, final BaseAdSystemActivity mContext, int content_id, String title, String iconUrl, ArrayList<PloyPlanModule.PloyPlanBean> contentList, boolean isCache) {
        // The id is stored before the null and hasData checks, so the refresh calls can use it
        // even for a block whose list never arrived.
        holder.id = content_id;
        // Set on every call, ahead of the hasData check, so a recycled view always opens
        // SecretActivity.
        holder.planMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNoticeDialog(new Runnable() {
                    @Override
                    public void run() {
                        mContext.startActivity(new Intent(mContext, SecretActivity.class));
                    }
                });
            }
        });
        // With a null list only the see-more link is live.
        if (contentList == null) return;
        if (holder.hasData) {
            return;
        }
        holder.hasData = true;
        // Remembered for doBuyPlan, refreshPlan and refreshPlan2.
        homeViewPloyPlanViewHolder = holder;
        holder.title.setText(title);
        // No icon URL hides the icon view instead of loading nothing into it.
        if (iconUrl == null || "".equals(iconUrl)) {
            holder.icon.setVisibility(View.GONE);
        } else {
            ImageLoaderUtil.load(mContext, iconUrl, holder.icon);
        }

        // The adapter and its click callbacks are created once per holder; later binds only swap
        // its data.
        if (holder.adapter == null) {
            holder.adapter = new NewPlanListAdapter2(mContext, false, new CalneToBaseAdapter.IOnClickLisetner<PloyPlanModule.PloyPlanBean>() {
                @Override
                public void onClick0(View v, PloyPlanModule.PloyPlanBean object) {
                    // A null plan, an empty stock code or one masked with ** opens nothing.
                    if (object == null || TextUtils.isEmpty(object.getStock_code()) || object.getStock_code().contains("**")) {
                        return;
                    }
                    mContext.startActivity(new Intent(mContext, StockDetailActivity.class).putExtra("code", object.getStock_code()));
                }

                @Override
                public void onClick1(View v, final PloyPlanModule.PloyPlanBean object) {
                    // A null plan opens MasterInfoErrorActivity instead of a seller page.
                    if (object != null) {
                        mContext.startActivity(new Intent(mContext, MasterDetailActivity.class).putExtra("id", object.getSeller_id()));
                    } else {
                        mContext.startActivity(new Intent(mContext, MasterInfoErrorActivity.class));
                    }
                }

                @Override
                public void onClick2(View v, final PloyPlanModule.PloyPlanBean object) {
                    showNoticeDialog(new Runnable() {
                        @Override
                        public void run() {
                            // No login key sends the user to LoginActivity with request code 991
                            // and stops there.
                            if (TextUtils.isEmpty(BaseApplication.getKey())) {
                                if (mContext instanceof BaseAdSystemActivity) {
                                    mContext.startActivityForResult(new Intent(mContext, LoginActivity.class), 991);
                                }
                                return;
                            }
                            // A plan with an end date opens its detail page; a plan without one
                            // goes to the buy flow.
                            if (!TextUtils.isEmpty(object.getEnd_date())) {
                                mContext.startActivity(new Intent(mContext, PlanDetailActivity.class).putExtra("id", object.getPlan_id()));
                            } else {
                                // A plan class id that CommonTypeUtils cannot resolve stops the
                                // buy.
                                CommonType.CommonTypeBean type = CommonTypeUtils.getInstance().selectCommonTypeBean(object.getPlan_class_id(), CommonTypeUtils.Type.PLan);
                                if (type == null) {
                                    return;
                                }
                                // The first letter among a, b and c found in the lowercased type
                                // name wins, checked in that order; e.g. a name containing both a
                                // and b gives A, and a name with none of them keeps A.
                                String level = "A";
                                if (type.getType_name().toLowerCase().contains("a")) {
                                    level = "A";
                                } else if (type.getType_name().toLowerCase().contains("b")) {
                                    level = "B";
                                } else if (type.getType_name().toLowerCase().contains("c")) {
                                    level = "C";
                                }
                                // Hands the chosen plan and level to the adapter's buy flow.
                                holder.adapter.doBuyAction2(object, level);
                            }
                        }
                    });
                }
            });
        }
        // Replaced on every bind; after a buy it re-requests the block through refreshPlan2 to
        // refresh the list.
        holder.adapter.setPlanBuyListener(new NewPlanListAdapter2.IPlanBuyListener() {
            @Override
            public void onBuy(boolean isRealMoney) {
                refreshPlan2();
            }
        });
        // Fallback times shown when the app settings lack the first or second plan_time_before
        // entry; each read has its own try, so one can succeed while the other falls back.
        String planATime = "9:10",
                planBTime = "9:20";
        try {
            planATime = CalneToCommon.getAppBaseSetting(mContext).getPlan_time_before().get(0).getTime();
        } catch (Exception ex) {

        }
        try {
            planBTime = CalneToCommon.getAppBaseSetting(mContext).getPlan_time_before().get(1).getTime();
        } catch (Exception ex) {

        }
        // Notice text naming both update times, shown as the list's empty view.
        holder.empty.setText("温馨提示:A、B计划将分别在每个交易日的" + planATime + "和" + planBTime + "准时更新，C计划则在拉升前兆时更新，不想错过，记得提前订购哟~");
        holder.planList.setEmptyView(holder.empty);
        holder.planList.setAdapter(holder.adapter);
        holder.adapter.setData(contentList);
        holder.adapter.notifyDataSetChanged();
        // Row taps with a null item or an empty stock code do nothing; otherwise the adapter's
        // item action runs after showNoticeDialog.
        holder.planList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                if (holder.adapter.getData().get(position) == null) return;
                if (TextUtils.isEmpty(holder.adapter.getData().get(position).getStock_code())) return;
                showNoticeDialog(new Runnable() {
                    @Override
                    public void run() {
                        holder.adapter.doItemAction(holder.adapter.getData().get(position));
                    }
                });
            }
        });
    }

    /**
     * Binds a stock pool list for types 1 and 2. Subscribe and buy taps first store the holder,
     * adapter, content id, entry and action code in fields, so refreshNewPool can resume the same
     * action after LoginActivity returns.
     */
    private void bindData1(final HomeViewPloyPoolViewHolder holder, final BaseAdSystemActivity mContext, int content_id, String title,
                           String iconUrl, ArrayList<StockPool.Entity> contentList, boolean isCache) {
        // Set before any check, so the see-more link works even with no list.
        holder.loolMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNoticeDialog(new Runnable() {
                    @Override
                    public void run() {
                        mContext.startActivity(new Intent(mContext, StockPoolActivity.class).putExtra("hide_avatar", true));
                    }
                });
            }
        });
        // A null list or a holder already filled leaves everything else as it is.
        if (contentList == null) return;
        if (holder.hasData) {
            return;
        }
        holder.hasData = true;
        holder.title.setText(title);
        if (iconUrl == null || "".equals(iconUrl)) {
            holder.icon.setVisibility(View.GONE);
        } else {
            ImageLoaderUtil.load(mContext, iconUrl, holder.icon);
        }

        // Adapter and listener are created once per holder; the callbacks capture this holder.
        if (holder.adapter == null) {
            holder.adapter = new StockPoolByTypeAdapter(mContext);
            holder.adapter.setStockPoolOnclickListner(new StockPoolByTypeAdapter.StockPoolOnclickListner() {
                @Override
                public void subscibeStock(View v, final StockPool.Entity object) {
                    if (object == null) return;
                    showNoticeDialog(new Runnable() {
                        @Override
                        public void run() {
                            // Stored before the login check so refreshNewPool can resume a
                            // subscribe, action 3, after a login requested with SUBSTOCK.
                            homeViewPloyPoolViewHolder = holder;
                            poolAdapter = holder.adapter;
                            poolContentId = content_id;
                            ployPoolBean = object;
                            poolBuyType = 3;
                            if (TextUtils.isEmpty(BaseApplication.getKey())) {
                                mContext.startActivityForResult(new Intent(mContext, LoginActivity.class), SUBSTOCK);
                                return;
                            }
                            // Logged in: subscribe at once with the stored entry.
                            subscibePool();
                        }
                    });
                }

                @Override
                public void buyStock(View v, final StockPool.Entity object) {
                    if (object == null) return;
                    showNoticeDialog(new Runnable() {
                        @Override
                        public void run() {
                            homeViewPloyPoolViewHolder = holder;
                            poolAdapter = holder.adapter;
                            poolContentId = content_id;
                            ployPoolBean = object;
                            // Action 0 marks a buy; without a login the user goes to LoginActivity
                            // with BUY_STOCK.
                            poolBuyType = 0;
                            if (TextUtils.isEmpty(BaseApplication.getKey())) {
                                mContext.startActivityForResult(new Intent(mContext, LoginActivity.class), BUY_STOCK);
                                return;
                            }
                            // Logged in: open payment for the stored entry.
                            buyPool();
                        }
                    });
                }

                @Override
                public void stockDetail(View v, final StockPool.Entity object) {
                    if (object == null) return;
                    showNoticeDialog(new Runnable() {
                        @Override
                        public void run() {
                            // A non-zero status opens StockPoolDetailActivity1, status 0 opens
                            // StockPoolDetailActivity; the combine id travels as a string.
                            if (object.getStatus() != 0) {
                                mContext.startActivity(new Intent(mContext, StockPoolDetailActivity1.class).putExtra("combine_id", object.getCombine_id() + ""));
                            } else {
                                mContext.startActivity(new Intent(mContext, StockPoolDetailActivity.class).putExtra("combine_id", object.getCombine_id() + ""));
                            }
                        }
                    });
                }

                @Override
                public void masterDetail(View v, StockPool.Entity object) {
                    // Seller type 0 opens ErrorActivity instead of a seller page; this callback
                    // has neither the null check nor showNoticeDialog.
                    if (object.getSeller_type() == 0) {
                        mContext.startActivity(new Intent(mContext, ErrorActivity.class));
                    } else {
                        mContext.startActivity(new Intent(mContext, MasterDetailActivity.class).putExtra("id", object.getSeller_id()));
                    }
                }
            });
        }
        holder.poolList.setAdapter(holder.adapter);
        // The list height is set from its children so it can sit inside the outer list; the
        // notifyData listener below measures again whenever the adapter reports a change.
        ListScrollUtil.setListViewHeightBasedOnChildren(holder.poolList);
        holder.poolList.setEmptyView(holder.empty);
        holder.adapter.setData(contentList);
        holder.adapter.notifyDataSetChanged();
        // Re-measures the height before redrawing each time the adapter asks.
        holder.adapter.setNotifyDataListner(new StockPoolByTypeAdapter.notifyDataListner() {
            @Override
            public void notifyData() {
                ListScrollUtil.setListViewHeightBasedOnChildren(holder.poolList);
                holder.adapter.notifyDataSetChanged();
            }
        });
        // Row taps follow the item's URL, with MasterPoolIntroductionActivity as the class
        // argument to goToTargetActivity.
        holder.poolList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mContext.goToTargetActivity(((BaseADModel) holder.adapter.getItem(position)).getUrl(),
                        MasterPoolIntroductionActivity.class);
            }
        });
    }


    /**
     * Binds the index cycle: quotes are grouped three to a page with gaps padded by null, and a
     * timer started once per holder re-requests the index list and rebinds.
     */
    private void bindData5(final HomeViewStockIndexViewHolder holder, BaseAdSystemActivity activity, final int content_id, final ArrayList<StockIndexModule.StockIndexBean> contentList, boolean isCache) {
        // A null list or a filled holder returns at once; the timer callback clears hasData before
        // calling back in.
        if (contentList == null) return;
        if (holder.hasData) {
            return;
        }
        holder.hasData = true;
        ArrayList<StockForHorizontal> datas = new ArrayList<>();
        int size;
        // Rounds the slot count up to a multiple of three; e.g. 7 quotes give 7 + (3 - 1) = 9
        // slots, so pages start at 0, 3 and 6.
        if (contentList.size() % 3 != 0) {
            size = contentList.size() + (3 - contentList.size() % 3);
        } else {
            size = contentList.size();
        }
        for (int i = 0; i < size; i += 3) {
            ArrayList<Stock> mlist = new ArrayList<>();
            StockForHorizontal stock = new StockForHorizontal();
            stock.setStocks(mlist);
            // Every page holds three entries; slots past the end get null, so 7 quotes leave the
            // last page with one quote and two nulls.
            for (int j = 0; j < 3; j++) {
                Stock mstock = new Stock();
                if (i + j <= contentList.size() - 1) {
                    String npri, cval, crat;
                    // Empty price, change or rate strings become 0 before parsing.
                    if (StringUtil.isEmpty(contentList.get(i + j).getNPRI())) {
                        npri = "0";
                    } else {
                        npri = contentList.get(i + j).getNPRI();
                    }
                    if (StringUtil.isEmpty(contentList.get(i + j).getCVAL())) {
                        cval = "0";
                    } else {
                        cval = contentList.get(i + j).getCVAL();
                    }
                    if (StringUtil.isEmpty(contentList.get(i + j).getCRAT())) {
                        crat = "0";
                    } else {
                        crat = contentList.get(i + j).getCRAT();
                    }
                    mstock.setStock_name(contentList.get(i + j).getSname());
                    mstock.setStock_code(contentList.get(i + j).getFcode());
                    // The price parse sits outside the try blocks, so a non-numeric price throws
                    // out of the binder.
                    mstock.setPrice(Float.valueOf(npri));
                    mstock.setFcode(contentList.get(i + j).getFcode());
                    // The change value sets the up flag: positive gives 0, negative 1, zero 2; an
                    // unparsable value sets the change to 0 and the flag to 2.
                    try {
                        mstock.setChanged(Float.valueOf(cval));
                        if (Float.valueOf(cval) > 0) {
                            //红色
                            mstock.setUp(0);
                        } else if (Float.valueOf(cval) < 0) {
                            //绿色
                            mstock.setUp(1);
                        } else {
                            mstock.setUp(2);
                        }
                    } catch (Exception ex) {
                        mstock.setChanged(0);
                        mstock.setUp(2);
                    }
                    // An unparsable rate shows as 0.
                    try {
                        mstock.setRate(Float.valueOf(crat));
                    } catch (Exception ex) {
                        mstock.setRate(0);
                    }

                    mlist.add(mstock);
                } else {
                    mlist.add(null);
                }

            }
            datas.add(stock);
        }
        // The listener builds the full code list at click time and sends it along with the tapped
        // code.
        holder.viewHomeStockCycle.setImageResources(datas, new StockCycleView.StockCycleViewListener() {
            @Override
            public void onStockClick(Stock stock, int content_id, View view) {
                ArrayList<String> list = new ArrayList<>();
                for (int i = 0; i < contentList.size(); i++) {
                    list.add(contentList.get(i).getFcode());
                }
                // A null stock, that is a padding slot, opens the index list page.
                if (stock == null) {
                    mContext.startActivity(new Intent(mContext, StockIndexActivity.class));
                } else {
                    mContext.startActivity(new Intent(mContext, StockDetailActivity.class).putExtra("code", stock.getFcode()).putExtra("list", list));
                    MobclickAgent.onEvent(mContext, "home_index_total");
                }
            }
        });
        // The next button steps the cycle view one page forward.
        holder.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.viewHomeStockCycle.nextPage();
            }
        });
        if (!holder.isUpdate) {//是否已经更新
            holder.isUpdate = true;
            // The timer starts at most once per holder, because isUpdate guards it. The period is
            // chosen once, when the timer starts: 5 s if CalneToCommon.isTradeTime() is true at
            // that moment, otherwise one hour. It is not re-evaluated later.
            indexTimer = TaskExecutor.startTimerTask(new Runnable() {
                @Override
                public void run() {
                    // While stopped, only the first tick per holder still fetches; later ticks
                    // return without a request.
                    if (isStop) {
                        if (!holder.isFrist) {
                            return;
                        } else {
                            holder.isFrist = false;
                        }
                    }
                    // Requests the index list with the argument cd; the reply is converted field
                    // by field into StockIndexBean objects.
                    GetCNIndexListRichParam request = new GetCNIndexListRichParam(BaseApplication.getInstance(), "cd");
                    BaseApplication.liteHttp.execute(request.setHttpListener(new HttpListener<IndexList>() {
                        @Override
                        public void onSuccess(IndexList indexList, Response<IndexList> response) {
                            super.onSuccess(indexList, response);
                            if (indexList == null) return;
                            // Any non-zero errcode, 1008, 1007 and 1002 included, ends the tick
                            // without a rebind.
                            if (indexList.getErrcode() != 0) {
                                if (indexList.getErrcode() == 1008 || indexList.getErrcode() == 1007 || indexList.getErrcode() == 1002) {

                                } else {
                                    indexList.getErrcode();
                                }
                                return;
                            }
                            if (indexList.getData() == null) return;
                            ArrayList<StockIndexModule.StockIndexBean> list = new ArrayList<StockIndexModule.StockIndexBean>();
                            for (int i = 0; i < indexList.getData().size(); i++) {
                                IndexList.IndexBean indexBean = indexList.getData().get(i);
                                // Null entries in the reply are skipped.
                                if (indexBean != null) {
                                    StockIndexModule.StockIndexBean b = new StockIndexModule.StockIndexBean();
                                    b.setCRAT(indexBean.getCRAT());
                                    b.setCVAL(indexBean.getCVAL());
                                    b.setFcode(indexBean.getFCOD());
                                    b.setScode(indexBean.getSCOD());
                                    b.setSname(indexBean.getSNAM());
                                    b.setNPRI(indexBean.getNPRI());
                                    list.add(b);
                                }
                            }
                            // Clearing hasData first lets the recursive bind pass its guard;
                            // isUpdate is already set, so it starts no second timer.
                            holder.hasData = false;
                            bindData5(holder, mContext, content_id, list, false);
                        }

                        @Override
                        public void onFailure(HttpException e, Response<IndexList> response) {
                            super.onFailure(e, response);
                        }
                    }));
                }
            }, 0, CalneToCommon.isTradeTime() ? 1000 * 5 : 1000 * 60 * 60);
            // Registered so stopTimer cancels it.
            timers.add(indexTimer);
        }
    }

    /**
     * Holder for type 11 rows on pages whose code contains celuebao: icon, title, tip list, empty
     * text and see-more bar.
     */
    static class HomeViewMastersTipsViewHolder {

        boolean hasData = false;
        @Bind(R.id.icon)
        ImageView icon;
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.master_tips_more)
        RelativeLayout masterTipsMore;
        @Bind(R.id.master_tips_list)
        ListViewForScrollView mAsterTipsList;
        @Bind(R.id.empty)
        TextView empty;

        HotTipsAdapter adapter;

        HomeViewMastersTipsViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for types 9 and 10; isAche makes the cached board list load only once, and isUpdate
     * makes the refresh timer start only once.
     */
    static class HomeViewBoardViewHolder {
        boolean hasData = false;
        @Bind(R.id.title)
        TextView title;

        @Bind(R.id.more)
        TextView more;
        @Bind(R.id.gridview)
        GridViewForScrollView gridview;

        HomeBrandAdapter adapter;
        boolean isUpdate = false;
        boolean isAche = false;

        HomeViewBoardViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Binds the tip list once per holder. The buy callback ends in doBuyAction11, either straight
     * away or, without a login, after LoginActivity is opened with BUY_CODE.
     */
    private void bindData11(final HomeViewMastersTipsViewHolder holder, final BaseAdSystemActivity mContext, int content_id, String content_name, String img, final ArrayList<HotTipData.HotTipEntity> list, boolean isStart) {
        if (list == null) {
            return;
        }
        if (holder.hasData) {
            return;
        }
        holder.hasData = true;
        holder.title.setText(content_name);
        // No image hides the icon.
        if (img==null||"".equals(img)){
            holder.icon.setVisibility(View.GONE);
        }else {
            ImageLoaderUtil.load(mContext, img, holder.icon);
        }

        if (holder.adapter == null) {
            holder.adapter = new HotTipsAdapter(mContext, new CalneToBaseAdapter.IOnClickLisetner<HotTipData.HotTipEntity>() {

                @Override
                public void onClick0(View view, final HotTipData.HotTipEntity object) {

                    // Stored before the dialog opens; the buy after a login reads it.
                    masterTipBean = object;

                    showNoticeDialog(new Runnable() {
                        @Override
                        public void run() {
                            // A non-null, non-empty key counts as logged in.
                            if (BaseApplication.getKey() != null && !"".equals(BaseApplication.getKey())) {
                                // An is_delist value of 1 blocks the buy with a toast.
                                if ("1".equals(object.getIs_delist())) {
                                    mContext.ShowToast("股友大人，该锦囊已停牌，暂时无法购买", Toast.LENGTH_SHORT);
                                    return;
                                }
                                // Buying one's own tip is blocked with a toast.
                                if (BaseApplication.getMember_id() == object.getSeller_id()) {
                                    mContext.ShowToast("无法购买自己发布的商品", Toast.LENGTH_SHORT);
                                } else {
                                    doBuyAction11();
                                }
                            } else {
                                mContext.startActivityForResult(new Intent(mContext, LoginActivity.class), BUY_CODE);
                            }
                        }
                    });
                }

                @Override
                public void onClick1(View view, final HotTipData.HotTipEntity object) {

                    // A null tip does nothing; otherwise its detail page opens after
                    // showNoticeDialog.
                    if (object != null) {
                        showNoticeDialog(new Runnable() {
                            @Override
                            public void run() {
                                mContext.startActivity(new Intent(mContext, TipDetailActivity.class).putExtra("id", object.getJn_id()));
                            }
                        });
                    }
                }

                @Override
                public void onClick2(View view, HotTipData.HotTipEntity object) {
                    // The cast relies on the entries coming from a MasterTipModule, as getView
                    // builds them; member type 0 opens ErrorActivity.
                    MasterTipModule.MasterTipBean bean = (MasterTipModule.MasterTipBean) object;
                    if (bean.getMember_type() == 0) {
                        mContext.startActivity(new Intent(mContext, ErrorActivity.class));
                    } else {
                        mContext.startActivity(new Intent(mContext, MasterDetailActivity.class).putExtra("id", bean.getSeller_id()));
                    }
                }
            });

        }
        // The empty view is attached before the data, so an empty list shows the empty text.
        holder.mAsterTipsList.setEmptyView(holder.empty);
        holder.mAsterTipsList.setAdapter(holder.adapter);
        holder.adapter.setData(list);
        holder.adapter.notifyDataSetChanged();

        // Set only on a bind that gets past the hasData check.
        holder.masterTipsMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNoticeDialog(new Runnable() {
                    @Override
                    public void run() {
                        mContext.startActivity(new Intent(mContext, HotTipsActivity.class));
                    }
                });
            }
        });
        holder.mAsterTipsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row taps open the tip detail directly, without showNoticeDialog.
                MasterTipModule.MasterTipBean object = (MasterTipModule.MasterTipBean) holder.adapter.getItem(position);
                if (object != null) {
                    Intent intent = new Intent(mContext, TipDetailActivity.class);
                    intent.putExtra("id", object.getJn_id());
                    mContext.startActivity(intent);
                }

            }
        });

    }

    /**
     * Binds the board grid. getView always passes a null list, so the grid is filled from the
     * home_board cache on the first bind and then by the timer, whose replies are cached and
     * rebound.
     */
    private void bindData9(final HomeViewBoardViewHolder holderX, final BaseAdSystemActivity activity, final int content_id, final ArrayList<StockBoardModule.StockBoardBean> list, boolean isStart) {
        // Uses the mContext field rather than the activity parameter; from getView both are the
        // adapter's activity.
        holderX.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, StockBoardHomeTabActivity.class));
            }
        });
        // The first bind past this check does all the one-time work; the timer reply clears
        // hasData to come back in.
        if (holderX.hasData) {
            return;
        }
        holderX.hasData = true;


        if (holderX.adapter == null) {
            holderX.adapter = new HomeBrandAdapter(activity, new CalneToBaseAdapter.IOnClickLisetner<StockBoardModule.StockBoardBean>() {

                @Override
                public void onClick0(View view, StockBoardModule.StockBoardBean object) {
                    // A board tap opens its stock list with code and name and logs an analytics
                    // event.
                    mContext.startActivity(new Intent(mContext, StockListInBoardActivity.class).putExtra("code", object.getCODE()).putExtra("name", object.getNAME()));
                    MobclickAgent.onEvent(mContext, "home_board_total");
                }

                @Override
                public void onClick1(View view, StockBoardModule.StockBoardBean object) {

                }

                @Override
                public void onClick2(View view, StockBoardModule.StockBoardBean object) {

                }
            });
        }
        // Attached on every pass, so a rebind keeps the same adapter on the grid.
        holderX.gridview.setAdapter(holderX.adapter);

        if (!holderX.isAche) {
            holderX.isAche = true;
            // A cached board list from an earlier request fills the grid before the first network
            // reply; with no cache the grid stays empty until then.
            BoardBrandList gridlist = (BoardBrandList) ACache.get(mContext).getAsObject("home_board");
            if (gridlist != null) {
                ArrayList<StockBoardModule.StockBoardBean> gridListTemp = new ArrayList<>();
                // Copies each cached board field by field into a StockBoardBean.
                for (int i = 0; i < gridlist.getData().size(); i++) {
                    BoardBrandList.BoardBrandBean board = gridlist.getData().get(i);
                    StockBoardModule.StockBoardBean bean = new StockBoardModule.StockBoardBean();
                    bean.setCODE(board.getCODE());
                    bean.setHQZD(board.getHQZD());
                    bean.setHQZDF(board.getHQZDF());
                    bean.setHSL(board.getHSL());
                    bean.setLTSZ(board.getLTSZ());
                    bean.setLZG(board.getLZG());
                    bean.setCODE(board.getCODE());
                    bean.setNAME(board.getNAME());
                    bean.setSZJS(board.getSZJS());
                    bean.setXDJS(board.getXDJS());
                    bean.setZCJJE(board.getZCJJE());
                    bean.setZDF(board.getZDF());
                    bean.setZSZ(board.getZSZ());
                    gridListTemp.add(bean);
                }
                if (gridListTemp == null) {
                    return;
                }
                // Shows the cached boards.
                holderX.adapter.setData(gridListTemp);
                holderX.adapter.notifyDataSetChanged();
            }
        }


        if (!holderX.isUpdate) {
            holderX.isUpdate = true;
            // Started once per holder; the period is 5 s if isTradeTime() is true when it starts,
            // otherwise one hour.
            boardTimer = TaskExecutor.startTimerTask(new Runnable() {
                        @Override
                        public void run() {
                            // Ticks while isStop is set skip the request.
                            if (isStop) {
                                return;
                            }
                            // Requests boards with the fixed arguments 0, 1, 6, two empty strings
                            // and cd.
                            BaseApplication.liteHttp.execute(new GetCNBoardBrandRichParam(mContext.getApplication(), "0", "1", "6", "", "", "cd")
                                .setHttpListener(new HttpListener<BoardBrandList>() {
                                    @Override
                                    public void onSuccess(BoardBrandList gridlist, Response<BoardBrandList> response) {
                                        super.onSuccess(gridlist, response);
                                        // A null reply, a non-zero errcode or null data leaves the
                                        // grid as it is.
                                        if (gridlist == null) {
                                            return;
                                        }
                                        if (gridlist.getErrcode() != 0) {
                                            return;
                                        }
                                        if (gridlist.getData() == null) {
                                            return;
                                        }
                                        // The fresh reply is written back to the cache, so a later
                                        // first bind starts from it.
                                        ACache.get(mContext).put("home_board", gridlist);
                                        ArrayList<StockBoardModule.StockBoardBean> gridListTemp = new ArrayList<>();
                                        for (int i = 0; i < gridlist.getData().size(); i++) {
                                            BoardBrandList.BoardBrandBean board = gridlist.getData().get(i);
                                            StockBoardModule.StockBoardBean bean = new StockBoardModule.StockBoardBean();
                                            bean.setCODE(board.getCODE());
                                            bean.setHQZD(board.getHQZD());
                                            bean.setHQZDF(board.getHQZDF());
                                            bean.setHSL(board.getHSL());
                                            bean.setLTSZ(board.getLTSZ());
                                            bean.setLZG(board.getLZG());
                                            bean.setCODE(board.getCODE());
                                            bean.setNAME(board.getNAME());
                                            bean.setSZJS(board.getSZJS());
                                            bean.setXDJS(board.getXDJS());
                                            bean.setZCJJE(board.getZCJJE());
                                            bean.setZDF(board.getZDF());
                                            bean.setZSZ(board.getZSZ());
                                            gridListTemp.add(bean);
                                        }
                                        // Clears hasData so the call below passes the guard; its
                                        // isAche and isUpdate are already set, so it only sets the
                                        // new list.
                                        holderX.hasData = false;
                                        bindData9(holderX,mContext, content_id, gridListTemp, false);
                                    }

                                    @Override
                                    public void onFailure(HttpException e, Response<BoardBrandList> response) {
                                        super.onFailure(e, response);
                                    }
                                }));

                        }
                    }, 0, CalneToCommon.isTradeTime()?5000:1000*60*60);
            timers.add(boardTimer);

        }
        // A null list, as getView passes, stops here after the cache and timer steps.
        if (list == null) {
            return;
        }
        holderX.adapter.setData(list);
        holderX.adapter.notifyDataSetChanged();
    }


    /*
     * Fills the home tips strip with one card per tip.
     * */
    private void bindData11_home(final HomeViewTipsViewHolder holderY, final BaseAdSystemActivity mContext, int content_id, String content_name, String img, final ArrayList<Home11Module.Bean> list, boolean isStart) {

        // Set before the checks, so a recycled view's more link always works.
        holderY.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNoticeDialog(new Runnable() {
                    @Override
                    public void run() {
                        mContext.startActivity(new Intent(mContext, HotTipsActivity.class));
                    }
                });
            }
        });

        if (list == null) {
            return;
        }
        // A filled holder stays as it is until setCanRefresh clears hasData.
        if (holderY.hasData) {
            return;
        }
        holderY.hasData = true;
        holderY.id = content_id;
        holderY.title.setText(content_name);


        // Remembered for setCanRefresh.
        homeViewTipsViewHolder = holderY;
        // Cards from an earlier bind are removed before the new ones are added.
        holderY.contentLayout.removeAllViews();

        for (int i = 0; i < list.size(); i++) {
            final Home11Module.Bean bean = list.get(i);
            // One card per tip, inflated without a parent; its size comes from the LayoutParams
            // set at the end of the loop.
            View inflateView = LayoutInflater.from(mContext).inflate(R.layout.item_home_11, null);
            TextView code = (TextView) inflateView.findViewById(R.id.code);
            TextView rate = (TextView) inflateView.findViewById(R.id.rate);
            TextView day = (TextView) inflateView.findViewById(R.id.day);
            TextView des = (TextView) inflateView.findViewById(R.id.des);
            TextView name = (TextView) inflateView.findViewById(R.id.name);
            RoundedImageView avatar = (RoundedImageView) inflateView.findViewById(R.id.avatar);
            LinearLayout backLayout = (LinearLayout) inflateView.findViewById(R.id.back_layout);
            LinearLayout memberLayout = (LinearLayout) inflateView.findViewById(R.id.member_layout);

            // Avatar and name are only set when the tip carries a member list.
            if (bean!=null&&bean.getMember_id_list()!=null) {
                ImageLoaderUtil.load(mContext, bean.getMember_id_list().getSeller_avatar(), avatar);
            }


            if (bean!=null&&bean.getMember_id_list()!=null) {
                name.setText(bean.getMember_id_list().getMember_name());
            }
            des.setText(bean.getIntro());
            // Status 1 shows the planned days with the planned rate; any other status shows the
            // days with the highest rate. A rate that fails to format shows --.
            if (bean.getStatus() == 1) {
                day.setText(bean.getPlan_time() + "日预期空间");
                try {
                    rate.setText(CalneToCommon.handlerFloatNumber(bean.getPlan_rate()) + "%");
                } catch (Exception e) {
                    e.printStackTrace();
                    rate.setText("--");
                }
            } else {
                day.setText(bean.getPlan_time() + "日最高收益");
                try {
                    rate.setText(CalneToCommon.handlerFloatNumber(bean.getMax_rate()) + "%");
                } catch (Exception e) {
                    e.printStackTrace();
                    rate.setText("--");
                }
            }

            // The short stock code is shown, while the full code is used for the tap.
            code.setText(bean.getStock_scode());

            // The tip class sets the card background: type ids 88, 89 and 90 each get their own
            // two-colour gradient with rounded corners, and any other id keeps the layout's
            // background.
            CommonType.CommonTypeBean tipTypeBean = CommonTypeUtils.getInstance().selectCommonTypeBean(bean.getJn_class(), CommonTypeUtils.Type.Tip);
            if (tipTypeBean != null) {
                switch (tipTypeBean.getType_id()) {
                    case 88:
                        backLayout.setBackgroundDrawable(GradientDrawableUtils.getBgDrawable(new int[]{Color.parseColor("#F03B2F"), Color.parseColor("#FD6B2B")},
                                (int) mContext.getResources().getDimension(R.dimen.x10),
                                (int) mContext.getResources().getDimension(R.dimen.x10), 0,
                                0, GradientDrawable.Orientation.BL_TR));
                        break;
                    case 89:
                        backLayout.setBackgroundDrawable(GradientDrawableUtils.getBgDrawable(new int[]{Color.parseColor("#0A7DEC"), Color.parseColor("#28C2FE")},
                                (int) mContext.getResources().getDimension(R.dimen.x10),
                                (int) mContext.getResources().getDimension(R.dimen.x10), 0,
                                0, GradientDrawable.Orientation.BL_TR));
                        break;
                    case 90:
                        backLayout.setBackgroundDrawable(GradientDrawableUtils.getBgDrawable(new int[]{Color.parseColor("#3734c2"), Color.parseColor("#674ed9")},
                                (int) mContext.getResources().getDimension(R.dimen.x10),
                                (int) mContext.getResources().getDimension(R.dimen.x10), 0,
                                0, GradientDrawable.Orientation.BL_TR));break;
                    default:
                        break;
                }

            }


            code.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Masked codes containing ** do not open a detail page.
                        if (bean.getStock_code().contains("**")) {
                            return;
                        }
                        Intent intent = new Intent(mContext, StockDetailActivity.class);
                        intent.putExtra("code", bean.getStock_code());
                        mContext.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
            backLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showNoticeDialog(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(mContext, TipDetailActivity.class);
                            // jn_id is parsed as an int here; a non-numeric id throws inside the
                            // posted runnable.
                            intent.putExtra("id", Integer.parseInt(bean.getJn_id()));
                            mContext.startActivity(intent);
                        }
                    });

                }
            });

            memberLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Opens the member page; a missing member list or a non-numeric id is
                        // caught and nothing opens.
                        mContext.startActivity(new Intent(mContext, MasterDetailActivity.class).putExtra("id", Integer.parseInt(bean.getMember_id_list().getMember_id())));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // Fixed card width from dimension x412 and full height, -1 being MATCH_PARENT.
            inflateView.setLayoutParams(new LinearLayout.LayoutParams((int) mContext.getResources().getDimension(R.dimen.x412), -1));
            homeViewTipsViewHolder.contentLayout.addView(inflateView);
        }

    }

    /**
     * Opens PayActivity for the tip stored in masterTipBean, with commodity type 3 and the tip's
     * jn_id.
     */
    public void doBuyAction11() {
        if (masterTipBean == null) return;
        // The tip type supplies the name and icon; with no stored tip or no matching type, no
        // payment screen opens.
        CommonType.CommonTypeBean bean = CommonTypeUtils.getInstance().selectCommonTypeBean(masterTipBean.getType(), CommonTypeUtils.Type.Tip);
        if (bean == null) return;
        Intent intent = new Intent(mContext, PayActivity.class);
        intent.putExtra("PARAM_COMMODITY_TYPE_NAME", bean.getType_name());
        intent.putExtra("PARAM_COMMODITY_TYPE_IMAGE", bean.getType_parent_icon());
        intent.putExtra("PARAM_OBJECT_ID", masterTipBean.getJn_id());
        intent.putExtra("PARAM_COMMODITY_TYPE", 3);
        mContext.startActivity(intent);
    }

    /**
     * Holder for type 19 banners; bindData19 sets root's height from the banner ratio.
     */
    static class HomeViewBannerViewHolder {
        @Bind(R.id.view_home_banner_cycle)
        HotImgBanner2 viewHomeBannerCycle;
        @Bind(R.id.root)
        RelativeLayout root;
        boolean hasData;

        HomeViewBannerViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for type 16; isUpdate makes its refresh timer start only once.
     */
    static class HomeViewPloyLiveViewHolder {
        @Bind(R.id.icon)
        ImageView icon;
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.empty)
        TextView empty;
        @Bind(R.id.live_list)
        ListViewForScrollView liveList;
        @Bind(R.id.live_more)
        RelativeLayout liveMore;

        PloyHomeLiveAdapter adapter;

        boolean hasData;
        boolean isUpdate;

        HomeViewPloyLiveViewHolder(View root) {
            ButterKnife.bind(this, root);
        }
    }

    /**
     * Holder for type 15 articles.
     */
    static class HomeViewArticlesViewHolder {
        @Bind(R.id.view_home_articles_listview)
        ListView viewHomeArticlesListview;

        HomeArticlesAdapter adapter;
        boolean hasData;

        HomeViewArticlesViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for types 13, 22 and 23.
     */
    static class HomeViewSchoolProgramViewHolder {
        @Bind(R.id.hot_grid_view)
        GridView hotGridView;
        @Bind(R.id.more)
        TextView more;
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.school_hot_icon)
        ImageView schoolHotIcon;

        SchoolHome1Adapter adapter;
        boolean hasData;

        HomeViewSchoolProgramViewHolder(View root) {
            ButterKnife.bind(this, root);
        }
    }

    /**
     * Holder for type 12 channels.
     */
    static class HomeViewSchoolRecommendChannelViewHolder {
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.recommend_grid_view)
        GridView recommendGridView;
        @Bind(R.id.logo)
        ImageView logo;

        SchoolHomeAdapter adapter;
        boolean hasData;

        HomeViewSchoolRecommendChannelViewHolder(View root) {
            ButterKnife.bind(this, root);
        }
    }

    /**
     * Binds recommended channels once per holder; the adapter is built with the list on that first
     * bind.
     */
    private void bindData12(final HomeViewSchoolRecommendChannelViewHolder channelViewHolder, BaseAdSystemActivity activity, final int position, final String title, String icon, ArrayList<SchoolChannelModule.SchoolChannelBean> response, boolean isSchool) {

        if (response == null)
            return;
        if (!channelViewHolder.hasData) {
            channelViewHolder.hasData = true;

            channelViewHolder.title.setText(title);
            // Loads the channel icon with icon_school_praise as the placeholder.
            ImageLoaderUtil.load(activity, icon, channelViewHolder.logo, R.mipmap.icon_school_praise);
            channelViewHolder.adapter = new SchoolHomeAdapter(activity, response);
            channelViewHolder.recommendGridView.setAdapter(channelViewHolder.adapter);
            channelViewHolder.adapter.notifyDataSetChanged();
        }
    }


    /**
     * Binds a programme grid once per holder; the more link opens SchoolAdSystemActivity for this
     * block.
     */
    private void bindData13(final HomeViewSchoolProgramViewHolder homeViewSchoolProgramViewHold, final BaseAdSystemActivity mContext, final int content_id, final String title, String icon, final int column_num, final ArrayList<SchoolProgramModule.SchoolProgramBean> response, final ArrayList<String> tags, boolean isSchool) {
        homeViewSchoolProgramViewHold.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The target receives title and content_id in a HashMap sent under the extra key
                // parms.
                HashMap<String, Object> params = new HashMap<>();
                params.put("title", title);
                params.put("content_id", content_id);
                mContext.startActivity(new Intent(mContext, SchoolAdSystemActivity.class).putExtra("parms", params));
            }
        });

        // A null list stops after the more link is set.
        if (response == null)
            return;
        if (!homeViewSchoolProgramViewHold.hasData) {

            homeViewSchoolProgramViewHold.hasData = true;
            homeViewSchoolProgramViewHold.title.setText(title);

            ImageLoaderUtil.load(mContext, icon, homeViewSchoolProgramViewHold.schoolHotIcon, R.mipmap.icon_hot);
            // column_num is the block's top_num and tags its id_arr.
            homeViewSchoolProgramViewHold.adapter = new SchoolHome1Adapter(mContext, response, tags, column_num);

            homeViewSchoolProgramViewHold.hotGridView.setAdapter(homeViewSchoolProgramViewHold.adapter);


            homeViewSchoolProgramViewHold.adapter.notifyDataSetChanged();

        }
    }

    /**
     * Binds the article list once per holder.
     */
    private void bindData15(final HomeViewArticlesViewHolder holder, final BaseAdSystemActivity activity, int position, ArrayList<HomeHotModule.HomeHotBean> response, boolean isHome) {
        if (response == null)
            return;
        if (!holder.hasData) {
            holder.hasData = true;
            // Uses the mContext field, not the activity parameter.
            holder.adapter = new HomeArticlesAdapter(mContext, response);
            holder.viewHomeArticlesListview.setAdapter(holder.adapter);
            // No dividers; the height is then measured from the children so the list can sit
            // inside the outer list.
            holder.viewHomeArticlesListview.setDivider(null);
            ListScrollUtil.setListViewHeightBasedOnChildren(holder.viewHomeArticlesListview);

            holder.adapter.notifyDataSetChanged();
            holder.viewHomeArticlesListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Row taps open the article URL in H5DetailActivity with isspecial 0.
                    HomeHotModule.HomeHotBean bean = (HomeHotModule.HomeHotBean) holder.adapter.getItem(position);
                    mContext.startActivity(new Intent(mContext, H5DetailActivity.class).putExtra("url", bean.getArticle_url()).putExtra("isspecial", "0"));
                }
            });
        }
    }

    /**
     * Binds the live list once per holder and starts a per-holder timer that re-requests this
     * block by id and rebinds with the fresh children.
     */
    private void bindData16(final HomeViewPloyLiveViewHolder holder, final BaseAdSystemActivity mContext, final int id, final String name, final String icon, final ArrayList<PloyLiveModule.PloyLiveBean> response, boolean isHome) {
        // The see-more bar also logs an analytics event.
        holder.liveMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, MasterLiveActivity.class));
                MobclickAgent.onEvent(mContext, "enter_live_from_ploy");

            }
        });

        if (response == null)
            return;
        if (!holder.hasData) {
            holder.hasData = true;
            holder.title.setText(name);

            if (icon == null || "".equals(icon)) {
                holder.icon.setVisibility(View.GONE);
            } else {
                ImageLoaderUtil.load(mContext, icon, holder.icon);
            }
            // The adapter survives rebinds; only its data changes.
            if (holder.adapter == null) {
                holder.adapter = new PloyHomeLiveAdapter(mContext);
            }

            holder.liveList.setEmptyView(holder.empty);
            holder.liveList.setAdapter(holder.adapter);
            holder.adapter.setData(response);
            ListScrollUtil.setListViewHeightBasedOnChildren(holder.liveList);

            holder.adapter.notifyDataSetChanged();
            holder.liveList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    BaseADModel item = (BaseADModel) holder.adapter.getItem(position);
                    String url = item.getUrl();
                    // The seller id is read from the id parameter of the row's URL; an empty or
                    // non-numeric value opens nothing.
                    String seller_id_string = (String) ActivityJumpUtils.transUrl(url).get("id");
                    if (!TextUtils.isEmpty(seller_id_string)) {
                        try {
                            int seller_id = Integer.valueOf(seller_id_string);
                            mContext.startActivity(new Intent(mContext, MasterLiveRoomActivity.class).putExtra("sellerId", seller_id));
                            MobclickAgent.onEvent(mContext, "home_view_master_total");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }
            });
            if (!holder.isUpdate) {
                holder.isUpdate = true;
                // refresh the live list every three minutes
                liveTimer = TaskExecutor.startTimerTask(new Runnable() {
                    @Override
                    public void run() {
                        // Ticks while isStop is set skip the request.
                        if (isStop) {
                            return;
                        }
                        BaseApplication.liteHttp.execute(new GetADSystemRichParam("", id).setHttpListener(new HttpListener<CommonADsystemModule>(true) {
                            @Override
                            public void onSuccess(CommonADsystemModule response, Response<CommonADsystemModule> httpResponse) {
                                super.onSuccess(response, httpResponse);
                                // A reply with no list or a null first element leaves the list as
                                // it is.
                                if (response == null || response.getData() == null || response.getData().getList() == null || response.getData().getList().size() == 0 || response.getData().getList().get(0) == null) {
                                    return;
                                }
                                try {
                                    // Parses the raw reply again to get the first list element
                                    // with its typed children.
                                    JSONObject obj = new JSONObject(httpResponse.getRawString());
                                    JSONObject dataObj = obj.getJSONObject("data");
                                    String str = dataObj.getJSONArray("list").get(0).toString();

                                    Gson gson = new Gson();
                                    PloyLiveModule.PloyLive content = gson.fromJson(str, PloyLiveModule.PloyLive.class);
                                    // Clears hasData so the rebind passes the guard; isUpdate
                                    // blocks a second timer.
                                    holder.hasData = false;
                                    bindData16(holder, mContext, id, name, icon, content.getChild(), false);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }));
                    }
                }, 0, 60 * 3 * 1000);
                timers.add(liveTimer);
            }


        }
    }

    /**
     * Binds the master board section. The follow click needs a login key; without one, it stores
     * the bean and opens login with request code 10017 so the follow can be retried after login.
     */
    private void bindData17(final HomeViewPloyBoardsViewHolder viewHolder, final BaseAdSystemActivity mContext, int position, final String name, String icon, final ArrayList<PloyBrandModule.PloyBrandBean> list, boolean isHome) {
        // Set and made visible on every call, before the null and hasData checks.
        viewHolder.loolMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, MasterListActivity.class));
            }
        });
        viewHolder.loolMore.setVisibility(View.VISIBLE);
        // Pages whose code contains celuebao pass true to the adapter.
        boolean isCelue = false;
        if (!TextUtils.isEmpty(pageCode) && pageCode.contains("celuebao")) {
            isCelue = true;
        }
        if (list == null)
            return;
        if (!viewHolder.hasData) {
            viewHolder.hasData = true;
            // Remembered for doAction17 and setCanRefresh.
            homeViewPloyBoardsViewHolder = viewHolder;
            viewHolder.title.setText(name);

            if (icon == null || "".equals(icon)) {
                viewHolder.icon.setVisibility(View.GONE);
            } else {
                ImageLoaderUtil.load(mContext, icon, viewHolder.icon);
            }
            if (viewHolder.adapter == null) {
                viewHolder.adapter = new PloyHomeBoardsAdapter(mContext, isCelue, new CalneToBaseAdapter.IOnClickLisetner<PloyBrandModule.PloyBrandBean>() {
                    @Override
                    public void onClick0(View view, final PloyBrandModule.PloyBrandBean object) {
                        if (BaseApplication.getKey() == null || "".equals(BaseApplication.getKey())) {
                            mContext.startActivityForResult(new Intent(mContext, LoginActivity.class), 10017);
                            AdSystemAdapter.this.ployBrandBean = object;
                            return;
                        }
                        // An entry already followed sends no request.
                        if (object.is_fav()) {
                            return;
                        }
                        // The seller id is parsed with Integer.valueOf, so a non-numeric id throws
                        // here.
                        if (BaseApplication.getMember_id() == Integer.valueOf(object.getSeller_id())) {
                            mContext.ShowToast("您不能关注自己", Toast.LENGTH_SHORT);
                            return;
                        }
                        BaseApplication.liteHttp.executeAsync(new PostFavoriteRichParam(FavoriteType.Master, Integer.valueOf(object.getSeller_id())).setHttpListener(new HttpListener<BaseData>() {
                            @Override
                            public void onSuccess(BaseData response, Response<BaseData> httpResponse) {
                                super.onSuccess(response, httpResponse);
                                // Code 1 counts as success: the tapped bean and every row with the
                                // same seller id are marked followed, and each such row's follower
                                // count text goes up by one.
                                if (response.getCode() == 1) {
                                    object.setIs_fav(true);
                                    for (int i = 0; i < viewHolder.adapter.getData().size(); i++) {
                                        if (viewHolder.adapter.getData().get(i).getSeller_id() == object.getSeller_id()) {
                                            viewHolder.adapter.getData().get(i).setIs_fav(true);
                                            try {
                                                // A non-numeric count keeps its old text.
                                                int fav_num = Integer.valueOf(viewHolder.adapter.getData().get(i).getFav_num());
                                                fav_num++;
                                                viewHolder.adapter.getData().get(i).setFav_num("" + fav_num);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                        }
                                    }
                                    // Only the visible row for this seller is redrawn, instead of
                                    // notifying the whole list.
                                    viewHolder.updateSingleRow(object.getSeller_id());
                                    MobclickAgent.onEvent(mContext, "home_fav_total");
                                }
                            }

                            @Override
                            public void onFailure(HttpException e, Response<BaseData> response) {
                                super.onFailure(e, response);
                            }
                        }));

                    }

                    @Override
                    public void onClick1(View view, PloyBrandModule.PloyBrandBean object) {

                    }

                    @Override
                    public void onClick2(View view, PloyBrandModule.PloyBrandBean object) {

                    }
                });

            }

            viewHolder.matserList.setAdapter(viewHolder.adapter);
            viewHolder.matserList.setEmptyView(viewHolder.empty);
            viewHolder.adapter.setData(list);
            viewHolder.adapter.notifyDataSetChanged();


        }

    }

    /**
     * Sizes and fills the banner on every call; there is no hasData check.
     */
    private void bindData19(final HomeViewBannerViewHolder holder, BaseAdSystemActivity activity, int position, String proportion, ArrayList<BannerModule.BannerBean> list, boolean isHome) {
        if (list == null)
            return;
        // Stays 0 when the ratio is missing or malformed, leaving only the extra height added
        // below.
        int bannerHeight = 0;
        try {
            // proportion is "width,height"; scale the height to the screen width
            String[] parts = proportion.split(",");
            float widthRatio = Float.valueOf(parts[0]);
            float heightRatio = Float.valueOf(parts[1]);
            // Example: scale 16,9 on a 1080 px wide screen gives 1080 * 9 / 16 = 607 px after the
            // cast.
            bannerHeight = (int) (activity.getResources().getDisplayMetrics().widthPixels * heightRatio / widthRatio);
        } catch (Exception e) {
        }
        // Root height is the banner height plus PxUtil.getCurrentHightPX(activity, 2).
        holder.root.getLayoutParams().height = PxUtil.getCurrentHightPX(activity, 2) + bannerHeight;
        // The banner gets the raw ratio string, the computed height and the entries.
        holder.viewHomeBannerCycle.setBannerImg(proportion, bannerHeight, list);
    }


    /**
     * Holder for the short caixuetang menu row, whose cells are built in code inside
     * contentLayout.
     */
    static class HomeViewlMenuViewHolder2 {
        @Bind(R.id.content_layout)
        LinearLayout contentLayout;
        boolean hasData;
        HomeViewlMenuViewHolder2(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Binds the paged menu: entries are split into pages of up to five grid cells, with one dot
     * per page.
     */
    private void bindData21(HomeViewlMenuViewHolder holder, BaseAdSystemActivity activity, int content_id, ArrayList<BannerModule.BannerBean> list, boolean notify) {
        // A filled holder stays until setViewHolder21Update or updateTopMenu clears hasData.
        if (list == null || holder.hasData) {
            return;
        }
        holder.hasData = true;

        // Pager and dot adapters are created once and reused; only their backing lists change.
        if (holder.viewAdapter == null) {
            holder.viewAdapter = new MyViewPagerAdapter(mContext, holder.array);
        }

        if (holder.indexPointAdapter == null) {
            holder.indexPointAdapter = new IndexPointAdapter2(mContext);
        }

        holder.indexPointAdapter.setData(holder.indexList);

        holder.viewPager.setAdapter(holder.viewAdapter); // 设置填充器
        holder.gridView.setAdapter(holder.indexPointAdapter);

        // Five or fewer entries fit one page, so the dots are hidden; the pager is shorter (y175)
        // only for caixuetang pages with two or fewer entries, otherwise y270.
        if (list.size() <= 5) {
            holder.gridView.setVisibility(View.GONE);
            if (list.size() <= 2 && !TextUtils.isEmpty(pageCode) && pageCode.contains("caixuetang")) {
                LinearLayout.LayoutParams viewPage = (LinearLayout.LayoutParams) holder.viewPager.getLayoutParams();
                viewPage.height = (int) mContext.getResources().getDimension(R.dimen.y175);
                holder.viewPager.setLayoutParams(viewPage);
            } else {
                LinearLayout.LayoutParams viewPage = (LinearLayout.LayoutParams) holder.viewPager.getLayoutParams();
                viewPage.height = (int) mContext.getResources().getDimension(R.dimen.y270);
                holder.viewPager.setLayoutParams(viewPage);
            }
        } else {
            LinearLayout.LayoutParams viewPage = (LinearLayout.LayoutParams) holder.viewPager.getLayoutParams();
            viewPage.height = (int) mContext.getResources().getDimension(R.dimen.y270);
            holder.viewPager.setLayoutParams(viewPage);
            holder.gridView.setVisibility(View.VISIBLE);
        }
        // Listeners from an earlier bind are removed before the new one is added, so clearing
        // hasData and rebinding keeps a single listener.
        holder.viewPager.clearOnPageChangeListeners();
        holder.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int positionOffsetIndex, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Selecting a page moves the highlighted dot.
                holder.indexPointAdapter.setIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Columns per page: five once there are five or more entries, the entry count below that,
        // and 1 for an empty list so the division below is never by zero.
        float count = 0;
        if (list.size() >= 5) {
            count = 5;
        } else if (list.size() == 0) {
            count = 1;
        } else {
            count = list.size();
        }
        // Example: 12 entries give 5 columns and ceil(12 / 5) = 3 pages; 3 entries give 3 columns
        // and 1 page; 0 entries give 0 pages.
        int viewPagerCount = (int) Math.ceil(list.size() / (count));

        // Rebuilt on each bind so the dots match the page count.
        holder.indexList.clear();
        for (int i = 0; i < viewPagerCount; i++) {
            holder.indexList.add(i);
        }

        // Pages are appended to holder.array, which the pager adapter was built with; the array is
        // cleared first, so a rebind replaces the pages.
        holder.array.clear();
        for (int i = 0; i < viewPagerCount; i++) {
            GridView view = (GridView) LayoutInflater.from(mContext).inflate(R.layout.view_grid_item, holder.viewPager, false);// 加载view
            // Each page's adapter gets the full list, its page index and the column count to pick
            // its own slice.
            view.setAdapter(new MenusAdapter(pageCode, mContext, list, i, (int) count)); // 给view填充数据
            view.setNumColumns((int) count);
            holder.array.add(view);
        }
        // The dot grid has one column per page and a weight of x20 per page.
        holder.gridView.setNumColumns(viewPagerCount);
        LinearLayout.LayoutParams para = (LinearLayout.LayoutParams) holder.gridView.getLayoutParams();
        para.weight = ((int) mContext.getResources().getDimension(R.dimen.x20)) * viewPagerCount;
        holder.gridView.setLayoutParams(para);
        // Tells the pager its page list changed.
        holder.viewAdapter.notifyDataSetChanged();

    }

    /**
     * Builds the short caixuetang menu: one equal-width cell per entry, each loading its image and
     * routing its URL on tap.
     */
    private void bindData21_caixuetang(HomeViewlMenuViewHolder2 holder, BaseAdSystemActivity activity, int content_id, final ArrayList<BannerModule.BannerBean> datas, boolean notify) {
        if (datas == null || holder.hasData) {
            return;
        }
        holder.hasData = true;
        // Removes earlier cells so a rebind does not duplicate them.
        holder.contentLayout.removeAllViews();
        for (int i = 0; i < datas.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.view_menu_child, null);
            ImageView imageView = (ImageView) view.findViewById(R.id.image0);
            // Width 0 with weight 1 gives every cell an equal share of the row.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);

            // default_image shows until the image loads.
            ImageLoaderUtil.load(mContext, datas.get(i).getImg(), imageView, R.drawable.default_image);

            final int finalI = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The URL is turned into a parameter map and sent with SchoolCommonActivity as
                    // the class argument.
                    HashMap<String, Object> params = ActivityJumpUtils.transUrl(datas.get(finalI).getUrl());
                    mContext.goToTargetActivity(params, SchoolCommonActivity.class);
                }
            });
            holder.contentLayout.addView(view, i, params);
        }
    }

//--------------------------------------------24

    private void bindData24(HomeViewSchoolAudiosViewHolder holder, BaseAdSystemActivity mContext, int content_id, final ArrayList<SchoolProgramModule.SchoolProgramBean> datas, ArrayList<String> loveList, boolean notify) {
        // Binds the audio list once per holder and starts a 5 s timer that makes the holder's
        // handler flip the header title.
        if (datas == null || holder.hasData) {
            return;
        }
        holder.hasData = true;
        holder.adapter = null;
        // A new adapter per bind, registered in audiosAdapters so unregisterAudiosReceivers
        // reaches it.
        holder.adapter = new HomeAudiosAdapter(mContext, datas, loveList);
        audiosAdapters.add(holder.adapter);
        holder.viewHomeSchoolAudiosListview.setAdapter(holder.adapter);
        holder.viewHomeSchoolAudiosListview.setDivider(null);

        // A plain java.util.Timer; its task only sends a message, so the view work runs on the
        // handler's thread.
        Timer timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                holder.handler.sendEmptyMessage(0);
            }
        };
        // First tick at once, then every 5 s; this timer does not check isStop.
        timer.schedule(task, 0, 5000);
        // Registered so stopTimer cancels it.
        timers.add(timer);
        // Height measured from the children so the list can sit inside the outer list.
        ListScrollUtil.setListViewHeightBasedOnChildren(holder.viewHomeSchoolAudiosListview);
        holder.adapter.notifyDataSetChanged();
    }

//--------------------------------------------25
    private void bindData25(final HomeViewBestStockViewHolder holder, final BaseAdSystemActivity mContext, final int content_id, String logo, ArrayList<StockBestModule.StockBestBean> list, boolean notify) {
        // Binds the two-stock block. The first entry fills the views numbered 1 and layout1, the
        // second the views numbered 0 and layout2; a timer per holder re-requests both codes and
        // rebinds.
        if (list == null || holder.hasData) {
            return;
        }
        holder.hasData = true;

        // The logo loads once per holder; rebinds from the timer keep it.
        if (!holder.updateImg) {
            ImageLoaderUtil.load(mContext, logo, holder.logo, R.mipmap.zhuangyuan);
            holder.updateImg = true;
        }
        final String finalList;
        // Comma-joined fcodes of the entries shown, e.g. two entries give code1,code2 and one
        // entry only code1.
        String ftuStr = "";

        // Each entry has its own try, so a list with one entry still fills the first slot.
        try {
            final StockBestModule.StockBestBean bestModule = list.get(0);
            ftuStr = bestModule.getFCOD() + "";
            holder.viewHomeBestStockName1.setText(bestModule.getSNAM());
            holder.viewHomeBestStockCode1.setText("(" + bestModule.getSCOD() + ")");
            // Price text, colour and sign come from NPRI and CRAT through CalneToCommon helpers.
            holder.viewHomeBestStockPrice1.setText(CalneToCommon.number2StockDecimal2(bestModule.getNPRI()));
            CalneToCommon.setStockValueColor(mContext, holder.viewHomeBestStockPrice1, bestModule.getCRAT());
            CalneToCommon.setStockValueColor(mContext, holder.viewHomeBestStockChange1, bestModule.getCRAT());
            CalneToCommon.setStockValueSymbol(holder.viewHomeBestStockChange1, bestModule.getCRAT(), true);

            holder.viewHomeBestStockLayout1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, StockDetailActivity.class).putExtra("code", bestModule.getFCOD()));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            final StockBestModule.StockBestBean bestModule = list.get(1);
            ftuStr += "," + bestModule.getFCOD();
            holder.viewHomeBestStockName0.setText(bestModule.getSNAM());
            holder.viewHomeBestStockCode0.setText("(" + bestModule.getSCOD() + ")");
            holder.viewHomeBestStockPrice0.setText(CalneToCommon.number2StockDecimal2(bestModule.getNPRI()));
            CalneToCommon.setStockValueColor(mContext, holder.viewHomeBestStockPrice0, bestModule.getCRAT());
            CalneToCommon.setStockValueColor(mContext, holder.viewHomeBestStockChange0, bestModule.getCRAT());
            CalneToCommon.setStockValueSymbol(holder.viewHomeBestStockChange0, bestModule.getCRAT(), true);

            holder.viewHomeBestStockLayout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, StockDetailActivity.class).putExtra("code", bestModule.getFCOD()));

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The code string is fixed when the timer starts; later rebinds do not change what it
        // requests.
        finalList = ftuStr;
        if (!holder.isUpdate) {
            holder.isUpdate = true;
            // Started once per holder; the period is 5 s if isTradeTime() is true at start,
            // otherwise one hour.
            stockTimer = TaskExecutor.startTimerTask(new Runnable() {
                public void run() {
                    // Ticks while isStop is set skip the request.
                    if (isStop) {
                        return;
                    }
                    // Requests base data for the saved codes with the argument 01.
                    BaseApplication.liteHttp.execute(new GetStockBaseDataRichParam(BaseApplication.getInstance(), finalList, "01").setHttpListener(new HttpListener<StockBaseData>() {
                        @Override
                        public void onSuccess(StockBaseData stockBaseData, Response<StockBaseData> response) {
                            super.onSuccess(stockBaseData, response);

                            // An empty reply or a null first entry keeps the current values.
                            if (stockBaseData == null || stockBaseData.getData() == null || stockBaseData.getData().getList() == null || stockBaseData.getData().getList().size() == 0
                                    || stockBaseData.getData().getList().get(0) == null) {
                                return;
                            }

                            ArrayList<StockBestModule.StockBestBean> data = new ArrayList<>();

                            for (int i = 0; i < stockBaseData.getData().getList().size(); i++) {
                                StockBaseData.StockBean stockBean = stockBaseData.getData().getList().get(i);
                                if (stockBean != null) {
                                    StockBestModule.StockBestBean stock = new StockBestModule.StockBestBean();
                                    stock.setNPRI(stockBean.getNPRI());
                                    stock.setCVAL(stockBean.getCVAL());
                                    stock.setCRAT(stockBean.getCRAT());
                                    stock.setFCOD(stockBean.getFCOD());
                                    stock.setSCOD(stockBean.getSCOD());
                                    stock.setSNAM(stockBean.getSNAM());
                                    data.add(stock);
                                }
                            }
                            // Clears hasData so the rebind passes the guard; updateImg and
                            // isUpdate keep the logo and the timer as they are.
                            holder.hasData = false;
                            bindData25(holder, mContext, content_id, logo, data, false);
                        }
                    }));
                }
            }, 0, CalneToCommon.isTradeTime() ? 5000 : 60 * 1000 * 60);
            timers.add(stockTimer);
        }
    }

//-----------------------------------------------------26

    static class HomeViewLiveViewHolder {
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.more)
        TextView more;
        @Bind(R.id.listview)
        ListViewForScrollView listview;
        HomeLiveAdapter adapter;
        boolean hasData;

        HomeViewLiveViewHolder(View view) {
            ButterKnife.bind(this, view);
        }


    }

    /**
     * Binds the live list once per holder; the more link opens MasterLiveActivity even when there
     * is no data.
     */
    private void bindData26(HomeViewLiveViewHolder holder, final BaseAdSystemActivity mContext, int content_id, String title, String logo, ArrayList<LiveModule.LiveBean> list, boolean notify) {
        holder.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, MasterLiveActivity.class));
            }
        });
        if (list == null || holder.hasData) {
            return;
        }
        holder.hasData = true;

        // An empty title keeps the layout's text.
        if (!TextUtils.isEmpty(title)) {
            holder.title.setText(title);
        }

        if (holder.adapter == null) {
            holder.adapter = new HomeLiveAdapter(mContext, new CalneToBaseAdapter.IOnClickLisetner<LiveModule.LiveBean>() {
                @Override
                public void onClick0(View convertView, LiveModule.LiveBean data) {
                    try {
                        // Seller ids are parsed as ints; a bad id is caught and nothing opens.
                        mContext.startActivity(new Intent(mContext, MasterLiveRoomActivity.class).putExtra("sellerId", Integer.parseInt(data.getSeller_id())));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onClick1(View convertView, LiveModule.LiveBean data) {
                    try {
                        mContext.startActivity(new Intent(mContext, MasterDetailActivity.class).putExtra("id", Integer.parseInt(data.getSeller_id())));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onClick2(View convertView, LiveModule.LiveBean data) {

                }
            });
        }
        // The list keeps the adapter created on the first bind, with the new data.
        holder.listview.setAdapter(holder.adapter);
        holder.adapter.setData(list);
        holder.adapter.notifyDataSetChanged();

    }


//----------------------------------------27

    static class HomeViewHotLiveHolder {

        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.more)
        TextView more;
        @Bind(R.id.listview)
        ListViewForScrollView listview;
        HomeHotLiveAdatper adapter;
        boolean hasData;

        HomeViewHotLiveHolder(View view) {
            ButterKnife.bind(this, view);
        }


    }

    /**
     * Binds the hot live list once per holder; the more link opens HotActivity.
     */
    private void bindData27(HomeViewHotLiveHolder holder, final BaseAdSystemActivity mContext, int content_id, String title, String logo, ArrayList<HomeHotLiveModule.HotLiveBean> list, boolean notify) {
        holder.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, HotActivity.class));
            }
        });
        if (list == null || holder.hasData) {
            return;
        }
        holder.hasData = true;

        if (!TextUtils.isEmpty(title)) {
            holder.title.setText(title);
        }

        if (holder.adapter == null) {
            holder.adapter = new HomeHotLiveAdatper(mContext, new CalneToBaseAdapter.IOnClickLisetner<HomeHotLiveModule.HotLiveBean>() {
                @Override
                public void onClick0(View convertView, HomeHotLiveModule.HotLiveBean data) {
                    // article_url selects the target here: 1 or 2 open url in H5DetailActivity, 3
                    // opens LoadingTypeActivity with the article ids as a MASTER load, and any
                    // other value opens nothing.
                    if ("1".equals(data.getArticle_url()) || "2".equals(data.getArticle_url())) {
                        if (!TextUtils.isEmpty(data.getUrl())) {
                            mContext.startActivity(
                                    new Intent(mContext, H5DetailActivity.class)
                                            .putExtra("url", data.getUrl())
                                            .putExtra("isspecial", "0")
                            );
                        }
                    } else if ("3".equals(data.getArticle_url())) {

                        Intent intent = new Intent(mContext, LoadingTypeActivity.class);
                        intent.putExtra("object_id", data.getArticle_ids());
                        intent.putExtra("loadtype", LoadingTypeActivity.LoadType.MASTER);
                        mContext.startActivity(intent);
                    }
                }

                @Override
                public void onClick1(View convertView, HomeHotLiveModule.HotLiveBean data) {

                }

                @Override
                public void onClick2(View convertView, HomeHotLiveModule.HotLiveBean data) {

                }
            });
        }
        holder.listview.setAdapter(holder.adapter);
        holder.adapter.setData(list);
        holder.adapter.notifyDataSetChanged();

    }

    /**
     * Holder for type 30: three plan tiles, suffixes 0 to 2 for A, B and C.
     */
    static class HomeViewPlanHolder {
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.more)
        TextView more;
        @Bind(R.id.layout0)
        RelativeLayout layout0;
        @Bind(R.id.layout1)
        RelativeLayout layout1;
        @Bind(R.id.layout2)
        RelativeLayout layout2;
        @Bind(R.id.name0)
        TextView name0;
        @Bind(R.id.time0)
        TextView time0;
        @Bind(R.id.success0)
        TextView success0;
        @Bind(R.id.name1)
        TextView name1;
        @Bind(R.id.time1)
        TextView time1;
        @Bind(R.id.success1)
        TextView success1;
        @Bind(R.id.name2)
        TextView name2;
        @Bind(R.id.time2)
        TextView time2;
        @Bind(R.id.success2)
        TextView success2;
        boolean hasData;

        HomeViewPlanHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Binds the handle list once per holder; the more link opens StockPoolActivity through
     * showNoticeDialog.
     */
    private void bindData28(final HomeViewMasterHandleHolder homeViewMasterHandleHolder, final BaseAdSystemActivity mContext, int index, String advertPositionName, String title, ArrayList<MasterHandleModule.MasterHandleBean> list, boolean hideTitle) {
        homeViewMasterHandleHolder.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showNoticeDialog(new Runnable() {
                    @Override
                    public void run() {
                        mContext.startActivity(new Intent(mContext, StockPoolActivity.class));
                    }
                });
            }
        });
        if (null != list && !homeViewMasterHandleHolder.hasData) {
            homeViewMasterHandleHolder.hasData = true;
            // Remembered for setCanRefresh.
            this.homeViewMasterHandleHolder = homeViewMasterHandleHolder;
            // An empty name keeps the layout's title.
            if (!TextUtils.isEmpty(advertPositionName)) {
                homeViewMasterHandleHolder.title.setText(advertPositionName);
            }
            if (null == homeViewMasterHandleHolder.adapter) {
                homeViewMasterHandleHolder.adapter = new HomeMasterHandleAdapter(mContext, new CalneToBaseAdapter.IOnClickLisetner<MasterHandleModule.MasterHandleBean>() {

                    @Override
                    public void onClick0(View view, final MasterHandleModule.MasterHandleBean object) {
                        showNoticeDialog(new Runnable() {
                            @Override
                            public void run() {
                                // Combine status 0 opens StockPoolDetailActivity, any other value
                                // StockPoolDetailActivity1.
                                if ("0".equals(object.getCombine_status())) {
                                    mContext.startActivity(new Intent(mContext, StockPoolDetailActivity.class).putExtra("combine_id", object.getCombine_id()));
                                } else {
                                    mContext.startActivity(new Intent(mContext, StockPoolDetailActivity1.class).putExtra("combine_id", object.getCombine_id()));
                                }
                            }
                        });
                    }

                    @Override
                    public void onClick1(View view, MasterHandleModule.MasterHandleBean object) {
                        mContext.startActivity(new Intent(mContext, StockDetailActivity.class).putExtra("code", object.getStock_code()));
                    }

                    @Override
                    public void onClick2(View view, MasterHandleModule.MasterHandleBean object) {
                        try {
                            // Non-numeric seller ids are caught and nothing opens.
                            mContext.startActivity(new Intent(mContext, MasterDetailActivity.class).putExtra("id", Integer.valueOf(object.getSeller_id()).intValue()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
            homeViewMasterHandleHolder.listview.setAdapter(homeViewMasterHandleHolder.adapter);
            homeViewMasterHandleHolder.adapter.setData(list);
            homeViewMasterHandleHolder.adapter.notifyDataSetChanged();
        }
    }


    /**
     * Binds the question list once per holder; the more link opens AskActivity through
     * showNoticeDialog.
     */
    private void bindData29(final HomeViewFreeAskHolder homeViewMasterHandleHolder, final BaseAdSystemActivity mContext, int index, String advertPositionName, String title, ArrayList<FreeAskModule.FreeAskBean> list, boolean hideTitle) {
        homeViewMasterHandleHolder.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showNoticeDialog(new Runnable() {
                    @Override
                    public void run() {
                        mContext.startActivity(new Intent(mContext, AskActivity.class));
                    }
                });
            }
        });
        if (null != list && !homeViewMasterHandleHolder.hasData) {
            homeViewMasterHandleHolder.hasData = true;
            if (!TextUtils.isEmpty(advertPositionName)) {
                homeViewMasterHandleHolder.title.setText(advertPositionName);
            }
            if (null == homeViewMasterHandleHolder.adapter) {
                homeViewMasterHandleHolder.adapter = new HomeFreeAskAdapter(mContext, new CalneToBaseAdapter.IOnClickLisetner<FreeAskModule.FreeAskBean>() {
                    @Override
                    public void onClick0(View view, final FreeAskModule.FreeAskBean object) {
                        showNoticeDialog(new Runnable() {
                            @Override
                            public void run() {
                                // The tapped row's code and name are wrapped in a StockModel for
                                // AskQuestionListActivity.
                                AskHotModel.StockModel stockModel = new AskHotModel.StockModel();
                                stockModel.setStock_code(object.getStock_code());
                                stockModel.setStock_name(object.getStock_name());
                                mContext.startActivity(new Intent(mContext, AskQuestionListActivity.class).putExtra("PARAM_STOCK", stockModel));
                            }
                        });
                    }

                    @Override
                    public void onClick1(View view, FreeAskModule.FreeAskBean object) {
                        mContext.startActivity(new Intent(mContext, StockDetailActivity.class).putExtra("code", object.getStock_code()));
                    }

                    @Override
                    public void onClick2(View view, FreeAskModule.FreeAskBean object) {
                        try {
                            // Non-numeric seller ids are caught and nothing opens.
                            mContext.startActivity(new Intent(mContext, MasterDetailActivity.class).putExtra("id", Integer.parseInt(object.getSeller_id())));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
            homeViewMasterHandleHolder.listview.setAdapter(homeViewMasterHandleHolder.adapter);
            homeViewMasterHandleHolder.adapter.setData(list);
            homeViewMasterHandleHolder.adapter.notifyDataSetChanged();
        }
    }

    /**
     * Fills the three plan tiles once per holder; each entry goes to the A, B or C tile by its
     * class name.
     */
    private void bindData30(final HomeViewPlanHolder homeViewPlanHolder, final BaseAdSystemActivity mContext, int index, String title, ArrayList<HomePlanModule.PlanBean> list, boolean hideTitle) {
        if (null != list && !homeViewPlanHolder.hasData) {
            homeViewPlanHolder.hasData = true;
            if (!TextUtils.isEmpty(title)) {
                homeViewPlanHolder.title.setText(title);
            }

            // Set only on the first bind with data.
            homeViewPlanHolder.more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showNoticeDialog(new Runnable() {
                        @Override
                        public void run() {
                            mContext.startActivity(new Intent(mContext, SecretActivity.class));
                        }
                    });
                }
            });
            for (int i = 0; i < list.size(); i++) {
                final HomePlanModule.PlanBean bean = list.get(i);
                // Entries with an empty class name are skipped; the first of a, b and c found in
                // the lowercased name picks the tile, so a name with both a and c lands on A.
                if (!TextUtils.isEmpty(bean.getPlan_class_name())) {
                    if (bean.getPlan_class_name().toLowerCase().contains("a")) {
                        try {
                            // An rprice of 0 adds the free label to the A tile; an unparsable
                            // price shows the plain label.
                            float rprice = Float.parseFloat(bean.getRprice());
                            homeViewPlanHolder.name0.setText("A计划" + (rprice == 0 ? "(免费)" : ""));
                        } catch (Exception e) {
                            e.printStackTrace();
                            homeViewPlanHolder.name0.setText("A计划");
                        }
                        // A time is shown inside the trading-day update text; with none the line
                        // is blank.
                        if (!TextUtils.isEmpty(bean.getTime())) {
                            homeViewPlanHolder.time0.setText("交易日" + bean.getTime() + "更新");
                        } else {
                            homeViewPlanHolder.time0.setText("");
                        }
                        // Custom background colour; a malformed colour string keeps the layout's
                        // colour.
                        if (!TextUtils.isEmpty(bean.getPc_color())) {
                            try {
                                homeViewPlanHolder.layout0.setBackgroundColor(Color.parseColor(bean.getPc_color()));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // The rate sets both the colour and the sign of the success text.
                        CalneToCommon.setStockValueColor(mContext, homeViewPlanHolder.success0, bean.getRate());
                        CalneToCommon.setStockValueSymbol(homeViewPlanHolder.success0, bean.getRate(), true);
                        // The A tile opens SecretActivity after showNoticeDialog.
                        homeViewPlanHolder.layout0.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showNoticeDialog(new Runnable() {
                                    @Override
                                    public void run() {
                                        mContext.startActivity(new Intent(mContext, SecretActivity.class));
                                    }
                                });
                            }
                        });
                    } else if (bean.getPlan_class_name().toLowerCase().contains("b")) {
                        try {
                            homeViewPlanHolder.name1.setText("B计划");
                        } catch (Exception e) {
                            e.printStackTrace();
                            homeViewPlanHolder.name1.setText("B计划");
                        }
                        if (!TextUtils.isEmpty(bean.getTime())) {
                            homeViewPlanHolder.time1.setText("交易日" + bean.getTime() + "更新");
                        } else {
                            homeViewPlanHolder.time1.setText("");
                        }

                        if (!TextUtils.isEmpty(bean.getPc_color())) {
                            try {
                                homeViewPlanHolder.layout1.setBackgroundColor(Color.parseColor(bean.getPc_color()));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        CalneToCommon.setStockValueColor(mContext, homeViewPlanHolder.success1, bean.getRate());
                        CalneToCommon.setStockValueSymbol(homeViewPlanHolder.success1, bean.getRate(), true);
                        homeViewPlanHolder.layout1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showNoticeDialog(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            // The B tile opens PayActivity with commodity type 1
                                            // and the class id; an unknown class gives a null
                                            // type, whose exception is caught, so nothing opens.
                                            // The C tile below works the same way.
                                            int id = Integer.valueOf(bean.getPlan_class_id());
                                            CommonType.CommonTypeBean typeBean = CommonTypeUtils.getInstance().selectCommonTypeBean(id, CommonTypeUtils.Type.PLan);
                                            Intent intent = new Intent(mContext, PayActivity.class);
                                            intent.putExtra("PARAM_COMMODITY_TYPE_NAME", "B计划");
                                            intent.putExtra("PARAM_COMMODITY_TYPE_IMAGE", typeBean.getType_parent_icon());
                                            intent.putExtra("PARAM_OBJECT_ID", id);
                                            intent.putExtra("PARAM_COMMODITY_TYPE", 1);
                                            mContext.startActivity(intent);
                                            MobclickAgent.onEvent(mContext, "click_buy_plan_b_total");
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            }
                        });
                    } else if (bean.getPlan_class_name().toLowerCase().contains("c")) {
                        try {
                            homeViewPlanHolder.name2.setText("C计划");
                        } catch (Exception e) {
                            e.printStackTrace();
                            homeViewPlanHolder.name2.setText("C计划");
                        }

                        // The C tile shows a fixed update text instead of a time.
                        homeViewPlanHolder.time2.setText("拉升前兆时更新");
                        if (!TextUtils.isEmpty(bean.getPc_color())) {
                            try {
                                homeViewPlanHolder.layout2.setBackgroundColor(Color.parseColor(bean.getPc_color()));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        CalneToCommon.setStockValueColor(mContext, homeViewPlanHolder.success2, bean.getRate());
                        CalneToCommon.setStockValueSymbol(homeViewPlanHolder.success2, bean.getRate(), true);
                        homeViewPlanHolder.layout2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showNoticeDialog(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            int id = Integer.valueOf(bean.getPlan_class_id());
                                            CommonType.CommonTypeBean typeBean = CommonTypeUtils.getInstance().selectCommonTypeBean(id, CommonTypeUtils.Type.PLan);
                                            Intent intent = new Intent(mContext, PayActivity.class);
                                            intent.putExtra("PARAM_COMMODITY_TYPE_NAME", "C计划");
                                            intent.putExtra("PARAM_COMMODITY_TYPE_IMAGE", typeBean.getType_parent_icon());
                                            intent.putExtra("PARAM_OBJECT_ID", id);
                                            intent.putExtra("PARAM_COMMODITY_TYPE", 1);
                                            mContext.startActivity(intent);
                                            MobclickAgent.onEvent(mContext, "click_buy_plan_c_total");
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            }
                        });
                    }
                }
            }

        }
    }


    /**
     * Binds the two-entry menu once per holder.
     */
    private void bindData31(final HomeViewMenuTowViewHolder homeViewMenuTowViewHolder, final BaseAdSystemActivity mContext, int index, ArrayList<HomeMenuTwoModule.MenuTwoBean> list, boolean hideTitle) {
        if (null != list && !homeViewMenuTowViewHolder.hasData) {
            homeViewMenuTowViewHolder.hasData = true;
            // One entry fills slot 0 and hides slot 1; a second entry then fills slot 1 and shows
            // it again.
            if (list.size() >= 1) {
                try {
                    final HomeMenuTwoModule.MenuTwoBean bean = list.get(0);
                    if (!TextUtils.isEmpty(bean.getTitle())) {
                        homeViewMenuTowViewHolder.title0.setText(bean.getTitle());
                    }
                    if (!TextUtils.isEmpty(bean.getSummary())) {
                        homeViewMenuTowViewHolder.des0.setText(bean.getSummary());
                    }
                    // icon_home_live is the placeholder for slot 0 and icon_home_service for slot
                    // 1.
                    ImageLoaderUtil.load(mContext,
                            bean.getImg(),
                            homeViewMenuTowViewHolder.logo0,
                            R.mipmap.icon_home_live);
                    homeViewMenuTowViewHolder.layout0.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Routes the entry's URL with MasterLiveActivity as the class
                            // argument; slot 1 uses OtherServicesActivity.
                            mContext.goToTargetActivity(bean.getUrl(), MasterLiveActivity.class);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                homeViewMenuTowViewHolder.layout1.setVisibility(View.GONE);
            }
            if (list.size() >= 2) {
                try {
                    final HomeMenuTwoModule.MenuTwoBean bean = list.get(1);
                    if (!TextUtils.isEmpty(bean.getTitle())) {
                        homeViewMenuTowViewHolder.title1.setText(bean.getTitle());
                    }
                    if (!TextUtils.isEmpty(bean.getSummary())) {
                        homeViewMenuTowViewHolder.des1.setText(bean.getSummary());
                    }
                    ImageLoaderUtil.load(mContext,
                            bean.getImg(),
                            homeViewMenuTowViewHolder.logo1,
                            R.mipmap.icon_home_service);
                    homeViewMenuTowViewHolder.layout1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mContext.goToTargetActivity(bean.getUrl(), OtherServicesActivity.class);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                homeViewMenuTowViewHolder.layout1.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Binds the bottom grid menu once per holder; taps route the URL with SchoolCommonActivity as
     * the class argument.
     */
    private void bindData32(final HomelBottomMenuViewHolder homeViewMenuTowViewHolder, final BaseAdSystemActivity mContext, int index, ArrayList<BannerModule.BannerBean> list, boolean hideTitle) {
        if (null != list && !homeViewMenuTowViewHolder.hasData) {
            homeViewMenuTowViewHolder.hasData = true;
            if (null == homeViewMenuTowViewHolder.adapter) {
                homeViewMenuTowViewHolder.adapter = new HomeMenuBottomAdapter(mContext, new CalneToBaseAdapter.IOnClickLisetner<BannerModule.BannerBean>() {
                    @Override
                    public void onClick0(View view, BannerModule.BannerBean object) {
                        mContext.goToTargetActivity(object.getUrl(), SchoolCommonActivity.class);
                    }

                    @Override
                    public void onClick1(View view, BannerModule.BannerBean object) {

                    }

                    @Override
                    public void onClick2(View view, BannerModule.BannerBean object) {

                    }
                });
            }
            homeViewMenuTowViewHolder.gridview.setAdapter(homeViewMenuTowViewHolder.adapter);
            homeViewMenuTowViewHolder.adapter.setData(list);
            homeViewMenuTowViewHolder.adapter.notifyDataSetChanged();
        }
    }

    /**
     * Binds the report list section.
     */
    private void bindData37(final HomeViewReportHolder homeViewReportHolder, final BaseAdSystemActivity context, int id, final String title, final String description, ArrayList<ReportListItemBean> list, final boolean json) {

        // Set before the checks, so see-more always opens the report list after showNoticeDialog.
        homeViewReportHolder.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
				showNoticeDialog(new Runnable() {
					@Override
					public void run() {
						context.startActivity(new Intent(context, BullsListActivity.class));
					}
				});
            }
        });

        // A null list or a filled holder stops after the more link.
        if (list == null || homeViewReportHolder.hasData) {
            return;
        }

        homeViewReportHolder.hasData = true;

        if (!TextUtils.isEmpty(title)) {
            homeViewReportHolder.title.setText(title);
        }

        if (homeViewReportHolder.adapter == null) {
            // The list reaches the adapter only when it is created; the 3 is passed through
            // unchanged.
            homeViewReportHolder.adapter = new BullsListAdapter(context, 3, list);
        }
        homeViewReportHolder.listview.setAdapter(homeViewReportHolder.adapter);

        homeViewReportHolder.adapter.notifyDataSetChanged();

        homeViewReportHolder.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, View view, final int position, long id) {
				showNoticeDialog(new Runnable() {
					@Override
					public void run() {
						// The item is read from the list's adapter when the runnable runs, at the
						// tapped position.
						ReportListItemBean report = (ReportListItemBean) parent.getAdapter().getItem(position);

						Intent intent = new Intent(context, BullsDetailActivity.class);
						intent.putExtra("PARAM_BULLS_ID", report.getReport_id());
						context.startActivity(intent);
					}
				});
            }
        });
    }

    /**
     * Binds the stock pool section.
     */
    private void bindData39(final HomeViewPoolHandleViewHolder homeViewPoolHandleViewHolder, final BaseAdSystemActivity context, int id, final String title, String description, final ArrayList<StockPool.Entity> list, final boolean json) {

        // Set before the checks, so see-more always opens StockPoolActivityNew with the avatar
        // hidden.
        homeViewPoolHandleViewHolder.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
				showNoticeDialog(new Runnable() {
					@Override
					public void run() {
						context.startActivity(new Intent(context, StockPoolActivityNew.class)
								.putExtra("hide_avatar", true));
					}
				});
            }
        });
        // Stored before the checks so the callbacks always copy the current block id.
        homeViewPoolHandleViewHolder.id = id;
        if (list == null || homeViewPoolHandleViewHolder.hasData) {
            return;
        }
        homeViewPoolHandleViewHolder.hasData = true;
        homeViewPoolHandleViewHolder.title.setText(title);
        if (homeViewPoolHandleViewHolder.adapter == null) {
            homeViewPoolHandleViewHolder.adapter = new StockPoolByTypeAdapterNew(context);
            homeViewPoolHandleViewHolder.adapter.setStockPoolOnclickListner(new StockPoolByTypeAdapterNew.StockPoolOnclickListner() {
                @Override
                public void masterDetail(View itemView, StockPool.Entity data) {
                    // Seller type 0 opens ErrorActivity and stops.
                    if (data.getSeller_type() == 0) {
                        context.startActivity(new Intent(context, ErrorActivity.class));
                        return;
                    }
                    context.startActivity(new Intent(context, MasterDetailActivity.class).putExtra("id", data.getSeller_id()));
                }

                @Override
                public void stockDetail(View itemView, final StockPool.Entity object) {
                    if (object == null) {
                        return;
                    }
					showNoticeDialog(new Runnable() {
						@Override
						public void run() {
							// A non-zero status opens StockPoolDetailActivityNew1, status 0
							// StockPoolDetailActivityNew.
							if (object.getStatus() != 0) {
								context.startActivity(new Intent(context, StockPoolDetailActivityNew1.class).putExtra("combine_id", object.getCombine_id() + ""));
							} else {
								context.startActivity(new Intent(context, StockPoolDetailActivityNew.class).putExtra("combine_id", object.getCombine_id() + ""));
							}
						}
					});
                }

                @Override
                public void subscibeStock(View itemView, final StockPool.Entity object) {
                    if (object == null) {
                        return;
                    }
					showNoticeDialog(new Runnable() {
						@Override
						public void run() {
							// These fields keep the pending pool, section and action type so the
							// flow can go on after LoginActivity returns with request code 1013;
							// they must be set before the login check, or the result would find a
							// stale or null pool.
							poolAdapter = homeViewPoolHandleViewHolder.adapter;
							poolContentId = homeViewPoolHandleViewHolder.id;
							ployPoolBean = object;
							poolBuyType = 3;
							if (TextUtils.isEmpty(BaseApplication.getKey())) {
								context.startActivityForResult(new Intent(context, LoginActivity.class), SUBSTOCK);
								return;
							}
							subscibePool();
						}
					});
                }

                @Override
                public void buyStock(View itemView, final StockPool.Entity object) {
                    if (object == null) {
                        return;
                    }
					showNoticeDialog(new Runnable() {
						@Override
						public void run() {
							// Stored first so refreshNewPool can resume the buy after login.
							poolAdapter = homeViewPoolHandleViewHolder.adapter;
							poolContentId = homeViewPoolHandleViewHolder.id;
							ployPoolBean = object;
							if (TextUtils.isEmpty(BaseApplication.getKey())) {
								// The pending action depends on status: 0 records a direct buy,
								// any other value the subscribe confirmation.
								if (object.getStatus() == 0) {
									poolBuyType = 0;
								} else {
									poolBuyType = 1;
								}
								context.startActivityForResult(new Intent(context, LoginActivity.class), BUY_STOCK);
								return;
							}
							// Status 0 buys straight away; other statuses show the price
							// confirmation first.
							if (object.getStatus() == 0) {
								buyPool();
							} else {
								stockPoolAffirm(1);
							}
						}
					});
                }

                @Override
                public void peepBuy(View itemView, StockPool.Entity item) {
                    // A peek skips showNoticeDialog; without a login it records action 2 and opens
                    // login with BUY_STOCK.
                    poolAdapter = homeViewPoolHandleViewHolder.adapter;
                    poolContentId = homeViewPoolHandleViewHolder.id;
                    ployPoolBean = item;
                    if (TextUtils.isEmpty(BaseApplication.getKey())) {
                        poolBuyType = 2;
                        context.startActivityForResult(new Intent(context, LoginActivity.class), BUY_STOCK);
                        return;
                    }
                    stockPoolAffirm(2);
                }
            });
        }

        homeViewPoolHandleViewHolder.listview.setAdapter(homeViewPoolHandleViewHolder.adapter);
        // Height measured from the children now and again each time the adapter calls notifyData.
        ListScrollUtil.setListViewHeightBasedOnChildren(homeViewPoolHandleViewHolder.listview);

        homeViewPoolHandleViewHolder.listview.setEmptyView(homeViewPoolHandleViewHolder.empty);
        homeViewPoolHandleViewHolder.adapter.setData(list);
        homeViewPoolHandleViewHolder.adapter.notifyDataSetChanged();
        homeViewPoolHandleViewHolder.adapter.setNotifyDataListner(new StockPoolByTypeAdapterNew.notifyDataListner() {
            @Override
            public void notifyData() {
                ListScrollUtil.setListViewHeightBasedOnChildren(homeViewPoolHandleViewHolder.listview);
                homeViewPoolHandleViewHolder.adapter.notifyDataSetChanged();
            }
        });

        // Row taps follow the item's URL with MasterPoolIntroductionActivity as the class
        // argument.
        homeViewPoolHandleViewHolder.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                context.goToTargetActivity(((BaseADModel) homeViewPoolHandleViewHolder.adapter.getItem(position)).getUrl(), MasterPoolIntroductionActivity.class);
            }
        });
    }

    /**
     * Binds the master buying section, two entries per inflated row.
     */
    private void bindData40(final HomeViewMasterBuyingViewHolder homeViewMasterBuyingViewHolder, final BaseAdSystemActivity context, final int id, final String title, String description, ArrayList<MasterBuyingModule.MasterBuyingBean> list, final boolean json) {

        homeViewMasterBuyingViewHolder.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
				showNoticeDialog(new Runnable() {
					@Override
					public void run() {
						context.startActivity(new Intent(context, StockPoolActivityNew.class).putExtra("SELECT_MENU", 1));
					}
				});
            }
        });
        // The title is set before the hasData check, so it refreshes on every call while the rows
        // are built only once; a null title is shown as empty text.
        homeViewMasterBuyingViewHolder.title.setText(Html.fromHtml(title == null ? "" : title));
        // A null list or a filled holder stops after the title.
        if (list == null || homeViewMasterBuyingViewHolder.hasData) {
            return;
        }
        homeViewMasterBuyingViewHolder.hasData = true;
        // The content id is kept on the holder.
        homeViewMasterBuyingViewHolder.id = id;
        // Remembered for setCanRefresh.
        this.homeViewMasterBuyingViewHolder = homeViewMasterBuyingViewHolder;

        // Cards from the previous bind are removed first.
        homeViewMasterBuyingViewHolder.contentLayout.removeAllViews();
        // An empty list shows the empty text instead of the strip.
        if (list.size() == 0) {
            homeViewMasterBuyingViewHolder.empty.setVisibility(View.VISIBLE);
            homeViewMasterBuyingViewHolder.scrollView.setVisibility(View.GONE);
        } else {
            homeViewMasterBuyingViewHolder.empty.setVisibility(View.GONE);
            homeViewMasterBuyingViewHolder.scrollView.setVisibility(View.VISIBLE);
        }
        // Rounds up to an even count so the loop steps two at a time; e.g. 5 entries give 6, rows
        // start at 0, 2 and 4, and the last row hides its second card.
        int count = list.size() % 2 != 0 ? list.size() + 1 : list.size();

        for (int i = 0; i < count; i += 2) {
            View view;
            TextView stock0;
            TextView stock1;
            TextView time0;
            TextView time1;
            TextView name0;
            TextView name1;
            TextView value0;
            TextView value1;
            CircleImageView avatar0;
            CircleImageView avatar1;
            LinearLayout layout0;
            LinearLayout layout1;
            // Each row view holds two cards, with suffixes 0 and 1.
            view = LayoutInflater.from(context).inflate(R.layout.item_home_buying_pool, null);
            stock0 = (TextView) view.findViewById(R.id.stock0);
            stock1 = (TextView) view.findViewById(R.id.stock1);

            time0 = (TextView) view.findViewById(R.id.time0);
            time1 = (TextView) view.findViewById(R.id.time1);

            name0 = (TextView) view.findViewById(R.id.name0);
            name1 = (TextView) view.findViewById(R.id.name1);

            value0 = (TextView) view.findViewById(R.id.value0);
            value1 = (TextView) view.findViewById(R.id.value1);

            avatar0 = (CircleImageView) view.findViewById(R.id.avatar0);
            avatar1 = (CircleImageView) view.findViewById(R.id.avatar1);
            layout0 = (LinearLayout) view.findViewById(R.id.layout0);
            layout1 = (LinearLayout) view.findViewById(R.id.layout1);
            final MasterBuyingModule.MasterBuyingBean bean0 = list.get(i);
            ImageLoaderUtil.load(context, bean0.getSeller_avatar(), avatar0);
            // A code masked with ** shows only the short code; otherwise name and short code.
            if (!bean0.getStock_code().contains("**")) {
                stock0.setText(bean0.getStock_name() + "\t" + "(" + bean0.getStock_scode() + ")");
            } else {
                stock0.setText(bean0.getStock_scode());
            }
            name0.setText(bean0.getSeller_name());
            try {
                // time is parsed as a long and formatted by TimeUtil.getDate2 with the two
                // patterns; a bad value leaves the view unchanged.
                time0.setText(TimeUtil.getDate2(Long.parseLong(bean0.getTime()), "HH:mm", "MM-dd HH:mm"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // The total rate sets the colour and is shown with a percent sign.
                CalneToCommon.setStockValueColor(context, value0, bean0.getSeller_total_rate());
                value0.setText(bean0.getSeller_total_rate() + "%");
            } catch (Exception e) {
                e.printStackTrace();
            }
            avatar0.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					try {
						context.startActivity(new Intent(context, MasterDetailActivity.class).putExtra("id", Integer.parseInt(bean0.getSeller_id())));
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
            name0.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					try {
						context.startActivity(new Intent(context, MasterDetailActivity.class).putExtra("id", Integer.parseInt(bean0.getSeller_id())));
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
            // Tapping the card opens LoadingTypeActivityNew as a STOCKPOOL load of the combine id,
            // after showNoticeDialog.
            layout0.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showNoticeDialog(new Runnable() {
						@Override
						public void run() {
							String object_id = bean0.getCombine_id();
							Intent intent = new Intent();
							intent.setClass(context, LoadingTypeActivityNew.class);
							intent.putExtra("object_id", object_id).putExtra("loadtype", LoadingTypeActivityNew.LoadType.STOCKPOOL);
							context.startActivity(intent);
						}
					});
				}
			});

            // The last row of an odd list hides its second card but keeps its space.
            if (list.size() == i + 1) {
                layout1.setVisibility(View.INVISIBLE);
            } else {
                final MasterBuyingModule.MasterBuyingBean bean1 = list.get(i + 1);
                ImageLoaderUtil.load(context, bean1.getSeller_avatar(), avatar1);
                if (!bean1.getStock_code().contains("**")) {
                    stock1.setText(bean1.getStock_name() + "\t" + "(" + bean1.getStock_scode() + ")");
                } else {
                    stock1.setText(bean1.getStock_scode());
                }
                name1.setText(bean1.getSeller_name());
                try {
                    time1.setText(TimeUtil.getDate2(Long.parseLong(bean1.getTime()), "HH:mm", "MM-dd HH:mm"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    CalneToCommon.setStockValueColor(context, value1, bean1.getSeller_total_rate());
                    value1.setText(bean1.getSeller_total_rate() + "%");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                avatar1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						try {
							context.startActivity(new Intent(context, MasterDetailActivity.class).putExtra("id", Integer.parseInt(bean1.getSeller_id())));
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});
                name1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						try {
							context.startActivity(new Intent(context, MasterDetailActivity.class).putExtra("id", Integer.parseInt(bean1.getSeller_id())));
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});
                layout1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						showNoticeDialog(new Runnable() {
							@Override
							public void run() {
								String object_id = bean1.getCombine_id();
								Intent intent = new Intent();
								intent.setClass(context, LoadingTypeActivityNew.class);
								intent.putExtra("object_id", object_id).putExtra("loadtype", LoadingTypeActivityNew.LoadType.STOCKPOOL);
								context.startActivity(intent);
							}
						});
					}
				});
            }
            homeViewMasterBuyingViewHolder.contentLayout.addView(view);
        }
    }

    /**
     * Binds the data series section.
     */
    private void bindData41(final HomeViewDataSeriesViewHolder HomeViewDataSeriesViewHolder, final BaseAdSystemActivity context, int id, final String title, String description, ArrayList<DataSeriesModule.DataSeriesBean> list, final boolean json, String emptymsg) {

        // There is no hasData check; every non-null call re-sets the texts and list data.
        if (list == null) {
            return;
        }
        // The empty text is chosen per type by getView.
        HomeViewDataSeriesViewHolder.empty.setText(emptymsg);

        if (!TextUtils.isEmpty(title)) {
            HomeViewDataSeriesViewHolder.title.setText(title);
        }


        if (HomeViewDataSeriesViewHolder.adapter == null) {
            HomeViewDataSeriesViewHolder.adapter = new DatalSeriesAdapter(context, new CalneToBaseAdapter.IOnClickLisetner<DataSeriesModule.DataSeriesBean>() {
                @Override
                public void onClick0(View itemView, DataSeriesModule.DataSeriesBean object) {
                    if (object == null) {
                        return;
                    }
                    // An empty URL opens DataSeriesHomeActivity by id; otherwise the URL is routed
                    // with the dialog flag turned off.
                    if (TextUtils.isEmpty(object.getUrl())) {
                        context.startActivity(new Intent(context, DataSeriesHomeActivity.class).putExtra("id", object.getId()));
                    } else {
                        // showDialog is a static flag on ActivityJumpUtils, so setting it here
                        // affects every later jump that reads it.
                        ActivityJumpUtils.showDialog = false;
                        ActivityJumpUtils.goToTargetActivity(object.getUrl(), null, null, context, 0);
                    }
                }

                @Override
                public void onClick1(View itemView, DataSeriesModule.DataSeriesBean object) {

                }

                @Override
                public void onClick2(View view, DataSeriesModule.DataSeriesBean t) {

                }
            });
        }

        HomeViewDataSeriesViewHolder.listview.setEmptyView(HomeViewDataSeriesViewHolder.empty);
        HomeViewDataSeriesViewHolder.listview.setAdapter(HomeViewDataSeriesViewHolder.adapter);
        HomeViewDataSeriesViewHolder.adapter.setData(list);
        HomeViewDataSeriesViewHolder.adapter.notifyDataSetChanged();
    }

    /**
     * Holder for types 41 and 43; it has no hasData, so binds repeat.
     */
    static class HomeViewDataSeriesViewHolder {
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.listview)
        ListViewForScrollView listview;
        @Bind(R.id.empty)
        TextView empty;
        DatalSeriesAdapter adapter;

        HomeViewDataSeriesViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
	/**
	 * Holder for the type 42 grid.
	 */
	static class HomeViewBullSeriesViewHolder {
		@Bind(R.id.title)
		TextView title;
		@Bind(R.id.gridview)
		GridViewForScrollView gridview;
		@Bind(R.id.empty)
		TextView empty;
		BullSeriesAdapter adapter;
		HomeViewBullSeriesViewHolder(View view) {
			ButterKnife.bind(this,view);
		}

	}

	/**
	 * Holder for the type 44 grid.
	 */
	static class HomeViewBigBusinessViewHolder {
		@Bind(R.id.gridview)
		GridViewForScrollView gridview;
		@Bind(R.id.empty)
		TextView empty;
		BigBusinessAdapter adapter;
		HomeViewBigBusinessViewHolder(View view) {
			ButterKnife.bind(this,view);
		}

	}

	/**
	 * Binds the series grid on every non-null call; a tap opens BullSeriesHomeActivity by id.
	 */
	private void bindData42(HomeViewBullSeriesViewHolder holder, final BaseAdSystemActivity mContext, int position, String key, String module, ArrayList<BullSeriesModule.BullSeriesBean> datas, boolean hasMore) {
		if (datas == null)
			return;
		if (!TextUtils.isEmpty(key)) {
			holder.title.setText(key);
		}
		if (holder.adapter == null) {
			holder.adapter = new BullSeriesAdapter(mContext, new CalneToBaseAdapter.IOnClickLisetner<BullSeriesModule.BullSeriesBean>() {
				@Override
				public void onClick0(View view, BullSeriesModule.BullSeriesBean bean) {
					if (bean==null)return;
					mContext.startActivity(new Intent(mContext, BullSeriesHomeActivity.class).putExtra("id", bean.getId()));
				}

				@Override
				public void onClick1(View view, BullSeriesModule.BullSeriesBean bean) {

				}

				@Override
				public void onClick2(View view, BullSeriesModule.BullSeriesBean bean) {

				}
			});
		}
		holder.gridview.setEmptyView(holder.empty);
		holder.gridview.setAdapter(holder.adapter);
		holder.adapter.setData(datas);
		holder.adapter.notifyDataSetChanged();
	}

	/**
	 * Binds the type 44 grid on every non-null call; a tap logs a paid or unpaid event and routes
	 * the URL.
	 */
	private void bindData44(HomeViewBigBusinessViewHolder holder, final BaseAdSystemActivity mContext, int position, String key, String module, ArrayList<BullSeriesModule.BullSeriesBean> datas, boolean hasMore) {
		if (datas == null)
			return;
		if (holder.adapter == null) {
			holder.adapter = new BigBusinessAdapter(mContext, new CalneToBaseAdapter.IOnClickLisetner<BullSeriesModule.BullSeriesBean>() {
				@Override
				public void onClick0(View view, BullSeriesModule.BullSeriesBean bean) {
					if (bean==null)return;
					// Permissions -1 logs an unpaid event and stops without opening anything.
					if ("-1".equals(bean.getPermissions())) {
						Map<String,String> map=new HashMap<String,String>();
						map.put("bid", bean.getId());
						MobclickAgent.onEvent(mContext,"bigbusiness_goods_click_unpay",map);
						return;
					} else {
						try {
							// A number 0 logs unpaid and a positive number logs paid, both then
							// jumping; other negative numbers log nothing and jump; non-numbers
							// log unpaid and also jump.
							int type = Integer.parseInt(bean.getPermissions());
							if (type == 0)

							{
								Map<String,String> map=new HashMap<String,String>();
								map.put("bid", bean.getId());
								MobclickAgent.onEvent(mContext,"bigbusiness_goods_click_unpay",map);
							} else if (type > 0) {
								Map<String,String> map=new HashMap<String,String>();
								map.put("bid", bean.getId());
								MobclickAgent.onEvent(mContext,"bigbusiness_goods_click_paied",map);
							}
						} catch (Exception ex) {
							ex.printStackTrace();
							Map<String,String> map=new HashMap<String,String>();
							map.put("bid", bean.getId());
							MobclickAgent.onEvent(mContext,"bigbusiness_goods_click_unpay",map);
						}
					}
					// Turns off the static dialog flag before routing the URL.
					ActivityJumpUtils.showDialog = false;
					ActivityJumpUtils.goToTargetActivity(bean.getUrl(), null, null, mContext, 0);
				}

				@Override
				public void onClick1(View view, BullSeriesModule.BullSeriesBean bean) {

				}

				@Override
				public void onClick2(View view, BullSeriesModule.BullSeriesBean bean) {

				}
			});
		}
		holder.gridview.setEmptyView(holder.empty);
		holder.gridview.setAdapter(holder.adapter);
		holder.adapter.setData(datas);
		holder.adapter.notifyDataSetChanged();
	}

	/**
	 * Fills up to ten slots once per holder, each slot's URL kept in its text view's tag for the
	 * click listeners.
	 */
	private void bindData51(final HomeViewHolder51 holder, BaseAdSystemActivity activity, int position, ArrayList<BannerModule.BannerBean> datas, boolean hasMore) {
		if (datas == null || holder.hasData) {

			return;
		}
		holder.hasData=true;
		// An empty list hides both the outer and the inner layout.
		if (datas == null||datas.size()==0 ) {
			holder.layoutOrg.setVisibility(View.GONE);
			holder.layout.setVisibility(View.GONE);
		} else {
			for (int i = 0; i < datas.size(); i++) {
				BannerModule.BannerBean bean = datas.get(i);
				// Null entries are skipped and leave their slot as laid out.
				if (bean==null)continue;
				switch (i) {
					case 0:
						holder.text0.setText(bean.getTitle());
						ImageLoaderUtil.load(mContext, bean.getImg(), holder.img0);
						holder.text0.setTag(bean.getUrl());
						break;
					case 1:
						holder.text1.setText(bean.getTitle());
						ImageLoaderUtil.load(mContext, bean.getImg(), holder.img1);
						holder.text1.setTag(bean.getUrl());
						break;
					case 2:
						holder.text2.setText(bean.getTitle());
						ImageLoaderUtil.load(mContext, bean.getImg(), holder.img2);
						holder.text2.setTag(bean.getUrl());
						// falls through: slot 3 is filled from this entry as well
					case 3:
						holder.text3.setText(bean.getTitle());
						ImageLoaderUtil.load(mContext, bean.getImg(), holder.img3);
						holder.text3.setTag(bean.getUrl());
						break;
					case 4:
						holder.text4.setText(bean.getTitle());
						ImageLoaderUtil.load(mContext, bean.getImg(), holder.img4);
						holder.text4.setTag(bean.getUrl());
						break;
					case 5:
						holder.text5.setText(bean.getTitle());
						ImageLoaderUtil.load(mContext, bean.getImg(), holder.img5);
						holder.text5.setTag(bean.getUrl());
						break;
					case 6:
						holder.text6.setText(bean.getTitle());
						ImageLoaderUtil.load(mContext, bean.getImg(), holder.img6);
						holder.text6.setTag(bean.getUrl());
						break;
					case 7:
						holder.text7.setText(bean.getTitle());
						ImageLoaderUtil.load(mContext, bean.getImg(), holder.img7);
						holder.text7.setTag(bean.getUrl());
						break;
					case 8:
						holder.text8.setText(bean.getTitle());
						ImageLoaderUtil.load(mContext, bean.getImg(), holder.img8);
						holder.text8.setTag(bean.getUrl());
						break;
					case 9:
						holder.text9.setText(bean.getTitle());
						ImageLoaderUtil.load(mContext, bean.getImg(), holder.img9);
						holder.text9.setTag(bean.getUrl());
						break;

				}
			}
			// Slot 0 is never hidden; a list of n entries, 1 to 10, shows slots 1 to n-1 and makes
			// the rest invisible but still taking space. Longer lists change nothing here.
			switch (datas.size()) {
				case 1:
					holder.layout1.setVisibility(View.INVISIBLE);
					holder.layout2.setVisibility(View.INVISIBLE);
					holder.layout3.setVisibility(View.INVISIBLE);
					holder.layout4.setVisibility(View.INVISIBLE);
					holder.layout5.setVisibility(View.INVISIBLE);
					holder.layout6.setVisibility(View.INVISIBLE);
					holder.layout7.setVisibility(View.INVISIBLE);
					holder.layout8.setVisibility(View.INVISIBLE);
					holder.layout9.setVisibility(View.INVISIBLE);
					break;
				case 2:
					holder.layout1.setVisibility(View.VISIBLE);
					holder.layout2.setVisibility(View.INVISIBLE);
					holder.layout3.setVisibility(View.INVISIBLE);
					holder.layout4.setVisibility(View.INVISIBLE);
					holder.layout5.setVisibility(View.INVISIBLE);
					holder.layout6.setVisibility(View.INVISIBLE);
					holder.layout7.setVisibility(View.INVISIBLE);
					holder.layout8.setVisibility(View.INVISIBLE);
					holder.layout9.setVisibility(View.INVISIBLE);
					break;
				case 3:
					holder.layout1.setVisibility(View.VISIBLE);
					holder.layout2.setVisibility(View.VISIBLE);
					holder.layout3.setVisibility(View.INVISIBLE);
					holder.layout4.setVisibility(View.INVISIBLE);
					holder.layout5.setVisibility(View.INVISIBLE);
					holder.layout6.setVisibility(View.INVISIBLE);
					holder.layout7.setVisibility(View.INVISIBLE);
					holder.layout8.setVisibility(View.INVISIBLE);
					holder.layout9.setVisibility(View.INVISIBLE);
					break;
				case 4:
					holder.layout1.setVisibility(View.VISIBLE);
					holder.layout2.setVisibility(View.VISIBLE);
					holder.layout3.setVisibility(View.VISIBLE);
					holder.layout4.setVisibility(View.INVISIBLE);
					holder.layout5.setVisibility(View.INVISIBLE);
					holder.layout6.setVisibility(View.INVISIBLE);
					holder.layout7.setVisibility(View.INVISIBLE);
					holder.layout8.setVisibility(View.INVISIBLE);
					holder.layout9.setVisibility(View.INVISIBLE);
					break;
				case 5:
					holder.layout1.setVisibility(View.VISIBLE);
					holder.layout2.setVisibility(View.VISIBLE);
					holder.layout3.setVisibility(View.VISIBLE);
					holder.layout4.setVisibility(View.VISIBLE);
					holder.layout5.setVisibility(View.INVISIBLE);
					holder.layout6.setVisibility(View.INVISIBLE);
					holder.layout7.setVisibility(View.INVISIBLE);
					holder.layout8.setVisibility(View.INVISIBLE);
					holder.layout9.setVisibility(View.INVISIBLE);
					break;
				case 6:
					holder.layout1.setVisibility(View.VISIBLE);
					holder.layout2.setVisibility(View.VISIBLE);
					holder.layout3.setVisibility(View.VISIBLE);
					holder.layout4.setVisibility(View.VISIBLE);
					holder.layout5.setVisibility(View.VISIBLE);
					holder.layout6.setVisibility(View.INVISIBLE);
					holder.layout7.setVisibility(View.INVISIBLE);
					holder.layout8.setVisibility(View.INVISIBLE);
					holder.layout9.setVisibility(View.INVISIBLE);
					break;
				case 7:
					holder.layout1.setVisibility(View.VISIBLE);
					holder.layout2.setVisibility(View.VISIBLE);
					holder.layout3.setVisibility(View.VISIBLE);
					holder.layout4.setVisibility(View.VISIBLE);
					holder.layout5.setVisibility(View.VISIBLE);
					holder.layout6.setVisibility(View.VISIBLE);
					holder.layout7.setVisibility(View.INVISIBLE);
					holder.layout8.setVisibility(View.INVISIBLE);
					holder.layout9.setVisibility(View.INVISIBLE);
					break;
				case 8:
					holder.layout1.setVisibility(View.VISIBLE);
					holder.layout2.setVisibility(View.VISIBLE);
					holder.layout3.setVisibility(View.VISIBLE);
					holder.layout4.setVisibility(View.VISIBLE);
					holder.layout5.setVisibility(View.VISIBLE);
					holder.layout6.setVisibility(View.VISIBLE);
					holder.layout7.setVisibility(View.VISIBLE);
					holder.layout8.setVisibility(View.INVISIBLE);
					holder.layout9.setVisibility(View.INVISIBLE);
					break;
				case 9:
					holder.layout1.setVisibility(View.VISIBLE);
					holder.layout2.setVisibility(View.VISIBLE);
					holder.layout3.setVisibility(View.VISIBLE);
					holder.layout4.setVisibility(View.VISIBLE);
					holder.layout5.setVisibility(View.VISIBLE);
					holder.layout6.setVisibility(View.VISIBLE);
					holder.layout7.setVisibility(View.VISIBLE);
					holder.layout8.setVisibility(View.VISIBLE);
					holder.layout9.setVisibility(View.INVISIBLE);
					break;
				case 10:
					holder.layout1.setVisibility(View.VISIBLE);
					holder.layout2.setVisibility(View.VISIBLE);
					holder.layout3.setVisibility(View.VISIBLE);
					holder.layout4.setVisibility(View.VISIBLE);
					holder.layout5.setVisibility(View.VISIBLE);
					holder.layout6.setVisibility(View.VISIBLE);
					holder.layout7.setVisibility(View.VISIBLE);
					holder.layout8.setVisibility(View.VISIBLE);
					holder.layout9.setVisibility(View.VISIBLE);
					break;
			}

			// Each listener reads its tag at click time, so it follows the URL set by the latest
			// bind.
			holder.layout0.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ActivityJumpUtils.goToTargetActivity(holder.text0.getTag().toString(), null, null, mContext, 0);
				}
			});
			holder.layout1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ActivityJumpUtils.goToTargetActivity(holder.text1.getTag().toString(), null, null, mContext, 0);
				}
			});
			holder.layout2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ActivityJumpUtils.goToTargetActivity(holder.text2.getTag().toString(), null, null, mContext, 0);
				}
			});
			holder.layout3.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ActivityJumpUtils.goToTargetActivity(holder.text3.getTag().toString(), null, null, mContext, 0);
				}
			});
			holder.layout4.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ActivityJumpUtils.goToTargetActivity(holder.text4.getTag().toString(), null, null, mContext, 0);
				}
			});
			holder.layout5.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ActivityJumpUtils.goToTargetActivity(holder.text5.getTag().toString(), null, null, mContext, 0);
				}
			});
			holder.layout6.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ActivityJumpUtils.goToTargetActivity(holder.text6.getTag().toString(), null, null, mContext, 0);
				}
			});
			holder.layout7.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ActivityJumpUtils.goToTargetActivity(holder.text7.getTag().toString(), null, null, mContext, 0);
				}
			});
			holder.layout8.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ActivityJumpUtils.goToTargetActivity(holder.text8.getTag().toString(), null, null, mContext, 0);
				}
			});
			holder.layout9.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ActivityJumpUtils.goToTargetActivity(holder.text9.getTag().toString(), null, null, mContext, 0);
				}
			});
		}


	}
	/**
	 * The six-slot form of bindData51, with the same fill and visibility rules for 1 to 6 entries.
	 */
	private void bindData57(final HomeViewHolder57 holder, BaseAdSystemActivity activity, int position, ArrayList<BannerModule.BannerBean> datas, boolean hasMore) {
		if (datas == null || holder.hasData) {

			return;
		}
		holder.hasData=true;
		// An empty list hides both the outer and the inner layout.
		if (datas == null||datas.size()==0 ) {
			holder.layoutOrg.setVisibility(View.GONE);
			holder.layout.setVisibility(View.GONE);
		} else {
			for (int i = 0; i < datas.size(); i++) {
				BannerModule.BannerBean bean = datas.get(i);
				if (bean==null)continue;
				switch (i) {
					case 0:
						holder.text0.setText(bean.getTitle());
						ImageLoaderUtil.load(mContext, bean.getImg(), holder.img0);
						holder.text0.setTag(bean.getUrl());
						break;
					case 1:
						holder.text1.setText(bean.getTitle());
						ImageLoaderUtil.load(mContext, bean.getImg(), holder.img1);
						holder.text1.setTag(bean.getUrl());
						break;
					case 2:
						holder.text2.setText(bean.getTitle());
						ImageLoaderUtil.load(mContext, bean.getImg(), holder.img2);
						holder.text2.setTag(bean.getUrl());
						// falls through: slot 3 is filled from this entry as well
					case 3:
						holder.text3.setText(bean.getTitle());
						ImageLoaderUtil.load(mContext, bean.getImg(), holder.img3);
						holder.text3.setTag(bean.getUrl());
						break;
					case 4:
						holder.text4.setText(bean.getTitle());
						ImageLoaderUtil.load(mContext, bean.getImg(), holder.img4);
						holder.text4.setTag(bean.getUrl());
						break;
					case 5:
						holder.text5.setText(bean.getTitle());
						ImageLoaderUtil.load(mContext, bean.getImg(), holder.img5);
						holder.text5.setTag(bean.getUrl());
						break;



				}
			}
			// Example: 4 entries show slots 0 to 3 and make slots 4 and 5 invisible.
			switch (datas.size()) {
				case 1:
					holder.layout1.setVisibility(View.INVISIBLE);
					holder.layout2.setVisibility(View.INVISIBLE);
					holder.layout3.setVisibility(View.INVISIBLE);
					holder.layout4.setVisibility(View.INVISIBLE);
					holder.layout5.setVisibility(View.INVISIBLE);
					break;
				case 2:
					holder.layout1.setVisibility(View.VISIBLE);
					holder.layout2.setVisibility(View.INVISIBLE);
					holder.layout3.setVisibility(View.INVISIBLE);
					holder.layout4.setVisibility(View.INVISIBLE);
					holder.layout5.setVisibility(View.INVISIBLE);
					break;
				case 3:
					holder.layout1.setVisibility(View.VISIBLE);
					holder.layout2.setVisibility(View.VISIBLE);
					holder.layout3.setVisibility(View.INVISIBLE);
					holder.layout4.setVisibility(View.INVISIBLE);
					holder.layout5.setVisibility(View.INVISIBLE);
					break;
				case 4:
					holder.layout1.setVisibility(View.VISIBLE);
					holder.layout2.setVisibility(View.VISIBLE);
					holder.layout3.setVisibility(View.VISIBLE);
					holder.layout4.setVisibility(View.INVISIBLE);
					holder.layout5.setVisibility(View.INVISIBLE);
					break;
				case 5:
					holder.layout1.setVisibility(View.VISIBLE);
					holder.layout2.setVisibility(View.VISIBLE);
					holder.layout3.setVisibility(View.VISIBLE);
					holder.layout4.setVisibility(View.VISIBLE);
					holder.layout5.setVisibility(View.INVISIBLE);
					break;
				case 6:
					holder.layout1.setVisibility(View.VISIBLE);
					holder.layout2.setVisibility(View.VISIBLE);
					holder.layout3.setVisibility(View.VISIBLE);
					holder.layout4.setVisibility(View.VISIBLE);
					holder.layout5.setVisibility(View.VISIBLE);
					break;

			}

			// Listeners read the URL from each text view's tag at click time.
			holder.layout0.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ActivityJumpUtils.goToTargetActivity(holder.text0.getTag().toString(), null, null, mContext, 0);
				}
			});
			holder.layout1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ActivityJumpUtils.goToTargetActivity(holder.text1.getTag().toString(), null, null, mContext, 0);
				}
			});
			holder.layout2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ActivityJumpUtils.goToTargetActivity(holder.text2.getTag().toString(), null, null, mContext, 0);
				}
			});
			holder.layout3.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ActivityJumpUtils.goToTargetActivity(holder.text3.getTag().toString(), null, null, mContext, 0);
				}
			});
			holder.layout4.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ActivityJumpUtils.goToTargetActivity(holder.text4.getTag().toString(), null, null, mContext, 0);
				}
			});
			holder.layout5.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ActivityJumpUtils.goToTargetActivity(holder.text5.getTag().toString(), null, null, mContext, 0);
				}
			});

		}


	}



    /**
     * Builds the type 58 strip: one card per item with title, sales count, intro and member, plus
     * a buy button that gives way to a taken marker when the item is bought or free.
     */
    private void bindData58(final HomeView58ViewHolder holder, final BaseAdSystemActivity mContext, final int id, String title, String summary, ArrayList<StockStratagemItemModel> list, boolean needRefresh) {

        // Set before the checks, so more always opens StockStratagemListActivity.
        holder.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               showNoticeDialog(new Runnable() {
					@Override
					public void run() {
						mContext.startActivity(new Intent(mContext, StockStratagemListActivity.class));
					}
				});
            }
        });
		// A null list or a filled holder stops here.
		if (list == null || holder.hasData) return;
		holder.hasData = true;
		holder.id = id;
		holder.title.setText(title);
		// Old cards are removed before rebuilding.
		holder.contentLayout.removeAllViews();
		for (int index = 0; index < list.size(); index++) {
			final StockStratagemItemModel bean = list.get(index);
			View contentView = LayoutInflater.from(mContext).inflate(R.layout.item_home_58, null);
			TextView titleContentView = (TextView) contentView.findViewById(R.id.title_content);
			TextView sumContentView = (TextView) contentView.findViewById(R.id.sum);
			TextView contentContentView = (TextView) contentView.findViewById(R.id.content_text);
			// Final so the buy listener can hand this exact button to homeView58ViewHolder.
			final TextView buy = (TextView) contentView.findViewById(R.id.option_btn);
			TextView nameContentView = (TextView) contentView.findViewById(R.id.member_name);
			CircleImageView avatar = (CircleImageView) contentView.findViewById(R.id.avatar);
			LinearLayout takeContainer = (LinearLayout) contentView.findViewById(R.id.take_container);
			ImageView type_img = (ImageView) contentView.findViewById(R.id.type_img);

			// The class icon is loaded only when the item carries class info.
			if(bean != null && bean.getClass_id_list() != null && !TextUtils.isEmpty(bean.getClass_id_list().getPc_icon()))
			{
				ImageLoaderUtil.load(mContext, bean.getClass_id_list().getPc_icon(),type_img);
			}
			if (bean != null && bean.getMember_id_list() != null)
				ImageLoaderUtil.load(mContext, bean.getMember_id_list().getSeller_avatar(), avatar);
			// Like the avatar load above, the name is set only when the member list exists.
			if (bean.getMember_id_list() != null)
				nameContentView.setText(bean.getMember_id_list().getMember_name());
			titleContentView.setText(bean.getTitle());
			sumContentView.setText("" + bean.getSell_num());
			contentContentView.setText(bean.getIntro());
			// is_buy true shows the taken marker and hides buy; false shows buy.
			takeContainer.setVisibility(bean.is_buy() ? View.VISIBLE : View.GONE);
			buy.setVisibility(bean.is_buy() ? View.GONE : View.VISIBLE);
			try {
				// free items are shown as already taken
				if (Float.parseFloat(bean.getPrice()) <= 0) {
					takeContainer.setVisibility(View.VISIBLE);
					buy.setVisibility(View.GONE);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Each card is x746 wide and fills the strip's height.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) mContext.getResources().getDimension(R.dimen.x746), ViewGroup.LayoutParams.MATCH_PARENT);
			contentView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
                   showNoticeDialog(new Runnable() {
						@Override
						public void run() {
							Intent intent = new Intent(mContext, StockStratagemDetailActivity.class);
							intent.putExtra("PARAM_MJ_ID", bean.getId());
							// The detail page is told the card came from the hot strip.
							intent.putExtra("PARAM_FROM_PAGE", StockStratagemDetailActivity.FROM_STRATAGEM_HOT);
							mContext.startActivity(intent);
						}
					});
				}
			});

            // Name and avatar both open the member's page with the GUJI master value.
            nameContentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, MasterDetailActivity.class);
                    intent.putExtra("id", bean.getMember_id_list().getMember_id());
                    intent.putExtra("MASTER_VALUE", MasterDetailActivity.MASTER_TYPE.GUJI);
                    mContext.startActivity(intent);
                }
            });
            avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, MasterDetailActivity.class);
                    intent.putExtra("id", bean.getMember_id_list().getMember_id());
                    intent.putExtra("MASTER_VALUE", MasterDetailActivity.MASTER_TYPE.GUJI);
                    mContext.startActivity(intent);
                }
            });

			buy.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
                    showNoticeDialog(new Runnable() {
						@Override
						public void run() {
							// Holder, button and item are stored before the login check, so
							// doAction58_buy and changeGujiBuyState can act on this card even
							// after a login requested with code 993.
							homeView58ViewHolder = holder;
							homeView58ViewHolder.buy = buy;
							home58Bean = bean;
							if (TextUtils.isEmpty(BaseApplication.getKey())) {
								mContext.startActivityForResult(new Intent(mContext, LoginActivity.class), 993);
								return;
							}
							doAction58_buy();
						}
					});
				}
			});
			// Applies the card size before adding it to the strip.
			contentView.setLayoutParams(params);
			holder.contentLayout.addView(contentView);
		}


    }

    /**
     * Fills the three-slot block once per holder.
     */
    private void bindData52(final HomeViewHolder52 holder, BaseAdSystemActivity activity, int position, ArrayList<BannerModule.BannerBean> list, boolean needRefresh) {
        if (list == null || holder.hasData) return;
        holder.hasData = true;

        // An empty list hides all three slots.
        if (list == null||list.size()==0) {
            holder.layout2.setVisibility(View.GONE);
            holder.layout1.setVisibility(View.GONE);
            holder.layout0.setVisibility(View.GONE);
            return;
        }

        // Null entries are skipped; entries past the third are ignored.
        for (int index = 0; index < list.size(); index++) {
            BannerModule.BannerBean bean = list.get(index);
            if (bean == null) continue;
            switch (index) {
                case 0:
                    holder.text0.setText(bean.getTitle());
                    holder.des0.setText(bean.getSummary());
                    ImageLoaderUtil.load(mContext, bean.getImg(), holder.img0);
                    holder.text0.setTag(bean.getUrl());
                    break;
                case 1:
                    holder.text1.setText(bean.getTitle());
                    holder.des1.setText(bean.getSummary());
                    ImageLoaderUtil.load(mContext, bean.getImg(), holder.img1);
                    holder.text1.setTag(bean.getUrl());
                    break;
                case 2:
                    holder.text2.setText(bean.getTitle());
                    holder.des2.setText(bean.getSummary());
                    ImageLoaderUtil.load(mContext, bean.getImg(), holder.img2);
                    holder.text2.setTag(bean.getUrl());
                    break;
            }
        }

        // One entry hides slots 1 and 2, two entries hide slot 2, three or more keep all.
        switch (list.size()) {
            case 1:
                holder.layout2.setVisibility(View.GONE);
                holder.layout1.setVisibility(View.GONE);
                break;
            case 2:
                holder.layout2.setVisibility(View.GONE);
                holder.layout1.setVisibility(View.VISIBLE);
                break;
        }




        // Listeners read the URL from each title's tag at click time.
        holder.layout0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityJumpUtils.goToTargetActivity(holder.text0.getTag().toString(), null, null, mContext, 0);
            }
        });
        holder.layout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityJumpUtils.goToTargetActivity(holder.text1.getTag().toString(), null, null, mContext, 0);
            }
        });
        holder.layout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityJumpUtils.goToTargetActivity(holder.text2.getTag().toString(), null, null, mContext, 0);
            }
        });

    }

    /**
     * Binds the type 46 header and list once per holder; text, imgUrl and url carry the hot spot
     * title, image and id.
     */
    private void bindData46(HomeViewHolder46 holder, BaseAdSystemActivity activity, int position, String title, String summary, String text, String imgUrl, String url, ArrayList<Home46Module.Bean> list, boolean needRefresh) {

        if (list == null || holder.hasData) return;
        holder.hasData = true;
        holder.summary.setText(summary);
        holder.title.setText(title);

        // No image: show the topic line if there is text, else hide it. With an image: show it and
        // hide the topic line.
        if (TextUtils.isEmpty(imgUrl)) {
            holder.img.setVisibility(View.GONE);

            if (TextUtils.isEmpty(text)) {
                holder.layout.setVisibility(View.GONE);
            } else {
                holder.layout.setVisibility(View.VISIBLE);
                holder.topic.setText(text);
            }
        } else {
            holder.layout.setVisibility(View.GONE);
            holder.img.setVisibility(View.VISIBLE);
            ImageLoaderUtil.load(mContext, imgUrl, holder.img);
        }
        // The topic line's click handler does nothing.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // An empty list leaves the header without a list adapter.
        if (list == null || list.size() == 0) return;
        // A new adapter per bind; its click handler does nothing.
        holder.adapter = new HomeView46Adapter(mContext, new CalneToBaseAdapter.IOnClickLisetner2<Home46Module.Bean>() {
            @Override
            public void onClick(View view, Home46Module.Bean bean, int position) {
            }
        });
        holder.listview.setAdapter(holder.adapter);
        holder.adapter.setData(list);
        holder.adapter.notifyDataSetChanged();

    }

    /**
     * Binds the type 47 title and list once per holder.
     */
    private void bindData47(HomeViewHolder47 holder, BaseAdSystemActivity activity, int position, String title, ArrayList<Home47Module.Bean> list, boolean needRefresh) {
        if (list == null || holder.hasData) return;
        holder.hasData = true;

        holder.title.setText(title);
        // The more link is set after the hasData check, so only on the first bind; it opens
        // AskActivity through showNoticeDialog.
        holder.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
          showNoticeDialog(new Runnable() {
					@Override
					public void run() {
						mContext.startActivity(new Intent(mContext, AskActivity.class));
					}
				});
            }
        });

        // An empty list leaves the title without a list adapter.
        if (list == null || list.size() == 0) return;
        holder.adapter = new HomeView47adapter(mContext, new CalneToBaseAdapter.IOnClickLisetner2<Home47Module.Bean>() {
            @Override
            public void onClick(View view, Home47Module.Bean bean, int position) {
            }
        });
        holder.listview.setAdapter(holder.adapter);
        holder.adapter.setData(list);
        holder.adapter.notifyDataSetChanged();

    }

    /**
     * Binds the type 49 title and list once per holder.
     */
    private void bindData49(HomeViewHolder49 holder, BaseAdSystemActivity activity, int position, String title, ArrayList<Home49Module.Bean> list, boolean needRefresh) {
        if (list == null || holder.hasData) return;
        holder.hasData = true;

        holder.title.setText(title);

        if (list == null || list.size() == 0) return;
        holder.adapter = new HomeView49Adapter(mContext, new CalneToBaseAdapter.IOnClickLisetner2<Home49Module.Bean>() {
            @Override
            public void onClick(View view, Home49Module.Bean bean, int position) {
                // Only the first row opens MasterHotStockActivity, with its stock code and name.
                if (position == 0) {
                    mContext.startActivity(new Intent(mContext, MasterHotStockActivity.class).putExtra("STOCK_CODE", bean.getStock_code()).putExtra("STOCK_NAME", bean.getStock_name()));
                }
            }
        });
        holder.listview.setAdapter(holder.adapter);
        holder.adapter.setData(list);
        holder.adapter.notifyDataSetChanged();

    }

    /**
     * Sets up the carousel once per holder and starts its automatic paging.
     */
    private void bindData50(HomeViewHolder50 holder, BaseAdSystemActivity activity, int position, ArrayList<BannerModule.BannerBean> list, boolean needRefresh) {
        if (list == null || holder.hasData) return;
        holder.hasData = true;

        if (list == null || list.size() == 0) return;
        ArrayList<String> imgList = new ArrayList<>();
        ArrayList<String> urlList = new ArrayList<>();


        // Null entries are skipped in both lists at once, so images and URLs stay aligned.
        for (int index = 0; index < list.size(); index++) {
            BannerModule.BannerBean bean = list.get(index);
            if (bean == null) continue;
            imgList.add(bean.getImg());
            urlList.add(bean.getUrl());
        }
        // A new adapter bound to this pager on each bind that gets this far.
        holder.adapter = new ThreeDImagePagerAdapter(mContext, holder.viewPager);
        // Keeps up to five pages on each side of the current one alive for the gallery effect.
        holder.viewPager.setOffscreenPageLimit(5);
        // setTimeOut(4) together with startTimer drives the pager's own automatic paging.
        holder.viewPager.setTimeOut(4);
        holder.viewPager.setPageTransformer(true, new GalleryTransformer());
        holder.adapter.setData(imgList, urlList);
        // The pager is told it has data before the adapter is set.
        holder.viewPager.setHasData(true);
        holder.viewPager.setAdapter(holder.adapter);
        holder.viewPager.startTimer();
    }

    /**
     * Binds the trader list once per holder; a tap stores the trader and either follows at once or
     * opens login with request code 992.
     */
    private void bindData53(final HomeViewHolder53 homeViewHolder53, BaseAdSystemActivity activity, int position, String title, String summary, ArrayList<Home53Module.Bean> list, boolean needRefresh) {
        if (list == null || homeViewHolder53.hasData) return;
        homeViewHolder53.hasData = true;
        homeViewHolder53.title.setText(title);
        homeViewHolder53.summary.setText(summary);
        // Remembered for doAction53_fav.
        this.homeViewHolder53 = homeViewHolder53;

        if (list == null || list.size() == 0) return;
        homeViewHolder53.adapter = new HomeView53Adapter(mContext, new CalneToBaseAdapter.IOnClickLisetner2<Home53Module.Bean>() {
            @Override
            public void onClick(View view, Home53Module.Bean bean, int position) {
                home53Bean = bean;
                if (TextUtils.isEmpty(BaseApplication.getKey())) {
                    mContext.startActivityForResult(new Intent(mContext, LoginActivity.class), 992);
                    return;
                }
                doAction53_fav();
            }
        });
        homeViewHolder53.listview.setAdapter(homeViewHolder53.adapter);
        homeViewHolder53.adapter.setData(list);
        homeViewHolder53.adapter.notifyDataSetChanged();

    }

    /**
     * Binds the hot list once per holder.
     */
    private void bindData54(HomeViewHolder54 holder, BaseAdSystemActivity activity, int position, ArrayList<HomeHotModule.HomeHotBean> list, boolean needRefresh) {
        if (list == null || holder.hasData) return;
        holder.hasData = true;


        if (list == null || list.size() == 0) return;
        holder.adapter = new HomeView54Adapter(mContext, new CalneToBaseAdapter.IOnClickLisetner2<HomeHotModule.HomeHotBean>() {
            @Override
            public void onClick(View view, HomeHotModule.HomeHotBean bean, int position) {
                // Rows without an article URL do nothing; others open OtherServicesActivity with
                // the URL and a fixed title.
                if (TextUtils.isEmpty(bean.getArticle_url())) return;
                Intent intent = new Intent(mContext, OtherServicesActivity.class);
                intent.putExtra("other_url", bean.getArticle_url());
                intent.putExtra("other_title", "热点正文");
                mContext.startActivity(intent);
            }
        });
        holder.listview.setAdapter(holder.adapter);
        holder.adapter.setData(list);
        holder.adapter.notifyDataSetChanged();

    }

    /**
     * Holder for type 52: three slots, each with logo, title, description and layout.
     */
    static class HomeViewHolder52 {

        @Bind(R.id.logo0)
        ImageView img0;
        @Bind(R.id.title0)
        TextView text0;
        @Bind(R.id.des0)
        TextView des0;
        @Bind(R.id.logo1)
        ImageView img1;
        @Bind(R.id.title1)
        TextView text1;
        @Bind(R.id.des1)
        TextView des1;
        @Bind(R.id.logo2)
        ImageView img2;
        @Bind(R.id.title2)
        TextView text2;
        @Bind(R.id.des2)
        TextView des2;
        @Bind(R.id.layout0)
        RelativeLayout layout0;
        @Bind(R.id.layout1)
        RelativeLayout layout1;
        @Bind(R.id.layout2)
        RelativeLayout layout2;
        boolean hasData;

        HomeViewHolder52(View v) {
            ButterKnife.bind(this, v);
        }
    }



    /**
     * 关注
     */
    public void doAction1_fav(){
        // An entry already followed sends no request; ployPoolBean and homeViewPloyPoolViewHolder
        // must already be set by a pool action.
        if(!ployPoolBean.is_fav()){
            // Following oneself is blocked with a toast.
            if(BaseApplication.getMember_id()==ployPoolBean.getSeller_id()){
                mContext.ShowToast("您不能关注自己",Toast.LENGTH_SHORT);
                return;
            }
            BaseApplication.liteHttp.executeAsync(new PostFavoriteRichParam(FavoriteType.Master, ployPoolBean.getSeller_id()).setHttpListener(new HttpListener<BaseData>() {
                @Override
                public void onSuccess(BaseData baseData, Response<BaseData> response) {
                    super.onSuccess(baseData, response);
                    // Code 1 counts as success: every row of the same seller is marked followed
                    // and the list redrawn.
                    if(baseData.getCode()==1){
                        ployPoolBean.setIs_fav(true);
                        for(int i =0;i<homeViewPloyPoolViewHolder.adapter.getData().size();i++){
                            if(homeViewPloyPoolViewHolder.adapter.getData().get(i).getSeller_id()==ployPoolBean.getSeller_id()){
                                homeViewPloyPoolViewHolder.adapter.getData().get(i).setIs_fav(true);
                            }
                        }
                        homeViewPloyPoolViewHolder.adapter.notifyDataSetChanged();;
                    }
                    return;
                }

                @Override
                public void onFailure(HttpException e, Response<BaseData> response) {
                    super.onFailure(e, response);
                }
            }));
        }
    }

    /**
     * 购买
     */
    public void doAction1_buy(){
        // Buying one's own pool is blocked with a toast.
        if(BaseApplication.getMember_id()==ployPoolBean.getSeller_id()){
            mContext.ShowToast("无法购买自己发布的商品", Toast.LENGTH_SHORT);
            return;
        }
        // The combine type supplies the icon; payment opens with commodity type 2 and the combine
        // id.
        CommonType.CommonTypeBean typeBean = CommonTypeUtils.getInstance().selectCommonTypeBean(ployPoolBean.getType(), CommonTypeUtils.Type.Combine);
        Intent intent = new Intent(mContext, PayActivity.class);
        intent.putExtra("PARAM_COMMODITY_TYPE_NAME",ployPoolBean.getTitle());
        intent.putExtra("PARAM_COMMODITY_TYPE_IMAGE", typeBean.getType_parent_icon());
        intent.putExtra("PARAM_OBJECT_ID", ployPoolBean.getCombine_id());
        intent.putExtra("PARAM_COMMODITY_TYPE",2);
        mContext.startActivity(intent);
        return;
    }

    /**
     * 关注名家
     */
    public void doAction17(){
        // Follows the board entry stored when a login was needed; an entry already followed sends
        // nothing.
        if(!ployBrandBean.is_fav()){
            // The seller id string is parsed to compare with the member id; following oneself is
            // blocked.
            if(BaseApplication.getMember_id()==Integer.valueOf(ployBrandBean.getSeller_id())){
                mContext.ShowToast("您不能关注自己",Toast.LENGTH_SHORT);
                return;
            }
            BaseApplication.liteHttp.executeAsync(new PostFavoriteRichParam(FavoriteType.Master, Integer.valueOf(ployBrandBean.getSeller_id())).setHttpListener(new HttpListener<BaseData>() {
                @Override
                public void onSuccess(BaseData baseData, Response<BaseData> response) {
                    super.onSuccess(baseData, response);
                    // Code 1 counts as success: the entry and matching rows are marked and the
                    // list redrawn.
                    if(baseData.getCode()==1){
                        ployBrandBean.setIs_fav(true);
                        for(int i =0;i<homeViewPloyBoardsViewHolder.adapter.getData().size();i++){
                            if(homeViewPloyBoardsViewHolder.adapter.getData().get(i).getSeller_id()==ployBrandBean.getSeller_id()){
                                homeViewPloyBoardsViewHolder.adapter.getData().get(i).setIs_fav(true);
                            }
                        }
                        homeViewPloyBoardsViewHolder.adapter.notifyDataSetChanged();;
                    }
                    return;
                }

                @Override
                public void onFailure(HttpException e, Response<BaseData> response) {
                    super.onFailure(e, response);
                }
            }));
        }
    }

    /**
     * 买老师股计
     */
    public void doAction58_buy(){
        // Nothing stored means nothing to buy.
        if(home58Bean==null) return;
        // A teacher's own item is blocked with a toast.
        if(home58Bean.getMember_id_list()!=null&&home58Bean.getMember_id_list().getMember_id()== BaseApplication.getMember_id()){
            Toast.makeText(mContext, "老师不能购买自己的股计", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(mContext, PayActivity.class);
        // Product name is the title and class name joined with a dash, set only when class info
        // exists.
        if(home58Bean.getClass_id_list()!=null){
            intent.putExtra("PARAM_COMMODITY_TYPE_NAME", home58Bean.getTitle()+ "-" + home58Bean.getClass_id_list().getPc_name());
        }
        try {
            // The icon comes from the first GuJi common type; a missing one is caught and the
            // extra left out.
            CommonType.CommonTypeBean typeBean = CommonTypeUtils.getInstance().selectCommonTypeBean(CommonTypeUtils.Type.GuJi).get(0);
            intent.putExtra("PARAM_COMMODITY_TYPE_IMAGE", typeBean.getType_parent_icon());
        } catch (Exception e) {
            e.printStackTrace();
        }

        intent.putExtra("PARAM_OBJECT_ID", home58Bean.getId());
        // Commodity type 17; PARAM_CLASS_ID carries the member id when there is one.
        intent.putExtra("PARAM_COMMODITY_TYPE",17);
        if(home58Bean.getMember_id_list() != null){
            intent.putExtra("PARAM_CLASS_ID", home58Bean.getMember_id_list().getMember_id());
        }
        mContext.startActivity(intent);
    }

    /* 关注交易高手 */
    public void doAction53_fav(){
        // No stored trader or an empty member id means nothing to do.
        if(home53Bean==null||TextUtils.isEmpty(home53Bean.getMember_id())) return;
        if(!home53Bean.is_fav()){
            // The member id string is parsed to compare with the user; following oneself is
            // blocked.
            if(BaseApplication.getMember_id()==Integer.parseInt(home53Bean.getMember_id())){
                mContext.ShowToast("您不能关注自己",Toast.LENGTH_SHORT);
                return;
            }
            BaseApplication.liteHttp.executeAsync(new PostFavoriteRichParam(FavoriteType.Master, Integer.parseInt(home53Bean.getMember_id())).setHttpListener(new HttpListener<BaseData>() {
                @Override
                public void onSuccess(BaseData baseData, Response<BaseData> response) {
                    super.onSuccess(baseData, response);
                    if(baseData.getCode()==1){
                        home53Bean.setIs_fav(true);
                        // Rows whose member id equals the followed one are marked and the list
                        // redrawn.
                        for (int i = 0; i < homeViewHolder53.adapter.getData().size(); i++) {
                            if(homeViewHolder53.adapter.getData().get(i) .getMember_id().equals(home53Bean.getMember_id())){
                                homeViewHolder53.adapter.getData().get(i).setIs_fav(true);
                            }
                        }
                        homeViewHolder53.adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFailure(HttpException e, Response<BaseData> response) {
                    super.onFailure(e, response);
                }
            }));
        }
    }


    /**
     * 订阅股票池
     */
    public void subscibePool(){
        // Subscribes the stored pool; its combine id becomes the request parameter.
        String parampoolId = String.valueOf(ployPoolBean.getCombine_id());
        if(TextUtils.isEmpty(parampoolId)) return;
        // Without a login key nothing is sent; the callers open login first.
        if(TextUtils.isEmpty(BaseApplication.getKey()))  return ;
        // Subscribing to one's own pool is blocked with a toast.
        if(BaseApplication.getMember_id()==ployPoolBean.getSeller_id()){
            mContext.ShowToast("您不能订阅自己的股池",Toast.LENGTH_SHORT);
            return;
        }

        BaseApplication.liteHttp.executeAsync(new SubscibeStockparam(parampoolId).setHttpListener(new HttpListener<ApiModel>() {
            @Override
            public void onSuccess(final ApiModel model, Response<ApiModel> response) {
                super.onSuccess(model, response);
                if(model==null) return;
                // A code of 1 or more: the entry gets permissions 1 and is_buy, the list redraws,
                // a confirmation dialog shows, and 1.5 s later it closes and
                // StockPoolDetailActivityNew1 opens.
                if(model.getCode()>=1){
                    ployPoolBean.setPermissions(1);
                    ployPoolBean.setIs_buy(true);
                    poolAdapter.notifyDataSetChanged();
                    final BaseDialog baseDialog = new BaseDialog(mContext);
                    baseDialog.settitle("订阅成功").setmessage("可在股中心-关注订阅中查看").setMessageGravity(Gravity.CENTER).setLeftGone().setRightGone()
                            .setButtomLineGone();
                    baseDialog.show();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(baseDialog!=null)  baseDialog.dismiss();
                            mContext.startActivity(new Intent(mContext, StockPoolDetailActivityNew1.class).putExtra("combine_id", String.valueOf(ployPoolBean.getCombine_id())));
                        }
                    },1500);
                }else if(!TextUtils.isEmpty(model.getMessage())&&model.getMessage().contains("已经订阅")){
                    // A reply whose message says the pool is already subscribed updates the entry
                    // the same way but shows no dialog.
                    ployPoolBean.setPermissions(1);
                    ployPoolBean.setIs_buy(true);
                    poolAdapter.notifyDataSetChanged();
                } else{
                    // Any other reply shows a long try-later toast.
                    mContext.ShowToast("暂时无法订阅，请稍后再试", Toast.LENGTH_LONG);
                }

            }
        }));
    }

    /**
     * 购买股池
     */
    public void buyPool(){
        // Own pools are refused; otherwise payment opens for the stored pool.
        if(BaseApplication.getMember_id()==ployPoolBean.getSeller_id()){
            mContext.ShowToast("您不能订阅自己的股池",Toast.LENGTH_SHORT);
            return;
        }
        CommonType.CommonTypeBean commonTypeBean = CommonTypeUtils.getInstance().selectCommonTypeBean(ployPoolBean.getType(), CommonTypeUtils.Type.Combine);
        Intent intent2 = new Intent(mContext, PayActivity.class);
        // The icon extra is added only when the combine type resolves.
        if (commonTypeBean != null) {
            intent2.putExtra("PARAM_COMMODITY_TYPE_IMAGE", commonTypeBean.getType_parent_icon());
        }
        intent2.putExtra("PARAM_COMMODITY_TYPE_NAME", ployPoolBean.getTitle());
        intent2.putExtra("PARAM_OBJECT_ID", ployPoolBean.getCombine_id());
        // Commodity type 9 with the combine id.
        intent2.putExtra("PARAM_COMMODITY_TYPE",9);
        mContext.startActivity(intent2);
    }

    /**
     * 偷偷看
     */
    public void peepStock() {
        // Same payment screen as buyPool plus PARAM_PART_BUY true; the own-pool check is made
        // earlier, in stockPoolAffirm.
        if(ployPoolBean==null)
            return;

        CommonType.CommonTypeBean commonTypeBean = CommonTypeUtils.getInstance().selectCommonTypeBean(ployPoolBean.getType(), CommonTypeUtils.Type.Combine);
        Intent intent2 = new Intent(mContext, PayActivity.class);
        intent2.putExtra("PARAM_COMMODITY_TYPE_NAME", ployPoolBean.getTitle());
        if (null != commonTypeBean)
            intent2.putExtra("PARAM_COMMODITY_TYPE_IMAGE", commonTypeBean.getType_parent_icon());
        intent2.putExtra("PARAM_OBJECT_ID", ployPoolBean.getCombine_id());
        intent2.putExtra("PARAM_COMMODITY_TYPE", 9);
        intent2.putExtra("PARAM_PART_BUY", true);
        mContext.startActivity(intent2);
    }

    /**
     * 订阅或偷看前的确认弹窗，buyType 为 2 时偷看，为 1 时订阅
     */
    public void stockPoolAffirm(final int buyType){
        final String rightText;
        final String priceText;
        final int rightTextColor;
        // Picks button text, price label and colour for a peek (2) or a subscription (1); own
        // pools are refused, and any other value returns.
        if (buyType == 2) {
            rightText = "立即偷看";
            priceText = "偷看价￥";
            rightTextColor = R.color.blue_lighter;
            if(BaseApplication.getMember_id()==ployPoolBean.getSeller_id()){
                mContext.ShowToast("您不能偷看自己的股池", Toast.LENGTH_SHORT);
                return;
            }
        } else if (buyType == 1) {
            rightText = "立即订阅";
            priceText = "订阅价￥";
            rightTextColor = R.color.red_search;
            if(BaseApplication.getMember_id()==ployPoolBean.getSeller_id()){
                mContext.ShowToast("您不能订阅自己的股池", Toast.LENGTH_SHORT);
                return;
            }
        } else {
            return;
        }
        // A loading dialog covers the request and is dismissed when it ends, whether it succeeds
        // or fails.
        mContext.showLoadingDialog();
        BaseApplication.liteHttp.executeAsync(new StockPoolAffirm(ployPoolBean.getCombine_id(), buyType).setHttpListener(new HttpListener<StockPoolAffirmModel>() {
            @Override
            public void onSuccess(StockPoolAffirmModel model, Response<StockPoolAffirmModel> response) {
                super.onSuccess(model, response);
                if (model != null) {
                    // Code 1 builds the message from the reply text, two newlines, then the price
                    // label and price in red.
                    if (model.getCode() == 1) {
                        SpannableStringBuilder message;
                        SpannableStringBuilder price = new SpannableStringBuilder(model.getData().getText() + "\n\n");
                        SpannableStringBuilder priceContent = SpannableStringUtils.setTextColor(priceText + model.getData().getPrice(), mContext.getResources().getColor(R.color.red_search));

                        // Reply type 2 goes straight to peepStock or buyPool without asking; other
                        // types ask in a dialog first.
                        if (model.getData().getType() == 2) {
                            if (buyType == 2) {
                                peepStock();
                            } else {
                                buyPool();
                            }
                        } else {
                            message = price.append(priceContent);
                            // Cancel dismisses the loading dialog; confirm runs the same peek or
                            // buy.
                            final BaseDialog baseDialog = new BaseDialog(mContext);
                            baseDialog.settitle("").setmessage(message).setleftbtntext("取消").setleftbtntextColor(mContext.getResources().getColor(R.color._969696))
                                    .setMessageGravity(Gravity.CENTER).setLeftonclick(new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    mContext.dismissLoadingDialog();
                                }
                            }).setrightbtntext(rightText).setrightbtntextColor(mContext.getResources().getColor(rightTextColor))
                                    .setRightonclick(new DialogInterface.OnClickListener() {

                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            if (buyType == 2) {
                                                peepStock();
                                            } else {
                                                buyPool();
                                            }
                                        }
                                    });
                            baseDialog.show();
                        }

                    } else {
                        // Any other code shows a data error toast.
                        mContext.ShowToast("数据错误!", Toast.LENGTH_SHORT);
                    }
                }
                // Reached for every reply, including a null model.
                mContext.dismissLoadingDialog();
            }

            @Override
            public void onFailure(HttpException e, Response<StockPoolAffirmModel> response) {
                super.onFailure(e, response);
                mContext.dismissLoadingDialog();
            }
        }));
    }

    /**
     * 重新拉取方案列表，找到当前选中的方案后购买
     */
    public void doBuyPlan(){
        mContext.showLoadingDialog();
        // Requests the block by the plan holder's id; the loading dialog closes when the reply
        // comes.
        BaseApplication.liteHttp.executeAsync(new GetADSystemRichParam("",homeViewPloyPlanViewHolder.id).setHttpListener(new HttpListener<CommonADsystemModule>(true) {
            @Override
            public void onSuccess(CommonADsystemModule commonADsystemModule, Response<CommonADsystemModule> response) {
                super.onSuccess(commonADsystemModule, response);
                mContext.dismissLoadingDialog();
                // An empty reply ends without a buy.
                if(commonADsystemModule==null||commonADsystemModule.getData()==null||commonADsystemModule.getData().getList()==null||commonADsystemModule.getData().getList().size()==0){
                    return;
                }
                // Parses the first list element of the raw reply as a PloyPlan.
                String json = response.getRawString();
                Gson gson = new Gson();
                try {
                    JSONObject jsonObject = new JSONObject(json).getJSONObject("data");
                    JSONArray jsonArray = jsonObject.getJSONArray("list");
                    PloyPlanModule.PloyPlan planBean = gson.fromJson(jsonArray.get(0).toString(),PloyPlanModule.PloyPlan.class);
                    // The list shows the fresh plans before the buy starts.
                    homeViewPloyPlanViewHolder.adapter.setData(planBean.getChild());
                    homeViewPloyPlanViewHolder.adapter.notifyDataSetChanged();
                    PloyPlanModule.PloyPlanBean bean = null;
                    // Finds the fresh plan with the same plan id as the adapter's selected bean;
                    // if none matches, null is passed to doBuy.
                    for (int i = 0; i < planBean.getChild().size(); i++) {
                        if(planBean.getChild().get(i).getPlan_id() == homeViewPloyPlanViewHolder.adapter.bean.getPlan_id()){
                            bean = planBean.getChild().get(i);
                            break;
                        }
                    }
                    homeViewPloyPlanViewHolder.adapter.doBuy(bean);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException e, Response<CommonADsystemModule> response) {
                super.onFailure(e, response);
                mContext.dismissLoadingDialog();
            }
        }));
    }


    /**
     * Same as doBuyPlan, but the matched fresh plan goes to the adapter's item action instead of
     * its buy.
     */
    public void refreshPlan() {
        mContext.showLoadingDialog();
        BaseApplication.liteHttp.executeAsync(
                new GetADSystemRichParam("", homeViewPloyPlanViewHolder.id)
                        .setHttpListener(new HttpListener<CommonADsystemModule>(true) {
                            @Override
                            public void onSuccess(CommonADsystemModule res, Response<CommonADsystemModule> response) {
                                super.onSuccess(res, response);
                                mContext.dismissLoadingDialog();
                                if (res == null
                                        || res.getData() == null
                                        || res.getData().getList() == null
                                        || res.getData().getList().size() == 0) {

                                    return;
                                }

                                String data = response.getRawString();
                                Gson gson = new Gson();
                                try {
                                    JSONObject jsonObject = new JSONObject(data);
                                    JSONObject dataObj = jsonObject.getJSONObject("data");
                                    JSONArray list = dataObj.getJSONArray("list");
                                    PloyPlanModule.PloyPlan tempObj = gson.fromJson(list.get(0).toString(), PloyPlanModule.PloyPlan.class);
                                    // The fresh plans replace the list before the matching plan is
                                    // looked up.
                                    homeViewPloyPlanViewHolder.adapter.setData(tempObj.getChild());
                                    homeViewPloyPlanViewHolder.adapter.notifyDataSetChanged();
                                    PloyPlanModule.PloyPlanBean tempPlan = null;
                                    for (int i = 0; i < tempObj.getChild().size(); i++) {
                                        if (tempObj.getChild().get(i).getPlan_id() == homeViewPloyPlanViewHolder.adapter.bean.getPlan_id()) {
                                            tempPlan = tempObj.getChild().get(i);
                                            break;
                                        }
                                    }
                                    homeViewPloyPlanViewHolder.adapter.doItemAction(tempPlan);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(HttpException e, Response<CommonADsystemModule> response) {
                                super.onFailure(e, response);
                                mContext.dismissLoadingDialog();
                            }
                        })
        );
    }


    /**
     * Re-requests the plan block and only replaces the list data; bindData4's buy listener calls
     * it.
     */
    public void refreshPlan2() {
        mContext.showLoadingDialog();
        BaseApplication.liteHttp.executeAsync(
                new GetADSystemRichParam("", homeViewPloyPlanViewHolder.id)
                        .setHttpListener(new HttpListener<CommonADsystemModule>(true) {
                            @Override
                            public void onSuccess(CommonADsystemModule res, Response<CommonADsystemModule> response) {
                                super.onSuccess(res, response);
                                mContext.dismissLoadingDialog();
                                if (res == null
                                        || res.getData() == null
                                        || res.getData().getList() == null
                                        || res.getData().getList().size() == 0) {

                                    return;
                                }

                                String data = response.getRawString();
                                Gson gson = new Gson();
                                try {
                                    JSONObject jsonObject = new JSONObject(data);
                                    JSONObject dataObj = jsonObject.getJSONObject("data");
                                    JSONArray list = dataObj.getJSONArray("list");
                                    PloyPlanModule.PloyPlan tempObj = gson.fromJson(list.get(0).toString(), PloyPlanModule.PloyPlan.class);
                                    homeViewPloyPlanViewHolder.adapter.setData(tempObj.getChild());
                                    homeViewPloyPlanViewHolder.adapter.notifyDataSetChanged();

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(HttpException e, Response<CommonADsystemModule> response) {
                                super.onFailure(e, response);
                                mContext.dismissLoadingDialog();
                            }
                        })
        );
    }

    /**
     * Re-requests the pool block by poolContentId, shows the fresh list, then runs the action
     * saved in poolBuyType and clears it.
     */
    public void refreshNewPool() {
        mContext.showLoadingDialog();
        BaseApplication.liteHttp.executeAsync(
                new GetADSystemRichParam("", poolContentId)
                        .setHttpListener(new HttpListener<CommonADsystemModule>(true) {
                            @Override
                            public void onSuccess(CommonADsystemModule res, Response<CommonADsystemModule> response) {
                                super.onSuccess(res, response);
                                mContext.dismissLoadingDialog();
                                if (res == null
                                        || res.getData() == null
                                        || res.getData().getList() == null
                                        || res.getData().getList().size() == 0) {

                                    return;
                                }
                                String data = response.getRawString();
                                Gson gson = new Gson();
                                try {
                                    JSONObject jsonObject = new JSONObject(data);
                                    JSONObject dataObj = jsonObject.getJSONObject("data");
                                    JSONArray list = dataObj.getJSONArray("list");
                                    PloyPoolModule.PloyPool tempObj = gson.fromJson(list.get(0).toString(), PloyPoolModule.PloyPool.class);
                                    ArrayList<StockPool.Entity> arrayList = new ArrayList<>();
                                    for (PloyPoolModule.PloyPoolBean ployPoolBean : tempObj.getChild()) {
                                        arrayList.add(ployPoolBean);
                                        // Swaps ployPoolBean for the fresh entry with the same
                                        // combine id, so the resumed action sees current
                                        // permissions and status.
                                        if (ployPoolBean.getCombine_id() == AdSystemAdapter.this.ployPoolBean.getCombine_id()) AdSystemAdapter.this.ployPoolBean = ployPoolBean;
                                    }


                                    // poolAdapter is the adapter of the section that stored the
                                    // action.
                                    poolAdapter.setData(arrayList);


                                    poolAdapter.notifyDataSetChanged();

                                    // 0 buys, 1 asks before subscribing, 2 asks before a peek, 3
                                    // subscribes; -1 or any other value does nothing.
                                    if (poolBuyType == 0) {
                                        buyPool();
                                    } else if (poolBuyType == 1) {
                                        stockPoolAffirm(1);
                                    } else if (poolBuyType == 2) {
                                        stockPoolAffirm(2);
                                    } else if (poolBuyType == 3) {
                                        subscibePool();
                                    }
                                    // Cleared so a later refresh does not repeat the action.
                                    poolBuyType = -1;
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(HttpException e, Response<CommonADsystemModule> response) {
                                super.onFailure(e, response);
                                mContext.dismissLoadingDialog();
                            }
                        })
        );
    }

    /**
     * Sets the stored pool's permissions to 2 when bought, otherwise 1, and redraws its list; a
     * null adapter is caught.
     */
    public void changeBuyState(boolean isBuy) {
        if (ployPoolBean != null) {
            if (isBuy) {
                ployPoolBean.setPermissions(2);
            } else {
                ployPoolBean.setPermissions(1);
            }
            try {
                poolAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Timer ticks check isStop and skip their request while it is true; the timers themselves keep
     * running.
     */
    public void pauseTimer() {
        isStop = true;
    }

    /**
     * Lets timer ticks request again.
     */
    public void continueTimer() {
        isStop = false;
    }

    /**
     * Cancels every registered timer. They stay in the list and holders keep isUpdate set, so
     * binding those holders again starts no new timer; isStop goes back to false.
     */
    public void stopTimer() {
        try {
            if (timers != null) {
                for (Timer timer : timers) {
                    timer.cancel();
                }
            }

            isStop = false;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Takes the audio lists' player receivers off the activity; the activity calls it when it is
     * destroyed.
     */
    public void unregisterAudiosReceivers() {
        for (HomeAudiosAdapter audiosAdapter : audiosAdapters) {
            audiosAdapter.unregisterBroadcastReceiver();
        }
    }

    /**
     * Clears hasData on the last bound tips, handle, board and buying holders so their next
     * getView rebinds them; other holders keep their data.
     */
    public void setCanRefresh() {
        if (homeViewTipsViewHolder != null) {
            homeViewTipsViewHolder.hasData = false;
        }
        if (homeViewMasterHandleHolder != null) {
            homeViewMasterHandleHolder.hasData = false;
        }
        if (homeViewPloyBoardsViewHolder != null) {
            homeViewPloyBoardsViewHolder.hasData = false;
        }
        if (homeViewMasterBuyingViewHolder != null) {
            homeViewMasterBuyingViewHolder.hasData = false;
        }

    }

    /**
     * Runs the action, sometimes after a notice dialog. popup_window holds flag|minutes: with flag
     * 1 and a non-empty goodtips the dialog shows if it never showed before or at least that many
     * minutes have passed by BaseApplication.time; otherwise the action is posted at once.
     */
    private void showNoticeDialog(final Runnable runnable) {
        String pop = CalneToCommon.getAppBaseSetting(mContext).getPopup_window();
        String content = CalneToCommon.getAppBaseSetting(mContext).getGoodtips();
        try {
            String[] array = pop.split("\\|");
            if ("1".equals(array[0]) && !TextUtils.isEmpty(content)) {
                // Example: 1|30 gives 30 * 60000 = 1,800,000 ms between dialogs.
                float time = Float.parseFloat(array[1]) * (60 * 1000);
                SharedPreferenceUtil ss = SharedPreferenceUtil.getInstance(BaseApplication.getInstance());
                long old = ss.getValue("pop_time", 0L);
                // A stored 0 means never shown: the time is recorded and the dialog shown.
                if (old == 0) {
                    ss.putValue("pop_time", BaseApplication.time);
                    showDialog(content, runnable);

                } else {
                    if (BaseApplication.time - old >= time) {
                        ss.putValue("pop_time", BaseApplication.time);
                        showDialog(content, runnable);
                    } else {
                        // Inside the interval the action runs without a dialog.
                        new Handler().post(runnable);
                    }
                }
            } else {
                // new Handler() uses the calling thread's looper, so this must be called on a
                // thread that has one, such as the UI thread.
                new Handler().post(runnable);
            }
        } catch (Exception e) {
            // Any parse error, such as a missing minutes part, runs the action without a dialog.
            e.printStackTrace();
            new Handler().post(runnable);
        }
    }

    /**
     * Shows the notice with cancel and confirm; only confirm posts the action.
     */
    private void showDialog(final String content, final Runnable runnable) {
        String title = "股先生";
        String note = content;
        try {
            // goodtips of the form title|note sets both; any other form keeps the default title
            // and uses the whole text as the note.
            String[] array = content.split("\\|");
            if (array.length == 2) {
                title = array[0];
                note = array[1];
            } else {
                note = content;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        new BaseDialog(mContext).settitle(title).setmessage(note).setleftbtntext("取消").setrightbtntext("确定").setLeftView()
                .setleftbtntextColor(mContext.getResources().getColor(R.color.home_ask_blue)).setrightbtntextColor(mContext.getResources().getColor(R.color.home_ask_blue))
                .setLeftonclick(new DialogInterface.OnClickListener() {
                    // Cancel does nothing, so the action is dropped.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).setRightonclick(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                new Handler().post(runnable);
            }
        }).show();

    }


    /**
     * Always null; the binders read their data from response and raw, not from getItem.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    /**
     * Always 0, so item ids cannot tell rows apart.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }


    /**
     * 59 view types, so every content_type from getItemViewType must lie between 0 and 58 for
     * ListView's recycling.
     */
    @Override
    public int getViewTypeCount() {
        return 59;
    }


    /**
     * Hides the buy button stored by the last type 58 buy tap; with none stored the exception is
     * caught.
     */
    public void changeGujiBuyState() {
        try {
            homeView58ViewHolder.buy.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Lets the next getView rebind the remembered paged menu.
     */
    public void setViewHolder21Update() {
        if (viewHolder21 != null) {
            viewHolder21.hasData = false;
        }
    }

    /**
     * Empties the remembered menu's pages, requests its block again and rebinds it; viewHolder21
     * must already be set by a bound paged type 21 menu.
     */
    public void updateTopMenu() {
        viewHolder21.array.clear();
        viewHolder21.hasData = false;
        BaseApplication.liteHttp.executeAsync(new GetADSystemRichParam("", viewHolder21.contentId)
                .setHttpListener(new HttpListener<CommonADsystemModule>(true) {
                    @Override
                    public void onSuccess(CommonADsystemModule res, Response<CommonADsystemModule> response) {
                        super.onSuccess(res, response);
                        if (res == null
                                || res.getData() == null
                                || res.getData().getList() == null
                                || res.getData().getList().size() == 0)
                            return;

                        // A null first element leaves the menu without pages.
                        if (res.getData().getList().get(0) == null)
                            return;
                        String data = response.getRawString();
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            JSONObject dataObj = jsonObject.getJSONObject("data");
                            JSONArray list = dataObj.getJSONArray("list");
                            String tempData = list.get(0).toString();
                            BannerModule.Banner bannerModule = new Gson().fromJson(tempData, BannerModule.Banner.class);
                            // hasData was cleared before the request, so this bind passes its
                            // guard.
                            bindData21(viewHolder21, mContext, viewHolder21.contentId, bannerModule.getChild(), false);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        return;
                    }
                }));

    }

    /**
     * Holder for types 7, 8 and 25; isUpdate and updateImg keep the timer and the logo load to one
     * each.
     */
    static class HomeViewBestStockViewHolder {
        @Bind(R.id.logo)
        ImageView logo;
        @Bind(R.id.view_home_best_stock_name0)
        TextView viewHomeBestStockName0;
        @Bind(R.id.view_home_best_stock_code0)
        TextView viewHomeBestStockCode0;
        @Bind(R.id.view_home_best_stock_price0)
        TextView viewHomeBestStockPrice0;
        @Bind(R.id.view_home_best_stock_rate0)
        TextView viewHomeBestStockChange0;

        @Bind(R.id.view_home_best_stock_name1)
        TextView viewHomeBestStockName1;
        @Bind(R.id.view_home_best_stock_code1)
        TextView viewHomeBestStockCode1;
        @Bind(R.id.view_home_best_stock_price1)
        TextView viewHomeBestStockPrice1;
        @Bind(R.id.view_home_best_stock_rate1)
        TextView viewHomeBestStockChange1;

        @Bind(R.id.view_home_best_stock_layout1)
        LinearLayout viewHomeBestStockLayout1;
        @Bind(R.id.view_home_best_stock_layout2)
        LinearLayout viewHomeBestStockLayout2;

        HomeViewBestStockViewHolder(View v) {

            ButterKnife.bind(this, v);
        }

        boolean isUpdate;
        boolean updateImg;
        boolean hasData;
    }

    /**
     * Holder for type 24; its handler animates the header title.
     */
    static class HomeViewSchoolAudiosViewHolder {

        @Bind(R.id.view_home_school_audios_title)
        TextView viewHomeSchoolAudiosTitle;
        @Bind(R.id.view_home_school_audios_time)
        TextView viewHomeSchoolAudiosTime;
        @Bind(R.id.view_home_school_audios_listview)
        ListView viewHomeSchoolAudiosListview;
        @Bind(R.id.img_cxt)
        View img;
        @Bind(R.id.text_cxt)
        TextView title;

        HomeViewSchoolAudiosViewHolder(View v, final Context context){
            ButterKnife.bind(this, v);
            // The handler binds to the thread running the constructor, getView's thread, so
            // messages sent from the Timer are handled there.
            handler = new Handler(){

                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    // Rotates around the title's centre.
                    float centerX = viewHomeSchoolAudiosTitle.getWidth()/2.0F;
                    float centerY = viewHomeSchoolAudiosTitle.getHeight()/2.0F;
                    HomeTextRotateAnimation animation = new HomeTextRotateAnimation(centerX,centerY,false);
                    viewHomeSchoolAudiosTitle.startAnimation(animation);
                    // A one-element array so the anonymous listener can change it; the swap then
                    // happens once per animation.
                    final int[] doOnce = {0};
                    animation.setInterpolatedTimeListener(new HomeTextRotateAnimation.InterpolatedTimeListener() {
                        @Override
                        public void interpolatedTime(float interpolatedTime) {
                            // Past the halfway point of the rotation, the title text and colour
                            // and the button and icon backgrounds switch to the other of the two
                            // captions.
                            if (interpolatedTime > 0.5f
                                    && doOnce[0] == 0) {
                                doOnce[0] = 1;
                                if ("学分析 得金股".equals(viewHomeSchoolAudiosTitle.getText().toString())) {
                                    title.setBackgroundResource(R.drawable.blue_home_school_full_button);
                                    img.setBackgroundResource(R.mipmap.audio_unplay_blue);
                                    viewHomeSchoolAudiosTitle.setText("跟专家 学炒股");
                                    viewHomeSchoolAudiosTitle.setTextColor(context.getResources().getColor(R.color.blue_lighter));
                                } else {
                                    title.setBackgroundResource(R.drawable.red_home_school_full_button);
                                    img.setBackgroundResource(R.mipmap.audio_unplay);
                                    viewHomeSchoolAudiosTitle.setText("学分析 得金股");
                                    viewHomeSchoolAudiosTitle.setTextColor(context.getResources().getColor(R.color.home_school_red));
                                }
                            }
                        }
                    });
                }

            };

        }

        HomeAudiosAdapter adapter;
        boolean hasData;
        Handler handler;
    }

    /**
     * Holder for type 57, six slots.
     */
    static class HomeViewHolder57 {
        @Bind(R.id.image0)
        ImageView img0;
        @Bind(R.id.text0)
        TextView text0;
        @Bind(R.id.image1)
        ImageView img1;
        @Bind(R.id.text1)
        TextView text1;
        @Bind(R.id.layout0)
        LinearLayout layout0;
        @Bind(R.id.layout1)
        LinearLayout layout1;
        @Bind(R.id.layout_org)
        LinearLayout layoutOrg;
        @Bind(R.id.image2)
        ImageView img2;
        @Bind(R.id.text2)
        TextView text2;
        @Bind(R.id.image3)
        ImageView img3;
        @Bind(R.id.text3)
        TextView text3;
        @Bind(R.id.layout2)
        LinearLayout layout2;
        @Bind(R.id.layout3)
        LinearLayout layout3;
        @Bind(R.id.layout)
        LinearLayout layout;
        @Bind(R.id.image4)
        ImageView img4;
        @Bind(R.id.text4)
        TextView text4;
        @Bind(R.id.image5)
        ImageView img5;
        @Bind(R.id.text5)
        TextView text5;
        @Bind(R.id.layout4)
        LinearLayout layout4;
        @Bind(R.id.layout5)
        LinearLayout layout5;

        HomeViewHolder57(View v) {
            ButterKnife.bind(this, v);
        }

        boolean hasData;
    }

    /**
     * Holder for type 51, ten slots.
     */
    static class HomeViewHolder51 {
        @Bind(R.id.image0)
        ImageView img0;
        @Bind(R.id.text0)
        TextView text0;
        @Bind(R.id.layout0)
        LinearLayout layout0;
        @Bind(R.id.image1)
        ImageView img1;
        @Bind(R.id.text1)
        TextView text1;
        @Bind(R.id.layout1)
        LinearLayout layout1;
        @Bind(R.id.image2)
        ImageView img2;
        @Bind(R.id.text2)
        TextView text2;
        @Bind(R.id.layout2)
        LinearLayout layout2;
        @Bind(R.id.image3)
        ImageView img3;
        @Bind(R.id.text3)
        TextView text3;
        @Bind(R.id.layout3)
        LinearLayout layout3;
        @Bind(R.id.image4)
        ImageView img4;
        @Bind(R.id.text4)
        TextView text4;
        @Bind(R.id.layout4)
        LinearLayout layout4;
        @Bind(R.id.layout_org)
        LinearLayout layoutOrg;
        @Bind(R.id.image5)
        ImageView img5;
        @Bind(R.id.text5)
        TextView text5;
        @Bind(R.id.layout5)
        LinearLayout layout5;
        @Bind(R.id.image6)
        ImageView img6;
        @Bind(R.id.text6)
        TextView text6;
        @Bind(R.id.layout6)
        LinearLayout layout6;
        @Bind(R.id.image7)
        ImageView img7;
        @Bind(R.id.text7)
        TextView text7;
        @Bind(R.id.layout7)
        LinearLayout layout7;
        @Bind(R.id.image8)
        ImageView img8;
        @Bind(R.id.text8)
        TextView text8;
        @Bind(R.id.layout8)
        LinearLayout layout8;
        @Bind(R.id.image9)
        ImageView img9;
        @Bind(R.id.text9)
        TextView text9;
        @Bind(R.id.layout9)
        LinearLayout layout9;
        @Bind(R.id.layout)
        LinearLayout layout;

        HomeViewHolder51(View v){
            ButterKnife.bind(this, v);
        }
        boolean hasData;
    }

    /**
     * Holder for types 17 and 18.
     */
    static class HomeViewPloyBoardsViewHolder {

        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.matser_list)
        ListViewForScrollView matserList;
        @Bind(R.id.lool_more)
        RelativeLayout loolMore;
        @Bind(R.id.empty)
        TextView empty;
        @Bind(R.id.icon)
        ImageView icon;

        HomeViewPloyBoardsViewHolder(View v) {
            ButterKnife.bind(this, v);
        }

        PloyHomeBoardsAdapter adapter;
        boolean hasData;

        /**
         * Redraws only the visible row of the given seller by calling the adapter's four-argument
         * getView on the existing child view; rows off screen redraw when scrolled in.
         */
        private void updateSingleRow(String sellerID) {
            if (matserList != null) {
                int start = matserList.getFirstVisiblePosition();
                int end = matserList.getLastVisiblePosition();
                for (int i = start; i <= end; i++) {
                    // Compares seller ids as strings; the first visible match ends the search.
                    if (sellerID.equals(((PloyBrandModule.PloyBrandBean) matserList.getItemAtPosition(i)).getSeller_id())) {
                        View view = matserList.getChildAt(i - start);
                        if (null != adapter) adapter.getView(i, view, matserList, false);
                        return;
                    }
                }
            }
        }

    }

    /**
     * Holder for empty rows; it binds no fields.
     */
    static class HomeViewEmptyViewHolder {

        HomeViewEmptyViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
