/*
 * Finds the top bar view by id in the source, casts it to the stockListTopbar field's type and
 * stores it there. unbind sets that field back to null.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CalneToTopBar;

public class PloyHomeActivity$$ViewBinder<T extends PloyHomeActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.stock_list_topbar, "field 'stockListTopbar'");
        target.stockListTopbar = finder.castView(view, R.id.stock_list_topbar, "field 'stockListTopbar'");
    }

    @Override public void unbind(T target) {
        target.stockListTopbar = null;
    }
}
