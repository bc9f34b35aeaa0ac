/*
 * Looks up the fragment's three horizontal lists and its empty-state layout in the inflated root
 * and stores them in the fragment's fields. unbind later clears those same four fields.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class CompanyCashFragment$$ViewBinder<T extends com.calneto.mobile.activity.fragment.CompanyCashFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is absent from source, and its message names the
        // quoted field. A layout missing any of these ids therefore fails at bind time, not at
        // first use.
        view = finder.findRequiredView(source, R.id.recyclerView1, "field 'recyclerView1'");
        target.recyclerView1 = finder.castView(view, R.id.recyclerView1, "field 'recyclerView1'");
        view = finder.findRequiredView(source, R.id.recyclerView2, "field 'recyclerView2'");
        target.recyclerView2 = finder.castView(view, R.id.recyclerView2, "field 'recyclerView2'");
        view = finder.findRequiredView(source, R.id.recyclerView3, "field 'recyclerView3'");
        target.recyclerView3 = finder.castView(view, R.id.recyclerView3, "field 'recyclerView3'");
        view = finder.findRequiredView(source, R.id.emptyLin, "field 'emptyLin'");
        target.emptyLin = finder.castView(view, R.id.emptyLin, "field 'emptyLin'");
    }

    @Override
    public void unbind(T target) {
        target.recyclerView1 = null;
        target.recyclerView2 = null;
        target.recyclerView3 = null;
        target.emptyLin = null;
    }
}
