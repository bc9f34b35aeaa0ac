/*
 * Looks up every view of a StockFundAdapter row by its resource id and stores it in the matching
 * ViewHolder field, and clears those fields again on unbind. bind repeats one pattern for each
 * field: findRequiredView locates the view inside source, and castView converts it to the field's
 * declared type. The quoted description passed with each id names the field, so a failed lookup or
 * cast says which field caused it. unbind nulls the same twenty fields, which drops the holder's
 * references to the row's views.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class StockFundAdapter$ViewHolder$$ViewBinder<T extends StockFundAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the row's root view that the holder was built from. Every view is required, so
     * both row layouts the adapter can inflate must contain all of these ids.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup because each found view is only needed until it is
        // cast and assigned to its field.
        View view;
        // The tag view is bound whether or not it is shown, because the adapter sets its
        // visibility per row.
        view = finder.findRequiredView(source, R.id.newsStockTag, "field 'newsStockTag'");
        target.newsStockTag = finder.castView(view, R.id.newsStockTag, "field 'newsStockTag'");
        view = finder.findRequiredView(source, R.id.index_name, "field 'indexName'");
        target.indexName = finder.castView(view, R.id.index_name, "field 'indexName'");
        view = finder.findRequiredView(source, R.id.index_code, "field 'indexCode'");
        target.indexCode = finder.castView(view, R.id.index_code, "field 'indexCode'");
        // The plain numbered fields and the B-suffixed ones further down are separate views, and
        // the adapter fills each group from a different set of bean values.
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
        view = finder.findRequiredView(source, R.id.index_data1B, "field 'indexData1B'");
        target.indexData1B = finder.castView(view, R.id.index_data1B, "field 'indexData1B'");
        view = finder.findRequiredView(source, R.id.index_data4B, "field 'indexData4B'");
        target.indexData4B = finder.castView(view, R.id.index_data4B, "field 'indexData4B'");
        view = finder.findRequiredView(source, R.id.index_data5B, "field 'indexData5B'");
        target.indexData5B = finder.castView(view, R.id.index_data5B, "field 'indexData5B'");
        view = finder.findRequiredView(source, R.id.index_data6B, "field 'indexData6B'");
        target.indexData6B = finder.castView(view, R.id.index_data6B, "field 'indexData6B'");
        view = finder.findRequiredView(source, R.id.index_data7B, "field 'indexData7B'");
        target.indexData7B = finder.castView(view, R.id.index_data7B, "field 'indexData7B'");
        view = finder.findRequiredView(source, R.id.index_data8B, "field 'indexData8B'");
        target.indexData8B = finder.castView(view, R.id.index_data8B, "field 'indexData8B'");
        // The horizontal scroll view is the one the adapter hands to its listener for every row it
        // shows.
        view = finder.findRequiredView(source, R.id.index_scroll, "field 'indexScroll'");
        target.indexScroll = finder.castView(view, R.id.index_scroll, "field 'indexScroll'");
        // This layout is the area inside the scroll view whose click selects the row, alongside
        // the click on the whole row.
        view = finder.findRequiredView(source, R.id.scrollViewLin, "field 'scrollViewLin'");
        target.scrollViewLin = finder.castView(view, R.id.scrollViewLin, "field 'scrollViewLin'");
    }

    /**
     * Clears exactly the fields set in bind. After this call, any use of the holder's views fails
     * until bind runs again.
     */
    @Override public void unbind(T target) {
        target.newsStockTag = null;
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
        target.indexData1B = null;
        target.indexData4B = null;
        target.indexData5B = null;
        target.indexData6B = null;
        target.indexData7B = null;
        target.indexData8B = null;
        target.indexScroll = null;
        target.scrollViewLin = null;
    }
}
