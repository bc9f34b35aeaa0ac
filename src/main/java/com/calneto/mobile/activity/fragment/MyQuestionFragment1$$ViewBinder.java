/*
 * Wires a MyQuestionFragment1 to its layout. bind looks up four required views by id, casts each
 * one into the matching target field, and makes taps on the to_live view call
 * target.onClickToLive. unbind nulls those four fields again.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

public class MyQuestionFragment1$$ViewBinder<T extends MyQuestionFragment1> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when source lacks the id, and the quoted text names the field in
        // that error. Each view is found first and then cast to the field's type.
        view = finder.findRequiredView(source, R.id.pullable_list_view, "field 'mListView'");
        target.mListView = finder.castView(view, R.id.pullable_list_view, "field 'mListView'");
        view = finder.findRequiredView(source, R.id.pull_to_refresh_layout, "field 'mRefreshLayout'");
        target.mRefreshLayout = finder.castView(view, R.id.pull_to_refresh_layout, "field 'mRefreshLayout'");
        view = finder.findRequiredView(source, R.id.empty_container, "field 'mEmptyMessage'");
        target.mEmptyMessage = finder.castView(view, R.id.empty_container, "field 'mEmptyMessage'");
        view = finder.findRequiredView(source, R.id.empty_text, "field 'mEmptyText'");
        target.mEmptyText = finder.castView(view, R.id.empty_text, "field 'mEmptyText'");
        view = finder.findRequiredView(source, R.id.to_live, "method 'onClickToLive'");
        // DebouncingOnClickListener drops rapid repeat taps before doClick, so the fragment's
        // handler gets at most one of them and receives the tapped view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickToLive(clickedView);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the four fields are cleared; the to_live click listener stays on its view.
        target.mListView = null;
        target.mRefreshLayout = null;
        target.mEmptyMessage = null;
        target.mEmptyText = null;
    }
}
