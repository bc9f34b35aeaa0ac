/*
 * Shows a list of article entries inside a RelativeLayout and opens a tapped entry's article URL
 * in H5DetailActivity. Setup inflates the layout and binds the list, then initData either renders
 * the list passed in or, when updates are allowed, starts a timer that fetches the entry for
 * content_id from the ad system and rebuilds the list from its child items. The timer is cancelled
 * when the view leaves the window and restarted when it comes back. The hosting context must be a
 * BaseAdSystemActivity.
 */
package com.calneto.mobile.activity.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.litesuits.android.async.TaskExecutor;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.H5DetailActivity;
import com.calneto.mobile.activity.adapter.HomeArticlesAdapter;
import com.calneto.mobile.activity.base.BaseAdSystemActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.CommonADsystemModule;
import com.calneto.mobile.model.HomeHotModule;
import com.calneto.mobile.net.request.common.GetADSystemRichParam;
import com.calneto.mobile.utils.ListScrollUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;

import java.util.ArrayList;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeViewArticles extends RelativeLayout {
    View root;
    BaseAdSystemActivity mContext;
    HomeArticlesAdapter adapter;
    java.util.Timer timer;
    /**
     * When true the list comes from timed network fetches; when false only the constructor's data
     * is shown. The attribute-set constructors leave it false.
     */
    boolean allowUpdate;
    @Bind(R.id.view_home_articles_listview)
    ListView viewHomeArticlesListview;
    ArrayList<HomeHotModule.HomeHotBean> datas;

    int content_id;

    public HomeViewArticles(Context context, int content_id, ArrayList<HomeHotModule.HomeHotBean> data, boolean allowUpdate) {
        super(context);
        this.allowUpdate = allowUpdate;
        this.datas = data;
        this.content_id = content_id;
        initView(context);
    }

    public HomeViewArticles(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HomeViewArticles(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }


    private void initView(Context context) {
        // The cast throws ClassCastException for any context that is not a BaseAdSystemActivity.
        mContext = (BaseAdSystemActivity) context;
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        root = mInflater.inflate(R.layout.view_home_articles, this);
        ButterKnife.bind(this, root);
        // Image loading is paused while the list scrolls or flings.
        viewHomeArticlesListview.setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), true, true));
        initData();
    }

    private void initData() {
        if (!allowUpdate) {

            // Posted so rendering runs from the view's message queue after construction; with the
            // attribute-set constructors datas is null, so the render returns at once.
            this.post(new Runnable() {
                @Override
                public void run() {
                    initView(datas);
                }
            });
            return;
        }
        // The first run comes after 1000 ms, then one every 3,600,000 ms (one hour).
        timer = TaskExecutor.startTimerTask(new TimerTask() {

            @Override
            public void run() {
                BaseApplication.liteHttp.execute(new GetADSystemRichParam("", content_id).setHttpListener(new HttpListener<CommonADsystemModule>(true) {
                    @Override
                    public void onSuccess(CommonADsystemModule s, Response<CommonADsystemModule> response) {
                        super.onSuccess(s, response);
                        // The typed result is used only to check that a first list entry exists.
                        if (s == null || s.getData() == null || s.getData().getList() == null || s.getData().getList().isEmpty() || s.getData().getList().get(0) == null)
                            return;

                        try {
                            JSONObject oldJson = new JSONObject(response.getRawString());
                            // The first entry is read again from the raw response text and mapped
                            // with Gson to HomeHot, whose child list becomes the new data.
                            String json = oldJson.getJSONObject("data").getJSONArray("list").get(0).toString();
                            HomeHotModule.HomeHot homeHot = new Gson().fromJson(json, HomeHotModule.HomeHot.class);
                            initView(homeHot.getChild());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }));
            }
        }, 1000, 3600 * 1000);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // initData already ran during construction, so this only restarts the timer after a detach
        // has cancelled it.
        if (allowUpdate && timer == null)
            initData();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
            // Set to null so the next attach sees no timer and starts a new one.
            timer = null;
        }
    }

    void initView(ArrayList<HomeHotModule.HomeHotBean> list) {
        if (list == null)
            return;
        // Each call builds a new adapter, replacing the old rows instead of merging with them.
        adapter = new HomeArticlesAdapter(mContext, list);
        viewHomeArticlesListview.setAdapter(adapter);
        viewHomeArticlesListview.setDivider(null);
        // The list height is worked out after the adapter is set, because it depends on the new
        // rows.
        ListScrollUtil.setListViewHeightBasedOnChildren(viewHomeArticlesListview);
        adapter.notifyDataSetChanged();
        viewHomeArticlesListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is read from the adapter set by the latest render.
                HomeHotModule.HomeHotBean msg = (HomeHotModule.HomeHotBean) adapter.getItem(position);
                mContext.startActivity(new Intent(mContext, H5DetailActivity.class)
                        .putExtra("url", msg.getArticle_url()));
            }
        });
    }
}
