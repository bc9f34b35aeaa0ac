/*
 * Binds the six text fields of a pool position row holder to their resource ids during
 * ButterKnife.bind, and nulls them on unbind so the holder drops its view references. The field
 * list in unbind mirrors the one in bind.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class PoolCurrentSpaceListAdapter$ViewHolder$$ViewBinder<T extends PoolCurrentSpaceListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.cost, "field 'cost'");
    target.cost = finder.castView(view, R.id.cost, "field 'cost'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.space, "field 'space'");
    target.space = finder.castView(view, R.id.space, "field 'space'");
    // The resource id total_rate feeds the camel-case field totalRate, and the description string
    // names the field rather than the id.
    view = finder.findRequiredView(source, R.id.total_rate, "field 'totalRate'");
    target.totalRate = finder.castView(view, R.id.total_rate, "field 'totalRate'");
  }

  @Override public void unbind(T target) {
    target.name = null;
    target.time = null;
    target.cost = null;
    target.price = null;
    target.space = null;
    target.totalRate = null;
  }
}
