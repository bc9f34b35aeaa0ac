/*
 * Binds the five views of a sector row that shares the previous row's date into ViewHolder1, and
 * nulls them on unbind. It matches the dated-row binder minus the date view, so the layout for
 * view type 1 needs no date id.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class RadarActivity$RadarAdapter$ViewHolder1$$ViewBinder<T extends RadarActivity.RadarAdapter.ViewHolder1> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        // Every lookup is required; a missing id fails the bind with the quoted field name.
        target.sname = finder.castView((View) finder.findRequiredView(source, R.id.sname, "field 'sname'"), R.id.sname, "field 'sname'");
        target.rate = finder.castView((View) finder.findRequiredView(source, R.id.rate, "field 'rate'"), R.id.rate, "field 'rate'");
        target.rate3 = finder.castView((View) finder.findRequiredView(source, R.id.rate_3, "field 'rate3'"), R.id.rate_3, "field 'rate3'");
        target.rate5 = finder.castView((View) finder.findRequiredView(source, R.id.rate_5, "field 'rate5'"), R.id.rate_5, "field 'rate5'");
        target.contentLayout = finder.castView((View) finder.findRequiredView(source, R.id.content_layout, "field 'contentLayout'"), R.id.content_layout, "field 'contentLayout'");
    }

    @Override
    public void unbind(T target) {
        target.sname = null;
        target.rate = null;
        target.rate3 = null;
        target.rate5 = null;
        target.contentLayout = null;
    }
}
