/*
 * Connects the ten view fields of LiveRoomMasterView's holder to views in an inflated layout, and
 * clears them again. Binding runs in field order: each id is looked up in the source and must
 * exist, then the view is cast to the field's declared type. Unbind sets every field back to null
 * so the holder no longer references the views.
 */
package com.calneto.mobile.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class LiveRoomMasterView$ViewHolder$$ViewBinder<T extends LiveRoomMasterView.ViewHolder> implements ButterKnife.ViewBinder<T> {
  public LiveRoomMasterView$ViewHolder$$ViewBinder() {
  }

  /**
   * findRequiredView fails when an id is missing and castView fails when a type does not match,
   * and each names the field in its message. So a layout edit that drops or retypes one of these
   * ids breaks binding at run time instead of leaving a null field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (finder.findRequiredView(source, R.id.masterHead, "field \'masterHead\'"));
    // masterHead must be a CircleImageView in the layout, not a plain ImageView, or this cast
    // fails.
    target.masterHead = (CircleImageView) finder.castView(view, R.id.masterHead, "field \'masterHead\'");
    view = (finder.findRequiredView(source, R.id.masterName, "field \'masterName\'"));
    target.masterName = (TextView) finder.castView(view, R.id.masterName, "field \'masterName\'");
    view = (finder.findRequiredView(source, R.id.masterTypeImg, "field \'masterTypeImg\'"));
    target.masterTypeImg = (ImageView) finder.castView(view, R.id.masterTypeImg, "field \'masterTypeImg\'");
    view = (finder.findRequiredView(source, R.id.masterType, "field \'masterType\'"));
    target.masterType = (TextView) finder.castView(view, R.id.masterType, "field \'masterType\'");
    view = (finder.findRequiredView(source, R.id.masterPoint, "field \'masterPoint\'"));
    target.masterPoint = (TextView) finder.castView(view, R.id.masterPoint, "field \'masterPoint\'");
    view = (finder.findRequiredView(source, R.id.ratingBar, "field \'ratingBar\'"));
    target.ratingBar = (RatingBar) finder.castView(view, R.id.ratingBar, "field \'ratingBar\'");
    view = (finder.findRequiredView(source, R.id.ratingNum, "field \'ratingNum\'"));
    target.ratingNum = (TextView) finder.castView(view, R.id.ratingNum, "field \'ratingNum\'");
    view = (finder.findRequiredView(source, R.id.giftImg, "field \'giftImg\'"));
    target.giftImg = (ImageView) finder.castView(view, R.id.giftImg, "field \'giftImg\'");
    view = (finder.findRequiredView(source, R.id.tipImg, "field \'tipImg\'"));
    target.tipImg = (ImageView) finder.castView(view, R.id.tipImg, "field \'tipImg\'");
    view = (finder.findRequiredView(source, R.id.masterInfo, "field \'masterInfo\'"));
    target.masterInfo = (LinearLayout) finder.castView(view, R.id.masterInfo, "field \'masterInfo\'");
  }

  /**
   * After this runs, any use of these fields throws a NullPointerException, so the holder must not
   * touch its views again.
   */
  @Override
  public void unbind(T target) {
    target.masterHead = null;
    target.masterName = null;
    target.masterTypeImg = null;
    target.masterType = null;
    target.masterPoint = null;
    target.ratingBar = null;
    target.ratingNum = null;
    target.giftImg = null;
    target.tipImg = null;
    target.masterInfo = null;
  }
}
