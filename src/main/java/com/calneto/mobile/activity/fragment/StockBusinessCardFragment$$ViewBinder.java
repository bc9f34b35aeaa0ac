/*
 * Looks up the required web view by id in the source view and assigns it to the fragment's webview
 * field when ButterKnife.bind runs. unbind sets the field back to null so the fragment drops its
 * reference.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.ProgressWebView;

public class StockBusinessCardFragment$$ViewBinder<T extends com.calneto.mobile.activity.fragment.StockBusinessCardFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = finder.castView(view, R.id.webview, "field 'webview'");
  }

  @Override public void unbind(T target) {
    target.webview = null;
  }
}
