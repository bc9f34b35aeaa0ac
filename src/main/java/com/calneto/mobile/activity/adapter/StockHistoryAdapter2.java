/*
 * Fills a list of trade history items, choosing one of three row layouts for each item.
 * getItemViewType picks the layout from these inputs: the sortByTime flag, the item's finish date,
 * the previous item's finish date, today's date and the item's history-tag flag. getView then
 * inflates or reuses the row for that type and fills it through bindDate, which sets the action
 * tag through textColor. A DataListner given to setDataListner is notified when a row dated today
 * is typed. sortByTime changes both the view types and the time format, so it must be set before
 * rows are built.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.StockDetailActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.StockHistory;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.utils.TimeUtil;

/**
 * 调仓历史adapter
 */
public class StockHistoryAdapter2 extends CalneToBaseAdapter<StockHistory.History> {

    /**
     * Optional. getItemViewType checks it for null before calling todayHasData.
     */
    private DataListner dataListner;
    /**
     * When false, every row is type 0 and shows month, day and time. When true, rows sit under
     * date headers and show only HH:mm:ss.
     */
    private boolean sortByTime=false;

    public StockHistoryAdapter2(Context context) {
        super(context);
    }

    public void setDataListner(DataListner dataListner) {
        this.dataListner = dataListner;
    }

    /**
     * 是否按时间排序显示
     * @param sortByTime
     */
    public void sortByTime(boolean sortByTime)
    {
        // Only stores the flag. Rows built earlier keep their old type and time format until the
        // list rebuilds them.
        this.sortByTime=sortByTime;
    }

