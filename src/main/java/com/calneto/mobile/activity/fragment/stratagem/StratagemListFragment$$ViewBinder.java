/*
 * Binds the six view fields of StratagemListFragment to views found by id in a source object, and
 * clears them again. bind looks up each id with findRequiredView. It casts the list, the refresh
 * layout and the two filter views to their concrete types through castView, while the filter
 * background and the empty container stay plain View. The quoted field name is the description
 * passed with each lookup. unbind sets the same six fields to null, so the target holds no views
 * after teardown.
 */
package com.calneto.mobile.activity.fragment.stratagem;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.StockStratagemFilterView;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

public class StratagemListFragment$$ViewBinder<T extends StratagemListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.refresh_listview, "field 'mListView'");
    target.mListView = (PullableListView) finder.castView(view, R.id.refresh_listview, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = (PullToRefreshLayout) finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.filter_price, "field 'mFilterPrice'");
    target.mFilterPrice = (StockStratagemFilterView) finder.castView(view, R.id.filter_price, "field 'mFilterPrice'");
    view = finder.findRequiredView(source, R.id.filter_type, "field 'mFilterType'");
    target.mFilterType = (StockStratagemFilterView) finder.castView(view, R.id.filter_type, "field 'mFilterType'");
    view = finder.findRequiredView(source, R.id.filter_bg, "field 'mFilterBg'");
    target.mFilterBg = view;
    view = finder.findRequiredView(source, R.id.empty_container, "field 'mEmptyContainer'");
    target.mEmptyContainer = view;
  }

  @Override
  public void unbind(T target) {
    target.mListView = null;
    target.mRefreshLayout = null;
    target.mFilterPrice = null;
    target.mFilterType = null;
    target.mFilterBg = null;
    target.mEmptyContainer = null;
  }
}
