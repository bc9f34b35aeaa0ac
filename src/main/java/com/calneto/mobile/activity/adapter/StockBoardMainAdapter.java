/*
 * Shows board summary cells, one per BoardBrandMainList.BoardBrandBean, each with a name, LZG, the
 * change ZDF and HQZDF in parentheses. The list given to the constructor is used directly. getView
 * inflates a dark or white cell once per new view, keeps a ViewHolder in its tag, and
 * bindHolderData fills it. Both percentages are colored through CalneToCommon.setStockValueColor
 * and fall back to 0.00 when formatting throws. The right divider is hidden on every third cell.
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
import com.calneto.mobile.model.stock.BoardBrandMainList;
import com.calneto.mobile.utils.CalneToCommon;

import java.util.List;

/**
 * 行情--板块 二级页面 adapter
 */
public class StockBoardMainAdapter extends BaseAdapter {
    private Context mContext;
    private List<BoardBrandMainList.BoardBrandBean> mDataList;

    /**
     * The list is kept by reference, and the adapter has no setter, so a caller that changes its
     * contents must call notifyDataSetChanged itself.
     */
    public StockBoardMainAdapter(Context context, List<BoardBrandMainList.BoardBrandBean> dataList) {
        mContext = context;
        mDataList = dataList;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            // The theme is read only at inflation, so recycled cells keep their original layout.
            if (CalneToCommon.isStockBgDark()) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.view_stock_board_main_cell, parent, false);
            } else {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.view_stock_board_main_cell_theme_white, parent, false);
            }
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        bindHolderData(viewHolder, position);
        return convertView;
    }


    private void bindHolderData(ViewHolder holder, int position) {
        BoardBrandMainList.BoardBrandBean dataB = mDataList.get(position);
        // For a null entry no text is set; only the divider below is updated.
        if (dataB != null) {
            holder.board_name.setText(dataB.getNAME());
            holder.board_LZG.setText(dataB.getLZG());
            CalneToCommon.setStockValueColor(mContext, holder.board_ZDF, dataB.getZDF(), CalneToCommon.isStockBgDark());
            try {
                // The formatted value gets a percent sign. If formatting throws, the fixed text
                // 0.00% is shown, keeping the color already applied above.
                holder.board_ZDF.setText(CalneToCommon.number2CnUnitWithDecimalB(dataB.getZDF()) + "%");
            } catch (Exception e) {
                holder.board_ZDF.setText("0.00%");
            }

            CalneToCommon.setStockValueColor(mContext, holder.board_HQZDF, dataB.getHQZDF(), CalneToCommon.isStockBgDark());
            try {
                holder.board_HQZDF.setText("(" + CalneToCommon.number2CnUnitWithDecimalB(dataB.getHQZDF()) + "%)");
            } catch (Exception e) {
                holder.board_HQZDF.setText("(0.00%)");
            }

        }
        // The third cell of each group of three hides its right divider. Position 2 gives (2+1)%3
        // = 0, so GONE; position 3 gives 4%3 = 1, so VISIBLE.
        holder.right_divider.setVisibility((position + 1) % 3 == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every cell reports id 0.
        return 0;
    }


    class ViewHolder {
        @Bind(R.id.board_HQZDF)
        TextView board_HQZDF;
        @Bind(R.id.board_LZG)
        TextView board_LZG;
        @Bind(R.id.board_ZDF)
        TextView board_ZDF;
        @Bind(R.id.board_name)
        TextView board_name;
        @Bind(R.id.right_divider)
        View right_divider;

        ViewHolder(View view) {
            // ButterKnife.bind fills the five annotated fields from view and throws if any of
            // their ids is missing.
            ButterKnife.bind(this, view);
        }
    }

}
