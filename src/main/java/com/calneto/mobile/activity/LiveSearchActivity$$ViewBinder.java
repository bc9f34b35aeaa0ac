/*
 * Binds the four view fields of LiveSearchActivity to their layout ids and clears them again. bind
 * looks up each id with findRequiredView, which throws when the view is absent, and then casts the
 * view to the field's type. unbind sets the same four fields to null. Every id must therefore
 * exist in whatever source bind is given.
 */
package com.calneto.mobile.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CalneToTopBar;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

public class LiveSearchActivity$$ViewBinder<T extends LiveSearchActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The string argument names the field only for the error message raised when the id is
        // missing or the cast fails.
        view = finder.findRequiredView(source, R.id.topbar, "field 'mTopBar'");
        target.mTopBar = finder.castView(view, R.id.topbar, "field 'mTopBar'");
        view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
        target.mRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
        view = finder.findRequiredView(source, R.id.refresh_listview, "field 'mPullableListView'");
        target.mPullableListView = finder.castView(view, R.id.refresh_listview, "field 'mPullableListView'");
        view = finder.findRequiredView(source, R.id.empty_text, "field 'mEmptyText'");
        target.mEmptyText = finder.castView(view, R.id.empty_text, "field 'mEmptyText'");
    }

    @Override
    public void unbind(T target) {
        target.mTopBar = null;
        target.mRefreshLayout = null;
        target.mPullableListView = null;
        target.mEmptyText = null;
    }
}
