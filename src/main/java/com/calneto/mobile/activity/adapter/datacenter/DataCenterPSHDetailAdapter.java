/*
 * Shows a flat list of PSHMoreItemModel rows, each with a declare date, a holder total and a
 * coloured, signed average change. It uses the same inflate-or-reuse pattern with a ViewHolder
 * kept in the row's tag. bindHolderData sets every shown field on each call and also forces the
 * row background to white.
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
import com.calneto.mobile.model.datacenter.PSHMoreItemModel;
import com.calneto.mobile.utils.CalneToCommon;

import java.util.List;

public class DataCenterPSHDetailAdapter extends BaseAdapter {
    private List<PSHMoreItemModel> mDataList;
    private Context mContext;

    public DataCenterPSHDetailAdapter(Context context, List<PSHMoreItemModel> dataList) {
        this.mContext = context;
        this.mDataList = dataList;
    }

    @Override
    public int getCount() {
        // The constructor list must not be null, since its size is read directly.
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the model at the position, or throws if the position is out of range.
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id.
        return position;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A cell is inflated only when there is no recycled row; otherwise the holder is read back
        // from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.view_data_center_psh_detail_cell, parent, false);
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
        // Returns without binding when the list is empty.
        if (mDataList == null|| mDataList.size() <= 0) {
            return;
        }
        final PSHMoreItemModel model = mDataList.get(position);
        holder.DECLAREDATE.setText(model.getDECLAREDATE());
        holder.TOT_HOLDER.setText(model.getTOT_HOLDER());
        // The same AVG_PCT_CHNG value drives both the text colour and the signed text.
        CalneToCommon.setStockValueColor(mContext,holder.AVG_PCT_CHNG, model.getAVG_PCT_CHNG());
        CalneToCommon.setStockValueSymbol(holder.AVG_PCT_CHNG, model.getAVG_PCT_CHNG(),true);
        // The background is set on every bind, so a reused cell always ends up white.
        holder.item_container.setBackgroundColor(mContext.getResources().getColor(R.color.white));
    }

    /**
     * Holds the views of one detail cell; some looked-up views are not bound by this adapter.
     */
    public class ViewHolder {
        View more_container;
        TextView unfold_btn;
        TextView look_more;
        TextView TOT_HOLDER;
        TextView DECLAREDATE;
        TextView AVG_PCT_CHNG;
        View item_container;
        public ViewHolder(View convertView) {
            more_container = convertView.findViewById(R.id.more_container);
            unfold_btn = (TextView) convertView.findViewById(R.id.unfold_btn);
            look_more = (TextView) convertView.findViewById(R.id.look_more);
            TOT_HOLDER = (TextView) convertView.findViewById(R.id.TOT_HOLDER);
            DECLAREDATE = (TextView) convertView.findViewById(R.id.DECLAREDATE);
            AVG_PCT_CHNG = (TextView) convertView.findViewById(R.id.AVG_PCT_CHNG);
            item_container = convertView.findViewById(R.id.item_container);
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
