package com.calneto.mobile.activity.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.litesuits.android.async.TaskExecutor;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.H5DetailActivity;
import com.calneto.mobile.activity.LoginActivity;
import com.calneto.mobile.activity.MasterListActivity;
import com.calneto.mobile.activity.MasterLiveActivity;
import com.calneto.mobile.activity.MasterLiveRoomActivity;
import com.calneto.mobile.activity.PayActivity;
import com.calneto.mobile.activity.SchoolAdSystemActivity;
import com.calneto.mobile.activity.base.BaseAdSystemActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.enu.FavoriteType;
import com.calneto.mobile.model.BannerModule;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.model.CommonADsystemModule;
import com.calneto.mobile.model.CommonType;
import com.calneto.mobile.model.HomeHotModule;
import com.calneto.mobile.model.HotTipData;
import com.calneto.mobile.model.PloyBrandModule;
import com.calneto.mobile.model.PloyLiveModule;
import com.calneto.mobile.model.SchoolChannelModule;
import com.calneto.mobile.model.SchoolProgramModule;
import com.calneto.mobile.model.base.BaseADModel;
import com.calneto.mobile.net.request.common.GetADSystemRichParam;
import com.calneto.mobile.net.request.menber.PostFavoriteRichParam;
import com.calneto.mobile.utils.ActivityJumpUtils;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.ListScrollUtil;
import com.calneto.mobile.utils.PxUtil;
import com.calneto.mobile.view.HotImgBanner2;
import com.calneto.mobile.view.ListViewForScrollView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * List adapter for ad-system page sections; each bindDataNN method fills one section's view
 * holder, and most bind their data only once per holder, guarded by that holder's hasData flag.
 */
public class AdSystemAdapter extends BaseAdapter {
    private BaseAdSystemActivity mContext;
    /**
     * Checked by the live-list timer task before each refresh; while true, a scheduled tick
     * returns without making a request.
     */
    private boolean isStop = false;
    /**
     * Collects every timer this adapter starts, so each one is held here and not only in a local
     * variable.
     */
    private ArrayList<Timer> timers;

    private HomeViewPloyBoardsViewHolder homeViewPloyBoardsViewHolder;
    private String pageCode;
    private CommonADsystemModule response;

    private Timer liveTimer;

    private HotTipData.HotTipEntity masterTipBean;

    /**
     * Opens the pay screen for the current tip; it does nothing if no tip has been set or its type
     * has no matching common-type entry. Commodity type 3 is passed as a fixed value.
     */
    public void doBuyAction11() {
        if (masterTipBean == null) return;
        CommonType.CommonTypeBean bean = CommonTypeUtils.getInstance().selectCommonTypeBean(masterTipBean.getType(), CommonTypeUtils.Type.Tip);
        if (bean == null) return;
        Intent intent = new Intent(mContext, PayActivity.class);
        intent.putExtra("PARAM_COMMODITY_TYPE_NAME", bean.getType_name());
        intent.putExtra("PARAM_COMMODITY_TYPE_IMAGE", bean.getType_parent_icon());
        intent.putExtra("PARAM_OBJECT_ID", masterTipBean.getJn_id());
        intent.putExtra("PARAM_COMMODITY_TYPE", 3);
        mContext.startActivity(intent);
    }

    static class HomeViewBannerViewHolder {
        @Bind(R.id.view_home_banner_cycle)
        HotImgBanner2 viewHomeBannerCycle;
        @Bind(R.id.root)
        RelativeLayout root;
        /**
         * Set after the first bind so that a recycled row is not given a new adapter each time
         * getView runs.
         */
        boolean hasData;

        HomeViewBannerViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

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
        /**
         * Set once the periodic refresh timer has been started for this holder, so scrolling a row
         * back into view never starts a second timer.
         */
        boolean isUpdate;

        HomeViewPloyLiveViewHolder(View root) {
            ButterKnife.bind(this, root);
        }
    }

    static class HomeViewArticlesViewHolder {
        @Bind(R.id.view_home_articles_listview)
        ListView viewHomeArticlesListview;

        HomeArticlesAdapter adapter;
        boolean hasData;

        HomeViewArticlesViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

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
     * Binds the recommended-channel grid. A null list leaves the holder untouched. Title, logo and
     * grid are bound only on the first call, and later calls with new data are ignored until
     * hasData is cleared.
     */
    private void bindData12(final HomeViewSchoolRecommendChannelViewHolder channelViewHolder, BaseAdSystemActivity activity, final int position, final String title, String icon, ArrayList<SchoolChannelModule.SchoolChannelBean> response, boolean isSchool) {

        if (response == null)
            return;
        if (!channelViewHolder.hasData) {
            channelViewHolder.hasData = true;

            channelViewHolder.title.setText(title);
            ImageLoaderUtil.load(activity, icon, channelViewHolder.logo, R.mipmap.icon_school_praise);
            channelViewHolder.adapter = new SchoolHomeAdapter(activity, response);
            channelViewHolder.recommendGridView.setAdapter(channelViewHolder.adapter);
            channelViewHolder.adapter.notifyDataSetChanged();
        }
    }


