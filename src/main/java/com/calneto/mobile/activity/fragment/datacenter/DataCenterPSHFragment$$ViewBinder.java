/*
 * Connects the PSH fragment's layout to its fields. bind looks up each required view by id in the
 * source, casts it to the field's type and stores it on the target. For the two header texts it
 * also attaches click listeners that pass the tap to the fragment's sort handlers. unbind later
 * clears the same six fields, so bind must run before the fragment touches any of them.
 */
package com.calneto.mobile.activity.fragment.datacenter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

public class DataCenterPSHFragment$$ViewBinder<T extends DataCenterPSHFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted description is what the finder reports when the id is absent or the view has
        // the wrong type, so a layout without any one of these ids fails here.
        view = finder.findRequiredView(source, R.id.refresh_listview, "field 'mListView'");
        target.mListView = finder.castView(view, R.id.refresh_listview, "field 'mListView'");
        view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
        target.mRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
        view = finder.findRequiredView(source, R.id.pct_text, "field 'mPCTText' and method 'pctTextClick'");
        target.mPCTText = finder.castView(view, R.id.pct_text, "field 'mPCTText'");
        // The debouncing listener ignores a repeat click that comes straight after the first, so a
        // quick double tap gives one sort toggle and one reload instead of two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View v
            ) {
                target.pctTextClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.update_text, "field 'mUpdateText' and method 'updateTextClick'");
        target.mUpdateText = finder.castView(view, R.id.update_text, "field 'mUpdateText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View v
            ) {
                target.updateTextClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.update_iv, "field 'mUpdateIV'");
        target.mUpdateIV = finder.castView(view, R.id.update_iv, "field 'mUpdateIV'");
        view = finder.findRequiredView(source, R.id.pct_iv, "field 'mPctIV'");
        target.mPctIV = finder.castView(view, R.id.pct_iv, "field 'mPctIV'");
    }

    @Override public void unbind(T target) {
        // Only the field references are cleared; the click listeners set in bind stay on the views
        // and keep their captured reference to target.
        target.mListView = null;
        target.mRefreshLayout = null;
        target.mPCTText = null;
        target.mUpdateText = null;
        target.mUpdateIV = null;
        target.mPctIV = null;
    }
}
