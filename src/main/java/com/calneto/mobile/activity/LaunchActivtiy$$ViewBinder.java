/*
 * Binds LaunchActivtiy's three views by id. skip and part0 are stored as plain views and launch is
 * cast to an ImageView. A debounced click on skip calls the target's no-argument onClick, and
 * unbind clears the three fields.
 */
package com.calneto.mobile.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

public class LaunchActivtiy$$ViewBinder<T extends LaunchActivtiy> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // skip needs no cast because its field is declared as View, and its click handler takes no
        // view because only one view uses it.
        view = finder.findRequiredView(source, R.id.skip, "field 'skip' and method 'onClick'");
        target.skip = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        view = finder.findRequiredView(source, R.id.launch_, "field 'launch'");
        target.launch = finder.castView(view, R.id.launch_, "field 'launch'");
        view = finder.findRequiredView(source, R.id.part0, "field 'part0'");
        target.part0 = view;
    }

    @Override public void unbind(T target) {
        target.skip = null;
        target.launch = null;
        target.part0 = null;
    }
}
