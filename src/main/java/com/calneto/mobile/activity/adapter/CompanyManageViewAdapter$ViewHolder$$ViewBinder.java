/*
 * Connects the eight view fields of CompanyManageViewAdapter.ViewHolder to a row view. bind looks
 * up each id in the source, casts the view to the field's type and stores it, and unbind clears
 * the same fields. ViewHolder's constructor reaches bind through ButterKnife.bind, so the row
 * layout must contain every id listed here.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.CombinedChart;
import com.calneto.mobile.R;

public class CompanyManageViewAdapter$ViewHolder$$ViewBinder<T extends CompanyManageViewAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the quoted field name goes into that error
    // message.
    view = finder.findRequiredView(source, R.id.yearData, "field \'yearData\'");
    target.yearData = finder.castView(view, R.id.yearData, "field \'yearData\'");
    view = finder.findRequiredView(source, R.id.combineChart, "field \'combineChart\'");
    target.combineChart = finder.castView(view, R.id.combineChart, "field \'combineChart\'");
    view = finder.findRequiredView(source, R.id.arrowRight, "field \'arrowRight\'");
    target.arrowRight = finder.castView(view, R.id.arrowRight, "field \'arrowRight\'");
    view = finder.findRequiredView(source, R.id.cView1, "field \'cView1\'");
    target.cView1 = finder.castView(view, R.id.cView1, "field \'cView1\'");
    view = finder.findRequiredView(source, R.id.cView2, "field \'cView2\'");
    target.cView2 = finder.castView(view, R.id.cView2, "field \'cView2\'");
    view = finder.findRequiredView(source, R.id.cView3, "field \'cView3\'");
    target.cView3 = finder.castView(view, R.id.cView3, "field \'cView3\'");
    view = finder.findRequiredView(source, R.id.cView4, "field \'cView4\'");
    target.cView4 = finder.castView(view, R.id.cView4, "field \'cView4\'");
    view = finder.findRequiredView(source, R.id.legendText, "field \'legendText\'");
    target.legendText = finder.castView(view, R.id.legendText, "field \'legendText\'");
  }

  @Override
  public void unbind(T target) {
    // Nulls each field so that the holder stops referencing the row's views.
    target.yearData = null;
    target.combineChart = null;
    target.arrowRight = null;
    target.cView1 = null;
    target.cView2 = null;
    target.cView3 = null;
    target.cView4 = null;
    target.legendText = null;
  }
}
