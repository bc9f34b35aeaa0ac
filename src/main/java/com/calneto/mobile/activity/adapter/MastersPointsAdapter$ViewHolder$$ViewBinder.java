/*
 * Binds the content text view of text rows on top of the shared fields; the parent bind runs first
 * so all six common views are set, and unbind clears the parent's fields before content.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class MastersPointsAdapter$ViewHolder$$ViewBinder<T extends MastersPointsAdapter.ViewHolder> extends MastersPointsAdapter$BaseViewHolder$$ViewBinder<T> {
  @Override 
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
  }

  @Override 
  public void unbind(T target) {
    super.unbind(target);
    target.content = null;
  }
}
