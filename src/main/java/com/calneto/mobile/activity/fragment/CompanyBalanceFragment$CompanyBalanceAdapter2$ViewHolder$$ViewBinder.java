/*
 * Attaches the eighteen fields of one item of the fragment's second list (four plain views and
 * fourteen text fields) to views inside the item layout, and releases them. The holder's
 * constructor triggers bind through ButterKnife.bind, passing the item view as source. Each lookup
 * is limited to that item view, and its result is cast to the field's type. unbind nulls every
 * field bound here.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class CompanyBalanceFragment$CompanyBalanceAdapter2$ViewHolder$$ViewBinder<T extends com.calneto.mobile.activity.fragment.CompanyBalanceFragment.CompanyBalanceAdapter2.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Lookups are independent of each other, so the order here need not follow the field
    // declarations. A missing id or a mismatched type fails with an error naming the quoted field.
    view = finder.findRequiredView(source, R.id.B210001, "field 'B210001'");
    target.B210001 = finder.castView(view, R.id.B210001, "field 'B210001'");
    // R.id.viewPos1 and R.id.viewLine1 also appear in the first list's binder, but the search is
    // confined to this item's view, so the two layouts do not clash.
    view = finder.findRequiredView(source, R.id.viewPos1, "field 'viewPos1'");
    // viewPos1, viewPos2, viewLine1 and viewLine2 are plain View fields and take the found view
    // without a cast.
    target.viewPos1 = view;
    view = finder.findRequiredView(source, R.id.viewPos2, "field 'viewPos2'");
    target.viewPos2 = view;
    view = finder.findRequiredView(source, R.id.viewLine1, "field 'viewLine1'");
    target.viewLine1 = view;
    view = finder.findRequiredView(source, R.id.viewLine2, "field 'viewLine2'");
    target.viewLine2 = view;
    // The remaining fields are TextViews, so castView checks the found view's type before the
    // assignment.
    view = finder.findRequiredView(source, R.id.B130101, "field 'B130101'");
    target.B130101 = finder.castView(view, R.id.B130101, "field 'B130101'");
    view = finder.findRequiredView(source, R.id.B130301, "field 'B130301'");
    target.B130301 = finder.castView(view, R.id.B130301, "field 'B130301'");
    view = finder.findRequiredView(source, R.id.B140101, "field 'B140101'");
    target.B140101 = finder.castView(view, R.id.B140101, "field 'B140101'");
    view = finder.findRequiredView(source, R.id.B140401, "field 'B140401'");
    target.B140401 = finder.castView(view, R.id.B140401, "field 'B140401'");
    view = finder.findRequiredView(source, R.id.B150001, "field 'B150001'");
    target.B150001 = finder.castView(view, R.id.B150001, "field 'B150001'");
    view = finder.findRequiredView(source, R.id.B160000, "field 'B160000'");
    target.B160000 = finder.castView(view, R.id.B160000, "field 'B160000'");
    view = finder.findRequiredView(source, R.id.B210101, "field 'B210101'");
    target.B210101 = finder.castView(view, R.id.B210101, "field 'B210101'");
    view = finder.findRequiredView(source, R.id.B210301, "field 'B210301'");
    target.B210301 = finder.castView(view, R.id.B210301, "field 'B210301'");
    view = finder.findRequiredView(source, R.id.B210401, "field 'B210401'");
    target.B210401 = finder.castView(view, R.id.B210401, "field 'B210401'");
    view = finder.findRequiredView(source, R.id.B210601, "field 'B210601'");
    target.B210601 = finder.castView(view, R.id.B210601, "field 'B210601'");
    view = finder.findRequiredView(source, R.id.B210901, "field 'B210901'");
    target.B210901 = finder.castView(view, R.id.B210901, "field 'B210901'");
    view = finder.findRequiredView(source, R.id.B212401, "field 'B212401'");
    target.B212401 = finder.castView(view, R.id.B212401, "field 'B212401'");
    view = finder.findRequiredView(source, R.id.B211301, "field 'B211301'");
    target.B211301 = finder.castView(view, R.id.B211301, "field 'B211301'");
  }

  /**
   * Clears all eighteen references, matching bind one for one.
   */
  @Override public void unbind(T target) {
    target.B210001 = null;
    target.viewPos1 = null;
    target.viewPos2 = null;
    target.viewLine1 = null;
    target.viewLine2 = null;
    target.B130101 = null;
    target.B130301 = null;
    target.B140101 = null;
    target.B140401 = null;
    target.B150001 = null;
    target.B160000 = null;
    target.B210101 = null;
    target.B210301 = null;
    target.B210401 = null;
    target.B210601 = null;
    target.B210901 = null;
    target.B212401 = null;
    target.B211301 = null;
  }
}
