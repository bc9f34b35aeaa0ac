/*
 * Connects the identity-upload screen's layout to its activity. bind finds seven views and stores
 * each on the target, and attaches debouncing click listeners to four of them, each calling a
 * different handler. Every lookup uses findRequiredView, so a layout missing any of these ids
 * fails during bind. unbind nulls all seven fields but does not remove the listeners.
 */
package com.calneto.mobile.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CalneToTopBar;

public class Approve_2Activity$$ViewBinder<T extends Approve_2Activity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolBar'");
    target.mToolBar = finder.castView(view, R.id.toolbar, "field 'mToolBar'");
    view = finder.findRequiredView(source, R.id.idcard_img, "field 'idcardImg'");
    target.idcardImg = finder.castView(view, R.id.idcard_img, "field 'idcardImg'");
    // The credentials image is both stored and clickable, so the one view it finds gets the cast
    // and the listener; its clicks go to the credentials_img handler.
    view = finder.findRequiredView(source, R.id.credentials_img, "field 'credentialsImg' and method 'credentials_img'");
    target.credentialsImg = finder.castView(view, R.id.credentials_img, "field 'credentialsImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.credentials_img(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.idcard_img_fan, "field 'idcardImgFan'");
    target.idcardImgFan = finder.castView(view, R.id.idcard_img_fan, "field 'idcardImgFan'");
    // The next button is stored and its clicks go to nextBtn, which validates the uploads and
    // submits the application.
    view = finder.findRequiredView(source, R.id.approve2_next_btn, "field 'approve2_next_btn' and method 'nextBtn'");
    target.approve2_next_btn = finder.castView(view, R.id.approve2_next_btn, "field 'approve2_next_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.nextBtn(clickedView);
      }
    });
    // The front and back identity rows take the clicks that start a new photo, while the image
    // views inside them only display results.
    view = finder.findRequiredView(source, R.id.idCardLinZ, "field 'idCardLinZ' and method 'idCardImg'");
    target.idCardLinZ = finder.castView(view, R.id.idCardLinZ, "field 'idCardLinZ'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.idCardImg(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.idCardLinF, "field 'idCardLinF' and method 'idCardImgF'");
    target.idCardLinF = finder.castView(view, R.id.idCardLinF, "field 'idCardLinF'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.idCardImgF(clickedView);
      }
    });
  }

  /**
   * Only the fields are released; the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.mToolBar = null;
    target.idcardImg = null;
    target.credentialsImg = null;
    target.idcardImgFan = null;
    target.approve2_next_btn = null;
    target.idCardLinZ = null;
    target.idCardLinF = null;
  }
}
