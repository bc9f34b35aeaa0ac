/*
 * Shows one trade record per list row: trade date, average price, total amount and the buying and
 * selling branches. Rows are inflated once in the dark or white layout picked by the current stock
 * background setting, and reused through a ViewHolder kept in the view's tag.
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
import com.calneto.mobile.model.IdentityTradeBean;
import com.calneto.mobile.utils.CalneToCommon;

public class IdentityTradeAdapter extends CalneToBaseAdapter<IdentityTradeBean.IndetityInfo> {


    public IdentityTradeAdapter(Context context) {
        super(context);
    }

    class ViewHolder {
        @Bind(R.id.tradeTime)
        TextView tradeTime;
        @Bind(R.id.tradePrice)
        TextView tradePrice;
        @Bind(R.id.tradeTotalPrice)
        TextView tradeTotalPrice;
        @Bind(R.id.buyIn)
        TextView buyIn;
        @Bind(R.id.sellOut)
        TextView sellOut;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // The base getView is called first and its return value is not used; the row this method
        // returns is convertView.
        super.getView(position, convertView, parent);

        ViewHolder holder = null;
        final IdentityTradeBean.IndetityInfo info= getItem(position);
        if (convertView == null) {
            // The theme is read only when a row is inflated, so a recycled row keeps the layout it
            // was created with even if isStockBgDark later changes.
            convertView =LayoutInflater.from(mContext).inflate(CalneToCommon.isStockBgDark()?
                    R.layout.identity_trade_adapter_item_theme_dark:R.layout.identity_trade_adapter_item_theme_white, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Price and total go through numberFormat1 and get a yuan suffix; the date and branch
        // names are shown as given.
        holder.tradeTime.setText(info.getTRADEDATE());
        //成交均价
        holder.tradePrice.setText(CalneToCommon.numberFormat1(info.getWRT_PRC(),true)+"（元）");
        //成交总额
        holder.tradeTotalPrice.setText(CalneToCommon.numberFormat1(info.getTVOLUME(),true)+"（元）");
        //买入营业部
        holder.buyIn.setText(info.getBUY_BRANCH());
        //卖出营业部
        holder.sellOut.setText(info.getSELL_BRANCH());

        return convertView;
    }
}
