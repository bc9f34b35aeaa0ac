/*
 * Shows at most three BoardBrandBean entries as rows with a name and a formatted, colored ZLVAL1
 * value. Tapping a row opens the stock detail screen for that entry's CODE. getCount caps the
 * list. getView inflates a dark or white layout on first use and caches a ButterKnife-bound holder
 * in the tag. setOutZj sets a flag that getView reads on each bind. A value that is null, blank or
 * not parseable as a float is shown as "--".
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.StockDetailActivity;
import com.calneto.mobile.model.stock.BoardBrandMainList;
import com.calneto.mobile.utils.CalneToCommon;

public class ZjStockRankingAdapter extends CalneToBaseAdapter<BoardBrandMainList.BoardBrandBean> {
    /**
     * Read on each getView call, so rows already on screen keep the value that was in effect when
     * they were bound.
     */
    private boolean outZj;

    @Override
    public int getCount() {
        // Caps the row count at three: five entries give 3 rows, two give 2, and an empty list
        // gives 0.
        return datas.size() <= 3 ? datas.size() : 3;
    }

    public ZjStockRankingAdapter(Context mContext) {
        super(mContext);
    }

    public void setOutZj(boolean outZj) {
        this.outZj = outZj;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        super.getView(position, view, parent);
        final BoardBrandMainList.BoardBrandBean topEntity = getItem(position);
        final ViewHolder holder;
        if (view == null) {
            if (CalneToCommon.isStockBgDark()){
                view= LayoutInflater.from(mContext).inflate(R.layout.zj_stock_ranking_layout, parent, false);
            }else{
                view= LayoutInflater.from(mContext).inflate(R.layout.zj_stock_ranking_layout_theme_white, parent, false);
            }
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.nameTv.setText(topEntity.getNAME());

        if (outZj) {
            // Colors valueTv by comparing ZLVAL1 with the reference "0" for the current theme.
            // This runs before the null check below, so CalneToCommon also receives null or blank
            // values.
            CalneToCommon.setStockValueColor(mContext, holder.valueTv, topEntity.getZLVAL1(), "0", CalneToCommon.isStockBgDark());
            // A null value, or one that trims to empty such as "  ", skips formatting and shows
            // "--".
            if (topEntity.getZLVAL1() != null && !"".equals(topEntity.getZLVAL1().trim())) {
                try {
                    // Float.valueOf is called only as a parse check. A value like "abc" throws
                    // NumberFormatException and shows "--". Any exception from
                    // number2CnUnitWithDecimal lands in the same catch.
                    Float.valueOf(topEntity.getZLVAL1());
                    holder.valueTv.setText(CalneToCommon.number2CnUnitWithDecimal(topEntity.getZLVAL1()));
                } catch (Exception e) {
                    e.printStackTrace();
                    holder.valueTv.setText("--");
                }
            } else {
                holder.valueTv.setText("--");
            }

        } else {
            // When outZj is false, the value goes through the same coloring, checks and formatting
            // as above.
            CalneToCommon.setStockValueColor(mContext, holder.valueTv, topEntity.getZLVAL1(), "0", CalneToCommon.isStockBgDark());
            if (topEntity.getZLVAL1() != null && !"".equals(topEntity.getZLVAL1().trim())) {
                try {
                    Float.valueOf(topEntity.getZLVAL1());
                    holder.valueTv.setText(CalneToCommon.number2CnUnitWithDecimal(topEntity.getZLVAL1()));
                } catch (Exception e) {
                    e.printStackTrace();
                    holder.valueTv.setText("--");
                }
            } else {
                holder.valueTv.setText("--");
            }

        }
        // A new listener is attached on every bind, so a recycled row opens the entry now at this
        // position, which is captured as the final topEntity.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // StockDetailActivity receives the entry's CODE under the extra key "code".
                mContext.startActivity(new Intent(mContext, StockDetailActivity.class).putExtra("code", topEntity.getCODE()));
            }
        });
        return view;
    }

    class ViewHolder {
        @Bind(R.id.nameTv)
        TextView nameTv;
        @Bind(R.id.valueTv)
        TextView valueTv;
        @Bind(R.id.view_stock_layout)
        LinearLayout viewStockLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
