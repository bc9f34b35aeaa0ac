/*
 * Binds the payment screen's views to PayActivity. Each id is looked up in the source, must exist,
 * and is stored on a field, using castView when the field's type is narrower than View. The
 * pay_weixin_layout and pay_zfb_layout rows and the pay_close button are bound only to click
 * handlers. pay_verify is both a field and a click target. Every listener is a
 * DebouncingOnClickListener, and unbind nulls each field that bind assigned.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

public class PayActivity$$ViewBinder<T extends PayActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, and the last argument names
    // the field in that error.
    view = finder.findRequiredView(source, R.id.activity_pay_topbar, "field 'mTopBar'");
    target.mTopBar = finder.castView(view, R.id.activity_pay_topbar, "field 'mTopBar'");
    view = finder.findRequiredView(source, R.id.pay_weixin_selected, "field 'mWexinSelected'");
    target.mWexinSelected = finder.castView(view, R.id.pay_weixin_selected, "field 'mWexinSelected'");
    view = finder.findRequiredView(source, R.id.pay_zfb_selected, "field 'mZfbSelected'");
    target.mZfbSelected = finder.castView(view, R.id.pay_zfb_selected, "field 'mZfbSelected'");
    view = finder.findRequiredView(source, R.id.money, "field 'mPayMoneyTxt'");
    target.mPayMoneyTxt = finder.castView(view, R.id.money, "field 'mPayMoneyTxt'");
    view = finder.findRequiredView(source, R.id.text_second_title, "field 'mSecondTitle'");
    target.mSecondTitle = finder.castView(view, R.id.text_second_title, "field 'mSecondTitle'");
    view = finder.findRequiredView(source, R.id.type_img, "field 'mTypeImg'");
    target.mTypeImg = finder.castView(view, R.id.type_img, "field 'mTypeImg'");
    view = finder.findRequiredView(source, R.id.type_name, "field 'mTypeName'");
    target.mTypeName = finder.castView(view, R.id.type_name, "field 'mTypeName'");
    // Fields typed as View take the found view directly with no cast, and the same holds for the
    // toast, explain, invite-code flag, date and banner views.
    view = finder.findRequiredView(source, R.id.time_container, "field 'mTimeContainer'");
    target.mTimeContainer = view;
    view = finder.findRequiredView(source, R.id.radio_group_type_container, "field 'mRadioGroupTypeContainer'");
    target.mRadioGroupTypeContainer = finder.castView(view, R.id.radio_group_type_container, "field 'mRadioGroupTypeContainer'");
    view = finder.findRequiredView(source, R.id.paymens_container, "field 'mPaymesContainer'");
    target.mPaymesContainer = finder.castView(view, R.id.paymens_container, "field 'mPaymesContainer'");
    view = finder.findRequiredView(source, R.id.sale, "field 'mSale'");
    target.mSale = finder.castView(view, R.id.sale, "field 'mSale'");
    view = finder.findRequiredView(source, R.id.toast_container, "field 'mToastContainer'");
    target.mToastContainer = view;
    view = finder.findRequiredView(source, R.id.toast_text, "field 'mToastText'");
    target.mToastText = finder.castView(view, R.id.toast_text, "field 'mToastText'");
    view = finder.findRequiredView(source, R.id.validity_days, "field 'mValidityDays'");
    target.mValidityDays = finder.castView(view, R.id.validity_days, "field 'mValidityDays'");
    view = finder.findRequiredView(source, R.id.explain_text, "field 'explainText'");
    target.explainText = finder.castView(view, R.id.explain_text, "field 'explainText'");
    // The description names both the field and verifyClick because this one view serves as both.
    view = finder.findRequiredView(source, R.id.pay_verify, "field 'mPayVerify' and method 'verifyClick'");
    target.mPayVerify = finder.castView(view, R.id.pay_verify, "field 'mPayVerify'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // verifyClick takes no argument, unlike the other handlers here, which receive the
          // clicked view.
          target.verifyClick();
        }
      });
    view = finder.findRequiredView(source, R.id.pool_explain_container, "field 'mExplainContainer'");
    target.mExplainContainer = view;
    view = finder.findRequiredView(source, R.id.pool_explain, "field 'mPoolExplainText'");
    target.mPoolExplainText = finder.castView(view, R.id.pool_explain, "field 'mPoolExplainText'");
    view = finder.findRequiredView(source, R.id.invite_notice, "field 'inviteNotice'");
    target.inviteNotice = finder.castView(view, R.id.invite_notice, "field 'inviteNotice'");
    view = finder.findRequiredView(source, R.id.invite_code_edittext, "field 'inviteCodeEdittext'");
    target.inviteCodeEdittext = finder.castView(view, R.id.invite_code_edittext, "field 'inviteCodeEdittext'");
    view = finder.findRequiredView(source, R.id.invite_code_flag, "field 'inviteCodeFlag'");
    target.inviteCodeFlag = view;
    view = finder.findRequiredView(source, R.id.invite_code_layout, "field 'inviteCodeLayout'");
    target.inviteCodeLayout = finder.castView(view, R.id.invite_code_layout, "field 'inviteCodeLayout'");
    view = finder.findRequiredView(source, R.id.date_container, "field 'mDateContainer'");
    target.mDateContainer = view;
    // The id and the field are both spelled bannner, and must match the layout id and the field
    // exactly as written.
    view = finder.findRequiredView(source, R.id.bannner, "field 'bannner'");
    target.bannner = view;
    view = finder.findRequiredView(source, R.id.vip_date, "field 'vipDate'");
    target.vipDate = finder.castView(view, R.id.vip_date, "field 'vipDate'");
    view = finder.findRequiredView(source, R.id.gridview, "field 'gridview'");
    target.gridview = finder.castView(view, R.id.gridview, "field 'gridview'");
    view = finder.findRequiredView(source, R.id.cxt_goods_layout, "field 'cxtGoodsLayout'");
    target.cxtGoodsLayout = finder.castView(view, R.id.cxt_goods_layout, "field 'cxtGoodsLayout'");
    // Method-only bindings keep no reference on the activity, so unbind has nothing to clear for
    // these rows.
    view = finder.findRequiredView(source, R.id.pay_weixin_layout, "method 'wexinClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.wexinClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.pay_zfb_layout, "method 'zfbClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.zfbClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.pay_close, "method 'payClose'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.payClose(p0);
        }
      });
  }

  /**
   * Nulls all 27 fields in the order bind set them; the click listeners stay on their views.
   */
  @Override public void unbind(T target) {
    target.mTopBar = null;
    target.mWexinSelected = null;
    target.mZfbSelected = null;
    target.mPayMoneyTxt = null;
    target.mSecondTitle = null;
    target.mTypeImg = null;
    target.mTypeName = null;
    target.mTimeContainer = null;
    target.mRadioGroupTypeContainer = null;
    target.mPaymesContainer = null;
    target.mSale = null;
    target.mToastContainer = null;
    target.mToastText = null;
    target.mValidityDays = null;
    target.explainText = null;
    target.mPayVerify = null;
    target.mExplainContainer = null;
    target.mPoolExplainText = null;
    target.inviteNotice = null;
    target.inviteCodeEdittext = null;
    target.inviteCodeFlag = null;
    target.inviteCodeLayout = null;
    target.mDateContainer = null;
    target.bannner = null;
    target.vipDate = null;
    target.gridview = null;
    target.cxtGoodsLayout = null;
  }
}
