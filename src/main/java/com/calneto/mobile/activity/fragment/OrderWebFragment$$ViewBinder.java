/*
 * Connects the fragment's web view to its layout: bind finds the view by id and stores it in
 * webView, and unbind clears that field.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.ProgressWebView;

public class OrderWebFragment$$ViewBinder<T extends com.calneto.mobile.activity.fragment.OrderWebFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field in the error raised when the view is absent.
    view = finder.findRequiredView(source, R.id.webview, "field 'webView'");
    target.webView = (ProgressWebView) finder.castView(view, R.id.webview, "field 'webView'");
  }

  @Override
  public void unbind(T target) {
    target.webView = null;
  }
}
