/*
 * Extends the header binding with the question view, the answer view and raiseDownTag of this row
 * kind, and clears those three after the header fields on unbind.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class InvestmentAttentionAdapter$ViewType1$$ViewBinder<T extends InvestmentAttentionAdapter.ViewType1> extends InvestmentAttentionAdapter$BaseHolder$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Order matters for failure: a missing header ID throws before the question and answer views
    // are looked up.
    super.bind(finder, target, source);
    target.questionTv = finder.castView((View) finder.findRequiredView(source, R.id.questionTv, "field 'questionTv'"), R.id.questionTv, "field 'questionTv'");
    target.answerTv = finder.castView((View) finder.findRequiredView(source, R.id.answerTv, "field 'answerTv'"), R.id.answerTv, "field 'answerTv'");
    target.raiseDownTag = finder.castView((View) finder.findRequiredView(source, R.id.raiseDownTag, "field 'raiseDownTag'"), R.id.raiseDownTag, "field 'raiseDownTag'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);
    target.questionTv = null;
    target.answerTv = null;
    target.raiseDownTag = null;
  }
}
