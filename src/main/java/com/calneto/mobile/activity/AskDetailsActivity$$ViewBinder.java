/*
 * Butter Knife binder for AskDetailsActivity. bind looks up each required view by id in source
 * through the Finder, casts it to the field's declared type where needed, and assigns it straight
 * to the target's package-visible fields. The stock_name view also gets a debounced click listener
 * that forwards to target.stockName. unbind sets every field that bind assigned back to null, so
 * the two lists must be kept in step when a field is added or removed.
 */
package com.calneto.mobile.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.makeramen.roundedimageview.RoundedImageView;
import com.calneto.mobile.R;
import com.calneto.mobile.view.CalneToTopBar;

public class AskDetailsActivity$$ViewBinder<T extends com.calneto.mobile.activity.AskDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup passes a description string that Butter Knife puts in its error message if the id
   * is missing from the inflated layout, so bind must run after the content view is set. Field
   * order here has no effect on the result.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolBar'");
    target.mToolBar = finder.castView(view, R.id.toolbar, "field 'mToolBar'");
    // Fields declared as plain View need no castView call; typed fields such as TextView or
    // RoundedImageView are cast, and a type mismatch with the layout fails here at bind time.
    view = finder.findRequiredView(source, R.id.ask_list_divider, "field 'mAskListDivider'");
    target.mAskListDivider = view;
    view = finder.findRequiredView(source, R.id.ask_ranking_text, "field 'rankingText'");
    target.rankingText = finder.castView(view, R.id.ask_ranking_text, "field 'rankingText'");
    view = finder.findRequiredView(source, R.id.ask_avatar, "field 'ask_avatar'");
    target.ask_avatar = finder.castView(view, R.id.ask_avatar, "field 'ask_avatar'");
    view = finder.findRequiredView(source, R.id.ask_user_name, "field 'askUserName'");
    target.askUserName = finder.castView(view, R.id.ask_user_name, "field 'askUserName'");
    view = finder.findRequiredView(source, R.id.seller_type, "field 'sellerType'");
    target.sellerType = finder.castView(view, R.id.seller_type, "field 'sellerType'");
    view = finder.findRequiredView(source, R.id.answer_time, "field 'answerTime'");
    target.answerTime = finder.castView(view, R.id.answer_time, "field 'answerTime'");
    view = finder.findRequiredView(source, R.id.ask_content, "field 'askContent'");
    target.askContent = finder.castView(view, R.id.ask_content, "field 'askContent'");
    view = finder.findRequiredView(source, R.id.answer_container, "field 'answerContainer'");
    target.answerContainer = view;
    view = finder.findRequiredView(source, R.id.answer_not_container, "field 'answerNotContainer'");
    target.answerNotContainer = view;
    view = finder.findRequiredView(source, R.id.comment_content_container, "field 'commentContentContainer'");
    target.commentContentContainer = view;
    view = finder.findRequiredView(source, R.id.comment_content_not_container, "field 'commentContentNotContainer'");
    target.commentContentNotContainer = view;
    view = finder.findRequiredView(source, R.id.ask_evaluate_content, "field 'askEvaluateContent'");
    target.askEvaluateContent = finder.castView(view, R.id.ask_evaluate_content, "field 'askEvaluateContent'");
    view = finder.findRequiredView(source, R.id.rating_bar_container, "field 'ratingBarContainer'");
    target.ratingBarContainer = finder.castView(view, R.id.rating_bar_container, "field 'ratingBarContainer'");
    // The description names both the field and the @OnClick method, because this one view backs
    // both bindings.
    view = finder.findRequiredView(source, R.id.stock_name, "field 'mStockName' and method 'stockName'");
    target.mStockName = finder.castView(view, R.id.stock_name, "field 'mStockName'");
    // DebouncingOnClickListener swallows a second click that arrives before the first has been
    // handled, then calls doClick, which forwards the clicked view to the activity's stockName
    // method.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.stockName(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.ask_details_layout, "field 'mDetailsLayout'");
    target.mDetailsLayout = view;
    view = finder.findRequiredView(source, R.id.comment_time, "field 'commentTime'");
    target.commentTime = finder.castView(view, R.id.comment_time, "field 'commentTime'");
    view = finder.findRequiredView(source, R.id.stock_time, "field 'mStockTime'");
    target.mStockTime = finder.castView(view, R.id.stock_time, "field 'mStockTime'");
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'mScroolView'");
    target.mScroolView = finder.castView(view, R.id.scroll_view, "field 'mScroolView'");
  }

  /**
   * Clears only references; no listeners are detached, so the stock_name view keeps whatever click
   * listener was last set on it.
   */
  @Override public void unbind(T target) {
    target.mToolBar = null;
    target.mAskListDivider = null;
    target.rankingText = null;
    target.ask_avatar = null;
    target.askUserName = null;
    target.sellerType = null;
    target.answerTime = null;
    target.askContent = null;
    target.answerContainer = null;
    target.answerNotContainer = null;
    target.commentContentContainer = null;
    target.commentContentNotContainer = null;
    target.askEvaluateContent = null;
    target.ratingBarContainer = null;
    target.mStockName = null;
    target.mDetailsLayout = null;
    target.commentTime = null;
    target.mStockTime = null;
    target.mScroolView = null;
  }
}
