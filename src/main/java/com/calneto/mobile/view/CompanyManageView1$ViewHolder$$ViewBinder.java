/*
 * Fills listView and emptyView of a CompanyManageView1.ViewHolder with views found by id in the
 * source; unbind sets both to null.
 */
package com.calneto.mobile.view;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class CompanyManageView1$ViewHolder$$ViewBinder<T extends CompanyManageView1.ViewHolder> implements
        ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing id fails binding with the quoted field name in the error, so the inflated
        // layout must contain both views.
        view = (View) finder.findRequiredView(source, R.id.listView, "field 'listView'");
        target.listView = finder.castView(view, R.id.listView, "field 'listView'");

        view = (View) finder.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
        target.emptyView = finder.castView(view, R.id.emptyView, "field 'emptyView'");
    }

    @Override
    public void unbind(T target) {
        target.listView = null;
        target.emptyView = null;
    }
}
