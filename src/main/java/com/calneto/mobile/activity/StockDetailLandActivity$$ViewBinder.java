/*
 * Connects the landscape stock detail activity to its layout. bind looks up 24 views by resource
 * id, casts each to its field's declared type and stores it on the activity, and attaches click
 * forwarding to seven of them. unbind sets the same 24 fields back to null. Every lookup goes
 * through the Finder passed in, so the same code works for any source object that Finder can
 * search.
 */
package com.calneto.mobile.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CustomTabView5;

// Generated code from Butter Knife. Do not modify!
public class StockDetailLandActivity$$ViewBinder<T extends com.calneto.mobile.activity.StockDetailLandActivity>
    implements ButterKnife.ViewBinder<T> {
  /**
   * target is final because the anonymous listeners below capture it. Every click they receive
   * goes to the single target.onClick with the clicked view, so onClick must tell the views apart,
   * for example by id.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required: if a layout change drops or renames one of these ids, binding fails
    // when bind runs and reports the quoted description. A view of the wrong class fails in
    // castView the same way.
    view = finder.findRequiredView(source, R.id.stock_name, "field 'stockName'");
    target.stockName = (TextView) finder.castView(view, R.id.stock_name, "field 'stockName'");
    view = finder.findRequiredView(source, R.id.stock_code, "field 'stockCode'");
    target.stockCode = (TextView) finder.castView(view, R.id.stock_code, "field 'stockCode'");
    // Descriptions that mention method 'onClick' mark the views that get both a field and a click
    // forwarder.
    view = finder.findRequiredView(source, R.id.detail_chart_tab0, "field 'detailChartTab0' and method 'onClick'");
    target.detailChartTab0 = (CustomTabView5) finder.castView(view, R.id.detail_chart_tab0, "field 'detailChartTab0'");
    // ButterKnife's DebouncingOnClickListener ignores clicks that come right after one it has just
    // passed on, shared across all such listeners, and forwards the rest through doClick.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // Tabs 1 to 5 repeat the tab 0 pattern: a field assignment plus a listener that forwards to
    // the same onClick.
    view = finder.findRequiredView(source, R.id.detail_chart_tab1, "field 'detailChartTab1' and method 'onClick'");
    target.detailChartTab1 = (CustomTabView5) finder.castView(view, R.id.detail_chart_tab1, "field 'detailChartTab1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.detail_chart_tab2, "field 'detailChartTab2' and method 'onClick'");
    target.detailChartTab2 = (CustomTabView5) finder.castView(view, R.id.detail_chart_tab2, "field 'detailChartTab2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.detail_chart_tab3, "field 'detailChartTab3' and method 'onClick'");
    target.detailChartTab3 = (CustomTabView5) finder.castView(view, R.id.detail_chart_tab3, "field 'detailChartTab3'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.detail_chart_tab4, "field 'detailChartTab4' and method 'onClick'");
    target.detailChartTab4 = (CustomTabView5) finder.castView(view, R.id.detail_chart_tab4, "field 'detailChartTab4'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.detail_chart_tab5, "field 'detailChartTab5' and method 'onClick'");
    target.detailChartTab5 = (CustomTabView5) finder.castView(view, R.id.detail_chart_tab5, "field 'detailChartTab5'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // From here the views get only a field and no listener, apart from changeOrentation below.
    view = finder.findRequiredView(source, R.id.detail_chart_layout_0, "field 'detailChartLayout0'");
    target.detailChartLayout0 = (RelativeLayout) finder.castView(view, R.id.detail_chart_layout_0, "field 'detailChartLayout0'");
    view = finder.findRequiredView(source, R.id.detail_chart_current_price, "field 'detailChartCurrentPrice'");
    target.detailChartCurrentPrice = (TextView) finder.castView(view, R.id.detail_chart_current_price, "field 'detailChartCurrentPrice'");
    view = finder.findRequiredView(source, R.id.detail_chart_change_price, "field 'detailChartChangePrice'");
    target.detailChartChangePrice = (TextView) finder.castView(view, R.id.detail_chart_change_price, "field 'detailChartChangePrice'");
    // The value fields are filled in the layout's order; their order here has no effect beyond
    // which lookup fails first.
    view = finder.findRequiredView(source, R.id.value_ppri, "field 'valuePpri'");
    target.valuePpri = (TextView) finder.castView(view, R.id.value_ppri, "field 'valuePpri'");
    view = finder.findRequiredView(source, R.id.name_tval, "field 'nameTval'");
    target.nameTval = (TextView) finder.castView(view, R.id.name_tval, "field 'nameTval'");
    view = finder.findRequiredView(source, R.id.value_tval, "field 'valueTval'");
    target.valueTval = (TextView) finder.castView(view, R.id.value_tval, "field 'valueTval'");
    view = finder.findRequiredView(source, R.id.value_max, "field 'valueMax'");
    target.valueMax = (TextView) finder.castView(view, R.id.value_max, "field 'valueMax'");
    view = finder.findRequiredView(source, R.id.value_tvol, "field 'valueTvol'");
    target.valueTvol = (TextView) finder.castView(view, R.id.value_tvol, "field 'valueTvol'");
    view = finder.findRequiredView(source, R.id.value_min, "field 'valueMin'");
    target.valueMin = (TextView) finder.castView(view, R.id.value_min, "field 'valueMin'");
    view = finder.findRequiredView(source, R.id.value_hsl, "field 'valueHsl'");
    target.valueHsl = (TextView) finder.castView(view, R.id.value_hsl, "field 'valueHsl'");
    view = finder.findRequiredView(source, R.id.value_zsz, "field 'valueZsz'");
    target.valueZsz = (TextView) finder.castView(view, R.id.value_zsz, "field 'valueZsz'");
    view = finder.findRequiredView(source, R.id.value_ltsz, "field 'valueLtsz'");
    target.valueLtsz = (TextView) finder.castView(view, R.id.value_ltsz, "field 'valueLtsz'");
    // change_orentation is the seventh view wired to onClick. Its field name keeps the resource
    // id's spelling, so renaming one requires renaming the other.
    view = finder.findRequiredView(source, R.id.change_orentation, "field 'changeOrentation' and method 'onClick'");
    target.changeOrentation = (TextView) finder.castView(view, R.id.change_orentation, "field 'changeOrentation'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // Label views, bound like the value views with no listener.
    view = finder.findRequiredView(source, R.id.name_pin, "field 'namePin'");
    target.namePin = (TextView) finder.castView(view, R.id.name_pin, "field 'namePin'");
    view = finder.findRequiredView(source, R.id.name_die, "field 'nameDie'");
    target.nameDie = (TextView) finder.castView(view, R.id.name_die, "field 'nameDie'");
    view = finder.findRequiredView(source, R.id.name_ltsz, "field 'nameLtsz'");
    target.nameLtsz = (TextView) finder.castView(view, R.id.name_ltsz, "field 'nameLtsz'");
  }

  /**
   * Clears only the fields; the click listeners set in bind stay attached to the views. Reading
   * any of these fields after unbind yields null.
   */
  @Override public void unbind(T target) {
    target.stockName = null;
    target.stockCode = null;
    target.detailChartTab0 = null;
    target.detailChartTab1 = null;
    target.detailChartTab2 = null;
    target.detailChartTab3 = null;
    target.detailChartTab4 = null;
    target.detailChartTab5 = null;
    target.detailChartLayout0 = null;
    target.detailChartCurrentPrice = null;
    target.detailChartChangePrice = null;
    target.valuePpri = null;
    target.nameTval = null;
    target.valueTval = null;
    target.valueMax = null;
    target.valueTvol = null;
    target.valueMin = null;
    target.valueHsl = null;
    target.valueZsz = null;
    target.valueLtsz = null;
    target.changeOrentation = null;
    target.namePin = null;
    target.nameDie = null;
    target.nameLtsz = null;
  }
}
