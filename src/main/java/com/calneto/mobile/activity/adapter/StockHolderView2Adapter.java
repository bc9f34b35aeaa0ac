/*
 * Shows one RecyclerView row per StockHolderBean.ItData, with a date on top and one child view per
 * ItDataInfo entry stacked in a LinearLayout below it. Both the row and the child layouts come in
 * a dark and a white version, picked by CalneToCommon.isStockBgDark() when they are inflated. A
 * recycled row still holds the children of its previous item, so onBindViewHolder clears the
 * container first. It then inflates and fills a fresh child for each entry, leaving exactly as
 * many children as entries.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.model.StockHolderBean;
import com.calneto.mobile.utils.CalneToCommon;

import java.util.List;

public class StockHolderView2Adapter extends RecyclerView.Adapter<StockHolderView2Adapter.ViewHolder> {

    private Context mContext;
    private List<StockHolderBean.ItData> itDataList;

    public StockHolderView2Adapter(Context mContext, List<StockHolderBean.ItData> itDataList) {
        this.mContext = mContext;
        this.itDataList = itDataList;
    }

    @Override
    public StockHolderView2Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(CalneToCommon.isStockBgDark() ? R.layout.stock_holder_view2_adapter_layout_theme_dark : R.layout.stock_holder_view2_adapter_layout_theme_white, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    private StockHolderBean.ItData getItem(int n){
        return itDataList.get(n);
    }

    @Override
    public void onBindViewHolder(StockHolderView2Adapter.ViewHolder holder, int position) {
        StockHolderBean.ItData it =
                getItem(position);
        // A null item returns before any view is touched, so a recycled row keeps its previous
        // date and children.
        if (it == null) {

            return;
        }
        holder.dataTv.setText(it.getDate());

        // Without this, rebinding a recycled row would append the new entries after the old ones.
        holder.containLin.removeAllViews();

        // getData() must not be null; an empty list leaves the container empty. Children are
        // inflated anew on every bind rather than reused.
        for (StockHolderBean.ItDataInfo itData : it.getData()) {
            // Passing the container with attachToRoot false gives the child layout params from the
            // container, while addView below does the attaching.
            View view1 = LayoutInflater.from(mContext).inflate(CalneToCommon.isStockBgDark() ? R.layout.stock_holder_view2_adapter_contain_layout_theme_dark : R.layout.stock_holder_view2_adapter_contain_layout_theme_white, holder.containLin, false);
            ChildViewHolder headerHolder = new ChildViewHolder(view1);
            headerHolder.textView1.setText(CalneToCommon.numberFormat1(itData.getHOLD_NUM()));
            CalneToCommon.setStockValueSymbol(headerHolder.textView2, itData.getHOLD_PCT(), true);
            headerHolder.textView3.setText(CalneToCommon.numberFormat1(itData.getADD_NUM(), true));
            CalneToCommon.setStockValueSymbol(headerHolder.textView4, itData.getADD_PCT(), true);
            holder.containLin.addView(view1);

        }
    }

    @Override
    public int getItemCount() {
        return itDataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.dataTv)
        TextView dataTv;
        @Bind(R.id.containLin)
        LinearLayout containLin;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

    class ChildViewHolder {
        @Bind(R.id.textView1)
        TextView textView1;
        @Bind(R.id.textView2)
        TextView textView2;
        @Bind(R.id.textView3)
        TextView textView3;
        @Bind(R.id.textView4)
        TextView textView4;

        ChildViewHolder(View view){
            ButterKnife.bind(this, view);
        }

    }
}
