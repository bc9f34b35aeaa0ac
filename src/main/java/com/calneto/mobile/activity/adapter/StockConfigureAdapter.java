/*
 * Shows a list of sectors (StockConfigure.SectionBean), each row with a colour flag, a name, a
 * total percentage and a nested list of that sector's stocks. getView recycles rows through a
 * ViewHolder stored in the view tag, then bindData fills it. Each holder lazily gets one
 * ListAdpater, which is refilled with the sector's stock_detail list and told the sector position.
 * One PieColorPicker gives a sector colour from (sector count, sector index) and a stock colour
 * from (stock count, sector index, stock index).
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.model.StockConfigure;
import com.calneto.mobile.utils.GradientDrawableUtils;
import com.calneto.mobile.utils.PieColorPicker;
import com.calneto.mobile.view.ListViewForScrollView;

public class StockConfigureAdapter extends CalneToBaseAdapter<StockConfigure.SectionBean> {
    /**
     * Shared by the outer rows and every nested ListAdpater, which reaches it through the outer
     * instance.
     */
    PieColorPicker picker = new PieColorPicker();
    public StockConfigureAdapter(Context context, IOnClickLisetner<StockConfigure.SectionBean> listener) {
        super(context, listener);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        if (view == null) {
            // Inflated without a parent, so the root's XML layout params are not resolved against
            // the list.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_stock_configure, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Runs for new and recycled rows alike, so every field is rewritten on each call.
        bindData(viewHolder, i);
        return view;
    }

    private void bindData(ViewHolder viewHolder, int index) {
        // With no data the row is left as it was.
        if (datas == null)
            return;
        // Color.parseColor throws IllegalArgumentException on an unrecognised string; with 4
        // sectors, the third row asks for getBkColor(4, 2).
        viewHolder.flag.setBackgroundColor(Color.parseColor(picker.getBkColor(datas.size(), index)));
        viewHolder.name.setText(datas.get(index).getBkname());
        // The value is shown with a percent sign appended, so 25.5 shows as "25.5%".
        viewHolder.rate.setText(datas.get(index).getTotal_percentage() + "%");
        // The nested adapter is made once per holder and kept across recycling; only its data and
        // sector index change.
        if (viewHolder.adapter == null) {
            viewHolder.adapter = new ListAdpater(mContext);
            viewHolder.listview.setAdapter(viewHolder.adapter);
        }
        viewHolder.adapter.setData(datas.get(index).getStock_detail());
        viewHolder.adapter.setBkIndex(index);
        // Redraws the nested list with this sector's stocks.
        viewHolder.adapter.notifyDataSetChanged();
    }

    class ViewHolder {
        @Bind(R.id.flag)
        View flag;
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.rate)
        TextView rate;
        @Bind(R.id.listview)
        ListViewForScrollView listview;

        ListAdpater adapter;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Non-static inner class, so it can use the outer picker. index holds the sector position set
     * by the outer bindData.
     */
    class ListAdpater extends CalneToBaseAdapter<StockConfigure.StockDetailBean> {
        int index;

        public void setBkIndex(int index) {
            this.index = index;
        }

        public ListAdpater(Context context) {
            super(context);
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder1 holder1 = null;
            if (view == null) {
                view = LayoutInflater.from(mContext).inflate(R.layout.view_stockconfigure_stock, null);
                holder1 = new ViewHolder1(view);
                view.setTag(holder1);
            } else {
                holder1 = (ViewHolder1) view.getTag();
            }
            bindData1(holder1, i);
            return view;
        }

        /**
         * Any exception, such as a bad colour string, is printed, and the row keeps whatever had
         * been set before it.
         */
        private void bindData1(ViewHolder1 viewHolder, int index) {
            try {
                // An empty stock name hides the flag and blanks both texts, so a recycled row
                // shows nothing stale.
                if (TextUtils.isEmpty(datas.get(index).getStock_name())) {
                    viewHolder.flag.setVisibility(View.GONE);
                    viewHolder.name.setText("");
                    viewHolder.rate.setText("");
                } else {
                    viewHolder.flag.setVisibility(View.VISIBLE);
                    // this.index is the sector and index is the stock within it; the second of 5
                    // stocks in sector 3 asks for getStockColor(5, 3, 1).
                    viewHolder.flag.setBackgroundDrawable(GradientDrawableUtils.getSolidRoundBgDrawable(Color.parseColor(picker.getStockColor(datas.size(), this.index, index))));
                    viewHolder.name.setText(datas.get(index).getStock_name());
                    viewHolder.rate.setText(datas.get(index).getPercentage() + "%");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        class ViewHolder1 {
            @Bind(R.id.flag)
            View flag;
            @Bind(R.id.name)
            TextView name;
            @Bind(R.id.rate)
            TextView rate;

            ViewHolder1(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
