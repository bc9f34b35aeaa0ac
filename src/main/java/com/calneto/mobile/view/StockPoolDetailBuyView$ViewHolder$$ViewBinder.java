/*
 * Copies views from an inflated layout into the eight fields of StockPoolDetailBuyView's
 * ViewHolder, and clears them again. bind looks up each id with findRequiredView, which fails with
 * an error naming the quoted field when the layout lacks that id. castView then converts the view
 * to the field's declared type. unbind sets every field back to null, so the holder no longer
 * references the views.
 */
package com.calneto.mobile.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class StockPoolDetailBuyView$ViewHolder$$ViewBinder<T extends StockPoolDetailBuyView.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup reuses the single view local. The lookup order has no meaning, but every id must
   * exist in the source, or binding stops at the first missing one.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.poolPriceTv1, "field 'poolPriceTv1'");
    target.poolPriceTv1 = finder.castView(view, R.id.poolPriceTv1, "field 'poolPriceTv1'");
    view = finder.findRequiredView(source, R.id.buyTv1, "field 'buyTv1'");
    target.buyTv1 = finder.castView(view, R.id.buyTv1, "field 'buyTv1'");
    view = finder.findRequiredView(source, R.id.buyLin1, "field 'buyLin1'");
    target.buyLin1 = finder.castView(view, R.id.buyLin1, "field 'buyLin1'");
    view = finder.findRequiredView(source, R.id.poolPriceTv2, "field 'poolPriceTv2'");
    target.poolPriceTv2 = finder.castView(view, R.id.poolPriceTv2, "field 'poolPriceTv2'");
    view = finder.findRequiredView(source, R.id.buyTv2, "field 'buyTv2'");
    target.buyTv2 = finder.castView(view, R.id.buyTv2, "field 'buyTv2'");
    view = finder.findRequiredView(source, R.id.buyLin2, "field 'buyLin2'");
    target.buyLin2 = finder.castView(view, R.id.buyLin2, "field 'buyLin2'");
    view = finder.findRequiredView(source, R.id.buyTv3, "field 'buyTv3'");
    target.buyTv3 = finder.castView(view, R.id.buyTv3, "field 'buyTv3'");
    view = finder.findRequiredView(source, R.id.sendMsgView, "field 'sendMsgView'");
    target.sendMsgView = finder.castView(view, R.id.sendMsgView, "field 'sendMsgView'");
  }

  @Override public void unbind(T target) {
    target.poolPriceTv1 = null;
    target.buyTv1 = null;
    target.buyLin1 = null;
    target.poolPriceTv2 = null;
    target.buyTv2 = null;
    target.buyLin2 = null;
    target.buyTv3 = null;
    target.sendMsgView = null;
  }
}
