/*
 * Binds the six view fields of a StockConfigureFragement to views looked up by resource id in the
 * given source, and clears them again. bind requires each id and casts the view to the field's
 * declared type, so a layout that lacks an id, or holds a view of another type there, makes the
 * bind fail with a message naming that field. unbind sets every field back to null so the fragment
 * no longer holds its views.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.PieChart;
import com.calneto.mobile.R;
import com.calneto.mobile.view.ListViewForScrollView;

public class StockConfigureFragement$$ViewBinder<T extends StockConfigureFragement> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.bkChart = (PieChart) finder.castView((View) finder.findRequiredView(source, R.id.bk_chart, "field 'bkChart'"), R.id.bk_chart, "field 'bkChart'");
        target.stockChart = (PieChart) finder.castView((View) finder.findRequiredView(source, R.id.stock_chart, "field 'stockChart'"), R.id.stock_chart, "field 'stockChart'");
        target.rate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.rate, "field 'rate'"), R.id.rate, "field 'rate'");
        target.gridview = (ListViewForScrollView) finder.castView((View) finder.findRequiredView(source, R.id.gridview, "field 'gridview'"), R.id.gridview, "field 'gridview'");
        // empty is declared as a plain View, so no castView step is needed.
        target.empty = (View) finder.findRequiredView(source, R.id.empty, "field 'empty'");
        target.emptyConfigure = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.empty_configure, "field 'emptyConfigure'"), R.id.empty_configure, "field 'emptyConfigure'");
    }

    @Override
    public void unbind(T target) {
        target.bkChart = null;
        target.stockChart = null;
        target.rate = null;
        target.gridview = null;
        target.empty = null;
        target.emptyConfigure = null;
    }
}
