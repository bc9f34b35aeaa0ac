/*
 * Connects the views of AgreementDialogActivity's layout to its fields. bind looks up each of four
 * views by id in the source, casts it to the field's type and stores it on the target. It also
 * routes clicks on the submit view to target.submit. unbind clears the same four fields.
 */
package com.calneto.mobile.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;
import com.calneto.mobile.view.ProgressWebView;

public class AgreementDialogActivity$$ViewBinder<T extends AgreementDialogActivity> implements ButterKnife.ViewBinder<T> {
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.webview = (ProgressWebView) finder.castView((View) finder.findRequiredView(source, R.id.webview, "field 'webview'"), R.id.webview, "field 'webview'");
        // The one lookup serves both the submitTv field and the click listener, so the description
        // names both uses.
        View view = (View) finder.findRequiredView(source, R.id.submitTv, "field 'submitTv' and method 'submit'");
        target.submitTv = (TextView) finder.castView(view, R.id.submitTv, "field 'submitTv'");
        // ButterKnife's debouncing listener ignores further clicks until it re-enables itself, so
        // a rapid double tap does not call submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.submit(clickedView);
            }
        });
        target.rootLin = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.rootLin, "field 'rootLin'"), R.id.rootLin, "field 'rootLin'");
        target.submitLin = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.submitLin, "field 'submitLin'"), R.id.submitLin, "field 'submitLin'");
    }

    public void unbind(T target) {
        target.webview = null;
        target.submitTv = null;
        target.rootLin = null;
        target.submitLin = null;
    }
}
