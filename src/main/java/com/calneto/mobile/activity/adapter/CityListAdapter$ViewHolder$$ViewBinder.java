/*
 * Fills a CityListAdapter.ViewHolder with the row's cityName text view, throwing if the row lacks
 * that id, and unbind clears it again.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class CityListAdapter$ViewHolder$$ViewBinder<T extends CityListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.cityName, "field 'cityName'");
    target.cityName = finder.castView(view, R.id.cityName, "field 'cityName'");
  }

  @Override
  public void unbind(T target) {
    // Nulls the only bound reference.
    target.cityName = null;
  }
}
