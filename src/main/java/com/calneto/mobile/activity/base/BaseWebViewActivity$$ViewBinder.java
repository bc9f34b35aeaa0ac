/*
 * Looks up three views of a web-view screen (top bar, progress web view, root linear layout) by
 * resource ID in the source and assigns them to fields of the target activity, then clears those
 * fields on unbind.
 */
package com.calneto.mobile.activity.base;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.ProgressWebView;

public class BaseWebViewActivity$$ViewBinder<T extends BaseWebViewActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is required, so the source must already hold all three IDs, or the lookup fails.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_webview_topbar, "field 'topbar'");
    target.topbar = (CalneToTopBar) finder.castView(view, R.id.activity_webview_topbar, "field 'topbar'");
    view = finder.findRequiredView(source, R.id.activity_webview_view, "field 'webView'");
    target.webView = (ProgressWebView) finder.castView(view, R.id.activity_webview_view, "field 'webView'");
    view = finder.findRequiredView(source, R.id.rootLin, "field 'rootLin'");
    target.rootLin = (LinearLayout) finder.castView(view, R.id.rootLin, "field 'rootLin'");
  }

  /**
   * After this, the target's fields read as null.
   */
  @Override public void unbind(T target) {
    target.topbar = null;
    target.webView = null;
    target.rootLin = null;
  }
}
