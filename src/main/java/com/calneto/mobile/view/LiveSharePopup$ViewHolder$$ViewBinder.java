/*
 * Binds LiveSharePopup's single ListView field to popListView in the popup content and clears it
 * on unbind. A missing id or a view that is not a ListView fails binding with a message naming the
 * field.
 */
package com.calneto.mobile.view;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class LiveSharePopup$ViewHolder$$ViewBinder<T extends LiveSharePopup.ViewHolder> implements ButterKnife.ViewBinder<T> {
  public LiveSharePopup$ViewHolder$$ViewBinder() {
  }

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (finder.findRequiredView(source, R.id.popListView, "field \'popListView\'"));
    target.popListView = (ListView) finder.castView(view, R.id.popListView, "field \'popListView\'");
  }

  @Override
  public void unbind(T target) {
    target.popListView = null;
  }
}
