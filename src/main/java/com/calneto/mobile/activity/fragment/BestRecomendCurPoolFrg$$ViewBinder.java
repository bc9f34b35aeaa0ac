/*
 * Binds the seven views that BestRecomendCurPoolFrg declares with @Bind, and nulls them again on
 * unbind. Each lookup throws an error naming the field if the id is missing. The layout the
 * fragment inflates must therefore contain every one of these ids.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class BestRecomendCurPoolFrg$$ViewBinder<T extends BestRecomendCurPoolFrg> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.emptyView, "field 'emptyView'");
    view = finder.findRequiredView(source, R.id.poolSpace, "field 'poolSpace'");
    target.poolSpace = finder.castView(view, R.id.poolSpace, "field 'poolSpace'");
    view = finder.findRequiredView(source, R.id.firstFund, "field 'firstFund'");
    target.firstFund = finder.castView(view, R.id.firstFund, "field 'firstFund'");
    view = finder.findRequiredView(source, R.id.curFund, "field 'curFund'");
    target.curFund = finder.castView(view, R.id.curFund, "field 'curFund'");
    view = finder.findRequiredView(source, R.id.raiseLose, "field 'raiseLose'");
    target.raiseLose = finder.castView(view, R.id.raiseLose, "field 'raiseLose'");
    view = finder.findRequiredView(source, R.id.curPoolTitleView, "field 'curPoolTitleView'");
    // No castView step here, because the field is declared as View and takes the lookup result as
    // it is.
    target.curPoolTitleView = view;
  }

  /**
   * Reached through ButterKnife.unbind in the fragment's onDestroyView; it clears the same seven
   * fields that bind set.
   */
  @Override public void unbind(T target) {
    target.listView = null;
    target.emptyView = null;
    target.poolSpace = null;
    target.firstFund = null;
    target.curFund = null;
    target.raiseLose = null;
    target.curPoolTitleView = null;
  }
}
