/*
 * Looks up the fragment's three filter columns, its list, refresh layout and empty view in the
 * inflated layout, and stores each in the matching field; findRequiredView fails if any of them is
 * absent. Each filter column also gets a click listener that forwards to the fragment's onclick.
 * unbind nulls all six fields so the fragment keeps no views after teardown.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;
import com.calneto.mobile.view.SelectListLinearLayout;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

public class StockPoolFragment$$ViewBinder<T extends StockPoolFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The three filter columns are found, cast and given listeners before the list, refresh layout
   * and empty view. castView checks each view against its field's type, and the description string
   * names the field in any error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.selectLin0, "field 'selectLin0' and method 'onclick'");
    target.selectLin0 = finder.castView(view, R.id.selectLin0, "field 'selectLin0'");
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a fast double tap reaches onclick once. The tapped view is passed on so that
    // onclick can tell the columns apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.selectLin1, "field 'selectLin1' and method 'onclick'");
    target.selectLin1 = finder.castView(view, R.id.selectLin1, "field 'selectLin1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.selectLin2, "field 'selectLin2' and method 'onclick'");
    target.selectLin2 = finder.castView(view, R.id.selectLin2, "field 'selectLin2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.masters_listview, "field 'mastersListview'");
    target.mastersListview = finder.castView(view, R.id.masters_listview, "field 'mastersListview'");
    view = finder.findRequiredView(source, R.id.masters_refreshlayout, "field 'mastersRefreshlayout'");
    target.mastersRefreshlayout = finder.castView(view, R.id.masters_refreshlayout, "field 'mastersRefreshlayout'");
    view = finder.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.emptyView, "field 'emptyView'");
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.selectLin0 = null;
    target.selectLin1 = null;
    target.selectLin2 = null;
    target.mastersListview = null;
    target.mastersRefreshlayout = null;
    target.emptyView = null;
  }
}
