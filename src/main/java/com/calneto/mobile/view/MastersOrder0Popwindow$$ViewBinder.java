/*
 * Connects the popup's four sort rows to the target. For each id it looks up the view in the
 * inflated content, stores it in the matching RelativeLayout field and routes its clicks to
 * target.onClick. The popup's ButterKnife.bind call drives bind, so bind runs only after the
 * layout is inflated. unbind clears only the four fields, so the click listeners stay attached to
 * the views.
 */
package com.calneto.mobile.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

public class MastersOrder0Popwindow$$ViewBinder<T extends MastersOrder0Popwindow> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is missing from the source, and the quoted text
        // names the field and method in its message. The local view is reused for each of the four
        // rows.
        view = finder.findRequiredView(source, R.id.popwindow_master_pool_all, "field 'popwindowMasterPoolAll' and method 'onClick'");
        target.popwindowMasterPoolAll = finder.castView(view, R.id.popwindow_master_pool_all, "field 'popwindowMasterPoolAll'");
        // The debouncing listener drops further clicks until the main thread runs its reset, so a
        // fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.popwindow_master_pool_time, "field 'popwindowMasterPoolTime' and method 'onClick'");
        target.popwindowMasterPoolTime = finder.castView(view, R.id.popwindow_master_pool_time, "field 'popwindowMasterPoolTime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.popwindow_master_pool_up, "field 'popwindowMasterPoolUp' and method 'onClick'");
        target.popwindowMasterPoolUp = finder.castView(view, R.id.popwindow_master_pool_up, "field 'popwindowMasterPoolUp'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.popwindow_master_pool_plan_rate, "field 'popwindowMasterPoolPlanRate' and method 'onClick'");
        target.popwindowMasterPoolPlanRate = finder.castView(view, R.id.popwindow_master_pool_plan_rate, "field 'popwindowMasterPoolPlanRate'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
    }

    @Override public void unbind(T target) {
        target.popwindowMasterPoolAll = null;
        target.popwindowMasterPoolTime = null;
        target.popwindowMasterPoolUp = null;
        target.popwindowMasterPoolPlanRate = null;
    }
}
