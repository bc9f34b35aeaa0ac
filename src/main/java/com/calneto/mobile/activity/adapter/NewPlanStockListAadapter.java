/*
 * Fills a list of plan stock rows, each an item_plan_detail layout showing one PlanDetailListBean.
 * getView inflates a row once, keeps its ViewHolder in the view's tag and reuses it for recycled
 * views, then calls bindData, whose exceptions are printed and swallowed so the row is still
 * returned. bindData reads the bean at the position from the inherited datas list and writes
 * names, prices and rates into the holder's views. It colours and signs the rate fields through
 * CalneToCommon, picks firework images by max rate, and makes the row open StockDetailActivity
 * when tapped.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.StockDetailActivity;
import com.calneto.mobile.model.PlanDetailListBean;
import com.calneto.mobile.utils.CalneToCommon;

public class NewPlanStockListAadapter extends CalneToBaseAdapter<PlanDetailListBean> {

    public NewPlanStockListAadapter(Context mContext, IOnClickLisetner<PlanDetailListBean> lisetner) {
        super(mContext, lisetner);
    }



    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated without a parent, so the item root's layout params are not resolved against
            // the list.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_plan_detail, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        try {
            bindData(holder, position);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return convertView;
    }


     void bindData(ViewHolder holder, int position) {
        // Returns with the holder's views unchanged when there is no list or the entry at this
        // position is null.
        if (datas == null) return;
        final PlanDetailListBean bean = datas.get(position);
        if (bean == null) return;
        holder.stock.setText(bean.getStock_name() + " " + bean.getStock_scode());
        holder.planRate.setText(bean.getPlan_rate() + "%");
        CalneToCommon.setStockValueColor(mContext, holder.maxRate, bean.getMax_rate());
        CalneToCommon.setStockValueColor(mContext, holder.rate, bean.getMax_price());
        CalneToCommon.setStockValueColor(mContext, holder.nowPrice, bean.getDay_rate());
        CalneToCommon.setStockValueSymbol(holder.maxRate, bean.getMax_rate(), true);
        CalneToCommon.setStockValueSymbol(holder.rate, bean.getMax_price(), false);
        CalneToCommon.setStockValueSymbol(holder.nowPrice, bean.getNow_price(), false);
        // Concatenating with an empty string makes the argument a String, so the text overload of
        // setText is used and not one taking a number.
        holder.fisrtBuyPrice.setText(bean.getAdvice_buy_price() + "");
        holder.fisrtSellPrice.setText(bean.getAdvice_win_price() + "");
        holder.fisrtStopPrice.setText(bean.getAdvice_lose_price() + "");
        holder.introduction.setText(bean.getIntro());
        // The fireworks depend only on max rate: empty or null text hides both views, otherwise
        // the value is parsed and bucketed. For example 8 hides them, 12.5 gives the small pair,
        // 18 the middle pair and 25 the big pair, and the boundaries 10, 15 and 20 fall into the
        // lower bucket.
        if (!TextUtils.isEmpty(datas.get(position).getMax_rate())) {
            holder.fireworks_left.setVisibility(View.VISIBLE);
            holder.fireworks_right.setVisibility(View.VISIBLE);
            // Text that is not a number makes parseFloat throw and lands in the catch, which hides
            // both views instead of failing the row.
            try {
                float f = Float.parseFloat(datas.get(position).getMax_rate());
                if (f <= 10) {
                    holder.fireworks_left.setVisibility(View.GONE);
                    holder.fireworks_right.setVisibility(View.GONE);
                } else if (f > 10 && f <= 15) {
                    holder.fireworks_left.setVisibility(View.VISIBLE);
                    holder.fireworks_right.setVisibility(View.VISIBLE);
                    holder.fireworks_left.setBackgroundResource(R.mipmap.icon_fireworks_small_left);
                    holder.fireworks_right.setBackgroundResource(R.mipmap.icon_fireworks_small_right);
                } else if (f > 15 && f <= 20) {
                    holder.fireworks_left.setVisibility(View.VISIBLE);
                    holder.fireworks_right.setVisibility(View.VISIBLE);
                    holder.fireworks_left.setBackgroundResource(R.mipmap.icon_fireworks_middle_left);
                    holder.fireworks_right.setBackgroundResource(R.mipmap.icon_fireworks_middle_right);
                } else if (f > 20) {
                    holder.fireworks_left.setVisibility(View.VISIBLE);
                    holder.fireworks_right.setVisibility(View.VISIBLE);
                    holder.fireworks_left.setBackgroundResource(R.mipmap.icon_fireworks_big_left);
                    holder.fireworks_right.setBackgroundResource(R.mipmap.icon_fireworks_big_right);
                }
            } catch (Exception e) {
                holder.fireworks_left.setVisibility(View.GONE);
                holder.fireworks_right.setVisibility(View.GONE);
                e.printStackTrace();
            }
        } else {
            holder.fireworks_left.setVisibility(View.GONE);
            holder.fireworks_right.setVisibility(View.GONE);
        }
        // The listener is set again on every bind, so a recycled row always opens the stock of the
        // bean it currently shows. The Intent carries getStock_code under the extra key code.
        holder.layout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, StockDetailActivity.class).putExtra("code", bean.getStock_code()));
            }
        });
    }

    /**
     * Holds the views of one row, filled by ButterKnife.bind in the constructor. It is created
     * once per inflated view and reused through the view tag.
     */
    static class ViewHolder {
        @Bind(R.id.stock)
        TextView stock;
        @Bind(R.id.layout2)
        RelativeLayout layout2;
        @Bind(R.id.plan_rate)
        TextView planRate;
        @Bind(R.id.max_rate)
        TextView maxRate;
        @Bind(R.id.rate)
        TextView rate;
        @Bind(R.id.now_price)
        TextView nowPrice;
        @Bind(R.id.fisrt_buy_price)
        TextView fisrtBuyPrice;//买入
        @Bind(R.id.second_buy_price)
        TextView secondBuyPrice;
        @Bind(R.id.fisrt_sell_price)
        TextView fisrtSellPrice;//卖出
        @Bind(R.id.second_sell_price)
        TextView secondSellPrice;
        @Bind(R.id.fisrt_stop_price)
        TextView fisrtStopPrice;//止损
        @Bind(R.id.second_stop_price)
        TextView secondStopPrice;
        @Bind(R.id.introduction)
        TextView introduction;
        @Bind(R.id.stock_icon)
        TextView icon;
        @Bind(R.id.fireworks_left)
        View fireworks_left;
        @Bind(R.id.fireworks_right)
        View fireworks_right;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
