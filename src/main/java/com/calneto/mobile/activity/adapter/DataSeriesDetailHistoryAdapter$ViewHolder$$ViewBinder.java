/*
 * Finds the four views that DataSeriesDetailHistoryAdapter.ViewHolder needs in a history row and
 * stores them in its fields; unbind sets them back to null. Each lookup is required, so both row
 * layouts the adapter inflates must contain stateTag, handleTip, handleTime and advicePrice. The
 * quoted strings only name the field in the error.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class DataSeriesDetailHistoryAdapter$ViewHolder$$ViewBinder<T extends DataSeriesDetailHistoryAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.stateTag, "field 'stateTag'");
    target.stateTag = finder.castView(view, R.id.stateTag, "field 'stateTag'");
    view = finder.findRequiredView(source, R.id.handleTip, "field 'handleTip'");
    target.handleTip = finder.castView(view, R.id.handleTip, "field 'handleTip'");
    view = finder.findRequiredView(source, R.id.handleTime, "field 'handleTime'");
    target.handleTime = finder.castView(view, R.id.handleTime, "field 'handleTime'");
    view = finder.findRequiredView(source, R.id.advicePrice, "field 'advicePrice'");
    target.advicePrice = finder.castView(view, R.id.advicePrice, "field 'advicePrice'");
  }

  /**
   * After this the holder's fields are null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.stateTag = null;
    target.handleTip = null;
    target.handleTime = null;
    target.advicePrice = null;
  }
}
