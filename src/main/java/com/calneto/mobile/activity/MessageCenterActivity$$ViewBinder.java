/*
 * Looks up the toolbar, message list and empty-text views of a MessageCenterActivity by id, stores
 * them in its fields, and sets those fields back to null on unbind.
 */
package com.calneto.mobile.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CalneToTopBar;

public class MessageCenterActivity$$ViewBinder<T extends com.calneto.mobile.activity.MessageCenterActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is absent from source, so
    // all three ids must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolBar'");
    target.mToolBar = finder.castView(view, R.id.toolbar, "field 'mToolBar'");
    view = finder.findRequiredView(source, R.id.message_list, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.message_list, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.empty, "field 'empty'");
    target.empty = finder.castView(view, R.id.empty, "field 'empty'");
  }

  /**
   * After this the activity's view fields are null and must not be touched until bind runs again.
   */
  @Override public void unbind(T target) {
    target.mToolBar = null;
    target.mListView = null;
    target.empty = null;
  }
}
