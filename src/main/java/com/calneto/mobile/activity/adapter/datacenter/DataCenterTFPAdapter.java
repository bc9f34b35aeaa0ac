/*
 * Lists TFPItemModel rows: name, code, a two-line date range from STPDATE to OPNDATE, a label
 * chosen by HAS_PROFIT, a reason and advice text. getView reuses rows through a ViewHolder kept in
 * the tag, and bindHolderData rewrites every field on each call.
 */
package com.calneto.mobile.activity.adapter.datacenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.calneto.mobile.R;
import com.calneto.mobile.model.datacenter.TFPItemModel;

import java.util.List;

public class DataCenterTFPAdapter extends BaseAdapter {
    private List<TFPItemModel> mDataList;
    private Context mContext;

    public DataCenterTFPAdapter(Context context, List<TFPItemModel> dataList) {
        this.mContext = context;
        this.mDataList = dataList;
    }

    @Override
    public int getCount() {
        // The constructor list must not be null.
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        // Always returns null, so callers must read the model from their own list.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.view_data_center_tfp_cell, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindHolderData(holder, position);
        return convertView;
    }

    /**
     * 绑定数据
     *
     * @param position
     */
    public void bindHolderData(final ViewHolder holder, int position) {
        if (mDataList == null|| mDataList.size() <= 0) {
            return;
        }
        TFPItemModel model = mDataList.get(position);
        holder.snam.setText(model.getSNAM());
        holder.scod.setText(model.getSCOD());
        // Joins the two dates with 至 and a line break, so "A" and "B" show as "A至" above "B".
        holder.st_op_time.setText(model.getSTPDATE()+"至\n"+model.getOPNDATE());
        // Only HAS_PROFIT == 1 gives 利多 in red_search; any other value, 0 included, gives 利空 in
        // green.
        holder.type.setText(model.getHAS_PROFIT()==1?"利多":"利空");
        holder.type.setTextColor(mContext.getResources().getColor(model.getHAS_PROFIT()==1?R.color.red_search:R.color.green));
        holder.reason.setText(model.getREASON());
        holder.TEACHER_ADVICE.setText(model.getTEACHER_ADVICE());
    }

    public class ViewHolder {
        TextView scod;
        TextView snam;
        TextView st_op_time;
        TextView type;
        TextView reason;
        TextView TEACHER_ADVICE;

        /**
         * The fields map to the SCOD, SNAM and REASON ids in the cell layout.
         */
        public ViewHolder(View convertView) {
            scod = (TextView) convertView.findViewById(R.id.SCOD);
            snam = (TextView) convertView.findViewById(R.id.SNAM);
            st_op_time = (TextView) convertView.findViewById(R.id.st_op_time);
            type = (TextView) convertView.findViewById(R.id.type);
            reason = (TextView) convertView.findViewById(R.id.REASON);
            TEACHER_ADVICE = (TextView) convertView.findViewById(R.id.TEACHER_ADVICE);
        }
    }

    /**
     * toast
     */
    public void ShowToast(String text, int duration) {
        // Shows a toast with the given text and duration on the adapter's context.
        Toast.makeText(mContext, text, duration).show();
    }
}
