/*
 * Binds PoolSuccessActivity's top bar and message text by id and attaches debouncing click
 * listeners to the create-pool and look-stock-pool buttons, passing the tapped view to createPool
 * and lookStock. The two buttons are looked up only to attach listeners and are never stored in
 * fields. For that reason unbind clears just the top bar and text fields.
 */
package com.calneto.mobile.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CalneToTopBar;

public class PoolSuccessActivity$$ViewBinder<T extends PoolSuccessActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.topbar, "field 'toolBar'");
        target.toolBar = finder.castView(view, R.id.topbar, "field 'toolBar'");
        view = finder.findRequiredView(source, R.id.toast_text, "field 'mToastText'");
        target.mToastText = finder.castView(view, R.id.toast_text, "field 'mToastText'");
        // findRequiredView throws if the button is missing from the layout, even though no field
        // receives it.
        view = finder.findRequiredView(source, R.id.create_pool, "method 'createPool'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.createPool(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.look_stock_pool, "method 'lookStock'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.lookStock(p0);
            }
        });
    }

    @Override public void unbind(T target) {
        target.toolBar = null;
        target.mToastText = null;
    }
}
