/*
 * Binds the single date field of the record group header holder to R.id.date, and clears it on
 * unbind so the header stops holding the view.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class PoolSpaceNoteListAdapter$ViewHolder$$ViewBinder<T extends PoolSpaceNoteListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.date, "field 'date'");
    target.date = finder.castView(view, R.id.date, "field 'date'");
  }

  @Override public void unbind(T target) {
    target.date = null;
  }
}
