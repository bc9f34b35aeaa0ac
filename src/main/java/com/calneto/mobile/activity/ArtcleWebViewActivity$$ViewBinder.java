/*
 * Copies seven views from a layout into fields of an ArtcleWebViewActivity and routes clicks on
 * three further views to its handler methods. Callers run bind before the activity touches these
 * fields, and unbind afterwards to drop the view references.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

public class ArtcleWebViewActivity$$ViewBinder<T extends com.calneto.mobile.activity.ArtcleWebViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field takes two steps: a required lookup, then a cast to the field's type. The quoted
    // text names the field in the error raised when the id is absent or the view has the wrong
    // type.
    view = finder.findRequiredView(source, R.id.activity_webview_topbar, "field 'topbar'");
    target.topbar = finder.castView(view, R.id.activity_webview_topbar, "field 'topbar'");
    view = finder.findRequiredView(source, R.id.activity_webview_view, "field 'webView'");
    target.webView = finder.castView(view, R.id.activity_webview_view, "field 'webView'");
    view = finder.findRequiredView(source, R.id.zanImgTv, "field 'zanImgTv'");
    target.zanImgTv = finder.castView(view, R.id.zanImgTv, "field 'zanImgTv'");
    view = finder.findRequiredView(source, R.id.zanTv, "field 'zanTv'");
    target.zanTv = finder.castView(view, R.id.zanTv, "field 'zanTv'");
    view = finder.findRequiredView(source, R.id.collectImgTv, "field 'collectImgTv'");
    target.collectImgTv = finder.castView(view, R.id.collectImgTv, "field 'collectImgTv'");
    view = finder.findRequiredView(source, R.id.collectTv, "field 'collectTv'");
    target.collectTv = finder.castView(view, R.id.collectTv, "field 'collectTv'");
    view = finder.findRequiredView(source, R.id.bottonMenuLin, "field 'bottonMenuLin'");
    target.bottonMenuLin = finder.castView(view, R.id.bottonMenuLin, "field 'bottonMenuLin'");
    // The three click areas are looked up only to attach listeners and are never stored. The
    // debouncing listener ignores rapid repeat taps, so the handler does not run twice for one
    // double tap.
    view = finder.findRequiredView(source, R.id.zan_lin, "method 'zanOnclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.zanOnclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.collect_lin, "method 'collectOnclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.collectOnclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.share_lin, "method 'shareOnclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.shareOnclick(p0);
      }
    });
  }

  /**
   * Only the seven fields are nulled. The click listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.topbar = null;
    target.webView = null;
    target.zanImgTv = null;
    target.zanTv = null;
    target.collectImgTv = null;
    target.collectTv = null;
    target.bottonMenuLin = null;
  }
}
