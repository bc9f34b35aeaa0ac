/*
 * Extends the base history binder for group-header rows: bind and unbind first handle the seven
 * shared fields through super, then add historyTime.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class StockHistoryAdapter$ViewHolderWithTime$$ViewBinder<T extends StockHistoryAdapter.ViewHolderWithTime> extends StockHistoryAdapter$ViewHolder$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The shared fields are bound first, so a header row fails if any base id is missing from
        // its layout.
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.historyTime, "field 'historyTime'");
        target.historyTime = finder.castView(view, R.id.historyTime, "field 'historyTime'");
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        target.historyTime = null;
    }
}
