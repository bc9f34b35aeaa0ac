/*
 * Binds the image grid and caption of a ViewHolderImg after the shared header. The forwarded image
 * binder extends this one, so both image layouts need these ids.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class MasterLiveAdapter$ViewHolderImg$$ViewBinder<T extends MasterLiveAdapter.ViewHolderImg> extends MasterLiveAdapter$ViewHolder$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.imgGridView, "field 'imgGridView'");
    // imgGridView is cast to GridView, the field type the adapter relies on for setNumColumns and
    // setAdapter.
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
