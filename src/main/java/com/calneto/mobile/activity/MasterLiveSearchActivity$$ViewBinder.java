/*
 * Wires MasterLiveSearchActivity's five bound views: the top bar, the search box, the result
 * title, the list and the empty-state text. Each is looked up by id with findRequiredView, which
 * throws if the view is missing from the layout, and castView then casts it to the field's
 * declared type, with the quoted field name used only in error messages.
 */
package com.calneto.mobile.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CalneToTopBar;

public class MasterLiveSearchActivity$$ViewBinder<T extends MasterLiveSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_master_search_topbar, "field 'activitySearchTopbar'");
    target.activitySearchTopbar = finder.castView(view, R.id.activity_master_search_topbar, "field 'activitySearchTopbar'");
    view = finder.findRequiredView(source, R.id.activity_master_search_edittext, "field 'activitySearchEdittext'");
    target.activitySearchEdittext = finder.castView(view, R.id.activity_master_search_edittext, "field 'activitySearchEdittext'");
    view = finder.findRequiredView(source, R.id.activity_master_search_result_title, "field 'activitySearchResultTitle'");
    target.activitySearchResultTitle = finder.castView(view, R.id.activity_master_search_result_title, "field 'activitySearchResultTitle'");
    view = finder.findRequiredView(source, R.id.activity_master_search_listview, "field 'activitySearchListview'");
    target.activitySearchListview = finder.castView(view, R.id.activity_master_search_listview, "field 'activitySearchListview'");
    // R.id.empty is the text that the search activity attaches as the list's empty view when a
    // search reply is rejected.
    view = finder.findRequiredView(source, R.id.empty, "field 'empty'");
    target.empty = finder.castView(view, R.id.empty, "field 'empty'");
  }

  /**
   * unbind sets the same five fields to null, releasing the activity's hold on its views.
   */
  @Override
  public void unbind(T target) {
    target.activitySearchTopbar = null;
    target.activitySearchEdittext = null;
    target.activitySearchResultTitle = null;
    target.activitySearchListview = null;
    target.empty = null;
  }
}
