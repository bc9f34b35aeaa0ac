/*
 * Connects a SchoolListActivity to its layout. Nine fields are filled with views found by id in
 * the given source. Three views get click listeners that forward to bestNewClick, bestHotClick and
 * schoolSearchClick. The target is final so the anonymous listeners can capture it. unbind nulls
 * the nine fields but leaves the listeners on the views.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

public class SchoolListActivity$$ViewBinder<T extends SchoolListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if an id is absent, so each of these views must exist in the
        // layout.
        target.mRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'"), R.id.refresh_layout, "field 'mRefreshLayout'");
        target.mGridView = finder.castView(finder.findRequiredView(source, R.id.refresh_grid_view, "field 'mGridView'"), R.id.refresh_grid_view, "field 'mGridView'");
        target.mToolBar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'mToolBar'"), R.id.toolbar, "field 'mToolBar'");
        target.mFilterContainer = finder.castView(finder.findRequiredView(source, R.id.filter_container, "field 'mFilterContainer'"), R.id.filter_container, "field 'mFilterContainer'");
        // mFilterBg and mEmptyContainer are declared as plain Views, so they are stored without
        // castView.
        target.mFilterBg = finder.findRequiredView(source, R.id.filter_bg, "field 'mFilterBg'");
        // The same looked-up view fills mBestNew and also receives the click listener; mBestHot
        // below is handled the same way.
        view = finder.findRequiredView(source, R.id.best_new, "field 'mBestNew' and method 'bestNewClick'");
        target.mBestNew = finder.castView(view, R.id.best_new, "field 'mBestNew'");
        // DebouncingOnClickListener ignores clicks that arrive before its re-enable, posted to the
        // main thread, has run, so a fast double tap calls bestNewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bestNewClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.best_hot, "field 'mBestHot' and method 'bestHotClick'");
        target.mBestHot = finder.castView(view, R.id.best_hot, "field 'mBestHot'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bestHotClick(p0);
            }
        });
        target.mEmptyContainer = finder.findRequiredView(source, R.id.empty_container, "field 'mEmptyContainer'");
        target.mMarkInfo = finder.castView(finder.findRequiredView(source, R.id.mark_info, "field 'mMarkInfo'"), R.id.mark_info, "field 'mMarkInfo'");
        // school_search has no field, only a click handler, so unbind has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.school_search, "method 'schoolSearchClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.schoolSearchClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mRefreshLayout = null;
        target.mGridView = null;
        target.mToolBar = null;
        target.mFilterContainer = null;
        target.mFilterBg = null;
        target.mBestNew = null;
        target.mBestHot = null;
        target.mEmptyContainer = null;
        target.mMarkInfo = null;
    }
}
