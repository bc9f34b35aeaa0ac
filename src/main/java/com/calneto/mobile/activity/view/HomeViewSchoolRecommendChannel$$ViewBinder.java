/*
 * Binds a HomeViewSchoolRecommendChannel's grid, logo image and title to the views with the
 * matching ids and casts each to its field's type. unbind clears those three fields; no click
 * handlers are attached.
 */
package com.calneto.mobile.activity.view;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class HomeViewSchoolRecommendChannel$$ViewBinder<T extends HomeViewSchoolRecommendChannel> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup throws, naming the quoted field, if view_school_recommend_channel lacks the
        // id.
        view = finder.findRequiredView(source, R.id.recommend_grid_view, "field 'recommendGridView'");
        target.recommendGridView = finder.castView(view, R.id.recommend_grid_view, "field 'recommendGridView'");
        view = finder.findRequiredView(source, R.id.logo, "field 'logo'");
        target.logo = finder.castView(view, R.id.logo, "field 'logo'");
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
    }

    @Override public void unbind(T target) {
        target.recommendGridView = null;
        target.logo = null;
        target.title = null;
    }
}
