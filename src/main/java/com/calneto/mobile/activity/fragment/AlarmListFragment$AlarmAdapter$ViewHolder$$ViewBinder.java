/*
 * Connects an alarm row's holder fields to the row view. bind finds each required view by id and
 * casts it to the field's type, and unbind sets all four fields back to null.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class AlarmListFragment$AlarmAdapter$ViewHolder$$ViewBinder<T extends com.calneto.mobile.activity.fragment.AlarmListFragment.AlarmAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The spacer field is a plain View, so it is assigned without a cast.
    view = finder.findRequiredView(source, R.id.empty, "field 'empty'");
    target.empty = view;
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
  }

  @Override public void unbind(T target) {
    target.empty = null;
    target.name = null;
    target.title = null;
    target.content = null;
  }
}
