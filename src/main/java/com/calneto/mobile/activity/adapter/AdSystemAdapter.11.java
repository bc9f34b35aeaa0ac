package com.calneto.mobile.activity.adapter;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseAdSystemActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.BannerModule;
import com.calneto.mobile.model.CommonADsystemModule;
import com.calneto.mobile.model.PloyPlanModule;
import com.calneto.mobile.model.PloyPoolModule;
import com.calneto.mobile.model.StockPool;
import com.calneto.mobile.net.request.common.GetADSystemRichParam;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.SharedPreferenceUtil;
import com.calneto.mobile.view.BaseDialog;
import com.calneto.mobile.view.GridViewForScrollView;
import com.calneto.mobile.view.ListViewForScrollView;

import java.util.ArrayList;
import java.util.Timer;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新版广告系统
 */
public class AdSystemAdapter extends BaseAdapter {

    private HomeView58ViewHolder homeView58ViewHolder;
    private HomeViewMasterBuyingViewHolder homeViewMasterBuyingViewHolder;
    private HomeViewMasterHandleHolder homeViewMasterHandleHolder;
    private HomeViewPloyBoardsViewHolder homeViewPloyBoardsViewHolder;
    private HomeViewPloyPlanViewHolder homeViewPloyPlanViewHolder;
    private HomeViewPoolHandleViewHolder homeViewPoolHandleViewHolder;
    private HomeViewTipsViewHolder homeViewTipsViewHolder;
    private StockPool.Entity ployPoolBean;
    private CommonADsystemModule response;
    private HomeViewlMenuViewHolder viewHolder21;

    /**
     * Each holder keeps hasData so data is bound once and not on every recycle. It also keeps its
     * own child adapter, which is reused across refreshes.
     */
    static class HomeViewHolder53 {
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.listview)
        ListViewForScrollView listview;
        @Bind(R.id.summary)
        TextView summary;

        HomeViewHolder53(View view) {
            ButterKnife.bind(this, view);
        }

        boolean hasData;

