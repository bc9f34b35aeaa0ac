/*
 * Looks up the top bar and the company list by id in the source and casts them into
 * InvestTestActivity's two fields. unbind clears both fields. Either lookup fails if its id is
 * missing from the layout.
 */
package com.calneto.mobile.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CalneToTopBar;

public class InvestTestActivity$$ViewBinder<T extends InvestTestActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.calneToTopBar, "field 'calneToTopBar'");
        target.calneToTopBar = finder.castView(view, R.id.calneToTopBar, "field 'calneToTopBar'");
        view = finder.findRequiredView(source, R.id.companyListView, "field 'companyListView'");
        target.companyListView = finder.castView(view, R.id.companyListView, "field 'companyListView'");
    }

    @Override public void unbind(T target) {
        target.calneToTopBar = null;
        target.companyListView = null;
    }
}
