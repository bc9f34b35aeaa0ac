/*
 * Shows one RecyclerView row per StockHolderBean.BData, filling eleven text views in a row layout
 * picked by CalneToCommon.isStockBgDark(). onCreateViewHolder inflates a row and the holder binds
 * its fields through ButterKnife. onBindViewHolder then reads the item at the position and writes
 * each value into a fixed text view, passing most values through CalneToCommon helpers. The list
 * given to the constructor is kept by reference, so getItemCount and getItem see later changes to
 * it, but the view reflects them only after a notify call.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.model.StockHolderBean;
import com.calneto.mobile.utils.CalneToCommon;

import java.util.List;

public class StockHolderRecyViewAdapter1 extends RecyclerView.Adapter<StockHolderRecyViewAdapter1.ViewHolder> {

    private Context mContext;
    /**
     * Must not be null, since getItemCount calls size() on it directly; null entries are allowed
     * and skipped when binding.
     */
    private List<StockHolderBean.BData> bDataList;

    public StockHolderRecyViewAdapter1(Context mContext, List<StockHolderBean.BData> bDataList) {
        this.mContext = mContext;
        this.bDataList = bDataList;
    }

    @Override
    public StockHolderRecyViewAdapter1.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The theme is read only when a holder is created, and the holder keeps that layout, so
        // after a theme switch recycled holders still show the earlier layout until they are
        // recreated.
        View view = LayoutInflater.from(mContext).inflate(CalneToCommon.isStockBgDark() ? R.layout.stock_holder_recyview_layout_theme_dark : R.layout.stock_holder_recyview_layout_theme_white, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    private StockHolderBean.BData getItem(int n) {
        return bDataList.get(n);
    }

    @Override
    public void onBindViewHolder(StockHolderRecyViewAdapter1.ViewHolder holder, int position) {
        StockHolderBean.BData bData = getItem(position);
        // A null item leaves the row's views untouched, so a recycled holder keeps showing the
        // previous item's text.
        if (bData != null) {
            holder.textView1.setText(bData.getENDDATE());
            holder.textView2.setText(CalneToCommon.numberFormat1(bData.getTOT_HOLDER()));
            // textView3, textView5 and textView7 each get the color call before the symbol call
            // for the same value; textView10 and textView11 get only the symbol call.
            CalneToCommon.setStockValueColor(mContext, holder.textView3, bData.getAVG_PCT_CHNG(), CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueSymbol(holder.textView3, bData.getAVG_PCT_CHNG(), true);
            holder.textView4.setText(CalneToCommon.numberFormat1(bData.getA_TOT_HOLDER()));
            CalneToCommon.setStockValueColor(mContext, holder.textView5, bData.getA_AVG_PCT(), CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueSymbol(holder.textView5, bData.getA_AVG_PCT(), true);
            holder.textView6.setText(CalneToCommon.numberFormat1(bData.getAVG_NUM()));
            CalneToCommon.setStockValueColor(mContext, holder.textView7, bData.getAVG_NUM_CHNG(), CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueSymbol(holder.textView7, bData.getAVG_NUM_CHNG(), true);

            // An empty or null price shows "--" instead of going through handlerFloatNumber.
            if (TextUtils.isEmpty(bData.getSTK_PRICE())) {
                holder.textView8.setText("--");
            } else {
                holder.textView8.setText(CalneToCommon.handlerFloatNumber(bData.getSTK_PRICE()));
            }

            // Unlike textView2, textView4 and textView6, this uses the numberFormat1 overload that
            // takes an extra true argument.
            holder.textView9.setText(CalneToCommon.numberFormat1(bData.getAVG_HOLDER(), true));

            CalneToCommon.setStockValueSymbol(holder.textView10, bData.getSTK_TOTAL(), true);

            CalneToCommon.setStockValueSymbol(holder.textView11, bData.getSTK_LT_TOTAL(), true);
        }
    }

    @Override
    public int getItemCount() {
        return bDataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.textView1)
        TextView textView1;
        @Bind(R.id.textView2)
        TextView textView2;
        @Bind(R.id.textView3)
        TextView textView3;
        @Bind(R.id.textView4)
        TextView textView4;
        @Bind(R.id.textView5)
        TextView textView5;
        @Bind(R.id.textView6)
        TextView textView6;
        @Bind(R.id.textView7)
        TextView textView7;
        @Bind(R.id.textView8)
        TextView textView8;
        @Bind(R.id.textView9)
        TextView textView9;
        @Bind(R.id.textView10)
        TextView textView10;
        @Bind(R.id.textView11)
        TextView textView11;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
