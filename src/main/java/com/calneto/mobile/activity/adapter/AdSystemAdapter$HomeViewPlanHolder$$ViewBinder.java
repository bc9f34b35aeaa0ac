/*
 * Binds an AdSystemAdapter.HomeViewPlanHolder to its views: a title and a more view, then three
 * rows numbered 0, 1 and 2, each made of name, time, success and layout views. bind resolves each
 * of the fourteen fields with findRequiredView on source and narrows it with castView. unbind sets
 * the same fourteen fields back to null.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class AdSystemAdapter$HomeViewPlanHolder$$ViewBinder<T extends AdSystemAdapter.HomeViewPlanHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * source is passed unchanged to every lookup, so all fourteen ids must resolve within the same
     * view tree.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The (View) cast fixes the result of findRequiredView as a View. castView then converts
        // it to the field's declared type and throws with the "field ..." text if the classes
        // differ.
        target.title = finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        target.more = finder.castView((View) finder.findRequiredView(source, R.id.more, "field 'more'"), R.id.more, "field 'more'");
        // Rows 0, 1 and 2 repeat the same four ids with a numeric suffix. A fourth row would need
        // four more lookups here and four more nulls in unbind.
        target.name0 = finder.castView((View) finder.findRequiredView(source, R.id.name0, "field 'name0'"), R.id.name0, "field 'name0'");
        target.time0 = finder.castView((View) finder.findRequiredView(source, R.id.time0, "field 'time0'"), R.id.time0, "field 'time0'");
        target.success0 = finder.castView((View) finder.findRequiredView(source, R.id.success0, "field 'success0'"), R.id.success0, "field 'success0'");
        target.layout0 = finder.castView((View) finder.findRequiredView(source, R.id.layout0, "field 'layout0'"), R.id.layout0, "field 'layout0'");
        target.name1 = finder.castView((View) finder.findRequiredView(source, R.id.name1, "field 'name1'"), R.id.name1, "field 'name1'");
        target.time1 = finder.castView((View) finder.findRequiredView(source, R.id.time1, "field 'time1'"), R.id.time1, "field 'time1'");
        target.success1 = finder.castView((View) finder.findRequiredView(source, R.id.success1, "field 'success1'"), R.id.success1, "field 'success1'");
        target.layout1 = finder.castView((View) finder.findRequiredView(source, R.id.layout1, "field 'layout1'"), R.id.layout1, "field 'layout1'");
        target.name2 = finder.castView((View) finder.findRequiredView(source, R.id.name2, "field 'name2'"), R.id.name2, "field 'name2'");
        target.time2 = finder.castView((View) finder.findRequiredView(source, R.id.time2, "field 'time2'"), R.id.time2, "field 'time2'");
        target.success2 = finder.castView((View) finder.findRequiredView(source, R.id.success2, "field 'success2'"), R.id.success2, "field 'success2'");
        target.layout2 = finder.castView((View) finder.findRequiredView(source, R.id.layout2, "field 'layout2'"), R.id.layout2, "field 'layout2'");
    }

    @Override
    public void unbind(T target) {
        // Sets the fields to null in the same order they were bound, which drops the holder's
        // references to the row views.
        target.title = null;
        target.more = null;
        target.name0 = null;
        target.time0 = null;
        target.success0 = null;
        target.layout0 = null;
        target.name1 = null;
        target.time1 = null;
        target.success1 = null;
        target.layout1 = null;
        target.name2 = null;
        target.time2 = null;
        target.success2 = null;
        target.layout2 = null;
    }
}
