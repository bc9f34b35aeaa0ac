/*
 * Connects BullsCommentDetailActivity to its layout. bind looks up five required views in the
 * source, casts four of them into their typed fields and stores the root view as a plain View. It
 * also puts a debounced click listener on the comment field that forwards to sendCommentClick, and
 * unbind clears the same five fields.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

public class BullsCommentDetailActivity$$ViewBinder<T extends com.calneto.mobile.activity.BullsCommentDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolBar'");
    target.mToolBar = finder.castView(view, R.id.toolbar, "field 'mToolBar'");
    view = finder.findRequiredView(source, R.id.pull_to_refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.pull_to_refresh_layout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.pullable_list_view, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.pullable_list_view, "field 'mListView'");
    // The description names both the field and the click method, because this single view is used
    // for both.
    view = finder.findRequiredView(source, R.id.comment_edit, "field 'mCommentEdit' and method 'sendCommentClick'");
    target.mCommentEdit = finder.castView(view, R.id.comment_edit, "field 'mCommentEdit'");
    // ButterKnife's debouncing listener drops rapid repeat taps before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendCommentClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.root_view, "field 'mRootView'");
    // No cast is needed because the target field is declared as View.
    target.mRootView = view;
  }

  @Override
  public void unbind(T target) {
    target.mToolBar = null;
    target.mRefreshLayout = null;
    target.mListView = null;
    target.mCommentEdit = null;
    target.mRootView = null;
  }
}
