/*
 * Copies the seven views of a free-ask row into a HomeFreeAskAdapter.ViewHolder and clears them
 * again. ButterKnife.bind in the holder's constructor drives bind, and unbind drops the
 * references.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.calneto.mobile.R;

public class HomeFreeAskAdapter$ViewHolder$$ViewBinder<T extends HomeFreeAskAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair looks the view up by id as required, so a layout lacking any of these ids fails
   * here. castView then converts the view to the field's declared type; the quoted name only
   * labels the error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.stock, "field 'stock'");
    target.stock = finder.castView(view, R.id.stock, "field 'stock'");
    view = finder.findRequiredView(source, R.id.question, "field 'question'");
    target.question = finder.castView(view, R.id.question, "field 'question'");
    view = finder.findRequiredView(source, R.id.answer, "field 'answer'");
    target.answer = finder.castView(view, R.id.answer, "field 'answer'");
    view = finder.findRequiredView(source, R.id.avatar, "field 'avatar'");
    target.avatar = finder.castView(view, R.id.avatar, "field 'avatar'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.sign, "field 'sign'");
    target.sign = finder.castView(view, R.id.sign, "field 'sign'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
  }

  /**
   * Nulls every field bound above so the holder no longer refers to the row's views.
   */
  @Override public void unbind(T target) {
    target.stock = null;
    target.question = null;
    target.answer = null;
    target.avatar = null;
    target.name = null;
    target.sign = null;
    target.time = null;
  }
}
