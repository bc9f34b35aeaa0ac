/*
 * Shows a home-screen block with a logo, a title and a grid of recommended school channels. With
 * allowUpdate false it fills once from the constructor's title, icon and list. With allowUpdate
 * true a timer fetches content_id from the ad system and rebuilds the grid from the first item of
 * the returned list. Detaching cancels the timer and re-attaching starts a new one, so fetches
 * happen only while the view is attached. It follows the same steps as HomeViewSchoolProgram,
 * minus the "more" link and the id and count data.
 */
package com.calneto.mobile.activity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.litesuits.android.async.TaskExecutor;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.SchoolHomeAdapter;
import com.calneto.mobile.activity.base.BaseAdSystemActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.CommonADsystemModule;
import com.calneto.mobile.model.SchoolChannelModule;
import com.calneto.mobile.net.request.common.GetADSystemRichParam;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.ListScrollUtil;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeViewSchoolRecommendChannel extends RelativeLayout {
    @Bind(R.id.recommend_grid_view)
    GridView recommendGridView;
    @Bind(R.id.logo)
    ImageView logo;
    @Bind(R.id.title)
    TextView title;
    Timer timer;
    View root;
    BaseAdSystemActivity mContext;
    SchoolHomeAdapter adapter;
    String titleText;
    String icon;
    boolean allowUpdate;
    int content_id;
    ArrayList<SchoolChannelModule.SchoolChannelBean> datas;

    /**
     * The fields must be set before initView(context), because it calls initData, which reads
     * allowUpdate, content_id and the fill data straight away.
     */
    public HomeViewSchoolRecommendChannel(Context context, int content_id, String title, String icon, ArrayList<SchoolChannelModule.SchoolChannelBean> datas, boolean allowUpdate) {
        super(context);
        this.titleText = title;
        this.icon = icon;
        this.datas = datas;
        this.allowUpdate = allowUpdate;
        this.content_id = content_id;
        initView(context);
    }

    /**
     * When inflated from XML, allowUpdate is false and datas is null, so the posted fill exits
     * early and the layout shows its defaults.
     */
    public HomeViewSchoolRecommendChannel(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HomeViewSchoolRecommendChannel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // The cast fails with ClassCastException for any context that is not a
        // BaseAdSystemActivity.
        this.mContext = (BaseAdSystemActivity) context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        root = inflater.inflate(R.layout.view_school_recommend_channel, this);
        ButterKnife.bind(this, root);
        initData();
    }

    private void initData() {
        if (!allowUpdate) {
            // The fill is posted because this runs during construction; it executes later on the
            // UI thread with the fields as they are then.
            this.post(new Runnable() {
                @Override
                public void run() {
                    initView(titleText, icon, datas);
                }
            });
            return;
        }
        // First fetch after 1000 ms, then hourly. The returned Timer is cancelled when the view is
        // detached and started again when it is attached.
        timer = TaskExecutor.startTimerTask(new TimerTask() {
            @Override
            public void run() {
                BaseApplication.liteHttp.execute(new GetADSystemRichParam("", content_id).setHttpListener(new HttpListener<CommonADsystemModule>(true) {
                    @Override
                    public void onSuccess(CommonADsystemModule t, Response<CommonADsystemModule> response) {
                        super.onSuccess(t, response);
                        // An empty or missing list ends the callback with the current grid kept.
                        if (t == null || t.getData() == null || t.getData().getList() == null || t.getData().getList().isEmpty() || t.getData().getList().get(0) == null)
                            return;
                        try {
                            // The first list item is read again from the raw JSON as a
                            // SchoolChannel to get its child list. The title and logo come from
                            // the typed result.
                            JSONObject obj = new JSONObject(response.getRawString());
                            String listString = obj.getJSONObject("data").getJSONArray("list").get(0).toString();
                            Gson gson = new Gson();
                            SchoolChannelModule.SchoolChannel channel = gson.fromJson(listString, SchoolChannelModule.SchoolChannel.class);
                            initView(t.getData().getList().get(0).getTitle(), t.getData().getList().get(0).getLogo(), channel.getChild());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }));
            }
        }, 1000, 1000 * 60 * 60);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A timer is already running from the constructor on first attach, so a new one starts
        // only after a detach has cleared it.
        if (allowUpdate && timer == null)
            initData();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    void initView(String title, String logo, ArrayList<SchoolChannelModule.SchoolChannelBean> adapterData) {
        // A null list returns before anything is touched.
        if (adapterData == null)
            return;
        this.title.setText(title);
        ImageLoaderUtil.load(mContext, logo, this.logo, R.mipmap.icon_school_praise);
        adapter = new SchoolHomeAdapter(mContext, adapterData);
        recommendGridView.setAdapter(adapter);
        // Grid height is computed from its items with 2 passed to ListScrollUtil, so this follows
        // setAdapter.
        ListScrollUtil.setGridViewHeightBasedOnChildren(recommendGridView, 2);
        adapter.notifyDataSetChanged();
    }
}
