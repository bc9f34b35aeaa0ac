/*
 * Connects MasterSearchFragment to its inflated layout. bind looks up six views by resource id,
 * casts each to the type of its fragment field, and puts debounced click listeners on five
 * container views; each listener passes the clicked view to a handler method on the fragment.
 * unbind clears only the six view fields, so the listeners stay on the views. bind must run on the
 * inflated view before any of these fields are read.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

public class MasterSearchFragment$$ViewBinder<T extends com.calneto.mobile.activity.fragment.MasterSearchFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each pair of lines first finds the view, then casts it
    // to the field's declared type. The description string names the field so a failed lookup can
    // say which binding broke.
    View view;
    view = finder.findRequiredView(source, R.id.master_search_list_container, "field 'mSearchListContainer'");
    target.mSearchListContainer = finder.castView(view, R.id.master_search_list_container, "field 'mSearchListContainer'");
    view = finder.findRequiredView(source, R.id.search_list, "field 'mSearchList'");
    target.mSearchList = finder.castView(view, R.id.search_list, "field 'mSearchList'");
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.scroll_view, "field 'mScrollView'");
    view = finder.findRequiredView(source, R.id.pullable_list_view, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.pullable_list_view, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.empty_text, "field 'mEmptyText'");
    target.mEmptyText = finder.castView(view, R.id.empty_text, "field 'mEmptyText'");
    view = finder.findRequiredView(source, R.id.pull_to_refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.pull_to_refresh_layout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.ms_master_container, "method 'masterContainerClick'");
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a double tap does not run the handler twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.masterContainerClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ms_live_container, "method 'liveContainerClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.liveContainerClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ms_jinnang_container, "method 'jinnangContainerClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.jinnangContainerClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ms_pool_container, "method 'poolContainerClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.poolContainerClick(p0);
        }
      });
    // The handler name does not match the container id. The description string repeats the method
    // name so that errors point at the handler.
    view = finder.findRequiredView(source, R.id.ms_phb_container, "method 'phdContainer'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.phdContainer(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are dropped. The click listeners set in bind remain attached to
    // the views themselves.
    target.mSearchListContainer = null;
    target.mSearchList = null;
    target.mScrollView = null;
    target.mListView = null;
    target.mEmptyText = null;
    target.mRefreshLayout = null;
  }
}
