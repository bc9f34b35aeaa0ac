/*
 * Fills the four view fields of MyStockStratagemActivity from the inflated layout and clears them
 * again. bind looks up each id through the ButterKnife Finder, which fails with the quoted field
 * description when a required view is absent, and casts the typed ones; unbind nulls the same four
 * fields so the activity no longer holds its views.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CalneToTopBar;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

public class MyStockStratagemActivity$$ViewBinder<T extends MyStockStratagemActivity> implements butterknife.ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.mToolBar = (CalneToTopBar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolBar'"), R.id.toolbar, "field 'mToolBar'");
        target.mListView = (PullableListView) finder.castView((View) finder.findRequiredView(source, R.id.listview, "field 'mListView'"), R.id.listview, "field 'mListView'");
        target.mRefreshLayout = (PullToRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'"), R.id.refresh_layout, "field 'mRefreshLayout'");
        // No castView step is needed here because the field is declared as a plain View.
        target.mEmptyContainer = (View) finder.findRequiredView(source, R.id.empty_container1, "field 'mEmptyContainer'");
    }

    @Override
    public void unbind(T target) {
        target.mToolBar = null;
        target.mListView = null;
        target.mRefreshLayout = null;
        target.mEmptyContainer = null;
    }
}
