/*
 * Fills the fifteen row-view fields of StockBoardBrandAdapter's ViewHolder from one inflated row,
 * and clears them again in unbind. bind runs inside the ViewHolder constructor, so every holder
 * the adapter creates has all its fields set before bindData reads them. No click listeners are
 * attached here; bindData replaces them on every bind.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

/**
 * The holder's fields are package-private, so this class refers to the holder by its nested name
 * from within the same package in order to assign them.
 */
public class StockBoardActivity$StockBoardBrandAdapter$ViewHolder$$ViewBinder<T extends StockBoardActivity.StockBoardBrandAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Called once per newly inflated row, never for a recycled one, since getView builds a
     * ViewHolder only when no view is passed in.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // source is the row root handed to the ViewHolder constructor, so each id is searched only
        // inside that row. A missing id throws when the holder is built.
        view = finder.findRequiredView(source, R.id.index_name, "field 'indexName'");
        target.indexName = finder.castView(view, R.id.index_name, "field 'indexName'");
        view = finder.findRequiredView(source, R.id.index_code, "field 'indexCode'");
        target.indexCode = finder.castView(view, R.id.index_code, "field 'indexCode'");
        view = finder.findRequiredView(source, R.id.index_data0, "field 'indexData0'");
        target.indexData0 = finder.castView(view, R.id.index_data0, "field 'indexData0'");
        view = finder.findRequiredView(source, R.id.index_data1, "field 'indexData1'");
        target.indexData1 = finder.castView(view, R.id.index_data1, "field 'indexData1'");
        view = finder.findRequiredView(source, R.id.index_data2, "field 'indexData2'");
        target.indexData2 = finder.castView(view, R.id.index_data2, "field 'indexData2'");
        view = finder.findRequiredView(source, R.id.index_data3, "field 'indexData3'");
        target.indexData3 = finder.castView(view, R.id.index_data3, "field 'indexData3'");
        view = finder.findRequiredView(source, R.id.index_data4, "field 'indexData4'");
        target.indexData4 = finder.castView(view, R.id.index_data4, "field 'indexData4'");
        view = finder.findRequiredView(source, R.id.index_data5, "field 'indexData5'");
        target.indexData5 = finder.castView(view, R.id.index_data5, "field 'indexData5'");
        view = finder.findRequiredView(source, R.id.index_data6, "field 'indexData6'");
        target.indexData6 = finder.castView(view, R.id.index_data6, "field 'indexData6'");
        view = finder.findRequiredView(source, R.id.index_data7, "field 'indexData7'");
        target.indexData7 = finder.castView(view, R.id.index_data7, "field 'indexData7'");
        view = finder.findRequiredView(source, R.id.index_data8, "field 'indexData8'");
        target.indexData8 = finder.castView(view, R.id.index_data8, "field 'indexData8'");
        view = finder.findRequiredView(source, R.id.index_data9, "field 'indexData9'");
        target.indexData9 = finder.castView(view, R.id.index_data9, "field 'indexData9'");
        view = finder.findRequiredView(source, R.id.index_data10, "field 'indexData10'");
        target.indexData10 = finder.castView(view, R.id.index_data10, "field 'indexData10'");
        // indexScroll is the part of the row that getView later passes to addHViews.
        view = finder.findRequiredView(source, R.id.index_scroll, "field 'indexScroll'");
        target.indexScroll = finder.castView(view, R.id.index_scroll, "field 'indexScroll'");
        // The id is layout0 while the field is named layout; the description string carries the
        // field name for the error message.
        view = finder.findRequiredView(source, R.id.layout0, "field 'layout'");
        target.layout = finder.castView(view, R.id.layout0, "field 'layout'");
    }
    /**
     * Only the fields are nulled. The row view keeps its tag and the listeners bindData set on it.
     */
    @Override
    public void unbind(T target) {
        target.indexName = null;
        target.indexCode = null;
        target.indexData0 = null;
        target.indexData1 = null;
        target.indexData2 = null;
        target.indexData3 = null;
        target.indexData4 = null;
        target.indexData5 = null;
        target.indexData6 = null;
        target.indexData7 = null;
        target.indexData8 = null;
        target.indexData9 = null;
        target.indexData10 = null;
        target.indexScroll = null;
        target.layout = null;
    }
}
