/*
 * Binds the logo, title and recommendGridView views of an
 * AdSystemAdapter.HomeViewSchoolRecommendChannelViewHolder by id, and releases them on unbind.
 */
package com.calneto.mobile.activity.adapter;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class AdSystemAdapter$HomeViewSchoolRecommendChannelViewHolder$$ViewBinder<T extends AdSystemAdapter.HomeViewSchoolRecommendChannelViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T t, Object source) {
        // bind stops at the first failed lookup. If R.id.logo is absent, neither title nor
        // recommendGridView is assigned.
        t.logo = finder.castView(finder.findRequiredView(
                    source, R.id.logo, "field 'logo'"), R.id.logo, "field 'logo'");
        t.title = finder.castView(finder.findRequiredView(
                    source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        t.recommendGridView = finder.castView(finder.findRequiredView(
                    source, R.id.recommend_grid_view, "field 'recommendGridView'"), R.id.recommend_grid_view,
                "field 'recommendGridView'");
    }

    @Override
    public void unbind(T t) {
        t.logo = null;
        t.title = null;
        t.recommendGridView = null;
    }
}
