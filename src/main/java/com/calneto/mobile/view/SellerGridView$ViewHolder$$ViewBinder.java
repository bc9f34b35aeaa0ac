/*
 * Binds the seventeen views of SellerGridView.ViewHolder from the seller grid layout and clears
 * them again on unbind. bind looks up every id with findRequiredView and casts it with castView,
 * so a missing or wrongly typed view makes binding fail instead of leaving a null field; the
 * string argument names the field in that error. unbind nulls all seventeen fields so the holder
 * stops referencing the layout.
 */
package com.calneto.mobile.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class SellerGridView$ViewHolder$$ViewBinder<T extends SellerGridView.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Of the first twelve lookups, eleven are the LinearLayout entries that SellerGridView gives
    // its shared click listener; usrMessage is the message count badge.
    view = finder.findRequiredView(source, R.id.orderLin, "field 'orderLin'");
    target.orderLin = finder.castView(view, R.id.orderLin, "field 'orderLin'");
    view = finder.findRequiredView(source, R.id.usrMessage, "field 'usrMessage'");
    target.usrMessage = finder.castView(view, R.id.usrMessage, "field 'usrMessage'");
    view = finder.findRequiredView(source, R.id.messageLin, "field 'messageLin'");
    target.messageLin = finder.castView(view, R.id.messageLin, "field 'messageLin'");
    view = finder.findRequiredView(source, R.id.zhangdanLin, "field 'zhangdanLin'");
    target.zhangdanLin = finder.castView(view, R.id.zhangdanLin, "field 'zhangdanLin'");
    view = finder.findRequiredView(source, R.id.zixuanLin, "field 'zixuanLin'");
    target.zixuanLin = finder.castView(view, R.id.zixuanLin, "field 'zixuanLin'");
    view = finder.findRequiredView(source, R.id.guanzhuLin, "field 'guanzhuLin'");
    target.guanzhuLin = finder.castView(view, R.id.guanzhuLin, "field 'guanzhuLin'");
    view = finder.findRequiredView(source, R.id.guwenLin, "field 'guwenLin'");
    target.guwenLin = finder.castView(view, R.id.guwenLin, "field 'guwenLin'");
    view = finder.findRequiredView(source, R.id.inviteLin, "field 'inviteLin'");
    target.inviteLin = finder.castView(view, R.id.inviteLin, "field 'inviteLin'");
    view = finder.findRequiredView(source, R.id.signLin, "field 'signLin'");
    target.signLin = finder.castView(view, R.id.signLin, "field 'signLin'");
    view = finder.findRequiredView(source, R.id.thirdLin, "field 'thirdLin'");
    target.thirdLin = finder.castView(view, R.id.thirdLin, "field 'thirdLin'");
    view = finder.findRequiredView(source, R.id.investTestLin, "field 'investTestLin'");
    target.investTestLin = finder.castView(view, R.id.investTestLin, "field 'investTestLin'");
    view = finder.findRequiredView(source, R.id.compactLin, "field 'compactLin'");
    target.compactLin = finder.castView(view, R.id.compactLin, "field 'compactLin'");
    // The remaining lookups are the count badges, the sign-in label and the agreement row, which
    // SellerGridView shows, hides or relabels but never makes clickable.
    view = finder.findRequiredView(source, R.id.investTestNum, "field 'investTestNum'");
    target.investTestNum = finder.castView(view, R.id.investTestNum, "field 'investTestNum'");
    view = finder.findRequiredView(source, R.id.compactNum, "field 'compactNum'");
    target.compactNum = finder.castView(view, R.id.compactNum, "field 'compactNum'");
    view = finder.findRequiredView(source, R.id.signTv, "field 'signTv'");
    target.signTv = finder.castView(view, R.id.signTv, "field 'signTv'");
    view = finder.findRequiredView(source, R.id.agreementLin, "field 'agreementLin'");
    target.agreementLin = finder.castView(view, R.id.agreementLin, "field 'agreementLin'");
    view = finder.findRequiredView(source, R.id.masterAskNum, "field 'masterAskNum'");
    target.masterAskNum = finder.castView(view, R.id.masterAskNum, "field 'masterAskNum'");
  }

  /**
   * Nulling in the same set of fields that bind filled keeps the holder from holding on to views
   * after unbind.
   */
  @Override public void unbind(T target) {
    target.orderLin = null;
    target.usrMessage = null;
    target.messageLin = null;
    target.zhangdanLin = null;
    target.zixuanLin = null;
    target.guanzhuLin = null;
    target.guwenLin = null;
    target.inviteLin = null;
    target.signLin = null;
    target.thirdLin = null;
    target.investTestLin = null;
    target.compactLin = null;
    target.investTestNum = null;
    target.compactNum = null;
    target.signTv = null;
    target.agreementLin = null;
    target.masterAskNum = null;
  }
}
