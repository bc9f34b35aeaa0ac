/*
 * Shows plan history grouped by date, where each item_plan_history row has a date label and an
 * expandable list of that entry's plans. bindData formats the row's date and copies its A, B and C
 * parts into a new Plans.Data for a fresh PlanHistoryListAdapter. It keeps every group expanded
 * and opens PlanDetailActivity for a tapped child.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.PlanDetailActivity;
import com.calneto.mobile.model.Plan;
import com.calneto.mobile.model.Plans;
import com.calneto.mobile.utils.TimeUtil;
import com.calneto.mobile.view.ExpandableListViewForScrollView;

public class PlanHistoriesAdapter extends CalneToBaseAdapter<Plans.Data> {

    public PlanHistoriesAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    @Override
    public Plans.Data getItem(int i) {
        return super.getItem(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_plan_history, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindData(holder, position);
        return convertView;
    }

    protected void bindData(ViewHolder holder, final int position) {
        if (datas == null)
            return;
        // Multiplying by the long 1000l keeps the product in long range, so 1500000000 becomes
        // 1500000000000 instead of overflowing an int. The result is printed as year, month and
        // day.
        holder.time.setText(TimeUtil.getTimeStr(datas.get(position).getDate() * 1000l, "yyyy年MM月dd日"));
        Plans.Data data = new Plans.Data();
        data.setA(datas.get(position).getA());
        data.setB(datas.get(position).getB());
        data.setC(datas.get(position).getC());
        // A new child adapter is built on every bind, so a recycled row never keeps the previous
        // row's plans.
        final PlanHistoryListAdapter adapter = new PlanHistoryListAdapter(mContext);
        adapter.setData(data);
        holder.list.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Returning true consumes the group click, so ExpandableListView skips its own expand or
        // collapse.
        holder.list.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                return true;//不可伸缩
            }
        });
        holder.list.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Each child is cast to Plan.PlanBean. Returning false leaves the click to the
                // list's default handling after the activity is started.
                Plan.PlanBean planBean = (Plan.PlanBean) adapter.getChild(groupPosition, childPosition);
                mContext.startActivity(new Intent(mContext, PlanDetailActivity.class).putExtra("id", planBean.getPlan_id()));
                return false;
            }
        });
        // Expanding every group after the adapter is set makes all plans visible at once, and
        // because group clicks are swallowed they stay open.
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            holder.list.expandGroup(i);
        }
    }

    static class ViewHolder {
        @Bind(R.id.time)
        TextView time;
        @Bind(R.id.list)
        ExpandableListViewForScrollView list;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
