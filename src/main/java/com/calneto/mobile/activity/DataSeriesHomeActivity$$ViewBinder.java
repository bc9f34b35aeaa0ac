/*
 * Copies views from the activity's layout into the fields of a DataSeriesHomeActivity, and clears
 * them again. bind looks up each view by its resource id through the ButterKnife Finder and casts
 * it to the field's type. unbind sets the same twelve fields back to null. bind needs the layout
 * to be in place already, which is why the activity calls ButterKnife.bind right after
 * setContentView.
 */
package com.calneto.mobile.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.ListViewForScrollView;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.ProgressWebView;

public class DataSeriesHomeActivity$$ViewBinder<T extends DataSeriesHomeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a layout that lacks any of these ids fails here instead of
   * leaving a null field; the quoted field name only labels that failure. The cast step fails in
   * the same way when the view under an id is not of the declared type, e.g. R.id.text must hold a
   * TextView for textTip.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topbar, "field 'topbar'");
    target.topbar = (CalneToTopBar) finder.castView(view, R.id.topbar, "field 'topbar'");
    view = finder.findRequiredView(source, R.id.introduction, "field 'introduction'");
    target.introduction = (TextView) finder.castView(view, R.id.introduction, "field 'introduction'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = (ListViewForScrollView) finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.empty, "field 'empty'");
    target.empty = (TextView) finder.castView(view, R.id.empty, "field 'empty'");
    view = finder.findRequiredView(source, R.id.notice, "field 'notice'");
    target.notice = (TextView) finder.castView(view, R.id.notice, "field 'notice'");
    view = finder.findRequiredView(source, R.id.data_layout, "field 'dataLayout'");
    target.dataLayout = (LinearLayout) finder.castView(view, R.id.data_layout, "field 'dataLayout'");
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = (ProgressWebView) finder.castView(view, R.id.webview, "field 'webview'");
    view = finder.findRequiredView(source, R.id.view_detail, "field 'viewDetail'");
    target.viewDetail = (TextView) finder.castView(view, R.id.view_detail, "field 'viewDetail'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = (TextView) finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
    target.layout = (RelativeLayout) finder.castView(view, R.id.layout, "field 'layout'");
    view = finder.findRequiredView(source, R.id.web_layout, "field 'webLayout'");
    target.webLayout = (RelativeLayout) finder.castView(view, R.id.web_layout, "field 'webLayout'");
    // The id text fills the field textTip, so id and field names differ here, as they also do for
    // data_layout, view_detail and web_layout.
    view = finder.findRequiredView(source, R.id.text, "field 'textTip'");
    target.textTip = (TextView) finder.castView(view, R.id.text, "field 'textTip'");
  }

  /**
   * Drops the references taken in bind so the views can be released with the activity; the target
   * must not use these fields after this call.
   */
  @Override public void unbind(T target) {
    target.topbar = null;
    target.introduction = null;
    target.listview = null;
    target.empty = null;
    target.notice = null;
    target.dataLayout = null;
    target.webview = null;
    target.viewDetail = null;
    target.price = null;
    target.layout = null;
    target.webLayout = null;
    target.textTip = null;
  }
}
