/*
 * Binds the fourteen view fields of a TipAdapter row holder. bind finds each id in the row, casts
 * the view to the field's declared type and stores it, and unbind sets every one of those fields
 * back to null. ButterKnife.bind in the holder constructor locates this class by name. The ids and
 * field types here must therefore agree with the holder's @Bind fields and with the row layout
 * inflated in getView.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class TipAdapter$ViewHolder$$ViewBinder<T extends TipAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * All lookups are required, so a row that lacks any of these ids fails to bind, and the error
   * message names the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tipName, "field 'tipName'");
    target.tipName = finder.castView(view, R.id.tipName, "field 'tipName'");
    view = finder.findRequiredView(source, R.id.stockName, "field 'stockName'");
    target.stockName = finder.castView(view, R.id.stockName, "field 'stockName'");
    view = finder.findRequiredView(source, R.id.overTv, "field 'overTv'");
    target.overTv = finder.castView(view, R.id.overTv, "field 'overTv'");
    // castView yields the field's own type, so the tipState view must be usable as the holder's
    // ImageView field and tipTypeBg as its LinearLayout field. A different view class at either id
    // fails the cast.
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
    view = finder.findRequiredView(source, R.id.newPrice, "field 'newPrice'");
    target.newPrice = finder.castView(view, R.id.newPrice, "field 'newPrice'");
    view = finder.findRequiredView(source, R.id.zhangfu, "field 'zhangfu'");
    target.zhangfu = finder.castView(view, R.id.zhangfu, "field 'zhangfu'");
    view = finder.findRequiredView(source, R.id.sellNum, "field 'sellNum'");
    target.sellNum = finder.castView(view, R.id.sellNum, "field 'sellNum'");
    view = finder.findRequiredView(source, R.id.tipNameF, "field 'tipNameF'");
    target.tipNameF = finder.castView(view, R.id.tipNameF, "field 'tipNameF'");
  }

  /**
   * Clearing every field drops the holder's references to the row's views once the row is no
   * longer bound.
   */
  @Override public void unbind(T target) {
    target.tipName = null;
    target.stockName = null;
    target.overTv = null;
    target.tipState = null;
    target.tipTypeBg = null;
    target.preRaise = null;
    target.maxRaise = null;
    target.curRaise = null;
    target.releaseTime = null;
    target.tradeTime = null;
    target.newPrice = null;
    target.zhangfu = null;
    target.sellNum = null;
    target.tipNameF = null;
  }
}
