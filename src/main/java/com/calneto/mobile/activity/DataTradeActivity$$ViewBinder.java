/*
 * Connects DataTradeActivity's topBar and radioGroup fields to the views with those ids in the
 * given source, failing at once through findRequiredView when either id is absent, and clears both
 * fields again in unbind.
 */
package com.calneto.mobile.activity;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CalneToTopBar;

public class DataTradeActivity$$ViewBinder<T extends DataTradeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.topBar = finder.castView((View) finder.findRequiredView(source, R.id.topBar, "field 'topBar'"), R.id.topBar, "field 'topBar'");
        target.radioGroup = finder.castView((View) finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'"), R.id.radioGroup, "field 'radioGroup'");
    }

    @Override
    public void unbind(T target) {
        // Dropping the references lets the views be collected once the target is unbound.
        target.topBar = null;
        target.radioGroup = null;
    }
}
