/*
 * Connects SignActivity's calendar, top bar and month label fields to their views. It also wires
 * the previous-month and next-month buttons to the target's lastMonth and nextMonth methods.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class SignActivity$$ViewBinder<T extends com.calneto.mobile.activity.SignActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.calendarView, "field 'calendarView'");
        target.calendarView = finder.castView(view, R.id.calendarView, "field 'calendarView'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.monthTv, "field 'monthTv'");
        target.monthTv = finder.castView(view, R.id.monthTv, "field 'monthTv'");
        // The lastMonth button is never kept in a field; it is looked up only so a click listener
        // can be attached. The lookup still fails if the id is missing.
        view = finder.findRequiredView(source, R.id.lastMonth, "method 'lastMonth'");
        // ButterKnife's DebouncingOnClickListener ignores a tap that follows too soon after the
        // previous one. It then forwards the clicked view to the target method.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.lastMonth(p0);
            }
        });
        // The next-month button is set up in the same way. A debounced click calls
        // target.nextMonth.
        view = finder.findRequiredView(source, R.id.nextMonth, "method 'nextMonth'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.nextMonth(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the three fields are cleared. The click listeners stay attached to the two buttons.
        target.calendarView = null;
        target.toolbar = null;
        target.monthTv = null;
    }
}
