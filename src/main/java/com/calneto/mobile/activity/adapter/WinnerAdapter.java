/*
 * Renders each WinnerInfo as a row with its date, rate, price, buy-in and sell-out totals, total
 * value and a listing reason, plus two nested lists of TradeInfo entries. getView inflates a dark
 * or white layout on first use and caches a ButterKnife-bound ViewHolder in the view's tag. It
 * then rebinds every field on each call. For each row it builds two fresh ListViewAdapter
 * instances, one fed with the entry's in list and one with its out list; these show each branch
 * name with its buy and sell values. mContext and getItem come from CalneToBaseAdapter.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.model.WinnerBean;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.view.ListViewForScrollView;

public class WinnerAdapter extends CalneToBaseAdapter<WinnerBean.WinnerInfo> {
    public WinnerAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        super.getView(position, view, parent);
        final ViewHolder holder;
        final WinnerBean.WinnerInfo winnerInfo = getItem(position);
        // The theme is read only when a row is first inflated, so a recycled row keeps the layout
        // it was created with and is only rebound.
        if (view == null) {
            if (CalneToCommon.isStockBgDark())
                view = LayoutInflater.from(mContext).inflate(R.layout.winner_adapter_layout_theme_dark, parent, false);
            else
                view = LayoutInflater.from(mContext).inflate(R.layout.winner_adapter_layout_theme_white, parent, false);
            // Storing the holder in the tag lets later calls with this recycled view skip the
            // ButterKnife lookups.
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.itemTime.setText(winnerInfo.getDate());
        // The rate and the price each get a symbol and a color computed from their own value, with
        // the flag true for the rate and false for the price.
        CalneToCommon.setStockValueSymbol(holder.raiseRate, winnerInfo.getIncreace(), true);
        CalneToCommon.setStockValueColor(mContext, holder.raiseRate, winnerInfo.getIncreace());
        CalneToCommon.setStockValueSymbol(holder.stockPrice, winnerInfo.getPrice(), false);
        // The color resource id returned for the price is reused for pricePer, so that label
        // always matches the price color. getColor turns the id into a color value.
        int colorId = CalneToCommon.setStockValueColor(mContext, holder.stockPrice, winnerInfo.getPrice());
        holder.pricePer.setTextColor(mContext.getResources().getColor(colorId));
        // All three totals go through numberFormat1 with the same true flag, but only the total
        // value is then colored from its own value.
        holder.buyInTotalPrice.setText(CalneToCommon.numberFormat1(winnerInfo.getIn_value(), true));
        holder.sellOutTotalPrice.setText(CalneToCommon.numberFormat1(winnerInfo.getOut_value(), true));
        holder.buyInMoney.setText(CalneToCommon.numberFormat1(winnerInfo.getTotal_value(), true));
        CalneToCommon.setStockValueColor(mContext, holder.buyInMoney, winnerInfo.getTotal_value());
        holder.itemReason.setText("上榜理由:" + winnerInfo.getINFO_CLS_NAME());
        // Fresh adapters are created on every bind instead of being kept in the holder, so a
        // recycled row shows the trade lists of the entry at this position.
        ListViewAdapter listViewAdapter = new ListViewAdapter(mContext);
        listViewAdapter.setData(winnerInfo.getIn());
        holder.buyInListView.setAdapter(listViewAdapter);
        ListViewAdapter listViewAdapter1 = new ListViewAdapter(mContext);
        listViewAdapter1.setData(winnerInfo.getOut());
        holder.sellOutListView.setAdapter(listViewAdapter1);
        return view;
    }

    /**
     * ButterKnife fills these fields once in the constructor. They are not private because the
     * binder class in this package assigns them directly.
     */
    class ViewHolder {
        @Bind(R.id.itemTime)
        TextView itemTime;
        @Bind(R.id.raiseRate)
        TextView raiseRate;
        @Bind(R.id.stockPrice)
        TextView stockPrice;
        @Bind(R.id.pricePer)
        TextView pricePer;
        @Bind(R.id.buyInTotalPrice)
        TextView buyInTotalPrice;
        @Bind(R.id.sellOutTotalPrice)
        TextView sellOutTotalPrice;
        @Bind(R.id.buyInMoney)
        TextView buyInMoney;
        @Bind(R.id.itemReason)
        TextView itemReason;
        @Bind(R.id.buyInListView)
        ListViewForScrollView buyInListView;
        @Bind(R.id.sellOutListView)
        ListViewForScrollView sellOutListView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Adapter for the nested buy and sell lists: each row shows one TradeInfo's BRANCH_NAME with
     * its BVALUE and SVALUE formatted by numberFormat1.
     */
    class ListViewAdapter extends CalneToBaseAdapter<WinnerBean.TradeInfo>{

        public ListViewAdapter(Context context) {
            super(context);
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            super.getView(position, view, parent);
            // Inside this class, ViewHolder resolves to the nested ListViewAdapter.ViewHolder, not
            // WinnerAdapter.ViewHolder, so the tag cast below matches the holder created here.
            final ViewHolder holder;
            final WinnerBean.TradeInfo tradeInfo=getItem(position);
            if (view == null) {
                if (CalneToCommon.isStockBgDark())
                    view = LayoutInflater.from(mContext).inflate(R.layout.winner_recycler_adapter_layout_theme_dark, parent, false);
                else
                    view = LayoutInflater.from(mContext).inflate(R.layout.winner_recycler_adapter_layout_theme_white, parent, false);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            holder.companyName.setText(tradeInfo.getBRANCH_NAME());
            holder.buyInPrice.setText(CalneToCommon.numberFormat1(tradeInfo.getBVALUE(), true));
            holder.sellOutPrice.setText(CalneToCommon.numberFormat1(tradeInfo.getSVALUE(), true));
            return view;
        }
        /**
         * Extends RecyclerView.ViewHolder but is reached only through the view tag here. Its
         * constructor passes itemView up, and RecyclerView.ViewHolder rejects a null itemView.
         */
        class ViewHolder extends RecyclerView.ViewHolder{
            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            @Bind(R.id.companyName)
            TextView companyName;
            @Bind(R.id.buyInPrice)
            TextView buyInPrice;
            @Bind(R.id.sellOutPrice)
            TextView sellOutPrice;
        }
    }
}
