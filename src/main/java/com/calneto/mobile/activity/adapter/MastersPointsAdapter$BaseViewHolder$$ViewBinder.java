/*
 * Binds the six views that both row layouts of the points list share onto a holder's fields,
 * looking each up by resource id and casting it to the field's type, and clears them on unbind;
 * the two row binders call into this first and then add their own field.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class MastersPointsAdapter$BaseViewHolder$$ViewBinder<T extends MastersPointsAdapter.BaseViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails, naming the quoted field, when the id is absent, so every row layout
    // must contain all six ids.
    view = finder.findRequiredView(source, R.id.flag, "field 'flag'");
    target.flag = finder.castView(view, R.id.flag, "field 'flag'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.like, "field 'like'");
    target.like = finder.castView(view, R.id.like, "field 'like'");
    view = finder.findRequiredView(source, R.id.comment, "field 'comment'");
    target.comment = finder.castView(view, R.id.comment, "field 'comment'");
    view = finder.findRequiredView(source, R.id.like_layout, "field 'like_layout'");
    target.like_layout = finder.castView(view, R.id.like_layout, "field 'like_layout'");
    view = finder.findRequiredView(source, R.id.comment_layout, "field 'comment_layout'");
    target.comment_layout = finder.castView(view, R.id.comment_layout, "field 'comment_layout'");
  }

  @Override 
  public void unbind(T target) {
    target.flag = null;
    target.time = null;
    target.like = null;
    target.comment = null;
    target.like_layout = null;
    target.comment_layout = null;
  }
}
