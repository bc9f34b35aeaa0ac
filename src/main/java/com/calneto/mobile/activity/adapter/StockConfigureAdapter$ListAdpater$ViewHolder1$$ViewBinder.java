/*
 * Binds and releases the three row views of a StockConfigureAdapter inner-list row.
 * ButterKnife.bind on a ViewHolder1 reaches bind, which finds each id in source, and unbind drops
 * the same references.
 */
package com.calneto.mobile.activity.adapter;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class StockConfigureAdapter$ListAdpater$ViewHolder1$$ViewBinder<T extends StockConfigureAdapter.ListAdpater.ViewHolder1>
        implements butterknife.ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        // flag stays a plain View, so no cast is applied, while findRequiredView fails with the
        // given field text if the id is missing.
        target.flag = finder.findRequiredView(source, R.id.flag, "field 'flag'");
        target.name = finder.castView(finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'");
        target.rate = finder.castView(finder.findRequiredView(source, R.id.rate, "field 'rate'"), R.id.rate, "field 'rate'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields releases the row views.
        target.flag = null;
        target.name = null;
        target.rate = null;
    }
}
