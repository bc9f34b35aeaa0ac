/*
 * Binds and releases the four views of a StockConfigureAdapter sector row. bind finds each id in
 * source through the finder and casts it to the field type, and unbind nulls the same fields.
 */
package com.calneto.mobile.activity.adapter;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class StockConfigureAdapter$ViewHolder$$ViewBinder<T extends StockConfigureAdapter.ViewHolder>
        implements butterknife.ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        target.flag = finder.findRequiredView(source, R.id.flag, "field 'flag'");
        target.name = finder.castView(finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'");
        target.rate = finder.castView(finder.findRequiredView(source, R.id.rate, "field 'rate'"), R.id.rate, "field 'rate'");
        // listview is the nested list that bindData later gives its own ListAdpater of the
        // sector's stocks.
        target.listview = finder.castView(finder.findRequiredView(source, R.id.listview, "field 'listview'"), R.id.listview, "field 'listview'");
    }

    @Override
    public void unbind(T target) {
        // After this the holder no longer holds the row's views.
        target.flag = null;
        target.name = null;
        target.rate = null;
        target.listview = null;
    }
}
