/*
 * Copies the fourteen TextView references value0 through value13 of a StockRealIndexFragment out
 * of a view hierarchy, and clears them again. The fragment's ButterKnife.bind and
 * ButterKnife.unbind calls reach this class through the generated $$ViewBinder naming. As a
 * result, bind runs each time the root view is bound in onCreateView, and unbind runs after the
 * views are destroyed. Every field goes through the same two-step lookup, and none of them is
 * optional.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class StockRealIndexFragment$$ViewBinder<T extends StockRealIndexFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root view passed to ButterKnife.bind. findRequiredView throws
   * IllegalStateException, quoting the field string, when the layout has no view with that id. A
   * layout missing any of the fourteen ids therefore fails at bind time instead of leaving a null
   * field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.value0, "field 'value0'");
    // castView converts the found view to the field's declared TextView type and throws with the
    // same description if the view under this id is of another class.
    target.value0 = finder.castView(view, R.id.value0, "field 'value0'");
    view = finder.findRequiredView(source, R.id.value1, "field 'value1'");
    target.value1 = finder.castView(view, R.id.value1, "field 'value1'");
    view = finder.findRequiredView(source, R.id.value2, "field 'value2'");
    target.value2 = finder.castView(view, R.id.value2, "field 'value2'");
    view = finder.findRequiredView(source, R.id.value3, "field 'value3'");
    target.value3 = finder.castView(view, R.id.value3, "field 'value3'");
    view = finder.findRequiredView(source, R.id.value4, "field 'value4'");
    target.value4 = finder.castView(view, R.id.value4, "field 'value4'");
    view = finder.findRequiredView(source, R.id.value5, "field 'value5'");
    target.value5 = finder.castView(view, R.id.value5, "field 'value5'");
    view = finder.findRequiredView(source, R.id.value6, "field 'value6'");
    target.value6 = finder.castView(view, R.id.value6, "field 'value6'");
    view = finder.findRequiredView(source, R.id.value7, "field 'value7'");
    target.value7 = finder.castView(view, R.id.value7, "field 'value7'");
    view = finder.findRequiredView(source, R.id.value8, "field 'value8'");
    target.value8 = finder.castView(view, R.id.value8, "field 'value8'");
    view = finder.findRequiredView(source, R.id.value9, "field 'value9'");
    target.value9 = finder.castView(view, R.id.value9, "field 'value9'");
    view = finder.findRequiredView(source, R.id.value10, "field 'value10'");
    target.value10 = finder.castView(view, R.id.value10, "field 'value10'");
    view = finder.findRequiredView(source, R.id.value11, "field 'value11'");
    target.value11 = finder.castView(view, R.id.value11, "field 'value11'");
    view = finder.findRequiredView(source, R.id.value12, "field 'value12'");
    target.value12 = finder.castView(view, R.id.value12, "field 'value12'");
    view = finder.findRequiredView(source, R.id.value13, "field 'value13'");
    target.value13 = finder.castView(view, R.id.value13, "field 'value13'");
  }

  /**
   * Setting every field back to null means the fragment's update sees value0 as null and skips
   * drawing once the views are gone.
   */
  @Override public void unbind(T target) {
    target.value0 = null;
    target.value1 = null;
    target.value2 = null;
    target.value3 = null;
    target.value4 = null;
    target.value5 = null;
    target.value6 = null;
    target.value7 = null;
    target.value8 = null;
    target.value9 = null;
    target.value10 = null;
    target.value11 = null;
    target.value12 = null;
    target.value13 = null;
  }
}
