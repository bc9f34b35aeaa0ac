/*
 * Binds the single title TextView of a HomeView54Adapter row holder by id, throwing if the id is
 * absent, and clears it again on unbind.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class HomeView54Adapter$ViewHolder$$ViewBinder<T extends HomeView54Adapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
  }

  @Override public void unbind(T target) {
    target.title = null;
  }
}
