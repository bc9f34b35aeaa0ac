/*
 * Binds PoolStockFragment's annotated view fields. bind looks up each required view in source by
 * resource id, casts it to the field's type and assigns it to target; unbind sets the same ten
 * fields back to null. The buy_other_stock view also gets a click listener that forwards to
 * target.buyOtherStock. bind must run against an inflated layout that contains every id, and the
 * fragment relies on the nulling in unbind to tell that its views are gone.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

public class PoolStockFragment$$ViewBinder<T extends PoolStockFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field and goes into the error raised when the id is not
    // found in source, so a layout missing any of these ids fails at bind time.
    view = finder.findRequiredView(source, R.id.list_view, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.list_view, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.buy_other_stock, "field 'mBuyOtherStock' and method 'buyOtherStock'");
    target.mBuyOtherStock = finder.castView(view, R.id.buy_other_stock, "field 'mBuyOtherStock'");
    // The debouncing listener ignores clicks that arrive before it re-enables itself, so a quick
    // double tap calls buyOtherStock once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.buyOtherStock(v);
      }
    });
    view = finder.findRequiredView(source, R.id.assets_sum, "field 'mAssetsSum'");
    target.mAssetsSum = finder.castView(view, R.id.assets_sum, "field 'mAssetsSum'");
    view = finder.findRequiredView(source, R.id.market_value, "field 'mMarketValue'");
    target.mMarketValue = finder.castView(view, R.id.market_value, "field 'mMarketValue'");
    view = finder.findRequiredView(source, R.id.total_gains_losses, "field 'mTotalGainsLosses'");
    target.mTotalGainsLosses = finder.castView(view, R.id.total_gains_losses, "field 'mTotalGainsLosses'");
    view = finder.findRequiredView(source, R.id.available_balance, "field 'mAvailableBalance'");
    target.mAvailableBalance = finder.castView(view, R.id.available_balance, "field 'mAvailableBalance'");
    view = finder.findRequiredView(source, R.id.position_ratio, "field 'mPositionRatio'");
    target.mPositionRatio = finder.castView(view, R.id.position_ratio, "field 'mPositionRatio'");
    view = finder.findRequiredView(source, R.id.day_gains_losses, "field 'mDayGainsLosses'");
    target.mDayGainsLosses = finder.castView(view, R.id.day_gains_losses, "field 'mDayGainsLosses'");
    view = finder.findRequiredView(source, R.id.pan_kou_toast_text, "field 'mPanKouToastText'");
    target.mPanKouToastText = finder.castView(view, R.id.pan_kou_toast_text, "field 'mPanKouToastText'");
    view = finder.findRequiredView(source, R.id.empty_text, "field 'mEmptyText'");
    target.mEmptyText = finder.castView(view, R.id.empty_text, "field 'mEmptyText'");
  }

  @Override public void unbind(T target) {
    target.mListView = null;
    target.mBuyOtherStock = null;
    target.mAssetsSum = null;
    target.mMarketValue = null;
    target.mTotalGainsLosses = null;
    target.mAvailableBalance = null;
    target.mPositionRatio = null;
    target.mDayGainsLosses = null;
    target.mPanKouToastText = null;
    target.mEmptyText = null;
  }
}
