/*
 * Binds the sortLetter text view of a sort-letter row holder from the row view and clears it on
 * unbind. A missing or mistyped view stops binding with an error quoting the field.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class SortletterAdapter$ViewHolder$$ViewBinder<T extends SortletterAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sortLetter, "field 'sortLetter'");
    target.sortLetter = finder.castView(view, R.id.sortLetter, "field 'sortLetter'");
  }

  @Override public void unbind(T target) {
    target.sortLetter = null;
  }
}
