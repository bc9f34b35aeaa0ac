/*
 * Shows StockCardInfo.TabInfo items as buttons, one per position, on top of CalneToBaseAdapter,
 * from which mContext, getItem and lisetner come. Each bind picks a red style for tab id 4 and a
 * blue style otherwise, in both the dark and white themes. A tap is passed to the listener's
 * onClick0 together with that tab.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.model.stock.StockCardInfo;
import com.calneto.mobile.utils.CalneToCommon;

public class StockCardTitleAdapter extends CalneToBaseAdapter<StockCardInfo.TabInfo> {

    public StockCardTitleAdapter(Context context, IOnClickLisetner<StockCardInfo.TabInfo> slisetner) {
        super(context, slisetner);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // The view returned by the base class is discarded; the row here is built from convertView
        // alone.
        super.getView(position, convertView, parent);
        final StockCardInfo.TabInfo tabInfo = getItem(position);

        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.stock_card_title_adapter_layout, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //tabId 为 4 的按钮用红色样式，其余用蓝色
        if (CalneToCommon.isStockBgDark()) {
            // The theme flag picks between two drawable pairs on every bind, so a recycled button
            // follows the current theme even though its layout does not change.
            holder.companyInfoBtn.setBackgroundResource(tabInfo.getTabId() == 4 ? R.drawable.stock_card_tabbutton_bg_red : R.drawable.stock_card_tabbutton_bg_blue);
        } else {
            holder.companyInfoBtn.setBackgroundResource(tabInfo.getTabId() == 4 ? R.drawable.stock_card_tabbutton_bg_red_theme_white : R.drawable.stock_card_tabbutton_bg_blue_theme_white);
        }
        // The text color follows the same tab id 4 rule but does not depend on the theme.
        holder.companyInfoBtn.setTextColor(tabInfo.getTabId() == 4 ? mContext.getResources().getColor(R.color.red1) : mContext.getResources().getColor(R.color._2983e0));
        holder.companyInfoBtn.setText(tabInfo.getTabName());
        // A new listener is set on every bind, so the captured tabInfo always matches the position
        // now shown.
        holder.companyInfoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lisetner.onClick0(v, tabInfo);
            }
        });
        return convertView;
    }

    class ViewHolder {
        @Bind(R.id.companyInfoBtn)
        Button companyInfoBtn;

        ViewHolder(View view) {
            // ButterKnife.bind fills the field and throws if companyInfoBtn is missing or is not a
            // Button.
            ButterKnife.bind(this, view);
        }
    }


}
