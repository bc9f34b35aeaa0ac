/*
 * Wires an AdSystemAdapter.HomeViewPloyPlanViewHolder to its icon, title, planMore, planList and
 * empty views by resource id, and releases them on unbind.
 */
package com.calneto.mobile.activity.adapter;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class AdSystemAdapter$HomeViewPloyPlanViewHolder$$ViewBinder<T extends AdSystemAdapter.HomeViewPloyPlanViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T t, Object source) {
        // Lookups run from top to bottom and stop at the first failure. A missing id or a view of
        // the wrong class throws and leaves later fields, such as planList, unset.
        t.icon = finder.castView(finder.findRequiredView(
            source, R.id.icon, "field 'icon'"), R.id.icon, "field 'icon'");
        t.title = finder.castView(finder.findRequiredView(
            source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        t.planMore = finder.castView(finder.findRequiredView(
            source, R.id.plan_more, "field 'planMore'"), R.id.plan_more, "field 'planMore'");
        t.planList = finder.castView(finder.findRequiredView(
            source, R.id.plan_list, "field 'planList'"), R.id.plan_list, "field 'planList'");
        t.empty = finder.castView(finder.findRequiredView(
            source, R.id.empty, "field 'empty'"), R.id.empty, "field 'empty'");
    }

    @Override
    public void unbind(T t) {
        // Clears all five fields that bind assigned.
        t.icon = null;
        t.title = null;
        t.planMore = null;
        t.planList = null;
        t.empty = null;
    }
}
