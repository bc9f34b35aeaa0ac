/*
 * Connects the activity's view fields to the views in its layout and sends clicks on the five
 * rating images to the activity's matching handler methods. bind looks up each view by resource id
 * through the Finder, casts it to the field's type, and attaches a click listener to each of the
 * five ratings. unbind clears every field that bind set, so the activity stops holding references
 * to the views. bind has to run before any activity code reads these fields.
 */
package com.calneto.mobile.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CalneToTopBar;

public class AskStockCommentActivity$$ViewBinder<T extends AskStockCommentActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when the id is not in the layout; the quoted description names the
   * field, and for the ratings also the method, so that failure points at the binding that broke.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolBar'");
    target.mToolBar = finder.castView(view, R.id.toolbar, "field 'mToolBar'");
    view = finder.findRequiredView(source, R.id.as_comment_content, "field 'mCommentContent'");
    target.mCommentContent = finder.castView(view, R.id.as_comment_content, "field 'mCommentContent'");
    view = finder.findRequiredView(source, R.id.ratingBar1, "field 'mRatingBar1' and method 'ratingBar1'");
    target.mRatingBar1 = finder.castView(view, R.id.ratingBar1, "field 'mRatingBar1'");
    // ButterKnife's debouncing listener ignores further clicks that arrive right after one has
    // been handled, then passes the clicked view on to target.ratingBar1.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.ratingBar1(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ratingBar2, "field 'mRatingBar2' and method 'ratingBar2'");
    target.mRatingBar2 = finder.castView(view, R.id.ratingBar2, "field 'mRatingBar2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.ratingBar2(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ratingBar3, "field 'mRatingBar3' and method 'ratingBar3'");
    target.mRatingBar3 = finder.castView(view, R.id.ratingBar3, "field 'mRatingBar3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.ratingBar3(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ratingBar4, "field 'mRatingBar4' and method 'ratingBar4'");
    target.mRatingBar4 = finder.castView(view, R.id.ratingBar4, "field 'mRatingBar4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.ratingBar4(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ratingBar5, "field 'mRatingBar5' and method 'ratingBar5'");
    target.mRatingBar5 = finder.castView(view, R.id.ratingBar5, "field 'mRatingBar5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.ratingBar5(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_sum, "field 'mCommentSum'");
    target.mCommentSum = finder.castView(view, R.id.comment_sum, "field 'mCommentSum'");
    view = finder.findRequiredView(source, R.id.notice_container, "field 'mNoticeContainer'");
    // The field is declared as a plain View, so no cast is needed; it is only used to show or hide
    // the notice block.
    target.mNoticeContainer = view;
    view = finder.findRequiredView(source, R.id.notice, "field 'mNotice'");
    target.mNotice = finder.castView(view, R.id.notice, "field 'mNotice'");
  }

  /**
   * Sets each of the ten fields bound above back to null. Any field added to bind needs a matching
   * line here, or the activity keeps a reference to that view after unbinding.
   */
  @Override public void unbind(T target) {
    target.mToolBar = null;
    target.mCommentContent = null;
    target.mRatingBar1 = null;
    target.mRatingBar2 = null;
    target.mRatingBar3 = null;
    target.mRatingBar4 = null;
    target.mRatingBar5 = null;
    target.mCommentSum = null;
    target.mNoticeContainer = null;
    target.mNotice = null;
  }
}
