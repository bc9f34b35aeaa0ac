/*
 * Connects SetUserInfoActivity's annotated fields and click handlers to the views of a layout.
 * bind looks up each id in source through the Finder, casts the view to the field's type, stores
 * it on the target, and wraps three click handlers in DebouncingOnClickListener. unbind later
 * clears the same fields, so it only makes sense after bind on the same target.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

public class SetUserInfoActivity$$ViewBinder<T extends com.calneto.mobile.activity.SetUserInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout. The quoted description names
    // the field or method in that failure, so every id here must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolBar'");
    target.mToolBar = finder.castView(view, R.id.toolbar, "field 'mToolBar'");
    view = finder.findRequiredView(source, R.id.defaultImg, "field 'defaultImg'");
    target.defaultImg = finder.castView(view, R.id.defaultImg, "field 'defaultImg'");
    view = finder.findRequiredView(source, R.id.userName, "field 'userName'");
    target.userName = finder.castView(view, R.id.userName, "field 'userName'");
    view = finder.findRequiredView(source, R.id.userSignEt, "field 'userSignEt'");
    target.userSignEt = finder.castView(view, R.id.userSignEt, "field 'userSignEt'");
    view = finder.findRequiredView(source, R.id.textLength, "field 'textLength'");
    target.textLength = finder.castView(view, R.id.textLength, "field 'textLength'");
    view = finder.findRequiredView(source, R.id.progressbar, "field 'progressbar'");
    target.progressbar = finder.castView(view, R.id.progressbar, "field 'progressbar'");
    // One lookup serves both the field and the click handler. The listener is attached to this
    // local view before view is reassigned below.
    view = finder.findRequiredView(source, R.id.clearImg, "field 'clearImg' and method 'clearImg'");
    target.clearImg = finder.castView(view, R.id.clearImg, "field 'clearImg'");
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // runs the target method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.clearImg(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.notice_container1, "field 'mNoticeContainer1'");
    // The target field is declared as a plain View, so it is assigned without a cast.
    target.mNoticeContainer1 = view;
    view = finder.findRequiredView(source, R.id.notice1, "field 'mNotice1'");
    target.mNotice1 = finder.castView(view, R.id.notice1, "field 'mNotice1'");
    view = finder.findRequiredView(source, R.id.notice_container, "field 'mNoticeContainer'");
    target.mNoticeContainer = view;
    view = finder.findRequiredView(source, R.id.notice, "field 'mNotice'");
    target.mNotice = finder.castView(view, R.id.notice, "field 'mNotice'");
    view = finder.findRequiredView(source, R.id.approveState, "field 'approveState'");
    target.approveState = finder.castView(view, R.id.approveState, "field 'approveState'");
    view = finder.findRequiredView(source, R.id.masterType, "field 'masterType'");
    target.masterType = finder.castView(view, R.id.masterType, "field 'masterType'");
    view = finder.findRequiredView(source, R.id.approveLin, "field 'approveLin' and method 'approveLin'");
    target.approveLin = finder.castView(view, R.id.approveLin, "field 'approveLin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        // The target method takes no argument, so the clicked view is discarded.
        target.approveLin();
      }
    });
    view = finder.findRequiredView(source, R.id.changeNameTip, "field 'changeNameTip'");
    target.changeNameTip = finder.castView(view, R.id.changeNameTip, "field 'changeNameTip'");
    // This container has no field. It is looked up only to attach the avatar-change handler.
    view = finder.findRequiredView(source, R.id.sui_modify_avatar_container, "method 'maContainerClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.maContainerClick(p0);
      }
    });
  }

  /**
   * Nulls the 15 bound fields so the target stops holding the views. The click listeners set in
   * bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.mToolBar = null;
    target.defaultImg = null;
    target.userName = null;
    target.userSignEt = null;
    target.textLength = null;
    target.progressbar = null;
    target.clearImg = null;
    target.mNoticeContainer1 = null;
    target.mNotice1 = null;
    target.mNoticeContainer = null;
    target.mNotice = null;
    target.approveState = null;
    target.masterType = null;
    target.approveLin = null;
    target.changeNameTip = null;
  }
}
