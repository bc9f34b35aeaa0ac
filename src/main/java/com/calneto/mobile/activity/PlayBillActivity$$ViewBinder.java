/*
 * Binds PlayBillActivity's list, close button and content view by resource id and sends taps on
 * the close button to the activity's onClick. unbind sets those three fields back to null.
 */
package com.calneto.mobile.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

public class PlayBillActivity$$ViewBinder<T extends PlayBillActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
        target.listview = finder.castView(view, R.id.listview, "field 'listview'");
        view = finder.findRequiredView(source, R.id.close, "field 'close' and method 'onClick'");
        target.close = finder.castView(view, R.id.close, "field 'close'");
        // The debouncing listener drops rapid repeat taps before calling onClick, so a double tap
        // finishes the activity only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick();
            }
        });
        view = finder.findRequiredView(source, R.id.view_content, "field 'mViewContent'");
        target.mViewContent = view;
    }

    /**
     * Only the fields are cleared here. The click listener stays attached to the close view
     * itself.
     */
    @Override public void unbind(T target) {
        target.listview = null;
        target.close = null;
        target.mViewContent = null;
    }
}
