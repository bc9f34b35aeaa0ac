/*
 * Binds the icon, title, loolMore, poolList and empty fields of an
 * AdSystemAdapter.HomeViewPloyPoolViewHolder to views found under source, and sets them back to
 * null in unbind. Each id, such as R.id.pool_list, is resolved with findRequiredView and then cast
 * with castView to the type the holder declares.
 */
package com.calneto.mobile.activity.adapter;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class AdSystemAdapter$HomeViewPloyPoolViewHolder$$ViewBinder<T extends AdSystemAdapter.HomeViewPloyPoolViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T t, Object source) {

        // The "field ..." string only names the field in the error thrown when a view is missing
        // or has the wrong type.
        t.icon = finder.castView(finder.findRequiredView(
                        source, R.id.icon, "field 'icon'"), R.id.icon, "field 'icon'");
        t.title = finder.castView(finder.findRequiredView(
                        source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        t.loolMore = finder.castView(finder.findRequiredView(
                        source, R.id.lool_more, "field 'loolMore'"), R.id.lool_more, "field 'loolMore'");
        t.poolList = finder.castView(finder.findRequiredView(
                        source, R.id.pool_list, "field 'poolList'"), R.id.pool_list, "field 'poolList'");
        t.empty = finder.castView(finder.findRequiredView(
                        source, R.id.empty, "field 'empty'"), R.id.empty, "field 'empty'");
    }

    @Override
    public void unbind(T t) {
        t.icon = null;
        t.title = null;
        t.loolMore = null;
        t.poolList = null;
        t.empty = null;
    }
}
