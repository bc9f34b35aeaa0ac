/*
 * Connects BigBusinessHomeActivity's four view fields to the views in its inflated layout, and
 * clears them again. bind looks up each view by resource id as a required view and casts it to the
 * field's type. unbind sets the same four fields back to null, so the activity no longer holds
 * those views.
 */
package com.calneto.mobile.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.ProgressWebView;

public class BigBusinessHomeActivity$$ViewBinder<T extends com.calneto.mobile.activity.BigBusinessHomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each description string names the field in the error ButterKnife raises when the id cannot
    // be found in the source.
    view = finder.findRequiredView(source, R.id.topbar, "field 'stockListTopbar'");
    target.stockListTopbar = finder.castView(view, R.id.topbar, "field 'stockListTopbar'");
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = finder.castView(view, R.id.webview, "field 'webview'");
    view = finder.findRequiredView(source, R.id.view_detail, "field 'viewDetail'");
    target.viewDetail = finder.castView(view, R.id.view_detail, "field 'viewDetail'");
    view = finder.findRequiredView(source, R.id.web_layout, "field 'webLayout'");
    target.webLayout = finder.castView(view, R.id.web_layout, "field 'webLayout'");
  }

  @Override
  public void unbind(T target) {
    target.stockListTopbar = null;
    target.webview = null;
    target.viewDetail = null;
    target.webLayout = null;
  }
}
