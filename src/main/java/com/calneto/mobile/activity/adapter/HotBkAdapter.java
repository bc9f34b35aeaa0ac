/*
 * Shows one page of at most three sector boards cut from a larger list. The constructor copies the
 * slice for page pos, and getView inflates a dark or white row layout and then bindData fills it
 * from the bean. A row tap reports the bean to the HotBoardStockClickListner registered through
 * the chainable setter. setData replaces the page content as a whole, without slicing.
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
import java.util.List;

public class HotBkAdapter extends BaseAdapter {
    /**
     * Rows per page, used by the constructor to choose which slice of the source list to copy.
     */
    private final int APP_PAGE_SIZE = 3;
    private Context mContext;
    private List<BoardBrandList.BoardBrandBean> mList = new ArrayList<>();
    private HotBoardStockClickListner hotBoardStockClickListner;

    public HotBkAdapter(Context mContext, List<BoardBrandList.BoardBrandBean> mList, int pos) {
        this.mContext = mContext;
        // Page pos covers indices pos*3 up to but not including pos*3+3; with 7 items, pos 2
        // copies index 6 only, and a pos past the end gives an empty page.
        int start = pos * APP_PAGE_SIZE;
        int end = start + APP_PAGE_SIZE;
        for (int i = start; i < mList.size() && i < end; i++) {
            this.mList.add(mList.get(i));
        }

    }
    /**
     * Copies the full list with no page slicing and does not notify observers, so callers must
     * call notifyDataSetChanged for the list to redraw.
     */
    public void setData(ArrayList<BoardBrandList.BoardBrandBean> list){
        mList.clear();
        mList.addAll(list);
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
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            // The theme is checked only when a new row is inflated; recycled rows keep whichever
            // layout they were created with.
            if (CalneToCommon.isStockBgDark()) {
                view = LayoutInflater.from(mContext).inflate(R.layout.view_board_for_horizontal_dark, parent, false);
            }else{
                view = LayoutInflater.from(mContext).inflate(R.layout.view_board_for_horizontal_white, parent, false);
            }
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final BoardBrandList.BoardBrandBean boardBrandBean = (BoardBrandList.BoardBrandBean) getItem(position);
        bindData(holder, boardBrandBean);
        // The bean is captured on each bind, so a recycled row reports the item it currently
        // shows.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(hotBoardStockClickListner != null){
                    hotBoardStockClickListner.stockIndexClick(boardBrandBean);
                }
            }
        });
        return view;
    }

    private void bindData(ViewHolder holder, final BoardBrandList.BoardBrandBean pos) {
        if (mList == null) {
            return;
        }

        holder.viewBoardName.setText(pos.getNAME());
        holder.viewBoardStockName.setText(pos.getLZG());
        try {
            // Rate text, sign and color come from getZDF via CalneToCommon; any exception is
            // caught, so the name fields set above still show.
            CalneToCommon.setStockValueSymbol(holder.viewBoardRate, pos.getZDF(), true);
            CalneToCommon.setStockValueColor(mContext, holder.viewBoardRate, pos.getZDF(), CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueColor(mContext, holder.viewBoardChanged, pos.getHQZDF(), CalneToCommon.isStockBgDark());
            // A null or blank HQZDF shows "(--)"; otherwise the value goes through
            // number2StockDecimal and is wrapped in parentheses with a percent sign.
            if (pos.getHQZDF() == null || "".equals(pos.getHQZDF().trim())) {
                holder.viewBoardChanged.setText("(--)");
            } else {
                holder.viewBoardChanged.setText("(" + CalneToCommon.number2StockDecimal(pos.getHQZDF()) + "%)");
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Returns this so the adapter can be created and given its listener in one chained expression.
     */
    public HotBkAdapter setHotBoardStockClickListner(HotBoardStockClickListner listener) {
        this.hotBoardStockClickListner = listener;
        return this;
    }

    public interface HotBoardStockClickListner {
        void stockIndexClick(BoardBrandList.BoardBrandBean boardBrandBean);
    }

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
