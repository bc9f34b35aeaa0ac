/*
 * Looks up the icon, title, liveMore, liveList and empty views for an
 * AdSystemAdapter.HomeViewPloyLiveViewHolder, stores them in its fields, and clears them on
 * unbind. bind must run before the holder reads these fields. Every id must exist under source, or
 * the lookup throws.
 */
package com.calneto.mobile.activity.adapter;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class AdSystemAdapter$HomeViewPloyLiveViewHolder$$ViewBinder<T extends AdSystemAdapter.HomeViewPloyLiveViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T t, Object source) {
        t.icon = finder.castView(finder.findRequiredView(
            source, R.id.icon, "field 'icon'"), R.id.icon, "field 'icon'");
        t.title = finder.castView(finder.findRequiredView(
            source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        t.liveMore = finder.castView(finder.findRequiredView(
            source, R.id.live_more, "field 'liveMore'"), R.id.live_more, "field 'liveMore'");
        t.liveList = finder.castView(finder.findRequiredView(
            source, R.id.live_list, "field 'liveList'"), R.id.live_list, "field 'liveList'");
        t.empty = finder.castView(finder.findRequiredView(
            source, R.id.empty, "field 'empty'"), R.id.empty, "field 'empty'");
    }

    @Override
    public void unbind(T t) {
        // Resets each field that bind assigned, one for one.
        t.icon = null;
        t.title = null;
        t.liveMore = null;
        t.liveList = null;
        t.empty = null;
    }
}
