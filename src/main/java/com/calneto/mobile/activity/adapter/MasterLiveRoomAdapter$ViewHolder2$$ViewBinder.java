/*
 * Binds ViewHolder2's imgGridView and contentTv after the base binder has filled the shared
 * fields, and clears both after the base fields in unbind.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class MasterLiveRoomAdapter$ViewHolder2$$ViewBinder<T extends com.calneto.mobile.activity.adapter.MasterLiveRoomAdapter.ViewHolder2> extends MasterLiveRoomAdapter$BaseHolder$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.imgGridView, "field 'imgGridView'");
    // imgGridView is cast to whatever type the holder declares for it. If that type does not match
    // the layout's view, castView throws.
    target.imgGridView = finder.castView(view, R.id.imgGridView, "field 'imgGridView'");
    view = finder.findRequiredView(source, R.id.contentTv, "field 'contentTv'");
    target.contentTv = finder.castView(view, R.id.contentTv, "field 'contentTv'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.imgGridView = null;
    target.contentTv = null;
  }
}
