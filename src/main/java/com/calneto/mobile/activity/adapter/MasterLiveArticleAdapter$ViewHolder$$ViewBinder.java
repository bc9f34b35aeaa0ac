/*
 * Fills and clears the four view fields of a MasterLiveArticleAdapter.ViewHolder by id.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class MasterLiveArticleAdapter$ViewHolder$$ViewBinder<T extends MasterLiveArticleAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the given field description when the id is absent from the row,
    // and castView casts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.productName, "field 'productName'");
    target.productName = finder.castView(view, R.id.productName, "field 'productName'");
    view = finder.findRequiredView(source, R.id.tagContain, "field 'tagContain'");
    target.tagContain = finder.castView(view, R.id.tagContain, "field 'tagContain'");
    view = finder.findRequiredView(source, R.id.checkBox, "field 'checkBox'");
    target.checkBox = finder.castView(view, R.id.checkBox, "field 'checkBox'");
    view = finder.findRequiredView(source, R.id.articleImg, "field 'articleImg'");
    target.articleImg = finder.castView(view, R.id.articleImg, "field 'articleImg'");
  }

  @Override
  public void unbind(T target) {
    // Nulling each field on unbind stops the holder from keeping the row's views alive.
    target.productName = null;
    target.tagContain = null;
    target.checkBox = null;
    target.articleImg = null;
  }
}
