/*
 * Binds the running-pool row. The base binder fills the shared fields first. Then six running-only
 * widgets are looked up and cast into ViewHolderRunning's fields: planned income, total income,
 * the income badge background and its label, run days and the tag view. unbind clears the shared
 * fields first and then these six.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.view.PoolTagView;

public class StockPoolByTypeAdapterNew$ViewHolderRunning$$ViewBinder<T extends StockPoolByTypeAdapterNew.ViewHolderRunning> extends StockPoolByTypeAdapterNew$ViewHolder$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Order matters only on failure: a missing shared id throws before any running-only id is
    // looked up.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.preIncome, "field 'preIncome'");
    target.preIncome = finder.castView(view, R.id.preIncome, "field 'preIncome'");
    view = finder.findRequiredView(source, R.id.totalIncome, "field 'totalIncome'");
    target.totalIncome = finder.castView(view, R.id.totalIncome, "field 'totalIncome'");
    view = finder.findRequiredView(source, R.id.raiseBgLin, "field 'raiseBgLin'");
    target.raiseBgLin = finder.castView(view, R.id.raiseBgLin, "field 'raiseBgLin'");
    view = finder.findRequiredView(source, R.id.totalIncomeTag, "field 'totalIncomeTag'");
    target.totalIncomeTag = finder.castView(view, R.id.totalIncomeTag, "field 'totalIncomeTag'");
    view = finder.findRequiredView(source, R.id.runDays, "field 'runDays'");
    target.runDays = finder.castView(view, R.id.runDays, "field 'runDays'");
    // This id must name a PoolTagView in the running layout, or castView fails.
    view = finder.findRequiredView(source, R.id.poolTagView, "field 'poolTagView'");
    target.poolTagView = finder.castView(view, R.id.poolTagView, "field 'poolTagView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.preIncome = null;
    target.totalIncome = null;
    target.raiseBgLin = null;
    target.totalIncomeTag = null;
    target.runDays = null;
    target.poolTagView = null;
  }
}
