/*
 * Generated ButterKnife binder that finds the five ViewHolder views by id and assigns them to its
 * fields, and clears them again on unbind.
 */
package com.calneto.mobile.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class GuideExchangeView$ViewHolder$$ViewBinder<T extends GuideExchangeView.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails, naming the field in its message, if an id is missing from the layout.
   * castView converts the found view to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.msgNumTv, "field 'msgNumTv'");
    target.msgNumTv = finder.castView(view, R.id.msgNumTv, "field 'msgNumTv'");
    view = finder.findRequiredView(source, R.id.exchangeLin, "field 'exchangeLin'");
    target.exchangeLin = finder.castView(view, R.id.exchangeLin, "field 'exchangeLin'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.moreImg, "field 'moreImg'");
    target.moreImg = finder.castView(view, R.id.moreImg, "field 'moreImg'");
    view = finder.findRequiredView(source, R.id.emptyTv, "field 'emptyTv'");
    target.emptyTv = finder.castView(view, R.id.emptyTv, "field 'emptyTv'");
  }

  /**
   * Nulls every bound field so the holder stops referencing the view tree.
   */
  @Override public void unbind(T target) {
    target.msgNumTv = null;
    target.exchangeLin = null;
    target.listView = null;
    target.moreImg = null;
    target.emptyTv = null;
  }
}
