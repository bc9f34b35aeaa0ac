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

public class AdSystemAdapter extends BaseAdapter {

    /**
     * Each holder binds its views through ButterKnife once, when its layout is inflated. It then
     * travels with the view as its tag, so a recycled view skips the lookups.
     */
    static class HomeViewHolder54 {
        HomeView54Adapter adapter;
        boolean hasData;
        @Bind(R.id.listview)
        ListViewForScrollView listview;

        HomeViewHolder54(View view) {
            ButterKnife.bind(this, view);
        }
    }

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
     * The id field is not set by ButterKnife; it is filled by whichever binder uses this holder.
     */
    static class HomeViewPoolHandleViewHolder {
        StockPoolByTypeAdapterNew adapter;
        @Bind(R.id.empty)
        TextView empty;
        boolean hasData;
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

    static class HomelBottomMenuViewHolder {
        HomeMenuBottomAdapter adapter;
        @Bind(R.id.gridview)
        GridViewForScrollView gridview;
        boolean hasData;

        HomelBottomMenuViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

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
     * contentId records which content block built this menu, so a recycled view from another block
     * can be detected. The array and indexList lists start empty for each new holder.
     */
    static class HomeViewlMenuViewHolder {
        int contentId;
        @Bind(R.id.gridview)
        GridView gridView;
        boolean hasData;
        IndexPointAdapter indexPointAdapter;
        MyViewPagerAdapter viewAdapter;
        @Bind(R.id.view_pager)
        ViewPager viewPager;
        ArrayList<GridView> array = new ArrayList<>();
        List<Integer> indexList = new ArrayList<>();

        HomeViewlMenuViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class HomeViewMasterBuyingViewHolder {
        @Bind(R.id.content_layout)
        LinearLayout contentLayout;
        @Bind(R.id.empty)
        TextView empty;
        boolean hasData;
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
     * The buy view is not bound by ButterKnife and is null until code sets it.
     */
    static class HomeView58ViewHolder {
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

    public static final int BUY_CODE = 1011;
    public static final int BUY_STOCK = 1012;
    public static final int SUBSTOCK = 1013;
    public static final int PEEP = 1014;
    public int poolBuyType = -1;
    private BaseAdSystemActivity mContext;
    private CommonADsystemModule response;
    private boolean isStop;
    private String raw;
    private String pageCode;
    private ArrayList<Timer> timers;
    private Timer boardTimer;
    private Timer indexTimer;
    private Timer liveTimer;
    private Timer stockTimer;
    private Home53Module.Bean home53Bean;
    private StockStratagemItemModel home58Bean;
    private HotTipData.HotTipEntity masterTipBean;
    private PloyBrandModule.PloyBrandBean ployBrandBean;
    private StockPool.Entity ployPoolBean;
    private HomeView58ViewHolder homeView58ViewHolder;
    private HomeViewHolder53 homeViewHolder53;
    private HomeViewMasterBuyingViewHolder homeViewMasterBuyingViewHolder;
    private HomeViewMasterHandleHolder homeViewMasterHandleHolder;
    private HomeViewPloyBoardsViewHolder homeViewPloyBoardsViewHolder;
    private HomeViewPloyPlanViewHolder homeViewPloyPlanViewHolder;
    private HomeViewPloyPoolViewHolder homeViewPloyPoolViewHolder;
    private HomeViewPoolHandleViewHolder homeViewPoolHandleViewHolder;
    private HomeViewTipsViewHolder homeViewTipsViewHolder;
    private HomeViewlMenuViewHolder viewHolder21;

    /**
     * The timer list is created here so later code can add to it.
     */
    public AdSystemAdapter(BaseAdSystemActivity context) {
        this.mContext = context;
        timers = new ArrayList<>();
    }

    /**
     * The values are only stored here. The list shows them only after the adapter is notified of a
     * data change. raw must be the JSON text that response was parsed from, because getView reads
     * each block from both.
     */
    public void setData(CommonADsystemModule response, String raw, String pageCode) {
        this.response = response;
        this.raw = raw;
        this.pageCode = pageCode;
    }

    @Override
    public int getItemViewType(int position) {

        try {
            if (response == null) {
                return 0;
            }
            // Any failure while reading the type, such as a null data object or an index past the
            // list, is reported as type 0, which renders the empty layout.
            return ((CommonADsystemModule.CommonADsystemBean) ((List<CommonADsystemModule.CommonADsystemBean>) ((CommonADsystemModule.Data)
                    response.getData()).getList()).get(position)).getContent_type();
        } catch (Exception e) {
            return 0;
        }

    }

    @Override
    public int getCount() {
        try {
            if (response == null) {
                return 0;
            }
            // A missing data object or list counts as zero rows instead of throwing.
            return ((CommonADsystemModule.Data) response.getData()).getList().size();
        } catch (Exception e) {
            return 0;
        }

    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        // The content type comes from the parsed list, so the same position must mean the same
        // block in raw and in response.
        final int type = getItemViewType(position);
        Gson gson = new Gson();
        String rawData = null;
        try {
            // The block is cut from raw by position again so each case can deserialize it into its
            // own model. This holds only while raw's data.list has the same order as response's
            // list. If raw cannot be parsed, rawData stays null and the case that reads it fails
            // inside its own try block, or outside it for the cases without one.
            rawData = new JSONObject(raw).getJSONObject("data").getJSONArray("list").get(position).toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // No null check on response here; the list view asks for views only while getCount is
        // above zero, and getCount returns 0 when response is null.
        CommonADsystemModule.CommonADsystemBean data = ((CommonADsystemModule.Data) response.getData()).getList().get(position);
        // Several content types share one layout and binder: 1 and 2, 3 and 4, 5 and 6, 7, 8 and
        // 25, 9 and 10, 13, 22 and 23, and 17 and 18. Types 0, 14, 20, 33 to 36, 38 and any
        // unknown type get the empty layout.
        switch (type) {
            case 0:
                try {
                    // Type 0 has no model to bind; the view is only inflated or reused.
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
                    // The pool beans are copied into a list of StockPool.Entity because bindData1
                    // takes that element type.
                    ArrayList<StockPool.Entity> child = new ArrayList<>();
                    for (PloyPoolModule.PloyPoolBean poolBean : ployPool.getChild()) {
                        child.add(poolBean);
                    }
                    bindData1(viewHolder, mContext, data.getContent_id(), data.getTitle(), data.getLogo(), child, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return view;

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

                    // Types 9 and 10 pass no child list; the board binder gets only the content
                    // id.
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
            case 11:
                // Type 11 picks its layout from pageCode. A null or empty pageCode, or one without
                // "celuebao", gives the tips layout; otherwise the masters-tips layout with its
                // own holder and model is used. Unlike most cases, this branch has no try block.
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
                    MasterTipModule.MasterTip homeTip = gson.fromJson(rawData, MasterTipModule.MasterTip.class);
                    // The tip items are copied into a list of HotTipData.HotTipEntity because
                    // bindData11 takes that element type.
                    ArrayList<HotTipData.HotTipEntity> child = new ArrayList<>();
                    for (HotTipData.HotTipEntity tipBean : homeTip.getChild()) {
                        child.add(tipBean);
                    }
                    bindData11(viewHolder, mContext, data.getContent_id(), data.getTitle(), data.getLogo(), child, false);
                }

                return view;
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
            case 21:
                try {
                    BannerModule.Banner banner = gson.fromJson(rawData, BannerModule.Banner.class);
                    // Only pages whose pageCode contains "caixuetang" and whose banner has at most
                    // two items use the compact menu. For example, 2 items there use the compact
                    // menu, while 3 items, or any count on another page, use the paged grid menu.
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
                        HomeViewlMenuViewHolder viewHolder;
                        if (view == null) {
                            view = LayoutInflater.from(mContext).inflate(R.layout.view_school_home_menu, parent, false);
                            viewHolder = new HomeViewlMenuViewHolder(view);
                            // The content id is stored on the holder so a recycled view can be
                            // checked against the block it is about to show.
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

                        // Only the first grid menu holder that gets bound is kept in the field;
                        // later type 21 blocks do not replace it.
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
                    // Report beans are copied into a list of ReportListItemBean, the element type
                    // bindData37 takes.
                    ArrayList<ReportListItemBean> child = new ArrayList<>();
                    for (ReportModule.ReportBean bean : report.getChild()) {
                        child.add(bean);
                    }
                    bindData37(viewHolder, mContext, data.getContent_id(), data.getTitle(), data.getLogo(), child, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return view;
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
                    // The pool beans are copied into a list of StockPool.Entity, the element type
                    // bindData39 takes.
                    ArrayList<StockPool.Entity> child = new ArrayList<>();
                    for (PloyPoolModule.PloyPoolBean bean : poolHandle.getChild()) {
                        child.add(bean);
                    }

                    bindData39(viewHolder, mContext, data.getContent_id(), data.getTitle(), data.getLogo(), child, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return view;
            // Cases 40 and later have no try block, so an exception from parsing or binding leaves
            // getView.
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
                // Types 41 and 43 share the data-series holder and binder but use different
                // layouts. The last argument is the placeholder text for that series.
                bindData41(viewHolder, mContext, data.getContent_id(), data.getTitle(), data.getLogo(), dataSeries.getChild(), false, "数据系列准备中，敬请期待");
                return view;
            }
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
                // This block also takes summary and hot-spot title, image and id from the list
                // item, not from the parsed child model.
                bindData46(viewHolder, mContext, data.getContent_id(), data.getTitle(), data.getSummary(), data.getHot_spot_title(), data.getHot_spot_title_img(), data.getHot_spot_id(), home46.getChild(), false);
                return view;
            }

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
                bindData58(viewHolder, mContext, data.getContent_id(), data.getTitle(), data.getLogo(), home58Module.getChild(), false);
                return view;
            }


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
}
