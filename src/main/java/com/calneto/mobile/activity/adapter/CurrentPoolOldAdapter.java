/*
 * Shows StockInPool.StockEntity rows with name and code, profit ratio and amount, prices, quantity
 * and opening time. getView reuses the recycled row view when there is one, but binds a new
 * ViewHolder to it on each call. It then fills the holder in bindDate and makes the name-code text
 * open StockDetailActivity with the stock's code.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.StockDetailActivity;
import com.calneto.mobile.model.StockInPool;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.TimeUtil;

public class CurrentPoolOldAdapter extends CalneToBaseAdapter<StockInPool.StockEntity> {

    public CurrentPoolOldAdapter(Context context) {
        super(context);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        super.getView(position, convertView, parent);
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.currentpoollist_old_item, null);
        }
        // The holder is not kept in the view's tag, so every call runs the id lookups again.
        final ViewHolder holder = new ViewHolder(convertView);
        final StockInPool.StockEntity entity = getItem(position);
        //初始化数据
        bindDate(holder, entity);
        // The listener is set on each call so it captures this position's entity.
        holder.stockNameCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, StockDetailActivity.class).putExtra("code", entity.getStock_code()));
            }
        });
        return convertView;
    }

    private void bindDate(ViewHolder holder, StockInPool.StockEntity entity) {
        holder.stockNameCode.setText(entity.getStock_name() + "(" + entity.getStock_scode() + ")");//设置股票名称代码
        // Both the ratio text and its color come from getProfit_loss_ratio.
        CalneToCommon.setStockValueSymbol3(holder.highLowRateTv, entity.getProfit_loss_ratio(), true);
        CalneToCommon.setStockValueColor(mContext, holder.highLowRateTv, entity.getProfit_loss_ratio());
        try {
            // Earnings are parsed as a float and formatted by number2CnUnitWithDecimal4. Null or
            // non-numeric text shows 0.00, and the color call below still runs on the raw string.
            float yingkui = Float.valueOf(entity.getEarnings());
            holder.yingkuiTv.setText(CalneToCommon.number2CnUnitWithDecimal4(yingkui));//计算盈亏
        } catch (Exception e) {
            e.printStackTrace();
            holder.yingkuiTv.setText("0.00");
        }
        CalneToCommon.setStockValueColor(mContext, holder.yingkuiTv, entity.getEarnings());
        holder.curPriceTv.setText(entity.getNow_price());
        holder.costPriceTv.setText(entity.getCost_price());
        try {
            // The quantity must parse as an int; otherwise the text is 0.
            int i = Integer.valueOf(entity.getStock_real());
            holder.stockNumTv.setText(CalneToCommon.number2CnUnit(i));//计算数量
        } catch (Exception e) {
            e.printStackTrace();
            holder.stockNumTv.setText("0");
        }
        // getTime is in seconds and is scaled to milliseconds. The label is always the
        // opening-time one, and the date carries no year.
        holder.stockTime.setText("建仓时间:" + TimeUtil.getTimeToStrNoYear(entity.getTime() * 1000L));

    }

    static
    class ViewHolder {
        @Bind(R.id.stockName_Code)
        TextView stockNameCode;
        @Bind(R.id.stockTime)
        TextView stockTime;
        @Bind(R.id.highLowRateTv)
        TextView highLowRateTv;
        @Bind(R.id.yingkuiTv)
        TextView yingkuiTv;
        @Bind(R.id.curPriceTv)
        TextView curPriceTv;
        @Bind(R.id.costPriceTv)
        TextView costPriceTv;
        @Bind(R.id.stockNumTv)
        TextView stockNumTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
