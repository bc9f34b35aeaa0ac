package com.calneto.mobile.activity.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

/**
 * Finds the required layout container by id, stores it in the target's field, and sends its clicks
 * to the target's onClick through a listener that drops repeated taps in quick succession. unbind
 * clears the field but leaves the click listener on the view.
 */
public class HomeViewAsk$$ViewBinder<T extends com.calneto.mobile.activity.view.HomeViewAsk> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_home_ask_layout, "field 'viewHomeAskLayout' and method 'onClick'");
    target.viewHomeAskLayout = finder.castView(view, R.id.view_home_ask_layout, "field 'viewHomeAskLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.viewHomeAskLayout = null;
  }
}
