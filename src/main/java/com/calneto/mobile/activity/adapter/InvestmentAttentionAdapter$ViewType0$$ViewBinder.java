/*
 * Adds three views to the shared header for this row kind (an image grid, release content and
 * raiseDownTag) and nulls them after the header on unbind.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class InvestmentAttentionAdapter$ViewType0$$ViewBinder<T extends InvestmentAttentionAdapter.ViewType0> extends InvestmentAttentionAdapter$BaseHolder$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    target.imgGridView = finder.castView((View) finder.findRequiredView(source, R.id.imgGridView, "field 'imgGridView'"), R.id.imgGridView, "field 'imgGridView'");
    target.releaseContent = finder.castView((View) finder.findRequiredView(source, R.id.releaseContent, "field 'releaseContent'"), R.id.releaseContent, "field 'releaseContent'");
    // raiseDownTag is bound here rather than in the base binder, so it is set only on holders
    // whose own binders look it up.
    target.raiseDownTag = finder.castView((View) finder.findRequiredView(source, R.id.raiseDownTag, "field 'raiseDownTag'"), R.id.raiseDownTag, "field 'raiseDownTag'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);
    target.imgGridView = null;
    target.releaseContent = null;
    target.raiseDownTag = null;
  }
}
