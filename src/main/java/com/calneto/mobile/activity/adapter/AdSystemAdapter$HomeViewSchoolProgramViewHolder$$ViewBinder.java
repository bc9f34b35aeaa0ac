/*
 * Binds the schoolHotIcon, title, more and hotGridView fields of an
 * AdSystemAdapter.HomeViewSchoolProgramViewHolder to views under source by resource id, and sets
 * them to null in unbind. Each lookup pairs findRequiredView with castView. A missing id or a view
 * of the wrong class stops bind with an error that names the field.
 */
package com.calneto.mobile.activity.adapter;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class AdSystemAdapter$HomeViewSchoolProgramViewHolder$$ViewBinder<T extends AdSystemAdapter.HomeViewSchoolProgramViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T t, Object source) {
        t.schoolHotIcon = finder.castView(finder.findRequiredView(
                    source, R.id.school_hot_icon, "field 'schoolHotIcon'"), R.id.school_hot_icon, "field 'schoolHotIcon'");
        t.title = finder.castView(finder.findRequiredView(
                    source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        t.more = finder.castView(finder.findRequiredView(
                    source, R.id.more, "field 'more'"), R.id.more, "field 'more'");
        t.hotGridView = finder.castView(finder.findRequiredView(
                    source, R.id.hot_grid_view, "field 'hotGridView'"), R.id.hot_grid_view, "field 'hotGridView'");
    }

    @Override
    public void unbind(T t) {
        t.schoolHotIcon = null;
        t.title = null;
        t.more = null;
        t.hotGridView = null;
    }
}
