/*
 * Binds the widgets of the stock pool detail header's view holder and releases them again. `bind`
 * runs one lookup-and-cast pair per holder field, 23 in all, against the inflated header view
 * passed as `source`. `unbind` clears the same 23 fields. A field added to the holder needs a
 * matching pair in `bind` and a matching line in `unbind`, or it is never filled or never cleared.
 */
package com.calneto.mobile.view;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class StockPoolDetailHeader$ViewHolder$$ViewBinder<T extends StockPoolDetailHeader.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * ButterKnife calls this with the holder as `target` and the inflated layout as `source`. The
   * order of the pairs does not matter, because each lookup is independent. The shared local
   * `view` is simply reused between them.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // `findRequiredView` fails with an error naming `field 'totalRateTv'` if the id is absent from
    // the layout. A layout without any one of these 23 ids therefore cannot be bound at all.
    // `castView` then casts the found view to the field's declared type.
    view = finder.findRequiredView(source, R.id.totalRateTv, "field 'totalRateTv'");
    target.totalRateTv = finder.castView(view, R.id.totalRateTv, "field 'totalRateTv'");
    view = finder.findRequiredView(source, R.id.preRateTv, "field 'preRateTv'");
    target.preRateTv = finder.castView(view, R.id.preRateTv, "field 'preRateTv'");
    view = finder.findRequiredView(source, R.id.yestodayRateTv, "field 'yestodayRateTv'");
    target.yestodayRateTv = finder.castView(view, R.id.yestodayRateTv, "field 'yestodayRateTv'");
    view = finder.findRequiredView(source, R.id.calnetoSay, "field 'calnetoSay'");
    target.calnetoSay = finder.castView(view, R.id.calnetoSay, "field 'calnetoSay'");
    view = finder.findRequiredView(source, R.id.calnetoInfo, "field 'calnetoInfo'");
    target.calnetoInfo = finder.castView(view, R.id.calnetoInfo, "field 'calnetoInfo'");
    view = finder.findRequiredView(source, R.id.maxRatTv, "field 'maxRatTv'");
    target.maxRatTv = finder.castView(view, R.id.maxRatTv, "field 'maxRatTv'");
    view = finder.findRequiredView(source, R.id.beforeTapeTv, "field 'beforeTapeTv'");
    target.beforeTapeTv = finder.castView(view, R.id.beforeTapeTv, "field 'beforeTapeTv'");
    view = finder.findRequiredView(source, R.id.totalTrade, "field 'totalTrade'");
    target.totalTrade = finder.castView(view, R.id.totalTrade, "field 'totalTrade'");
    view = finder.findRequiredView(source, R.id.curPositionsLv, "field 'curPositionsLv'");
    target.curPositionsLv = finder.castView(view, R.id.curPositionsLv, "field 'curPositionsLv'");
    view = finder.findRequiredView(source, R.id.authorizedLin, "field 'authorizedLin'");
    target.authorizedLin = finder.castView(view, R.id.authorizedLin, "field 'authorizedLin'");
    view = finder.findRequiredView(source, R.id.masterIcon, "field 'masterIcon'");
    target.masterIcon = finder.castView(view, R.id.masterIcon, "field 'masterIcon'");
    view = finder.findRequiredView(source, R.id.masterName, "field 'masterName'");
    target.masterName = finder.castView(view, R.id.masterName, "field 'masterName'");
    view = finder.findRequiredView(source, R.id.masterType, "field 'masterType'");
    target.masterType = finder.castView(view, R.id.masterType, "field 'masterType'");
    view = finder.findRequiredView(source, R.id.maxRateTv, "field 'maxRateTv'");
    target.maxRateTv = finder.castView(view, R.id.maxRateTv, "field 'maxRateTv'");
    view = finder.findRequiredView(source, R.id.isFollow, "field 'isFollow'");
    target.isFollow = finder.castView(view, R.id.isFollow, "field 'isFollow'");
    view = finder.findRequiredView(source, R.id.history, "field 'history'");
    target.history = finder.castView(view, R.id.history, "field 'history'");
    view = finder.findRequiredView(source, R.id.historyLv, "field 'historyLv'");
    target.historyLv = finder.castView(view, R.id.historyLv, "field 'historyLv'");
    view = finder.findRequiredView(source, R.id.unauthorizedLin, "field 'unauthorizedLin'");
    target.unauthorizedLin = finder.castView(view, R.id.unauthorizedLin, "field 'unauthorizedLin'");
    view = finder.findRequiredView(source, R.id.curPoolTv, "field 'curPoolTv'");
    target.curPoolTv = finder.castView(view, R.id.curPoolTv, "field 'curPoolTv'");
    // The cast here targets the holder's `LineChart` field. If the layout declares a different
    // widget class under this id, `castView` fails using the description string rather than
    // assigning a wrong type.
    view = finder.findRequiredView(source, R.id.chart, "field 'chart'");
    target.chart = finder.castView(view, R.id.chart, "field 'chart'");
    view = finder.findRequiredView(source, R.id.date1, "field 'date1'");
    target.date1 = finder.castView(view, R.id.date1, "field 'date1'");
    view = finder.findRequiredView(source, R.id.date2, "field 'date2'");
    target.date2 = finder.castView(view, R.id.date2, "field 'date2'");
    view = finder.findRequiredView(source, R.id.date3, "field 'date3'");
    target.date3 = finder.castView(view, R.id.date3, "field 'date3'");
  }

  /**
   * Sets every field filled by `bind` back to null, so the holder stops referencing the header's
   * views. After this call any use of a holder field throws `NullPointerException`.
   */
  @Override public void unbind(T target) {
    target.totalRateTv = null;
    target.preRateTv = null;
    target.yestodayRateTv = null;
    target.calnetoSay = null;
    target.calnetoInfo = null;
    target.maxRatTv = null;
    target.beforeTapeTv = null;
    target.totalTrade = null;
    target.curPositionsLv = null;
    target.authorizedLin = null;
    target.masterIcon = null;
    target.masterName = null;
    target.masterType = null;
    target.maxRateTv = null;
    target.isFollow = null;
    target.history = null;
    target.historyLv = null;
    target.unauthorizedLin = null;
    target.curPoolTv = null;
    target.chart = null;
    target.date1 = null;
    target.date2 = null;
    target.date3 = null;
  }
}
