/*
 * Binds the six views of a dated sector row into RadarAdapter's ViewHolder0 when that holder is
 * built around an inflated row, and nulls them on unbind. All lookups are required, so the row
 * layout must contain each id, including the nested list under content_layout.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class RadarActivity$RadarAdapter$ViewHolder0$$ViewBinder<T extends RadarActivity.RadarAdapter.ViewHolder0> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        target.date = finder.castView((View) finder.findRequiredView(source, R.id.date, "field 'date'"), R.id.date, "field 'date'");
        target.sname = finder.castView((View) finder.findRequiredView(source, R.id.sname, "field 'sname'"), R.id.sname, "field 'sname'");
        target.rate = finder.castView((View) finder.findRequiredView(source, R.id.rate, "field 'rate'"), R.id.rate, "field 'rate'");
        target.rate3 = finder.castView((View) finder.findRequiredView(source, R.id.rate_3, "field 'rate3'"), R.id.rate_3, "field 'rate3'");
        target.rate5 = finder.castView((View) finder.findRequiredView(source, R.id.rate_5, "field 'rate5'"), R.id.rate_5, "field 'rate5'");
        // content_layout is cast to the holder's list type, so a different widget under that id
        // fails here rather than later in setAdapter.
        target.contentLayout = finder.castView((View) finder.findRequiredView(source, R.id.content_layout, "field 'contentLayout'"), R.id.content_layout, "field 'contentLayout'");
    }

    @Override
    public void unbind(T target) {
        target.date = null;
        target.sname = null;
        target.rate = null;
        target.rate3 = null;
        target.rate5 = null;
        target.contentLayout = null;
    }
}
