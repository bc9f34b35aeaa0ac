/*
 * Fills the eight view fields of SirMenuTipView's ViewHolder from an inflated layout and clears
 * them again. bind looks each field up by resource id and casts it to the field's type; unbind
 * sets the same fields back to null.
 */
package com.calneto.mobile.view;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class SirMenuTipView$ViewHolder$$ViewBinder<T extends com.calneto.mobile.view.SirMenuTipView.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id makes findRequiredView throw with the quoted field name in its message. A view of
   * the wrong type fails in castView. Either problem surfaces when the holder is built.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gift_mount, "field 'giftMount'");
    target.giftMount = finder.castView(view, R.id.gift_mount, "field 'giftMount'");
    view = finder.findRequiredView(source, R.id.gift_lin, "field 'giftLin'");
    target.giftLin = finder.castView(view, R.id.gift_lin, "field 'giftLin'");
    view = finder.findRequiredView(source, R.id.fans_mount, "field 'fansMount'");
    target.fansMount = finder.castView(view, R.id.fans_mount, "field 'fansMount'");
    view = finder.findRequiredView(source, R.id.fans_lin, "field 'fansLin'");
    target.fansLin = finder.castView(view, R.id.fans_lin, "field 'fansLin'");
    view = finder.findRequiredView(source, R.id.money_mount, "field 'moneyMount'");
    target.moneyMount = finder.castView(view, R.id.money_mount, "field 'moneyMount'");
    view = finder.findRequiredView(source, R.id.money_lin, "field 'moneyLin'");
    target.moneyLin = finder.castView(view, R.id.money_lin, "field 'moneyLin'");
    view = finder.findRequiredView(source, R.id.getmoney_mount, "field 'getmoneyMount'");
    target.getmoneyMount = finder.castView(view, R.id.getmoney_mount, "field 'getmoneyMount'");
    view = finder.findRequiredView(source, R.id.getmoney_lin, "field 'getmoneyLin'");
    target.getmoneyLin = finder.castView(view, R.id.getmoney_lin, "field 'getmoneyLin'");
  }

  /**
   * Clears exactly the fields that bind assigned.
   */
  @Override public void unbind(T target) {
    target.giftMount = null;
    target.giftLin = null;
    target.fansMount = null;
    target.fansLin = null;
    target.moneyMount = null;
    target.moneyLin = null;
    target.getmoneyMount = null;
    target.getmoneyLin = null;
  }
}
