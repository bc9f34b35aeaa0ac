/*
 * Binds the fragment's list view and empty-state text view from the given source by their resource
 * ids. Each lookup fails if its view is missing or cannot be cast. Unbinding nulls both fields, so
 * the fragment stops holding the views.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class StockAnnouncementsFragment$$ViewBinder<T extends com.calneto.mobile.activity.fragment.StockAnnouncementsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = (ListView) finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.empty, "field 'empty'");
    target.empty = (TextView) finder.castView(view, R.id.empty, "field 'empty'");
  }

  @Override
  public void unbind(T target) {
    target.listview = null;
    target.empty = null;
  }
}
