/*
 * Binds the running-row holder. After the base binder fills the shared views, it adds seven more:
 * expected and total income, the rate background and its tag, the day count, the tag view and the
 * second analysis text. unbind undoes both levels, starting with the base fields.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

@SuppressWarnings({ "rawtypes", "unchecked" })
public class StockPoolViewAdapter$ViewHolderRunning$$ViewBinder<T extends StockPoolViewAdapter.ViewHolderRunning> extends StockPoolViewAdapter$ViewHolder$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Base binding must run first. Each id below is then required in the running layout, and a
    // missing one throws.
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
    view = finder.findRequiredView(source, R.id.poolTagView, "field 'poolTagView'");
    target.poolTagView = finder.castView(view, R.id.poolTagView, "field 'poolTagView'");
    view = finder.findRequiredView(source, R.id.stockAnalyze1, "field 'stockAnalyze1'");
    target.stockAnalyze1 = finder.castView(view, R.id.stockAnalyze1, "field 'stockAnalyze1'");
  }

  @Override public void unbind(T target) {
    // Clearing through the superclass drops the shared views before the seven running-only fields
    // are set to null.
    super.unbind(target);

    target.preIncome = null;
    target.totalIncome = null;
    target.raiseBgLin = null;
    target.totalIncomeTag = null;
    target.runDays = null;
    target.poolTagView = null;
    target.stockAnalyze1 = null;
  }
}
