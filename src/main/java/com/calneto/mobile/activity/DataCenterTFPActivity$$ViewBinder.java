/*
 * Connects the TFP activity's bound fields and click handlers to the views in its layout. bind
 * looks up each required view by id, casts it to the field's type and stores it on the target,
 * then attaches debounced click listeners that call the target's handler methods. unbind clears
 * the stored field references. ButterKnife.bind(this) in the activity's onCreate runs bind, so it
 * must come after setContentView and every id must exist in the inflated layout.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

public class DataCenterTFPActivity$$ViewBinder<T extends DataCenterTFPActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error if the id is missing, and the quoted text describes the
    // missing binding in that error.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mTooBar'");
    target.mTooBar = finder.castView(view, R.id.toolbar, "field 'mTooBar'");
    view = finder.findRequiredView(source, R.id.search_text, "field 'mSearchText'");
    target.mSearchText = finder.castView(view, R.id.search_text, "field 'mSearchText'");
    view = finder.findRequiredView(source, R.id.root_view, "field 'mInputRootView'");
    target.mInputRootView = finder.castView(view, R.id.root_view, "field 'mInputRootView'");
    view = finder.findRequiredView(source, R.id.input_layout, "field 'mInputLayout'");
    target.mInputLayout = finder.castView(view, R.id.input_layout, "field 'mInputLayout'");
    view = finder.findRequiredView(source, R.id.refresh_listview, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.refresh_listview, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
    // This one view backs both a field and a click method, so its description names both.
    view = finder.findRequiredView(source, R.id.auto_select_btn, "field 'mAutoSelectBtn' and method 'autoSelectClick'");
    target.mAutoSelectBtn = finder.castView(view, R.id.auto_select_btn, "field 'mAutoSelectBtn'");
    // DebouncingOnClickListener ignores further clicks that arrive before the first one has been
    // handled, so a double tap reaches autoSelectClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.autoSelectClick(p0);
      }
    });
    // The filter view has no field, so only the listener installed below holds it.
    view = finder.findRequiredView(source, R.id.yjgg_filter, "method 'yjggFilterClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.yjggFilterClick(p0);
      }
    });
  }

  /**
   * Only the field references are cleared; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.mTooBar = null;
    target.mSearchText = null;
    target.mInputRootView = null;
    target.mInputLayout = null;
    target.mListView = null;
    target.mRefreshLayout = null;
    target.mAutoSelectBtn = null;
  }
}
