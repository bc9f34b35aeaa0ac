/*
 * Attaches click handlers to the four query buttons of a QueryFragment layout. Each handler
 * forwards the tapped view to the target method named after that button's id. findRequiredView
 * fails if any of the four ids is missing from the layout.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

public class QueryFragment$$ViewBinder<T extends com.calneto.mobile.activity.fragment.QueryFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.today_cj, "method 'todayCj'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.todayCj(v);
      }
    });
    view = finder.findRequiredView(source, R.id.history_cj, "method 'historyCj'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.historyCj(v);
      }
    });
    view = finder.findRequiredView(source, R.id.today_entrust, "method 'todayEntrust'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.todayEntrust(v);
      }
    });
    view = finder.findRequiredView(source, R.id.history_entrust, "method 'historyEntrust'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.historyEntrust(v);
      }
    });
  }

  /**
   * Nothing to clear here, because bind stores no view in a field of the target.
   */
  @Override
  public void unbind(T target) {
  }
}
