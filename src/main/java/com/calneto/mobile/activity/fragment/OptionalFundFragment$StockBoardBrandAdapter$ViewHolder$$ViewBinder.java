/*
 * Binds the row holder of the fragment's stock list adapter to one inflated row layout through
 * ButterKnife: bind fills each view field from source, and unbind sets them all back to null. It
 * binds fields only, with no click handlers, and leaves new_stock untouched since that field has
 * no binding.
 */
package com.calneto.mobile.activity.fragment;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

/**
 * Bounded by the nested ViewHolder type, so target can be that holder or a subclass of it.
 */
public class OptionalFundFragment$StockBoardBrandAdapter$ViewHolder$$ViewBinder<T extends OptionalFundFragment.StockBoardBrandAdapter.ViewHolder> implements ButterKnife.ViewBinder<T>{
    /**
     * Every id is required: findRequiredView fails with the quoted field text if the row layout
     * lacks it, and castView fails if the view is not the field's declared type.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.indexName = finder.castView(finder.findRequiredView(source, R.id.index_name, "field 'indexName'"), R.id.index_name, "field 'indexName'");
        target.indexCode = finder.castView(finder.findRequiredView(source, R.id.index_code, "field 'indexCode'"), R.id.index_code, "field 'indexCode'");
        target.indexData0 = finder.castView(finder.findRequiredView(source, R.id.index_data0, "field 'indexData0'"), R.id.index_data0, "field 'indexData0'");
        target.indexData1 = finder.castView(finder.findRequiredView(source, R.id.index_data1, "field 'indexData1'"), R.id.index_data1, "field 'indexData1'");
        target.indexData2 = finder.castView(finder.findRequiredView(source, R.id.index_data2, "field 'indexData2'"), R.id.index_data2, "field 'indexData2'");
        target.indexData3 = finder.castView(finder.findRequiredView(source, R.id.index_data3, "field 'indexData3'"), R.id.index_data3, "field 'indexData3'");
        // The _1 fields pair with the plain field of the same number; both ids must exist in the
        // row layout for binding to succeed.
        target.indexData3_1 = finder.castView(finder.findRequiredView(source, R.id.index_data3_1, "field 'indexData3_1'"), R.id.index_data3_1, "field 'indexData3_1'");
        target.indexData4 = finder.castView(finder.findRequiredView(source, R.id.index_data4, "field 'indexData4'"), R.id.index_data4, "field 'indexData4'");
        target.indexData4_1 = finder.castView(finder.findRequiredView(source, R.id.index_data4_1, "field 'indexData4_1'"), R.id.index_data4_1, "field 'indexData4_1'");
        target.indexData5 = finder.castView(finder.findRequiredView(source, R.id.index_data5, "field 'indexData5'"), R.id.index_data5, "field 'indexData5'");
        target.indexData5_1 = finder.castView(finder.findRequiredView(source, R.id.index_data5_1, "field 'indexData5_1'"), R.id.index_data5_1, "field 'indexData5_1'");
        target.indexData6 = finder.castView(finder.findRequiredView(source, R.id.index_data6, "field 'indexData6'"), R.id.index_data6, "field 'indexData6'");
        target.indexData6_1 = finder.castView(finder.findRequiredView(source, R.id.index_data6_1, "field 'indexData6_1'"), R.id.index_data6_1, "field 'indexData6_1'");
        target.indexData7 = finder.castView(finder.findRequiredView(source, R.id.index_data7, "field 'indexData7'"), R.id.index_data7, "field 'indexData7'");
        target.indexData7_1 = finder.castView(finder.findRequiredView(source, R.id.index_data7_1, "field 'indexData7_1'"), R.id.index_data7_1, "field 'indexData7_1'");
        target.indexData8 = finder.castView(finder.findRequiredView(source, R.id.index_data8, "field 'indexData8'"), R.id.index_data8, "field 'indexData8'");
        target.indexData8_1 = finder.castView(finder.findRequiredView(source, R.id.index_data8_1, "field 'indexData8_1'"), R.id.index_data8_1, "field 'indexData8_1'");
        // indexScroll is cast to CHScrollView1, the same type the fragment uses for its header
        // scroll row.
        target.indexScroll = finder.castView(finder.findRequiredView(source, R.id.index_scroll, "field 'indexScroll'"), R.id.index_scroll, "field 'indexScroll'");
        // The field name layout differs from its id layout0, so the description names the field
        // rather than the id.
        target.layout = finder.castView(finder.findRequiredView(source, R.id.layout0, "field 'layout'"), R.id.layout0, "field 'layout'");
    }

    /**
     * Clears the same nineteen fields that bind set, in the same order; new_stock is neither set
     * nor cleared here.
     */
    @Override
    public void unbind(T target) {
        target.indexName = null;
        target.indexCode = null;
        target.indexData0 = null;
        target.indexData1 = null;
        target.indexData2 = null;
        target.indexData3 = null;
        target.indexData3_1 = null;
        target.indexData4 = null;
        target.indexData4_1 = null;
        target.indexData5 = null;
        target.indexData5_1 = null;
        target.indexData6 = null;
        target.indexData6_1 = null;
        target.indexData7 = null;
        target.indexData7_1 = null;
        target.indexData8 = null;
        target.indexData8_1 = null;
        target.indexScroll = null;
        target.layout = null;
    }
}
