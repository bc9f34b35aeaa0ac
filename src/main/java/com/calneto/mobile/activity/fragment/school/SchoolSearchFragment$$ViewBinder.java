/*
 * Connects the fragment's view fields to views in its inflated layout by resource id, and attaches
 * a debounced click handler to the information container. bind must run before any of these fields
 * are used. unbind clears the same ten fields so the fragment stops referring to the old views.
 */
package com.calneto.mobile.activity.fragment.school;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;
import com.calneto.mobile.view.ListViewForScrollView;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

public class SchoolSearchFragment$$ViewBinder<T extends SchoolSearchFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout. castView fails when the view
    // has the wrong type. The quoted text names the field in either error message.
    view = finder.findRequiredView(source, R.id.information_search_list, "field 'mInformationList'");
    target.mInformationList = (ListViewForScrollView) finder.castView(view, R.id.information_search_list, "field 'mInformationList'");
    view = finder.findRequiredView(source, R.id.msi_information_text, "field 'informationText'");
    target.informationText = (TextView) finder.castView(view, R.id.msi_information_text, "field 'informationText'");
    view = finder.findRequiredView(source, R.id.arrow_right, "field 'mArrowRight'");
    // mArrowRight and mTopContainer are declared as plain View, so they are assigned without
    // castView.
    target.mArrowRight = view;
    view = finder.findRequiredView(source, R.id.top_container, "field 'mTopContainer'");
    target.mTopContainer = view;
    // This one view is both stored in a field and given a click handler, so its description names
    // the field and the method.
    view = finder.findRequiredView(source, R.id.msi_information_container, "field 'msi_information_container' and method 'informationClick'");
    target.msi_information_container = view;
    // The debouncing listener collapses rapid repeated taps into one call to doClick, so
    // informationClick is not fired twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // informationClick only acts in default mode, so taps during a search do nothing.
        target.informationClick();
      }
    });
    view = finder.findRequiredView(source, R.id.empty_text, "field 'mEmptyText'");
    target.mEmptyText = (TextView) finder.castView(view, R.id.empty_text, "field 'mEmptyText'");
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'mScrollView'");
    target.mScrollView = (ScrollView) finder.castView(view, R.id.scroll_view, "field 'mScrollView'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = (PullToRefreshLayout) finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.refresh_list_view, "field 'mListView'");
    target.mListView = (PullableListView) finder.castView(view, R.id.refresh_list_view, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.result_text, "field 'mResultText'");
    target.mResultText = (TextView) finder.castView(view, R.id.result_text, "field 'mResultText'");
  }

  /**
   * Nulls every field assigned in bind. The click listener set in bind stays attached to the view
   * itself.
   */
  @Override public void unbind(T target) {
    target.mInformationList = null;
    target.informationText = null;
    target.mArrowRight = null;
    target.mTopContainer = null;
    target.msi_information_container = null;
    target.mEmptyText = null;
    target.mScrollView = null;
    target.mRefreshLayout = null;
    target.mListView = null;
    target.mResultText = null;
  }
}
