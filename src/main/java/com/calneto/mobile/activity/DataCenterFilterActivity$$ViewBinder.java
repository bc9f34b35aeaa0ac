/*
 * Connects DataCenterFilterActivity to its layout. bind looks up each required view by id in the
 * source, casts it into the matching field of the target, and attaches debounced click listeners
 * that forward to the activity's done and reset handlers. unbind clears the three view fields.
 * bind needs the layout to be set first, because findRequiredView requires every id to be present.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

public class DataCenterFilterActivity$$ViewBinder<T extends com.calneto.mobile.activity.DataCenterFilterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mTooBar'");
    // castView fails if the view under this id is not of the field's declared type.
    target.mTooBar = finder.castView(view, R.id.toolbar, "field 'mTooBar'");
    view = finder.findRequiredView(source, R.id.search_text_keyword, "field 'mSearchTextKeyword'");
    target.mSearchTextKeyword = finder.castView(view, R.id.search_text_keyword, "field 'mSearchTextKeyword'");
    view = finder.findRequiredView(source, R.id.filter_container, "field 'mFilterContainer'");
    target.mFilterContainer = finder.castView(view, R.id.filter_container, "field 'mFilterContainer'");
    view = finder.findRequiredView(source, R.id.selected_done, "method 'selectedDoneClick'");
    // Debouncing stops a quick double tap from calling selectedDoneClick twice, which would set
    // the result and finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(

      android.view.View v
            ) {
        target.selectedDoneClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.reset, "method 'resetClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(

      android.view.View v
            ) {
        target.resetClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared here; the click listeners stay attached to their
    // views.
    target.mTooBar = null;
    target.mSearchTextKeyword = null;
    target.mFilterContainer = null;
  }
}
