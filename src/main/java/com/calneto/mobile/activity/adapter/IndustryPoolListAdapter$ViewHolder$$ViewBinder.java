/*
 * Assigns each view of an IndustryPoolListAdapter group row to the matching ViewHolder field by
 * resource id, and clears those fields on unbind. The ViewHolder constructor reaches bind through
 * ButterKnife.bind, with the inflated row as source. findRequiredView fails when an id is missing
 * from that layout, and castView checks the view's type before the field is assigned.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class IndustryPoolListAdapter$ViewHolder$$ViewBinder<T extends IndustryPoolListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.parent_name, "field 'parentName'");
    target.parentName = (TextView) finder.castView(view, R.id.parent_name, "field 'parentName'");
    view = finder.findRequiredView(source, R.id.parent_rate, "field 'parentRate'");
    target.parentRate = (TextView) finder.castView(view, R.id.parent_rate, "field 'parentRate'");
    view = finder.findRequiredView(source, R.id.parernt_name_layout, "field 'parerntNameLayout'");
    target.parerntNameLayout = (RelativeLayout) finder.castView(view, R.id.parernt_name_layout, "field 'parerntNameLayout'");
    // pratentArrow is declared as a plain View, so it is assigned without a castView check.
    view = finder.findRequiredView(source, R.id.pratent_arrow, "field 'pratentArrow'");
    target.pratentArrow = view;
    view = finder.findRequiredView(source, R.id.ratingBar, "field 'ratingBar'");
    target.ratingBar = (RatingBar) finder.castView(view, R.id.ratingBar, "field 'ratingBar'");
  }

  /**
   * Drops every reference that bind set, so the holder stops keeping the row's views.
   */
  @Override public void unbind(T target) {
    target.parentName = null;
    target.parentRate = null;
    target.parerntNameLayout = null;
    target.pratentArrow = null;
    target.ratingBar = null;
  }
}
