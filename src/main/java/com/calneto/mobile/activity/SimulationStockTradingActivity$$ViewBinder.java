/*
 * Binds the simulated trading screen's toolbar and five tab views into the activity's fields, and
 * sends each tab's clicks to the activity's matching handler. bind needs the layout to be set
 * first, because every lookup is required. unbind later clears only the field references.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CustomTabView;
import com.calneto.mobile.view.CalneToTopBar;

public class SimulationStockTradingActivity$$ViewBinder<T extends SimulationStockTradingActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description when the id is absent from source, so
        // a layout missing any of these six ids stops binding at that view.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolBar'");
        target.mToolBar = finder.castView(view, R.id.toolbar, "field 'mToolBar'" );
        view = finder.findRequiredView(source, R.id.tab0, "field 'mTab0' and method 'tab0'");
        target.mTab0 = finder.castView(view,R.id.tab0,"field 'mTab0'");
        // Clicks pass through a debouncing listener, which ignores a click that comes too soon
        // after another. tab0 through tab2 take no argument, while tab3 and setTab4 receive the
        // clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tab0();
            }
        });

        view = finder.findRequiredView(source, R.id.tab1, "field 'mTab1' and method 'tab1'");
        target.mTab1 = finder.castView(view,R.id.tab1,"field 'mTab1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tab1();
            }
        });

        view = finder.findRequiredView(source, R.id.tab2, "field 'mTab2' and method 'tab2'");
        target.mTab2 = finder.castView(view,R.id.tab2,"field 'mTab2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tab2();
            }
        });

        view = finder.findRequiredView(source, R.id.tab3, "field 'mTab3' and method 'tab3'");
        target.mTab3 = finder.castView(view,R.id.tab3,"field 'mTab3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tab3(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.tab4, "field 'mTab4' and method 'setTab4'");
        target.mTab4 = finder.castView(view,R.id.tab4,"field 'mTab4'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setTab4(p0);
            }
        });

    }


    @Override
    public void unbind(T target) {
        // Only the field references are cleared here; the click listeners set in bind stay
        // attached to the views.
        target.mToolBar = null;
        target.mTab0 = null;
        target.mTab1 = null;
        target.mTab2 = null;
        target.mTab3 = null;
        target.mTab4 = null;
    }


}
