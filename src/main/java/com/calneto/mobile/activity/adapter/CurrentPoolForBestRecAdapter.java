/*
 * Fills the rows of a list of current stock-pool positions, one BestRecCurPool.ListEntity per row.
 * getView inflates or reuses a row, keeps its widgets in a ViewHolder stored as the view's tag,
 * then bindDate writes name, code, market value, profit ratio, earnings, prices, share count and a
 * status-labelled time. The two colour switches are read during binding, so a change only shows on
 * rows bound afterwards. Tapping the name, the code or either quote widget opens
 * StockDetailActivity with the row's stock code.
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
import com.calneto.mobile.model.BestRecCurPool;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.TextViewUtils;
import com.calneto.mobile.utils.TimeUtil;

public class CurrentPoolForBestRecAdapter extends CalneToBaseAdapter<BestRecCurPool.ListEntity> {
    /**
     * Colour scheme selectors. setting wins over flag; with neither set, the default CalneToCommon
     * colouring is used.
     */
    private boolean setting = false;
    private boolean flag = false;
    public void setRedRaiseGreenDown(boolean setting){
        this.setting = setting;
    }

    public void setRedRaiseBlueDown(boolean flag){
        this.flag = flag;
    }

    public CurrentPoolForBestRecAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        super.getView(i, convertView, parent);
        ViewHolder holder = null;
        // A new view is inflated against parent but not attached, and its holder is kept as the
        // tag; a recycled view hands back that same holder, so inflation and view lookups happen
        // once per view.
        if (convertView == null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.currentpoollist_for_best_recomend_item,parent,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        final BestRecCurPool.ListEntity entity = getItem(i);

        bindDate(holder,entity);
        // Listeners are set on every call, not only at inflation, because a recycled view must
        // capture the entity of its current position; otherwise a tap would open the stock the
        // view showed before.
        holder.stockName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext,StockDetailActivity.class).putExtra("code",entity.getStock_code()));
            }
        });

        holder.stockCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext,StockDetailActivity.class).putExtra("code",entity.getStock_code()));
            }
        });

        holder.lookHqImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext,StockDetailActivity.class).putExtra("code",entity.getStock_code()));
            }
        });

        holder.lookHqTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext,StockDetailActivity.class).putExtra("code",entity.getStock_code()));
            }
        });

        return  convertView;
    }

    private void bindDate(ViewHolder holder, BestRecCurPool.ListEntity entity) {
        holder.stockName.setText(entity.getStock_name());
        holder.stockCode.setText(entity.getStock_scode());
        holder.stockValue.setText(entity.getMarket_value());
        CalneToCommon.setStockValueSymbol3(holder.highLowRateTv, entity.getProfit_loss_ratio(), true);
        // Any exception from setting the earnings text leaves the cell showing 0.00 instead of
        // breaking the row.
        try {
            holder.yingkuiTv.setText(entity.getEarnings());
        }catch (Exception e){
            e.printStackTrace();
            holder.yingkuiTv.setText("0.00");
        }
        holder.curPriceTv.setText(entity.getNow_price());
        holder.costPriceTv.setText(entity.getCost_price());

        try {
            // When the value is text, it must be a whole number: "100" shows as 100, while "100.5"
            // fails to parse and the cell shows 0.
            int i = Integer.valueOf(entity.getStock_real());
            holder.stockNumTv.setText(String.valueOf(i));
        }catch (Exception e){
            e.printStackTrace();
            holder.stockNumTv.setText("0");
        }

        // The time is multiplied by 1000 to turn seconds into milliseconds before formatting, e.g.
        // 90 becomes 90000; the label before it comes from getPoolText.
        holder.stockTime.setText(getPoolText(entity.getEntrust_status())+ ": "+ TimeUtil.getTimeToStrNoYearWithSecond(entity.getTime() * 1000L));

        // Only this branch colours the whole row, by the sign of earnings parsed as a float; if
        // parsing fails, no colour is applied on this bind. The other branches colour just the
        // earnings and ratio views through CalneToCommon.
        if (setting){
            try {
                setTextColor(Float.parseFloat(entity.getEarnings()),holder);
            }catch (Exception e){
                e.printStackTrace();
            }
        }else if (flag){
            CalneToCommon.setStockValueColor2(mContext,holder.yingkuiTv,entity.getEarnings());
            CalneToCommon.setStockValueColor2(mContext,holder.highLowRateTv,entity.getProfit_loss_ratio());
        }else {
            CalneToCommon.setStockValueColor(mContext,holder.yingkuiTv,entity.getEarnings());
            CalneToCommon.setStockValueColor(mContext,holder.highLowRateTv,entity.getProfit_loss_ratio());
        }
    }

    /**
     * A positive value gives red_search, a negative one blue_search and zero text_first_title, so
     * earnings of -3.5 turn all seven listed views blue; the time, market value and quote label
     * keep their colour.
     */
    private void setTextColor(float rates,ViewHolder holder) {
        int color = 0;
        if (rates > 0) {
            color = mContext.getResources().getColor(R.color.red_search);
        } else if (rates < 0) {
            color = mContext.getResources().getColor(R.color.blue_search);
        } else {
            color = mContext.getResources().getColor(R.color.text_first_title);
        }
        TextViewUtils.setViewColor(new TextView[]{holder.stockName, holder.stockCode,holder.stockNumTv,holder.costPriceTv,
               holder.curPriceTv,holder.yingkuiTv,holder.highLowRateTv},color);
    }

    /**
     * 0 and 1 share one label, while 2, 3 and 4 each have their own. Any other number, or text
     * that does not parse (c stays 0), falls back to the label of 0 and 1.
     */
    private String getPoolText(String entrust_status){
        String title = "";
        int c = 0;

        try {
            c = Integer.parseInt(entrust_status);
        }catch (Exception e){
            // unparsable status falls back to the default label
        }

        switch (c){
            case 0:
            case 1:
                title = "建仓时间";
                break;
            case 2:
                title = "加仓时间";
                break;
            case 3:
                title = "减仓时间";
                break;
            case 4:
                title = "清仓时间";
                break;
            default:
                title = "建仓时间";
                break;
        }

        return title;
    }

    class ViewHolder{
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
        @Bind(R.id.stockValue)
        TextView stockValue;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
