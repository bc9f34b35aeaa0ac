/*
 * Binds the bottom menu holder's one grid field from the row's view id gridview and nulls it on
 * unbind. A missing or mistyped view stops binding.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.GridViewForScrollView;

public class AdSystemAdapter$HomelBottomMenuViewHolder$$ViewBinder<T extends AdSystemAdapter.HomelBottomMenuViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.gridview = finder.castView((View) finder.findRequiredView(source, R.id.gridview, "field 'gridview'"), R.id.gridview, "field 'gridview'");
  }

  @Override public void unbind(T target) {
    target.gridview = null;
  }
}
