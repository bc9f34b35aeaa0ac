package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

/**
 * Wires LoginActivity's layout into the activity: bind looks up each view by id in source, stores
 * it on the matching target field, and attaches click handlers that call back into target; unbind
 * later clears those fields.
 */
public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if no view with this id exists under source, and the quoted text
    // names the field in that error, so a layout missing any of these ids stops binding at that
    // point.
    view = finder.findRequiredView(source, R.id.activity_login_topbar, "field 'topbar'");
    target.topbar = finder.castView(view, R.id.activity_login_topbar, "field 'topbar'");
    view = finder.findRequiredView(source, R.id.activity_login_username_edittext, "field 'username'");
    target.username = finder.castView(view, R.id.activity_login_username_edittext, "field 'username'");
    view = finder.findRequiredView(source, R.id.activity_login_password_edittext, "field 'password'");
    target.password = finder.castView(view, R.id.activity_login_password_edittext, "field 'password'");
    // The same view is both stored in register and given a click listener, so the listener must be
    // set on view before view is reassigned to the next lookup.
    view = finder.findRequiredView(source, R.id.activity_login_register_textview, "field 'register' and method 'register'");
    target.register = finder.castView(view, R.id.activity_login_register_textview, "field 'register'");
    // The debouncing listener forwards a click to doClick only if no other click was handled just
    // before it, so a rapid double tap on register runs target.register once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.register(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_login_forget_password_textview, "field 'forget' and method 'forget'");
    target.forget = finder.castView(view, R.id.activity_login_forget_password_textview, "field 'forget'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.forget(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.view_pw, "field 'viewPw' and method 'onClick'");
    target.viewPw = finder.castView(view, R.id.view_pw, "field 'viewPw'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        // onClick takes no argument, so the clicked view p0 is dropped here.
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.notice, "field 'notice'");
    target.notice = finder.castView(view, R.id.notice, "field 'notice'");
    view = finder.findRequiredView(source, R.id.activity_login_button, "field 'activityLoginButton' and method 'loginBtn'");
    target.activityLoginButton = finder.castView(view, R.id.activity_login_button, "field 'activityLoginButton'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.loginBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.finger, "field 'finger' and method 'onViewClicked'");
    // finger is assigned the found view directly, without castView, so no type check is made on
    // this one.
    target.finger = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.finger_layout, "field 'fingerLayout'");
    target.fingerLayout = finder.castView(view, R.id.finger_layout, "field 'fingerLayout'");
    view = finder.findRequiredView(source, R.id.finger_text, "field 'fingerText'");
    target.fingerText = finder.castView(view, R.id.finger_text, "field 'fingerText'");
  }

  /**
   * Each field set in bind is cleared so the activity stops referring to its views, but the click
   * listeners set in bind stay attached to those views.
   */
  @Override public void unbind(T target) {
    target.topbar = null;
    target.username = null;
    target.password = null;
    target.register = null;
    target.forget = null;
    target.viewPw = null;
    target.notice = null;
    target.activityLoginButton = null;
    target.finger = null;
    target.fingerLayout = null;
    target.fingerText = null;
  }
}
