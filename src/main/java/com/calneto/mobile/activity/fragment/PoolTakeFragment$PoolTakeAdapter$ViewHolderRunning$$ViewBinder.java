/*
 * Binds the running-row holder, which the adapter uses for entries of view type 0. The parent bind
 * first fills the shared fields, then this class looks up and casts six running-row views. It is
 * reached from ViewHolderRunning's constructor, so hot_stockpool_item_running must contain the
 * shared ids and these six. unbind clears the parent's fields and then these.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.calneto.mobile.R;

public class PoolTakeFragment$PoolTakeAdapter$ViewHolderRunning$$ViewBinder<T extends com.calneto.mobile.activity.fragment.PoolTakeFragment.PoolTakeAdapter.ViewHolderRunning> extends com.calneto.mobile.activity.fragment.PoolTakeFragment$PoolTakeAdapter$ViewHolder$$ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.preIncome, "field 'preIncome'");
    // runningInfo writes formatted rates into preIncome and totalIncome. raiseBgLin and
    // totalIncomeTag then take the color chosen for the total rate.
    target.preIncome = finder.castView(view, R.id.preIncome, "field 'preIncome'");
    view = finder.findRequiredView(source, R.id.totalIncome, "field 'totalIncome'");
    target.totalIncome = finder.castView(view, R.id.totalIncome, "field 'totalIncome'");
    view = finder.findRequiredView(source, R.id.raiseBgLin, "field 'raiseBgLin'");
    target.raiseBgLin = finder.castView(view, R.id.raiseBgLin, "field 'raiseBgLin'");
    view = finder.findRequiredView(source, R.id.totalIncomeTag, "field 'totalIncomeTag'");
    target.totalIncomeTag = finder.castView(view, R.id.totalIncomeTag, "field 'totalIncomeTag'");
    view = finder.findRequiredView(source, R.id.runDays, "field 'runDays'");
    // runningInfo writes the entry's run-day count into runDays, followed by a fixed suffix.
    target.runDays = finder.castView(view, R.id.runDays, "field 'runDays'");
    view = finder.findRequiredView(source, R.id.poolTagView, "field 'poolTagView'");
    target.poolTagView = finder.castView(view, R.id.poolTagView, "field 'poolTagView'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.preIncome = null;
    target.totalIncome = null;
    target.raiseBgLin = null;
    target.totalIncomeTag = null;
    target.runDays = null;
    target.poolTagView = null;
  }
}
