/*
 * Binds and clears the three text views of one history row: a name, a rate and a period.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class StockPoolByTypeAdapter$historyAdapter$ViewHolder$$ViewBinder<T extends StockPoolByTypeAdapter.historyAdapter.ViewHolder>
    implements ButterKnife.ViewBinder<T> {
  /**
   * Unlike the row binders, this one stands alone. The history adapter builds a new holder on
   * every getView, so each call repeats these three lookups on the same row view.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.rate, "field 'rate'");
    target.rate = finder.castView(view, R.id.rate, "field 'rate'");
    view = finder.findRequiredView(source, R.id.period, "field 'period'");
    target.period = finder.castView(view, R.id.period, "field 'period'");
  }

  @Override public void unbind(T target) {
    target.name = null;
    target.rate = null;
    target.period = null;
  }
}
