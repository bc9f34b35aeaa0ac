/*
 * Copies the top bar and the intro text view, found by id in the given source, into a
 * SchoolIntroActivity's fields and nulls both on unbind; findRequiredView throws when either id is
 * missing.
 */
package com.calneto.mobile.activity;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class SchoolIntroActivity$$ViewBinder<T extends SchoolIntroActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.topbar = finder.castView(finder.findRequiredView(source, R.id.activity_school_topbar, "field 'topbar'"), R.id.activity_school_topbar, "field 'topbar'");
        target.mIntro = finder.castView(finder.findRequiredView(source, R.id.si_intro, "field 'mIntro'"), R.id.si_intro, "field 'mIntro'");
    }

    @Override
    public void unbind(T target) {
        target.topbar = null;
        target.mIntro = null;
    }
}
