/*
 * Binds the header views through the base binder, then five more for this holder kind, and clears
 * them in the same order on unbind. The ViewType10 binder builds on this class.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class InvestmentAttentionAdapter$ViewGuJi$$ViewBinder<T extends InvestmentAttentionAdapter.ViewGuJi> extends InvestmentAttentionAdapter$BaseHolder$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Keeps the base lookups ahead of these five, so a missing header ID fails before any of them
    // run.
    super.bind(finder, target, source);
    target.gujiName = finder.castView((View) finder.findRequiredView(source, R.id.gujiName, "field 'gujiName'"), R.id.gujiName, "field 'gujiName'");
    // The ID, the field and the quoted name are all spelled buyNubmer, so a rename must change the
    // layout ID, the field and this string together.
    target.buyNubmer = finder.castView((View) finder.findRequiredView(source, R.id.buyNubmer, "field 'buyNubmer'"), R.id.buyNubmer, "field 'buyNubmer'");
    target.gujiContent = finder.castView((View) finder.findRequiredView(source, R.id.gujiContent, "field 'gujiContent'"), R.id.gujiContent, "field 'gujiContent'");
    target.guJiTypeImg = finder.castView((View) finder.findRequiredView(source, R.id.guJiTypeImg, "field 'guJiTypeImg'"), R.id.guJiTypeImg, "field 'guJiTypeImg'");
    target.guJiView = finder.castView((View) finder.findRequiredView(source, R.id.guJiView, "field 'guJiView'"), R.id.guJiView, "field 'guJiView'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);
    target.gujiName = null;
    target.buyNubmer = null;
    target.gujiContent = null;
    target.guJiTypeImg = null;
    target.guJiView = null;
  }
}
