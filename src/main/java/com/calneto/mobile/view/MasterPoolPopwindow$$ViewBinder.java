/*
 * Wires MasterPoolPopwindow to its layout. Seven RelativeLayout fields are looked up by id and
 * cast, and each of those views, plus one extra view, gets a click listener that forwards to the
 * target's onClick. The finder throws when a required id is missing and uses the description
 * string in its message. unbind nulls the seven fields.
 */
package com.calneto.mobile.view;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

public class MasterPoolPopwindow$$ViewBinder<T extends MasterPoolPopwindow> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for each lookup, so the same view can be both cast into its field
        // and given a listener.
        View view;
        view = (View) finder.findRequiredView(source, R.id.popwindow_master_pool_all, "field 'popwindowMasterPoolAll' and method 'onClick'");
        target.popwindowMasterPoolAll = finder.<RelativeLayout>castView(view, R.id.popwindow_master_pool_all, "field 'popwindowMasterPoolAll'");
        // DebouncingOnClickListener drops further clicks on any debounced view until the main
        // thread runs its posted re-enable, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                View p0
            ) {
                target.onClick(p0);
            }
        });
        // The time option reaches onClick, which reports OrderType.time.
        view = (View) finder.findRequiredView(source, R.id.popwindow_master_pool_time, "field 'popwindowMasterPoolTime' and method 'onClick'");
        target.popwindowMasterPoolTime = finder.<RelativeLayout>castView(view, R.id.popwindow_master_pool_time, "field 'popwindowMasterPoolTime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                View p0
            ) {
                target.onClick(p0);
            }
        });
        // The up option reaches onClick, which reports OrderType.rate.
        view = (View) finder.findRequiredView(source, R.id.popwindow_master_pool_up, "field 'popwindowMasterPoolUp' and method 'onClick'");
        target.popwindowMasterPoolUp = finder.<RelativeLayout>castView(view, R.id.popwindow_master_pool_up, "field 'popwindowMasterPoolUp'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                View p0
            ) {
                target.onClick(p0);
            }
        });
        // The plan-rate option reaches onClick, which reports OrderType.plan_income_rate.
        view = (View) finder.findRequiredView(source, R.id.popwindow_master_pool_plan_rate, "field 'popwindowMasterPoolPlanRate' and method 'onClick'");
        target.popwindowMasterPoolPlanRate = finder.<RelativeLayout>castView(view, R.id.popwindow_master_pool_plan_rate, "field 'popwindowMasterPoolPlanRate'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                View p0
            ) {
                target.onClick(p0);
            }
        });
        // The total-rate option reaches onClick, which reports OrderType.total_rate.
        view = (View) finder.findRequiredView(source, R.id.popwindow_master_pool_total_rate, "field 'popwindowMasterPoolTotalRate' and method 'onClick'");
        target.popwindowMasterPoolTotalRate = finder.<RelativeLayout>castView(view, R.id.popwindow_master_pool_total_rate, "field 'popwindowMasterPoolTotalRate'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                View p0
            ) {
                target.onClick(p0);
            }
        });
        // The day option reaches onClick, which reports OrderType.plan_time.
        view = (View) finder.findRequiredView(source, R.id.popwindow_master_pool_day, "field 'popwindowMasterPoolDay' and method 'onClick'");
        target.popwindowMasterPoolDay = finder.<RelativeLayout>castView(view, R.id.popwindow_master_pool_day, "field 'popwindowMasterPoolDay'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                View p0
            ) {
                target.onClick(p0);
            }
        });
        // The follow option reaches onClick, which reports OrderType.fav_num.
        view = (View) finder.findRequiredView(source, R.id.popwindow_master_pool_follow, "field 'popwindowMasterPoolFollow' and method 'onClick'");
        target.popwindowMasterPoolFollow = finder.<RelativeLayout>castView(view, R.id.popwindow_master_pool_follow, "field 'popwindowMasterPoolFollow'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                View p0
            ) {
                target.onClick(p0);
            }
        });
        // This id has no field, only a click handler; onClick just dismisses the window for it
        // without notifying the listener.
        view = (View) finder.findRequiredView(source, R.id.popwindow_master_pool_other, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                View p0
            ) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Only the fields are cleared; the listeners set in bind stay attached to the views.
     */
    @Override public void unbind(T target) {
        target.popwindowMasterPoolAll = null;
        target.popwindowMasterPoolTime = null;
        target.popwindowMasterPoolUp = null;
        target.popwindowMasterPoolPlanRate = null;
        target.popwindowMasterPoolTotalRate = null;
        target.popwindowMasterPoolDay = null;
        target.popwindowMasterPoolFollow = null;
    }
}
