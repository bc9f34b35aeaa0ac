/*
 * Connects each view of BullsDetailActivity's layout to its field, and its click handlers to the
 * activity's methods, when ButterKnife binds the activity. bind looks up every view once by id,
 * casts it to the field's type where the field is narrower than View, and wraps clicks in
 * ButterKnife's debouncing listener before calling the matching target method. unbind later clears
 * the view fields.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

public class BullsDetailActivity$$ViewBinder<T extends com.calneto.mobile.activity.BullsDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolBar'");
    target.mToolBar = finder.castView(view, R.id.toolbar, "field 'mToolBar'");
    view = finder.findRequiredView(source, R.id.page_header, "field 'mPageHeader'");
    target.mPageHeader = finder.castView(view, R.id.page_header, "field 'mPageHeader'");
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'mSrollView'");
    target.mSrollView = finder.castView(view, R.id.scroll_view, "field 'mSrollView'");
    // One lookup serves both the field and the handleTake click handler, which is why the
    // description names both.
    view = finder.findRequiredView(source, R.id.hand_take, "field 'mHandTake' and method 'handTake'");
    target.mHandTake = finder.castView(view, R.id.hand_take, "field 'mHandTake'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.handTake(view);
      }
    });
    view = finder.findRequiredView(source, R.id.pull_to_refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.pull_to_refresh_layout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.pullable_list_view, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.pullable_list_view, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.bottom_container, "field 'mBottomContainer'");
    // mBottomContainer is declared as a plain View, so no cast is needed.
    target.mBottomContainer = view;
    view = finder.findRequiredView(source, R.id.send_comment_container, "field 'mSendCommentContainer'");
    target.mSendCommentContainer = view;
    view = finder.findRequiredView(source, R.id.take_free_btn, "field 'mTakeFreeBtn' and method 'take'");
    target.mTakeFreeBtn = finder.castView(view, R.id.take_free_btn, "field 'mTakeFreeBtn'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.take(view);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_edit, "field 'mCommentEdit' and method 'sendCommentClick'");
    target.mCommentEdit = finder.castView(view, R.id.comment_edit, "field 'mCommentEdit'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.sendCommentClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.praise_num, "field 'mPraiseNum'");
    target.mPraiseNum = finder.castView(view, R.id.praise_num, "field 'mPraiseNum'");
    view = finder.findRequiredView(source, R.id.praise_image, "field 'mPraiseImage'");
    target.mPraiseImage = finder.castView(view, R.id.praise_image, "field 'mPraiseImage'");
    view = finder.findRequiredView(source, R.id.bulls_red_bag, "field 'mBullsRedBag' and method 'redBagClick'");
    target.mBullsRedBag = finder.castView(view, R.id.bulls_red_bag, "field 'mBullsRedBag'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.redBagClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.sale_num, "field 'mSaleNum'");
    target.mSaleNum = finder.castView(view, R.id.sale_num, "field 'mSaleNum'");
    view = finder.findRequiredView(source, R.id.root_view, "field 'mRootView'");
    target.mRootView = view;
    view = finder.findRequiredView(source, R.id.report_buy_instructions, "field 'mReportBuyInstructions'");
    target.mReportBuyInstructions = finder.castView(view, R.id.report_buy_instructions, "field 'mReportBuyInstructions'");
    // praise_container is bound only for its click handler and has no field, so unbind has nothing
    // to clear for it.
    view = finder.findRequiredView(source, R.id.praise_container, "method 'praiseClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.praiseClick(view);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mToolBar = null;
    target.mPageHeader = null;
    target.mSrollView = null;
    target.mHandTake = null;
    target.mRefreshLayout = null;
    target.mListView = null;
    target.mBottomContainer = null;
    target.mSendCommentContainer = null;
    target.mTakeFreeBtn = null;
    target.mCommentEdit = null;
    target.mPraiseNum = null;
    target.mPraiseImage = null;
    target.mBullsRedBag = null;
    target.mSaleNum = null;
    target.mRootView = null;
    target.mReportBuyInstructions = null;
  }
}
