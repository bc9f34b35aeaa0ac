/*
 * Shows up to three stock index entries as rows, taking the same page slice as the index pager.
 * The four-argument constructor fills mList and sets the click listener; the other two
 * constructors leave mList empty. getView picks the dark or white layout, toggles the "more" label
 * for SCOD "0", paints a white background in the light theme and then calls bindData for every
 * row. Tapping a row passes its bean to the listener, which is read at click time.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.model.stock.IndexList;
import com.calneto.mobile.utils.CalneToCommon;

import java.util.ArrayList;
import java.util.List;

public class StockOptionalAdapter extends BaseAdapter {

    private List<IndexList.IndexBean> mList = new ArrayList<IndexList.IndexBean>();
    private final int APP_PAGE_SIZE = 3;


    Context mContext;
    private StockIndexClickListner stockIndexClickListner;
    int size;

    /**
     * mList is left empty, and nothing in this class adds to it later, so an adapter built this
     * way reports zero rows.
     */
    public StockOptionalAdapter(Context context) {
        this.mContext = context;
    }


    public StockOptionalAdapter(Context mContext, int size) {
        this.mContext = mContext;
        this.size = size;
    }

    /**
     * objects is the zero-based page number. For 5 entries, page 0 copies entries 0 to 2 and page
     * 1 copies entries 3 and 4.
     */
    public StockOptionalAdapter(Context context, List<IndexList.IndexBean> list, int objects, StockIndexClickListner stockIndexClickListner) {
        this.mContext = context;
        int start = (objects) * APP_PAGE_SIZE;
        int end = start + APP_PAGE_SIZE;
        while (start < list.size() && start < end) {
            mList.add(list.get(start));
            start++;
        }

        this.stockIndexClickListner = stockIndexClickListner;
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
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            if (CalneToCommon.isStockBgDark()) {
                // With a null parent the layout's root layout parameters are not applied, and the
                // list assigns its own.
                convertView = LayoutInflater.from(mContext).inflate(R.layout.view_stock_for_horizontal_dark, null);
            } else {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.view_stock_for_horizontal_white, null);
            }
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final IndexList.IndexBean indexBean = (IndexList.IndexBean) getItem(position);
        // Both visibilities are set on every call, because a recycled row may have shown the other
        // case.
        if ("0".equals(indexBean.getSCOD())) {
            holder.viewStockMore.setVisibility(View.VISIBLE);
            if (CalneToCommon.isStockBgDark()) {
                holder.viewStockMore.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {
                holder.viewStockMore.setTextColor(mContext.getResources().getColor(R.color.text_second_title));
            }
            holder.view_stock_layout.setVisibility(View.GONE);
        } else {
            holder.view_stock_layout.setVisibility(View.VISIBLE);
            holder.viewStockMore.setVisibility(View.GONE);
        }

        // Only the light theme sets an explicit white background; in the dark theme rootView keeps
        // the layout's background, or whatever a recycled row already had.
        if (!CalneToCommon.isStockBgDark()) {
            holder.rootView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }

        // The listener is attached anew on each call, so a recycled row reports its current bean.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (stockIndexClickListner != null) {
                    stockIndexClickListner.stockIndexClick(indexBean);
                }

            }
        });

        // This runs for every row, "0" rows included, so their hidden price layout is filled too.
        bindData(holder, position);

        return convertView;
    }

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
        @Bind(R.id.rootView)
        RelativeLayout rootView;

        ViewHolder(View convertView) {
            ButterKnife.bind(this, convertView);
        }
    }


    /**
     * The entry is read from mList by position each time. The price colour follows the theme, but
     * the change colour is always computed with the dark flag set to true. Any exception is
     * printed and the remaining steps are skipped, which can leave a recycled row's old text in
     * place.
     */
    private void bindData(ViewHolder holder, int position) {
        if (mList == null) {
            return;
        }

        holder.viewStockName.setText(mList.get(position).getSNAM());
        try {
            CalneToCommon.setStockValueColor(mContext, holder.viewStockPrice, mList.get(position).getCVAL(), CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueColor(mContext, holder.viewStockChanged, mList.get(position).getCVAL(), true);
            holder.viewStockPrice.setText(CalneToCommon.number2StockDecimal2(mList.get(position).getNPRI()));
            holder.viewStockChanged.setText(CalneToCommon.number2StockDecimal(mList.get(position).getCVAL()) + "(" + CalneToCommon.number2StockDecimal(mList.get(position).getCRAT()) + "%)");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces any listener passed to the constructor; rows pick up the new one on their next
     * click.
     */
    public void setStockIndexClickListner(StockIndexClickListner stockIndexClickListner) {
        this.stockIndexClickListner = stockIndexClickListner;
    }


    public interface StockIndexClickListner {
        void stockIndexClick(IndexList.IndexBean indexBean);
    }


}
