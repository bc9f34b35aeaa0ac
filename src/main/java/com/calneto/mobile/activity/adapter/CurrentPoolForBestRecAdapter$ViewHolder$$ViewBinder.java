/*
 * Copies view references from an inflated row layout into the eleven widget fields of the
 * adapter's row holder, and clears them again. bind looks up each id in the source view through
 * the supplied finder and casts the result to the field's declared type. unbind sets every one of
 * those fields back to null. Both methods cover the same fields, so a view added to the holder
 * needs a line in each.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

/**
 * Typed on the holder so it serves that holder or any subclass; ButterKnife.bind on a holder
 * instance is what reaches this binder.
 */
public class CurrentPoolForBestRecAdapter$ViewHolder$$ViewBinder<T extends CurrentPoolForBestRecAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent from source, and
    // castView fails when the view is not the expected widget type; the quoted field name goes
    // into those errors, so a layout missing any of these ids breaks when the holder is built.
    view = (View) finder.findRequiredView(source, R.id.stockName, "field 'stockName'");
    target.stockName = (TextView) finder.castView(view, R.id.stockName, "field 'stockName'");
    view = (View) finder.findRequiredView(source, R.id.stockCode, "field 'stockCode'");
    target.stockCode = (TextView) finder.castView(view, R.id.stockCode, "field 'stockCode'");
    view = (View) finder.findRequiredView(source, R.id.stockTime, "field 'stockTime'");
    target.stockTime = (TextView) finder.castView(view, R.id.stockTime, "field 'stockTime'");
    view = (View) finder.findRequiredView(source, R.id.highLowRateTv, "field 'highLowRateTv'");
    target.highLowRateTv = (TextView) finder.castView(view, R.id.highLowRateTv, "field 'highLowRateTv'");
    view = (View) finder.findRequiredView(source, R.id.yingkuiTv, "field 'yingkuiTv'");
    target.yingkuiTv = (TextView) finder.castView(view, R.id.yingkuiTv, "field 'yingkuiTv'");
    view = (View) finder.findRequiredView(source, R.id.curPriceTv, "field 'curPriceTv'");
    target.curPriceTv = (TextView) finder.castView(view, R.id.curPriceTv, "field 'curPriceTv'");
    view = (View) finder.findRequiredView(source, R.id.costPriceTv, "field 'costPriceTv'");
    target.costPriceTv = (TextView) finder.castView(view, R.id.costPriceTv, "field 'costPriceTv'");
    view = (View) finder.findRequiredView(source, R.id.stockNumTv, "field 'stockNumTv'");
    target.stockNumTv = (TextView) finder.castView(view, R.id.stockNumTv, "field 'stockNumTv'");
    view = (View) finder.findRequiredView(source, R.id.lookHqImg, "field 'lookHqImg'");
    target.lookHqImg = (ImageView) finder.castView(view, R.id.lookHqImg, "field 'lookHqImg'");
    view = (View) finder.findRequiredView(source, R.id.lookHqTv, "field 'lookHqTv'");
    target.lookHqTv = (TextView) finder.castView(view, R.id.lookHqTv, "field 'lookHqTv'");
    view = (View) finder.findRequiredView(source, R.id.stockValue, "field 'stockValue'");
    target.stockValue = (TextView) finder.castView(view, R.id.stockValue, "field 'stockValue'");
  }

  /**
   * Only the field references are cleared; listeners set on the views by the adapter stay attached
   * to them.
   */
  @Override public void unbind(T target) {
    target.stockName = null;
    target.stockCode = null;
    target.stockTime = null;
    target.highLowRateTv = null;
    target.yingkuiTv = null;
    target.curPriceTv = null;
    target.costPriceTv = null;
    target.stockNumTv = null;
    target.lookHqImg = null;
    target.lookHqTv = null;
    target.stockValue = null;
  }
}
