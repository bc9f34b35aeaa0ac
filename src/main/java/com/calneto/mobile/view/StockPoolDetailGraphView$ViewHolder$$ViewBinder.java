/*
 * Fills each view field of StockPoolDetailGraphView.ViewHolder from a source view, and clears
 * those fields again. bind looks up each id through the Finder, casts the view to the field's
 * declared type and stores it. unbind nulls the same twelve fields, so the holder no longer refers
 * to the views. ViewHolder's constructor reaches bind through ButterKnife.bind, so every field is
 * set before StockPoolDetailGraphView uses it.
 */
package com.calneto.mobile.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;
import com.calneto.mobile.R;

public class StockPoolDetailGraphView$ViewHolder$$ViewBinder<T extends StockPoolDetailGraphView.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout that lacks any of these ids makes binding fail
   * at once rather than leave a null field. The string argument names the field in that failure's
   * message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.hasRunDays, "field 'hasRunDays'");
    target.hasRunDays = (TextView) finder.castView(view, R.id.hasRunDays, "field 'hasRunDays'");
    view = finder.findRequiredView(source, R.id.runDateTv, "field 'runDateTv'");
    target.runDateTv = (TextView) finder.castView(view, R.id.runDateTv, "field 'runDateTv'");
    // The R.id.chart view is stored in the field named lineChart, so here the id and the field
    // name differ.
    view = finder.findRequiredView(source, R.id.chart, "field 'lineChart'");
    target.lineChart = (LineChart) finder.castView(view, R.id.chart, "field 'lineChart'");
    view = finder.findRequiredView(source, R.id.date1, "field 'date1'");
    target.date1 = (TextView) finder.castView(view, R.id.date1, "field 'date1'");
    view = finder.findRequiredView(source, R.id.date2, "field 'date2'");
    target.date2 = (TextView) finder.castView(view, R.id.date2, "field 'date2'");
    view = finder.findRequiredView(source, R.id.date3, "field 'date3'");
    target.date3 = (TextView) finder.castView(view, R.id.date3, "field 'date3'");
    view = finder.findRequiredView(source, R.id.stopLine, "field 'stopLine'");
    target.stopLine = (TextView) finder.castView(view, R.id.stopLine, "field 'stopLine'");
    view = finder.findRequiredView(source, R.id.runDataText, "field 'runDataText'");
    target.runDataText = (TextView) finder.castView(view, R.id.runDataText, "field 'runDataText'");
    view = finder.findRequiredView(source, R.id.topView, "field 'topView'");
    target.topView = (LinearLayout) finder.castView(view, R.id.topView, "field 'topView'");
    view = finder.findRequiredView(source, R.id.stopLineLin, "field 'stopLineLin'");
    target.stopLineLin = (LinearLayout) finder.castView(view, R.id.stopLineLin, "field 'stopLineLin'");
    view = finder.findRequiredView(source, R.id.verticalLine, "field 'verticalLine'");
    target.verticalLine = (LinearLayout) finder.castView(view, R.id.verticalLine, "field 'verticalLine'");
    view = finder.findRequiredView(source, R.id.horizontalLine, "field 'horizontalLine'");
    target.horizontalLine = (RelativeLayout) finder.castView(view, R.id.horizontalLine, "field 'horizontalLine'");
  }

  /**
   * Nulls exactly the fields that bind set. After this call the holder must not be used to reach
   * views until it is bound again.
   */
  @Override public void unbind(T target) {
    target.hasRunDays = null;
    target.runDateTv = null;
    target.lineChart = null;
    target.date1 = null;
    target.date2 = null;
    target.date3 = null;
    target.stopLine = null;
    target.runDataText = null;
    target.topView = null;
    target.stopLineLin = null;
    target.verticalLine = null;
    target.horizontalLine = null;
  }
}
