/*
 * Fills the four text fields of one WinnersActivity.ViewHolder from a single row view, and nulls
 * them on unbind.
 */
package com.calneto.mobile.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class WinnersActivity$ViewHolder$$ViewBinder<T extends WinnersActivity.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the row view being held. Every id must exist in that row, or the lookup fails before
   * the holder is complete.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.itemTime, "field 'itemTime'");
    target.itemTime = finder.castView(view, R.id.itemTime, "field 'itemTime'");
    view = finder.findRequiredView(source, R.id.raiseRate, "field 'raiseRate'");
    target.raiseRate = finder.castView(view, R.id.raiseRate, "field 'raiseRate'");
    view = finder.findRequiredView(source, R.id.stockPrice, "field 'stockPrice'");
    target.stockPrice = finder.castView(view, R.id.stockPrice, "field 'stockPrice'");
    view = finder.findRequiredView(source, R.id.pricePer, "field 'pricePer'");
    target.pricePer = finder.castView(view, R.id.pricePer, "field 'pricePer'");
  }

  /**
   * Clears only these four references. The row view itself is left as it is.
   */
  @Override public void unbind(T target) {
    target.itemTime = null;
    target.raiseRate = null;
    target.stockPrice = null;
    target.pricePer = null;
  }
}
