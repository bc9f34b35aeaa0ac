/*
 * Binds the single body text view of a plain text row after the shared header views, and clears it
 * after the parent in unbind. Both forwarding binders for text rows build on this one.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class LiveCommendAdapter$HolderWord$$ViewBinder<T extends LiveCommendAdapter.HolderWord> extends LiveCommendAdapter$HolderBase$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.content = null;
  }
}
