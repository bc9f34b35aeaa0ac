/*
 * Connects each view field of StockFundFragment to the view with the matching resource id in the
 * inflated root, and routes clicks on the notice view to the fragment's onClick. The fragment's
 * onCreateView calls ButterKnife.bind with its root view, which runs bind, and onDestroyView calls
 * ButterKnife.unbind, which runs unbind, so the fields hold views only between those two calls.
 * Each field is filled by a findRequiredView lookup followed by castView into the field's declared
 * type.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.mikephil.charting.charts.BarChart;
import com.calneto.mobile.R;

/**
 * Typed on the fragment class so that bind and unbind can write its package-private fields
 * directly.
 */
public class StockFundFragment$$ViewBinder<T extends com.calneto.mobile.activity.fragment.StockFundFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each view is needed only until it is stored in
    // its field or, for notice, given its listener.
    View view;
    // findRequiredView fails with the quoted description when the id is absent. The fragment
    // inflates either a dark or a light layout, so every id bound here has to exist in both
    // layouts.
    view = finder.findRequiredView(source, R.id.notice, "field 'notice' and method 'onClick'");
    target.notice = finder.castView(view, R.id.notice, "field 'notice'");
    // The debouncing listener lets one click through and ignores further clicks until its posted
    // re-enable runs, then forwards the click to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.main_in, "field 'mainIn'");
    target.mainIn = finder.castView(view, R.id.main_in, "field 'mainIn'");
    view = finder.findRequiredView(source, R.id.main_out, "field 'mainOut'");
    target.mainOut = finder.castView(view, R.id.main_out, "field 'mainOut'");
    view = finder.findRequiredView(source, R.id.main_net, "field 'mainNet'");
    target.mainNet = finder.castView(view, R.id.main_net, "field 'mainNet'");
    view = finder.findRequiredView(source, R.id.hot_in, "field 'hotIn'");
    target.hotIn = finder.castView(view, R.id.hot_in, "field 'hotIn'");
    view = finder.findRequiredView(source, R.id.hot_out, "field 'hotOut'");
    target.hotOut = finder.castView(view, R.id.hot_out, "field 'hotOut'");
    view = finder.findRequiredView(source, R.id.hot_net, "field 'hotNet'");
    target.hotNet = finder.castView(view, R.id.hot_net, "field 'hotNet'");
    view = finder.findRequiredView(source, R.id.huge_in, "field 'hugeIn'");
    target.hugeIn = finder.castView(view, R.id.huge_in, "field 'hugeIn'");
    view = finder.findRequiredView(source, R.id.huge_out, "field 'hugeOut'");
    target.hugeOut = finder.castView(view, R.id.huge_out, "field 'hugeOut'");
    view = finder.findRequiredView(source, R.id.huge_net, "field 'hugeNet'");
    target.hugeNet = finder.castView(view, R.id.huge_net, "field 'hugeNet'");
    view = finder.findRequiredView(source, R.id.large_in, "field 'largeIn'");
    target.largeIn = finder.castView(view, R.id.large_in, "field 'largeIn'");
    view = finder.findRequiredView(source, R.id.large_out, "field 'largeOut'");
    target.largeOut = finder.castView(view, R.id.large_out, "field 'largeOut'");
    view = finder.findRequiredView(source, R.id.large_net, "field 'largeNet'");
    target.largeNet = finder.castView(view, R.id.large_net, "field 'largeNet'");
    view = finder.findRequiredView(source, R.id.mid_in, "field 'midIn'");
    target.midIn = finder.castView(view, R.id.mid_in, "field 'midIn'");
    view = finder.findRequiredView(source, R.id.mid_out, "field 'midOut'");
    target.midOut = finder.castView(view, R.id.mid_out, "field 'midOut'");
    view = finder.findRequiredView(source, R.id.mid_net, "field 'midNet'");
    target.midNet = finder.castView(view, R.id.mid_net, "field 'midNet'");
    view = finder.findRequiredView(source, R.id.small_in, "field 'smallIn'");
    target.smallIn = finder.castView(view, R.id.small_in, "field 'smallIn'");
    view = finder.findRequiredView(source, R.id.small_out, "field 'smallOut'");
    target.smallOut = finder.castView(view, R.id.small_out, "field 'smallOut'");
    view = finder.findRequiredView(source, R.id.small_net, "field 'smallNet'");
    target.smallNet = finder.castView(view, R.id.small_net, "field 'smallNet'");
    // The charts use the same lookup and cast with BarChart as the target type, so a view with
    // this id of another class makes castView fail.
    view = finder.findRequiredView(source, R.id.main_chart, "field 'mainChart'");
    target.mainChart = finder.castView(view, R.id.main_chart, "field 'mainChart'");
    view = finder.findRequiredView(source, R.id.hot_chart, "field 'hotChart'");
    target.hotChart = finder.castView(view, R.id.hot_chart, "field 'hotChart'");
  }

  @Override
  public void unbind(T target) {
    target.notice = null;
    target.mainIn = null;
    target.mainOut = null;
    target.mainNet = null;
    target.hotIn = null;
    target.hotOut = null;
    target.hotNet = null;
    target.hugeIn = null;
    target.hugeOut = null;
    target.hugeNet = null;
    target.largeIn = null;
    target.largeOut = null;
    target.largeNet = null;
    target.midIn = null;
    target.midOut = null;
    target.midNet = null;
    target.smallIn = null;
    target.smallOut = null;
    target.smallNet = null;
    target.mainChart = null;
    target.hotChart = null;
  }
}
