/*
 * Shows a list of school audio programs backed by a HomeAudiosAdapter. The constructor either
 * renders the programs and ids passed in once, or, when allowUpdate is true, starts an hourly
 * timer. That timer fetches the content for content_id and rebuilds the list from the first entry
 * of the reply. Every render goes through initView(datas, ids), which swaps in a new adapter after
 * unregistering the old one's broadcast receiver. The timer runs only while the view is attached;
 * detaching cancels it and reattaching restarts it.
 */
package com.calneto.mobile.activity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.litesuits.android.async.TaskExecutor;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.HomeAudiosAdapter;
import com.calneto.mobile.activity.base.BaseAdSystemActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.CommonADsystemModule;
import com.calneto.mobile.model.SchoolProgramModule;
import com.calneto.mobile.net.request.common.GetADSystemRichParam;
import com.calneto.mobile.utils.ListScrollUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;

import java.util.ArrayList;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeViewSchoolAudios extends RelativeLayout {
    View root;
    /**
     * Host activity. initView casts the context, so the view must be created inside a
     * BaseAdSystemActivity.
     */
    BaseAdSystemActivity mContext;

    java.util.Timer timer;

    HomeAudiosAdapter adapter;
    boolean allowUpdate;
    /**
     * Ids handed to each new adapter together with the program list; on refresh they come from the
     * first entry's id array.
     */
    ArrayList<String> ids;
    ArrayList<SchoolProgramModule.SchoolProgramBean> datas;
    int content_id;
    @Bind(R.id.view_home_school_audios_listview)
    ListView viewHomeSchoolAudiosListview;

    public HomeViewSchoolAudios(Context context, int content_id, ArrayList<SchoolProgramModule.SchoolProgramBean> datas, ArrayList<String> ids, boolean allowUpdate) {
        super(context);
        this.allowUpdate = allowUpdate;
        this.ids = ids;
        this.datas = datas;
        this.content_id = content_id;
        initView(context);
    }

    public HomeViewSchoolAudios(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HomeViewSchoolAudios(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        mContext = (BaseAdSystemActivity) context;
        root = ((LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.view_home_school_audios, this);
        ButterKnife.bind(this, root);
        // Universal Image Loader pauses image loads while the list scrolls and while it flings,
        // and resumes them when it stops.
        viewHomeSchoolAudiosListview.setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), true, true));
        initData();
    }

    private void initData() {
        if (!allowUpdate) {
            this.post(new Runnable() {
                @Override
                public void run() {
                    initView(datas, ids);
                }
            });
            return;
        }
        // Delay of 1000 ms, then a period of 60 * 60 * 1000 = 3,600,000 ms, so the list refreshes
        // once an hour.
        timer = TaskExecutor.startTimerTask(new TimerTask() {
            @Override
            public void run() {

                BaseApplication.liteHttp.execute(new GetADSystemRichParam("", content_id).setHttpListener(new HttpListener<CommonADsystemModule>(true) {
                    @Override
                    public void onSuccess(CommonADsystemModule commonADsystemModule, Response<CommonADsystemModule> response) {
                        super.onSuccess(commonADsystemModule, response);
                        if (commonADsystemModule == null || commonADsystemModule.getData() == null || commonADsystemModule.getData().getList() == null) {
                            return;
                        }

                        if (commonADsystemModule.getData().getList().isEmpty() || commonADsystemModule.getData().getList().get(0) == null) {
                            return;
                        }

                        try {
                            JSONObject obj = new JSONObject(response.getRawString());
                            // Programs are re-read from the raw JSON at data.list[0] and mapped by
                            // Gson onto SchoolProgram, while the ids come from the typed model's
                            // first entry.
                            String json = obj.getJSONObject("data").getJSONArray("list").get(0).toString();
                            SchoolProgramModule.SchoolProgram bean = new Gson().fromJson(json, SchoolProgramModule.SchoolProgram.class);
                            initView(bean.getChild(), commonADsystemModule.getData().getList().get(0).getId_arr());
                        } catch (JSONException e) {
                            // A JSON error is only logged, and the current adapter stays in place.
                            e.printStackTrace();
                        }
                    }
                }));
            }
        }, 1000, 60 * 60 * 1000);

    }

    /**
     * A null program list returns before any change, keeping the current adapter and its receiver.
     */
    void initView(ArrayList<SchoolProgramModule.SchoolProgramBean> datas, ArrayList<String> ids) {


        if (datas == null) {
            return;
        }


        if (adapter != null) {
            // The old adapter's receiver is unregistered before the adapter is replaced, so a
            // discarded adapter stops receiving broadcasts.
            adapter.unregisterBroadcastReceiver();
        }
        adapter = null;
        adapter = new HomeAudiosAdapter(mContext, datas, ids);
        viewHomeSchoolAudiosListview.setAdapter(adapter);
        viewHomeSchoolAudiosListview.setDivider(null);
        // The height is recalculated after the new adapter is set, so it reflects the new row
        // count.
        ListScrollUtil.setListViewHeightBasedOnChildren(viewHomeSchoolAudiosListview);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The constructor started the first timer; this only restarts it after
        // onDetachedFromWindow has cancelled it.
        if (allowUpdate && timer == null) {
            initData();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDetachedFromWindow();
    }
}
