/*
 * Attaches the text fields and colored views of one item of the fragment's first list to the views
 * inside that item's layout, and releases them again. The holder's constructor calls
 * ButterKnife.bind, which runs bind with the item view as source. Each id is looked up under that
 * view and then cast to its field's type, and unbind nulls all eleven fields.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class CompanyBalanceFragment$CompanyBalanceAdapter1$ViewHolder$$ViewBinder<T extends com.calneto.mobile.activity.fragment.CompanyBalanceFragment.CompanyBalanceAdapter1.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id or a view of the wrong type makes the lookup or the cast fail with an error
    // carrying the quoted field description.
    view = finder.findRequiredView(source, R.id.B110001, "field 'B110001'");
    target.B110001 = finder.castView(view, R.id.B110001, "field 'B110001'");
    view = finder.findRequiredView(source, R.id.viewPos1, "field 'viewPos1'");
    // viewPos1 and viewLine1 are declared as plain View, so the found view is stored without a
    // cast.
    target.viewPos1 = view;
    view = finder.findRequiredView(source, R.id.viewLine1, "field 'viewLine1'");
    target.viewLine1 = view;
    view = finder.findRequiredView(source, R.id.reportTime, "field 'reportTime'");
    target.reportTime = finder.castView(view, R.id.reportTime, "field 'reportTime'");
    view = finder.findRequiredView(source, R.id.B110101, "field 'B110101'");
    target.B110101 = finder.castView(view, R.id.B110101, "field 'B110101'");
    view = finder.findRequiredView(source, R.id.B110401, "field 'B110401'");
    target.B110401 = finder.castView(view, R.id.B110401, "field 'B110401'");
    view = finder.findRequiredView(source, R.id.B110701, "field 'B110701'");
    target.B110701 = finder.castView(view, R.id.B110701, "field 'B110701'");
    view = finder.findRequiredView(source, R.id.B110901, "field 'B110901'");
    target.B110901 = finder.castView(view, R.id.B110901, "field 'B110901'");
    view = finder.findRequiredView(source, R.id.B110801, "field 'B110801'");
    target.B110801 = finder.castView(view, R.id.B110801, "field 'B110801'");
    view = finder.findRequiredView(source, R.id.B111501, "field 'B111501'");
    target.B111501 = finder.castView(view, R.id.B111501, "field 'B111501'");
    view = finder.findRequiredView(source, R.id.B112101, "field 'B112101'");
    target.B112101 = finder.castView(view, R.id.B112101, "field 'B112101'");
  }

  /**
   * Nulls the same eleven fields that bind fills, leaving the holder without view references.
   */
  @Override public void unbind(T target) {
    target.B110001 = null;
    target.viewPos1 = null;
    target.viewLine1 = null;
    target.reportTime = null;
    target.B110101 = null;
    target.B110401 = null;
    target.B110701 = null;
    target.B110901 = null;
    target.B110801 = null;
    target.B111501 = null;
    target.B112101 = null;
  }
}
