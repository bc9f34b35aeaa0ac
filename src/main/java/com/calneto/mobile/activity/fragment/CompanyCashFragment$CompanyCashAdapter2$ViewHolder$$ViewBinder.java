/*
 * Binds the second adapter's row holder: twelve number cells and four plain views found in the row
 * that company_cash_layout_view2 inflates. It runs inside the holder's constructor, so
 * bindViewholder can write to any of these fields without a null check.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class CompanyCashFragment$CompanyCashAdapter2$ViewHolder$$ViewBinder<T extends com.calneto.mobile.activity.fragment.CompanyCashFragment.CompanyCashAdapter2.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // The lookups follow the holder's field declaration order. Each field is set on its own,
        // so reordering them would not change the result. Every id is required: a missing one
        // throws with the quoted field text, and a widget that is not a TextView fails in
        // castView.
        view = finder.findRequiredView(source, R.id.C210201, "field 'C210201'");
        target.C210201 = finder.castView(view, R.id.C210201, "field 'C210201'");
        view = finder.findRequiredView(source, R.id.C210301, "field 'C210301'");
        target.C210301 = finder.castView(view, R.id.C210301, "field 'C210301'");
        view = finder.findRequiredView(source, R.id.C210401, "field 'C210401'");
        target.C210401 = finder.castView(view, R.id.C210401, "field 'C210401'");
        view = finder.findRequiredView(source, R.id.C210000, "field 'C210000'");
        target.C210000 = finder.castView(view, R.id.C210000, "field 'C210000'");
        view = finder.findRequiredView(source, R.id.C220101, "field 'C220101'");
        target.C220101 = finder.castView(view, R.id.C220101, "field 'C220101'");
        view = finder.findRequiredView(source, R.id.C220201, "field 'C220201'");
        target.C220201 = finder.castView(view, R.id.C220201, "field 'C220201'");
        view = finder.findRequiredView(source, R.id.C220301, "field 'C220301'");
        target.C220301 = finder.castView(view, R.id.C220301, "field 'C220301'");
        view = finder.findRequiredView(source, R.id.C220000, "field 'C220000'");
        target.C220000 = finder.castView(view, R.id.C220000, "field 'C220000'");
        view = finder.findRequiredView(source, R.id.C200000, "field 'C200000'");
        target.C200000 = finder.castView(view, R.id.C200000, "field 'C200000'");
        // The C310301, C310111 and C310501 cells belong to this second row, while C310000 is bound
        // by the third adapter's holder. These three ids must therefore exist in the second row
        // layout.
        view = finder.findRequiredView(source, R.id.C310301, "field 'C310301'");
        target.C310301 = finder.castView(view, R.id.C310301, "field 'C310301'");
        view = finder.findRequiredView(source, R.id.C310111, "field 'C310111'");
        target.C310111 = finder.castView(view, R.id.C310111, "field 'C310111'");
        view = finder.findRequiredView(source, R.id.C310501, "field 'C310501'");
        target.C310501 = finder.castView(view, R.id.C310501, "field 'C310501'");
        // The four viewPos lookups keep the plain View type without a cast. Each one is still
        // required, so every one of these ids must be present in the row layout as well.
        view = finder.findRequiredView(source, R.id.viewPos1, "field 'viewPos1'");
        target.viewPos1 = view;
        view = finder.findRequiredView(source, R.id.viewPos2, "field 'viewPos2'");
        target.viewPos2 = view;
        view = finder.findRequiredView(source, R.id.viewPos3, "field 'viewPos3'");
        target.viewPos3 = view;
        view = finder.findRequiredView(source, R.id.viewPos4, "field 'viewPos4'");
        target.viewPos4 = view;
    }

    @Override
    public void unbind(T target) {
        // Releases all sixteen references that bind stored, in the same order. A field added to
        // bind needs a line here too.
        target.C210201 = null;
        target.C210301 = null;
        target.C210401 = null;
        target.C210000 = null;
        target.C220101 = null;
        target.C220201 = null;
        target.C220301 = null;
        target.C220000 = null;
        target.C200000 = null;
        target.C310301 = null;
        target.C310111 = null;
        target.C310501 = null;
        target.viewPos1 = null;
        target.viewPos2 = null;
        target.viewPos3 = null;
        target.viewPos4 = null;
    }
}
