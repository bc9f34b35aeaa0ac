/*
 * Binds the ten views of HomeLiveAdapter's audio rows, those with a voice URL, into ViewHolder2
 * and clears them on unbind. ButterKnife.bind in the holder's constructor calls bind.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.calneto.mobile.R;

public class HomeLiveAdapter$ViewHolder2$$ViewBinder<T extends HomeLiveAdapter.ViewHolder2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Lookups are required, so a row layout missing any id fails here. Each found view is cast to
    // its field's type: ImageView for played, ProgressBar for playProgress, RoundedImageView for
    // avatar, and TextView for the rest.
    View view;
    view = finder.findRequiredView(source, R.id.rate, "field 'rate'");
    target.rate = finder.castView(view, R.id.rate, "field 'rate'");
    view = finder.findRequiredView(source, R.id.played, "field 'played'");
    target.played = finder.castView(view, R.id.played, "field 'played'");
    view = finder.findRequiredView(source, R.id.play_progress, "field 'playProgress'");
    target.playProgress = finder.castView(view, R.id.play_progress, "field 'playProgress'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.number, "field 'number'");
    target.number = finder.castView(view, R.id.number, "field 'number'");
    // The field timeLenth takes the view with id time_length; the id and field name differ here,
    // as they do for playProgress.
    view = finder.findRequiredView(source, R.id.time_length, "field 'timeLenth'");
    target.timeLenth = finder.castView(view, R.id.time_length, "field 'timeLenth'");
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
   * Nulls all ten fields, including the image and progress bar, so nothing in the holder still
   * points at the row.
   */
  @Override public void unbind(T target) {
    target.rate = null;
    target.played = null;
    target.playProgress = null;
    target.time = null;
    target.number = null;
    target.timeLenth = null;
    target.avatar = null;
    target.name = null;
    target.fans = null;
    target.success = null;
  }
}
