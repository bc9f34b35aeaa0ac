/*
 * Lists up to three StockPoolDetail history entries. Each row shows the entry's title, its total
 * rate as a colored percentage and its plan time with a fixed suffix. Tapping a row opens the pool
 * detail screen for the entry's combine_id. getView reuses the row view but builds a new holder on
 * every call, and rateToString picks the rate's color.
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
import com.calneto.mobile.activity.StockPoolDetailActivityNew1;
import com.calneto.mobile.model.StockPoolDetail;

public class historyAdapter extends CalneToBaseAdapter<StockPoolDetail.historyEntity> {


    public historyAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public int getCount() {
        // This cap gives the same result as the ranking adapter's <= 3: four entries give 3 rows,
        // and one gives 1.
        return datas.size() < 3 ? datas.size() : 3;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        super.getView(position, view, parent);
        final StockPoolDetail.historyEntity entity = getItem(position);
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.stockhistoryitem, null);
        }
        // No holder is kept in the tag, so ButterKnife looks up the three views again on every
        // bind.
        ViewHolder holder = new ViewHolder(view);
        holder.name.setText(entity.getTitle());
        rateToString(holder.rate, entity.getTotal_rate());
        holder.period.setText(entity.getPlan_time() + "交易日");
        // The listener is replaced on each bind so that a reused view opens the entry at its
        // current position.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, StockPoolDetailActivityNew1.class).putExtra("combine_id", entity.getCombine_id()));
            }
        });
        return view;
    }

    /**
     * Chooses the color from the rate's text form: -1.5 gives "-1.5%" in green, 2.0 gives "2.0%"
     * in red_light_text, and 0.0 gives "0.0%" in text_first_title. Because -0.0 prints as "-0.0",
     * it takes the green branch too.
     */
    private void rateToString(TextView tv, float rate) {
        if (String.valueOf(rate).contains("-")) {
            tv.setTextColor(mContext.getResources().getColor(R.color.green));
            tv.setText(rate + "%");
        } else {
            if (rate > 0) {
                tv.setTextColor(mContext.getResources().getColor(R.color.red_light_text));
                tv.setText(rate + "%");
            } else {
                tv.setText(rate + "%");
                tv.setTextColor(mContext.getResources().getColor(R.color.text_first_title));
            }

        }
    }

    class ViewHolder {
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.rate)
        TextView rate;
        @Bind(R.id.period)
        TextView period;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);

        }
    }

}
