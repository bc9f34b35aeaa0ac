/*
 * Fills a menu item holder's logo and name fields from the source view by resource id. unbind
 * nulls both fields so the holder drops its view references.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class HomeMenuBottomAdapter$ViewHolder$$ViewBinder<T extends HomeMenuBottomAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.logo, "field 'logo'");
    target.logo = finder.castView(view, R.id.logo, "field 'logo'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
  }

  /**
   * Clears both fields that bind set.
   */
  @Override public void unbind(T target) {
    target.logo = null;
    target.name = null;
  }
}
