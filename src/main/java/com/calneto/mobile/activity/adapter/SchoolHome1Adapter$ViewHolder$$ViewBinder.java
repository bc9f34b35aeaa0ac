/*
 * Binds SchoolHome1Adapter.ViewHolder's boxImg, schoolTakeCount and title to the box_img,
 * school_take_count and title views of a row, and unbind clears them again. ButterKnife.bind in
 * the ViewHolder constructor locates this class by its name and calls bind.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class SchoolHome1Adapter$ViewHolder$$ViewBinder<T extends SchoolHome1Adapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.box_img, "field 'boxImg'");
    target.boxImg = finder.castView(view, R.id.box_img, "field 'boxImg'");
    view = finder.findRequiredView(source, R.id.school_take_count, "field 'schoolTakeCount'");
    target.schoolTakeCount = finder.castView(view, R.id.school_take_count, "field 'schoolTakeCount'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
  }

  /**
   * Nulling the fields drops the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.boxImg = null;
    target.schoolTakeCount = null;
    target.title = null;
  }
}
