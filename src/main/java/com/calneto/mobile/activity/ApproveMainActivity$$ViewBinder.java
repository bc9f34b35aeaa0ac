/*
 * Finds the grid and top bar of an ApproveMainActivity by id and stores them in its fields.
 * findRequiredView fails when either id is missing from the layout, and unbind clears both fields.
 */
package com.calneto.mobile.activity;

import android.view.View;
import android.widget.GridView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CalneToTopBar;

public class ApproveMainActivity$$ViewBinder<T extends ApproveMainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.am_grid_view, "field 'mGridView'");
    target.mGridView = finder.castView(view, R.id.am_grid_view, "field 'mGridView'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolBar'");
    target.mToolBar = finder.castView(view, R.id.toolbar, "field 'mToolBar'");
  }

  @Override public void unbind(T target) {
    target.mGridView = null;
    target.mToolBar = null;
  }
}
