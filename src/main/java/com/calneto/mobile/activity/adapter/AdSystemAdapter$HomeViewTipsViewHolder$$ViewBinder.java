/*
 * Binds the four views of the tips row holder, the title and content layouts, the "more" text and
 * the title, from the row's view tree into the holder's fields, and unbind clears them again.
 * findRequiredView rejects a missing id and castView a view of the wrong type, each reporting the
 * quoted field name.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class AdSystemAdapter$HomeViewTipsViewHolder$$ViewBinder<T extends AdSystemAdapter.HomeViewTipsViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.titleLayout = finder.castView((View) finder.findRequiredView(source, R.id.title_layout, "field 'titleLayout'"), R.id.title_layout, "field 'titleLayout'");
    target.contentLayout = finder.castView((View) finder.findRequiredView(source, R.id.content_layout, "field 'contentLayout'"), R.id.content_layout, "field 'contentLayout'");
    target.more = finder.castView((View) finder.findRequiredView(source, R.id.more, "field 'more'"), R.id.more, "field 'more'");
    target.title = finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
  }

  /**
   * Nulling the fields lets the holder drop its references to the views; they must be bound again
   * before use.
   */
  @Override public void unbind(T target) {
    target.titleLayout = null;
    target.contentLayout = null;
    target.more = null;
    target.title = null;
  }
}
