/*
 * Looks up the seven shared views of a StockHistoryAdapter row and assigns them to the ViewHolder
 * fields, and nulls them on unbind. Each lookup is required and carries the field name for error
 * messages. The binder for the grouped row builds on this one, so its fields are bound for both
 * row layouts.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

/**
 * The ids must be present in both history row layouts, because ViewHolderWithTime's binder calls
 * this bind too.
 */
public class StockHistoryAdapter$ViewHolder$$ViewBinder<T extends StockHistoryAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Finds each view by id inside source and casts it to the field's declared type.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.stockNameTv, "field 'stockNameTv'");
        target.stockNameTv = finder.castView(view, R.id.stockNameTv, "field 'stockNameTv'");
        view = finder.findRequiredView(source, R.id.tradePriceTv, "field 'tradePriceTv'");
        target.tradePriceTv = finder.castView(view, R.id.tradePriceTv, "field 'tradePriceTv'");
        view = finder.findRequiredView(source, R.id.tradeNumTv, "field 'tradeNumTv'");
        target.tradeNumTv = finder.castView(view, R.id.tradeNumTv, "field 'tradeNumTv'");
        view = finder.findRequiredView(source, R.id.tradeTimeTv, "field 'tradeTimeTv'");
        target.tradeTimeTv = finder.castView(view, R.id.tradeTimeTv, "field 'tradeTimeTv'");
        view = finder.findRequiredView(source, R.id.stateTv, "field 'stateTv'");
        target.stateTv = finder.castView(view, R.id.stateTv, "field 'stateTv'");
        view = finder.findRequiredView(source, R.id.stateTag, "field 'stateTag'");
        target.stateTag = finder.castView(view, R.id.stateTag, "field 'stateTag'");
        view = finder.findRequiredView(source, R.id.finishMoney, "field 'finishMoney'");
        target.finishMoney = finder.castView(view, R.id.finishMoney, "field 'finishMoney'");
    }

    /**
     * Clears only the base fields. The subclass binder clears historyTime itself after calling
     * this.
     */
    @Override public void unbind(T target) {
        target.stockNameTv = null;
        target.tradePriceTv = null;
        target.tradeNumTv = null;
        target.tradeTimeTv = null;
        target.stateTv = null;
        target.stateTag = null;
        target.finishMoney = null;
    }
}
