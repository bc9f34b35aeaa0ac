/*
 * Wires the views of a HotActivity to its annotated fields and clears them again. bind looks up
 * each view by id in the given source and casts it for the typed fields before assigning it.
 * unbind sets all eight fields back to null. bind has to run before the activity reads any of
 * these fields.
 */
package com.calneto.mobile.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CalneToTopBar;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

public class HotActivity$$ViewBinder<T extends HotActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolBar'");
        target.mToolBar = finder.castView(view, R.id.toolbar, "field 'mToolBar'");
        view = (View) finder.findRequiredView(source, R.id.float_header_container, "field 'mFloatHeaderContainer'");
        target.mFloatHeaderContainer = finder.castView(view, R.id.float_header_container, "field 'mFloatHeaderContainer'");
        view = (View) finder.findRequiredView(source, R.id.float_header, "field 'mFloatHeader'");
        target.mFloatHeader = finder.castView(view, R.id.float_header, "field 'mFloatHeader'");
        view = (View) finder.findRequiredView(source, R.id.pullable_list_view, "field 'mListView'");
        target.mListView = finder.castView(view, R.id.pullable_list_view, "field 'mListView'");
        view = (View) finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
        target.mRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
        // mDataContaner and mFloatHeaderDividerActivity are declared as plain View, so the found
        // view is assigned without a cast.
        view = (View) finder.findRequiredView(source, R.id.data_container, "field 'mDataContaner'");
        target.mDataContaner = view;
        view = (View) finder.findRequiredView(source, R.id.dataMonth, "field 'mDataMonth'");
        target.mDataMonth = finder.castView(view, R.id.dataMonth, "field 'mDataMonth'");
        view = (View) finder.findRequiredView(source, R.id.float_header_divider_activity, "field 'mFloatHeaderDividerActivity'");
        target.mFloatHeaderDividerActivity = view;
    }

    @Override
    public void unbind(T target) {
        // Nulls the same eight fields that bind set, so the activity holds no view references
        // after unbinding.
        target.mToolBar = null;
        target.mFloatHeaderContainer = null;
        target.mFloatHeader = null;
        target.mListView = null;
        target.mRefreshLayout = null;
        target.mDataContaner = null;
        target.mDataMonth = null;
        target.mFloatHeaderDividerActivity = null;
    }
}
