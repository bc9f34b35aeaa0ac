/*
 * Fills the five view fields of RadarActivity from its layout and clears them again, as
 * ButterKnife's view binder for that activity. bind runs once the layout is set, and unbind clears
 * exactly the fields that bind assigned.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class RadarActivity$$ViewBinder<T extends RadarActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with the quoted field name in its message when the id is missing
        // from source, and castView fails if the view is not of the field's type.
        target.text = finder.castView((View) finder.findRequiredView(source, R.id.empty_text, "field 'text'"), R.id.empty_text, "field 'text'");
        target.emtpy = finder.castView((View) finder.findRequiredView(source, R.id.empty, "field 'emtpy'"), R.id.empty, "field 'emtpy'");
        target.topbar = finder.castView((View) finder.findRequiredView(source, R.id.topbar, "field 'topbar'"), R.id.topbar, "field 'topbar'");
        target.listview = finder.castView((View) finder.findRequiredView(source, R.id.listview, "field 'listview'"), R.id.listview, "field 'listview'");
        target.refreshLayout = finder.castView((View) finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'"), R.id.refresh_layout, "field 'refreshLayout'");
    }

    @Override
    public void unbind(T target) {
        target.text = null;
        target.emtpy = null;
        target.topbar = null;
        target.listview = null;
        target.refreshLayout = null;
    }
}
