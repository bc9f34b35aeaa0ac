/*
 * Wires HomeViewPlan's annotated fields to the views of its inflated layout. bind finds each of
 * ten ids in source through the Finder, casts the view and stores it in the matching field. The
 * plan_a, plan_b, plan_c and gujiznTv views also get a click listener that passes the clicked view
 * to target.onClick, where the view's id decides what happens. unbind sets all ten fields back to
 * null.
 */
package com.calneto.mobile.activity.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

public class HomeViewPlan$$ViewBinder<T extends HomeViewPlan> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView raises an error built from the description string when the id is
        // missing from source, and castView casts to the field's declared type. A layout without
        // one of these ids, or with a view of another type under one of them, therefore stops
        // binding.
        target.viewHomePlanLastRateA = finder.castView((View) finder.findRequiredView(source, R.id.view_home_plan_last_rate_a, "field 'viewHomePlanLastRateA'"), R.id.view_home_plan_last_rate_a, "field 'viewHomePlanLastRateA'");
        target.viewHomePlanLastRateB = finder.castView((View) finder.findRequiredView(source, R.id.view_home_plan_last_rate_b, "field 'viewHomePlanLastRateB'"), R.id.view_home_plan_last_rate_b, "field 'viewHomePlanLastRateB'");
        target.viewHomePlanLastRateC = finder.castView((View) finder.findRequiredView(source, R.id.view_home_plan_last_rate_c, "field 'viewHomePlanLastRateC'"), R.id.view_home_plan_last_rate_c, "field 'viewHomePlanLastRateC'");
        // Each clickable id is looked up once, and that one result is used for both its field and
        // its click listener.
        View view;
        view = finder.findRequiredView(source, R.id.plan_a, "field 'planA' and method 'onClick'");
        target.planA = finder.castView(view, R.id.plan_a, "field 'planA'");
        // DebouncingOnClickListener ignores repeat clicks that arrive before it has re-enabled
        // itself, so a fast double tap on a card normally reaches target.onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked
            ) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.plan_b, "field 'planB' and method 'onClick'");
        target.planB = finder.castView(view, R.id.plan_b, "field 'planB'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked
            ) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.plan_c, "field 'planC' and method 'onClick'");
        target.planC = finder.castView(view, R.id.plan_c, "field 'planC'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked
            ) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.gujiznTv, "field 'gujiznTv' and method 'onClick'");
        target.gujiznTv = finder.castView(view, R.id.gujiznTv, "field 'gujiznTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked
            ) {
                target.onClick(clicked);
            }
        });
        target.timeA = finder.castView((View) finder.findRequiredView(source, R.id.time_a, "field 'timeA'"), R.id.time_a, "field 'timeA'");
        target.timeB = finder.castView((View) finder.findRequiredView(source, R.id.time_b, "field 'timeB'"), R.id.time_b, "field 'timeB'");
        target.timeC = finder.castView((View) finder.findRequiredView(source, R.id.time_c, "field 'timeC'"), R.id.time_c, "field 'timeC'");
    }

    @Override
    public void unbind(T target) {
        target.viewHomePlanLastRateA = null;
        target.viewHomePlanLastRateB = null;
        target.viewHomePlanLastRateC = null;
        target.planA = null;
        target.planB = null;
        target.planC = null;
        target.gujiznTv = null;
        target.timeA = null;
        target.timeB = null;
        target.timeC = null;
    }
}
