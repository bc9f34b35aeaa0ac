/*
 * Builds the pages of a looping pager from a list of stock holder records, one page per call. Each
 * page inflates a dark or white layout picked by the current theme flag and binds its text views
 * through a holder. It then fills the end date, change reason, share counts and ratio values from
 * the record. The position is reduced modulo appendCounts before the lookup, so positions past
 * that count wrap back to earlier records.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.model.StockHolderBean;
import com.calneto.mobile.utils.CalneToCommon;

import java.util.List;

public class RepeatViewPagerAdapter extends LoopViewPagerAdapter<StockHolderBean.SData> {

    public RepeatViewPagerAdapter(List<StockHolderBean.SData> list, Context context) {
        super(list, context);
    }

    @Override
    public View newView(int position) {
        // Worked example: with appendCounts of 3, position 4 gives 4 % 3 = 1, so the page shows
        // the second record.
        StockHolderBean.SData item = getItem(position % appendCounts);
        // Inflated with a null root, so the page view is returned unattached and its parent is
        // left to the caller.
        View itemLayoutView = LayoutInflater.from(mContext).inflate(CalneToCommon.isStockBgDark() ? R.layout.stock_structure_layout_theme_dark : R.layout.stock_structure_layout_theme_white, null);
        ViewPagerHolder holder = new ViewPagerHolder(itemLayoutView);
        holder.changeReason.setText("变动原因:" + item.getCHNG_REAS_NAME());
        holder.endData.setText("截止日期:" + item.getENDDATE());
        holder.limitStock.setText(CalneToCommon.numberFormat(item.getTOT_LTDFL()));
        CalneToCommon.setStockValueSymbol(holder.limitStockRate, item.getTOT_LTDFL_RADIO(), true);
        holder.liveStock.setText(CalneToCommon.numberFormat(item.getFL_SHR()));
        CalneToCommon.setStockValueSymbol(holder.liveStockRate, item.getFL_SHR_RADIO(), true);
        holder.totalMoney.setText(CalneToCommon.numberFormat(item.getTOTAL()));
        CalneToCommon.setStockValueSymbol(holder.totalRate, item.getTOTAL_RADIO(), true);

        return itemLayoutView;
    }

    /**
     * The fields are public so the view binder in this package can assign them on bind and clear
     * them on unbind.
     */
    public class ViewPagerHolder {
        @Bind(R.id.endData)
        public TextView endData;
        @Bind(R.id.changeReason)
        public TextView changeReason;
        @Bind(R.id.totalMoney)
        public TextView totalMoney;
        @Bind(R.id.totalRate)
        public TextView totalRate;
        @Bind(R.id.limitStock)
        public TextView limitStock;
        @Bind(R.id.limitStockRate)
        public TextView limitStockRate;
        @Bind(R.id.liveStock)
        public TextView liveStock;
        @Bind(R.id.liveStockRate)
        public TextView liveStockRate;

        /**
         * Binding runs in the constructor, so every field is filled by the time newView uses the
         * holder.
         */
        ViewPagerHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
