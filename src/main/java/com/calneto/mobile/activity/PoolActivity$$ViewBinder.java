/*
 * Binds PoolActivity's top bar and its two tab views by id and routes taps on both tabs to the
 * same onClick(View). That method tells the tabs apart by the tapped view's id. unbind clears the
 * three view fields.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CustomTabView;
import com.calneto.mobile.view.CalneToTopBar;

public class PoolActivity$$ViewBinder<T extends PoolActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.activity_pool_topbar, "field 'activityPoolTopbar'");
        target.activityPoolTopbar = finder.castView(view, R.id.activity_pool_topbar, "field 'activityPoolTopbar'");
        view = finder.findRequiredView(source, R.id.pool_tab0, "field 'poolTab0' and method 'onClick'");
        target.poolTab0 = finder.castView(view, R.id.pool_tab0, "field 'poolTab0'");
        // Each tab gets its own debouncing listener that passes the tapped view along, so rapid
        // repeat taps are filtered out before onClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.pool_tab1, "field 'poolTab1' and method 'onClick'");
        target.poolTab1 = finder.castView(view, R.id.pool_tab1, "field 'poolTab1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Only the fields are nulled here. The listeners stay attached to the tab views.
     */
    @Override public void unbind(T target) {
        target.activityPoolTopbar = null;
        target.poolTab0 = null;
        target.poolTab1 = null;
    }
}
