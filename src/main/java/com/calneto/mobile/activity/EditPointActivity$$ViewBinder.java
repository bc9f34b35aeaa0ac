/*
 * Binds EditPointActivity's reasonTitle and reasonEdit fields and routes taps on the cancel and
 * submit views to its single onClick, which tells them apart by view id; unbind clears only the
 * two fields.
 */
package com.calneto.mobile.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

public class EditPointActivity$$ViewBinder<T extends EditPointActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.reasonTitle = finder.castView((View) finder.findRequiredView(source, R.id.reasonTitle, "field 'reasonTitle'"), R.id.reasonTitle, "field 'reasonTitle'");
        target.reasonEdit = finder.castView((View) finder.findRequiredView(source, R.id.reasonEdit, "field 'reasonEdit'"), R.id.reasonEdit, "field 'reasonEdit'");
        ((View) finder.findRequiredView(source, R.id.cancel, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        ((View) finder.findRequiredView(source, R.id.submit, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.reasonTitle = null;
        target.reasonEdit = null;
    }
}
