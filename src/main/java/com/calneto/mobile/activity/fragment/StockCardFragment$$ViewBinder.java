/*
 * Binds two required views by id when ButterKnife.bind runs: the grid for the card tabs into
 * gridView and the linear container for the content sections into containLin. findRequiredView
 * throws if either id is missing from the layout, and unbind sets both fields back to null.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class StockCardFragment$$ViewBinder<T extends com.calneto.mobile.activity.fragment.StockCardFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.containLin, "field 'containLin'");
    target.containLin = finder.castView(view, R.id.containLin, "field 'containLin'");
  }

  @Override public void unbind(T target) {
    target.gridView = null;
    target.containLin = null;
  }
}
