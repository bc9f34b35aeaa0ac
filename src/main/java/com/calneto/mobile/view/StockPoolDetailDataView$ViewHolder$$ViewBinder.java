/*
 * Fills the three container fields of StockPoolDetailDataView's ViewHolder from an inflated
 * layout, failing with the quoted field name when an id is missing. unbind nulls all three fields
 * so the holder releases the containers.
 */
package com.calneto.mobile.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class StockPoolDetailDataView$ViewHolder$$ViewBinder<T extends StockPoolDetailDataView.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout1, "field 'layout1'");
    target.layout1 = finder.castView(view, R.id.layout1, "field 'layout1'");
    view = finder.findRequiredView(source, R.id.layout2, "field 'layout2'");
    target.layout2 = finder.castView(view, R.id.layout2, "field 'layout2'");
    view = finder.findRequiredView(source, R.id.layout3, "field 'layout3'");
    target.layout3 = finder.castView(view, R.id.layout3, "field 'layout3'");
  }

  /**
   * After this runs, the holder's layout fields are null and must be bound again before use.
   */
  @Override public void unbind(T target) {
    target.layout1 = null;
    target.layout2 = null;
    target.layout3 = null;
  }
}
