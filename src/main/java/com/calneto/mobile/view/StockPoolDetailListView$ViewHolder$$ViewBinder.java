/*
 * Hooks StockPoolDetailListView's ViewHolder up to ButterKnife. bind finds the two section
 * containers by id and casts them onto the holder, and unbind clears both fields.
 */
package com.calneto.mobile.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class StockPoolDetailListView$ViewHolder$$ViewBinder<T extends StockPoolDetailListView.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail, and the quoted field name labels that error.
    view = finder.findRequiredView(source, R.id.linLayout1, "field 'linLayout1'");
    target.linLayout1 = (LinearLayout) finder.castView(view, R.id.linLayout1, "field 'linLayout1'");
    view = finder.findRequiredView(source, R.id.linLayout2, "field 'linLayout2'");
    target.linLayout2 = (LinearLayout) finder.castView(view, R.id.linLayout2, "field 'linLayout2'");
  }

  @Override public void unbind(T target) {
    target.linLayout1 = null;
    target.linLayout2 = null;
  }
}