    /**
     * Returns 0 for a plain row, 1 for a row with a date header, and 2 for the history-tag layout;
     * the result must stay below getViewTypeCount. Example with sortByTime on and no item dated
     * today: items at positions 3 and 4 on the same day give position 4 type 0, and an item at
     * position 5 on the next day gets type 1.
     */
    @Override
    public int getItemViewType(int position) {
        if(!sortByTime)
        {
            return 0;
        }
        // Guards the getItem calls below against an empty list.
        if(datas.size()<1)
        {
            return 0;
        }
        int result = 0;
        StockHistory.History currenttem = getItem(position);
        int forwardPosition = position - 1;
        // Position 0 is compared with itself, so its dates always match. Unless it is dated today
        // or carries the history tag, it gets type 0 and no date header.
        if (forwardPosition < 0) forwardPosition = position;
        StockHistory.History forworditem = getItem(forwardPosition);
        // Both become yyyy-MM-dd strings. An unparsable finish time becomes an empty string, so
        // two such items count as the same day.
        String currenttime = finishTiime(currenttem.getFinish_time());
        String ForwardTime = finishTiime(forworditem.getFinish_time());
        // BaseApplication.time is formatted without the ×1000 applied to finish times, so it is
        // treated as milliseconds while finish times are seconds.
        String TodayTime =finishTiime(BaseApplication.time);
        // Fires on every call for a row dated today. The list calls this method for each row it
        // builds, so the listener can be invoked many times.
        if(currenttime.equals(TodayTime)&&dataListner!=null){
            dataListner.todayHasData();
        }
        // Rows dated today skip the history-tag and previous-day checks. Only position 0 gets a
        // date header; every other row dated today is plain.
        if(currenttime.equals(TodayTime)){
            if(position==0)
            {
                return 1;
            }else {
                return 0;
            }
        }
        // Checked before the day comparison, so a tagged row gets the type 2 layout even when it
        // starts a new day.
        if(currenttem.isShowHistoryTag())
        {
            return 2;
        }
        if (currenttime.equals(ForwardTime)) {
            result = 0;
        } else {
            result = 1;
        }
        return result;
    }
    /**
     * Takes seconds as a string and multiplies by 1000 for TimeUtil. Returns an empty string when
     * parsing or formatting throws.
     */
    private String finishTiime(String time) {
        String time_str = "";
        try {
            Long code_time = Long.parseLong(time);
            time_str = TimeUtil.getTimeStr(code_time * 1000, "yyyy-MM-dd");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time_str;
    }

    /**
     * Overload for a value already in milliseconds, with the same empty-string fallback.
     */
    private String finishTiime(long time) {
        String time_str = "";
        try {
            time_str = TimeUtil.getTimeStr(time, "yyyy-MM-dd");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time_str;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        super.getView(position, convertView, parent);
        // The list only passes back a recycled convertView of the same type. That is why each
        // getTag cast below matches the holder class stored for that layout.
        int type = getItemViewType(position);
        final StockHistory.History data = getItem(position);
        if (type == 0) {
            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.stockhistorylist_item2, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            bindDate(viewHolder, data);

        }else if(type==1){
            // Type 1 uses a group layout with a date header, and type 2 below uses a second group
            // layout. Both keep a ViewHolderWithTime, so both layouts need historyTime.
            ViewHolderWithTime viewHolderWithTime;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.stockhistorylist_group_item2, parent, false);
                viewHolderWithTime = new ViewHolderWithTime(convertView);
                convertView.setTag(viewHolderWithTime);
            } else {
                viewHolderWithTime = (ViewHolderWithTime) convertView.getTag();
            }
            bindDate(viewHolderWithTime, data);
            // The header shows the item's own finish date. A non-numeric finish time blanks it
            // instead of throwing.
            try {
                long time = Long.parseLong(data.getFinish_time());
                viewHolderWithTime.historyTime.setText(TimeUtil.getTimeStr(time * 1000, "yyyy-MM-dd"));
            } catch (Exception e) {
                viewHolderWithTime.historyTime.setText("");
            }
        }else if(type==2)
        {
            // Filled the same way as type 1; only the inflated layout differs.
            ViewHolderWithTime viewHolderWithTime;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.stockhistorylist_group_item3, parent, false);
                viewHolderWithTime = new ViewHolderWithTime(convertView);
                convertView.setTag(viewHolderWithTime);
            } else {
                viewHolderWithTime = (ViewHolderWithTime) convertView.getTag();
            }
            bindDate(viewHolderWithTime, data);
            try {
                long time = Long.parseLong(data.getFinish_time());
                viewHolderWithTime.historyTime.setText(TimeUtil.getTimeStr(time * 1000, "yyyy-MM-dd"));
            } catch (Exception e) {
                viewHolderWithTime.historyTime.setText("");
            }
        }
        return convertView;
    }

    /**
     * Shared by all three types, since ViewHolderWithTime inherits these fields. The name click
     * listener is replaced on each call, so a recycled row never keeps the previous item's
     * listener.
     */
    private void bindDate(final ViewHolder viewHolder, final StockHistory.History data) {
        viewHolder.stockNameTv.setText(data.getStock_name());

        viewHolder.stockCodeTv.setText(data.getStock_code());
        viewHolder.tradePriceTv.setText(data.getFinish_price());
        viewHolder.tradeNumTv.setText(data.getFinish_amount());
        viewHolder.tradeMoney.setText(data.getFinish_money());
        viewHolder.stockNameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Codes containing an asterisk do not open the detail screen.
                if(data.getStock_code().contains("*"))
                {
                    return;
                }
                mContext.startActivity(new Intent(mContext, StockDetailActivity.class)
                        .putExtra("code", data.getStock_code()));
            }
        });

        // The finish time is in seconds and is multiplied by 1000 before formatting. An empty or
        // non-numeric value clears the text, so a recycled row does not show the old time.
        if (!StringUtil.isEmpty(data.getFinish_time())) {
            try {
                long time = Long.parseLong(data.getFinish_time());
                // In grouped mode the header carries the date, so the row shows only the time of
                // day.
                if(sortByTime)
                {
                    viewHolder.tradeTimeTv.setText(TimeUtil.getTimeStr(time * 1000, "HH:mm:ss"));
                }else {
                    viewHolder.tradeTimeTv.setText(TimeUtil.getTimeToStrNoYearWithSecond(time * 1000));
                }

            } catch (Exception e) {
                viewHolder.tradeTimeTv.setText("");
            }
        } else {
            viewHolder.tradeTimeTv.setText("");
        }

        textColor(viewHolder.stateTag, data.getHandle());
    }

    // 操作类型：0 买，1 卖，2 派，3 及其他 显示 送
    private void textColor(TextView stateTag, int state) {
        // Handles 0, 2 and 3 give red text on the red background, and handle 1 gives blue text on
        // the blue background. Any other value shows 送 in the title color and leaves the
        // background unchanged, so a recycled tag keeps the previous row's background.
        if (state == 1) {
            stateTag.setText("卖");
            stateTag.setTextColor(mContext.getResources().getColor(R.color._2984e1));
            stateTag.setBackgroundResource(R.drawable.stock_history_buy_state_blue_bg);
        } else if (state == 0) {
            stateTag.setText("买");
            stateTag.setTextColor(mContext.getResources().getColor(R.color.red_search));
            stateTag.setBackgroundResource(R.drawable.stock_history_buy_state_red_bg);
        }else if(state==2){
            stateTag.setText("派");
            stateTag.setTextColor(mContext.getResources().getColor(R.color.red_search));
            stateTag.setBackgroundResource(R.drawable.stock_history_buy_state_red_bg);
        }else if(state==3){
            stateTag.setText("送");
            stateTag.setTextColor(mContext.getResources().getColor(R.color.red_search));
            stateTag.setBackgroundResource(R.drawable.stock_history_buy_state_red_bg);
        } else {
            stateTag.setText("送");
            stateTag.setTextColor(mContext.getResources().getColor(R.color.text_first_title));
        }
    }

    /**
     * Wider variant driven by the same handle codes. It also colors an action label with an up or
     * down arrow, colors two percentage labels, and sets an arrow image, then writes the two
     * rates. For handles outside 0 to 3 it clears the action text, leaves the compound drawable
     * untouched and removes the image.
     */
    private void textColor(TextView actionTv, TextView stateTag,TextView tv_percent1,TextView tv_percent2,ImageView im1,int handle, String baijiabiLV, String NUMbaijiabiLV) {
        if (handle == 1) {
            actionTv.setTextColor(mContext.getResources().getColor(R.color._2984e1));
            actionTv.setText("卖出");
            actionTv.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_shouxijiangu_arrow_down), null, null, null);
            stateTag.setText("卖");
            stateTag.setTextColor(mContext.getResources().getColor(R.color._2984e1));
            stateTag.setBackgroundResource(R.drawable.stock_history_buy_state_blue_bg);
            tv_percent1.setBackgroundColor(mContext.getResources().getColor(R.color._2984e1));
            tv_percent2.setBackgroundColor(mContext.getResources().getColor(R.color._2984e1));
            im1.setImageResource(R.mipmap.icon_shouxijiangu_arrow_right);
        } else if (handle == 0) {
            actionTv.setTextColor(mContext.getResources().getColor(R.color.red_light_text));
            actionTv.setText("买入");
            actionTv.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_shouxijiangu_arrow_up), null, null, null);
            stateTag.setText("买");
            stateTag.setTextColor(mContext.getResources().getColor(R.color.red_search));
            stateTag.setBackgroundResource(R.drawable.stock_history_buy_state_red_bg);
            tv_percent1.setBackgroundColor(mContext.getResources().getColor(R.color.red_search));
            tv_percent2.setBackgroundColor(mContext.getResources().getColor(R.color.red_search));
            im1.setImageResource(R.mipmap.icon_shouxijiangu_arrow_right2);
        }else if(handle==2){
            actionTv.setTextColor(mContext.getResources().getColor(R.color.red_light_text));
            actionTv.setText("派息");
            actionTv.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_shouxijiangu_arrow_up), null, null, null);
            stateTag.setText("派");
            stateTag.setTextColor(mContext.getResources().getColor(R.color.red_search));
            stateTag.setBackgroundResource(R.drawable.stock_history_buy_state_red_bg);
            tv_percent1.setBackgroundColor(mContext.getResources().getColor(R.color.red_search));
            tv_percent2.setBackgroundColor(mContext.getResources().getColor(R.color.red_search));
            im1.setImageResource(R.mipmap.icon_shouxijiangu_arrow_right2);
        }else if(handle==3){
            actionTv.setTextColor(mContext.getResources().getColor(R.color.red_light_text));
            actionTv.setText("送股");
            actionTv.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_shouxijiangu_arrow_up), null, null, null);
            stateTag.setText("送");
            stateTag.setTextColor(mContext.getResources().getColor(R.color.red_search));
            stateTag.setBackgroundResource(R.drawable.stock_history_buy_state_red_bg);
            tv_percent1.setBackgroundColor(mContext.getResources().getColor(R.color.red_search));
            tv_percent2.setBackgroundColor(mContext.getResources().getColor(R.color.red_search));
            im1.setImageResource(R.mipmap.icon_shouxijiangu_arrow_right2);
        }else {
            actionTv.setTextColor(mContext.getResources().getColor(R.color.text_first_title));
            actionTv.setText("");
            stateTag.setText("送");
            stateTag.setTextColor(mContext.getResources().getColor(R.color.text_first_title));
            tv_percent1.setBackgroundColor(mContext.getResources().getColor(R.color.text_first_title));
            tv_percent2.setBackgroundColor(mContext.getResources().getColor(R.color.text_first_title));
            im1.setImageDrawable(null);
        }

        // For example, 12.5 becomes 12.5%, and an empty or null rate becomes --.
        if (TextUtils.isEmpty(baijiabiLV)) {
            tv_percent1.setText("--");
        } else {
            tv_percent1.setText(baijiabiLV + "%");
        }
        if (TextUtils.isEmpty(NUMbaijiabiLV)) {
            tv_percent2.setText("--");
        } else {
            tv_percent2.setText(NUMbaijiabiLV + "%");
        }
    }

    /**
     * Returns 0 for an empty string or for a value Float.parseFloat rejects. For example, "3.2"
     * gives 3.2 and "abc" gives 0.
     */
    private float safeFloat(String data){
        float value = 0;
        if(TextUtils.isEmpty(data)){

        }else {
            try {
                value = Float.parseFloat(data);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return value;
    }

    /**
     * Implemented by screens that need to know a row dated today exists; getItemViewType decides
     * when it fires.
     */
    public interface DataListner{
        void todayHasData();
    }

    /**
     * Must cover the values 0 to 2 that getItemViewType returns, or the list rejects the type.
     */
    @Override
    public int getViewTypeCount() {
        return 3;
    }

    /**
     * Holder for both group layouts. Binding here runs the subclass binder, which fills the
     * inherited fields first and then historyTime.
     */
    class ViewHolderWithTime extends ViewHolder {
        @Bind(R.id.historyTime)
        TextView historyTime;

        ViewHolderWithTime(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
        }
    }

    /**
     * Holder for the plain row, stored as the row's tag. The constructor fills the seven fields
     * and fails if the layout lacks any of their ids.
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
        @Bind(R.id.stateTag)
        TextView stateTag;
        @Bind(R.id.tradeMoney)
        TextView tradeMoney;
        @Bind(R.id.stockCodeTv)
        TextView stockCodeTv;

        ViewHolder(View convertView) {
            ButterKnife.bind(this, convertView);
        }
    }
}
