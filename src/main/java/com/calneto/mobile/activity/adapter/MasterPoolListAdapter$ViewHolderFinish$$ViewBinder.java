/*
 * Binds the holder used for finished-pool rows: the shared binder fills the ten common views
 * first, then preIncome, totalIncome and planTime are looked up and cast in the same way. unbind
 * clears the shared fields before these three.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class MasterPoolListAdapter$ViewHolderFinish$$ViewBinder<T extends MasterPoolListAdapter.ViewHolderFinish> extends MasterPoolListAdapter$ViewHolder$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Runs first so the common fields are set even though this layout is checked for its own
        // three ids afterwards; a missing shared id stops binding before these lines.
        super.bind(finder, target, source);

        target.preIncome = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.preIncome, "field 'preIncome'"), R.id.preIncome, "field 'preIncome'");
        target.totalIncome = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.totalIncome, "field 'totalIncome'"), R.id.totalIncome, "field 'totalIncome'");
        target.planTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.planTime, "field 'planTime'"), R.id.planTime, "field 'planTime'");
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        target.preIncome = null;
        target.totalIncome = null;
        target.planTime = null;
    }
}
