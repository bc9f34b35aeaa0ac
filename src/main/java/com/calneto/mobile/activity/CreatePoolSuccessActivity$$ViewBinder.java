/*
 * Wires the success screen's views to the activity. It looks up two required views into toolBar
 * and mToastText, and attaches click handlers to three buttons that call createPool, lookStock and
 * finish(View). Each handler is a DebouncingOnClickListener, which drops repeat clicks that arrive
 * in quick succession.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

public class CreatePoolSuccessActivity$$ViewBinder<T extends CreatePoolSuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topbar, "field 'toolBar'");
    target.toolBar = finder.castView(view, R.id.topbar, "field 'toolBar'");
    view = finder.findRequiredView(source, R.id.toast_text, "field 'mToastText'");
    target.mToastText = finder.castView(view, R.id.toast_text, "field 'mToastText'");
    view = finder.findRequiredView(source, R.id.create_pool, "method 'createPool'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.createPool(v);
      }
    });
    view = finder.findRequiredView(source, R.id.look_stock_pool, "method 'lookStock'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.lookStock(v);
      }
    });
    // Routes to the View overload, which calls the activity's own finish().
    view = finder.findRequiredView(source, R.id.finish, "method 'finish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.finish(v);
      }
    });
  }

  /**
   * Clears only the two fields; the click listeners stay on their views.
   */
  @Override
  public void unbind(T target) {
    target.toolBar = null;
    target.mToastText = null;
  }
}
