/*
 * Binds the four extra views of the presale row holder, including its countdown view, on top of
 * the shared row fields.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CountDownTimerView;

public class StockPoolByTypeAdapter$ViewHolderPreSell$$ViewBinder<T extends StockPoolByTypeAdapter.ViewHolderPreSell>
    extends StockPoolByTypeAdapter$ViewHolder$$ViewBinder<T> {
  /**
   * After super.bind sets the shared fields, timerTv must be castable to CountDownTimerView. The
   * stockpool_item_tosell layout therefore has to put that view type under the timerTv id, or
   * castView fails with an error naming the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.planTime, "field 'planTime'");
    target.planTime = finder.castView(view, R.id.planTime, "field 'planTime'");
    view = finder.findRequiredView(source, R.id.timerTv, "field 'timerTv'");
    target.timerTv = finder.castView(view, R.id.timerTv, "field 'timerTv'");
    view = finder.findRequiredView(source, R.id.preIncome, "field 'preIncome'");
    target.preIncome = finder.castView(view, R.id.preIncome, "field 'preIncome'");
    view = finder.findRequiredView(source, R.id.goodsPrice, "field 'goodsPrice'");
    target.goodsPrice = finder.castView(view, R.id.goodsPrice, "field 'goodsPrice'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.planTime = null;
    target.timerTv = null;
    target.preIncome = null;
    target.goodsPrice = null;
  }
}
