/*
 * Attaches the icon, title, loolMore, matserList and empty views to an
 * AdSystemAdapter.HomeViewPloyBoardsViewHolder by id, and detaches them in unbind. Each step in
 * bind pairs findRequiredView, which fails on a missing id, with castView, which fails on a view
 * of the wrong class.
 */
package com.calneto.mobile.activity.adapter;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class AdSystemAdapter$HomeViewPloyBoardsViewHolder$$ViewBinder<T extends AdSystemAdapter.HomeViewPloyBoardsViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T t, Object source) {
        t.icon = finder.castView(finder.findRequiredView(
            source, R.id.icon, "field 'icon'"), R.id.icon, "field 'icon'");
        t.title = finder.castView(finder.findRequiredView(
            source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        t.loolMore = finder.castView(finder.findRequiredView(
            source, R.id.lool_more, "field 'loolMore'"), R.id.lool_more, "field 'loolMore'");
        t.matserList = finder.castView(finder.findRequiredView(
            source, R.id.matser_list, "field 'matserList'"), R.id.matser_list, "field 'matserList'");
        t.empty = finder.castView(finder.findRequiredView(
            source, R.id.empty, "field 'empty'"), R.id.empty, "field 'empty'");
    }

    @Override
    public void unbind(T t) {
        // Drops all five references, so the holder no longer keeps the view tree reachable.
        t.icon = null;
        t.title = null;
        t.loolMore = null;
        t.matserList = null;
        t.empty = null;
    }
}
