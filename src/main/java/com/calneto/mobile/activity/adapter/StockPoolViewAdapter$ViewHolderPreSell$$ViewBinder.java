/*
 * Binds the pre-sell row holder by running the base binder and then adding its plan time,
 * countdown and expected-income text views. unbind clears the base fields first and then these
 * three.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

@SuppressWarnings({ "rawtypes", "unchecked" })
public class StockPoolViewAdapter$ViewHolderPreSell$$ViewBinder<T extends StockPoolViewAdapter.ViewHolderPreSell> extends StockPoolViewAdapter$ViewHolder$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    // The shared views are bound first. After that, planTime, timerTv and preIncome must exist in
    // the pre-sell layout, or the lookup throws.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.planTime, "field 'planTime'");
    target.planTime = finder.castView(view, R.id.planTime, "field 'planTime'");
    view = finder.findRequiredView(source, R.id.timerTv, "field 'timerTv'");
    target.timerTv = finder.castView(view, R.id.timerTv, "field 'timerTv'");
    view = finder.findRequiredView(source, R.id.preIncome, "field 'preIncome'");
    target.preIncome = finder.castView(view, R.id.preIncome, "field 'preIncome'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.planTime = null;
    target.timerTv = null;
    target.preIncome = null;
  }
}
