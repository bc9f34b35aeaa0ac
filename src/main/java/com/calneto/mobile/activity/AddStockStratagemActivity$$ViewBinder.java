/*
 * Wires the stock stratagem activity's bound view fields to views in its layout, hooks up the
 * add-stock click, and later clears those fields. ButterKnife calls bind with a finder and a
 * source root. Each required view is looked up by id and then cast to the field's declared type,
 * with the quoted field name used in the error when a view is missing. unbind nulls the same
 * twelve fields so the activity no longer holds references to its views.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

/**
 * The bound on T lets the binder assign the activity's package-private fields directly, so those
 * fields cannot be private.
 */
public class AddStockStratagemActivity$$ViewBinder<T extends com.calneto.mobile.activity.AddStockStratagemActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair follows the same pattern: findRequiredView fails if the id is absent from the
    // source, and castView converts the found view to the field's type, so a layout whose view
    // type does not match the field fails during bind rather than later.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mTopBar'");
    target.mTopBar = finder.castView(view, R.id.toolbar, "field 'mTopBar'");
    view = finder.findRequiredView(source, R.id.radio_group_sell_type_container, "field 'mTypeContainer'");
    target.mTypeContainer = finder.castView(view, R.id.radio_group_sell_type_container, "field 'mTypeContainer'");
    view = finder.findRequiredView(source, R.id.radio_group_price_container, "field 'mPriceContainer'");
    target.mPriceContainer = finder.castView(view, R.id.radio_group_price_container, "field 'mPriceContainer'");
    view = finder.findRequiredView(source, R.id.stock_stratagem_name, "field 'mStockStratagemName'");
    target.mStockStratagemName = finder.castView(view, R.id.stock_stratagem_name, "field 'mStockStratagemName'");
    view = finder.findRequiredView(source, R.id.stock_stratagem_intro, "field 'mStockStratagemIntro'");
    target.mStockStratagemIntro = finder.castView(view, R.id.stock_stratagem_intro, "field 'mStockStratagemIntro'");
    view = finder.findRequiredView(source, R.id.text_number, "field 'mTextNumber'");
    target.mTextNumber = finder.castView(view, R.id.text_number, "field 'mTextNumber'");
    view = finder.findRequiredView(source, R.id.text_number_length, "field 'mTextNumberLength'");
    target.mTextNumberLength = finder.castView(view, R.id.text_number_length, "field 'mTextNumberLength'");
    view = finder.findRequiredView(source, R.id.notice, "field 'mNotice'");
    target.mNotice = finder.castView(view, R.id.notice, "field 'mNotice'");
    view = finder.findRequiredView(source, R.id.notice1, "field 'mNotice1'");
    target.mNotice1 = finder.castView(view, R.id.notice1, "field 'mNotice1'");
    // The two notice containers are declared as plain View, so they are assigned without a cast.
    view = finder.findRequiredView(source, R.id.notice_container, "field 'mNoticeContainer'");
    target.mNoticeContainer = view;
    view = finder.findRequiredView(source, R.id.notice_container1, "field 'mNoticeContainer1'");
    target.mNoticeContainer1 = view;
    view = finder.findRequiredView(source, R.id.stratagem_stock_container, "field 'mStratagemStockContainer'");
    target.mStratagemStockContainer = finder.castView(view, R.id.stratagem_stock_container, "field 'mStratagemStockContainer'");
    // No field keeps this view; it only receives a listener. DebouncingOnClickListener ignores
    // rapid repeated taps before it forwards the click to addStockClick.
    view = finder.findRequiredView(source, R.id.stratagem_add_stock_container, "method 'addStockClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.addStockClick(clickedView);
      }
    });
  }

  /**
   * Only the field references are cleared here; the click listener set in bind stays on its view.
   */
  @Override
  public void unbind(T target) {
    target.mTopBar = null;
    target.mTypeContainer = null;
    target.mPriceContainer = null;
    target.mStockStratagemName = null;
    target.mStockStratagemIntro = null;
    target.mTextNumber = null;
    target.mTextNumberLength = null;
    target.mNotice = null;
    target.mNotice1 = null;
    target.mNoticeContainer = null;
    target.mNoticeContainer1 = null;
    target.mStratagemStockContainer = null;
  }
}
