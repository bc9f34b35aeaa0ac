/*
 * Shows a list of index quotes, each row with a name, an up/down marker, a price, and the change
 * with its rate, optionally capped at a fixed number of rows. Callers supply data through setData,
 * and getCount decides how many rows show. getView reuses a row's ViewHolder and passes it with
 * the position to bindData, which formats the fields through CalneToCommon.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.model.stock.IndexList;
import com.calneto.mobile.utils.CalneToCommon;

import java.util.ArrayList;

public class StockIndexAdapter extends BaseAdapter {

    Context mContext;
    ArrayList<IndexList.IndexBean> datas;
    /**
     * Maximum number of rows to show. 0, the default from the one-argument constructor, means no
     * limit.
     */
    int size;

    public StockIndexAdapter(Context context){
        this.mContext=context;
    }

    public StockIndexAdapter(Context context,int size){
        this.mContext=context;
        this.size=size;
    }

    /**
     * Only stores the reference. The list shows the new data only after the caller calls
     * notifyDataSetChanged.
     */
    public void setData(ArrayList<IndexList.IndexBean> datas){
        this.datas=datas;
    }

    @Override
    public int getCount() {
        // With size 4, a list of 10 shows 4 rows and a list of 2 shows 2. With size 0, all 10
        // show, and a null list shows none.
        if(size ==0 ) {
            return datas != null ? datas.size() : 0;
        }else{
            int showNum=0;
            if(datas != null){
                if(datas.size() > size){
                    showNum=size;
                }else{
                    showNum=datas.size();
                }
            }
            return showNum;

        }
    }

    @Override
    public Object getItem(int position) {
        // With no data this returns the boxed Integer 0 rather than an item.
        return datas == null ? 0 : datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView == null ) {
            // Inflated with no parent, so the root's layout params from the XML are not applied.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.view_stock_for_horizontal_dark, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        bindData(holder,position);
        return convertView;
    }

    private void bindData(ViewHolder holder, int position){
        // Returns before touching the holder, so a reused row keeps whatever it showed before.
        if(datas == null || datas.get(position) == null){
            return;
        }
        holder.viewStockName.setText(datas.get(position).getSNAM());
        holder.viewStockFlag.setVisibility(View.VISIBLE);
        try{
            // CVAL must parse as a float. A null or non-numeric value throws, and the catch skips
            // the marker, colors and texts below for this bind. Positive shows the up image,
            // negative the down image, and zero hides the marker while keeping its space.
            float up = Float.valueOf(datas.get(position).getCVAL());
            if(up > 0){
                holder.viewStockFlag.setBackgroundResource(R.mipmap.stock_up);
            }else if(up < 0){
                holder.viewStockFlag.setBackgroundResource(R.mipmap.stock_down);
            }else{
                holder.viewStockFlag.setVisibility(View.INVISIBLE);
            }
            CalneToCommon.setStockValueColor(mContext, holder.viewStockPrice, datas.get(position).getCVAL(),true);
            CalneToCommon.setStockValueColor(mContext, holder.viewStockChanged, datas.get(position).getCVAL(),true);
            holder.viewStockPrice.setText(CalneToCommon.number2StockDecimal2(datas.get(position).getNPRI()));
            // The text has the form change(rate%), with each part formatted by
            // number2StockDecimal.
            holder.viewStockChanged.setText(CalneToCommon.number2StockDecimal(datas.get(position).getCVAL()) + "(" +
                    CalneToCommon.number2StockDecimal(datas.get(position).getCRAT()) + "%)");

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    static class ViewHolder {
        @Bind(R.id.view_stock_name)
        TextView viewStockName;
        @Bind(R.id.view_stock_flag)
        View viewStockFlag;
        @Bind(R.id.view_stock_price)
        TextView viewStockPrice;
        @Bind(R.id.view_stock_changed)
        TextView viewStockChanged;
        @Bind(R.id.view_stock_more)
        TextView viewStockMore;
        @Bind(R.id.view_stock_layout)
        LinearLayout view_stock_layout;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
