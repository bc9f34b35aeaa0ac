/*
 * Binds the fragment's chart, label and button fields to the views with the matching ids in its
 * layout, and routes clicks on the go_land view to onViewClicked. bind must run after the
 * fragment's root view exists, since every lookup searches source. unbind sets the same fields
 * back to null, so the fragment keeps no views after teardown.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.calneto.mobile.R;

/**
 * Works for Min5ChartFragment or any subclass of it, and writes straight into the fields that the
 * fragment declares package-private.
 */
public class Min5ChartFragment$$ViewBinder<T extends com.calneto.mobile.activity.fragment.Min5ChartFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted text names the
    // field in that error. castView then converts the view to the field's declared type, so a
    // layout whose view types differ from the fields fails here rather than later.
    view = finder.findRequiredView(source, R.id.fragment_mini_chart_0, "field 'lineChart'");
    target.lineChart = finder.castView(view, R.id.fragment_mini_chart_0, "field 'lineChart'");
    view = finder.findRequiredView(source, R.id.fragment_mini_chart_1, "field 'barChart'");
    target.barChart = finder.castView(view, R.id.fragment_mini_chart_1, "field 'barChart'");
    view = finder.findRequiredView(source, R.id.hight, "field 'hight'");
    target.hight = finder.castView(view, R.id.hight, "field 'hight'");
    view = finder.findRequiredView(source, R.id.low, "field 'lowPrice'");
    target.lowPrice = finder.castView(view, R.id.low, "field 'lowPrice'");
    view = finder.findRequiredView(source, R.id.hight_rate, "field 'hightRate'");
    target.hightRate = finder.castView(view, R.id.hight_rate, "field 'hightRate'");
    view = finder.findRequiredView(source, R.id.low_rate, "field 'lowRate'");
    target.lowRate = finder.castView(view, R.id.low_rate, "field 'lowRate'");
    view = finder.findRequiredView(source, R.id.date0, "field 'date0'");
    target.date0 = finder.castView(view, R.id.date0, "field 'date0'");
    view = finder.findRequiredView(source, R.id.date1, "field 'date1'");
    target.date1 = finder.castView(view, R.id.date1, "field 'date1'");
    view = finder.findRequiredView(source, R.id.date2, "field 'date2'");
    target.date2 = finder.castView(view, R.id.date2, "field 'date2'");
    view = finder.findRequiredView(source, R.id.date3, "field 'date3'");
    target.date3 = finder.castView(view, R.id.date3, "field 'date3'");
    view = finder.findRequiredView(source, R.id.date4, "field 'date4'");
    target.date4 = finder.castView(view, R.id.date4, "field 'date4'");
    view = finder.findRequiredView(source, R.id.date5, "field 'date5'");
    target.date5 = finder.castView(view, R.id.date5, "field 'date5'");
    view = finder.findRequiredView(source, R.id.date6, "field 'date6'");
    target.date6 = finder.castView(view, R.id.date6, "field 'date6'");
    view = finder.findRequiredView(source, R.id.date7, "field 'date7'");
    target.date7 = finder.castView(view, R.id.date7, "field 'date7'");
    view = finder.findRequiredView(source, R.id.close, "field 'closePrice'");
    target.closePrice = finder.castView(view, R.id.close, "field 'closePrice'");
    view = finder.findRequiredView(source, R.id.hight1, "field 'hight1'");
    target.hight1 = finder.castView(view, R.id.hight1, "field 'hight1'");
    view = finder.findRequiredView(source, R.id.low1, "field 'low1'");
    target.low1 = finder.castView(view, R.id.low1, "field 'low1'");
    view = finder.findRequiredView(source, R.id.hight_rate1, "field 'hightRate1'");
    target.hightRate1 = finder.castView(view, R.id.hight_rate1, "field 'hightRate1'");
    view = finder.findRequiredView(source, R.id.low1_rate1, "field 'low1Rate1'");
    target.low1Rate1 = finder.castView(view, R.id.low1_rate1, "field 'low1Rate1'");
    // changeLand is declared as a plain View, so it is stored without a cast, and the same view
    // also gets the click handler.
    view = finder.findRequiredView(source, R.id.go_land, "field 'changeLand' and method 'onViewClicked'");
    target.changeLand = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // handled, so a double tap cannot toggle orientation twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards to the fragment method that either switches the portrait host's orientation or
        // closes the landscape host.
        target.onViewClicked();
      }
    });
  }

  /**
   * Must cover every field that bind assigned; a field left out here would keep its view reachable
   * after the fragment's view is destroyed.
   */
  @Override
  public void unbind(T target) {
    target.lineChart = null;
    target.barChart = null;
    target.hight = null;
    target.lowPrice = null;
    target.hightRate = null;
    target.lowRate = null;
    target.date0 = null;
    target.date1 = null;
    target.date2 = null;
    target.date3 = null;
    target.date4 = null;
    target.date5 = null;
    target.date6 = null;
    target.date7 = null;
    target.closePrice = null;
    target.hight1 = null;
    target.low1 = null;
    target.hightRate1 = null;
    target.low1Rate1 = null;
    target.changeLand = null;
  }
}
