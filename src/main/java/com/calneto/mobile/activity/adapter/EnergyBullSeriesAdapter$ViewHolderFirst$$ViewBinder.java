/*
 * Fills a ViewHolderFirst from the layout that opens a group of same-date rows. That holder
 * carries the date header plus the stock name, code, three data cells, the add/remove watchlist
 * button and the clickable info area. bind looks up each id, casts it to the field's declared type
 * (TextView or LinearLayout) and assigns it in place on the holder. unbind sets the same eight
 * fields back to null, so the holder stops pointing at the row's views. Every field is required,
 * so bind fails on the first id the layout does not contain.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class EnergyBullSeriesAdapter$ViewHolderFirst$$ViewBinder<T extends EnergyBullSeriesAdapter.ViewHolderFirst> implements ButterKnife.ViewBinder<T> {
  /**
   * castView converts to the field's type; addSelectBtn is declared as a TextView, so the layout
   * view behind that id must be one.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.stockBuyTime, "field 'stockBuyTime'");
    target.stockBuyTime = finder.castView(view, R.id.stockBuyTime, "field 'stockBuyTime'");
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
   * Must null the same fields bind set; a field added to bind but not here would keep its view
   * after unbind.
   */
  @Override public void unbind(T target) {
    target.stockBuyTime = null;
    target.stockName = null;
    target.stockCode = null;
    target.stockData1 = null;
    target.stockData2 = null;
    target.stockData3 = null;
    target.addSelectBtn = null;
    target.stockInfoLin = null;
  }
}
