/*
 * Binds the seventeen views of a tip row onto a holder's fields, looking each up by resource id
 * and casting it to the field's declared type, and sets every one back to null on unbind.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

/**
 * The type parameter lets the same binder serve the holder or any subclass of it.
 */
public class MastersTips1Adapter$ViewHolder$$ViewBinder<T extends MastersTips1Adapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail with the quoted field name, so the tip row layout
    // must carry every id below.
    view = finder.findRequiredView(source, R.id.tipName, "field 'tipName'");
    target.tipName = finder.castView(view, R.id.tipName, "field 'tipName'");
    view = finder.findRequiredView(source, R.id.buyTv, "field 'buyTv'");
    target.buyTv = finder.castView(view, R.id.buyTv, "field 'buyTv'");
    view = finder.findRequiredView(source, R.id.tipState, "field 'tipState'");
    target.tipState = finder.castView(view, R.id.tipState, "field 'tipState'");
    // castView returns the view as the field's type, so the layout's view here must be a
    // LinearLayout or the cast fails.
    view = finder.findRequiredView(source, R.id.tipTypeBg, "field 'tipTypeBg'");
    target.tipTypeBg = finder.castView(view, R.id.tipTypeBg, "field 'tipTypeBg'");
    view = finder.findRequiredView(source, R.id.preRaise, "field 'preRaise'");
    target.preRaise = finder.castView(view, R.id.preRaise, "field 'preRaise'");
    view = finder.findRequiredView(source, R.id.maxRaise, "field 'maxRaise'");
    target.maxRaise = finder.castView(view, R.id.maxRaise, "field 'maxRaise'");
    view = finder.findRequiredView(source, R.id.curRaise, "field 'curRaise'");
    target.curRaise = finder.castView(view, R.id.curRaise, "field 'curRaise'");
    view = finder.findRequiredView(source, R.id.releaseTime, "field 'releaseTime'");
    target.releaseTime = finder.castView(view, R.id.releaseTime, "field 'releaseTime'");
    view = finder.findRequiredView(source, R.id.tradeTime, "field 'tradeTime'");
    target.tradeTime = finder.castView(view, R.id.tradeTime, "field 'tradeTime'");
    // masterHead is cast to the custom circular image view, so the layout must use that class for
    // this id.
    view = finder.findRequiredView(source, R.id.masterHead, "field 'masterHead'");
    target.masterHead = finder.castView(view, R.id.masterHead, "field 'masterHead'");
    view = finder.findRequiredView(source, R.id.masterName, "field 'masterName'");
    target.masterName = finder.castView(view, R.id.masterName, "field 'masterName'");
    view = finder.findRequiredView(source, R.id.masterType, "field 'masterType'");
    target.masterType = finder.castView(view, R.id.masterType, "field 'masterType'");
    view = finder.findRequiredView(source, R.id.masterFans, "field 'masterFans'");
    target.masterFans = finder.castView(view, R.id.masterFans, "field 'masterFans'");
    view = finder.findRequiredView(source, R.id.tipSuccessRate, "field 'tipSuccessRate'");
    target.tipSuccessRate = finder.castView(view, R.id.tipSuccessRate, "field 'tipSuccessRate'");
    // masterInfoLin is the container whose tap opens the seller's detail or error screen.
    view = finder.findRequiredView(source, R.id.masterInfoLin, "field 'masterInfoLin'");
    target.masterInfoLin = finder.castView(view, R.id.masterInfoLin, "field 'masterInfoLin'");
    view = finder.findRequiredView(source, R.id.tipNameF, "field 'tipNameF'");
    target.tipNameF = finder.castView(view, R.id.tipNameF, "field 'tipNameF'");
    view = finder.findRequiredView(source, R.id.saluteImg, "field 'saluteImg'");
    target.saluteImg = finder.castView(view, R.id.saluteImg, "field 'saluteImg'");
  }

  /**
   * Clearing each field drops the holder's references to the row's views; any later access to a
   * field sees null.
   */
  @Override 
  public void unbind(T target) {
    target.tipName = null;
    target.buyTv = null;
    target.tipState = null;
    target.tipTypeBg = null;
    target.preRaise = null;
    target.maxRaise = null;
    target.curRaise = null;
    target.releaseTime = null;
    target.tradeTime = null;
    target.masterHead = null;
    target.masterName = null;
    target.masterType = null;
    target.masterFans = null;
    target.tipSuccessRate = null;
    target.masterInfoLin = null;
    target.tipNameF = null;
    target.saluteImg = null;
  }
}
