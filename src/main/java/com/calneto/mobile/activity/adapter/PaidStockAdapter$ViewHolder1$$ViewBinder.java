/*
 * Fills a PaidStockAdapter.ViewHolder1 with the stock label and delete button of one row, fails if
 * either id is missing from the layout, and clears both references again in unbind.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class PaidStockAdapter$ViewHolder1$$ViewBinder<T extends PaidStockAdapter.ViewHolder1> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.stockCode, "field 'stockCode'");
    target.stockCode = (TextView) finder.castView(view, R.id.stockCode, "field 'stockCode'");
    view = finder.findRequiredView(source, R.id.deletetv, "field 'deletetv'");
    target.deletetv = (TextView) finder.castView(view, R.id.deletetv, "field 'deletetv'");
  }

  @Override public void unbind(T target) {
    target.stockCode = null;
    target.deletetv = null;
  }
}
