/*
 * Shows one page of a horizontal strip of stock indexes. The constructor copies at most three
 * entries, the slice for a given page number, out of the full list, and getView renders each entry
 * as a row. A row whose SCOD is "0" shows only the "more" label; every other row shows name, price
 * and change through bindData. Row layout and colours follow CalneToCommon.isStockBgDark(), and a
 * tap on any row passes that row's bean to the optional StockIndexClickListner.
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
import java.util.List;

public class StockIndexViewPageAdapter extends BaseAdapter {

    private List<IndexList.IndexBean> mList = new ArrayList<IndexList.IndexBean>();
    private Context mContext;
    private final int APP_PAGE_SIZE = 3;
    private StockIndexClickListner stockIndexClickListner;

    /**
     * objects is the zero-based page number; the loop stops at the page end or the list end. With
     * 7 entries, page 1 gives start 3 and end 6 and copies entries 3 to 5, page 2 copies only
     * entry 6, and page 3 leaves mList empty.
     */
    public StockIndexViewPageAdapter(Context context, List<IndexList.IndexBean> list, int objects) {
        this.mContext = context;
        int start = (objects) * APP_PAGE_SIZE;
        int end = start + APP_PAGE_SIZE;
        while (start < list.size() && start < end) {
            mList.add(list.get(start));
            start++;
        }
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the item id.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // The theme is only read when a row is inflated, so a recycled row keeps whichever
            // layout was chosen at that time.
            if (CalneToCommon.isStockBgDark()) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.view_stock_for_horizontal_dark, parent, false);
            } else {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.view_stock_for_horizontal_white, parent, false);
            }


            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final IndexList.IndexBean indexBean = (IndexList.IndexBean) getItem(position);
        // Both visibilities are set on every call, because a recycled row may last have shown the
        // other case.
        if ("0".equals(indexBean.getSCOD())) {
            holder.viewStockMore.setVisibility(View.VISIBLE);
            if (CalneToCommon.isStockBgDark()) {
                holder.viewStockMore.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {
                holder.viewStockMore.setTextColor(mContext.getResources().getColor(R.color.text_first_title));
            }
            holder.view_stock_layout.setVisibility(View.GONE);
        } else {
            holder.view_stock_layout.setVisibility(View.VISIBLE);
            holder.viewStockMore.setVisibility(View.GONE);
            // Only rows with price data are bound; a "0" row keeps old texts in its hidden layout.
            bindData(holder, indexBean);
        }

        // The listener is attached anew on each call, so a recycled row reports the bean it shows
        // now. The field is read at click time, so a listener set after rows exist still takes
        // effect.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (stockIndexClickListner != null) {
                    stockIndexClickListner.stockIndexClick(indexBean);
                }

            }
        });

        return convertView;
    }

    /**
     * Cached on each row through setTag, so the views are looked up once per inflated row and not
     * on every getView.
     */
    class ViewHolder {
        @Bind(R.id.view_stock_name)
        TextView viewStockName;
        @Bind(R.id.view_stock_price)
        TextView viewStockPrice;
        @Bind(R.id.view_stock_changed)
        TextView viewStockChanged;
        @Bind(R.id.view_stock_more)
        TextView viewStockMore;
        @Bind(R.id.view_stock_layout)
        LinearLayout view_stock_layout;

        ViewHolder(View convertView) {
            ButterKnife.bind(this, convertView);
        }
    }


    /**
     * Price and change texts are both coloured from CVAL, so the price colour follows the
     * direction of the change. If any call throws, the exception is printed and the later steps
     * are skipped, which can leave a recycled row showing the previous entry's numbers. The change
     * text reads as CVAL followed by CRAT in brackets with a percent sign.
     */
    private void bindData(ViewHolder holder, IndexList.IndexBean indexBean) {
        if (mList == null) {
            return;
        }

        holder.viewStockName.setText(indexBean.getSNAM());
        try {
            CalneToCommon.setStockValueColor(mContext, holder.viewStockPrice, indexBean.getCVAL(), CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueColor(mContext, holder.viewStockChanged, indexBean.getCVAL(), CalneToCommon.isStockBgDark());
            holder.viewStockPrice.setText(CalneToCommon.number2StockDecimal2(indexBean.getNPRI()));
            holder.viewStockChanged.setText(CalneToCommon.number2StockDecimal(indexBean.getCVAL()) + "(" + CalneToCommon.number2StockDecimal(indexBean.getCRAT()) + "%)");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns this, so the call can be chained right after the constructor.
     */
    public StockIndexViewPageAdapter setStockIndexClickListner(StockIndexClickListner stockIndexClickListner) {
        this.stockIndexClickListner = stockIndexClickListner;
        return this;
    }


    public interface StockIndexClickListner {
        void stockIndexClick(IndexList.IndexBean indexBean);
    }

}
