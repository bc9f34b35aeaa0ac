/*
 * Builds the pages of a looping pager where each page shows up to three time-stamped points from
 * one list of InvMasterPoint.PointEntity. newView picks a list by position modulo appendCounts,
 * inflates the page and binds it through ViewHolder, then fills one time and text slot per entry.
 * Each slot is filled inside its own try, so a list with fewer than three entries leaves the later
 * slots as inflated instead of failing the page. The whole page opens MasterDetailActivity for the
 * first entry's member when tapped.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.MasterDetailActivity;
import com.calneto.mobile.model.InvMasterPoint;
import com.calneto.mobile.utils.TimeUtil;

import java.util.List;

/**
 * 精彩直播 自定义ViewPager适配器
 */

public class SplendViewPagerAdapter extends LoopViewPagerAdapter<List<InvMasterPoint.PointEntity>> {

    public SplendViewPagerAdapter(List<List<InvMasterPoint.PointEntity>> datas, Context context) {
        super(datas, context);
    }

    @Override
    public View newView(int position) {
        // The loop's repeated positions are reduced modulo appendCounts to an index into the data;
        // for example, with appendCounts 4, position 6 reads list 2.
        final List<InvMasterPoint.PointEntity> pointEntity = getItem(position % appendCounts);
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.splendid_live_view_point_contain_item,null);
        final ViewHolder holder = new ViewHolder(rootView);
        try {
            // The time is multiplied by 1000L, turning a seconds value into milliseconds for
            // TimeUtil; the long operand keeps the product out of int range, so 1,500,000,000
            // becomes 1,500,000,000,000.
            holder.timeTv1.setText(TimeUtil.getTimeStr(pointEntity.get(0).getTime()* 1000L,"HH:mm"));
            holder.timeTv1.setBackgroundResource(R.drawable.splendid_live_view_point_contain_time_item);
            holder.pointTextTv1.setText(pointEntity.get(0).getContent());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            holder.timeTv2.setText(TimeUtil.getTimeStr(pointEntity.get(1).getTime()* 1000L,"HH:mm"));
            holder.timeTv2.setBackgroundResource(R.drawable.splendid_live_view_point_contain_time_item);
            holder.pointTextTv2.setText(pointEntity.get(1).getContent());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            holder.timeTv3.setText(TimeUtil.getTimeStr(pointEntity.get(2).getTime()* 1000L,"HH:mm"));
            holder.timeTv3.setBackgroundResource(R.drawable.splendid_live_view_point_contain_time_item);
            holder.pointTextTv3.setText(pointEntity.get(2).getContent());
        } catch (Exception e) {
            e.printStackTrace();
        }

        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The detail screen gets the first entry's member id as the "id" extra; an
                    // empty list throws here inside the try, so the tap does nothing.
                    int member = pointEntity.get(0).getMember_id();
                    mContext.startActivity(new Intent(mContext,MasterDetailActivity.class)
                            .putExtra("id",member));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        return rootView;
    }

    /**
     * Holds the three time and text pairs of one page; the constructor binds them from the page
     * root, so the fields are set before newView writes to them.
     */
    class ViewHolder {

        @Bind(R.id.timeTv1)
        TextView timeTv1;
        @Bind(R.id.pointTextTv1)
        TextView pointTextTv1;
        @Bind(R.id.timeTv2)
        TextView timeTv2;
        @Bind(R.id.pointTextTv2)
        TextView pointTextTv2;
        @Bind(R.id.timeTv3)
        TextView timeTv3;
        @Bind(R.id.pointTextTv3)
        TextView pointTextTv3;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