    /**
     * The "more" click listener is attached before the null check, so it is set even when the
     * response is null. It captures title and content_id from this call.
     */
    private void bindData13(final HomeViewSchoolProgramViewHolder homeViewSchoolProgramViewHold, final BaseAdSystemActivity mContext, final int content_id, final String title, String icon, final int column_num, final ArrayList<SchoolProgramModule.SchoolProgramBean> response, final ArrayList<String> tags, boolean isSchool) {
        homeViewSchoolProgramViewHold.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("title", title);
                params.put("content_id", content_id);
                // The map goes into the intent as a Serializable extra under the key "parms"; the
                // receiving screen must read that same key.
                mContext.startActivity(new Intent(mContext, SchoolAdSystemActivity.class).putExtra("parms", params));
            }
        });

        if (response == null)
            return;
        if (!homeViewSchoolProgramViewHold.hasData) {

            homeViewSchoolProgramViewHold.hasData = true;
            homeViewSchoolProgramViewHold.title.setText(title);

            ImageLoaderUtil.load(mContext, icon, homeViewSchoolProgramViewHold.schoolHotIcon, R.mipmap.icon_hot);
            homeViewSchoolProgramViewHold.adapter = new SchoolHome1Adapter(mContext, response, tags, column_num);

            homeViewSchoolProgramViewHold.hotGridView.setAdapter(homeViewSchoolProgramViewHold.adapter);


            homeViewSchoolProgramViewHold.adapter.notifyDataSetChanged();

        }
    }

    private PloyBrandModule.PloyBrandBean ployBrandBean;

    /**
     * The article list is set to the full height of its children because it sits inside a
     * scrolling parent; the height is measured right after the adapter is set.
     */
    private void bindData15(final HomeViewArticlesViewHolder holder, final BaseAdSystemActivity activity, int position, ArrayList<HomeHotModule.HomeHotBean> response, boolean isHome) {
        if (response == null)
            return;
        if (!holder.hasData) {
            holder.hasData = true;
            holder.adapter = new HomeArticlesAdapter(mContext, response);
            holder.viewHomeArticlesListview.setAdapter(holder.adapter);
            holder.viewHomeArticlesListview.setDivider(null);
            ListScrollUtil.setListViewHeightBasedOnChildren(holder.viewHomeArticlesListview);

            holder.adapter.notifyDataSetChanged();
            holder.viewHomeArticlesListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The position comes from the list view. It indexes straight into the adapter
                    // because this list has no header views.
                    HomeHotModule.HomeHotBean bean = (HomeHotModule.HomeHotBean) holder.adapter.getItem(position);
                    mContext.startActivity(new Intent(mContext, H5DetailActivity.class).putExtra("url", bean.getArticle_url()).putExtra("isspecial", "0"));
                }
            });
        }
    }

    /**
     * Binds the live section and, the first time only, starts a timer that re-fetches the section
     * every three minutes. The "more" listener is attached even when the response is null.
     */
    private void bindData16(final HomeViewPloyLiveViewHolder holder, final BaseAdSystemActivity mContext, final int id, final String name, final String icon, final ArrayList<PloyLiveModule.PloyLiveBean> response, boolean isHome) {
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

            // A null or empty icon hides the image view. It is never made visible again here, so a
            // holder that later gets an icon keeps it hidden.
            if (icon == null || "".equals(icon)) {
                holder.icon.setVisibility(View.GONE);
            } else {
                ImageLoaderUtil.load(mContext, icon, holder.icon);
            }
            // The adapter is kept across refreshes; only its data is replaced, so the list keeps
            // the same adapter instance.
            if (holder.adapter == null) {
                holder.adapter = new PloyHomeLiveAdapter(mContext);
            }

            // The empty view must be set before the list is shown so that an empty response
            // displays the placeholder text.
            holder.liveList.setEmptyView(holder.empty);
            holder.liveList.setAdapter(holder.adapter);
            holder.adapter.setData(response);
            // The height is recomputed after setData because the row count can change on every
            // refresh.
            ListScrollUtil.setListViewHeightBasedOnChildren(holder.liveList);

            holder.adapter.notifyDataSetChanged();
            holder.liveList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    BaseADModel item = (BaseADModel) holder.adapter.getItem(position);
                    String url = item.getUrl();
                    // The seller id is read from the "id" parameter of the item URL. A missing or
                    // non-numeric id is skipped, and the exception is caught so the click does
                    // nothing.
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
                        // Ticks keep firing while stopped; this only skips the network request.
                        if (isStop) {
                            return;
                        }
                        // Each request passes an empty first argument and this section's id.
                        BaseApplication.liteHttp.execute(new GetADSystemRichParam("", id).setHttpListener(new HttpListener<CommonADsystemModule>(true) {
                            @Override
                            public void onSuccess(CommonADsystemModule response, Response<CommonADsystemModule> httpResponse) {
                                super.onSuccess(response, httpResponse);
                                // Any missing level in the response, or an empty list, drops the
                                // refresh and keeps the current rows.
                                if (response == null || response.getData() == null || response.getData().getList() == null || response.getData().getList().size() == 0 || response.getData().getList().get(0) == null) {
                                    return;
                                }
                                try {
                                    // The first list entry is parsed again from the raw JSON into
                                    // PloyLive, because the typed response does not carry the
                                    // child list in that shape.
                                    JSONObject obj = new JSONObject(httpResponse.getRawString());
                                    JSONObject dataObj = obj.getJSONObject("data");
                                    String str = dataObj.getJSONArray("list").get(0).toString();

                                    Gson gson = new Gson();
                                    PloyLiveModule.PloyLive content = gson.fromJson(str, PloyLiveModule.PloyLive.class);
                                    // hasData is cleared so the recursive bind below passes its
                                    // guard and rebinds. isUpdate stays true, so no second timer
                                    // is started.
                                    holder.hasData = false;
                                    bindData16(holder, mContext, id, name, icon, content.getChild(), false);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }));
                    }
                }, 0, 60 * 3 * 1000);
                // The timer is started with no initial delay, so the first refresh runs right
                // away, on top of the initial bind.
                timers.add(liveTimer);
            }


        }
    }

    /**
     * Binds the master board section. The follow click needs a login key; without one, it stores
     * the bean and opens login with request code 1017 so the follow can be retried after login.
     */
    private void bindData17(final HomeViewPloyBoardsViewHolder viewHolder, final BaseAdSystemActivity mContext, int position, final String name, String icon, final ArrayList<PloyBrandModule.PloyBrandBean> list, boolean isHome) {
        viewHolder.loolMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, MasterListActivity.class));
            }
        });
        viewHolder.loolMore.setVisibility(View.VISIBLE);
        boolean isCelue = false;
        // Any page code containing "celuebao" switches the boards adapter into its alternate mode.
        if (!TextUtils.isEmpty(pageCode) && pageCode.contains("celuebao")) {
            isCelue = true;
        }
        if (list == null)
            return;
        if (!viewHolder.hasData) {
            viewHolder.hasData = true;
            // The holder is kept in a field so that code outside this bind can update rows.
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
                            mContext.startActivityForResult(new Intent(mContext, LoginActivity.class), 1017);
                            AdSystemAdapter.this.ployBrandBean = object;
                            return;
                        }
                        if (object.is_fav()) {
                            return;
                        }
                        // Integer.valueOf throws on a non-numeric seller id, and that exception is
                        // not caught here.
                        if (BaseApplication.getMember_id() == Integer.valueOf(object.getSeller_id())) {
                            mContext.ShowToast("您不能关注自己", Toast.LENGTH_SHORT);
                            return;
                        }
                        BaseApplication.liteHttp.executeAsync(new PostFavoriteRichParam(FavoriteType.Master, Integer.valueOf(object.getSeller_id())).setHttpListener(new HttpListener<BaseData>() {
                            @Override
                            public void onSuccess(BaseData response, Response<BaseData> httpResponse) {
                                super.onSuccess(response, httpResponse);
                                if (response.getCode() == 1) {
                                    object.setIs_fav(true);
                                    // Every row with the same seller id is marked as followed, and
                                    // its follower count is raised by one. A count that does not
                                    // parse is left as it is.
                                    for (int i = 0; i < viewHolder.adapter.getData().size(); i++) {
                                        if (viewHolder.adapter.getData().get(i).getSeller_id() == object.getSeller_id()) {
                                            viewHolder.adapter.getData().get(i).setIs_fav(true);
                                            try {
                                                int fav_num = Integer.valueOf(viewHolder.adapter.getData().get(i).getFav_num());
                                                fav_num++;
                                                viewHolder.adapter.getData().get(i).setFav_num("" + fav_num);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                        }
                                    }
                                    // Only the affected row is redrawn instead of the whole list.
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
     * Scales the banner height to the screen width using the proportion. For example, "750,300" on
     * a screen 1080 px wide gives 1080*300/750 = 432 px.
     */
    private void bindData19(final HomeViewBannerViewHolder holder, BaseAdSystemActivity activity, int position, String proportion, ArrayList<BannerModule.BannerBean> list, boolean isHome) {
        if (list == null)
            return;
        int bannerHeight = 0;
        try {
            // proportion is "width,height"; scale the height to the screen width
            String[] parts = proportion.split(",");
            float widthRatio = Float.valueOf(parts[0]);
            float heightRatio = Float.valueOf(parts[1]);
            // A malformed or null proportion leaves bannerHeight at 0. The catch below swallows
            // the error, so the root falls back to the fixed padding only.
            bannerHeight = (int) (activity.getResources().getDisplayMetrics().widthPixels * heightRatio / widthRatio);
        } catch (Exception e) {
        }
        // The root height is the banner height plus a fixed extra from PxUtil for 2.
        holder.root.getLayoutParams().height = PxUtil.getCurrentHightPX(activity, 2) + bannerHeight;
        holder.viewHomeBannerCycle.setBannerImg(proportion, bannerHeight, list);
    }
}
