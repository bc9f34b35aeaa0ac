/*
 * Fills the view fields of an AdSystemAdapter.HomeViewMastersTipsViewHolder from a view tree by
 * resource id, and clears them again. ButterKnife calls bind with a Finder and a source, and later
 * unbind. Each field is looked up with findRequiredView and then cast to its declared type with
 * castView.
 */
package com.calneto.mobile.activity.adapter;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class AdSystemAdapter$HomeViewMastersTipsViewHolder$$ViewBinder<T extends AdSystemAdapter.HomeViewMastersTipsViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T t, Object source) {
        // A missing id makes findRequiredView throw, and a view of the wrong class makes castView
        // throw. The "field ..." text names the field in that error.
        t.icon = finder.castView(finder.findRequiredView(
                        source, R.id.icon, "field 'icon'"), R.id.icon, "field 'icon'");
        t.title = finder.castView(finder.findRequiredView(
                        source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        t.masterTipsMore = finder.castView(finder.findRequiredView(
                        source, R.id.master_tips_more, "field 'masterTipsMore'"), R.id.master_tips_more, "field 'masterTipsMore'");
        t.mAsterTipsList = finder.castView(finder.findRequiredView(
                        source, R.id.master_tips_list, "field 'mAsterTipsList'"), R.id.master_tips_list, "field 'mAsterTipsList'");
        t.empty = finder.castView(finder.findRequiredView(
                        source, R.id.empty, "field 'empty'"), R.id.empty, "field 'empty'");
    }

    @Override
    public void unbind(T t) {
        t.icon = null;
        t.title = null;
        t.masterTipsMore = null;
        t.mAsterTipsList = null;
        t.empty = null;
    }
}
