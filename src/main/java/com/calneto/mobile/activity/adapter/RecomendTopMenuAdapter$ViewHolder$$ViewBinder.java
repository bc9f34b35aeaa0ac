/*
 * Fills and clears the avatar and name views of a RecomendTopMenuAdapter row holder. bind finds
 * each view by id in the source, failing if one is missing, and casts it into its holder field.
 * unbind sets both fields to null so the holder no longer refers to the row's views.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class RecomendTopMenuAdapter$ViewHolder$$ViewBinder<T extends RecomendTopMenuAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.masterAvatar, "field 'masterAvatar'");
    target.masterAvatar = finder.castView(view, R.id.masterAvatar, "field 'masterAvatar'");
    view = finder.findRequiredView(source, R.id.masterName, "field 'masterName'");
    target.masterName = finder.castView(view, R.id.masterName, "field 'masterName'");
  }

  @Override public void unbind(T target) {
    target.masterAvatar = null;
    target.masterName = null;
  }
}
