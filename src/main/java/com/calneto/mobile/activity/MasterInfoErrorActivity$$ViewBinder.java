/*
 * Connects a MasterInfoErrorActivity to its layout. bind stores the toolbar view on the target and
 * routes clicks on the toOtherMaster view to the target's onClick. unbind only clears the toolbar
 * field, and the click listener stays on the view.
 */
package com.calneto.mobile.activity;

import android.view.View;

import com.calneto.mobile.R;

public class MasterInfoErrorActivity$$ViewBinder<T extends com.calneto.mobile.activity.MasterInfoErrorActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        target.toolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        View view;
        view = (View) finder.findRequiredView(source, R.id.toOtherMaster, "method 'onClick'");
        ((View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View p0
            ) {
                target.onClick();
            }
        });
    }

    @Override public void unbind(T target) {
        target.toolbar = null;
    }
}
