/*
 * Copies the views of a fragment layout into the matching fields of a BestHandleFragment, and
 * later clears them. bind runs with the root as source before the fragment reads any of these
 * fields. For each id it calls findRequiredView, which stops binding with an exception naming the
 * field if the id is absent, and then castView to the field's declared type. unbind nulls the same
 * fields, so the target no longer holds the views once they are gone.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

/**
 * T is bounded by BestHandleFragment, so every target.field write below resolves to that class's
 * fields. Those fields therefore cannot be private; they must be reachable from this package.
 */
public class BestHandleFragment$$ViewBinder<T extends BestHandleFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is passed unchanged to every lookup, and the finder decides how an id is resolved
   * against it. Lookups run in the order written, so a missing id aborts at that step and the
   * fields assigned before it stay set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused as scratch for each lookup; only the cast result is kept in the target.
    View view;
    // The quoted text appears only in the error message when the lookup or the cast fails, and it
    // names the target field rather than the id.
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.cavl, "field 'cavl'");
    target.cavl = finder.castView(view, R.id.cavl, "field 'cavl'");
    view = finder.findRequiredView(source, R.id.crat, "field 'crat'");
    target.crat = finder.castView(view, R.id.crat, "field 'crat'");
    view = finder.findRequiredView(source, R.id.tvol, "field 'tvol'");
    target.tvol = finder.castView(view, R.id.tvol, "field 'tvol'");
    view = finder.findRequiredView(source, R.id.apri, "field 'apri'");
    target.apri = finder.castView(view, R.id.apri, "field 'apri'");
    view = finder.findRequiredView(source, R.id.hight, "field 'hight'");
    target.hight = finder.castView(view, R.id.hight, "field 'hight'");
    // Here the id and the field name differ: R.id.low fills lowPrice, and R.id.close fills
    // closePrice below. Renaming either side means keeping the layout id and this mapping in step.
    view = finder.findRequiredView(source, R.id.low, "field 'lowPrice'");
    target.lowPrice = finder.castView(view, R.id.low, "field 'lowPrice'");
    view = finder.findRequiredView(source, R.id.hight_rate, "field 'hightRate'");
    target.hightRate = finder.castView(view, R.id.hight_rate, "field 'hightRate'");
    view = finder.findRequiredView(source, R.id.low_rate, "field 'lowRate'");
    target.lowRate = finder.castView(view, R.id.low_rate, "field 'lowRate'");
    view = finder.findRequiredView(source, R.id.close, "field 'closePrice'");
    target.closePrice = finder.castView(view, R.id.close, "field 'closePrice'");
    view = finder.findRequiredView(source, R.id.hight1, "field 'hight1'");
    target.hight1 = finder.castView(view, R.id.hight1, "field 'hight1'");
    view = finder.findRequiredView(source, R.id.low1, "field 'low1'");
    target.low1 = finder.castView(view, R.id.low1, "field 'low1'");
    view = finder.findRequiredView(source, R.id.hight_rate1, "field 'hightRate1'");
    target.hightRate1 = finder.castView(view, R.id.hight_rate1, "field 'hightRate1'");
    // The id is low1_rate1 while the field is low1Rate1, unlike the hight_rate1 to hightRate1
    // pattern just above.
    view = finder.findRequiredView(source, R.id.low1_rate1, "field 'low1Rate1'");
    target.low1Rate1 = finder.castView(view, R.id.low1_rate1, "field 'low1Rate1'");
    // castView takes its target type from the field declaration, so the views at
    // fragment_mini_chart_0 and fragment_mini_chart_1 must be instances of the lineChart and
    // barChart field types, or binding fails here.
    view = finder.findRequiredView(source, R.id.fragment_mini_chart_0, "field 'lineChart'");
    target.lineChart = finder.castView(view, R.id.fragment_mini_chart_0, "field 'lineChart'");
    view = finder.findRequiredView(source, R.id.fragment_mini_chart_1, "field 'barChart'");
    target.barChart = finder.castView(view, R.id.fragment_mini_chart_1, "field 'barChart'");
    // The S group is bound from level 5 down to 1 and the B group from 1 up to 5. Each level has a
    // price view and a number view, twenty fields in all.
    view = finder.findRequiredView(source, R.id.pan_kou_s_5_price, "field 'panKouS5Price'");
    target.panKouS5Price = finder.castView(view, R.id.pan_kou_s_5_price, "field 'panKouS5Price'");
    view = finder.findRequiredView(source, R.id.pan_kou_s_5_number, "field 'panKouS5Number'");
    target.panKouS5Number = finder.castView(view, R.id.pan_kou_s_5_number, "field 'panKouS5Number'");
    view = finder.findRequiredView(source, R.id.pan_kou_s_4_price, "field 'panKouS4Price'");
    target.panKouS4Price = finder.castView(view, R.id.pan_kou_s_4_price, "field 'panKouS4Price'");
    view = finder.findRequiredView(source, R.id.pan_kou_s_4_number, "field 'panKouS4Number'");
    target.panKouS4Number = finder.castView(view, R.id.pan_kou_s_4_number, "field 'panKouS4Number'");
    view = finder.findRequiredView(source, R.id.pan_kou_s_3_price, "field 'panKouS3Price'");
    target.panKouS3Price = finder.castView(view, R.id.pan_kou_s_3_price, "field 'panKouS3Price'");
    view = finder.findRequiredView(source, R.id.pan_kou_s_3_number, "field 'panKouS3Number'");
    target.panKouS3Number = finder.castView(view, R.id.pan_kou_s_3_number, "field 'panKouS3Number'");
    view = finder.findRequiredView(source, R.id.pan_kou_s_2_price, "field 'panKouS2Price'");
    target.panKouS2Price = finder.castView(view, R.id.pan_kou_s_2_price, "field 'panKouS2Price'");
    view = finder.findRequiredView(source, R.id.pan_kou_s_2_number, "field 'panKouS2Number'");
    target.panKouS2Number = finder.castView(view, R.id.pan_kou_s_2_number, "field 'panKouS2Number'");
    view = finder.findRequiredView(source, R.id.pan_kou_s_1_price, "field 'panKouS1Price'");
    target.panKouS1Price = finder.castView(view, R.id.pan_kou_s_1_price, "field 'panKouS1Price'");
    view = finder.findRequiredView(source, R.id.pan_kou_s_1_number, "field 'panKouS1Number'");
    target.panKouS1Number = finder.castView(view, R.id.pan_kou_s_1_number, "field 'panKouS1Number'");
    view = finder.findRequiredView(source, R.id.pan_kou_b_1_price, "field 'panKouB1Price'");
    target.panKouB1Price = finder.castView(view, R.id.pan_kou_b_1_price, "field 'panKouB1Price'");
    view = finder.findRequiredView(source, R.id.pan_kou_b_1_number, "field 'panKouB1Number'");
    target.panKouB1Number = finder.castView(view, R.id.pan_kou_b_1_number, "field 'panKouB1Number'");
    view = finder.findRequiredView(source, R.id.pan_kou_b_2_price, "field 'panKouB2Price'");
    target.panKouB2Price = finder.castView(view, R.id.pan_kou_b_2_price, "field 'panKouB2Price'");
    view = finder.findRequiredView(source, R.id.pan_kou_b_2_number, "field 'panKouB2Number'");
    target.panKouB2Number = finder.castView(view, R.id.pan_kou_b_2_number, "field 'panKouB2Number'");
    view = finder.findRequiredView(source, R.id.pan_kou_b_3_price, "field 'panKouB3Price'");
    target.panKouB3Price = finder.castView(view, R.id.pan_kou_b_3_price, "field 'panKouB3Price'");
    view = finder.findRequiredView(source, R.id.pan_kou_b_3_number, "field 'panKouB3Number'");
    target.panKouB3Number = finder.castView(view, R.id.pan_kou_b_3_number, "field 'panKouB3Number'");
    view = finder.findRequiredView(source, R.id.pan_kou_b_4_price, "field 'panKouB4Price'");
    target.panKouB4Price = finder.castView(view, R.id.pan_kou_b_4_price, "field 'panKouB4Price'");
    view = finder.findRequiredView(source, R.id.pan_kou_b_4_number, "field 'panKouB4Number'");
    target.panKouB4Number = finder.castView(view, R.id.pan_kou_b_4_number, "field 'panKouB4Number'");
    view = finder.findRequiredView(source, R.id.pan_kou_b_5_price, "field 'panKouB5Price'");
    target.panKouB5Price = finder.castView(view, R.id.pan_kou_b_5_price, "field 'panKouB5Price'");
    view = finder.findRequiredView(source, R.id.pan_kou_b_5_number, "field 'panKouB5Number'");
    target.panKouB5Number = finder.castView(view, R.id.pan_kou_b_5_number, "field 'panKouB5Number'");
    // stockName and layout0 close the list; every field assigned in bind needs a matching null in
    // unbind.
    view = finder.findRequiredView(source, R.id.stock_name, "field 'stockName'");
    target.stockName = finder.castView(view, R.id.stock_name, "field 'stockName'");
    view = finder.findRequiredView(source, R.id.layout0, "field 'layout0'");
    target.layout0 = finder.castView(view, R.id.layout0, "field 'layout0'");
  }

  /**
   * Nulls the same 38 fields that bind sets, in the same order, without touching the views
   * themselves. It only writes null, so calling it before bind or calling it twice changes nothing
   * further.
   */
  @Override public void unbind(T target) {
    target.price = null;
    target.cavl = null;
    target.crat = null;
    target.tvol = null;
    target.apri = null;
    target.hight = null;
    target.lowPrice = null;
    target.hightRate = null;
    target.lowRate = null;
    target.closePrice = null;
    target.hight1 = null;
    target.low1 = null;
    target.hightRate1 = null;
    target.low1Rate1 = null;
    // The chart references are dropped like the text views; anything set on the charts themselves
    // is not cleared here.
    target.lineChart = null;
    target.barChart = null;
    target.panKouS5Price = null;
    target.panKouS5Number = null;
    target.panKouS4Price = null;
    target.panKouS4Number = null;
    target.panKouS3Price = null;
    target.panKouS3Number = null;
    target.panKouS2Price = null;
    target.panKouS2Number = null;
    target.panKouS1Price = null;
    target.panKouS1Number = null;
    target.panKouB1Price = null;
    target.panKouB1Number = null;
    target.panKouB2Price = null;
    target.panKouB2Number = null;
    target.panKouB3Price = null;
    target.panKouB3Number = null;
    target.panKouB4Price = null;
    target.panKouB4Number = null;
    target.panKouB5Price = null;
    target.panKouB5Number = null;
    target.stockName = null;
    target.layout0 = null;
  }
}
