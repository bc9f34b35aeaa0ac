/*
 * Binds the five view fields of MasterSearchActivity to their layout views and releases them
 * again. bind looks up each id in the source, fails if any view is absent, and casts it into the
 * matching field. unbind nulls the same five fields so the activity stops holding those views.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class MasterSearchActivity$$ViewBinder<T extends com.calneto.mobile.activity.MasterSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string goes into the error message if the id is not found; castView reuses
    // it if the view's type does not fit the field.
    view = finder.findRequiredView(source, R.id.activity_master_search_topbar, "field 'activitySearchTopbar'");
    target.activitySearchTopbar = finder.castView(view, R.id.activity_master_search_topbar, "field 'activitySearchTopbar'");
    view = finder.findRequiredView(source, R.id.activity_master_search_edittext, "field 'activitySearchEdittext'");
    target.activitySearchEdittext = finder.castView(view, R.id.activity_master_search_edittext, "field 'activitySearchEdittext'");
    view = finder.findRequiredView(source, R.id.activity_master_search_result_title, "field 'activitySearchResultTitle'");
    target.activitySearchResultTitle = finder.castView(view, R.id.activity_master_search_result_title, "field 'activitySearchResultTitle'");
    view = finder.findRequiredView(source, R.id.activity_master_search_listview, "field 'activitySearchListview'");
    target.activitySearchListview = finder.castView(view, R.id.activity_master_search_listview, "field 'activitySearchListview'");
    view = finder.findRequiredView(source, R.id.empty, "field 'empty'");
    target.empty = finder.castView(view, R.id.empty, "field 'empty'");
  }

  /**
   * Clears exactly the fields that bind assigned.
   */
  @Override public void unbind(T target) {
    target.activitySearchTopbar = null;
    target.activitySearchEdittext = null;
    target.activitySearchResultTitle = null;
    target.activitySearchListview = null;
    target.empty = null;
  }
}
