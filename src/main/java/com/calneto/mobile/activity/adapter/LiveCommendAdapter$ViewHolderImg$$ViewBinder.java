/*
 * Binds an image row: after the shared header views it stores the image grid and the body text
 * view on the holder, and unbind nulls both after the parent's. imgGridView must be a GridView in
 * the layout, since castView casts to the field's type.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class LiveCommendAdapter$ViewHolderImg$$ViewBinder<T extends LiveCommendAdapter.ViewHolderImg> extends LiveCommendAdapter$HolderBase$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.imgGridView, "field 'imgGridView'");
    target.imgGridView = finder.castView(view, R.id.imgGridView, "field 'imgGridView'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.imgGridView = null;
    target.content = null;
  }
}
