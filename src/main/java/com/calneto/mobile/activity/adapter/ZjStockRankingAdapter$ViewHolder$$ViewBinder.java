/*
 * Fills the name, value and layout views of a ZjStockRankingAdapter.ViewHolder from an inflated
 * ranking row, and nulls them on unbind. Each id is a required lookup cast to the field's type, so
 * both ranking layouts must provide all three, with view_stock_layout being a LinearLayout.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class ZjStockRankingAdapter$ViewHolder$$ViewBinder<T extends ZjStockRankingAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nameTv, "field 'nameTv'");
    target.nameTv = (TextView) finder.castView(view, R.id.nameTv, "field 'nameTv'");
    view = finder.findRequiredView(source, R.id.valueTv, "field 'valueTv'");
    target.valueTv = (TextView) finder.castView(view, R.id.valueTv, "field 'valueTv'");
    // The id is view_stock_layout while the field is viewStockLayout; the quoted text names the
    // field, not the id.
    view = finder.findRequiredView(source, R.id.view_stock_layout, "field 'viewStockLayout'");
    target.viewStockLayout = (LinearLayout) finder.castView(view, R.id.view_stock_layout, "field 'viewStockLayout'");
  }

  @Override public void unbind(T target) {
    target.nameTv = null;
    target.valueTv = null;
    target.viewStockLayout = null;
  }
}
