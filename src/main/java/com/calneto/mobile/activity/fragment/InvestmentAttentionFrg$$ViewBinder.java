/*
 * Finds the fragment's list view, pull-to-refresh layout and empty-state layout in the given
 * source by resource id, casts each one and stores it in the fragment's package-private fields.
 * Unbind sets those fields back to null so the fragment stops holding the views.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

public class InvestmentAttentionFrg$$ViewBinder<T extends com.calneto.mobile.activity.fragment.InvestmentAttentionFrg> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails when the id is missing from the layout instead of returning null.
        // The field description string is passed so that the failure message names the field.
        target.attentionListView = (PullableListView) finder.castView((View) finder.findRequiredView(source, R.id.attentionListView, "field 'attentionListView'"), R.id.attentionListView, "field 'attentionListView'");
        target.refreshLayout = (PullToRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
        target.emptyRel = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.emptyRel, "field 'emptyRel'"), R.id.emptyRel, "field 'emptyRel'");
    }

    @Override
    public void unbind(T target) {
        target.attentionListView = null;
        target.refreshLayout = null;
        target.emptyRel = null;
    }
}
