/*
 * Binds the text row's content label onto a TextViewHolder after the base binder has filled the
 * shared row fields. unbind clears the base fields first, then this one.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class MasterListAdapter$TextViewHolder$$ViewBinder<T extends MasterListAdapter.TextViewHolder> extends MasterListAdapter$ViewHolder$$ViewBinder<T> {
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.contentTv, "field 'contentTv'");
    target.contentTv = finder.castView(view, R.id.contentTv, "field 'contentTv'");
  }

  public void unbind(T target) {
    super.unbind(target);
    target.contentTv = null;
  }
}
