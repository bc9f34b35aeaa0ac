/*
 * Binds the three menu rows of StockMenuPopwindow and sends clicks on each of them to its onClick.
 * bind finds each view by id, casts it into its field, and sets a DebouncingOnClickListener that
 * calls target.onClick with the clicked view. unbind nulls the three fields but leaves the
 * listeners on the views.
 */
package com.calneto.mobile.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

public class StockMenuPopwindow$$ViewBinder<T extends StockMenuPopwindow> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.popwindow_menu_share, "field 'popwindowMenuShare' and method 'onClick'");
    target.popwindowMenuShare = finder.castView(view, R.id.popwindow_menu_share, "field 'popwindowMenuShare'");
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
    // main-thread post, so a rapid double tap triggers the action once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.popwindow_menu_ask, "field 'popwindowMenuAsk' and method 'onClick'");
    target.popwindowMenuAsk = finder.castView(view, R.id.popwindow_menu_ask, "field 'popwindowMenuAsk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.popwindow_menu_darkhorse, "field 'popwindowMenuDarkhorse' and method 'onClick'");
    target.popwindowMenuDarkhorse = finder.castView(view, R.id.popwindow_menu_darkhorse, "field 'popwindowMenuDarkhorse'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override public void unbind(T target) {
    target.popwindowMenuShare = null;
    target.popwindowMenuAsk = null;
    target.popwindowMenuDarkhorse = null;
  }
}
