/*
 * Looks up eight text views of one repeat pager page in the given source, casts them, and stores
 * them in the holder's public fields, then sets those same fields back to null on unbind. Each
 * lookup is a required find followed by a cast. If a view id is absent from the source layout,
 * bind therefore fails with a message that names the field.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class RepeatViewPagerAdapter$ViewPagerHolder$$ViewBinder<T extends RepeatViewPagerAdapter.ViewPagerHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    // One reused local carries each found view from its required lookup to its cast into the
    // matching holder field.
    View view;
    view = finder.findRequiredView(source, R.id.endData, "field 'endData'");
    target.endData = finder.castView(view, R.id.endData, "field 'endData'");
    view = finder.findRequiredView(source, R.id.changeReason, "field 'changeReason'");
    target.changeReason = finder.castView(view, R.id.changeReason, "field 'changeReason'");
    view = finder.findRequiredView(source, R.id.totalMoney, "field 'totalMoney'");
    target.totalMoney = finder.castView(view, R.id.totalMoney, "field 'totalMoney'");
    view = finder.findRequiredView(source, R.id.totalRate, "field 'totalRate'");
    target.totalRate = finder.castView(view, R.id.totalRate, "field 'totalRate'");
    view = finder.findRequiredView(source, R.id.limitStock, "field 'limitStock'");
    target.limitStock = finder.castView(view, R.id.limitStock, "field 'limitStock'");
    view = finder.findRequiredView(source, R.id.limitStockRate, "field 'limitStockRate'");
    target.limitStockRate = finder.castView(view, R.id.limitStockRate, "field 'limitStockRate'");
    view = finder.findRequiredView(source, R.id.liveStock, "field 'liveStock'");
    target.liveStock = finder.castView(view, R.id.liveStock, "field 'liveStock'");
    view = finder.findRequiredView(source, R.id.liveStockRate, "field 'liveStockRate'");
    target.liveStockRate = finder.castView(view, R.id.liveStockRate, "field 'liveStockRate'");
  }

  @Override
  public void unbind(T target) {
    // Every field that bind sets is set to null here, so the holder stops referring to the page's
    // views; a field added to bind needs a matching line here.
    target.endData = null;
    target.changeReason = null;
    target.totalMoney = null;
    target.totalRate = null;
    target.limitStock = null;
    target.limitStockRate = null;
    target.liveStock = null;
    target.liveStockRate = null;
  }
}
