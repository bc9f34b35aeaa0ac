/*
 * A home-page entry block with a title and a clickable layout. Each constructor inflates
 * view_home_school_entry, binds its views and starts a timer that requests the BannerHomeSchool
 * advert list one second later and then hourly. The timer follows the view's window attachment:
 * detaching cancels it and reattaching starts a new one. Clicks on the layout reach onClick(View)
 * through the ViewBinder.
 */
package com.calneto.mobile.activity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.android.async.TaskExecutor;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.Advs;
import com.calneto.mobile.net.request.common.GetAdvListRichParam;

import java.util.TimerTask;

public class HomeViewSchoolEntry extends RelativeLayout {
    View root;
    Context mContext;

    /**
     * Set by initData and cleared on detach; null means no request is scheduled.
     */
    java.util.Timer timer;
    @Bind(R.id.view_home_school_entry_titile)
    TextView viewHomeSchoolEntryTitile;
    @Bind(R.id.view_home_school_entry_layout)
    RelativeLayout viewHomeSchoolEntryLayout;

    public HomeViewSchoolEntry(Context context) {
        super(context);
        initView(context);
    }

    public HomeViewSchoolEntry(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HomeViewSchoolEntry(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        root = ((LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.view_home_school_entry, this);
        ButterKnife.bind(this, root);
        initData();
    }

    private void initData() {

        // There is no allowUpdate flag here, so every instance schedules requests, with a delay of
        // 1000 ms and a period of 60 * 60 * 1000 = 3,600,000 ms.
        timer = TaskExecutor.startTimerTask(new TimerTask() {
            @Override
            public void run() {
                BaseApplication.liteHttp.execute(new GetAdvListRichParam(GetAdvListRichParam.AdvType.BannerHomeSchool).setHttpListener(new HttpListener<Advs>(true) {
                    @Override
                    public void onSuccess(Advs advs, Response<Advs> response) {
                        super.onSuccess(advs, response);
                        // A reply with no body, data or list stops here.
                        if (advs == null || advs.getData() == null || advs.getData().getList() == null) {
                            return;
                        }
                    }
                }));
            }
        }, 1000, 60 * 60 * 1000);

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the hourly request only after a detach has cancelled the first timer.
        if (timer == null) {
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

    @OnClick(R.id.view_home_school_entry_layout)
    void onClick(View view) {

    }
}
