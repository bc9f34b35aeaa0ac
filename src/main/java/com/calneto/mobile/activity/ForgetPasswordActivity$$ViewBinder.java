/*
 * Binds the forgot-password screen's top bar, submit button, code button and four text fields into
 * the target. It wires the submit button to forget and the code button to validationCode through
 * debouncing listeners. Every lookup is required, so a missing id fails inside bind with the
 * quoted description. unbind clears the same seven fields.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class ForgetPasswordActivity$$ViewBinder<T extends com.calneto.mobile.activity.ForgetPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_forget_password_topbar, "field 'topbar'");
    target.topbar = finder.castView(view, R.id.activity_forget_password_topbar, "field 'topbar'");
    // The description names both the field and the handler method, so a lookup failure for this id
    // points at both uses.
    view = finder.findRequiredView(source, R.id.activity_forget_password_button, "field 'commitButton' and method 'forget'");
    target.commitButton = finder.castView(view, R.id.activity_forget_password_button, "field 'commitButton'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.forget(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.activity_forget_password_validationcode_button, "field 'validationCodeButton' and method 'validationCode'");
    // castView converts the found view to the field's declared type, a TextView here. A view of
    // another type fails with this description.
    target.validationCodeButton = finder.castView(view, R.id.activity_forget_password_validationcode_button, "field 'validationCodeButton'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.validationCode(p0);
        }
      });
    // The four text fields are bound without listeners; they are read only when one of the two
    // buttons is clicked.
    view = finder.findRequiredView(source, R.id.activity_forget_password_phone_edittext, "field 'phoneEditText'");
    target.phoneEditText = finder.castView(view, R.id.activity_forget_password_phone_edittext, "field 'phoneEditText'");
    view = finder.findRequiredView(source, R.id.activity_forget_password_validationcode_edittext, "field 'validationCodeText'");
    target.validationCodeText = finder.castView(view, R.id.activity_forget_password_validationcode_edittext, "field 'validationCodeText'");
    view = finder.findRequiredView(source, R.id.activity_forget_password_confirm_password_edittext, "field 'passwordConfirmEditText'");
    target.passwordConfirmEditText = finder.castView(view, R.id.activity_forget_password_confirm_password_edittext, "field 'passwordConfirmEditText'");
    view = finder.findRequiredView(source, R.id.activity_forget_password_password_edittext, "field 'passwordeEditText'");
    target.passwordeEditText = finder.castView(view, R.id.activity_forget_password_password_edittext, "field 'passwordeEditText'");
  }

  /**
   * Only the field references are cleared; the listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.topbar = null;
    target.commitButton = null;
    target.validationCodeButton = null;
    target.phoneEditText = null;
    target.validationCodeText = null;
    target.passwordConfirmEditText = null;
    target.passwordeEditText = null;
  }
}
