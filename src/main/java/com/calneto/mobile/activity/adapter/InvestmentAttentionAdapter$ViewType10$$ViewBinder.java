/*
 * Binds three levels: the base header views, the five views from the ViewGuJi binder, then
 * raiseDownTag, subscriptionTv and guJiStatus. Unbind walks the same chain back to null.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class InvestmentAttentionAdapter$ViewType10$$ViewBinder<T extends InvestmentAttentionAdapter.ViewType10> extends InvestmentAttentionAdapter$ViewGuJi$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // This call reaches both parent binders, so the source layout must also contain the header IDs
    // and all five ViewGuJi IDs.
    super.bind(finder, target, source);
    target.raiseDownTag = finder.castView((View) finder.findRequiredView(source, R.id.raiseDownTag, "field 'raiseDownTag'"), R.id.raiseDownTag, "field 'raiseDownTag'");
    target.subscriptionTv = finder.castView((View) finder.findRequiredView(source, R.id.subscriptionTv, "field 'subscriptionTv'"), R.id.subscriptionTv, "field 'subscriptionTv'");
    target.guJiStatus = finder.castView((View) finder.findRequiredView(source, R.id.guJiStatus, "field 'guJiStatus'"), R.id.guJiStatus, "field 'guJiStatus'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);
    target.raiseDownTag = null;
    target.subscriptionTv = null;
    target.guJiStatus = null;
  }
}
