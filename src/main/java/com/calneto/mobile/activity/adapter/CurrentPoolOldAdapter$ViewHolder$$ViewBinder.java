/*
 * Fills the seven view fields of CurrentPoolOldAdapter's ViewHolder from the old position-row
 * layout and sets them back to null on unbind. Each findRequiredView call requires the id to exist
 * in source, and castView converts the view to the field's type. The quoted field name identifies
 * the field when either step fails.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class CurrentPoolOldAdapter$ViewHolder$$ViewBinder<T extends CurrentPoolOldAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The layout id stockName_Code feeds the field stockNameCode.
    view = finder.findRequiredView(source, R.id.stockName_Code, "field 'stockNameCode'");
    target.stockNameCode = finder.castView(view, R.id.stockName_Code, "field 'stockNameCode'");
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
  }

  /**
   * Clears exactly the fields set in bind, so the holder no longer points at the views.
   */
  @Override public void unbind(T target) {
    target.stockNameCode = null;
    target.stockTime = null;
    target.highLowRateTv = null;
    target.yingkuiTv = null;
    target.curPriceTv = null;
    target.costPriceTv = null;
    target.stockNumTv = null;
  }
}
