/*
 * Adapts shareholder-change records into list rows, inflating a dark or a light layout depending
 * on the stock background setting. Each row gets a date, a holder name, a change amount and two
 * percentage fields, all filled through the shared formatting helpers. A ViewHolder kept in each
 * view's tag avoids repeating the ButterKnife lookup on recycled rows.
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
import com.calneto.mobile.model.HolderChangeBean;
import com.calneto.mobile.utils.CalneToCommon;

/**
 * 股东变化适配
 */
public class HolderChangeAdapter extends CalneToBaseAdapter<HolderChangeBean.HolderChangeInfo> {


    public HolderChangeAdapter(Context mContext, IOnClickLisetner<HolderChangeBean.HolderChangeInfo> lisetner) {
        super(mContext, lisetner);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        super.getView(position, view, parent);
        ViewHolder holder;
        final HolderChangeBean.HolderChangeInfo item = getItem(position);
        if (view == null) {
            // The theme is read only when a row is inflated, so recycled rows keep the layout they
            // were created with; both layouts need every id the ViewHolder binds.
            view = LayoutInflater.from(mContext).inflate(CalneToCommon.isStockBgDark() ? R.layout.holder_change_adapter_layout_theme_dark :R.layout.holder_change_adapter_layout_theme_white, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.dataTv.setText(item.getDECLAREDATE());
        holder.holderName.setText(item.getADD_NAME());
        holder.changeNum.setText(CalneToCommon.numberFormat1(item.getADD_NUM()));
        // The same trailing true is passed for the change ratio and for the holding ratio after
        // the change, so both columns are formatted alike.
        CalneToCommon.setStockValueSymbol(holder.changeRate, item.getADD_PCT(), true);
        CalneToCommon.setStockValueSymbol(holder.afterChangeRate, item.getEND_HOLD_PCT(), true);
        lisetner.onClick0(view, null);
        return view;
    }

    class ViewHolder {
        @Bind(R.id.dataTv)
        TextView dataTv;
        @Bind(R.id.holderName)
        TextView holderName;
        @Bind(R.id.changeNum)
        TextView changeNum;
        @Bind(R.id.changeRate)
        TextView changeRate;
        @Bind(R.id.afterChangeRate)
        TextView afterChangeRate;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
