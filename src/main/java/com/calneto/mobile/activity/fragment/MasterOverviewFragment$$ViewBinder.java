/*
 * Connects the fragment's package-private view fields to views in its layout. bind looks up each
 * view by resource id and casts it to the field's type. unbind sets the same fields back to null.
 * The fragment calls ButterKnife.bind after inflating or reusing its root, and ButterKnife.unbind
 * in onDestroyView, so the fields are non-null only between those calls.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;
import com.calneto.mobile.R;
import com.calneto.mobile.view.ListViewForScrollView;
import com.calneto.mobile.view.SegmentView;

/**
 * T must be the fragment or a subclass of it, because the fields are written directly and are
 * visible only inside this package.
 */
public class MasterOverviewFragment$$ViewBinder<T extends com.calneto.mobile.activity.fragment.MasterOverviewFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'listView'");
    target.listView = finder.castView(view, R.id.list, "field 'listView'");
    view = finder.findRequiredView(source, R.id.chart, "field 'lineChart'");
    target.lineChart = finder.castView(view, R.id.chart, "field 'lineChart'");
    view = finder.findRequiredView(source, R.id.win, "field 'win'");
    target.win = finder.castView(view, R.id.win, "field 'win'");
    view = finder.findRequiredView(source, R.id.rank, "field 'rank'");
    target.rank = finder.castView(view, R.id.rank, "field 'rank'");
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
    view = finder.findRequiredView(source, R.id.empty, "field 'empty'");
    target.empty = finder.castView(view, R.id.empty, "field 'empty'");
    view = finder.findRequiredView(source, R.id.emptyLin, "field 'emptyLin'");
    target.emptyLin = finder.castView(view, R.id.emptyLin, "field 'emptyLin'");
    view = finder.findRequiredView(source, R.id.averageRevenue, "field 'averageRevenue'");
    target.averageRevenue = finder.castView(view, R.id.averageRevenue, "field 'averageRevenue'");
    view = finder.findRequiredView(source, R.id.maxRevenue, "field 'maxRevenue'");
    target.maxRevenue = finder.castView(view, R.id.maxRevenue, "field 'maxRevenue'");
    view = finder.findRequiredView(source, R.id.stockSuccessRate, "field 'stockSuccessRate'");
    target.stockSuccessRate = finder.castView(view, R.id.stockSuccessRate, "field 'stockSuccessRate'");
    // Here the id and the field name differ (segment to segmentView, as with list to listView), so
    // a rename on either side must keep the pair in step.
    view = finder.findRequiredView(source, R.id.segment, "field 'segmentView'");
    target.segmentView = finder.castView(view, R.id.segment, "field 'segmentView'");
    view = finder.findRequiredView(source, R.id.monthOrWeek, "field 'monthOrWeek'");
    target.monthOrWeek = finder.castView(view, R.id.monthOrWeek, "field 'monthOrWeek'");
    view = finder.findRequiredView(source, R.id.total_rate_text, "field 'totalRateText'");
    target.totalRateText = finder.castView(view, R.id.total_rate_text, "field 'totalRateText'");
    view = finder.findRequiredView(source, R.id.masterInfoGraph, "field 'masterInfoGraph'");
    target.masterInfoGraph = finder.castView(view, R.id.masterInfoGraph, "field 'masterInfoGraph'");
  }

  @Override
  public void unbind(T target) {
    target.listView = null;
    target.lineChart = null;
    target.win = null;
    target.rank = null;
    target.date0 = null;
    target.date1 = null;
    target.date2 = null;
    target.date3 = null;
    target.date4 = null;
    target.empty = null;
    target.emptyLin = null;
    target.averageRevenue = null;
    target.maxRevenue = null;
    target.stockSuccessRate = null;
    target.segmentView = null;
    target.monthOrWeek = null;
    target.totalRateText = null;
    target.masterInfoGraph = null;
  }
}
