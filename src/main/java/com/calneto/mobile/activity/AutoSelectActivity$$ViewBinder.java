/*
 * Looks up the toolbar, radio group and prompt views by id in the given source and stores them in
 * the activity's fields, then sets those fields back to null on unbind. Each lookup is required,
 * so a layout lacking one of these ids makes bind fail.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class AutoSelectActivity$$ViewBinder<T extends com.calneto.mobile.activity.AutoSelectActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radioGroup, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.prompt, "field 'prompt'");
    target.prompt = finder.castView(view, R.id.prompt, "field 'prompt'");
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.radioGroup = null;
    target.prompt = null;
  }
}
