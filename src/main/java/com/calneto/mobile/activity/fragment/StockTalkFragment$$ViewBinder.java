/*
 * Finds the list view and the empty-state text view by their resource ids in the given source,
 * casts them into the fragment's fields, and sets both fields back to null on unbind.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class StockTalkFragment$$ViewBinder<T extends com.calneto.mobile.activity.fragment.StockTalkFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, so the inflated layout has to contain both
    // views.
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
