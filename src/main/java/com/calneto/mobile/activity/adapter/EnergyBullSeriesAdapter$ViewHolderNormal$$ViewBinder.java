/*
 * Fills a ViewHolderNormal with the seven views of a stock row that has no date header. The
 * adapter uses that holder both for later rows in a date group and for the single-stock list. bind
 * looks up each id as a required view and assigns it, cast to the field type, to the holder.
 * unbind clears the same seven fields. Unlike the first-row holder there is no stockBuyTime
 * lookup, so this row's layout does not need that id.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class EnergyBullSeriesAdapter$ViewHolderNormal$$ViewBinder<T extends EnergyBullSeriesAdapter.ViewHolderNormal> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.stockName, "field 'stockName'");
    target.stockName = finder.castView(view, R.id.stockName, "field 'stockName'");
    view = finder.findRequiredView(source, R.id.stockCode, "field 'stockCode'");
    target.stockCode = finder.castView(view, R.id.stockCode, "field 'stockCode'");
    view = finder.findRequiredView(source, R.id.stockData1, "field 'stockData1'");
    target.stockData1 = finder.castView(view, R.id.stockData1, "field 'stockData1'");
    view = finder.findRequiredView(source, R.id.stockData2, "field 'stockData2'");
    target.stockData2 = finder.castView(view, R.id.stockData2, "field 'stockData2'");
    view = finder.findRequiredView(source, R.id.stockData3, "field 'stockData3'");
    target.stockData3 = finder.castView(view, R.id.stockData3, "field 'stockData3'");
    view = finder.findRequiredView(source, R.id.addSelectBtn, "field 'addSelectBtn'");
    target.addSelectBtn = finder.castView(view, R.id.addSelectBtn, "field 'addSelectBtn'");
    view = finder.findRequiredView(source, R.id.stockInfoLin, "field 'stockInfoLin'");
    target.stockInfoLin = finder.castView(view, R.id.stockInfoLin, "field 'stockInfoLin'");
  }

  /**
   * Clears exactly the seven fields bind assigns.
   */
  @Override public void unbind(T target) {
    target.stockName = null;
    target.stockCode = null;
    target.stockData1 = null;
    target.stockData2 = null;
    target.stockData3 = null;
    target.addSelectBtn = null;
    target.stockInfoLin = null;
  }
}
