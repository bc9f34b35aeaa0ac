/*
 * Binds the four extra views of the finished-plan row holder on top of the shared row fields.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class StockPoolByTypeAdapter$ViewHolderFinish$$ViewBinder<T extends StockPoolByTypeAdapter.ViewHolderFinish>
    extends StockPoolByTypeAdapter$ViewHolder$$ViewBinder<T> {
  /**
   * super.bind runs first, so the eleven shared fields are set before preIncome, totalIncome,
   * planTime and saluteImg. The stockpool_item_finish layout must provide all fifteen ids, or
   * binding stops with an error naming the first missing field.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.preIncome, "field 'preIncome'");
    target.preIncome = finder.castView(view, R.id.preIncome, "field 'preIncome'");
    view = finder.findRequiredView(source, R.id.totalIncome, "field 'totalIncome'");
    target.totalIncome = finder.castView(view, R.id.totalIncome, "field 'totalIncome'");
    view = finder.findRequiredView(source, R.id.planTime, "field 'planTime'");
    target.planTime = finder.castView(view, R.id.planTime, "field 'planTime'");
    view = finder.findRequiredView(source, R.id.saluteImg, "field 'saluteImg'");
    target.saluteImg = finder.castView(view, R.id.saluteImg, "field 'saluteImg'");
  }

  /**
   * Clears the shared fields through super, then this row's four fields.
   */
  @Override public void unbind(T target) {
    super.unbind(target);
    target.preIncome = null;
    target.totalIncome = null;
    target.planTime = null;
    target.saluteImg = null;
  }
}
