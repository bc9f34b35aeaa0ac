/*
 * Binds the title, more and listview views of an AdSystemAdapter.HomeViewReportHolder by id, and
 * clears them on unbind. This holder has no empty-state view to bind.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class AdSystemAdapter$HomeViewReportHolder$$ViewBinder<T extends AdSystemAdapter.HomeViewReportHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // All three lookups are required, so the layout used for this holder must contain the
        // title, more and listview ids.
        target.title = finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        target.more = finder.castView((View) finder.findRequiredView(source, R.id.more, "field 'more'"), R.id.more, "field 'more'");
        target.listview = finder.castView((View) finder.findRequiredView(source, R.id.listview, "field 'listview'"), R.id.listview, "field 'listview'");
    }

    @Override
    public void unbind(T target) {
        target.title = null;
        target.more = null;
        target.listview = null;
    }
}
