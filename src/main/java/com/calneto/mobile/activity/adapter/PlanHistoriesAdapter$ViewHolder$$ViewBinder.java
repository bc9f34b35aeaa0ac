/*
 * Fills a PlanHistoriesAdapter.ViewHolder with the date label and the nested expandable list of
 * one history row, fails if either id is missing, and nulls both in unbind.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.ExpandableListViewForScrollView;

public class PlanHistoriesAdapter$ViewHolder$$ViewBinder<T extends PlanHistoriesAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = (TextView) finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = (ExpandableListViewForScrollView) finder.castView(view, R.id.list, "field 'list'");
  }

  @Override public void unbind(T target) {
    target.time = null;
    target.list = null;
  }
}
