/*
 * Connects CreatePoolStep3Fragment to its layout. bind looks up the toast text view and two
 * buttons in source, assigns the text view to the fragment's field, and sends debounced clicks to
 * createPool and lookStock. unbind clears only the field, because the listeners stay on the views.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

public class CreatePoolStep3Fragment$$ViewBinder<T extends CreatePoolStep3Fragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toast_text, "field 'mToastText'");
    target.mToastText = finder.castView(view, R.id.toast_text, "field 'mToastText'");
    // findRequiredView throws if the id is absent, so the layout must define both button ids. The
    // debouncing listener ignores rapid repeat clicks.
    view = finder.findRequiredView(source, R.id.create_pool, "method 'createPool'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.createPool(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.look_stock_pool, "method 'lookStock'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.lookStock(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mToastText = null;
  }
}
