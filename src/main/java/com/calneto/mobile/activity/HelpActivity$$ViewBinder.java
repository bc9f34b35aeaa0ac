/*
 * Fills the four view fields of a HelpActivity from its layout and clears them again; bind must
 * run after the layout is inflated, and unbind drops the references.
 */
package com.calneto.mobile.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.ProgressWebView;

public class HelpActivity$$ViewBinder<T extends HelpActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field follows the same two steps: findRequiredView looks up the id in source and fails
   * with the quoted field description if it is absent, then castView converts the view to the
   * field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_webview_topbar, "field 'activityWebviewTopbar'");
    target.activityWebviewTopbar = finder.castView(view, R.id.activity_webview_topbar, "field 'activityWebviewTopbar'");
    view = finder.findRequiredView(source, R.id.activity_webview_view, "field 'activityWebviewView'");
    target.activityWebviewView = finder.castView(view, R.id.activity_webview_view, "field 'activityWebviewView'");
    view = finder.findRequiredView(source, R.id.im_button, "field 'imButton'");
    target.imButton = finder.castView(view, R.id.im_button, "field 'imButton'");
    view = finder.findRequiredView(source, R.id.call_button, "field 'callButton'");
    target.callButton = finder.castView(view, R.id.call_button, "field 'callButton'");
  }

  @Override public void unbind(T target) {
    target.activityWebviewTopbar = null;
    target.activityWebviewView = null;
    target.imButton = null;
    target.callButton = null;
  }
}
