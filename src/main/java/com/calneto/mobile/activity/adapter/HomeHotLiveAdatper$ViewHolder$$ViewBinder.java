/*
 * Binds the single content text view of a hot-live row into HomeHotLiveAdatper.ViewHolder, failing
 * on a layout without R.id.content, and nulls it again on unbind.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class HomeHotLiveAdatper$ViewHolder$$ViewBinder<T extends HomeHotLiveAdatper.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
  }

  @Override public void unbind(T target) {
    target.content = null;
  }
}
