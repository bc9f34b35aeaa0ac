/*
 * Binds the four extra views of the running-plan row holder on top of the shared row fields.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class StockPoolByTypeAdapter$ViewHolderRunning$$ViewBinder<T extends StockPoolByTypeAdapter.ViewHolderRunning>
    extends StockPoolByTypeAdapter$ViewHolder$$ViewBinder<T> {
  /**
   * Shared fields come first through super.bind, then preIncome, totalIncome, yesterdayIncome and
   * runDays. The running holder declares its own preIncome and totalIncome instead of inheriting
   * them, so this binder sets them separately from the finished-row binder even though the ids
   * match.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.preIncome, "field 'preIncome'");
    target.preIncome = finder.castView(view, R.id.preIncome, "field 'preIncome'");
    view = finder.findRequiredView(source, R.id.totalIncome, "field 'totalIncome'");
    target.totalIncome = finder.castView(view, R.id.totalIncome, "field 'totalIncome'");
    view = finder.findRequiredView(source, R.id.yesterdayIncome, "field 'yesterdayIncome'");
    target.yesterdayIncome = finder.castView(view, R.id.yesterdayIncome, "field 'yesterdayIncome'");
    view = finder.findRequiredView(source, R.id.runDays, "field 'runDays'");
    target.runDays = finder.castView(view, R.id.runDays, "field 'runDays'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.preIncome = null;
    target.totalIncome = null;
    target.yesterdayIncome = null;
    target.runDays = null;
  }
}
