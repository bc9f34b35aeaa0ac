/*
 * Binds a pool row: the shared header, then seven more views, among them poolState, preIncome,
 * runDays and poolBuyTv. Unbind clears these again after the header.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class InvestmentAttentionAdapter$ViewType4$$ViewBinder<T extends InvestmentAttentionAdapter.ViewType4> extends InvestmentAttentionAdapter$BaseHolder$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Runs the header lookups before these, so every bound ViewType4 has the header fields set as
    // well.
    super.bind(finder, target, source);
    target.poolState = finder.castView((View) finder.findRequiredView(source, R.id.poolState, "field 'poolState'"), R.id.poolState, "field 'poolState'");
    target.preIncome = finder.castView((View) finder.findRequiredView(source, R.id.preIncome, "field 'preIncome'"), R.id.preIncome, "field 'preIncome'");
    // tipTitle and tipContent use the same IDs as in the TipHolder binder. Each binder looks them
    // up on its own holder, so one ID serves both row kinds.
    target.tipTitle = finder.castView((View) finder.findRequiredView(source, R.id.tipTitle, "field 'tipTitle'"), R.id.tipTitle, "field 'tipTitle'");
    target.runDays = finder.castView((View) finder.findRequiredView(source, R.id.runDays, "field 'runDays'"), R.id.runDays, "field 'runDays'");
    target.preStart = finder.castView((View) finder.findRequiredView(source, R.id.preStart, "field 'preStart'"), R.id.preStart, "field 'preStart'");
    target.tipContent = finder.castView((View) finder.findRequiredView(source, R.id.tipContent, "field 'tipContent'"), R.id.tipContent, "field 'tipContent'");
    target.poolBuyTv = finder.castView((View) finder.findRequiredView(source, R.id.poolBuyTv, "field 'poolBuyTv'"), R.id.poolBuyTv, "field 'poolBuyTv'");
  }

  /**
   * After the header is cleared, all seven fields set in bind are nulled, matching bind one for
   * one.
   */
  @Override
  public void unbind(T target) {
    super.unbind(target);
    target.poolState = null;
    target.preIncome = null;
    target.tipTitle = null;
    target.runDays = null;
    target.preStart = null;
    target.tipContent = null;
    target.poolBuyTv = null;
  }
}
