/*
 * Copies the two text views of the empty-selection row into a ViewHolderEmpty when bound, and
 * clears those fields again on unbind. Each lookup fails, naming the quoted field, if the layout
 * lacks that id.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class EnergyBullSeriesAdapter$ViewHolderEmpty$$ViewBinder<T extends EnergyBullSeriesAdapter.ViewHolderEmpty> implements ButterKnife.ViewBinder<T> {
  /**
   * Every field is a required view, so a missing id stops binding at that line instead of leaving
   * a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.stockBuyTime, "field 'stockBuyTime'");
    target.stockBuyTime = finder.castView(view, R.id.stockBuyTime, "field 'stockBuyTime'");
    view = finder.findRequiredView(source, R.id.emptyText, "field 'emptyText'");
    target.emptyText = finder.castView(view, R.id.emptyText, "field 'emptyText'");
  }

  @Override public void unbind(T target) {
    target.stockBuyTime = null;
    target.emptyText = null;
  }
}
