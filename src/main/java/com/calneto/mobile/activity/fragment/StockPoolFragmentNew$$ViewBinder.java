/*
 * Connects a StockPoolFragmentNew to its layout. bind looks up six required views in source by id,
 * casts each into the matching fragment field, and gives the three selector rows a debouncing
 * click listener that forwards to the fragment's onclick. unbind sets the same six fields back to
 * null. ButterKnife.bind and ButterKnife.unbind on the fragment reach these two methods.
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

public class StockPoolFragmentNew$$ViewBinder<T extends StockPoolFragmentNew>  implements ButterKnife.ViewBinder<T>{
        @Override
public void bind(final ButterKnife.Finder finder, final T target, Object source) {
          View view;
          // findRequiredView fails with an error naming this description if the id is missing from
          // source, so a layout without any of these six ids cannot be bound.
          view = finder.findRequiredView(source, R.id.selectLin0, "field 'selectLin0' and method 'onclick'");
          target.selectLin0 = finder.castView(view, R.id.selectLin0, "field 'selectLin0'");
        // The debouncing listener ignores a click that arrives before the previous click has been
        // handled on the main thread, so quick double taps reach onclick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
@Override
public void doClick(View p0) {
        target.onclick(p0);
        }
        });
        view = finder.findRequiredView(source, R.id.selectLin1, "field 'selectLin1' and method 'onclick'");
        target.selectLin1 = finder.castView(view, R.id.selectLin1, "field 'selectLin1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
@Override
public void doClick(View p0) {
        target.onclick(p0);
        }
        });
        view = finder.findRequiredView(source, R.id.selectLin2, "field 'selectLin2' and method 'onclick'");
        target.selectLin2 = finder.castView(view, R.id.selectLin2, "field 'selectLin2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
@Override
public void doClick(View p0) {
        target.onclick(p0);
        }
        });
          // The list, refresh layout and empty view get no listeners here; the fragment wires them
          // itself in initAdapter after binding.
          view = finder.findRequiredView(source, R.id.masters_listview, "field 'mastersListview'");
          target.mastersListview = finder.castView(view, R.id.masters_listview, "field 'mastersListview'");
          view = finder.findRequiredView(source, R.id.masters_refreshlayout, "field 'mastersRefreshlayout'");
          target.mastersRefreshlayout = finder.castView(view, R.id.masters_refreshlayout, "field 'mastersRefreshlayout'");
          view = finder.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
          target.emptyView = finder.castView(view, R.id.emptyView, "field 'emptyView'");
          }

@Override
public void unbind(T target) {
          // Runs from ButterKnife.unbind in the fragment's onDestroyView, after which these fields
          // must not be touched until the next bind.
          target.selectLin0 = null;
          target.selectLin1 = null;
          target.selectLin2 = null;
          target.mastersListview = null;
          target.mastersRefreshlayout = null;
          target.emptyView = null;
          }
          }
