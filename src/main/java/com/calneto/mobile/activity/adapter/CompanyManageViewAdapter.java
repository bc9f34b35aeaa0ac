/*
 * Draws one combined bar-and-line chart for each CompnayManageBean in a list, titled with the
 * bean's year. getView reuses a ButterKnife-bound ViewHolder and builds a fresh
 * CombinedChartManager around the row's chart each time. It styles the chart for the dark or light
 * stock background, then passes in the bean's line, bar, axis, colour and percent data.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.CombinedChart;
import com.calneto.mobile.R;
import com.calneto.mobile.model.CompnayManageBean;
import com.calneto.mobile.utils.CombinedChartManager;
import com.calneto.mobile.utils.CalneToCommon;

public class CompanyManageViewAdapter extends CalneToBaseAdapter<CompnayManageBean> {
    public CompanyManageViewAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The superclass result is discarded; the row comes from the inflation or recycling below.
        super.getView(position, convertView, parent);
        CompnayManageBean bean = getItem(position);
        final ViewHolder holder;
        if (convertView == null) {
            // The theme layout is chosen only when a row is first inflated, while the chart
            // colours below are read again on every bind.
            int layoutId = CalneToCommon.isStockBgDark() ? R.layout.company_manage_view_item_theme_dark : R.layout.company_manage_view_item_theme_white;
            convertView = LayoutInflater.from(mContext).inflate(layoutId, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.yearData.setText(bean.getYearName() + "年经营分析");
        // A new manager wraps the recycled chart on each bind, and every setting is applied again
        // before drawing.
        CombinedChartManager chartManager = new CombinedChartManager(holder.combineChart);
        chartManager.setBackGroundColor(CalneToCommon.isStockBgDark() ? "#00162a" : "#ffffff");
        chartManager.setxLableTextColor("#2883e0");
        chartManager.setBarTopValueTextColor(CalneToCommon.isStockBgDark() ? "#ffffff" : "#222222");
        chartManager.setBarValueModel(2);
        chartManager.setxLableFormatStyle(1);
        chartManager.setShowLeftZeroLine(true);
        chartManager.setShowLeftYLable(true);
        chartManager.setValueAllAboveZero(true);
        chartManager.showCombinedChart(bean.getLineChartYList(), bean.getBarChartYList(), bean.getxAxisValues(), null, bean.getBarColor(), bean.getBarPercent());
        // The right arrow appears only when there are more than five bars: 6 bars show it, and 5
        // bars hide it.
        holder.arrowRight.setVisibility(bean.getBarChartYList().size() > 5 ? View.VISIBLE : View.GONE);
        return convertView;
    }

    class ViewHolder {
        @Bind(R.id.yearData)
        TextView yearData;
        @Bind(R.id.combineChart)
        CombinedChart combineChart;
        @Bind(R.id.arrowRight)
        ImageView arrowRight;
        @Bind(R.id.cView1)
        TextView cView1;
        @Bind(R.id.cView2)
        TextView cView2;
        @Bind(R.id.cView3)
        TextView cView3;
        @Bind(R.id.cView4)
        TextView cView4;
        @Bind(R.id.legendText)
        TextView legendText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
