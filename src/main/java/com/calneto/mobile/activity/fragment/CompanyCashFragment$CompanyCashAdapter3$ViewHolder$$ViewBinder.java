/*
 * Binds the third adapter's row holder: ten number cells and five plain views from the row that
 * company_cash_layout_view3 inflates. It runs inside the holder's constructor, so every field is
 * non-null when bindViewholder fills the row.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class CompanyCashFragment$CompanyCashAdapter3$ViewHolder$$ViewBinder<T extends com.calneto.mobile.activity.fragment.CompanyCashFragment.CompanyCashAdapter3.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.C310000, "field 'C310000'");
        target.C310000 = finder.castView(view, R.id.C310000, "field 'C310000'");
        view = finder.findRequiredView(source, R.id.C320301, "field 'C320301'");
        target.C320301 = finder.castView(view, R.id.C320301, "field 'C320301'");
        // C320801 is bound before C320701, matching the holder's declaration and the order in
        // which the adapter fills the cells. Each assignment is independent, so the order has no
        // effect on the outcome.
        view = finder.findRequiredView(source, R.id.C320801, "field 'C320801'");
        target.C320801 = finder.castView(view, R.id.C320801, "field 'C320801'");
        view = finder.findRequiredView(source, R.id.C320701, "field 'C320701'");
        target.C320701 = finder.castView(view, R.id.C320701, "field 'C320701'");
        view = finder.findRequiredView(source, R.id.C320000, "field 'C320000'");
        target.C320000 = finder.castView(view, R.id.C320000, "field 'C320000'");
        view = finder.findRequiredView(source, R.id.C300000, "field 'C300000'");
        target.C300000 = finder.castView(view, R.id.C300000, "field 'C300000'");
        // The C41 cells go through the same findRequiredView and castView pair. A missing id or a
        // non-TextView widget stops the bind with that field's name in the error.
        view = finder.findRequiredView(source, R.id.C410101, "field 'C410101'");
        target.C410101 = finder.castView(view, R.id.C410101, "field 'C410101'");
        view = finder.findRequiredView(source, R.id.C410201, "field 'C410201'");
        target.C410201 = finder.castView(view, R.id.C410201, "field 'C410201'");
        view = finder.findRequiredView(source, R.id.C413201, "field 'C413201'");
        target.C413201 = finder.castView(view, R.id.C413201, "field 'C413201'");
        view = finder.findRequiredView(source, R.id.C413301, "field 'C413301'");
        target.C413301 = finder.castView(view, R.id.C413301, "field 'C413301'");
        // Five plain View references that the adapter colors right after C320701, C320000,
        // C300000, C413201 and C413301. Like the cells, each one is required.
        view = finder.findRequiredView(source, R.id.viewPos1, "field 'viewPos1'");
        target.viewPos1 = view;
        view = finder.findRequiredView(source, R.id.viewPos2, "field 'viewPos2'");
        target.viewPos2 = view;
        view = finder.findRequiredView(source, R.id.viewPos3, "field 'viewPos3'");
        target.viewPos3 = view;
        view = finder.findRequiredView(source, R.id.viewPos4, "field 'viewPos4'");
        target.viewPos4 = view;
        view = finder.findRequiredView(source, R.id.viewPos5, "field 'viewPos5'");
        target.viewPos5 = view;
    }

    @Override
    public void unbind(T target) {
        // Nulls all fifteen fields set in bind; a field added there needs a matching line here.
        target.C310000 = null;
        target.C320301 = null;
        target.C320801 = null;
        target.C320701 = null;
        target.C320000 = null;
        target.C300000 = null;
        target.C410101 = null;
        target.C410201 = null;
        target.C413201 = null;
        target.C413301 = null;
        target.viewPos1 = null;
        target.viewPos2 = null;
        target.viewPos3 = null;
        target.viewPos4 = null;
        target.viewPos5 = null;
    }
}
