/*
 * Binds the views of StockholderDataActivity's layout to its annotated fields, and clears them
 * again. bind looks up each id in the source with findRequiredView, casts the view to the field's
 * type with castView and stores it on the target. unbind sets the same eighteen fields back to
 * null. The activity calls ButterKnife.bind after setContentView, so every id must exist in
 * whichever theme layout it inflated, or the lookup throws.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class StockholderDataActivity$$ViewBinder<T extends com.calneto.mobile.activity.StockholderDataActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The single view local is reused for every lookup. The quoted string names the field and is
    // only used in the error message when a view is missing or has the wrong type.
    View view;
    // Each pair looks up a view and then casts it, and every pair is independent of the others, so
    // their order has no effect.
    view = finder.findRequiredView(source, R.id.topBar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.topBar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.combineChart, "field 'combineChart'");
    target.combineChart = finder.castView(view, R.id.combineChart, "field 'combineChart'");
    view = finder.findRequiredView(source, R.id.recyclerView1, "field 'recyclerView1'");
    target.recyclerView1 = finder.castView(view, R.id.recyclerView1, "field 'recyclerView1'");
    view = finder.findRequiredView(source, R.id.recycleContainLin2, "field 'recycleContainLin2'");
    target.recycleContainLin2 = finder.castView(view, R.id.recycleContainLin2, "field 'recycleContainLin2'");
    view = finder.findRequiredView(source, R.id.recyclerView2, "field 'recyclerView2'");
    target.recyclerView2 = finder.castView(view, R.id.recyclerView2, "field 'recyclerView2'");
    view = finder.findRequiredView(source, R.id.recycleContainLin3, "field 'recycleContainLin3'");
    target.recycleContainLin3 = finder.castView(view, R.id.recycleContainLin3, "field 'recycleContainLin3'");
    view = finder.findRequiredView(source, R.id.recyclerView3, "field 'recyclerView3'");
    target.recyclerView3 = finder.castView(view, R.id.recyclerView3, "field 'recyclerView3'");
    view = finder.findRequiredView(source, R.id.graphLeft3, "field 'graphLeft3'");
    target.graphLeft3 = finder.castView(view, R.id.graphLeft3, "field 'graphLeft3'");
    view = finder.findRequiredView(source, R.id.graphLeft2, "field 'graphLeft2'");
    target.graphLeft2 = finder.castView(view, R.id.graphLeft2, "field 'graphLeft2'");
    view = finder.findRequiredView(source, R.id.graphLeft1, "field 'graphLeft1'");
    target.graphLeft1 = finder.castView(view, R.id.graphLeft1, "field 'graphLeft1'");
    view = finder.findRequiredView(source, R.id.graphRight3, "field 'graphRight3'");
    target.graphRight3 = finder.castView(view, R.id.graphRight3, "field 'graphRight3'");
    view = finder.findRequiredView(source, R.id.graphRight2, "field 'graphRight2'");
    target.graphRight2 = finder.castView(view, R.id.graphRight2, "field 'graphRight2'");
    view = finder.findRequiredView(source, R.id.graphRight1, "field 'graphRight1'");
    target.graphRight1 = finder.castView(view, R.id.graphRight1, "field 'graphRight1'");
    // The four empty-state views bound from here on are switched between VISIBLE and GONE by the
    // activity once the request returns.
    view = finder.findRequiredView(source, R.id.chartEmpty, "field 'chartEmpty'");
    target.chartEmpty = finder.castView(view, R.id.chartEmpty, "field 'chartEmpty'");
    view = finder.findRequiredView(source, R.id.viewPagerEmpty, "field 'viewPagerEmpty'");
    target.viewPagerEmpty = finder.castView(view, R.id.viewPagerEmpty, "field 'viewPagerEmpty'");
    view = finder.findRequiredView(source, R.id.ltgdEmptyView, "field 'ltgdEmptyView'");
    target.ltgdEmptyView = finder.castView(view, R.id.ltgdEmptyView, "field 'ltgdEmptyView'");
    view = finder.findRequiredView(source, R.id.gdEmptyView, "field 'gdEmptyView'");
    target.gdEmptyView = finder.castView(view, R.id.gdEmptyView, "field 'gdEmptyView'");
  }

  /**
   * Each field bound above is cleared here so the target stops referencing views after teardown. A
   * field added to bind needs a matching line here as well.
   */
  @Override
  public void unbind(T target) {
    target.topBar = null;
    target.viewPager = null;
    target.combineChart = null;
    target.recyclerView1 = null;
    target.recycleContainLin2 = null;
    target.recyclerView2 = null;
    target.recycleContainLin3 = null;
    target.recyclerView3 = null;
    target.graphLeft3 = null;
    target.graphLeft2 = null;
    target.graphLeft1 = null;
    target.graphRight3 = null;
    target.graphRight2 = null;
    target.graphRight1 = null;
    target.chartEmpty = null;
    target.viewPagerEmpty = null;
    target.ltgdEmptyView = null;
    target.gdEmptyView = null;
  }
}
