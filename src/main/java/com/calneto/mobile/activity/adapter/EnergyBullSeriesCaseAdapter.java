/*
 * Shows business case beans as list rows, each with a title and a time formatted by TimeUtil.
 * getView reuses recycled rows through a tag-stored holder, fills it from the item at that
 * position, and passes clicks with that item to the listener given to the constructor.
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
import com.calneto.mobile.model.BigBusinessCase;
import com.calneto.mobile.utils.TimeUtil;

public class EnergyBullSeriesCaseAdapter extends CalneToBaseAdapter<BigBusinessCase.Bean> {
    public EnergyBullSeriesCaseAdapter(Context mContext, IOnClickLisetner<BigBusinessCase.Bean> lisetner) {
        super(mContext, lisetner);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        super.getView(position, convertView, parent);
        final BigBusinessCase.Bean dataSeries = getItem(position);
        final EnergyBullSeriesCaseAdapter.ViewHolder holder;
        // Only a newly inflated row gets a holder, so the ButterKnife lookups run once per row
        // view.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.energy_bull_series_case_adapter_layout, parent, false);
            holder = new EnergyBullSeriesCaseAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (EnergyBullSeriesCaseAdapter.ViewHolder) convertView.getTag();
        }
        holder.caseContent.setText(dataSeries.getTitle());
        // A null or non-numeric time string makes parsing fail, so date stays 0.
        long date = 0;
        try {
            date = Long.parseLong(dataSeries.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Seconds become milliseconds, e.g. "1500000000" gives 1500000000000.
        holder.caseTime.setText(TimeUtil.getTimeToStrNoYear(date * 1000));
        // Resetting the listener on every call makes a recycled row report its current item.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lisetner.onClick0(v, dataSeries);
            }
        });
        return convertView;
    }


    class ViewHolder {
        @Bind(R.id.caseContent)
        TextView caseContent;
        @Bind(R.id.caseTime)
        TextView caseTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
