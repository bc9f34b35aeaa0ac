/*
 * Looks up the four views that BestRecomendPoolHistoryFrg marks with @Bind in the given source and
 * assigns them to its fields. unbind sets the same fields back to null. The fragment drives both
 * methods through ButterKnife.bind and ButterKnife.unbind, so bind has to run before the fragment
 * touches any of these views.
 */
package com.calneto.mobile.activity.fragment;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class BestRecomendPoolHistoryFrg$$ViewBinder<T extends com.calneto.mobile.activity.fragment.BestRecomendPoolHistoryFrg> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    // findRequiredView throws when the id is missing from the source, and the quoted field name
    // goes into that message. castView then converts the view to the declared type of the field.
    target.poolHistory = finder.castView(finder.findRequiredView(source, R.id.poolHistory, "field 'poolHistory'"), R.id.poolHistory, "field 'poolHistory'");
    target.listViewTitle = finder.castView(finder.findRequiredView(source, R.id.listViewTitle, "field 'listViewTitle'"), R.id.listViewTitle, "field 'listViewTitle'");
    target.emptyView = finder.castView(finder.findRequiredView(source, R.id.emptyView, "field 'emptyView'"), R.id.emptyView, "field 'emptyView'");
    target.todayNoTrade = finder.castView(finder.findRequiredView(source, R.id.todayNoTrade, "field 'todayNoTrade'"), R.id.todayNoTrade, "field 'todayNoTrade'");
  }

  @Override public void unbind(T target) {
    target.poolHistory = null;
    target.listViewTitle = null;
    target.emptyView = null;
    target.todayNoTrade = null;
  }
}
