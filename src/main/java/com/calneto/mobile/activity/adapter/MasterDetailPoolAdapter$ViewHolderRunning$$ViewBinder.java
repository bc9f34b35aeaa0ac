/*
 * Binds the running-row holder: the shared fields through the parent binder, then planned income,
 * total income and the count of run days.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class MasterDetailPoolAdapter$ViewHolderRunning$$ViewBinder<T extends MasterDetailPoolAdapter.ViewHolderRunning>
        extends MasterDetailPoolAdapter$ViewHolder$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Comes before the lookups below, and it fills the base class's poolBuyTv, which
        // runningInfo configures on every bind.
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.preIncome, "field 'preIncome'");
        target.preIncome = finder.castView(view, R.id.preIncome, "field 'preIncome'");
        view = finder.findRequiredView(source, R.id.totalIncome, "field 'totalIncome'");
        target.totalIncome = finder.castView(view, R.id.totalIncome, "field 'totalIncome'");
        view = finder.findRequiredView(source, R.id.runDays, "field 'runDays'");
        target.runDays = finder.castView(view, R.id.runDays, "field 'runDays'");
    }

    @Override
    public void unbind(T target) {
        // Nulls the shared fields through the parent, then the three running-only fields, so the
        // holder keeps no view references.
        super.unbind(target);

        target.preIncome = null;
        target.totalIncome = null;
        target.runDays = null;
    }
}
