/*
 * Binds the eight views that HomeLiveAdapter's type-0 rows use into its ViewHolder. The holder's
 * constructor triggers bind through ButterKnife.bind, and unbind releases the views.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.calneto.mobile.R;

public class HomeLiveAdapter$ViewHolder$$ViewBinder<T extends HomeLiveAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each id is looked up as required, so a layout missing one fails during binding instead of
    // leaving a null field. castView then converts each view to its field's type: RoundedImageView
    // for avatar and TextView for the rest.
    View view;
    view = finder.findRequiredView(source, R.id.rate, "field 'rate'");
    target.rate = finder.castView(view, R.id.rate, "field 'rate'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.number, "field 'number'");
    target.number = finder.castView(view, R.id.number, "field 'number'");
    view = finder.findRequiredView(source, R.id.avatar, "field 'avatar'");
    target.avatar = finder.castView(view, R.id.avatar, "field 'avatar'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.fans, "field 'fans'");
    target.fans = finder.castView(view, R.id.fans, "field 'fans'");
    view = finder.findRequiredView(source, R.id.success, "field 'success'");
    target.success = finder.castView(view, R.id.success, "field 'success'");
  }

  /**
   * Clears all eight references so the holder stops holding the row's views.
   */
  @Override public void unbind(T target) {
    target.rate = null;
    target.content = null;
    target.time = null;
    target.number = null;
    target.avatar = null;
    target.name = null;
    target.fans = null;
    target.success = null;
  }
}
