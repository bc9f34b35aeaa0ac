/*
 * Binds SchoolAdSystemActivity's top bar and list view fields to the required views found by id in
 * the source. unbind nulls both fields.
 */
package com.calneto.mobile.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CalneToTopBar;

public class SchoolAdSystemActivity$$ViewBinder<T extends SchoolAdSystemActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topbar, "field 'topbar'");
    target.topbar = finder.<CalneToTopBar>castView(view, R.id.topbar, "field 'topbar'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.<ListView>castView(view, R.id.listview, "field 'listview'");
  }

  /**
   * Clears both bound fields so the activity no longer holds the views.
   */
  @Override public void unbind(T target) {
    target.topbar = null;
    target.listview = null;
  }
}
