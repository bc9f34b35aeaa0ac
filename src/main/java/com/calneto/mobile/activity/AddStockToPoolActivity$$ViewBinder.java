/*
 * Fills the activity's toolbar and frame-layout fields from the layout source when bind runs,
 * failing if either view id is absent, and nulls both fields again on unbind.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class AddStockToPoolActivity$$ViewBinder<T extends com.calneto.mobile.activity.AddStockToPoolActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // findRequiredView throws when the id is not found, and the quoted field name appears in
        // that error message.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolBar'");
        target.mToolBar = finder.castView(view, R.id.toolbar, "field 'mToolBar'");
        view = finder.findRequiredView(source, R.id.frame_layout, "field 'mFramLayout'");
        target.mFramLayout = finder.castView(view, R.id.frame_layout, "field 'mFramLayout'");
    }

    @Override
    public void unbind(T target) {

        target.mToolBar = null;
        target.mFramLayout = null;
    }
}
