/*
 * Lays out sector tiles for the home page, each showing the sector name, its leading stock, and
 * the sector and stock change values coloured and signed by the shared helpers. getView reuses
 * rows through the ViewHolder tag and binds the item. It then installs a click listener that
 * reports the item at that position to the optional listener.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.model.StockBoardModule;
import com.calneto.mobile.utils.CalneToCommon;

/**
 * 主页板块适配
 */
public class HomeBrandAdapter extends CalneToBaseAdapter<StockBoardModule.StockBoardBean> {

    public HomeBrandAdapter(Context mContext, IOnClickLisetner<StockBoardModule.StockBoardBean> lisetner) {
        super(mContext, lisetner);
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.view_board_for_horizontal, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        bindData(holder, position);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener may be null, in which case clicks are ignored.
                if (null != lisetner) {
                    lisetner.onClick0(v, HomeBrandAdapter.this.datas.get(position));
                }
            }
        });
        return view;
    }

    void bindData(ViewHolder holder, int position) {
        // Returns early on a null or empty list so a call does not index into missing data.
        if (null == datas || datas.size() == 0)
            return;
        StockBoardModule.StockBoardBean bean = datas.get(position);
        holder.viewBoardName.setText(bean.getNAME());
        holder.viewBoardStockName.setText(bean.getLZG());
        CalneToCommon.setStockValueColor(mContext,holder.viewBoardRate, bean.getZDF());
        CalneToCommon.setStockValueColor(mContext,holder.viewBoardChanged, bean.getHQZDF());
        CalneToCommon.setStockValueSymbol(holder.viewBoardChanged, bean.getHQZDF(), true);
        CalneToCommon.setStockValueSymbol(holder.viewBoardRate, bean.getZDF(), true);
        // Wraps whatever text the helper calls above left in the view in parentheses with a
        // leading space, so this step must stay after them.
        holder.viewBoardChanged.setText(" (" + holder.viewBoardChanged.getText().toString() + ")");
        // Hides the divider on every third tile: positions 0 and 1 show it, 2 hides it (3 % 3 is
        // 0), 3 and 4 show it, and 5 hides it.
        if (position == 0 || (position + 1) % 3 != 0) {
            holder.divider.setVisibility(View.VISIBLE);
        } else {
            holder.divider.setVisibility(View.GONE);
        }
    }

    static class ViewHolder {
        @Bind(R.id.view_board_name)
        TextView viewBoardName;
        @Bind(R.id.view_board_rate)
        TextView viewBoardRate;
        @Bind(R.id.view_board_stock_name)
        TextView viewBoardStockName;
        @Bind(R.id.view_board_changed)
        TextView viewBoardChanged;
        @Bind(R.id.view_board_divider)
        View divider;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
