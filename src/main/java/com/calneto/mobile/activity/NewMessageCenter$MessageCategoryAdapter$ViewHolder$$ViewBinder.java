/*
 * Fills a list row holder's image, badge, title, content and time fields from the row view given
 * as source, and nulls them again on unbind. Every view is looked up as required, so a row layout
 * without one of these ids, or with a view of another type, fails during binding.
 */
package com.calneto.mobile.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CircleImageView;

public class NewMessageCenter$MessageCategoryAdapter$ViewHolder$$ViewBinder<T extends com.calneto.mobile.activity.NewMessageCenter.MessageCategoryAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.<CircleImageView>castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.number, "field 'number'");
    target.number = finder.<TextView>castView(view, R.id.number, "field 'number'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.<TextView>castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.<TextView>castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.<TextView>castView(view, R.id.time, "field 'time'");
  }

  /**
   * Clears every bound field so the holder no longer references the row's views.
   */
  @Override public void unbind(T target) {
    target.img = null;
    target.number = null;
    target.title = null;
    target.content = null;
    target.time = null;
  }
}
