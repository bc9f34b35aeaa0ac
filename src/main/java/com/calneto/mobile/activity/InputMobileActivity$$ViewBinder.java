/*
 * Connects InputMobileActivity's views to its fields: each id is looked up in the source and cast
 * into its field. The submit button and the login-link text both get debounced listeners that call
 * the single onClick, which tells them apart by view id. unbind clears the five fields and leaves
 * the listeners on the views.
 */
package com.calneto.mobile.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;
import com.calneto.mobile.view.ClearEditText;
import com.calneto.mobile.view.CalneToTopBar;

public class InputMobileActivity$$ViewBinder<T extends InputMobileActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.activity_login_topbar, "field 'activityLoginTopbar'");
        target.activityLoginTopbar = finder.castView(view, R.id.activity_login_topbar, "field 'activityLoginTopbar'");
        view = finder.findRequiredView(source, R.id.notice, "field 'notice'");
        target.notice = finder.castView(view, R.id.notice, "field 'notice'");
        view = finder.findRequiredView(source, R.id.activity_login_username_edittext, "field 'activityLoginUsernameEdittext'");
        target.activityLoginUsernameEdittext = finder.castView(view, R.id.activity_login_username_edittext, "field 'activityLoginUsernameEdittext'");
        // This view is both stored in a field and given a listener, so one lookup serves both. The
        // description names both for the error raised when the id is missing.
        view = finder.findRequiredView(source, R.id.activity_login_button, "field 'activityLoginButton' and method 'onClick'");
        target.activityLoginButton = finder.castView(view, R.id.activity_login_button, "field 'activityLoginButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.activity_login_forget_password_textview, "field 'activityLoginForgetPasswordTextview' and method 'onClick'");
        target.activityLoginForgetPasswordTextview = finder.castView(view, R.id.activity_login_forget_password_textview, "field 'activityLoginForgetPasswordTextview'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Valid only after bind; the activity's handlers must not run once these fields are cleared.
     */
    @Override public void unbind(T target) {
        target.activityLoginTopbar = null;
        target.notice = null;
        target.activityLoginUsernameEdittext = null;
        target.activityLoginButton = null;
        target.activityLoginForgetPasswordTextview = null;
    }
}
