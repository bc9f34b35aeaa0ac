/*
 * Binds the content and contentTranspond texts of a ViewHolderTextDelete after the shared header.
 * It has no lookup for a forward time view, so the delete layout is not required to define one,
 * while the adapter still fills contentTranspond.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class MasterLiveAdapter$ViewHolderTextDelete$$ViewBinder<T extends MasterLiveAdapter.ViewHolderTextDelete> extends MasterLiveAdapter$ViewHolder$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // super.bind fills the header views first.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.contentTranspond, "field 'contentTranspond'");
    target.contentTranspond = finder.castView(view, R.id.contentTranspond, "field 'contentTranspond'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.content = null;
    target.contentTranspond = null;
  }
}
