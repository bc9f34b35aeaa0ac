/*
 * Binds the four view fields of a HomeViewPloyPool from its inflated layout by resource id, and
 * routes clicks on the "more" row to the target's onClick(). Unbind clears the same four fields.
 */
package com.calneto.mobile.activity.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

public class HomeViewPloyPool$$ViewBinder<T extends HomeViewPloyPool> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.icon = finder.castView((View) finder.findRequiredView(source, R.id.icon, "field 'icon'"), R.id.icon, "field 'icon'");
        target.title = finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        View view;
        // This one lookup serves both the loolMore field and the click listener, so the
        // description string names both.
        view = finder.findRequiredView(source, R.id.lool_more, "field 'loolMore' and method 'onClick'");
        target.loolMore = finder.castView(view, R.id.lool_more, "field 'loolMore'");
        // The debouncing listener drops taps that follow too closely on an accepted one before
        // calling target.onClick().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.poolList = finder.castView((View) finder.findRequiredView(source, R.id.pool_list, "field 'poolList'"), R.id.pool_list, "field 'poolList'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the target's references to the views. The click listener set
        // in bind stays on the view.
        target.icon = null;
        target.title = null;
        target.loolMore = null;
        target.poolList = null;
    }
}
