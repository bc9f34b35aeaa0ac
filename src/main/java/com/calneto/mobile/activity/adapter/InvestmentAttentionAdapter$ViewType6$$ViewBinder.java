/*
 * Binds the shared header, then twelve views of this pool row: state, title, income figures, a
 * pool tag view, run days, two stock name and value pairs, and a raise background with its income
 * tag. Unbind clears the header, then these twelve.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class InvestmentAttentionAdapter$ViewType6$$ViewBinder<T extends InvestmentAttentionAdapter.ViewType6> extends InvestmentAttentionAdapter$BaseHolder$$ViewBinder<T> {
  /**
   * Header lookups run first, then these in field order. The first missing or mistyped ID throws
   * and leaves every later field, here or below, unset.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    target.poolState = finder.castView((View) finder.findRequiredView(source, R.id.poolState, "field 'poolState'"), R.id.poolState, "field 'poolState'");
    target.totalIncome = finder.castView((View) finder.findRequiredView(source, R.id.totalIncome, "field 'totalIncome'"), R.id.totalIncome, "field 'totalIncome'");
    target.tipTitle = finder.castView((View) finder.findRequiredView(source, R.id.tipTitle, "field 'tipTitle'"), R.id.tipTitle, "field 'tipTitle'");
    target.poolTagView = finder.castView((View) finder.findRequiredView(source, R.id.poolTagView, "field 'poolTagView'"), R.id.poolTagView, "field 'poolTagView'");
    // Compared with the ViewType5 binder, maxIncome takes the place of preIncome, and the stock
    // views replace the content, content-with-tag and buy views, so this binder does not require
    // those IDs.
    target.maxIncome = finder.castView((View) finder.findRequiredView(source, R.id.maxIncome, "field 'maxIncome'"), R.id.maxIncome, "field 'maxIncome'");
    target.runDays = finder.castView((View) finder.findRequiredView(source, R.id.runDays, "field 'runDays'"), R.id.runDays, "field 'runDays'");
    // The two stock pairs have their own numbered IDs. A third pair would need a new field, an ID
    // and matching lines in both bind and unbind.
    target.stockName1 = finder.castView((View) finder.findRequiredView(source, R.id.stockName1, "field 'stockName1'"), R.id.stockName1, "field 'stockName1'");
    target.stockValue1 = finder.castView((View) finder.findRequiredView(source, R.id.stockValue1, "field 'stockValue1'"), R.id.stockValue1, "field 'stockValue1'");
    target.stockName2 = finder.castView((View) finder.findRequiredView(source, R.id.stockName2, "field 'stockName2'"), R.id.stockName2, "field 'stockName2'");
    target.stockValue2 = finder.castView((View) finder.findRequiredView(source, R.id.stockValue2, "field 'stockValue2'"), R.id.stockValue2, "field 'stockValue2'");
    target.raiseBgLin = finder.castView((View) finder.findRequiredView(source, R.id.raiseBgLin, "field 'raiseBgLin'"), R.id.raiseBgLin, "field 'raiseBgLin'");
    target.totalIncomeTag = finder.castView((View) finder.findRequiredView(source, R.id.totalIncomeTag, "field 'totalIncomeTag'"), R.id.totalIncomeTag, "field 'totalIncomeTag'");
  }

  /**
   * Clears the header and then exactly the twelve fields set in bind, in the same order.
   */
  @Override
  public void unbind(T target) {
    super.unbind(target);
    target.poolState = null;
    target.totalIncome = null;
    target.tipTitle = null;
    target.poolTagView = null;
    target.maxIncome = null;
    target.runDays = null;
    target.stockName1 = null;
    target.stockValue1 = null;
    target.stockName2 = null;
    target.stockValue2 = null;
    target.raiseBgLin = null;
    target.totalIncomeTag = null;
  }
}
