/*
 * Fills a CheckAdapter.ViewHolder0 from one row view: bind finds five views by id and casts each
 * into its holder field, and unbind sets those fields back to null.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class CheckAdapter$ViewHolder0$$ViewBinder<T extends CheckAdapter.ViewHolder0> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the row lacks this id, so the type-0 row layout must hold every
    // id bound here; the text names the field in that error.
    view = (View) finder.findRequiredView(source, R.id.weekTv, "field 'weekTv'");
    target.weekTv = finder.castView(view, R.id.weekTv, "field 'weekTv'");
    view = (View) finder.findRequiredView(source, R.id.dateTv, "field 'dateTv'");
    target.dateTv = finder.castView(view, R.id.dateTv, "field 'dateTv'");
    view = (View) finder.findRequiredView(source, R.id.productImg, "field 'productImg'");
    target.productImg = finder.castView(view, R.id.productImg, "field 'productImg'");
    view = (View) finder.findRequiredView(source, R.id.productNameTv, "field 'productNameTv'");
    target.productNameTv = finder.castView(view, R.id.productNameTv, "field 'productNameTv'");
    view = (View) finder.findRequiredView(source, R.id.productAmount, "field 'productAmount'");
    target.productAmount = finder.castView(view, R.id.productAmount, "field 'productAmount'");
  }

  @Override
  public void unbind(T target) {
    // Drops the holder's view references until bind runs again.
    target.weekTv = null;
    target.dateTv = null;
    target.productImg = null;
    target.productNameTv = null;
    target.productAmount = null;
  }
}
