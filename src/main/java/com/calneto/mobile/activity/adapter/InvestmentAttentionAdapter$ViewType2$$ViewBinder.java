/*
 * Adds four views to the shared header (raiseDownTag, a message title, a tag container and message
 * content) and clears them after the header on unbind.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class InvestmentAttentionAdapter$ViewType2$$ViewBinder<T extends InvestmentAttentionAdapter.ViewType2> extends InvestmentAttentionAdapter$BaseHolder$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first, so this holder's layout needs the five header IDs as well as the
    // four below.
    super.bind(finder, target, source);
    target.raiseDownTag = finder.castView((View) finder.findRequiredView(source, R.id.raiseDownTag, "field 'raiseDownTag'"), R.id.raiseDownTag, "field 'raiseDownTag'");
    target.messageTitle = finder.castView((View) finder.findRequiredView(source, R.id.messageTitle, "field 'messageTitle'"), R.id.messageTitle, "field 'messageTitle'");
    // tagContain is cast to whatever type its field declares. A layout view of another type makes
    // castView throw with this field name.
    target.tagContain = finder.castView((View) finder.findRequiredView(source, R.id.tagContain, "field 'tagContain'"), R.id.tagContain, "field 'tagContain'");
    target.messageContent = finder.castView((View) finder.findRequiredView(source, R.id.messageContent, "field 'messageContent'"), R.id.messageContent, "field 'messageContent'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);
    target.raiseDownTag = null;
    target.messageTitle = null;
    target.tagContain = null;
    target.messageContent = null;
  }
}
