/*
 * Attaches the seventeen fields of one item of the fragment's third list to views in that item's
 * layout, and releases them. The fields are seven plain views (viewPos1 to viewPos6 and viewLine1)
 * and ten text fields. The holder's constructor runs bind through ButterKnife.bind with the item
 * view as source. Each id is searched only under that view and, for text fields, cast to the
 * declared type. unbind nulls every field again.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class CompanyBalanceFragment$CompanyBalanceAdapter3$ViewHolder$$ViewBinder<T extends com.calneto.mobile.activity.fragment.CompanyBalanceFragment.CompanyBalanceAdapter3.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The six viewPos views and viewLine1 are stored as plain View and need no cast. The shared id
    // names with the other binders are harmless because each search stays within this item.
    view = finder.findRequiredView(source, R.id.viewPos1, "field 'viewPos1'");
    target.viewPos1 = view;
    view = finder.findRequiredView(source, R.id.viewPos2, "field 'viewPos2'");
    target.viewPos2 = view;
    view = finder.findRequiredView(source, R.id.viewPos3, "field 'viewPos3'");
    target.viewPos3 = view;
    view = finder.findRequiredView(source, R.id.viewPos4, "field 'viewPos4'");
    target.viewPos4 = view;
    view = finder.findRequiredView(source, R.id.viewPos5, "field 'viewPos5'");
    target.viewPos5 = view;
    view = finder.findRequiredView(source, R.id.viewPos6, "field 'viewPos6'");
    target.viewPos6 = view;
    view = finder.findRequiredView(source, R.id.viewLine1, "field 'viewLine1'");
    target.viewLine1 = view;
    // A missing id or a view that is not the field's type stops binding with an error naming the
    // quoted field.
    view = finder.findRequiredView(source, R.id.B240001, "field 'B240001'");
    target.B240001 = finder.castView(view, R.id.B240001, "field 'B240001'");
    view = finder.findRequiredView(source, R.id.B270001, "field 'B270001'");
    target.B270001 = finder.castView(view, R.id.B270001, "field 'B270001'");
    view = finder.findRequiredView(source, R.id.B300000, "field 'B300000'");
    target.B300000 = finder.castView(view, R.id.B300000, "field 'B300000'");
    view = finder.findRequiredView(source, R.id.B310101, "field 'B310101'");
    target.B310101 = finder.castView(view, R.id.B310101, "field 'B310101'");
    view = finder.findRequiredView(source, R.id.B310201, "field 'B310201'");
    target.B310201 = finder.castView(view, R.id.B310201, "field 'B310201'");
    view = finder.findRequiredView(source, R.id.B310301, "field 'B310301'");
    target.B310301 = finder.castView(view, R.id.B310301, "field 'B310301'");
    view = finder.findRequiredView(source, R.id.B310701, "field 'B310701'");
    target.B310701 = finder.castView(view, R.id.B310701, "field 'B310701'");
    view = finder.findRequiredView(source, R.id.B310901, "field 'B310901'");
    target.B310901 = finder.castView(view, R.id.B310901, "field 'B310901'");
    view = finder.findRequiredView(source, R.id.B311101, "field 'B311101'");
    target.B311101 = finder.castView(view, R.id.B311101, "field 'B311101'");
    view = finder.findRequiredView(source, R.id.B500000, "field 'B500000'");
    target.B500000 = finder.castView(view, R.id.B500000, "field 'B500000'");
  }

  /**
   * Drops all seventeen references that bind set.
   */
  @Override public void unbind(T target) {
    target.viewPos1 = null;
    target.viewPos2 = null;
    target.viewPos3 = null;
    target.viewPos4 = null;
    target.viewPos5 = null;
    target.viewPos6 = null;
    target.viewLine1 = null;
    target.B240001 = null;
    target.B270001 = null;
    target.B300000 = null;
    target.B310101 = null;
    target.B310201 = null;
    target.B310301 = null;
    target.B310701 = null;
    target.B310901 = null;
    target.B311101 = null;
    target.B500000 = null;
  }
}
