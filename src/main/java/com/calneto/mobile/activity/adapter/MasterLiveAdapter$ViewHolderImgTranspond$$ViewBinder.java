/*
 * Adds contentTranspond and transpondLiveTime to the image binding it extends. A forwarded image
 * row is filled as header, then grid and caption, then these two forwarding views.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class MasterLiveAdapter$ViewHolderImgTranspond$$ViewBinder<T extends MasterLiveAdapter.ViewHolderImgTranspond> extends MasterLiveAdapter$ViewHolderImg$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent chain runs first, so the grid, caption and header fields are in place before the
    // forwarding lookups.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.contentTranspond, "field 'contentTranspond'");
    target.contentTranspond = finder.castView(view, R.id.contentTranspond, "field 'contentTranspond'");
    view = finder.findRequiredView(source, R.id.transpondLiveTime, "field 'transpondLiveTime'");
    target.transpondLiveTime = finder.castView(view, R.id.transpondLiveTime, "field 'transpondLiveTime'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.contentTranspond = null;
    target.transpondLiveTime = null;
  }
}
