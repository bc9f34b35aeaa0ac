/*
 * Binds the single content layout of the second menu row holder from its view tree and clears it
 * on unbind. A missing id or wrong view type fails during bind.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class AdSystemAdapter$HomeViewlMenuViewHolder2$$ViewBinder<T extends AdSystemAdapter.HomeViewlMenuViewHolder2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.contentLayout = finder.castView((View) finder.findRequiredView(source, R.id.content_layout, "field 'contentLayout'"), R.id.content_layout, "field 'contentLayout'");
  }

  @Override public void unbind(T target) {
    target.contentLayout = null;
  }
}
