/*
 * Binds the fragment's five views from its inflated layout onto the fragment's fields and sends
 * taps on the two select layouts to the fragment's click handlers. `unbind` clears the same fields
 * again.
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

public class MasterListFragment$$ViewBinder<T extends MasterListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // `findRequiredView` fails with an exception when the id is absent from the layout, so the
    // layout must contain every one of these five ids.
    view = finder.findRequiredView(source, R.id.selectLin0, "field 'selectLin0' and method 'setSelectLin0'");
    target.selectLin0 = finder.castView(view, R.id.selectLin0, "field 'selectLin0'");
    // A debouncing listener drops further taps that arrive before the first one is handled, so a
    // quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setSelectLin0(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.selectLin1, "field 'selectLin1' and method 'setSelectLin1'");
    target.selectLin1 = finder.castView(view, R.id.selectLin1, "field 'selectLin1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setSelectLin1(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.masters_listview, "field 'mastersListview'");
    target.mastersListview = finder.castView(view, R.id.masters_listview, "field 'mastersListview'");
    view = finder.findRequiredView(source, R.id.masters_refreshlayout, "field 'mastersRefreshlayout'");
    target.mastersRefreshlayout = finder.castView(view, R.id.masters_refreshlayout, "field 'mastersRefreshlayout'");
    view = finder.findRequiredView(source, R.id.emptyTv, "field 'emptyTv'");
    target.emptyTv = finder.castView(view, R.id.emptyTv, "field 'emptyTv'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields lets the fragment drop its references to the destroyed view tree. It runs
    // through `ButterKnife.unbind` in `onDestroyView`.
    target.selectLin0 = null;
    target.selectLin1 = null;
    target.mastersListview = null;
    target.mastersRefreshlayout = null;
    target.emptyTv = null;
  }
}
