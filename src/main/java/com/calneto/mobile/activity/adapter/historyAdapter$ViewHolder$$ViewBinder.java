/*
 * Binds the name, rate and period TextViews of a historyAdapter.ViewHolder from a history row, and
 * clears them on unbind. Each id is a required lookup, so the inflated layout must contain all
 * three as TextViews.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class historyAdapter$ViewHolder$$ViewBinder<T extends historyAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = (TextView) finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.rate, "field 'rate'");
    target.rate = (TextView) finder.castView(view, R.id.rate, "field 'rate'");
    view = finder.findRequiredView(source, R.id.period, "field 'period'");
    target.period = (TextView) finder.castView(view, R.id.period, "field 'period'");
  }

  @Override public void unbind(T target) {
    target.name = null;
    target.rate = null;
    target.period = null;
  }
}
