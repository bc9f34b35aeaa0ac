/*
 * Binds the school play screen's views and click handlers onto a SchoolPlayActivity. bind looks up
 * each view by resource id in the given source, casts it to the field's declared type and stores
 * it on the target. For clickable views, bind also installs a debounced listener that passes the
 * click to a handler method on the target. unbind later nulls the same fields so the target no
 * longer holds the views. bind needs a layout in which every listed id resolves, because each
 * lookup is required.
 */
package com.calneto.mobile.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CircleImageView;
import com.calneto.mobile.view.ListViewForScrollView;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.expandabletextview.ExpandableTextView;
import com.calneto.mobile.view.videoview.VideoPlayerView;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

/**
 * The type parameter lets one binder serve SchoolPlayActivity and any subclass of it.
 */
public class SchoolPlayActivity$$ViewBinder<T extends SchoolPlayActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup goes through findRequiredView, so a missing id stops binding with an exception
   * whose message carries the quoted description. Fields assigned before that point stay set and
   * later ones stay untouched. castView applies the field's type, so a mismatch is reported
   * against the named field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each id that gets a click listener, whether or not a field also keeps that view.
    View view;
    target.mTopBar = finder.castView((CalneToTopBar) finder.findRequiredView(source, R.id.activity_school_topbar, "field 'mTopBar'"), R.id.activity_school_topbar, "field 'mTopBar'");
    target.mVideoIntro = finder.castView((ExpandableTextView) finder.findRequiredView(source, R.id.video_intro, "field 'mVideoIntro'"), R.id.video_intro, "field 'mVideoIntro'");
    target.mRecommendListView = finder.castView((ListViewForScrollView) finder.findRequiredView(source, R.id.recommend_list, "field 'mRecommendListView'"), R.id.recommend_list, "field 'mRecommendListView'");
    target.mProgramListView = finder.castView((ListViewForScrollView) finder.findRequiredView(source, R.id.program_list, "field 'mProgramListView'"), R.id.program_list, "field 'mProgramListView'");
    target.mScrollView = finder.castView((ScrollView) finder.findRequiredView(source, R.id.school_detail_scroll_view, "field 'mScrollView'"), R.id.school_detail_scroll_view, "field 'mScrollView'");
    // The description names both the field and the handler, so a failed lookup here reports both
    // bindings that depend on this id.
    view = (View) finder.findRequiredView(source, R.id.spth_comment_btn, "field 'mCommentBtn' and method 'commentClick'");
    target.mCommentBtn = finder.castView((Button) view, R.id.spth_comment_btn, "field 'mCommentBtn'");
    // DebouncingOnClickListener runs doClick only while its shared enabled flag is set, then
    // clears the flag until a posted re-enable runs. A second tap on this or any other debounced
    // view in that window is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // The view passed to the handler is the same view this listener was set on.
        target.commentClick(view);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.spth_intro_btn, "field 'mIntroBtn' and method 'introClick'");
    // The cast only narrows the lookup result, so the field and the listener below always refer to
    // one view instance.
    target.mIntroBtn = finder.castView((Button) view, R.id.spth_intro_btn, "field 'mIntroBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.introClick(view);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.spth_program_btn, "field 'mProgramBtn' and method 'programClick'");
    target.mProgramBtn = finder.castView((Button) view, R.id.spth_program_btn, "field 'mProgramBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.programClick(view);
      }
    });
    // Ids bound without castView, like these dividers, are stored as plain View, so any View
    // subclass in the layout is accepted.
    target.mIntroDivider = finder.findRequiredView(source, R.id.spth_intro_divider, "field 'mIntroDivider'");
    target.mProgramDivider = finder.findRequiredView(source, R.id.spth_program_divider, "field 'mProgramDivider'");
    target.mCommentDivider = finder.findRequiredView(source, R.id.spth_comment_divider, "field 'mCommentDivider'");
    target.mRefreshLayout = finder.castView((PullToRefreshLayout) finder.findRequiredView(source, R.id.video_comment_layout, "field 'mRefreshLayout'"), R.id.video_comment_layout, "field 'mRefreshLayout'");
    target.mCommentListView = finder.castView((PullableListView) finder.findRequiredView(source, R.id.video_comment_list_view, "field 'mCommentListView'"), R.id.video_comment_list_view, "field 'mCommentListView'");
    target.mBottomLayout = finder.findRequiredView(source, R.id.school_play_bottom_layout, "field 'mBottomLayout'");
    target.mRecommendText = finder.castView((TextView) finder.findRequiredView(source, R.id.recommend_text, "field 'mRecommendText'"), R.id.recommend_text, "field 'mRecommendText'");
    target.mHotText = finder.castView((TextView) finder.findRequiredView(source, R.id.hot_text, "field 'mHotText'"), R.id.hot_text, "field 'mHotText'");
    target.mHotListView = finder.castView((ListViewForScrollView) finder.findRequiredView(source, R.id.hot_list, "field 'mHotListView'"), R.id.hot_list, "field 'mHotListView'");
    target.mMasterAvatar = finder.castView((CircleImageView) finder.findRequiredView(source, R.id.master_avatar, "field 'mMasterAvatar'"), R.id.master_avatar, "field 'mMasterAvatar'");
    target.mMasterName = finder.castView((TextView) finder.findRequiredView(source, R.id.master_name, "field 'mMasterName'"), R.id.master_name, "field 'mMasterName'");
    target.mMasterIntro = finder.castView((TextView) finder.findRequiredView(source, R.id.master_intro, "field 'mMasterIntro'"), R.id.master_intro, "field 'mMasterIntro'");
    view = (View) finder.findRequiredView(source, R.id.follow_ib, "field 'mFollowIb' and method 'followIbClick'");
    target.mFollowIb = finder.castView((ImageButton) view, R.id.follow_ib, "field 'mFollowIb'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.followIbClick(view);
      }
    });
    target.mDredgeVipContainer = finder.findRequiredView(source, R.id.dredge_vip_container, "field 'mDredgeVipContainer'");
    view = (View) finder.findRequiredView(source, R.id.comment_btn, "field 'mCommentSubBtn' and method 'commentBtnClick'");
    // mCommentSubBtn is a TextView on comment_btn, separate from mCommentBtn on spth_comment_btn.
    // The two route to commentBtnClick and commentClick respectively.
    target.mCommentSubBtn = finder.castView((TextView) view, R.id.comment_btn, "field 'mCommentSubBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.commentBtnClick(view);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.collection, "field 'mCollectionBtn' and method 'collectionClick'");
    target.mCollectionBtn = finder.castView((ImageButton) view, R.id.collection, "field 'mCollectionBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.collectionClick(view);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.share_btn, "field 'mShareBtn' and method 'shareBtnClick'");
    target.mShareBtn = finder.castView((ImageButton) view, R.id.share_btn, "field 'mShareBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.shareBtnClick(view);
      }
    });
    // mTopBarView uses the topbar id, separate from mTopBar on activity_school_topbar, so both ids
    // must exist in the layout.
    target.mTopBarView = finder.findRequiredView(source, R.id.topbar, "field 'mTopBarView'");
    target.mMasterContainer = finder.findRequiredView(source, R.id.master_container, "field 'mMasterContainer'");
    target.mTitleContainer = finder.findRequiredView(source, R.id.title_container, "field 'mTitleContainer'");
    target.mContentContainer = finder.findRequiredView(source, R.id.content_container, "field 'mContentContainer'");
    target.mEmptyText = finder.castView((TextView) finder.findRequiredView(source, R.id.empty_text, "field 'mEmptyText'"), R.id.empty_text, "field 'mEmptyText'");
    view = (View) finder.findRequiredView(source, R.id.more_container, "field 'mMoreContainer' and method 'moreClick'");
    // Stored straight from the lookup without castView, since the field keeps the plain View type.
    target.mMoreContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.moreClick(view);
      }
    });
    target.mCenterPlayContainer = finder.findRequiredView(source, R.id.center_play_container, "field 'mCenterPlayContainer'");
    target.mDredgeVipToast = finder.castView((TextView) finder.findRequiredView(source, R.id.dredge_vip_toast, "field 'mDredgeVipToast'"), R.id.dredge_vip_toast, "field 'mDredgeVipToast'");
    view = (View) finder.findRequiredView(source, R.id.promptly_dredge_vip, "field 'mPromptlyDredgeVip' and method 'dredgeVipClick'");
    target.mPromptlyDredgeVip = finder.castView((TextView) view, R.id.promptly_dredge_vip, "field 'mPromptlyDredgeVip'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.dredgeVipClick(view);
      }
    });
    // A layout that uses another class under video_player fails here, with mVideoPlayer named in
    // the message.
    target.mVideoPlayer = finder.castView((VideoPlayerView) finder.findRequiredView(source, R.id.video_player, "field 'mVideoPlayer'"), R.id.video_player, "field 'mVideoPlayer'");
    target.mLoadingView = finder.findRequiredView(source, R.id.loading_view, "field 'mLoadingView'");
    target.mPageHeader = finder.findRequiredView(source, R.id.school_play_top_header_cell, "field 'mPageHeader'");
    target.mIntroContainer = finder.castView((LinearLayout) finder.findRequiredView(source, R.id.spth_intro_container, "field 'mIntroContainer'"), R.id.spth_intro_container, "field 'mIntroContainer'");
    target.mProgramContainer = finder.castView((LinearLayout) finder.findRequiredView(source, R.id.spth_program_container, "field 'mProgramContainer'"), R.id.spth_program_container, "field 'mProgramContainer'");
    target.mCommentContainer = finder.castView((LinearLayout) finder.findRequiredView(source, R.id.spth_comment_container, "field 'mCommentContainer'"), R.id.spth_comment_container, "field 'mCommentContainer'");
    // This id and center_play_btn1 only get a click listener. No field keeps them, so unbind has
    // nothing to clear for them.
    view = (View) finder.findRequiredView(source, R.id.reg_bag_ib, "method 'redBag'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.redBag(view);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.center_play_btn1, "method 'centerPlayClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.centerPlayClick(view);
      }
    });
  }

  /**
   * Nulls all 40 fields that bind assigned, in the same order. A field added to bind needs a
   * matching line here.
   */
  @Override public void unbind(T target) {
    target.mTopBar = null;
    target.mVideoIntro = null;
    target.mRecommendListView = null;
    target.mProgramListView = null;
    target.mScrollView = null;
    target.mCommentBtn = null;
    target.mIntroBtn = null;
    target.mProgramBtn = null;
    target.mIntroDivider = null;
    target.mProgramDivider = null;
    target.mCommentDivider = null;
    target.mRefreshLayout = null;
    target.mCommentListView = null;
    target.mBottomLayout = null;
    target.mRecommendText = null;
    target.mHotText = null;
    target.mHotListView = null;
    target.mMasterAvatar = null;
    target.mMasterName = null;
    target.mMasterIntro = null;
    target.mFollowIb = null;
    target.mDredgeVipContainer = null;
    target.mCommentSubBtn = null;
    target.mCollectionBtn = null;
    target.mShareBtn = null;
    target.mTopBarView = null;
    target.mMasterContainer = null;
    target.mTitleContainer = null;
    target.mContentContainer = null;
    target.mEmptyText = null;
    target.mMoreContainer = null;
    target.mCenterPlayContainer = null;
    target.mDredgeVipToast = null;
    target.mPromptlyDredgeVip = null;
    target.mVideoPlayer = null;
    target.mLoadingView = null;
    target.mPageHeader = null;
    target.mIntroContainer = null;
    target.mProgramContainer = null;
    target.mCommentContainer = null;
  }
}
