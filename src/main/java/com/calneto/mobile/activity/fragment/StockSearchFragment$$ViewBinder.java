/*
 * Connects StockSearchFragment to its inflated layout through ButterKnife. bind looks up each
 * required view by id in the given source, casts it to the field's declared type and stores it on
 * the target. It also wires three views to the fragment's click methods through debouncing
 * listeners. unbind sets the same fields back to null so the fragment stops holding those views;
 * the listeners stay attached to the views themselves.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

public class StockSearchFragment$$ViewBinder<T extends com.calneto.mobile.activity.fragment.StockSearchFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text only names the field or method in the error ButterKnife raises when the id
    // is missing from the layout, so every id looked up here must exist in the source.
    view = finder.findRequiredView(source, R.id.search_list, "field 'mSearchList'");
    target.mSearchList = finder.castView(view, R.id.search_list, "field 'mSearchList'");
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.scroll_view, "field 'mScrollView'");
    view = finder.findRequiredView(source, R.id.pullable_list_view, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.pullable_list_view, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.empty_text, "field 'mEmptyText'");
    target.mEmptyText = finder.castView(view, R.id.empty_text, "field 'mEmptyText'");
    // This view is both stored in a field and given a click listener, so its description names
    // both.
    view = finder.findRequiredView(source, R.id.clear_history, "field 'mClearHistory' and method 'clearClick'");
    target.mClearHistory = finder.castView(view, R.id.clear_history, "field 'mClearHistory'");
    // DebouncingOnClickListener suppresses repeated clicks that arrive before it re-enables itself
    // and forwards the rest to doClick, which passes the clicked view to the fragment method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.clearClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search_history_list, "field 'mSearchHistoryList'");
    target.mSearchHistoryList = finder.castView(view, R.id.search_history_list, "field 'mSearchHistoryList'");
    view = finder.findRequiredView(source, R.id.search_history_txt, "field 'mSearchHistoryText'");
    target.mSearchHistoryText = finder.castView(view, R.id.search_history_txt, "field 'mSearchHistoryText'");
    view = finder.findRequiredView(source, R.id.root_view, "field 'root_view'");
    target.root_view = finder.castView(view, R.id.root_view, "field 'root_view'");
    view = finder.findRequiredView(source, R.id.input_layout, "field 'inptLayout'");
    // inptLayout is declared as a plain View, so it is assigned without a cast.
    target.inptLayout = view;
    view = finder.findRequiredView(source, R.id.pull_to_refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.pull_to_refresh_layout, "field 'mRefreshLayout'");
    // Neither container has a field; each is looked up only to attach a listener that forwards to
    // ssfHqClick or ssfAskClick.
    view = finder.findRequiredView(source, R.id.ssf_hq_container, "method 'ssfHqClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.ssfHqClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ssf_ask_container, "method 'ssfAskClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.ssfAskClick(p0);
      }
    });
  }

  /**
   * Only the ten view fields are cleared; the fragment's other state is left as it is.
   */
  @Override public void unbind(T target) {
    target.mSearchList = null;
    target.mScrollView = null;
    target.mListView = null;
    target.mEmptyText = null;
    target.mClearHistory = null;
    target.mSearchHistoryList = null;
    target.mSearchHistoryText = null;
    target.root_view = null;
    target.inptLayout = null;
    target.mRefreshLayout = null;
  }
}
