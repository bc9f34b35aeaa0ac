/*
 * A home-screen block that shows a titled list of pools with an icon and a "more" link. When
 * allowUpdate is false, it renders the data passed to its constructor once, posted to the UI
 * queue. When allowUpdate is true, a timer fetches the ad-system entry for content_id after one
 * second and then every hour, and re-renders from the first item's child list. The timer is
 * cancelled on detach and restarted on reattach. Row taps open a pool introduction. The adapter's
 * first button toggles a seller favourite after checking for a login key.
 */
package com.calneto.mobile.activity.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.litesuits.android.async.TaskExecutor;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.HotPoolsActivity;
import com.calneto.mobile.activity.LoginActivity;
import com.calneto.mobile.activity.MasterPoolIntroductionActivity;
import com.calneto.mobile.activity.adapter.CalneToBaseAdapter;
import com.calneto.mobile.activity.adapter.PloyHomePoolAdapter;
import com.calneto.mobile.activity.base.BaseAdSystemActivity;
import com.calneto.mobile.activity.fragment.StockPoolFragment;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.enu.FavoriteType;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.model.CommonADsystemModule;
import com.calneto.mobile.model.PloyPoolModule;
import com.calneto.mobile.model.base.BaseADModel;
import com.calneto.mobile.net.request.common.GetADSystemRichParam;
import com.calneto.mobile.net.request.menber.DeleteFavoriteRichParam;
import com.calneto.mobile.net.request.menber.PostFavoriteRichParam;
import com.calneto.mobile.utils.ActivityJumpUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.view.ListViewForScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeViewPloyPool extends RelativeLayout implements CalneToBaseAdapter.IOnClickLisetner<PloyPoolModule.PloyPoolBean> {
    /**
     * initView casts the constructor's context to BaseAdSystemActivity, so this view can only be
     * built with such an activity. Any other context throws ClassCastException.
     */
    BaseAdSystemActivity mContext;
    View root;
    @Bind(R.id.icon)
    ImageView icon;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.lool_more)
    RelativeLayout loolMore;
    @Bind(R.id.pool_list)
    ListViewForScrollView poolList;
    PloyHomePoolAdapter adapter;
    /**
     * Selects the mode: false renders datas once, while true starts server polling.
     */
    boolean allowUpdate;
    String titleText;
    String logo;
    ArrayList<PloyPoolModule.PloyPoolBean> datas;
    /**
     * Sent as the id in every GetADSystemRichParam request while polling.
     */
    int content_id;
    /**
     * Non-null only while polling is active. onAttachedToWindow treats null as "restart polling"
     * and onDetachedFromWindow resets it to null.
     */
    Timer timer;


    /**
     * The XML constructors leave allowUpdate false and datas null. The posted render therefore
     * finds null data and leaves the layout as inflated.
     */
    public HomeViewPloyPool(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public HomeViewPloyPool(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * The fields are assigned before initView because initData reads allowUpdate, content_id,
     * titleText, logo and datas straight away.
     */
    public HomeViewPloyPool(Context context, int content_id, String title, String logo, ArrayList<PloyPoolModule.PloyPoolBean> datas, boolean allowUpdate) {
        super(context);
        this.allowUpdate = allowUpdate;
        this.datas = datas;
        this.titleText = title;
        this.logo = logo;
        this.content_id = content_id;
        initView(context);
    }

    /**
     * Inflating with this as the root attaches the layout as children of this view. ButterKnife
     * binding must follow the inflate so the ids exist.
     */
    private void initView(Context context) {
        mContext = (BaseAdSystemActivity) context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        root = inflater.inflate(R.layout.view_ploy_pool, this);
        ButterKnife.bind(this, root);
        initData();
    }

    private void initData() {

        if (!allowUpdate) {
            // The render is posted to the UI message queue, so it runs after the constructor has
            // returned.
            post(new Runnable() {
                @Override
                public void run() {
                    initView(titleText, logo, datas);
                }
            });
        } else {
            // Reload the pool from the ad system after one second, then every hour
            timer = TaskExecutor.startTimerTask(new TimerTask() {
                @Override
                public void run() {
                    BaseApplication.liteHttp.executeAsync(new GetADSystemRichParam("", content_id).setHttpListener(new HttpListener<CommonADsystemModule>(true) {
                        @Override
                        public void onSuccess(CommonADsystemModule commonADsystemModule, Response<CommonADsystemModule> response) {
                            super.onSuccess(commonADsystemModule, response);
                            // Each level is checked so that a response with no data, no list, an
                            // empty list or a null first item causes no render and keeps the
                            // current list.
                            if (commonADsystemModule != null && commonADsystemModule.getData() != null && commonADsystemModule.getData().getList() != null && !commonADsystemModule.getData().getList().isEmpty() && commonADsystemModule.getData().getList().get(0) != null) {
                                try {
                                    // Re-reads data.list[0] from the raw response text and maps it
                                    // with Gson to PloyPool, so that only its child list is used.
                                    // Title and logo come from the typed module.
                                    JSONObject m = new JSONObject(response.getRawString());

                                    String c = m.getJSONObject("data").getJSONArray("list").get(0).toString();
                                    PloyPoolModule.PloyPool demo = new Gson().fromJson(c, PloyPoolModule.PloyPool.class);
                                    initView(commonADsystemModule.getData().getList().get(0).getTitle(), commonADsystemModule.getData().getList().get(0).getLogo(),
                                            demo.getChild());
                                } catch (JSONException e) {
                                    // A malformed body is only logged, and the previously shown
                                    // list stays.
                                    e.printStackTrace();
                                }
                            }
                        }
                    }));
                }
            }, 1000, 3600 * 1000);
        }


    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // On the first attach the timer was already started by the constructor, so nothing
        // happens. After a detach the timer is null, so reattaching restarts polling with the
        // one-second first run.
        if (allowUpdate && timer == null) {
            initData();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling stops further fetches while off screen, and nulling lets the next attach
        // start a new timer.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDetachedFromWindow();
    }

    /**
     * A null list returns without touching the title, the icon or the list. Otherwise a new
     * adapter replaces the previous one on each call, so rows and their favourite flags come only
     * from the given list. An empty or null icon URL hides the icon view.
     */
    void initView(String title, String icon, ArrayList<PloyPoolModule.PloyPoolBean> datas) {
        if (datas != null) {
            this.title.setText(title);
            if (icon != null && !"".equals(icon)) {
                ImageLoaderUtil.load(mContext, icon, this.icon);
            } else {
                this.icon.setVisibility(GONE);
            }
            // Passing this as the listener routes the adapter's row button callbacks to onClick0,
            // onClick1 and onClick2 below.
            adapter = new PloyHomePoolAdapter(mContext, StockPoolFragment.TYPE.TOSELL, this);
            poolList.setAdapter(adapter);
            adapter.setData(datas);
            adapter.notifyDataSetChanged();
            poolList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The item at the tapped position is treated as a BaseADModel. Its URL is
                    // turned by transUrl into a parameter map for MasterPoolIntroductionActivity.
                    HashMap<String, Object> map = ActivityJumpUtils.transUrl(((BaseADModel) adapter.getItem(position)).getUrl());
                    mContext.goToTargetActivity(map, MasterPoolIntroductionActivity.class);
                }
            });
        }
    }

    /**
     * Also wired by the generated binder through a debouncing click listener.
     */
    @OnClick(R.id.lool_more)
    public void onClick() {
        mContext.startActivity(new Intent(mContext, HotPoolsActivity.class));
    }

    @Override
    public void onClick0(View view, final PloyPoolModule.PloyPoolBean data) {
        if (BaseApplication.getKey() == null || "".equals(BaseApplication.getKey())) {
            mContext.startActivity(new Intent(mContext, LoginActivity.class));
            return;
        }
        if (data.is_fav()) {
            BaseApplication.liteHttp.executeAsync(new DeleteFavoriteRichParam(FavoriteType.Master, data.getSeller_id()).setHttpListener(new HttpListener<BaseData>() {
                @Override
                public void onSuccess(BaseData mainPageNewsModule, Response<BaseData> response) {
                    super.onSuccess(mainPageNewsModule, response);
                    if (mainPageNewsModule.getCode() == 1) {
                        data.setIs_fav(false);
                        // Every row whose seller id matches is updated, not just the tapped one.
                        // If a seller appears in rows 0 and 3, both flip before the single
                        // notifyDataSetChanged.
                        for (int i = 0; i < adapter.getData().size(); i++) {
                            if (adapter.getData().get(i).getSeller_id() == data.getSeller_id()) {
                                adapter.getData().get(i).setIs_fav(false);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFailure(HttpException e, Response<BaseData> response) {
                    super.onFailure(e, response);
                }

            }));
        } else {
            BaseApplication.liteHttp.executeAsync(new PostFavoriteRichParam(FavoriteType.Master, data.getSeller_id()).setHttpListener(new HttpListener<BaseData>() {
                @Override
                public void onSuccess(BaseData mainPageNewsModule, Response<BaseData> response) {
                    super.onSuccess(mainPageNewsModule, response);
                    if (mainPageNewsModule.getCode() == 1) {
                        data.setIs_fav(true);
                        for (int i = 0; i < adapter.getData().size(); i++) {
                            if (adapter.getData().get(i).getSeller_id() == data.getSeller_id()) {
                                adapter.getData().get(i).setIs_fav(true);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFailure(HttpException e, Response<BaseData> response) {
                    super.onFailure(e, response);
                }
            }));
        }
    }

    @Override
    public void onClick1(View view, PloyPoolModule.PloyPoolBean data) {

    }

    @Override
    public void onClick2(View view, PloyPoolModule.PloyPoolBean data) {

    }
}
