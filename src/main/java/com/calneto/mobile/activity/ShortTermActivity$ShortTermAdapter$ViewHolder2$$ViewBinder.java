/*
 * Fills a ViewHolder2's two fields, date and number, by finding each required id in source and
 * casting it, and clears both in unbind. Type 2 rows show nothing besides these two views.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class ShortTermActivity$ShortTermAdapter$ViewHolder2$$ViewBinder<T extends com.calneto.mobile.activity.ShortTermActivity.ShortTermAdapter.ViewHolder2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.date, "field 'date'");
    target.date = finder.castView(view, R.id.date, "field 'date'");
    view = finder.findRequiredView(source, R.id.number, "field 'number'");
    target.number = finder.castView(view, R.id.number, "field 'number'");
  }

  @Override public void unbind(T target) {
    target.date = null;
    target.number = null;
  }
}
