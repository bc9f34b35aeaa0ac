/*
 * Looks up 24 views by id in the source and stores them on MinChartFragment, casting most of them
 * to their field types. The two tab views, switch_pankou and go_land share one click path, each
 * forwarding to target.onClick with the clicked view, so that method has to tell them apart
 * itself, for example by id. Every lookup is required, so a layout missing any of these ids fails
 * the whole bind. unbind sets all 24 fields back to null.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

public class MinChartFragment$$ViewBinder<T extends MinChartFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * target is final because the click listeners created below capture it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_mini_chart_0, "field 'lineChart'");
    target.lineChart = finder.castView(view, R.id.fragment_mini_chart_0, "field 'lineChart'");
    view = finder.findRequiredView(source, R.id.fragment_mini_chart_1, "field 'barChart'");
    target.barChart = finder.castView(view, R.id.fragment_mini_chart_1, "field 'barChart'");
    // The description names both the field and onClick, so an error about this id points to both
    // uses.
    view = finder.findRequiredView(source, R.id.fragment_mini_chart_tab0, "field 'fragmentMiniChartTab0' and method 'onClick'");
    target.fragmentMiniChartTab0 = finder.castView(view, R.id.fragment_mini_chart_tab0, "field 'fragmentMiniChartTab0'");
    // ButterKnife's DebouncingOnClickListener ignores further clicks until it re-enables itself,
    // then calls doClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_mini_chart_tab1, "field 'fragmentMiniChartTab1' and method 'onClick'");
    target.fragmentMiniChartTab1 = finder.castView(view, R.id.fragment_mini_chart_tab1, "field 'fragmentMiniChartTab1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // Ids and field names do not always match: low is stored in lowPrice, while hight, hight_rate
    // and low_rate go to hight, hightRate and lowRate.
    view = finder.findRequiredView(source, R.id.hight, "field 'hight'");
    target.hight = finder.castView(view, R.id.hight, "field 'hight'");
    view = finder.findRequiredView(source, R.id.low, "field 'lowPrice'");
    target.lowPrice = finder.castView(view, R.id.low, "field 'lowPrice'");
    view = finder.findRequiredView(source, R.id.hight_rate, "field 'hightRate'");
    target.hightRate = finder.castView(view, R.id.hight_rate, "field 'hightRate'");
    view = finder.findRequiredView(source, R.id.low_rate, "field 'lowRate'");
    target.lowRate = finder.castView(view, R.id.low_rate, "field 'lowRate'");
    view = finder.findRequiredView(source, R.id.fragment_mini_chart_fragmentlayout, "field 'fragmentMiniChartFragmentlayout'");
    target.fragmentMiniChartFragmentlayout = finder.castView(view, R.id.fragment_mini_chart_fragmentlayout, "field 'fragmentMiniChartFragmentlayout'");
    // The close id is stored in closePrice.
    view = finder.findRequiredView(source, R.id.close, "field 'closePrice'");
    target.closePrice = finder.castView(view, R.id.close, "field 'closePrice'");
    view = finder.findRequiredView(source, R.id.layout0, "field 'layout0'");
    target.layout0 = finder.castView(view, R.id.layout0, "field 'layout0'");
    view = finder.findRequiredView(source, R.id.hight1, "field 'hight1'");
    target.hight1 = finder.castView(view, R.id.hight1, "field 'hight1'");
    view = finder.findRequiredView(source, R.id.low1, "field 'low1'");
    target.low1 = finder.castView(view, R.id.low1, "field 'low1'");
    view = finder.findRequiredView(source, R.id.hight_rate1, "field 'hightRate1'");
    target.hightRate1 = finder.castView(view, R.id.hight_rate1, "field 'hightRate1'");
    // The low1_rate1 id is stored in low1Rate1.
    view = finder.findRequiredView(source, R.id.low1_rate1, "field 'low1Rate1'");
    target.low1Rate1 = finder.castView(view, R.id.low1_rate1, "field 'low1Rate1'");
    // switch_pankou is stored without a cast as a plain View, yet it gets the same onClick
    // forwarding as the tabs.
    view = finder.findRequiredView(source, R.id.switch_pankou, "field 'switchPankou' and method 'onClick'");
    target.switchPankou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // The attack and defence progress views and their value views are bound as pairs.
    view = finder.findRequiredView(source, R.id.attack_progress, "field 'attackProgress'");
    target.attackProgress = finder.castView(view, R.id.attack_progress, "field 'attackProgress'");
    view = finder.findRequiredView(source, R.id.attack_value, "field 'attackValue'");
    target.attackValue = finder.castView(view, R.id.attack_value, "field 'attackValue'");
    view = finder.findRequiredView(source, R.id.defence_progress, "field 'defenceProgress'");
    target.defenceProgress = finder.castView(view, R.id.defence_progress, "field 'defenceProgress'");
    view = finder.findRequiredView(source, R.id.defence_value, "field 'defenceValue'");
    target.defenceValue = finder.castView(view, R.id.defence_value, "field 'defenceValue'");
    view = finder.findRequiredView(source, R.id.pankou_tab_layout, "field 'pankouTabLayout'");
    target.pankouTabLayout = finder.castView(view, R.id.pankou_tab_layout, "field 'pankouTabLayout'");
    view = finder.findRequiredView(source, R.id.progress_layout, "field 'progressLayout'");
    target.progressLayout = finder.castView(view, R.id.progress_layout, "field 'progressLayout'");
    view = finder.findRequiredView(source, R.id.fragment_mini_chart_fragmentlayout_2, "field 'fragmentMiniChartFragmentlayout2'");
    target.fragmentMiniChartFragmentlayout2 = finder.castView(view, R.id.fragment_mini_chart_fragmentlayout_2, "field 'fragmentMiniChartFragmentlayout2'");
    // The go_land id is stored in changeLand, again as a plain View with click forwarding.
    view = finder.findRequiredView(source, R.id.go_land, "field 'changeLand' and method 'onClick'");
    target.changeLand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.lineChart = null;
    target.barChart = null;
    target.fragmentMiniChartTab0 = null;
    target.fragmentMiniChartTab1 = null;
    target.hight = null;
    target.lowPrice = null;
    target.hightRate = null;
    target.lowRate = null;
    target.fragmentMiniChartFragmentlayout = null;
    target.closePrice = null;
    target.layout0 = null;
    target.hight1 = null;
    target.low1 = null;
    target.hightRate1 = null;
    target.low1Rate1 = null;
    target.switchPankou = null;
    target.attackProgress = null;
    target.attackValue = null;
    target.defenceProgress = null;
    target.defenceValue = null;
    target.pankouTabLayout = null;
    target.progressLayout = null;
    target.fragmentMiniChartFragmentlayout2 = null;
    target.changeLand = null;
  }
}
