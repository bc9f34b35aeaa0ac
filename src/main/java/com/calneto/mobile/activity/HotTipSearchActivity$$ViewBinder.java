/*
 * Copies the views of HotTipSearchActivity's layout into its five annotated fields and clears them
 * again: bind looks each view up by id in source and casts it to the field's type, and unbind sets
 * the same five fields back to null.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class HotTipSearchActivity$$ViewBinder<T extends HotTipSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the quoted field, if the id is absent from the layout, so all
    // five views must exist.
    view = finder.findRequiredView(source, R.id.activity_master_search_topbar, "field 'searchTopbar'");
    target.searchTopbar = finder.castView(view, R.id.activity_master_search_topbar, "field 'searchTopbar'");
    view = finder.findRequiredView(source, R.id.activity_master_search_edittext, "field 'searchEdittext'");
    target.searchEdittext = finder.castView(view, R.id.activity_master_search_edittext, "field 'searchEdittext'");
    view = finder.findRequiredView(source, R.id.activity_master_search_result_title, "field 'searchResultTitle'");
    target.searchResultTitle = finder.castView(view, R.id.activity_master_search_result_title, "field 'searchResultTitle'");
    view = finder.findRequiredView(source, R.id.activity_master_search_listview, "field 'searchListview'");
    target.searchListview = finder.castView(view, R.id.activity_master_search_listview, "field 'searchListview'");
    view = finder.findRequiredView(source, R.id.empty, "field 'empty'");
    target.empty = finder.castView(view, R.id.empty, "field 'empty'");
  }

  @Override public void unbind(T target) {
    // Nulling the fields drops the activity's references to its views.
    target.searchTopbar = null;
    target.searchEdittext = null;
    target.searchResultTitle = null;
    target.searchListview = null;
    target.empty = null;
  }
}
