/*
 * Binds and clears the single date view of ViewHolder2, the row used when an entry has no sector
 * name; its layout must contain the date id.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class RadarActivity$RadarAdapter$ViewHolder2$$ViewBinder<T extends RadarActivity.RadarAdapter.ViewHolder2> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        target.date = finder.castView((View) finder.findRequiredView(source, R.id.date, "field 'date'"), R.id.date, "field 'date'");
    }

    @Override
    public void unbind(T target) {
        target.date = null;
    }
}
