/*
 * Binds the five views of BigBusinessAdapter.ViewHolder by id and clears them again. bind looks up
 * each id with findRequiredView, which fails with the given field description when the view is
 * missing, then casts it to the field's type. unbind nulls every field so the holder no longer
 * holds the views.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

/**
 * ButterKnife.bind finds this class by the holder's class name plus $$ViewBinder, so renaming the
 * holder needs a matching rename here.
 */
public class BigBusinessAdapter$ViewHolder$$ViewBinder<T extends BigBusinessAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.logo, "field 'logo'");
    target.logo = finder.castView(view, R.id.logo, "field 'logo'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.number, "field 'number'");
    target.number = finder.castView(view, R.id.number, "field 'number'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
  }

  @Override public void unbind(T target) {
    target.logo = null;
    target.title = null;
    target.number = null;
    target.price = null;
    target.text = null;
  }
}
