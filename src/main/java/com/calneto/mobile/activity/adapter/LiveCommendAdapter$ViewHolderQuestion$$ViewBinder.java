/*
 * Binds a question-and-answer row: after the shared header views it stores the question and answer
 * text views on the holder, and unbind nulls both after the parent's. The answer field's declared
 * class is a TextView subclass, so castView requires the layout's view to be that class.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class LiveCommendAdapter$ViewHolderQuestion$$ViewBinder<T extends LiveCommendAdapter.ViewHolderQuestion> extends LiveCommendAdapter$HolderBase$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.questionQ, "field 'questionQ'");
    target.questionQ = finder.castView(view, R.id.questionQ, "field 'questionQ'");
    view = finder.findRequiredView(source, R.id.questionA, "field 'questionA'");
    target.questionA = finder.castView(view, R.id.questionA, "field 'questionA'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.questionQ = null;
    target.questionA = null;
  }
}
