/*
 * Binds one date-headed survey row: each of nine ids is found in the row view, cast to its field's
 * type and assigned to the ViewHolder0 passed in. unbind sets the same nine fields back to null.
 */
package com.calneto.mobile.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class SurveyActivity$SurveyAdapter$ViewHolder0$$ViewBinder<T extends SurveyActivity.SurveyAdapter.ViewHolder0> implements ButterKnife.ViewBinder<T> {
  /**
   * castView uses the field's declared type, so an id whose view has another class (for example
   * layout0 not being a LinearLayout) fails here rather than later in the adapter. A missing id
   * fails earlier, at findRequiredView, naming the quoted field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.date, "field 'date'");
    target.date = finder.castView(view, R.id.date, "field 'date'");
    view = finder.findRequiredView(source, R.id.index, "field 'index'");
    target.index = finder.castView(view, R.id.index, "field 'index'");
    view = finder.findRequiredView(source, R.id.layout0, "field 'layout0'");
    target.layout0 = finder.castView(view, R.id.layout0, "field 'layout0'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.code, "field 'code'");
    target.code = finder.castView(view, R.id.code, "field 'code'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.rate, "field 'rate'");
    target.rate = finder.castView(view, R.id.rate, "field 'rate'");
    view = finder.findRequiredView(source, R.id.data_layout, "field 'dataLayout'");
    target.dataLayout = finder.castView(view, R.id.data_layout, "field 'dataLayout'");
    view = finder.findRequiredView(source, R.id.add_stock, "field 'addStock'");
    target.addStock = finder.castView(view, R.id.add_stock, "field 'addStock'");
  }

  /**
   * Clears exactly the fields assigned in bind, including date, which only this row type has.
   */
  @Override public void unbind(T target) {
    target.date = null;
    target.index = null;
    target.layout0 = null;
    target.name = null;
    target.code = null;
    target.price = null;
    target.rate = null;
    target.dataLayout = null;
    target.addStock = null;
  }
}
