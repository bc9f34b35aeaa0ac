/*
 * Looks up the five views that SearchActivity marks with @Bind in the given source and assigns
 * them to its fields, then nulls them again on unbind. findRequiredView fails with the quoted
 * field description when an id is absent from the layout. castView converts the found View to the
 * field's declared type, so a layout whose view type differs from the field fails at bind time
 * rather than later.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class SearchActivity$$ViewBinder<T extends com.calneto.mobile.activity.SearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_search_topbar, "field 'activitySearchTopbar'");
    target.activitySearchTopbar = finder.castView(view, R.id.activity_search_topbar, "field 'activitySearchTopbar'");
    view = finder.findRequiredView(source, R.id.activity_search_edittext, "field 'activitySearchEdittext'");
    target.activitySearchEdittext = finder.castView(view, R.id.activity_search_edittext, "field 'activitySearchEdittext'");
    view = finder.findRequiredView(source, R.id.activity_search_result_title, "field 'activitySearchResultTitle'");
    target.activitySearchResultTitle = finder.castView(view, R.id.activity_search_result_title, "field 'activitySearchResultTitle'");
    view = finder.findRequiredView(source, R.id.activity_search_listview, "field 'activitySearchListview'");
    target.activitySearchListview = finder.castView(view, R.id.activity_search_listview, "field 'activitySearchListview'");
    view = finder.findRequiredView(source, R.id.keyboard_view, "field 'keyboardView'");
    target.keyboardView = finder.castView(view, R.id.keyboard_view, "field 'keyboardView'");
  }

  /**
   * Clears every bound reference so the activity no longer holds its views; bind sets no
   * listeners, so there is nothing else to undo.
   */
  @Override public void unbind(T target) {
    target.activitySearchTopbar = null;
    target.activitySearchEdittext = null;
    target.activitySearchResultTitle = null;
    target.activitySearchListview = null;
    target.keyboardView = null;
  }
}
