/*
 * A home-page section that inflates view_ploy_lives, binds its views through ButterKnife and lists
 * PloyLiveBean rows under a title and an optional icon. Without allowUpdate it shows the
 * constructor's data once, on a later UI pass. With allowUpdate a timer fetches the section by
 * content_id and redraws it from the response. The timer is cancelled on detach and started again
 * on the next attach. Tapping a row opens its URL toward MasterDetailActivity, and the live_more
 * button opens MasterLivesActivity.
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
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.MasterDetailActivity;
import com.calneto.mobile.activity.MasterLivesActivity;
import com.calneto.mobile.activity.adapter.PloyHomeLiveAdapter;
import com.calneto.mobile.activity.base.BaseAdSystemActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.CommonADsystemModule;
import com.calneto.mobile.model.PloyLiveModule;
import com.calneto.mobile.model.base.BaseADModel;
import com.calneto.mobile.net.request.common.GetADSystemRichParam;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.ListScrollUtil;
import com.calneto.mobile.view.ListViewForScrollView;

import java.util.ArrayList;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeViewPloyLive extends RelativeLayout {
    View root;
    PloyHomeLiveAdapter adapter;
    BaseAdSystemActivity mContext;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.live_more)
    RelativeLayout liveMore;
    @Bind(R.id.live_list)
    ListViewForScrollView liveList;
    @Bind(R.id.icon)
    ImageView icon;
    /**
     * Non-null while reloading is scheduled; the attach and detach callbacks start and clear it.
     */
    java.util.Timer timer;
    boolean allowUpdate;
    ArrayList<PloyLiveModule.PloyLiveBean> datas;
    int content_id;
    String titleText;
    String logo;

    /**
     * The fields are set before initView(context), which calls initData and reads them at once.
     */
    public HomeViewPloyLive(Context context,int content_id,String titleText, String logo, ArrayList<PloyLiveModule.PloyLiveBean> datas,boolean allowUpdate) {
        super(context);
        this.allowUpdate=allowUpdate;
        this.datas=datas;
        this.titleText=titleText;
        this.logo=logo;
        this.content_id=content_id;
        initView(context);
    }

    /**
     * Here allowUpdate stays false and datas stays null, so the deferred fill stops at its null
     * check.
     */
    public HomeViewPloyLive(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HomeViewPloyLive(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context)
    {
        // The cast means only a BaseAdSystemActivity can host this view; mContext is later used to
        // open row URLs and MasterLivesActivity.
        mContext=(BaseAdSystemActivity) context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        root=inflater.inflate(R.layout.view_ploy_lives,this);
        ButterKnife.bind(this,root);
        initData();
    }

    private void initData()
    {

        if (!allowUpdate)
        {
            post(new Runnable() {

                @Override
                public void run() {
                    initView(titleText,logo,datas);
                }
            });
            return;
        }
        // reload the live list after one second, then once an hour
        timer = TaskExecutor.startTimerTask(new TimerTask() {
            @Override
            public void run() {
                    BaseApplication.liteHttp.execute(new GetADSystemRichParam("",content_id).setHttpListener(new HttpListener<CommonADsystemModule>(true) {
            @Override
            public void onSuccess(CommonADsystemModule data, Response<CommonADsystemModule> response) {
                super.onSuccess(data, response);
                // A missing data object, list or first entry skips the update and keeps the
                // current rows.
                if (data==null||data.getData()==null||data.getData().getList()==null||data.getData().getList().isEmpty()||data.getData().getList().get(0)==null)
                {
                    return;
                }
                try {
                    // Child rows are parsed from the raw body's data.list[0] as a PloyLive, while
                    // the title and logo come from the typed model.
                    String result = new JSONObject(response.getRawString()).getJSONObject("data").getJSONArray("list").get(0).toString();
                    PloyLiveModule.PloyLive ploy = new Gson().fromJson(result,PloyLiveModule.PloyLive.class);
                    initView(data.getData().getList().get(0).getTitle(),data.getData().getList().get(0).getLogo(),ploy.getChild());
                } catch (JSONException e) {
                    // A malformed body is only logged, so the section keeps what it already
                    // showed.
                    e.printStackTrace();
                }
            }
        }));
            }
        },1000,1000*3600);

    }
        /**
         * Returns early on null data; otherwise each call puts a new adapter in place of the old
         * one. A null or empty icon URL hides the icon.
         */
        void initView( String title, String iconUrl,ArrayList<PloyLiveModule.PloyLiveBean> data)
        {
            if (data==null)
            {
                return;
            }
            this.title.setText(title);
            if (iconUrl!=null&&!"".equals(iconUrl))
            {
                ImageLoaderUtil.load(mContext,iconUrl,this.icon);
            }
            else
            {
                this.icon.setVisibility(GONE);
            }
            adapter=new PloyHomeLiveAdapter(mContext);
            liveList.setAdapter(adapter);
            adapter.setData(data);
            // Runs after setData, so the adapter already holds the new rows when ListScrollUtil is
            // given the list.
            ListScrollUtil.setListViewHeightBasedOnChildren(liveList);
            adapter.notifyDataSetChanged();
            liveList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Rows must be BaseADModel instances for this cast.
                    mContext.goToTargetActivity(((BaseADModel)adapter.getItem(i)).getUrl(), MasterDetailActivity.class);
                }
            });
        }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reloading restarts only after a detach has cancelled the timer, because the constructor
        // path has already set it.
        if (allowUpdate && timer == null) {
            initData();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling stops the hourly requests while the section is off screen, and clearing the
        // field lets the next attach start a new timer.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @OnClick(R.id.live_more)
    public void onClick() {
        mContext.startActivity(new Intent(mContext, MasterLivesActivity.class));
    }
}
