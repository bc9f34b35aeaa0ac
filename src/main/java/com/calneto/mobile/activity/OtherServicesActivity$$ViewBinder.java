/*
 * Binds an OtherServicesActivity to its layout: bind fills three view fields by resource id and
 * attaches debounced click handlers that forward to callCalneTo and joinCalneTo, while unbind
 * clears those fields.
 */
package com.calneto.mobile.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.ProgressWebView;

public class OtherServicesActivity$$ViewBinder<T extends OtherServicesActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws rather than returning null when the id is missing, and the quoted
    // text names the member in that error.
    view = finder.findRequiredView(source, R.id.webview, "field 'webView'");
    target.webView = finder.castView(view, R.id.webview, "field 'webView'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolBar'");
    target.mToolBar = finder.castView(view, R.id.toolbar, "field 'mToolBar'");
    view = finder.findRequiredView(source, R.id.callCustomer, "field 'callCustomer'");
    target.callCustomer = finder.castView(view, R.id.callCustomer, "field 'callCustomer'");
    view = finder.findRequiredView(source, R.id.call_calneTo, "method 'callCalneTo'");
    // DebouncingOnClickListener ignores clicks arriving right after one it handled, so a quick
    // double tap calls callCalneTo once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.callCalneTo(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.join_calneTo, "method 'joinCalneTo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.joinCalneTo(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    // Only the fields are nulled; the click listeners stay attached to their views.
    target.webView = null;
    target.mToolBar = null;
    target.callCustomer = null;
  }
}
