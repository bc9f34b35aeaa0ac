/*
 * ButterKnife binder for the list-row holder MyReportsAdapter.ViewHolder: bind finds the eight row
 * views in an inflated item view and casts each into its holder field, and unbind nulls them. It
 * runs from the holder's constructor, once per newly inflated row; recycled rows reuse the holder
 * kept in the view's tag and are not bound again.
 */
package com.calneto.mobile.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class MyBullsActivity$MyReportsAdapter$ViewHolder$$ViewBinder<T extends MyBullsActivity.MyReportsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each cast targets the field's declared type, so R.id.button must be a TextView and R.id.root a
   * LinearLayout in the row layout, or binding fails for that field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bulls_title, "field 'bullsTitle'");
    target.bullsTitle = finder.castView(view, R.id.bulls_title, "field 'bullsTitle'");
    view = finder.findRequiredView(source, R.id.bulls_content, "field 'bullsContent'");
    target.bullsContent = finder.castView(view, R.id.bulls_content, "field 'bullsContent'");
    view = finder.findRequiredView(source, R.id.stock, "field 'stock'");
    target.stock = finder.castView(view, R.id.stock, "field 'stock'");
    view = finder.findRequiredView(source, R.id.number, "field 'number'");
    target.number = finder.castView(view, R.id.number, "field 'number'");
    view = finder.findRequiredView(source, R.id.status, "field 'status'");
    target.status = finder.castView(view, R.id.status, "field 'status'");
    view = finder.findRequiredView(source, R.id.bulls_time, "field 'bullsTime'");
    target.bullsTime = finder.castView(view, R.id.bulls_time, "field 'bullsTime'");
    view = finder.findRequiredView(source, R.id.button, "field 'button'");
    target.button = finder.castView(view, R.id.button, "field 'button'");
    view = finder.findRequiredView(source, R.id.root, "field 'root'");
    target.root = finder.castView(view, R.id.root, "field 'root'");
  }

  @Override public void unbind(T target) {
    target.bullsTitle = null;
    target.bullsContent = null;
    target.stock = null;
    target.number = null;
    target.status = null;
    target.bullsTime = null;
    target.button = null;
    target.root = null;
  }
}
