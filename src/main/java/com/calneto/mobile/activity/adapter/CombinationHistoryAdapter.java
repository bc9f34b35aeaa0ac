/*
 * Shows combination history entries in a list, one row per item of the list passed in: getView
 * inflates a row and its holder once, keeps the holder in the view's tag and on reuse reads it
 * back, then bindHolderData writes title, plan and finish times and a colored rate into it.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.calneto.mobile.R;
import com.calneto.mobile.model.CombinationHistoryItemModel;
import com.calneto.mobile.utils.CalneToCommon;

import java.util.List;

public class CombinationHistoryAdapter extends BaseAdapter {

    private Context mContext;

    /**
     * Held by reference, not copied; getCount and getItem read it on every call.
     */
    private List<CombinationHistoryItemModel> mDataList;

    public CombinationHistoryAdapter(Context context, List<CombinationHistoryItemModel> list) {
        this.mContext = context;
        this.mDataList = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflating with the parent but without attaching gives the row the parent's layout
            // params.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.view_combination_history_cell, viewGroup, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindHolderData(holder, position);
        return convertView;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across list changes.
        return position;
    }

    public class ViewHolder {
        TextView title;
        TextView total_rate;
        TextView plan_time;
        TextView finish_time;

        public ViewHolder(View view){
            title = (TextView) view.findViewById(R.id.title);
            total_rate = (TextView) view.findViewById(R.id.total_rate);
            plan_time = (TextView) view.findViewById(R.id.plan_time);
            finish_time = (TextView) view.findViewById(R.id.finish_time);
        }
    }

    public void bindHolderData(ViewHolder holder, int position) {
        CombinationHistoryItemModel item = (CombinationHistoryItemModel) getItem(position);
        holder.title.setText(item.getTitle());
        holder.finish_time.setText(item.getFinish_time());
        holder.plan_time.setText(item.getPlan_time());
        // The color is chosen from the raw rate before the text gets a percent sign, e.g. "12.5"
        // shows as "12.5%".
        CalneToCommon.setStockValueColor(mContext,holder.total_rate,item.getTotal_rate());
        holder.total_rate.setText(item.getTotal_rate()+"%");
    }

    public void ShowToast(String toastString, int ShowTime) {
        // Shows a toast with the given duration constant.
        Toast.makeText(mContext, toastString, ShowTime).show();
    }
}
