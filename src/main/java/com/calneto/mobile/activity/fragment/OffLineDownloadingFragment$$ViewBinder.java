/*
 * Connects the downloading screen's layout to its fragment. Three views are found by id and stored
 * in the fragment's fields, and three container views get click listeners that call the fragment's
 * pause, start and clear-all handlers. unbind nulls the stored view fields but leaves the
 * listeners on the views.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

public class OffLineDownloadingFragment$$ViewBinder<T extends OffLineDownloadingFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the quoted field when the id is absent, so a
    // layout lacking any of these ids cannot be bound.
    view = finder.findRequiredView(source, R.id.list_view, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.list_view, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.all_pause_text, "field 'mPauseText'");
    target.mPauseText = finder.castView(view, R.id.all_pause_text, "field 'mPauseText'");
    view = finder.findRequiredView(source, R.id.downloading_action_container, "field 'mActionContainer'");
    target.mActionContainer = view;
    view = finder.findRequiredView(source, R.id.all_pause_container, "method 'pauseClick'");
    // The debouncing listener filters out a rapid repeat click, so a quick double tap does not run
    // pauseClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.pauseClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.all_start_container, "method 'startClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.startClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.clear_all_container, "method 'clearAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.clearAll(v);
      }
    });
  }

  /**
   * Only the three view fields are cleared here; the click listeners stay on their views.
   */
  @Override
  public void unbind(T target) {
    target.mListView = null;
    target.mPauseText = null;
    target.mActionContainer = null;
  }
}
