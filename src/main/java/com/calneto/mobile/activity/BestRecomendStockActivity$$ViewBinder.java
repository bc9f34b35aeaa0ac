/*
 * Binds the recommendation screen's view fields from a lookup source and later clears them. bind
 * looks up each view by resource id through the finder. The finder reports the quoted description
 * if the view is absent, and casts the view to the field's type. Plain View fields are assigned
 * without a cast. Five of the views also get a debounced click listener that forwards to the
 * target's onViewClicked. unbind nulls the same 23 fields that bind assigns, leaving the target
 * with no view references.
 */
package com.calneto.mobile.activity;

import android.view.View;

import com.calneto.mobile.R;

public class BestRecomendStockActivity$$ViewBinder<T extends com.calneto.mobile.activity.BestRecomendStockActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * The single local view is reused for every lookup, so each setOnClickListener must come right
   * after its own findRequiredView; moved elsewhere, it would attach to whichever view the
   * variable held at that point.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.calneToTopBar, "field 'calneToTopBar'");
    target.calneToTopBar = finder.castView(view, R.id.calneToTopBar, "field 'calneToTopBar'");
    view = finder.findRequiredView(source, R.id.productState, "field 'productState'");
    target.productState = finder.castView(view, R.id.productState, "field 'productState'");
    view = finder.findRequiredView(source, R.id.totalRateTag, "field 'totalRateTag'");
    target.totalRateTag = finder.castView(view, R.id.totalRateTag, "field 'totalRateTag'");
    // The description names both the field and the onViewClicked method because this one view
    // serves both, so a missing view reports both uses.
    view = finder.findRequiredView(source, R.id.productDetail, "field 'productDetail' and method 'onViewClicked'");
    target.productDetail = finder.castView(view, R.id.productDetail, "field 'productDetail'");
    // DebouncingOnClickListener drops a click that arrives right after another handled click, so a
    // quick double tap reaches onViewClicked once; p0 is the clicked view, which onViewClicked
    // switches on by id.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.totalRateValue, "field 'totalRateValue'");
    target.totalRateValue = finder.castView(view, R.id.totalRateValue, "field 'totalRateValue'");
    view = finder.findRequiredView(source, R.id.maxRate, "field 'maxRate'");
    target.maxRate = finder.castView(view, R.id.maxRate, "field 'maxRate'");
    view = finder.findRequiredView(source, R.id.todayRate, "field 'todayRate'");
    target.todayRate = finder.castView(view, R.id.todayRate, "field 'todayRate'");
    view = finder.findRequiredView(source, R.id.empty_layout, "field 'empty_layout'");
    target.empty_layout = finder.castView(view, R.id.empty_layout, "field 'empty_layout'");
    view = finder.findRequiredView(source, R.id.graphView, "field 'graphView'");
    target.graphView = finder.castView(view, R.id.graphView, "field 'graphView'");
    // messageTip, showFloatLine, floatView and messageTipFloat are declared as plain View, so the
    // found view is assigned directly with no cast.
    view = finder.findRequiredView(source, R.id.messageTip, "field 'messageTip'");
    target.messageTip = view;
    view = finder.findRequiredView(source, R.id.tradeTag, "field 'tradeTag'");
    target.tradeTag = finder.castView(view, R.id.tradeTag, "field 'tradeTag'");
    view = finder.findRequiredView(source, R.id.slidingTab, "field 'slidingTab'");
    target.slidingTab = finder.castView(view, R.id.slidingTab, "field 'slidingTab'");
    view = finder.findRequiredView(source, R.id.showFloatLine, "field 'showFloatLine'");
    target.showFloatLine = view;
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.floatView, "field 'floatView'");
    target.floatView = view;
    // The four floating radio buttons follow the same pattern, all routed to the one shared
    // onViewClicked, which tells them apart by id.
    view = finder.findRequiredView(source, R.id.poolHistoryFloat, "field 'poolHistoryFloat' and method 'onViewClicked'");
    target.poolHistoryFloat = finder.castView(view, R.id.poolHistoryFloat, "field 'poolHistoryFloat'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.curPoolFloat, "field 'curPoolFloat' and method 'onViewClicked'");
    target.curPoolFloat = finder.castView(view, R.id.curPoolFloat, "field 'curPoolFloat'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.stockSettingFloat, "field 'stockSettingFloat' and method 'onViewClicked'");
    target.stockSettingFloat = finder.castView(view, R.id.stockSettingFloat, "field 'stockSettingFloat'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.masterPointFloat, "field 'masterPointFloat' and method 'onViewClicked'");
    target.masterPointFloat = finder.castView(view, R.id.masterPointFloat, "field 'masterPointFloat'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.messageTipFloat, "field 'messageTipFloat'");
    target.messageTipFloat = view;
    // The resource id here is refresh_layout while the field is refreshLayout; the description
    // uses the field name so a failure points at the Java field.
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.pullScrollView, "field 'pullScrollView'");
    target.pullScrollView = finder.castView(view, R.id.pullScrollView, "field 'pullScrollView'");
    view = finder.findRequiredView(source, R.id.rootViewRel, "field 'rootViewRel'");
    target.rootViewRel = finder.castView(view, R.id.rootViewRel, "field 'rootViewRel'");
  }

  /**
   * Clears every field set in bind; the click listeners set in bind stay on the views themselves
   * and still hold the target.
   */
  @Override public void unbind(T target) {
    target.calneToTopBar = null;
    target.productState = null;
    target.totalRateTag = null;
    target.productDetail = null;
    target.totalRateValue = null;
    target.maxRate = null;
    target.todayRate = null;
    target.empty_layout = null;
    target.graphView = null;
    target.messageTip = null;
    target.tradeTag = null;
    target.slidingTab = null;
    target.showFloatLine = null;
    target.viewPager = null;
    target.floatView = null;
    target.poolHistoryFloat = null;
    target.curPoolFloat = null;
    target.stockSettingFloat = null;
    target.masterPointFloat = null;
    target.messageTipFloat = null;
    target.refreshLayout = null;
    target.pullScrollView = null;
    target.rootViewRel = null;
  }
}
