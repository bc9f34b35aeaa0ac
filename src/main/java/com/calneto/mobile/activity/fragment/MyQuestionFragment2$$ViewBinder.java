/*
 * Looks up each view the fragment needs in the inflated source by resource id, casts it to the
 * field's type and stores it in the fragment's package-visible fields. It also routes clicks on
 * the to_live view to the fragment's onClickToLive through a debouncing listener. bind must run
 * before the fragment reads those fields, and unbind clears them again.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

/**
 * 大咖中我的提问
 */
public class MyQuestionFragment2$$ViewBinder<T extends MyQuestionFragment2> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.mListView = (PullableListView) finder.castView((View) finder.findRequiredView(source, R.id.pullable_list_view, "field 'mListView'"), R.id.pullable_list_view, "field 'mListView'");
        target.mRefreshLayout = (PullToRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.pull_to_refresh_layout, "field 'mRefreshLayout'"), R.id.pull_to_refresh_layout, "field 'mRefreshLayout'");
        target.mEmptyMessage = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.empty_container, "field 'mEmptyMessage'"), R.id.empty_container, "field 'mEmptyMessage'");
        target.mEmptyText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.empty_text, "field 'mEmptyText'"), R.id.empty_text, "field 'mEmptyText'");
        View view;

        // The click target is looked up only to attach its listener and is not kept in a field, so
        // unbind has nothing to clear for it.
        view = (View) finder.findRequiredView(source, R.id.to_live, "method 'onClickToLive'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickToLive(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the four bound fields are nulled here; the listener set on to_live stays attached
        // to that view.
        target.mListView = null;
        target.mRefreshLayout = null;
        target.mEmptyMessage = null;
        target.mEmptyText = null;
    }
}
