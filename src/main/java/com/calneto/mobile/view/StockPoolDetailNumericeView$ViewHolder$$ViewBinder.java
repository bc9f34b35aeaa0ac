/*
 * Binds the seven view fields of StockPoolDetailNumericeView's ViewHolder to views in the inflated
 * layout, and releases them again. bind looks up each id in the source through the ButterKnife
 * finder and casts it to the field's type. unbind sets each of the same fields back to null.
 */
package com.calneto.mobile.view;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class StockPoolDetailNumericeView$ViewHolder$$ViewBinder<T extends StockPoolDetailNumericeView.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView raises an error instead of returning null when the id is absent, and the
    // quoted text names the field in that error. So a layout lacking any of these ids fails at
    // bind time, not later in showValue.
    view = finder.findRequiredView(source, R.id.value1, "field 'value1'");
    // castView converts the plain View to the declared field type, TextView here and LinearLayout
    // for rootView.
    target.value1 = finder.castView(view, R.id.value1, "field 'value1'");
    view = finder.findRequiredView(source, R.id.valueTag1, "field 'valueTag1'");
    target.valueTag1 = finder.castView(view, R.id.valueTag1, "field 'valueTag1'");
    view = finder.findRequiredView(source, R.id.value2, "field 'value2'");
    target.value2 = finder.castView(view, R.id.value2, "field 'value2'");
    view = finder.findRequiredView(source, R.id.valueTag2, "field 'valueTag2'");
    target.valueTag2 = finder.castView(view, R.id.valueTag2, "field 'valueTag2'");
    view = finder.findRequiredView(source, R.id.value3, "field 'value3'");
    target.value3 = finder.castView(view, R.id.value3, "field 'value3'");
    view = finder.findRequiredView(source, R.id.valueTag3, "field 'valueTag3'");
    target.valueTag3 = finder.castView(view, R.id.valueTag3, "field 'valueTag3'");
    view = finder.findRequiredView(source, R.id.rootView, "field 'rootView'");
    target.rootView = finder.castView(view, R.id.rootView, "field 'rootView'");
  }

  @Override 
  public void unbind(T target) {
    // Nulling every field drops the holder's references to the views, so the holder can outlive
    // the layout without keeping it alive.
    target.value1 = null;
    target.valueTag1 = null;
    target.value2 = null;
    target.valueTag2 = null;
    target.value3 = null;
    target.valueTag3 = null;
    target.rootView = null;
  }
}
