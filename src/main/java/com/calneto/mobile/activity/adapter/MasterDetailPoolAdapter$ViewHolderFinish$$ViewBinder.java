/*
 * Binds the finished-row holder: the shared fields through the parent binder, then the two income
 * texts, the plan-time text and the salute image.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class MasterDetailPoolAdapter$ViewHolderFinish$$ViewBinder<T extends MasterDetailPoolAdapter.ViewHolderFinish>
        extends MasterDetailPoolAdapter$ViewHolder$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Runs first so the shared name, button, analysis and state views are set before the
        // fields only this row type has.
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.preIncome, "field 'preIncome'");
        target.preIncome = finder.castView(view, R.id.preIncome, "field 'preIncome'");
        view = finder.findRequiredView(source, R.id.totalIncome, "field 'totalIncome'");
        target.totalIncome = finder.castView(view, R.id.totalIncome, "field 'totalIncome'");
        view = finder.findRequiredView(source, R.id.planTime, "field 'planTime'");
        target.planTime = finder.castView(view, R.id.planTime, "field 'planTime'");
        // castView returns the found view as the field's type, here an image rather than a text
        // view.
        view = finder.findRequiredView(source, R.id.saluteImg, "field 'saluteImg'");
        target.saluteImg = finder.castView(view, R.id.saluteImg, "field 'saluteImg'");
    }

    @Override
    public void unbind(T target) {
        // The parent clears the shared fields too, so after unbind none of the eight holder fields
        // points at a view.
        super.unbind(target);

        target.preIncome = null;
        target.totalIncome = null;
        target.planTime = null;
        target.saluteImg = null;
    }
}
