/*
 * Connects the sixteen view fields of the tip row holder to views in a row, and disconnects them
 * again. bind looks up each id in the source with findRequiredView, which throws with the quoted
 * field description if that id is absent. It then uses castView to assign the view to the field's
 * declared type, such as TextView, ImageView or LinearLayout. unbind sets the same sixteen fields
 * back to null, so the holder stops referencing the row's views.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

/**
 * T is bounded by the adapter's ViewHolder, so this binder can write that holder's package-private
 * fields directly.
 */
public class MastersTipsAdapter$ViewHolder$$ViewBinder<T extends MastersTipsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so the row layout must contain all sixteen ids. The first missing id
   * stops the binding with an exception, and any fields after it stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single local view is reused for each lookup, because each result is assigned to its
    // field right away.
    view = finder.findRequiredView(source, R.id.tipName, "field 'tipName'");
    target.tipName = finder.castView(view, R.id.tipName, "field 'tipName'");
    view = finder.findRequiredView(source, R.id.buyTv, "field 'buyTv'");
    target.buyTv = finder.castView(view, R.id.buyTv, "field 'buyTv'");
    view = finder.findRequiredView(source, R.id.tipState, "field 'tipState'");
    target.tipState = finder.castView(view, R.id.tipState, "field 'tipState'");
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
    view = finder.findRequiredView(source, R.id.saluteImg, "field 'saluteImg'");
    target.saluteImg = finder.castView(view, R.id.saluteImg, "field 'saluteImg'");
    view = finder.findRequiredView(source, R.id.tipNameF, "field 'tipNameF'");
    target.tipNameF = finder.castView(view, R.id.tipNameF, "field 'tipNameF'");
    view = finder.findRequiredView(source, R.id.circleBgLin, "field 'circleBgLin'");
    target.circleBgLin = finder.castView(view, R.id.circleBgLin, "field 'circleBgLin'");
    view = finder.findRequiredView(source, R.id.preRaiseTag, "field 'preRaiseTag'");
    target.preRaiseTag = finder.castView(view, R.id.preRaiseTag, "field 'preRaiseTag'");
    view = finder.findRequiredView(source, R.id.curRaiseTag, "field 'curRaiseTag'");
    target.curRaiseTag = finder.castView(view, R.id.curRaiseTag, "field 'curRaiseTag'");
    view = finder.findRequiredView(source, R.id.maxRaiseTag, "field 'maxRaiseTag'");
    target.maxRaiseTag = finder.castView(view, R.id.maxRaiseTag, "field 'maxRaiseTag'");
    view = finder.findRequiredView(source, R.id.tipAnalyze, "field 'tipAnalyze'");
    target.tipAnalyze = finder.castView(view, R.id.tipAnalyze, "field 'tipAnalyze'");
  }

  /**
   * Clears exactly the fields that bind assigned, and in the same set. A field added to bind must
   * also be nulled here.
   */
  @Override public void unbind(T target) {
    target.tipName = null;
    target.buyTv = null;
    target.tipState = null;
    target.tipTypeBg = null;
    target.preRaise = null;
    target.maxRaise = null;
    target.curRaise = null;
    target.releaseTime = null;
    target.tradeTime = null;
    target.saluteImg = null;
    target.tipNameF = null;
    target.circleBgLin = null;
    target.preRaiseTag = null;
    target.curRaiseTag = null;
    target.maxRaiseTag = null;
    target.tipAnalyze = null;
  }
}
