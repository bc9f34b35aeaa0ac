/*
 * Shows a stock's trade-by-trade list in a ListView, where each row gives a date, a formatted
 * price and a volume, with the price and volume colored. setData supplies the list and the close
 * price used as the comparison base. getView inflates a dark or light row, caches its three
 * TextViews in a holder tag, and then bindData fills them.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calneto.mobile.R;
import com.calneto.mobile.model.stock.TrasnDetails;
import com.calneto.mobile.utils.CalneToCommon;

import java.util.ArrayList;

public class TradeDetailListviewAdapter extends BaseAdapter {
    Context mContext;
    ArrayList<TrasnDetails.TrasnDetailBean> data;
    String close;

    public TradeDetailListviewAdapter(Context mContext) {
        this.mContext = mContext;
    }


    /**
     * Replaces the list and the close price without notifying the ListView, so the caller must
     * call notifyDataSetChanged afterwards.
     */
    public void setData(ArrayList<TrasnDetails.TrasnDetailBean> data,String close) {
        this.data = data;
        this.close=close;
    }

    @Override
    public int getCount() {
        // A null list, as before the first setData call, counts as empty.
        return data==null?0:data.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // The dark or light layout is chosen only when a row is inflated, so recycled rows
            // keep the theme they were created with.
            if(CalneToCommon.isStockBgDark()){
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_pan_kou_listview_dark, null);}
            else{
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_pan_kou_listview_light, null);
            }
            holder = new ViewHolder();
            holder.item0 = (TextView) convertView.findViewById(R.id.item_pan_kou_listview_item0);
            holder.item1 = (TextView) convertView.findViewById(R.id.item_pan_kou_listview_item1);
            holder.item2 = (TextView) convertView.findViewById(R.id.item_pan_kou_listview_item2);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindData(position, holder);
        return convertView;
    }

    private void bindData(int i, ViewHolder holder) {
        if(data == null) return;
        try {
            holder.item0.setText(data.get(i).getDATE());
            // PRI is parsed as a float before unit formatting. A non-numeric value throws and is
            // caught below, which leaves the remaining fields of this row as they were from its
            // last item.
            holder.item1.setText(CalneToCommon.number2CnUnitWithDecimal(Float.valueOf(data.get(i).getPRI())));
            holder.item2.setText(data.get(i).getTVOL());
            // TYPE "1" colors the volume red and any other value colors it green; the price is
            // colored by comparing PRI with the close price from setData.
            if(data.get(i).getTYPE().equals("1")){
                holder.item2.setTextColor(mContext.getResources().getColor(CalneToCommon.getRed(mContext,CalneToCommon.isStockBgDark())));
            }else{
                holder.item2.setTextColor(mContext.getResources().getColor(CalneToCommon.getGreen(mContext,CalneToCommon.isStockBgDark())));
            }
            CalneToCommon.setStockValueColor(mContext,holder.item1,data.get(i).getPRI(),close,CalneToCommon.isStockBgDark());
        } catch (Exception e) {
        }

    }

    class ViewHolder {
        TextView item0, item1, item2;


    }

    ViewHolder Holder;
}