        HomeView53Adapter adapter;
    }

    static class HomeViewHolder49 {
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.listview)
        ListViewForScrollView listview;

        HomeViewHolder49(View view) {
            ButterKnife.bind(this, view);
        }

        boolean hasData;

        HomeView49Adapter adapter;
    }

    static class HomeViewHolder47 {
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.listview)
        ListViewForScrollView listview;
        @Bind(R.id.more)
        TextView more;

        HomeViewHolder47(View view) {
            ButterKnife.bind(this, view);
        }

        boolean hasData;
        HomeView47adapter adapter;
    }

    static class HomeViewHolder46 {
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.topic)
        TextView topic;
        @Bind(R.id.summary)
        TextView summary;
        @Bind(R.id.img)
        ImageView img;
        @Bind(R.id.listview)
        ListViewForScrollView listview;
        @Bind(R.id.layout)
        RelativeLayout layout;


        HomeViewHolder46(View view) {
            ButterKnife.bind(this, view);
        }

        boolean hasData;

        HomeView46Adapter adapter;
    }


    /**
     * 高端研究课堂
     */
    static class HomeViewMenuTowViewHolder {
        @Bind(R.id.title0)
        TextView title0;
        @Bind(R.id.des0)
        TextView des0;
        @Bind(R.id.logo0)
        ImageView logo0;
        @Bind(R.id.layout0)
        RelativeLayout layout0;

        @Bind(R.id.title1)
        TextView title1;

        @Bind(R.id.des1)
        TextView des1;


        @Bind(R.id.logo1)
        ImageView logo1;
        @Bind(R.id.layout1)
        RelativeLayout layout1;
        HomeViewMenuTowViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        boolean hasData;
    }


    static class HomeViewHolder54 {
        @Bind(R.id.listview)
        ListViewForScrollView listview;

        HomeViewHolder54(View view) {
            ButterKnife.bind(this, view);
        }

        boolean hasData;
        HomeView54Adapter adapter;
    }

    /**
     * 牛股报告
     */
    static class HomeViewReportHolder {
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.listview)
        ListViewForScrollView listview;
        @Bind(R.id.more)
        TextView more;

        HomeViewReportHolder(View view) {
            ButterKnife.bind(this, view);
        }

        boolean hasData;

        BullsListAdapter adapter;
    }

    /**
     * 赚钱计划
     */
    static class HomeViewPlanHolder {
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.layout0)
        RelativeLayout layout0;
        @Bind(R.id.name0)
        TextView name0;
        @Bind(R.id.time0)
        TextView time0;
        @Bind(R.id.success0)
        TextView success0;

        @Bind(R.id.layout1)
        RelativeLayout layout1;
        @Bind(R.id.name1)
        TextView name1;
        @Bind(R.id.time1)
        TextView time1;
        @Bind(R.id.success1)
        TextView success1;

        @Bind(R.id.layout2)
        RelativeLayout layout2;
        @Bind(R.id.name2)
        TextView name2;
        @Bind(R.id.time2)
        TextView time2;
        @Bind(R.id.success2)
        TextView success2;

        @Bind(R.id.more)
        TextView more;

        HomeViewPlanHolder(View view) {
            ButterKnife.bind(this, view);
        }

        boolean hasData;
    }


    /**
     * 新的股池
     */
    static class HomeViewPoolHandleViewHolder {
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.listview)
        ListViewForScrollView listview;
        @Bind(R.id.more)
        TextView more;
        @Bind(R.id.empty)
        TextView empty;

        HomeViewPoolHandleViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        boolean hasData;


        StockPoolByTypeAdapterNew adapter;

        int id;
    }


    /**
     * 牛师会
     */
    static class HomeViewMasterHandleHolder {
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.listview)
        ListViewForScrollView listview;
        @Bind(R.id.more)
        TextView more;

        HomeViewMasterHandleHolder(View view) {
            ButterKnife.bind(this, view);
        }

        boolean hasData;

        HomeMasterHandleAdapter adapter;
    }

    /**
     * 热门直播
     */
    static class HomeViewHotLiveHolder {
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.listview)
        ListViewForScrollView listview;
        @Bind(R.id.more)
        TextView more;

        HomeViewHotLiveHolder(View view) {
            ButterKnife.bind(this, view);
        }

        boolean hasData;

        HomeHotLiveAdatper adapter;
    }


    static class HomeViewFreeAskHolder {
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.listview)
        ListViewForScrollView listview;
        @Bind(R.id.more)
        TextView more;

        HomeViewFreeAskHolder(View view) {
            ButterKnife.bind(this, view);
        }

        boolean hasData;

        HomeFreeAskAdapter adapter;
    }

    static class HomelBottomMenuViewHolder {
        @Bind(R.id.gridview)
        GridViewForScrollView gridview;

        HomelBottomMenuViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        boolean hasData;

        HomeMenuBottomAdapter adapter;
    }

    /**
     * Holds the pool action to run after refreshNewPool reloads its data. -1 means no action is
     * pending.
     */
    public int poolBuyType = -1;


    /**
     * Reloads the plan block, then reopens the plan the user had selected, using the refreshed
     * entry. The refreshed entry is matched to the old one by plan_id.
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
                                // The loading dialog is already dismissed above, so these early
                                // returns leave no spinner showing. Empty or missing lists leave
                                // the current data untouched.
                                if (res == null
                                        || res.getData() == null
                                        || res.getData().getList() == null
                                        || res.getData().getList().size() == 0) {

                                    return;
                                }

                                // The raw JSON is parsed again here, not the typed result. This
                                // lets the first list element be read as a PloyPlan with its
                                // children. Only element 0 is used.
                                String data = response.getRawString();
                                Gson gson = new Gson();
                                try {
                                    JSONObject jsonObject = new JSONObject(data);
                                    JSONObject dataObj = jsonObject.getJSONObject("data");
                                    JSONArray list = dataObj.getJSONArray("list");
                                    PloyPlanModule.PloyPlan tempObj = gson.fromJson(list.get(0).toString(), PloyPlanModule.PloyPlan.class);
                                    homeViewPloyPlanViewHolder.adapter.setData(tempObj.getChild());
                                    homeViewPloyPlanViewHolder.adapter.notifyDataSetChanged();
                                    // If no refreshed child has the selected plan_id, tempPlan
                                    // stays null, and doItemAction receives null.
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
     * Same reload as refreshPlan, but it only swaps the list data and does not reopen any selected
     * plan.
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
     * Reloads the pool block from the first list element. Its PloyPoolBean children are copied
     * into a list of StockPool.Entity for the pool adapter.
     */
    public void refreshNewPool() {
        mContext.showLoadingDialog();
        BaseApplication.liteHttp.executeAsync(
                new GetADSystemRichParam("", homeViewPoolHandleViewHolder.id)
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
                                    }


                                    homeViewPoolHandleViewHolder.adapter.setData(arrayList);


                                    homeViewPoolHandleViewHolder.adapter.notifyDataSetChanged();

                                    // Runs the purchase step that was waiting for fresh pool data:
                                    // 0 buys, 1 and 2 confirm with that value, 3 subscribes. Any
                                    // other value runs nothing.
                                    if (poolBuyType == 0) {
                                        buyPool();
                                    } else if (poolBuyType == 1) {
                                        stockPoolAffirm(1);
                                    } else if (poolBuyType == 2) {
                                        stockPoolAffirm(2);
                                    } else if (poolBuyType == 3) {
                                        subscibePool();
                                    }
                                    // Resetting to -1 makes the pending action run only once. A
                                    // later refresh will not repeat the purchase unless a caller
                                    // sets poolBuyType again.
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
     * Sets the cached pool entry's permission to 2 when bought and 1 when not, then redraws the
     * pool list. It does nothing until a pool entry has been stored in ployPoolBean.
     */
    public void changeBuyState(boolean isBuy) {
        if (ployPoolBean != null) {
            if (isBuy) {
                ployPoolBean.setPermissions(2);
            } else {
                ployPoolBean.setPermissions(1);
            }
            try {
                homeViewPoolHandleViewHolder.adapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    private BaseAdSystemActivity mContext;


    private ArrayList<Timer> timers;

    private boolean isStop;


    /**
     * This only sets a flag that the scheduled tasks check. The timers keep running and can be
     * resumed with continueTimer.
     */
    public void pauseTimer() {
        isStop = true;
    }

    public void continueTimer() {
        isStop = false;
    }

    /**
     * Cancels every timer. A cancelled java.util.Timer cannot be scheduled again, so new Timer
     * objects are needed afterwards. The pause flag is cleared so a later start is not left
     * paused.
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
     * Clearing hasData makes these blocks load and bind again on their next getView pass. Holders
     * that were never created are skipped.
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
     * Decides whether to show the notice before running the action. Popup_window is read as
     * "flag|minutes". With "1|30", the dialog may reappear once 30 × 60 000 = 1 800 000 ms have
     * passed since pop_time.
     */
    private void showNoticeDialog(final Runnable runnable) {
        String pop = CalneToCommon.getAppBaseSetting(mContext).getPopup_window();
        String content = CalneToCommon.getAppBaseSetting(mContext).getGoodtips();
        try {
            String[] array = pop.split("\\|");
            if ("1".equals(array[0]) && !TextUtils.isEmpty(content)) {
                // Minutes are converted to milliseconds as a float. Any exception here or below,
                // such as a missing second field or a non-numeric value, falls through to running
                // the action directly.
                float time = Float.parseFloat(array[1]) * (60 * 1000);
                SharedPreferenceUtil ss = SharedPreferenceUtil.getInstance(BaseApplication.getInstance());
                long old = ss.getValue("pop_time", 0L);
                // A stored pop_time of 0 means the notice has never been shown, so it is shown now
                // and the current time is recorded.
                if (old == 0) {
                    ss.putValue("pop_time", BaseApplication.time);
                    showDialog(content, runnable);

                } else {
                    // Inside the interval, the dialog is skipped and the action is posted straight
                    // away. The stored time is only updated when the dialog is actually shown.
                    if (BaseApplication.time - old >= time) {
                        ss.putValue("pop_time", BaseApplication.time);
                        showDialog(content, runnable);
                    } else {
                        new Handler().post(runnable);
                    }
                }
            } else {
                new Handler().post(runnable);
            }
        } catch (Exception e) {
            e.printStackTrace();
            new Handler().post(runnable);
        }
    }

    /**
     * Content in the form "title|note" supplies both fields. Any other shape keeps the default
     * title and shows the whole content as the note.
     */
    private void showDialog(final String content, final Runnable runnable) {
        String title = "股先生";
        String note = content;
        try {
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
        // Cancel only closes the dialog. The runnable is posted only when the user confirms, so
        // declining drops the action.
        new BaseDialog(mContext).settitle(title).setmessage(note).setleftbtntext("取消").setrightbtntext("确定").setLeftView()
                .setleftbtntextColor(mContext.getResources().getColor(R.color.home_ask_blue)).setrightbtntextColor(mContext.getResources().getColor(R.color.home_ask_blue))
                .setLeftonclick(new DialogInterface.OnClickListener() {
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


    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    /**
     * getItemViewType must stay in the range 0 to 58. A type outside this range breaks view
     * recycling in the list.
     */
    @Override
    public int getViewTypeCount() {
        return 59;
    }


    /**
     * Hides the buy button of the 58 block once the purchase is done. The catch covers the case
     * where that holder has not been created.
     */
    public void changeGujiBuyState() {
        try {
            homeView58ViewHolder.buy.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Marks the top menu stale so it is bound again on the next getView, without sending a
     * request.
     */
    public void setViewHolder21Update() {
        if (viewHolder21 != null) {
            viewHolder21.hasData = false;
        }
    }

    /**
     * Empties the menu items and marks them stale before the request. The menu is rebuilt from the
     * first list element only when the response has one.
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

                        if (res.getData().getList().get(0) == null)
                            return;
                        String data = response.getRawString();
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            JSONObject dataObj = jsonObject.getJSONObject("data");
                            JSONArray list = dataObj.getJSONArray("list");
                            String tempData = list.get(0).toString();
                            BannerModule.Banner bannerModule = new Gson().fromJson(tempData, BannerModule.Banner.class);
                            bindData21(viewHolder21, mContext, viewHolder21.contentId, bannerModule.getChild(), false);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        return;
                    }
                }));

    }
}
