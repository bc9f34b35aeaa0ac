/*
 * Shows one home-page plan section: a logo, a title and a grouped list of plans whose groups stay
 * expanded. The header opens PlanActivity and each child opens PlanDetailActivity. Each
 * constructor inflates view_ploy_plan and binds its views. initData then either draws the data
 * passed in (allowUpdate false) or starts an hourly timer that fetches the section by content_id
 * and redraws it. Both paths end in initView(title, logo, list), which builds a fresh adapter each
 * time. The timer lives only while the view is attached: detaching cancels it and reattaching
 * starts a new one.
 */
package com.calneto.mobile.activity.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.litesuits.android.async.TaskExecutor;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.PlanActivity;
import com.calneto.mobile.activity.PlanDetailActivity;
import com.calneto.mobile.activity.adapter.PloyHomePlanAdapter;
import com.calneto.mobile.activity.base.BaseAdSystemActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.CommonADsystemModule;
import com.calneto.mobile.model.PloyPlanModule;
import com.calneto.mobile.model.base.BaseADModel;
import com.calneto.mobile.net.request.common.GetADSystemRichParam;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.view.ExpandableListViewForScrollView;

import java.util.ArrayList;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeViewPloyPlan extends RelativeLayout {


    /**
     * Host activity. initView casts the context to BaseAdSystemActivity, so this view can only be
     * created inside one.
     */
    BaseAdSystemActivity mContext;
    @Bind(R.id.icon)
    ImageView icon;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.plan_more)
    RelativeLayout planMore;
    @Bind(R.id.plan_list)
    ExpandableListViewForScrollView planList;
    View root;
    /**
     * Non-null only while the hourly refresh is scheduled; onAttachedToWindow uses null to tell
     * that a new timer is needed.
     */
    java.util.Timer timer;

    PloyHomePlanAdapter adapter;
    /**
     * When false, the view renders datas once; when true, it ignores datas and loads content from
     * the server. The AttributeSet constructors leave this false and datas null, so those
     * instances draw no list.
     */
    boolean allowUpdate;
    ArrayList<PloyPlanModule.PloyPlanBean> datas;
    String titleText;
    String logo;
    int content_id;

    public HomeViewPloyPlan(Context context, int content_id, String title, String logo, ArrayList<PloyPlanModule.PloyPlanBean> datas, boolean allowUpdate) {
        super(context);
        this.allowUpdate = allowUpdate;
        this.datas = datas;
        this.titleText = title;
        this.logo = logo;
        this.content_id = content_id;
        initView(context);
    }

    public HomeViewPloyPlan(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HomeViewPloyPlan(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        mContext = (BaseAdSystemActivity) context;
        root = ((LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.view_ploy_plan, this);
        ButterKnife.bind(this, root);
        initData();
    }

    private void initData() {
        if (!allowUpdate) {
            // Deferred to the view's message queue, so the list is filled after construction
            // finishes; initView returns at once if datas is null.
            this.post(new Runnable() {
                @Override
                public void run() {
                    initView(titleText, logo, datas);
                }
            });
            return;
        }
        // First request after 1000 ms, then every 60 * 60 * 1000 = 3,600,000 ms, i.e. once an
        // hour.
        timer = TaskExecutor.startTimerTask(new TimerTask() {
            @Override
            public void run() {

                BaseApplication.liteHttp.execute(new GetADSystemRichParam("", content_id).setHttpListener(new HttpListener<CommonADsystemModule>(true) {
                    @Override
                    public void onSuccess(CommonADsystemModule commonADsystemModule, Response<CommonADsystemModule> response) {
                        super.onSuccess(commonADsystemModule, response);
                        // A missing body, data or list, or an empty list or null first entry,
                        // leaves the section as it was.
                        if (commonADsystemModule == null || commonADsystemModule.getData() == null || commonADsystemModule.getData().getList() == null) {
                            return;
                        }

                        if (commonADsystemModule.getData().getList().isEmpty() || commonADsystemModule.getData().getList().get(0) == null) {
                            return;
                        }

                        try {
                            // The typed model supplies the title and logo. The child plans are
                            // read again from the raw JSON at data.list[0] and mapped by Gson onto
                            // PloyPlan, so they come from that same first entry.
                            JSONObject obj = new JSONObject(response.getRawString());
                            String json = obj.getJSONObject("data").getJSONArray("list").get(0).toString();
                            PloyPlanModule.PloyPlan plan = new Gson().fromJson(json, PloyPlanModule.PloyPlan.class);

                            initView(commonADsystemModule.getData().getList().get(0).getTitle(), commonADsystemModule.getData().getList().get(0).getLogo(), plan.getChild());

                        } catch (JSONException e) {
                            // Malformed JSON is only logged, and the view keeps its previous
                            // content.
                            e.printStackTrace();

                        }
                    }
                }));
            }
        }, 1000, 60 * 60 * 1000);


    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The constructor already started a timer, so this only restarts it after a detach has
        // cancelled it and set it to null.
        if (allowUpdate && timer == null) {
            initData();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelled before the view leaves the window, so hourly requests stop for a view that is
        // no longer shown.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDetachedFromWindow();
    }

    /**
     * Renders one section. A null list returns before any view is touched. An empty or null logo
     * hides the icon instead of loading it. A new adapter is created on every call, so a refresh
     * replaces the previous list rather than appending to it.
     */
    void initView(String title, String logo, ArrayList<PloyPlanModule.PloyPlanBean> list) {

        if (list == null) {
            return;
        }
        this.title.setText(title);
        if (logo != null && !"".equals(logo)) {
            ImageLoaderUtil.load(mContext, logo, icon);
        } else {
            icon.setVisibility(GONE);
        }


        adapter = new PloyHomePlanAdapter(mContext);
        planList.setAdapter(adapter);
        adapter.setData(list);
        adapter.notifyDataSetChanged();

        // Runs after setData, so getGroupCount reflects the new list; e.g. three groups expand
        // positions 0, 1 and 2.
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            planList.expandGroup(i);
        }

        //屏蔽分组点击，保持分组展开
        planList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true consumes the group click, so the groups expanded above are never
                // collapsed by a tap.
                return true;
            }
        });

        planList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

                // The child at this position is read as a BaseADModel, and its url is passed to
                // goToTargetActivity with PlanDetailActivity as the target.
                mContext.goToTargetActivity(((BaseADModel) adapter.getChild(groupPosition, childPosition)).getUrl(),PlanDetailActivity.class);



                // Returning false leaves the click unconsumed by this listener.
                return false;
            }
        });

    }


    /**
     * Reached through the ViewBinder's debounced listener on plan_more; opens the full plan list.
     */
    @OnClick(R.id.plan_more)
    public void onClick() {
        mContext.startActivity(new Intent(mContext, PlanActivity.class));
    }
}
