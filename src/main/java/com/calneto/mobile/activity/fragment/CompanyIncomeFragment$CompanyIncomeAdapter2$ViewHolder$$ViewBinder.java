/*
 * Attaches the twelve TextViews of one right-panel column holder to views under its item view, and
 * detaches them again. Each id is found with findRequiredView and assigned with castView, so a
 * missing id or a view of the wrong type stops binding with an error naming the field. unbind
 * nulls all twelve fields.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class CompanyIncomeFragment$CompanyIncomeAdapter2$ViewHolder$$ViewBinder<T extends com.calneto.mobile.activity.fragment.CompanyIncomeFragment.CompanyIncomeAdapter2.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The source is the holder's item view, so every id must exist in the layout that the right
   * adapter inflates. Fields are filled in this order; if one fails, the ones after it stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.P130501, "field 'P130501'");
    target.P130501 = finder.castView(view, R.id.P130501, "field 'P130501'");
    view = finder.findRequiredView(source, R.id.P130602, "field 'P130602'");
    target.P130602 = finder.castView(view, R.id.P130602, "field 'P130602'");
    view = finder.findRequiredView(source, R.id.P130702, "field 'P130702'");
    target.P130702 = finder.castView(view, R.id.P130702, "field 'P130702'");
    view = finder.findRequiredView(source, R.id.P130712, "field 'P130712'");
    target.P130712 = finder.castView(view, R.id.P130712, "field 'P130712'");
    view = finder.findRequiredView(source, R.id.P140101, "field 'P140101'");
    target.P140101 = finder.castView(view, R.id.P140101, "field 'P140101'");
    view = finder.findRequiredView(source, R.id.P140202, "field 'P140202'");
    target.P140202 = finder.castView(view, R.id.P140202, "field 'P140202'");
    view = finder.findRequiredView(source, R.id.P150101, "field 'P150101'");
    target.P150101 = finder.castView(view, R.id.P150101, "field 'P150101'");
    view = finder.findRequiredView(source, R.id.P160101, "field 'P160101'");
    target.P160101 = finder.castView(view, R.id.P160101, "field 'P160101'");
    // The id INC_B feeds the field INCB, and the error label uses the field name. Renaming either
    // side means changing both this pair of lines and the unbind line.
    view = finder.findRequiredView(source, R.id.INC_B, "field 'INCB'");
    target.INCB = finder.castView(view, R.id.INC_B, "field 'INCB'");
    view = finder.findRequiredView(source, R.id.P240801, "field 'P240801'");
    target.P240801 = finder.castView(view, R.id.P240801, "field 'P240801'");
    view = finder.findRequiredView(source, R.id.P240901, "field 'P240901'");
    target.P240901 = finder.castView(view, R.id.P240901, "field 'P240901'");
    view = finder.findRequiredView(source, R.id.P260101, "field 'P260101'");
    target.P260101 = finder.castView(view, R.id.P260101, "field 'P260101'");
  }

  /**
   * Releases every reference that bind set, with no view lookups, so it runs the same whether bind
   * finished or not.
   */
  @Override public void unbind(T target) {
    target.P130501 = null;
    target.P130602 = null;
    target.P130702 = null;
    target.P130712 = null;
    target.P140101 = null;
    target.P140202 = null;
    target.P150101 = null;
    target.P160101 = null;
    target.INCB = null;
    target.P240801 = null;
    target.P240901 = null;
    target.P260101 = null;
  }
}
