/*
 * Finds the top bar, the commit button and the three password fields of a ModifyPasswordActivity
 * by id, assigns them to its fields, and connects the button's clicks to the activity's modifyPwd
 * method. unbind sets all five fields back to null, but the click listener set on the button is
 * not removed there.
 */
package com.calneto.mobile.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CalneToTopBar;

public class ModifyPasswordActivity$$ViewBinder<T extends com.calneto.mobile.activity.ModifyPasswordActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_modify_password_topbar, "field 'topbar'");
    target.topbar = finder.castView(view, R.id.activity_modify_password_topbar, "field 'topbar'");
    // The description names both the field and the method because this one view fills commitButton
    // and also carries the modifyPwd click handler.
    view = finder.findRequiredView(source, R.id.activity_modify_password_button, "field 'commitButton' and method 'modifyPwd'");
    target.commitButton = finder.castView(view, R.id.activity_modify_password_button, "field 'commitButton'");
    // Butter Knife's debouncing listener ignores clicks that arrive before it re-enables itself on
    // the main thread, so a fast double tap runs modifyPwd only once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // modifyPwd is package-private in the activity, which this class can reach because both
          // share a package.
          target.modifyPwd(p0);
        }
      });
    // The three edit texts are found by their own ids; the order of these lookups does not matter.
    view = finder.findRequiredView(source, R.id.activity_modify_password_old_password_edittext, "field 'oldPasswordEditText'");
    target.oldPasswordEditText = finder.castView(view, R.id.activity_modify_password_old_password_edittext, "field 'oldPasswordEditText'");
    view = finder.findRequiredView(source, R.id.activity_modify_password_confirm_password_edittext, "field 'passwordConfirmEditText'");
    target.passwordConfirmEditText = finder.castView(view, R.id.activity_modify_password_confirm_password_edittext, "field 'passwordConfirmEditText'");
    view = finder.findRequiredView(source, R.id.activity_modify_password_new_password_edittext, "field 'passwordEditText'");
    target.passwordEditText = finder.castView(view, R.id.activity_modify_password_new_password_edittext, "field 'passwordEditText'");
  }

  /**
   * After this the activity's fields are null and modifyPwd would fail if it were still invoked.
   */
  @Override public void unbind(T target) {
    target.topbar = null;
    target.commitButton = null;
    target.oldPasswordEditText = null;
    target.passwordConfirmEditText = null;
    target.passwordEditText = null;
  }
}
