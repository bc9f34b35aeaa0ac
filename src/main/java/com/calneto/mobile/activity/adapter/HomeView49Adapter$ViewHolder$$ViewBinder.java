/*
 * Fills the seven view fields of a HomeView49Adapter.ViewHolder from one row view, and clears them
 * in unbind. ButterKnife.bind, called in the holder's constructor, reaches this class through the
 * holder type, so the fields here must mirror the holder's @Bind fields.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class HomeView49Adapter$ViewHolder$$ViewBinder<T extends HomeView49Adapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView throws if an id is missing from the row. flag is a plain View, so it is
     * assigned directly with no castView check. The other fields are cast to their declared types.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.flag, "field 'flag'");
        target.flag = (View) view;
        view = finder.findRequiredView(source, R.id.name, "field 'name'");
        target.name = finder.castView(view, R.id.name, "field 'name'");
        view = finder.findRequiredView(source, R.id.rate, "field 'rate'");
        target.rate = finder.castView(view, R.id.rate, "field 'rate'");
        view = finder.findRequiredView(source, R.id.hot, "field 'hot'");
        target.hot = finder.castView(view, R.id.hot, "field 'hot'");
        view = finder.findRequiredView(source, R.id.avatar0, "field 'avatar0'");
        target.avatar0 = finder.castView(view, R.id.avatar0, "field 'avatar0'");
        view = finder.findRequiredView(source, R.id.avatar1, "field 'avatar1'");
        target.avatar1 = finder.castView(view, R.id.avatar1, "field 'avatar1'");
        view = finder.findRequiredView(source, R.id.avatar2, "field 'avatar2'");
        target.avatar2 = finder.castView(view, R.id.avatar2, "field 'avatar2'");
    }

    /**
     * Nulls every bound field; the views themselves are left alone.
     */
    @Override public void unbind(T target) {
        target.flag = null;
        target.name = null;
        target.rate = null;
        target.hot = null;
        target.avatar0 = null;
        target.avatar1 = null;
        target.avatar2 = null;
    }
}
