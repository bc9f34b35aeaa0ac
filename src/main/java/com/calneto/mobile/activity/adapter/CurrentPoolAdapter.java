/*
 * Renders stock positions as list rows. getView inflates a row when needed, binds a new ViewHolder
 * through ButterKnife, and calls bindDate to write the names, prices, quantities, earnings, ratio
 * and a labelled time. Two flags set from outside choose the coloring: setting colors eight fields
 * by the sign of earnings, and otherwise flag picks between CalneToCommon's two coloring helpers
 * for earnings and ratio. Four widgets per row open StockDetailActivity for that row's stock code.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.StockDetailActivity;
import com.calneto.mobile.model.StockInPool;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.TextViewUtils;
import com.calneto.mobile.utils.TimeUtil;

public class CurrentPoolAdapter extends CalneToBaseAdapter<StockInPool.StockEntity> {

    /**
     * When true, bindDate colors rows through setTextColor by earnings sign, and flag is ignored.
     */
    private boolean setting = false;
    /**
     * Read only when setting is false; true selects setStockValueColor2, false selects
     * setStockValueColor.
     */
    private boolean flag = false;

    public CurrentPoolAdapter(Context mContext) {
        super(mContext);
    }

    public void setRedRaiseGreenDown(boolean setting) {
        this.setting = setting;
    }

    public void setRedRaiseBlueDown(boolean flag) {
        this.flag = flag;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        super.getView(position, convertView, parent);
        if (convertView == null) {
            // Inflated with a null root, so the row's root layout params are not resolved against
            // the list.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.currentpoollist_item, null);
        }
        // A new ViewHolder is built on every call, even for recycled rows, so the ButterKnife
        // lookups run again each time.
        ViewHolder viewHolder = new ViewHolder(convertView);
        final StockInPool.StockEntity entity = getItem(position);
        bindDate(viewHolder, entity);
        // All four click targets start the same detail screen with the stock code under the key
        // code; each bind replaces the listeners so they follow the current entity.
        viewHolder.stockName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, StockDetailActivity.class).putExtra("code", entity.getStock_code()));
            }
        });
        viewHolder.stockCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, StockDetailActivity.class).putExtra("code", entity.getStock_code()));
            }
        });
        viewHolder.lookHqImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, StockDetailActivity.class).putExtra("code", entity.getStock_code()));
            }
        });
        viewHolder.lookHqTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, StockDetailActivity.class).putExtra("code", entity.getStock_code()));
            }
        });


        return convertView;
    }


    private void bindDate(ViewHolder viewHolder, StockInPool.StockEntity entity) {
        viewHolder.stockName.setText(entity.getStock_name());
        viewHolder.stockCode.setText(entity.getMarket_value());

        viewHolder.kStockNum.setText(entity.getStock_available());
        CalneToCommon.setStockValueDecimal3(viewHolder.highLowRateTv, entity.getProfit_loss_ratio(), true);
        // The parse only checks that earnings is a valid float and discards the value; a null or
        // non-numeric value shows 0.00 instead.
        try {
            Float.valueOf(entity.getEarnings()).floatValue();
            viewHolder.yingkuiTv.setText(entity.getEarnings());

        } catch (Exception e) {
            e.printStackTrace();
            viewHolder.yingkuiTv.setText("0.00");
        }
        viewHolder.curPriceTv.setText(entity.getNow_price());
        viewHolder.costPriceTv.setText(entity.getCost_price());
        // Parsing as an integer normalises the quantity, e.g. "007" shows as "7", while a decimal
        // such as "7.5" or non-numeric text shows "0".
        try {
            int num=Integer.valueOf(entity.getStock_real());
            viewHolder.stockNumTv.setText(String.valueOf(num));
        } catch (Exception e) {
            e.printStackTrace();
            viewHolder.stockNumTv.setText("0");
        }
        // The time is in seconds and is scaled to milliseconds; the label comes from getPoolText,
        // e.g. status "3" gives the reduce-position label.
        viewHolder.stockTime.setText(getPoolText(entity.getEntrust_status())+": " + TimeUtil.getTimeToStrNoYearWithSecond(entity.getTime() * 1000L));
        if (setting) {
            // 红涨绿跌
            try {
                // If earnings fails to parse, the eight fields keep whatever colors the recycled
                // row already had.
                setTextColor(Float.parseFloat(entity.getEarnings()), viewHolder);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (flag) {
                CalneToCommon.setStockValueColor2(mContext, viewHolder.yingkuiTv, entity.getEarnings());
                CalneToCommon.setStockValueColor2(mContext, viewHolder.highLowRateTv, entity.getProfit_loss_ratio());
            } else {
                CalneToCommon.setStockValueColor(mContext, viewHolder.yingkuiTv, entity.getEarnings());
                CalneToCommon.setStockValueColor(mContext, viewHolder.highLowRateTv, entity.getProfit_loss_ratio());
            }
        }

    }

    /**
     * Positive values give red_search, negative values give blue_search, and zero gives
     * text_first_title, applied to all eight value fields alike; e.g. -1.5 turns every one of them
     * blue_search.
     */
    private void setTextColor(float data, ViewHolder viewHolder) {
        int textColor;
        if (data > 0) { // 涨
            textColor = mContext.getResources().getColor(R.color.red_search);
        } else if (data < 0) { // 跌
            textColor = mContext.getResources().getColor(R.color.blue_search);
        } else {
            textColor = mContext.getResources().getColor(R.color.text_first_title);
        }

        TextViewUtils.setViewColor(new TextView[]{viewHolder.stockName, viewHolder.stockCode, viewHolder.stockNumTv,
                viewHolder.kStockNum, viewHolder.costPriceTv, viewHolder.curPriceTv, viewHolder.yingkuiTv, viewHolder.highLowRateTv}, textColor);

    }

    /**
     * Maps the entrust status to a time label: 1 means open, 2 add, 3 reduce and 4 clear position;
     * unparsable or other values fall back to the same label as 1.
     */
    private String getPoolText(String entrustStatus) {
        String text;
        int i = 0;
        try {
            i = Integer.parseInt(entrustStatus);
        } catch (Exception e) {
        }
        switch (i) {
            case 1:
                text = "建仓时间";
                break;
            case 2:
                text = "加仓时间";
                break;
            case 3:
                text = "减仓时间";
                break;
            case 4:
                text = "清仓时间";
                break;
            default:
                text = "建仓时间";
                break;
        }
        return text;
    }

    class ViewHolder {
        @Bind(R.id.stockName)
        TextView stockName;
        @Bind(R.id.stockCode)
        TextView stockCode;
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
        @Bind(R.id.lookHqImg)
        ImageView lookHqImg;
        @Bind(R.id.lookHqTv)
        TextView lookHqTv;
        @Bind(R.id.kStockNum)
        TextView kStockNum;

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
