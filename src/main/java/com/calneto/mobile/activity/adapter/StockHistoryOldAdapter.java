/*
 * Fills trade history rows that all use one layout. getView inflates or reuses a row, then
 * bindDate writes the date, name, code, price, amount, time, action and reason. Rows are grouped
 * by comparing each item's create date with the previous item in datas and hiding the date when it
 * repeats. textColor and intToString map the same handle codes, 0 buy and 1 sell, to the action
 * label and the reason prefix.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.StockDetailActivity;
import com.calneto.mobile.model.StockHistory;
import com.calneto.mobile.utils.SpannableStringUtils;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.utils.TimeUtil;

/**
 * 原来的调仓历史adapter
 */
public class StockHistoryOldAdapter extends CalneToBaseAdapter<StockHistory.History> {


    public StockHistoryOldAdapter(Context context) {
        super(context);
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        super.getView(position, convertView, parent);
        ViewHolder viewHolder;

            if (convertView == null) {
                // With a null parent, the root's layout attributes from the XML are not applied.
                // The holder is stored as the tag so recycled rows skip the view lookups.
                convertView = LayoutInflater.from(mContext).inflate(R.layout.stockhistorylist_item_old, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            final StockHistory.History data = getItem(position);
            bindDate(viewHolder, data,position);




        return convertView;
    }

    private long Time;

    private void bindDate(ViewHolder viewHolder, final StockHistory.History data,int position) {
        // The date comes from create_time in seconds, while the row's time below comes from
        // finish_time. Empty or non-numeric values leave the date blank.
        if (!StringUtil.isEmpty(data.getCreate_time())) {
            try {
                long time = Long.parseLong(data.getCreate_time());
                viewHolder.timeTv.setText(TimeUtil.getTimeStr(time * 1000, "yyyy-MM-dd"));

            } catch (Exception e) {
                viewHolder.timeTv.setText("");
            }
        } else {
            viewHolder.timeTv.setText("");
        }
        viewHolder.stockNameTv.setText(data.getStock_name());

        // Shows stock_scode in parentheses, while both click listeners pass stock_code to the
        // detail screen.
        viewHolder.stockCodeTv.setText("(" + data.getStock_scode() + ")");
        viewHolder.tradePriceTv.setText(data.getFinish_price());
        viewHolder.tradeNumTv.setText(data.getFinish_amount());
        viewHolder.stockNameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, StockDetailActivity.class)
                        .putExtra("code", data.getStock_code()));
            }
        });

        viewHolder.stockCodeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, StockDetailActivity.class)
                        .putExtra("code", data.getStock_code()));
            }
        });

        // Shows only hours and minutes; the date line carries the day.
        if (!StringUtil.isEmpty(data.getFinish_time())) {
            try {
                long time = Long.parseLong(data.getFinish_time());
                viewHolder.tradeTimeTv.setText(TimeUtil.getTimeStr(time * 1000, "HH:mm"));

            } catch (Exception e) {
                viewHolder.tradeTimeTv.setText("");
            }
        } else {
            viewHolder.tradeTimeTv.setText("");
        }
        textColor(viewHolder.stateTv, data.getHandle());
        // The prefix is the action word from intToString plus 理由:, followed by the reason in the
        // secondary title color.
        if(!StringUtil.isEmpty(data.getReason())){
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(intToString(data.getHandle())+"理由:");
            spannableStringBuilder.append(SpannableStringUtils.setTextColor(data.getReason(),mContext.getResources().getColor(R.color.text_second_title)));
            viewHolder.reasonTv.setText(spannableStringBuilder);
        }else {
            viewHolder.reasonTv.setText("无");
        }
        // Worked example: rows 2 and 3 created on the same day give equal current and next, so row
        // 3 hides its date. Row 0 is compared against "0", which never equals a formatted date, so
        // its date always shows.
        long nextTiime;
        long currenttime;
        String next  = "";
        String current = "";
        try {
            currenttime = Long.parseLong(datas.get(position).getCreate_time());
            current = TimeUtil.getTimeStr(currenttime * 1000, "yyyy-MM-dd");
        }catch (Exception e){

        }
        if(position>0){
            try {
                nextTiime = Long.parseLong(datas.get(position - 1).getCreate_time());
                next = TimeUtil.getTimeStr(nextTiime * 1000, "yyyy-MM-dd");
            }catch (Exception e){

            }
        }else {
            next = "0";
        }


        // 与上一条同一天时隐藏日期
        if(!TextUtils.isEmpty(current) && !TextUtils.isEmpty(next)){
            if(current.equals(next)){
                viewHolder.timeTv.setVisibility(View.GONE);
            }else {
                viewHolder.timeTv.setVisibility(View.VISIBLE);
            }

        }else {
            // An unparsable create time on either row leaves its string empty, so the date stays
            // visible. Both branches set visibility explicitly, so a recycled row never keeps the
            // old state.
            viewHolder.timeTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the action label from handle: 1 is sell, 0 is buy, and anything else is blank in the
     * title color.
     */
    private void textColor(TextView textView, int state) {
        if (state == 1) {
            textView.setTextColor(mContext.getResources().getColor(R.color.boll_low));
            textView.setText("卖出");
        } else if (state == 0) {
            textView.setTextColor(mContext.getResources().getColor(R.color.red_light_text));
            textView.setText("买入");

        } else {
            textView.setTextColor(mContext.getResources().getColor(R.color.text_first_title));
            textView.setText("");
        }

    }

    /**
     * Uses the same codes as textColor. Other values give an empty prefix, so the reason reads 理由:
     * alone.
     */
    private String intToString(int state){
        if (state == 1) {
            return "卖出";
        } else if (state == 0) {
            return "买入";
        } else {
            return "";
        }
    }

    /**
     * Static, so it holds no reference to the adapter. The constructor binds all nine fields and
     * fails if the row lacks any of their ids.
     */
    static class ViewHolder {
        @Bind(R.id.timeTv)
        TextView timeTv;
        @Bind(R.id.stockNameTv)
        TextView stockNameTv;
        @Bind(R.id.stockCodeTv)
        TextView stockCodeTv;
        @Bind(R.id.tradePriceTv)
        TextView tradePriceTv;
        @Bind(R.id.tradeNumTv)
        TextView tradeNumTv;
        @Bind(R.id.tradeTimeTv)
        TextView tradeTimeTv;
        @Bind(R.id.stateTv)
        TextView stateTv;
        @Bind(R.id.reasonTv)
        TextView reasonTv;
        @Bind(R.id.TodayLine)
        View TodayLine;

        ViewHolder(View convertView) {
            ButterKnife.bind(this, convertView);
        }
    }

}
