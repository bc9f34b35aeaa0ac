/*
 * Binds NewGuideActivity's button and root views and sends taps on root to the activity's onClick.
 * The root view is looked up once and serves both for the field and for the listener.
 * DebouncingOnClickListener filters rapid repeated taps, so a quick double tap does not skip an
 * image. unbind clears both fields but leaves the listener set on the view.
 */
package com.calneto.mobile.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

public class NewGuideActivity$$ViewBinder<T extends NewGuideActivity> implements butterknife.ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.button = (View) finder.findRequiredView(source, R.id.button, "field 'button'");
        View view;
        view = (View) finder.findRequiredView(source, R.id.root, "field 'root' and method 'onClick'");
        target.root = (RelativeLayout) finder.castView(view, R.id.root, "field 'root'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.button = null;
        target.root = null;
    }
}
