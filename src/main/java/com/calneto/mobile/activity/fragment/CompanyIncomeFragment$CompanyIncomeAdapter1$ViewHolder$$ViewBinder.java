/*
 * Attaches the eleven TextViews of one left-panel column holder to views under its item view, and
 * detaches them again. bind runs findRequiredView and then castView for each id in a fixed order.
 * A missing id or a view of the wrong type stops binding with an error that names the field, and
 * the fields after it stay unset. unbind nulls all eleven fields.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class CompanyIncomeFragment$CompanyIncomeAdapter1$ViewHolder$$ViewBinder<T extends com.calneto.mobile.activity.fragment.CompanyIncomeFragment.CompanyIncomeAdapter1.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The source is the holder's item view, so every id here must exist in the column layout that
   * the left adapter inflates. The third argument only labels the field in the error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.reportTime, "field 'reportTime'");
    target.reportTime = finder.castView(view, R.id.reportTime, "field 'reportTime'");
    view = finder.findRequiredView(source, R.id.P110100, "field 'P110100'");
    target.P110100 = finder.castView(view, R.id.P110100, "field 'P110100'");
    view = finder.findRequiredView(source, R.id.P110101, "field 'P110101'");
    target.P110101 = finder.castView(view, R.id.P110101, "field 'P110101'");
    view = finder.findRequiredView(source, R.id.P110200, "field 'P110200'");
    target.P110200 = finder.castView(view, R.id.P110200, "field 'P110200'");
    view = finder.findRequiredView(source, R.id.P110202, "field 'P110202'");
    target.P110202 = finder.castView(view, R.id.P110202, "field 'P110202'");
    view = finder.findRequiredView(source, R.id.P110302, "field 'P110302'");
    target.P110302 = finder.castView(view, R.id.P110302, "field 'P110302'");
    view = finder.findRequiredView(source, R.id.P120442, "field 'P120442'");
    target.P120442 = finder.castView(view, R.id.P120442, "field 'P120442'");
    view = finder.findRequiredView(source, R.id.P120422, "field 'P120422'");
    target.P120422 = finder.castView(view, R.id.P120422, "field 'P120422'");
    view = finder.findRequiredView(source, R.id.P120432, "field 'P120432'");
    target.P120432 = finder.castView(view, R.id.P120432, "field 'P120432'");
    view = finder.findRequiredView(source, R.id.P131102, "field 'P131102'");
    target.P131102 = finder.castView(view, R.id.P131102, "field 'P131102'");
    view = finder.findRequiredView(source, R.id.P131201, "field 'P131201'");
    target.P131201 = finder.castView(view, R.id.P131201, "field 'P131201'");
  }

  /**
   * Runs through the same fields as bind, in the same order, and releases each reference to a
   * view. No lookup is done, so it works even when bind stopped partway.
   */
  @Override public void unbind(T target) {
    target.reportTime = null;
    target.P110100 = null;
    target.P110101 = null;
    target.P110200 = null;
    target.P110202 = null;
    target.P110302 = null;
    target.P120442 = null;
    target.P120422 = null;
    target.P120432 = null;
    target.P131102 = null;
    target.P131201 = null;
  }
}
