/*
 * ButterKnife view binder for MyBullsActivity. bind looks up six layout ids in the source and
 * casts each view into the activity field of the same role. unbind clears those same six fields.
 * The activity triggers bind through ButterKnife.bind(this) right after setContentView, so the
 * layout must already be set; findRequiredView reports the quoted field name if an id is missing.
 */
package com.calneto.mobile.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.MTextView;
import com.calneto.mobile.view.CalneToTopBar;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

public class MyBullsActivity$$ViewBinder<T extends MyBullsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topbar, "field 'topbar'");
    target.topbar = finder.castView(view, R.id.topbar, "field 'topbar'");
    view = finder.findRequiredView(source, R.id.pullable_list_view, "field 'pullableListView'");
    target.pullableListView = finder.castView(view, R.id.pullable_list_view, "field 'pullableListView'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.empty_intro, "field 'emptyIntro'");
    target.emptyIntro = finder.castView(view, R.id.empty_intro, "field 'emptyIntro'");
    view = finder.findRequiredView(source, R.id.empty_notice, "field 'emptyNotice'");
    target.emptyNotice = finder.castView(view, R.id.empty_notice, "field 'emptyNotice'");
    view = finder.findRequiredView(source, R.id.empty, "field 'empty'");
    target.empty = finder.castView(view, R.id.empty, "field 'empty'");
  }

  /**
   * Nulls every field set in bind so the activity keeps no references to its views once unbound;
   * the views themselves are left untouched.
   */
  @Override public void unbind(T target) {
    target.topbar = null;
    target.pullableListView = null;
    target.refreshLayout = null;
    target.emptyIntro = null;
    target.emptyNotice = null;
    target.empty = null;
  }
}
