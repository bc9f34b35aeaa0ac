/*
 * Shows a home-screen block with an icon, a title, a grid of school programs and a "more" link.
 * With allowUpdate false it fills the grid once from the data given to the constructor. With
 * allowUpdate true it starts a repeating timer that requests content_id from the ad system and
 * refills the grid from the first item of each response. The timer lives only while the view is
 * attached to a window. Tapping "more" opens SchoolCommonActivity for this block.
 */
package com.calneto.mobile.activity.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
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
import com.calneto.mobile.activity.SchoolCommonActivity;
import com.calneto.mobile.activity.adapter.SchoolHome1Adapter;
import com.calneto.mobile.activity.base.BaseAdSystemActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.CommonADsystemModule;
import com.calneto.mobile.model.SchoolProgramModule;
import com.calneto.mobile.net.request.common.GetADSystemRichParam;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.ListScrollUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeViewSchoolProgram extends RelativeLayout {
    @Bind(R.id.school_hot_icon)
    ImageView schoolHotIcon;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.hot_grid_view)
    GridView hotGridView;
    @Bind(R.id.more)
    TextView more;
    View root;
    /**
     * Non-null only while a refresh timer is running; onAttachedToWindow checks for null before
     * starting another.
     */
    Timer timer;
    BaseAdSystemActivity mContext;
    SchoolHome1Adapter adapter;
    boolean allowUpdate;
    String titleText;
    String logo;
    ArrayList<SchoolProgramModule.SchoolProgramBean> datas;
    ArrayList<String> ids;
    int content_id;
    int number;

    /**
     * The fields are assigned before initView(context) because that call reaches initData at once,
     * and initData reads allowUpdate, content_id and the fill data.
     */
    public HomeViewSchoolProgram(Context context, int id, String titleText, String logo, int number, ArrayList<SchoolProgramModule.SchoolProgramBean> datas, ArrayList<String> ids, boolean allowUpdate) {
        super(context);
        this.allowUpdate = allowUpdate;
        this.number = number;
        this.ids = ids;
        this.datas = datas;
        this.titleText = titleText;
        this.logo = logo;
        this.content_id = id;
        initView(context);
    }

    /**
     * Views built from XML keep allowUpdate false and datas null, so the posted fill returns
     * without changing anything.
     */
    public HomeViewSchoolProgram(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HomeViewSchoolProgram(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Throws ClassCastException unless the context is a BaseAdSystemActivity. That activity is
        // later used to load images, build the adapter and start the next screen.
        this.mContext = (BaseAdSystemActivity) context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        root = inflater.inflate(R.layout.view_school_program, this);
        ButterKnife.bind(this, root);
        initData();
    }

    private void initData() {
        if (!allowUpdate) {
            // initData runs inside the constructor, so the fill is posted to run later on the UI
            // thread, using the field values of that moment.
            this.post(new Runnable() {
                @Override
                public void run() {
                    initView(titleText, logo, number, datas, ids);
                }
            });
            return;
        }
        // First fetch after 1000 ms, then every 1000*60*60 ms (one hour). The timer is
        // cancelled when the view is detached and started again when it is re-attached.
        timer = TaskExecutor.startTimerTask(new TimerTask() {
            @Override
            public void run() {
                BaseApplication.liteHttp.execute(new GetADSystemRichParam("", content_id).setHttpListener(new HttpListener<CommonADsystemModule>(true) {
                    @Override
                    public void onSuccess(CommonADsystemModule t, Response<CommonADsystemModule> response) {
                        super.onSuccess(t, response);
                        // A missing level or an empty list ends the callback and leaves the grid
                        // as it was.
                        if (t == null || t.getData() == null || t.getData().getList() == null || t.getData().getList().isEmpty() || t.getData().getList().get(0) == null) {
                            return;
                        }
                        try {
                            // The raw body is parsed again so that the first list item can be read
                            // as a SchoolProgram, whose child list feeds the grid. The typed
                            // result t still supplies the title, logo, top_num and id_arr. For a
                            // body shaped like {"data":{"list":[{...}]}}, listString is the text
                            // of that first object.
                            JSONObject obj = new JSONObject(response.getRawString());
                            String listString = obj.getJSONObject("data").getJSONArray("list").get(0).toString();
                            Gson gson = new Gson();
                            SchoolProgramModule.SchoolProgram program = gson.fromJson(listString, SchoolProgramModule.SchoolProgram.class);
                            initView(t.getData().getList().get(0).getTitle(), t.getData().getList().get(0).getLogo(), t.getData().getList().get(0).getTop_num(), program.getChild(), t.getData().getList().get(0).getId_arr());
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
        // The constructor has already started a timer, so timer is null here only after a detach;
        // this check restarts the refresh without running two timers.
        if (allowUpdate && timer == null) {
            initData();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @OnClick(R.id.more)
    public void onClick() {
        // Sends the constructor's titleText, not a title from a later fetch, along with
        // content_id, in a HashMap extra named "parms".
        HashMap parms = new HashMap<String, Object>();
        parms.put("title", titleText);
        parms.put("content_id", content_id);
        mContext.startActivity(new Intent(mContext, SchoolCommonActivity.class).putExtra("parms", parms));
    }

    void initView(String title, String logo, int number, ArrayList<SchoolProgramModule.SchoolProgramBean> adapterData, ArrayList<String> ids) {
        // A null list leaves the view untouched, which is what happens for views built from XML.
        if (adapterData == null)
            return;
        this.title.setText(title);
        ImageLoaderUtil.load(mContext, logo, schoolHotIcon, R.mipmap.icon_hot);
        adapter = new SchoolHome1Adapter(mContext, adapterData, ids, number);
        hotGridView.setAdapter(adapter);
        // Sizes the grid from its children through ListScrollUtil, passing 3. This must run after
        // setAdapter so the grid has its items.
        ListScrollUtil.setGridViewHeightBasedOnChildren(hotGridView, 3);
        adapter.notifyDataSetChanged();
    }
}
