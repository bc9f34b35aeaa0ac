/*
 * Fills the ten views of a WinnerAdapter.ViewHolder from one inflated winner row, and clears them
 * again later. bind runs from the holder's constructor through ButterKnife.bind. It finds each id
 * in the row, casts the view to the declared field type and stores it. unbind sets every field
 * back to null. Each of the two row layouts that WinnerAdapter may inflate has to contain all ten
 * ids.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.ListViewForScrollView;

public class WinnerAdapter$ViewHolder$$ViewBinder<T extends WinnerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required. If a layout lacks one of these ids, binding stops at that id with
    // an error naming the field in quotes, and the holder's constructor does not complete.
    view = finder.findRequiredView(source, R.id.itemTime, "field 'itemTime'");
    target.itemTime = (TextView) finder.castView(view, R.id.itemTime, "field 'itemTime'");
    view = finder.findRequiredView(source, R.id.raiseRate, "field 'raiseRate'");
    target.raiseRate = (TextView) finder.castView(view, R.id.raiseRate, "field 'raiseRate'");
    view = finder.findRequiredView(source, R.id.stockPrice, "field 'stockPrice'");
    target.stockPrice = (TextView) finder.castView(view, R.id.stockPrice, "field 'stockPrice'");
    view = finder.findRequiredView(source, R.id.pricePer, "field 'pricePer'");
    target.pricePer = (TextView) finder.castView(view, R.id.pricePer, "field 'pricePer'");
    view = finder.findRequiredView(source, R.id.buyInTotalPrice, "field 'buyInTotalPrice'");
    target.buyInTotalPrice = (TextView) finder.castView(view, R.id.buyInTotalPrice, "field 'buyInTotalPrice'");
    view = finder.findRequiredView(source, R.id.sellOutTotalPrice, "field 'sellOutTotalPrice'");
    target.sellOutTotalPrice = (TextView) finder.castView(view, R.id.sellOutTotalPrice, "field 'sellOutTotalPrice'");
    view = finder.findRequiredView(source, R.id.buyInMoney, "field 'buyInMoney'");
    target.buyInMoney = (TextView) finder.castView(view, R.id.buyInMoney, "field 'buyInMoney'");
    view = finder.findRequiredView(source, R.id.itemReason, "field 'itemReason'");
    target.itemReason = (TextView) finder.castView(view, R.id.itemReason, "field 'itemReason'");
    // The two nested lists are cast to ListViewForScrollView, so the layout must declare them as
    // that class or a subclass, or castView fails.
    view = finder.findRequiredView(source, R.id.buyInListView, "field 'buyInListView'");
    target.buyInListView = (ListViewForScrollView) finder.castView(view, R.id.buyInListView, "field 'buyInListView'");
    view = finder.findRequiredView(source, R.id.sellOutListView, "field 'sellOutListView'");
    target.sellOutListView = (ListViewForScrollView) finder.castView(view, R.id.sellOutListView, "field 'sellOutListView'");
  }

  /**
   * Clearing the references lets the holder outlive its row without keeping those views reachable.
   */
  @Override public void unbind(T target) {
    target.itemTime = null;
    target.raiseRate = null;
    target.stockPrice = null;
    target.pricePer = null;
    target.buyInTotalPrice = null;
    target.sellOutTotalPrice = null;
    target.buyInMoney = null;
    target.itemReason = null;
    target.buyInListView = null;
    target.sellOutListView = null;
  }
}
