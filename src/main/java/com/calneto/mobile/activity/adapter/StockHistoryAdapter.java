/*
 * Lists trade history entries on top of CalneToBaseAdapter, which supplies datas, mContext and
 * getItem. With sortByTime off, every row uses one layout and shows month, day and time. With it
 * on, the first row and each row whose finish date differs from the row above it use a header
 * layout with the date, and every row shows only HH:mm:ss. getItemViewType decides the layout,
 * getView inflates or reuses the matching holder, bindDate fills the shared fields, and textColor
 * turns the handle code into a label and colours.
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
import com.calneto.mobile.model.StockHistory;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.utils.TimeUtil;

public class StockHistoryAdapter extends CalneToBaseAdapter<StockHistory.History> {
    /**
     * Read by getItemViewType and bindDate on every getView, so it changes both the grouping and
     * the time format.
     */
    private boolean sortByTime = false;

    public StockHistoryAdapter(Context context) {
        super(context);

    }

    //是否是按時間排序,
    public void sortByTime(boolean sortByTime) {
        // Only stores the flag. Rows already on screen keep their old layout and time format until
        // getView runs for them again.
        this.sortByTime = sortByTime;
    }

    //不按時間排序,所有itemType全部返回為0
    @Override
    public int getItemViewType(int position) {

        // Without time sorting, every row is type 0 and no headers appear.
        if (!this.sortByTime)
            return 0;

        if (datas.size() < 1) {
            return 0;
        }
        // Position 0 is always a header. Because it returns here, position - 1 below is at least
        // 0.
        if (position == 0)
            return 1;
        else {
            StockHistory.History history = getItem(position);
            // A row is a header when its day string differs from the previous row's. For example,
            // two neighbouring rows that are 3600 seconds apart on the same calendar day give
            // equal strings, so the second is type 0. Two unparsable times both give "" and also
            // compare equal.
            StockHistory.History historyPrev = getItem(position - 1 < 0 ? (position) : (position - 1));
            String time = finishTiime(history.getFinish_time());
            String prevTime = finishTiime(historyPrev.getFinish_time());
            if (!time.equals(prevTime)) {
                return 1;
            }

        }
        return 0;
    }

    /**
     * Converts a finish time in seconds to a yyyy-MM-dd string, which serves as the grouping key.
     * Parse failures return "" instead of throwing.
     */
    private String finishTiime(String time) {
        try {
            // The stored value is in seconds, so it is multiplied by 1000 to get the milliseconds
            // that getTimeStr receives.
            long timestamp = Long.parseLong(time) * 1000;
            return TimeUtil.getTimeStr(timestamp, "yyyy-MM-dd");
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        super.getView(i, view, viewGroup);
        // getViewTypeCount returns 2, so ListView only passes back a recycled view of the same
        // type. That keeps the tag cast in each branch matching the holder class.
        int itemTy = getItemViewType(i);
        ViewHolder holder;
        final StockHistory.History history = getItem(i);
        if (itemTy == 0) {
            if (view == null) {
                view = LayoutInflater.from(mContext).inflate(R.layout.stockhistorylist_item, viewGroup, false);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            bindDate(holder, history);
        } else {
            if (view == null) {
                view = LayoutInflater.from(mContext).inflate(R.layout.stockhistorylist_group_item, viewGroup, false);
                // The ViewHolderWithTime constructor binds through the base class and then through
                // its own binder, which binds the shared fields again before adding historyTime.
                holder = new ViewHolderWithTime(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolderWithTime) view.getTag();
            }
            bindDate(holder, history);

            //组头显示时间
            try {

                // The header date uses the same seconds-times-1000 and yyyy-MM-dd format as
                // finishTiime, so the header text matches the key that made the row a header.
                long time = Long.parseLong(history.getFinish_time());
                ((ViewHolderWithTime) holder).historyTime.setText(TimeUtil.getTimeStr(time * 1000, "yyyy-MM-dd"));
            } catch (Exception ex) {
                ((ViewHolderWithTime) holder).tradeTimeTv.setText("");
            }

        }
        return view;
    }

    /**
     * Fills the fields common to both layouts. It is called with either holder type.
     */
    private void bindDate(ViewHolder holder, final StockHistory.History history) {

        holder.stockNameTv.setText(history.getStock_name());
        holder.tradePriceTv.setText(history.getFinish_price());
        holder.tradeNumTv.setText(history.getFinish_amount());
        // A new listener on each bind captures this row's history, so recycled rows open the right
        // stock. Codes containing "*" are ignored, and any other code opens StockDetailActivity
        // with the extra "code".
        holder.stockNameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(history.getStock_code().contains("*"))
                {
                    return;
                }
                mContext.startActivity(new Intent(mContext, StockDetailActivity.class).putExtra("code", history.getStock_code()));
            }
        });
        // When sorted by time, only HH:mm:ss is shown because the header carries the date.
        // Otherwise getTimeToStrNoYearWithSecond formats the full stamp. An empty or unparsable
        // time clears the text, so a recycled row shows no stale time.
        if (!StringUtil.isEmpty(history.getFinish_time())) {
            try {
                long time = Long.parseLong(history.getFinish_time());
                if (this.sortByTime) {
                    holder.tradeTimeTv.setText(TimeUtil.getTimeStr(time * 1000, "HH:mm:ss"));
                } else {
                    holder.tradeTimeTv.setText(TimeUtil.getTimeToStrNoYearWithSecond(time * 1000));
                }
            } catch (Exception ex) {
                holder.tradeTimeTv.setText("");
            }
        } else {
            holder.tradeTimeTv.setText("");
        }
        textColor(holder.stateTv,holder.stateTag, history.getHandle());
        holder.finishMoney.setText(history.getFinish_money());
    }

    /**
     * handle 1 gives a blue "卖出" label and a "卖" tag. 0 gives red "买入" and "买". 2 gives "派息" and
     * "派", and 3 gives "送股" and "送", both red. Any other value empties the label and resets the
     * colours to text_first_title.
     */
    private void textColor(TextView view,TextView stateTagView, int handle) {
            if (handle == 1) {
                view.setTextColor(mContext.getResources().getColor(R.color._2984e1));
                view.setText("卖出");
                stateTagView.setText("卖");
                stateTagView.setTextColor(mContext.getResources().getColor(R.color._2984e1));
                stateTagView.setBackgroundResource(R.drawable.stock_history_buy_state_blue_bg);
            } else if (handle == 0) {
                view.setTextColor(mContext.getResources().getColor(R.color.red_light_text));
                view.setText("买入");
                stateTagView.setText("买");
                stateTagView.setTextColor(mContext.getResources().getColor(R.color.red_search));
                stateTagView.setBackgroundResource(R.drawable.stock_history_buy_state_red_bg);
            }else if(handle==2){
                view.setTextColor(mContext.getResources().getColor(R.color.red_light_text));
                view.setText("派息");
                stateTagView.setText("派");
                stateTagView.setTextColor(mContext.getResources().getColor(R.color.red_search));
                stateTagView.setBackgroundResource(R.drawable.stock_history_buy_state_red_bg);
            }
            else if(handle==3){
                view.setTextColor(mContext.getResources().getColor(R.color.red_light_text));
                view.setText("送股");
                stateTagView.setText("送");
                stateTagView.setTextColor(mContext.getResources().getColor(R.color.red_search));
                stateTagView.setBackgroundResource(R.drawable.stock_history_buy_state_red_bg);
            }
            else {
                view.setTextColor(mContext.getResources().getColor(R.color.text_first_title));
                view.setText("");
                stateTagView.setText("送");
                stateTagView.setTextColor(mContext.getResources().getColor(R.color.text_first_title));
            }

    }

    /**
     * Holds the seven views shared by both row layouts, found through
     * StockHistoryAdapter$ViewHolder$$ViewBinder.
     */
    class ViewHolder {
        @Bind(R.id.stockNameTv)
        TextView stockNameTv;
        @Bind(R.id.tradePriceTv)
        TextView tradePriceTv;
        @Bind(R.id.tradeNumTv)
        TextView tradeNumTv;
        @Bind(R.id.tradeTimeTv)
        TextView tradeTimeTv;
        @Bind(R.id.stateTv)
        TextView stateTv;
        @Bind(R.id.stateTag)
        TextView stateTag;
        @Bind(R.id.finishMoney)
        TextView finishMoney;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Header-row holder that adds the date view on top of the shared fields.
     */
    class ViewHolderWithTime extends ViewHolder {
        @Bind(R.id.historyTime)
        TextView historyTime;

        ViewHolderWithTime(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    @Override
    public int getViewTypeCount() {
        // Must match the two types getItemViewType returns, 0 and 1. ListView expects every type
        // to be below this count and keeps a separate recycle pool for each type.
        return 2;
    }
}
