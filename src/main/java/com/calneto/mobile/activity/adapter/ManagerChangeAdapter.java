/*
 * Shows a list of ManagerChangeInfo records, each row giving the date, holder, changed volume,
 * price and reason, in one of two row layouts picked by the stock background theme. getView reuses
 * the holder kept in the row's tag. After filling the row, it passes the row view to the
 * listener's onClick0 with a null item.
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
import com.calneto.mobile.model.ManagerChangeBean;
import com.calneto.mobile.utils.CalneToCommon;

public class ManagerChangeAdapter extends CalneToBaseAdapter<ManagerChangeBean.ManagerChangeInfo> {

    public ManagerChangeAdapter(Context context, IOnClickLisetner<ManagerChangeBean.ManagerChangeInfo> lisetner) {
        super(context, lisetner);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        super.getView(position, convertView, parent);
        final ManagerChangeBean.ManagerChangeInfo managerChangeInfo = getItem(position);
        final ViewHolder holder;

        if (convertView == null) {
            // The theme is checked only when inflating, so a recycled row keeps the layout chosen
            // when it was created.
            int res;
            if (CalneToCommon.isStockBgDark()) {
                res = R.layout.manager_change_adapter_item_theme_dark;
            } else {
                res = R.layout.manager_change_adapter_item_theme_white;
            }
            convertView = LayoutInflater.from(mContext).inflate(res, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.dataTv.setText(managerChangeInfo.getCHNG_DATE());
        // changeName shows the HOLDER value, and CHNG_RSN is shown in tradeStyle further down.
        String chng_rsn = managerChangeInfo.getHOLDER();
        holder.changeName.setText(chng_rsn);
        String chng_vol = managerChangeInfo.getCHNG_VOL();
        // Volume and price go through the same numberFormat1 helper and differ only in the boolean
        // flag.
        holder.changeNum.setText(CalneToCommon.numberFormat1(chng_vol, false));
        holder.tradePrice.setText(CalneToCommon.numberFormat1(managerChangeInfo.getCHEG_EP(), true));
        holder.tradeStyle.setText(managerChangeInfo.getCHNG_RSN());

        // This runs on every bind, recycled rows included, so the listener receives each row view
        // every time it is drawn, not only when a row is clicked.
        lisetner.onClick0(convertView, null);
        return convertView;
    }

    class ViewHolder {
        @Bind(R.id.dataTv)
        TextView dataTv;
        @Bind(R.id.changeName)
        TextView changeName;
        @Bind(R.id.changeNum)
        TextView changeNum;
        @Bind(R.id.tradePrice)
        TextView tradePrice;
        @Bind(R.id.tradeStyle)
        TextView tradeStyle;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
