/*
 * Shows a vertical list of past combos taken from StockPoolDetail.StockDetail. setMasterInfo
 * clears the old rows, then inflates one row per history entry with its name, its trading-day
 * period and its coloured total rate. Clicking a row opens StockPoolDetailActivityNew with that
 * entry's combine_id.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.StockPoolDetailActivityNew;
import com.calneto.mobile.model.StockPoolDetail;
import com.calneto.mobile.utils.CalneToCommon;

import java.util.List;

/**
 * 组合详情页底部的“历史组合”：列出同一投顾以往的组合（标题、运作周期、累计收益），
 * 点击一行打开该组合的详情；没有历史组合时整块隐藏。
 */
public class MasterCombineHistory extends LinearLayout {

    private Context mContext;
    private TextView historyTitle;
    private LinearLayout historyList;

    public MasterCombineHistory(Context context) {
        this(context, null);
    }

    public MasterCombineHistory(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        setOrientation(VERTICAL);
        // Inflated with attachToRoot false and then added, so the inflated root keeps its own
        // layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.mastercombinehistory, this, false);
        historyTitle = (TextView) view.findViewById(R.id.historyTitle);
        historyList = (LinearLayout) view.findViewById(R.id.historyList);
        addView(view);
    }

    public void setMasterInfo(StockPoolDetail.StockDetail data) {
        List<StockPoolDetail.historyEntity> list = data == null ? null : data.getHistoryList();
        // The rows are cleared on every call, so calling again replaces the list instead of
        // appending to it.
        historyList.removeAllViews();
        // Null data and a null or empty list both hide the whole view.
        if (list == null || list.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        historyTitle.setText(data.getSeller_name() + "的历史组合");
        LayoutInflater inflater = LayoutInflater.from(mContext);
        for (final StockPoolDetail.historyEntity entity : list) {
            View row = inflater.inflate(R.layout.mastercombinehistory_item, historyList, false);
            ((TextView) row.findViewById(R.id.historyName)).setText(entity.getTitle());
            ((TextView) row.findViewById(R.id.historyTime)).setText(entity.getPlan_time() + "交易日");
            TextView rate = (TextView) row.findViewById(R.id.historyRate);
            CalneToCommon.setStockValueSymbol(rate, entity.getTotal_rate(), true);
            // A rate of exactly 0 counts as non-negative and takes the D94335 colour; only
            // negative rates are green.
            rate.setTextColor(getResources().getColor(entity.getTotal_rate() >= 0 ? R.color.D94335 : R.color.green));
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty combine_id makes the row click do nothing.
                    if (entity.getCombine_id().length() == 0)
                        return;
                    mContext.startActivity(new Intent(mContext, StockPoolDetailActivityNew.class)
                            .putExtra("combine_id", entity.getCombine_id()));
                }
            });
            historyList.addView(row);
        }
    }
}
