/*
 * Connects HotWebView's views to its fields and click handlers. bind looks up each view by id in
 * the source and casts it into the matching field. It then attaches debounced click listeners to
 * the like, favorite and share rows, and each listener forwards to the activity's handler. unbind
 * must come after bind and clears only the seven field references; the click listeners stay
 * attached to their views.
 */
package com.calneto.mobile.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.ProgressWebView;

public class HotWebView$$ViewBinder<T extends HotWebView> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description when the id is absent from the
        // layout, so every bound id must exist in the inflated activity_webview layout.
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
        // The like, favorite and share rows are looked up only to receive listeners and are not
        // stored in fields.
        view = finder.findRequiredView(source, R.id.zan_lin, "method 'zanOnclick'");
        // DebouncingOnClickListener ignores a tap that arrives while the previous one is still
        // being dispatched, which keeps a quick double tap from reaching the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.zanOnclick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.collect_lin, "method 'collectOnclick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.collectOnclick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.share_lin, "method 'shareOnclick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.shareOnclick(v);
            }
        });
    }

    @Override public void unbind(T target) {
        // After these are nulled, the activity's handlers and checkBottomMenuData would read null
        // fields, so unbind belongs at the end of the activity's life.
        target.topbar = null;
        target.webView = null;
        target.zanImgTv = null;
        target.zanTv = null;
        target.collectImgTv = null;
        target.collectTv = null;
        target.bottonMenuLin = null;
    }
}
