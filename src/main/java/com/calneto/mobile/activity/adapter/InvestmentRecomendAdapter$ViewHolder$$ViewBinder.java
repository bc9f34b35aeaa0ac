/*
 * Sets the ten view fields of InvestmentRecomendAdapter.ViewHolder from the row passed to
 * ButterKnife.bind in that holder's constructor, and clears them in unbind. Unlike the holder
 * binders that extend a parent binder, this one implements ButterKnife.ViewBinder directly, so it
 * binds only these fields and calls no super method. Every view is required: if
 * investment_recomend_adapter_layout lacks any of these ids, or holds a view that cannot be cast
 * to the field's type, bind throws and the row is never built.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class InvestmentRecomendAdapter$ViewHolder$$ViewBinder<T extends InvestmentRecomendAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.investmentQuestion, "field 'investmentQuestion'");
    target.investmentQuestion = finder.castView(view, R.id.investmentQuestion, "field 'investmentQuestion'");
    view = finder.findRequiredView(source, R.id.investmentAnswer, "field 'investmentAnswer'");
    target.investmentAnswer = finder.castView(view, R.id.investmentAnswer, "field 'investmentAnswer'");
    view = finder.findRequiredView(source, R.id.masterAvatar, "field 'masterAvatar'");
    target.masterAvatar = finder.castView(view, R.id.masterAvatar, "field 'masterAvatar'");
    view = finder.findRequiredView(source, R.id.masterName, "field 'masterName'");
    target.masterName = finder.castView(view, R.id.masterName, "field 'masterName'");
    view = finder.findRequiredView(source, R.id.masterTypeImg, "field 'masterTypeImg'");
    target.masterTypeImg = finder.castView(view, R.id.masterTypeImg, "field 'masterTypeImg'");
    view = finder.findRequiredView(source, R.id.masterTypeName, "field 'masterTypeName'");
    target.masterTypeName = finder.castView(view, R.id.masterTypeName, "field 'masterTypeName'");
    view = finder.findRequiredView(source, R.id.investmentTime, "field 'investmentTime'");
    target.investmentTime = finder.castView(view, R.id.investmentTime, "field 'investmentTime'");
    view = finder.findRequiredView(source, R.id.masterSign, "field 'masterSign'");
    target.masterSign = finder.castView(view, R.id.masterSign, "field 'masterSign'");
    view = finder.findRequiredView(source, R.id.questionBtn, "field 'questionBtn'");
    target.questionBtn = finder.castView(view, R.id.questionBtn, "field 'questionBtn'");
    // splendArraw is the expand arrow that the adapter shows only for answers longer than 38
    // characters.
    view = finder.findRequiredView(source, R.id.splendArraw, "field 'splendArraw'");
    target.splendArraw = finder.castView(view, R.id.splendArraw, "field 'splendArraw'");
  }

  @Override public void unbind(T target) {
    // Nulling all ten fields drops the holder's references to the row views once it is unbound.
    target.investmentQuestion = null;
    target.investmentAnswer = null;
    target.masterAvatar = null;
    target.masterName = null;
    target.masterTypeImg = null;
    target.masterTypeName = null;
    target.investmentTime = null;
    target.masterSign = null;
    target.questionBtn = null;
    target.splendArraw = null;
  }
}
