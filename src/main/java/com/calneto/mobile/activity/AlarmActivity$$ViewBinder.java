/*
 * Binds AlarmActivity's top bar. bind finds the required activity_ask_topbar view in the source,
 * casts it to TabTopBar and stores it on the target, and unbind sets that field back to null.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.TabTopBar;

public class AlarmActivity$$ViewBinder<T extends AlarmActivity> implements ButterKnife.ViewBinder<T> {
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.activityAskTopbar = (TabTopBar) finder.castView((View) finder.findRequiredView(source, R.id.activity_ask_topbar, "field 'activityAskTopbar'"), R.id.activity_ask_topbar, "field 'activityAskTopbar'");
    }

    public void unbind(T target) {
        target.activityAskTopbar = null;
    }
}
