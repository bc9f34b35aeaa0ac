/*
 * Looks up the list and empty views by id in the given source, casts them and stores them on
 * MasterTipsFragment; each lookup is required, so a layout without either id fails the bind.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class MasterTipsFragment$$ViewBinder<T extends MasterTipsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    view = finder.findRequiredView(source, R.id.empty, "field 'empty'");
    target.empty = finder.castView(view, R.id.empty, "field 'empty'");
  }

  /**
   * Setting both fields to null drops the fragment's references to these views once it is unbound.
   */
  @Override public void unbind(T target) {
    target.list = null;
    target.empty = null;
  }
}
