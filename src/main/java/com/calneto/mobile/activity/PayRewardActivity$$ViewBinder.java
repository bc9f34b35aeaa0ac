/*
 * Wires the views of a payment screen into a PayRewardActivity target and attaches its click
 * handlers. bind looks up each view by id inside source through the Finder, casts it to the target
 * field's type and stores it. Four of the views also get a DebouncingOnClickListener that forwards
 * to a method on target. unbind sets the same eighteen fields back to null.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

public class PayRewardActivity$$ViewBinder<T extends PayRewardActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so bind throws if the layout lacks any of these ids, and
   * the quoted string names the field (and method) in that error. Fields assigned before the
   * failing id stay set. target is final so the anonymous listeners can capture it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each setOnClickListener call acts on whichever view
    // was found just before it, so a listener must stay directly after its own lookup.
    View view;
    view = finder.findRequiredView(source, R.id.activity_pay_topbar, "field 'mTopBar'");
    target.mTopBar = finder.castView(view, R.id.activity_pay_topbar, "field 'mTopBar'");
    view = finder.findRequiredView(source, R.id.bannner, "field 'bannner'");
    target.bannner = finder.castView(view, R.id.bannner, "field 'bannner'");
    view = finder.findRequiredView(source, R.id.gridview, "field 'gridview'");
    target.gridview = finder.castView(view, R.id.gridview, "field 'gridview'");
    view = finder.findRequiredView(source, R.id.money, "field 'money'");
    target.money = finder.castView(view, R.id.money, "field 'money'");
    view = finder.findRequiredView(source, R.id.sale, "field 'sale'");
    target.sale = finder.castView(view, R.id.sale, "field 'sale'");
    view = finder.findRequiredView(source, R.id.layout0, "field 'layout0'");
    target.layout0 = finder.castView(view, R.id.layout0, "field 'layout0'");
    view = finder.findRequiredView(source, R.id.weixin_pay, "field 'weixinPay'");
    target.weixinPay = finder.castView(view, R.id.weixin_pay, "field 'weixinPay'");
    view = finder.findRequiredView(source, R.id.pay_weixin_selected, "field 'payWeixinSelected'");
    target.payWeixinSelected = finder.castView(view, R.id.pay_weixin_selected, "field 'payWeixinSelected'");
    view = finder.findRequiredView(source, R.id.pay_weixin_layout, "field 'payWeixinLayout' and method 'wexinClick'");
    target.payWeixinLayout = finder.castView(view, R.id.pay_weixin_layout, "field 'payWeixinLayout'");
    // The debouncing listener ignores a click that comes right after another, so a quick double
    // tap calls wexinClick once. The clicked view is passed through, as it is for zfbClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wexinClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.zfb_pay, "field 'zfbPay'");
    target.zfbPay = finder.castView(view, R.id.zfb_pay, "field 'zfbPay'");
    view = finder.findRequiredView(source, R.id.pay_zfb_selected, "field 'payZfbSelected'");
    target.payZfbSelected = finder.castView(view, R.id.pay_zfb_selected, "field 'payZfbSelected'");
    view = finder.findRequiredView(source, R.id.pay_zfb_layout, "field 'payZfbLayout' and method 'zfbClick'");
    target.payZfbLayout = finder.castView(view, R.id.pay_zfb_layout, "field 'payZfbLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zfbClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.paymens_container, "field 'paymensContainer'");
    target.paymensContainer = finder.castView(view, R.id.paymens_container, "field 'paymensContainer'");
    view = finder.findRequiredView(source, R.id.text_second_title, "field 'textSecondTitle'");
    target.textSecondTitle = finder.castView(view, R.id.text_second_title, "field 'textSecondTitle'");
    view = finder.findRequiredView(source, R.id.pay_verify, "field 'payVerify' and method 'verifyClick'");
    target.payVerify = finder.castView(view, R.id.pay_verify, "field 'payVerify'");
    // verifyClick and onViewClicked below take no arguments, so the clicked view is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.verifyClick();
      }
    });
    // selected is stored as a plain View with no castView step, so no type check happens for it.
    view = finder.findRequiredView(source, R.id.selected, "field 'selected'");
    target.selected = view;
    view = finder.findRequiredView(source, R.id.money_layout, "field 'moneyLayout' and method 'onViewClicked'");
    target.moneyLayout = finder.castView(view, R.id.money_layout, "field 'moneyLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.notice, "field 'notice'");
    target.notice = finder.castView(view, R.id.notice, "field 'notice'");
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.mTopBar = null;
    target.bannner = null;
    target.gridview = null;
    target.money = null;
    target.sale = null;
    target.layout0 = null;
    target.weixinPay = null;
    target.payWeixinSelected = null;
    target.payWeixinLayout = null;
    target.zfbPay = null;
    target.payZfbSelected = null;
    target.payZfbLayout = null;
    target.paymensContainer = null;
    target.textSecondTitle = null;
    target.payVerify = null;
    target.selected = null;
    target.moneyLayout = null;
    target.notice = null;
  }
}
