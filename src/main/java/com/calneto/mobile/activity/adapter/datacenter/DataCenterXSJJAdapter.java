/*
 * Lists XSJJItemModel rows with a date, name, formatted GBSM and signed GBBN. A row whose group
 * text is non-empty also shows a header, so section titles sit inside the ordinary rows instead of
 * needing a separate view type. A tap on the row's content container opens
 * DataCenterXSJJDetailActivity with the model's COD. Rows are reused through a ViewHolder kept in
 * the tag.
 */
package com.calneto.mobile.activity.adapter.datacenter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.DataCenterXSJJDetailActivity;
import com.calneto.mobile.model.datacenter.XSJJItemModel;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.StringUtil;

import java.util.List;

public class DataCenterXSJJAdapter extends BaseAdapter {
    private List<XSJJItemModel> mDataList;
    private Context mContext;

    public DataCenterXSJJAdapter(Context context, List<XSJJItemModel> dataList) {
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
        // Always returns null; callers must read models from their own list.
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id.
        return position;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates a cell only when no recycled row is given, and stores its holder as the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.view_data_center_xsjj_cell, parent, false);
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
        final XSJJItemModel model = mDataList.get(position);
        holder.DATE.setText(model.getDATE());
        holder.SNAM.setText(model.getSNAM());
        // GBSM is formatted into Chinese units with decimals by CalneToCommon.
        holder.GBSM.setText(CalneToCommon.number2CnUnitWithDecimal(model.getGBSM()));
        // GBBN gets only the signed text; unlike the PSH adapters, no colour call is made for it.
        CalneToCommon.setStockValueSymbol(holder.GBBN,model.getGBBN(),true);
        // The group text is written even when empty, and both header views are then hidden. For
        // example, a row with group text "A" shows its header, while the next row with empty text
        // shows none.
        holder.type_text_container.setText(model.getGroupText());
        holder.type_text_container.setVisibility(StringUtil.isEmpty(model.getGroupText())?View.GONE:View.VISIBLE);
        holder.title_item_container.setVisibility(StringUtil.isEmpty(model.getGroupText())?View.GONE:View.VISIBLE);
        // The listener is set on the item content container, not on the row root.
        holder.convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, DataCenterXSJJDetailActivity.class);
                intent.putExtra("PARAM_STOCK_CODE", model.getCOD());
                mContext.startActivity(intent);
            }
        });
    }

    public class ViewHolder {
        TextView DATE;
        TextView SNAM;
        TextView GBSM;
        TextView GBBN;
        TextView type_text_container;
        View title_item_container;
        /**
         * Holds the item_content_container child rather than the row root passed in, despite the
         * name.
         */
        View convertView;
        public ViewHolder(View convertView) {

            this.convertView = convertView.findViewById(R.id.item_content_container);
            type_text_container = (TextView) convertView.findViewById(R.id.type_text_container);
            title_item_container =  convertView.findViewById(R.id.title_item_container);
            DATE = (TextView) convertView.findViewById(R.id.DATE);
            SNAM = (TextView) convertView.findViewById(R.id.SNAM);
            GBSM = (TextView) convertView.findViewById(R.id.GBSM);
            GBBN = (TextView) convertView.findViewById(R.id.GBBN);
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
