/*
 * Binds the finished-pool row. The base binder fills the shared fields first. Then ten more
 * widgets are looked up and cast into the ViewHolderFinish fields: total income, run time, maximum
 * rate, the first two stocks with their rates, the coloured income badge with its label, and the
 * tag view. unbind mirrors this, clearing the shared fields through the superclass before its own.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.view.PoolTagView;

public class StockPoolByTypeAdapterNew$ViewHolderFinish$$ViewBinder<T extends StockPoolByTypeAdapterNew.ViewHolderFinish> extends StockPoolByTypeAdapterNew$ViewHolder$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Because super runs first, a missing shared id fails before any finished-row id is checked.
    // The finished layout must contain both sets of ids.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.totalIncome, "field 'totalIncome'");
    target.totalIncome = finder.castView(view, R.id.totalIncome, "field 'totalIncome'");
    view = finder.findRequiredView(source, R.id.planTime, "field 'planTime'");
    target.planTime = finder.castView(view, R.id.planTime, "field 'planTime'");
    view = finder.findRequiredView(source, R.id.maxRate, "field 'maxRate'");
    target.maxRate = finder.castView(view, R.id.maxRate, "field 'maxRate'");
    view = finder.findRequiredView(source, R.id.firstStockName, "field 'firstStockName'");
    target.firstStockName = finder.castView(view, R.id.firstStockName, "field 'firstStockName'");
    view = finder.findRequiredView(source, R.id.firstStockTotalRate, "field 'firstStockTotalRate'");
    target.firstStockTotalRate = finder.castView(view, R.id.firstStockTotalRate, "field 'firstStockTotalRate'");
    view = finder.findRequiredView(source, R.id.secondStockName, "field 'secondStockName'");
    target.secondStockName = finder.castView(view, R.id.secondStockName, "field 'secondStockName'");
    view = finder.findRequiredView(source, R.id.secondStockTotalRate, "field 'secondStockTotalRate'");
    target.secondStockTotalRate = finder.castView(view, R.id.secondStockTotalRate, "field 'secondStockTotalRate'");
    view = finder.findRequiredView(source, R.id.raiseBgLin, "field 'raiseBgLin'");
    target.raiseBgLin = finder.castView(view, R.id.raiseBgLin, "field 'raiseBgLin'");
    view = finder.findRequiredView(source, R.id.totalIncomeTag, "field 'totalIncomeTag'");
    target.totalIncomeTag = finder.castView(view, R.id.totalIncomeTag, "field 'totalIncomeTag'");
    // poolTagView is cast to the app's PoolTagView class, so the finished layout must declare that
    // custom view under this id.
    view = finder.findRequiredView(source, R.id.poolTagView, "field 'poolTagView'");
    target.poolTagView = finder.castView(view, R.id.poolTagView, "field 'poolTagView'");
  }

  /**
   * Each field cleared here is one that bind assigned, in the same order. A field added to bind
   * needs a matching line here.
   */
  @Override public void unbind(T target) {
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
