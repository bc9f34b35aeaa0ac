/*
 * Draws each DataSeriesDetail.Bean as a history row. viewType picks which of two row layouts is
 * inflated and what handleTip shows. getView inflates the row or reuses it with its ViewHolder and
 * fills handleTip. dataSeriesDetail then sets the action tag from the handle code, plus the
 * release date and the recommended price.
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
import com.calneto.mobile.model.DataSeriesDetail;
import com.calneto.mobile.utils.TimeUtil;

public class DataSeriesDetailHistoryAdapter extends CalneToBaseAdapter<DataSeriesDetail.Bean> {

    /**
     * Starts at 1, so rows use layout1 and the ratio text until setViewType(0) is called.
     */
    private int viewType = 1;

    public DataSeriesDetailHistoryAdapter(Context context, final IOnClickLisetner<DataSeriesDetail.Bean> lisetner) {
        super(context, lisetner);
    }

    /**
     * Does not notify the list, so only rows drawn later follow the new type.
     */
    public void setViewType(int type) {
        viewType = type;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        super.getView(position, convertView, parent);
        DataSeriesDetail.Bean bean = getItem(position);
        ViewHolder viewHolder;

        // Only 0 selects layout2. Any other value, negative ones included, selects layout1.
        if (viewType != 0) {
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.data_series_detail_history_adapter_layout1, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // For example, a position_ratio of "3" shows "调仓比例：3成".
            viewHolder.handleTip.setText("调仓比例：" + bean.getPosition_ratio() + "成");
        } else {
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.data_series_detail_history_adapter_layout2, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // In layout2 the tip shows the bean's free text as it is.
            viewHolder.handleTip.setText(bean.getText());
        }


        dataSeriesDetail(bean, viewHolder);
        return convertView;
    }

    private void dataSeriesDetail(final DataSeriesDetail.Bean bean, ViewHolder viewHolder) {

        // Stays 0 when handle does not parse, and 0 gives the "--" tag.
        int status = 0;
        try {
            status = Integer.parseInt(bean.getHandle());
        } catch (Exception e) {

        }

        // Handles 1 and 2 get red tags, 3 gets a blue tag, and 4 and 5 share the same blue tag.
        if (status == 1) {
            //已买入
            viewHolder.stateTag.setText("建");
            viewHolder.stateTag.setTextColor(mContext.getResources().getColor(R.color.red_search));
            viewHolder.stateTag.setBackgroundResource(R.drawable.stock_history_buy_state_red_bg);

        } else if (status == 2) {
            //建议加仓
            viewHolder.stateTag.setText("加");
            viewHolder.stateTag.setTextColor(mContext.getResources().getColor(R.color.red_search));
            viewHolder.stateTag.setBackgroundResource(R.drawable.stock_history_buy_state_red_bg);

        } else if (status == 3) {
            viewHolder.stateTag.setText("减");
            viewHolder.stateTag.setTextColor(mContext.getResources().getColor(R.color._2984e1));
            viewHolder.stateTag.setBackgroundResource(R.drawable.stock_history_buy_state_blue_bg);

        } else if (status == 4 || status == 5) {
            viewHolder.stateTag.setText("清");
            viewHolder.stateTag.setTextColor(mContext.getResources().getColor(R.color._2984e1));
            viewHolder.stateTag.setBackgroundResource(R.drawable.stock_history_buy_state_blue_bg);

        } else {
            viewHolder.stateTag.setText("--");
            viewHolder.stateTag.setTextColor(mContext.getResources().getColor(R.color._222222));
            // The background is cleared so a reused row drops the previous coloured badge.
            viewHolder.stateTag.setBackgroundResource(R.color.transparent);
        }


        // Stays 0 when time is missing or not numeric.
        long time = 0l;
        try {
            time = Long.parseLong(bean.getTime());
        } catch (Exception e) {

        }
        // The time is in seconds and is multiplied by 1000 for TimeUtil. For example, 1500000000
        // becomes 1500000000000.
        viewHolder.handleTime.setText("发布于：" + TimeUtil.getTimeStr(time * 1000, "yyyy-MM-dd"));

        viewHolder.advicePrice.setText("推荐价：" + bean.getProposal_price());

    }

    /**
     * Holds the four views of one row and is stored as the row's tag. Both layouts use the same
     * ids, so one holder class fits either.
     */
    class ViewHolder {
        @Bind(R.id.stateTag)
        TextView stateTag;
        @Bind(R.id.handleTip)
        TextView handleTip;
        @Bind(R.id.handleTime)
        TextView handleTime;
        @Bind(R.id.advicePrice)
        TextView advicePrice;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
