/*
 * Binds the shared header, then eleven views for this pool row: poolState, income figures, a pool
 * tag view, content with and without tag, a buy control and a raise background. Unbind nulls the
 * header first and then all eleven.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class InvestmentAttentionAdapter$ViewType5$$ViewBinder<T extends InvestmentAttentionAdapter.ViewType5> extends InvestmentAttentionAdapter$BaseHolder$$ViewBinder<T> {
  /**
   * The layout used as source must define the header IDs and all eleven below. The first absent or
   * mistyped one throws, so a partial layout always ends in an exception rather than a silently
   * half-bound holder.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    target.poolState = finder.castView((View) finder.findRequiredView(source, R.id.poolState, "field 'poolState'"), R.id.poolState, "field 'poolState'");
    target.totalIncome = finder.castView((View) finder.findRequiredView(source, R.id.totalIncome, "field 'totalIncome'"), R.id.totalIncome, "field 'totalIncome'");
    target.tipTitle = finder.castView((View) finder.findRequiredView(source, R.id.tipTitle, "field 'tipTitle'"), R.id.tipTitle, "field 'tipTitle'");
    // Unlike the ViewType4 binder, this one also looks up poolTagView, totalIncome,
    // totalIncomeTag, tipContentWithTag and raiseBgLin, so a ViewType4 layout without those IDs
    // cannot be bound here.
    target.poolTagView = finder.castView((View) finder.findRequiredView(source, R.id.poolTagView, "field 'poolTagView'"), R.id.poolTagView, "field 'poolTagView'");
    target.preIncome = finder.castView((View) finder.findRequiredView(source, R.id.preIncome, "field 'preIncome'"), R.id.preIncome, "field 'preIncome'");
    target.runDays = finder.castView((View) finder.findRequiredView(source, R.id.runDays, "field 'runDays'"), R.id.runDays, "field 'runDays'");
    target.tipContent = finder.castView((View) finder.findRequiredView(source, R.id.tipContent, "field 'tipContent'"), R.id.tipContent, "field 'tipContent'");
    // tipContent and tipContentWithTag are two separate required IDs, and both fields get set on
    // every successful bind.
    target.tipContentWithTag = finder.castView((View) finder.findRequiredView(source, R.id.tipContentWithTag, "field 'tipContentWithTag'"), R.id.tipContentWithTag, "field 'tipContentWithTag'");
    target.poolBuyTv = finder.castView((View) finder.findRequiredView(source, R.id.poolBuyTv, "field 'poolBuyTv'"), R.id.poolBuyTv, "field 'poolBuyTv'");
    target.raiseBgLin = finder.castView((View) finder.findRequiredView(source, R.id.raiseBgLin, "field 'raiseBgLin'"), R.id.raiseBgLin, "field 'raiseBgLin'");
    target.totalIncomeTag = finder.castView((View) finder.findRequiredView(source, R.id.totalIncomeTag, "field 'totalIncomeTag'"), R.id.totalIncomeTag, "field 'totalIncomeTag'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);
    target.poolState = null;
    target.totalIncome = null;
    target.tipTitle = null;
    target.poolTagView = null;
    target.preIncome = null;
    target.runDays = null;
    target.tipContent = null;
    target.tipContentWithTag = null;
    target.poolBuyTv = null;
    target.raiseBgLin = null;
    target.totalIncomeTag = null;
  }
}
