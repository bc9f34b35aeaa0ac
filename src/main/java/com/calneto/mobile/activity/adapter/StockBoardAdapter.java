/*
 * Feeds a list widget with rows describing stock boards from a list of
 * BoardBrandList.BoardBrandBean set through setData. getView reuses a row when the widget offers
 * one and keeps the row's ViewHolder in the view tag. bindData writes the board name, the stock
 * name, the ZDF value with sign and color, and the HQZDF value as a bracketed percentage. With no
 * list set, the count is 0 and rows are not filled.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.model.stock.BoardBrandList;
import com.calneto.mobile.utils.CalneToCommon;

import java.util.ArrayList;

public class StockBoardAdapter extends BaseAdapter {
    Context mContext;
    ArrayList<BoardBrandList.BoardBrandBean> datas;

    public StockBoardAdapter(Context context){
        this.mContext = context;
    }

    /**
     * Only the reference is stored; the widget redraws with the new list only after
     * notifyDataSetChanged is called on this adapter.
     */
    public void setData(ArrayList<BoardBrandList.BoardBrandBean> data){
        this.datas = data;
    }

    @Override
    public int getCount() {
        return datas == null?0:datas.size();
    }

    @Override
    public Object getItem(int position) {
        // With no list this returns the boxed Integer 0, not null.
        return datas == null?0:datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated and tagged with its holder only when there is nothing to reuse; a
        // recycled row gets its holder back from the tag.
        if(convertView == null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.view_board_for_horizontal_dark,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        bindData(holder,position);
        return convertView;
    }

    private void bindData(ViewHolder holder, int position) {
        if(datas==null){
            return;
        }
        holder.viewBoardName.setText(datas.get(position).getNAME());
        holder.viewBoardStockName.setText(datas.get(position).getLZG());
        try {
            // Sign and color calls sit in the try, so a value they cannot handle leaves the rate
            // and change text as they were.
            CalneToCommon.setStockValueSymbol(holder.viewBoardRate,datas.get(position).getZDF(),true);
            CalneToCommon.setStockValueColor(mContext,holder.viewBoardRate,datas.get(position).getZDF(),true);

            CalneToCommon.setStockValueColor(mContext, holder.viewBoardChanged, datas.get(position).getHQZDF(), true);
            // A null or blank HQZDF shows "(--)"; otherwise the number2StockDecimal result is
            // wrapped in brackets with a percent sign.
            if(datas.get(position).getHQZDF() == null || "".equals(datas.get(position).getHQZDF().trim())){
                holder.viewBoardChanged.setText("(--)");
            }else{
                holder.viewBoardChanged.setText("(" + CalneToCommon.number2StockDecimal(datas.get(position).getHQZDF()) + "%)");

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static
    class ViewHolder {
        @Bind(R.id.view_board_name)
        TextView viewBoardName;
        @Bind(R.id.view_board_rate)
        TextView viewBoardRate;
        @Bind(R.id.view_board_stock_name)
        TextView viewBoardStockName;
        @Bind(R.id.view_board_changed)
        TextView viewBoardChanged;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
