/*
 * Binds the activity's eight view fields to views found by id in the given source, and clears them
 * again; bind must run before any field is read, and unbind leaves every field null.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class OneToOneExchangeActivity$$ViewBinder<T extends OneToOneExchangeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field goes through findRequiredView and then castView with the same id. The quoted string
   * names the field in the error ButterKnife reports when a view is missing or has the wrong type,
   * so a layout lacking any one id fails here rather than later.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topBar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.topBar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.exchangeLV, "field 'exchangeLV'");
    target.exchangeLV = finder.castView(view, R.id.exchangeLV, "field 'exchangeLV'");
    view = finder.findRequiredView(source, R.id.emptyTv, "field 'emptyTv'");
    target.emptyTv = finder.castView(view, R.id.emptyTv, "field 'emptyTv'");
    view = finder.findRequiredView(source, R.id.emptyLin, "field 'emptyLin'");
    target.emptyLin = finder.castView(view, R.id.emptyLin, "field 'emptyLin'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.sendMsgView, "field 'sendMsgView'");
    target.sendMsgView = finder.castView(view, R.id.sendMsgView, "field 'sendMsgView'");
    view = finder.findRequiredView(source, R.id.bottomView, "field 'bottomView'");
    target.bottomView = finder.castView(view, R.id.bottomView, "field 'bottomView'");
    view = finder.findRequiredView(source, R.id.floatScrollView, "field 'floatScrollView'");
    target.floatScrollView = finder.castView(view, R.id.floatScrollView, "field 'floatScrollView'");
  }

  /**
   * Sets the same eight fields to null, so any view read after unbind must be null-checked.
   */
  @Override
  public void unbind(T target) {
    target.topBar = null;
    target.exchangeLV = null;
    target.emptyTv = null;
    target.emptyLin = null;
    target.refreshLayout = null;
    target.sendMsgView = null;
    target.bottomView = null;
    target.floatScrollView = null;
  }
}
