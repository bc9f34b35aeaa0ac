/*
 * Connects the eleven view fields of CurrentPoolAdapter.ViewHolder to the matching children of a
 * row by resource id, and disconnects them again. bind looks up each id through the ButterKnife
 * finder, which raises an error naming the field if the view is absent, then casts the view to the
 * field's type. unbind sets every field back to null so the holder releases its views.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class CurrentPoolAdapter$ViewHolder$$ViewBinder<T extends CurrentPoolAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the row view handed to ButterKnife.bind, and the quoted string labels the field in
   * the error raised for a missing or mistyped view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The same find-then-cast pair repeats for each field, reusing the local view between steps.
    view = finder.findRequiredView(source, R.id.stockName, "field 'stockName'");
    target.stockName = finder.castView(view, R.id.stockName, "field 'stockName'");
    view = finder.findRequiredView(source, R.id.stockCode, "field 'stockCode'");
    target.stockCode = finder.castView(view, R.id.stockCode, "field 'stockCode'");
    view = finder.findRequiredView(source, R.id.stockTime, "field 'stockTime'");
    target.stockTime = finder.castView(view, R.id.stockTime, "field 'stockTime'");
    view = finder.findRequiredView(source, R.id.highLowRateTv, "field 'highLowRateTv'");
    target.highLowRateTv = finder.castView(view, R.id.highLowRateTv, "field 'highLowRateTv'");
    view = finder.findRequiredView(source, R.id.yingkuiTv, "field 'yingkuiTv'");
    target.yingkuiTv = finder.castView(view, R.id.yingkuiTv, "field 'yingkuiTv'");
    view = finder.findRequiredView(source, R.id.curPriceTv, "field 'curPriceTv'");
    target.curPriceTv = finder.castView(view, R.id.curPriceTv, "field 'curPriceTv'");
    view = finder.findRequiredView(source, R.id.costPriceTv, "field 'costPriceTv'");
    target.costPriceTv = finder.castView(view, R.id.costPriceTv, "field 'costPriceTv'");
    view = finder.findRequiredView(source, R.id.stockNumTv, "field 'stockNumTv'");
    target.stockNumTv = finder.castView(view, R.id.stockNumTv, "field 'stockNumTv'");
    view = finder.findRequiredView(source, R.id.lookHqImg, "field 'lookHqImg'");
    target.lookHqImg = finder.castView(view, R.id.lookHqImg, "field 'lookHqImg'");
    view = finder.findRequiredView(source, R.id.lookHqTv, "field 'lookHqTv'");
    target.lookHqTv = finder.castView(view, R.id.lookHqTv, "field 'lookHqTv'");
    view = finder.findRequiredView(source, R.id.kStockNum, "field 'kStockNum'");
    target.kStockNum = finder.castView(view, R.id.kStockNum, "field 'kStockNum'");
  }

  /**
   * Must mirror bind: every field assigned there is set to null here.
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
    target.kStockNum = null;
  }
}
