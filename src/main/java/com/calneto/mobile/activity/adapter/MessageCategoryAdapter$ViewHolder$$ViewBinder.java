/*
 * Fills the six fields of the message category row holder from a row view, and nulls them in
 * unbind. Each id is required, so a layout without it makes bind throw with the quoted field
 * description. Five fields go through castView to their declared types; the divider is taken as it
 * is.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CircleImageView;

public class MessageCategoryAdapter$ViewHolder$$ViewBinder<T extends MessageCategoryAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.number, "field 'number'");
    target.number = finder.castView(view, R.id.number, "field 'number'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.message_divider, "field 'mMessageDvider'");
    // The divider field is declared as plain View, so the found view needs no cast.
    target.mMessageDvider = view;
  }

  @Override public void unbind(T target) {
    target.img = null;
    target.number = null;
    target.title = null;
    target.content = null;
    target.time = null;
    target.mMessageDvider = null;
  }
}
