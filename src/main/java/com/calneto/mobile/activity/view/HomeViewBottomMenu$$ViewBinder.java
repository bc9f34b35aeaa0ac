/*
 * Connects a HomeViewBottomMenu to its three menu entries. bind looks up menu0, menu1 and menu2 as
 * required views, stores each in its field, and sends every tap through a debouncing listener to
 * target.onClick. unbind sets all three fields to null.
 */
package com.calneto.mobile.activity.view;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

public class HomeViewBottomMenu$$ViewBinder<T extends com.calneto.mobile.activity.view.HomeViewBottomMenu> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // All three entries share the one onClick, which tells them apart by view id. The debouncing
    // listener ignores a repeat tap that arrives before its posted re-enable has run.
    view = finder.findRequiredView(source, R.id.menu0, "field 'menu0' and method 'onClick'");
    target.menu0 = finder.castView(view, R.id.menu0, "field 'menu0'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.menu1, "field 'menu1' and method 'onClick'");
    target.menu1 = finder.castView(view, R.id.menu1, "field 'menu1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.menu2, "field 'menu2' and method 'onClick'");
    target.menu2 = finder.castView(view, R.id.menu2, "field 'menu2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    target.menu0 = null;
    target.menu1 = null;
    target.menu2 = null;
  }
}
