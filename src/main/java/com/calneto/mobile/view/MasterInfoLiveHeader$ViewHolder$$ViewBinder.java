/*
 * Fills the flag and more fields of a MasterInfoLiveHeader holder by finding each id in the source
 * view and casting it to the field's type. Unbind nulls both fields so the holder no longer refers
 * to any view.
 */
package com.calneto.mobile.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class MasterInfoLiveHeader$ViewHolder$$ViewBinder<T extends com.calneto.mobile.view.MasterInfoLiveHeader.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.flag, "field 'flag'");
    target.flag = finder.castView(view, R.id.flag, "field 'flag'");
    view = finder.findRequiredView(source, R.id.more, "field 'more'");
    target.more = finder.castView(view, R.id.more, "field 'more'");
  }

  @Override public void unbind(T target) {
    target.flag = null;
    target.more = null;
  }
}
