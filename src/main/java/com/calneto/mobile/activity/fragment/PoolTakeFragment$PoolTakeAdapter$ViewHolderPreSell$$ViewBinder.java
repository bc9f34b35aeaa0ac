/*
 * Binds the presale-row holder: the parent bind fills the shared fields, then this class looks up
 * planTime, the CountDownTimerView timerTv and preIncome. unbind clears the parent's fields and
 * then these three.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.calneto.mobile.R;

public class PoolTakeFragment$PoolTakeAdapter$ViewHolderPreSell$$ViewBinder<T extends com.calneto.mobile.activity.fragment.PoolTakeFragment.PoolTakeAdapter.ViewHolderPreSell> extends com.calneto.mobile.activity.fragment.PoolTakeFragment$PoolTakeAdapter$ViewHolder$$ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.planTime, "field 'planTime'");
    target.planTime = finder.castView(view, R.id.planTime, "field 'planTime'");
    view = finder.findRequiredView(source, R.id.timerTv, "field 'timerTv'");
    // The field type is CountDownTimerView, so the layout must use that view class under this id,
    // or castView fails.
    target.timerTv = finder.castView(view, R.id.timerTv, "field 'timerTv'");
    view = finder.findRequiredView(source, R.id.preIncome, "field 'preIncome'");
    target.preIncome = finder.castView(view, R.id.preIncome, "field 'preIncome'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.planTime = null;
    target.timerTv = null;
    target.preIncome = null;
  }
}
