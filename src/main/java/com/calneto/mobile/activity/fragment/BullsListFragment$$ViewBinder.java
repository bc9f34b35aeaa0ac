/*
 * Assigns the six views that BullsListFragment marks with @Bind, looking each one up by id in the
 * source. unbind sets the same six fields back to null. The fragment calls bind from onCreateView,
 * so its filters, list and refresh layout are all set before it uses them. After unbind, null
 * checks such as the one on mRefreshLayout in its response handler tell a late network callback
 * that the view is gone.
 */
package com.calneto.mobile.activity.fragment;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class BullsListFragment$$ViewBinder<T extends com.calneto.mobile.activity.fragment.BullsListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.mListView = finder.castView(finder.findRequiredView(source, R.id.refresh_listview, "field 'mListView'"), R.id.refresh_listview, "field 'mListView'");
    target.mRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'"), R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mFilterEvent = finder.castView(finder.findRequiredView(source, R.id.filter_event, "field 'mFilterEvent'"), R.id.filter_event, "field 'mFilterEvent'");
    target.mFilterHot = finder.castView(finder.findRequiredView(source, R.id.filter_hot, "field 'mFilterHot'"), R.id.filter_hot, "field 'mFilterHot'");
    // These two fields are declared as plain View, so no castView step is needed here.
    target.mFilterBg = finder.findRequiredView(source, R.id.filter_bg, "field 'mFilterBg'");
    target.mEmptyContainer = finder.findRequiredView(source, R.id.empty_container, "field 'mEmptyContainer'");
  }

  @Override public void unbind(T target) {
    target.mListView = null;
    target.mRefreshLayout = null;
    target.mFilterEvent = null;
    target.mFilterHot = null;
    target.mFilterBg = null;
    target.mEmptyContainer = null;
  }
}
