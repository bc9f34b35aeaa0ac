/*
 * Binds the pre-sell row holder: the shared fields through the parent binder, then plan time, the
 * countdown timer view and the planned income text.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class MasterDetailPoolAdapter$ViewHolderPreSell$$ViewBinder<T extends MasterDetailPoolAdapter.ViewHolderPreSell>
        extends MasterDetailPoolAdapter$ViewHolder$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.planTime, "field 'planTime'");
        target.planTime = finder.castView(view, R.id.planTime, "field 'planTime'");
        // The view with this id must be of the holder's countdown type, since castView casts to
        // that field's type.
        view = finder.findRequiredView(source, R.id.timerTv, "field 'timerTv'");
        target.timerTv = finder.castView(view, R.id.timerTv, "field 'timerTv'");
        view = finder.findRequiredView(source, R.id.preIncome, "field 'preIncome'");
        target.preIncome = finder.castView(view, R.id.preIncome, "field 'preIncome'");
    }

    @Override
    public void unbind(T target) {
        // Clears the parent's four shared fields first, then these three, in the same order bind
        // used.
        super.unbind(target);

        target.planTime = null;
        target.timerTv = null;
        target.preIncome = null;
    }
}
