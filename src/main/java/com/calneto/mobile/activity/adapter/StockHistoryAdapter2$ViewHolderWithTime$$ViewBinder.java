/*
 * Adds the historyTime date view used by group rows to the base holder binding. bind and unbind
 * first handle the parent's seven fields and then historyTime, so group layouts need all eight
 * ids.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class StockHistoryAdapter2$ViewHolderWithTime$$ViewBinder<T extends StockHistoryAdapter2.ViewHolderWithTime> extends StockHistoryAdapter2$ViewHolder$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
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
