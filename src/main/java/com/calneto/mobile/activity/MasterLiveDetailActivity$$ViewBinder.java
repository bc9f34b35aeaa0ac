/*
 * Connects MasterLiveDetailActivity to its layout for ButterKnife. bind looks up six required
 * views by id, casts each into the matching activity field, and attaches click listeners that call
 * the activity's onClick and zanLin methods. unbind later nulls those six fields. bind must run
 * after the layout has been set, because every lookup is required and fails when an id is absent
 * from the source.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

public class MasterLiveDetailActivity$$ViewBinder<T extends com.calneto.mobile.activity.MasterLiveDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field in the error that is raised when the view is missing or has
    // the wrong type.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mStockTopBar'");
    target.mStockTopBar = finder.castView(view, R.id.toolbar, "field 'mStockTopBar'");
    view = finder.findRequiredView(source, R.id.live_detail_refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.live_detail_refresh_layout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.comment_list, "field 'mCommentList'");
    target.mCommentList = finder.castView(view, R.id.comment_list, "field 'mCommentList'");
    view = finder.findRequiredView(source, R.id.comment, "field 'mComment'");
    target.mComment = finder.castView(view, R.id.comment, "field 'mComment'");
    view = finder.findRequiredView(source, R.id.zanNum, "field 'zanNumCheck'");
    target.zanNumCheck = finder.castView(view, R.id.zanNum, "field 'zanNumCheck'");
    view = finder.findRequiredView(source, R.id.comment_sum, "field 'mCommentNum'");
    target.mCommentNum = finder.castView(view, R.id.comment_sum, "field 'mCommentNum'");
    view = finder.findRequiredView(source, R.id.sp_comment_content, "method 'onClick'");
    // DebouncingOnClickListener drops a click that arrives right after another one, so a quick
    // double tap calls the target method only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.zanLin, "method 'zanLin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.zanLin();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the view fields are cleared here; the two click listeners set in bind stay attached to
    // their views.
    target.mStockTopBar = null;
    target.mRefreshLayout = null;
    target.mCommentList = null;
    target.mComment = null;
    target.zanNumCheck = null;
    target.mCommentNum = null;
  }
}
