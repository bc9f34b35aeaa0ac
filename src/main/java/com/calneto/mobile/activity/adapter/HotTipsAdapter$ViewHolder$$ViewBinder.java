/*
 * Connects each view field of HotTipsAdapter.ViewHolder to the view with the matching id inside a
 * tip row, and clears those fields again. bind looks up every view in source through the
 * ButterKnife finder, casts it to the field's declared type and stores it on the holder. unbind
 * sets the same fields back to null. The ids and fields must match those annotated on the holder,
 * and bind has to run before any holder field is read.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CircleImageView;

/**
 * Typed to any HotTipsAdapter.ViewHolder so the holder can be passed as target and its
 * package-private fields written directly from this package.
 */
public class HotTipsAdapter$ViewHolder$$ViewBinder<T extends com.calneto.mobile.activity.adapter.HotTipsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One reference is reused for every lookup; each value is only needed between its
    // findRequiredView and castView calls.
    View view;
    // findRequiredView throws if the id is not found in source, and the quoted text names the
    // field in that error, so a layout without tipName fails on the first bind instead of leaving
    // the field null.
    view = finder.findRequiredView(source, R.id.tipName, "field 'tipName'");
    // castView casts to the type the assignment expects, TextView here, and reports the field by
    // the same text if the view is of another kind.
    target.tipName = finder.castView(view, R.id.tipName, "field 'tipName'");
    view = finder.findRequiredView(source, R.id.tipNameF, "field 'tipNameF'");
    target.tipNameF = finder.castView(view, R.id.tipNameF, "field 'tipNameF'");
    view = finder.findRequiredView(source, R.id.saluteImg, "field 'saluteImg'");
    target.saluteImg = finder.castView(view, R.id.saluteImg, "field 'saluteImg'");
    view = finder.findRequiredView(source, R.id.buyTv, "field 'buyTv'");
    target.buyTv = finder.castView(view, R.id.buyTv, "field 'buyTv'");
    view = finder.findRequiredView(source, R.id.tipTypeBg, "field 'tipTypeBg'");
    target.tipTypeBg = finder.castView(view, R.id.tipTypeBg, "field 'tipTypeBg'");
    view = finder.findRequiredView(source, R.id.tipState, "field 'tipState'");
    target.tipState = finder.castView(view, R.id.tipState, "field 'tipState'");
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
    // masterHead is cast to CircleImageView, so the layout view with this id has to be that class
    // or a subclass of it.
    view = finder.findRequiredView(source, R.id.masterHead, "field 'masterHead'");
    target.masterHead = finder.castView(view, R.id.masterHead, "field 'masterHead'");
    view = finder.findRequiredView(source, R.id.masterName, "field 'masterName'");
    target.masterName = finder.castView(view, R.id.masterName, "field 'masterName'");
    view = finder.findRequiredView(source, R.id.masterType, "field 'masterType'");
    target.masterType = finder.castView(view, R.id.masterType, "field 'masterType'");
    view = finder.findRequiredView(source, R.id.masterTypeImg, "field 'masterTypeImg'");
    target.masterTypeImg = finder.castView(view, R.id.masterTypeImg, "field 'masterTypeImg'");
    view = finder.findRequiredView(source, R.id.masterFans, "field 'masterFans'");
    target.masterFans = finder.castView(view, R.id.masterFans, "field 'masterFans'");
    view = finder.findRequiredView(source, R.id.tipSuccessRate, "field 'tipSuccessRate'");
    target.tipSuccessRate = finder.castView(view, R.id.tipSuccessRate, "field 'tipSuccessRate'");
    // Cast to LinearLayout to match the holder field that HotTipsAdapter gives the seller-info
    // click listener.
    view = finder.findRequiredView(source, R.id.masterInfoLin, "field 'masterInfoLin'");
    target.masterInfoLin = finder.castView(view, R.id.masterInfoLin, "field 'masterInfoLin'");
    view = finder.findRequiredView(source, R.id.tipAnalyze, "field 'tipAnalyze'");
    target.tipAnalyze = finder.castView(view, R.id.tipAnalyze, "field 'tipAnalyze'");
    view = finder.findRequiredView(source, R.id.masterSign, "field 'masterSign'");
    target.masterSign = finder.castView(view, R.id.masterSign, "field 'masterSign'");
    view = finder.findRequiredView(source, R.id.preRaiseTag, "field 'preRaiseTag'");
    target.preRaiseTag = finder.castView(view, R.id.preRaiseTag, "field 'preRaiseTag'");
    view = finder.findRequiredView(source, R.id.maxRaiseTag, "field 'maxRaiseTag'");
    target.maxRaiseTag = finder.castView(view, R.id.maxRaiseTag, "field 'maxRaiseTag'");
    view = finder.findRequiredView(source, R.id.circleBgLin, "field 'circleBgLin'");
    target.circleBgLin = finder.castView(view, R.id.circleBgLin, "field 'circleBgLin'");
    view = finder.findRequiredView(source, R.id.curRaiseTag, "field 'curRaiseTag'");
    target.curRaiseTag = finder.castView(view, R.id.curRaiseTag, "field 'curRaiseTag'");
  }

  /**
   * Must clear exactly the set of fields that bind assigns.
   */
  @Override
  public void unbind(T target) {
    // Nulling every field drops the holder's references to the row's views, so a holder kept after
    // its row is gone does not keep those views reachable; reading a field after this gives null.
    target.tipName = null;
    target.tipNameF = null;
    target.saluteImg = null;
    target.buyTv = null;
    target.tipTypeBg = null;
    target.tipState = null;
    target.preRaise = null;
    target.maxRaise = null;
    target.curRaise = null;
    target.releaseTime = null;
    target.tradeTime = null;
    target.masterHead = null;
    target.masterName = null;
    target.masterType = null;
    target.masterTypeImg = null;
    target.masterFans = null;
    target.tipSuccessRate = null;
    target.masterInfoLin = null;
    target.tipAnalyze = null;
    target.masterSign = null;
    target.preRaiseTag = null;
    target.maxRaiseTag = null;
    target.circleBgLin = null;
    target.curRaiseTag = null;
  }
}
