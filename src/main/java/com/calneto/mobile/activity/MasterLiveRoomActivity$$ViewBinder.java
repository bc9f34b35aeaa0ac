/*
 * Connects MasterLiveRoomActivity's view fields to the views of its inflated layout, and later
 * detaches them. bind looks up each id through the Finder, casts the view to the field's type and
 * stores it on the target. The Finder reports an error for any required view the layout lacks. Two
 * of the views also get debounced click listeners that call back into the activity. unbind nulls
 * the same sixteen fields so the activity stops holding those views once they are released.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

public class MasterLiveRoomActivity$$ViewBinder<T extends MasterLiveRoomActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. In each pair, the id given to findRequiredView and
    // castView must match, and the string only labels the error raised on a missing view or a
    // failed cast.
    View view;
    view = finder.findRequiredView(source, R.id.mLiveLayout, "field 'mLiveLayout'");
    target.mLiveLayout = finder.castView(view, R.id.mLiveLayout, "field 'mLiveLayout'");
    view = finder.findRequiredView(source, R.id.pull_to_refresh_layout, "field 'pullToRefreshLayout'");
    target.pullToRefreshLayout = finder.castView(view, R.id.pull_to_refresh_layout, "field 'pullToRefreshLayout'");
    view = finder.findRequiredView(source, R.id.mLiveList, "field 'PullableListView'");
    target.PullableListView = finder.castView(view, R.id.mLiveList, "field 'PullableListView'");
    view = finder.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.emptyView, "field 'emptyView'");
    view = finder.findRequiredView(source, R.id.bottomView, "field 'bottomView'");
    target.bottomView = finder.castView(view, R.id.bottomView, "field 'bottomView'");
    // The label names both the field and the click method, so a missing view reports both bindings
    // at once.
    view = finder.findRequiredView(source, R.id.attentionTv, "field 'attentionTv' and method 'attentionTv'");
    target.attentionTv = finder.castView(view, R.id.attentionTv, "field 'attentionTv'");
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a fast double tap calls attentionTv only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.attentionTv(view);
      }
    });
    view = finder.findRequiredView(source, R.id.paidQuestionLin, "field 'paidQuestionLin'");
    target.paidQuestionLin = finder.castView(view, R.id.paidQuestionLin, "field 'paidQuestionLin'");
    view = finder.findRequiredView(source, R.id.loadingView, "field 'loadingView'");
    // loadingView is declared as a plain View, so it is stored without a cast.
    target.loadingView = view;
    view = finder.findRequiredView(source, R.id.liveFloatView, "field 'liveFloatView'");
    target.liveFloatView = finder.castView(view, R.id.liveFloatView, "field 'liveFloatView'");
    view = finder.findRequiredView(source, R.id.commendLinFloat, "field 'commendLinFloat'");
    target.commendLinFloat = finder.castView(view, R.id.commendLinFloat, "field 'commendLinFloat'");
    view = finder.findRequiredView(source, R.id.historyTvFloat, "field 'historyTvFloat'");
    target.historyTvFloat = finder.castView(view, R.id.historyTvFloat, "field 'historyTvFloat'");
    view = finder.findRequiredView(source, R.id.commendNumTv, "field 'commendNumTv'");
    target.commendNumTv = finder.castView(view, R.id.commendNumTv, "field 'commendNumTv'");
    view = finder.findRequiredView(source, R.id.questionLin, "field 'questionLin'");
    target.questionLin = finder.castView(view, R.id.questionLin, "field 'questionLin'");
    view = finder.findRequiredView(source, R.id.paidQuestion, "field 'paidQuestion' and method 'onClick'");
    target.paidQuestion = finder.castView(view, R.id.paidQuestion, "field 'paidQuestion'");
    // This handler calls the no-argument onClick, so the clicked view is not passed on, unlike the
    // follow button above.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.liveRoomTopBar, "field 'liveRoomTopBar'");
    target.liveRoomTopBar = finder.castView(view, R.id.liveRoomTopBar, "field 'liveRoomTopBar'");
    view = finder.findRequiredView(source, R.id.liveRoomMasterView, "field 'liveRoomMasterView'");
    target.liveRoomMasterView = finder.castView(view, R.id.liveRoomMasterView, "field 'liveRoomMasterView'");
  }

  @Override
  public void unbind(T target) {
    // Fields are cleared in the order they were bound. Any field added to bind needs a matching
    // line here, or the activity keeps a reference to the old view.
    target.mLiveLayout = null;
    target.pullToRefreshLayout = null;
    target.PullableListView = null;
    target.emptyView = null;
    target.bottomView = null;
    target.attentionTv = null;
    target.paidQuestionLin = null;
    target.loadingView = null;
    target.liveFloatView = null;
    target.commendLinFloat = null;
    target.historyTvFloat = null;
    target.commendNumTv = null;
    target.questionLin = null;
    target.paidQuestion = null;
    target.liveRoomTopBar = null;
    target.liveRoomMasterView = null;
  }
}
