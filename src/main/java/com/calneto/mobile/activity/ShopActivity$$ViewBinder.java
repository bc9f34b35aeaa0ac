/*
 * Connects the two view fields of ShopActivity to their views in the activity_webview layout, and
 * clears those fields again on unbind.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class ShopActivity$$ViewBinder<T extends com.calneto.mobile.activity.ShopActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails if the id is absent from the source. castView then converts the
        // found view to the field's declared type.
        view = finder.findRequiredView(source, R.id.activity_webview_topbar, "field 'activityWebviewTopbar'");
        target.activityWebviewTopbar = finder.castView(view, R.id.activity_webview_topbar, "field 'activityWebviewTopbar'");
        view = finder.findRequiredView(source, R.id.activity_webview_view, "field 'webView'");
        target.webView = finder.castView(view, R.id.activity_webview_view, "field 'webView'");
    }

    @Override
    public void unbind(T target) {
        // unbind sets both fields to null, so the target no longer holds its views.
        target.activityWebviewTopbar = null;
        target.webView = null;
    }
}
