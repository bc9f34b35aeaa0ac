/*
 * Binds the more, title, listview and empty views to an
 * AdSystemAdapter.HomeViewPoolHandleViewHolder and unbinds them again. bind stops at the first
 * failed lookup, so the order of the lookups only decides which missing id is reported.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class AdSystemAdapter$HomeViewPoolHandleViewHolder$$ViewBinder<T extends AdSystemAdapter.HomeViewPoolHandleViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The (View) cast fixes the result of findRequiredView as a View, so castView can narrow
        // it to the field's type.
        target.more = finder.castView((View) finder.findRequiredView(source, R.id.more, "field 'more'"), R.id.more, "field 'more'");
        target.title = finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        target.listview = finder.castView((View) finder.findRequiredView(source, R.id.listview, "field 'listview'"), R.id.listview, "field 'listview'");
        target.empty = finder.castView((View) finder.findRequiredView(source, R.id.empty, "field 'empty'"), R.id.empty, "field 'empty'");

    }

    @Override
    public void unbind(T target) {
        target.more = null;
        target.title = null;
        target.listview = null;
        target.empty = null;
    }
}
