/*
 * Fills the seven view fields of ReleaseCommendDialog.ViewHolder from a view tree and clears them
 * again. bind asks the Finder for each id in turn and casts the result into the matching field.
 * unbind sets those same fields back to null, so the holder no longer references the views.
 */
package com.calneto.mobile.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class ReleaseCommendDialog$ViewHolder$$ViewBinder<T extends ReleaseCommendDialog.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One reused local holds each looked-up view before it is cast. The quoted field name is
        // passed along so that a failed lookup or cast can name the field it was for.
        View view;
        view = finder.findRequiredView(source, R.id.edittext, "field 'edittext'");
        target.edittext = finder.castView(view, R.id.edittext, "field 'edittext'");
        view = finder.findRequiredView(source, R.id.inputIndex, "field 'inputIndex'");
        target.inputIndex = finder.castView(view, R.id.inputIndex, "field 'inputIndex'");
        view = finder.findRequiredView(source, R.id.submitTv, "field 'submitTv'");
        target.submitTv = finder.castView(view, R.id.submitTv, "field 'submitTv'");
        view = finder.findRequiredView(source, R.id.warmWordLin, "field 'warmWordLin'");
        target.warmWordLin = finder.castView(view, R.id.warmWordLin, "field 'warmWordLin'");
        view = finder.findRequiredView(source, R.id.warmWord, "field 'warmWord'");
        target.warmWord = finder.castView(view, R.id.warmWord, "field 'warmWord'");
        view = finder.findRequiredView(source, R.id.cancelBtn, "field 'cancelBtn'");
        target.cancelBtn = finder.castView(view, R.id.cancelBtn, "field 'cancelBtn'");
        // The comment_dialog_title id goes into mDialogTitle, the only field whose name differs
        // from its id.
        view = finder.findRequiredView(source, R.id.comment_dialog_title, "field 'mDialogTitle'");
        target.mDialogTitle = finder.castView(view, R.id.comment_dialog_title, "field 'mDialogTitle'");
    }

    @Override
    public void unbind(T target) {
        // Nulls exactly the fields that bind set.
        target.edittext = null;
        target.inputIndex = null;
        target.submitTv = null;
        target.warmWordLin = null;
        target.warmWord = null;
        target.cancelBtn = null;
        target.mDialogTitle = null;
    }
}
