/*
 * Binds detials by id and sends its clicks to the fragment's onClick through a debouncing
 * listener, which ignores a click that follows another too quickly.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

public class TradeDetailFragment$$ViewBinder<T extends TradeDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.detials, "field 'detials' and method 'onClick'");
    target.detials = finder.<TextView>castView(view, R.id.detials, "field 'detials'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field is cleared; the click listener stays attached to the view.
    target.detials = null;
  }
}
