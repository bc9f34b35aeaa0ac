/*
 * Wires the menu's open and close rows to the target: each view is looked up, stored in its field
 * and given a debouncing click listener that calls target.onClick. Both ids must exist in the
 * inflated layout or findRequiredView throws. unbind clears only the two fields.
 */
package com.calneto.mobile.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

public class MessageCenterMenuPopwindow$$ViewBinder<T extends MessageCenterMenuPopwindow> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.open, "field 'open' and method 'onClick'");
        target.open = finder.castView(view, R.id.open, "field 'open'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.close, "field 'close' and method 'onClick'");
        target.close = finder.castView(view, R.id.close, "field 'close'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
    }

    @Override public void unbind(T target) {
        target.open = null;
        target.close = null;
    }
}
