/*
 * Binds the two view fields of an AdSystemAdapter.HomeViewStockIndexViewHolder, viewHomeStockCycle
 * and more, and clears them on unbind.
 */
package com.calneto.mobile.activity.adapter;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class AdSystemAdapter$HomeViewStockIndexViewHolder$$ViewBinder<T extends AdSystemAdapter.HomeViewStockIndexViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T t, Object source) {
        t.viewHomeStockCycle = finder.castView(finder.findRequiredView(
                        source, R.id.view_home_stock_cycle, "field 'viewHomeStockCycle'"), R.id.view_home_stock_cycle, "field 'viewHomeStockCycle'");
        // more is looked up under R.id.view_home_stock_next_layout, so the name "more" in the
        // error text does not match the id.
        t.more = finder.castView(finder.findRequiredView(
                        source, R.id.view_home_stock_next_layout, "field 'more'"), R.id.view_home_stock_next_layout, "field 'more'");
    }

    @Override
    public void unbind(T t) {
        t.viewHomeStockCycle = null;
        t.more = null;
    }
}
