/*
 * Wires the three views of AskStockFragment1 to its fields. bind looks up each view by resource id
 * in the source and casts it to the field's type. findRequiredView throws if an id is missing, so
 * a layout without one of these ids fails at bind time. unbind nulls the same three fields, and
 * the fragment's callbacks test those fields for null once the view is gone.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;

public class AskStockFragment1$$ViewBinder<T extends com.calneto.mobile.activity.fragment.AskStockFragment1> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, com.calneto.mobile.R.id.pullable_list_view, "field 'mListView'");
        target.mListView = finder.castView(view, com.calneto.mobile.R.id.pullable_list_view, "field 'mListView'");
        view = finder.findRequiredView(source, com.calneto.mobile.R.id.pull_to_refresh_layout, "field 'mRefreshLayout'");
        target.mRefreshLayout = finder.castView(view, com.calneto.mobile.R.id.pull_to_refresh_layout, "field 'mRefreshLayout'");
        view = finder.findRequiredView(source, com.calneto.mobile.R.id.empty_message, "field 'mEmptyMessage'");
        target.mEmptyMessage = finder.castView(view, com.calneto.mobile.R.id.empty_message, "field 'mEmptyMessage'");
    }

    /**
     * Must clear exactly the fields bind set; AskStockFragment1.onSuccess stops early when
     * mEmptyMessage is null after this runs.
     */
    @Override
    public void unbind(T target) {
        target.mListView = null;
        target.mRefreshLayout = null;
        target.mEmptyMessage = null;
    }
}
