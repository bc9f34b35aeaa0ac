/*
 * Wires eleven views of a stock-position row into the fields of
 * CurrentPoolForBestRecExtendAdapter.ViewHolder and clears them again. bind finds each id inside
 * source through the finder, which requires the view to exist, then casts it to the field's type.
 * unbind sets the same eleven fields back to null.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class CurrentPoolForBestRecExtendAdapter$ViewHolder$$ViewBinder<T extends CurrentPoolForBestRecExtendAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every id here must exist in the row layout. The quoted field name identifies which field
   * failed when a view is missing or has the wrong type. lookHqImg is cast to ImageView and every
   * other field to TextView, matching the holder's declarations.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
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
    view = finder.findRequiredView(source, R.id.stockValue, "field 'stockValue'");
    target.stockValue = finder.castView(view, R.id.stockValue, "field 'stockValue'");
  }

  /**
   * Keep this list in step with bind so that no field still points at a view after unbinding.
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
