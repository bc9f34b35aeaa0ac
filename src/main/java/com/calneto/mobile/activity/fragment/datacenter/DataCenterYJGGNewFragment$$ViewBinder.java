/*
 * Connects the YJGG fragment's layout to its five fields. bind finds each required id in the
 * source, casts the list, refresh layout and header scroller to their field types, and stores the
 * two containers as plain views. unbind clears all five fields, and no click listeners are
 * attached.
 */
package com.calneto.mobile.activity.fragment.datacenter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class DataCenterYJGGNewFragment$$ViewBinder<T extends DataCenterYJGGNewFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.refresh_listview, "field 'mListView'");
        target.mListView = finder.castView(view, R.id.refresh_listview, "field 'mListView'");
        view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
        target.mRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
        view = finder.findRequiredView(source, R.id.data_center_yjgg_header_scroll, "field 'mYJGGHeaderScroll'");
        target.mYJGGHeaderScroll = finder.castView(view, R.id.data_center_yjgg_header_scroll, "field 'mYJGGHeaderScroll'");
        view = finder.findRequiredView(source, R.id.empty_container, "field 'mEmptyContainer'");
        // The containers are stored as View without casting, so any view type at these ids is
        // accepted.
        target.mEmptyContainer = view;
        view = finder.findRequiredView(source, R.id.header_container, "field 'mHeaderContainer'");
        target.mHeaderContainer = view;
    }

    @Override public void unbind(T target) {
        // Only the references are cleared; the views themselves are left untouched.
        target.mListView = null;
        target.mRefreshLayout = null;
        target.mYJGGHeaderScroll = null;
        target.mEmptyContainer = null;
        target.mHeaderContainer = null;
    }
}
