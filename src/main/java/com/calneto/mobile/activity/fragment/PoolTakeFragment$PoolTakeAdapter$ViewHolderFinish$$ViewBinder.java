/*
 * Binds the finished-row holder. It first lets the parent binder fill the fourteen shared fields,
 * then looks up and casts ten views that only finished rows use. The ButterKnife.bind(this, view)
 * call in ViewHolderFinish's constructor reaches this class. As a result, the
 * hot_stockpool_item_finish layout must hold both the shared ids and these ten. unbind follows the
 * same order: the parent clears its fields, then this class clears its own.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.calneto.mobile.R;

public class PoolTakeFragment$PoolTakeAdapter$ViewHolderFinish$$ViewBinder<T extends com.calneto.mobile.activity.fragment.PoolTakeFragment.PoolTakeAdapter.ViewHolderFinish> extends com.calneto.mobile.activity.fragment.PoolTakeFragment$PoolTakeAdapter$ViewHolder$$ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // Running the parent first fills the shared fields, such as masterName and goodsName, that
    // baseInfo writes on every row before finishInfo fills the ones below.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.totalIncome, "field 'totalIncome'");
    // castView checks the found view against the field's declared type. For example, a layout
    // whose raiseBgLin is not a LinearLayout fails at this step rather than later in finishInfo.
    target.totalIncome = finder.castView(view, R.id.totalIncome, "field 'totalIncome'");
    view = finder.findRequiredView(source, R.id.planTime, "field 'planTime'");
    target.planTime = finder.castView(view, R.id.planTime, "field 'planTime'");
    view = finder.findRequiredView(source, R.id.maxRate, "field 'maxRate'");
    target.maxRate = finder.castView(view, R.id.maxRate, "field 'maxRate'");
    // finishInfo fills the first and second stock name and rate views, or leaves them as "--" when
    // the entry has fewer stocks.
    view = finder.findRequiredView(source, R.id.firstStockName, "field 'firstStockName'");
    target.firstStockName = finder.castView(view, R.id.firstStockName, "field 'firstStockName'");
    view = finder.findRequiredView(source, R.id.firstStockTotalRate, "field 'firstStockTotalRate'");
    target.firstStockTotalRate = finder.castView(view, R.id.firstStockTotalRate, "field 'firstStockTotalRate'");
    view = finder.findRequiredView(source, R.id.secondStockName, "field 'secondStockName'");
    target.secondStockName = finder.castView(view, R.id.secondStockName, "field 'secondStockName'");
    view = finder.findRequiredView(source, R.id.secondStockTotalRate, "field 'secondStockTotalRate'");
    target.secondStockTotalRate = finder.castView(view, R.id.secondStockTotalRate, "field 'secondStockTotalRate'");
    // finishInfo recolors raiseBgLin and totalIncomeTag red, green or default, based on the color
    // chosen for the total rate.
    view = finder.findRequiredView(source, R.id.raiseBgLin, "field 'raiseBgLin'");
    target.raiseBgLin = finder.castView(view, R.id.raiseBgLin, "field 'raiseBgLin'");
    view = finder.findRequiredView(source, R.id.totalIncomeTag, "field 'totalIncomeTag'");
    target.totalIncomeTag = finder.castView(view, R.id.totalIncomeTag, "field 'totalIncomeTag'");
    view = finder.findRequiredView(source, R.id.poolTagView, "field 'poolTagView'");
    target.poolTagView = finder.castView(view, R.id.poolTagView, "field 'poolTagView'");
  }

  @Override
  public void unbind(T target) {
    // The parent clears the shared fields first; the ten finished-row fields follow.
    super.unbind(target);

    target.totalIncome = null;
    target.planTime = null;
    target.maxRate = null;
    target.firstStockName = null;
    target.firstStockTotalRate = null;
    target.secondStockName = null;
    target.secondStockTotalRate = null;
    target.raiseBgLin = null;
    target.totalIncomeTag = null;
    target.poolTagView = null;
  }
}
