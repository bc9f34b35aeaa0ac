/*
 * Copies the topbar and listview views, found by id in the given source, into a
 * SchoolCommonActivity's fields and nulls both on unbind; findRequiredView throws when either id
 * is absent from the layout.
 */
package com.calneto.mobile.activity;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class SchoolCommonActivity$$ViewBinder<T extends SchoolCommonActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.topbar = finder.castView(finder.findRequiredView(source, R.id.topbar, "field 'topbar'"), R.id.topbar, "field 'topbar'");
        target.listview = finder.castView(finder.findRequiredView(source, R.id.listview, "field 'listview'"), R.id.listview, "field 'listview'");
    }

    @Override
    public void unbind(T target) {
        target.topbar = null;
        target.listview = null;
    }
}
