/*
 * Binds the GridView with id recyclerView to the PoolTagView holder's field, throwing if the
 * layout lacks it; unbind nulls that field.
 */
package com.calneto.mobile.activity.view;

import android.view.View;
import android.widget.GridView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class PoolTagView$ViewHolder$$ViewBinder<T extends PoolTagView.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
  }
}
