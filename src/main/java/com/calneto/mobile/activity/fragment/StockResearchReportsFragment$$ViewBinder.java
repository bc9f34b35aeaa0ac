/*
 * Binds StockResearchReportsFragment's report list and its empty-state label to their views and
 * clears them on unbind. Both lookups are required, so a layout lacking either id throws when
 * bound.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class StockResearchReportsFragment$$ViewBinder<T extends StockResearchReportsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.empty, "field 'empty'");
    target.empty = finder.castView(view, R.id.empty, "field 'empty'");
  }

  @Override public void unbind(T target) {
    target.listview = null;
    target.empty = null;
  }
}
