/*
 * Looks up the four views that AnswerQuestionFragment3 uses by their ids, casts each to its field
 * type and stores it on the fragment; unbind clears those same four fields. Each lookup carries a
 * field description, so ButterKnife can name the field whose id is missing from the layout.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

public class AnswerQuestionFragment3$$ViewBinder<T extends com.calneto.mobile.activity.fragment.AnswerQuestionFragment3> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.mListView = (PullableListView) finder.castView((View) finder.findRequiredView(source, R.id.pullable_list_view, "field 'mListView'"), R.id.pullable_list_view, "field 'mListView'");
        target.mRefreshLayout = (PullToRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.pull_to_refresh_layout, "field 'mRefreshLayout'"), R.id.pull_to_refresh_layout, "field 'mRefreshLayout'");
        // The field is a plain View, so no castView step is needed here.
        target.mEmptyMessage = (View) finder.findRequiredView(source, R.id.empty_container, "field 'mEmptyMessage'");
        target.mEmptyText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.empty_text, "field 'mEmptyText'"), R.id.empty_text, "field 'mEmptyText'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the fragment's references to the views once the layout is
        // unbound.
        target.mListView = null;
        target.mRefreshLayout = null;
        target.mEmptyMessage = null;
        target.mEmptyText = null;
    }
}
