/*
 * Binds the holder used for running-pool rows: the parent binder fills the ten shared views, then
 * preIncome, totalIncome, yesterdayIncome and runDays are looked up by id and cast to TextView.
 * unbind reverses both steps in the same order.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class MasterPoolListAdapter$ViewHolderRunning$$ViewBinder<T extends MasterPoolListAdapter.ViewHolderRunning> extends MasterPoolListAdapter$ViewHolder$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        target.preIncome = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.preIncome, "field 'preIncome'"), R.id.preIncome, "field 'preIncome'");
        target.totalIncome = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.totalIncome, "field 'totalIncome'"), R.id.totalIncome, "field 'totalIncome'");
        // yesterdayIncome and runDays exist only in the running layout, so this binder can only be
        // used with a view inflated from that layout.
        target.yesterdayIncome = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.yesterdayIncome, "field 'yesterdayIncome'"), R.id.yesterdayIncome, "field 'yesterdayIncome'");
        target.runDays = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.runDays, "field 'runDays'"), R.id.runDays, "field 'runDays'");
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        target.preIncome = null;
        target.totalIncome = null;
        target.yesterdayIncome = null;
        target.runDays = null;
    }
}
