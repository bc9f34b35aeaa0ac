package com.calneto.mobile.activity.adapter;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.AskActivity;
import com.calneto.mobile.activity.AskQuestionListActivity;
import com.calneto.mobile.activity.MasterDetailActivity;
import com.calneto.mobile.activity.MasterLiveActivity;
import com.calneto.mobile.activity.OtherServicesActivity;
import com.calneto.mobile.activity.PayActivity;
import com.calneto.mobile.activity.SchoolCommonActivity;
import com.calneto.mobile.activity.SecretActivity;
import com.calneto.mobile.activity.StockDetailActivity;
import com.calneto.mobile.activity.StockPoolActivity;
import com.calneto.mobile.activity.StockPoolDetailActivity;
import com.calneto.mobile.activity.StockPoolDetailActivity1;
import com.calneto.mobile.activity.base.BaseAdSystemActivity;
import com.calneto.mobile.model.AskHotModel;
import com.calneto.mobile.model.BannerModule;
import com.calneto.mobile.model.CommonType;
import com.calneto.mobile.model.FreeAskModule;
import com.calneto.mobile.model.HomePlanModule;
import com.calneto.mobile.model.MasterHandleModule;
import com.calneto.mobile.model.stock.HomeMenuTwoModule;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.view.GridViewForScrollView;
import com.calneto.mobile.view.ListViewForScrollView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * List adapter for the ad-system home page. The shown methods bind one server-driven section each
 * into its ButterKnife view holder, and each holder's hasData flag makes the binding happen once
 * per holder.
 */
public class AdSystemAdapter extends BaseAdapter {
    /**
     * Set only in bindData28, to the last master-handle holder that received data. It stays null
     * until that section has been bound with a non-null list.
     */
    private HomeViewMasterHandleHolder homeViewMasterHandleHolder;


    /**
     * Two-slot menu section: slot 0 (logo0/title0/des0/layout0) and slot 1
     * (logo1/title1/des1/layout1). hasData stops a second bind once the first non-null list has
     * been applied.
     */
    static class HomeViewMenuTowViewHolder {
        @Bind(R.id.logo0)
        ImageView logo0;
        @Bind(R.id.title0)
        TextView title0;
        @Bind(R.id.des0)
        TextView des0;
        @Bind(R.id.layout0)
        RelativeLayout layout0;
        @Bind(R.id.logo1)
        ImageView logo1;
        @Bind(R.id.title1)
        TextView title1;
        @Bind(R.id.des1)
        TextView des1;
        @Bind(R.id.layout1)
        RelativeLayout layout1;
        boolean hasData;

        HomeViewMenuTowViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Grid section backed by a HomeMenuBottomAdapter. The adapter is created lazily on first bind
     * and kept with the holder.
     */
    static class HomelBottomMenuViewHolder {
        @Bind(R.id.gridview)
        GridViewForScrollView gridview;
        HomeMenuBottomAdapter adapter;
        boolean hasData;

        HomelBottomMenuViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Titled list section with a "more" link, backed by a HomeMasterHandleAdapter that lives on
     * the holder.
     */
    static class HomeViewMasterHandleHolder {
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.more)
        TextView more;
        @Bind(R.id.listview)
        ListViewForScrollView listview;
        HomeMasterHandleAdapter adapter;
        boolean hasData;

        HomeViewMasterHandleHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Same layout ids as the master-handle holder, but it holds a HomeFreeAskAdapter. Both
     * inflated layouts must provide title, more and listview.
     */
    static class HomeViewFreeAskHolder {
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.more)
        TextView more;
        @Bind(R.id.listview)
        ListViewForScrollView listview;
        HomeFreeAskAdapter adapter;
        boolean hasData;

        HomeViewFreeAskHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Three fixed plan rows indexed 0, 1 and 2. bindData30 fills them from beans whose class name
     * contains "a", "b" or "c".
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
        /**
         * Set on the first non-null bind, so later binds with fresh lists are ignored for this
         * holder.
         */
        boolean hasData;

        HomeViewPlanHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Binds the master-handle list. The "more" listener is reattached on every call. Title and
     * data are applied only on the first call with a non-null list, and an empty list still counts
     * as bound. index, title and hideTitle are not read here.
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
        // hasData is checked here, so a holder that was first bound with data keeps that data even
        // when a later call passes a different list.
        if (null != list && !homeViewMasterHandleHolder.hasData) {
            homeViewMasterHandleHolder.hasData = true;
            // Kept on the adapter so the bound holder stays reachable after getView returns.
            this.homeViewMasterHandleHolder = homeViewMasterHandleHolder;
            // An empty advertPositionName keeps the title text from the layout.
            if (!TextUtils.isEmpty(advertPositionName)) {
                homeViewMasterHandleHolder.title.setText(advertPositionName);
            }
            // The adapter is created only once per holder, so these click callbacks capture the
            // mContext from the first bind.
            if (null == homeViewMasterHandleHolder.adapter) {
                homeViewMasterHandleHolder.adapter = new HomeMasterHandleAdapter(mContext, new CalneToBaseAdapter.IOnClickLisetner<MasterHandleModule.MasterHandleBean>() {

                    @Override
                    public void onClick0(View view, final MasterHandleModule.MasterHandleBean object) {
                        showNoticeDialog(new Runnable() {
                            @Override
                            public void run() {
                                // combine_status "0" opens StockPoolDetailActivity. Any other
                                // value, including null, opens StockPoolDetailActivity1.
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
                            // A seller_id that is null or not numeric throws
                            // NumberFormatException. It is caught and logged, and in that case
                            // nothing opens.
                            mContext.startActivity(new Intent(mContext, MasterDetailActivity.class).putExtra("id", Integer.valueOf(object.getSeller_id()).intValue()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
            // Adapter is set before setData, then notified, so the list draws the new rows.
            homeViewMasterHandleHolder.listview.setAdapter(homeViewMasterHandleHolder.adapter);
            homeViewMasterHandleHolder.adapter.setData(list);
            homeViewMasterHandleHolder.adapter.notifyDataSetChanged();
        }
    }


    /**
     * Binds the free-ask list with the same once-only rule as bindData28. The parameter is named
     * homeViewMasterHandleHolder but holds a HomeViewFreeAskHolder.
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
                                // AskQuestionListActivity reads a StockModel under "PARAM_STOCK",
                                // so only code and name are copied from the free-ask bean.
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
                            // A non-numeric or null seller_id is caught and logged, and no
                            // activity is started.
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
     * Fills the three fixed plan rows. Unlike the list binders, the "more" listener is attached
     * only inside the once-only block.
     */
    private void bindData30(final HomeViewPlanHolder homeViewPlanHolder, final BaseAdSystemActivity mContext, int index, String title, ArrayList<HomePlanModule.PlanBean> list, boolean hideTitle) {
        if (null != list && !homeViewPlanHolder.hasData) {
            homeViewPlanHolder.hasData = true;
            // An empty title keeps the text from the layout.
            if (!TextUtils.isEmpty(title)) {
                homeViewPlanHolder.title.setText(title);
            }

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
            // Each bean goes to the first row whose letter its lowercased class name contains,
            // checked in order a, b, c. A name containing both "a" and "b" fills only row 0. A
            // later bean with the same letter overwrites the row. Beans matching none are skipped.
            for (int i = 0; i < list.size(); i++) {
                final HomePlanModule.PlanBean bean = list.get(i);
                if (!TextUtils.isEmpty(bean.getPlan_class_name())) {
                    if (bean.getPlan_class_name().toLowerCase().contains("a")) {
                        try {
                            // A price that parses to 0 adds the "(免费)" suffix. For example, "0.00"
                            // gives "A计划(免费)", while "9.9" gives "A计划". A price that is null or
                            // unparseable falls back to the plain name.
                            float rprice = Float.parseFloat(bean.getRprice());
                            homeViewPlanHolder.name0.setText("A计划" + (rprice == 0 ? "(免费)" : ""));
                        } catch (Exception e) {
                            e.printStackTrace();
                            homeViewPlanHolder.name0.setText("A计划");
                        }
                        if (!TextUtils.isEmpty(bean.getTime())) {
                            // The time string is wrapped in fixed prefix and suffix text. An empty
                            // time clears the field so no stale text stays.
                            homeViewPlanHolder.time0.setText("交易日" + bean.getTime() + "更新");
                        } else {
                            homeViewPlanHolder.time0.setText("");
                        }
                        if (!TextUtils.isEmpty(bean.getPc_color())) {
                            try {
                                // Color.parseColor accepts "#RRGGBB" or "#AARRGGBB" and throws on
                                // anything else. A bad value leaves the layout background as it
                                // is.
                                homeViewPlanHolder.layout0.setBackgroundColor(Color.parseColor(bean.getPc_color()));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Color is set first, then the value text with its sign, from the same
                        // rate string.
                        CalneToCommon.setStockValueColor(mContext, homeViewPlanHolder.success0, bean.getRate());
                        CalneToCommon.setStockValueSymbol(homeViewPlanHolder.success0, bean.getRate(), true);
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
                        // setText with a constant does not throw, so this catch has no effect on
                        // the shown path.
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
                                            // plan_class_id must be an integer string. If parsing
                                            // fails, or no type bean is found and
                                            // getType_parent_icon throws, the catch skips the
                                            // whole purchase launch and its analytics event.
                                            int id = Integer.valueOf(bean.getPlan_class_id());
                                            CommonType.CommonTypeBean typeBean = CommonTypeUtils.getInstance().selectCommonTypeBean(id, CommonTypeUtils.Type.PLan);
                                            Intent intent = new Intent(mContext, PayActivity.class);
                                            intent.putExtra("PARAM_COMMODITY_TYPE_NAME", "B计划");
                                            intent.putExtra("PARAM_COMMODITY_TYPE_IMAGE", typeBean.getType_parent_icon());
                                            intent.putExtra("PARAM_OBJECT_ID", id);
                                            // Commodity type 1 is used for both the B and C plan
                                            // purchases.
                                            intent.putExtra("PARAM_COMMODITY_TYPE", 1);
                                            mContext.startActivity(intent);
                                            // The analytics event is sent only after startActivity
                                            // returns without an exception.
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

                        // Row 2 always gets fixed update text. The bean's time field is ignored
                        // for C plans.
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
                                            // Same parse and lookup path as the B row; any failure
                                            // skips the launch and the event.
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
     * Binds up to two menu slots from the first two list items. Items past index 1 are ignored,
     * and an empty list marks the holder as bound but shows nothing.
     */
    private void bindData31(final HomeViewMenuTowViewHolder homeViewMenuTowViewHolder, final BaseAdSystemActivity mContext, int index, ArrayList<HomeMenuTwoModule.MenuTwoBean> list, boolean hideTitle) {
        if (null != list && !homeViewMenuTowViewHolder.hasData) {
            homeViewMenuTowViewHolder.hasData = true;
            // A single item hides slot 1 here. The size ≥ 2 branch below makes it visible again,
            // so with two or more items slot 1 ends up shown.
            if (list.size() >= 1) {
                try {
                    final HomeMenuTwoModule.MenuTwoBean bean = list.get(0);
                    // Empty title or summary keeps the layout's default text.
                    if (!TextUtils.isEmpty(bean.getTitle())) {
                        homeViewMenuTowViewHolder.title0.setText(bean.getTitle());
                    }
                    if (!TextUtils.isEmpty(bean.getSummary())) {
                        homeViewMenuTowViewHolder.des0.setText(bean.getSummary());
                    }
                    // icon_home_live is passed as the fallback image for slot 0.
                    ImageLoaderUtil.load(mContext,
                            bean.getImg(),
                            homeViewMenuTowViewHolder.logo0,
                            R.mipmap.icon_home_live);
                    homeViewMenuTowViewHolder.layout0.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // goToTargetActivity receives the bean URL together with
                            // MasterLiveActivity as the activity to use for this slot.
                            mContext.goToTargetActivity(bean.getUrl(), MasterLiveActivity.class);
                        }
                    });
                } catch (Exception e) {
                    // A failure while filling slot 0 is only logged. Slot 1 is still hidden and
                    // the size ≥ 2 branch still runs.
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
                // Set after the try block, so slot 1 becomes visible even if filling it threw.
                homeViewMenuTowViewHolder.layout1.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Binds the bottom grid once per holder. Only onClick0 has an action; onClick1 and onClick2 do
     * nothing for banner items.
     */
    private void bindData32(final HomelBottomMenuViewHolder homeViewMenuTowViewHolder, final BaseAdSystemActivity mContext, int index, ArrayList<BannerModule.BannerBean> list, boolean hideTitle) {
        if (null != list && !homeViewMenuTowViewHolder.hasData) {
            homeViewMenuTowViewHolder.hasData = true;
            if (null == homeViewMenuTowViewHolder.adapter) {
                homeViewMenuTowViewHolder.adapter = new HomeMenuBottomAdapter(mContext, new CalneToBaseAdapter.IOnClickLisetner<BannerModule.BannerBean>() {
                    @Override
                    public void onClick0(View view, BannerModule.BannerBean object) {
                        // Each grid item opens its URL through goToTargetActivity, with
                        // SchoolCommonActivity passed as the activity to use.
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

}
