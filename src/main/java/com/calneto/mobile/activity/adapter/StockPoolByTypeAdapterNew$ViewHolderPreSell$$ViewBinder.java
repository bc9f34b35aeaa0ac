/*
 * Binds the pre-sale row in two steps. The base binder fills the shared ViewHolder fields, then
 * the plan time, countdown and planned-income text views of ViewHolderPreSell are filled. unbind
 * clears them in the same two steps.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class StockPoolByTypeAdapterNew$ViewHolderPreSell$$ViewBinder<T extends StockPoolByTypeAdapterNew.ViewHolderPreSell> extends StockPoolByTypeAdapterNew$ViewHolder$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The pre-sale layout must carry the shared ids as well, since the superclass binds them first
    // and throws if one is absent.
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
