/*
 * Connects the registration screen's layout views to fields of a RegisterActivity and routes taps
 * on five of them to its handler methods. bind walks a fixed list of view ids: it looks each one
 * up in source, casts it to the target field's type and stores it, and for clickable views it also
 * installs a debouncing listener that forwards to the activity. unbind later clears the same
 * fields, so bind must run before the activity touches any of them.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView, which ButterKnife fails with an exception carrying
   * the quoted description when the id is absent from source, so a layout change that drops any of
   * these ids stops binding at that view. castView fails the same way if the view's class does not
   * match the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_register_topbar, "field 'topbar'");
    target.topbar = finder.castView(view, R.id.activity_register_topbar, "field 'topbar'");
    view = finder.findRequiredView(source, R.id.activity_register_password_edittext, "field 'passwordeEditText'");
    target.passwordeEditText = finder.castView(view, R.id.activity_register_password_edittext, "field 'passwordeEditText'");
    view = finder.findRequiredView(source, R.id.activity_register_validationcode_edittext, "field 'validationCodeText'");
    target.validationCodeText = finder.castView(view, R.id.activity_register_validationcode_edittext, "field 'validationCodeText'");
    view = finder.findRequiredView(source, R.id.activity_register_validationcode_button, "field 'validationCodeButton' and method 'validationCode'");
    target.validationCodeButton = finder.castView(view, R.id.activity_register_validationcode_button, "field 'validationCodeButton'");
    // ButterKnife's debouncing listener shares one enabled flag across all such listeners. A
    // second tap, even on another bound view, is dropped until the main thread runs the posted
    // re-enable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.validationCode(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_register_telphone_button, "field 'telphoneButton'");
    target.telphoneButton = finder.castView(view, R.id.activity_register_telphone_button, "field 'telphoneButton'");
    view = finder.findRequiredView(source, R.id.activity_register_telphone_value, "field 'telphoneValue'");
    target.telphoneValue = finder.castView(view, R.id.activity_register_telphone_value, "field 'telphoneValue'");
    view = finder.findRequiredView(source, R.id.activity_register_telphone_layout, "field 'telphoneLayout' and method 'telphoneLayout'");
    target.telphoneLayout = finder.castView(view, R.id.activity_register_telphone_layout, "field 'telphoneLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.telphoneLayout(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_register_text, "field 'text' and method 'onClick'");
    target.text = finder.castView(view, R.id.activity_register_text, "field 'text'");
    // The text view reuses the activity's onClick handler and passes the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_register_button, "field 'registerButton' and method 'registerBtn'");
    target.registerButton = finder.castView(view, R.id.activity_register_button, "field 'registerButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.registerBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_register_inviter_code_edittext, "field 'mInviterCode'");
    target.mInviterCode = finder.castView(view, R.id.activity_register_inviter_code_edittext, "field 'mInviterCode'");
    view = finder.findRequiredView(source, R.id.login_btn, "field 'loginBtn'");
    target.loginBtn = finder.castView(view, R.id.login_btn, "field 'loginBtn'");
    view = finder.findRequiredView(source, R.id.notice, "field 'notice'");
    target.notice = finder.castView(view, R.id.notice, "field 'notice'");
    view = finder.findRequiredView(source, R.id.divider, "field 'divider'");
    // The divider field takes the plain View, so no cast is applied.
    target.divider = view;
    view = finder.findRequiredView(source, R.id.xieyi_layout, "field 'xieyiLayout'");
    target.xieyiLayout = finder.castView(view, R.id.xieyi_layout, "field 'xieyiLayout'");
    view = finder.findRequiredView(source, R.id.phone_text, "field 'phoneText'");
    target.phoneText = finder.castView(view, R.id.phone_text, "field 'phoneText'");
    view = finder.findRequiredView(source, R.id.view_pw, "field 'viewPw' and method 'onClick'");
    target.viewPw = finder.castView(view, R.id.view_pw, "field 'viewPw'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // Unlike the text view, viewPw calls the no-argument onClick overload, so the handler does
        // not receive the tapped view.
        target.onClick();
      }
    });
  }

  /**
   * Sets every field assigned in bind back to null, so the activity drops its references to the
   * views; the click listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.topbar = null;
    target.passwordeEditText = null;
    target.validationCodeText = null;
    target.validationCodeButton = null;
    target.telphoneButton = null;
    target.telphoneValue = null;
    target.telphoneLayout = null;
    target.text = null;
    target.registerButton = null;
    target.mInviterCode = null;
    target.loginBtn = null;
    target.notice = null;
    target.divider = null;
    target.xieyiLayout = null;
    target.phoneText = null;
    target.viewPw = null;
  }
}
