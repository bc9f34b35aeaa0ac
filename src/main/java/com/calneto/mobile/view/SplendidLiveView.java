/*
 * Shows a horizontal list of live entries and, for the selected entry's member, a pager of points
 * that steps forward on a timer. setData refills the shared wonderfulLive list that
 * SplendidLiveMasterAdapter was built with and marks the first entry. Clicking an entry records
 * masterId and calls getMasterPoint, whose async reply goes to masterPoint. masterPoint splits the
 * points into pages of three, sets the pager adapter and restarts a scheduled executor. The
 * executor's runnable picks the next page and posts to binnarHandler, which moves the pager on its
 * looper's thread.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.MasterDetailActivity;
import com.calneto.mobile.activity.adapter.SplendViewPagerAdapter;
import com.calneto.mobile.activity.adapter.SplendidLiveMasterAdapter;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.interfaces.RecycleViewAdapterListner;
import com.calneto.mobile.model.InvMasterPoint;
import com.calneto.mobile.model.InvestmentRecomendBean;
import com.calneto.mobile.net.request.master.InvestmentMasterPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class SplendidLiveView extends LinearLayout {

    /**
     * This one list instance is passed to the adapter at construction; setData clears and refills
     * it in place rather than assigning a new list.
     */
    private List<InvestmentRecomendBean.WonderfulLive> wonderfulLive = new ArrayList<>();
    private Context mContext;
    /**
     * Next page index, written by the timer runnable and then read by binnarHandler.
     */
    private int curPosition = 0;
    /**
     * Member id of the last clicked entry; stays 0 until a click, and is what the pointTip click
     * sends as the "id" extra.
     */
    private int masterId = 0;
    private SplendidLiveMasterAdapter splendidLiveMasterAdapter;
    private SplendViewPagerAdapter splendViewPagerAdapter;

    /**
     * Filled by ButterKnife through the generated ViewBinder when constructed with the inflated
     * layout.
     */
    class ViewHolder {
        @Bind(R.id.hotLiveTitle)
        TextView hotLiveTitle;
        @Bind(R.id.recyclerView)
        RecyclerView recyclerView;
        @Bind(R.id.pointTip)
        TextView pointTip;
        @Bind(R.id.pointViewPager)
        ViewPager pointViewPager;
        @Bind(R.id.masterPointLin)
        LinearLayout masterPointLin;
        @Bind(R.id.pointTag)
        TextView pointTag;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private ViewHolder viewHolder;

    public SplendidLiveView(Context context) {
        this(context, null);
    }

    public SplendidLiveView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(context);
    }

    private void initView(Context context) {
        // Inflated with attachToRoot false and then added explicitly, so the layout root becomes a
        // child of this LinearLayout with its own layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.splendid_live_view_layout, this, false);
        addView(view);
        viewHolder = new ViewHolder(view);
        viewHolder.pointTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses masterId as it is at click time, so before any entry click this opens the
                // detail screen with id 0.
                mContext.startActivity(new Intent(mContext, MasterDetailActivity.class).putExtra("id", masterId));
            }
        });
        splendidLiveMasterAdapter = new SplendidLiveMasterAdapter(context, wonderfulLive, new RecycleViewAdapterListner<InvestmentRecomendBean.WonderfulLive>() {
            @Override
            public void viewOnclick1(View view, int position, InvestmentRecomendBean.WonderfulLive weeklyWonderfulBeen) {
                super.viewOnclick1(view, position, weeklyWonderfulBeen);
                // The flag is cleared on every entry and then set on the clicked one, so only that
                // entry is flagged.
                for (InvestmentRecomendBean.WonderfulLive live : wonderfulLive) {
                    live.showBig = false;
                }
                weeklyWonderfulBeen.showBig = true;

                masterId = weeklyWonderfulBeen.getMember_id();

                // The cast requires a LinearLayoutManager on the list. When the clicked entry is
                // the last visible one, scrolling to position + 1 brings the next entry into view;
                // if that call throws, the list scrolls to the clicked entry instead.
                if (((LinearLayoutManager) (viewHolder.recyclerView.getLayoutManager())).findLastVisibleItemPosition() == position) {
                    try {
                        viewHolder.recyclerView.smoothScrollToPosition(position + 1);
                    } catch (Exception e) {
                        viewHolder.recyclerView.smoothScrollToPosition(position);
                    }
                } else {
                    viewHolder.recyclerView.smoothScrollToPosition(position);
                }

                // Rebinds every row so both the cleared flags and the newly set one are drawn.
                splendidLiveMasterAdapter.notifyDataSetChanged();

                // The points pager changes only once the request for this member succeeds.
                getMasterPoint(weeklyWonderfulBeen.getMember_id());

            }

            @Override
            public void viewOnclick2(View view, int position, InvestmentRecomendBean.WonderfulLive weeklyWonderfulBeen) {
                super.viewOnclick2(view, position, weeklyWonderfulBeen);
                masterId = weeklyWonderfulBeen.getMember_id();
                getMasterPoint(weeklyWonderfulBeen.getMember_id());

                viewHolder.pointTip.setText(weeklyWonderfulBeen.getPoint_text());
                viewHolder.pointTag.setVisibility(TextUtils.isEmpty(weeklyWonderfulBeen.getPoint_text()) ? INVISIBLE : VISIBLE);
            }
        });
        splendidLiveMasterAdapter.listViewSetAdapter(viewHolder.recyclerView, splendidLiveMasterAdapter);
        // This executor exists so that masterPoint has one to shut down before it schedules its
        // own.
        newScheduledThreadPool = Executors.newScheduledThreadPool(1);
    }


    /**
     * widgets.get(0) runs before the null and empty check; for a null or empty list the exception
     * is caught and printed, then the check below hides the title, list, point strip and pager.
     * Otherwise the first entry is flagged showBig before the list is copied in, so it starts out
     * selected.
     */
    public void setData(List<InvestmentRecomendBean.WonderfulLive> widgets) {
        wonderfulLive.clear();
        try {
            widgets.get(0).showBig = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (widgets == null || widgets.size() < 1) {
            viewHolder.hotLiveTitle.setVisibility(GONE);
            viewHolder.recyclerView.setVisibility(GONE);
            viewHolder.masterPointLin.setVisibility(GONE);
            viewHolder.pointViewPager.setVisibility(GONE);
            return;
        } else {
            viewHolder.hotLiveTitle.setVisibility(VISIBLE);
            viewHolder.recyclerView.setVisibility(VISIBLE);
            wonderfulLive.addAll(widgets);
            splendidLiveMasterAdapter.notifyDataSetChanged();

            viewHolder.masterPointLin.setVisibility(VISIBLE);
            viewHolder.pointViewPager.setVisibility(VISIBLE);

        }


    }

    /**
     * Pages of points, at most three per page, rebuilt on each masterPoint call and handed to
     * SplendViewPagerAdapter.
     */
    private List<List<InvMasterPoint.PointEntity>> pointEntitys = new ArrayList<>();

    private void getMasterPoint(int id) {
        // Only onSuccess is handled. The view changes only for a non-null reply with code 1 and
        // non-null data.
        BaseApplication.liteHttp.executeAsync(new InvestmentMasterPoint(String.valueOf(id)).setHttpListener(new HttpListener<InvMasterPoint>() {
            @Override
            public void onSuccess(InvMasterPoint invMasterPoint, Response<InvMasterPoint> response) {
                super.onSuccess(invMasterPoint, response);
                if (null != invMasterPoint && invMasterPoint.getCode() == 1 && invMasterPoint.getData() != null) {
                    masterPoint(invMasterPoint.getData());
                }
            }
        }));
    }

    private ScheduledExecutorService newScheduledThreadPool;

    private void masterPoint(InvMasterPoint.Data data) {
        if (data == null) {
            return;
        }
        // Shutting down the earlier executor stops its periodic task, so only the new schedule
        // advances the pager.
        onDestroyView();
        newScheduledThreadPool = Executors.newSingleThreadScheduledExecutor();
        // First step after 2500 ms, then 2500 ms after each run finishes.
        newScheduledThreadPool.scheduleWithFixedDelay(runnable, 2500, 2500, TimeUnit.MILLISECONDS);


        viewHolder.pointTip.setText(data.getPoint_text());
        viewHolder.pointTag.setVisibility(TextUtils.isEmpty(data.getPoint_text()) ? INVISIBLE : VISIBLE);

        pointEntitys.clear();

        int sum = data.getList().size();

        List<InvMasterPoint.PointEntity> dataEntitys = new ArrayList<>();

        // Every third point closes a page. With 7 points, pages close at i = 3 and i = 6, and the
        // seventh is left in dataEntitys for the check below, giving 3 pages. With 6 points there
        // are exactly 2 pages.
        for (int i = 1; i <= data.getList().size(); i++) {
            dataEntitys.add(data.getList().get(i - 1));
            if (i % 3 == 0 && i != 0) {
                pointEntitys.add(dataEntitys);
                dataEntitys = new ArrayList<>();
            }
        }

        // Adds the partial last page; when the count divides by 3 this is skipped, so no empty
        // trailing page is added.
        if (sum % 3 != 0) {
            pointEntitys.add(dataEntitys);
        }

        // No points means no pages, so the strip and the pager are both hidden.
        if (pointEntitys.size() < 1) {
            viewHolder.masterPointLin.setVisibility(GONE);
            viewHolder.pointViewPager.setVisibility(GONE);
        } else {
            viewHolder.masterPointLin.setVisibility(VISIBLE);
            viewHolder.pointViewPager.setVisibility(VISIBLE);

            splendViewPagerAdapter = new SplendViewPagerAdapter(pointEntitys, mContext);
            viewHolder.pointViewPager.setAdapter(splendViewPagerAdapter);

        }
    }

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Runs on the executor's thread. curPosition is one past the page now shown, and no
            // wrap-around is applied here.
            curPosition = viewHolder.pointViewPager.getCurrentItem();
            curPosition++;
            // The pager is not moved from this thread; the message makes binnarHandler do it on
            // its looper's thread.
            binnarHandler.obtainMessage().sendToTarget();
        }
    };

    private Handler binnarHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            viewHolder.pointViewPager.setCurrentItem(curPosition, true);
        }
    };


    /**
     * Stops further timer runs. Nothing here creates a new executor, so paging starts again only
     * when masterPoint runs.
     */
    public void onDestroyView() {
        if (newScheduledThreadPool != null) {
            newScheduledThreadPool.shutdown();
        }
    }
}
