/*
 * Binds the five TextView fields of IdentityTradeAdapter.ViewHolder to the views with the same ids
 * in a trade row, and nulls them again in unbind. Each lookup fails with the quoted field name if
 * the row lacks that id or the view is not a TextView.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class IdentityTradeAdapter$ViewHolder$$ViewBinder<T extends com.calneto.mobile.activity.adapter.IdentityTradeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both the dark and the white row layouts used by IdentityTradeAdapter must contain all five
    // ids, since either can be the source.
    view = finder.findRequiredView(source, R.id.tradeTime, "field 'tradeTime'");
    target.tradeTime = finder.castView(view, R.id.tradeTime, "field 'tradeTime'");
    view = finder.findRequiredView(source, R.id.tradePrice, "field 'tradePrice'");
    target.tradePrice = finder.castView(view, R.id.tradePrice, "field 'tradePrice'");
    view = finder.findRequiredView(source, R.id.tradeTotalPrice, "field 'tradeTotalPrice'");
    target.tradeTotalPrice = finder.castView(view, R.id.tradeTotalPrice, "field 'tradeTotalPrice'");
    view = finder.findRequiredView(source, R.id.buyIn, "field 'buyIn'");
    target.buyIn = finder.castView(view, R.id.buyIn, "field 'buyIn'");
    view = finder.findRequiredView(source, R.id.sellOut, "field 'sellOut'");
    target.sellOut = finder.castView(view, R.id.sellOut, "field 'sellOut'");
  }

  @Override
  public void unbind(T target) {
    target.tradeTime = null;
    target.tradePrice = null;
    target.tradeTotalPrice = null;
    target.buyIn = null;
    target.sellOut = null;
  }
}
